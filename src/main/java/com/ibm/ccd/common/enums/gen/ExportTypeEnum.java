// This is a generated file (via GenLocale)
// Any changes made here will be lost

package com.ibm.ccd.common.enums.gen;
import com.ibm.ccd.common.enums.*;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.web.webobjects.controls.*;
import java.util.*;
import java.io.*;

/**
 * Fifty-one export kinds, each with a database name, a fixed string and an int value. Unlike the
 * other enums here, the database name and the fixed string differ for some entries. The class
 * therefore keeps two lookup maps, one per kind of key, both built by static blocks when the class
 * loads.
 */
public final class ExportTypeEnum extends NonLocalizedEnum {

    /**
     * Private, so the 51 instances in enums are the only ones. Each receives the elements at one
     * shared index of the three parallel arrays.
     */
    private ExportTypeEnum(String dbName, String str, int intValue){
        super(dbName, str, intValue);
    }

    /**
     * These are the keys of dbNameToEnum. Entries 2 through 9 and entry 21 differ from the string
     * at the same index in nonLocalizedStrValues; for example, LOOKUP_SPEC stands against
     * LOOKUPTBLSPEC at index 3. Every other entry is identical in both arrays. The list is not
     * sorted, so its order is fixed only by the int values.
     */
    public static final String[] dbNames = new String[] {
        "COMPANYATTR",
        "SPEC",
        "SUB_SPEC",
        "LOOKUP_SPEC",
        "LOOKUP_TABLE",
        "PRIMARY_SPEC",
        "SECONDARY_SPEC",
        "FILE_SPEC",
        "DESTINATION_SPEC",
        "SCRIPT_INPUT_SPEC",
        "ACG",
        "ROLES",
        "ORG_HIERARCHY",
        "ORG_HIERARCHY_CONTENT",
        "USERS",
        "ATTR_COLS",
        "HIERARCHY",
        "CATALOG",
        "CONTAINERACCESSPRV",
        "DOCSTORE",
        "WORKFLOW",
        "COLLABORATION_AREA",
        "MAPS",
        "DATASOURCE",
        "FEEDS",
        "TRANSACTIONS",
        "LKPTBLCONTENT",
        "HIERCONTENT",
        "CTGCONTENT",
        "HIERARCHYMAPS",
        "ITEMCATEGORYMAPS",
        "JOBS",
        "DISTRIB",
        "EXPORTS",
        "REPORTS",
        "CATALOGVIEW",
        "HIERVIEW",
        "MYSETTINGS",
        "WEBSERVICE",
        "SELECTION",
        "DISTRIB_GROUP",
        "ALERT",
        "QUEUE",
        "SEARCH_TEMPLATES",
        "UDL",
        "UDL_CONTENT",
        "ROLE_LOCALE_ACCESS",
        "NOTIFICATIONS",
        "INHERITRULES",
        "SAVED_SEARCHES",
        "RULE"
    };

    /**
     * These are the keys of strValueToEnum. The int constant names below follow these strings, not
     * dbNames, so index 21 is COLLABAREA = 21 even though its database name is COLLABORATION_AREA.
     * The array needs the same 51 entries in the same order as dbNames, because the strValueToEnum
     * block indexes it with the dbNames bound.
     */
    public static final String[] nonLocalizedStrValues = new String[] {
        "COMPANYATTR",
        "SPEC",
        "SUBSPEC",
        "LOOKUPTBLSPEC",
        "LOOKUPTABLE",
        "PRIMARYSPEC",
        "SECONDARYSPEC",
        "FILESPEC",
        "DESTINATIONSPEC",
        "SCRIPTINPUTSPEC",
        "ACG",
        "ROLES",
        "ORG_HIERARCHY",
        "ORG_HIERARCHY_CONTENT",
        "USERS",
        "ATTR_COLS",
        "HIERARCHY",
        "CATALOG",
        "CONTAINERACCESSPRV",
        "DOCSTORE",
        "WORKFLOW",
        "COLLABAREA",
        "MAPS",
        "DATASOURCE",
        "FEEDS",
        "TRANSACTIONS",
        "LKPTBLCONTENT",
        "HIERCONTENT",
        "CTGCONTENT",
        "HIERARCHYMAPS",
        "ITEMCATEGORYMAPS",
        "JOBS",
        "DISTRIB",
        "EXPORTS",
        "REPORTS",
        "CATALOGVIEW",
        "HIERVIEW",
        "MYSETTINGS",
        "WEBSERVICE",
        "SELECTION",
        "DISTRIB_GROUP",
        "ALERT",
        "QUEUE",
        "SEARCH_TEMPLATES",
        "UDL",
        "UDL_CONTENT",
        "ROLE_LOCALE_ACCESS",
        "NOTIFICATIONS",
        "INHERITRULES",
        "SAVED_SEARCHES",
        "RULE"
    };

    /**
     * Each value equals its index, 0 to 50, so the int constant, the intValues element and the
     * enums index of an entry are always the same number.
     */
    public static final int[] intValues = new int[] {
        0,
        1,
        2,
        3,
        4,
        5,
        6,
        7,
        8,
        9,
        10,
        11,
        12,
        13,
        14,
        15,
        16,
        17,
        18,
        19,
        20,
        21,
        22,
        23,
        24,
        25,
        26,
        27,
        28,
        29,
        30,
        31,
        32,
        33,
        34,
        35,
        36,
        37,
        38,
        39,
        40,
        41,
        42,
        43,
        44,
        45,
        46,
        47,
        48,
        49,
        50
    };

/**
 * Built index by index after the three arrays in text order, which is what lets it read them. If a
 * parallel array were shorter, one of these explicit indices would throw during class
 * initialization.
 */
private  static final ExportTypeEnum[] enums =  new ExportTypeEnum[] {
 new ExportTypeEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
 new ExportTypeEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
 new ExportTypeEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
 new ExportTypeEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]),
 new ExportTypeEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]),
 new ExportTypeEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5]),
 new ExportTypeEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6]),
 new ExportTypeEnum(dbNames[7], nonLocalizedStrValues[7], intValues[7]),
 new ExportTypeEnum(dbNames[8], nonLocalizedStrValues[8], intValues[8]),
 new ExportTypeEnum(dbNames[9], nonLocalizedStrValues[9], intValues[9]),
 new ExportTypeEnum(dbNames[10], nonLocalizedStrValues[10], intValues[10]),
 new ExportTypeEnum(dbNames[11], nonLocalizedStrValues[11], intValues[11]),
 new ExportTypeEnum(dbNames[12], nonLocalizedStrValues[12], intValues[12]),
 new ExportTypeEnum(dbNames[13], nonLocalizedStrValues[13], intValues[13]),
 new ExportTypeEnum(dbNames[14], nonLocalizedStrValues[14], intValues[14]),
 new ExportTypeEnum(dbNames[15], nonLocalizedStrValues[15], intValues[15]),
 new ExportTypeEnum(dbNames[16], nonLocalizedStrValues[16], intValues[16]),
 new ExportTypeEnum(dbNames[17], nonLocalizedStrValues[17], intValues[17]),
 new ExportTypeEnum(dbNames[18], nonLocalizedStrValues[18], intValues[18]),
 new ExportTypeEnum(dbNames[19], nonLocalizedStrValues[19], intValues[19]),
 new ExportTypeEnum(dbNames[20], nonLocalizedStrValues[20], intValues[20]),
 new ExportTypeEnum(dbNames[21], nonLocalizedStrValues[21], intValues[21]),
 new ExportTypeEnum(dbNames[22], nonLocalizedStrValues[22], intValues[22]),
 new ExportTypeEnum(dbNames[23], nonLocalizedStrValues[23], intValues[23]),
 new ExportTypeEnum(dbNames[24], nonLocalizedStrValues[24], intValues[24]),
 new ExportTypeEnum(dbNames[25], nonLocalizedStrValues[25], intValues[25]),
 new ExportTypeEnum(dbNames[26], nonLocalizedStrValues[26], intValues[26]),
 new ExportTypeEnum(dbNames[27], nonLocalizedStrValues[27], intValues[27]),
 new ExportTypeEnum(dbNames[28], nonLocalizedStrValues[28], intValues[28]),
 new ExportTypeEnum(dbNames[29], nonLocalizedStrValues[29], intValues[29]),
 new ExportTypeEnum(dbNames[30], nonLocalizedStrValues[30], intValues[30]),
 new ExportTypeEnum(dbNames[31], nonLocalizedStrValues[31], intValues[31]),
 new ExportTypeEnum(dbNames[32], nonLocalizedStrValues[32], intValues[32]),
 new ExportTypeEnum(dbNames[33], nonLocalizedStrValues[33], intValues[33]),
 new ExportTypeEnum(dbNames[34], nonLocalizedStrValues[34], intValues[34]),
 new ExportTypeEnum(dbNames[35], nonLocalizedStrValues[35], intValues[35]),
 new ExportTypeEnum(dbNames[36], nonLocalizedStrValues[36], intValues[36]),
 new ExportTypeEnum(dbNames[37], nonLocalizedStrValues[37], intValues[37]),
 new ExportTypeEnum(dbNames[38], nonLocalizedStrValues[38], intValues[38]),
 new ExportTypeEnum(dbNames[39], nonLocalizedStrValues[39], intValues[39]),
 new ExportTypeEnum(dbNames[40], nonLocalizedStrValues[40], intValues[40]),
 new ExportTypeEnum(dbNames[41], nonLocalizedStrValues[41], intValues[41]),
 new ExportTypeEnum(dbNames[42], nonLocalizedStrValues[42], intValues[42]),
 new ExportTypeEnum(dbNames[43], nonLocalizedStrValues[43], intValues[43]),
 new ExportTypeEnum(dbNames[44], nonLocalizedStrValues[44], intValues[44]),
 new ExportTypeEnum(dbNames[45], nonLocalizedStrValues[45], intValues[45]),
 new ExportTypeEnum(dbNames[46], nonLocalizedStrValues[46], intValues[46]),
 new ExportTypeEnum(dbNames[47], nonLocalizedStrValues[47], intValues[47]),
 new ExportTypeEnum(dbNames[48], nonLocalizedStrValues[48], intValues[48]),
 new ExportTypeEnum(dbNames[49], nonLocalizedStrValues[49], intValues[49]),
 new ExportTypeEnum(dbNames[50], nonLocalizedStrValues[50], intValues[50])
};

    /**
     * Named after the fixed strings, as SUBSPEC = 2 shows, and each equal to the index of its
     * entry. Removing or inserting an entry anywhere but at the end shifts every later number.
     */
    public static final int COMPANYATTR = 0;
    public static final int SPEC = 1;
    public static final int SUBSPEC = 2;
    public static final int LOOKUPTBLSPEC = 3;
    public static final int LOOKUPTABLE = 4;
    public static final int PRIMARYSPEC = 5;
    public static final int SECONDARYSPEC = 6;
    public static final int FILESPEC = 7;
    public static final int DESTINATIONSPEC = 8;
    public static final int SCRIPTINPUTSPEC = 9;
    public static final int ACG = 10;
    public static final int ROLES = 11;
    public static final int ORG_HIERARCHY = 12;
    public static final int ORG_HIERARCHY_CONTENT = 13;
    public static final int USERS = 14;
    public static final int ATTR_COLS = 15;
    public static final int HIERARCHY = 16;
    public static final int CATALOG = 17;
    public static final int CONTAINERACCESSPRV = 18;
    public static final int DOCSTORE = 19;
    public static final int WORKFLOW = 20;
    public static final int COLLABAREA = 21;
    public static final int MAPS = 22;
    public static final int DATASOURCE = 23;
    public static final int FEEDS = 24;
    public static final int TRANSACTIONS = 25;
    public static final int LKPTBLCONTENT = 26;
    public static final int HIERCONTENT = 27;
    public static final int CTGCONTENT = 28;
    public static final int HIERARCHYMAPS = 29;
    public static final int ITEMCATEGORYMAPS = 30;
    public static final int JOBS = 31;
    public static final int DISTRIB = 32;
    public static final int EXPORTS = 33;
    public static final int REPORTS = 34;
    public static final int CATALOGVIEW = 35;
    public static final int HIERVIEW = 36;
    public static final int MYSETTINGS = 37;
    public static final int WEBSERVICE = 38;
    public static final int SELECTION = 39;
    public static final int DISTRIB_GROUP = 40;
    public static final int ALERT = 41;
    public static final int QUEUE = 42;
    public static final int SEARCH_TEMPLATES = 43;
    public static final int UDL = 44;
    public static final int UDL_CONTENT = 45;
    public static final int ROLE_LOCALE_ACCESS = 46;
    public static final int NOTIFICATIONS = 47;
    public static final int INHERITRULES = 48;
    public static final int SAVED_SEARCHES = 49;
    public static final int RULE = 50;
    /**
     * Each field is the instance at the index given by the int constant with the same prefix. For
     * example, LOOKUPTABLE_ENUM is enums[4], the entry whose database name is LOOKUP_TABLE. These
     * fields read enums by simple name, so they must stay below its declaration.
     */
    public static final ExportTypeEnum COMPANYATTR_ENUM = enums[0];
    public static final ExportTypeEnum SPEC_ENUM = enums[1];
    public static final ExportTypeEnum SUBSPEC_ENUM = enums[2];
    public static final ExportTypeEnum LOOKUPTBLSPEC_ENUM = enums[3];
    public static final ExportTypeEnum LOOKUPTABLE_ENUM = enums[4];
    public static final ExportTypeEnum PRIMARYSPEC_ENUM = enums[5];
    public static final ExportTypeEnum SECONDARYSPEC_ENUM = enums[6];
    public static final ExportTypeEnum FILESPEC_ENUM = enums[7];
    public static final ExportTypeEnum DESTINATIONSPEC_ENUM = enums[8];
    public static final ExportTypeEnum SCRIPTINPUTSPEC_ENUM = enums[9];
    public static final ExportTypeEnum ACG_ENUM = enums[10];
    public static final ExportTypeEnum ROLES_ENUM = enums[11];
    public static final ExportTypeEnum ORG_HIERARCHY_ENUM = enums[12];
    public static final ExportTypeEnum ORG_HIERARCHY_CONTENT_ENUM = enums[13];
    public static final ExportTypeEnum USERS_ENUM = enums[14];
    public static final ExportTypeEnum ATTR_COLS_ENUM = enums[15];
    public static final ExportTypeEnum HIERARCHY_ENUM = enums[16];
    public static final ExportTypeEnum CATALOG_ENUM = enums[17];
    public static final ExportTypeEnum CONTAINERACCESSPRV_ENUM = enums[18];
    public static final ExportTypeEnum DOCSTORE_ENUM = enums[19];
    public static final ExportTypeEnum WORKFLOW_ENUM = enums[20];
    public static final ExportTypeEnum COLLABAREA_ENUM = enums[21];
    public static final ExportTypeEnum MAPS_ENUM = enums[22];
    public static final ExportTypeEnum DATASOURCE_ENUM = enums[23];
    public static final ExportTypeEnum FEEDS_ENUM = enums[24];
    public static final ExportTypeEnum TRANSACTIONS_ENUM = enums[25];
    public static final ExportTypeEnum LKPTBLCONTENT_ENUM = enums[26];
    public static final ExportTypeEnum HIERCONTENT_ENUM = enums[27];
    public static final ExportTypeEnum CTGCONTENT_ENUM = enums[28];
    public static final ExportTypeEnum HIERARCHYMAPS_ENUM = enums[29];
    public static final ExportTypeEnum ITEMCATEGORYMAPS_ENUM = enums[30];
    public static final ExportTypeEnum JOBS_ENUM = enums[31];
    public static final ExportTypeEnum DISTRIB_ENUM = enums[32];
    public static final ExportTypeEnum EXPORTS_ENUM = enums[33];
    public static final ExportTypeEnum REPORTS_ENUM = enums[34];
    public static final ExportTypeEnum CATALOGVIEW_ENUM = enums[35];
    public static final ExportTypeEnum HIERVIEW_ENUM = enums[36];
    public static final ExportTypeEnum MYSETTINGS_ENUM = enums[37];
    public static final ExportTypeEnum WEBSERVICE_ENUM = enums[38];
    public static final ExportTypeEnum SELECTION_ENUM = enums[39];
    public static final ExportTypeEnum DISTRIB_GROUP_ENUM = enums[40];
    public static final ExportTypeEnum ALERT_ENUM = enums[41];
    public static final ExportTypeEnum QUEUE_ENUM = enums[42];
    public static final ExportTypeEnum SEARCH_TEMPLATES_ENUM = enums[43];
    public static final ExportTypeEnum UDL_ENUM = enums[44];
    public static final ExportTypeEnum UDL_CONTENT_ENUM = enums[45];
    public static final ExportTypeEnum ROLE_LOCALE_ACCESS_ENUM = enums[46];
    public static final ExportTypeEnum NOTIFICATIONS_ENUM = enums[47];
    public static final ExportTypeEnum INHERITRULES_ENUM = enums[48];
    public static final ExportTypeEnum SAVED_SEARCHES_ENUM = enums[49];
    public static final ExportTypeEnum RULE_ENUM = enums[50];
    /**
     * Maps each database name to its instance. It is declared before the static block that fills
     * it, so that the block, running in text order, finds the map already assigned.
     */
    private static Map dbNameToEnum = new HashMap();

    static {
        // Every dbNames entry is distinct, so each put adds a new key and the map ends with 51
        // entries. A repeated name would leave only the later instance reachable through that key.
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    /**
     * Returns the dbNames array itself, not a copy; element i is the database name of the entry
     * whose int value is i.
     */
    public final static String[] getDbNames() {
        return dbNames;
    }

    /**
     * An exact HashMap lookup by database name. getEnumFromDbName("COLLABORATION_AREA") returns
     * COLLABAREA_ENUM, while "COLLABAREA", a different letter case, or null returns null, which
     * the caller has to check.
     */
    public static final ExportTypeEnum  getEnumFromDbName(String dbName) {
        return (ExportTypeEnum) dbNameToEnum.get(dbName);
    }

    /**
     * The second map, keyed by the fixed strings. It is declared between the two static blocks so
     * that it is assigned before the block after it runs.
     */
    private static Map strValueToEnum = new HashMap();

    static {
        // The loop is bounded by dbNames.length but indexes nonLocalizedStrValues, so it depends
        // on both arrays having 51 entries. The strings are distinct, giving 51 map entries.
        for(int i = 0; i < dbNames.length; i++) {
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }
    /**
     * The counterpart of getEnumFromDbName, looking up by fixed string. "SUBSPEC" returns
     * SUBSPEC_ENUM, the same instance getEnumFromDbName("SUB_SPEC") returns, while "SUB_SPEC" here
     * returns null. For the 42 entries whose two strings match, both methods accept the same key.
     */
    public static final ExportTypeEnum getEnumFromStrValue(String strName) {
        return (ExportTypeEnum) strValueToEnum.get(strName);
    }

}

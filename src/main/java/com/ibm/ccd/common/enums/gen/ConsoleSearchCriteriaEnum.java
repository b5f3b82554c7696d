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
 * Forty-five fixed search-criteria instances, each with a database name, an identical display
 * string and an integer code, plus a lookup from code to instance; codes skip some numbers, so
 * from the eighteenth entry on an instance's code is larger than its array position.
 */
public final class ConsoleSearchCriteriaEnum extends NonLocalizedEnum {

    /**
     * Private, so the only instances are the ones created in enums; callers use the *_ENUM
     * constants or getEnumFromIntValue.
     */
    private ConsoleSearchCriteriaEnum(String dbName, String str, int intValue){
        super(dbName, str, intValue);
    }

    /**
     * Entry i here, in nonLocalizedStrValues and in intValues together describes one instance; the
     * three arrays must keep the same length of 45 and the same order, since enums and the static
     * block pair them by index.
     */
    public static final String[] dbNames = new String[] {
        "DEFAULT_ALL",
        "CATALOG_NAME",
        "CATALOG_SPEC_NAME",
        "PRIMARY_CATEGORY_TREE_NAME",
        "USER_ACCESSIBLE",
        "ROLE_ACCESSIBLE",
        "ACG_NAME",
        "FEED_NAME",
        "USER_ACCESSIBLE_CATALOG_FEEDS",
        "USER_ACCESSIBLE_CATEGORY_TREE_FEEDS",
        "ALL_CATALOG_FEEDS",
        "ALL_CATEGORY_TREE_FEEDS",
        "EXPORT_NAME",
        "USER_ACCESSIBLE_CATALOG_EXPORTS",
        "USER_ACCESSIBLE_CATEGORY_TREE_EXPORTS",
        "ALL_CATALOG_EXPORTS",
        "ALL_CATEGORY_TREE_EXPORTS",
        "USER_NAME",
        "USER_FIRST_NAME",
        "USER_LAST_NAME",
        "USER_FOR_ROLE",
        "ROLE_NAME",
        "DESCRIPTION",
        "COLLABORATION_AREA_NAME",
        "COLLABORATION_AREA_DESC",
        "COLLABORATION_AREA_TYPE",
        "SOURCE_CONTAINER_NAME",
        "WORKFLOW_NAME",
        "CREATED_BY",
        "CREATED_BY_USERID",
        "ALL_STEPS",
        "ALL_STEPS_HIDE_EMTPY_CA",
        "STEPS_WITH_ITEMS",
        "STEPS_WITH_ITEMS_HIDE_EMTPY_CA",
        "STEPS_WITH_USER_AS_PERFORMER",
        "STEPS_WITH_USER_AS_PERFORMER_HIDE_EMTPY_CA",
        "STEPS_WITH_ITEMS_AND_USER_AS_PERFORMER",
        "STEPS_WITH_ITEMS_AND_USER_AS_PERFORMER_HIDE_EMTPY_CA",
        "STEPS_WITH_ROLE_AS_PERFORMER",
        "LOOKUP_TABLE_NAME",
        "SPEC_NAME",
        "RESERVED_BY",
        "ENTRY_ATTRIB_VALUE",
        "ACCESSIBLE_STEPS_WITH_ITEMS_AND_USER_AS_PERFORMER_HIDE_EMTPY_CA",
        "ACCESSIBLE_STEPS_WITH_ITEMS_HIDE_EMTPY_CA"
    };

    /**
     * Handed to the superclass as each instance's string; every entry repeats the dbName at the
     * same position, so a rename has to be made in both arrays to keep them equal.
     */
    public static final String[] nonLocalizedStrValues = new String[] {
        "DEFAULT_ALL",
        "CATALOG_NAME",
        "CATALOG_SPEC_NAME",
        "PRIMARY_CATEGORY_TREE_NAME",
        "USER_ACCESSIBLE",
        "ROLE_ACCESSIBLE",
        "ACG_NAME",
        "FEED_NAME",
        "USER_ACCESSIBLE_CATALOG_FEEDS",
        "USER_ACCESSIBLE_CATEGORY_TREE_FEEDS",
        "ALL_CATALOG_FEEDS",
        "ALL_CATEGORY_TREE_FEEDS",
        "EXPORT_NAME",
        "USER_ACCESSIBLE_CATALOG_EXPORTS",
        "USER_ACCESSIBLE_CATEGORY_TREE_EXPORTS",
        "ALL_CATALOG_EXPORTS",
        "ALL_CATEGORY_TREE_EXPORTS",
        "USER_NAME",
        "USER_FIRST_NAME",
        "USER_LAST_NAME",
        "USER_FOR_ROLE",
        "ROLE_NAME",
        "DESCRIPTION",
        "COLLABORATION_AREA_NAME",
        "COLLABORATION_AREA_DESC",
        "COLLABORATION_AREA_TYPE",
        "SOURCE_CONTAINER_NAME",
        "WORKFLOW_NAME",
        "CREATED_BY",
        "CREATED_BY_USERID",
        "ALL_STEPS",
        "ALL_STEPS_HIDE_EMTPY_CA",
        "STEPS_WITH_ITEMS",
        "STEPS_WITH_ITEMS_HIDE_EMTPY_CA",
        "STEPS_WITH_USER_AS_PERFORMER",
        "STEPS_WITH_USER_AS_PERFORMER_HIDE_EMTPY_CA",
        "STEPS_WITH_ITEMS_AND_USER_AS_PERFORMER",
        "STEPS_WITH_ITEMS_AND_USER_AS_PERFORMER_HIDE_EMTPY_CA",
        "STEPS_WITH_ROLE_AS_PERFORMER",
        "LOOKUP_TABLE_NAME",
        "SPEC_NAME",
        "RESERVED_BY",
        "ENTRY_ATTRIB_VALUE",
        "ACCESSIBLE_STEPS_WITH_ITEMS_AND_USER_AS_PERFORMER_HIDE_EMTPY_CA",
        "ACCESSIBLE_STEPS_WITH_ITEMS_HIDE_EMTPY_CA"
    };

    /**
     * Codes rise strictly but with gaps: 17, 31, 32 and 42 through 46 are never used. Because
     * codes are the keys of intValueToEnum, each must stay unique; a repeated code would make the
     * later instance replace the earlier one in the lookup.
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
        33,
        34,
        35,
        36,
        37,
        38,
        39,
        40,
        41,
        47,
        48,
        49,
        50,
        51,
        52
    };

/**
 * Declared after the three arrays because static initializers run in textual order and each
 * element reads all three at the same index.
 */
private  static final ConsoleSearchCriteriaEnum[] enums =  new ConsoleSearchCriteriaEnum[] {
 new ConsoleSearchCriteriaEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
 new ConsoleSearchCriteriaEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
 new ConsoleSearchCriteriaEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
 new ConsoleSearchCriteriaEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]),
 new ConsoleSearchCriteriaEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]),
 new ConsoleSearchCriteriaEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5]),
 new ConsoleSearchCriteriaEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6]),
 new ConsoleSearchCriteriaEnum(dbNames[7], nonLocalizedStrValues[7], intValues[7]),
 new ConsoleSearchCriteriaEnum(dbNames[8], nonLocalizedStrValues[8], intValues[8]),
 new ConsoleSearchCriteriaEnum(dbNames[9], nonLocalizedStrValues[9], intValues[9]),
 new ConsoleSearchCriteriaEnum(dbNames[10], nonLocalizedStrValues[10], intValues[10]),
 new ConsoleSearchCriteriaEnum(dbNames[11], nonLocalizedStrValues[11], intValues[11]),
 new ConsoleSearchCriteriaEnum(dbNames[12], nonLocalizedStrValues[12], intValues[12]),
 new ConsoleSearchCriteriaEnum(dbNames[13], nonLocalizedStrValues[13], intValues[13]),
 new ConsoleSearchCriteriaEnum(dbNames[14], nonLocalizedStrValues[14], intValues[14]),
 new ConsoleSearchCriteriaEnum(dbNames[15], nonLocalizedStrValues[15], intValues[15]),
 new ConsoleSearchCriteriaEnum(dbNames[16], nonLocalizedStrValues[16], intValues[16]),
 new ConsoleSearchCriteriaEnum(dbNames[17], nonLocalizedStrValues[17], intValues[17]),
 new ConsoleSearchCriteriaEnum(dbNames[18], nonLocalizedStrValues[18], intValues[18]),
 new ConsoleSearchCriteriaEnum(dbNames[19], nonLocalizedStrValues[19], intValues[19]),
 new ConsoleSearchCriteriaEnum(dbNames[20], nonLocalizedStrValues[20], intValues[20]),
 new ConsoleSearchCriteriaEnum(dbNames[21], nonLocalizedStrValues[21], intValues[21]),
 new ConsoleSearchCriteriaEnum(dbNames[22], nonLocalizedStrValues[22], intValues[22]),
 new ConsoleSearchCriteriaEnum(dbNames[23], nonLocalizedStrValues[23], intValues[23]),
 new ConsoleSearchCriteriaEnum(dbNames[24], nonLocalizedStrValues[24], intValues[24]),
 new ConsoleSearchCriteriaEnum(dbNames[25], nonLocalizedStrValues[25], intValues[25]),
 new ConsoleSearchCriteriaEnum(dbNames[26], nonLocalizedStrValues[26], intValues[26]),
 new ConsoleSearchCriteriaEnum(dbNames[27], nonLocalizedStrValues[27], intValues[27]),
 new ConsoleSearchCriteriaEnum(dbNames[28], nonLocalizedStrValues[28], intValues[28]),
 new ConsoleSearchCriteriaEnum(dbNames[29], nonLocalizedStrValues[29], intValues[29]),
 new ConsoleSearchCriteriaEnum(dbNames[30], nonLocalizedStrValues[30], intValues[30]),
 new ConsoleSearchCriteriaEnum(dbNames[31], nonLocalizedStrValues[31], intValues[31]),
 new ConsoleSearchCriteriaEnum(dbNames[32], nonLocalizedStrValues[32], intValues[32]),
 new ConsoleSearchCriteriaEnum(dbNames[33], nonLocalizedStrValues[33], intValues[33]),
 new ConsoleSearchCriteriaEnum(dbNames[34], nonLocalizedStrValues[34], intValues[34]),
 new ConsoleSearchCriteriaEnum(dbNames[35], nonLocalizedStrValues[35], intValues[35]),
 new ConsoleSearchCriteriaEnum(dbNames[36], nonLocalizedStrValues[36], intValues[36]),
 new ConsoleSearchCriteriaEnum(dbNames[37], nonLocalizedStrValues[37], intValues[37]),
 new ConsoleSearchCriteriaEnum(dbNames[38], nonLocalizedStrValues[38], intValues[38]),
 new ConsoleSearchCriteriaEnum(dbNames[39], nonLocalizedStrValues[39], intValues[39]),
 new ConsoleSearchCriteriaEnum(dbNames[40], nonLocalizedStrValues[40], intValues[40]),
 new ConsoleSearchCriteriaEnum(dbNames[41], nonLocalizedStrValues[41], intValues[41]),
 new ConsoleSearchCriteriaEnum(dbNames[42], nonLocalizedStrValues[42], intValues[42]),
 new ConsoleSearchCriteriaEnum(dbNames[43], nonLocalizedStrValues[43], intValues[43]),
 new ConsoleSearchCriteriaEnum(dbNames[44], nonLocalizedStrValues[44], intValues[44])
};

    /**
     * Int codes repeating intValues for use in switch statements; a change to one must be mirrored
     * in intValues, or the lookup and these constants will disagree.
     */
    public static final int DEFAULT_ALL = 0;
    public static final int CATALOG_NAME = 1;
    public static final int CATALOG_SPEC_NAME = 2;
    public static final int PRIMARY_CATEGORY_TREE_NAME = 3;
    public static final int USER_ACCESSIBLE = 4;
    public static final int ROLE_ACCESSIBLE = 5;
    public static final int ACG_NAME = 6;
    public static final int FEED_NAME = 7;
    public static final int USER_ACCESSIBLE_CATALOG_FEEDS = 8;
    public static final int USER_ACCESSIBLE_CATEGORY_TREE_FEEDS = 9;
    public static final int ALL_CATALOG_FEEDS = 10;
    public static final int ALL_CATEGORY_TREE_FEEDS = 11;
    public static final int EXPORT_NAME = 12;
    public static final int USER_ACCESSIBLE_CATALOG_EXPORTS = 13;
    public static final int USER_ACCESSIBLE_CATEGORY_TREE_EXPORTS = 14;
    public static final int ALL_CATALOG_EXPORTS = 15;
    public static final int ALL_CATEGORY_TREE_EXPORTS = 16;
    /**
     * First code after the gap at 17; from here the code is one more than the array position, so
     * USER_NAME is 18 and sits at position 17.
     */
    public static final int USER_NAME = 18;
    public static final int USER_FIRST_NAME = 19;
    public static final int USER_LAST_NAME = 20;
    public static final int USER_FOR_ROLE = 21;
    public static final int ROLE_NAME = 22;
    public static final int DESCRIPTION = 23;
    public static final int COLLABORATION_AREA_NAME = 24;
    public static final int COLLABORATION_AREA_DESC = 25;
    public static final int COLLABORATION_AREA_TYPE = 26;
    public static final int SOURCE_CONTAINER_NAME = 27;
    public static final int WORKFLOW_NAME = 28;
    public static final int CREATED_BY = 29;
    public static final int CREATED_BY_USERID = 30;
    /**
     * Codes 31 and 32 are skipped, so the offset grows to three: ALL_STEPS is 33 at position 30.
     */
    public static final int ALL_STEPS = 33;
    public static final int ALL_STEPS_HIDE_EMTPY_CA = 34;
    public static final int STEPS_WITH_ITEMS = 35;
    public static final int STEPS_WITH_ITEMS_HIDE_EMTPY_CA = 36;
    public static final int STEPS_WITH_USER_AS_PERFORMER = 37;
    public static final int STEPS_WITH_USER_AS_PERFORMER_HIDE_EMTPY_CA = 38;
    public static final int STEPS_WITH_ITEMS_AND_USER_AS_PERFORMER = 39;
    public static final int STEPS_WITH_ITEMS_AND_USER_AS_PERFORMER_HIDE_EMTPY_CA = 40;
    public static final int STEPS_WITH_ROLE_AS_PERFORMER = 41;
    /**
     * Codes 42 to 46 are skipped, so the offset becomes eight: LOOKUP_TABLE_NAME is 47 at position
     * 39.
     */
    public static final int LOOKUP_TABLE_NAME = 47;
    public static final int SPEC_NAME = 48;
    public static final int RESERVED_BY = 49;
    public static final int ENTRY_ATTRIB_VALUE = 50;
    /**
     * The last two codes, 51 and 52, are the highest assigned, so getEnumFromIntValue returns null
     * for anything above 52.
     */
    public static final int ACCESSIBLE_STEPS_WITH_ITEMS_AND_USER_AS_PERFORMER_HIDE_EMTPY_CA = 51;
    public static final int ACCESSIBLE_STEPS_WITH_ITEMS_HIDE_EMTPY_CA = 52;
    /**
     * These take instances by array position; after the first gap the index is not the code, so
     * USER_NAME_ENUM is enums[17] although USER_NAME is 18.
     */
    public static final ConsoleSearchCriteriaEnum DEFAULT_ALL_ENUM = enums[0];
    public static final ConsoleSearchCriteriaEnum CATALOG_NAME_ENUM = enums[1];
    public static final ConsoleSearchCriteriaEnum CATALOG_SPEC_NAME_ENUM = enums[2];
    public static final ConsoleSearchCriteriaEnum PRIMARY_CATEGORY_TREE_NAME_ENUM = enums[3];
    public static final ConsoleSearchCriteriaEnum USER_ACCESSIBLE_ENUM = enums[4];
    public static final ConsoleSearchCriteriaEnum ROLE_ACCESSIBLE_ENUM = enums[5];
    public static final ConsoleSearchCriteriaEnum ACG_NAME_ENUM = enums[6];
    public static final ConsoleSearchCriteriaEnum FEED_NAME_ENUM = enums[7];
    public static final ConsoleSearchCriteriaEnum USER_ACCESSIBLE_CATALOG_FEEDS_ENUM = enums[8];
    public static final ConsoleSearchCriteriaEnum USER_ACCESSIBLE_CATEGORY_TREE_FEEDS_ENUM = enums[9];
    public static final ConsoleSearchCriteriaEnum ALL_CATALOG_FEEDS_ENUM = enums[10];
    public static final ConsoleSearchCriteriaEnum ALL_CATEGORY_TREE_FEEDS_ENUM = enums[11];
    public static final ConsoleSearchCriteriaEnum EXPORT_NAME_ENUM = enums[12];
    public static final ConsoleSearchCriteriaEnum USER_ACCESSIBLE_CATALOG_EXPORTS_ENUM = enums[13];
    public static final ConsoleSearchCriteriaEnum USER_ACCESSIBLE_CATEGORY_TREE_EXPORTS_ENUM = enums[14];
    public static final ConsoleSearchCriteriaEnum ALL_CATALOG_EXPORTS_ENUM = enums[15];
    public static final ConsoleSearchCriteriaEnum ALL_CATEGORY_TREE_EXPORTS_ENUM = enums[16];
    public static final ConsoleSearchCriteriaEnum USER_NAME_ENUM = enums[17];
    public static final ConsoleSearchCriteriaEnum USER_FIRST_NAME_ENUM = enums[18];
    public static final ConsoleSearchCriteriaEnum USER_LAST_NAME_ENUM = enums[19];
    public static final ConsoleSearchCriteriaEnum USER_FOR_ROLE_ENUM = enums[20];
    public static final ConsoleSearchCriteriaEnum ROLE_NAME_ENUM = enums[21];
    public static final ConsoleSearchCriteriaEnum DESCRIPTION_ENUM = enums[22];
    public static final ConsoleSearchCriteriaEnum COLLABORATION_AREA_NAME_ENUM = enums[23];
    public static final ConsoleSearchCriteriaEnum COLLABORATION_AREA_DESC_ENUM = enums[24];
    public static final ConsoleSearchCriteriaEnum COLLABORATION_AREA_TYPE_ENUM = enums[25];
    public static final ConsoleSearchCriteriaEnum SOURCE_CONTAINER_NAME_ENUM = enums[26];
    public static final ConsoleSearchCriteriaEnum WORKFLOW_NAME_ENUM = enums[27];
    public static final ConsoleSearchCriteriaEnum CREATED_BY_ENUM = enums[28];
    public static final ConsoleSearchCriteriaEnum CREATED_BY_USERID_ENUM = enums[29];
    /**
     * ALL_STEPS_ENUM is enums[30] while its code ALL_STEPS is 33.
     */
    public static final ConsoleSearchCriteriaEnum ALL_STEPS_ENUM = enums[30];
    public static final ConsoleSearchCriteriaEnum ALL_STEPS_HIDE_EMTPY_CA_ENUM = enums[31];
    public static final ConsoleSearchCriteriaEnum STEPS_WITH_ITEMS_ENUM = enums[32];
    public static final ConsoleSearchCriteriaEnum STEPS_WITH_ITEMS_HIDE_EMTPY_CA_ENUM = enums[33];
    public static final ConsoleSearchCriteriaEnum STEPS_WITH_USER_AS_PERFORMER_ENUM = enums[34];
    public static final ConsoleSearchCriteriaEnum STEPS_WITH_USER_AS_PERFORMER_HIDE_EMTPY_CA_ENUM = enums[35];
    public static final ConsoleSearchCriteriaEnum STEPS_WITH_ITEMS_AND_USER_AS_PERFORMER_ENUM = enums[36];
    public static final ConsoleSearchCriteriaEnum STEPS_WITH_ITEMS_AND_USER_AS_PERFORMER_HIDE_EMTPY_CA_ENUM = enums[37];
    public static final ConsoleSearchCriteriaEnum STEPS_WITH_ROLE_AS_PERFORMER_ENUM = enums[38];
    /**
     * From here the index trails the code by eight: LOOKUP_TABLE_NAME_ENUM is enums[39] for code
     * 47, and the last instance, enums[44], has code 52.
     */
    public static final ConsoleSearchCriteriaEnum LOOKUP_TABLE_NAME_ENUM = enums[39];
    public static final ConsoleSearchCriteriaEnum SPEC_NAME_ENUM = enums[40];
    public static final ConsoleSearchCriteriaEnum RESERVED_BY_ENUM = enums[41];
    public static final ConsoleSearchCriteriaEnum ENTRY_ATTRIB_VALUE_ENUM = enums[42];
    public static final ConsoleSearchCriteriaEnum ACCESSIBLE_STEPS_WITH_ITEMS_AND_USER_AS_PERFORMER_HIDE_EMTPY_CA_ENUM = enums[43];
    public static final ConsoleSearchCriteriaEnum ACCESSIBLE_STEPS_WITH_ITEMS_HIDE_EMTPY_CA_ENUM = enums[44];
    /**
     * Keys are the decimal text of each code rather than boxed Integers, so every lookup must
     * build its key the same way; declared before the static block so its initializer runs first
     * and the block fills this map rather than one that is replaced later.
     */
    private static Map intValueToEnum = new HashMap();

    static {
        // Uses dbNames.length as the count for all three arrays, relying on them and enums having
        // 45 entries each.
        for(int i = 0; i < dbNames.length; i++) {
            // String concatenation turns the int code into its decimal text, so code 33 is stored
            // under the key "33" with ALL_STEPS_ENUM.
            intValueToEnum.put("" + intValues[i], enums[i]);
        }
    }
    /**
     * Returns the instance whose code equals intValue, not the one at that array position: 18
     * gives USER_NAME_ENUM, which is enums[17]. A code never assigned, such as 17, 31 or 45, or
     * any negative number, finds no key and returns null, so callers must check for null.
     */
    public static final ConsoleSearchCriteriaEnum getEnumFromIntValue(int intValue) {
        // The key is built exactly as in the static block, so only codes listed in intValues can
        // match.
        return (ConsoleSearchCriteriaEnum) intValueToEnum.get("" + intValue);
    }

}

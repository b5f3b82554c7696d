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
 * A final class with a private constructor, so the only DocAttrsEnum instances are the 34 built
 * into the enums array below. Each one carries a database name, a fixed string and an int value,
 * all handed unchanged to the NonLocalizedEnum constructor.
 */
public final class DocAttrsEnum extends NonLocalizedEnum {

    /**
     * Private, so no code outside the class can add values. Every instance is created from one
     * index i of the three parallel arrays, receiving dbNames[i], nonLocalizedStrValues[i] and
     * intValues[i].
     */
    private DocAttrsEnum(String dbName, String str, int intValue){
        super(dbName, str, intValue);
    }

    /**
     * Entry i pairs with entry i of nonLocalizedStrValues and intValues, so all three arrays must
     * keep the same length of 34 and the same order. If one were shorter, one of the fixed indices
     * in the enums initializer would throw ArrayIndexOutOfBoundsException and class initialization
     * would fail. The names run in ASCII order, which is why FILESYSTEM_TIMESTAMP comes before
     * FILE_SEMANTICS: S sorts before the underscore.
     */
    public static final String[] dbNames = new String[] {
        "ATTR_INPUT_TYPE",
        "ATTR_JSPLIKE",
        "ATTR_LOOKUP_ID",
        "ATTR_MARKETPLACE_ID",
        "ATTR_MARKETPLACE_NAME",
        "ATTR_SCRIPT_INPUT_SPEC_ID",
        "ATTR_SCRIPT_INPUT_SPEC_NAME",
        "ATTR_SEARCHPARAMETERS_INPUT_SPEC_ID",
        "ATTR_SEARCHPARAMETERS_INPUT_SPEC_NAME",
        "ATTR_SEARCHPARAMETERS_NUMBER_OF_PARAMS",
        "ATTR_SPEC_ID",
        "ATTR_SPEC_NAME",
        "ATTR_TYPE",
        "CATALOG_CATALOG_EXPORT_DEST_CATALOG_ID",
        "CATALOG_CATALOG_EXPORT_SOURCE_CATALOG_ID",
        "CATALOG_ID",
        "CATEGORY_TREE_ID",
        "CHARSET",
        "COMPRESSED",
        "CONTAINER_ID",
        "CONTAINER_TYPE",
        "CONTENT_TYPE",
        "DELETE_AFTER_DISTRIBUTION",
        "FEED_ID",
        "FILESYSTEM_TIMESTAMP",
        "FILE_SEMANTICS",
        "GENERATED",
        "IGNORE_HEADER",
        "LAST_MODIFIED_TIMESTAMP",
        "LAST_MODIFIED_USERNAME",
        "MSG_ATTACHMENT_NAME",
        "MSG_ID",
        "SOURCE_TIMESTAMP_FOR_FEED",
        "SPEC_ID"
    };

    /**
     * Each string here is the same text as the dbNames entry at the same index, for example
     * FILE_SEMANTICS at index 25 in both. For these 34 values the database name and the fixed
     * string are therefore identical, unlike the lists in ExportTypeEnum.
     */
    public static final String[] nonLocalizedStrValues = new String[] {
        "ATTR_INPUT_TYPE",
        "ATTR_JSPLIKE",
        "ATTR_LOOKUP_ID",
        "ATTR_MARKETPLACE_ID",
        "ATTR_MARKETPLACE_NAME",
        "ATTR_SCRIPT_INPUT_SPEC_ID",
        "ATTR_SCRIPT_INPUT_SPEC_NAME",
        "ATTR_SEARCHPARAMETERS_INPUT_SPEC_ID",
        "ATTR_SEARCHPARAMETERS_INPUT_SPEC_NAME",
        "ATTR_SEARCHPARAMETERS_NUMBER_OF_PARAMS",
        "ATTR_SPEC_ID",
        "ATTR_SPEC_NAME",
        "ATTR_TYPE",
        "CATALOG_CATALOG_EXPORT_DEST_CATALOG_ID",
        "CATALOG_CATALOG_EXPORT_SOURCE_CATALOG_ID",
        "CATALOG_ID",
        "CATEGORY_TREE_ID",
        "CHARSET",
        "COMPRESSED",
        "CONTAINER_ID",
        "CONTAINER_TYPE",
        "CONTENT_TYPE",
        "DELETE_AFTER_DISTRIBUTION",
        "FEED_ID",
        "FILESYSTEM_TIMESTAMP",
        "FILE_SEMANTICS",
        "GENERATED",
        "IGNORE_HEADER",
        "LAST_MODIFIED_TIMESTAMP",
        "LAST_MODIFIED_USERNAME",
        "MSG_ATTACHMENT_NAME",
        "MSG_ID",
        "SOURCE_TIMESTAMP_FOR_FEED",
        "SPEC_ID"
    };

    /**
     * Each value equals its own array index, 0 through 33. The int constants and the enums[n]
     * references below rely on that. For example, ATTR_TYPE = 12 names the entry that enums[12]
     * was built from, with intValues[12] = 12.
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
        33
    };

/**
 * Built index by index from the three arrays. This works because Java runs static initializers in
 * text order, so the arrays above are already filled when this runs. The _ENUM fields further down
 * read this array by simple name. If it were declared after them, the compiler would reject those
 * reads as illegal forward references. Kept private, so callers reach instances through the _ENUM
 * fields.
 */
private  static final DocAttrsEnum[] enums =  new DocAttrsEnum[] {
 new DocAttrsEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
 new DocAttrsEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
 new DocAttrsEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
 new DocAttrsEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]),
 new DocAttrsEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]),
 new DocAttrsEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5]),
 new DocAttrsEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6]),
 new DocAttrsEnum(dbNames[7], nonLocalizedStrValues[7], intValues[7]),
 new DocAttrsEnum(dbNames[8], nonLocalizedStrValues[8], intValues[8]),
 new DocAttrsEnum(dbNames[9], nonLocalizedStrValues[9], intValues[9]),
 new DocAttrsEnum(dbNames[10], nonLocalizedStrValues[10], intValues[10]),
 new DocAttrsEnum(dbNames[11], nonLocalizedStrValues[11], intValues[11]),
 new DocAttrsEnum(dbNames[12], nonLocalizedStrValues[12], intValues[12]),
 new DocAttrsEnum(dbNames[13], nonLocalizedStrValues[13], intValues[13]),
 new DocAttrsEnum(dbNames[14], nonLocalizedStrValues[14], intValues[14]),
 new DocAttrsEnum(dbNames[15], nonLocalizedStrValues[15], intValues[15]),
 new DocAttrsEnum(dbNames[16], nonLocalizedStrValues[16], intValues[16]),
 new DocAttrsEnum(dbNames[17], nonLocalizedStrValues[17], intValues[17]),
 new DocAttrsEnum(dbNames[18], nonLocalizedStrValues[18], intValues[18]),
 new DocAttrsEnum(dbNames[19], nonLocalizedStrValues[19], intValues[19]),
 new DocAttrsEnum(dbNames[20], nonLocalizedStrValues[20], intValues[20]),
 new DocAttrsEnum(dbNames[21], nonLocalizedStrValues[21], intValues[21]),
 new DocAttrsEnum(dbNames[22], nonLocalizedStrValues[22], intValues[22]),
 new DocAttrsEnum(dbNames[23], nonLocalizedStrValues[23], intValues[23]),
 new DocAttrsEnum(dbNames[24], nonLocalizedStrValues[24], intValues[24]),
 new DocAttrsEnum(dbNames[25], nonLocalizedStrValues[25], intValues[25]),
 new DocAttrsEnum(dbNames[26], nonLocalizedStrValues[26], intValues[26]),
 new DocAttrsEnum(dbNames[27], nonLocalizedStrValues[27], intValues[27]),
 new DocAttrsEnum(dbNames[28], nonLocalizedStrValues[28], intValues[28]),
 new DocAttrsEnum(dbNames[29], nonLocalizedStrValues[29], intValues[29]),
 new DocAttrsEnum(dbNames[30], nonLocalizedStrValues[30], intValues[30]),
 new DocAttrsEnum(dbNames[31], nonLocalizedStrValues[31], intValues[31]),
 new DocAttrsEnum(dbNames[32], nonLocalizedStrValues[32], intValues[32]),
 new DocAttrsEnum(dbNames[33], nonLocalizedStrValues[33], intValues[33])
};

    /**
     * Plain int forms of the 34 values, each equal to the index of its entry in the parallel
     * arrays. Being compile-time constants, they can serve as switch case labels. Inserting a name
     * anywhere but at the end of the arrays shifts every later number; an insert before CHARSET
     * would move it from 17 to 18.
     */
    public static final int ATTR_INPUT_TYPE = 0;
    public static final int ATTR_JSPLIKE = 1;
    public static final int ATTR_LOOKUP_ID = 2;
    public static final int ATTR_MARKETPLACE_ID = 3;
    public static final int ATTR_MARKETPLACE_NAME = 4;
    public static final int ATTR_SCRIPT_INPUT_SPEC_ID = 5;
    public static final int ATTR_SCRIPT_INPUT_SPEC_NAME = 6;
    public static final int ATTR_SEARCHPARAMETERS_INPUT_SPEC_ID = 7;
    public static final int ATTR_SEARCHPARAMETERS_INPUT_SPEC_NAME = 8;
    public static final int ATTR_SEARCHPARAMETERS_NUMBER_OF_PARAMS = 9;
    public static final int ATTR_SPEC_ID = 10;
    public static final int ATTR_SPEC_NAME = 11;
    public static final int ATTR_TYPE = 12;
    public static final int CATALOG_CATALOG_EXPORT_DEST_CATALOG_ID = 13;
    public static final int CATALOG_CATALOG_EXPORT_SOURCE_CATALOG_ID = 14;
    public static final int CATALOG_ID = 15;
    public static final int CATEGORY_TREE_ID = 16;
    public static final int CHARSET = 17;
    public static final int COMPRESSED = 18;
    public static final int CONTAINER_ID = 19;
    public static final int CONTAINER_TYPE = 20;
    public static final int CONTENT_TYPE = 21;
    public static final int DELETE_AFTER_DISTRIBUTION = 22;
    public static final int FEED_ID = 23;
    public static final int FILESYSTEM_TIMESTAMP = 24;
    public static final int FILE_SEMANTICS = 25;
    public static final int GENERATED = 26;
    public static final int IGNORE_HEADER = 27;
    public static final int LAST_MODIFIED_TIMESTAMP = 28;
    public static final int LAST_MODIFIED_USERNAME = 29;
    public static final int MSG_ATTACHMENT_NAME = 30;
    public static final int MSG_ID = 31;
    public static final int SOURCE_TIMESTAMP_FOR_FEED = 32;
    public static final int SPEC_ID = 33;
    /**
     * Each _ENUM field is the shared instance at the index equal to its int constant, so
     * CHARSET_ENUM is enums[17] and CHARSET is 17. This class declares no lookup by name of its
     * own, so these fields and the public arrays are how it exposes its values.
     */
    public static final DocAttrsEnum ATTR_INPUT_TYPE_ENUM = enums[0];
    public static final DocAttrsEnum ATTR_JSPLIKE_ENUM = enums[1];
    public static final DocAttrsEnum ATTR_LOOKUP_ID_ENUM = enums[2];
    public static final DocAttrsEnum ATTR_MARKETPLACE_ID_ENUM = enums[3];
    public static final DocAttrsEnum ATTR_MARKETPLACE_NAME_ENUM = enums[4];
    public static final DocAttrsEnum ATTR_SCRIPT_INPUT_SPEC_ID_ENUM = enums[5];
    public static final DocAttrsEnum ATTR_SCRIPT_INPUT_SPEC_NAME_ENUM = enums[6];
    public static final DocAttrsEnum ATTR_SEARCHPARAMETERS_INPUT_SPEC_ID_ENUM = enums[7];
    public static final DocAttrsEnum ATTR_SEARCHPARAMETERS_INPUT_SPEC_NAME_ENUM = enums[8];
    public static final DocAttrsEnum ATTR_SEARCHPARAMETERS_NUMBER_OF_PARAMS_ENUM = enums[9];
    /**
     * ATTR_SPEC_ID_ENUM here and SPEC_ID_ENUM at the end are separate instances, 10 and 33, each
     * with its own database name.
     */
    public static final DocAttrsEnum ATTR_SPEC_ID_ENUM = enums[10];
    public static final DocAttrsEnum ATTR_SPEC_NAME_ENUM = enums[11];
    public static final DocAttrsEnum ATTR_TYPE_ENUM = enums[12];
    public static final DocAttrsEnum CATALOG_CATALOG_EXPORT_DEST_CATALOG_ID_ENUM = enums[13];
    public static final DocAttrsEnum CATALOG_CATALOG_EXPORT_SOURCE_CATALOG_ID_ENUM = enums[14];
    public static final DocAttrsEnum CATALOG_ID_ENUM = enums[15];
    public static final DocAttrsEnum CATEGORY_TREE_ID_ENUM = enums[16];
    public static final DocAttrsEnum CHARSET_ENUM = enums[17];
    public static final DocAttrsEnum COMPRESSED_ENUM = enums[18];
    public static final DocAttrsEnum CONTAINER_ID_ENUM = enums[19];
    public static final DocAttrsEnum CONTAINER_TYPE_ENUM = enums[20];
    public static final DocAttrsEnum CONTENT_TYPE_ENUM = enums[21];
    public static final DocAttrsEnum DELETE_AFTER_DISTRIBUTION_ENUM = enums[22];
    public static final DocAttrsEnum FEED_ID_ENUM = enums[23];
    public static final DocAttrsEnum FILESYSTEM_TIMESTAMP_ENUM = enums[24];
    public static final DocAttrsEnum FILE_SEMANTICS_ENUM = enums[25];
    public static final DocAttrsEnum GENERATED_ENUM = enums[26];
    public static final DocAttrsEnum IGNORE_HEADER_ENUM = enums[27];
    public static final DocAttrsEnum LAST_MODIFIED_TIMESTAMP_ENUM = enums[28];
    public static final DocAttrsEnum LAST_MODIFIED_USERNAME_ENUM = enums[29];
    public static final DocAttrsEnum MSG_ATTACHMENT_NAME_ENUM = enums[30];
    public static final DocAttrsEnum MSG_ID_ENUM = enums[31];
    public static final DocAttrsEnum SOURCE_TIMESTAMP_FOR_FEED_ENUM = enums[32];
    /**
     * The last entry is enums[33], one below the array length of 34 that every parallel array has
     * to match.
     */
    public static final DocAttrsEnum SPEC_ID_ENUM = enums[33];
}

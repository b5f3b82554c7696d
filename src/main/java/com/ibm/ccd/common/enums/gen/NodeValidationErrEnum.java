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
 * Twenty-four validation error kinds, each a fixed instance created at class load with a database
 * name, a numeric string index and an int value; this class declares no lookup by database name,
 * so callers use the int constants or the *_ENUM fields.
 */
public final class NodeValidationErrEnum extends com.ibm.ccd.common.enums.Enum {

    /**
     * Private, so the twenty-four entries of enums are the only instances of this type.
     */
    private NodeValidationErrEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    /**
     * Names are stored exactly as written here, and order is significant: position i becomes
     * instance i and must match the int constant with value i.
     */
    public static final String[] dbNames = new String[] {
        "LENGTH",
        "MIN_OCCURENCE",
        "ATTRIBUTE_CHECKEDOUT",
        "PATTERN",
        "INVALID_SEQUENCE",
        "TYPE",
        "VALIDATION_RULE",
        "INVALID_VALUE_FOR_TYPE",
        "LOOKUP_KEY_RANGE_OVERLAP",
        "UNIQUENESS",
        "VALUE_RULE",
        "DEFAULT_VALUE",
        "DEFAULT_VALUE_RULE",
        "NON_PERSISTED_ATTRIBUTE_RULE",
        "RELATIONSHIP",
        "INVALID_PERIOD",
        "MISSING_PRIMARY_KEY",
        "TOTAL_DIGITS",
        "FRACTION_DIGITS",
        "MIN_EXCLUSIVE",
        "MIN_INCLUSIVE",
        "MAX_EXCLUSIVE",
        "MAX_INCLUSIVE",
        "RELATIONSHIP_FILTER_DESTINATION_CATALOG"
    };

    /**
     * Consecutive literal indices, one per name in dbNames order, handed unchanged to the
     * superclass.
     */
    public static final int[] strIndices = new int[] {
        8505,
        8506,
        8507,
        8508,
        8509,
        8510,
        8511,
        8512,
        8513,
        8514,
        8515,
        8516,
        8517,
        8518,
        8519,
        8520,
        8521,
        8522,
        8523,
        8524,
        8525,
        8526,
        8527,
        8528
    };

    /**
     * Values 0 to 23, equal to position; all three arrays must hold twenty-four elements, since
     * the explicit entries below index each one up to 23 and a shorter array fails class
     * initialization.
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
        23
    };

/**
 * Declared after the arrays because it reads them during static initialization; each line builds
 * one instance from the same index of all three.
 */
private  static final NodeValidationErrEnum[] enums =  new NodeValidationErrEnum[] {
 new NodeValidationErrEnum(dbNames[0], strIndices[0], intValues[0]),
 new NodeValidationErrEnum(dbNames[1], strIndices[1], intValues[1]),
 new NodeValidationErrEnum(dbNames[2], strIndices[2], intValues[2]),
 new NodeValidationErrEnum(dbNames[3], strIndices[3], intValues[3]),
 new NodeValidationErrEnum(dbNames[4], strIndices[4], intValues[4]),
 new NodeValidationErrEnum(dbNames[5], strIndices[5], intValues[5]),
 new NodeValidationErrEnum(dbNames[6], strIndices[6], intValues[6]),
 new NodeValidationErrEnum(dbNames[7], strIndices[7], intValues[7]),
 new NodeValidationErrEnum(dbNames[8], strIndices[8], intValues[8]),
 new NodeValidationErrEnum(dbNames[9], strIndices[9], intValues[9]),
 new NodeValidationErrEnum(dbNames[10], strIndices[10], intValues[10]),
 new NodeValidationErrEnum(dbNames[11], strIndices[11], intValues[11]),
 new NodeValidationErrEnum(dbNames[12], strIndices[12], intValues[12]),
 new NodeValidationErrEnum(dbNames[13], strIndices[13], intValues[13]),
 new NodeValidationErrEnum(dbNames[14], strIndices[14], intValues[14]),
 new NodeValidationErrEnum(dbNames[15], strIndices[15], intValues[15]),
 new NodeValidationErrEnum(dbNames[16], strIndices[16], intValues[16]),
 new NodeValidationErrEnum(dbNames[17], strIndices[17], intValues[17]),
 new NodeValidationErrEnum(dbNames[18], strIndices[18], intValues[18]),
 new NodeValidationErrEnum(dbNames[19], strIndices[19], intValues[19]),
 new NodeValidationErrEnum(dbNames[20], strIndices[20], intValues[20]),
 new NodeValidationErrEnum(dbNames[21], strIndices[21], intValues[21]),
 new NodeValidationErrEnum(dbNames[22], strIndices[22], intValues[22]),
 new NodeValidationErrEnum(dbNames[23], strIndices[23], intValues[23])
};

    /**
     * Each int constant equals the index and intValue of its instance, e.g.
     * LOOKUP_KEY_RANGE_OVERLAP is 8 and LOOKUP_KEY_RANGE_OVERLAP_ENUM is enums[8].
     */
    public static final int LENGTH = 0;
    public static final int MIN_OCCURENCE = 1;
    public static final int ATTRIBUTE_CHECKEDOUT = 2;
    public static final int PATTERN = 3;
    public static final int INVALID_SEQUENCE = 4;
    /**
     * Value 5 belongs to this class only; NodeTypeEnum.TYPE is 1, so the two constants must not be
     * mixed across classes.
     */
    public static final int TYPE = 5;
    public static final int VALIDATION_RULE = 6;
    public static final int INVALID_VALUE_FOR_TYPE = 7;
    public static final int LOOKUP_KEY_RANGE_OVERLAP = 8;
    public static final int UNIQUENESS = 9;
    public static final int VALUE_RULE = 10;
    public static final int DEFAULT_VALUE = 11;
    public static final int DEFAULT_VALUE_RULE = 12;
    public static final int NON_PERSISTED_ATTRIBUTE_RULE = 13;
    public static final int RELATIONSHIP = 14;
    public static final int INVALID_PERIOD = 15;
    public static final int MISSING_PRIMARY_KEY = 16;
    public static final int TOTAL_DIGITS = 17;
    public static final int FRACTION_DIGITS = 18;
    public static final int MIN_EXCLUSIVE = 19;
    public static final int MIN_INCLUSIVE = 20;
    public static final int MAX_EXCLUSIVE = 21;
    public static final int MAX_INCLUSIVE = 22;
    /**
     * Highest value; adding an error kind means appending at index 24 in every array, in enums,
     * and in both constant lists.
     */
    public static final int RELATIONSHIP_FILTER_DESTINATION_CATALOG = 23;
    /**
     * These fields read enums, so they must stay declared after it; LENGTH_ENUM is enums[0] with
     * intValue 0.
     */
    public static final NodeValidationErrEnum LENGTH_ENUM = enums[0];
    public static final NodeValidationErrEnum MIN_OCCURENCE_ENUM = enums[1];
    public static final NodeValidationErrEnum ATTRIBUTE_CHECKEDOUT_ENUM = enums[2];
    public static final NodeValidationErrEnum PATTERN_ENUM = enums[3];
    public static final NodeValidationErrEnum INVALID_SEQUENCE_ENUM = enums[4];
    public static final NodeValidationErrEnum TYPE_ENUM = enums[5];
    public static final NodeValidationErrEnum VALIDATION_RULE_ENUM = enums[6];
    public static final NodeValidationErrEnum INVALID_VALUE_FOR_TYPE_ENUM = enums[7];
    public static final NodeValidationErrEnum LOOKUP_KEY_RANGE_OVERLAP_ENUM = enums[8];
    public static final NodeValidationErrEnum UNIQUENESS_ENUM = enums[9];
    public static final NodeValidationErrEnum VALUE_RULE_ENUM = enums[10];
    public static final NodeValidationErrEnum DEFAULT_VALUE_ENUM = enums[11];
    public static final NodeValidationErrEnum DEFAULT_VALUE_RULE_ENUM = enums[12];
    public static final NodeValidationErrEnum NON_PERSISTED_ATTRIBUTE_RULE_ENUM = enums[13];
    public static final NodeValidationErrEnum RELATIONSHIP_ENUM = enums[14];
    public static final NodeValidationErrEnum INVALID_PERIOD_ENUM = enums[15];
    public static final NodeValidationErrEnum MISSING_PRIMARY_KEY_ENUM = enums[16];
    public static final NodeValidationErrEnum TOTAL_DIGITS_ENUM = enums[17];
    public static final NodeValidationErrEnum FRACTION_DIGITS_ENUM = enums[18];
    public static final NodeValidationErrEnum MIN_EXCLUSIVE_ENUM = enums[19];
    public static final NodeValidationErrEnum MIN_INCLUSIVE_ENUM = enums[20];
    public static final NodeValidationErrEnum MAX_EXCLUSIVE_ENUM = enums[21];
    public static final NodeValidationErrEnum MAX_INCLUSIVE_ENUM = enums[22];
    /**
     * Last instance, built from dbNames[23], "RELATIONSHIP_FILTER_DESTINATION_CATALOG", and
     * intValues[23] = 23.
     */
    public static final NodeValidationErrEnum RELATIONSHIP_FILTER_DESTINATION_CATALOG_ENUM = enums[23];
}

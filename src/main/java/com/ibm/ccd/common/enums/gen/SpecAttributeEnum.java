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
 * Defines thirteen spec attribute keys, each built from a database name, a message index and an
 * int code at the same position in three parallel arrays. The constructor is private, so the
 * instances in enums are the only ones, and they are reached through the _ENUM constants by
 * position. No lookup methods are provided, so mapping a stored name back to an instance has to go
 * through dbNames and the constants.
 */
public final class SpecAttributeEnum extends com.ibm.ccd.common.enums.Enum {

    private SpecAttributeEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    /**
     * Position decides the pairing: "PRIMARY_KEY" at index 7 goes with strIndices[7] and becomes
     * PRIMARY_KEY_ENUM. Inserting a name in the middle shifts every later entry unless the other
     * arrays and the constants move with it.
     */
    public static final String[] dbNames = new String[] {
        "CHARSET",
        "DELIMITER",
        "FILE_TYPE",
        "IGNORE_HEADER",
        "LINKED_ATTRIBUTE_ID",
        "LINK_TYPE",
        "MASTER_SPEC_ID",
        "PRIMARY_KEY",
        "TYPE",
        "LOCALIZED",
        "LOCALE_IDENTIFIER",
        "DEFAULT_LOCALE",
        "DEFAULT_CORE_GROUP"
    };

    /**
     * Each index is handed to the superclass with the name at the same position, so the lengths
     * and order must match dbNames.
     */
    public static final int[] strIndices = new int[] {
        8620,
        8621,
        8622,
        8623,
        8624,
        8625,
        8626,
        8627,
        8628,
        8629,
        8630,
        8631,
        8632
    };

    /**
     * Each code equals its position in the array.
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
        12
    };

/**
 * The _ENUM fields below read this array by index, so it must be declared before them.
 */
private  static final SpecAttributeEnum[] enums =  new SpecAttributeEnum[] {
 new SpecAttributeEnum(dbNames[0], strIndices[0], intValues[0]),
 new SpecAttributeEnum(dbNames[1], strIndices[1], intValues[1]),
 new SpecAttributeEnum(dbNames[2], strIndices[2], intValues[2]),
 new SpecAttributeEnum(dbNames[3], strIndices[3], intValues[3]),
 new SpecAttributeEnum(dbNames[4], strIndices[4], intValues[4]),
 new SpecAttributeEnum(dbNames[5], strIndices[5], intValues[5]),
 new SpecAttributeEnum(dbNames[6], strIndices[6], intValues[6]),
 new SpecAttributeEnum(dbNames[7], strIndices[7], intValues[7]),
 new SpecAttributeEnum(dbNames[8], strIndices[8], intValues[8]),
 new SpecAttributeEnum(dbNames[9], strIndices[9], intValues[9]),
 new SpecAttributeEnum(dbNames[10], strIndices[10], intValues[10]),
 new SpecAttributeEnum(dbNames[11], strIndices[11], intValues[11]),
 new SpecAttributeEnum(dbNames[12], strIndices[12], intValues[12])
};

    /**
     * Each constant equals the position of its instance, so TYPE (8) and TYPE_ENUM both refer to
     * enums[8].
     */
    public static final int CHARSET = 0;
    public static final int DELIMITER = 1;
    public static final int FILE_TYPE = 2;
    public static final int IGNORE_HEADER = 3;
    public static final int LINKED_ATTRIBUTE_ID = 4;
    public static final int LINK_TYPE = 5;
    public static final int MASTER_SPEC_ID = 6;
    public static final int PRIMARY_KEY = 7;
    public static final int TYPE = 8;
    public static final int LOCALIZED = 9;
    public static final int LOCALE_IDENTIFIER = 10;
    public static final int DEFAULT_LOCALE = 11;
    public static final int DEFAULT_CORE_GROUP = 12;
    /**
     * These fields share the instances in enums, so an instance obtained elsewhere can be compared
     * with them using ==.
     */
    public static final SpecAttributeEnum CHARSET_ENUM = enums[0];
    public static final SpecAttributeEnum DELIMITER_ENUM = enums[1];
    public static final SpecAttributeEnum FILE_TYPE_ENUM = enums[2];
    public static final SpecAttributeEnum IGNORE_HEADER_ENUM = enums[3];
    public static final SpecAttributeEnum LINKED_ATTRIBUTE_ID_ENUM = enums[4];
    public static final SpecAttributeEnum LINK_TYPE_ENUM = enums[5];
    public static final SpecAttributeEnum MASTER_SPEC_ID_ENUM = enums[6];
    public static final SpecAttributeEnum PRIMARY_KEY_ENUM = enums[7];
    public static final SpecAttributeEnum TYPE_ENUM = enums[8];
    public static final SpecAttributeEnum LOCALIZED_ENUM = enums[9];
    public static final SpecAttributeEnum LOCALE_IDENTIFIER_ENUM = enums[10];
    public static final SpecAttributeEnum DEFAULT_LOCALE_ENUM = enums[11];
    public static final SpecAttributeEnum DEFAULT_CORE_GROUP_ENUM = enums[12];
}

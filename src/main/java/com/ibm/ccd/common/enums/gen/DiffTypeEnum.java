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
 * Seven instances reached only through their constants. The class has no lookup map.
 */
public final class DiffTypeEnum extends com.ibm.ccd.common.enums.Enum {

    private DiffTypeEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    public static final String[] dbNames = new String[] {
        "ADDED",
        "DELETED",
        "MODIFIED",
        "UNCHANGED",
        "MODIFIED_ATTRS",
        "MODIFIED_ICMS",
        "ALL"
    };

    /**
     * Consecutive message indices from 5992 to 5998, one per name in dbNames order.
     */
    public static final int[] strIndices = new int[] {
        5992,
        5993,
        5994,
        5995,
        5996,
        5997,
        5998
    };

    public static final int[] intValues = new int[] {
        0,
        1,
        2,
        3,
        4,
        5,
        6
    };

/**
 * Must follow the arrays. Static fields are set in source order, so reading them earlier would
 * find null.
 */
private  static final DiffTypeEnum[] enums =  new DiffTypeEnum[] {
 new DiffTypeEnum(dbNames[0], strIndices[0], intValues[0]),
 new DiffTypeEnum(dbNames[1], strIndices[1], intValues[1]),
 new DiffTypeEnum(dbNames[2], strIndices[2], intValues[2]),
 new DiffTypeEnum(dbNames[3], strIndices[3], intValues[3]),
 new DiffTypeEnum(dbNames[4], strIndices[4], intValues[4]),
 new DiffTypeEnum(dbNames[5], strIndices[5], intValues[5]),
 new DiffTypeEnum(dbNames[6], strIndices[6], intValues[6])
};

    /**
     * The codes equal positions. For example, MODIFIED_ATTRS is 4 and MODIFIED_ATTRS_ENUM is
     * enums[4], built from dbNames[4] and message index 5996.
     */
    public static final int ADDED = 0;
    public static final int DELETED = 1;
    public static final int MODIFIED = 2;
    public static final int UNCHANGED = 3;
    public static final int MODIFIED_ATTRS = 4;
    public static final int MODIFIED_ICMS = 5;
    /**
     * ALL is an ordinary seventh instance with code 6. Nothing in this class treats it as a
     * combination of the other six.
     */
    public static final int ALL = 6;
    public static final DiffTypeEnum ADDED_ENUM = enums[0];
    public static final DiffTypeEnum DELETED_ENUM = enums[1];
    public static final DiffTypeEnum MODIFIED_ENUM = enums[2];
    public static final DiffTypeEnum UNCHANGED_ENUM = enums[3];
    public static final DiffTypeEnum MODIFIED_ATTRS_ENUM = enums[4];
    public static final DiffTypeEnum MODIFIED_ICMS_ENUM = enums[5];
    public static final DiffTypeEnum ALL_ENUM = enums[6];
}

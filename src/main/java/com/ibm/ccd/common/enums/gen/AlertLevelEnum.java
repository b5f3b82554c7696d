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
 * Five levels whose num runs 0 to 4 in the order SYSTEM, INFORMATION, WARNING, ERROR, ACTIONABLE.
 * That num is also the hash code, so these entries work as HashMap keys by level.
 */
public final class AlertLevelEnum extends com.ibm.ccd.common.enums.Enum {

    private AlertLevelEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    public static final String[] dbNames = new String[] {
        "SYSTEM",
        "INFORMATION",
        "WARNING",
        "ERROR",
        "ACTIONABLE"
    };

    public static final int[] strIndices = new int[] {
        ResourceList.ALERTLEVELENUM_ENUM_STR_SYSTEM,
        ResourceList.ALERTLEVELENUM_ENUM_STR_INFORMATION,
        ResourceList.ALERTLEVELENUM_ENUM_STR_WARNING,
        ResourceList.ALERTLEVELENUM_ENUM_STR_ERROR,
        ResourceList.ALERTLEVELENUM_ENUM_STR_ACTIONABLE
    };

    public static final int[] intValues = new int[] {
        0,
        1,
        2,
        3,
        4
    };

/**
 * Entry i is made from position i of dbNames, strIndices and intValues, so the tables must keep
 * one order. Swapping positions 2 and 3 in strIndices alone would give WARNING_ENUM the ERROR
 * label.
 */
private  static final AlertLevelEnum[] enums =  new AlertLevelEnum[] {
 new AlertLevelEnum(dbNames[0], strIndices[0], intValues[0]),
 new AlertLevelEnum(dbNames[1], strIndices[1], intValues[1]),
 new AlertLevelEnum(dbNames[2], strIndices[2], intValues[2]),
 new AlertLevelEnum(dbNames[3], strIndices[3], intValues[3]),
 new AlertLevelEnum(dbNames[4], strIndices[4], intValues[4])
};

    /**
     * These ints equal the num of the matching entry, e.g. ERROR is 3 and ERROR_ENUM.num is 3, so
     * a stored int can be compared with an entry's num directly.
     */
    public static final int SYSTEM = 0;
    public static final int INFORMATION = 1;
    public static final int WARNING = 2;
    public static final int ERROR = 3;
    public static final int ACTIONABLE = 4;
    public static final AlertLevelEnum SYSTEM_ENUM = enums[0];
    public static final AlertLevelEnum INFORMATION_ENUM = enums[1];
    public static final AlertLevelEnum WARNING_ENUM = enums[2];
    public static final AlertLevelEnum ERROR_ENUM = enums[3];
    public static final AlertLevelEnum ACTIONABLE_ENUM = enums[4];
}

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
 * Five instances with no lookup methods. Callers use the int constants or the _ENUM constants
 * directly.
 */
public final class DbTypeEnum extends com.ibm.ccd.common.enums.Enum {

    private DbTypeEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    public static final String[] dbNames = new String[] {
        "INVALID_TYPE",
        "NUMBER",
        "INTEGER",
        "VARCHAR2",
        "DATE"
    };

    /**
     * Consecutive message indices, from 4988 for INVALID_TYPE to 4992 for DATE, in the same order
     * as dbNames.
     */
    public static final int[] strIndices = new int[] {
        4988,
        4989,
        4990,
        4991,
        4992
    };

    public static final int[] intValues = new int[] {
        0,
        1,
        2,
        3,
        4
    };

/**
 * Built after the arrays because static fields are set in source order. Building it earlier would
 * read null arrays.
 */
private  static final DbTypeEnum[] enums =  new DbTypeEnum[] {
 new DbTypeEnum(dbNames[0], strIndices[0], intValues[0]),
 new DbTypeEnum(dbNames[1], strIndices[1], intValues[1]),
 new DbTypeEnum(dbNames[2], strIndices[2], intValues[2]),
 new DbTypeEnum(dbNames[3], strIndices[3], intValues[3]),
 new DbTypeEnum(dbNames[4], strIndices[4], intValues[4])
};

    /**
     * INVALID_TYPE takes code 0. An int field left at Java's default of 0 therefore corresponds to
     * INVALID_TYPE, not to NUMBER or any other entry.
     */
    public static final int INVALID_TYPE = 0;
    public static final int NUMBER = 1;
    public static final int INTEGER = 2;
    public static final int VARCHAR2 = 3;
    public static final int DATE = 4;
    /**
     * Indices match the int constants. For example, VARCHAR2 is 3 and VARCHAR2_ENUM is enums[3].
     */
    public static final DbTypeEnum INVALID_TYPE_ENUM = enums[0];
    public static final DbTypeEnum NUMBER_ENUM = enums[1];
    public static final DbTypeEnum INTEGER_ENUM = enums[2];
    public static final DbTypeEnum VARCHAR2_ENUM = enums[3];
    public static final DbTypeEnum DATE_ENUM = enums[4];
}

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
 * Fifteen instances, each tied to a database name, a message index and an int code. The class
 * keeps no lookup maps, so callers reach instances only through the constants below.
 */
public final class DataSourceEnum extends com.ibm.ccd.common.enums.Enum {

    /**
     * Passes all three values unchanged to the superclass constructor.
     */
    private DataSourceEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    /**
     * Order is significant. Entry i must describe the same instance as strIndices[i] and
     * intValues[i], so reordering names without reordering the other arrays would attach labels
     * and codes to the wrong instance.
     */
    public static final String[] dbNames = new String[] {
        "SOURCE_ID",
        "SOURCE_NAME",
        "SERVER_ADDRESS",
        "SERVER_PORT",
        "USERNAME",
        "PASSWORD",
        "FILENAME",
        "DIRECTORY",
        "DOC_STORE_PATH",
        "DB_SELECTION_TYPE",
        "DB_SERVER_TYPE",
        "DB_INSTANCE",
        "DB_TABLES",
        "DB_QUERY",
        "SOURCE_TYPE"
    };

    /**
     * The message indices run from 4958 to 4972 without gaps, one per name in the same order. A
     * new entry needs its own index at the matching position.
     */
    public static final int[] strIndices = new int[] {
        4958,
        4959,
        4960,
        4961,
        4962,
        4963,
        4964,
        4965,
        4966,
        4967,
        4968,
        4969,
        4970,
        4971,
        4972
    };

    /**
     * The codes equal the array positions 0 to 14, so in this type an instance's int code is also
     * its index in enums.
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
        14
    };

/**
 * Must stay after the three arrays. Static fields are set in source order, and reading dbNames
 * before it is assigned would throw NullPointerException during class loading.
 */
private  static final DataSourceEnum[] enums =  new DataSourceEnum[] {
 new DataSourceEnum(dbNames[0], strIndices[0], intValues[0]),
 new DataSourceEnum(dbNames[1], strIndices[1], intValues[1]),
 new DataSourceEnum(dbNames[2], strIndices[2], intValues[2]),
 new DataSourceEnum(dbNames[3], strIndices[3], intValues[3]),
 new DataSourceEnum(dbNames[4], strIndices[4], intValues[4]),
 new DataSourceEnum(dbNames[5], strIndices[5], intValues[5]),
 new DataSourceEnum(dbNames[6], strIndices[6], intValues[6]),
 new DataSourceEnum(dbNames[7], strIndices[7], intValues[7]),
 new DataSourceEnum(dbNames[8], strIndices[8], intValues[8]),
 new DataSourceEnum(dbNames[9], strIndices[9], intValues[9]),
 new DataSourceEnum(dbNames[10], strIndices[10], intValues[10]),
 new DataSourceEnum(dbNames[11], strIndices[11], intValues[11]),
 new DataSourceEnum(dbNames[12], strIndices[12], intValues[12]),
 new DataSourceEnum(dbNames[13], strIndices[13], intValues[13]),
 new DataSourceEnum(dbNames[14], strIndices[14], intValues[14])
};

    /**
     * These constants mirror intValues. For example, SERVER_PORT is 3, and SERVER_PORT_ENUM is
     * enums[3], built from dbNames[3] "SERVER_PORT" and message index 4961.
     */
    public static final int SOURCE_ID = 0;
    public static final int SOURCE_NAME = 1;
    public static final int SERVER_ADDRESS = 2;
    public static final int SERVER_PORT = 3;
    public static final int USERNAME = 4;
    public static final int PASSWORD = 5;
    public static final int FILENAME = 6;
    public static final int DIRECTORY = 7;
    public static final int DOC_STORE_PATH = 8;
    public static final int DB_SELECTION_TYPE = 9;
    public static final int DB_SERVER_TYPE = 10;
    public static final int DB_INSTANCE = 11;
    public static final int DB_TABLES = 12;
    public static final int DB_QUERY = 13;
    public static final int SOURCE_TYPE = 14;
    /**
     * Each _ENUM constant is read out of enums by position, so it must be declared after enums,
     * and its index must match the int constant of the same name.
     */
    public static final DataSourceEnum SOURCE_ID_ENUM = enums[0];
    public static final DataSourceEnum SOURCE_NAME_ENUM = enums[1];
    public static final DataSourceEnum SERVER_ADDRESS_ENUM = enums[2];
    public static final DataSourceEnum SERVER_PORT_ENUM = enums[3];
    public static final DataSourceEnum USERNAME_ENUM = enums[4];
    public static final DataSourceEnum PASSWORD_ENUM = enums[5];
    public static final DataSourceEnum FILENAME_ENUM = enums[6];
    public static final DataSourceEnum DIRECTORY_ENUM = enums[7];
    public static final DataSourceEnum DOC_STORE_PATH_ENUM = enums[8];
    public static final DataSourceEnum DB_SELECTION_TYPE_ENUM = enums[9];
    public static final DataSourceEnum DB_SERVER_TYPE_ENUM = enums[10];
    public static final DataSourceEnum DB_INSTANCE_ENUM = enums[11];
    public static final DataSourceEnum DB_TABLES_ENUM = enums[12];
    public static final DataSourceEnum DB_QUERY_ENUM = enums[13];
    public static final DataSourceEnum SOURCE_TYPE_ENUM = enums[14];
}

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
 * Five instances that can be found again from a stored database name through getEnumFromDbName.
 * This type has no label helper.
 */
public final class DataSourceTypeEnum extends com.ibm.ccd.common.enums.Enum {

    private DataSourceTypeEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    public static final String[] dbNames = new String[] {
        "PULL_FTP",
        "PULL_DB",
        "PUSH_WWW",
        "DOC_STORE",
        "STAGING_AREA"
    };

    public static final int[] strIndices = new int[] {
        4973,
        4974,
        4975,
        4976,
        4977
    };

    /**
     * The codes equal the positions 0 to 4, so STAGING_AREA's code 4 is also its index in enums.
     */
    public static final int[] intValues = new int[] {
        0,
        1,
        2,
        3,
        4
    };

/**
 * Declared after the arrays it reads, because static fields are set in source order.
 */
private  static final DataSourceTypeEnum[] enums =  new DataSourceTypeEnum[] {
 new DataSourceTypeEnum(dbNames[0], strIndices[0], intValues[0]),
 new DataSourceTypeEnum(dbNames[1], strIndices[1], intValues[1]),
 new DataSourceTypeEnum(dbNames[2], strIndices[2], intValues[2]),
 new DataSourceTypeEnum(dbNames[3], strIndices[3], intValues[3]),
 new DataSourceTypeEnum(dbNames[4], strIndices[4], intValues[4])
};

    public static final int PULL_FTP = 0;
    public static final int PULL_DB = 1;
    public static final int PUSH_WWW = 2;
    public static final int DOC_STORE = 3;
    public static final int STAGING_AREA = 4;
    public static final DataSourceTypeEnum PULL_FTP_ENUM = enums[0];
    public static final DataSourceTypeEnum PULL_DB_ENUM = enums[1];
    public static final DataSourceTypeEnum PUSH_WWW_ENUM = enums[2];
    public static final DataSourceTypeEnum DOC_STORE_ENUM = enums[3];
    public static final DataSourceTypeEnum STAGING_AREA_ENUM = enums[4];
    /**
     * Filled once by the static block below, which runs after enums has been built because it
     * comes later in the source.
     */
    private static Map dbNameToEnum = new HashMap();

    static {
        // The keys are the dbNames strings. "PULL_DB" maps to enums[1], the same object as
        // PULL_DB_ENUM. If two names were ever equal, the later put would replace the earlier one.
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    /**
     * Gives null for any name not in dbNames, and the match is case-sensitive: "pull_db" yields
     * null while "PULL_DB" yields PULL_DB_ENUM.
     */
    public static final DataSourceTypeEnum  getEnumFromDbName(String dbName) {
        return (DataSourceTypeEnum) dbNameToEnum.get(dbName);
    }

}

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
 * Three instances carrying string indices, plus a map from database name back to instance.
 */
public final class FileActionEnum extends com.ibm.ccd.common.enums.Enum {

    private FileActionEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    public static final String[] dbNames = new String[] {
        "UPPERCASE",
        "LOWERCASE",
        "NEITHER"
    };

    /**
     * Order must match dbNames: entry i becomes the strIndex of the instance built from
     * dbNames[i]. The first entry is a literal, while the others are ResourceList constants.
     */
    public static final int[] strIndices = new int[] {
        4999,
        ResourceList.FILEACTIONENUM_ENUM_STR_LOWERCASE,
        ResourceList.FILEACTIONENUM_ENUM_STR_NEITHER
    };

    public static final int[] intValues = new int[] {
        0,
        1,
        2
    };

private  static final FileActionEnum[] enums =  new FileActionEnum[] {
 new FileActionEnum(dbNames[0], strIndices[0], intValues[0]),
 new FileActionEnum(dbNames[1], strIndices[1], intValues[1]),
 new FileActionEnum(dbNames[2], strIndices[2], intValues[2])
};

    /**
     * Values match array positions, e.g. LOWERCASE is 1 and LOWERCASE_ENUM is enums[1], built from
     * "LOWERCASE" with intValues[1] = 1.
     */
    public static final int UPPERCASE = 0;
    public static final int LOWERCASE = 1;
    public static final int NEITHER = 2;
    public static final FileActionEnum UPPERCASE_ENUM = enums[0];
    public static final FileActionEnum LOWERCASE_ENUM = enums[1];
    public static final FileActionEnum NEITHER_ENUM = enums[2];
    /**
     * Declared ahead of the static block, so the block fills this map rather than one that a later
     * initializer would overwrite.
     */
    private static Map dbNameToEnum = new HashMap();

    static {
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    /**
     * The lookup is exact: "NEITHER" returns NEITHER_ENUM, but "neither" or null returns null, so
     * callers must handle a null result.
     */
    public static final FileActionEnum  getEnumFromDbName(String dbName) {
        return (FileActionEnum) dbNameToEnum.get(dbName);
    }

}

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
 * Two-member enum that, besides its constants, resolves a stored database name back to its
 * instance. It does so through a map built once at class load from the same parallel arrays.
 */
public final class CategoryCommonAttrsEnum extends com.ibm.ccd.common.enums.Enum {

    private CategoryCommonAttrsEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    public static final String[] dbNames = new String[] {
        "PARENT_PATH",
        "LEVEL"
    };

    public static final int[] strIndices = new int[] {
        5939,
        5940
    };

    public static final int[] intValues = new int[] {
        0,
        1
    };

private  static final CategoryCommonAttrsEnum[] enums =  new CategoryCommonAttrsEnum[] {
 new CategoryCommonAttrsEnum(dbNames[0], strIndices[0], intValues[0]),
 new CategoryCommonAttrsEnum(dbNames[1], strIndices[1], intValues[1])
};

    public static final int PARENT_PATH = 0;
    /**
     * LEVEL here is 1, not the 3 that CategoryAttributeEnum uses for its own "LEVEL". The two
     * classes hold separate instances and this map only knows its own.
     */
    public static final int LEVEL = 1;
    public static final CategoryCommonAttrsEnum PARENT_PATH_ENUM = enums[0];
    public static final CategoryCommonAttrsEnum LEVEL_ENUM = enums[1];
    /**
     * Raw map from each dbNames string to the instance at the same position. Its initializer must
     * come before the static block below, or the block would call put on null.
     */
    private static Map dbNameToEnum = new HashMap();

    static {
        // Runs once at class load. If a name appeared twice in dbNames, only the later instance
        // would stay reachable by lookup.
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    /**
     * Exact, case-sensitive match. "LEVEL" returns LEVEL_ENUM with int value 1, while "level", an
     * unknown name or null returns null, so callers must check the result.
     */
    public static final CategoryCommonAttrsEnum  getEnumFromDbName(String dbName) {
        return (CategoryCommonAttrsEnum) dbNameToEnum.get(dbName);
    }

}

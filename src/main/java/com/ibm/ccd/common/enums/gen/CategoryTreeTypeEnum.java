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
 * Three-member enum naming kinds of tree, with a reverse lookup from database name.
 * getEnumFromDbName is the way to turn a stored string back into one of these shared instances.
 */
public final class CategoryTreeTypeEnum extends com.ibm.ccd.common.enums.Enum {

    private CategoryTreeTypeEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    /**
     * Order here fixes each member's int value: CATEGORY_TREE is 0, ORGANIZATION_TREE 1,
     * COLLABORATION_AREA 2. Inserting a name in the middle would renumber every later member.
     */
    public static final String[] dbNames = new String[] {
        "CATEGORY_TREE",
        "ORGANIZATION_TREE",
        "COLLABORATION_AREA"
    };

    public static final int[] strIndices = new int[] {
        5945,
        5946,
        5947
    };

    public static final int[] intValues = new int[] {
        0,
        1,
        2
    };

/**
 * Declared after the arrays it reads; in an earlier position they would still be null during
 * static initialization.
 */
private  static final CategoryTreeTypeEnum[] enums =  new CategoryTreeTypeEnum[] {
 new CategoryTreeTypeEnum(dbNames[0], strIndices[0], intValues[0]),
 new CategoryTreeTypeEnum(dbNames[1], strIndices[1], intValues[1]),
 new CategoryTreeTypeEnum(dbNames[2], strIndices[2], intValues[2])
};

    public static final int CATEGORY_TREE = 0;
    public static final int ORGANIZATION_TREE = 1;
    public static final int COLLABORATION_AREA = 2;
    public static final CategoryTreeTypeEnum CATEGORY_TREE_ENUM = enums[0];
    public static final CategoryTreeTypeEnum ORGANIZATION_TREE_ENUM = enums[1];
    public static final CategoryTreeTypeEnum COLLABORATION_AREA_ENUM = enums[2];
    /**
     * Must be initialized before the static block below puts entries into it. It holds one entry
     * per name.
     */
    private static Map dbNameToEnum = new HashMap();

    static {
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    /**
     * Exact-match lookup: "COLLABORATION_AREA" yields COLLABORATION_AREA_ENUM (int 2). A different
     * case, an unknown name or null yields null.
     */
    public static final CategoryTreeTypeEnum  getEnumFromDbName(String dbName) {
        return (CategoryTreeTypeEnum) dbNameToEnum.get(dbName);
    }

}

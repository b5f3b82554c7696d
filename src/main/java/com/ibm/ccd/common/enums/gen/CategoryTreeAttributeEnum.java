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
 * Four-member enum over tree settings with a reverse lookup by name. The instances, their int
 * constants and the lookup map are all derived from the parallel arrays declared first.
 */
public final class CategoryTreeAttributeEnum extends com.ibm.ccd.common.enums.Enum {

    private CategoryTreeAttributeEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    public static final String[] dbNames = new String[] {
        "ROOT_CATEGORY_ID",
        "ITEMS_ONLY_ON_LEAVES",
        "INHERITANCE_ON",
        "PATH_ATTRIBUTE"
    };

    /**
     * Aligned with dbNames by position. For example, the instance for "INHERITANCE_ON" receives
     * strIndices[2] and intValues[2].
     */
    public static final int[] strIndices = new int[] {
        5941,
        5942,
        5943,
        5944
    };

    public static final int[] intValues = new int[] {
        0,
        1,
        2,
        3
    };

/**
 * Must follow the three arrays, since static fields initialize top to bottom. Moved above them,
 * every constructor call would read a null array and class loading would fail.
 */
private  static final CategoryTreeAttributeEnum[] enums =  new CategoryTreeAttributeEnum[] {
 new CategoryTreeAttributeEnum(dbNames[0], strIndices[0], intValues[0]),
 new CategoryTreeAttributeEnum(dbNames[1], strIndices[1], intValues[1]),
 new CategoryTreeAttributeEnum(dbNames[2], strIndices[2], intValues[2]),
 new CategoryTreeAttributeEnum(dbNames[3], strIndices[3], intValues[3])
};

    /**
     * These ints mirror intValues, so INHERITANCE_ON (2) and INHERITANCE_ON_ENUM refer to the same
     * entry, enums[2].
     */
    public static final int ROOT_CATEGORY_ID = 0;
    public static final int ITEMS_ONLY_ON_LEAVES = 1;
    public static final int INHERITANCE_ON = 2;
    public static final int PATH_ATTRIBUTE = 3;
    public static final CategoryTreeAttributeEnum ROOT_CATEGORY_ID_ENUM = enums[0];
    public static final CategoryTreeAttributeEnum ITEMS_ONLY_ON_LEAVES_ENUM = enums[1];
    public static final CategoryTreeAttributeEnum INHERITANCE_ON_ENUM = enums[2];
    public static final CategoryTreeAttributeEnum PATH_ATTRIBUTE_ENUM = enums[3];
    /**
     * Filled by the static block that follows, which only works because this initializer runs
     * first. Keys are the exact dbNames strings.
     */
    private static Map dbNameToEnum = new HashMap();

    static {
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    /**
     * Returns the instance whose dbName equals the argument exactly; "PATH_ATTRIBUTE" gives
     * PATH_ATTRIBUTE_ENUM with int 3. Any other string, or null, yields null. The cast cannot fail
     * because the map holds only this class's instances.
     */
    public static final CategoryTreeAttributeEnum  getEnumFromDbName(String dbName) {
        return (CategoryTreeAttributeEnum) dbNameToEnum.get(dbName);
    }

}

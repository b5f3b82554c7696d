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
 * Ten view values with two reverse lookups, by stored name and by int value. Both are built
 * together at class load.
 */
public final class CatalogViewEnum extends com.ibm.ccd.common.enums.Enum {

    private CatalogViewEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    public static final String[] dbNames = new String[] {
        "ITEM_EDIT",
        "BULK_EDIT",
        "ITEM_LIST",
        "ITEM_POPUP",
        "CATEGORY_EDIT",
        "CATEGORY_BULK_EDIT",
        "ITEM_RICH_SEARCH",
        "NEW_DYNAMIC_SELECTION",
        "ITEM_LOCATION",
        "HIERARCHY_RICH_SEARCH"
    };

    /**
     * Not in ascending order. Each number belongs only to the dbNames entry at the same position,
     * for example the eighth pairs with "ITEM_LOCATION".
     */
    public static final int[] strIndices = new int[] {
        5924,
        5928,
        5925,
        5926,
        5929,
        5930,
        5931,
        5932,
        5927,
        5933
    };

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
        9
    };

/**
 * Position i of every parallel array builds instance i, so reordering one array without the others
 * would mismatch names, labels and ints.
 */
private  static final CatalogViewEnum[] enums =  new CatalogViewEnum[] {
 new CatalogViewEnum(dbNames[0], strIndices[0], intValues[0]),
 new CatalogViewEnum(dbNames[1], strIndices[1], intValues[1]),
 new CatalogViewEnum(dbNames[2], strIndices[2], intValues[2]),
 new CatalogViewEnum(dbNames[3], strIndices[3], intValues[3]),
 new CatalogViewEnum(dbNames[4], strIndices[4], intValues[4]),
 new CatalogViewEnum(dbNames[5], strIndices[5], intValues[5]),
 new CatalogViewEnum(dbNames[6], strIndices[6], intValues[6]),
 new CatalogViewEnum(dbNames[7], strIndices[7], intValues[7]),
 new CatalogViewEnum(dbNames[8], strIndices[8], intValues[8]),
 new CatalogViewEnum(dbNames[9], strIndices[9], intValues[9])
};

    /**
     * Equal to both intValues and positions in enums. For example, CATEGORY_BULK_EDIT is 5 and
     * CATEGORY_BULK_EDIT_ENUM is enums[5].
     */
    public static final int ITEM_EDIT = 0;
    public static final int BULK_EDIT = 1;
    public static final int ITEM_LIST = 2;
    public static final int ITEM_POPUP = 3;
    public static final int CATEGORY_EDIT = 4;
    public static final int CATEGORY_BULK_EDIT = 5;
    public static final int ITEM_RICH_SEARCH = 6;
    public static final int NEW_DYNAMIC_SELECTION = 7;
    public static final int ITEM_LOCATION = 8;
    public static final int HIERARCHY_RICH_SEARCH = 9;
    public static final CatalogViewEnum ITEM_EDIT_ENUM = enums[0];
    public static final CatalogViewEnum BULK_EDIT_ENUM = enums[1];
    public static final CatalogViewEnum ITEM_LIST_ENUM = enums[2];
    public static final CatalogViewEnum ITEM_POPUP_ENUM = enums[3];
    public static final CatalogViewEnum CATEGORY_EDIT_ENUM = enums[4];
    public static final CatalogViewEnum CATEGORY_BULK_EDIT_ENUM = enums[5];
    public static final CatalogViewEnum ITEM_RICH_SEARCH_ENUM = enums[6];
    public static final CatalogViewEnum NEW_DYNAMIC_SELECTION_ENUM = enums[7];
    public static final CatalogViewEnum ITEM_LOCATION_ENUM = enums[8];
    public static final CatalogViewEnum HIERARCHY_RICH_SEARCH_ENUM = enums[9];
    private static Map dbNameToEnum = new HashMap();
    /**
     * Keyed by the decimal string of each int value rather than a boxed integer, so lookups must
     * build the same string form.
     */
    private static Map intValueToEnum = new HashMap();

    static {
        // Fills both maps in one pass. A repeated dbName or int value would let the later instance
        // replace the earlier one; with the current distinct entries, each key has one instance.
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put("" + intValues[i], enums[i]);
        }
    }
    /**
     * Hands out the private array itself, not a copy, so callers must not store into it or they
     * would change the instances other callers see.
     */
    public final static CatalogViewEnum[] getEnums() {
        return enums;
    }

    public static final CatalogViewEnum  getEnumFromDbName(String dbName) {
        return (CatalogViewEnum) dbNameToEnum.get(dbName);
    }

    /**
     * Converts the int to text, so 8 becomes "8" and returns ITEM_LOCATION_ENUM. Any value outside
     * 0 to 9, such as 10 or -1, finds no key and returns null.
     */
    public static final CatalogViewEnum getEnumFromIntValue(int intValue) {
        return (CatalogViewEnum) intValueToEnum.get("" + intValue);
    }

}

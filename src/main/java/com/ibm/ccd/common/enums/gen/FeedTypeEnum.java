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
 * Four instances built from parallel arrays, with a static map from database name to instance so
 * that stored codes can be turned back into objects.
 */
public final class FeedTypeEnum extends com.ibm.ccd.common.enums.Enum {

    /**
     * Private, and passes a string index rather than a string to the superclass, unlike the
     * NonLocalizedEnum types.
     */
    private FeedTypeEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    public static final String[] dbNames = new String[] {
        "ITM",
        "ICM",
        "CTR",
        "IMG"
    };

    /**
     * Numeric indices passed as strIndex to the superclass constructor, one per dbNames entry and
     * in the same order.
     */
    public static final int[] strIndices = new int[] {
        4995,
        4996,
        4997,
        4998
    };

    public static final int[] intValues = new int[] {
        0,
        1,
        2,
        3
    };

private  static final FeedTypeEnum[] enums =  new FeedTypeEnum[] {
 new FeedTypeEnum(dbNames[0], strIndices[0], intValues[0]),
 new FeedTypeEnum(dbNames[1], strIndices[1], intValues[1]),
 new FeedTypeEnum(dbNames[2], strIndices[2], intValues[2]),
 new FeedTypeEnum(dbNames[3], strIndices[3], intValues[3])
};

    /**
     * Int constants and _ENUM constants follow array position, e.g. CATEGORY_TREE_FEED is 2 and
     * CATEGORY_TREE_FEED_ENUM is enums[2], built from dbNames[2] "CTR".
     */
    public static final int ITEM_FEED = 0;
    public static final int ITEM_TO_CATEGORY_MAP_FEED = 1;
    public static final int CATEGORY_TREE_FEED = 2;
    public static final int BINARY_FEED = 3;
    public static final FeedTypeEnum ITEM_FEED_ENUM = enums[0];
    public static final FeedTypeEnum ITEM_TO_CATEGORY_MAP_FEED_ENUM = enums[1];
    public static final FeedTypeEnum CATEGORY_TREE_FEED_ENUM = enums[2];
    public static final FeedTypeEnum BINARY_FEED_ENUM = enums[3];
    /**
     * Must be declared before the static block below, because static initialization runs in
     * textual order. If this initializer came after the block, it would replace the filled map
     * with an empty one, and every lookup would return null.
     */
    private static Map dbNameToEnum = new HashMap();

    static {
        // Fills the map once at class load. If a dbNames entry were repeated, only the later
        // instance would be kept.
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    /**
     * Returns the instance for an exact, case-sensitive match, e.g. "ICM" gives
     * ITEM_TO_CATEGORY_MAP_FEED_ENUM. An unknown string, a different case such as "icm", or null
     * gives null.
     */
    public static final FeedTypeEnum  getEnumFromDbName(String dbName) {
        return (FeedTypeEnum) dbNameToEnum.get(dbName);
    }

}

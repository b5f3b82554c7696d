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
 * Ten instances that can be found from their int code through getEnumFromIntValue, rather than
 * from their database name.
 */
public final class DatabaseActionEnum extends com.ibm.ccd.common.enums.Enum {

    private DatabaseActionEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    public static final String[] dbNames = new String[] {
        "INSERT",
        "DELETE",
        "UPDATE",
        "REPLACE",
        "FEED_DELETE",
        "FEED_REPLACE",
        "FEED_UPDATE",
        "FEED_UNKNOWN",
        "AGGREGATE_UPDATE",
        "CATALOG_TO_CATALOG_EXPORT"
    };

    public static final int[] strIndices = new int[] {
        4978,
        4979,
        4980,
        4981,
        4982,
        4983,
        4984,
        4985,
        4986,
        4987
    };

    /**
     * The codes equal the positions 0 to 9. These are the values the lookup map is keyed on.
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
        9
    };

/**
 * Must come after the three arrays. Static fields are set in source order, so reading a still-null
 * array here would throw during class loading.
 */
private  static final DatabaseActionEnum[] enums =  new DatabaseActionEnum[] {
 new DatabaseActionEnum(dbNames[0], strIndices[0], intValues[0]),
 new DatabaseActionEnum(dbNames[1], strIndices[1], intValues[1]),
 new DatabaseActionEnum(dbNames[2], strIndices[2], intValues[2]),
 new DatabaseActionEnum(dbNames[3], strIndices[3], intValues[3]),
 new DatabaseActionEnum(dbNames[4], strIndices[4], intValues[4]),
 new DatabaseActionEnum(dbNames[5], strIndices[5], intValues[5]),
 new DatabaseActionEnum(dbNames[6], strIndices[6], intValues[6]),
 new DatabaseActionEnum(dbNames[7], strIndices[7], intValues[7]),
 new DatabaseActionEnum(dbNames[8], strIndices[8], intValues[8]),
 new DatabaseActionEnum(dbNames[9], strIndices[9], intValues[9])
};

    /**
     * These constants match intValues. FEED_UPDATE here is 6, which differs from
     * CtrFeedSemanticsEnum.FEED_UPDATE (0), so a code only makes sense together with its type.
     */
    public static final int INSERT = 0;
    public static final int DELETE = 1;
    public static final int UPDATE = 2;
    public static final int REPLACE = 3;
    public static final int FEED_DELETE = 4;
    public static final int FEED_REPLACE = 5;
    public static final int FEED_UPDATE = 6;
    public static final int FEED_UNKNOWN = 7;
    public static final int AGGREGATE_UPDATE = 8;
    public static final int CATALOG_TO_CATALOG_EXPORT = 9;
    public static final DatabaseActionEnum INSERT_ENUM = enums[0];
    public static final DatabaseActionEnum DELETE_ENUM = enums[1];
    public static final DatabaseActionEnum UPDATE_ENUM = enums[2];
    public static final DatabaseActionEnum REPLACE_ENUM = enums[3];
    public static final DatabaseActionEnum FEED_DELETE_ENUM = enums[4];
    public static final DatabaseActionEnum FEED_REPLACE_ENUM = enums[5];
    public static final DatabaseActionEnum FEED_UPDATE_ENUM = enums[6];
    public static final DatabaseActionEnum FEED_UNKNOWN_ENUM = enums[7];
    public static final DatabaseActionEnum AGGREGATE_UPDATE_ENUM = enums[8];
    public static final DatabaseActionEnum CATALOG_TO_CATALOG_EXPORT_ENUM = enums[9];
    /**
     * The keys are the decimal text of each code, not Integer objects. The put below and the get
     * in getEnumFromIntValue must build the key the same way, with "" + int.
     */
    private static Map intValueToEnum = new HashMap();

    static {
        // The loop bound is dbNames.length, but the loop also reads intValues and enums. If
        // intValues were shorter than dbNames, class loading would throw
        // ArrayIndexOutOfBoundsException.
        for(int i = 0; i < dbNames.length; i++) {
            intValueToEnum.put("" + intValues[i], enums[i]);
        }
    }
    /**
     * Turns the int into its decimal text before the lookup. For example, 6 becomes "6" and
     * returns FEED_UPDATE_ENUM. Any value outside 0 to 9, such as -1 or 10, finds no key and
     * returns null.
     */
    public static final DatabaseActionEnum getEnumFromIntValue(int intValue) {
        return (DatabaseActionEnum) intValueToEnum.get("" + intValue);
    }

}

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
 * Two values, ITEM and CATEGORY, built on the base Enum class rather than NonLocalizedEnum. The
 * constructor passes an int from strIndices where the other enums pass a fixed string.
 */
public final class EntryTypeEnum extends com.ibm.ccd.common.enums.Enum {

    private EntryTypeEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    public static final String[] dbNames = new String[] {
        "ITEM",
        "CATEGORY"
    };

    /**
     * Each number is passed unchanged as the strIndex argument of entry i; this class never reads
     * these numbers again after construction.
     */
    public static final int[] strIndices = new int[] {
        6013,
        6014
    };

    public static final int[] intValues = new int[] {
        0,
        1
    };

private  static final EntryTypeEnum[] enums =  new EntryTypeEnum[] {
 new EntryTypeEnum(dbNames[0], strIndices[0], intValues[0]),
 new EntryTypeEnum(dbNames[1], strIndices[1], intValues[1])
};

    public static final int ITEM = 0;
    public static final int CATEGORY = 1;
    public static final EntryTypeEnum ITEM_ENUM = enums[0];
    public static final EntryTypeEnum CATEGORY_ENUM = enums[1];
    /**
     * Keyed by dbNames and filled by the static block that follows. getEnumFromDbName("CATEGORY")
     * returns CATEGORY_ENUM, while an unknown, lower-case, or null name returns null.
     */
    private static Map dbNameToEnum = new HashMap();

    static {
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    public static final EntryTypeEnum  getEnumFromDbName(String dbName) {
        return (EntryTypeEnum) dbNameToEnum.get(dbName);
    }

}

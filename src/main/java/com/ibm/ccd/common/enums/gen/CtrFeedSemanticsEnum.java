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
 * A single-instance type that, beyond its constants, offers lookup by database name and a way to
 * build localized labels from a context the caller supplies.
 */
public final class CtrFeedSemanticsEnum extends com.ibm.ccd.common.enums.Enum {

    private CtrFeedSemanticsEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    public static final String[] dbNames = new String[] {
        "FEED_UPDATE"
    };

    public static final int[] strIndices = new int[] {
        4957
    };

    public static final int[] intValues = new int[] {
        0
    };

private  static final CtrFeedSemanticsEnum[] enums =  new CtrFeedSemanticsEnum[] {
 new CtrFeedSemanticsEnum(dbNames[0], strIndices[0], intValues[0])
};

    /**
     * This 0 only has meaning within this type. DatabaseActionEnum uses 6 for its own FEED_UPDATE,
     * so the two ints cannot be swapped for each other.
     */
    public static final int FEED_UPDATE = 0;
    public static final CtrFeedSemanticsEnum FEED_UPDATE_ENUM = enums[0];
    /**
     * Filled once by the static block below. That block has to follow both this declaration and
     * enums, since static initializers run in source order.
     */
    private static Map dbNameToEnum = new HashMap();

    static {
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    /**
     * Returns the class's own array, not a copy. Its positions line up with getStrValues output.
     */
    public final static String[] getDbNames() {
        return dbNames;
    }

    /**
     * Uses an exact, case-sensitive match on the stored name. "FEED_UPDATE" returns
     * FEED_UPDATE_ENUM, while "feed_update", any other string or null returns null, so callers
     * must check the result.
     */
    public static final CtrFeedSemanticsEnum  getEnumFromDbName(String dbName) {
        return (CtrFeedSemanticsEnum) dbNameToEnum.get(dbName);
    }

    /**
     * Builds a new array on each call, with one message per strIndices entry in the same order as
     * getDbNames. Index 0 of both describes FEED_UPDATE. ctx is dereferenced at once, so it must
     * not be null.
     */
    public final static String[] getStrValues(AustinContext ctx) {
        String[] strValues = new String[strIndices.length];
        for (int i = 0; i < strIndices.length; i++) {
            strValues[i] = ctx.getMessage(strIndices[i]);
        }
        return strValues;
    }

}

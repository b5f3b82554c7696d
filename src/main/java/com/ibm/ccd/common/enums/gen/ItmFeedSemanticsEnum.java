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
 * Single instance with a lookup by database name and accessors for the raw name and string arrays.
 */
public final class ItmFeedSemanticsEnum extends NonLocalizedEnum {

    private ItmFeedSemanticsEnum(String dbName, String str, int intValue){
        super(dbName, str, intValue);
    }

    public static final String[] dbNames = new String[] {
        "FEED_UPDATE"
    };

    public static final String[] nonLocalizedStrValues = new String[] {
        "FEED_UPDATE"
    };

    public static final int[] intValues = new int[] {
        0
    };

private  static final ItmFeedSemanticsEnum[] enums =  new ItmFeedSemanticsEnum[] {
 new ItmFeedSemanticsEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0])
};

    public static final int FEED_UPDATE = 0;
    public static final ItmFeedSemanticsEnum FEED_UPDATE_ENUM = enums[0];
    /**
     * Must come before the static block, so the entries the block adds are not discarded by a
     * later empty initializer.
     */
    private static Map dbNameToEnum = new HashMap();

    static {
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    /**
     * The result is the same public array object, so a modification by one caller is seen by all
     * others.
     */
    public final static String[] getDbNames() {
        return dbNames;
    }

    /**
     * Only the exact string "FEED_UPDATE" maps to FEED_UPDATE_ENUM. Anything else, null included,
     * returns null.
     */
    public static final ItmFeedSemanticsEnum  getEnumFromDbName(String dbName) {
        return (ItmFeedSemanticsEnum) dbNameToEnum.get(dbName);
    }

    /**
     * Does not use ctx. It always returns nonLocalizedStrValues unchanged.
     */
    public final static String[] getStrValues(AustinContext ctx) {
        return nonLocalizedStrValues;
    }

}

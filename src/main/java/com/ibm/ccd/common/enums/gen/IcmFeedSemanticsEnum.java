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
 * Single-instance set with a database-name map, plus accessors that return the raw name and string
 * arrays.
 */
public final class IcmFeedSemanticsEnum extends NonLocalizedEnum {

    private IcmFeedSemanticsEnum(String dbName, String str, int intValue){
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

private  static final IcmFeedSemanticsEnum[] enums =  new IcmFeedSemanticsEnum[] {
 new IcmFeedSemanticsEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0])
};

    public static final int FEED_UPDATE = 0;
    public static final IcmFeedSemanticsEnum FEED_UPDATE_ENUM = enums[0];
    /**
     * Must precede the static block, so that the map the block fills is not replaced afterwards by
     * a fresh empty one.
     */
    private static Map dbNameToEnum = new HashMap();

    static {
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    /**
     * Returns the public array itself, not a copy, so a caller that writes into it changes what
     * every later caller sees.
     */
    public final static String[] getDbNames() {
        return dbNames;
    }

    /**
     * "FEED_UPDATE" returns FEED_UPDATE_ENUM. Any other string, including a different case or
     * null, returns null.
     */
    public static final IcmFeedSemanticsEnum  getEnumFromDbName(String dbName) {
        return (IcmFeedSemanticsEnum) dbNameToEnum.get(dbName);
    }

    /**
     * ctx is never read: the same fixed array comes back for every context.
     */
    public final static String[] getStrValues(AustinContext ctx) {
        return nonLocalizedStrValues;
    }

}

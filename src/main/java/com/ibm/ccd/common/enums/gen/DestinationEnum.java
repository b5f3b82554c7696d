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
 * Two instances with lookup by database name and a label helper. The helper gets its context from
 * AustinContext.getCurrentContext() instead of taking one as a parameter.
 */
public final class DestinationEnum extends com.ibm.ccd.common.enums.Enum {

    private DestinationEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    public static final String[] dbNames = new String[] {
        "LOCAL",
        "REMOTE"
    };

    public static final int[] strIndices = new int[] {
        4993,
        4994
    };

    public static final int[] intValues = new int[] {
        0,
        1
    };

private  static final DestinationEnum[] enums =  new DestinationEnum[] {
 new DestinationEnum(dbNames[0], strIndices[0], intValues[0]),
 new DestinationEnum(dbNames[1], strIndices[1], intValues[1])
};

    public static final int LOCAL = 0;
    public static final int REMOTE = 1;
    public static final DestinationEnum LOCAL_ENUM = enums[0];
    public static final DestinationEnum REMOTE_ENUM = enums[1];
    /**
     * Filled by the static block that follows. It must come after enums so that the block reads
     * built instances.
     */
    private static Map dbNameToEnum = new HashMap();

    static {
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    /**
     * Returns the class's own array, not a copy. Its positions match the labels from getStrValues:
     * index 0 is "LOCAL" and index 1 is "REMOTE".
     */
    public final static String[] getDbNames() {
        return dbNames;
    }

    /**
     * Uses an exact, case-sensitive match. "REMOTE" returns REMOTE_ENUM, while "remote" or null
     * returns null.
     */
    public static final DestinationEnum  getEnumFromDbName(String dbName) {
        return (DestinationEnum) dbNameToEnum.get(dbName);
    }

    /**
     * Takes no context argument. It uses whatever getCurrentContext returns at call time and
     * passes null as the second argument to getMessage. It returns a new two-element array in
     * dbNames order.
     */
    public final static String[] getStrValues() {
        AustinContext ctx = AustinContext.getCurrentContext();
        String[] strValues = new String[strIndices.length];
        for (int i = 0; i < strIndices.length; i++) {
            strValues[i] = ctx.getMessage(strIndices[i], null);
        }
        return strValues;
    }

}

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
 * Single-value constant set whose one instance is built at class load and can be found again by
 * its database name.
 */
public final class LookEnum extends com.ibm.ccd.common.enums.Enum {

    /**
     * Private, so the instance in enums is the only one that exists; the arguments go to the
     * superclass unchanged.
     */
    private LookEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    public static final String[] dbNames = new String[] {
        "PROF_LOOK"
    };

    public static final int[] strIndices = new int[] {
        ResourceList.LOOKENUM_ENUM_STR_PROF_LOOK
    };

    public static final int[] intValues = new int[] {
        0
    };

/**
 * Built from index 0 of the three arrays above, which must be declared first because a static
 * initializer cannot read a field declared later.
 */
private  static final LookEnum[] enums =  new LookEnum[] {
 new LookEnum(dbNames[0], strIndices[0], intValues[0])
};

    public static final int PROF_LOOK = 0;
    public static final LookEnum PROF_LOOK_ENUM = enums[0];
    private static Map dbNameToEnum = new HashMap();

    static {
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    /**
     * Exact, case-sensitive lookup: "PROF_LOOK" gives PROF_LOOK_ENUM, while "prof_look", null or
     * any other text gives null.
     */
    public static final LookEnum  getEnumFromDbName(String dbName) {
        return (LookEnum) dbNameToEnum.get(dbName);
    }

}

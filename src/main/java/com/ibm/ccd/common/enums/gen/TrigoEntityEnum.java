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
 * A closed set with a single constant, TRIGO_ITEM, whose database name and string are both
 * "TRIGO_ITEM" and whose int value is 0; the private constructor and final class leave enums as
 * the only place an instance is made.
 */
public final class TrigoEntityEnum extends NonLocalizedEnum {

    private TrigoEntityEnum(String dbName, String str, int intValue){
        super(dbName, str, intValue);
    }

    public static final String[] dbNames = new String[] {
        "TRIGO_ITEM"
    };

    public static final String[] nonLocalizedStrValues = new String[] {
        "TRIGO_ITEM"
    };

    public static final int[] intValues = new int[] {
        0
    };

/**
 * Must stay below the three arrays because static initialisers run in textual order; index 0 of
 * each array builds enums[0].
 */
private  static final TrigoEntityEnum[] enums =  new TrigoEntityEnum[] {
 new TrigoEntityEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0])
};

    public static final int TRIGO_ITEM = 0;
    public static final TrigoEntityEnum TRIGO_ITEM_ENUM = enums[0];
    private static Map dbNameToEnum = new HashMap();

    static {
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    public final static TrigoEntityEnum[] getEnums() {
        return enums;
    }

    /**
     * "TRIGO_ITEM" gives TRIGO_ITEM_ENUM; any other name, or null, gives null from the HashMap, so
     * callers must check the result.
     */
    public static final TrigoEntityEnum  getEnumFromDbName(String dbName) {
        return (TrigoEntityEnum) dbNameToEnum.get(dbName);
    }

}

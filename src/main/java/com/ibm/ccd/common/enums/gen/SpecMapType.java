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

public final class SpecMapType extends com.ibm.ccd.common.enums.Enum {

    private SpecMapType(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    /**
     * Read by position together with strIndices and intValues when enums is built; the three lists
     * must stay the same length and order.
     */
    public static final String[] dbNames = new String[] {
        "FILE_SPEC_CATALOG_SPEC_MAP",
        "CATALOG_SPEC_MARKET_SPEC_MAP",
        "FILE_SPEC_CATALOG_MAP",
        "CATALOG_MARKET_SPEC_MAP",
        "CATALOG_CATALOG_MAP"
    };

    /**
     * Each index is handed to the superclass constructor as the strIndex of the value at the same
     * position.
     */
    public static final int[] strIndices = new int[] {
        8639,
        8640,
        8641,
        8642,
        8643
    };

    public static final int[] intValues = new int[] {
        0,
        1,
        2,
        3,
        4
    };

/**
 * Declared after the arrays it reads, because static fields initialize in text order and earlier
 * reads would see null.
 */
private  static final SpecMapType[] enums =  new SpecMapType[] {
 new SpecMapType(dbNames[0], strIndices[0], intValues[0]),
 new SpecMapType(dbNames[1], strIndices[1], intValues[1]),
 new SpecMapType(dbNames[2], strIndices[2], intValues[2]),
 new SpecMapType(dbNames[3], strIndices[3], intValues[3]),
 new SpecMapType(dbNames[4], strIndices[4], intValues[4])
};

    /**
     * The int constants equal positions in enums, e.g. __CATALOG_MARKET_SPEC_MAP is 3 and pairs
     * with dbNames[3], CATALOG_MARKET_SPEC_MAP.
     */
    public static final int __FILE_SPEC_CATALOG_SPEC_MAP = 0;
    public static final int __CATALOG_SPEC_MARKET_SPEC_MAP = 1;
    public static final int __FILE_SPEC_CATALOG_MAP = 2;
    public static final int __CATALOG_MARKET_SPEC_MAP = 3;
    public static final int __CATALOG_CATALOG_MAP = 4;
    /**
     * Each _ENUM constant is the instance at the position of the matching int constant.
     */
    public static final SpecMapType FILE_SPEC_CATALOG_SPEC_MAP_ENUM = enums[0];
    public static final SpecMapType CATALOG_SPEC_MARKET_SPEC_MAP_ENUM = enums[1];
    public static final SpecMapType FILE_SPEC_CATALOG_MAP_ENUM = enums[2];
    public static final SpecMapType CATALOG_MARKET_SPEC_MAP_ENUM = enums[3];
    public static final SpecMapType CATALOG_CATALOG_MAP_ENUM = enums[4];
    /**
     * Filled by the static block below, so it must be declared before that block.
     */
    private static Map dbNameToEnum = new HashMap();

    static {
        for(int i = 0; i < dbNames.length; i++) {
            // All five dbNames differ, so every key maps to one instance.
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    public static final SpecMapType  getEnumFromDbName(String dbName) {
        // Exact match only: CATALOG_CATALOG_MAP gives CATALOG_CATALOG_MAP_ENUM, while null or any
        // other text gives null.
        return (SpecMapType) dbNameToEnum.get(dbName);
    }

}

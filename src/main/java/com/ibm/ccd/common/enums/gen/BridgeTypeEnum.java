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
 * Ten values with no dropdown helpers. Instead, a static map built at class load lets a stored
 * name string be turned back into its instance.
 */
public final class BridgeTypeEnum extends com.ibm.ccd.common.enums.Enum {

    private BridgeTypeEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    /**
     * The map in the static block is keyed by these exact strings, so renaming one changes which
     * text getEnumFromDbName accepts.
     */
    public static final String[] dbNames = new String[] {
        "SPEC",
        "CAT_MKT_MAP",
        "FILE_CAT_MAP",
        "OLD_FILE_SPEC",
        "OLD_CAT_SPEC",
        "OLD_MKT_SPEC",
        "FILE_SPEC_CATALOG_MAP",
        "FILE_CATALOG_MAP",
        "CATALOG_MARKET_SPEC_MAP",
        "CATALOG_CATALOG_MAP"
    };

    /**
     * Plain numbers, passed one per position to the base constructor as that instance's strIndex.
     */
    public static final int[] strIndices = new int[] {
        5877,
        5878,
        5879,
        5880,
        5881,
        5882,
        5883,
        5884,
        5885,
        5886
    };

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
 * Each instance takes position i of all three arrays, so the arrays must stay aligned and at least
 * ten long.
 */
private  static final BridgeTypeEnum[] enums =  new BridgeTypeEnum[] {
 new BridgeTypeEnum(dbNames[0], strIndices[0], intValues[0]),
 new BridgeTypeEnum(dbNames[1], strIndices[1], intValues[1]),
 new BridgeTypeEnum(dbNames[2], strIndices[2], intValues[2]),
 new BridgeTypeEnum(dbNames[3], strIndices[3], intValues[3]),
 new BridgeTypeEnum(dbNames[4], strIndices[4], intValues[4]),
 new BridgeTypeEnum(dbNames[5], strIndices[5], intValues[5]),
 new BridgeTypeEnum(dbNames[6], strIndices[6], intValues[6]),
 new BridgeTypeEnum(dbNames[7], strIndices[7], intValues[7]),
 new BridgeTypeEnum(dbNames[8], strIndices[8], intValues[8]),
 new BridgeTypeEnum(dbNames[9], strIndices[9], intValues[9])
};

    /**
     * Constants equal both the intValues and the positions in enums. For example, FILE_CATALOG_MAP
     * is 7 and FILE_CATALOG_MAP_ENUM is enums[7].
     */
    public static final int SPEC = 0;
    public static final int CAT_MKT_MAP = 1;
    public static final int FILE_CAT_MAP = 2;
    public static final int OLD_FILE_SPEC = 3;
    public static final int OLD_CAT_SPEC = 4;
    public static final int OLD_MKT_SPEC = 5;
    public static final int FILE_SPEC_CATALOG_MAP = 6;
    public static final int FILE_CATALOG_MAP = 7;
    public static final int CATALOG_MARKET_SPEC_MAP = 8;
    public static final int CATALOG_CATALOG_MAP = 9;
    public static final BridgeTypeEnum SPEC_ENUM = enums[0];
    public static final BridgeTypeEnum CAT_MKT_MAP_ENUM = enums[1];
    public static final BridgeTypeEnum FILE_CAT_MAP_ENUM = enums[2];
    public static final BridgeTypeEnum OLD_FILE_SPEC_ENUM = enums[3];
    public static final BridgeTypeEnum OLD_CAT_SPEC_ENUM = enums[4];
    public static final BridgeTypeEnum OLD_MKT_SPEC_ENUM = enums[5];
    public static final BridgeTypeEnum FILE_SPEC_CATALOG_MAP_ENUM = enums[6];
    public static final BridgeTypeEnum FILE_CATALOG_MAP_ENUM = enums[7];
    public static final BridgeTypeEnum CATALOG_MARKET_SPEC_MAP_ENUM = enums[8];
    public static final BridgeTypeEnum CATALOG_CATALOG_MAP_ENUM = enums[9];
    /**
     * Filled only by the static block below. That block must stay after this declaration, or the
     * map would still be null when put is called.
     */
    private static Map dbNameToEnum = new HashMap();

    static {
        // Pairs dbNames[i] with enums[i]. Because dbNames has no duplicates, every instance gets
        // exactly one key.
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    /**
     * Exact, case-sensitive lookup that returns null for any name not in dbNames, including null.
     * For example, "FILE_CAT_MAP" yields FILE_CAT_MAP_ENUM, but "file_cat_map" yields null.
     */
    public static final BridgeTypeEnum  getEnumFromDbName(String dbName) {
        return (BridgeTypeEnum) dbNameToEnum.get(dbName);
    }

}

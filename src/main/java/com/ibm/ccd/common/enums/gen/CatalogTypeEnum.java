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
 * Five types that pair a stored name, a numeric message index and an int by position. A static map
 * supports lookup by stored name.
 */
public final class CatalogTypeEnum extends com.ibm.ccd.common.enums.Enum {

    private CatalogTypeEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    public static final String[] dbNames = new String[] {
        "LOOKUP_TABLE",
        "CATALOG",
        "COLLABORATION_AREA",
        "ORGANIZATION",
        "RELATIONSHIP"
    };

    /**
     * Literal numbers given to the base constructor as each instance's strIndex, in the same order
     * as dbNames.
     */
    public static final int[] strIndices = new int[] {
        5919,
        5920,
        5921,
        5922,
        5923
    };

    public static final int[] intValues = new int[] {
        0,
        1,
        2,
        3,
        4
    };

/**
 * Reads positions 0 to 4 of each array and must stay below them in the source for static
 * initialization to see them filled.
 */
private  static final CatalogTypeEnum[] enums =  new CatalogTypeEnum[] {
 new CatalogTypeEnum(dbNames[0], strIndices[0], intValues[0]),
 new CatalogTypeEnum(dbNames[1], strIndices[1], intValues[1]),
 new CatalogTypeEnum(dbNames[2], strIndices[2], intValues[2]),
 new CatalogTypeEnum(dbNames[3], strIndices[3], intValues[3]),
 new CatalogTypeEnum(dbNames[4], strIndices[4], intValues[4])
};

    /**
     * Ints match positions in enums. For example, ORGANIZATION is 3 and ORGANIZATION_ENUM is
     * enums[3].
     */
    public static final int LOOKUP_TABLE = 0;
    public static final int CATALOG = 1;
    public static final int COLLABORATION_AREA = 2;
    public static final int ORGANIZATION = 3;
    public static final int RELATIONSHIP = 4;
    public static final CatalogTypeEnum LOOKUP_TABLE_ENUM = enums[0];
    public static final CatalogTypeEnum CATALOG_ENUM = enums[1];
    public static final CatalogTypeEnum COLLABORATION_AREA_ENUM = enums[2];
    public static final CatalogTypeEnum ORGANIZATION_ENUM = enums[3];
    public static final CatalogTypeEnum RELATIONSHIP_ENUM = enums[4];
    /**
     * Built at class load by the static block, which depends on this field already being
     * initialized above it.
     */
    private static Map dbNameToEnum = new HashMap();

    static {
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    /**
     * Exact-match lookup: "RELATIONSHIP" returns RELATIONSHIP_ENUM, while an unknown or null name
     * returns null rather than throwing.
     */
    public static final CatalogTypeEnum  getEnumFromDbName(String dbName) {
        return (CatalogTypeEnum) dbNameToEnum.get(dbName);
    }

}

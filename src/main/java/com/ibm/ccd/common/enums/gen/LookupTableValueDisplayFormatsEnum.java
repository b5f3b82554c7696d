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
 * Six fixed formats whose instances are created once at class load and can be reached by int
 * constant, by *_ENUM field or by database name.
 */
public final class LookupTableValueDisplayFormatsEnum extends com.ibm.ccd.common.enums.Enum {

    /**
     * Private, so the six entries of enums are the only instances; each gets its dbName, resource
     * index and int value from the same array position.
     */
    private LookupTableValueDisplayFormatsEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    /**
     * Order matters: position i here, in strIndices and in intValues together defines instance i,
     * and the int constants below assume that order.
     */
    public static final String[] dbNames = new String[] {
        "PK",
        "DISPATTRIB",
        "PK_DISPATTRIB",
        "LKPNAME_PK",
        "LKPNAME_DISPATTRIB",
        "LKPNAME_PK_DISPATTRIB"
    };

    /**
     * One ResourceList index per name, in the same order as dbNames.
     */
    public static final int[] strIndices = new int[] {
        ResourceList.LOOKUPTABLEVALUEDISPLAYFORMATSENUM_ENUM_STR_PK,
        ResourceList.LOOKUPTABLEVALUEDISPLAYFORMATSENUM_ENUM_STR_DISPATTRIB,
        ResourceList.LOOKUPTABLEVALUEDISPLAYFORMATSENUM_ENUM_STR_PK_DISPATTRIB,
        ResourceList.LOOKUPTABLEVALUEDISPLAYFORMATSENUM_ENUM_STR_LKPNAME_PK,
        ResourceList.LOOKUPTABLEVALUEDISPLAYFORMATSENUM_ENUM_STR_LKPNAME_DISPATTRIB,
        ResourceList.LOOKUPTABLEVALUEDISPLAYFORMATSENUM_ENUM_STR_LKPNAME_PK_DISPATTRIB
    };

    public static final int[] intValues = new int[] {
        0,
        1,
        2,
        3,
        4,
        5
    };

/**
 * Must follow the three arrays, since a static initializer cannot read a field declared later in
 * the class.
 */
private  static final LookupTableValueDisplayFormatsEnum[] enums =  new LookupTableValueDisplayFormatsEnum[] {
 new LookupTableValueDisplayFormatsEnum(dbNames[0], strIndices[0], intValues[0]),
 new LookupTableValueDisplayFormatsEnum(dbNames[1], strIndices[1], intValues[1]),
 new LookupTableValueDisplayFormatsEnum(dbNames[2], strIndices[2], intValues[2]),
 new LookupTableValueDisplayFormatsEnum(dbNames[3], strIndices[3], intValues[3]),
 new LookupTableValueDisplayFormatsEnum(dbNames[4], strIndices[4], intValues[4]),
 new LookupTableValueDisplayFormatsEnum(dbNames[5], strIndices[5], intValues[5])
};

    /**
     * Each constant is the index of its instance in enums and equals its intValue; for example
     * LKPNAME_PK is 3, and enums[3] was built from dbNames[3], "LKPNAME_PK".
     */
    public static final int PK = 0;
    public static final int DISPATTRIB = 1;
    public static final int PK_DISPATTRIB = 2;
    public static final int LKPNAME_PK = 3;
    public static final int LKPNAME_DISPATTRIB = 4;
    public static final int LKPNAME_PK_DISPATTRIB = 5;
    public static final LookupTableValueDisplayFormatsEnum PK_ENUM = enums[0];
    public static final LookupTableValueDisplayFormatsEnum DISPATTRIB_ENUM = enums[1];
    public static final LookupTableValueDisplayFormatsEnum PK_DISPATTRIB_ENUM = enums[2];
    public static final LookupTableValueDisplayFormatsEnum LKPNAME_PK_ENUM = enums[3];
    public static final LookupTableValueDisplayFormatsEnum LKPNAME_DISPATTRIB_ENUM = enums[4];
    public static final LookupTableValueDisplayFormatsEnum LKPNAME_PK_DISPATTRIB_ENUM = enums[5];
    /**
     * Filled once by the static block below; nothing else in this class writes to it.
     */
    private static Map dbNameToEnum = new HashMap();

    static {
        // Maps every dbName to the instance at the same index, so all six names resolve.
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    /**
     * Returns null for any name not among the six, including null and lower-case variants such as
     * "pk".
     */
    public static final LookupTableValueDisplayFormatsEnum  getEnumFromDbName(String dbName) {
        return (LookupTableValueDisplayFormatsEnum) dbNameToEnum.get(dbName);
    }

}

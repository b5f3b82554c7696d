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
 * Three fixed instances built at class load; this class keeps no database-name map, so callers
 * reach them only through the *_ENUM fields.
 */
public final class LookupTableEnum extends com.ibm.ccd.common.enums.Enum {

    /**
     * Private, so no instances beyond the three in enums can be created.
     */
    private LookupTableEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    /**
     * The three arrays are read in parallel by position, so entry i of each feeds instance i;
     * adding a value means adding to all three at the same index.
     */
    public static final String[] dbNames = new String[] {
        "SINGLE_STRING_KEY",
        "STRING_RANGE",
        "NUMBER_RANGE"
    };

    /**
     * Passed unchanged to the superclass as each instance's string index, one per name in dbNames
     * order.
     */
    public static final int[] strIndices = new int[] {
        6020,
        6021,
        6022
    };

    public static final int[] intValues = new int[] {
        0,
        1,
        2
    };

private  static final LookupTableEnum[] enums =  new LookupTableEnum[] {
 new LookupTableEnum(dbNames[0], strIndices[0], intValues[0]),
 new LookupTableEnum(dbNames[1], strIndices[1], intValues[1]),
 new LookupTableEnum(dbNames[2], strIndices[2], intValues[2])
};

    /**
     * Each int constant equals its instance's position and intValue, e.g. STRING_RANGE is 1,
     * selecting enums[1], which was built with intValues[1] = 1.
     */
    public static final int SINGLE_STRING_KEY = 0;
    public static final int STRING_RANGE = 1;
    public static final int NUMBER_RANGE = 2;
    public static final LookupTableEnum SINGLE_STRING_KEY_ENUM = enums[0];
    public static final LookupTableEnum STRING_RANGE_ENUM = enums[1];
    public static final LookupTableEnum NUMBER_RANGE_ENUM = enums[2];
}

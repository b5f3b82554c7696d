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
 * Defines thirteen search predicate values, each built from the same position in three parallel
 * arrays: a database name, a message index that AustinContext resolves to display text, and an int
 * code. The constructor is private, so the instances in the enums array are the only ones, and
 * callers compare against the shared _ENUM constants or get an instance through a lookup. A static
 * block fills two hash maps for direct lookup by database name or int code. Lookup by display text
 * instead scans the message indices and compares each resolved message with the input.
 */
public final class SearchPredicateEnum extends com.ibm.ccd.common.enums.Enum {

    private SearchPredicateEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    /**
     * Entry i pairs with strIndices[i] and intValues[i] when enums is built, and the static block
     * reads its map keys from here, so adding or reordering a name means editing all three arrays
     * and the int constants together.
     */
    public static final String[] dbNames = new String[] {
        "EXACT_MATCH",
        "CONTAINS",
        "BEGINS_WITH",
        "ENDS_WITH",
        "EMPTY",
        "GE",
        "LE",
        "GT",
        "LT",
        "EQ",
        "NEQ",
        "IN",
        "BETWEEN"
    };

    /**
     * The getEnumFromStrValue methods pass each index to getMessage and compare the resolved text,
     * not the index, with the caller's string.
     */
    public static final int[] strIndices = new int[] {
        6037,
        6038,
        6039,
        6040,
        6041,
        6042,
        6043,
        6044,
        6045,
        6046,
        6047,
        6048,
        6049
    };

    /**
     * Each code equals its position, so getEnumFromIntValue(9) returns enums[9], the EQ_ENUM
     * instance.
     */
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
        9,
        10,
        11,
        12
    };

/**
 * The _ENUM fields and the static block both index into this array, and static initialisers run in
 * textual order, so they must stay below it.
 */
private  static final SearchPredicateEnum[] enums =  new SearchPredicateEnum[] {
 new SearchPredicateEnum(dbNames[0], strIndices[0], intValues[0]),
 new SearchPredicateEnum(dbNames[1], strIndices[1], intValues[1]),
 new SearchPredicateEnum(dbNames[2], strIndices[2], intValues[2]),
 new SearchPredicateEnum(dbNames[3], strIndices[3], intValues[3]),
 new SearchPredicateEnum(dbNames[4], strIndices[4], intValues[4]),
 new SearchPredicateEnum(dbNames[5], strIndices[5], intValues[5]),
 new SearchPredicateEnum(dbNames[6], strIndices[6], intValues[6]),
 new SearchPredicateEnum(dbNames[7], strIndices[7], intValues[7]),
 new SearchPredicateEnum(dbNames[8], strIndices[8], intValues[8]),
 new SearchPredicateEnum(dbNames[9], strIndices[9], intValues[9]),
 new SearchPredicateEnum(dbNames[10], strIndices[10], intValues[10]),
 new SearchPredicateEnum(dbNames[11], strIndices[11], intValues[11]),
 new SearchPredicateEnum(dbNames[12], strIndices[12], intValues[12])
};

    public static final int EXACT_MATCH = 0;
    public static final int CONTAINS = 1;
    public static final int BEGINS_WITH = 2;
    public static final int ENDS_WITH = 3;
    public static final int EMPTY = 4;
    public static final int GE = 5;
    public static final int LE = 6;
    public static final int GT = 7;
    public static final int LT = 8;
    public static final int EQ = 9;
    public static final int NEQ = 10;
    public static final int IN = 11;
    public static final int BETWEEN = 12;
    public static final SearchPredicateEnum EXACT_MATCH_ENUM = enums[0];
    public static final SearchPredicateEnum CONTAINS_ENUM = enums[1];
    public static final SearchPredicateEnum BEGINS_WITH_ENUM = enums[2];
    public static final SearchPredicateEnum ENDS_WITH_ENUM = enums[3];
    public static final SearchPredicateEnum EMPTY_ENUM = enums[4];
    public static final SearchPredicateEnum GE_ENUM = enums[5];
    public static final SearchPredicateEnum LE_ENUM = enums[6];
    public static final SearchPredicateEnum GT_ENUM = enums[7];
    public static final SearchPredicateEnum LT_ENUM = enums[8];
    public static final SearchPredicateEnum EQ_ENUM = enums[9];
    public static final SearchPredicateEnum NEQ_ENUM = enums[10];
    public static final SearchPredicateEnum IN_ENUM = enums[11];
    public static final SearchPredicateEnum BETWEEN_ENUM = enums[12];
    private static Map dbNameToEnum = new HashMap();
    /**
     * Keys are the codes turned into strings, such as "9" rather than an Integer, so every put and
     * get must build the key with "" + value.
     */
    private static Map intValueToEnum = new HashMap();

    static {
        // Runs once at class load; a repeated name or code would leave only the later instance
        // reachable through its map.
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put("" + intValues[i], enums[i]);
        }
    }
    /**
     * Returns the internal array itself, so a write into it is seen by every caller and by the
     * _ENUM-free lookups that read enums.
     */
    public final static SearchPredicateEnum[] getEnums() {
        return enums;
    }

    /**
     * An exact, case-sensitive match is required; an unknown name gives null rather than an
     * exception.
     */
    public static final SearchPredicateEnum  getEnumFromDbName(String dbName) {
        return (SearchPredicateEnum) dbNameToEnum.get(dbName);
    }

    /**
     * Codes outside 0 to 12, such as -1 or 13, give null.
     */
    public static final SearchPredicateEnum getEnumFromIntValue(int intValue) {
        return (SearchPredicateEnum) intValueToEnum.get("" + intValue);
    }

    /**
     * Scans in array order, so if two messages resolve to the same text the earlier entry wins.
     * When nothing matches, it throws with an error message built from strName, so it never
     * returns null.
     */
    public static final SearchPredicateEnum getEnumFromStrValue(AustinContext ctx, String strName) throws AustinException {
        for (int i = 0; i < strIndices.length; i++) {
            if (ctx.getMessage(strIndices[i]).equals(strName)) {
                return enums[i];
            }
        }
        throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]{ strName }));
    }

    /**
     * Same scan as the overload above, but it takes the context from
     * AustinContext.getCurrentContext() and calls the two-argument getMessage with null.
     */
    public static final SearchPredicateEnum getEnumFromStrValue(String strName) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        for (int i = 0; i < strIndices.length; i++) {
            if (ctx.getMessage(strIndices[i], null).equals(strName)) {
                return enums[i];
            }
        }
        throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]{ strName }));
    }

}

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
 * Defines eight selection types stored under single-letter database codes, each paired with a
 * message index and an int code at the same array position. The instances are created once in
 * enums and exposed through the _ENUM constants. A static block then maps each letter code to its
 * instance for getEnumFromDbName. Lookup is provided only by database code, not by int code or
 * display text.
 */
public final class SelectionTypeEnum extends com.ibm.ccd.common.enums.Enum {

    private SelectionTypeEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    /**
     * The letters are the stored form, and the constants below give each position its long name;
     * for example, "W" at position 5 becomes ENTIREWORKFLOWSTEP_ENUM.
     */
    public static final String[] dbNames = new String[] {
        "S",
        "E",
        "H",
        "V",
        "C",
        "W",
        "R",
        "D"
    };

    public static final int[] strIndices = new int[] {
        6062,
        6063,
        6064,
        6065,
        6066,
        6067,
        6068,
        6069
    };

    /**
     * Each code equals its position, which the int constants below repeat.
     */
    public static final int[] intValues = new int[] {
        0,
        1,
        2,
        3,
        4,
        5,
        6,
        7
    };

/**
 * The _ENUM fields and the static block read this array, so it must be declared above them.
 */
private  static final SelectionTypeEnum[] enums =  new SelectionTypeEnum[] {
 new SelectionTypeEnum(dbNames[0], strIndices[0], intValues[0]),
 new SelectionTypeEnum(dbNames[1], strIndices[1], intValues[1]),
 new SelectionTypeEnum(dbNames[2], strIndices[2], intValues[2]),
 new SelectionTypeEnum(dbNames[3], strIndices[3], intValues[3]),
 new SelectionTypeEnum(dbNames[4], strIndices[4], intValues[4]),
 new SelectionTypeEnum(dbNames[5], strIndices[5], intValues[5]),
 new SelectionTypeEnum(dbNames[6], strIndices[6], intValues[6]),
 new SelectionTypeEnum(dbNames[7], strIndices[7], intValues[7])
};

    public static final int STATICSELECTION = 0;
    public static final int ENTIRECATALOG = 1;
    public static final int HIDDENSELECTION = 2;
    public static final int VISIBLESELECTION = 3;
    public static final int ENTIRECATEGORYTREE = 4;
    public static final int ENTIREWORKFLOWSTEP = 5;
    public static final int SEARCHRESULTSELECTION = 6;
    public static final int DYNAMICSELECTION = 7;
    public static final SelectionTypeEnum STATICSELECTION_ENUM = enums[0];
    public static final SelectionTypeEnum ENTIRECATALOG_ENUM = enums[1];
    public static final SelectionTypeEnum HIDDENSELECTION_ENUM = enums[2];
    public static final SelectionTypeEnum VISIBLESELECTION_ENUM = enums[3];
    public static final SelectionTypeEnum ENTIRECATEGORYTREE_ENUM = enums[4];
    public static final SelectionTypeEnum ENTIREWORKFLOWSTEP_ENUM = enums[5];
    public static final SelectionTypeEnum SEARCHRESULTSELECTION_ENUM = enums[6];
    public static final SelectionTypeEnum DYNAMICSELECTION_ENUM = enums[7];
    /**
     * This raw map is filled once at class load and never changed afterwards.
     */
    private static Map dbNameToEnum = new HashMap();

    static {
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    /**
     * The match is exact and case-sensitive, so "w" or "WW" gives null, as does any code not in
     * dbNames.
     */
    public static final SelectionTypeEnum  getEnumFromDbName(String dbName) {
        return (SelectionTypeEnum) dbNameToEnum.get(dbName);
    }

}

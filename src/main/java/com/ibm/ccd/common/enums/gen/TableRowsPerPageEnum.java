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
 * Has no name-to-instance map, so values are reached only through the constants below, not by a
 * dbName lookup.
 */
public final class TableRowsPerPageEnum extends com.ibm.ccd.common.enums.Enum {

    /**
     * Private, so the eight instances in enums are the only ones; each takes its three arguments
     * from the same position of the arrays below.
     */
    private TableRowsPerPageEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    /**
     * Read by position with strIndices and intValues, so all three must keep the same length and
     * order.
     */
    public static final String[] dbNames = new String[] {
        "SPECS_CONSOLE",
        "SCRIPTS_CONSOLE",
        "ITEM_SET",
        "MULTI_EDIT",
        "ALERTS_DISPLAY",
        "LOOKUP_TABLE",
        "TEXTAREA_ROWS",
        "TEXTAREA_COLS"
    };

    /**
     * Message indices named in ResourceList, one per dbNames entry at the same position, passed to
     * the superclass as each value's strIndex.
     */
    public static final int[] strIndices = new int[] {
        ResourceList.TABLEROWSPERPAGEENUM_ENUM_STR_SPECS_CONSOLE,
        ResourceList.TABLEROWSPERPAGEENUM_ENUM_STR_SCRIPTS_CONSOLE,
        ResourceList.TABLEROWSPERPAGEENUM_ENUM_STR_ITEM_SET,
        ResourceList.TABLEROWSPERPAGEENUM_ENUM_STR_MULTI_EDIT,
        ResourceList.TABLEROWSPERPAGEENUM_ENUM_STR_ALERTS_DISPLAY,
        ResourceList.TABLEROWSPERPAGEENUM_ENUM_STR_LOOKUP_TABLE,
        ResourceList.TABLEROWSPERPAGEENUM_ENUM_STR_TEXTAREA_ROWS,
        ResourceList.TABLEROWSPERPAGEENUM_ENUM_STR_TEXTAREA_COLS
    };

    /**
     * Runs 0 to 7 in order, equal to each value's position and to the int constant of the same
     * name.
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
 * Declared after the three arrays because static fields initialize in text order; above them, the
 * reads would see null and class loading would fail.
 */
private  static final TableRowsPerPageEnum[] enums =  new TableRowsPerPageEnum[] {
 new TableRowsPerPageEnum(dbNames[0], strIndices[0], intValues[0]),
 new TableRowsPerPageEnum(dbNames[1], strIndices[1], intValues[1]),
 new TableRowsPerPageEnum(dbNames[2], strIndices[2], intValues[2]),
 new TableRowsPerPageEnum(dbNames[3], strIndices[3], intValues[3]),
 new TableRowsPerPageEnum(dbNames[4], strIndices[4], intValues[4]),
 new TableRowsPerPageEnum(dbNames[5], strIndices[5], intValues[5]),
 new TableRowsPerPageEnum(dbNames[6], strIndices[6], intValues[6]),
 new TableRowsPerPageEnum(dbNames[7], strIndices[7], intValues[7])
};

    /**
     * Each int constant is its instance's position, e.g. LOOKUP_TABLE is 5 and pairs with
     * dbNames[5], LOOKUP_TABLE.
     */
    public static final int SPECS_CONSOLE = 0;
    public static final int SCRIPTS_CONSOLE = 1;
    public static final int ITEM_SET = 2;
    public static final int MULTI_EDIT = 3;
    public static final int ALERTS_DISPLAY = 4;
    public static final int LOOKUP_TABLE = 5;
    public static final int TEXTAREA_ROWS = 6;
    public static final int TEXTAREA_COLS = 7;
    /**
     * Each _ENUM constant is the instance at the position of the matching int constant, e.g.
     * TEXTAREA_COLS_ENUM is enums[7].
     */
    public static final TableRowsPerPageEnum SPECS_CONSOLE_ENUM = enums[0];
    public static final TableRowsPerPageEnum SCRIPTS_CONSOLE_ENUM = enums[1];
    public static final TableRowsPerPageEnum ITEM_SET_ENUM = enums[2];
    public static final TableRowsPerPageEnum MULTI_EDIT_ENUM = enums[3];
    public static final TableRowsPerPageEnum ALERTS_DISPLAY_ENUM = enums[4];
    public static final TableRowsPerPageEnum LOOKUP_TABLE_ENUM = enums[5];
    public static final TableRowsPerPageEnum TEXTAREA_ROWS_ENUM = enums[6];
    public static final TableRowsPerPageEnum TEXTAREA_COLS_ENUM = enums[7];
}

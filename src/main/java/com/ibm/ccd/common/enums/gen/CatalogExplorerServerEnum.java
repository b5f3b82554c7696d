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
 * Twenty command values whose display text is a fixed string rather than a message index. A static
 * map turns a stored name back into its instance.
 */
public final class CatalogExplorerServerEnum extends NonLocalizedEnum {

    /**
     * Takes the label string directly instead of a message index, which matches the
     * NonLocalizedEnum base.
     */
    private CatalogExplorerServerEnum(String dbName, String str, int intValue){
        super(dbName, str, intValue);
    }

    /**
     * The keys for getEnumFromDbName. Several differ from the int constant names below, for
     * example "ITEM_SEARCH" pairs with SEARCHCATALOG and "CHECKOUT_ITEM" with CHECKOUTENTRY, so
     * lookups must use these spellings.
     */
    public static final String[] dbNames = new String[] {
        "RENDER_CONFIGURATION",
        "RENDER_SEARCH",
        "MOVE_ITEM",
        "REMOVE_ITEM",
        "MOVE_CATEGORY",
        "REORDER_CATEGORY",
        "COPY_CATEGORY",
        "REMOVE_CATEGORY",
        "DELETE_CATEGORY",
        "COPY_ITEM",
        "ITEM_SEARCH",
        "CATEGORY_SEARCH",
        "DISPLAY_TREE",
        "REFRESH_MODULE",
        "BROWSE_TO_CATEGORY_PATH",
        "GET_PATHS_FOR_CATEGORY",
        "GET_PATHS_FOR_ITEM",
        "BROWSE_CATEGORY",
        "SET_USER_ACTIVE",
        "CHECKOUT_ITEM"
    };

    /**
     * Each entry is identical to the dbNames entry at the same position, so an instance's display
     * text equals its stored name.
     */
    public static final String[] nonLocalizedStrValues = new String[] {
        "RENDER_CONFIGURATION",
        "RENDER_SEARCH",
        "MOVE_ITEM",
        "REMOVE_ITEM",
        "MOVE_CATEGORY",
        "REORDER_CATEGORY",
        "COPY_CATEGORY",
        "REMOVE_CATEGORY",
        "DELETE_CATEGORY",
        "COPY_ITEM",
        "ITEM_SEARCH",
        "CATEGORY_SEARCH",
        "DISPLAY_TREE",
        "REFRESH_MODULE",
        "BROWSE_TO_CATEGORY_PATH",
        "GET_PATHS_FOR_CATEGORY",
        "GET_PATHS_FOR_ITEM",
        "BROWSE_CATEGORY",
        "SET_USER_ACTIVE",
        "CHECKOUT_ITEM"
    };

    /**
     * There is no 3 in this list, so from position 3 onward each int value is its position plus
     * one. For example, position 3 ("REMOVE_ITEM") has 4, and position 19 ("CHECKOUT_ITEM") has
     * 20.
     */
    public static final int[] intValues = new int[] {
        0,
        1,
        2,
        4,
        5,
        6,
        7,
        8,
        9,
        10,
        11,
        12,
        13,
        14,
        15,
        16,
        17,
        18,
        19,
        20
    };

/**
 * Instance i takes position i from dbNames, nonLocalizedStrValues and intValues. All three arrays
 * must stay aligned and hold at least twenty entries.
 */
private  static final CatalogExplorerServerEnum[] enums =  new CatalogExplorerServerEnum[] {
 new CatalogExplorerServerEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
 new CatalogExplorerServerEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
 new CatalogExplorerServerEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
 new CatalogExplorerServerEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]),
 new CatalogExplorerServerEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]),
 new CatalogExplorerServerEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5]),
 new CatalogExplorerServerEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6]),
 new CatalogExplorerServerEnum(dbNames[7], nonLocalizedStrValues[7], intValues[7]),
 new CatalogExplorerServerEnum(dbNames[8], nonLocalizedStrValues[8], intValues[8]),
 new CatalogExplorerServerEnum(dbNames[9], nonLocalizedStrValues[9], intValues[9]),
 new CatalogExplorerServerEnum(dbNames[10], nonLocalizedStrValues[10], intValues[10]),
 new CatalogExplorerServerEnum(dbNames[11], nonLocalizedStrValues[11], intValues[11]),
 new CatalogExplorerServerEnum(dbNames[12], nonLocalizedStrValues[12], intValues[12]),
 new CatalogExplorerServerEnum(dbNames[13], nonLocalizedStrValues[13], intValues[13]),
 new CatalogExplorerServerEnum(dbNames[14], nonLocalizedStrValues[14], intValues[14]),
 new CatalogExplorerServerEnum(dbNames[15], nonLocalizedStrValues[15], intValues[15]),
 new CatalogExplorerServerEnum(dbNames[16], nonLocalizedStrValues[16], intValues[16]),
 new CatalogExplorerServerEnum(dbNames[17], nonLocalizedStrValues[17], intValues[17]),
 new CatalogExplorerServerEnum(dbNames[18], nonLocalizedStrValues[18], intValues[18]),
 new CatalogExplorerServerEnum(dbNames[19], nonLocalizedStrValues[19], intValues[19])
};

    /**
     * These ints copy intValues, not array positions, so from REMOVEITEM onward they cannot index
     * enums. REMOVEITEM is 4, yet REMOVEITEM_ENUM is enums[3], and enums[4] is MOVECATEGORY_ENUM.
     */
    public static final int RENDERCONFIGURATION = 0;
    public static final int RENDERSEARCH = 1;
    public static final int MOVEITEM = 2;
    public static final int REMOVEITEM = 4;
    public static final int MOVECATEGORY = 5;
    public static final int REORDERCATEGORY = 6;
    public static final int COPYCATEGORY = 7;
    public static final int REMOVECATEGORY = 8;
    public static final int DELETECATEGORY = 9;
    public static final int COPYITEM = 10;
    /**
     * SEARCHCATALOG and SEARCHCATEGORYTREE take their values from positions 10 and 11, whose
     * stored names are "ITEM_SEARCH" and "CATEGORY_SEARCH".
     */
    public static final int SEARCHCATALOG = 11;
    public static final int SEARCHCATEGORYTREE = 12;
    public static final int DISPLAYTREE = 13;
    public static final int REFRESHMODULE = 14;
    public static final int BROWSETOCATEGORYPATH = 15;
    public static final int GETPATHSFORCATEGORY = 16;
    public static final int GETPATHSFORITEM = 17;
    public static final int BROWSECATEGORY = 18;
    public static final int SETUSERACTIVE = 19;
    public static final int CHECKOUTENTRY = 20;
    /**
     * These pick instances by position, which runs one behind the int constants from position 3
     * on. For example, DELETECATEGORY_ENUM is enums[8] while DELETECATEGORY is 9.
     */
    public static final CatalogExplorerServerEnum RENDERCONFIGURATION_ENUM = enums[0];
    public static final CatalogExplorerServerEnum RENDERSEARCH_ENUM = enums[1];
    public static final CatalogExplorerServerEnum MOVEITEM_ENUM = enums[2];
    public static final CatalogExplorerServerEnum REMOVEITEM_ENUM = enums[3];
    public static final CatalogExplorerServerEnum MOVECATEGORY_ENUM = enums[4];
    public static final CatalogExplorerServerEnum REORDERCATEGORY_ENUM = enums[5];
    public static final CatalogExplorerServerEnum COPYCATEGORY_ENUM = enums[6];
    public static final CatalogExplorerServerEnum REMOVECATEGORY_ENUM = enums[7];
    public static final CatalogExplorerServerEnum DELETECATEGORY_ENUM = enums[8];
    public static final CatalogExplorerServerEnum COPYITEM_ENUM = enums[9];
    public static final CatalogExplorerServerEnum SEARCHCATALOG_ENUM = enums[10];
    public static final CatalogExplorerServerEnum SEARCHCATEGORYTREE_ENUM = enums[11];
    public static final CatalogExplorerServerEnum DISPLAYTREE_ENUM = enums[12];
    public static final CatalogExplorerServerEnum REFRESHMODULE_ENUM = enums[13];
    public static final CatalogExplorerServerEnum BROWSETOCATEGORYPATH_ENUM = enums[14];
    public static final CatalogExplorerServerEnum GETPATHSFORCATEGORY_ENUM = enums[15];
    public static final CatalogExplorerServerEnum GETPATHSFORITEM_ENUM = enums[16];
    public static final CatalogExplorerServerEnum BROWSECATEGORY_ENUM = enums[17];
    public static final CatalogExplorerServerEnum SETUSERACTIVE_ENUM = enums[18];
    public static final CatalogExplorerServerEnum CHECKOUTENTRY_ENUM = enums[19];
    /**
     * Raw HashMap filled once by the static block below, which must keep following this
     * declaration so the map exists when filled.
     */
    private static Map dbNameToEnum = new HashMap();

    static {
        // Keys are dbNames strings, not the constant names, so "ITEM_SEARCH" maps to
        // SEARCHCATALOG_ENUM.
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    /**
     * Returns null for any string not in dbNames, including null and differently cased text. For
     * example, "COPY_ITEM" yields COPYITEM_ENUM, whose int value is 10.
     */
    public static final CatalogExplorerServerEnum  getEnumFromDbName(String dbName) {
        return (CatalogExplorerServerEnum) dbNameToEnum.get(dbName);
    }

}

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

public final class CategoryAttributeEnum extends com.ibm.ccd.common.enums.Enum {

    /**
     * Private, so the five entries in enums are the only instances that can exist; each call hands
     * its three arguments unchanged to the base Enum constructor.
     */
    private CategoryAttributeEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    public static final String[] dbNames = new String[] {
        "ITEM_SPEC_ID",
        "CATEGORY_SPEC_ID",
        "PATH_FULL_PATH",
        "LEVEL",
        "DOMAIN_ENTITY"
    };

    /**
     * Position i here pairs with position i of dbNames and intValues. Adding, removing or
     * reordering an entry in one array but not the others moves every later instance onto the
     * wrong name or index.
     */
    public static final int[] strIndices = new int[] {
        5934,
        5935,
        5936,
        5937,
        5938
    };

    public static final int[] intValues = new int[] {
        0,
        1,
        2,
        3,
        4
    };

/**
 * Declared after the three arrays because static fields initialize in textual order. Placed
 * earlier, it would read the arrays while they are still null, and class loading would fail with a
 * NullPointerException.
 */
private  static final CategoryAttributeEnum[] enums =  new CategoryAttributeEnum[] {
 new CategoryAttributeEnum(dbNames[0], strIndices[0], intValues[0]),
 new CategoryAttributeEnum(dbNames[1], strIndices[1], intValues[1]),
 new CategoryAttributeEnum(dbNames[2], strIndices[2], intValues[2]),
 new CategoryAttributeEnum(dbNames[3], strIndices[3], intValues[3]),
 new CategoryAttributeEnum(dbNames[4], strIndices[4], intValues[4])
};

    /**
     * Each int constant equals its array position and its intValues entry. So ITEM_SPEC_ID (0)
     * selects dbNames[0], "ITEM_SPEC_ID", and LEVEL (3) selects "LEVEL".
     */
    public static final int ITEM_SPEC_ID = 0;
    public static final int CATEGORY_SPEC_ID = 1;
    public static final int PATH_FULL_PATH = 2;
    public static final int LEVEL = 3;
    public static final int DOMAIN_ENTITY = 4;
    /**
     * Each _ENUM field is the shared instance at the same position as its int constant. It can
     * only be read correctly because enums is filled earlier in the file.
     */
    public static final CategoryAttributeEnum ITEM_SPEC_ID_ENUM = enums[0];
    public static final CategoryAttributeEnum CATEGORY_SPEC_ID_ENUM = enums[1];
    public static final CategoryAttributeEnum PATH_FULL_PATH_ENUM = enums[2];
    public static final CategoryAttributeEnum LEVEL_ENUM = enums[3];
    public static final CategoryAttributeEnum DOMAIN_ENTITY_ENUM = enums[4];
}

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
 * Eight instances whose int values are not their array positions. Only the int constants and _ENUM
 * constants connect a value to an instance, and there is no lookup map.
 */
public final class LockObjectEnum extends NonLocalizedEnum {

    private LockObjectEnum(String dbName, String str, int intValue){
        super(dbName, str, intValue);
    }

    /**
     * Kept parallel with nonLocalizedStrValues and intValues: position i of each array builds
     * enums[i].
     */
    public static final String[] dbNames = new String[] {
        "CATALOG",
        "CATEGORY_TREE",
        "CATEGORY",
        "ITEM",
        "COLLABORATION_AREA",
        "WORKFLOW",
        "WORKFLOW_EVENT",
        "PATHS_FOR_CATEGORY"
    };

    public static final String[] nonLocalizedStrValues = new String[] {
        "CATALOG",
        "CATEGORY_TREE",
        "CATEGORY",
        "ITEM",
        "COLLABORATION_AREA",
        "WORKFLOW",
        "WORKFLOW_EVENT",
        "PATHS_FOR_CATEGORY"
    };

    /**
     * The values are non-contiguous and out of order (0, 2, 5, 4, 12, 7, 8, 6), so none of them
     * can be used as a position in enums.
     */
    public static final int[] intValues = new int[] {
        0,
        2,
        5,
        4,
        12,
        7,
        8,
        6
    };

/**
 * Position in this array follows dbNames order, not intValues.
 */
private  static final LockObjectEnum[] enums =  new LockObjectEnum[] {
 new LockObjectEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
 new LockObjectEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
 new LockObjectEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
 new LockObjectEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]),
 new LockObjectEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]),
 new LockObjectEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5]),
 new LockObjectEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6]),
 new LockObjectEnum(dbNames[7], nonLocalizedStrValues[7], intValues[7])
};

    /**
     * Each int constant copies intValues at its instance's position, not the position itself. For
     * example, CATEGORY is 5 while CATEGORY_ENUM is enums[2], and ITEM is 4 while ITEM_ENUM is
     * enums[3].
     */
    public static final int CATALOG = 0;
    public static final int CATEGORY_TREE = 2;
    public static final int CATEGORY = 5;
    public static final int ITEM = 4;
    public static final int COLLABORATION_AREA = 12;
    public static final int WORKFLOW = 7;
    public static final int WORKFLOW_EVENT = 8;
    public static final int PATHS_FOR_CATEGORY = 6;
    /**
     * Index enums by position, never by the int constants. Inside this class, enums[CATEGORY]
     * would reach enums[5], the WORKFLOW instance, and enums[COLLABORATION_AREA] would throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final LockObjectEnum CATALOG_ENUM = enums[0];
    public static final LockObjectEnum CATEGORY_TREE_ENUM = enums[1];
    public static final LockObjectEnum CATEGORY_ENUM = enums[2];
    public static final LockObjectEnum ITEM_ENUM = enums[3];
    public static final LockObjectEnum COLLABORATION_AREA_ENUM = enums[4];
    public static final LockObjectEnum WORKFLOW_ENUM = enums[5];
    public static final LockObjectEnum WORKFLOW_EVENT_ENUM = enums[6];
    public static final LockObjectEnum PATHS_FOR_CATEGORY_ENUM = enums[7];
}

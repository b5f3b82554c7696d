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
 * Each instance takes the entries at the same position in dbNames, strIndices and intValues. The
 * dropdown helpers turn the same arrays into a select control.
 */
public final class BidiNumShapesEnum extends com.ibm.ccd.common.enums.Enum {

    /**
     * Private, so the four instances held in enums are the only ones that can exist.
     */
    private BidiNumShapesEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

/**
 * Same as the two-argument form with a null value, so no option is explicitly selected.
 */
public static final SelectInputCtrl newDropDown(String name) {
    return  newDropDown(name, null);
}

  /**
   * The labels from getStrValues and the option values from getDbNames pair by position. For
   * example, option 2 shows the label for CONTEXTUAL and carries "CONTEXTUAL". A null value skips
   * setValue entirely.
   */
  public static final SelectInputCtrl newDropDown(String name, String value) {
        SelectInputCtrl ctrl = new SelectInputCtrl(name,  getStrValues(), getDbNames());
        if(value != null) {
            ctrl.setValue(value);
        }
   return ctrl;
   }

  /**
   * The ctx argument is not used; labels still come from the current context inside getStrValues.
   */
  public static final SelectInputCtrl newDropDown(AustinContext ctx, String name, String value) {
        return newDropDown(name, value);
    }

    public static final String[] dbNames = new String[] {
        "NOMINAL",
        "NATIONAL",
        "CONTEXTUAL",
        "ANY"
    };

    public static final int[] strIndices = new int[] {
        ResourceList.BIDINUMSHAPESENUM_ENUM_STR_NOMINAL,
        ResourceList.BIDINUMSHAPESENUM_ENUM_STR_NATIONAL,
        ResourceList.BIDINUMSHAPESENUM_ENUM_STR_CONTEXTUAL,
        ResourceList.BIDINUMSHAPESENUM_ENUM_STR_ANY
    };

    public static final int[] intValues = new int[] {
        0,
        1,
        2,
        3
    };

/**
 * Static fields initialize in textual order, so this array must stay below the three arrays it
 * reads. Otherwise it would see them as null.
 */
private  static final BidiNumShapesEnum[] enums =  new BidiNumShapesEnum[] {
 new BidiNumShapesEnum(dbNames[0], strIndices[0], intValues[0]),
 new BidiNumShapesEnum(dbNames[1], strIndices[1], intValues[1]),
 new BidiNumShapesEnum(dbNames[2], strIndices[2], intValues[2]),
 new BidiNumShapesEnum(dbNames[3], strIndices[3], intValues[3])
};

    public static final int NOMINAL = 0;
    public static final int NATIONAL = 1;
    public static final int CONTEXTUAL = 2;
    public static final int ANY = 3;
    public static final BidiNumShapesEnum NOMINAL_ENUM = enums[0];
    public static final BidiNumShapesEnum NATIONAL_ENUM = enums[1];
    public static final BidiNumShapesEnum CONTEXTUAL_ENUM = enums[2];
    public static final BidiNumShapesEnum ANY_ENUM = enums[3];
    /**
     * Returns the shared static array itself rather than a copy, so callers must treat it as
     * read-only.
     */
    public final static String[] getDbNames() {
        return dbNames;
    }

    /**
     * Builds a new array on every call and resolves each index through the context that is current
     * at call time. The result is therefore not cached and follows that context's messages.
     */
    public final static String[] getStrValues() {
        AustinContext ctx = AustinContext.getCurrentContext();
        String[] strValues = new String[strIndices.length];
        for (int i = 0; i < strIndices.length; i++) {
            strValues[i] = ctx.getMessage(strIndices[i], null);
        }
        return strValues;
    }

}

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
 * Two-value set whose instances pair a stored name, a message index and an int by position. It
 * offers select-control helpers built from those arrays.
 */
public final class BidiTypeOfTextEnum extends com.ibm.ccd.common.enums.Enum {

    private BidiTypeOfTextEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

public static final SelectInputCtrl newDropDown(String name) {
    return  newDropDown(name, null);
}

  /**
   * The control shows the localized label for each value and submits the matching dbNames entry,
   * "IMPLICIT" or "VISUAL". A null value means setValue is never called.
   */
  public static final SelectInputCtrl newDropDown(String name, String value) {
        SelectInputCtrl ctrl = new SelectInputCtrl(name,  getStrValues(), getDbNames());
        if(value != null) {
            ctrl.setValue(value);
        }
   return ctrl;
   }

  /**
   * The context argument is accepted but unused.
   */
  public static final SelectInputCtrl newDropDown(AustinContext ctx, String name, String value) {
        return newDropDown(name, value);
    }

    public static final String[] dbNames = new String[] {
        "IMPLICIT",
        "VISUAL"
    };

    public static final int[] strIndices = new int[] {
        ResourceList.BIDITYPEOFTEXTENUM_ENUM_STR_IMPLICIT,
        ResourceList.BIDITYPEOFTEXTENUM_ENUM_STR_VISUAL
    };

    public static final int[] intValues = new int[] {
        0,
        1
    };

/**
 * Declared after the arrays it reads, as static initialization follows source order.
 */
private  static final BidiTypeOfTextEnum[] enums =  new BidiTypeOfTextEnum[] {
 new BidiTypeOfTextEnum(dbNames[0], strIndices[0], intValues[0]),
 new BidiTypeOfTextEnum(dbNames[1], strIndices[1], intValues[1])
};

    /**
     * IMPLICIT is 0 and VISUAL is 1, matching both intValues and the positions of IMPLICIT_ENUM
     * and VISUAL_ENUM in enums.
     */
    public static final int IMPLICIT = 0;
    public static final int VISUAL = 1;
    public static final BidiTypeOfTextEnum IMPLICIT_ENUM = enums[0];
    public static final BidiTypeOfTextEnum VISUAL_ENUM = enums[1];
    public final static String[] getDbNames() {
        return dbNames;
    }

    /**
     * Resolves both labels through the current context each time it runs and returns a new array.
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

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
 * Six shape values, each pairing a stored name, a message index and an int by array position. The
 * dropdown helpers present them as a select control.
 */
public final class BidiTextShapesEnum extends com.ibm.ccd.common.enums.Enum {

    private BidiTextShapesEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

public static final SelectInputCtrl newDropDown(String name) {
    return  newDropDown(name, null);
}

  /**
   * Label i and option value i come from the same position, so index 4 shows the FINAL label and
   * submits "FINAL". A non-null value is passed to setValue and is expected to be one of the
   * dbNames strings.
   */
  public static final SelectInputCtrl newDropDown(String name, String value) {
        SelectInputCtrl ctrl = new SelectInputCtrl(name,  getStrValues(), getDbNames());
        if(value != null) {
            ctrl.setValue(value);
        }
   return ctrl;
   }

  /**
   * ctx is unused here; getStrValues fetches the current context itself.
   */
  public static final SelectInputCtrl newDropDown(AustinContext ctx, String name, String value) {
        return newDropDown(name, value);
    }

    public static final String[] dbNames = new String[] {
        "NOMINAL",
        "SHAPED",
        "INITIAL",
        "MIDDLE",
        "FINAL",
        "ISOLATED"
    };

    /**
     * Kept in the same order as dbNames, since both arrays feed the dropdown by position.
     */
    public static final int[] strIndices = new int[] {
        ResourceList.BIDITEXTSHAPESENUM_ENUM_STR_NOMINAL,
        ResourceList.BIDITEXTSHAPESENUM_ENUM_STR_SHAPED,
        ResourceList.BIDITEXTSHAPESENUM_ENUM_STR_INITIAL,
        ResourceList.BIDITEXTSHAPESENUM_ENUM_STR_MIDDLE,
        ResourceList.BIDITEXTSHAPESENUM_ENUM_STR_FINAL,
        ResourceList.BIDITEXTSHAPESENUM_ENUM_STR_ISOLATED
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
 * Reads indexes 0 to 5 of each parallel array, so all three must hold at least six entries. The
 * array must also stay below them in the source.
 */
private  static final BidiTextShapesEnum[] enums =  new BidiTextShapesEnum[] {
 new BidiTextShapesEnum(dbNames[0], strIndices[0], intValues[0]),
 new BidiTextShapesEnum(dbNames[1], strIndices[1], intValues[1]),
 new BidiTextShapesEnum(dbNames[2], strIndices[2], intValues[2]),
 new BidiTextShapesEnum(dbNames[3], strIndices[3], intValues[3]),
 new BidiTextShapesEnum(dbNames[4], strIndices[4], intValues[4]),
 new BidiTextShapesEnum(dbNames[5], strIndices[5], intValues[5])
};

    /**
     * These ints equal both the intValues entries and the positions in enums. For example, MIDDLE
     * is 3, and MIDDLE_ENUM is enums[3] with intValue 3.
     */
    public static final int NOMINAL = 0;
    public static final int SHAPED = 1;
    public static final int INITIAL = 2;
    public static final int MIDDLE = 3;
    public static final int FINAL = 4;
    public static final int ISOLATED = 5;
    public static final BidiTextShapesEnum NOMINAL_ENUM = enums[0];
    public static final BidiTextShapesEnum SHAPED_ENUM = enums[1];
    public static final BidiTextShapesEnum INITIAL_ENUM = enums[2];
    public static final BidiTextShapesEnum MIDDLE_ENUM = enums[3];
    public static final BidiTextShapesEnum FINAL_ENUM = enums[4];
    public static final BidiTextShapesEnum ISOLATED_ENUM = enums[5];
    /**
     * Returns the live public array, which also backs every dropdown built later; writing into it
     * would change their option values.
     */
    public final static String[] getDbNames() {
        return dbNames;
    }

    /**
     * Allocates a label array sized to strIndices and fills it from the current context on every
     * call.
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

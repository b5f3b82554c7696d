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
 * Holds four orientation instances. Each one pairs a stored name, a message index and an int taken
 * from the same position of the parallel arrays below.
 */
public final class BidiOrientationEnum extends com.ibm.ccd.common.enums.Enum {

    private BidiOrientationEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

public static final SelectInputCtrl newDropDown(String name) {
    return  newDropDown(name, null);
}

  /**
   * Options are built from the localized labels and the stored names at equal indexes, so the
   * submitted value is a dbNames entry such as "CONTEXTUAL_RTL", not the label text. A value is
   * applied only when non-null.
   */
  public static final SelectInputCtrl newDropDown(String name, String value) {
        SelectInputCtrl ctrl = new SelectInputCtrl(name,  getStrValues(), getDbNames());
        if(value != null) {
            ctrl.setValue(value);
        }
   return ctrl;
   }

  /**
   * Delegates without using ctx. The localized labels always come from
   * AustinContext.getCurrentContext.
   */
  public static final SelectInputCtrl newDropDown(AustinContext ctx, String name, String value) {
        return newDropDown(name, value);
    }

    public static final String[] dbNames = new String[] {
        "LTR",
        "RTL",
        "CONTEXTUAL_LTR",
        "CONTEXTUAL_RTL"
    };

    public static final int[] strIndices = new int[] {
        ResourceList.BIDIORIENTATIONENUM_ENUM_STR_LTR,
        ResourceList.BIDIORIENTATIONENUM_ENUM_STR_RTL,
        ResourceList.BIDIORIENTATIONENUM_ENUM_STR_CONTEXTUAL_LTR,
        ResourceList.BIDIORIENTATIONENUM_ENUM_STR_CONTEXTUAL_RTL
    };

    public static final int[] intValues = new int[] {
        0,
        1,
        2,
        3
    };

/**
 * Reads dbNames, strIndices and intValues at indexes 0 to 3, so each of those arrays must keep at
 * least four entries in this order.
 */
private  static final BidiOrientationEnum[] enums =  new BidiOrientationEnum[] {
 new BidiOrientationEnum(dbNames[0], strIndices[0], intValues[0]),
 new BidiOrientationEnum(dbNames[1], strIndices[1], intValues[1]),
 new BidiOrientationEnum(dbNames[2], strIndices[2], intValues[2]),
 new BidiOrientationEnum(dbNames[3], strIndices[3], intValues[3])
};

    /**
     * The int constants match both intValues and array positions. For example, RTL is 1 and
     * RTL_ENUM is enums[1], whose intValue is also 1.
     */
    public static final int LTR = 0;
    public static final int RTL = 1;
    public static final int CONTEXTUAL_LTR = 2;
    public static final int CONTEXTUAL_RTL = 3;
    public static final BidiOrientationEnum LTR_ENUM = enums[0];
    public static final BidiOrientationEnum RTL_ENUM = enums[1];
    public static final BidiOrientationEnum CONTEXTUAL_LTR_ENUM = enums[2];
    public static final BidiOrientationEnum CONTEXTUAL_RTL_ENUM = enums[3];
    public final static String[] getDbNames() {
        return dbNames;
    }

    /**
     * Produces one label per strIndices entry, in the same order as dbNames. A fresh array is
     * returned each time, so callers may change it without affecting others.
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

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
 * Two instances whose labels are fixed strings passed straight to NonLocalizedEnum instead of
 * message indices, so no context is involved in labelling them.
 */
public final class CtgViewSettingsEnum extends NonLocalizedEnum {

    private CtgViewSettingsEnum(String dbName, String str, int intValue){
        super(dbName, str, intValue);
    }

    /**
     * The one-letter names differ from the label strings. Position 0 pairs "E" with "EDITABLE" and
     * int 0, and position 1 pairs "V" with "VIEWABLE" and int 1. A stored "E" and the label
     * "EDITABLE" therefore name the same instance.
     */
    public static final String[] dbNames = new String[] {
        "E",
        "V"
    };

    public static final String[] nonLocalizedStrValues = new String[] {
        "EDITABLE",
        "VIEWABLE"
    };

    public static final int[] intValues = new int[] {
        0,
        1
    };

/**
 * Declared after the arrays it reads, because static fields are set in source order.
 */
private  static final CtgViewSettingsEnum[] enums =  new CtgViewSettingsEnum[] {
 new CtgViewSettingsEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
 new CtgViewSettingsEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1])
};

    public static final int EDITABLE = 0;
    public static final int VIEWABLE = 1;
    public static final CtgViewSettingsEnum EDITABLE_ENUM = enums[0];
    public static final CtgViewSettingsEnum VIEWABLE_ENUM = enums[1];
}

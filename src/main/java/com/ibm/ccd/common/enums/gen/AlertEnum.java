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
 * Two states stored as single letters, "E" for ENABLED and "D" for DISABLE, with num 0 and 1. Each
 * label comes from its ResourceList id, not from the letter.
 */
public final class AlertEnum extends com.ibm.ccd.common.enums.Enum {

    private AlertEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    // ald_enabled is char(1), as GenEvtAldAlertDescription cuts it
    public static final String[] dbNames = new String[] {
        "E",
        "D"
    };

    public static final int[] strIndices = new int[] {
        ResourceList.ALERTENUM_ENUM_STR_ENABLED,
        ResourceList.ALERTENUM_ENUM_STR_DISABLE
    };

    public static final int[] intValues = new int[] {
        0,
        1
    };

/**
 * Static initialization runs in text order, so the tables above are filled before these two
 * entries are built from them; ENABLED_ENUM is entry 0 with db "E".
 */
private  static final AlertEnum[] enums =  new AlertEnum[] {
 new AlertEnum(dbNames[0], strIndices[0], intValues[0]),
 new AlertEnum(dbNames[1], strIndices[1], intValues[1])
};

    public static final int ENABLED = 0;
    public static final int DISABLE = 1;
    public static final AlertEnum ENABLED_ENUM = enums[0];
    public static final AlertEnum DISABLE_ENUM = enums[1];
}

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
 * Defines four expression keywords whose display strings are fixed literals rather than message
 * lookups, passed as the second constructor argument of NonLocalizedEnum. The instances live only
 * in enums and are reached through the _ENUM constants. No maps or lookup methods exist, so any
 * conversion from a stored name has to be done by the caller.
 */
public final class SelectionExprEnum extends NonLocalizedEnum {

    private SelectionExprEnum(String dbName, String str, int intValue){
        super(dbName, str, intValue);
    }

    public static final String[] dbNames = new String[] {
        "NOT",
        "NULL",
        "TRUE",
        "FALSE"
    };

    /**
     * Mirrors dbNames entry for entry, but each array is read on its own when enums is built, so a
     * change here alters only the display string.
     */
    public static final String[] nonLocalizedStrValues = new String[] {
        "NOT",
        "NULL",
        "TRUE",
        "FALSE"
    };

    public static final int[] intValues = new int[] {
        0,
        1,
        2,
        3
    };

private  static final SelectionExprEnum[] enums =  new SelectionExprEnum[] {
 new SelectionExprEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
 new SelectionExprEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
 new SelectionExprEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
 new SelectionExprEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3])
};

    /**
     * Each code equals the position in intValues, so NULL (1) and NULL_ENUM both refer to
     * enums[1].
     */
    public static final int NOT = 0;
    public static final int NULL = 1;
    public static final int TRUE = 2;
    public static final int FALSE = 3;
    public static final SelectionExprEnum NOT_ENUM = enums[0];
    public static final SelectionExprEnum NULL_ENUM = enums[1];
    public static final SelectionExprEnum TRUE_ENUM = enums[2];
    public static final SelectionExprEnum FALSE_ENUM = enums[3];
}

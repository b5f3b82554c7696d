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
 * Defines ten session object kinds whose fixed display strings match their database names, each
 * with an int code equal to its position. The instances are created once in enums and shared
 * through the _ENUM constants. A static block builds two maps, so callers can turn a stored name
 * or an int code back into the same instance.
 */
public final class SessionBeanEnum extends NonLocalizedEnum {

    private SessionBeanEnum(String dbName, String str, int intValue){
        super(dbName, str, intValue);
    }

    public static final String[] dbNames = new String[] {
        "CAT",
        "CATTREE",
        "COLLABORATION_AREA",
        "ITEM",
        "PAGE_LAYOUT",
        "SCRIPT",
        "SEQUENCE",
        "SPEC",
        "CTG",
        "WORKFLOW_STEP"
    };

    /**
     * Kept in step with dbNames by position, though each array is read separately when enums is
     * built.
     */
    public static final String[] nonLocalizedStrValues = new String[] {
        "CAT",
        "CATTREE",
        "COLLABORATION_AREA",
        "ITEM",
        "PAGE_LAYOUT",
        "SCRIPT",
        "SEQUENCE",
        "SPEC",
        "CTG",
        "WORKFLOW_STEP"
    };

    /**
     * Each code equals its position, so the int constants below and the intValueToEnum keys agree.
     */
    public static final int[] intValues = new int[] {
        0,
        1,
        2,
        3,
        4,
        5,
        6,
        7,
        8,
        9
    };

/**
 * The _ENUM fields and the static block index into this array, so it must be declared above them.
 */
private  static final SessionBeanEnum[] enums =  new SessionBeanEnum[] {
 new SessionBeanEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
 new SessionBeanEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
 new SessionBeanEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
 new SessionBeanEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]),
 new SessionBeanEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]),
 new SessionBeanEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5]),
 new SessionBeanEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6]),
 new SessionBeanEnum(dbNames[7], nonLocalizedStrValues[7], intValues[7]),
 new SessionBeanEnum(dbNames[8], nonLocalizedStrValues[8], intValues[8]),
 new SessionBeanEnum(dbNames[9], nonLocalizedStrValues[9], intValues[9])
};

    public static final int CAT = 0;
    public static final int CATTREE = 1;
    public static final int COLLABORATION_AREA = 2;
    public static final int ITEM = 3;
    public static final int PAGE_LAYOUT = 4;
    public static final int SCRIPT = 5;
    public static final int SEQUENCE = 6;
    public static final int SPEC = 7;
    public static final int CTG = 8;
    public static final int WORKFLOW_STEP = 9;
    public static final SessionBeanEnum CAT_ENUM = enums[0];
    public static final SessionBeanEnum CATTREE_ENUM = enums[1];
    public static final SessionBeanEnum COLLABORATION_AREA_ENUM = enums[2];
    public static final SessionBeanEnum ITEM_ENUM = enums[3];
    public static final SessionBeanEnum PAGE_LAYOUT_ENUM = enums[4];
    public static final SessionBeanEnum SCRIPT_ENUM = enums[5];
    public static final SessionBeanEnum SEQUENCE_ENUM = enums[6];
    public static final SessionBeanEnum SPEC_ENUM = enums[7];
    public static final SessionBeanEnum CTG_ENUM = enums[8];
    public static final SessionBeanEnum WORKFLOW_STEP_ENUM = enums[9];
    /**
     * Maps each exact database name to its instance.
     */
    private static Map dbNameToEnum = new HashMap();
    /**
     * Keys are the codes in string form, such as "8", not Integer objects, so lookups must build
     * the key the same way.
     */
    private static Map intValueToEnum = new HashMap();

    static {
        // Runs once at class load after enums exists; a repeated name or code would overwrite the
        // earlier entry.
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put("" + intValues[i], enums[i]);
        }
    }
    /**
     * The match is case-sensitive; an unknown or null name returns null.
     */
    public static final SessionBeanEnum  getEnumFromDbName(String dbName) {
        return (SessionBeanEnum) dbNameToEnum.get(dbName);
    }

    /**
     * For example, 8 becomes the key "8" and returns CTG_ENUM, while 10 or a negative code returns
     * null.
     */
    public static final SessionBeanEnum getEnumFromIntValue(int intValue) {
        return (SessionBeanEnum) intValueToEnum.get("" + intValue);
    }

}

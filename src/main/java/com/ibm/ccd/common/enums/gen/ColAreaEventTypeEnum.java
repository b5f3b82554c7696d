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
 * Holds one fixed instance per event type listed in dbNames, each built from the same position in
 * three parallel arrays, and adds a lookup from the stored database name back to its instance.
 */
public final class ColAreaEventTypeEnum extends com.ibm.ccd.common.enums.Enum {

    /**
     * Private, so the only instances are the eleven created in enums; callers reach them through
     * the *_ENUM constants or getEnumFromDbName.
     */
    private ColAreaEventTypeEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    /**
     * Position i here, in strIndices and in intValues together describes one instance, so all
     * three arrays must keep the same length and order; the strings also become the keys of
     * dbNameToEnum and so must be distinct.
     */
    public static final String[] dbNames = new String[] {
        "BEGINSTEP",
        "ENDSTEP",
        "CHECKIN",
        "INTERIMCHECKIN",
        "CHECKOUT",
        "DROP",
        "SAVEENTRY",
        "FAILEDCHECKIN",
        "RESERVE_ACTIVE_LOCK",
        "RELEASE_ACTIVE_LOCK",
        "MOVETOOTHERCOLLABORATIONAREA"
    };

    /**
     * Each entry is a ResourceList constant handed to the superclass as the string index of the
     * instance at the same position.
     */
    public static final int[] strIndices = new int[] {
        ResourceList.COLAREAEVENTTYPEENUM_ENUM_STR_BEGINSTEP,
        ResourceList.COLAREAEVENTTYPEENUM_ENUM_STR_ENDSTEP,
        ResourceList.COLAREAEVENTTYPEENUM_ENUM_STR_CHECKIN,
        ResourceList.COLAREAEVENTTYPEENUM_ENUM_STR_INTERIMCHECKIN,
        ResourceList.COLAREAEVENTTYPEENUM_ENUM_STR_CHECKOUT,
        ResourceList.COLAREAEVENTTYPEENUM_ENUM_STR_DROP,
        ResourceList.COLAREAEVENTTYPEENUM_ENUM_STR_SAVEENTRY,
        ResourceList.COLAREAEVENTTYPEENUM_ENUM_STR_FAILEDCHECKIN,
        ResourceList.COLAREAEVENTTYPEENUM_ENUM_STR_RESERVEACTIVELOCK,
        ResourceList.COLAREAEVENTTYPEENUM_ENUM_STR_RELEASEACTIVELOCK,
        ResourceList.COLAREAEVENTTYPEENUM_ENUM_STR_MOVETOOTHERCOLLABORATIONAREA
    };

    /**
     * Codes differ from array positions only for the first two entries: BEGINSTEP at position 0
     * has code 1 and ENDSTEP at position 1 has code 0; from position 2 on, code and position
     * agree.
     */
    public static final int[] intValues = new int[] {
        1,
        0,
        2,
        3,
        4,
        5,
        6,
        7,
        8,
        9,
        10
    };

/**
 * Declared after the three arrays because static initializers run in textual order and each
 * element reads dbNames[i], strIndices[i] and intValues[i].
 */
private  static final ColAreaEventTypeEnum[] enums =  new ColAreaEventTypeEnum[] {
 new ColAreaEventTypeEnum(dbNames[0], strIndices[0], intValues[0]),
 new ColAreaEventTypeEnum(dbNames[1], strIndices[1], intValues[1]),
 new ColAreaEventTypeEnum(dbNames[2], strIndices[2], intValues[2]),
 new ColAreaEventTypeEnum(dbNames[3], strIndices[3], intValues[3]),
 new ColAreaEventTypeEnum(dbNames[4], strIndices[4], intValues[4]),
 new ColAreaEventTypeEnum(dbNames[5], strIndices[5], intValues[5]),
 new ColAreaEventTypeEnum(dbNames[6], strIndices[6], intValues[6]),
 new ColAreaEventTypeEnum(dbNames[7], strIndices[7], intValues[7]),
 new ColAreaEventTypeEnum(dbNames[8], strIndices[8], intValues[8]),
 new ColAreaEventTypeEnum(dbNames[9], strIndices[9], intValues[9]),
 new ColAreaEventTypeEnum(dbNames[10], strIndices[10], intValues[10])
};

    /**
     * Plain int codes that repeat intValues for switch statements and comparisons; they must be
     * changed together with intValues.
     */
    public static final int BEGINSTEP = 1;
    public static final int ENDSTEP = 0;
    public static final int CHECKIN = 2;
    public static final int INTERIMCHECKIN = 3;
    public static final int CHECKOUT = 4;
    public static final int DROP = 5;
    public static final int SAVEENTRY = 6;
    public static final int FAILEDCHECKIN = 7;
    public static final int RESERVE_ACTIVE_LOCK = 8;
    public static final int RELEASE_ACTIVE_LOCK = 9;
    public static final int MOVETOOTHERCOLLABORATIONAREA = 10;
    /**
     * These pick instances by array position, not by code, so BEGINSTEP_ENUM is enums[0] while
     * BEGINSTEP is 1.
     */
    public static final ColAreaEventTypeEnum BEGINSTEP_ENUM = enums[0];
    public static final ColAreaEventTypeEnum ENDSTEP_ENUM = enums[1];
    public static final ColAreaEventTypeEnum CHECKIN_ENUM = enums[2];
    public static final ColAreaEventTypeEnum INTERIMCHECKIN_ENUM = enums[3];
    public static final ColAreaEventTypeEnum CHECKOUT_ENUM = enums[4];
    public static final ColAreaEventTypeEnum DROP_ENUM = enums[5];
    public static final ColAreaEventTypeEnum SAVEENTRY_ENUM = enums[6];
    public static final ColAreaEventTypeEnum FAILEDCHECKIN_ENUM = enums[7];
    public static final ColAreaEventTypeEnum RESERVE_ACTIVE_LOCK_ENUM = enums[8];
    public static final ColAreaEventTypeEnum RELEASE_ACTIVE_LOCK_ENUM = enums[9];
    public static final ColAreaEventTypeEnum MOVETOOTHERCOLLABORATIONAREA_ENUM = enums[10];
    /**
     * Must stay declared before the static block, because field initializers and static blocks run
     * in textual order and a later declaration would replace the filled map with an empty one; it
     * is written only during class initialization and only read afterwards.
     */
    private static Map dbNameToEnum = new HashMap();

    static {
        // Bounded by dbNames.length, which matches enums only while the arrays keep the same
        // length.
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    /**
     * Returns null when dbName is null or is not one of dbNames, since the map holds no such key;
     * "CHECKOUT" gives CHECKOUT_ENUM, whose code is 4, but the match is exact and case-sensitive,
     * so "checkout" gives null.
     */
    public static final ColAreaEventTypeEnum  getEnumFromDbName(String dbName) {
        return (ColAreaEventTypeEnum) dbNameToEnum.get(dbName);
    }

}

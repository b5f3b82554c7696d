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
 * Entry i is built from dbNames[i], strIndices[i] and intValues[i], so the three tables must stay
 * the same length and in the same order.
 */
public final class ActionableStatusEnum extends com.ibm.ccd.common.enums.Enum {

    private ActionableStatusEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    public static final String[] dbNames = new String[] {
        "UNREAD",
        "READ",
        "ACKNOWLEDGED",
        "PROCESSED",
        "DELETED"
    };

    public static final int[] strIndices = new int[] {
        ResourceList.ACTIONABLESTATUSENUM_ENUM_STR_UNREAD,
        ResourceList.ACTIONABLESTATUSENUM_ENUM_STR_READ,
        ResourceList.ACTIONABLESTATUSENUM_ENUM_STR_ACKNOWLEDGED,
        ResourceList.ACTIONABLESTATUSENUM_ENUM_STR_PROCESSED,
        ResourceList.ACTIONABLESTATUSENUM_ENUM_STR_DELETED
    };

    public static final int[] intValues = new int[] {
        0,
        1,
        2,
        3,
        4
    };

/**
 * This array has to stay below the three tables: static fields are initialized in text order, and
 * moving it above them would index null arrays and fail with a NullPointerException during class
 * initialization.
 */
private  static final ActionableStatusEnum[] enums =  new ActionableStatusEnum[] {
 new ActionableStatusEnum(dbNames[0], strIndices[0], intValues[0]),
 new ActionableStatusEnum(dbNames[1], strIndices[1], intValues[1]),
 new ActionableStatusEnum(dbNames[2], strIndices[2], intValues[2]),
 new ActionableStatusEnum(dbNames[3], strIndices[3], intValues[3]),
 new ActionableStatusEnum(dbNames[4], strIndices[4], intValues[4])
};

    /**
     * Each int constant equals both its entry's position in enums and its num, e.g. PROCESSED is 3
     * and PROCESSED_ENUM.num is 3, so callers can switch on the ints and compare them with an
     * entry's num.
     */
    public static final int UNREAD = 0;
    public static final int READ = 1;
    public static final int ACKNOWLEDGED = 2;
    public static final int PROCESSED = 3;
    public static final int DELETED = 4;
    public static final ActionableStatusEnum UNREAD_ENUM = enums[0];
    public static final ActionableStatusEnum READ_ENUM = enums[1];
    public static final ActionableStatusEnum ACKNOWLEDGED_ENUM = enums[2];
    public static final ActionableStatusEnum PROCESSED_ENUM = enums[3];
    public static final ActionableStatusEnum DELETED_ENUM = enums[4];
}

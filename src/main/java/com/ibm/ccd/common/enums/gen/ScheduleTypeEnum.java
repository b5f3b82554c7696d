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
 * Eight schedule frequencies; besides the fixed instances and name lookup, the class offers the
 * raw database names and, on each call, their labels translated through the current AustinContext.
 */
public final class ScheduleTypeEnum extends com.ibm.ccd.common.enums.Enum {

    private ScheduleTypeEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    /**
     * This order fixes each entry's int code, from ONE_TIME at 0 to YEARLY at 7, and getDbNames
     * and getStrValues return entries in the same order.
     */
    public static final String[] dbNames = new String[] {
        "ONE_TIME",
        "IMMEDIATE",
        "MINUTE",
        "HOURLY",
        "DAILY",
        "WEEKLY",
        "MONTHLY",
        "YEARLY"
    };

    public static final int[] strIndices = new int[] {
        ResourceList.SCHEDULETYPEENUM_ENUM_STR_ONE_TIME,
        ResourceList.SCHEDULETYPEENUM_ENUM_STR_IMMEDIATE,
        ResourceList.SCHEDULETYPEENUM_ENUM_STR_MINUTE,
        ResourceList.SCHEDULETYPEENUM_ENUM_STR_HOURLY,
        ResourceList.SCHEDULETYPEENUM_ENUM_STR_DAILY,
        ResourceList.SCHEDULETYPEENUM_ENUM_STR_WEEKLY,
        ResourceList.SCHEDULETYPEENUM_ENUM_STR_MONTHLY,
        ResourceList.SCHEDULETYPEENUM_ENUM_STR_YEARLY
    };

    public static final int[] intValues = new int[] {
        0,
        1,
        2,
        3,
        4,
        5,
        6,
        7
    };

/**
 * Reads the three arrays by simple name, so it must stay below them, as static fields initialize
 * from top to bottom.
 */
private  static final ScheduleTypeEnum[] enums =  new ScheduleTypeEnum[] {
 new ScheduleTypeEnum(dbNames[0], strIndices[0], intValues[0]),
 new ScheduleTypeEnum(dbNames[1], strIndices[1], intValues[1]),
 new ScheduleTypeEnum(dbNames[2], strIndices[2], intValues[2]),
 new ScheduleTypeEnum(dbNames[3], strIndices[3], intValues[3]),
 new ScheduleTypeEnum(dbNames[4], strIndices[4], intValues[4]),
 new ScheduleTypeEnum(dbNames[5], strIndices[5], intValues[5]),
 new ScheduleTypeEnum(dbNames[6], strIndices[6], intValues[6]),
 new ScheduleTypeEnum(dbNames[7], strIndices[7], intValues[7])
};

    public static final int ONE_TIME = 0;
    public static final int IMMEDIATE = 1;
    public static final int MINUTE = 2;
    public static final int HOURLY = 3;
    public static final int DAILY = 4;
    public static final int WEEKLY = 5;
    public static final int MONTHLY = 6;
    public static final int YEARLY = 7;
    public static final ScheduleTypeEnum ONE_TIME_ENUM = enums[0];
    public static final ScheduleTypeEnum IMMEDIATE_ENUM = enums[1];
    public static final ScheduleTypeEnum MINUTE_ENUM = enums[2];
    public static final ScheduleTypeEnum HOURLY_ENUM = enums[3];
    public static final ScheduleTypeEnum DAILY_ENUM = enums[4];
    public static final ScheduleTypeEnum WEEKLY_ENUM = enums[5];
    public static final ScheduleTypeEnum MONTHLY_ENUM = enums[6];
    public static final ScheduleTypeEnum YEARLY_ENUM = enums[7];
    /**
     * Static and shared, filled by the block below during class initialization; lookups only read
     * it.
     */
    private static Map dbNameToEnum = new HashMap();

    static {
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    /**
     * Returns the class's own dbNames array rather than a new one, so element i lines up with int
     * constant i and with getStrValues()[i].
     */
    public final static String[] getDbNames() {
        return dbNames;
    }

    /**
     * Case-sensitive: "WEEKLY" returns WEEKLY_ENUM with int code 5, while "weekly" or null return
     * null.
     */
    public static final ScheduleTypeEnum  getEnumFromDbName(String dbName) {
        return (ScheduleTypeEnum) dbNameToEnum.get(dbName);
    }

    /**
     * Builds a fresh array on each call, so the labels follow whichever context is current at that
     * moment. For example, at position 3 it asks the context for the message at
     * ResourceList.SCHEDULETYPEENUM_ENUM_STR_HOURLY with null arguments and stores it there,
     * matching HOURLY.
     */
    public final static String[] getStrValues() {
        // Read once per call and reused for all eight lookups; if it is null, the first getMessage
        // call throws NullPointerException.
        AustinContext ctx = AustinContext.getCurrentContext();
        String[] strValues = new String[strIndices.length];
        for (int i = 0; i < strIndices.length; i++) {
            strValues[i] = ctx.getMessage(strIndices[i], null);
        }
        return strValues;
    }

}

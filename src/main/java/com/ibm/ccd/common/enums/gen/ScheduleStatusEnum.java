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
 * Five fixed statuses stored under one-letter database names, with localized labels from
 * ResourceList and a map that turns a stored letter back into its instance.
 */
public final class ScheduleStatusEnum extends com.ibm.ccd.common.enums.Enum {

    private ScheduleStatusEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    /**
     * Single letters, paired by position with the int constants below: "C" is COMPLETED (0), "R"
     * RUNNING (1), "S" SYSTEM (2), "E" ERROR (3) and "N" NOTSTARTED (4). The letters must stay
     * distinct, or the later put in the static block would replace the earlier instance in the
     * map.
     */
    public static final String[] dbNames = new String[] {
        "C",
        "R",
        "S",
        "E",
        "N"
    };

    public static final int[] strIndices = new int[] {
        ResourceList.SCHEDULESTATUSENUM_ENUM_STR_COMPLETED,
        ResourceList.SCHEDULESTATUSENUM_ENUM_STR_RUNNING,
        ResourceList.SCHEDULESTATUSENUM_ENUM_STR_SYSTEM,
        ResourceList.SCHEDULESTATUSENUM_ENUM_STR_ERROR,
        ResourceList.SCHEDULESTATUSENUM_ENUM_STR_NOTSTARTED
    };

    public static final int[] intValues = new int[] {
        0,
        1,
        2,
        3,
        4
    };

private  static final ScheduleStatusEnum[] enums =  new ScheduleStatusEnum[] {
 new ScheduleStatusEnum(dbNames[0], strIndices[0], intValues[0]),
 new ScheduleStatusEnum(dbNames[1], strIndices[1], intValues[1]),
 new ScheduleStatusEnum(dbNames[2], strIndices[2], intValues[2]),
 new ScheduleStatusEnum(dbNames[3], strIndices[3], intValues[3]),
 new ScheduleStatusEnum(dbNames[4], strIndices[4], intValues[4])
};

    public static final int COMPLETED = 0;
    public static final int RUNNING = 1;
    public static final int SYSTEM = 2;
    public static final int ERROR = 3;
    public static final int NOTSTARTED = 4;
    public static final ScheduleStatusEnum COMPLETED_ENUM = enums[0];
    public static final ScheduleStatusEnum RUNNING_ENUM = enums[1];
    public static final ScheduleStatusEnum SYSTEM_ENUM = enums[2];
    public static final ScheduleStatusEnum ERROR_ENUM = enums[3];
    public static final ScheduleStatusEnum NOTSTARTED_ENUM = enums[4];
    /**
     * Filled once by the static block below, which runs after this field and enums are set; none
     * of the code shown changes it afterwards.
     */
    private static Map dbNameToEnum = new HashMap();

    static {
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    /**
     * Exact, case-sensitive lookup: "E" returns ERROR_ENUM, whose int code is 3, whereas "e", a
     * full word such as "ERROR", or null return null.
     */
    public static final ScheduleStatusEnum  getEnumFromDbName(String dbName) {
        return (ScheduleStatusEnum) dbNameToEnum.get(dbName);
    }

}

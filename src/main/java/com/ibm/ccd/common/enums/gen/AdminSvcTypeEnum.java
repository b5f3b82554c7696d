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
 * Six fixed service names whose db name, label and lookup key are the same lowercase text, so one
 * string serves as the db field, the toString result and the key for getEnumFromStrValue.
 */
public final class AdminSvcTypeEnum extends NonLocalizedEnum {

    private AdminSvcTypeEnum(String dbName, String str, int intValue){
        super(dbName, str, intValue);
    }

    public static final String[] dbNames = new String[] {
        "admin",
        "appsvr",
        "eventprocessor",
        "queuemanager",
        "scheduler",
        "workflowengine"
    };

    public static final String[] nonLocalizedStrValues = new String[] {
        "admin",
        "appsvr",
        "eventprocessor",
        "queuemanager",
        "scheduler",
        "workflowengine"
    };

    public static final int[] intValues = new int[] {
        0,
        1,
        2,
        3,
        4,
        5
    };

private  static final AdminSvcTypeEnum[] enums =  new AdminSvcTypeEnum[] {
 new AdminSvcTypeEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
 new AdminSvcTypeEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
 new AdminSvcTypeEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
 new AdminSvcTypeEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]),
 new AdminSvcTypeEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]),
 new AdminSvcTypeEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5])
};

    public static final int ADMIN = 0;
    public static final int APPSVR = 1;
    public static final int EVENTPROCESSOR = 2;
    public static final int QUEUEMANAGER = 3;
    public static final int SCHEDULER = 4;
    public static final int WORKFLOWENGINE = 5;
    public static final AdminSvcTypeEnum ADMIN_ENUM = enums[0];
    public static final AdminSvcTypeEnum APPSVR_ENUM = enums[1];
    public static final AdminSvcTypeEnum EVENTPROCESSOR_ENUM = enums[2];
    public static final AdminSvcTypeEnum QUEUEMANAGER_ENUM = enums[3];
    public static final AdminSvcTypeEnum SCHEDULER_ENUM = enums[4];
    public static final AdminSvcTypeEnum WORKFLOWENGINE_ENUM = enums[5];
    /**
     * Hands out the private enums array itself, in num order, so index i holds the entry whose num
     * is i.
     */
    public final static AdminSvcTypeEnum[] getEnums() {
        return enums;
    }

    /**
     * Declared before the static block below, because the block runs in text order and needs the
     * map to exist already. The map is filled once during class initialization and only read
     * afterwards.
     */
    private static Map strValueToEnum = new HashMap();

    static {
        // The loop is bounded by dbNames.length while indexing nonLocalizedStrValues and enums,
        // which holds because all three arrays have six entries.
        for(int i = 0; i < dbNames.length; i++) {
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }
    /**
     * Exact, case-sensitive match: "scheduler" gives SCHEDULER_ENUM with num 4, while "Scheduler"
     * or any unknown text gives null, so callers must check the result.
     */
    public static final AdminSvcTypeEnum getEnumFromStrValue(String strName) {
        return (AdminSvcTypeEnum) strValueToEnum.get(strName);
    }

}

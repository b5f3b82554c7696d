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
 * Four status instances are built once at class load from the parallel arrays below, and the
 * private constructor keeps any other instance from being made.
 */
public final class WorkflowEventStatusEnum extends com.ibm.ccd.common.enums.Enum {

    private WorkflowEventStatusEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    /**
     * dbNames[i], strIndices[i] and intValues[i] make up instance i, so an entry added to one
     * array needs an entry at the same position in the others and in enums.
     */
    public static final String[] dbNames = new String[] {
        "NEW",
        "PROCESSING",
        "DONE",
        "ERROR"
    };

    public static final int[] strIndices = new int[] {
        ResourceList.WORKFLOWEVENTSTATUSENUM_ENUM_STR_NEW,
        ResourceList.WORKFLOWEVENTSTATUSENUM_ENUM_STR_PROCESSING,
        ResourceList.WORKFLOWEVENTSTATUSENUM_ENUM_STR_DONE,
        ResourceList.WORKFLOWEVENTSTATUSENUM_ENUM_STR_ERROR
    };

    public static final int[] intValues = new int[] {
        0,
        1,
        2,
        3
    };

private  static final WorkflowEventStatusEnum[] enums =  new WorkflowEventStatusEnum[] {
 new WorkflowEventStatusEnum(dbNames[0], strIndices[0], intValues[0]),
 new WorkflowEventStatusEnum(dbNames[1], strIndices[1], intValues[1]),
 new WorkflowEventStatusEnum(dbNames[2], strIndices[2], intValues[2]),
 new WorkflowEventStatusEnum(dbNames[3], strIndices[3], intValues[3])
};

    /**
     * Each int constant equals its intValues entry, which here is also its position; for example,
     * ERROR is 3 and ERROR_ENUM is enums[3].
     */
    public static final int NEW = 0;
    public static final int PROCESSING = 1;
    public static final int DONE = 2;
    public static final int ERROR = 3;
    public static final WorkflowEventStatusEnum NEW_ENUM = enums[0];
    public static final WorkflowEventStatusEnum PROCESSING_ENUM = enums[1];
    public static final WorkflowEventStatusEnum DONE_ENUM = enums[2];
    public static final WorkflowEventStatusEnum ERROR_ENUM = enums[3];
    private static Map dbNameToEnum = new HashMap();

    static {
        // This runs after dbNames and enums are filled, because static initializers run in textual
        // order, and it maps each name to the instance at the same position.
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    /**
     * The lookup is exact and case-sensitive; a name not among dbNames, or null, gives null rather
     * than an exception.
     */
    public static final WorkflowEventStatusEnum  getEnumFromDbName(String dbName) {
        return (WorkflowEventStatusEnum) dbNameToEnum.get(dbName);
    }

}

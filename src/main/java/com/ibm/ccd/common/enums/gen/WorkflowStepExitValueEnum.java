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
 * Ten exit values are each built once at class load; with the private constructor no other
 * instance can exist, and getEnumFromDbName returns these same objects.
 */
public final class WorkflowStepExitValueEnum extends com.ibm.ccd.common.enums.Enum {

    private WorkflowStepExitValueEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    /**
     * Position i here, in strIndices and in intValues describes enums[i]; the names must be
     * distinct, or the lookup map keeps only the last instance put under a name.
     */
    public static final String[] dbNames = new String[] {
        "SUCCESS",
        "FAILURE",
        "APPROVED",
        "REJECTED",
        "DONE",
        "TIMEOUT",
        "CHECKIN",
        "DROP",
        "FIXIT",
        "REMOVE"
    };

    /**
     * These are ResourceList keys, one per value, in the same order as dbNames.
     */
    public static final int[] strIndices = new int[] {
        ResourceList.WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_SUCCESS,
        ResourceList.WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_FAILURE,
        ResourceList.WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_APPROVED,
        ResourceList.WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_REJECTED,
        ResourceList.WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_DONE,
        ResourceList.WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_TIMEOUT,
        ResourceList.WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_CHECKIN,
        ResourceList.WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_DROP,
        ResourceList.WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_FIXIT,
        ResourceList.WORKFLOWSTEPEXITVALUEENUM_ENUM_STR_REMOVE
    };

    /**
     * Every intValue here equals its position, 0 to 9, so an int constant matches the position of
     * its instance; WorkflowStepTypeEnum shows that this does not hold for every enum of this
     * form.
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
 * The array is built in position order from the three arrays, and the named _ENUM fields below
 * pick instances out of it by position.
 */
private  static final WorkflowStepExitValueEnum[] enums =  new WorkflowStepExitValueEnum[] {
 new WorkflowStepExitValueEnum(dbNames[0], strIndices[0], intValues[0]),
 new WorkflowStepExitValueEnum(dbNames[1], strIndices[1], intValues[1]),
 new WorkflowStepExitValueEnum(dbNames[2], strIndices[2], intValues[2]),
 new WorkflowStepExitValueEnum(dbNames[3], strIndices[3], intValues[3]),
 new WorkflowStepExitValueEnum(dbNames[4], strIndices[4], intValues[4]),
 new WorkflowStepExitValueEnum(dbNames[5], strIndices[5], intValues[5]),
 new WorkflowStepExitValueEnum(dbNames[6], strIndices[6], intValues[6]),
 new WorkflowStepExitValueEnum(dbNames[7], strIndices[7], intValues[7]),
 new WorkflowStepExitValueEnum(dbNames[8], strIndices[8], intValues[8]),
 new WorkflowStepExitValueEnum(dbNames[9], strIndices[9], intValues[9])
};

    /**
     * Each constant equals intValues at the same position; for example, TIMEOUT is 5, which is
     * intValues[5].
     */
    public static final int SUCCESS = 0;
    public static final int FAILURE = 1;
    public static final int APPROVED = 2;
    public static final int REJECTED = 3;
    public static final int DONE = 4;
    public static final int TIMEOUT = 5;
    public static final int CHECKIN = 6;
    public static final int DROP = 7;
    public static final int FIXIT = 8;
    public static final int REMOVE = 9;
    public static final WorkflowStepExitValueEnum SUCCESS_ENUM = enums[0];
    public static final WorkflowStepExitValueEnum FAILURE_ENUM = enums[1];
    public static final WorkflowStepExitValueEnum APPROVED_ENUM = enums[2];
    public static final WorkflowStepExitValueEnum REJECTED_ENUM = enums[3];
    public static final WorkflowStepExitValueEnum DONE_ENUM = enums[4];
    public static final WorkflowStepExitValueEnum TIMEOUT_ENUM = enums[5];
    public static final WorkflowStepExitValueEnum CHECKIN_ENUM = enums[6];
    public static final WorkflowStepExitValueEnum DROP_ENUM = enums[7];
    public static final WorkflowStepExitValueEnum FIXIT_ENUM = enums[8];
    public static final WorkflowStepExitValueEnum REMOVE_ENUM = enums[9];
    private static Map dbNameToEnum = new HashMap();

    static {
        // This fills the map once, after dbNames and enums are set, because static initializers
        // run in textual order; a new name needs no change here.
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    /**
     * The match on the stored name is exact and case-sensitive, and unknown names and null give
     * null, so callers must check the result before using it.
     */
    public static final WorkflowStepExitValueEnum  getEnumFromDbName(String dbName) {
        return (WorkflowStepExitValueEnum) dbNameToEnum.get(dbName);
    }

}

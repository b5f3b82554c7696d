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
 * Eighteen step types are built once at class load; besides the named instances, the class offers
 * the list of stored names and a lookup from a stored name to its instance.
 */
public final class WorkflowStepTypeEnum extends com.ibm.ccd.common.enums.Enum {

    private WorkflowStepTypeEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    /**
     * These are the stored names in position order: entry i here, in strIndices and in intValues
     * builds enums[i], and getDbNames returns this array.
     */
    public static final String[] dbNames = new String[] {
        "INITIAL",
        "FAILURE",
        "SUCCESS",
        "TIMEOUT",
        "FIXIT",
        "AND_APPROVAL",
        "OR_APPROVAL",
        "MODIFY",
        "DISPATCH",
        "MERGE",
        "GENERAL",
        "AUTOMATED",
        "WAIT",
        "MAKE_UNIQUE",
        "INTERIM_CHECKOUT",
        "INTERIM_CHECKIN",
        "CONDENSER",
        "NESTED_WORKFLOW"
    };

    /**
     * These are ResourceList keys, one per step type, in the same order as dbNames.
     */
    public static final int[] strIndices = new int[] {
        ResourceList.WORKFLOWSTEPTYPEENUM_ENUM_STR_INITIAL,
        ResourceList.WORKFLOWSTEPTYPEENUM_ENUM_STR_FAILURE,
        ResourceList.WORKFLOWSTEPTYPEENUM_ENUM_STR_SUCCESS,
        ResourceList.WORKFLOWSTEPTYPEENUM_ENUM_STR_TIMEOUT,
        ResourceList.WORKFLOWSTEPTYPEENUM_ENUM_STR_FIXIT,
        ResourceList.WORKFLOWSTEPTYPEENUM_ENUM_STR_AND_APPROVAL,
        ResourceList.WORKFLOWSTEPTYPEENUM_ENUM_STR_OR_APPROVAL,
        ResourceList.WORKFLOWSTEPTYPEENUM_ENUM_STR_MODIFY,
        ResourceList.WORKFLOWSTEPTYPEENUM_ENUM_STR_DISPATCH,
        ResourceList.WORKFLOWSTEPTYPEENUM_ENUM_STR_MERGE,
        ResourceList.WORKFLOWSTEPTYPEENUM_ENUM_STR_GENERAL,
        ResourceList.WORKFLOWSTEPTYPEENUM_ENUM_STR_AUTOMATED,
        ResourceList.WORKFLOWSTEPTYPEENUM_ENUM_STR_WAIT,
        ResourceList.WORKFLOWSTEPTYPEENUM_ENUM_STR_MAKE_UNIQUE,
        ResourceList.WORKFLOWSTEPTYPEENUM_ENUM_STR_INTERIM_CHECKOUT,
        ResourceList.WORKFLOWSTEPTYPEENUM_ENUM_STR_INTERIM_CHECKIN,
        ResourceList.WORKFLOWSTEPTYPEENUM_ENUM_STR_CONDENSER,
        ResourceList.WORKFLOWSTEPTYPEENUM_ENUM_STR_NESTED_WORKFLOW
    };

    /**
     * The int values do not follow the positions: TIMEOUT sits at position 3 but has the value 17,
     * while FIXIT through NESTED_WORKFLOW, at positions 4 to 17, have the values 3 to 16. A new
     * type therefore needs an unused int value, and an int constant must never be used as an index
     * into enums.
     */
    public static final int[] intValues = new int[] {
        0,
        1,
        2,
        17,
        3,
        4,
        5,
        6,
        7,
        8,
        9,
        10,
        11,
        12,
        13,
        14,
        15,
        16
    };

/**
 * The array is built in position order, so enums[3] is TIMEOUT, whose int value is 17, not the
 * type whose int value is 3.
 */
private  static final WorkflowStepTypeEnum[] enums =  new WorkflowStepTypeEnum[] {
 new WorkflowStepTypeEnum(dbNames[0], strIndices[0], intValues[0]),
 new WorkflowStepTypeEnum(dbNames[1], strIndices[1], intValues[1]),
 new WorkflowStepTypeEnum(dbNames[2], strIndices[2], intValues[2]),
 new WorkflowStepTypeEnum(dbNames[3], strIndices[3], intValues[3]),
 new WorkflowStepTypeEnum(dbNames[4], strIndices[4], intValues[4]),
 new WorkflowStepTypeEnum(dbNames[5], strIndices[5], intValues[5]),
 new WorkflowStepTypeEnum(dbNames[6], strIndices[6], intValues[6]),
 new WorkflowStepTypeEnum(dbNames[7], strIndices[7], intValues[7]),
 new WorkflowStepTypeEnum(dbNames[8], strIndices[8], intValues[8]),
 new WorkflowStepTypeEnum(dbNames[9], strIndices[9], intValues[9]),
 new WorkflowStepTypeEnum(dbNames[10], strIndices[10], intValues[10]),
 new WorkflowStepTypeEnum(dbNames[11], strIndices[11], intValues[11]),
 new WorkflowStepTypeEnum(dbNames[12], strIndices[12], intValues[12]),
 new WorkflowStepTypeEnum(dbNames[13], strIndices[13], intValues[13]),
 new WorkflowStepTypeEnum(dbNames[14], strIndices[14], intValues[14]),
 new WorkflowStepTypeEnum(dbNames[15], strIndices[15], intValues[15]),
 new WorkflowStepTypeEnum(dbNames[16], strIndices[16], intValues[16]),
 new WorkflowStepTypeEnum(dbNames[17], strIndices[17], intValues[17])
};

    /**
     * Each constant equals its type's intValues entry, not its position; for example, TIMEOUT is
     * 17 while TIMEOUT_ENUM is enums[3], and FIXIT is 3 while FIXIT_ENUM is enums[4].
     */
    public static final int INITIAL = 0;
    public static final int FAILURE = 1;
    public static final int SUCCESS = 2;
    /**
     * TIMEOUT holds the highest value, 17, though it is listed fourth, and the values 3 to 16 go
     * to the types after it.
     */
    public static final int TIMEOUT = 17;
    public static final int FIXIT = 3;
    public static final int AND_APPROVAL = 4;
    public static final int OR_APPROVAL = 5;
    public static final int MODIFY = 6;
    public static final int DISPATCH = 7;
    public static final int MERGE = 8;
    public static final int GENERAL = 9;
    public static final int AUTOMATED = 10;
    public static final int WAIT = 11;
    public static final int MAKE_UNIQUE = 12;
    public static final int INTERIM_CHECKOUT = 13;
    public static final int INTERIM_CHECKIN = 14;
    public static final int CONDENSER = 15;
    public static final int NESTED_WORKFLOW = 16;
    /**
     * These fields pick instances by array position, so from TIMEOUT on, the index used here
     * differs from the int constant of the same name.
     */
    public static final WorkflowStepTypeEnum INITIAL_ENUM = enums[0];
    public static final WorkflowStepTypeEnum FAILURE_ENUM = enums[1];
    public static final WorkflowStepTypeEnum SUCCESS_ENUM = enums[2];
    public static final WorkflowStepTypeEnum TIMEOUT_ENUM = enums[3];
    public static final WorkflowStepTypeEnum FIXIT_ENUM = enums[4];
    public static final WorkflowStepTypeEnum AND_APPROVAL_ENUM = enums[5];
    public static final WorkflowStepTypeEnum OR_APPROVAL_ENUM = enums[6];
    public static final WorkflowStepTypeEnum MODIFY_ENUM = enums[7];
    public static final WorkflowStepTypeEnum DISPATCH_ENUM = enums[8];
    public static final WorkflowStepTypeEnum MERGE_ENUM = enums[9];
    public static final WorkflowStepTypeEnum GENERAL_ENUM = enums[10];
    public static final WorkflowStepTypeEnum AUTOMATED_ENUM = enums[11];
    public static final WorkflowStepTypeEnum WAIT_ENUM = enums[12];
    public static final WorkflowStepTypeEnum MAKE_UNIQUE_ENUM = enums[13];
    public static final WorkflowStepTypeEnum INTERIM_CHECKOUT_ENUM = enums[14];
    public static final WorkflowStepTypeEnum INTERIM_CHECKIN_ENUM = enums[15];
    public static final WorkflowStepTypeEnum CONDENSER_ENUM = enums[16];
    public static final WorkflowStepTypeEnum NESTED_WORKFLOW_ENUM = enums[17];
    private static Map dbNameToEnum = new HashMap();

    static {
        // This runs after dbNames and enums are filled, because static initializers run in textual
        // order; a duplicate name would leave only its later instance in the map.
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    /**
     * It returns the same array as the public dbNames field, so the names come in the order of
     * enums.
     */
    public final static String[] getDbNames() {
        return dbNames;
    }

    /**
     * The lookup by stored name is exact and case-sensitive, so "NESTED_WORKFLOW" gives
     * NESTED_WORKFLOW_ENUM, while unknown names and null give null.
     */
    public static final WorkflowStepTypeEnum  getEnumFromDbName(String dbName) {
        return (WorkflowStepTypeEnum) dbNameToEnum.get(dbName);
    }

}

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
 * Only two instances exist, both built once at class load, because the class is final and its
 * constructor is private.
 */
public final class WorkflowDeadlineTypeEnum extends com.ibm.ccd.common.enums.Enum {

    private WorkflowDeadlineTypeEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    /**
     * Position i of dbNames, strIndices and intValues together describes enums[i], so the three
     * arrays must keep the same length and order.
     */
    public static final String[] dbNames = new String[] {
        "DATE",
        "DURATION"
    };

    public static final int[] strIndices = new int[] {
        ResourceList.WORKFLOWDEADLINETYPEENUM_ENUM_STR_DATE,
        ResourceList.WORKFLOWDEADLINETYPEENUM_ENUM_STR_DURATION
    };

    public static final int[] intValues = new int[] {
        0,
        1
    };

private  static final WorkflowDeadlineTypeEnum[] enums =  new WorkflowDeadlineTypeEnum[] {
 new WorkflowDeadlineTypeEnum(dbNames[0], strIndices[0], intValues[0]),
 new WorkflowDeadlineTypeEnum(dbNames[1], strIndices[1], intValues[1])
};

    /**
     * Each int constant equals its intValues entry, which here is also its array position, so
     * DATE_ENUM is enums[DATE].
     */
    public static final int DATE = 0;
    public static final int DURATION = 1;
    public static final WorkflowDeadlineTypeEnum DATE_ENUM = enums[0];
    public static final WorkflowDeadlineTypeEnum DURATION_ENUM = enums[1];
}

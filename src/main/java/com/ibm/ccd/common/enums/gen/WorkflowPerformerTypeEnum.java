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
 * Only two instances, USER and ROLE, are ever made, once at class load, because the constructor is
 * private.
 */
public final class WorkflowPerformerTypeEnum extends com.ibm.ccd.common.enums.Enum {

    private WorkflowPerformerTypeEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    /**
     * Entry i here, in strIndices and in intValues together builds enums[i], so all three arrays
     * must keep the same order and length.
     */
    public static final String[] dbNames = new String[] {
        "USER",
        "ROLE"
    };

    public static final int[] strIndices = new int[] {
        ResourceList.WORKFLOWPERFORMERTYPEENUM_ENUM_STR_USER,
        ResourceList.WORKFLOWPERFORMERTYPEENUM_ENUM_STR_ROLE
    };

    public static final int[] intValues = new int[] {
        0,
        1
    };

private  static final WorkflowPerformerTypeEnum[] enums =  new WorkflowPerformerTypeEnum[] {
 new WorkflowPerformerTypeEnum(dbNames[0], strIndices[0], intValues[0]),
 new WorkflowPerformerTypeEnum(dbNames[1], strIndices[1], intValues[1])
};

    /**
     * The ints are the intValues entries and here match the positions in enums, so ROLE is 1 and
     * ROLE_ENUM is enums[1].
     */
    public static final int USER = 0;
    public static final int ROLE = 1;
    public static final WorkflowPerformerTypeEnum USER_ENUM = enums[0];
    public static final WorkflowPerformerTypeEnum ROLE_ENUM = enums[1];
}

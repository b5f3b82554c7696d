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
 * Label text and db name are the same strings here, so toString returns the db name unchanged:
 * RUNNING_ENUM prints "running" whatever the context's language.
 */
public final class AdminCheckEnum extends NonLocalizedEnum {

    /**
     * The label argument comes from nonLocalizedStrValues, not from a resource id, and
     * NonLocalizedEnum stores -1 in place of one.
     */
    private AdminCheckEnum(String dbName, String str, int intValue){
        super(dbName, str, intValue);
    }

    public static final String[] dbNames = new String[] {
        "running",
        "not_found",
        "found_not_responding"
    };

    public static final String[] nonLocalizedStrValues = new String[] {
        "running",
        "not_found",
        "found_not_responding"
    };

    public static final int[] intValues = new int[] {
        0,
        1,
        2
    };

/**
 * Entry i pairs dbNames[i] with nonLocalizedStrValues[i] and intValues[i];
 * FOUND_NOT_RESPONDING_ENUM is entry 2 with num 2.
 */
private  static final AdminCheckEnum[] enums =  new AdminCheckEnum[] {
 new AdminCheckEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
 new AdminCheckEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
 new AdminCheckEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2])
};

    /**
     * The int constants equal both num and position in enums, so enums[NOT_FOUND] is
     * NOT_FOUND_ENUM.
     */
    public static final int RUNNING = 0;
    public static final int NOT_FOUND = 1;
    public static final int FOUND_NOT_RESPONDING = 2;
    public static final AdminCheckEnum RUNNING_ENUM = enums[0];
    public static final AdminCheckEnum NOT_FOUND_ENUM = enums[1];
    public static final AdminCheckEnum FOUND_NOT_RESPONDING_ENUM = enums[2];
}

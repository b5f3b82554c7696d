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
 * Localized variant: instead of a fixed string, each instance gets an index into ResourceList,
 * which is passed to the base Enum constructor along with the database name and int code.
 */
public final class RequestTypeEnum extends com.ibm.ccd.common.enums.Enum {

    private RequestTypeEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    public static final String[] dbNames = new String[] {
        "AGGREGATION",
        "SYNDICATION"
    };

    /**
     * Position 0 pairs AGGREGATION's resource index with dbNames[0] and int code 0, and position 1
     * does the same for SYNDICATION; the order must match dbNames and intValues.
     */
    public static final int[] strIndices = new int[] {
        ResourceList.REQUESTTYPEENUM_ENUM_STR_AGGREGATION,
        ResourceList.REQUESTTYPEENUM_ENUM_STR_SYNDICATION
    };

    public static final int[] intValues = new int[] {
        0,
        1
    };

private  static final RequestTypeEnum[] enums =  new RequestTypeEnum[] {
 new RequestTypeEnum(dbNames[0], strIndices[0], intValues[0]),
 new RequestTypeEnum(dbNames[1], strIndices[1], intValues[1])
};

    public static final int AGGREGATION = 0;
    public static final int SYNDICATION = 1;
    public static final RequestTypeEnum AGGREGATION_ENUM = enums[0];
    public static final RequestTypeEnum SYNDICATION_ENUM = enums[1];
}

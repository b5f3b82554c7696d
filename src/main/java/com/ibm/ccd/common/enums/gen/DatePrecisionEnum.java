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
 * A single instance, DAY, whose database name and fixed label are both "DAY" and whose code is 0.
 * It has no lookup methods.
 */
public final class DatePrecisionEnum extends NonLocalizedEnum {

    private DatePrecisionEnum(String dbName, String str, int intValue){
        super(dbName, str, intValue);
    }

    public static final String[] dbNames = new String[] {
        "DAY"
    };

    public static final String[] nonLocalizedStrValues = new String[] {
        "DAY"
    };

    public static final int[] intValues = new int[] {
        0
    };

/**
 * Placed after the arrays it reads, because static fields are set in source order.
 */
private  static final DatePrecisionEnum[] enums =  new DatePrecisionEnum[] {
 new DatePrecisionEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0])
};

    public static final int DAY = 0;
    public static final DatePrecisionEnum DAY_ENUM = enums[0];
}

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
 * Three instances whose database names and plain strings hold identical text. There is no lookup
 * map, so the constants are the only way to reach an instance.
 */
public final class FileEnum extends NonLocalizedEnum {

    private FileEnum(String dbName, String str, int intValue){
        super(dbName, str, intValue);
    }

    /**
     * Kept parallel with nonLocalizedStrValues and intValues: position i of each array forms one
     * instance, so edits must keep all three aligned.
     */
    public static final String[] dbNames = new String[] {
        "ATTR_COMPANY_ID",
        "ATTR_DATE_CREATED",
        "ATTR_TYPE"
    };

    public static final String[] nonLocalizedStrValues = new String[] {
        "ATTR_COMPANY_ID",
        "ATTR_DATE_CREATED",
        "ATTR_TYPE"
    };

    public static final int[] intValues = new int[] {
        0,
        1,
        2
    };

/**
 * Placed after the arrays because each constructor call reads them by index during static
 * initialization.
 */
private  static final FileEnum[] enums =  new FileEnum[] {
 new FileEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
 new FileEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
 new FileEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2])
};

    /**
     * Each value is the array position, e.g. ATTR_TYPE is 2 and ATTR_TYPE_ENUM is enums[2],
     * constructed with intValues[2] = 2.
     */
    public static final int ATTR_COMPANY_ID = 0;
    public static final int ATTR_DATE_CREATED = 1;
    public static final int ATTR_TYPE = 2;
    public static final FileEnum ATTR_COMPANY_ID_ENUM = enums[0];
    public static final FileEnum ATTR_DATE_CREATED_ENUM = enums[1];
    public static final FileEnum ATTR_TYPE_ENUM = enums[2];
}

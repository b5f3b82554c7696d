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
 * Two fixed error instances whose database name and display string are the same text and whose
 * codes equal their array positions; no lookup by name or code is provided.
 */
public final class ColAreaExplorerErrEnum extends NonLocalizedEnum {

    /**
     * Private, so the two instances in enums are the only ones.
     */
    private ColAreaExplorerErrEnum(String dbName, String str, int intValue){
        super(dbName, str, intValue);
    }

    public static final String[] dbNames = new String[] {
        "E_NO_SUCH_COL_AREA",
        "E_RESERVE_RELEASE_FAILED"
    };

    /**
     * Passed to the superclass as each instance's string and kept identical to dbNames at the same
     * position.
     */
    public static final String[] nonLocalizedStrValues = new String[] {
        "E_NO_SUCH_COL_AREA",
        "E_RESERVE_RELEASE_FAILED"
    };

    public static final int[] intValues = new int[] {
        0,
        1
    };

private  static final ColAreaExplorerErrEnum[] enums =  new ColAreaExplorerErrEnum[] {
 new ColAreaExplorerErrEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
 new ColAreaExplorerErrEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1])
};

    public static final int E_NO_SUCH_COL_AREA = 0;
    public static final int E_RESERVE_RELEASE_FAILED = 1;
    /**
     * Indexes match the int codes here, so E_RESERVE_RELEASE_FAILED_ENUM is enums[1] and has code
     * 1.
     */
    public static final ColAreaExplorerErrEnum E_NO_SUCH_COL_AREA_ENUM = enums[0];
    public static final ColAreaExplorerErrEnum E_RESERVE_RELEASE_FAILED_ENUM = enums[1];
}

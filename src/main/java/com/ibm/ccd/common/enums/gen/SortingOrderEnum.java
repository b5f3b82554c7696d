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
 * Defines three sort orders whose fixed display strings equal their database names, with int codes
 * 0 to 2 matching their array positions. The instances are created once and reached only through
 * the _ENUM constants, since no lookup maps or methods exist. UNDEFINED_ENUM at position 0 is a
 * real instance, not null.
 */
public final class SortingOrderEnum extends NonLocalizedEnum {

    private SortingOrderEnum(String dbName, String str, int intValue){
        super(dbName, str, intValue);
    }

    public static final String[] dbNames = new String[] {
        "UNDEFINED",
        "ASCENDING",
        "DESCENDING"
    };

    /**
     * Read separately from dbNames when enums is built, so the two must stay aligned by position.
     */
    public static final String[] nonLocalizedStrValues = new String[] {
        "UNDEFINED",
        "ASCENDING",
        "DESCENDING"
    };

    public static final int[] intValues = new int[] {
        0,
        1,
        2
    };

private  static final SortingOrderEnum[] enums =  new SortingOrderEnum[] {
 new SortingOrderEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
 new SortingOrderEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
 new SortingOrderEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2])
};

    /**
     * Each code equals its position, so ASCENDING (1) names the same entry as enums[1].
     */
    public static final int UNDEFINED = 0;
    public static final int ASCENDING = 1;
    public static final int DESCENDING = 2;
    public static final SortingOrderEnum UNDEFINED_ENUM = enums[0];
    public static final SortingOrderEnum ASCENDING_ENUM = enums[1];
    public static final SortingOrderEnum DESCENDING_ENUM = enums[2];
}

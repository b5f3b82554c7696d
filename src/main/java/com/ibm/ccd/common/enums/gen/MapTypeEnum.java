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
 * Four fixed instances whose display text is a literal string rather than a resource index; no
 * lookup by database name is declared here.
 */
public final class MapTypeEnum extends NonLocalizedEnum {

    /**
     * Private; the string argument is the non-localized text taken from nonLocalizedStrValues.
     */
    private MapTypeEnum(String dbName, String str, int intValue){
        super(dbName, str, intValue);
    }

    public static final String[] dbNames = new String[] {
        "ICM",
        "IIM",
        "UOM",
        "CCM"
    };

    /**
     * Same text as dbNames at each position, so an instance's database name and display string are
     * identical.
     */
    public static final String[] nonLocalizedStrValues = new String[] {
        "ICM",
        "IIM",
        "UOM",
        "CCM"
    };

    public static final int[] intValues = new int[] {
        0,
        1,
        2,
        3
    };

/**
 * Entry i takes element i of all three arrays, so the arrays must stay the same length and order.
 */
private  static final MapTypeEnum[] enums =  new MapTypeEnum[] {
 new MapTypeEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
 new MapTypeEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
 new MapTypeEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
 new MapTypeEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3])
};

    /**
     * Each constant equals a position in enums, e.g. UOM is 2 and UOM_ENUM is enums[2].
     */
    public static final int ICM = 0;
    public static final int IIM = 1;
    public static final int UOM = 2;
    public static final int CCM = 3;
    public static final MapTypeEnum ICM_ENUM = enums[0];
    public static final MapTypeEnum IIM_ENUM = enums[1];
    public static final MapTypeEnum UOM_ENUM = enums[2];
    public static final MapTypeEnum CCM_ENUM = enums[3];
}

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
 * Five comparison operator instances whose database name and display string share the same text;
 * their codes do not follow array order, so a position and a code must not be confused.
 */
public final class ComparisonOperatorEnum extends NonLocalizedEnum {

    private ComparisonOperatorEnum(String dbName, String str, int intValue){
        super(dbName, str, intValue);
    }

    /**
     * The order LT, LE, EQ, GE, GT fixes the array positions used by the *_ENUM constants below.
     */
    public static final String[] dbNames = new String[] {
        "LT",
        "LE",
        "EQ",
        "GE",
        "GT"
    };

    public static final String[] nonLocalizedStrValues = new String[] {
        "LT",
        "LE",
        "EQ",
        "GE",
        "GT"
    };

    /**
     * Codes by position are LT 0, LE 1, EQ 4, GE 3, GT 2, so only LT and LE have a code equal to
     * their position.
     */
    public static final int[] intValues = new int[] {
        0,
        1,
        4,
        3,
        2
    };

private  static final ComparisonOperatorEnum[] enums =  new ComparisonOperatorEnum[] {
 new ComparisonOperatorEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
 new ComparisonOperatorEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
 new ComparisonOperatorEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
 new ComparisonOperatorEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]),
 new ComparisonOperatorEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4])
};

    public static final int LT = 0;
    public static final int LE = 1;
    /**
     * EQ is 4 while EQ_ENUM is enums[2], so a code cannot serve as an array position; for GT, code
     * 2 belongs to enums[4].
     */
    public static final int EQ = 4;
    public static final int GE = 3;
    public static final int GT = 2;
    public static final ComparisonOperatorEnum LT_ENUM = enums[0];
    public static final ComparisonOperatorEnum LE_ENUM = enums[1];
    public static final ComparisonOperatorEnum EQ_ENUM = enums[2];
    public static final ComparisonOperatorEnum GE_ENUM = enums[3];
    public static final ComparisonOperatorEnum GT_ENUM = enums[4];
}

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

public final class SyndicationTypeEnum extends NonLocalizedEnum {

    /**
     * Takes the display string itself instead of a message index, so labels do not depend on any
     * context.
     */
    private SyndicationTypeEnum(String dbName, String str, int intValue){
        super(dbName, str, intValue);
    }

    public static final String[] dbNames = new String[] {
        "CONTENT_ALL",
        "CONTENT_DIFF_SYND"
    };

    /**
     * Same text as dbNames entry for entry; both are read by position when enums is built.
     */
    public static final String[] nonLocalizedStrValues = new String[] {
        "CONTENT_ALL",
        "CONTENT_DIFF_SYND"
    };

    public static final int[] intValues = new int[] {
        0,
        1
    };

/**
 * Declared after the arrays it reads because static fields initialize in text order.
 */
private  static final SyndicationTypeEnum[] enums =  new SyndicationTypeEnum[] {
 new SyndicationTypeEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
 new SyndicationTypeEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1])
};

    /**
     * CONTENT_ALL and CONTENT_DIFF_SYND equal the positions of their instances in enums.
     */
    public static final int CONTENT_ALL = 0;
    public static final int CONTENT_DIFF_SYND = 1;
    public static final SyndicationTypeEnum CONTENT_ALL_ENUM = enums[0];
    public static final SyndicationTypeEnum CONTENT_DIFF_SYND_ENUM = enums[1];
    /**
     * Filled by the static block below, so it must be declared before that block.
     */
    private static Map dbNameToEnum = new HashMap();

    static {
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    public final static String[] getDbNames() {
        // Returns the public array itself, in the order CONTENT_ALL, CONTENT_DIFF_SYND.
        return dbNames;
    }

    public static final SyndicationTypeEnum  getEnumFromDbName(String dbName) {
        // Exact match only; null or an unknown name gives null.
        return (SyndicationTypeEnum) dbNameToEnum.get(dbName);
    }

    public final static String[] getStrValues() {
        // Returns the fixed texts, which match dbNames position for position.
        return nonLocalizedStrValues;
    }

    public final static String[] getStrValues(AustinContext ctx) {
        // The ctx argument is not used; the result is the same array as the no-argument overload.
        return nonLocalizedStrValues;
    }

}

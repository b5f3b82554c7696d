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
 * One instance, looked up by its plain string rather than by its database name.
 */
public final class IconTypeEnum extends NonLocalizedEnum {

    private IconTypeEnum(String dbName, String str, int intValue){
        super(dbName, str, intValue);
    }

    public static final String[] dbNames = new String[] {
        "default"
    };

    public static final String[] nonLocalizedStrValues = new String[] {
        "default"
    };

    public static final int[] intValues = new int[] {
        0
    };

private  static final IconTypeEnum[] enums =  new IconTypeEnum[] {
 new IconTypeEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0])
};

    public static final int DEFAULT = 0;
    public static final IconTypeEnum DEFAULT_ENUM = enums[0];
    /**
     * Keyed by nonLocalizedStrValues rather than dbNames. The two arrays hold the same text here,
     * so either key would match.
     */
    private static Map strValueToEnum = new HashMap();

    static {
        // The loop is bounded by dbNames.length but indexes nonLocalizedStrValues, so both arrays
        // must keep equal length.
        for(int i = 0; i < dbNames.length; i++) {
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }
    /**
     * "default" returns DEFAULT_ENUM. "DEFAULT", an unknown string, or null returns null.
     */
    public static final IconTypeEnum getEnumFromStrValue(String strName) {
        return (IconTypeEnum) strValueToEnum.get(strName);
    }

}

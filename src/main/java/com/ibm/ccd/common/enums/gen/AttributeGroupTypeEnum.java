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
 * Two group kinds whose db name and label are the same text, "GENERAL" and "SEARCH_TEMPLATE", so
 * toString gives the db name in any language.
 */
public final class AttributeGroupTypeEnum extends NonLocalizedEnum {

    private AttributeGroupTypeEnum(String dbName, String str, int intValue){
        super(dbName, str, intValue);
    }

    public static final String[] dbNames = new String[] {
        "GENERAL",
        "SEARCH_TEMPLATE"
    };

    public static final String[] nonLocalizedStrValues = new String[] {
        "GENERAL",
        "SEARCH_TEMPLATE"
    };

    public static final int[] intValues = new int[] {
        0,
        1
    };

private  static final AttributeGroupTypeEnum[] enums =  new AttributeGroupTypeEnum[] {
 new AttributeGroupTypeEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
 new AttributeGroupTypeEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1])
};

    public static final int GENERAL = 0;
    public static final int SEARCH_TEMPLATE = 1;
    public static final AttributeGroupTypeEnum GENERAL_ENUM = enums[0];
    public static final AttributeGroupTypeEnum SEARCH_TEMPLATE_ENUM = enums[1];
    /**
     * Must be declared after enums and before the static block: the block reads enums and writes
     * this map, and static members are set up in text order.
     */
    private static Map dbNameToEnum = new HashMap();

    static {
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    /**
     * Exact, case-sensitive lookup on the db name: "SEARCH_TEMPLATE" gives SEARCH_TEMPLATE_ENUM
     * with num 1, while null, an unknown name or "general" gives null.
     */
    public static final AttributeGroupTypeEnum  getEnumFromDbName(String dbName) {
        return (AttributeGroupTypeEnum) dbNameToEnum.get(dbName);
    }

}

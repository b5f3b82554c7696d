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

public final class SpecLinkTypeEnum extends com.ibm.ccd.common.enums.Enum {

    private SpecLinkTypeEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    public static final String[] dbNames = new String[] {
        "MASTER",
        "LINK"
    };

    /**
     * Message indices that getStrValues looks up in the current AustinContext; position 0 labels
     * MASTER and position 1 labels LINK.
     */
    public static final int[] strIndices = new int[] {
        8637,
        8638
    };

    public static final int[] intValues = new int[] {
        0,
        1
    };

/**
 * Declared after the arrays it reads, since static fields initialize in text order.
 */
private  static final SpecLinkTypeEnum[] enums =  new SpecLinkTypeEnum[] {
 new SpecLinkTypeEnum(dbNames[0], strIndices[0], intValues[0]),
 new SpecLinkTypeEnum(dbNames[1], strIndices[1], intValues[1])
};

    /**
     * MASTER and LINK equal the positions of MASTER_ENUM and LINK_ENUM in enums.
     */
    public static final int MASTER = 0;
    public static final int LINK = 1;
    public static final SpecLinkTypeEnum MASTER_ENUM = enums[0];
    public static final SpecLinkTypeEnum LINK_ENUM = enums[1];
    private static Map dbNameToEnum = new HashMap();

    static {
        for(int i = 0; i < dbNames.length; i++) {
            // Keys are the two distinct dbNames, so each maps to exactly one instance.
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    public final static String[] getDbNames() {
        // Returns the class's public array itself, in the order MASTER, LINK.
        return dbNames;
    }

    public static final SpecLinkTypeEnum  getEnumFromDbName(String dbName) {
        // Unknown or null names give null rather than an exception.
        return (SpecLinkTypeEnum) dbNameToEnum.get(dbName);
    }

    public final static String[] getStrValues() {
        // Labels come from whatever context is current on this call, and a new array is built each
        // time.
        AustinContext ctx = AustinContext.getCurrentContext();
        String[] strValues = new String[strIndices.length];
        for (int i = 0; i < strIndices.length; i++) {
            // Position i of the result is the label for dbNames[i], so the two arrays can be
            // paired by index.
            strValues[i] = ctx.getMessage(strIndices[i], null);
        }
        return strValues;
    }

}

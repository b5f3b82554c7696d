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
 * Three node kinds built at class load, each with a database name, a numeric string index and an
 * int value, plus a name-to-instance map.
 */
public final class NodeTypeEnum extends com.ibm.ccd.common.enums.Enum {

    private NodeTypeEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    public static final String[] dbNames = new String[] {
        "ATTRIBUTE",
        "TYPE",
        "ROOTNODE"
    };

    /**
     * Numeric indices handed straight to the superclass, one per name in the same order as
     * dbNames.
     */
    public static final int[] strIndices = new int[] {
        8502,
        8503,
        8504
    };

    public static final int[] intValues = new int[] {
        0,
        1,
        2
    };

/**
 * Instance i combines element i of all three arrays, which must therefore stay the same length.
 */
private  static final NodeTypeEnum[] enums =  new NodeTypeEnum[] {
 new NodeTypeEnum(dbNames[0], strIndices[0], intValues[0]),
 new NodeTypeEnum(dbNames[1], strIndices[1], intValues[1]),
 new NodeTypeEnum(dbNames[2], strIndices[2], intValues[2])
};

    /**
     * Each constant is its instance's index and intValue; ROOTNODE is 2, matching ROOTNODE_ENUM at
     * enums[2].
     */
    public static final int ATTRIBUTE = 0;
    public static final int TYPE = 1;
    public static final int ROOTNODE = 2;
    public static final NodeTypeEnum ATTRIBUTE_ENUM = enums[0];
    public static final NodeTypeEnum TYPE_ENUM = enums[1];
    public static final NodeTypeEnum ROOTNODE_ENUM = enums[2];
    /**
     * Filled by the following static block once the instances exist.
     */
    private static Map dbNameToEnum = new HashMap();

    static {
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    /**
     * "TYPE" returns TYPE_ENUM; a name outside the three, a different case, or null returns null.
     */
    public static final NodeTypeEnum  getEnumFromDbName(String dbName) {
        return (NodeTypeEnum) dbNameToEnum.get(dbName);
    }

}

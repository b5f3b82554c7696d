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

public final class SpecTypeEnum extends com.ibm.ccd.common.enums.Enum {

    private SpecTypeEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    /**
     * Read by position with strIndices and intValues when enums is built, so the three lists must
     * share length and order.
     */
    public static final String[] dbNames = new String[] {
        "FILE_SPEC",
        "PRIMARY_SPEC",
        "SECONDARY_SPEC",
        "DESTINATION_SPEC",
        "LOOKUP_SPEC",
        "SCRIPT_INPUT_SPEC",
        "SUB_SPEC"
    };

    /**
     * Each index is passed to the superclass as the strIndex of the value at the same position.
     */
    public static final int[] strIndices = new int[] {
        8644,
        8645,
        8646,
        8647,
        8648,
        8649,
        8650
    };

    public static final int[] intValues = new int[] {
        0,
        1,
        2,
        3,
        4,
        5,
        6
    };

/**
 * Kept below the arrays it reads because static fields initialize in text order.
 */
private  static final SpecTypeEnum[] enums =  new SpecTypeEnum[] {
 new SpecTypeEnum(dbNames[0], strIndices[0], intValues[0]),
 new SpecTypeEnum(dbNames[1], strIndices[1], intValues[1]),
 new SpecTypeEnum(dbNames[2], strIndices[2], intValues[2]),
 new SpecTypeEnum(dbNames[3], strIndices[3], intValues[3]),
 new SpecTypeEnum(dbNames[4], strIndices[4], intValues[4]),
 new SpecTypeEnum(dbNames[5], strIndices[5], intValues[5]),
 new SpecTypeEnum(dbNames[6], strIndices[6], intValues[6])
};

    /**
     * The int constants equal positions in enums, e.g. SUB_SPEC is 6 and pairs with dbNames[6],
     * SUB_SPEC.
     */
    public static final int FILE_SPEC = 0;
    public static final int PRIMARY_SPEC = 1;
    public static final int SECONDARY_SPEC = 2;
    /**
     * MKT_SPEC is position 3, whose dbName is DESTINATION_SPEC; the constant name and the stored
     * name differ.
     */
    public static final int MKT_SPEC = 3;
    /**
     * LKP_SPEC is position 4, whose dbName is LOOKUP_SPEC.
     */
    public static final int LKP_SPEC = 4;
    public static final int SCRIPT_INPUT_SPEC = 5;
    public static final int SUB_SPEC = 6;
    public static final SpecTypeEnum FILE_SPEC_ENUM = enums[0];
    public static final SpecTypeEnum PRIMARY_SPEC_ENUM = enums[1];
    public static final SpecTypeEnum SECONDARY_SPEC_ENUM = enums[2];
    /**
     * getEnumFromDbName with DESTINATION_SPEC returns this MKT_SPEC_ENUM instance.
     */
    public static final SpecTypeEnum MKT_SPEC_ENUM = enums[3];
    /**
     * getEnumFromDbName with LOOKUP_SPEC returns this LKP_SPEC_ENUM instance.
     */
    public static final SpecTypeEnum LKP_SPEC_ENUM = enums[4];
    public static final SpecTypeEnum SCRIPT_INPUT_SPEC_ENUM = enums[5];
    public static final SpecTypeEnum SUB_SPEC_ENUM = enums[6];
    /**
     * Filled by the static block below, so it must be declared before it.
     */
    private static Map dbNameToEnum = new HashMap();

    static {
        for(int i = 0; i < dbNames.length; i++) {
            // All seven dbNames differ, so each key maps to one instance.
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    public static final SpecTypeEnum  getEnumFromDbName(String dbName) {
        // Looks up the stored dbName, not the constant name: MKT_SPEC or LKP_SPEC give null, as do
        // null and any unknown text.
        return (SpecTypeEnum) dbNameToEnum.get(dbName);
    }

}

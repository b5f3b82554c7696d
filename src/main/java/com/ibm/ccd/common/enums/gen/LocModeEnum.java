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
 * Seven instances whose stored code is a single letter while the plain string is the full name.
 * The map turns a stored letter back into its instance.
 */
public final class LocModeEnum extends NonLocalizedEnum {

    private LocModeEnum(String dbName, String str, int intValue){
        super(dbName, str, intValue);
    }

    /**
     * The one-letter codes must stay unique, since the map keeps only one instance per key and a
     * duplicate would hide the earlier instance.
     */
    public static final String[] dbNames = new String[] {
        "F",
        "E",
        "P",
        "A",
        "I",
        "C",
        "S"
    };

    /**
     * Same order as dbNames: "F" pairs with "FTP", "E" with "EMAIL", and "S" with "STAGING_AREA".
     */
    public static final String[] nonLocalizedStrValues = new String[] {
        "FTP",
        "EMAIL",
        "POST",
        "ARIBA_CATALOG_UPLOAD",
        "INCOMING_FTP",
        "CUSTOM",
        "STAGING_AREA"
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
 * Reads the three arrays by index, so it must stay below them in the file.
 */
private  static final LocModeEnum[] enums =  new LocModeEnum[] {
 new LocModeEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
 new LocModeEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
 new LocModeEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
 new LocModeEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]),
 new LocModeEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]),
 new LocModeEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5]),
 new LocModeEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6])
};

    /**
     * Values equal positions 0 to 6, so here an int constant also matches its _ENUM index, e.g.
     * STAGING_AREA is 6 and STAGING_AREA_ENUM is enums[6].
     */
    public static final int FTP = 0;
    public static final int EMAIL = 1;
    public static final int POST = 2;
    public static final int ARIBA_CATALOG_UPLOAD = 3;
    public static final int INCOMING_FTP = 4;
    public static final int CUSTOM = 5;
    public static final int STAGING_AREA = 6;
    public static final LocModeEnum FTP_ENUM = enums[0];
    public static final LocModeEnum EMAIL_ENUM = enums[1];
    public static final LocModeEnum POST_ENUM = enums[2];
    public static final LocModeEnum ARIBA_CATALOG_UPLOAD_ENUM = enums[3];
    public static final LocModeEnum INCOMING_FTP_ENUM = enums[4];
    public static final LocModeEnum CUSTOM_ENUM = enums[5];
    public static final LocModeEnum STAGING_AREA_ENUM = enums[6];
    /**
     * Declared before the static block that fills it. Moving it below the block would leave an
     * empty map and make every lookup return null.
     */
    private static Map dbNameToEnum = new HashMap();

    static {
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    /**
     * Takes the one-letter code, not the full name: "E" returns EMAIL_ENUM, but "EMAIL", null, or
     * an unknown letter returns null.
     */
    public static final LocModeEnum  getEnumFromDbName(String dbName) {
        return (LocModeEnum) dbNameToEnum.get(dbName);
    }

}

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
 * Ten fixed instances, one for each position in the three parallel arrays below. The constructor
 * is private, so no instances beyond these can be made outside this class. This class has no
 * lookup map and no static methods, so callers reach an instance only through the _ENUM constants
 * or the int codes.
 */
public final class CtgVersionEnum extends com.ibm.ccd.common.enums.Enum {

    /**
     * Hands the database name, the message index and the int code unchanged to the superclass
     * constructor, which decides how they are kept.
     */
    private CtgVersionEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    /**
     * Position i in dbNames, strIndices and intValues describes one instance. For example,
     * position 3 pairs "CATALOG_UPLOAD" with message index 5981 and int 3. Adding or removing an
     * entry in one array means changing the other two and the enums list at the same position.
     */
    public static final String[] dbNames = new String[] {
        "FIRST_VERSION",
        "LATEST_VERSION",
        "NON_TAGGED_VERSION",
        "CATALOG_UPLOAD",
        "MANUAL_MODIFICATIONS",
        "AGGREGATE_UPDATE",
        "SYNDICATION",
        "CHECKOUT",
        "CHECKIN",
        "DATA_EXPLORER_SEARCH_EXPORT"
    };

    /**
     * These are message numbers, not display text. Each one goes to the superclass with the name
     * at the same position.
     */
    public static final int[] strIndices = new int[] {
        5978,
        5979,
        5980,
        5981,
        5982,
        5983,
        5984,
        5985,
        5986,
        5987
    };

    public static final int[] intValues = new int[] {
        0,
        1,
        2,
        3,
        4,
        5,
        6,
        7,
        8,
        9
    };

/**
 * This list must stay below the three arrays. Static fields are set in source order, so if it came
 * first, dbNames would still be null, building the first instance would throw
 * NullPointerException, and the class would fail to load.
 */
private  static final CtgVersionEnum[] enums =  new CtgVersionEnum[] {
 new CtgVersionEnum(dbNames[0], strIndices[0], intValues[0]),
 new CtgVersionEnum(dbNames[1], strIndices[1], intValues[1]),
 new CtgVersionEnum(dbNames[2], strIndices[2], intValues[2]),
 new CtgVersionEnum(dbNames[3], strIndices[3], intValues[3]),
 new CtgVersionEnum(dbNames[4], strIndices[4], intValues[4]),
 new CtgVersionEnum(dbNames[5], strIndices[5], intValues[5]),
 new CtgVersionEnum(dbNames[6], strIndices[6], intValues[6]),
 new CtgVersionEnum(dbNames[7], strIndices[7], intValues[7]),
 new CtgVersionEnum(dbNames[8], strIndices[8], intValues[8]),
 new CtgVersionEnum(dbNames[9], strIndices[9], intValues[9])
};

    /**
     * Each int code equals both its intValues entry and its position in enums. For example,
     * CHECKIN is 8 and CHECKIN_ENUM is enums[8], which was built from dbNames[8] "CHECKIN".
     */
    public static final int FIRST_VERSION = 0;
    public static final int LATEST_VERSION = 1;
    public static final int NON_TAGGED_VERSION = 2;
    public static final int CATALOG_UPLOAD = 3;
    public static final int MANUAL_MODIFICATIONS = 4;
    public static final int AGGREGATE_UPDATE = 5;
    public static final int SYNDICATION = 6;
    public static final int CHECKOUT = 7;
    public static final int CHECKIN = 8;
    public static final int DATA_EXPLORER_SEARCH_EXPORT = 9;
    /**
     * These must come after enums for the same source-order reason. Read earlier, enums would be
     * null and the array access would throw.
     */
    public static final CtgVersionEnum FIRST_VERSION_ENUM = enums[0];
    public static final CtgVersionEnum LATEST_VERSION_ENUM = enums[1];
    public static final CtgVersionEnum NON_TAGGED_VERSION_ENUM = enums[2];
    public static final CtgVersionEnum CATALOG_UPLOAD_ENUM = enums[3];
    public static final CtgVersionEnum MANUAL_MODIFICATIONS_ENUM = enums[4];
    public static final CtgVersionEnum AGGREGATE_UPDATE_ENUM = enums[5];
    public static final CtgVersionEnum SYNDICATION_ENUM = enums[6];
    public static final CtgVersionEnum CHECKOUT_ENUM = enums[7];
    public static final CtgVersionEnum CHECKIN_ENUM = enums[8];
    public static final CtgVersionEnum DATA_EXPLORER_SEARCH_EXPORT_ENUM = enums[9];
}

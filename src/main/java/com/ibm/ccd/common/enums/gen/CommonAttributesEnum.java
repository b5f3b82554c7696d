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
 * Four fixed instances built from position-matched entries of dbNames, strIndices and intValues;
 * codes run 0 to 3 and equal the array positions, and no lookup map is provided.
 */
public final class CommonAttributesEnum extends com.ibm.ccd.common.enums.Enum {

    /**
     * Private, so the four instances in enums are the only ones.
     */
    private CommonAttributesEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    public static final String[] dbNames = new String[] {
        "SKU",
        "PRIMARY_KEY",
        "SHORT_DESCRIPTION",
        "LONG_DESCRIPTION"
    };

    /**
     * Numeric string indexes given as literals rather than ResourceList constants; each is passed
     * to the superclass for the instance at the same position.
     */
    public static final int[] strIndices = new int[] {
        5948,
        5949,
        5950,
        5951
    };

    public static final int[] intValues = new int[] {
        0,
        1,
        2,
        3
    };

/**
 * Must follow the three arrays, because static fields initialize in textual order and each element
 * reads them by index.
 */
private  static final CommonAttributesEnum[] enums =  new CommonAttributesEnum[] {
 new CommonAttributesEnum(dbNames[0], strIndices[0], intValues[0]),
 new CommonAttributesEnum(dbNames[1], strIndices[1], intValues[1]),
 new CommonAttributesEnum(dbNames[2], strIndices[2], intValues[2]),
 new CommonAttributesEnum(dbNames[3], strIndices[3], intValues[3])
};

    public static final int SKU = 0;
    public static final int PRIMARY_KEY = 1;
    public static final int SHORT_DESCRIPTION = 2;
    public static final int LONG_DESCRIPTION = 3;
    /**
     * Position and code agree in this class, so SHORT_DESCRIPTION_ENUM is enums[2] and
     * SHORT_DESCRIPTION is 2.
     */
    public static final CommonAttributesEnum SKU_ENUM = enums[0];
    public static final CommonAttributesEnum PRIMARY_KEY_ENUM = enums[1];
    public static final CommonAttributesEnum SHORT_DESCRIPTION_ENUM = enums[2];
    public static final CommonAttributesEnum LONG_DESCRIPTION_ENUM = enums[3];
}

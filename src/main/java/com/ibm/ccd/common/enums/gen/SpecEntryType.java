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

public final class SpecEntryType extends com.ibm.ccd.common.enums.Enum {

    /**
     * Private, so the only instances are the four in enums; each takes its dbName, strIndex and
     * intValue from the same position of the three arrays below.
     */
    private SpecEntryType(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    /**
     * dbNames, strIndices and intValues are read by position, so all three must keep the same
     * length and order; a new value means appending to each array and to enums.
     */
    public static final String[] dbNames = new String[] {
        "SRC_OBJECT_ID",
        "SRC_ENTRY_NAME",
        "DST_OBJECT_ID",
        "DST_ENTRY_NAME"
    };

    public static final int[] strIndices = new int[] {
        8633,
        8634,
        8635,
        8636
    };

    public static final int[] intValues = new int[] {
        0,
        1,
        2,
        3
    };

/**
 * Declared after the three arrays because static fields initialize in text order; placed above
 * them, the array reads would see null and class loading would fail.
 */
private  static final SpecEntryType[] enums =  new SpecEntryType[] {
 new SpecEntryType(dbNames[0], strIndices[0], intValues[0]),
 new SpecEntryType(dbNames[1], strIndices[1], intValues[1]),
 new SpecEntryType(dbNames[2], strIndices[2], intValues[2]),
 new SpecEntryType(dbNames[3], strIndices[3], intValues[3])
};

    /**
     * Each int constant equals the position of its instance in enums and its intValue, e.g.
     * DST_OBJECT_ID is 2 and DST_OBJECT_ID_ENUM is enums[2], built from DST_ENTRY_NAME's neighbour
     * dbNames[2], DST_OBJECT_ID.
     */
    public static final int SRC_OBJECT_ID = 0;
    public static final int SRC_ENTRY_NAME = 1;
    public static final int DST_OBJECT_ID = 2;
    public static final int DST_ENTRY_NAME = 3;
    public static final SpecEntryType SRC_OBJECT_ID_ENUM = enums[0];
    public static final SpecEntryType SRC_ENTRY_NAME_ENUM = enums[1];
    public static final SpecEntryType DST_OBJECT_ID_ENUM = enums[2];
    public static final SpecEntryType DST_ENTRY_NAME_ENUM = enums[3];
}

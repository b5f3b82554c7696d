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
 * Twelve fixed instances with no getEnumFromDbName and no name map, so the only ways to reach an
 * instance are the _ENUM fields and the matching int constants.
 */
public final class SaveEventTypeEnum extends com.ibm.ccd.common.enums.Enum {

    private SaveEventTypeEnum(String dbName, int strIndex, int intValue){ super(dbName, strIndex, intValue); }

    public static final String[] dbNames = new String[] {
        "DATA_ENTRY",
        "IMPORT",
        "IMPORT_EXPORT_TOOL",
        "RECATEGORIZE",
        "LEFT_PANE_COPY",
        "SCRIPT_SAVE_ITEM",
        "SCRIPT_SAVE_CTR",
        "SCRIPT_DELETE_ITEM",
        "CA_WORKFLOW",
        "LOOKUP_TABLE",
        "OTHER",
        "DELETE"
    };

    /**
     * Plain integer literals rather than ResourceList constants, consecutive from 6025 to 6036 and
     * paired by position: DATA_ENTRY gets 6025 and DELETE gets 6036. A new entry keeps this
     * pairing only if its index goes in at the same position as its database name.
     */
    public static final int[] strIndices = new int[] {
        6025,
        6026,
        6027,
        6028,
        6029,
        6030,
        6031,
        6032,
        6033,
        6034,
        6035,
        6036
    };

    /**
     * Each value equals its own array position, 0 through 11, and matches the int constant of the
     * same name below; for example, intValues[9] is 9 and LOOKUP_TABLE is 9.
     */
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
        9,
        10,
        11
    };

/**
 * Reads dbNames, strIndices and intValues by simple name, so it has to stay after them; static
 * fields initialize in textual order, and Java rejects a forward read at compile time.
 */
private  static final SaveEventTypeEnum[] enums =  new SaveEventTypeEnum[] {
 new SaveEventTypeEnum(dbNames[0], strIndices[0], intValues[0]),
 new SaveEventTypeEnum(dbNames[1], strIndices[1], intValues[1]),
 new SaveEventTypeEnum(dbNames[2], strIndices[2], intValues[2]),
 new SaveEventTypeEnum(dbNames[3], strIndices[3], intValues[3]),
 new SaveEventTypeEnum(dbNames[4], strIndices[4], intValues[4]),
 new SaveEventTypeEnum(dbNames[5], strIndices[5], intValues[5]),
 new SaveEventTypeEnum(dbNames[6], strIndices[6], intValues[6]),
 new SaveEventTypeEnum(dbNames[7], strIndices[7], intValues[7]),
 new SaveEventTypeEnum(dbNames[8], strIndices[8], intValues[8]),
 new SaveEventTypeEnum(dbNames[9], strIndices[9], intValues[9]),
 new SaveEventTypeEnum(dbNames[10], strIndices[10], intValues[10]),
 new SaveEventTypeEnum(dbNames[11], strIndices[11], intValues[11])
};

    /**
     * Each int code equals the index of its instance in enums, so DELETE is 11 and DELETE_ENUM is
     * enums[11]; appending an entry means adding both a constant and an _ENUM field with the next
     * index, 12.
     */
    public static final int DATA_ENTRY = 0;
    public static final int IMPORT = 1;
    public static final int IMPORT_EXPORT_TOOL = 2;
    public static final int RECATEGORIZE = 3;
    public static final int LEFT_PANE_COPY = 4;
    public static final int SCRIPT_SAVE_ITEM = 5;
    public static final int SCRIPT_SAVE_CTR = 6;
    public static final int SCRIPT_DELETE_ITEM = 7;
    public static final int CA_WORKFLOW = 8;
    public static final int LOOKUP_TABLE = 9;
    public static final int OTHER = 10;
    public static final int DELETE = 11;
    public static final SaveEventTypeEnum DATA_ENTRY_ENUM = enums[0];
    public static final SaveEventTypeEnum IMPORT_ENUM = enums[1];
    public static final SaveEventTypeEnum IMPORT_EXPORT_TOOL_ENUM = enums[2];
    public static final SaveEventTypeEnum RECATEGORIZE_ENUM = enums[3];
    public static final SaveEventTypeEnum LEFT_PANE_COPY_ENUM = enums[4];
    public static final SaveEventTypeEnum SCRIPT_SAVE_ITEM_ENUM = enums[5];
    public static final SaveEventTypeEnum SCRIPT_SAVE_CTR_ENUM = enums[6];
    public static final SaveEventTypeEnum SCRIPT_DELETE_ITEM_ENUM = enums[7];
    public static final SaveEventTypeEnum CA_WORKFLOW_ENUM = enums[8];
    public static final SaveEventTypeEnum LOOKUP_TABLE_ENUM = enums[9];
    public static final SaveEventTypeEnum OTHER_ENUM = enums[10];
    public static final SaveEventTypeEnum DELETE_ENUM = enums[11];
}

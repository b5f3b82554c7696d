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
 * Four message-status instances built once at class load, each with identical database name and
 * display text, plus a map from a stored name back to its instance.
 */
public final class MsgStatusEnum extends NonLocalizedEnum {

    /**
     * Private, so any MsgStatusEnum a caller holds is one of the four shared instances in enums.
     */
    private MsgStatusEnum(String dbName, String str, int intValue){
        super(dbName, str, intValue);
    }

    public static final String[] dbNames = new String[] {
        "MSG_ARRIVED",
        "MSG_PICKED_UP_FOR_SEND",
        "MSG_SYNC_PROCESSING",
        "MSG_SYNC_PROCESSING_DONE"
    };

    public static final String[] nonLocalizedStrValues = new String[] {
        "MSG_ARRIVED",
        "MSG_PICKED_UP_FOR_SEND",
        "MSG_SYNC_PROCESSING",
        "MSG_SYNC_PROCESSING_DONE"
    };

    /**
     * Values 0 to 3 follow array order; the int constants below mirror them.
     */
    public static final int[] intValues = new int[] {
        0,
        1,
        2,
        3
    };

/**
 * Position i of each array builds instance i, so inserting a status means adding it at the same
 * index in all three arrays and renumbering the constants.
 */
private  static final MsgStatusEnum[] enums =  new MsgStatusEnum[] {
 new MsgStatusEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
 new MsgStatusEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
 new MsgStatusEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
 new MsgStatusEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3])
};

    public static final int MSG_ARRIVED = 0;
    public static final int MSG_PICKED_UP_FOR_SEND = 1;
    public static final int MSG_SYNC_PROCESSING = 2;
    public static final int MSG_SYNC_PROCESSING_DONE = 3;
    public static final MsgStatusEnum MSG_ARRIVED_ENUM = enums[0];
    public static final MsgStatusEnum MSG_PICKED_UP_FOR_SEND_ENUM = enums[1];
    public static final MsgStatusEnum MSG_SYNC_PROCESSING_ENUM = enums[2];
    public static final MsgStatusEnum MSG_SYNC_PROCESSING_DONE_ENUM = enums[3];
    /**
     * Populated by the static block below, which must come after both this field and the enums
     * array.
     */
    private static Map dbNameToEnum = new HashMap();

    static {
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    /**
     * Returns null for any name outside the four, such as "msg_arrived" or null.
     */
    public static final MsgStatusEnum  getEnumFromDbName(String dbName) {
        return (MsgStatusEnum) dbNameToEnum.get(dbName);
    }

}

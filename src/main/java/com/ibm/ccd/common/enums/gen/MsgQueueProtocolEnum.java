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
 * Three protocol instances created at class load, each carrying the same literal text as its
 * database name, with a map for turning a stored name back into its instance.
 */
public final class MsgQueueProtocolEnum extends NonLocalizedEnum {

    private MsgQueueProtocolEnum(String dbName, String str, int intValue){
        super(dbName, str, intValue);
    }

    public static final String[] dbNames = new String[] {
        "HTTP",
        "JMS",
        "MQ"
    };

    public static final String[] nonLocalizedStrValues = new String[] {
        "HTTP",
        "JMS",
        "MQ"
    };

    /**
     * Values run 0 to 2 and line up with the HTTP, JMS and MQ constants below.
     */
    public static final int[] intValues = new int[] {
        0,
        1,
        2
    };

/**
 * Built from the arrays by position, which requires the arrays to be declared above it.
 */
private  static final MsgQueueProtocolEnum[] enums =  new MsgQueueProtocolEnum[] {
 new MsgQueueProtocolEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
 new MsgQueueProtocolEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
 new MsgQueueProtocolEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2])
};

    public static final int HTTP = 0;
    public static final int JMS = 1;
    public static final int MQ = 2;
    public static final MsgQueueProtocolEnum HTTP_ENUM = enums[0];
    public static final MsgQueueProtocolEnum JMS_ENUM = enums[1];
    public static final MsgQueueProtocolEnum MQ_ENUM = enums[2];
    /**
     * Filled once by the static block that follows, after every instance exists.
     */
    private static Map dbNameToEnum = new HashMap();

    static {
        for(int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }
    /**
     * Exact match only: "JMS" returns JMS_ENUM, while "jms", null or an unknown protocol returns
     * null, so callers must handle a null result.
     */
    public static final MsgQueueProtocolEnum  getEnumFromDbName(String dbName) {
        return (MsgQueueProtocolEnum) dbNameToEnum.get(dbName);
    }

}

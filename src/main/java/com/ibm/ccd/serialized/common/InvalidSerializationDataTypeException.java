/*
 * Defines an exception type that adds no state or behaviour of its own; each of its four
 * constructors passes its arguments unchanged to the matching AustinException constructor, so
 * message, root cause and logging are handled there.
 */
package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.error.AustinException;

public class InvalidSerializationDataTypeException 
    extends AustinException {
    public static final String copyright =
        "IBM Confidential OCO Source Materials, 5725-E59. " +
        "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
        "The source code for this program is not published or otherwise " +
        "divested of its trade secrets, irrespective of what has " +
        "been deposited with the U.S. Copyright Office.";
    public InvalidSerializationDataTypeException(String msg) {
        super(msg);
    }
    public InvalidSerializationDataTypeException(String msg, Throwable rootCause) {
        super(msg, rootCause);
    }
    /**
     * The boolean is forwarded as the logging argument; its effect is decided by AustinException.
     */
    public InvalidSerializationDataTypeException(
        String msg,
        Throwable rootCause,
        boolean logging) { 
        super(msg, rootCause, logging);
    }
    public InvalidSerializationDataTypeException(Throwable rootCause) {
        super(rootCause);
    }
}

package com.ibm.pim.exceptions;

/**
 * The base Exception thrown by the Enterprise Information Catalog search.
 * The error-related messages
 * are stored in this Exception's <code>String</code> message field and
 * retrieved via the following method:
 * <ul><li><code>getMessage()</code></li></ul>
 */
public class PIMSearchException extends PIMException {
  
    /**
     * Class Constructor that will populate exception with the supplied
     * exception message.
     * @param message the exception message.
     */
    public PIMSearchException(String message) {
        // This is a subclass of PIMException, so a catch of PIMException also takes search
        // failures. PIMUndefinedValueException narrows it further.
        super(message);
    }
    
    /**
     * Creates new instance capable of containing the details of the original 
     * thrown exception.
     * @param message the message to attach to the exception 
     * @param origException the original exception
     */
    public PIMSearchException(String message, Throwable origException) {
        // The original exception becomes the cause. It is kept separately from the message, which
        // getMessage() returns unchanged.
        super(message, origException);
    }

    /**
     * This is a compile-time constant, so readers compiled against it hold a copy and keep the old
     * text until they are recompiled.
     */
    public static final String copyright =
        "Licensed Material - Property of Example Corp , 5724-I68. " +
        "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Example Corp.";
}

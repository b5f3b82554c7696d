package com.ibm.pim.exceptions;

/**
 * The base Exception thrown by the Enterprise Information Catalog.
 * The error-related messages are stored in this Exception's
 * <code>String</code> message field and retrieved via the following method:
 * <ul><li><code>getMessage()</code></li></ul>
 */
public class PIMException extends Exception {

    /**
     * This is a compile-time constant, so the text is copied into the classes that read it.
     * Editing it requires recompiling them too.
     */
    public static final String copyright =
        "Licensed Material - Property of Example Corp , 5724-I68. " +
        "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Class Constructor that will populate exception with the supplied
     * exception message.
     * @param message the exception message
     */
    public PIMException(String message) {
        // This class extends Exception rather than RuntimeException, so it and all its subclasses
        // are checked and must be caught or declared by callers.
        super(message);
    }
    
    /**
     * Class constructor that will populate exception with the supplied
     * exception message and add information about the original exception.
     * @param exceptionMessage the exception message
     * @param origException the original exception
     */
    public PIMException(String exceptionMessage, Throwable origException) {
        // The cause is chained through the Exception constructor. Both factories rethrow any
        // exception of this type that the context constructor throws, keeping its cause.
        super(exceptionMessage, origException);
    }

}

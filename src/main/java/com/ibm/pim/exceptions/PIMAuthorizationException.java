package com.ibm.pim.exceptions;

/**
 * PIMAuthorizationException is thrown when authorization fails.
 * The authorization related messages are
 * stored in this exception's <code>String</code> message
 * and retrieved via the following method:
 * <ul><li><code>getMessage()</code></li></ul>
 */
public class PIMAuthorizationException extends PIMException {

    /**
     * This is a compile-time constant that is inlined into any class reading it. A change here
     * only shows up after those classes are recompiled.
     */
    public static final String copyright =
        "Licensed Material - Property of Example Corp , 5724-I68. " +
        "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Example Corp.";
    
    /**
     * Class Constructor that will populate the exception with the supplied
     * exception message.
     * @param message the exception message.
     */
    public PIMAuthorizationException(String message) {
        // Message-only form, so getCause() is null. Callers catching PIMException also receive
        // this, because it is a subclass.
        super(message);
    }
    
    /**
     * Class constructor with additional information about original exception.
     * @param exceptionMessage Exception message.
     * @param origException Original Exception.
     */
    public PIMAuthorizationException(String exceptionMessage, 
                                     Throwable origException) {
        // The original exception is chained as the cause and stays reachable through getCause()
        // for callers that need the underlying failure.
        super(exceptionMessage, origException);
    }

}

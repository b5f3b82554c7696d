package com.ibm.pim.exceptions;

/**
 * PIMAuthenticationException is thrown when
 * authentication fails. The authentication related messages are
 * stored in this exception's <code>String</code> message
 * and retrieved via the following method:
 * <ul><li><code>getMessage()</code></li></ul>
 */
public class PIMAuthenticationException extends PIMException {

    /**
     * This is a compile-time constant, so classes that read it hold their own copy of the text and
     * keep the old value until they are recompiled.
     */
    public static final String copyright =
        "Licensed Material - Property of Example Corp , 5724-I68. " +
        "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Example Corp.";
    
    /**
     * Class Constructor that will populate exception with the supplied
     * exception message.
     * @param message The exception message.
     */
    public PIMAuthenticationException(String message) {
        // With no cause supplied, getCause() returns null. PIMContextFactory rethrows this type
        // directly when the context constructor throws it.
        super(message);
    }
    
    /**
     * Class constructor with additional information about original exception.
     * @param exceptionMessage Exception message.
     * @param origException Original exception.
     */
    public PIMAuthenticationException(String exceptionMessage, 
                                      Throwable origException) {
        // The cause is kept, so its stack trace prints under this one. The message alone still
        // carries the authentication text returned by getMessage().
        super(exceptionMessage, origException);
    }
}

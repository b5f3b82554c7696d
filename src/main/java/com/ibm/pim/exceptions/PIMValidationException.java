package com.ibm.pim.exceptions;

/**
 * PIMValidationException is thrown when
 * validation errors occur.
 * The validation related messages are stored in this
 * exception's <code>String</code> message and retrieved
 * via the following method:
 * <ul><li><code>getMessage()</code></li></ul>
 */
public class PIMValidationException extends PIMException {
    
    /**
     * Class Constructor that will populate exception with the supplied
     * exception message.
     * @param message the exception message
     */
    public PIMValidationException(String message) {
        // Message-only form, so getCause() returns null. As a PIMException subtype it is checked
        // and must be declared or caught.
        super(message);
    }
    
    /**
     * Class constructor that will populate exception with the supplied
     * exception message and add information about the original exception.
     * @param exceptionMessage the exception message
     * @param origException the original exception
     */
    public PIMValidationException(String exceptionMessage,
                                  Throwable origException) {
        // The original exception is kept as the cause and appears in the printed stack trace
        // beneath this one.
        super(exceptionMessage, origException); 
    }

    /**
     * This is a compile-time constant, copied into classes that read it. Changing it requires
     * those classes to be recompiled.
     */
    public static final String copyright =
        "Licensed Material - Property of Example Corp , 5724-I68. " +
        "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Example Corp.";
    
}

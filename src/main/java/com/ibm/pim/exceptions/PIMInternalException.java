package com.ibm.pim.exceptions;

/**
 * The base runtime internal Exception thrown by the Enterprise Information Catalog.
 * If this Exception is thrown, it means there are
 * problems with the environment at run time.
 * The error-related messages are stored in this Exception's
 * <code>String</code> message and retrieved via the following method:
 * <ul><li><code>getMessage()</code></li></ul>
 */
public class PIMInternalException extends RuntimeException {
    
    /**
     * Class Constructor that will populate exception with the supplied
     * exception message.
     * @param message the exception message.
     */
   public PIMInternalException(String message) {
      // This extends RuntimeException and not PIMException, so catching PIMException never catches
      // it. Listing it in a throws clause only documents it.
      super(message);
    }

    /**
     * Class Constructor that will populate exception with the supplied
     * exception message and information about the original exception.
     * @param message the exception message.
     * @param origException the original exception.
     */
    public PIMInternalException(String message, Throwable origException) {
        // Because this is not a PIMException, the factories' instanceof check does not match it.
        // When the context constructor throws it, the caller receives the
        // InvocationTargetException wrapper instead.
        super(message, origException);
    }

    /**
     * This is a compile-time constant that is inlined into any class reading it, so changes take
     * effect only after those classes are recompiled.
     */
    public static final String copyright =
        "Licensed Material - Property of Example Corp , 5724-I68. " +
        "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Example Corp.";
}

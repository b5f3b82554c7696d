package com.ibm.pim.exceptions;

/**
 * PIMAlreadyInTransactionException is thrown when attempting 
 * to start a transaction when already in a transaction.
 */
public class PIMAlreadyInTransactionException extends PIMException {
    
    /**
     * Class Constructor that will populate exception with the supplied
     * exception message.
     * @param exceptionMessage The exception message.
     */
   public PIMAlreadyInTransactionException(String exceptionMessage) {
      // The message is passed through unchanged. There is no constructor that takes a cause, so
      // anything from an underlying failure has to go into the message text.
      super(exceptionMessage);
    }

    /**
     * This is a compile-time constant, so javac copies its text into every class that reads it.
     * Those classes must be recompiled for a change here to reach them.
     */
    public static final String copyright =
        "Licensed Material - Property of Example Corp , 5724-I68. " +
        "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Example Corp.";
}

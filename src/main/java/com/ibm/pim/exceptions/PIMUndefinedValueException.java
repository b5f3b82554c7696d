package com.ibm.pim.exceptions;

/**
 * Search exception signalling that an attribute has an undefined value.
 * The error-related messages are stored in this Exception's
 * <code>String</code> message field and retrieved via the following method:
 * <ul><li><code>getMessage()</code></li></ul>
 */
public class PIMUndefinedValueException extends PIMSearchException {

    /**
     * Creates new instance capable of containing
     * the supplied exception message.
     *
     * @param message the message to attach to the exception.
     */
  public PIMUndefinedValueException(String message) {
      // Message-only form with no cause. Code catching PIMSearchException or PIMException also
      // catches this type.
      super(message);
  }

    /**
   * Creates new instance capable of containing
   * the supplied exception message and the original exception.
   *
   * @param message the message to attach to the exception.
   * @param origException the original exception.
   */
  public PIMUndefinedValueException(String message, Throwable origException) {
      // The original exception is chained as the cause through PIMSearchException and
      // PIMException, so getCause() returns it unchanged.
      super(message, origException);
  }

    /**
     * This is a compile-time constant inlined into referencing classes. A change to the text
     * requires recompiling them to take effect.
     */
    public static final String copyright =
        "Licensed Material - Property of Example Corp , 5724-I68. " +
        "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Example Corp.";

}

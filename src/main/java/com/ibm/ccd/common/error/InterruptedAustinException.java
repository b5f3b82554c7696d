/*
 * Signals that a process was interrupted by the scheduler, as a subclass with a fixed message; it
 * goes through the single-string parent constructor, so it is logged at ERROR unless logging has
 * been disabled globally.
 */
package com.ibm.ccd.common.error;

/**
 * Exception thrown when the process is interrupted by the scheduler
 */
public class InterruptedAustinException extends AustinException
{
  public static final String copyright =
      "Licensed Material - Property of ExampleCo , 5724-I68. Copyright ExampleCo 2000, 2007 " +
      "- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " +
      "disclosure restricted by GSA ADP Schedule Contract with ExampleCo.";
  private static final String cvsHeader = "$Header: //depot/dev/wpc/projects/2008/nls/src/java/com/ibm/ccd/common/error/InterruptedAustinException.java#1 $";
  private static final String cvsTagName = "$Name: " + "" + " $";

  public InterruptedAustinException()
  {
    super("Process has been interrupted by the scheduler");
  }
}

/*
 * It carries only a message and its cause, both handed to the AustinException constructor.
 */
package com.ibm.ccd.common.error;

/**
 * Thrown when a saved object could not be sent for full-text indexing. The save itself has
 * already happened, so callers may log it and go on.
 */
public class PimIndexEventException extends AustinException
{
  public PimIndexEventException( String sMsg, Throwable t )
  {
	super( sMsg, t );
  }
}

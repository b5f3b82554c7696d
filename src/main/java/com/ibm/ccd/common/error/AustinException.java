/*
 * Defines the unchecked exception used across this package. Every constructor funnels into the
 * three-argument one, which stores the message and cause and then logs an ERROR entry unless the
 * caller passed false or logging is switched off globally through the static flag. getMessage and
 * toString both return the stored message.
 */
package com.ibm.ccd.common.error;

import com.ibm.ccd.common.locale.AustinMessage;
import com.ibm.ccd.common.logger.Logger;

import org.apache.logging.log4j.Level;

/**
 * <p>Title: AustinException</p>
 * <p>Description: Main Austin exception. Carries a message and the source throwable,
 * and logs itself on creation unless logging is disabled.</p>
 */
public class AustinException extends RuntimeException
{
  public static final String copyright =
      "Licensed Material - Property of ExampleCo , 5724-I68. Copyright ExampleCo 2000, 2007 " +
      "- All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " +
      "disclosure restricted by GSA ADP Schedule Contract with ExampleCo.";

  protected String m_sMsg;
  protected Throwable m_throwable;
  private Logger logger;
  private static boolean ms_disableLogging = false;

  public AustinException()
  {
 	this( "Generic Error", null, true );
  }

  public AustinException( Throwable t )
  {
 	// Only another AustinException passes its message through; any other throwable gets the fixed
 	// text but is still kept as the cause.
 	this( ((t instanceof AustinException) ? t.getMessage() : "Generic Error" ), t, true );
  }

  /** Set up an exception with a message resource bundle */
  public AustinException( AustinMessage msg )
  {
	this( msg.toString(), null, true );
  }

  public AustinException( AustinMessage msg, Throwable t )
  {
	this( msg.toString(), t, true );
  }

  public AustinException( String sMsg )
  {
	this( sMsg, null, true );
  }

  public AustinException( String sMsg, Throwable t )
  {
 	this( sMsg, t, true );
  }

  public AustinException( String sMsg, Throwable t, boolean bLogging )
  {
	super( sMsg, t );

	logger = Logger.getLogger(AustinException.class.getName());
	m_sMsg = sMsg;
	m_throwable = t;

	// The static flag overrides callers, so after disableLogging(true) no instance logs, even one
	// built with bLogging true.
	if ( bLogging && !ms_disableLogging )
	{
	  if ( m_throwable != null )
	  {
		logger.log(  Level.ERROR ,  "CWPCM0002E:" +"Generic error / Exception: " + sMsg , m_throwable );
	  }
	  else
	  {
		// With no cause, the exception itself is passed so the log still records the stack trace
		// where it was created.
		logger.log(  Level.ERROR ,  "CWPCM0002E:" +"Generic error / Exception: " + sMsg, this );
	  }
	}
  }

  public Throwable getSourceThrowable()
  {
	  return m_throwable;
  }

  @Override
  public String toString()
  {
	  // Returns only the stored message, without the class-name prefix RuntimeException.toString
	  // would add.
	  return m_sMsg;
  }

  @Override
  public String getMessage()
  {
		  return m_sMsg;
  }

  public static boolean isDisableLogging()
  {
	return ms_disableLogging;
  }

  public static void disableLogging( boolean disableLogging )
  {
	ms_disableLogging = disableLogging;
  }
}

/*
 * Wraps a message and an optional cause in a checked exception, and logs it when it is built.
 * Every constructor funnels into the three-argument one, which stores the message and the cause.
 * It logs unless told not to. The cause is kept in its own field rather than passed to Exception,
 * so getCause stays null and callers read it through getSourceThrowable.
 */
package com.ibm.ccd.common.error;

import com.ibm.ccd.common.logger.Logger;

public class AustinCheckedException extends java.lang.Exception {

    public static final String copyright =
    "Licensed Material - Property of Example Vendor , 5724-I68. " +
    "(C) Copyright Example Vendor 2000, 2006 - All Rights Reserved." +
    " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
    "Contract with Example Vendor.";

    private String m_sMsg;
    private java.lang.Throwable m_throwable;
    /**
     * Instance initializers run before the constructor body, so this logger is ready when the
     * constructor logs.
     */
    private Logger logger = Logger.getLogger(AustinCheckedException.class.getName());

    public AustinCheckedException()
    {
        this( "Generic Error", null, true );
    }

    public AustinCheckedException( Throwable t )
    {
        // Only another AustinCheckedException contributes its message; any other cause, or null,
        // yields "Generic Error".
        this( (t instanceof AustinCheckedException ? t.getMessage() : "Generic Error"), t, true );
    }

    public AustinCheckedException( String sMsg )
    {
        this( sMsg, null, true );
    }
   
    public AustinCheckedException( String sMsg, Throwable t )
    {
        this( sMsg, t, true );
    }
    
    public AustinCheckedException( String sMsg, Throwable t, boolean bLogging)
    {
	m_sMsg = sMsg;
	m_throwable = t;
	
	if ( bLogging )
	{
		// With no cause, the exception itself is logged as the throwable, so the log still gets
		// the stack trace of where it was created.
		if (m_throwable != null )
			logger.error( this.toString(), m_throwable );
		else
			logger.error( this.toString(), this );
	}
    }

    public Throwable getSourceThrowable()
    {
        return m_throwable;
    }

    /**
     * Returns the bare message, without the class-name prefix that Throwable would add.
     */
    public String toString()
    {
        return m_sMsg;
    }

    public String getMessage() {
        return m_sMsg;
    }
}

/*
 * Pairs a plain message with a resource message index and arguments, which toString(AustinContext)
 * turns into text. Constructors chain down to (sMsg, t, bLogging), which copies the index and
 * arguments from a LocalizedException cause. Constructors that take an explicit id then overwrite
 * them through setMsg. Until something sets an index, the generic "exception occurred" index stays
 * in place.
 */
package com.ibm.ccd.common.error;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.resource.IResource;

public class LocalizedException extends AustinException {

    public static final String copyright =
    "Licensed Material - Property of Example Vendor , 5724-I68. " +
    "(C) Copyright Example Vendor 2000, 2006 - All Rights Reserved." +
    " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
    "Contract with Example Vendor.";

    /**
     * The default index counts as "no specific message"; ScriptParsingException tests for it
     * before it includes a cause's text.
     */
    protected int m_iMsgIndex = ResourceList.GENERAL_INFO_EXCEPTION_OCCURED;
    protected Object[] m_aMsgArgs = null;
    private Logger logger = Logger.getLogger(LocalizedException.class.getName());

    public LocalizedException()
    {
        this( "Generic Error", null, true );
    }

    public LocalizedException( Throwable t )
    {
        // Only an AustinException cause lends its message; others fall back to "Generic Error".
        this( (t instanceof AustinException ? t.getMessage() : "Generic Error"), t, true );
    }

    public LocalizedException( String sMsg )
    {
        this( sMsg, null, true );
    }
   
    public LocalizedException( String sMsg, int msgId, Object[] args) {
	this(sMsg);
	setMsg( msgId, args);
    }
    
    public LocalizedException( String sMsg, int msgId, Object[] args, Throwable t ) {
	// The cause's index is copied first and then replaced here, so an explicit msgId always wins
	// over the cause's.
	this(sMsg, t);
	setMsg( msgId, args);
    }
    
    public LocalizedException( String sMsg, int msgId) {
	this(sMsg);
	// Passing null clears any arguments, so the resource message is formatted with none.
	setMsg( msgId, null );
    }
    
    public LocalizedException( String sMsg, IResource msg) {
	// msg must not be null, because its index is read at once.
	this( sMsg, msg.getIndex() );
    }

    public LocalizedException( String sMsg, IResource msg, Object[] args) {
	this( sMsg, msg.getIndex(), args );
    }

    public LocalizedException( String sMsg, IResource msg, Object[] args, Throwable t ) {
	this( sMsg, msg.getIndex(), args, t );
    }

    public LocalizedException( LocalizeExceptionInfo info ) {
	// The info fields are read once; later changes to info do not reach this exception.
	this( info.m_msg, info.m_msgId, info.m_msgArgs );
    }

    public LocalizedException( String sMsg, Throwable t )
    {
        this( sMsg, t, true );
    }
    
    public LocalizedException( String sMsg, Throwable t, boolean bLogging)
    {
	super( sMsg, t, bLogging);
	
	// instanceof is false for null, so without a localized cause the default index and null args
	// remain.
	if ( t instanceof LocalizedException )
	{
	    m_iMsgIndex = ((LocalizedException) t).getMsgIndex();
	    // The cause's argument array reference is shared, not copied.
	    m_aMsgArgs = ((LocalizedException) t).getMsgArgs();
	}
    }
    
    public void setMsgIndex( int iMsgIndex ) {
        m_iMsgIndex = iMsgIndex;
    }

    public void setMsgArgs( Object[] aMsgArgs ) {
        m_aMsgArgs = aMsgArgs;
    }

    public void setMsg( int iMsgIndex, Object[] aMsgArgs ) {
        m_iMsgIndex = iMsgIndex;
	m_aMsgArgs = aMsgArgs;
    }

    public Object[] getMsgArgs() {
        return m_aMsgArgs;
    }
    
    public int getMsgIndex() {
        return m_iMsgIndex;
    }
    
    public String toString( AustinContext ctx ) {
	// The text is resolved by the given context on each call, so the same exception can give
	// different text under different contexts.
	return ctx.getMessage(m_iMsgIndex,m_aMsgArgs);
    }
    
    /**
     * Plain message, message index and arguments prepared before it is known whether the
     * exception is thrown; m_msg may be extended on the way.
     */
    public static class LocalizeExceptionInfo {
	public String m_msg;
	public int m_msgId;
	public Object[] m_msgArgs;

	public LocalizeExceptionInfo( String msg, int msgId, Object[] msgArgs ) {
	    m_msg = msg;
	    m_msgId = msgId;
	    m_msgArgs = msgArgs;
	}
    }
}

/*
 * Reports a script operation that failed on an unexpected throwable. It records the operation and
 * the throwable's class name, and builds its localized text from both on demand. The second
 * constructor carries only a plain rejection message.
 */
package com.ibm.ccd.common.error;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.locale.ResourceList;

public class ScriptException extends LocalizedException {
    public static final String copyright =
    "Licensed Material - Property of Example Vendor , 5724-I68. " +
    "(C) Copyright Example Vendor 2000, 2006 - All Rights Reserved." +
    " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
    "Contract with Example Vendor.";
    private static final String cvsHeader = "$Header: //depot/dev/release/5_3/patches/src/java/com/ibm/ccd/common/error/ScriptException.java#1 $";
    private static final String cvsTagName = "$Name:  $";
	
	private IOperation m_iop = null;
	private String m_class = null;
		
    public ScriptException( IOperation iop, Throwable t ) {
        // The plain message names the operation and the throwable's class for logs, independent of
        // the localized text.
        super("Script execution failed on: " + iop.toString() + " (" + t.getClass().getName() + ")", t);
		// Set after super, so this index replaces any index copied from a LocalizedException
		// cause.
		m_iMsgIndex = ResourceList.GENERAL_INFO_SCRIPT_EXECUTION_FAILED_ON;
		m_iop = iop;
		m_class = t.getClass().getName();
    }
	
	public ScriptException(String sRejectionCause) {
		super(sRejectionCause);
	}
	
	public String toString( AustinContext ctx )
	{
		// The arguments are rebuilt on every call and overwrite any copied from the cause, so the
		// message always gets the operation text and class name.
		m_aMsgArgs = new Object[] { m_iop.toString(), m_class };
		return ctx.getMessage(m_iMsgIndex,m_aMsgArgs);
	}
}

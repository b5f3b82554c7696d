/*
 * Collects script engine errors together with the throwable behind them. It renders both as one
 * localized message.
 */
package com.ibm.ccd.common.error;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.interpreter.engine.ScriptError;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;

public class ScriptParsingException extends LocalizedException {
    public static final String copyright =
    "Licensed Material - Property of Example Vendor , 5724-I68. " +
    "(C) Copyright Example Vendor 2000, 2006 - All Rights Reserved." +
    " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
    "Contract with Example Vendor.";

    private ArrayList m_alErrors;
	private Logger logger = Logger.getLogger(ScriptParsingException.class.getName());

	/**
	 * The implicit LocalizedException() runs first; the index, cause and message it set are then
	 * overwritten by the assignments below.
	 */
	public ScriptParsingException( ArrayList alErrors, Throwable t ) {
        m_iMsgIndex = ResourceList.GENERAL_INFO_SCRIPT_ENGINE_ERROR_PARAM;
    	m_alErrors = alErrors;
		m_throwable = t;
		m_sMsg = "An error occurred in the scripting engine.";
		logger.error( this.toString(), m_throwable );
    }
	
	public String toString( AustinContext ctx ) {
		StringBuffer sb = new StringBuffer();
		// A cause's localized text is included only when it carries a specific index rather than
		// the generic default.
		if ( m_throwable instanceof LocalizedException &&
             ((LocalizedException)m_throwable).getMsgIndex() != ResourceList.GENERAL_INFO_EXCEPTION_OCCURED) {
			sb.append( ((LocalizedException)m_throwable).toString(ctx) );
		}
		// Each element must be a ScriptError, or the cast throws; the texts are appended without
		// separators. For example, a specific cause and two errors give the cause text followed by
		// both error texts.
		for (int i = 0; i < m_alErrors.size(); i++) {
			sb.append(((ScriptError) m_alErrors.get(i)).toString());
		}
		// The whole buffer becomes the single argument of the script-engine error message.
		return ctx.getMessage(m_iMsgIndex,new Object[] { sb });
	}
}

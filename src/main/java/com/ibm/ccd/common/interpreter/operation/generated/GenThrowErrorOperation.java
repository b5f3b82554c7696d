/*
 * Script operation that raises a script error carrying a rejection cause. _init keeps the first
 * argument as the cause operand. _invoke evaluates it to a String and hands it to execute, which
 * always throws ScriptException, so the operation never returns a value.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.ScriptException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * GenThrowError operator impl
 */
//  ( rejectValueCause )
public class GenThrowErrorOperation extends COperation {

	protected IOperation m_iopSRejectionCause = null;

	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#_init(java.util.ArrayList)
	 */
	protected void _init(ArrayList al) throws AustinException {
		m_iopSRejectionCause = (IOperation) al.get(0);
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#_invoke(java.util.HashMap)
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
		AustinContext ctx = (AustinContext) this.getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);
		
		// With no cause operand, the exception is built with a null message.
		String sRejectionCause = (m_iopSRejectionCause != null) ? (String) m_iopSRejectionCause.invoke(hmContext) : null;
		
		return execute(hmContext, sRejectionCause);
	}

	/**
	 * Being static, this can be called without an operation instance; the Object return type is
	 * declared although the method always throws.
	 */
	public static Object execute(HashMap hmContext, String sRejectionCause) throws AustinException {
		throw new ScriptException(sRejectionCause);
	}
	
}

/*
 * Returns the type of a validation error to scripts. A single child operation yields the
 * ValidationError, which execute passes with the context map and the AustinContext from the db
 * entry to ScriptOperationsItem.getValidationErrorType. The same static execute serves
 * interpretation through _invoke and compiled scripts through the call text built by getJava.
 * getImports extends the parent's imports with the types that generated text needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.element.common.ValidationError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetValidationErrorTypeOperation extends COperation
{
	private static Logger logger = Logger.getLogger (GenGetValidationErrorTypeOperation.class.getName());

	/**
	 * Child supplying the error; null until _init stores the first argument.
	 */
	protected IOperation m_iopVError = null;

	protected void _init(ArrayList al) throws AustinException {

		// The list must hold at least one entry, or get(0) throws.
		m_iopVError = (IOperation) al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {

		ValidationError vError = (m_iopVError != null) ? (ValidationError) m_iopVError.invoke(hmContext) : null;

		return execute (	hmContext, vError);
	}

	public static Object execute (HashMap hmContext, ValidationError vError) throws AustinException {

		AustinContext ctx = (AustinContext) hmContext.get (ScriptContextEnum.CTX_ENUM.db);

		return ScriptOperationsItem.getValidationErrorType (hmContext, vError, ctx);
	}
	
	public String getReturnType() {
		
		// Result type is reported as java.lang.String.
		return java.lang.String.class.getName();
	}

	public String getJava() {
		
		String vError = (m_iopVError == null) ? "null" : m_iopVError.getJava();

		StringBuffer sb = new StringBuffer();
		sb.append ("GenGetValidationErrorTypeOperation.execute(hmContext ");
		// The cast keeps the child expression typed as ValidationError inside the generated call.
		sb.append (", (ValidationError) " + vError);
		sb.append (")");
		return sb.toString();
	}
	
    public HashSet<String> getImports() 
    {
        HashSet<String> hs = super.getImports();
        hs.add("com.ibm.ccd.element.common.ValidationError");
        // NodeValidationErrEnum is added to the parent's import set as well as ValidationError.
        hs.add("com.ibm.ccd.common.enums.gen.NodeValidationErrEnum");
        return hs;
    }  
    
}

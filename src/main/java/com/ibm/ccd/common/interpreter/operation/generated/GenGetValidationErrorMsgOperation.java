/*
 * Reads the message of a validation error for scripts. A single child operation supplies the
 * ValidationError, and execute forwards it with the context map and the db AustinContext to
 * ScriptOperationsItem.getValidationErrorMsg. _invoke evaluates the child and calls execute, while
 * getJava writes the equivalent call as source text, so interpreted and generated code run through
 * one static method.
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

public class GenGetValidationErrorMsgOperation extends COperation
{
	private static Logger logger = Logger.getLogger (GenGetValidationErrorMsgOperation.class.getName());

	/**
	 * Set from the first argument by _init; stays null otherwise, and then a null error reaches
	 * the helper.
	 */
	protected IOperation m_iopVError = null;

	protected void _init(ArrayList al) throws AustinException {

		// An empty argument list throws IndexOutOfBoundsException here.
		m_iopVError = (IOperation) al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {

		ValidationError vError = (m_iopVError != null) ? (ValidationError) m_iopVError.invoke(hmContext) : null;

		return execute (	hmContext, vError);
	}

	public static Object execute (HashMap hmContext, ValidationError vError) throws AustinException {

		AustinContext ctx = (AustinContext) hmContext.get (ScriptContextEnum.CTX_ENUM.db);

		return ScriptOperationsItem.getValidationErrorMsg (hmContext, vError, ctx);
	}
	
	public String getReturnType() {
		
		// Declares java.lang.String as the result type.
		return java.lang.String.class.getName();
	}

	public String getJava() {
		
		String vError = (m_iopVError == null) ? "null" : m_iopVError.getJava();

		StringBuffer sb = new StringBuffer();
		sb.append ("GenGetValidationErrorMsgOperation.execute(hmContext ");
		// For child source e the output is GenGetValidationErrorMsgOperation.execute(hmContext ,
		// (ValidationError) e).
		sb.append (", (ValidationError) " + vError);
		sb.append (")");
		return sb.toString();
	}
	
    public HashSet<String> getImports() 
    {
        HashSet<String> hs = super.getImports();
        hs.add("com.ibm.ccd.element.common.ValidationError");
        return hs;
    }  
    
}

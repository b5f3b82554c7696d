/*
 * Exposes a validation error's entry node to scripts. One child operation yields a
 * ValidationError, which is passed with the context map and the AustinContext stored under the db
 * key to ScriptOperationsItem.getValidationErrorEntryNode. When interpreted, _init keeps the child
 * and _invoke evaluates it before calling the static execute. When compiled, getJava emits source
 * calling that same execute, so both paths share one implementation.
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

public class GenGetValidationErrorEntryNodeOperation extends COperation
{
	private static Logger logger = Logger.getLogger (GenGetValidationErrorEntryNodeOperation.class.getName());

	/**
	 * Child operation producing the error; if it is still null, _invoke passes a null error to
	 * execute without evaluating anything.
	 */
	protected IOperation m_iopVError = null;

	protected void _init(ArrayList al) throws AustinException {

		// Needs at least one argument; an empty list makes get(0) throw IndexOutOfBoundsException.
		m_iopVError = (IOperation) al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {

		ValidationError vError = (m_iopVError != null) ? (ValidationError) m_iopVError.invoke(hmContext) : null;

		return execute (	hmContext, vError);
	}

	public static Object execute (HashMap hmContext, ValidationError vError) throws AustinException {

		AustinContext ctx = (AustinContext) hmContext.get (ScriptContextEnum.CTX_ENUM.db);

		return ScriptOperationsItem.getValidationErrorEntryNode (hmContext, vError, ctx);
	}
	
	public String getReturnType() {
		
		return null;
	}

	public String getJava() {
		
		String vError = (m_iopVError == null) ? "null" : m_iopVError.getJava();

		StringBuffer sb = new StringBuffer();
		// The emitted text refers to a variable named hmContext, which the surrounding generated
		// code must declare; a child whose getJava yields x gives
		// GenGetValidationErrorEntryNodeOperation.execute(hmContext , (ValidationError) x).
		sb.append ("GenGetValidationErrorEntryNodeOperation.execute(hmContext ");
		sb.append (", (ValidationError) " + vError);
		sb.append (")");
		return sb.toString();
	}
	
    public HashSet<String> getImports() 
    {
        HashSet<String> hs = super.getImports();
        // EntryNode is imported alongside ValidationError so the generated source can name it.
        hs.add("com.ibm.ccd.serialized.common.EntryNode");
        hs.add("com.ibm.ccd.element.common.ValidationError");
        return hs;
    }  
    
}

/*
 * Reads the container type of a workflow as one script operation. _init stores the first argument
 * as the workflow operand; _invoke evaluates that operand with the context map and passes it to
 * the static execute, which delegates to ScriptOperationsWfl.getWflContainerType. getJava writes
 * the same execute call as Java source, so interpreted and generated runs end in the same method.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWfl;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetWflContainerTypeOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetWflContainerTypeOperation.class.getName());

	// operator reference fields
	protected IOperation m_iopWfl;

	// operator reference initialization
	{
		// Until _init sets it, the operand is null and both paths pass a null workflow.
		m_iopWfl = null;
	}

	protected void _init(ArrayList al) throws AustinException {
		// Requires a non-empty list, else ArrayList.get throws IndexOutOfBoundsException.
		m_iopWfl = (IOperation) al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		// A result that is not an IWorkflow fails the cast with ClassCastException.
		IWorkflow wfl = (m_iopWfl != null) ? (IWorkflow) m_iopWfl.invoke(hmContext) : null;

		return execute(hmContext, wfl);
	}

	public static Object execute(HashMap hmContext, IWorkflow wfl) throws AustinException {
		return ScriptOperationsWfl.getWflContainerType(hmContext, wfl);
	}

	public String getReturnType() {
		return "java.lang.String";
	}

	public String getJava() {
		String wfl = (m_iopWfl == null) ? "null" : m_iopWfl.getJava();

		StringBuffer sb = new StringBuffer();
		// For operand Java "w" this yields GenGetWflContainerTypeOperation.execute(hmContext ,
		// (IWorkflow) w); no operand gives (IWorkflow) null.
		sb.append("GenGetWflContainerTypeOperation.execute(hmContext , (IWorkflow) "+wfl+")");
		return sb.toString();
	}

	/**
	 * Input parameters:
	 *
	 * object reference type, 'wfl' param, name: 'wfl'
	 */

	/*
	 * Union of all operation parameter types
	 */
	// JavaImports
	public HashSet<String> getImports() {
		HashSet<String> hs =  super.getImports();
		// The emitted cast uses the simple name IWorkflow, so its full name is added to the import
		// set.
		hs.add("com.ibm.ccd.workflow.interfaces.IWorkflow");
		return hs;
	}
}

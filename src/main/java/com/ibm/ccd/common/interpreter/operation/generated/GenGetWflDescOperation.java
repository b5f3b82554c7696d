/*
 * Gets a workflow's description as one script operation. The workflow operand comes from the first
 * element passed to _init; _invoke evaluates it against the context map and forwards it with the
 * map to the static execute, which calls ScriptOperationsWfl.getWflDesc. getJava renders that same
 * call as Java source text, and getImports supplies the interface name that text casts to.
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

public class GenGetWflDescOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetWflDescOperation.class.getName());

	// operator reference fields
	protected IOperation m_iopWfl;

	// operator reference initialization
	{
		// Null until _init; a missing operand reaches execute as a null workflow.
		m_iopWfl = null;
	}

	protected void _init(ArrayList al) throws AustinException {
		// ArrayList.get throws IndexOutOfBoundsException if the list is empty.
		m_iopWfl = (IOperation) al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		// The operand is evaluated with the same context map that execute later receives; a
		// non-IWorkflow result throws ClassCastException.
		IWorkflow wfl = (m_iopWfl != null) ? (IWorkflow) m_iopWfl.invoke(hmContext) : null;

		return execute(hmContext, wfl);
	}

	public static Object execute(HashMap hmContext, IWorkflow wfl) throws AustinException {
		return ScriptOperationsWfl.getWflDesc(hmContext, wfl);
	}

	public String getReturnType() {
		return "java.lang.String";
	}

	public String getJava() {
		String wfl = (m_iopWfl == null) ? "null" : m_iopWfl.getJava();

		StringBuffer sb = new StringBuffer();
		// Example: operand Java "w" becomes GenGetWflDescOperation.execute(hmContext , (IWorkflow)
		// w).
		sb.append("GenGetWflDescOperation.execute(hmContext , (IWorkflow) "+wfl+")");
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
		hs.add("com.ibm.ccd.workflow.interfaces.IWorkflow");
		return hs;
	}
}

/*
 * Finds a named step within a workflow as one script operation with two operands. _init takes the
 * workflow from the first argument and the step name from the second; _invoke evaluates them in
 * that order with the same context map, then calls the static execute, which delegates to
 * ScriptOperationsWfl.getWflStepByName. getJava emits the matching call with each operand's own
 * Java text in the same order, so both routes pass identical argument positions.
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

public class GenGetWflStepByNameOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetWflStepByNameOperation.class.getName());

	// operator reference fields
	protected IOperation m_iopWfl;
	/**
	 * Holds the step-name operand, the second argument given to _init.
	 */
	protected IOperation m_iopStepName;

	// operator reference initialization
	{
		m_iopWfl = null;
		// Both operands start null; either one left null reaches execute as a null argument.
		m_iopStepName = null;
	}

	protected void _init(ArrayList al) throws AustinException {
		m_iopWfl = (IOperation) al.get(0);
		// Needs at least two elements; a shorter list makes ArrayList.get throw
		// IndexOutOfBoundsException.
		m_iopStepName = (IOperation) al.get(1);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		// Workflow first, then name, so any side effects of the operands happen in this order.
		IWorkflow wfl = (m_iopWfl != null) ? (IWorkflow) m_iopWfl.invoke(hmContext) : null;
		String stepName = (m_iopStepName != null) ? (String) m_iopStepName.invoke(hmContext) : null;

		return execute(hmContext, wfl, stepName);
	}

	public static Object execute(HashMap hmContext, IWorkflow wfl, String stepName) throws AustinException {
		return ScriptOperationsWfl.getWflStepByName(hmContext, wfl, stepName);
	}

	public String getReturnType() {
		return null;
	}

	public String getJava() {
		String wfl = (m_iopWfl == null) ? "null" : m_iopWfl.getJava();
		String stepName = (m_iopStepName == null) ? "null" : m_iopStepName.getJava();

		StringBuffer sb = new StringBuffer();
		// With operands "w" and "n" the text is GenGetWflStepByNameOperation.execute(hmContext ,
		// (IWorkflow) w, (String) n).
		sb.append("GenGetWflStepByNameOperation.execute(hmContext , (IWorkflow) "+wfl+", (String) "+stepName+")");
		return sb.toString();
	}

	/**
	 * Input parameters:
	 *
	 * object reference type, 'wfl' param, name: 'wfl'
	 * object reference type, 'stepName' param, name: 'stepName'
	 */

	/*
	 * Union of all operation parameter types
	 */
	// JavaImports
	public HashSet<String> getImports() {
		HashSet<String> hs =  super.getImports();
		
		// Only IWorkflow is added; the String cast needs no import.
		hs.add("com.ibm.ccd.workflow.interfaces.IWorkflow");
		return hs;
	}
}

/*
 * Returns what ScriptOperationsWflstep.getWflStepAddEntries reports for a workflow step, as one
 * script operation declared to return java.lang.Boolean. It works on a step rather than a
 * workflow: _init stores the step operand, _invoke evaluates it with the context map and calls the
 * static execute, and getJava writes that same execute call as Java source.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWflstep;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetWflStepAddEntriesOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetWflStepAddEntriesOperation.class.getName());

	// operator reference fields
	protected IOperation m_iopWflStep;

	// operator reference initialization
	{
		// Null until _init; then both routes pass a null step.
		m_iopWflStep = null;
	}

	protected void _init(ArrayList al) throws AustinException {
		// An empty argument list makes ArrayList.get throw IndexOutOfBoundsException.
		m_iopWflStep = (IOperation) al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		// The operand must evaluate to an IWorkflowStep or the cast throws ClassCastException.
		IWorkflowStep wflStep = (m_iopWflStep != null) ? (IWorkflowStep) m_iopWflStep.invoke(hmContext) : null;

		return execute(hmContext, wflStep);
	}

	public static Object execute(HashMap hmContext, IWorkflowStep wflStep) throws AustinException {
		return ScriptOperationsWflstep.getWflStepAddEntries(hmContext, wflStep);
	}

	public String getReturnType() {
		// The declared type is Boolean, though execute itself is typed to return Object.
		return "java.lang.Boolean";
	}

	public String getJava() {
		String wflStep = (m_iopWflStep == null) ? "null" : m_iopWflStep.getJava();

		StringBuffer sb = new StringBuffer();
		// For step Java "s" this yields GenGetWflStepAddEntriesOperation.execute(hmContext ,
		// (IWorkflowStep) s).
		sb.append("GenGetWflStepAddEntriesOperation.execute(hmContext , (IWorkflowStep) "+wflStep+")");
		return sb.toString();
	}

	/**
	 * Input parameters:
	 *
	 * object reference type, 'wflStep' param, name: 'wflStep'
	 */

	/*
	 * Union of all operation parameter types
	 */
	// JavaImports
	public HashSet<String> getImports() {
		HashSet<String> hs =  super.getImports();
		// The emitted cast names IWorkflowStep simply, so its full name is added.
		hs.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
		return hs;
	}
}

/*
 * Gets the initial step of a workflow as one script operation. The single workflow operand is
 * stored by _init and evaluated by _invoke against the context map; the result goes to the static
 * execute, which calls ScriptOperationsWfl.getWflInitialStep. getJava produces the matching
 * execute call as Java source, keeping the interpreted and generated routes on one method.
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

public class GenGetWflInitialStepOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetWflInitialStepOperation.class.getName());

	// operator reference fields
	protected IOperation m_iopWfl;

	// operator reference initialization
	{
		// Starts null; without _init both routes hand execute a null workflow.
		m_iopWfl = null;
	}

	protected void _init(ArrayList al) throws AustinException {
		// ArrayList.get throws IndexOutOfBoundsException on an empty list.
		m_iopWfl = (IOperation) al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		// The value must be an IWorkflow, or the cast throws ClassCastException.
		IWorkflow wfl = (m_iopWfl != null) ? (IWorkflow) m_iopWfl.invoke(hmContext) : null;

		return execute(hmContext, wfl);
	}

	public static Object execute(HashMap hmContext, IWorkflow wfl) throws AustinException {
		return ScriptOperationsWfl.getWflInitialStep(hmContext, wfl);
	}

	public String getReturnType() {
		return null;
	}

	public String getJava() {
		String wfl = (m_iopWfl == null) ? "null" : m_iopWfl.getJava();

		StringBuffer sb = new StringBuffer();
		// With operand Java "w": GenGetWflInitialStepOperation.execute(hmContext , (IWorkflow) w);
		// without an operand the argument is (IWorkflow) null.
		sb.append("GenGetWflInitialStepOperation.execute(hmContext , (IWorkflow) "+wfl+")");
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
		// The full IWorkflow name backs the simple name used in the emitted cast.
		hs.add("com.ibm.ccd.workflow.interfaces.IWorkflow");
		return hs;
	}
}

/*
 * Finds the username tied to an entry reserved in a workflow step of a collaboration area. _init
 * takes three child operations by position. _invoke evaluates them in order to an
 * ICollaborationArea, an IEntry and a step path string. execute hands these, the context map and
 * the AustinContext to ScriptOperationsCol_area.getUsernameForReservedEntryInStep. getJava renders
 * the same call as source text, and getImports supplies the classes that source may refer to.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetUsernameForReservedEntryInStepOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetUsernameForReservedEntryInStepOperation.class.getName());

	protected IOperation m_iopColArea = null;
	protected IOperation m_iopEntry = null;
	protected IOperation m_iopStepPath = null;

	@SuppressWarnings("rawtypes")
	@Override
	protected void _init(ArrayList al) throws AustinException {
		// The argument list needs at least three entries, in the order collaboration area, entry,
		// step path. A shorter list makes ArrayList.get throw IndexOutOfBoundsException.
		m_iopColArea = (IOperation) al.get(0);
		m_iopEntry = (IOperation) al.get(1);
		m_iopStepPath = (IOperation) al.get(2);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// Children are invoked in argument order, so any side effects of the area operation happen
		// before those of the entry and step path.
		ICollaborationArea colArea  = (m_iopColArea != null) ? (ICollaborationArea) m_iopColArea.invoke(hmContext) : null;
		IEntry entry  = (m_iopEntry != null) ? (IEntry) m_iopEntry.invoke(hmContext) : null;
		// Each missing child becomes null and is passed through unchanged.
		String stepPath  = (m_iopStepPath != null) ? (String) m_iopStepPath.invoke(hmContext) : null;
		return execute(hmContext , colArea , entry , stepPath);
	}

	public static Object execute(HashMap hmContext , ICollaborationArea colArea , IEntry entry , String stepPath ) throws AustinException {
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
return ScriptOperationsCol_area.getUsernameForReservedEntryInStep(hmContext , colArea , entry , stepPath , ctx );
	}

	/**
	 * Get data type of object returned by execute() method.
	 */
	public String getReturnType() {
		return "java.lang.String";
	}

	/**
	 * Get java expression which represents the operation.
	 */
	public String getJava() {
		String colArea = (m_iopColArea == null) ? "null" : m_iopColArea.getJava();
		String entry = (m_iopEntry == null) ? "null" : m_iopEntry.getJava();
		String stepPath = (m_iopStepPath == null) ? "null" : m_iopStepPath.getJava();
		StringBuffer sb = new StringBuffer();
		// ICollaborationArea is cast by its fully qualified name, while IEntry and String are
		// written short. With children a, e and p this yields
		// "GenGetUsernameForReservedEntryInStepOperation.execute(hmContext ,
		// (com.ibm.ccd.workflow.interfaces.ICollaborationArea) a, (IEntry) e, (String) p)".
		sb.append("GenGetUsernameForReservedEntryInStepOperation.execute(hmContext , (com.ibm.ccd.workflow.interfaces.ICollaborationArea) " + colArea + ", (IEntry) " + entry + ", (String) " + stepPath + ")");
		return sb.toString();
	}


	public HashSet<String> getImports() {
		HashSet<String> hs = super.getImports();
		hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
		// Workflow and gendb classes are added beyond those the emitted expression itself names.
		hs.add("com.ibm.ccd.workflow.interfaces.IStepAtPath");
		hs.add("com.ibm.ccd.workflow.common.steps.StepAtPath");
		hs.add("com.ibm.ccd.element.interfaces.IEntry");
		hs.add("com.ibm.ccd.common.gendb.GenWflCelCollEntryLock");
		hs.add("com.ibm.ccd.common.gendb.GenSecScuUser");
		hs.add("com.ibm.ccd.common.gendb.GenSecScuUserTable");

		return hs;
	}

}

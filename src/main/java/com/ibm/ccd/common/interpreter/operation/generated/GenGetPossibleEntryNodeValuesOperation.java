/*
 * Script operation that lists the possible values of an entry node. One argument operation is
 * evaluated to an EntryNode, and the static execute hands the context map and the node to
 * ScriptOperationsEntry.getPossibleEntryNodeValues. getReturnType gives no type name here. getJava
 * emits the call with a short EntryNode cast, so getImports must add that class for the emitted
 * text to compile.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetPossibleEntryNodeValuesOperation extends COperation {

	private final static Logger logger = Logger.getLogger(GenGetPossibleEntryNodeValuesOperation.class.getName());

	// vars passed in to the function
	protected IOperation m_iopEntryNode = null;

	protected void _init(final ArrayList al) throws AustinException{

		m_iopEntryNode = (IOperation) al.get(0);

	}

	protected Object _invoke(final HashMap hmContext) throws AustinException{

		// With no argument operation the node is null and is passed on unchanged, and a result of
		// another type fails the cast.
		EntryNode entryNode = (m_iopEntryNode != null) ? (EntryNode) m_iopEntryNode.invoke(hmContext) : null;

		return execute(hmContext , entryNode);
	}

	public static Object execute(HashMap hmContext , EntryNode entryNode) throws AustinException{

		return ScriptOperationsEntry.getPossibleEntryNodeValues(hmContext , entryNode);
	}

	public String getReturnType(){
		return null;
	}

	public String getJava(){

		String entryNode = (m_iopEntryNode == null) ? "null" : m_iopEntryNode.getJava();

		StringBuffer sb = new StringBuffer();
		sb.append("GenGetPossibleEntryNodeValuesOperation.execute(hmContext , (EntryNode) " + entryNode + ")");
		return sb.toString();
	}

	public HashSet<String> getImports(){

		HashSet<String> hs = super.getImports();

		hs.add("com.ibm.ccd.serialized.common.EntryNode");

		return hs;
	}
}

/*
 * Looks up a workflow by its name as one script operation that runs two ways: interpreted, where
 * _invoke evaluates the name operand against the context map and hands the result to the static
 * execute, or compiled, where getJava emits Java source calling that same execute. The name
 * operand is set once by _init from the argument list and read by both ways. execute pulls the
 * database context out of the map itself, so the emitted call passes only the map and the name.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWfl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetWflByNameOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetWflByNameOperation.class.getName());

	// operator reference fields
	protected IOperation m_iopWflName;

	// operator reference initialization
	{
		// Stays null until _init runs; both _invoke and getJava then treat the missing operand as
		// a null name.
		m_iopWflName = null;
	}

	protected void _init(ArrayList al) throws AustinException {
		// An empty list makes ArrayList.get throw IndexOutOfBoundsException here.
		m_iopWflName = (IOperation) al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		// A non-String operand result fails the cast with ClassCastException.
		String wflName = (m_iopWflName != null) ? (String) m_iopWflName.invoke(hmContext) : null;

		return execute(hmContext, wflName);
	}

	public static Object execute(HashMap hmContext, String wflName) throws AustinException {
		// HashMap.get gives null when this key is absent, and that null context is passed on
		// unchanged.
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsWfl.getWflByName(hmContext, wflName, ctx);
	}

	public String getReturnType() {
		return null;
	}

	public String getJava() {
		// With an operand whose Java is "n", the text becomes
		// GenGetWflByNameOperation.execute(hmContext , (String) n).
		String wflName = (m_iopWflName == null) ? "null" : m_iopWflName.getJava();

		StringBuffer sb = new StringBuffer();
		sb.append("GenGetWflByNameOperation.execute(hmContext , (String) "+wflName+")");
		return sb.toString();
	}

	/**
	 * Input parameters:
	 *
	 * object reference type, 'wflName' param, name: 'wflName'
	 */

	/*
	 * Union of all operation parameter types
	 */
	// JavaImports
	public HashSet<String> getImports() {
		// Only String is cast in the emitted text, so nothing is added to the superclass set.
		HashSet<String> hs =  super.getImports();

		return hs;
	}
}

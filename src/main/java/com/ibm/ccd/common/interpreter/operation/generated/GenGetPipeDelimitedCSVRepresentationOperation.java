/*
 * Script operation that produces a pipe-delimited CSV text for an entry. _invoke evaluates its one
 * argument operation to an IEntry, and the static execute passes the context map and the entry to
 * ScriptOperationsEntry.getPipeDelimitedCSVRepresentation. getJava writes the same call as source
 * with a fully qualified cast, which is why getImports adds nothing beyond the superclass set.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetPipeDelimitedCSVRepresentationOperation extends COperation {

	private final static Logger logger = Logger.getLogger(GenGetPipeDelimitedCSVRepresentationOperation.class.getName());

	// vars passed in to the function
	protected IOperation m_iopEntry = null;

	protected void _init(final ArrayList al) throws AustinException{

		// Only the first list element is used; an empty list throws IndexOutOfBoundsException
		// before the operation can run.
		m_iopEntry = (IOperation) al.get(0);

	}

	protected Object _invoke(final HashMap hmContext) throws AustinException{

		IEntry entry = (m_iopEntry != null) ? (IEntry) m_iopEntry.invoke(hmContext) : null;

		return execute(hmContext , entry);
	}

	public static Object execute(HashMap hmContext , IEntry entry) throws AustinException{

		return ScriptOperationsEntry.getPipeDelimitedCSVRepresentation(hmContext , entry);
	}

	public String getReturnType(){
		return "java.lang.String";
	}

	public String getJava(){

		String entry = (m_iopEntry == null) ? "null" : m_iopEntry.getJava();

		StringBuffer sb = new StringBuffer();
		sb.append("GenGetPipeDelimitedCSVRepresentationOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IEntry) " + entry + ")");
		return sb.toString();
	}

	public HashSet<String> getImports(){

		HashSet<String> hs = super.getImports();


		return hs;
	}
}

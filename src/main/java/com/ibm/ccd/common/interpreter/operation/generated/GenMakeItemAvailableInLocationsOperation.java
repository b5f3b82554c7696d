package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Script operation that makes an item available in several locations at once, given as a HashMap,
 * through ScriptOperationsItem.makeAvailableInLocations.
 */
public class GenMakeItemAvailableInLocationsOperation extends
		com.ibm.ccd.common.interpreter.operation.COperation {
	private static Logger logger = Logger.getLogger(GenMakeItemAvailableInLocationsOperation.class.getName());
	// BEGIN IOperations

	protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopItem = null;

	protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopLocations = null;

	protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopBRecursive = null;

	// END

	/**
	 * This method reads in operands.
	 *
	 * @exception AustinException
	 */
	protected void _init(ArrayList al) throws AustinException {
		// BEGIN Operand Declaration
		 m_iopItem = (com.ibm.ccd.common.interpreter.interfaces.IOperation) (al.get(0));

		 m_iopLocations = (com.ibm.ccd.common.interpreter.interfaces.IOperation) (al.get(1));

		 // The third operand is optional. When it is absent, m_iopBRecursive stays null and a null
		 // Boolean reaches execute.
		 if ( al.size() > 2 ) m_iopBRecursive = (com.ibm.ccd.common.interpreter.interfaces.IOperation) (al.get(2));

		//END Operand Declaration
	}

	/**
	 * This method executes the runtime operands and passes their results,
	 * null where an operand is missing, to execute.
	 *
	 * @exception AustinException
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// BEGIN runtime operand call by invoke
		 IItem item = (m_iopItem != null ? (com.ibm.ccd.content.interfaces.IItem)m_iopItem.invoke(hmContext) : null);

		 // The locations operand must evaluate to a HashMap or null. Any other Map type fails this
		 // cast with ClassCastException.
		 HashMap locations = (m_iopLocations != null ? (java.util.HashMap)m_iopLocations.invoke(hmContext) : null);

		 Boolean bRecursive = (m_iopBRecursive != null ? (java.lang.Boolean)m_iopBRecursive.invoke(hmContext) : null);

		//END runtime operand call by invoke
		return GenMakeItemAvailableInLocationsOperation.execute(hmContext, item, locations, bRecursive);
	}

	/**
	 * This method executes the body of the operator.
	 */
	public static Object execute(HashMap hmContext,
			com.ibm.ccd.content.interfaces.IItem item, java.util.HashMap locations, java.lang.Boolean bRecursive) throws AustinException {
		// BEGIN proc call
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		// ctx comes from hmContext under the CTX_ENUM key, is null when missing, and is not
		// checked before the call.
		Object ret = com.ibm.ccd.common.script.ScriptOperationsItem.makeAvailableInLocations(hmContext, item, locations, bRecursive, ctx);
		// END proc call
		return ret;
	}

	/**
	 * This method returns the Java return type.
	 */
	public String getReturnType() {
		String retType = null;
		return retType;
	}

	/**
	 * This method returns the Java source of a call to execute.
	 */
	public String getJava() {

		String item = (m_iopItem == null ? "null" : m_iopItem.getJava());

		String locations = (m_iopLocations == null ? "null" : m_iopLocations.getJava());

		String bRecursive = (m_iopBRecursive == null ? "null" : m_iopBRecursive.getJava());

		StringBuffer sb = new StringBuffer();
		sb.append("GenMakeItemAvailableInLocationsOperation.execute(hmContext ");
		sb.append(", (IItem) "+item);

		// The short casts (IItem) and (HashMap) in the generated call depend on the two wildcard
		// imports that getImports adds.
		sb.append(", (HashMap) "+locations);

		sb.append(", (Boolean) "+bRecursive);
		sb.append(")");
		return sb.toString();
	}

	/**
	 * This method returns the import list.
	 */
	public HashSet<String> getImports() {
		HashSet<String> hs = super.getImports();
		// BEGIN IMPORT

		hs.add("com.ibm.ccd.content.interfaces.*");

		hs.add("java.util.*");
		// END IMPORT
		return hs;
	}
}

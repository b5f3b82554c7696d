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
 * Script operation that makes an item unavailable in several locations, given as a HashMap,
 * through ScriptOperationsItem.makeUnavailableInLocations.
 */
public class GenMakeItemUnavailableInLocationsOperation extends
		com.ibm.ccd.common.interpreter.operation.COperation {
	private static Logger logger = Logger.getLogger(GenMakeItemUnavailableInLocationsOperation.class.getName());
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

		 // The third operand is optional. Without it, m_iopBRecursive remains null and execute
		 // gets a null Boolean.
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

		 // This operand must yield a HashMap or null. Another Map implementation fails this cast
		 // with ClassCastException.
		 HashMap locations = (m_iopLocations != null ? (java.util.HashMap)m_iopLocations.invoke(hmContext) : null);

		 Boolean bRecursive = (m_iopBRecursive != null ? (java.lang.Boolean)m_iopBRecursive.invoke(hmContext) : null);

		//END runtime operand call by invoke
		return GenMakeItemUnavailableInLocationsOperation.execute(hmContext, item, locations, bRecursive);
	}

	/**
	 * This method executes the body of the operator.
	 */
	public static Object execute(HashMap hmContext,
			com.ibm.ccd.content.interfaces.IItem item, java.util.HashMap locations, java.lang.Boolean bRecursive) throws AustinException {
		// BEGIN proc call
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		// ctx is null when hmContext has no CTX_ENUM entry, and it is passed along without a
		// check.
		Object ret = com.ibm.ccd.common.script.ScriptOperationsItem.makeUnavailableInLocations(hmContext, item, locations, bRecursive, ctx);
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
		sb.append("GenMakeItemUnavailableInLocationsOperation.execute(hmContext ");
		sb.append(", (IItem) "+item);

		// The short (HashMap) cast in the generated call relies on the java.util.* import that
		// getImports adds.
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

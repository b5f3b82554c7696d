package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Script operation that makes an item unavailable in one location category, optionally
 * recursively, through ScriptOperationsItem.makeUnavailableInLocation.
 */
public class GenMakeItemUnavailableInLocationOperation extends
		com.ibm.ccd.common.interpreter.operation.COperation {
	private static Logger logger = Logger.getLogger(GenMakeItemUnavailableInLocationOperation.class.getName());
	// BEGIN IOperations

	protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopItem = null;

	protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopLocation = null;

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

		 // item and location are required: al.get(1) throws IndexOutOfBoundsException when fewer
		 // than two operands are given.
		 m_iopLocation = (com.ibm.ccd.common.interpreter.interfaces.IOperation) (al.get(1));

		 // bRecursive is optional. If only two operands are given, execute receives null for it.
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

		 ICategory location = (m_iopLocation != null ? (com.ibm.ccd.content.interfaces.ICategory)m_iopLocation.invoke(hmContext) : null);

		 // This is evaluated last, after the item and location expressions. A non-Boolean result
		 // fails this cast with ClassCastException.
		 Boolean bRecursive = (m_iopBRecursive != null ? (java.lang.Boolean)m_iopBRecursive.invoke(hmContext) : null);

		//END runtime operand call by invoke
		return GenMakeItemUnavailableInLocationOperation.execute(hmContext, item, location, bRecursive);
	}

	/**
	 * This method executes the body of the operator.
	 */
	public static Object execute(HashMap hmContext,
			com.ibm.ccd.content.interfaces.IItem item, com.ibm.ccd.content.interfaces.ICategory location, java.lang.Boolean bRecursive) throws AustinException {
		// BEGIN proc call
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		// ctx is read from hmContext under the CTX_ENUM key and may be null. It is handed through
		// unchanged.
		Object ret = com.ibm.ccd.common.script.ScriptOperationsItem.makeUnavailableInLocation(hmContext, item, location, bRecursive, ctx);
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

		String location = (m_iopLocation == null ? "null" : m_iopLocation.getJava());

		String bRecursive = (m_iopBRecursive == null ? "null" : m_iopBRecursive.getJava());

		StringBuffer sb = new StringBuffer();
		sb.append("GenMakeItemUnavailableInLocationOperation.execute(hmContext ");
		// IItem and ICategory appear as short names and resolve through the
		// com.ibm.ccd.content.interfaces.* import added in getImports.
		sb.append(", (IItem) "+item);

		sb.append(", (ICategory) "+location);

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

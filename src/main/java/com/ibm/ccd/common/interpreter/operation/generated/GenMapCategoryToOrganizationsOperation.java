package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ICategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Script operation that maps a category to the organizations held in a HashMap via
 * ScriptOperationsCategory.mapCategoryToOrganizations.
 */
public class GenMapCategoryToOrganizationsOperation extends
		com.ibm.ccd.common.interpreter.operation.COperation {
	private static Logger logger = Logger.getLogger(GenMapCategoryToOrganizationsOperation.class.getName());
	// BEGIN IOperations

	protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopCategory = null;

	protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopList = null;

	protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopBAdd = null;

	// END

	/**
	 * This method reads in operands.
	 *
	 * @exception AustinException
	 */
	protected void _init(ArrayList al) throws AustinException {
		// BEGIN Operand Declaration
		 m_iopCategory = (com.ibm.ccd.common.interpreter.interfaces.IOperation) (al.get(0));

		 // category and list are required: al.get(1) throws IndexOutOfBoundsException when fewer
		 // than two operands are given.
		 m_iopList = (com.ibm.ccd.common.interpreter.interfaces.IOperation) (al.get(1));

		 // bAdd is optional. When it is absent, execute gets null rather than a default.
		 if ( al.size() > 2 ) m_iopBAdd = (com.ibm.ccd.common.interpreter.interfaces.IOperation) (al.get(2));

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
		 ICategory category = (m_iopCategory != null ? (com.ibm.ccd.content.interfaces.ICategory)m_iopCategory.invoke(hmContext) : null);

		 // A Map that is not a HashMap fails this cast with ClassCastException before execute is
		 // reached.
		 HashMap list = (m_iopList != null ? (java.util.HashMap)m_iopList.invoke(hmContext) : null);

		 Boolean bAdd = (m_iopBAdd != null ? (java.lang.Boolean)m_iopBAdd.invoke(hmContext) : null);

		//END runtime operand call by invoke
		return GenMapCategoryToOrganizationsOperation.execute(hmContext, category, list, bAdd);
	}

	/**
	 * This method executes the body of the operator.
	 */
	public static Object execute(HashMap hmContext,
			com.ibm.ccd.content.interfaces.ICategory category, java.util.HashMap list, java.lang.Boolean bAdd) throws AustinException {
		// BEGIN proc call
		Object ret = com.ibm.ccd.common.script.ScriptOperationsCategory.mapCategoryToOrganizations(hmContext, category, list, bAdd);
		// END proc call
		return ret;
	}

	/**
	 * This method returns the Java return type.
	 */
	public String getReturnType() {
		// This is always null; execute is declared to return Object.
		String retType = null;
		return retType;
	}

	/**
	 * This method returns the Java source of a call to execute.
	 */
	public String getJava() {

		String category = (m_iopCategory == null ? "null" : m_iopCategory.getJava());

		String list = (m_iopList == null ? "null" : m_iopList.getJava());

		String bAdd = (m_iopBAdd == null ? "null" : m_iopBAdd.getJava());

		StringBuffer sb = new StringBuffer();
		sb.append("GenMapCategoryToOrganizationsOperation.execute(hmContext ");
		// This cast is fully qualified, so the generated call does not depend on the ICategory
		// entry added in getImports.
		sb.append(", (com.ibm.ccd.content.interfaces.ICategory) "+category);

		sb.append(", (HashMap) "+list);

		sb.append(", (Boolean) "+bAdd);
		sb.append(")");
		return sb.toString();
	}

	/**
	 * This method returns the import list.
	 */
	public HashSet<String> getImports() {
		HashSet<String> hs = super.getImports();
		// BEGIN IMPORT

		hs.add("com.ibm.ccd.content.interfaces.ICategoryTree");

		hs.add("com.ibm.ccd.content.interfaces.ICategory");
		// END IMPORT
		return hs;
	}
}

package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Script operation mapping a catalog item to a category through
 * ScriptOperationsItem.mapCtgItemToCategory. That call also receives error writers, the current
 * line, the category delimiter and statistics taken from the script context.
 */
public class GenMapCtgItemToCategoryOperation extends
		com.ibm.ccd.common.interpreter.operation.COperation {
	private static Logger logger = Logger.getLogger(GenMapCtgItemToCategoryOperation.class.getName());
	// BEGIN IOperations

	protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopItem = null;

	protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopCategory = null;

	protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopBAddToPicture = null;

	// END

	/**
	 * This method reads in operands.
	 *
	 * @exception AustinException
	 */
	protected void _init(ArrayList al) throws AustinException {
		// BEGIN Operand Declaration
		 m_iopItem = (com.ibm.ccd.common.interpreter.interfaces.IOperation) (al.get(0));

		 m_iopCategory = (com.ibm.ccd.common.interpreter.interfaces.IOperation) (al.get(1));

		 // bAddToPicture is optional. With only two operands, execute receives null for it.
		 if ( al.size() > 2 ) m_iopBAddToPicture = (com.ibm.ccd.common.interpreter.interfaces.IOperation) (al.get(2));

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

		 ICategory category = (m_iopCategory != null ? (com.ibm.ccd.content.interfaces.ICategory)m_iopCategory.invoke(hmContext) : null);

		 // Operands are evaluated in order, so the item and category expressions run before this
		 // one.
		 Boolean bAddToPicture = (m_iopBAddToPicture != null ? (java.lang.Boolean)m_iopBAddToPicture.invoke(hmContext) : null);

		//END runtime operand call by invoke
		return GenMapCtgItemToCategoryOperation.execute(hmContext, item, category, bAddToPicture);
	}

	/**
	 * This method executes the body of the operator.
	 */
	public static Object execute(HashMap hmContext,
			com.ibm.ccd.content.interfaces.IItem item, com.ibm.ccd.content.interfaces.ICategory category, java.lang.Boolean bAddToPicture) throws AustinException {
		// BEGIN proc call
		Writer err = (Writer) hmContext.get(ScriptContextEnum.ERR_ENUM.db);
		// Each of these context entries is null when its key is absent and is passed on unchecked.
		// A value of another type fails its cast here with ClassCastException, before the item is
		// mapped.
		Writer errLines = (Writer) hmContext.get(ScriptContextEnum.ERR_LINES_ENUM.db);
		String sOriginalLine = (String) hmContext.get(ScriptContextEnum.LINE_ENUM.db);
		String sCatDelimiter = (String) hmContext.get(ScriptContextEnum.CAT_DELIMITER_ENUM.db);
		ScriptStats stats = (ScriptStats) hmContext.get(ScriptContextEnum.SCRIPT_STATS_ENUM.db);
		Object ret = com.ibm.ccd.common.script.ScriptOperationsItem.mapCtgItemToCategory(hmContext, item, category, bAddToPicture, err, errLines, sOriginalLine, sCatDelimiter, stats);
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

		String category = (m_iopCategory == null ? "null" : m_iopCategory.getJava());

		String bAddToPicture = (m_iopBAddToPicture == null ? "null" : m_iopBAddToPicture.getJava());

		StringBuffer sb = new StringBuffer();
		sb.append("GenMapCtgItemToCategoryOperation.execute(hmContext ");
		// IItem and ICategory are written as short names and resolve through the explicit imports
		// added in getImports.
		sb.append(", (IItem) "+item);

		sb.append(", (ICategory) "+category);

		sb.append(", (Boolean) "+bAddToPicture);
		sb.append(")");
		return sb.toString();
	}

	/**
	 * This method returns the import list.
	 */
	public HashSet<String> getImports() {
		HashSet<String> hs = super.getImports();
		// BEGIN IMPORT

		hs.add("com.ibm.ccd.content.interfaces.IItem");

		hs.add("com.ibm.ccd.content.interfaces.ICategory");

		hs.add("com.ibm.ccd.connectivity.common.DataImporter");
		// END IMPORT
		return hs;
	}
}

package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ILookupTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Script operation that evaluates a lookup table and a key, then hands both to
 * ScriptOperationsLkp.lookupValues.
 */
public class GenLookupValuesOperation extends
		com.ibm.ccd.common.interpreter.operation.COperation {
	private static Logger logger = Logger.getLogger(GenLookupValuesOperation.class.getName());
	// BEGIN IOperations

	protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopLkp = null;

	protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopSKey = null;

	// END

	/**
	 * This method reads in operands.
	 *
	 * @exception AustinException
	 */
	protected void _init(ArrayList al) throws AustinException {
		// BEGIN Operand Declaration
		 m_iopLkp = (com.ibm.ccd.common.interpreter.interfaces.IOperation) (al.get(0));

		 // Both operands are required: with fewer than two entries in al, get(1) throws
		 // IndexOutOfBoundsException.
		 m_iopSKey = (com.ibm.ccd.common.interpreter.interfaces.IOperation) (al.get(1));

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
		 ILookupTable lkp = (m_iopLkp != null ? (com.ibm.ccd.content.interfaces.ILookupTable)m_iopLkp.invoke(hmContext) : null);

		 // This is evaluated after the table operand. A result that is not a String fails this
		 // cast with ClassCastException before execute runs.
		 String sKey = (m_iopSKey != null ? (java.lang.String)m_iopSKey.invoke(hmContext) : null);

		//END runtime operand call by invoke
		return GenLookupValuesOperation.execute(hmContext, lkp, sKey);
	}

	/**
	 * This method executes the body of the operator.
	 */
	public static Object execute(HashMap hmContext,
			com.ibm.ccd.content.interfaces.ILookupTable lkp, java.lang.String sKey) throws AustinException {
		// BEGIN proc call
		Object ret = com.ibm.ccd.common.script.ScriptOperationsLkp.lookupValues(hmContext, lkp, sKey);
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

		String lkp = (m_iopLkp == null ? "null" : m_iopLkp.getJava());

		String sKey = (m_iopSKey == null ? "null" : m_iopSKey.getJava());

		// A missing operand is written as the literal null, which matches what _invoke passes. For
		// operand sources t and k the result is GenLookupValuesOperation.execute(hmContext ,
		// (com.ibm.ccd.content.interfaces.ILookupTable) t, (String) k).
		StringBuffer sb = new StringBuffer();
		sb.append("GenLookupValuesOperation.execute(hmContext ");
		sb.append(", (com.ibm.ccd.content.interfaces.ILookupTable) "+lkp);

		sb.append(", (String) "+sKey);
		sb.append(")");
		return sb.toString();
	}

	/**
	 * This method returns the import list.
	 */
	public HashSet<String> getImports() {
		HashSet<String> hs = super.getImports();
		// BEGIN IMPORT

		hs.add("com.ibm.ccd.content.interfaces.ILookupTable");
		// END IMPORT
		return hs;
	}
}

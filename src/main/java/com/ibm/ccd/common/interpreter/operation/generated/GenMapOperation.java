package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ISpecMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Script operation that applies a spec map from a source path to a destination path via
 * ScriptOperationsSpecmap.map.
 */
public class GenMapOperation extends
		com.ibm.ccd.common.interpreter.operation.COperation {
	private static Logger logger = Logger.getLogger(GenMapOperation.class.getName());
	// BEGIN IOperations

	protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopMap = null;

	protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopSSrcPath = null;

	protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopSDstPath = null;

	// END

	/**
	 * This method reads in operands.
	 *
	 * @exception AustinException
	 */
	protected void _init(ArrayList al) throws AustinException {
		// BEGIN Operand Declaration
		 m_iopMap = (com.ibm.ccd.common.interpreter.interfaces.IOperation) (al.get(0));

		 m_iopSSrcPath = (com.ibm.ccd.common.interpreter.interfaces.IOperation) (al.get(1));

		 // There is no size check here, so all three operands are required; al.get(2) throws
		 // IndexOutOfBoundsException when only two are given.
		 m_iopSDstPath = (com.ibm.ccd.common.interpreter.interfaces.IOperation) (al.get(2));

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
		 ISpecMap map = (m_iopMap != null ? (com.ibm.ccd.content.interfaces.ISpecMap)m_iopMap.invoke(hmContext) : null);

		 String sSrcPath = (m_iopSSrcPath != null ? (java.lang.String)m_iopSSrcPath.invoke(hmContext) : null);

		 // The source path is evaluated before the destination path. A non-String result fails its
		 // cast with ClassCastException.
		 String sDstPath = (m_iopSDstPath != null ? (java.lang.String)m_iopSDstPath.invoke(hmContext) : null);

		//END runtime operand call by invoke
		return GenMapOperation.execute(hmContext, map, sSrcPath, sDstPath);
	}

	/**
	 * This method executes the body of the operator.
	 */
	public static Object execute(HashMap hmContext,
			com.ibm.ccd.content.interfaces.ISpecMap map, java.lang.String sSrcPath, java.lang.String sDstPath) throws AustinException {
		// BEGIN proc call
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		// ctx is taken from hmContext under the CTX_ENUM key and is null when that key is absent.
		Object ret = com.ibm.ccd.common.script.ScriptOperationsSpecmap.map(hmContext, map, sSrcPath, sDstPath, ctx);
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

		String map = (m_iopMap == null ? "null" : m_iopMap.getJava());

		String sSrcPath = (m_iopSSrcPath == null ? "null" : m_iopSSrcPath.getJava());

		String sDstPath = (m_iopSDstPath == null ? "null" : m_iopSDstPath.getJava());

		StringBuffer sb = new StringBuffer();
		sb.append("GenMapOperation.execute(hmContext ");
		// The spec map cast is fully qualified and String needs no import. For sources m, s and d
		// the result is GenMapOperation.execute(hmContext ,
		// (com.ibm.ccd.content.interfaces.ISpecMap) m, (String) s, (String) d).
		sb.append(", (com.ibm.ccd.content.interfaces.ISpecMap) "+map);

		sb.append(", (String) "+sSrcPath);

		sb.append(", (String) "+sDstPath);
		sb.append(")");
		return sb.toString();
	}

	/**
	 * This method returns the import list.
	 */
	public HashSet<String> getImports() {
		HashSet<String> hs = super.getImports();
		// BEGIN IMPORT
		hs.add("com.ibm.ccd.content.interfaces.ICatalog");
		hs.add("com.ibm.ccd.element.interfaces.IMutableSpec");
		hs.add("com.ibm.ccd.common.enums.gen.SpecMapType");
		// END IMPORT
		return hs;
	}
}

/*
 * Returns a catalog version's type as a String. One child operation is evaluated to a
 * GenCtgVerVersion, which execute forwards together with the context map and the AustinContext
 * held under the db key to ScriptOperationsCatalog.getVersionType. Interpretation goes through
 * _invoke, and compiled scripts go through the execute call that getJava writes, so both use one
 * implementation.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetVersionTypeOperation extends COperation
{
	private static Logger logger = Logger.getLogger (GenGetVersionTypeOperation.class.getName());

	/**
	 * Null until _init runs, in which case _invoke passes a null version without evaluating
	 * anything.
	 */
	protected IOperation m_iopVersion = null;

	protected void _init(ArrayList al) throws AustinException {

		// The argument list must not be empty.
		m_iopVersion = (IOperation) al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {

		GenCtgVerVersion version = (m_iopVersion != null) ? (GenCtgVerVersion) m_iopVersion.invoke(hmContext) : null;

		return execute (	hmContext, version);
	}

	public static Object execute (HashMap hmContext, GenCtgVerVersion version) throws AustinException {

		AustinContext ctx = (AustinContext) hmContext.get (ScriptContextEnum.CTX_ENUM.db);

		// The context map, the version and the AustinContext are passed unchanged to the catalog
		// helper.
		return ScriptOperationsCatalog.getVersionType (hmContext, version, ctx);
	}
	
	public String getReturnType() {
		
		return java.lang.String.class.getName();
	}

	public String getJava() {
		
		String version = (m_iopVersion == null) ? "null" : m_iopVersion.getJava();

		StringBuffer sb = new StringBuffer();
		sb.append ("GenGetVersionTypeOperation.execute(hmContext ");
		// Written fully qualified, so getImports needs nothing beyond the parent's set.
		sb.append (", (" + com.ibm.ccd.common.gendb.GenCtgVerVersion.class.getName() + ") " + version);
		sb.append (")");
		return sb.toString();
	}
	
	public HashSet<String> getImports() 
    {
        HashSet<String> hs = super.getImports();
        return hs;
    } 
    
}

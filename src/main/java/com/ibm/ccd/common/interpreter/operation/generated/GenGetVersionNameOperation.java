/*
 * Returns a catalog version's name as a String. One child operation yields the GenCtgVerVersion,
 * and execute hands it with the context map and the db AustinContext to
 * ScriptOperationsCatalog.getVersionName. _invoke evaluates the child and delegates to execute.
 * getJava produces source calling execute directly, so both modes reach the catalog helper by the
 * same route.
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

public class GenGetVersionNameOperation extends COperation
{
	private static Logger logger = Logger.getLogger (GenGetVersionNameOperation.class.getName());

	/**
	 * Child that yields the version; a null field makes _invoke pass null.
	 */
	protected IOperation m_iopVersion = null;

	protected void _init(ArrayList al) throws AustinException {

		// An empty argument list throws here.
		m_iopVersion = (IOperation) al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {

		GenCtgVerVersion version = (m_iopVersion != null) ? (GenCtgVerVersion) m_iopVersion.invoke(hmContext) : null;

		return execute (	hmContext, version);
	}

	public static Object execute (HashMap hmContext, GenCtgVerVersion version) throws AustinException {

		AustinContext ctx = (AustinContext) hmContext.get (ScriptContextEnum.CTX_ENUM.db);

		// The AustinContext is looked up under the db key on each call rather than cached.
		return ScriptOperationsCatalog.getVersionName (hmContext, version, ctx);
	}
	
	public String getReturnType() {
		
		return java.lang.String.class.getName();
	}

	public String getJava() {
		
		String version = (m_iopVersion == null) ? "null" : m_iopVersion.getJava();

		StringBuffer sb = new StringBuffer();
		sb.append ("GenGetVersionNameOperation.execute(hmContext ");
		// The type name is written fully qualified, e.g. child v gives execute(hmContext ,
		// (com.ibm.ccd.common.gendb.GenCtgVerVersion) v), so no import is added.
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

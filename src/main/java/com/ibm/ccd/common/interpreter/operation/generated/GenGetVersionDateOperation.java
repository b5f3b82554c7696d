/*
 * Returns a catalog version's date to scripts. One child operation is evaluated to a
 * GenCtgVerVersion, which execute passes with the context map to
 * ScriptOperationsCatalog.getVersionDate; no AustinContext is read from the map here. getJava
 * emits the same execute call for compiled scripts.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetVersionDateOperation extends COperation
{
	private static Logger logger = Logger.getLogger (GenGetVersionDateOperation.class.getName());

	protected IOperation m_iopVersion = null;

	protected void _init(ArrayList al) throws AustinException {

		// Requires one argument; an empty list throws IndexOutOfBoundsException.
		m_iopVersion = (IOperation) al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {

		// A child result that is not a GenCtgVerVersion fails with ClassCastException here.
		GenCtgVerVersion version = (m_iopVersion != null) ? (GenCtgVerVersion) m_iopVersion.invoke(hmContext) : null;

		return execute (	hmContext, version);
	}

	public static Object execute (HashMap hmContext, GenCtgVerVersion version) throws AustinException {


		return ScriptOperationsCatalog.getVersionDate (hmContext, version);
	}
	
	public String getReturnType() {
		
		return null;
	}

	public String getJava() {
		
		String version = (m_iopVersion == null) ? "null" : m_iopVersion.getJava();

		StringBuffer sb = new StringBuffer();
		sb.append ("GenGetVersionDateOperation.execute(hmContext ");
		// The cast uses the fully qualified class name taken at run time, so the generated source
		// compiles without importing GenCtgVerVersion.
		sb.append (", (" + com.ibm.ccd.common.gendb.GenCtgVerVersion.class.getName() + ") " + version);
		sb.append (")");
		return sb.toString();
	}
	
	public HashSet<String> getImports() 
    {
        // Returns the parent's import set unchanged, since getJava writes the only extra type
        // fully qualified.
        HashSet<String> hs = super.getImports();
        return hs;
    } 
    
}

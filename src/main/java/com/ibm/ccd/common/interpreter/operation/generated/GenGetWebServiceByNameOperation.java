/*
 * Looks up a web service by name for scripts. One child operation yields the name String, and
 * execute passes it with the context map and the AustinContext from the db entry to
 * ScriptOperationsWebservices.getWebServiceByName. _invoke evaluates the child and delegates.
 * getJava writes the same execute call for compiled scripts, and getImports adds the connectivity
 * package the generated code uses.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWebservices;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetWebServiceByNameOperation extends COperation
{
	private static Logger logger = Logger.getLogger (GenGetWebServiceByNameOperation.class.getName());

	/**
	 * Child producing the service name; null until _init sets it, in which case a null name is
	 * passed on.
	 */
	protected IOperation m_iopName = null;

	protected void _init(ArrayList al) throws AustinException {

		// An empty argument list throws IndexOutOfBoundsException.
		m_iopName = (IOperation) al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {

		// A child result that is not a String throws ClassCastException.
		String name = (m_iopName != null) ? (String) m_iopName.invoke(hmContext) : null;

		return execute (	hmContext, name);
	}

	public static Object execute (HashMap hmContext, String name) throws AustinException {

		AustinContext ctx = (AustinContext) hmContext.get (ScriptContextEnum.CTX_ENUM.db);

		return ScriptOperationsWebservices.getWebServiceByName (hmContext, name, ctx);
	}
	
	public String getReturnType() {
		
		return null;
	}

	public String getJava() {
		
		String name = (m_iopName == null) ? "null" : m_iopName.getJava();

		StringBuffer sb = new StringBuffer();
		sb.append ("GenGetWebServiceByNameOperation.execute(hmContext ");
		// For child source n the output is execute(hmContext , (String) n).
		sb.append (", (String) " + name);
		sb.append (")");
		return sb.toString();
	}
	
	public HashSet<String> getImports() 
    {
        HashSet<String> hs = super.getImports();
        // A wildcard import of the connectivity common package is added to the parent's set.
        hs.add ("com.ibm.ccd.connectivity.common.*");
        return hs;
    } 
    
}

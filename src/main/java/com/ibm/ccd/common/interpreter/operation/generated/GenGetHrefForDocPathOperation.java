/*
 * Script operation that turns a document path into an href through
 * ScriptOperationsDocstore.getHrefForDocPath. _invoke evaluates the single child operation to a
 * String path and calls the static execute. execute fetches the AustinContext from the context map
 * under the db key and passes the map, the path and the context on. getJava writes the same
 * execute call as source text.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsDocstore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetHrefForDocPathOperation extends COperation {

	//Change the logger name if needed
	private static Logger logger = Logger.getLogger(GenGetHrefForDocPathOperation.class.getName());

	
	/**
	 * Child operation from the first argument; its value is cast to String.
	 */
	protected IOperation m_iopSDocPath = null;//String

	protected void _init(ArrayList al) throws AustinException {
		m_iopSDocPath = (IOperation) al.get(0);
	}
	
	protected Object _invoke(HashMap hmContext) throws AustinException {

		// With no child, sDocPath stays null and execute is still called with it.
		String sDocPath = null;
		if (m_iopSDocPath != null)
			sDocPath = (String)m_iopSDocPath.invoke(hmContext);

		return execute( hmContext , sDocPath );
	}
	
	public static Object execute (HashMap hmContext ,
		String sDocPath
    ) throws AustinException {

		// A map with no db entry gives a null ctx, which is passed on unchanged.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsDocstore.getHrefForDocPath( hmContext , sDocPath , ctx );
				
	}

	public String getReturnType() {
		// Reports String as the result type.
		return "java.lang.String";
	}
		
	public String getJava() {
		
		// Example: a child rendering as the literal "a/b" gives execute(hmContext , (String)
		// "a/b").
		String sDocPath = (m_iopSDocPath == null) ? "null" : m_iopSDocPath.getJava();
		StringBuffer sb = new StringBuffer();

		sb.append(
"GenGetHrefForDocPathOperation.execute(hmContext , (String) " + sDocPath + ")");		

    return sb.toString();
	}
	
	public HashSet<String> getImports()
	{
		HashSet<String> hs = super.getImports();

		//Change the following imports if needed
		hs.add("com.ibm.ccd.common.menu.Tools");
		return hs;
	}

}

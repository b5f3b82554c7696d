/*
 * Script operation that gets the implementation script path of a WebService through
 * ScriptOperationsWebservices.getImplScriptPath. _invoke evaluates the single child operation,
 * casts its value to WebService and passes it with the context map to the static execute. No
 * AustinContext is read here. getJava emits the same call as source text.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWebservices;
import com.ibm.ccd.connectivity.common.WebService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetImplScriptPathOperation extends COperation {

	//Change the logger name if needed
	private static Logger logger = Logger.getLogger(GenGetImplScriptPathOperation.class.getName());

	
	/**
	 * Child operation from the first argument; a value that is not a WebService fails at the cast
	 * in _invoke.
	 */
	protected IOperation m_iopWbs = null;   //WebService

	protected void _init(ArrayList al) throws AustinException {
		m_iopWbs = (IOperation) al.get(0);
	}
	
	protected Object _invoke(HashMap hmContext) throws AustinException {

		// A null child leaves wbs null and the call still proceeds.
		WebService wbs = null;
		if (m_iopWbs != null)
			wbs = (WebService)m_iopWbs.invoke(hmContext);

		return execute( hmContext , wbs );
	}
	
	public static Object execute (HashMap hmContext ,
		WebService wbs
    ) throws AustinException {

		// Only the map and the service are passed; no context object is fetched from the map.
		return ScriptOperationsWebservices.getImplScriptPath( hmContext , wbs );
				
	}

	public String getReturnType() {
		return "java.lang.String";
	}
		
	public String getJava() {
		
		// An absent child renders as null, giving execute(hmContext , (WebService) null).
		String wbs = (m_iopWbs == null) ? "null" : m_iopWbs.getJava();
		StringBuffer sb = new StringBuffer();

		sb.append(
"GenGetImplScriptPathOperation.execute(hmContext , (WebService) " + wbs + ")");		

    return sb.toString();
	}
	
	public HashSet<String> getImports()
	{
		HashSet<String> hs = super.getImports();

		//Change the following imports if needed
		hs.add("com.ibm.ccd.connectivity.common.*");
		return hs;
	}

}

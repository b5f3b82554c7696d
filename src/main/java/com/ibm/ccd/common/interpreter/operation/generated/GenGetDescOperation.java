/*
 * Script operation that evaluates its single argument operation to a WebService and returns
 * ScriptOperationsWebservices.getDesc for it, passing the context map along. _invoke runs the
 * argument for interpreted scripts. getJava emits a call to the same static execute, wrapping the
 * argument's own emitted source in a WebService cast.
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

// either java interpreted or generated java compiled
public class GenGetDescOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetDescOperation.class.getName());
	
	protected IOperation m_iopWbs = null;
	
	protected void _init (ArrayList alNamesToInvokes) throws AustinException {
		// Only the first argument is used, so extra list elements are ignored, and an empty list
		// throws IndexOutOfBoundsException.
		m_iopWbs = (IOperation) alNamesToInvokes.get(0);
	}

	protected Object _invoke (HashMap hmContext) throws AustinException {
		WebService wbs = null;
		
		if ( m_iopWbs != null ) {
			// If the argument evaluates to something other than a WebService, this cast throws
			// ClassCastException.
			wbs = (WebService) m_iopWbs.invoke(hmContext);
		}
		
		return execute(hmContext, wbs);
	}

	public static Object execute (HashMap hmContext, WebService wbs )
	throws AustinException
	{
		return ScriptOperationsWebservices.getDesc(hmContext, wbs );
	}
	
	public String getReturnType () {
		return("java.lang.String");
	}

	public String getJava () {
		String wbs = "null";
		if ( m_iopWbs != null ) {
			wbs = m_iopWbs.getJava();
		}
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetDescOperation.execute(hmContext");
		// Example: with argument source w, getJava returns GenGetDescOperation.execute(hmContext ,
		// (WebService) w).
		sb.append(" , (WebService) " + wbs + "");

		sb.append(")");

		return(sb.toString());
	}

	public HashSet<String> getImports () {
		HashSet<String> hs = super.getImports();
		hs.add("com.ibm.ccd.connectivity.common.*");
		return(hs);
	}
}

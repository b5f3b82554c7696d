/*
 * Script operation that evaluates one name argument and looks up a distribution by that name
 * through ScriptOperationsDistribution.getDistributionByName, supplying the AustinContext taken
 * from the context map. _invoke serves interpreted scripts, and getJava emits the equivalent call
 * to the static execute for compiled ones.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsDistribution;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

// either java interpreted or generated java compiled
public class GenGetDistributionByNameOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetDistributionByNameOperation.class.getName());
	
	protected IOperation m_iopName = null;
	
	protected void _init (ArrayList alNamesToInvokes) throws AustinException {
		// Only the first argument is read, and an empty list throws IndexOutOfBoundsException.
		m_iopName = (IOperation) alNamesToInvokes.get(0);
	}

	protected Object _invoke (HashMap hmContext) throws AustinException {
		String name = null;
		
		if ( m_iopName != null ) {
			// The result is cast to String, so an argument that evaluates to another type fails
			// here with ClassCastException.
			name = (String) m_iopName.invoke(hmContext);
		}
		
		return execute(hmContext, name);
	}

	public static Object execute (HashMap hmContext, String name )
	throws AustinException
	{
		// A missing CTX_ENUM entry leaves ctx null, which is passed on as is.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsDistribution.getDistributionByName(hmContext, name, ctx );
	}
	
	public String getReturnType () {
		return null;
	}

	public String getJava () {
		String name = "null";
		if ( m_iopName != null ) {
			name = m_iopName.getJava();
		}
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetDistributionByNameOperation.execute(hmContext");
		// Example: an argument source s becomes
		// GenGetDistributionByNameOperation.execute(hmContext , (String) s).
		sb.append(" , (String) " + name + "");

		sb.append(")");

		return(sb.toString());
	}

	public HashSet<String> getImports () {
		HashSet<String> hs = super.getImports();
		hs.add("com.ibm.ccd.connectivity.common.*");
		return(hs);
	}
}

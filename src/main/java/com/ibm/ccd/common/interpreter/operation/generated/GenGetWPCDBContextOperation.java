/*
 * A script operation with no arguments that returns the DBContext attached to the current thread's
 * resource via ThreadResource. _init stores nothing, so both _invoke and the generated source
 * reduce to a bare execute(hmContext) call.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetWPCDBContextOperation extends COperation
{
	private static Logger logger = Logger.getLogger (GenGetWPCDBContextOperation.class.getName());

	/**
	 * Takes no arguments; any list passed in is ignored.
	 */
	protected void _init(ArrayList al) throws AustinException {

	}

	protected Object _invoke(HashMap hmContext) throws AustinException {


		return execute (	hmContext);
	}

	public static Object execute (HashMap hmContext) throws AustinException {

		AustinContext ctx = (AustinContext) hmContext.get (ScriptContextEnum.CTX_ENUM.db);

		// The result comes from the thread-bound resource, not from hmContext, so it depends on
		// which thread runs the script.
		return ThreadResource.getResourceForCurrentThread().getDBContext();
	}
	
	public String getReturnType() {
		
		return null;
	}

	public String getJava() {
		
		StringBuffer sb = new StringBuffer();
		// Output is GenGetWPCDBContextOperation.execute(hmContext ) with no further arguments.
		sb.append ("GenGetWPCDBContextOperation.execute(hmContext ");
		sb.append (")");
		return sb.toString();
	}
	
	public HashSet<String> getImports() 
    {
        HashSet<String> hs = super.getImports();
        return hs;
    } 
    
}

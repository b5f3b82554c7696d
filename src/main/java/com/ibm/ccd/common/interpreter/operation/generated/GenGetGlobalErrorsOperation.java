/*
 * Script operation that gets the global errors of an EntryValidationErrors value. At run time
 * _invoke evaluates the single child operation against the context map and passes the result to
 * the static execute. execute reads the AustinContext stored under the db key and hands both
 * values to ScriptOperationsItem.getGlobalErrors. getJava emits a source call to the same execute
 * method, so interpreted and generated code share one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.element.common.EntryValidationErrors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetGlobalErrorsOperation extends COperation {

	//Change the logger name if needed
	private static Logger logger = Logger.getLogger(GenGetGlobalErrorsOperation.class.getName());

	
	/**
	 * Child operation whose evaluated value is cast to EntryValidationErrors; _init sets it from
	 * the first argument.
	 */
	protected IOperation m_iopErrors = null;   //EntryValidationErrors

	/**
	 * Only the first argument is used and extra entries are ignored; an empty list makes get throw
	 * IndexOutOfBoundsException.
	 */
	protected void _init(ArrayList al) throws AustinException {
		m_iopErrors = (IOperation) al.get(0);
	}
	
	protected Object _invoke(HashMap hmContext) throws AustinException {

		EntryValidationErrors errors = null;
		// A null child leaves errors null but does not skip the call, so execute still runs with a
		// null argument.
		if (m_iopErrors != null)
			errors = (EntryValidationErrors)m_iopErrors.invoke(hmContext);

		return execute( hmContext , errors );
	}
	
	public static Object execute (HashMap hmContext ,
		EntryValidationErrors errors
    ) throws AustinException {

		// The context object comes from the map under the db key; if that key is absent, ctx is
		// null and is passed on unchanged.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsItem.getGlobalErrors( hmContext , errors , ctx );
				
	}

	public String getReturnType() {
		return null;
	}
		
	public String getJava() {
		
		// An absent child is written as the literal null, giving execute(hmContext ,
		// (EntryValidationErrors) null).
		String errors = (m_iopErrors == null) ? "null" : m_iopErrors.getJava();
		StringBuffer sb = new StringBuffer();

		sb.append(
"GenGetGlobalErrorsOperation.execute(hmContext , (EntryValidationErrors) " + errors + ")");		

    return sb.toString();
	}
	
	public HashSet<String> getImports()
	{
		HashSet<String> hs = super.getImports();

		//Change the following imports if needed
		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("com.ibm.ccd.element.common.*");
		hs.add("com.ibm.ccd.content.common.*");
		hs.add("com.ibm.ccd.common.enums.gen.SaveEventTypeEnum");
		hs.add("com.ibm.ccd.common.interpreter.util.*");
		return hs;
	}

}

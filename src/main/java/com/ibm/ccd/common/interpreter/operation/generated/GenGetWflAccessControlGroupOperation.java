/*
 * Returns a workflow's access control group as a String. One child operation yields the IWorkflow,
 * which execute forwards together with the context map and the db AustinContext to
 * ScriptOperationsWfl.getWflAccessControlGroup. The interpreter path goes through _invoke, and
 * compiled scripts call the same execute through the text getJava builds. The IWorkflow and gendb
 * imports are added for the generated source.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWfl;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetWflAccessControlGroupOperation extends COperation
{
	private static Logger logger = Logger.getLogger (GenGetWflAccessControlGroupOperation.class.getName());

	/**
	 * Child yielding the workflow; if it stays null, _invoke passes a null workflow without
	 * evaluating anything.
	 */
	protected IOperation m_iopWfl = null;

	protected void _init(ArrayList al) throws AustinException {

		// The argument list needs at least one entry.
		m_iopWfl = (IOperation) al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {

		// A child result that is not an IWorkflow fails with ClassCastException.
		IWorkflow wfl = (m_iopWfl != null) ? (IWorkflow) m_iopWfl.invoke(hmContext) : null;

		return execute (	hmContext, wfl);
	}

	public static Object execute (HashMap hmContext, IWorkflow wfl) throws AustinException {

		AustinContext ctx = (AustinContext) hmContext.get (ScriptContextEnum.CTX_ENUM.db);

		return ScriptOperationsWfl.getWflAccessControlGroup (hmContext, wfl, ctx);
	}
	
	public String getReturnType() {
		
		// Declares java.lang.String as the result type.
		return java.lang.String.class.getName();
	}

	public String getJava() {
		
		String wfl = (m_iopWfl == null) ? "null" : m_iopWfl.getJava();

		StringBuffer sb = new StringBuffer();
		sb.append ("GenGetWflAccessControlGroupOperation.execute(hmContext ");
		// The IWorkflow cast is written by its simple name, so getImports must supply its import.
		sb.append (", (IWorkflow) " + wfl);
		sb.append (")");
		return sb.toString();
	}
	
	public HashSet<String> getImports() 
    {
        HashSet<String> hs = super.getImports();
        hs.add ("com.ibm.ccd.workflow.interfaces.IWorkflow");
        // The gendb package is imported by wildcard along with IWorkflow.
        hs.add ("com.ibm.ccd.common.gendb.*");
        return hs;
    } 
    
}

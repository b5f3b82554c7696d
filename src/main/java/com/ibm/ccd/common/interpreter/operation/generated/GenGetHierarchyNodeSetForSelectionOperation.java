/*
 * Script operation that gets the hierarchy node set for an ISelection through
 * ScriptOperationsCatalog.getHierarchyNodeSetForSelection. _invoke evaluates the single child
 * operation and casts its value to ISelection. It then calls the static execute, which adds the
 * AustinContext stored in the context map under the db key. getJava emits source that calls the
 * same execute, so evaluated and generated code reach the library call the same way.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ISelection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetHierarchyNodeSetForSelectionOperation extends COperation {

	//Change the logger name if needed
	private static Logger logger = Logger.getLogger(GenGetHierarchyNodeSetForSelectionOperation.class.getName());

	
	/**
	 * The trailing comment says Selection, but the value is cast to the ISelection interface in
	 * _invoke.
	 */
	protected IOperation m_iopSelection = null;   //Selection

	/**
	 * Reads only the first list entry; an empty list throws IndexOutOfBoundsException.
	 */
	protected void _init(ArrayList al) throws AustinException {
		m_iopSelection = (IOperation) al.get(0);
	}
	
	protected Object _invoke(HashMap hmContext) throws AustinException {

		// A null child leaves selection null, and the call still goes ahead with that null.
		ISelection selection = null;
		if (m_iopSelection != null)
			selection = (ISelection)m_iopSelection.invoke(hmContext);

		return execute( hmContext , selection );
	}
	
	public static Object execute (HashMap hmContext ,
		ISelection selection
    ) throws AustinException {

		// ctx is null when the map has no entry under the db key; it is handed on as is.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsCatalog.getHierarchyNodeSetForSelection( hmContext , selection , ctx );
				
	}

	public String getReturnType() {
		return null;
	}
		
	public String getJava() {
		
		// Example: a null child produces execute(hmContext , (ISelection) null).
		String selection = (m_iopSelection == null) ? "null" : m_iopSelection.getJava();
		StringBuffer sb = new StringBuffer();

		sb.append(
"GenGetHierarchyNodeSetForSelectionOperation.execute(hmContext , (ISelection) " + selection + ")");		

    return sb.toString();
	}
	
	public HashSet<String> getImports()
	{
		HashSet<String> hs = super.getImports();

		//Change the following imports if needed
		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("com.ibm.ccd.content.common.*");
		return hs;
	}

}

/*
 * Script operation that asks ScriptOperationsExport.getHierarchyNameToExport for a hierarchy name
 * taken from an EnvObjectContainer. _invoke evaluates the single child operation, casts its value
 * to EnvObjectContainer and passes it with the context map to the static execute. Unlike
 * operations that fetch an AustinContext, execute passes only the map and the container. getJava
 * writes the matching call, and getImports adds the container class it names.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsExport;
import com.ibm.ccd.envexpimp.common.EnvObjectContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetHierarchyNameToExportOperation extends COperation {

	//Change the logger name if needed
	private static Logger logger = Logger.getLogger(GenGetHierarchyNameToExportOperation.class.getName());

	
	/**
	 * Child operation from the first argument; its value must be an EnvObjectContainer, or the
	 * cast in _invoke throws ClassCastException.
	 */
	protected IOperation m_iopEnvObjectList = null;   //EnvObjectContainer

	protected void _init(ArrayList al) throws AustinException {
		m_iopEnvObjectList = (IOperation) al.get(0);
	}
	
	protected Object _invoke(HashMap hmContext) throws AustinException {

		// If the child is null, the container stays null and execute is still called with it.
		EnvObjectContainer envObjectList = null;
		if (m_iopEnvObjectList != null)
			envObjectList = (EnvObjectContainer)m_iopEnvObjectList.invoke(hmContext);

		return execute( hmContext , envObjectList );
	}
	
	public static Object execute (HashMap hmContext ,
		EnvObjectContainer envObjectList
    ) throws AustinException {

		// No context object is read from the map here; the map itself is passed on.
		return ScriptOperationsExport.getHierarchyNameToExport( hmContext , envObjectList );
				
	}

	public String getReturnType() {
		// Names String as the result type of this operation.
		return "java.lang.String";
	}
		
	public String getJava() {
		
		// The cast in the generated text uses the fully qualified class name, so it compiles even
		// without the added import.
		String envObjectList = (m_iopEnvObjectList == null) ? "null" : m_iopEnvObjectList.getJava();
		StringBuffer sb = new StringBuffer();

		sb.append(
"GenGetHierarchyNameToExportOperation.execute(hmContext , (com.ibm.ccd.envexpimp.common.EnvObjectContainer) " + envObjectList + ")");		

    return sb.toString();
	}
	
	public HashSet<String> getImports()
	{
		HashSet<String> hs = super.getImports();

		//Change the following imports if needed
		hs.add("com.ibm.ccd.envexpimp.common.EnvObjectContainer");
		return hs;
	}

}

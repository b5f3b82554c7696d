/*
 * Script operation that returns the type of a hierarchy given as an ICategoryTree. _invoke
 * evaluates the single child operation, casts its value to ICategoryTree and passes it with the
 * context map to the static execute. execute delegates to
 * ScriptOperationsCategory.getHierarchyType without reading any context object. getJava emits the
 * same call as source text, and getImports adds the ICategoryTree interface that the cast in that
 * text needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetHierarchyTypeOperation extends COperation {

	//Change the logger name if needed
	private static Logger logger = Logger.getLogger(GenGetHierarchyTypeOperation.class.getName());

	
	/**
	 * Child operation from the first argument, evaluated to the tree whose type is asked for.
	 */
	protected IOperation m_iopHierarchy = null;   //ICategoryTree

	protected void _init(ArrayList al) throws AustinException {
		m_iopHierarchy = (IOperation) al.get(0);
	}
	
	protected Object _invoke(HashMap hmContext) throws AustinException {

		// If the child is null, the tree stays null and is passed to execute anyway.
		ICategoryTree hierarchy = null;
		if (m_iopHierarchy != null)
			hierarchy = (ICategoryTree)m_iopHierarchy.invoke(hmContext);

		return execute( hmContext , hierarchy );
	}
	
	public static Object execute (HashMap hmContext ,
		ICategoryTree hierarchy
    ) throws AustinException {

		return ScriptOperationsCategory.getHierarchyType( hmContext , hierarchy );
				
	}

	public String getReturnType() {
		// Reports String as the result type.
		return "java.lang.String";
	}
		
	public String getJava() {
		
		// A missing child renders as null, so the generated call casts the literal null to
		// ICategoryTree.
		String hierarchy = (m_iopHierarchy == null) ? "null" : m_iopHierarchy.getJava();
		StringBuffer sb = new StringBuffer();

		sb.append(
"GenGetHierarchyTypeOperation.execute(hmContext , (ICategoryTree) " + hierarchy + ")");		

    return sb.toString();
	}
	
	public HashSet<String> getImports()
	{
		HashSet<String> hs = super.getImports();

		//Change the following imports if needed
		hs.add("com.ibm.ccd.content.interfaces.ICategoryTree");
		return hs;
	}

}

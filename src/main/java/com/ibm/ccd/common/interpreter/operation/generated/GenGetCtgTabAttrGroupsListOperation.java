/*
 * Script operation that asks ScriptOperationsCtgview for a catalog tab's attribute group list,
 * passing the database context from the shared map. _init keeps the single argument operation, and
 * _invoke evaluates it and calls the static execute. getJava emits source that calls the same
 * execute, so interpreted and compiled scripts take one route.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCtgview;
import com.ibm.ccd.content.common.CtgTab;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCtgTabAttrGroupsListOperation extends COperation {
	private static Logger logger = Logger.getLogger( GenGetCtgTabAttrGroupsListOperation.class.getName() );

	protected IOperation m_iopCtgTab = null;
  
  	protected void _init(ArrayList al) throws AustinException {
    	// Requires at least one argument: an empty list makes ArrayList.get throw
    	// IndexOutOfBoundsException, and any extra arguments are ignored.
    	m_iopCtgTab = (IOperation)al.get( 0 );
  	} 
  

  	protected Object _invoke( HashMap hmContext ) throws AustinException { 		
				// A result that is not a CtgTab fails here with ClassCastException; an unset
				// operand passes null on.
				CtgTab ctgTab = m_iopCtgTab != null ? (CtgTab) m_iopCtgTab.invoke( hmContext ) : null;
				
	
		return execute( hmContext, ctgTab );
  	}


	/**
	 * this function is only used by code generator - don't use anywhere else.
	 */
	public static Object execute (HashMap hmContext, CtgTab ctgTab) throws AustinException {
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);		
		  return ScriptOperationsCtgview.getCtgTabAttrGroupsList(hmContext,  ctgTab , ctx );
	}


	public String getReturnType() {
		return null;
	}

  	public String getJava() {
		
		String ctgTab = m_iopCtgTab == null ? "null" : m_iopCtgTab.getJava();
		
    	StringBuffer sb = new StringBuffer();
		  sb.append("GenGetCtgTabAttrGroupsListOperation.execute(hmContext " +				
				", (CtgTab) "+ctgTab+")");
    	
    	return sb.toString();
  	}


	public HashSet<String> getImports() {
		HashSet<String> hs = super.getImports();
		// The emitted cast names CtgTab by its simple name, and this package import resolves it.
		hs.add("com.ibm.ccd.content.common.*");
		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("com.ibm.ccd.element.common.*");
		hs.add("com.ibm.ccd.common.util.*");
		return hs;
	}	
}

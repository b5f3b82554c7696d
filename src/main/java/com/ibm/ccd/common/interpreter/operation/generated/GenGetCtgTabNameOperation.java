/*
 * Script operation that returns a catalog tab's name as a String through ScriptOperationsCtgview,
 * with the database context taken from the shared map. _invoke evaluates the one stored argument
 * and calls the static execute; getJava instead emits source that calls that execute.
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

public class GenGetCtgTabNameOperation extends COperation {
	private static Logger logger = Logger.getLogger( GenGetCtgTabNameOperation.class.getName() );

	protected IOperation m_iopTab = null;
  
  	protected void _init(ArrayList al) throws AustinException {
    	m_iopTab = (IOperation)al.get( 0 );
  	} 
  

  	protected Object _invoke( HashMap hmContext ) throws AustinException { 		
				CtgTab tab = m_iopTab != null ? (CtgTab) m_iopTab.invoke( hmContext ) : null;
				
	
		return execute( hmContext, tab );
  	}


	/**
	 * this function is only used by code generator - don't use anywhere else.
	 */
	public static Object execute (HashMap hmContext, CtgTab tab) throws AustinException {
		// Looked up under the db key; if the map holds no entry, null is passed as the context.
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);		
		  return ScriptOperationsCtgview.getCtgTabName(hmContext,  tab , ctx );
	}


	public String getReturnType() {
		// Declares the result as a String, matching a tab name.
		return "java.lang.String";
	}

  	public String getJava() {
		
		// An unset argument is written as the literal null, so the emitted call still has its one
		// parameter.
		String tab = m_iopTab == null ? "null" : m_iopTab.getJava();
		
    	StringBuffer sb = new StringBuffer();
		  sb.append("GenGetCtgTabNameOperation.execute(hmContext " +				
				", (CtgTab) "+tab+")");
    	
    	return sb.toString();
  	}


	public HashSet<String> getImports() {
		HashSet<String> hs = super.getImports();
		hs.add("com.ibm.ccd.common.util.*");
		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("com.ibm.ccd.content.common.*");
		hs.add("com.ibm.ccd.element.interfaces.*");
		return hs;
	}	
}

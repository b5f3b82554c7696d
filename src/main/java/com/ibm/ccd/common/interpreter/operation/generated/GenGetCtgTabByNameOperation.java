/*
 * Script operation that looks up a tab by name within a catalog view, delegating to
 * ScriptOperationsCtgview. execute forwards only the map, the view and the name, with no database
 * context. _invoke evaluates the two stored argument operations in order, and getJava emits a call
 * to the same execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCtgview;
import com.ibm.ccd.content.common.CtgView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCtgTabByNameOperation extends COperation {
	private static Logger logger = Logger.getLogger( GenGetCtgTabByNameOperation.class.getName() );

	protected IOperation m_iopCtgTab = null;
  	protected IOperation m_iopCtgName = null;
  
  	protected void _init(ArrayList al) throws AustinException {
    	m_iopCtgTab = (IOperation)al.get( 0 );
    	// Both arguments are required: with fewer than two, ArrayList.get throws
    	// IndexOutOfBoundsException.
    	m_iopCtgName = (IOperation)al.get( 1 );
  	} 
  

  	protected Object _invoke( HashMap hmContext ) throws AustinException { 		
				// The first argument is cast to CtgView, and the second, evaluated next, to
				// String; mismatched results throw ClassCastException.
				CtgView ctgTab = m_iopCtgTab != null ? (CtgView) m_iopCtgTab.invoke( hmContext ) : null;
				
				String ctgName = m_iopCtgName != null ? (String) m_iopCtgName.invoke( hmContext ) : null;
				
	
		return execute( hmContext, ctgTab , ctgName );
  	}


	/**
	 * this function is only used by code generator - don't use anywhere else.
	 */
	public static Object execute (HashMap hmContext, CtgView ctgTab , String ctgName) throws AustinException {
		
		  return ScriptOperationsCtgview.getCtgTabByName(hmContext,  ctgTab , ctgName );
	}


	public String getReturnType() {
		return null;
	}

  	public String getJava() {
		
		String ctgTab = m_iopCtgTab == null ? "null" : m_iopCtgTab.getJava();
		
		String ctgName = m_iopCtgName == null ? "null" : m_iopCtgName.getJava();
		
    	StringBuffer sb = new StringBuffer();
		  sb.append("GenGetCtgTabByNameOperation.execute(hmContext " +				
				", (CtgView) "+ctgTab+
				", (String) "+ctgName+")");
    	
    	return sb.toString();
  	}


	public HashSet<String> getImports() {
		HashSet<String> hs = super.getImports();
		hs.add("com.ibm.ccd.content.common.*");
		return hs;
	}	
}

/*
 * Script operation that lists the tabs of a catalog view through ScriptOperationsCtgview, with no
 * database context passed. _invoke evaluates the stored view argument and calls the static
 * execute; getJava emits a call to the same execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCtgview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCtgTabsOperation extends COperation {
	private static Logger logger = Logger.getLogger( GenGetCtgTabsOperation.class.getName() );

	protected IOperation m_iopCtgView = null;
  
  	protected void _init(ArrayList al) throws AustinException {
    	// Only the first argument is read; an empty list throws IndexOutOfBoundsException.
    	m_iopCtgView = (IOperation)al.get( 0 );
  	} 
  

  	protected Object _invoke( HashMap hmContext ) throws AustinException { 		
				// The view argument must evaluate to an ICtgView or a ClassCastException is
				// thrown; null passes through.
				com.ibm.ccd.content.interfaces.ICtgView ctgView = m_iopCtgView != null ? (com.ibm.ccd.content.interfaces.ICtgView) m_iopCtgView.invoke( hmContext ) : null;
				
	
		return execute( hmContext, ctgView );
  	}


	/**
	 * this function is only used by code generator - don't use anywhere else.
	 */
	public static Object execute (HashMap hmContext, com.ibm.ccd.content.interfaces.ICtgView ctgView) throws AustinException {
		
		  return ScriptOperationsCtgview.getCtgTabs(hmContext,  ctgView );
	}


	public String getReturnType() {
		return null;
	}

  	public String getJava() {
		
		String ctgView = m_iopCtgView == null ? "null" : m_iopCtgView.getJava();
		
    	StringBuffer sb = new StringBuffer();
		  sb.append("GenGetCtgTabsOperation.execute(hmContext " +				
				", (ICtgView) "+ctgView+")");
    	
    	return sb.toString();
  	}


	public HashSet<String> getImports() {
		HashSet<String> hs = super.getImports();
		hs.add("com.ibm.ccd.content.interfaces.*");
		return hs;
	}	
}

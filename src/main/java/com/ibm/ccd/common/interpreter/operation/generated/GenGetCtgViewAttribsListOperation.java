/*
 * Script operation that returns the attribute list of a catalog view via ScriptOperationsCtgview,
 * passing only the map and the view with no database context. _invoke evaluates the single stored
 * argument and calls the static execute, which the source built by getJava also calls.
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

public class GenGetCtgViewAttribsListOperation extends COperation {
	private static Logger logger = Logger.getLogger( GenGetCtgViewAttribsListOperation.class.getName() );

	protected IOperation m_iopCtgView = null;
  
  	protected void _init(ArrayList al) throws AustinException {
    	// Reads only the first argument; an empty list throws IndexOutOfBoundsException.
    	m_iopCtgView = (IOperation)al.get( 0 );
  	} 
  

  	protected Object _invoke( HashMap hmContext ) throws AustinException { 		
				// A result that is not an ICtgView throws ClassCastException; an unset operand
				// yields null.
				com.ibm.ccd.content.interfaces.ICtgView ctgView = m_iopCtgView != null ? (com.ibm.ccd.content.interfaces.ICtgView) m_iopCtgView.invoke( hmContext ) : null;
				
	
		return execute( hmContext, ctgView );
  	}


	/**
	 * this function is only used by code generator - don't use anywhere else.
	 */
	public static Object execute (HashMap hmContext, com.ibm.ccd.content.interfaces.ICtgView ctgView) throws AustinException {
		
		  return ScriptOperationsCtgview.getCtgViewAttribsList(hmContext,  ctgView );
	}


	public String getReturnType() {
		return null;
	}

  	public String getJava() {
		
		String ctgView = m_iopCtgView == null ? "null" : m_iopCtgView.getJava();
		
    	StringBuffer sb = new StringBuffer();
		  // For view source v this yields GenGetCtgViewAttribsListOperation.execute(hmContext ,
		  // (ICtgView) v).
		  sb.append("GenGetCtgViewAttribsListOperation.execute(hmContext " +				
				", (ICtgView) "+ctgView+")");
    	
    	return sb.toString();
  	}


	public HashSet<String> getImports() {
		HashSet<String> hs = super.getImports();
		hs.add("com.ibm.ccd.content.interfaces.*");
		return hs;
	}	
}

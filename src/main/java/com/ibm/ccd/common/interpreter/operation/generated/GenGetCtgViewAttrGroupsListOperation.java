/*
 * Script operation that returns the attribute group list of a catalog view, delegating to
 * ScriptOperationsCtgview with the database context read from the shared map. _init keeps one
 * argument operation, and _invoke evaluates it and calls the static execute. getJava writes source
 * that calls the same execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCtgview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCtgViewAttrGroupsListOperation extends COperation {
	private static Logger logger = Logger.getLogger( GenGetCtgViewAttrGroupsListOperation.class.getName() );

	protected IOperation m_iopCtgView = null;
  
  	protected void _init(ArrayList al) throws AustinException {
    	m_iopCtgView = (IOperation)al.get( 0 );
  	} 
  

  	protected Object _invoke( HashMap hmContext ) throws AustinException { 		
				com.ibm.ccd.content.interfaces.ICtgView ctgView = m_iopCtgView != null ? (com.ibm.ccd.content.interfaces.ICtgView) m_iopCtgView.invoke( hmContext ) : null;
				
	
		return execute( hmContext, ctgView );
  	}


	/**
	 * this function is only used by code generator - don't use anywhere else.
	 */
	public static Object execute (HashMap hmContext, com.ibm.ccd.content.interfaces.ICtgView ctgView) throws AustinException {
		// Taken from the map under the db key; when absent, null is forwarded to the delegate.
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);		
		  return ScriptOperationsCtgview.getCtgViewAttrGroupsList(hmContext,  ctgView , ctx );
	}


	public String getReturnType() {
		return null;
	}

  	public String getJava() {
		
		// An unset argument becomes the literal null, giving execute(hmContext , (ICtgView) null).
		String ctgView = m_iopCtgView == null ? "null" : m_iopCtgView.getJava();
		
    	StringBuffer sb = new StringBuffer();
		  sb.append("GenGetCtgViewAttrGroupsListOperation.execute(hmContext " +				
				", (ICtgView) "+ctgView+")");
    	
    	return sb.toString();
  	}


	public HashSet<String> getImports() {
		// Needed for the simple ICtgView cast in the emitted text; the other two packages are
		// added alongside it.
		HashSet<String> hs = super.getImports();
		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("com.ibm.ccd.element.common.*");
		hs.add("com.ibm.ccd.common.util.*");
		return hs;
	}	
}

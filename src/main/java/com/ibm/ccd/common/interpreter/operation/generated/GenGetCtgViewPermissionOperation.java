/*
 * Script operation that gets a catalog view's permission for a path as a String, delegating to
 * ScriptOperationsCtgview with the database context from the shared map. _init takes two required
 * arguments, and _invoke evaluates them and calls the static execute. getJava emits a call to that
 * same execute.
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

public class GenGetCtgViewPermissionOperation extends COperation {
	private static Logger logger = Logger.getLogger( GenGetCtgViewPermissionOperation.class.getName() );

	protected IOperation m_iopCtgView = null;
  	protected IOperation m_iopPath = null;
  
  	protected void _init(ArrayList al) throws AustinException {
    	m_iopCtgView = (IOperation)al.get( 0 );
    	// Both arguments are required; a list with fewer than two throws
    	// IndexOutOfBoundsException.
    	m_iopPath = (IOperation)al.get( 1 );
  	} 
  

  	protected Object _invoke( HashMap hmContext ) throws AustinException { 		
				com.ibm.ccd.content.interfaces.ICtgView ctgView = m_iopCtgView != null ? (com.ibm.ccd.content.interfaces.ICtgView) m_iopCtgView.invoke( hmContext ) : null;
				
				// Evaluated after the view; a result that is not a String throws
				// ClassCastException, and an unset operand passes null.
				String path = m_iopPath != null ? (String) m_iopPath.invoke( hmContext ) : null;
				
	
		return execute( hmContext, ctgView , path );
  	}


	/**
	 * this function is only used by code generator - don't use anywhere else.
	 */
	public static Object execute (HashMap hmContext, com.ibm.ccd.content.interfaces.ICtgView ctgView , String path) throws AustinException {
		// Read under the db key; a missing entry is forwarded as null.
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);		
		  return ScriptOperationsCtgview.getCtgViewPermission(hmContext,  ctgView , path , ctx );
	}


	public String getReturnType() {
		return "java.lang.String";
	}

  	public String getJava() {
		
		String ctgView = m_iopCtgView == null ? "null" : m_iopCtgView.getJava();
		
		String path = m_iopPath == null ? "null" : m_iopPath.getJava();
		
    	StringBuffer sb = new StringBuffer();
		  // For view source v and path source p it yields
		  // GenGetCtgViewPermissionOperation.execute(hmContext , (ICtgView) v, (String) p).
		  sb.append("GenGetCtgViewPermissionOperation.execute(hmContext " +				
				", (ICtgView) "+ctgView+
				", (String) "+path+")");
    	
    	return sb.toString();
  	}


	public HashSet<String> getImports() {
		HashSet<String> hs = super.getImports();
		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("com.ibm.ccd.element.interfaces.*");
		hs.add("com.ibm.ccd.element.common.*");
		hs.add("com.ibm.ccd.common.util.*");
		return hs;
	}	
}

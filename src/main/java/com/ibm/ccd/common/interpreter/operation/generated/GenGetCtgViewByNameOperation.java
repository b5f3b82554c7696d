/*
 * Script operation that finds a catalog view of a container by name and view type, delegating to
 * ScriptOperationsCtgview with the database context from the shared map. Only the container
 * argument is required; the name and the type are optional and default to null. _invoke evaluates
 * the stored arguments in order and calls the static execute, while getJava emits source that
 * calls the same execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCtgview;
import com.ibm.ccd.element.interfaces.IContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCtgViewByNameOperation extends COperation {
	private static Logger logger = Logger.getLogger( GenGetCtgViewByNameOperation.class.getName() );

	protected IOperation m_iopContainer = null;
	protected IOperation m_iopSViewName = null;
  	protected IOperation m_iopSViewType = null;
  
  	protected void _init(ArrayList al) throws AustinException {
    	m_iopContainer = (IOperation)al.get( 0 );
    	// The size checks keep ArrayList.get in range: with one argument both name and type stay
    	// null, and with two only the type stays null.
    	if (al.size() > 1)
      	m_iopSViewName = (IOperation)al.get( 1 );
    	if (al.size() > 2)
      	m_iopSViewType = (IOperation)al.get( 2 );
  	} 
  

  	protected Object _invoke( HashMap hmContext ) throws AustinException { 		
				// Evaluated in the order container, name, type, each against the same map; a wrong
				// result type throws ClassCastException.
				IContainer container = m_iopContainer != null ? (IContainer) m_iopContainer.invoke( hmContext ) : null;
				
				String sViewName = m_iopSViewName != null ? (String) m_iopSViewName.invoke( hmContext ) : null;
				
				String sViewType = m_iopSViewType != null ? (String) m_iopSViewType.invoke( hmContext ) : null;
				
	
		return execute( hmContext, container , sViewName , sViewType );
  	}


	/**
	 * this function is only used by code generator - don't use anywhere else.
	 */
	public static Object execute (HashMap hmContext, IContainer container , String sViewName , String sViewType) throws AustinException {
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);		
		  return ScriptOperationsCtgview.getCtgViewByName(hmContext,  container , sViewName , sViewType , ctx );
	}


	public String getReturnType() {
		return null;
	}

  	public String getJava() {
		
		String container = m_iopContainer == null ? "null" : m_iopContainer.getJava();
		
		String sViewName = m_iopSViewName == null ? "null" : m_iopSViewName.getJava();
		
    	// Missing optional arguments are written as null, so the emitted call always passes all
    	// three parameters; for container c and name "x" it gives execute(hmContext , (IContainer)
    	// c, (String) "x", (String) null).
    	String sViewType = m_iopSViewType == null ? "null" : m_iopSViewType.getJava();
		
    	StringBuffer sb = new StringBuffer();
		  sb.append("GenGetCtgViewByNameOperation.execute(hmContext " +				
				", (IContainer) "+container+
				", (String) "+sViewName+
				", (String) "+sViewType+")");
    	
    	return sb.toString();
  	}


	public HashSet<String> getImports() {
		HashSet<String> hs = super.getImports();
		hs.add("com.ibm.ccd.element.interfaces.*");
		hs.add("com.ibm.ccd.common.enums.gen.*");
		hs.add("com.ibm.ccd.content.common.*");
		return hs;
	}	
}

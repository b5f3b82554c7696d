/*
 * Fetches a catalog's spec for the script interpreter, either by running at once or by emitting
 * equivalent Java. _invoke evaluates the argument operations stored by _init and passes their
 * results to the static execute. getJava writes source that calls that same execute, and
 * getImports names the packages that source needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCtgSpecOperation extends COperation {
	private static Logger logger = Logger.getLogger( GenGetCtgSpecOperation.class.getName() );

	protected IOperation m_iopCtg = null;
  	/**
  	 * Optional; left null when only one argument is given, so execute then receives a null flag.
  	 */
  	protected IOperation m_iopBoolGetImmutableSpec = null;
  
  	protected void _init(ArrayList al) throws AustinException {
    	m_iopCtg = (IOperation)al.get( 0 );
    	if (al.size() > 1)
      	m_iopBoolGetImmutableSpec = (IOperation)al.get( 1 );
  	} 
  

  	protected Object _invoke( HashMap hmContext ) throws AustinException { 		
				com.ibm.ccd.content.interfaces.ICatalog ctg = m_iopCtg != null ? (com.ibm.ccd.content.interfaces.ICatalog) m_iopCtg.invoke( hmContext ) : null;
				
				Boolean boolGetImmutableSpec = m_iopBoolGetImmutableSpec != null ? (Boolean) m_iopBoolGetImmutableSpec.invoke( hmContext ) : null;
				
	
		return execute( hmContext, ctg , boolGetImmutableSpec );
  	}


	/**
	 * this function is only used by code generator - don't use anywhere else.
	 */
	public static Object execute (HashMap hmContext, com.ibm.ccd.content.interfaces.ICatalog ctg , Boolean boolGetImmutableSpec) throws AustinException {
		// Read from the shared map under the db key; a missing entry is forwarded as null.
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);		
		  return ScriptOperationsCatalog.getCtgSpec(hmContext,  ctg , boolGetImmutableSpec , ctx );
	}


	public String getReturnType() {
		return null;
	}

  	public String getJava() {
		
		String ctg = m_iopCtg == null ? "null" : m_iopCtg.getJava();
		
		String boolGetImmutableSpec = m_iopBoolGetImmutableSpec == null ? "null" : m_iopBoolGetImmutableSpec.getJava();
		
    	StringBuffer sb = new StringBuffer();
		  // For catalog source c and no flag this yields GenGetCtgSpecOperation.execute(hmContext
		  // , (com.ibm.ccd.content.interfaces.ICatalog) c, (Boolean) null), so the emitted code
		  // needs a variable named hmContext in scope.
		  sb.append("GenGetCtgSpecOperation.execute(hmContext " +				
				", (com.ibm.ccd.content.interfaces.ICatalog) "+ctg+
				", (Boolean) "+boolGetImmutableSpec+")");
    	
    	return sb.toString();
  	}


	public HashSet<String> getImports() {
		HashSet<String> hs = super.getImports();
		hs.add("com.ibm.ccd.element.interfaces.*");
		return hs;
	}	
}

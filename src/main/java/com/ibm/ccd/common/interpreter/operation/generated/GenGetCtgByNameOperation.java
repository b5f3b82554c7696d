/*
 * Looks up a catalog by name, with an optional read-only flag, as an interpreter operation. Both
 * arguments are optional: any that are missing reach the static execute as null. execute takes two
 * values from the context map, the db context and the current catalog under CTG_ENUM, and passes
 * them to ScriptOperationsCatalog. getJava emits the same call as source text.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCtgByNameOperation extends COperation {


	private static Logger logger = Logger.getLogger(GenGetCtgByNameOperation.class.getName());

	// constructor
	public GenGetCtgByNameOperation(){
		super();
	}

	protected IOperation m_iopSCtgName = null;
	// parameter overloading
	protected IOperation m_iopBReadOnly = null;

	@Override
	protected void _init(ArrayList al) throws AustinException {
		
		// Both arguments are optional. An empty list leaves both children null, so execute is
		// called with (null, null); a one-element list sets only the name.
		if (al.size()>0) m_iopSCtgName = (IOperation) al.get(0);
		if (al.size()>1) m_iopBReadOnly = (IOperation) al.get(1);
	}
	
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException{
		
		String sCtgName = m_iopSCtgName!=null?(String ) m_iopSCtgName.invoke(hmContext):null;
		// The flag child must produce a Boolean or null; a primitive-looking value of another type
		// fails this cast.
		Boolean bReadOnly = m_iopBReadOnly!=null?(Boolean ) m_iopBReadOnly.invoke(hmContext):null;

		return this.execute(hmContext, sCtgName ,bReadOnly );
	}
	public static Object execute( HashMap hmContext,String sCtgName ,Boolean bReadOnly )  throws AustinException{
		
			AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
			// Besides the db context, the catalog stored under the db key of CTG_ENUM is read from
			// the map and passed to the lookup.
			ICatalog ctg = (ICatalog)hmContext.get(ScriptContextEnum.CTG_ENUM.db);

			return com.ibm.ccd.common.script.ScriptOperationsCatalog.getCtgByName(hmContext, sCtgName ,bReadOnly, ctx, ctg );
	}
	
	// generated function
	@Override
	public String getReturnType() {
		
		return null;
	}

	@Override
	public String getJava() {
		String sCtgName= m_iopSCtgName==null?"null":m_iopSCtgName.getJava();
		String bReadOnly= m_iopBReadOnly==null?"null":m_iopBReadOnly.getJava();

		StringBuffer sb = new StringBuffer();
		// An absent name or flag is emitted as a cast null, matching what _invoke would pass.
		sb.append("GenGetCtgByNameOperation.execute(hmContext , (String) " + sCtgName+  ", (Boolean) "+bReadOnly+")");
		return sb.toString();
	}
	
	@Override
	public HashSet<String> getImports() {
		HashSet<String> hs =  super.getImports();

		hs.add("com.ibm.ccd.content.interfaces.ICatalog");
		return hs;
	}
}

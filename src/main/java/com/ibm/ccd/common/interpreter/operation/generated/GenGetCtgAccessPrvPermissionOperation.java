/*
 * Reads one named permission from a catalog access privilege object. _invoke evaluates two
 * children in order, first the privilege and then the access name, casts them, and passes both to
 * the static execute. execute adds the db context and calls ScriptOperationsCtgaccprv. getJava
 * emits the same call as source, relying on the wildcard imports from getImports for its short
 * type names.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ICtgAccessPrv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCtgAccessPrvPermissionOperation extends COperation {


	private static Logger logger = Logger.getLogger(GenGetCtgAccessPrvPermissionOperation.class.getName());

	// constructor
	public GenGetCtgAccessPrvPermissionOperation(){
		super();
	}

	protected IOperation m_iopCap = null;
	protected IOperation m_iopAcName = null;

	@Override
	protected void _init(ArrayList al) throws AustinException {
		
		// Both arguments are positional and required; a list with fewer than two makes get throw
		// IndexOutOfBoundsException.
		m_iopCap = (IOperation) al.get(0);
		m_iopAcName = (IOperation) al.get(1);
	}
	
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException{
		
		// A null child passes null on, and a result of the wrong type fails the cast before
		// execute runs.
		ICtgAccessPrv cap = m_iopCap!=null?(ICtgAccessPrv ) m_iopCap.invoke(hmContext):null;
		String acName = m_iopAcName!=null?(String ) m_iopAcName.invoke(hmContext):null;

		return this.execute(hmContext, cap ,acName );
	}
	public static Object execute( HashMap hmContext,ICtgAccessPrv cap ,String acName )  throws AustinException{
		
			// The context is taken from the db key of CTX_ENUM; an absent entry becomes null.
			AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);

			return com.ibm.ccd.common.script.ScriptOperationsCtgaccprv.getCtgAccessPrvPermission(hmContext, cap ,acName, ctx );
	}
	
	// generated function
	@Override
	public String getReturnType() {
		
		// Declares the script-level result type as a fully qualified class name.
		return "java.lang.String";
	}

	@Override
	public String getJava() {
		String cap= m_iopCap==null?"null":m_iopCap.getJava();
		String acName= m_iopAcName==null?"null":m_iopAcName.getJava();

		StringBuffer sb = new StringBuffer();
		// Each missing child is emitted as a cast null, so the generated call always has two
		// arguments.
		sb.append("GenGetCtgAccessPrvPermissionOperation.execute(hmContext , (ICtgAccessPrv) " + cap+  ", (String) "+acName+")");
		return sb.toString();
	}
	
	@Override
	public HashSet<String> getImports() {
		HashSet<String> hs =  super.getImports();

		// These wildcard imports resolve the short ICtgAccessPrv cast used in the emitted source.
		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("com.ibm.ccd.element.interfaces.*");
		hs.add("com.ibm.ccd.element.common.*");
		hs.add("com.ibm.ccd.common.util.*");
		return hs;
	}
}

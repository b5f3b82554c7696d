/*
 * Fetches the catalog access privilege for a role on a container as an interpreter operation. The
 * container argument is required and the role name is optional, and a missing role name flows
 * through as null. _invoke evaluates whichever children exist and passes them to the static
 * execute, which adds the db context before calling ScriptOperationsCtgaccprv. getJava emits the
 * same call as source text.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.IContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCtgAccessPrvByRoleOperation extends COperation {


	private static Logger logger = Logger.getLogger(GenGetCtgAccessPrvByRoleOperation.class.getName());

	// constructor
	public GenGetCtgAccessPrvByRoleOperation(){
		super();
	}

	/**
	 * Set by _init from the first argument; a list without one throws there.
	 */
	protected IOperation m_iopContainer = null;
	// parameter overloading
	protected IOperation m_iopSRoleName = null;

	@Override
	protected void _init(ArrayList al) throws AustinException {
		
		m_iopContainer = (IOperation) al.get(0);
		// With a single argument, the role name child is never set, so sRoleName reaches execute
		// as null. For example, a one-element list gives (container, null).
		if (al.size()>1) m_iopSRoleName = (IOperation) al.get(1);
	}
	
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException{
		
		IContainer container = m_iopContainer!=null?(IContainer ) m_iopContainer.invoke(hmContext):null;
		String sRoleName = m_iopSRoleName!=null?(String ) m_iopSRoleName.invoke(hmContext):null;

		return this.execute(hmContext, container ,sRoleName );
	}
	public static Object execute( HashMap hmContext,IContainer container ,String sRoleName )  throws AustinException{
		
			// The context is read from the db key of CTX_ENUM and passed last.
			AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);

			return com.ibm.ccd.common.script.ScriptOperationsCtgaccprv.getCtgAccessPrvByRole(hmContext, container ,sRoleName, ctx );
	}
	
	// generated function
	@Override
	public String getReturnType() {
		
		return null;
	}

	@Override
	public String getJava() {
		String container= m_iopContainer==null?"null":m_iopContainer.getJava();
		String sRoleName= m_iopSRoleName==null?"null":m_iopSRoleName.getJava();

		StringBuffer sb = new StringBuffer();
		// An absent role name is emitted as "(String) null", matching the null that _invoke would
		// pass.
		sb.append("GenGetCtgAccessPrvByRoleOperation.execute(hmContext , (IContainer) " + container+  ", (String) "+sRoleName+")");
		return sb.toString();
	}
	
	@Override
	public HashSet<String> getImports() {
		HashSet<String> hs =  super.getImports();

		// Wildcard imports make the short IContainer name in the emitted cast resolve, along with
		// other types in these packages.
		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("com.ibm.ccd.element.interfaces.*");
		hs.add("com.ibm.ccd.content.common.*");
		hs.add("com.ibm.ccd.common.gendb.*");
		return hs;
	}
}

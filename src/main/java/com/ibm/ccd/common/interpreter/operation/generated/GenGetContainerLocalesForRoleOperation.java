/*
 * Wraps the catalog script call that lists a container's locales for a role. The arguments come in
 * a fixed order, container first and role second, and are read that way by _init, _invoke and
 * getJava. At run time each child operation is evaluated against the context map and cast before
 * the static execute adds the db context. getJava builds the equivalent call as source text, and
 * getImports supplies the short type names that text uses.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.IContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetContainerLocalesForRoleOperation extends COperation {


	private static Logger logger = Logger.getLogger(GenGetContainerLocalesForRoleOperation.class.getName());

	// constructor
	public GenGetContainerLocalesForRoleOperation(){
		super();
	}

	protected IOperation m_iopContainer = null;
	protected IOperation m_iopRole = null;

	@Override
	protected void _init(ArrayList al) throws AustinException {
		
		// Both arguments are positional and required, so a list shorter than two makes get throw
		// IndexOutOfBoundsException.
		m_iopContainer = (IOperation) al.get(0);
		m_iopRole = (IOperation) al.get(1);
	}
	
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException{
		
		// The container is evaluated before the role, so any side effects of the child operations
		// happen in that order.
		IContainer container = m_iopContainer!=null?(IContainer ) m_iopContainer.invoke(hmContext):null;
		GenSecRolRole role = m_iopRole!=null?(GenSecRolRole ) m_iopRole.invoke(hmContext):null;

		return this.execute(hmContext, container ,role );
	}
	public static Object execute( HashMap hmContext,IContainer container ,GenSecRolRole role )  throws AustinException{
		
			// The context is taken from the db key of CTX_ENUM and handed to the catalog call
			// along with the two arguments.
			AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);

			return com.ibm.ccd.common.script.ScriptOperationsCatalog.getContainerLocalesForRole(hmContext, container ,role, ctx );
	}
	
	// generated function
	@Override
	public String getReturnType() {
		
		return "java.lang.String";
	}

	@Override
	public String getJava() {
		String container= m_iopContainer==null?"null":m_iopContainer.getJava();
		String role= m_iopRole==null?"null":m_iopRole.getJava();

		StringBuffer sb = new StringBuffer();
		// For a null role child this emits "(GenSecRolRole) null". That short cast name only
		// compiles with the GenSecRolRole import added below.
		sb.append("GenGetContainerLocalesForRoleOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IContainer) " + container+  ", (GenSecRolRole) "+role+")");
		return sb.toString();
	}
	
	@Override
	public HashSet<String> getImports() {
		HashSet<String> hs =  super.getImports();

		// These imports are added to the base set returned by COperation, so generated code can
		// use the short type names.
		hs.add("com.ibm.ccd.element.interfaces.IContainer");
		hs.add("com.ibm.ccd.content.interfaces.ICatalog");
		hs.add("com.ibm.ccd.common.gendb.GenSecRolRole");
		return hs;
	}
}

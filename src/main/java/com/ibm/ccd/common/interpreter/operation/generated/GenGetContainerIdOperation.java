/*
 * Turns the script call that fetches a container's id into an interpreter operation. _invoke
 * evaluates the single child operation against the context map and passes the resulting container
 * to the static execute. getJava instead emits source that calls the same execute with the child's
 * generated Java, so interpreted and generated scripts share one path. _init must store the child
 * before either is used.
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

public class GenGetContainerIdOperation extends COperation {


	private static Logger logger = Logger.getLogger(GenGetContainerIdOperation.class.getName());

	// constructor
	public GenGetContainerIdOperation(){
		super();
	}

	protected IOperation m_iopContainer = null;

	@Override
	protected void _init(ArrayList al) throws AustinException {
		
		// The container argument is required: with an empty list, get(0) throws
		// IndexOutOfBoundsException.
		m_iopContainer = (IOperation) al.get(0);
	}
	
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException{
		
		// A null child gives a null container rather than an error, and a child result of another
		// type fails the cast.
		IContainer container = m_iopContainer!=null?(IContainer ) m_iopContainer.invoke(hmContext):null;

		return this.execute(hmContext, container );
	}
	public static Object execute( HashMap hmContext,IContainer container )  throws AustinException{
		
			// The context is read from the db key of CTX_ENUM; when that entry is absent, null is
			// passed on.
			AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);

			return com.ibm.ccd.common.script.ScriptOperationsCatalog.getContainerId(hmContext, container, ctx );
	}
	
	// generated function
	@Override
	public String getReturnType() {
		
		return "java.lang.Integer";
	}

	@Override
	public String getJava() {
		String container= m_iopContainer==null?"null":m_iopContainer.getJava();

		StringBuffer sb = new StringBuffer();
		// A missing child is emitted as the literal null. The fully qualified cast lets the
		// emitted call compile without an extra import.
		sb.append("GenGetContainerIdOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IContainer) " + container+  ")");
		return sb.toString();
	}
	
	@Override
	public HashSet<String> getImports() {
		HashSet<String> hs =  super.getImports();

		return hs;
	}
}

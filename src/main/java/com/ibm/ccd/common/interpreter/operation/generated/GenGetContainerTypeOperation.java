/*
 * Exposes the catalog call that reports a container's type as an interpreter operation. _invoke
 * evaluates the one child operation into a container and hands it to the static execute. getJava
 * emits a matching call to execute from the child's generated source. Unlike its siblings, this
 * operation passes no db context to the catalog call.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.IContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetContainerTypeOperation extends COperation {


	private static Logger logger = Logger.getLogger(GenGetContainerTypeOperation.class.getName());

	// constructor
	public GenGetContainerTypeOperation(){
		super();
	}

	protected IOperation m_iopContainer = null;

	@Override
	protected void _init(ArrayList al) throws AustinException {
		
		// The container argument is required, so an empty list makes get(0) throw
		// IndexOutOfBoundsException.
		m_iopContainer = (IOperation) al.get(0);
	}
	
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException{
		
		// A null child yields a null container, and a child result of another type fails the cast.
		IContainer container = m_iopContainer!=null?(IContainer ) m_iopContainer.invoke(hmContext):null;

		return this.execute(hmContext, container );
	}
	public static Object execute( HashMap hmContext,IContainer container )  throws AustinException{
		
			// Only the map and the container go to the catalog call; no context object is read
			// from the map here.
			return com.ibm.ccd.common.script.ScriptOperationsCatalog.getContainerType(hmContext, container );
	}
	
	// generated function
	@Override
	public String getReturnType() {
		
		return "java.lang.String";
	}

	@Override
	public String getJava() {
		String container= m_iopContainer==null?"null":m_iopContainer.getJava();

		StringBuffer sb = new StringBuffer();
		// The cast uses the short name IContainer, which only compiles because getImports adds its
		// full name.
		sb.append("GenGetContainerTypeOperation.execute(hmContext , (IContainer) " + container+  ")");
		return sb.toString();
	}
	
	@Override
	public HashSet<String> getImports() {
		HashSet<String> hs =  super.getImports();

		hs.add("com.ibm.ccd.element.interfaces.IContainer");
		return hs;
	}
}

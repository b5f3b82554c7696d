/*
 * Wraps the collaboration-area call that counts the entries in an area. _invoke evaluates the
 * single child operation into an area, and the static execute adds the db context from the map
 * before calling ScriptOperationsCol_area. getJava produces the same call as source text, so
 * generated scripts reach the same execute. The import added by getImports covers the short
 * ICollaborationArea cast in that text.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCountOfEntriesInColAreaOperation extends COperation {


	private static Logger logger = Logger.getLogger(GenGetCountOfEntriesInColAreaOperation.class.getName());

	// constructor
	public GenGetCountOfEntriesInColAreaOperation(){
		super();
	}

	protected IOperation m_iopColArea = null;

	@Override
	protected void _init(ArrayList al) throws AustinException {
		
		// The area argument is required, so get(0) throws IndexOutOfBoundsException on an empty
		// list.
		m_iopColArea = (IOperation) al.get(0);
	}
	
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException{
		
		// A null child passes a null area on to execute, and a non-area result fails the cast.
		ICollaborationArea colArea = m_iopColArea!=null?(ICollaborationArea ) m_iopColArea.invoke(hmContext):null;

		return this.execute(hmContext, colArea );
	}
	public static Object execute( HashMap hmContext,ICollaborationArea colArea )  throws AustinException{
		
			// The context is taken from the db key of CTX_ENUM; a missing entry yields null.
			AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);

			return com.ibm.ccd.common.script.ScriptOperationsCol_area.getCountOfEntriesInColArea(hmContext, colArea, ctx );
	}
	
	// generated function
	@Override
	public String getReturnType() {
		
		// No result type is declared for this operation; the method returns null rather than a
		// class name.
		return null;
	}

	@Override
	public String getJava() {
		String colArea= m_iopColArea==null?"null":m_iopColArea.getJava();

		StringBuffer sb = new StringBuffer();
		// A missing child is emitted as "(ICollaborationArea) null", which still compiles because
		// of the import added below.
		sb.append("GenGetCountOfEntriesInColAreaOperation.execute(hmContext , (ICollaborationArea) " + colArea+  ")");
		return sb.toString();
	}
	
	@Override
	public HashSet<String> getImports() {
		HashSet<String> hs =  super.getImports();

		hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
		return hs;
	}
}

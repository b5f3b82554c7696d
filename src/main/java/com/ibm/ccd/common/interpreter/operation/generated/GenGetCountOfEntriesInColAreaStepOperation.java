/*
 * Counts the entries at one step of a collaboration area, given by a step path string. The two
 * arguments are read in a fixed order, area then step path, by _init, by _invoke and by the
 * emitted source. _invoke evaluates each child, casts it, and passes both to the static execute,
 * which adds the db context before calling ScriptOperationsCol_area. getJava and getImports
 * produce the same call as compilable source.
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

public class GenGetCountOfEntriesInColAreaStepOperation extends COperation {


	private static Logger logger = Logger.getLogger(GenGetCountOfEntriesInColAreaStepOperation.class.getName());

	// constructor
	public GenGetCountOfEntriesInColAreaStepOperation(){
		super();
	}

	protected IOperation m_iopColArea = null;
	protected IOperation m_iopStepPath = null;

	@Override
	protected void _init(ArrayList al) throws AustinException {
		
		// Both arguments are positional and required, so a one-element list makes get(1) throw
		// IndexOutOfBoundsException.
		m_iopColArea = (IOperation) al.get(0);
		m_iopStepPath = (IOperation) al.get(1);
	}
	
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException{
		
		ICollaborationArea colArea = m_iopColArea!=null?(ICollaborationArea ) m_iopColArea.invoke(hmContext):null;
		// The step path must evaluate to a String or null; any other type fails this cast.
		String stepPath = m_iopStepPath!=null?(String ) m_iopStepPath.invoke(hmContext):null;

		return this.execute(hmContext, colArea ,stepPath );
	}
	public static Object execute( HashMap hmContext,ICollaborationArea colArea ,String stepPath )  throws AustinException{
		
			// The context comes from the db key of CTX_ENUM and is passed after the two script
			// arguments.
			AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);

			return com.ibm.ccd.common.script.ScriptOperationsCol_area.getCountOfEntriesInColAreaStep(hmContext, colArea ,stepPath, ctx );
	}
	
	// generated function
	@Override
	public String getReturnType() {
		
		// No result type is declared; the method returns null.
		return null;
	}

	@Override
	public String getJava() {
		String colArea= m_iopColArea==null?"null":m_iopColArea.getJava();
		String stepPath= m_iopStepPath==null?"null":m_iopStepPath.getJava();

		StringBuffer sb = new StringBuffer();
		// With both children missing this emits "(ICollaborationArea) null, (String) null", so the
		// generated call keeps its two-argument shape.
		sb.append("GenGetCountOfEntriesInColAreaStepOperation.execute(hmContext , (ICollaborationArea) " + colArea+  ", (String) "+stepPath+")");
		return sb.toString();
	}
	
	@Override
	public HashSet<String> getImports() {
		HashSet<String> hs =  super.getImports();

		// These three imports are added to the base set so generated code can use the short
		// workflow type names.
		hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
		hs.add("com.ibm.ccd.workflow.interfaces.IStepAtPath");
		hs.add("com.ibm.ccd.workflow.common.steps.StepAtPath");
		return hs;
	}
}

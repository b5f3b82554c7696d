/*
 * Script operation that finds the indexes of work-list entries in a given state, through
 * ScriptOperationsWorklist.getIndexesOfEntriesHavingState. _init binds two positional child
 * operations, the work list and the state. _invoke evaluates them in that order, casts them to
 * IWorkEntryList and String, and calls the static execute with the context map. No AustinContext
 * is read. getJava writes the same call as source, and getImports adds the packages the generated
 * code may refer to.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWorklist;
import com.ibm.ccd.element.interfaces.IWorkEntryList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetIndexesOfEntriesHavingStateOperation extends COperation {

	//Change the logger name if needed
	private static Logger logger = Logger.getLogger(GenGetIndexesOfEntriesHavingStateOperation.class.getName());

	
	/**
	 * First argument; its value is cast to IWorkEntryList.
	 */
	protected IOperation m_iopWorkList = null;   //IWorkEntryList
	/**
	 * Second argument; its value is cast to String and names the state to match.
	 */
	protected IOperation m_iopState = null;   //String

	/**
	 * The list must hold at least two entries, or get throws IndexOutOfBoundsException; later
	 * entries are ignored.
	 */
	protected void _init(ArrayList al) throws AustinException {
		m_iopWorkList = (IOperation) al.get(0);
		m_iopState = (IOperation) al.get(1);
	}
	
	protected Object _invoke(HashMap hmContext) throws AustinException {

		// The work list is evaluated before the state, so any side effects of the first child come
		// first.
		IWorkEntryList workList = null;
		if (m_iopWorkList != null)
			workList = (IWorkEntryList)m_iopWorkList.invoke(hmContext);

		// A missing state child leaves state null, and that null is passed on to the lookup.
		String state = null;
		if (m_iopState != null)
			state = (String)m_iopState.invoke(hmContext);

		return execute( hmContext , workList , state );
	}
	
	public static Object execute (HashMap hmContext ,
		IWorkEntryList workList ,
		String state
    ) throws AustinException {

		// The map is passed through unchanged; no context object is taken from it here.
		return ScriptOperationsWorklist.getIndexesOfEntriesHavingState( hmContext , workList , state );
				
	}

	public String getReturnType() {
		// Null here gives no result type name, unlike the operations in this package that return
		// java.lang.String.
		return null;
	}
		
	public String getJava() {
		
		// Example: children rendering as wl and "DONE" give execute(hmContext , (IWorkEntryList)
		// wl, (String) "DONE").
		String workList = (m_iopWorkList == null) ? "null" : m_iopWorkList.getJava();
		String state = (m_iopState == null) ? "null" : m_iopState.getJava();
		StringBuffer sb = new StringBuffer();

		sb.append(
"GenGetIndexesOfEntriesHavingStateOperation.execute(hmContext , (IWorkEntryList) " + workList + ", (String) " + state + ")");		

    return sb.toString();
	}
	
	public HashSet<String> getImports()
	{
		HashSet<String> hs = super.getImports();

		//Change the following imports if needed
		hs.add("com.ibm.ccd.element.interfaces.*");
		hs.add("com.ibm.ccd.element.common.*");
		hs.add("com.ibm.ccd.common.enums.gen.*");
		hs.add("com.ibm.ccd.common.util.*");
		// Wildcard imports are added to the inherited set; since it is a HashSet, names that are
		// already present are not duplicated.
		hs.add("java.util.*");
		return hs;
	}

}

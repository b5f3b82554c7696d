/*
 * Reports how far a scheduled job has run, as a whole-number percentage, from a schedule id given
 * by one child operation. _invoke evaluates the child to an Integer and passes it to execute.
 * execute asks ScheduleOperations for the percentage and maps negative answers and a null id to
 * null. getJava emits the same execute call with the child's Java cast to Integer.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.scheduler.common.ScheduleOperations;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Queries the completion percentage of a scheduled job
 * return percentage as a whole integer
 * null means that it could not be determined or no schedule id was given
 */
public class QueryJobCompletionPercentageOperation extends COperation
{
	public static final String copyright =
		"IBM Confidential OCO Source Materials, 5725-E59. "
			+ "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
			+ "The source code for this program is not published or otherwise "
			+ "divested of its trade secrets, irrespective of what has been "
			+ "deposited with the U.S. Copyright Office.";

	protected IOperation m_iopSchedId = null;

	protected void _init(ArrayList al) throws AustinException
	{
      m_iopSchedId = (IOperation) al.get(0);
	}
	
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		// The child must yield an Integer or null; any other type throws ClassCastException.
		Integer sSchedId = m_iopSchedId!=null ? (Integer)m_iopSchedId.invoke(hmContext) : null;
		return execute(hmContext, sSchedId);
	}

	public static Object execute(HashMap hmContext, Integer sSchedId)
	{
	  Integer retVal = null;
		AustinContext ctx = (AustinContext)getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);
		// A null id skips the scheduler query entirely, and the method returns null.
		if (null != sSchedId)
		{
		  int runJob = ScheduleOperations.queryJobCompletionPercentage(sSchedId);
		  // A negative result from the scheduler becomes null; for example, -1 gives null while 42
		  // gives Integer 42, and 0 is kept as 0.
		  if (runJob >= 0)
        retVal =  Integer.valueOf(runJob);
		  else retVal = null;
		}
		
		return retVal;
	}

	public String getJava()
	{
		// Without a child this is null, and concatenation writes the text (java.lang.Integer) null
		// into the emitted call.
		String sSchedId = this.m_iopSchedId!=null ? m_iopSchedId.getJava() : null;

		StringBuffer sb = new StringBuffer();
		sb.append("QueryJobCompletionPercentageOperation.execute(hmContext , (java.lang.Integer) "+sSchedId+")");
		return sb.toString();
	}
}

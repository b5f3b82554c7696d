/*
 * Reports the status of a scheduled job as a string, from a schedule id produced by one child
 * operation. _invoke evaluates the child to an Integer and passes it to execute, which asks
 * ScheduleOperations for the status enum and returns its toString(). getJava emits the same static
 * execute call with the child's Java cast to Integer.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScheduleStatusEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.scheduler.common.ScheduleOperations;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Queries the status of a scheduled job
 * returns the string form of the schedule status,
 * NOTSTARTED when no schedule id is given
 */
public class QueryJobStatusOperation extends COperation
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
		// The child must yield an Integer or null, or the cast throws ClassCastException.
		Integer sSchedId = m_iopSchedId!=null ? (Integer)m_iopSchedId.invoke(hmContext) : null;
		return execute(hmContext, sSchedId);
	}

	public static Object execute(HashMap hmContext, Integer sSchedId)
	{
		AustinContext ctx = (AustinContext)getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);
		// NOTSTARTED is the default, so a null schedule id returns that status's text without
		// querying the scheduler.
		ScheduleStatusEnum schedEnum = ScheduleStatusEnum.NOTSTARTED_ENUM;
		if (null != sSchedId)
		{
		  int schedId = sSchedId.intValue();
			schedEnum = ScheduleOperations.queryJobStatus(schedId);
		}
		return schedEnum.toString();
	}

	public String getJava()
	{
		// A missing child makes this null, and the emitted call then reads (Integer)null, which
		// reaches execute's NOTSTARTED branch.
		String sSchedId = this.m_iopSchedId!=null ? m_iopSchedId.getJava() : null;

		StringBuffer sb = new StringBuffer();
		sb.append("QueryJobStatusOperation.execute(hmContext, (Integer)"+sSchedId+")");
		return sb.toString();
	}
}

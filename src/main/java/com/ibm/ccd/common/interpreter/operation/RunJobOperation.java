/*
 * Starts a named job of a given type and returns the scheduled job id as an Integer. Two child
 * operations supply the job name and the job type. _invoke evaluates both to Strings and calls
 * execute, which boxes the int returned by ScheduleOperations.runJob. getJava emits the same
 * execute call with each child's Java cast to String.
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
 * Runs a job, returns the scheduled job id
 * where
 *                <ul>
 *                <li>jobname is the job name (string)</li>
 *                <li>jobtype is the job type (String)</li>
 *                </ul>
 */

public class RunJobOperation extends COperation
{
    public static final String copyright =
        "IBM Confidential OCO Source Materials, 5725-E59. "
            + "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
            + "The source code for this program is not published or otherwise "
            + "divested of its trade secrets, irrespective of what has been "
            + "deposited with the U.S. Copyright Office.";

    protected IOperation m_iopJobName = null;
    protected IOperation m_iopJobType = null;

    /**
     * The list must have at least two elements, or get(1) throws IndexOutOfBoundsException; null
     * elements are allowed and give null arguments.
     */
    protected void _init(ArrayList al) throws AustinException
    {
      m_iopJobName = (IOperation) al.get(0);
      m_iopJobType = (IOperation) al.get(1);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        // Both children must yield a String or null; any other type throws ClassCastException.
        String sJobName = m_iopJobName!=null ? (String)m_iopJobName.invoke(hmContext) : null;
        String sJobType = m_iopJobType!=null ? (String)m_iopJobType.invoke(hmContext) : null;
        return execute(hmContext, sJobName, sJobType);
    }

    public static Object execute(HashMap hmContext,
                                 String sJobName,
                                 String sJobType)
    {
        AustinContext ctx = (AustinContext)getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);
        return new Integer(ScheduleOperations.runJob(sJobName, sJobType));
    }

    public String getJava()
    {
        // A missing child becomes null here, so the emitted call contains (java.lang.String) null
        // for that argument.
        String sJobName = this.m_iopJobName!=null ? m_iopJobName.getJava() : null;
        String sJobType = this.m_iopJobType!=null ? m_iopJobType.getJava() : null;

        StringBuffer sb = new StringBuffer();
        sb.append("RunJobOperation.execute(hmContext , (java.lang.String) "+sJobName+", (java.lang.String) "+sJobType+")");
        return sb.toString();
    }
}

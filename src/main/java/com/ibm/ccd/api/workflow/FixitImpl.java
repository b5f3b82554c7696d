/*
 * Plain subtype of WorkflowStepImpl that WorkflowImpl.wrap returns for fixit steps, so callers can
 * cast the result to Fixit; all of its behaviour is inherited.
 */
package com.ibm.ccd.api.workflow;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import com.ibm.pim.workflow.Fixit;

/**
 * The step to which entries go that a step script could not process.
 */
public class FixitImpl extends WorkflowStepImpl implements Fixit
{
    public FixitImpl(DefaultContextImpl context, IWorkflowStep step, WorkflowImpl workflow)
    {
        super(context, step, workflow);
    }
}

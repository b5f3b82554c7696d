/*
 * Plain subtype of WorkflowStepImpl that WorkflowImpl.wrap returns for nested-workflow steps, so
 * the result can be cast to NestedWorkflowStep; all of its behaviour is inherited.
 */
package com.ibm.ccd.api.workflow;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import com.ibm.pim.workflow.NestedWorkflowStep;

/**
 * A step that runs another workflow.
 */
public class NestedWorkflowStepImpl extends WorkflowStepImpl implements NestedWorkflowStep
{
    public NestedWorkflowStepImpl(DefaultContextImpl context, IWorkflowStep step, WorkflowImpl workflow)
    {
        super(context, step, workflow);
    }
}

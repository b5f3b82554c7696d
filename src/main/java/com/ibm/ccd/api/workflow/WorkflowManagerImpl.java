/*
 * Looks workflows up by name through the current context's workflow manager and wraps each hit in
 * a WorkflowImpl that carries this manager's context. A name with no workflow gives null. Errors
 * from the lookup reach callers as the exception that WorkflowImpl.internalError builds.
 */
package com.ibm.ccd.api.workflow;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.pim.workflow.Workflow;
import com.ibm.pim.workflow.WorkflowManager;

/**
 * Finds the workflows of the company.
 */
public class WorkflowManagerImpl implements WorkflowManager
{
    private final DefaultContextImpl m_context;

    public WorkflowManagerImpl(DefaultContextImpl context)
    {
        m_context = context;
    }

    public String getManagerName()
    {
        // Returns the fully qualified name of the WorkflowManager interface, not of this class.
        return WorkflowManager.class.getName();
    }

    /** @return the workflow of that name, or null if there is none */
    public Workflow getWorkflow(String name)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        try
        {
            IWorkflow workflow = AustinContext.getCurrentContext().getWorkflowMgr().getWorkflowByName(name);
            // Builds a new wrapper around each lookup result, so two calls with the same name give
            // two separate objects.
            return workflow == null ? null : new WorkflowImpl(m_context, workflow);
        }
        catch (AustinException ae)
        {
            throw WorkflowImpl.internalError(ae);
        }
    }
}

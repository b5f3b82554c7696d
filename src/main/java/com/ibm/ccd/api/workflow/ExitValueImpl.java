/*
 * Pairs an exit value's name with the step that declares it, so that equally named exit values of
 * different steps stay apart. Equality needs the same name and the same step name. The hash uses
 * the name alone, so equal values always hash alike.
 */
package com.ibm.ccd.api.workflow;

import com.ibm.pim.workflow.ExitValue;
import com.ibm.pim.workflow.WorkflowStep;

/**
 * An exit value of a workflow step: the name by which an entry leaves the step.
 */
public class ExitValueImpl implements ExitValue
{
    private final String m_value;

    private final WorkflowStep m_step;

    public ExitValueImpl(String value, WorkflowStep step)
    {
        m_value = value;
        m_step = step;
    }

    public WorkflowStep getWorkflowStep()
    {
        return m_step;
    }

    public boolean equals(Object obj)
    {
        // The other object's toString is its value. Steps are compared by name only, so same-named
        // steps of two different workflows count as the same step here.
        return obj instanceof ExitValueImpl && m_value.equals(obj.toString())
                && m_step.getName().equals(((ExitValueImpl) obj).m_step.getName());
    }

    public int hashCode()
    {
        return m_value.hashCode();
    }

    public String toString()
    {
        return m_value;
    }
}

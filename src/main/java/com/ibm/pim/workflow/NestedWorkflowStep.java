package com.ibm.pim.workflow;

/**
 * A workflow step that runs another workflow.
 */
public interface NestedWorkflowStep extends WorkflowStep {
}

package com.ibm.pim.workflow;

/**
 * The fixit step of a workflow, where entries go when they fail a step.
 */
public interface Fixit extends WorkflowStep {
}

/*
 * Lets a save run its workflow table updates through one call.
 */
package com.ibm.ccd.workflow.interfaces;

/**
 * Work on the workflow tables that a save runs once the entry is written.
 */
public interface IWorkflowCallback
{
    public void updateDB();
}

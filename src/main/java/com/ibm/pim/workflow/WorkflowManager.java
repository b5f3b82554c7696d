package com.ibm.pim.workflow;

import com.ibm.pim.common.Manager;

/**
 * Gives access to the workflows of the company.
 */
public interface WorkflowManager extends Manager {

	/**
	 * @param name the name of the workflow
	 * @return the workflow of that name, or null if there is none
	 */
	public Workflow getWorkflow(String name);
}

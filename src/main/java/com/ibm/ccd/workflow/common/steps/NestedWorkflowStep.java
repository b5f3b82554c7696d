/*
 * An automated workflow step that refers to another workflow through that workflow's definition
 * row. The row is stored at construction, or later either directly or by id. The id is looked up
 * within the current context's company. The nested workflow id and workflow object are derived
 * from the stored row on each call rather than kept separately.
 */
package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDef;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDefTable;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

public class NestedWorkflowStep extends AutomatedStep
{
	public static final String copyright = 
		"IBM Confidential OCO "
		+ "Source Materials, 5725-E59. "
		+ "Copyright IBM " + "Corp. 2000, "
		+ "2020 All Rights Reserved. "
		+ "The source code " + "for this program is "
		+ "not published or otherwise "
		+ "divested of "
		+ "its trade secrets, "
		+ "irrespective of what has been "
		+ "deposited with the U.S. Copyright " 
		+ "Office.";

	// db row of the nested workflow
	private GenWflWfdWorkflowDef m_nestedWorkflow = null;

	/* accessor */

	public GenWflWfdWorkflowDef getNestedWorkflowDb()
	{ 
		return m_nestedWorkflow; 
	}

	/* derived accessor */
	public int getNestedWorkflowId()
	{ 
		// Requires a row to have been set; with a null row this call fails.
		return getNestedWorkflowDb().getId(); 
	}

	/* object accessor */
	public IWorkflow getNestedWorkflow()
	{
		int iNestedWflId = getNestedWorkflowId();
		// The workflow object is fetched by id on every call, not cached.
		return Workflow.getById( iNestedWflId );
	}

	public void setNestedWorkflow( int iWflId )
		throws AustinException
	{
		// The lookup is scoped to the current context's company, and its result is stored as is.
		GenWflWfdWorkflowDef wflDb = GenWflWfdWorkflowDefTable.getById( 
			ThreadResource.getResourceForCurrentThread().getDBContext(), 
			AustinContext.getCurrentContext().getCompanyId(), iWflId );
			
		setNestedWorkflow( wflDb );
	}

	/* dbObj accessor */
	public void setNestedWorkflow( GenWflWfdWorkflowDef wflDb )
		throws AustinException
	{
		m_nestedWorkflow = wflDb;
	}

	/* constructor */
	public NestedWorkflowStep( GenWflWfdWorkflowDef wflDb, 
	IWorkflow wfl, String name)
		throws AustinException
	{ 
		super(wfl, name);
		// The row is stored after the superclass setup and may be null, in which case the id
		// accessors cannot be used until a row is set.
		setNestedWorkflow( wflDb );
	}

	@Override
	public String toString()
	{
		return "<== object 'NestedWorkflowStep'\n" 
		+ "m_id=" + getId() + "\n" 
		+ "m_name=" + getName() + "\n" 
		+ "m_desc=" + getDesc() + "\n" 
		+ "m_deadline=" + getDeadline() + "\n"
		+ "m_nestedWorkflow" + getNestedWorkflowDb()
		+ "m_exitValues=" + getExitValues() + "\n" 
		+ "m_hmNextSteps=" + getNextSteps() + "\n" 
		+ "m_performers=" + getPerformers() + "\n" 
		+ "m_nodes=" + getNodes() + "\n" 
		+ "m_entryNotifications=" + getEntryNotifications() + "\n" 
		+ "m_deadlineNotifications=" + getDeadlineNotifications() + "\n" 
		+ "m_scriptPath=" + getScriptPath() + "\n"
		+ "m_wfl.name=" + getWorkflow().getName() + "\n"
		+ "m_wfl.id=" + getWorkflow().getId() + "\n"
		+ "==>\n";
	} 
}

/*
 * Adds a workflow step to the item rich search. The order matters: the base widgets are built
 * first, then the reservation status widget, and then the collaboration area, step and edit option
 * are bound to the widget held under PROPERTY_WORKLIST_HOLDER. The edit option is forwarded to the
 * reservation widget too. Each search entry holder that is set reaches the reservation widget once
 * that widget exists. The accessors use the same property map.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.content.widgets.WorkListHolder;
import com.ibm.ccd.content.widgets.WorkflowReserveStatus;
import com.ibm.ccd.content.widgets.WorkflowWorkListHolder;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.search.interfaces.IWorkflowRichSearchWidget;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.io.Writer;

/**
 * Rich search of the items of a workflow step. The collaboration area, the step and the edit
 * option are those of the work list holder; a step whose entries are reserved to be edited adds
 * the search by reservation.
 */
public class ItemWorkflowStepRichSearch extends ItemRichSearch implements IWorkflowRichSearchWidget
{
	public static final String copyright = "Proprietary source materials. All rights reserved.";

	/**
	 * Null while super._init runs; it is assigned right after the base widgets exist.
	 */
	protected WorkflowReserveStatus m_wReserveStatus;

	/**
	 * {@inheritDoc}
	 */
	protected void _init() throws Exception
	{
		super._init();
		// setPropertySearchEntryHolder skips the reservation widget while this field is still
		// null.
		m_wReserveStatus = (WorkflowReserveStatus) buildWidget(WIDGET_WWFLSTEPENTRYRESERVE_STATUS);
		// Binds the collaboration area to the work list holder's property of the same meaning.
		pullPropertyFromWidget(PROPERTY_COLLABORATION_AREA, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_COLLABORATION_AREA);
		pullPropertyFromWidget(PROPERTY_WORKFLOW_STEP, PROPERTY_WORKLIST_HOLDER, WorkflowWorkListHolder.PROPERTY_WORKFLOW_STEP);
		pullPropertyFromWidget(PROPERTY_WORKFLOW_STEP_ENTRIES_EDIT_OPTION, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_WORKFLOW_STEP_ENTRIES_EDIT_OPTION);
		// The reservation widget follows the edit option that comes from the work list holder.
		pushPropertyToWidget(PROPERTY_WORKFLOW_STEP_ENTRIES_EDIT_OPTION, m_wReserveStatus, WorkflowReserveStatus.PROPERTY_EDIT_OPTION);
	}

	/**
	 * {@inheritDoc}
	 */
	protected void setPropertySearchEntryHolder(Object oValue, ISetPropertyFlag f)
	{
		// The base class stores the holder before the reservation widget receives it.
		super.setPropertySearchEntryHolder(oValue, f);
		// the reservation widget is built after the base widgets
		if (null != m_wReserveStatus)
			m_wReserveStatus.setProperty(WorkflowReserveStatus.PROPERTY_SEARCHENTRY_HOLDER, oValue);
	}

	/**
	 * {@inheritDoc}
	 */
	protected void renderBelowTopBar(Writer out) throws Exception
	{
		super.renderBelowTopBar(out);
		// No step yet means no reservation widget; the null check also keeps getStep from being
		// called on null.
		if (null != getWorkflowStep() && getWorkflowStep().getStep().getReserveEntriesFlag())
			m_wReserveStatus.render(out, this);
	}

	public ICollaborationArea getCollaborationArea()
	{
		return (ICollaborationArea) getProperty(PROPERTY_COLLABORATION_AREA);
	}

	public void setCollaborationArea(ICollaborationArea collaborationArea)
	{
		setProperty(PROPERTY_COLLABORATION_AREA, collaborationArea);
	}

	public StepAtPath getWorkflowStep()
	{
		return (StepAtPath) getProperty(PROPERTY_WORKFLOW_STEP);
	}

	public void setWorkflowStep(StepAtPath workflowStep)
	{
		setProperty(PROPERTY_WORKFLOW_STEP, workflowStep);
	}

	public String getEditOption()
	{
		// Returns the edit option bound to the work list holder in _init.
		return getPropertyAsString(PROPERTY_WORKFLOW_STEP_ENTRIES_EDIT_OPTION);
	}

	public void setEditOption(String editOption)
	{
		setProperty(PROPERTY_WORKFLOW_STEP_ENTRIES_EDIT_OPTION, editOption);
	}

	public IContainer getContainer()
	{
		// Delegates to the base class; the setter writes PROPERTY_CONTAINER itself.
		return super.getContainer();
	}

	public void setContainer(IContainer container)
	{
		setProperty(PROPERTY_CONTAINER, container);
	}
}

package com.ibm.ccd.search.interfaces;

import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

/**
 * An <code>IWorkflowRichSearchWidget</code> is a search widget bound to a collaboration area,
 * a workflow step and a container.
 *
 */
public interface IWorkflowRichSearchWidget extends IWidget
    {
    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Unqualified PropertyName resolves through IWidget, which this interface extends, so it is
     * the same type as IWidget.PropertyName below. The property strings match the accessor names
     * below: collaborationArea, workflowStep and editOption.
     */
    public static final IPropertyName PROPERTY_COLLABORATION_AREA = new PropertyName( "collaborationArea" );
    public static final IPropertyName PROPERTY_WORKFLOW_STEP = new IWidget.PropertyName( "workflowStep" );
    /**
     * The constant name mentions workflow step entries, but the property it names is "editOption",
     * read by getEditOption and set by setEditOption.
     */
    public static final IWidget.IPropertyName PROPERTY_WORKFLOW_STEP_ENTRIES_EDIT_OPTION = new IWidget.PropertyName( "editOption" );

    /**
     * Its ID lies under "content/", not "search/" like the IDs in ISearchWidgets.
     */
    public static final IWidgetName WIDGET_WWFLSTEPENTRYRESERVE_STATUS =
        new WidgetName( "wWorkflowReserveStatusWidget", "RSW", "content/WorkflowReserveStatus" );


    /**
     * Get the collaboration area for this search.
     * @return the collaboration area for this search.
     */
    public ICollaborationArea getCollaborationArea();

    /**
     * Set the collaboration area for this search.
     * @param collaborationArea The collaboration area for this search.
     */
    public void setCollaborationArea(ICollaborationArea collaborationArea);

    /**
     * Retrieves the workflow step of this widget.
     * @return The workflow step of this widget.
     */
    public StepAtPath getWorkflowStep();

    /**
     * Set the workflow step of this widget.
     * @param workflowStep The workflow step of this widget.
     */
    public void setWorkflowStep( StepAtPath workflowStep );

    /**
     * Retrieves the edit option of this widget.
     *
     * @return the edit option of this widget.
     */
    public java.lang.String getEditOption();

    /**
     * Sets the edit option of this widget.
     *
     * @param editOption the edit option of this widget.
     */
    public void setEditOption(java.lang.String editOption);

    /**
     * Retrieves the container of this widget.
     *
     * @return the container of this widget.
     */
    public IContainer getContainer();

    /**
     * Sets the container of this widget.
     *
     * @param container the container of this widget.
     */
    public void setContainer( final IContainer container );
    }

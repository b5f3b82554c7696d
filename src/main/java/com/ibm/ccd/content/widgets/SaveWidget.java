/*
 * Provides the save button for the marked entries of a work list, and serves as the base of the
 * non-validating variant. _init builds and configures the button, registers it with the base
 * action widget, and then runs the base initialization. Before a save,
 * buildAlertMsgForInvalidWorkList returns a privilege message when the user may modify neither the
 * container nor the actionable entries, and no confirmation is ever asked. applyAction saves
 * through the holder while a save-in-progress property is set, and passes the comment property to
 * workflow holders.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;

/**
 * Saves the marked entries in the work list.
 */
public class SaveWidget extends WorkListActionWidget
{
	public final static String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office."; //$NON-NLS-1$

	private static Logger logger = Logger.getLogger(SaveWidget.class.getName());

	/**
	 * Const for the comment of the save
	 */
	public final static IWidget.IPropertyName PROPERTY_COMMENT = new IWidget.PropertyName("comment"); //$NON-NLS-1$

	public static final IWidget.IWidgetName WIDGET_WSAVE = new IWidget.WidgetName("wSave", "SAV", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			"rendering/ButtonWidget"); //$NON-NLS-1$
	protected ButtonWidget wSave;

	protected void _init() throws Exception
	{
		wSave = (ButtonWidget) buildWidget(WIDGET_WSAVE);
		wSave.setProperty(ButtonWidget.PROPERTY_LABEL,
			AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_WIDGETS_SAVE));
		wSave.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, "S"); //$NON-NLS-1$
		wSave.setProperty(ButtonWidget.PROPERTY_TOOLTIP,
			AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SAVE_CHECKED_ENTRIES));
		wSave.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "" + WorkListHolder.m_fontSize + "pt");
		wSave.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);
		wSave.setProperty(ButtonWidget.PROPERTY_PAR_NAME, "SaveWidget");
		
		setWorkListActionWidget(wSave);

		super._init();
	}

	/**
	 * @see com.ibm.ccd.content.widgets.WorkListActionWidget#buildAlertMsgForInvalidWorkList()
	 */
	protected String buildAlertMsgForInvalidWorkList() throws Exception
	{
		// An alert from the base check takes precedence, and the privilege check runs only when
		// the base returns null.
		String sRet = super.buildAlertMsgForInvalidWorkList();
		if (sRet != null)
		{
			return sRet;
		}

		int action = 0;
		int selAction = 0;
		WorkListHolder wWorkListHolder = getWorkListHolder();
		if (wWorkListHolder != null)
		{
			IContainer container = wWorkListHolder.getContainer();
			ContainerTypeEnum type = container.getContainerType();
			// The container type picks a pair of actions. action is checked against the
			// container's object group, and selAction against the actionable entries.
			switch (type.num)
			{
				case ContainerTypeEnum.CATALOG: // catalog
					action = ObjectActionInfo.Catalog__modify_items;
					selAction = ObjectActionInfo.SelectionMembers__modify_items;
					break;
				case ContainerTypeEnum.CATEGORY_TREE: // hierarchy
					action = ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes;
					selAction = ObjectActionInfo.SelectionMembers__modify_hierarchy_node_attributes;
					break;
				// Any other container type aborts with an exception naming the type, instead of
				// returning an alert.
				default:
					throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
						ResourceList.CONTENT_ERROR_GOT_UNEXPECTED_CONTAINER_TYPE, new Object[] { type.db }));
			}

			// The alert is returned only when all four tests hold: the container is not a
			// collaboration area, it is not a lookup table, the user lacks the container-level
			// action, and the selection action is not allowed. For example, a catalog user without
			// item-modify access who is allowed selAction for the actionable entries gets no
			// alert.
			if (!container.isCollaborationArea()
				&& !container.isLookupTable()
				&& !AustinContext.getCurrentContext().getSecurityContext()
					.hasAccess(action, container.getObjectGroupId())
				&& !wWorkListHolder.isActionAllowedForActionableEntries(selAction))
			{
				return AustinContext.getCurrentContext().getMessage(
					ResourceList.CONTENT_INFO_NOT_SUFFICIENT_PRIVILEGES_TO_SAVE);
			}
		}

		// This is also reached with a null holder, so a missing holder gives no alert.
		return null;
	}

	/**
	 * @see com.ibm.ccd.content.widgets.WorkListActionWidget#_buildConfirmMsg()
	 */
	protected String _buildConfirmMsg() throws Exception
	{
		// Saving never asks for confirmation.
		return null;
	}

	/**
	 * @see com.ibm.ccd.rendering.widgets.ButtonWidget#applyAction()
	 */
	protected void applyAction() throws Exception
	{
		WorkListHolder wWorkListHolder = getWorkListHolder();
		if (wWorkListHolder != null)
		{
			// Workflow holders also receive the comment property. Both branches pass false to
			// saveMarked.
			if (wWorkListHolder instanceof WorkflowWorkListHolder)
			{
				String comment = getPropertyAsString(PROPERTY_COMMENT);
				// The save-in-progress property is true only while saveMarked runs. An exception
				// from saveMarked skips the reset and leaves the property true.
				wWorkListHolder.setProperty(WorkListHolder.PROPERTY_SAVE_BEING_PROCESSED, true);
				((WorkflowWorkListHolder) wWorkListHolder).saveMarked(comment, false);
				wWorkListHolder.setProperty(WorkListHolder.PROPERTY_SAVE_BEING_PROCESSED, false);
			}
			else
			{
				wWorkListHolder.setProperty(WorkListHolder.PROPERTY_SAVE_BEING_PROCESSED, true);
				wWorkListHolder.saveMarked(false);
				wWorkListHolder.setProperty(WorkListHolder.PROPERTY_SAVE_BEING_PROCESSED, false);
			}
		}
	}
}

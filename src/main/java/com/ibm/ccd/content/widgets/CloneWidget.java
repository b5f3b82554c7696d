/*
 * Provides the Clone action for the work list: _init configures a button, listens asynchronously
 * for its clicks and registers it as the action widget before the inherited initialisation runs.
 * Before acting, the inherited work-list checks run first and then a clone-privilege check;
 * applyAction asks the work list holder to clone its marked entries.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.rendering.widgets.ButtonWidget;

/**
 * The Clone action. It clones the marked entries of the work list.
 */
public class CloneWidget  extends WorkListActionWidget
{
	public static final String copyright = "Sample Vendor Confidential OCO Source Materials, 5725-E59. Copyright Sample Vendor 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	public static final IWidgetName WIDGET_WCLONE = new WidgetName("wClone", "CLO", "rendering/ButtonWidget");

	protected ButtonWidget			wClone;

	/** 
	 * {@inheritDoc}
	 */
	@Override
	protected void _init() throws Exception
	{
		wClone = (ButtonWidget)buildWidget(WIDGET_WCLONE);
		wClone.setProperty(ButtonWidget.PROPERTY_LABEL,AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CLONE_LABEL));
		wClone.setProperty(ButtonWidget.PROPERTY_ACCESSKEY,"N");
		// The size comes from the shared WorkListHolder setting, so a value of 10 gives "10pt".
		wClone.setProperty(ButtonWidget.PROPERTY_FONTSIZE,""+WorkListHolder.m_fontSize+"pt");
		wClone.setProperty(ButtonWidget.PROPERTY_TOOLTIP,AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CLONE_TOOLTIP));
		wClone.addAsyncListenerForProperty(this,ButtonWidget.PROPERTY_CLICKED);
		wClone.setProperty(ButtonWidget.PROPERTY_INIT_FOR_POPUP, true);
		wClone.setProperty(ButtonWidget.PROPERTY_PAR_NAME, "CloneWidget");

		setWorkListActionWidget(wClone);
		super._init();
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	protected String _buildConfirmMsg() throws Exception
	{
		// A confirmation is built only when saving before paging is required and summarizeCounts
		// returns text; otherwise null is returned and no confirm message is shown.
		String sConfirm = WorkListHolder.MUST_SAVE_BEFORE_PAGING ? summarizeCounts() : null;
		return (null != sConfirm ? ( sConfirm + AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_WIDGETS_SAVE_YOUR_CHANGES )) : null);
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	protected void applyAction() throws Exception
	{
		WorkListHolder wWorkListHolder = getWorkListHolder();
		// Without a work list holder the click does nothing.
		if (wWorkListHolder != null)
			wWorkListHolder.cloneMarked(false);
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	protected String buildAlertMsgForInvalidWorkList() throws Exception
	{
		// An inherited alert wins; the clone privilege check runs only when the inherited checks
		// report nothing.
		String sRet = super.buildAlertMsgForInvalidWorkList();
		if(sRet != null)
			return sRet;

		sRet = checkCloneForEntityType();
		if(sRet != null)
			return sRet;

		return null;
	}

	/**
	 * check if the catalog provides enough "power" to allow the cloning process
	 *
	 * @return String containing an error text or null if no error found
	 */
	protected String checkCloneForEntityType()
	{
		WorkListHolder wWorkListHolder = getWorkListHolder();
		if (wWorkListHolder != null)
		{
			IContainer c = wWorkListHolder.getContainer();
			// Lookup tables skip the privilege check. Otherwise cloning is allowed if the user has
			// catalog clone access for the container's object group or the selection-members clone
			// action is allowed for the actionable entries; only when both fail is the error
			// returned.
			if(!c.isLookupTable())
				if(!( AustinContext.getCurrentContext().getSecurityContext().hasAccess(ObjectActionInfo.Catalog__clone_items,c.getObjectGroupId())
						|| wWorkListHolder.isActionAllowedForActionableEntries(ObjectActionInfo.SelectionMembers__clone_items)))
					return AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_INSUFFICIENT_PRIVILEGES_TO_CLONE);
		}
		return null; // no errors
	}

}

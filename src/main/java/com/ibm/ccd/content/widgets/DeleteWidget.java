package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;

/**
 * The <code>DeleteWidget</code> class presents the delete button of a work list. When the button is clicked and the
 * user confirms, the marked entries of the work list are deleted.
 * The <code>DeleteWidget</code> class is a subclass of <code>WorkListActionWidget</code>.
 * @see	com.ibm.ccd.content.widgets.WorkListActionWidget
 */
public class DeleteWidget extends WorkListActionWidget {
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, " +
    "2020 All Rights Reserved. The source code for this program is not "+
    "published or otherwise divested of its trade secrets, irrespective of what "+
    "has been deposited with the U.S. Copyright Office.";

    /** <code>logger</code> logs the output for the logging module. */
    private static Logger logger = Logger.getLogger(DropWidget.class.getName());

    /** <code>WIDGET_WDELETE</code> is the name of the delete button widget. */
    public static final IWidget.IWidgetName	WIDGET_WDELETE = new IWidget.WidgetName("wDelete","DEL","rendering/ButtonWidget");

    /** <code>wDelete</code> is the button used to delete the marked entries. */
    protected ButtonWidget wDelete;

    /** The <code>DeleteWidget._init</code> method is used to initialize the class. */
    protected void _init() throws Exception	{
		// The button must be built first, because every property call below writes to it.
		wDelete = (ButtonWidget)buildWidget(WIDGET_WDELETE);

		wDelete.setProperty(ButtonWidget.PROPERTY_LABEL,AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_DELETE_LABEL));
		wDelete.setProperty(ButtonWidget.PROPERTY_ACCESSKEY,"D");
		wDelete.setProperty(ButtonWidget.PROPERTY_TOOLTIP,AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_DELETE_TOOLTIP));
		// The font size comes from WorkListHolder.m_fontSize with a "pt" unit added, so a value of
		// 8 gives "8pt".
		wDelete.setProperty(ButtonWidget.PROPERTY_FONTSIZE,""+WorkListHolder.m_fontSize+"pt");
		// This widget is registered to receive the button's clicked property asynchronously, so a
		// click reaches this widget's own handling.
		wDelete.addAsyncListenerForProperty(this,ButtonWidget.PROPERTY_CLICKED);
		wDelete.setProperty(ButtonWidget.PROPERTY_PAR_NAME,"DeleteWidget");

		// The button is registered with the base class before super._init() runs, so the base
		// initialization sees the configured button.
		setWorkListActionWidget(wDelete);
		super._init();
	}

    /** The <code>DeleteWidget._buildConfirmMsg</code> method is used to build the message to ask for user confirmation
     * before completing this action.
     * @return	the CONTENT_INFO_SURE_WANT_TO_DELETE message. */
    protected String _buildConfirmMsg() throws Exception {
    	return AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SURE_WANT_TO_DELETE);
    }

    /** The <code>DeleteWidget.applyAction</code> method is used to delete the marked entries of the WorkListHolder
     * object. */
    protected void applyAction() throws Exception {
		WorkListHolder wWorkListHolder = getWorkListHolder();
		// Without a work list holder, a confirmed click does nothing.
		if (wWorkListHolder!=null) {
			wWorkListHolder.deleteMarked();
		}
	}

    /** The DeleteWidget.buildAlertMsgForInvalidWorkList() method is used to build the alert message string for an
     * invalid work list by the DeleteWidget class.
     * @return	the alert message of the super class if there is one, the CONTENT_ERROR_INSUFFICIENT_PRIVILEGES_TO_DELETE
     * message if the user may not delete the entries, otherwise <b>null</b>. */
    protected String buildAlertMsgForInvalidWorkList() throws Exception {
		// Any alert from the base class takes priority, and the delete-specific privilege check
		// runs only when the base reports no problem.
		String sRet = super.buildAlertMsgForInvalidWorkList();
		if (sRet!=null) {
			return sRet;
		}
		WorkListHolder wWorkListHolder = getWorkListHolder();
		if (wWorkListHolder!=null) {
			IContainer container = wWorkListHolder.getContainer();
			// Lookup tables skip the privilege check entirely, so this method returns null for
			// them.
			if (!container.isLookupTable()) {
				// Delete access is checked at two levels: catalog-wide access on the container's
				// object group, then per-entry access on the actionable entries.
				if (!AustinContext.getCurrentContext().getSecurityContext().hasAccess(ObjectActionInfo.Catalog__delete_items,container.getObjectGroupId())) {
					// The privilege error is returned only when both the catalog-wide and the
					// per-entry delete checks fail.
					if (!wWorkListHolder.isActionAllowedForActionableEntries(ObjectActionInfo.SelectionMembers__delete_items)) {
						return AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_INSUFFICIENT_PRIVILEGES_TO_DELETE);
					}
				}
			}
		}
		// A null result means there is no alert and the delete may proceed.
		return null;
	}
}

/*
 * Provides an image button that reverts the marked entries of a work list. _init builds the button
 * from active and inactive images, registers it with the base action widget, and then runs the
 * base initialization. The confirmation reuses the base class's count summary and appends a
 * warning that unsaved data will be lost. applyAction wraps the revert in a holder property that
 * marks a revert as in progress.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.rendering.widgets.ImageButtonWidget;

/**
 * Reverts the marked entries in the work list.
 */
public class RevertWidget extends WorkListActionWidget
{
	public final static String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office."; //$NON-NLS-1$

	private static Logger logger = Logger.getLogger(RevertWidget.class.getName());

	public static final IWidget.IWidgetName WIDGET_WREVERT = new IWidget.WidgetName("wRevert", "RVT", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			"rendering/ImageButtonWidget"); //$NON-NLS-1$
	private ButtonWidget wRevert;

	protected void _init() throws Exception
	{
		// active and inactive revert button images
		MessageBundle.Image imgRevert = AustinContext.getCurrentContext().getImage(6641);
		MessageBundle.Image imgInactiveRevert = AustinContext.getCurrentContext().getImage(
			6643);
		// Unlike the other action buttons here, this one is constructed directly as an
		// ImageButtonWidget and added as a sub-widget, rather than built from its widget name.
		wRevert =
			(ButtonWidget) addSubWidget(WIDGET_WREVERT, new ImageButtonWidget(imgRevert, imgInactiveRevert));
		wRevert.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, "U"); //$NON-NLS-1$
		// The font size follows the shared WorkListHolder.m_fontSize value; for example, a value
		// of 8 gives "8pt".
		wRevert.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "" + WorkListHolder.m_fontSize + "pt");
		wRevert.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);
		wRevert.setProperty(ButtonWidget.PROPERTY_PAR_NAME, "RevertWidget");
		
		setWorkListActionWidget(wRevert);

		super._init();
	}

	/**
	 * @see com.ibm.ccd.content.widgets.WorkListActionWidget#_buildConfirmMsg()
	 */
	protected String _buildConfirmMsg() throws Exception
	{
		// When summarizeCounts returns null there is no confirmation. Otherwise the summary is
		// returned, followed by a blank line and the unsaved-data warning.
		String sConfirm = summarizeCounts();

		return (null != sConfirm ? sConfirm + "\n\n"//$NON-NLS-1$
			+ AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_LOSE_UNSAVED_DATA_IF_UNDO)
			: null);
	}

	/**
	 * @see com.ibm.ccd.rendering.widgets.ButtonWidget#applyAction()
	 */
	protected void applyAction() throws Exception
	{
		WorkListHolder wWorkListHolder = getWorkListHolder();
		if (wWorkListHolder != null)
		{
			// The revert-in-progress property is true only while revertMarked runs. An exception
			// from revertMarked propagates before the reset and leaves the property true.
			wWorkListHolder.setProperty(WorkListHolder.PROPERTY_REVERT_BEING_PROCESSED, true);
			wWorkListHolder.revertMarked();
			wWorkListHolder.setProperty(WorkListHolder.PROPERTY_REVERT_BEING_PROCESSED, false);
		}
	}
}

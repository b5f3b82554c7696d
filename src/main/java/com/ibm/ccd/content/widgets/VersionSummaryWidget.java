/*
 * Adds a Versions button to a work list; a click makes the next render open a popup for the active
 * entry's previous versions. The button's enabled state follows the pulled active pane and is
 * recomputed in _setProperty on each change. A click reaches applyAction through the button's
 * async listener, which sets m_bBringPopup and invalidates. _render then writes the popup script
 * once and clears the flag.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;

import java.io.Writer;

public class VersionSummaryWidget extends WorkListActionWidget {

	public static final String copyright =
		"IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/** the log object */

	private static Logger logger = Logger.getLogger(VersionSummaryWidget.class.getName());

	public static final IWidget.IPropertyName PROPERTY_ACTIVE_PANE = new IWidget.PropertyName("activePane");

	public static final IWidget.IWidgetName WIDGET_WUSERLOGS = new IWidget.WidgetName("wVersionSummary", "VSM", "rendering/ButtonWidget");

	private ButtonWidget wVersionSummary;

	private boolean m_bBringPopup = false;

	protected void _init() throws Exception {
		wVersionSummary = (ButtonWidget) buildWidget(WIDGET_WUSERLOGS);
		wVersionSummary.setProperty(ButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_VERSIONS));
		wVersionSummary.setProperty(ButtonWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage(
			ResourceList.CONTENT_INFO_PREVIOUS_VERSIONS));
		wVersionSummary.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, "E");
		wVersionSummary.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
		wVersionSummary.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);
		setWorkListActionWidget(wVersionSummary);

		// Tracks the work list holder's active pane, so the enable rule in _setProperty is applied
		// again on every pane change.
		pullPropertyFromWidget(PROPERTY_ACTIVE_PANE, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_ACTIVE_PANE);
		super._init();
	}

	protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception {
		// The parent handles the property first, and the enable rule is applied on top of it. For
		// example, a pane value of 1 sets PROPERTY_ENABLED to "true", and 2 sets it to "false".
		super._setProperty(pn, oValue, f);

		// Enabled only while the active pane is 1
		if (pn.equals(PROPERTY_ACTIVE_PANE))
			setProperty(PROPERTY_ENABLED, "" + (extractInt(oValue) == 1));

	}

	protected void _render(Writer out) throws Exception {
		super._render(out);
		if (m_bBringPopup) {
			WorkEntryHolder workEntryHolder =
				(WorkEntryHolder) getWorkListHolder().getProperty(WorkListHolder.PROPERTY_ACTIVE_HOLDER);
			// With no active holder nothing is written, and the flag is still cleared below, so
			// that click is dropped.
			if (workEntryHolder != null) {
				IEntry entry = (IEntry) workEntryHolder.getProperty(WorkEntryHolder.PROPERTY_ENTRY);
				out.write("<span refresh=true>");
				out.write("<script>");
				out.write(
					"openTrigoPopupWin(\""
						+ Tools.getURL(110)
						+ "?doit=NOOP&catalog_id="
						+ getWorkListHolder().getContainer().getId()
						+ "&item_id="
						+ entry.getId()
						+ "\");");

				out.write("</script>");
				out.write("</span>");
			}
			// Cleared on every render that saw it, so the popup opens at most once per click.
			m_bBringPopup = false;
		}
	}
	protected void applyAction() throws Exception {
		m_bBringPopup = true;
		// Invalidating forces the render that acts on the flag.
		invalidate();
	}
	protected String _buildConfirmMsg() throws Exception {
		return null;
	}

}

/*
 * Adds a Logs button to a work list. A click makes the next render emit a script that opens a
 * popup for the active entry's user-defined logs. The click reaches applyAction through the
 * button's async listener; applyAction only sets m_bBringPopup and invalidates. _render then
 * writes the script once and clears the flag. escapeJsString keeps the entry's display value from
 * breaking out of the JavaScript string it sits in.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.globalization.G11NHelper;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;

import java.io.Writer;

public class UserLogsWidget extends WorkListActionWidget {

	public static final String copyright =
		"IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/** the log object */

	private static Logger logger = Logger.getLogger(UserLogsWidget.class.getName());

	public static final IWidget.IPropertyName PROPERTY_ACTIVE_PANE = new IWidget.PropertyName("activePane");

	public static final IWidget.IWidgetName WIDGET_WUSERLOGS = new IWidget.WidgetName("wUserLogs", "ULG", "rendering/ButtonWidget");

	private ButtonWidget wUserLogs;

	/**
	 * One-shot flag that stays true only between a click and the next render.
	 */
	private boolean m_bBringPopup = false;

	protected void _init() throws Exception {
		wUserLogs = (ButtonWidget) buildWidget(WIDGET_WUSERLOGS);
		wUserLogs.setProperty(ButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_WIDGETS_LOGS));
		wUserLogs.setProperty(
			ButtonWidget.PROPERTY_TOOLTIP,
			AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_WIDGETS_USER_DEFINED_LOGS));
		wUserLogs.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, "L");
		// For example, an m_fontSize of 8 gives "8pt".
		wUserLogs.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "" + WorkListHolder.m_fontSize + "pt");
		wUserLogs.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);
		setWorkListActionWidget(wUserLogs);
		super._init();
	}

	protected void _render(Writer out) throws Exception {
		super._render(out);
		if (m_bBringPopup) {
			WorkEntryHolder workEntryHolder =
				(WorkEntryHolder) getWorkListHolder().getProperty(WorkListHolder.PROPERTY_ACTIVE_HOLDER);
			// With no active holder nothing is written, but the flag is still cleared below, so
			// that click produces no popup.
			if (workEntryHolder != null) {
				IEntry entry = (IEntry) workEntryHolder.getProperty(WorkEntryHolder.PROPERTY_ENTRY);
				out.write("<span refresh=true>");
				out.write("<script>");

				// The browser applies encodeURI to the URL and encodeURIComponent to the display
				// value, which is also escaped to sit inside the JavaScript string literal.
				out.write(
					"openTrigoPopupWin(encodeURI(\""
						+ Tools.getURL(99)
						+ "?doit=edit&udl_container_id="
						+ getWorkListHolder().getContainer().getId()
						+ "&udl_container_type="
						+ getWorkListHolder().getContainer().getContainerType().db
						+ "&entry_type="
						+ entry.getEntryType().db
						+ "&entry_id="
						+ entry.getId()
						+ "&entry_display=\")+encodeURIComponent(\""
						+ escapeJsString(G11NHelper.getDisplayValueForEntry(entry,AustinContext.getCurrentContext().getLocaleContext().getLocale()))
						+ "\"),null,null,null,null,null,null,null,null,true,null,null);");

				out.write("</script>");
				out.write("</span>");
			}
			// Cleared on every render that saw it, so later redraws do not reopen the popup.
			m_bBringPopup = false;
		}
	}

	/** Escapes a value for use inside a double-quoted JavaScript string in a script block */
	private static String escapeJsString(String value) {
		// A null value stays null, and the string concatenation in _render then writes it as the
		// text "null".
		if (value == null)
			return null;
		// Backslashes are doubled first so that the backslashes added for quotes and line breaks
		// are not doubled again; for example a"b<c becomes a\"b\x3Cc. Turning < into \x3C keeps a
		// value containing "</script>" from ending the script block early.
		return value.replace("\\", "\\\\").replace("\"", "\\\"").replace("\r", "\\r").replace("\n", "\\n")
			.replace("<", "\\x3C");
	}

	protected void applyAction() throws Exception {
		m_bBringPopup = true;
		// Invalidating forces the render, which is where the flag is acted on.
		invalidate();
	}
	protected String _buildConfirmMsg() throws Exception {
		return null;
	}
}

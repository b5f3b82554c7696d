/*
 * Shows a unit-of-measure browser as an iframe inside an expandable info panel, for the entry that
 * is active in a work list. _init chains two property pulls: the work list holder's active holder
 * fills PROPERTY_WORKENTRY_HOLDER, and that holder's entry fills PROPERTY_ENTRY. _setProperty
 * stores the entry and marks the widget for redraw. _renderBody then builds the iframe URL from
 * configuration and that entry, and isViewable shows the panel only when a user setting allows it.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ExpandableInfoWidget;

import java.io.Writer;
import java.net.URLEncoder;

public class UOMBrowser extends ExpandableInfoWidget {

	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	public static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER = new IWidget.PropertyName("workListHolder");

	public static final IWidget.IPropertyName PROPERTY_WORKENTRY_HOLDER = new IWidget.PropertyName("workEntryHolder");

	public static final IWidget.IPropertyName PROPERTY_ENTRY = new IWidget.PropertyName("entry");

	private IEntry m_entry = null;

	/** the worklist holder holding us */
	protected WorkListHolder m_wWorkListHolder;

	protected void _init() throws Exception {
		super._init();
		setProperty(PROPERTY_WORKLIST_HOLDER, null);
		setProperty(PROPERTY_WORKENTRY_HOLDER, null);
		setProperty(PROPERTY_ENTRY, null);
		pullPropertyFromWidget(PROPERTY_WORKENTRY_HOLDER, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_ACTIVE_HOLDER);
		// This pull reads from the widget that the previous pull fills in, so a change of active
		// holder flows through to PROPERTY_ENTRY.
		pullPropertyFromWidget(PROPERTY_ENTRY, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_ENTRY);
	}

	protected void _setProperty(IWidget.IPropertyName pn, Object oValue) {
	}

	protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception {
		if (pn.equals(PROPERTY_ENTRY)) {
			m_entry = (IEntry) oValue;
			// Invalidating makes the next render rebuild the iframe URL for the new entry.
			invalidate();
		} else if (pn.equals(PROPERTY_WORKLIST_HOLDER)) {
			m_wWorkListHolder = (WorkListHolder) oValue;
		} else
			super._setProperty(pn, oValue, f);
	}

	protected String getTitle() {
		return AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_UOM_BROWSER);
	}

	public boolean isViewable() {
		boolean showUOMBrowser = false;
		// Any exception while reading the setting hides the panel instead of failing the page.
		try {
			showUOMBrowser =
				StringUtils.checkBoolean(
					AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(
						UserSettingEnum.SHOW_UOM_BROWSER_ENUM.db,
						"DEFAULT_INSTANCE"),
					false);
		} catch (Exception e) {
			showUOMBrowser = false;
		}
		return showUOMBrowser;
	}

	protected void _renderBody(Writer out) throws Exception {
		// The built-in invoker URL is the fallback passed to checkString for the uom_browser_url
		// setting.
		String url = StringUtils.checkString(Configuration.getValue("uom_browser_url"), "/utils/invoker.jsp?script=productHierarchyBrowser&action=displayHierarchy&bUserOutput=false");

		// Needs a non-null m_entry, because its container name and primary key are read directly.
		// Both are URL-encoded with charset_value, so container "My Catalog" and key "A&1" yield
		// "&itemCtgName=My+Catalog&itemPrimaryKey=A%261" after the effective company code.
		url += "&company_code=" + AustinContext.getCurrentContext().getSecurityContext().getEffCmpCode()
			+ "&itemCtgName=" + URLEncoder.encode(m_entry.getContainer().getName(), Configuration.getValue("charset_value"))
			+
			"&itemPrimaryKey=" + URLEncoder.encode(m_entry.getPrimaryKey(), Configuration.getValue("charset_value"));

		// The URL goes inside single quotes in the src attribute of a frame fixed at 100 pixels
		// high.
		out.write("<IFRAME id='uomframe' frameborder=0 height='100' width='100%' scrolling='no' src='" + url +
			"' style='visibility: visible'></IFRAME>");
	}

}

/*
 * Renders the tab strip for an entry's view, along with an attribute-search popup in the right
 * corner and per-tab scroll positions. The view arrives by being pulled from the work entry
 * holder. Setting it relabels the tabs by index, selects the first tab and hands the view to the
 * search widget. Scroll positions are kept in the work entry holder's map, keyed by tab index.
 * Each render writes the selected tab's stored position into a hidden form field and into script
 * variables, and registers a keyboard shortcut for the search element.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ClickableImageWidget;
import com.ibm.ccd.rendering.widgets.PopupWidget;
import com.ibm.ccd.rendering.widgets.TabsWidget;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

public class EntryNodeTabsWidget extends TabsWidget {
	public static final String copyright = "Example Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	//access key bindings
	private static final String TABS_SEARCH_ACCESS_KEY = "f";
	private static final String TABS_SEARCH_ELE_ID = "tabs_search_ele_id";

	public static final IPropertyName PROPERTY_WORKENTRY_HOLDER = new PropertyName("workEntryHolder");
	protected static final IPropertyName PROPERTY_VIEW = new PropertyName("view");

	/**
	 * Child widgets for the search button, search popup, validation popup and view search, each
	 * given a name, a short code and a widget path.
	 */
	public static final IWidgetName WIDGET_WSEARCHBUTTON = new WidgetName("wSearchButton", "RBT", "rendering/ClickableImageWidget");
	public static final IWidgetName WIDGET_WSEARCHPOPUP = new WidgetName("wSearchPopup", "SPP", "rendering/PopupWidget");
	public static final IWidgetName WIDGET_WVALIDATIONPOPUP = new WidgetName("wValidationPopup", "VPP", "rendering/PopupWidget");

	public static final IWidgetName WIDGET_VIEW_SEARCH = new WidgetName("wViewSearch", "VSR", "content/ViewSearchWidget");

	protected ViewSearchWidget wViewSearch;

	protected PopupWidget wPopupSearch;


	protected ClickableImageWidget wButtonSearch;

	protected ICtgView m_ctgView;
	protected WorkEntryHolder m_wWorkEntryHolder = null;


	/**
	 * Copies the single view from the widget held in the work-entry-holder property into
	 * PROPERTY_VIEW.
	 */
	protected void pullView() {
		pullPropertyFromWidget(PROPERTY_VIEW, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_SINGLE_VIEW);
	}

	protected void _init() throws Exception {
		super._init();

		// Resets the work entry holder to null at init; a later set goes through _setProperty and
		// also reaches wViewSearch.
		setProperty(PROPERTY_WORKENTRY_HOLDER, null);

		pullView();

		// set the icon
		MessageBundle.Image icon = AustinContext.getCurrentContext().getImage(1642);

		wButtonSearch = (ClickableImageWidget) buildWidget(WIDGET_WSEARCHBUTTON);
		wButtonSearch.setProperty(ClickableImageWidget.PROPERTY_SRC, icon.getSrc());
		wButtonSearch.setProperty(ClickableImageWidget.PROPERTY_WIDTH, "16");
		wButtonSearch.setProperty(ClickableImageWidget.PROPERTY_HEIGHT, "16");
		wButtonSearch.setProperty(ClickableImageWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ATTRIBUTE_SEARCH));

		wViewSearch = (ViewSearchWidget) buildWidget(WIDGET_VIEW_SEARCH);

		wPopupSearch = (PopupWidget) buildWidget(WIDGET_WSEARCHPOPUP);
		// The popup wraps wViewSearch as its content, uses wButtonSearch as its trigger and takes
		// a localized title.
		wPopupSearch.setContent(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SEARCH_TABS), wViewSearch, wButtonSearch);
		wPopupSearch.setProperty(PopupWidget.PROPERTY_HEIGHT, "400");
		wPopupSearch.setProperty(PopupWidget.PROPERTY_WIDTH, "600");


	}

	protected void _setProperty(IPropertyName name, Object value, ISetPropertyFlag flag) throws Exception {
		if (name.equals(PROPERTY_WORKENTRY_HOLDER)) {
			m_wWorkEntryHolder = (WorkEntryHolder) value;

			wViewSearch.setProperty(ViewSearchWidget.PROPERTY_WORKENTRY_HOLDER, m_wWorkEntryHolder);

			invalidate();
		}
		// view
		else if (name.equals(PROPERTY_VIEW)) {
			m_ctgView = (ICtgView) value;

			// Tabs are labelled by their position; for example, tabs [General, Prices] give labels
			// {"0": "General", "1": "Prices"}, and stored scroll positions "0" and "1" are both
			// reset to "0".
			ArrayList<CtgTab> alCtgTabs = m_ctgView.getTabs();

			HashMap<String, String> hmTabsLabels = new HashMap<String, String>(alCtgTabs.size());
			for (int i = 0; i < alCtgTabs.size(); i++) {
				CtgTab tab = alCtgTabs.get(i);
				hmTabsLabels.put("" + i, tab.getTabName());
				//resetting the scroll position of each tab to 0
				if (null != m_wWorkEntryHolder) {
					m_wWorkEntryHolder.getHmTabsScrollPosition().put("" + i, "0");
				}
			}
			setProperty(PROPERTY_TABS_LABELS, hmTabsLabels);

			// Selects the first tab when the view has tabs, or -1 when it has none.
			setProperty(PROPERTY_SELECTED_TAB_INDEX, alCtgTabs.size() > 0 ? 0 : -1);
			wViewSearch.setProperty(ViewSearchWidget.PROPERTY_VIEW, m_ctgView);

			invalidate();
		} else if (name.equals(PROPERTY_SELECTED_TAB_INDEX)) {
			super._setProperty(name, value, flag);
		} else if (name.equals(PROPERTY_SCROLL_POSITION)) {
			//saving it into the hashmap
			if (null != m_wWorkEntryHolder) {
				// The incoming position is stored under the index of the last selected tab, so it
				// belongs to the tab the user was viewing.
				m_wWorkEntryHolder.getHmTabsScrollPosition().put((lastSelectedTabIdx + ""), value);
				//no invalidate() here: only the stored position changes
			}
		} else {
			super._setProperty(name, value, flag);
		}
	}

	protected void _render(Writer out) throws Exception {
		//access key rendering
		HashMap cache = AustinContext.getCurrentContext().localCache;
		// The shortcut script is added to the page script buffer when one is cached, and otherwise
		// written inline; in both cases it comes before the tabs themselves.
		if (cache != null && cache.containsKey("pageJsSBui1")) { //script buffer available in the local cache
			StringBuilder jsBuilder = (StringBuilder) cache.get("pageJsSBui1");
			jsBuilder.append("registerShortcut(\"").append(TABS_SEARCH_ACCESS_KEY)
					.append("\", \"").append(TABS_SEARCH_ELE_ID)
					.append("\", \"onclick\");\n");
		} else {
			out.write("<script>registerShortcut(\"" + TABS_SEARCH_ACCESS_KEY + "\", \"" + TABS_SEARCH_ELE_ID + "\", \"onclick\");</script>");
		}

		//main rendering
		super._render(out);

		//scroll position rendering
		//retrieving scroll position info
		int iSelectedTab = getPropertyAsInt(PROPERTY_SELECTED_TAB_INDEX);
		String tabPos = "0";
		if (null != m_wWorkEntryHolder) {
			// When no position is stored for the selected index, tabPos becomes null and the field
			// value is written as the text "null".
			tabPos = (String) m_wWorkEntryHolder.getHmTabsScrollPosition().get((iSelectedTab + ""));
		}

		//adding helper element for the scroll position in the form
		String scrollPath = computeAbsolutePath(PROPERTY_SCROLL_POSITION);
		// The hidden input uses the property's absolute path as its name, so the posted value
		// comes back to this widget as PROPERTY_SCROLL_POSITION.
		out.write("<input type=\"hidden\" name=\"" + scrollPath + "\" value=\"" + escapeHtmlAttribute(tabPos) + "\">");
		//cancelling the scroll position property
		setProperty(PROPERTY_SCROLL_POSITION, tabPos, CANCEL);

		//scroll position activation
		out.write("<script>g_rend.m_tab_scroll_pos = '" + escapeJsString(tabPos) +
				"';g_rend.m_tabsWidgetScrollPosElt = '" + scrollPath +
				"';</script>");

	}

	/**
	 * Replaces the five HTML-significant characters. For example, a"b becomes a&quot;b. A null
	 * input returns "null".
	 */
	private static String escapeHtmlAttribute(String s) {
		if (s == null) {
			return String.valueOf(s);
		}
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	private static String escapeJsString(String s) {
		if (s == null) {
			return String.valueOf(s);
		}
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (Character.isLetterOrDigit(c) || c == '.' || c == '-') {
				sb.append(c);
			} else {
				sb.append(String.format("\\u%04x", (int) c));
			}
		}
		return sb.toString();
	}

	/**
	 * Wraps the search popup in a single-cell, 16-pixel-high table inside a span marked
	 * refresh=true.
	 */
	protected void renderRightCorner(Writer out) throws Exception {
		out.write("<table height='16' width='100%' border='0' cellspacing='0' cellpadding='0'>");
		out.write("<tr>");
		out.write("<td height='16' >");
		out.write("<span refresh=true>");
		wPopupSearch.render(out, this);
		out.write("</span>");
		out.write("</td>");
		out.write("</tr>");
		out.write("</table>");
	}

}

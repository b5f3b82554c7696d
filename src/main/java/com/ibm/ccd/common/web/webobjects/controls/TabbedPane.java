/*
 * Draws a row of tabs as nested HTML tables, with the content of the selected pane in a bordered
 * area beneath, and carries the chosen tab to the next request through a hidden form field. Panes
 * come either one at a time through addPane or all together as a map passed to setProperty under
 * "panes". Size, colours, parent and selected index are also set through setProperty. render
 * writes the hidden input and an onclick on each unselected tab that sets it and submits the form.
 * On the next request, init reads that field back into the selected index.
 */
package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

public class TabbedPane extends Ctrl {

	public static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. "
			+ "Copyright Examplesoft 2000, 2020 All Rights Reserved. The source code for this program is not "
			+ "published or otherwise divested of its trade secrets, irrespective of what has been "
			+ "deposited with the U.S. Copyright Office.";
	
	/**
	 * POSTBACK_PROPERTIES is static, so each construction rebuilds the shared list from its
	 * current value and the superclass list, and the result affects every instance. Calling
	 * super.getPostBackProps() bypasses this class's override.
	 */
	public TabbedPane(String uniqueId) {
	
		super();
		POSTBACK_PROPERTIES = initPostBackProperties(POSTBACK_PROPERTIES, super.getPostBackProps());
		setUniqueId(uniqueId);
	}

	public TabbedPane() {
	
		// With the empty id the hidden field and request parameter are named "/selectedPaneIndex".
		this("");
	}

	/**
	 * List order is tab order, and _selectedPaneIndex indexes into this list.
	 */
	private ArrayList _panes = new ArrayList();
	/**
	 * Holds the map last passed as "panes" and is returned as-is by getProperty; addPane adds only
	 * to _panes, never to this map.
	 */
	private HashMap _hmPanes;
	/**
	 * Must be below the pane count whenever render runs, since render fetches the content with
	 * _panes.get on this index.
	 */
	private int _selectedPaneIndex = 0;
	private String _width = "";
	/**
	 * Kept as text so it can be written straight into height attributes; render separately parses
	 * it to an int for pixel arithmetic.
	 */
	private String _height = "";
	/**
	 * Handed to IWidget.render when the selected pane's content is a widget.
	 */
	private IWidget _parent;

	/**
	 * Each element must be an ICtrl, because render casts it and reads its "title", "accesskey"
	 * and "content" properties.
	 */
	public void addPane(ICtrl p) {
	
		_panes.add(p);
	}

	/**
	 * The selected colour fills the selected tab label and the whole content area; the unselected
	 * colour is used only for unselected labels.
	 */
	private String selectedPaneColor = "#c4c4c4";
	private String unselectedPaneColor = "#a4a4a4";

	/**
	 * Reads the selected pane index from the request.
	 */
	public void init(HttpServletRequest req) {
	
		// The parameter name matches the hidden input render writes. A missing parameter arrives
		// as null, which setProperty turns into the text "null" before StringUtils.checkInt is
		// applied with fallback 0.
		setProperty(SELECTED_PANE_INDEX_PROP, req.getParameter(getUniqueId() + '/' + SELECTED_PANE_INDEX_PROP));
	}

	public void render(StringBuffer buf) {
	
		// The h-5 and h-6 heights below leave room for the 5-pixel corner images and a 1-pixel
		// bottom border. With height "24", a selected edge is 5+19 pixels, while an unselected one
		// is 5+18+1, so only unselected tabs are closed off from the content area.
		final int h = StringUtils.checkInt(_height, 0);
		// Main Table ControlStart
		buf.append("<table width=\"" + _width + "\" cellpadding=0 cellspacing=0 border=0>");

		buf.append("<tr><td height=3><img src='/images/rendering/spacer.gif' "
				+ "border=0 width=1 height=3></td></tr>");
		buf.append("<tr>");

		// Control Second Row Start
		buf.append("<td valign=\"bottom\">");
		buf.append("<table width=\"100%\" cellpadding=0 border=0 cellspacing=0 height=\"" + _height + "\">");
		buf.append("<tr>");
		// Each pass writes the piece left of tab i, then its label cell, and after the last tab
		// also a right edge. For i above 0 the left piece is the joint between tabs i-1 and i, so
		// it depends on which of the two is selected.
		for (int i = 0; i < _panes.size(); i++) {
			// A selected first tab has no bottom border row, so it visually joins the content
			// area.
			if (i == 0 && _selectedPaneIndex == i) {
				buf.append("<td width=5 valign=''>");
				buf.append("<table border=0 width=5 cellspacing=0 cellpadding=0 height=\"" + h + "\">");
				buf.append("<tr><td colspan=3 width=5><img src='/images/rendering/tab_first_"
						+ "selected_topleft.gif' border=0 width=5 height=5></td></tr>");
				buf.append("<tr><td width=1 bgcolor=#444444 height=\"" + (h - 5) + "\"><img "
						+ "src='/images/rendering/spacer.gif' border=0 width=1 height=\"" + (h - 5) + "\"></td>");
				buf.append("<td width=1 bgcolor=#ffffff height=\"" + (h - 5) + "\"><img "
						+ "src='/images/rendering/spacer.gif' border=0 width=1 height=\"" + (h - 5) + "\"></td>");
				buf.append("<td width=3 bgcolor=#c4c4c4 height=\"" + (h - 5) + "\"><img src='/images"
						+ "/rendering/spacer.gif' border=0 width=3 height=\"" + (h - 5) + "\"></td></tr>");
				buf.append("</table></td>");
			}
			else if (i == 0 && (_selectedPaneIndex != i)) {
				buf.append("<td width=5 valign=''>");
				buf.append("<table border=0 width=5 cellspacing=0 cellpadding=0 height=\"" + h + "\">");
				buf.append("<tr><td colspan=3 height=5 width=5><img src='/images/rendering/"
						+ "tab_first_unselected_topleft.gif' border=0 width=5 height=5></td></tr>");
				buf.append("<tr><td width=1 bgcolor=#444444 height=\"" + (h - 6) + "\"><img "
						+ "src='/images/rendering/spacer.gif' border=0 width=1 height=\"" + (h - 6) + "\"></td>");
				buf.append("<td width=1 bgcolor=#ffffff height=\"" + (h - 6) + "\"><img "
						+ "src='/images/rendering/spacer.gif' border=0 width=1 height=\"" + (h - 6) + "\"></td>");
				buf.append("<td width=3 bgcolor=#a4a4a4 height=\"" + (h - 6) + "\"><img "
						+ "src='/images/rendering/spacer.gif' border=0 width=3 height=\"" + (h - 6) + "\">"
						+ "</td></tr>");
				buf.append("<tr><td colspan=3 width=5 height=1 bgcolor=#444444><img "
						+ "src='/images/rendering/spacer.gif' border=0 width=1 height=1"
						+ "></td></tr>");
				buf.append("</table></td>");
			}
			else if ((i != 0) && (_selectedPaneIndex == (i - 1))) {
				buf.append("<td width=6 valign=''>");
				buf.append("<table border=0 width=6 cellspacing=0 cellpadding=0 height=\"" + h + "\">");
				buf.append("<tr><td colspan=4 width=6><img src='/images/rendering/tab_selected_"
						+ "unselected.gif' border=0 width=6 height=5></td></tr>");
				buf.append("<tr><td width=3 rowspan=2 bgcolor=#c4c4c4 height=\"" + (h - 5) + "\"><img "
						+ "src='/images/rendering/spacer.gif' border=0 width=3 height=\"" + (h - 5) + "\">"
						+ "</td><td rowspan=2 width=1 bgcolor=#949494 height=\"" + (h - 5) + "\"><img "
						+ "src='/images/rendering/spacer.gif' border=0 width=1 height=\"" + (h - 5) + "\">"
						+ "</td><td rowspan=2 width=1 " + "bgcolor=#444444 height=\"" + (h - 5) + "\"><img "
						+ "src='/images/rendering/spacer.gif' border=0 width=1 height=\"" + (h - 5) + "\">"
						+ "</td><td width=1 bgcolor=#747474 height=\"" + (h - 6) + "\"><img "
						+ "src='/images/rendering/spacer.gif' border=0 width=1 height=\"" + (h - 6) + "\">"
						+ "</td></tr>");
				buf.append("<tr><td width=1 height=1 bgcolor=#444444><img src='/images/rendering/spacer."
						+ "gif' border=0 width=1 height=1></td></tr>");
				buf.append("</table></td>");
			}
			else if ((i != 0) && (_selectedPaneIndex == i)) {
				buf.append("<td width=6 valign=''>");
				buf.append("<table border=0 width=6 cellspacing=0 cellpadding=0 height=\"" + h + "\">");
				buf.append("<tr><td colspan=4 width=6><img src='/images/rendering/tab_unselected"
						+ "_selected.gif' border=0 width=6 height=5></td></tr>");
				buf.append("<tr><td width=1 bgcolor=#a4a4a4 height=\"" + (h - 6) + "\"><img "
						+ "src='/images/rendering/spacer.gif' border=0 width=1 height=\"" + (h - 6) + "\">"
						+ "</td><td rowspan=2 width=1 bgcolor=#444444 height=\"" + (h - 5) + "\"><img "
						+ "src='/images/rendering/spacer.gif' border=0 width=1 height=\"" + (h - 5) + "\">"
						+ "</td><td rowspan=2 width=1 bgcolor=#ffffff height=\"" + (h - 5) + "\"><img "
						+ "src='/images/rendering/spacer.gif' border=0 width=1 height=\"" + (h - 5) + "\">"
						+ "</td><td rowspan=2 width=3 bgcolor=#c4c4c4 height=\"" + (h - 5) + "\"><img "
						+ "src='/images/rendering/spacer.gif' border=0 width=3 height=\"" + (h - 5) + "\">"
						+ "</td></tr>");
				buf.append("<tr><td width=1 height=1 bgcolor=#444444><img src='/images/rendering/spacer."
						+ "gif' border=0 width=1 height=1></td></tr>");
				buf.append("</table></td>");
			}
			else {
				buf.append("<td width=6 valign=''>");
				buf.append("<table border=0 width=6 cellspacing=0 cellpadding=0 height=\"" + h + "\">");
				buf.append("<tr><td colspan=4 width=6><img src='/images/rendering/tab_unselected"
						+ "_unselected.gif' border=0 width=6 height=5></td></tr>");
				buf.append("<tr><td width=3 bgcolor=#a4a4a4 height=\"" + (h - 6) + "\"><img "
						+ "src='/images/rendering/spacer.gif' border=0 width=3 height=\"" + (h - 6) + "\">"
						+ "</td><td width=1 bgcolor=#949494 height=\"" + (h - 6) + "\"><img "
						+ "src='/images/rendering/spacer.gif' border=0 width=1 height=\"" + (h - 6) + "\">"
						+ "</td><td width=1 bgcolor=#444444 height=\"" + (h - 6) + "\"><img "
						+ "src='/images/rendering/spacer.gif' border=0 width=1 height=\"" + (h - 6) + "\">"
						+ "</td><td width=1 bgcolor=#b4b4b4 height=\"" + (h - 6) + "\"><img "
						+ "src='/images/rendering/spacer.gif' border=0 width=1 height=\"" + (h - 6) + "\">"
						+ "</td></tr>");
				buf.append("<tr><td colspan=4 width=1 height=1 bgcolor=#444444><img src='/images/"
						+ "rendering/spacer.gif' border=0 width=1 height=1></td></tr>");
				buf.append("</table></td>");
			}

			// Colume Content Start

			buf.append("<td valign='' style=\"font-size:8pt\" width=\"" + (100 / _panes.size()) + "%\" height=\"" + h + "\">");
			buf.append("<table width=100% border=0 cellspacing=0 cellpadding=0 " + "height=\"" + h + "\">");
			// These five thin rows draw the tab's top edge. A selected tab starts with dark then
			// white, while an unselected one leaves its first two rows blank, so its edge sits two
			// rows lower.
			buf.append("<tr><td bgcolor=\"" + (_selectedPaneIndex == i ? "#444444" : "") + "\"></td></tr>");
			buf.append("<tr><td bgcolor=\"" + (_selectedPaneIndex == i ? "#ffffff" : "") + "\"></td></tr>");
			buf.append("<tr><td bgcolor=\"" + (_selectedPaneIndex == i ? "#c4c4c4" : "#444444") + "\"></td></tr>");
			buf.append("<tr><td bgcolor=\"" + (_selectedPaneIndex == i ? "#c4c4c4" : "#ffffff") + "\"></td></tr>");
			buf.append("<tr><td bgcolor=\"" + (_selectedPaneIndex == i ? "#c4c4c4" : "#a4a4a4") + "\"></td></tr>");
			// The opening td tag is left unclosed so the branch below can add id and onclick
			// attributes before the ">".
			buf.append("<tr><td nowrap height=\"" + (h - 6) + "\" bgcolor=\""
					+ (_selectedPaneIndex == i ? selectedPaneColor : unselectedPaneColor) + "\"");
			// Only unselected tabs get a click handler; it writes i into the hidden input and
			// calls submitForm unless isFormBlocked is true. Both functions must be defined by the
			// page script.
			if (i != _selectedPaneIndex) {
				String accessKey = (String) ((ICtrl) _panes.get(i)).getProperty("accesskey");
				// The id combines this object's hashCode with the tab index and is the element
				// that registerShortcut is told to trigger.
				String sId = "tabbedPane_" + this.hashCode() + "_" + i;
				buf.append(" id=" + sId + " style=\"cursor:hand;color:rgb(0,0,0)\" "
						+ "onclick=\"javascript:if(!isFormBlocked()){var vinput = document.getElementById('" + getUniqueId() + "/selectedPaneIndex');"
						+ "vinput.value=" + i + ";submitForm();}\">");
				// A pane without an "accesskey" property gets no keyboard shortcut.
				if (null != accessKey) {
					HashMap cache = AustinContext.getCurrentContext().localCache;
					// collect the shortcut in the page script buffer if there is one, otherwise emit it inline
					if (cache != null && cache.containsKey("pageJsSBui1")) {
						StringBuilder js;
						js = (StringBuilder) cache.get("pageJsSBui1");
						js.append("registerShortcut(\"");
						js.append(accessKey);
						js.append("\", \"");
						js.append(sId);
						js.append("\", \"onclick\");\n");
					}
					else {
						// The inline fallback wraps the script in a span marked refresh='true'.
						buf.append("<span refresh='true'><script>\n");
						buf.append("registerShortcut(\"" + accessKey + "\", \"" + sId + "\", \"onclick\");");
						buf.append("</script></span>\n");
					}
				}
			}
			else {
				// The selected tab's cell is closed with no handler, so clicking it does nothing.
				buf.append(">");
			}
			// String concatenation turns a missing title into the text "null".
			String title = ((ICtrl) _panes.get(i)).getProperty("title") + "&nbsp;";
			buf.append("<font color='#000000'><b>&nbsp;" + title + "</b></font>");
			buf.append("</td>");
			buf.append("</tr>");
			// The bottom row uses the selected colour under the selected tab so it merges into the
			// content area; other tabs get a dark line.
			buf.append("<tr><td bgcolor=\"" + (_selectedPaneIndex == i ? selectedPaneColor : "#444444") + "\"></td></tr>");
			buf.append("</table></td>");

			// Last Tab end
			if ((i == _panes.size() - 1) && (_selectedPaneIndex == i)) {
				buf.append("<td width=5 valign=''>");
				buf.append("<table border=0 width=5 cellspacing=0 cellpadding=0 height=\"" + h + "\">");
				buf.append(
						"<tr><td colspan=3 width=5><img src='/images/rendering/tab_last_selected_topright.gif' "
								+ "border=0 width=5 height=5></td></tr>");
				buf.append("<tr><td width=3 bgcolor=#c4c4c4 height=\"" + (h - 5) + "\"><img "
						+ "src='/images/rendering/spacer.gif' border=0 width=3 height=\"" + (h - 5) + "\""
						+ "></td><td width=1 bgcolor=#747474 height=\"" + (h - 5) + "\"><img "
						+ "src='/images/rendering/spacer.gif' border=0 width=1 height=\"" + (h - 5) + "\"" + "></td>" + "<td width=1 bgcolor=#444444 height=\""
						+ (h - 5) + "\"><img "
						+ "src='/images/rendering/spacer.gif' border=0 width=1 height=\"" + (h - 5) + "\""
						+ "></td></tr>");
				buf.append("</table></td>");
			}
			else if ((i == _panes.size() - 1) && (_selectedPaneIndex != i)) {
				buf.append("<td width=5 valign=''>");
				buf.append("<table border=0 width=5 cellspacing=0 cellpadding=0 height=\"" + h + "\">");
				buf.append("<tr><td colspan=3 width=5><img src='/images/rendering/tab_last_unselected"
						+ "_topright.gif' border=0 width=5 height=5></td></tr>");
				buf.append("<tr><td width=3 bgcolor=#a4a4a4 height=\"" + (h - 6) + "\"><img src="
						+ "'/images/rendering/spacer.gif' border=0 width=3 height=\"" + (h - 6) + "\"></td><td "
						+ "width=1 bgcolor=#949494 height=\"" + (h - 6) + "\"><img src='/images/rendering/spacer."
						+ "gif' border=0 width=1 height=\"" + (h - 6) + "\"></td><td width=1 bgcolor=#444444 "
						+ "height=\"" + (h - 6) + "\"><img src='/images/rendering/spacer.gif' border=0 width=1 "
						+ "height=\"" + (h - 6) + "\"></td></tr>");
				buf.append("<tr><td colspan=3 width=5 height=1 bgcolor=#444444><img src='/images/rendering/"
						+ "spacer.gif' border=0 width=1 height=1></td></tr>");
				buf.append("</table></td>");
			}
		}
		buf.append("</tr>");
		buf.append("</table></td></tr>");

		buf.append("<tr><td>");
		// The dark middle table, with 1-pixel padding on the left, right and bottom, forms the
		// border around the content, while the outer and inner tables fill with the selected
		// colour.
		buf.append("<table width=\"" + _width + "\" cellpadding=0 cellspacing=0 bgcolor=\"" + selectedPaneColor + "\"  >");// color area start
		buf.append("<tr><td bgcolor=\"" + selectedPaneColor + "\" >");
		buf.append("  <table width=\"100%\" border=0 cellpadding=0 cellspacing=0 bgcolor=#444444>");
		buf.append("    <tr><td style=\"padding-left:1; padding-right:1; padding-bottom:1; padding-top:0\">");
		buf.append("      <table  width=\"" + _width + "\" border=0 cellpadding=1 cellspacing=0 bgcolor=\"" + selectedPaneColor + "\" >");
		buf.append("        <tr><td>");
		// The selected pane's "content" is rendered through IWidget.render into a StringWriter
		// when it is a widget; otherwise it is inserted through toString, so null content throws
		// NullPointerException.
		Object pane = ((ICtrl) _panes.get(_selectedPaneIndex)).getProperty(CONTENT_PROP);
		if (pane instanceof IWidget) {
			IWidget w = (IWidget) pane;
			Writer out = new StringWriter();
			w.render(out, _parent);
			buf.append(out.toString());
		}
		else {
			buf.append(pane.toString());
		}
		buf.append("        </td></tr>");
		buf.append("      </table>");
		buf.append("    </td></tr>");
		buf.append("  </table>");
		buf.append("</td></tr>");
		buf.append("</table>");// color area end
		buf.append("</td></tr>");
		buf.append("</table>");// end of main table

		// Holds the index rendered now. The tab onclick handlers overwrite it before submitting,
		// and init reads it back by the same name.
		buf.append("<input type=\"hidden\" id=\"" + getUniqueId() + "/" + SELECTED_PANE_INDEX_PROP
				+ "\" name=\"" + getUniqueId() + "/" + SELECTED_PANE_INDEX_PROP + "\" " + "value=\""
				+ _selectedPaneIndex + "\">");
	}

	/**
	 * Does nothing if name is null.
	 */
	@Override
	public void setProperty(String name, Object val) {
	
		// Names not matched below are ignored, and none are passed on to the superclass.
		if (name != null) {
			if (name.equals(TABS_PROP)) {
				// Reads keys "0" to size-1 as strings, so a map {"0": a, "1": b} gives the tab
				// list [a, b]. A missing key adds null, and panes previously added through addPane
				// are discarded.
				Map tabs = (Map) val;
				_panes = new ArrayList();
				for (int i = 0; i < tabs.size(); i++) {
					ICtrl pane = (ICtrl) (tabs.get(i + ""));
					addPane(pane);
				}
				// If the map is not a HashMap this cast throws, after _panes has already been
				// replaced.
				_hmPanes = (HashMap) val;
			}
			else if (name.equals(SELECTED_PANE_INDEX_PROP)) {
				// Converting with val + "" lets both Integer and String values work; null becomes
				// the text "null".
				_selectedPaneIndex = StringUtils.checkInt(val + "", 0);
			}
			else if (name.equals("selectedPaneColor")) {
				selectedPaneColor = val + "";
			}
			else if (name.equals("unselectedPaneColor")) {
				unselectedPaneColor = val + "";
			}
			else if (name.equals(PARENT_PROP)) {
				_parent = (IWidget) val;
			}
			else if (name.equals(WIDTH_PROP)) {
				_width = val + "";
			}
			else if (name.equals(HEIGHT_PROP)) {
				_height = val + "";
			}
		}
	}

	/**
	 * If name is null, then null is returned and no exception is thrown.
	 */
	@Override
	public Object getProperty(String name) {
	
		// Only the index, panes map, width and height are answered here; colours and parent are
		// not returned by this class and fall through to the superclass.
		if (name != null) {
			if (name.equals(SELECTED_PANE_INDEX_PROP)) {
				return new Integer(_selectedPaneIndex);
			}
			if (name.equals(TABS_PROP)) {
				return _hmPanes;
			}
			if (name.equals(WIDTH_PROP)) {
				return _width;
			}
			if (name.equals(HEIGHT_PROP)) {
				return _height;
			}
			else {
				return super.getProperty(name);
			}
		}
		else {
			return null;
		}

	}

	/**
	 * Each call renders the full HTML again into a new buffer.
	 */
	@Override
	public String toString() {
	
		StringBuffer buf = new StringBuffer();
		render(buf);
		return buf.toString();
	}

	/**
	 * Also used as the suffix of the hidden field and request parameter name, so render and init
	 * must agree on it.
	 */
	private final static String SELECTED_PANE_INDEX_PROP = "selectedPaneIndex";
	private final static String TABS_PROP = "panes";
	private final static String PANE_COLOR_SELECTED = "selectedPaneColor";
	private final static String PANE_COLOR_UNSELECTED = "unselectedPaneColor";
	private final static String PARENT_PROP = "parent";
	private final static String WIDTH_PROP = "width";
	private final static String HEIGHT_PROP = "height";
	private final static String CONTENT_PROP = "content";

	/**
	 * hasProperty checks these names; "content" is not among them.
	 */
	private final static String[] PROPERTY_STRINGS = { SELECTED_PANE_INDEX_PROP, TABS_PROP, PANE_COLOR_SELECTED, PANE_COLOR_UNSELECTED, PARENT_PROP,
			WIDTH_PROP, HEIGHT_PROP, };

	/**
	 * Not final, because every constructor call replaces it.
	 */
	private static String[] POSTBACK_PROPERTIES = { SELECTED_PANE_INDEX_PROP, };

	/**
	 * Built once when the class loads, from PROPERTY_STRINGS.
	 */
	private static final Set PROPERTY_SET = initPropertySet(PROPERTY_STRINGS);

	/**
	 * Returns the shared static list as last rebuilt by a constructor.
	 */
	@Override
	public String[] getPostBackProps() {
	
		return POSTBACK_PROPERTIES;
	}

	/**
	 * A name counts as a property if it is listed in PROPERTY_SET or the superclass reports it.
	 */
	@Override
	public boolean hasProperty(String prop) {
	
		return PROPERTY_SET.contains(prop) || super.hasProperty(prop);
	}

}

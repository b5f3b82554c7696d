/*
 * Searches the attributes of a work entry by name, tab by tab, through a view, and lists what it
 * finds. runSearch walks the children of the root node within each tab, going into groupings, and
 * collects a tab name, node and slash-joined path for every attribute whose display name contains
 * the text, ignoring case. The widget takes its view as a property and follows the active work
 * entry of a work list holder. On a change it searches the master node of that entry with the text
 * box value and renders one line per result.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.rendering.widgets.TextBoxWidget;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds, in the tabs of a view (or the whole view without tabs), the attributes of the entry whose name holds the text typed.
 */
public class ViewSearchWidget extends AbstractWidget
{
	public static final String copyright = "Proprietary source materials. All rights reserved.";

	public static final IWidget.IPropertyName PROPERTY_VIEW = new IWidget.PropertyName("view");
	public static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER = new IWidget.PropertyName("workListHolder");
	public static final IWidget.IPropertyName PROPERTY_WORKENTRY_HOLDER = new IWidget.PropertyName("workEntryHolder");

	public static final IWidget.IWidgetName WIDGET_WTEXT = new IWidget.WidgetName("wText", "TXT", "rendering/TextBoxWidget");
	public static final IWidget.IWidgetName WIDGET_WSEARCH = new IWidget.WidgetName("wSearch", "SRC", "rendering/ButtonWidget");

	private TextBoxWidget wText;
	private ButtonWidget wSearch;
	/**
	 * Holds Object arrays of {tab name, entry node, display path}, as built by runSearch;
	 * _onchange replaces it and _render reads it.
	 */
	private List m_results = new ArrayList();

	/**
	 * The attributes under the root, tab by tab of the view, whose name holds the text, whatever
	 * the case: each one as {tab name, entry node, display path}.
	 * @param bRecurse whether the attributes under the groupings are searched too
	 */
	public static List runSearch(ICtgView ctgView, String searchStr, EntryNode rootEntryNode, boolean bRecurse) throws AustinException
	{
		List res = new ArrayList();
		// Each tab is searched separately, so an attribute shown in two tabs appears once per tab.
		for (CtgTab tab : ctgView.getTabs())
			search(res, ctgView, tab.getTabName(), tab.getTabId(), rootEntryNode, searchStr.toLowerCase(), bRecurse, "");
		// a view without tabs: its attributes under no tab name
		if (ctgView.getTabs().isEmpty())
			search(res, ctgView, "", -1, rootEntryNode, searchStr.toLowerCase(), bRecurse, "");
		return res;
	}

	private static void search(List res, ICtgView ctgView, String sTabName, int iTabId, EntryNode parent, String sText, boolean bRecurse, String sPath) throws AustinException
	{
		// Gives the children of parent that belong to the tab in this view; each of them is tested
		// and, if it is a grouping, searched in turn.
		List<EntryNode> children = EntryNodeWidget.getChildrenForList(parent, ctgView, iTabId, null, true, false);
		for (EntryNode en : children)
		{
			String sName = en.getNode().getEntryNodeDisplayName();
			// The path builds up from the root; for example, attribute "Color" under grouping
			// "Spec" gets "/Spec/Color", and a match on "col" adds {tab, node, "/Spec/Color"}.
			String sDisplayPath = sPath + "/" + sName;
			// sText has already been lowercased by runSearch; an empty text gives indexOf 0, so
			// every attribute matches.
			if (sName.toLowerCase().indexOf(sText) >= 0)
				res.add(new Object[] { sTabName, en, sDisplayPath });
			// A grouping is searched whether or not its own name matched, so both it and its
			// children can appear in the results.
			if (bRecurse && en.isDirectory())
				search(res, ctgView, sTabName, iTabId, en, sText, bRecurse, sDisplayPath);
		}
	}

	@Override
	protected void _init() throws Exception
	{
		wText = (TextBoxWidget) buildWidget(WIDGET_WTEXT);
		wSearch = (ButtonWidget) buildWidget(WIDGET_WSEARCH);
		wSearch.setProperty(ButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SEARCH));
		wSearch.addAsyncListenerForProperty(this, IActionWidget.PROPERTY_CLICKED);
		setProperty(PROPERTY_VIEW, null);
		setProperty(PROPERTY_WORKLIST_HOLDER, null);
		setProperty(PROPERTY_WORKENTRY_HOLDER, null);
		// Keeps the work entry holder equal to the active holder of the work list holder, so the
		// search follows the entry currently shown.
		pullPropertyFromWidget(PROPERTY_WORKENTRY_HOLDER, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_ACTIVE_HOLDER);
	}

	@Override
	protected void _onchange(String sModifiedPath) throws Exception
	{
		ICtgView view = (ICtgView) getProperty(PROPERTY_VIEW);
		WorkEntryHolder wHolder = (WorkEntryHolder) getProperty(PROPERTY_WORKENTRY_HOLDER);
		IEntry entry = wHolder == null ? null : wHolder.getEntry();
		// With no view or no entry the results are cleared rather than kept from a previous
		// search.
		m_results = (view == null || entry == null) ? new ArrayList()
			: runSearch(view, wText.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE), entry.getMasterNode(), true);
		invalidate();
	}

	@Override
	protected void _render(Writer out) throws Exception
	{
		wText.render(out, this);
		wSearch.render(out, this);
		for (int i = 0; i < m_results.size(); i++)
		{
			Object[] res = (Object[]) m_results.get(i);
			// The tab name and path are joined as "tab: path" and escaped; the node held at index
			// 1 is not rendered.
			out.write("<br>" + StringUtils.escapeForHTML(res[0] + ": " + res[2]));
		}
	}
}

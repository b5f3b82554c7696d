/*
 * Builds one SearchWidget and binds its search entry holder to this bar's
 * PROPERTY_SEARCHENTRY_HOLDER. Any property change invalidates the bar so that it is drawn again.
 * While no holder is set, nothing is rendered; otherwise the bar is a grey row 26 pixels high that
 * holds the search widget.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.rendering.widgets.AbstractWidget;

import java.io.Writer;

/**
 * Tool bar over the search criteria: the search and clear buttons of the search entry holder.
 */
public class SearchTopBar extends AbstractWidget
{
	public static final String copyright = "Proprietary source materials. All rights reserved.";

	public static final IPropertyName PROPERTY_SEARCHENTRY_HOLDER = new PropertyName("searchEntryHolder");

	public static final IWidgetName WIDGET_WSEARCH = new WidgetName("wSearch", "SRC", "search/SearchWidget");

	protected SearchWidget wSearch;

	@Override
	protected void _init() throws Exception
	{
		wSearch = (SearchWidget) buildWidget(WIDGET_WSEARCH);
		// The holder starts as an explicit null before the binding is made, so the bar stays
		// hidden until a holder is given.
		setProperty(PROPERTY_SEARCHENTRY_HOLDER, null);
		pushPropertyToWidget(PROPERTY_SEARCHENTRY_HOLDER, wSearch, SearchWidget.PROPERTY_SEARCHENTRY_HOLDER);
	}

	@Override
	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception
	{
		// Every property set marks the bar for redrawing.
		invalidate();
	}

	@Override
	protected void _render(Writer out) throws Exception
	{
		if (getProperty(PROPERTY_SEARCHENTRY_HOLDER) == null)
			return;
		out.write("<table height=26 border=0 width=\"100%\" cellspacing=0 cellpadding=0><tr bgcolor=\"#cccccc\" valign=\"center\"><td nowrap>");
		wSearch.render(out, this);
		out.write("</td><td width=\"100%\" nowrap>&nbsp;</td></tr></table>");
	}
}

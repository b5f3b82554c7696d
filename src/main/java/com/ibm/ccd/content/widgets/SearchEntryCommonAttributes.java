/*
 * Gives the search entry the same layout as the entry common attributes, but its _init builds
 * search node widgets under the same names and does not call the parent's _init. Because the pull
 * from the work list's active holder is left out, the work entry holder must be set directly, and
 * the entry is then pulled from it.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.rendering.interfaces.IWidget;

/**
 * The primary key and the display attribute of the search entry, as search criteria. The entry is
 * that of the search entry holder set as work entry holder, not the active entry of the work list.
 */
public class SearchEntryCommonAttributes extends EntryCommonAttributes
{
	public static final String copyright = "Proprietary source materials. All rights reserved.";

	public static final IWidget.IWidgetName WIDGET_WSEARCHPRIMARYKEY = new IWidget.WidgetName("wPrimaryKey", "PKY", "search/SearchEntryNodeWidget");
	public static final IWidget.IWidgetName WIDGET_WSEARCHDISPLAYATTRIBUTE = new IWidget.WidgetName("wDisplayAttribute", "DAT", "search/SearchEntryNodeWidget");

	@Override
	protected void _init() throws Exception
	{
		wPrimaryKey = (EntryNodeWidget) buildWidget(WIDGET_WSEARCHPRIMARYKEY);
		wDisplayAttribute = (EntryNodeWidget) buildWidget(WIDGET_WSEARCHDISPLAYATTRIBUTE);
		setProperty(PROPERTY_WORKLIST_HOLDER, null);
		setProperty(PROPERTY_WORKENTRY_HOLDER, null);
		setProperty(PROPERTY_ENTRY, null);
		setProperty(PROPERTY_ENABLED, true);
		pullPropertyFromWidget(PROPERTY_ENTRY, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_ENTRY);
	}
}

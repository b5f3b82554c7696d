/*
 * Expandable info panel that lists the category paths of the item being edited. _init links its
 * entry property, through the work list's active holder, to that holder's entry. _renderBody
 * writes each path of an item on its own line.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ExpandableInfoWidget;

import java.io.Writer;
import java.util.ArrayList;

/**
 * The categories the active item is mapped to, one full path a line.
 */
public class CategoryMappingsList extends ExpandableInfoWidget
{
	public static final String copyright = "Proprietary source materials. All rights reserved.";

	public static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER = new IWidget.PropertyName("workListHolder");
	public static final IWidget.IPropertyName PROPERTY_WORKENTRY_HOLDER = new IWidget.PropertyName("workEntryHolder");
	public static final IWidget.IPropertyName PROPERTY_ENTRY = new IWidget.PropertyName("entry");

	@Override
	protected void _init() throws Exception
	{
		super._init();
		// All three properties start as null before they are linked to their sources.
		setProperty(PROPERTY_WORKLIST_HOLDER, null);
		setProperty(PROPERTY_WORKENTRY_HOLDER, null);
		setProperty(PROPERTY_ENTRY, null);
		// The work entry holder is pulled from the work list's active holder, and the entry is
		// pulled from that holder in turn.
		pullPropertyFromWidget(PROPERTY_WORKENTRY_HOLDER, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_ACTIVE_HOLDER);
		pullPropertyFromWidget(PROPERTY_ENTRY, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_ENTRY);
	}

	@Override
	protected String getTitle()
	{
		return m_ctx.getMessage(ResourceList.CONTENT_INFO_CATEGORIES_MAPPED_TO);
	}

	@Override
	protected void _renderBody(Writer out) throws Exception
	{
		Object entry = getProperty(PROPERTY_ENTRY);
		// Categories, null and anything else that is not an item leave the body empty.
		if (!(entry instanceof IItem))
			return;
		ArrayList paths = ((IItem) entry).getCategoryPaths("/", false);
		// Each path is escaped for HTML, and a null element prints as "null".
		for (int i = 0; i < paths.size(); i++)
			out.write(StringUtils.escapeForHTML(String.valueOf(paths.get(i))) + "<br>");
	}
}

/*
 * Adds a category tree's path attribute to the common entry attributes widget. When the entry
 * property changes, _setProperty finds the category's path attribute node and keeps it only when
 * it is neither the primary key node nor the display attribute node. It then hands the node to the
 * path widget, and _render draws that widget after the common attributes.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.Writer;

/**
 * The attributes every category has: those of every entry and the path attribute of its category
 * tree, which the single edit view skips.
 */
public class CategoryCommonAttributes extends EntryCommonAttributes
{
	public static final String copyright = "Proprietary source materials. All rights reserved.";

	public static final IWidget.IWidgetName WIDGET_WPATHATTRIBUTE = new IWidget.WidgetName("wPathAttribute", "PAT", "content/EntryNodeWidget");

	protected EntryNodeWidget wPathAttribute;

	/** The node of the path attribute, null when it is the primary key or the display attribute. */
	protected EntryNode m_pathEntryNode;

	@Override
	protected void _init() throws Exception
	{
		// Built before super._init() so that it already exists when _setProperty forwards values
		// to it.
		wPathAttribute = (EntryNodeWidget) buildWidget(WIDGET_WPATHATTRIBUTE);
		super._init();
	}

	@Override
	protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception
	{
		// The base class handles every property first.
		super._setProperty(pn, oValue, f);
		if (pn.equals(PROPERTY_ENTRY))
		{
			// Cleared for each new entry, so the previous category's path node is not rendered.
			m_pathEntryNode = null;
			IEntry entry = (IEntry) oValue;
			if (entry != null)
			{
				EntryNode rootEntryNode = entry.getMasterNode();
				EntryNode pathEntryNode = rootEntryNode.getEntryNode(((ICategoryTree) entry.getContainer()).getPathAttribute().getPath());
				// Compared by reference: a path attribute that is also the primary key or the
				// display attribute leaves the field null and is not rendered here.
				if (pathEntryNode != rootEntryNode.getEntryNode(entry.getContainer().getSpec().getPrimaryKeyAttributePath())
					&& pathEntryNode != rootEntryNode.getEntryNode(entry.getContainer().getDisplayAttribute().getPath()))
					m_pathEntryNode = pathEntryNode;
				wPathAttribute.setProperty(EntryNodeWidget.PROPERTY_WORKENTRY_HOLDER, getProperty(PROPERTY_WORKENTRY_HOLDER));
				wPathAttribute.setProperty(EntryNodeWidget.PROPERTY_ENTRY_NODE, m_pathEntryNode);
			}
		}
		else if (pn.equals(PROPERTY_ENABLED))
			wPathAttribute.setProperty(EntryNodeWidget.PROPERTY_ENABLED, oValue);
	}

	@Override
	protected void _render(Writer out) throws Exception
	{
		super._render(out);
		// Drawn only when a separate path node was found.
		if (m_pathEntryNode != null)
			wPathAttribute.render(out, this);
	}
}

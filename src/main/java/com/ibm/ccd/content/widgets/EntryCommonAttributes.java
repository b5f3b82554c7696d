/*
 * Renders the primary key and the display attribute of one entry through two child EntryNodeWidget
 * instances. The entry arrives by a pull chain: the active work entry holder is pulled from the
 * work list holder, and the entry is pulled from that work entry holder. When the entry changes,
 * _setProperty gives both children the holder and the entry nodes found at the container's primary
 * key path and display attribute path. The enabled flag is forwarded to both children, and nothing
 * is rendered until an entry is set.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.Writer;

/**
 * The attributes every entry has whatever the view: its primary key and its display attribute,
 * shown above the attributes of the view, which skip them.
 */
public class EntryCommonAttributes extends AbstractWidget
{
	public static final String copyright = "Proprietary source materials. All rights reserved.";

	public static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER = new IWidget.PropertyName("workListHolder");
	public static final IWidget.IPropertyName PROPERTY_WORKENTRY_HOLDER = new IWidget.PropertyName("workEntryHolder");
	public static final IWidget.IPropertyName PROPERTY_ENTRY = new IWidget.PropertyName("entry");
	public static final IWidget.IPropertyName PROPERTY_ENABLED = new IWidget.PropertyName("enabled");

	public static final IWidget.IWidgetName WIDGET_WPRIMARYKEY = new IWidget.WidgetName("wPrimaryKey", "PKY", "content/EntryNodeWidget");
	public static final IWidget.IWidgetName WIDGET_WDISPLAYATTRIBUTE = new IWidget.WidgetName("wDisplayAttribute", "DAT", "content/EntryNodeWidget");

	protected EntryNodeWidget wPrimaryKey;
	protected EntryNodeWidget wDisplayAttribute;

	@Override
	protected void _init() throws Exception
	{
		// The children are built before any property is set, because _setProperty writes to both
		// of them when PROPERTY_ENABLED is set a few lines below.
		wPrimaryKey = (EntryNodeWidget) buildWidget(WIDGET_WPRIMARYKEY);
		wDisplayAttribute = (EntryNodeWidget) buildWidget(WIDGET_WDISPLAYATTRIBUTE);
		setProperty(PROPERTY_WORKLIST_HOLDER, null);
		setProperty(PROPERTY_WORKENTRY_HOLDER, null);
		setProperty(PROPERTY_ENTRY, null);
		setProperty(PROPERTY_ENABLED, true);
		// Two-step chain: the work entry holder follows the active holder of the work list, and
		// the entry then follows that work entry holder.
		pullPropertyFromWidget(PROPERTY_WORKENTRY_HOLDER, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_ACTIVE_HOLDER);
		pullPropertyFromWidget(PROPERTY_ENTRY, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_ENTRY);
	}

	@Override
	protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception
	{
		// A null entry is skipped, so the children keep the nodes of the previous entry; _render
		// hides them while the entry is null.
		if (pn.equals(PROPERTY_ENTRY) && oValue != null)
		{
			IEntry entry = (IEntry) oValue;
			EntryNode rootEntryNode = entry.getMasterNode();
			// The holder is read here so that the children edit through the same work entry holder
			// the entry came from.
			Object wHolder = getProperty(PROPERTY_WORKENTRY_HOLDER);
			wPrimaryKey.setProperty(EntryNodeWidget.PROPERTY_WORKENTRY_HOLDER, wHolder);
			wDisplayAttribute.setProperty(EntryNodeWidget.PROPERTY_WORKENTRY_HOLDER, wHolder);
			// Both nodes are looked up from the entry's master node by attribute path: the key
			// path comes from the container spec, the other from the container's display
			// attribute.
			wPrimaryKey.setProperty(EntryNodeWidget.PROPERTY_ENTRY_NODE,
				rootEntryNode.getEntryNode(entry.getContainer().getSpec().getPrimaryKeyAttributePath()));
			wDisplayAttribute.setProperty(EntryNodeWidget.PROPERTY_ENTRY_NODE,
				rootEntryNode.getEntryNode(entry.getContainer().getDisplayAttribute().getPath()));
		}
		else if (pn.equals(PROPERTY_ENABLED))
		{
			wPrimaryKey.setProperty(EntryNodeWidget.PROPERTY_ENABLED, oValue);
			wDisplayAttribute.setProperty(EntryNodeWidget.PROPERTY_ENABLED, oValue);
		}
		// Every property change, handled above or not, marks the widget for redraw.
		invalidate();
	}

	@Override
	protected void _render(Writer out) throws Exception
	{
		if (getProperty(PROPERTY_ENTRY) == null)
			return;
		wPrimaryKey.render(out, this);
		wDisplayAttribute.render(out, this);
	}
}

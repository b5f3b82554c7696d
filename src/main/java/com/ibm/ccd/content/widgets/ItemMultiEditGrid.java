/*
 * Keeps one row widget and one mark box for each work entry holder in the work list's window. They
 * are built lazily and refilled whenever the window holders or the work list holder change. Each
 * row shows its entry's master node, and each box mirrors the holder's marked flag; checking a box
 * writes the mark back through _onchange. Rendering lays the rows out in a table inside a
 * scrolling div of the given height.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.CheckBoxWidget;

import java.io.Writer;
import java.util.ArrayList;

/**
 * The entries of the window of the work list, one row each: a box marking the entry and the
 * attributes of the entry. The rows scroll inside the height given.
 */
public class ItemMultiEditGrid extends AbstractWidget
{
	public static final String copyright = "Proprietary source materials. All rights reserved.";

	public static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER = new IWidget.PropertyName("workListHolder");
	public static final IWidget.IPropertyName PROPERTY_GRID_HEIGHT = new IWidget.PropertyName("gridHeight");
	public static final IWidget.IPropertyName PROPERTY_WINDOW_HOLDERS = new IWidget.PropertyName("windowHolders");

	public static final IWidget.IWidgetName WIDGET_WROW = new IWidget.WidgetName("wRow", "ROW", "content/EntryNodeWidget");
	public static final IWidget.IWidgetName WIDGET_WMARK = new IWidget.WidgetName("wMark", "MRK", "rendering/CheckBoxWidget");

	private ArrayList<EntryNodeWidget> m_alRows = new ArrayList<EntryNodeWidget>();
	private ArrayList<CheckBoxWidget> m_alMarks = new ArrayList<CheckBoxWidget>();
	/**
	 * Snapshot of the window's holders, taken in _setProperty; the row and mark at index i belong
	 * to m_aHolders[i]. It stays empty until a work list holder is set.
	 */
	private WorkEntryHolder[] m_aHolders = new WorkEntryHolder[0];

	@Override
	protected void _init() throws Exception
	{
		setProperty(PROPERTY_WORKLIST_HOLDER, null);
		setProperty(PROPERTY_GRID_HEIGHT, "600");
		pullPropertyFromWidget(PROPERTY_WINDOW_HOLDERS, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_WINDOW_HOLDERS);
	}

	@Override
	protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception
	{
		WorkListHolder wHolder = (WorkListHolder) getProperty(PROPERTY_WORKLIST_HOLDER);
		// Other properties, such as the grid height, only cause a redraw.
		if (wHolder != null && (pn.equals(PROPERTY_WINDOW_HOLDERS) || pn.equals(PROPERTY_WORKLIST_HOLDER)))
		{
			m_aHolders = wHolder.getWorkEntryHolders();
			for (int i = 0; i < m_aHolders.length; i++)
			{
				// Widgets are only ever added, never removed. With 5 holders after 8, all 8
				// widgets stay but only the first 5 are refilled and rendered, so m_alRows.size()
				// is never below m_aHolders.length.
				if (i == m_alRows.size())
				{
					// The index suffix gives each row and each box its own widget name.
					m_alRows.add((EntryNodeWidget) buildWidget(new IWidget.WidgetName(WIDGET_WROW, "" + i)));
					CheckBoxWidget wMark = (CheckBoxWidget) buildWidget(new IWidget.WidgetName(WIDGET_WMARK, "" + i));
					// Each box gets its async listener once, when it is created, so a reused box
					// is not registered twice.
					wMark.addAsyncListenerForProperty(this, CheckBoxWidget.PROPERTY_CHECKED);
					m_alMarks.add(wMark);
				}
				m_alRows.get(i).setProperty(EntryNodeWidget.PROPERTY_WORKENTRY_HOLDER, m_aHolders[i]);
				m_alRows.get(i).setProperty(EntryNodeWidget.PROPERTY_ENTRY_NODE, m_aHolders[i].getEntry().getMasterNode());
				// The box state is copied from the holder here; _onchange copies it back the other
				// way.
				m_alMarks.get(i).setProperty(CheckBoxWidget.PROPERTY_CHECKED, m_aHolders[i].getPropertyAsBoolean(WorkEntryHolder.PROPERTY_WORKENTRY_MARKED), CANCEL);
			}
		}
		invalidate();
	}

	/** A box checked or unchecked marks or unmarks its entry. */
	@Override
	protected void _onchange(String sModifiedPath) throws Exception
	{
		// Loops over the holders, not the widget lists, so any widgets left over beyond the window
		// are ignored.
		for (int i = 0; i < m_aHolders.length; i++)
		{
			if (m_alMarks.get(i).computeRelativePath(sModifiedPath).equals(CheckBoxWidget.PROPERTY_CHECKED))
				m_aHolders[i].setMarked(m_alMarks.get(i).getPropertyAsBoolean(CheckBoxWidget.PROPERTY_CHECKED));
		}
	}

	@Override
	protected void _render(Writer out) throws Exception
	{
		// The height text is placed inside a CSS expression, so the default "600" from _init
		// yields height:expression(600).
		out.write("<div style=\"height:expression(" + getPropertyAsString(PROPERTY_GRID_HEIGHT) + "); width:100%; overflow:auto;\">");
		out.write("<table border=0 cellspacing=0 cellpadding=2 width=\"100%\">");
		for (int i = 0; i < m_aHolders.length; i++)
		{
			out.write("<tr valign=top><td>");
			m_alMarks.get(i).render(out, this);
			out.write("</td><td width=\"100%\">");
			m_alRows.get(i).render(out, this);
			out.write("</td></tr>");
		}
		out.write("</table></div>");
	}
}

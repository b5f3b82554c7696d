/*
 * Shows one work entry's state as a status icon followed by the state's display name. The state
 * string is pulled from the work entry holder and pushed on to the icon, so the icon and the text
 * show the same state.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;

import java.io.Writer;

/**
 * The state of the entry edited alone: its status icon and the name of the state.
 */
public class SingleEntryStateDisplay extends AbstractWidget
{
	public static final String copyright = "Proprietary source materials. All rights reserved.";

	public static final IWidget.IPropertyName PROPERTY_WORKENTRY_HOLDER = new IWidget.PropertyName("workEntryHolder");
	public static final IWidget.IPropertyName PROPERTY_WORKENTRY_STATE = new IWidget.PropertyName("workEntryState");

	public static final IWidget.IWidgetName WIDGET_WENTRYSTATUSICON = new IWidget.WidgetName("wEntryStatusIcon", "ESI", "content/EntryStatusIcon");

	private EntryStatusIcon wEntryStatusIcon;

	public EntryStatusIcon getEntryStatusIcon()
	{
		return wEntryStatusIcon;
	}

	@Override
	protected void _init() throws Exception
	{
		wEntryStatusIcon = (EntryStatusIcon) buildWidget(WIDGET_WENTRYSTATUSICON);
		setProperty(PROPERTY_WORKENTRY_HOLDER, null);
		// Until a holder supplies a state, the DB_SYNC db name is used.
		setProperty(PROPERTY_WORKENTRY_STATE, WorkEntryStateEnum.DB_SYNC_ENUM.db);
		pullPropertyFromWidget(PROPERTY_WORKENTRY_STATE, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_WORKENTRY_STATE);
		pushPropertyToWidget(PROPERTY_WORKENTRY_STATE, wEntryStatusIcon, EntryStatusIcon.PROPERTY_STATE);
	}

	@Override
	protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception
	{
		// The state needs no handling here; every change redraws.
		invalidate();
	}

	@Override
	protected void _render(Writer out) throws Exception
	{
		wEntryStatusIcon.render(out, this);
		// The state is stored as its db name and converted back for display; a name with no
		// matching enum writes only the non-breaking space.
		WorkEntryStateEnum state = WorkEntryStateEnum.getEnumFromDbName(getPropertyAsString(PROPERTY_WORKENTRY_STATE));
		out.write("&nbsp;" + (state == null ? "" : state.toString()));
	}
}

/*
 * Offers every work entry state in a drop down, and when the user picks one, asks the work list
 * holder to move the entries in that state to the front. The options are built once in _init from
 * all the state db names. A choice submits the form and arrives through an async listener.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.DropDownWidget;

import java.io.Writer;
import java.util.HashMap;

/**
 * Drop down of the states of the entries: choosing one brings the entries in that state to the
 * front of the work list.
 */
public class SortByState extends AbstractWidget
{
	public static final String copyright = "Proprietary source materials. All rights reserved.";

	public static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER = new IWidget.PropertyName("workListHolder");

	public static final IWidget.IWidgetName WIDGET_WSTATES = new IWidget.WidgetName("wStates", "STS", "rendering/DropDownWidget");

	private DropDownWidget wStates;

	@Override
	protected void _init() throws Exception
	{
		wStates = (DropDownWidget) buildWidget(WIDGET_WSTATES);
		HashMap<String, String> hmOptions = new HashMap<String, String>();
		// Each option maps the db name, which is what moveToFront receives, to the enum's display
		// text.
		for (int i = 0; i < WorkEntryStateEnum.dbNames.length; i++)
			hmOptions.put(WorkEntryStateEnum.dbNames[i], WorkEntryStateEnum.getEnumFromDbName(WorkEntryStateEnum.dbNames[i]).toString());
		wStates.setProperty(DropDownWidget.PROPERTY_OPTIONS, hmOptions);
		wStates.setProperty(DropDownWidget.PROPERTY_ONCHANGE, "submitForm()");
		wStates.addAsyncListenerForProperty(this, DropDownWidget.PROPERTY_SELECTED_VALUE);
		// The holder is only read in _onchange, so setting it needs no _setProperty handling.
		setProperty(PROPERTY_WORKLIST_HOLDER, null);
	}

	@Override
	protected void _onchange(String sModifiedPath) throws Exception
	{
		WorkListHolder wHolder = (WorkListHolder) getProperty(PROPERTY_WORKLIST_HOLDER);
		String sState = wStates.getPropertyAsString(DropDownWidget.PROPERTY_SELECTED_VALUE);
		// Nothing happens when no holder is set or when the selected value is empty.
		if (wHolder != null && !sState.equals(""))
			wHolder.moveToFront(sState);
	}

	@Override
	protected void _render(Writer out) throws Exception
	{
		// The localized sort label is written in small type before the drop down.
		out.write("<span style=\"font-size:8pt\">" + AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SORT_BY) + "&nbsp;</span>");
		wStates.render(out, this);
	}
}

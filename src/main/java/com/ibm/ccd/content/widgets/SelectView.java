/*
 * Loads the views of the work list's container into a drop down, preselects the work list's
 * current view name, and writes the user's choice back as the work list's view name. The container
 * is pulled from the work list holder, and each new non-null container reloads the options.
 * Choosing an option submits the form and reaches _onchange through an async listener.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.DropDownWidget;

import java.io.Writer;
import java.util.HashMap;

/**
 * Drop down of the views of the container of the work list; the view chosen becomes the view of
 * the work list.
 */
public class SelectView extends AbstractWidget
{
	public static final String copyright = "Proprietary source materials. All rights reserved.";

	public static final IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER = new IWidget.PropertyName("workListHolder");
	public static final IWidget.IPropertyName PROPERTY_CONTAINER = new IWidget.PropertyName("container");
	public static final IWidget.IPropertyName PROPERTY_ENABLED = new IWidget.PropertyName("enabled");

	public static final IWidget.IWidgetName WIDGET_WVIEWS = new IWidget.WidgetName("wViews", "VWS", "rendering/DropDownWidget");

	private DropDownWidget wViews;

	@Override
	protected void _init() throws Exception
	{
		wViews = (DropDownWidget) buildWidget(WIDGET_WVIEWS);
		// Choosing an option calls submitForm() in the page, so the new value comes back with the
		// next request.
		wViews.setProperty(DropDownWidget.PROPERTY_ONCHANGE, "submitForm()");
		wViews.addAsyncListenerForProperty(this, DropDownWidget.PROPERTY_SELECTED_VALUE);
		setProperty(PROPERTY_WORKLIST_HOLDER, null);
		setProperty(PROPERTY_ENABLED, true);
		pullPropertyFromWidget(PROPERTY_CONTAINER, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_CONTAINER);
	}

	@Override
	protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception
	{
		if (pn.equals(PROPERTY_ENABLED))
		{
			// The enabled flag is forwarded to the drop down only.
			wViews.setProperty(DropDownWidget.PROPERTY_ENABLED, oValue);
		}
		else if (pn.equals(PROPERTY_CONTAINER) && oValue != null)
		{
			IContainer container = (IContainer) oValue;
			// Views are looked up by company, container id and the db name of the container's
			// type.
			GenSecCviCtgView[] views = GenSecCviCtgViewTable.getByCmpObject(ThreadResource.getResourceForCurrentThread().getDBContext(),
				AustinContext.getCurrentContext().getCompanyId(), container.getId(), container.getTypeEnum().db);
			// Each option uses the view name as both value and label; duplicate names collapse
			// into one option, and the HashMap gives the options no fixed order.
			HashMap<String, String> hmOptions = new HashMap<String, String>();
			for (int i = 0; i < views.length; i++)
				hmOptions.put(views[i].getViewName(), views[i].getViewName());
			wViews.setProperty(DropDownWidget.PROPERTY_OPTIONS, hmOptions);
			WorkListHolder wHolder = (WorkListHolder) getProperty(PROPERTY_WORKLIST_HOLDER);
			// The work list holder's current view name is selected, so the drop down opens on the
			// view already in use.
			wViews.setProperty(DropDownWidget.PROPERTY_SELECTED_VALUE, wHolder.getPropertyAsString(WorkListHolder.PROPERTY_VIEWNAME));
		}
		invalidate();
	}

	@Override
	protected void _onchange(String sModifiedPath) throws Exception
	{
		// When no holder is set, the choice is dropped.
		WorkListHolder wHolder = (WorkListHolder) getProperty(PROPERTY_WORKLIST_HOLDER);
		if (wHolder != null)
			wHolder.setProperty(WorkListHolder.PROPERTY_VIEWNAME, wViews.getPropertyAsString(DropDownWidget.PROPERTY_SELECTED_VALUE));
	}

	@Override
	protected void _render(Writer out) throws Exception
	{
		wViews.render(out, this);
	}
}

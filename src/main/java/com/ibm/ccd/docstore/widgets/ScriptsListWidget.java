/*
 * Widget that lists scripts in a drop-down. Setting PROPERTY_DIRECTORY reloads the options with
 * the files of that docstore directory. PROPERTY_SELECTED_PATH is pulled from the drop-down's
 * selected value.
 */
package com.ibm.ccd.docstore.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.DropDownWidget;

import java.io.Writer;
import java.util.HashMap;

/**
 * Drop down of the scripts of a directory of the document store; PROPERTY_SELECTED_PATH follows
 * the script chosen.
 */
public class ScriptsListWidget extends AbstractWidget
{
	public static final String copyright = "Proprietary source materials. All rights reserved.";

	public static final IWidget.IPropertyName PROPERTY_DIRECTORY = new IWidget.PropertyName("directory"); // String

	public static final IWidget.IPropertyName PROPERTY_SELECTED_PATH = new IWidget.PropertyName("selectedPath"); // String

	public static final IWidget.IWidgetName WIDGET_WSCRIPTS = new IWidget.WidgetName("wScripts", "SCR", "rendering/DropDownWidget");

	private DropDownWidget wScripts;

	protected void _init() throws Exception
	{
		wScripts = (DropDownWidget) buildWidget(WIDGET_WSCRIPTS);
		// wScripts must already exist before the directory is set, because _setProperty fills its
		// options. The directory defaults to /scripts/.
		setProperty(PROPERTY_SELECTED_PATH, "");
		pullPropertyFromWidget(PROPERTY_SELECTED_PATH, wScripts, DropDownWidget.PROPERTY_SELECTED_VALUE);
		setProperty(PROPERTY_DIRECTORY, "/scripts/");
	}

	protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception
	{
		if (pn.equals(PROPERTY_DIRECTORY))
		{
			String[] asFiles = AustinContext.getCurrentContext().getDocStoreMgr().getFilesInDir(extractString(oValue));
			HashMap<String, String> hmOptions = new HashMap<String, String>();
			for (int i = 0; i < asFiles.length; i++)
			{
				// Each path serves as both the option value and the label. Being a HashMap, the
				// options carry no guaranteed order.
				hmOptions.put(asFiles[i], asFiles[i]);
			}
			wScripts.setProperty(DropDownWidget.PROPERTY_OPTIONS, hmOptions);
		}
		// Every property change, not only the directory, invalidates the widget.
		invalidate();
	}

	protected void _render(Writer out) throws Exception
	{
		wScripts.render(out, this);
	}
}

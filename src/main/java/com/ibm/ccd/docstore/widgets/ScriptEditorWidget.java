/*
 * Widget that edits a docstore script. _init builds a text area and a Save button whose click
 * triggers _onchange asynchronously, then sets the path to empty. Setting PROPERTY_PATH to a
 * non-empty path loads that document's content into the text area. A click writes the text area
 * back to the document at the current path. _render writes the text area and then the button.
 */
package com.ibm.ccd.docstore.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.rendering.widgets.TextBoxWidget;

import java.io.Writer;

/**
 * Edits the content of the script at PROPERTY_PATH of the document store: the text area is loaded
 * when the path is set, and the save button writes it back.
 */
public class ScriptEditorWidget extends AbstractWidget
{
	public static final String copyright = "Proprietary source materials. All rights reserved.";

	public static final IWidget.IPropertyName PROPERTY_PATH = new IWidget.PropertyName("path"); // String

	public static final IWidget.IWidgetName WIDGET_WCONTENT = new IWidget.WidgetName("wContent", "CNT", "rendering/TextBoxWidget");

	public static final IWidget.IWidgetName WIDGET_WSAVE = new IWidget.WidgetName("wSave", "SAV", "rendering/ButtonWidget");

	private TextBoxWidget wContent;
	private ButtonWidget wSave;

	protected void _init() throws Exception
	{
		wContent = (TextBoxWidget) buildWidget(WIDGET_WCONTENT);
		wContent.setProperty(TextBoxWidget.PROPERTY_TEXTBOX_OR_TEXTAREA, TextBoxWidget.ALWAYS_TEXTAREA);
		wSave = (ButtonWidget) buildWidget(WIDGET_WSAVE);
		wSave.setProperty(ButtonWidget.PROPERTY_LABEL, "Save");
		wSave.addAsyncListenerForProperty(this, IActionWidget.PROPERTY_CLICKED);
		// Must come after wContent is built, because _setProperty writes to it. The empty path
		// loads nothing.
		setProperty(PROPERTY_PATH, "");
	}

	protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception
	{
		// Only a non-empty path reads the store; every property change still invalidates the
		// widget.
		if (pn.equals(PROPERTY_PATH) && !"".equals(extractString(oValue)))
		{
			wContent.setProperty(TextBoxWidget.PROPERTY_VALUE, AustinContext.getCurrentContext().getDocStoreMgr().get(extractString(oValue)).getContent());
		}
		invalidate();
	}

	/**
	 * sModifiedPath is not consulted, so every change event triggers a save.
	 */
	protected void _onchange(String sModifiedPath) throws Exception
	{
		// With no path set, a click saves nothing.
		if (!"".equals(getPropertyAsString(PROPERTY_PATH)))
			AustinContext.getCurrentContext().getDocStoreMgr().get(getPropertyAsString(PROPERTY_PATH)).setContent(wContent.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE));
	}

	protected void _render(Writer out) throws Exception
	{
		wContent.render(out, this);
		wSave.render(out, this);
	}
}

/*
 * Widget that searches script paths. A Search click runs _onchange, which lists every path under
 * /scripts/, keeps those containing the typed text and stores them in PROPERTY_RESULTS. _render
 * writes the text box and the button, then each result HTML-escaped on its own line.
 */
package com.ibm.ccd.docstore.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.rendering.widgets.TextBoxWidget;

import java.io.Writer;
import java.util.ArrayList;

/**
 * Finds the scripts of the document store whose path holds the text typed.
 */
public class ScriptSearchWidget extends AbstractWidget
{
	public static final String copyright = "Proprietary source materials. All rights reserved.";

	public static final IWidget.IPropertyName PROPERTY_RESULTS = new IWidget.PropertyName("results"); // ArrayList of paths

	public static final IWidget.IWidgetName WIDGET_WTEXT = new IWidget.WidgetName("wText", "TXT", "rendering/TextBoxWidget");

	public static final IWidget.IWidgetName WIDGET_WSEARCH = new IWidget.WidgetName("wSearch", "SRC", "rendering/ButtonWidget");

	private TextBoxWidget wText;
	private ButtonWidget wSearch;

	protected void _init() throws Exception
	{
		wText = (TextBoxWidget) buildWidget(WIDGET_WTEXT);
		wSearch = (ButtonWidget) buildWidget(WIDGET_WSEARCH);
		wSearch.setProperty(ButtonWidget.PROPERTY_LABEL, "Search");
		wSearch.addAsyncListenerForProperty(this, IActionWidget.PROPERTY_CLICKED);
		// Starting with an empty list lets _render run before any search without a null list.
		setProperty(PROPERTY_RESULTS, new ArrayList());
	}

	protected void _onchange(String sModifiedPath) throws Exception
	{
		String sText = wText.getPropertyAsString(TextBoxWidget.PROPERTY_VALUE);
		// The search root is fixed at /scripts/ and does not depend on any property of this
		// widget.
		String[] asPaths = AustinContext.getCurrentContext().getDocStoreMgr().getSubTree("/scripts/");
		ArrayList<String> alResults = new ArrayList<String>();
		for (int i = 0; i < asPaths.length; i++)
		{
			// Case-sensitive substring match, and empty text matches every path. Example: the text
			// "load" keeps /scripts/loadItems.js but not /scripts/Load.js.
			if (asPaths[i].indexOf(sText) >= 0)
				alResults.add(asPaths[i]);
		}
		setProperty(PROPERTY_RESULTS, alResults);
		invalidate();
	}

	protected void _render(Writer out) throws Exception
	{
		wText.render(out, this);
		wSearch.render(out, this);
		ArrayList alResults = (ArrayList) getProperty(PROPERTY_RESULTS);
		for (int i = 0; i < alResults.size(); i++)
		{
			// Escaping keeps path characters such as < or & from being read as markup.
			out.write("<br>" + StringUtils.escapeForHTML((String) alResults.get(i)));
		}
	}
}

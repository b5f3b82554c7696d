/*
 * Builds a test page widget that shows a back button and three script widgets, each script widget
 * paired with its own WidgetIntrospector. _init creates every child through buildWidget and
 * attaches each introspector to its target by setting PROPERTY_INTROSPECTED_WIDGET. _render then
 * writes the back button, a horizontal rule and the three introspectors, in that order. The child
 * fields are assigned only in _init, so _render needs _init to have finished first, or its first
 * render call hits a null field.
 */
package com.ibm.ccd.docstore.widgets.test;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.docstore.widgets.ScriptEditorWidget;
import com.ibm.ccd.docstore.widgets.ScriptSearchWidget;
import com.ibm.ccd.docstore.widgets.ScriptsListWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.BackButtonWidget;
import com.ibm.ccd.rendering.widgets.WidgetIntrospector;

import java.io.Writer;

public class DocWidgetsTest extends AbstractWidget
{
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";


	private static Logger logger = Logger.getLogger(DocWidgetsTest.class.getName());


	public static final IWidget.IWidgetName WIDGET_WBACKBUTTON		= new IWidget.WidgetName("wBackButton", "BKB", "rendering/BackButtonWidget");
	public static final IWidget.IWidgetName WIDGET_WSCRIPTSLIST		= new IWidget.WidgetName("wScriptsList", "SCL", "docstore/ScriptsListWidget");
	public static final IWidget.IWidgetName WIDGET_WSCRIPTSLISTINTROSPECTOR =  new IWidget.WidgetName("wScriptsListIntrospector", "SLI",  "rendering/WidgetIntrospector");
	public static final IWidget.IWidgetName WIDGET_WSCRIPTSEARCH	= new IWidget.WidgetName("wScriptSearch", "SCS", "docstore/ScriptSearchWidget");
	/**
	 * The three introspector descriptors share the same third string and differ only in the first
	 * two, so one introspector class serves all three targets.
	 */
	public static final IWidget.IWidgetName WIDGET_WSCRIPTSEARCHINTROSPECTOR =  new IWidget.WidgetName("wScriptSearchIntrospector", "SSI",  "rendering/WidgetIntrospector");
	public static final IWidget.IWidgetName WIDGET_WSCRIPTEDITOR 	= new IWidget.WidgetName("wScriptEditor", "SCE", "docstore/ScriptEditorWidget");
	public static final IWidget.IWidgetName WIDGET_WSCRIPTEDITORINTROSPECTOR =  new IWidget.WidgetName("wScriptEditorIntrospector", "SEI",  "rendering/WidgetIntrospector");

	private BackButtonWidget wBackButton;
	private ScriptsListWidget wScriptsList;
	private WidgetIntrospector wScriptsListIntrospector;
	private ScriptSearchWidget wScriptSearch;
	private WidgetIntrospector wScriptSearchIntrospector;
	private ScriptEditorWidget wScriptEditor;
	private WidgetIntrospector wScriptEditorIntrospector;

	public DocWidgetsTest()
	{
		super();
	}


	protected void _init() throws Exception
	{
		// Each cast assumes buildWidget returns the class named by the matching descriptor; any
		// other type fails here with ClassCastException.
		this.wBackButton = (BackButtonWidget)buildWidget(WIDGET_WBACKBUTTON);

		this.wScriptsList = (ScriptsListWidget)buildWidget(WIDGET_WSCRIPTSLIST);
		this.wScriptsListIntrospector = (WidgetIntrospector)buildWidget(WIDGET_WSCRIPTSLISTINTROSPECTOR);
		// _render never calls render on the script widgets themselves; each one is handed to its
		// introspector here, and only the introspectors are rendered.
		wScriptsListIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wScriptsList);

		this.wScriptSearch = (ScriptSearchWidget)buildWidget(WIDGET_WSCRIPTSEARCH);
		this.wScriptSearchIntrospector = (WidgetIntrospector)buildWidget(WIDGET_WSCRIPTSEARCHINTROSPECTOR);
		wScriptSearchIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wScriptSearch);

		this.wScriptEditor = (ScriptEditorWidget)buildWidget(WIDGET_WSCRIPTEDITOR);
		this.wScriptEditorIntrospector = (WidgetIntrospector)buildWidget(WIDGET_WSCRIPTEDITORINTROSPECTOR);
		wScriptEditorIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wScriptEditor);
	}

	protected void _render(Writer out) throws Exception
	{
		// Each child gets this widget as its second render argument and writes to the same Writer,
		// so the output follows call order: back button, rule, then the list, search and editor
		// introspectors.
		wBackButton.render(out, this);
		out.write("<hr>");
		wScriptsListIntrospector.render(out, this);
		wScriptSearchIntrospector.render(out, this);
		wScriptEditorIntrospector.render(out, this);
	}
}

/*
 * Builds a test page that exercises a tabbed pane widget through an introspector, next to a back
 * button. _init creates each widget with buildWidget from the name constants. It then sets up a
 * clickable image, that image's introspector, a script evaluator and the tabbed pane, which gets
 * three titled panes with matching access keys. Last, it loads sample script text into the tabbed
 * pane's introspector. _render writes only the back button, a rule and that introspector, so _init
 * must set the fields before _render runs.
 */
package com.ibm.ccd.rendering.widgets.test;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.BackButtonWidget;
import com.ibm.ccd.rendering.widgets.ClickableImageWidget;
import com.ibm.ccd.rendering.widgets.ScriptEvaluatorWidget;
import com.ibm.ccd.rendering.widgets.TabbedPaneWidget;
import com.ibm.ccd.rendering.widgets.WidgetIntrospector;

import java.io.Writer;

public class TabbedPaneTest extends BasicTest {

	public static final String copyright =
		"Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private static Logger logger = Logger.getLogger(TabbedPaneTest.class.getName());
		
	/**
	 * Each name passes a field name, a three-letter code and a rendering path to the constructor;
	 * the two introspector names share one path and differ only in name and code.
	 */
	public static final IWidget.IWidgetName WIDGET_WBACKBUTTON = new IWidget.WidgetName(
		"wBackButton", 
		"BKB", 
		"rendering/BackButtonWidget");
	public static final IWidget.IWidgetName WIDGET_WTABBEDPANE = new IWidget.WidgetName(
		"wTabbedPane", 
		"TPN", 
		"rendering/TabbedPaneWidget");
	public static final IWidget.IWidgetName WIDGET_WTABBEDPANEINTROSPECTOR = new IWidget.WidgetName(
		"wTabbedPaneIntrospector", 
		"TPI", 
		"rendering/WidgetIntrospector");
	public static final IWidget.IWidgetName WIDGET_WCLKIMG = new IWidget.WidgetName(
		"wClkImg", 
		"CIM", 
		"rendering/ClickableImageWidget");
	public static final IWidget.IWidgetName WIDGET_WCLKIMGINTROSPECTOR = new IWidget.WidgetName(
		"wClkImgIntrospector", 
		"CII", 
		"rendering/WidgetIntrospector");
	public static final IWidget.IWidgetName WIDGET_WSCRIPTEVAL = new IWidget.WidgetName(
		"wScriptEval", 
		"SRV", 
		"rendering/ScriptEvaluatorWidget");

	// The widgets we're testing	
	private BackButtonWidget wBackButton;
	private ClickableImageWidget wClkImg;
	private WidgetIntrospector wClkImgIntrospector;
	private TabbedPaneWidget wTabbedPane;
	private WidgetIntrospector wTabbedPaneIntrospector;
	private ScriptEvaluatorWidget wScriptEval;

	/**
	 * Each widget is built and configured before anything refers to it: the image introspector is
	 * given wClkImg only after wClkImg has its properties, and the tabbed pane introspector is
	 * built last, after the pane it is given.
	 */
	protected void _init() throws Exception {
		// Create the widgets	
		wBackButton = (BackButtonWidget)buildWidget(WIDGET_WBACKBUTTON);

		wClkImg = (ClickableImageWidget)buildWidget(WIDGET_WCLKIMG);
		AustinContext context = AustinContext.getCurrentContext();
		wClkImg.setProperty(wClkImg.PROPERTY_SRC, context.getImageString(ResourceList.RENDER_IMAGE_RENDERING_REFRESH));
		wClkImg.setProperty(wClkImg.PROPERTY_ACCESSKEY, "C");
		wClkImg.setProperty(wClkImg.PROPERTY_WIDTH, "200");
		wClkImg.setProperty(wClkImg.PROPERTY_HEIGHT, "200");
		wClkImg.setProperty(wClkImg.PROPERTY_TOOLTIP, 
			context.getMessage(ResourceList.RENDER_INFO_CLICKABLEIMAGEWIDGET_TOOLTIP));

		wClkImgIntrospector = (WidgetIntrospector)buildWidget(WIDGET_WCLKIMGINTROSPECTOR);
		wClkImgIntrospector.setProperty(wClkImgIntrospector.PROPERTY_RENDER_INTROSPECTED, false);		
		wClkImgIntrospector.setProperty(wClkImgIntrospector.PROPERTY_EXPANDED, true);		
		wClkImgIntrospector.setProperty(wClkImgIntrospector.PROPERTY_INTROSPECTED_WIDGET, wClkImg);

		wScriptEval = (ScriptEvaluatorWidget)buildWidget(WIDGET_WSCRIPTEVAL);
		wScriptEval.addSyncListenerForProperty(this, wScriptEval.PROPERTY_DONE);

		wTabbedPane = (TabbedPaneWidget)buildWidget(WIDGET_WTABBEDPANE);
		wTabbedPane.setProperty(wTabbedPane.PROPERTY_HEIGHT, "400");
		wTabbedPane.setProperty(wTabbedPane.PROPERTY_WIDTH, "600");
		String[] aPanesTitles = {
			"<a title=\"[C]\">" + context.getMessage(ResourceList.RENDER_INFO_CLICKABLE_IMAGE) + "</a>",
			"<a title=\"[I]\">" + context.getMessage(ResourceList.RENDER_INFO_CLICKABLE_IMAGE) + " " + 
				context.getMessage(ResourceList.RENDER_INFO_INTROSPECTOR) + "</a>",
			"<a title=\"[E]\">" + context.getMessage(ResourceList.RENDER_INFO_SCRIPT_EVALUATOR) + "</a>",
			};		
		String[] aPanesAccessKeys = {"C", "I", "E"};
		wTabbedPane.setProperty(wTabbedPane.PROPERTY_PANES_TITLES, ScriptUtils.buildHashMapFromArray(aPanesTitles));
		wTabbedPane.setProperty(wTabbedPane.PROPERTY_PANES_ACCESSKEYS, ScriptUtils.buildHashMapFromArray(aPanesAccessKeys));

		wTabbedPaneIntrospector = (WidgetIntrospector)buildWidget(WIDGET_WTABBEDPANEINTROSPECTOR);
		wTabbedPaneIntrospector.setProperty(wClkImgIntrospector.PROPERTY_INTROSPECTED_WIDGET, wTabbedPane);

		setSuggestions();

	}

	/**
	 * The tabbed pane is written only through wTabbedPaneIntrospector; the last write sets the
	 * top-level document title to this class's full name, for example
	 * com.ibm.ccd.rendering.widgets.test.TabbedPaneTest.
	 */
	protected void _render(Writer out) throws Exception {
		// Render the widgets
		wBackButton.render(out, this);
		out.write("<hr>");
		wTabbedPaneIntrospector.render(out, this);
		out.write("<script>top.document.title='" + this.getClass().getName() + "';</script>\n");
	}

	/**
	 * The sample reads the widget property and copies its three entries into a new array,
	 * appending " - modified " to the first, then returns it; the three entries line up with the
	 * three panes set in _init, and the <br> tags put each statement on its own line in the page.
	 */
	private void setSuggestions() {
		wTabbedPaneIntrospector.setSuggestions("hm = widget.getWidgetProperty(property);\n" +
			"<br>hmNew = [];\n" +
			"<br>hmNew[0] = hm[0] + \" - modified \";\n" +
			"<br>hmNew[1] = hm[1];\n" +
			"<br>hmNew[2] = hm[2];\n" +
			"<br>return hmNew;\n\n<br><br>");
	}

}

/*
 * Manual test page that renders a back button and sets the browser title to the runtime class
 * name. Subclasses add their own widgets and call these methods for the shared parts.
 */
package com.ibm.ccd.rendering.widgets.test;

import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.BackButtonWidget;

import java.io.Writer;

/**
 * Page for trying widgets by hand: a back button over the widget under test. Subclasses build
 * their own widgets and render them.
 */
public class BasicTest extends AbstractWidget {
	public static final String copyright = "Proprietary source materials. All rights reserved.";

	public static final IWidget.IWidgetName WIDGET_WBACKBUTTON = new IWidget.WidgetName("wBackButton", "BKB", "rendering/BackButtonWidget");

	private BackButtonWidget wBackButton;

	protected void _init() throws Exception {
		// Subclasses that override _init must call this, or wBackButton stays null when _render
		// runs.
		wBackButton = (BackButtonWidget) buildWidget(WIDGET_WBACKBUTTON);
	}

	protected void _render(Writer out) throws Exception {
		wBackButton.render(out, this);
		// getClass() gives the subclass, so each test page is titled with its own class name.
		out.write("<script>top.document.title='" + getClass().getName() + "';</script>\n");
	}
}

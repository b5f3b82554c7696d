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
	public static final String copyright =
		"Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	public static final IWidget.IWidgetName WIDGET_WBACKBUTTON = new IWidget.WidgetName("wBackButton", "BKB", "rendering/BackButtonWidget");

	private BackButtonWidget wBackButton;

	protected void _init() throws Exception {
		wBackButton = (BackButtonWidget) buildWidget(WIDGET_WBACKBUTTON);
	}

	protected void _render(Writer out) throws Exception {
		wBackButton.render(out, this);
		out.write("<script>top.document.title='" + getClass().getName() + "';</script>\n");
	}
}

/*
 * Renders a standard HTML button with a label, an optional tooltip wrapper, and an enabled state.
 * The base class handles the common setup and visibility, and its `getOnclick` builds the click
 * handler around this class's before-post script. Rendering stops when the visible property is
 * false.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;

public class TextButtonWidget extends AbstractButtonWidget {
	public static final String copyright =
			"IBM Confidential " +
			"OCO Source Materials, 5725-E59. " +
			"Copyright IBM Corp. 2000, 2020 " +
			"All Rights Reserved. The source code " +
			"for this program is not published or otherwise divested of its " +
			"trade secrets, irrespective of what has " +
			"been deposited with the U.S. Copyright Office.";

	private static Logger logger = Logger.getLogger(TextButtonWidget.class.getName());

	public static final IWidget.IPropertyName PROPERTY_TOOLTIP = new IWidget.PropertyName("tooltip");
	public static final IWidget.IPropertyName PROPERTY_LABEL = new IWidget.PropertyName("label");
	public static final IWidget.IPropertyName PROPERTY_ONCLICK_JS_BEFORE_POST = new IWidget.PropertyName("onclick_js_before_post");

	@Override
	protected void _init() throws Exception {
		// Base defaults are set first, so the label and tooltip defaults below are applied after
		// them.
		super._init();

		// setup default properties
		setProperty(PROPERTY_LABEL, "");
		setProperty(PROPERTY_TOOLTIP, "");
	}

	@Override
	protected void _render(Writer out) throws Exception {
		super._render(out);

		if (!getPropertyAsBoolean(PROPERTY_VISIBLE)) {
			return;
		}

		boolean bEnabled = getPropertyAsBoolean(PROPERTY_ENABLED);
		String sTooltip = getPropertyAsString(PROPERTY_TOOLTIP);

		// An empty tooltip writes no map wrapper, and the same check at the end decides whether
		// the closing tag is written.
		if (!sTooltip.equals("")) {
			out.write("<map title=\"" + StringUtils.escapeForHTML(sTooltip) + "\">");
		}
		out.write("<input type=button id=\"" + getButtonId() + "\"");
		out.write(bEnabled ? "" : " disabled ");
		out.write(" value='" + StringUtils.escapeForHTML(getPropertyAsString(PROPERTY_LABEL)) + "' ");
		// The click is ignored while the form is blocked. Otherwise the before-post script runs,
		// then the button disables itself so a second click cannot trigger it again.
		out.write(" onclick='if (!isFormBlocked()) { "
				+ getOnclick(getPropertyAsJSSafeString(PROPERTY_ONCLICK_JS_BEFORE_POST) + "; this.disabled = true; ")
				+ "}' ");
		out.write(">");
		if (!sTooltip.equals("")) {
			out.write("</map>");
		}
	}
}

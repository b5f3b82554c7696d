/*
 * Writes a column's label in bold inside a div clipped to the column width, and writes nothing
 * when the column is not visible. The defaults set in _init are an empty label, width and column
 * id, with visible set to true.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IColWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;

import java.io.Writer;

/**
 * Top header of a grid column: the label of the column at the width of the column, which the
 * bottom header of the column pulls.
 */
public class GridColHeaderTop extends AbstractWidget implements IColWidget
{
	public static final String copyright = "Proprietary source materials. All rights reserved.";

	@Override
	protected void _init() throws Exception
	{
		setProperty(IColWidget.PROPERTY_LABEL, "");
		setProperty(IColWidget.PROPERTY_WIDTH, "");
		setProperty(IColWidget.PROPERTY_COLID, "");
		setProperty(IColWidget.PROPERTY_VISIBLE, true);
	}

	@Override
	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception
	{
		// Every property change redraws; no property needs extra handling.
		invalidate();
	}

	@Override
	protected void _render(Writer out) throws Exception
	{
		if (!getPropertyAsBoolean(IColWidget.PROPERTY_VISIBLE))
			return;
		String sWidth = getPropertyAsString(IColWidget.PROPERTY_WIDTH);
		// The width style is added only when a width is set, and it is escaped for HTML: "120px"
		// gives "overflow:hidden; width:120px;", while an empty width gives just
		// "overflow:hidden;".
		out.write("<div nowrap style=\"overflow:hidden;" + (sWidth.length() > 0 ? " width:" + StringUtils.escapeForHTML(sWidth) + ";" : "") + "\"><b>");
		out.write(StringUtils.escapeForHTML(getPropertyAsString(IColWidget.PROPERTY_LABEL)));
		out.write("</b></div>");
	}

	/** The top header has no editor. */
	public String getEditorJSFct()
	{
		return null;
	}
}

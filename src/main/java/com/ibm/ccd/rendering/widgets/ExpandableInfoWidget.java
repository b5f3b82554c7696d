/*
 * Renders a titled table with a body row that an expand/collapse button shows or hides. _init
 * builds the button, gives it the id of the body row and links the expanded property both ways:
 * the button's state is pulled into this widget, and _setProperty pushes values set here to the
 * button. _render writes the title bar and then the body row. Subclasses supply the title and the
 * body.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.context.AustinContext;

import java.io.Writer;

/**
 * Box of information with a title bar: the button of the bar shows or hides the body, which the
 * subclasses render.
 */
public abstract class ExpandableInfoWidget extends AbstractWidget {
    public static final String copyright = "Proprietary source materials. All rights reserved.";

    public static final IPropertyName PROPERTY_EXPANDED = new PropertyName("expanded"); // Boolean

    public static final IWidgetName WIDGET_EXPANDBUTTON = new WidgetName("wExpandButton", "EBT", "rendering/ExpandCollapseButton");

    protected AustinContext m_ctx = AustinContext.getCurrentContext();

    protected ExpandCollapseButton wExpandButton;

    protected abstract String getTitle();

    protected abstract void _renderBody(Writer out) throws Exception;

    protected void _init() throws Exception {
        // The button must exist before the setProperty call below, because that call reaches
        // _setProperty, which writes to wExpandButton.
        wExpandButton = (ExpandCollapseButton) buildWidget(WIDGET_EXPANDBUTTON);
        wExpandButton.setProperty(ExpandCollapseButton.PROPERTY_RELATED_SPAN_ID, computeAbsolutePath("_body"));
        // The box starts expanded; this default is set before the button's own expanded state is
        // linked in.
        setProperty(PROPERTY_EXPANDED, true);
        pullPropertyFromWidget(PROPERTY_EXPANDED, wExpandButton, ExpandCollapseButton.PROPERTY_EXPANDED);
    }

    protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception {
        if (pn.equals(PROPERTY_EXPANDED)) {
            wExpandButton.setProperty(ExpandCollapseButton.PROPERTY_EXPANDED, oValue);
        }
        // Every property change marks the widget for re-rendering, not only a change of the
        // expanded state.
        invalidate();
    }

    protected void _render(Writer out) throws Exception {
        boolean bExpanded = getPropertyAsBoolean(PROPERTY_EXPANDED);
        out.write("<table width='100%' border=0 cellspacing=0 cellpadding=2><tr><td nowrap>");
        wExpandButton.render(out, this);
        out.write("&nbsp;<b>" + getTitle() + "</b></td></tr>");
        // The row id is the same computeAbsolutePath("_body") value handed to the button in _init,
        // so the button can find the row it toggles; a collapsed row is hidden with display:none.
        out.write("<tr id='" + computeAbsolutePath("_body") + "'" + (bExpanded ? "" : " style='display:none'") + "><td>");
        // A collapsed body is not rendered at all, so _renderBody runs only while expanded.
        if (bExpanded) {
            _renderBody(out);
        }
        out.write("</td></tr></table>");
    }
}

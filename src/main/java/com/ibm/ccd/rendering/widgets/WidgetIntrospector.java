/*
 * Renders a table of another widget's properties, sorted by name, optionally after rendering that
 * widget itself. In edit mode, null, string, number and boolean values become text fields named by
 * the introspected widget's own property paths, so a posted form sets those properties directly.
 * Suggestions are written only in edit mode.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * Shows the properties of another widget, one row a property. Unless read only, the simple values
 * are editable: their fields post back under the paths of the properties themselves.
 */
public class WidgetIntrospector extends AbstractWidget {
    public static final String copyright = "Proprietary source materials. All rights reserved.";

    public static final IPropertyName PROPERTY_INTROSPECTED_WIDGET = new PropertyName("introspectedWidget"); // IWidget

    public static final IPropertyName PROPERTY_READONLY = new PropertyName("readOnly"); // Boolean

    public static final IPropertyName PROPERTY_RENDER_INTROSPECTED = new PropertyName("renderIntrospected"); // Boolean

    public static final IPropertyName PROPERTY_EXPANDED = new PropertyName("expanded"); // Boolean

    /** Help shown under the properties of an editable widget. */
    private String m_sSuggestions = "";

    protected void _init() throws Exception {
        // By default there is nothing to inspect, the view is editable, the inspected widget is
        // rendered above the table, and the table is collapsed.
        setProperty(PROPERTY_INTROSPECTED_WIDGET, null);
        setProperty(PROPERTY_READONLY, false);
        setProperty(PROPERTY_RENDER_INTROSPECTED, true);
        setProperty(PROPERTY_EXPANDED, false);
    }

    protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception {
        invalidate();
    }

    /**
     * The suggestions are written as markup, not escaped.
     */
    public void setSuggestions(String sSuggestions) {
        m_sSuggestions = sSuggestions;
        invalidate();
    }

    protected void _render(Writer out) throws Exception {
        IWidget w = (IWidget) getProperty(PROPERTY_INTROSPECTED_WIDGET);
        // Without an inspected widget nothing is written, not even the table.
        if (w == null) {
            return;
        }
        if (getPropertyAsBoolean(PROPERTY_RENDER_INTROSPECTED)) {
            w.render(out, this);
        }
        boolean bReadOnly = getPropertyAsBoolean(PROPERTY_READONLY);
        out.write("<table border=1 cellspacing=0 cellpadding=2><tr><th colspan=2>" + StringUtils.escapeForHTML(w.getWidgetPath())
                + " (" + StringUtils.escapeForHTML(w.getWidgetType()) + ")</th></tr>");
        // Property rows appear when expanded or when editable; a collapsed read-only view shows
        // only the header row.
        if (getPropertyAsBoolean(PROPERTY_EXPANDED) || !bReadOnly) {
            // The TreeSet sorts the property names, so rows always appear in alphabetical order.
            for (Iterator it = new TreeSet(w.getPropertyNames()).iterator(); it.hasNext();) {
                String sName = (String) it.next();
                Object oValue = w.getProperty(new PropertyName(sName));
                String sValue = StringUtils.escapeForHTML(String.valueOf(oValue));
                // Only values that fit in a text field count as simple; any other value is shown
                // read-only as its String.valueOf text, even in edit mode.
                boolean bSimple = oValue == null || oValue instanceof String || oValue instanceof Number || oValue instanceof Boolean;
                // The input name is the inspected widget's absolute path for the property, so the
                // posted value goes to that widget and not to this one.
                out.write("<tr><td>" + StringUtils.escapeForHTML(sName) + "</td><td>"
                        + (!bReadOnly && bSimple ? "<input type=text name='" + w.computeAbsolutePath(sName) + "' value=\"" + sValue + "\">" : sValue)
                        + "</td></tr>");
            }
        }
        out.write("</table>");
        if (!bReadOnly) {
            out.write(m_sSuggestions);
        }
    }
}

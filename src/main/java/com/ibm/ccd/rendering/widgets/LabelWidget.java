/*
 * Widget that writes its label property to the page unescaped.
 */
package com.ibm.ccd.rendering.widgets;

import java.io.Writer;

/**
 * Widget showing a text, written as it is: the text may hold markup.
 */
public class LabelWidget extends AbstractWidget {
    public static final String copyright = "Proprietary source materials. All rights reserved.";

    public static final IPropertyName PROPERTY_LABEL = new PropertyName("label"); // String

    protected void _init() throws Exception {
        // The label starts as an empty string, so a label that was never set renders nothing.
        setProperty(PROPERTY_LABEL, "");
    }

    protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception {
        // Any property change marks the label for re-rendering.
        invalidate();
    }

    protected void _render(Writer out) throws Exception {
        out.write(getPropertyAsString(PROPERTY_LABEL));
    }
}

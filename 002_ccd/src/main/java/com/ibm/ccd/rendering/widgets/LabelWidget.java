package com.ibm.ccd.rendering.widgets;

import java.io.Writer;

/**
 * Widget showing a text, written as it is: the text may hold markup.
 */
public class LabelWidget extends AbstractWidget {
    public static final String copyright =
            "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    public static final IPropertyName PROPERTY_LABEL = new PropertyName("label"); // String

    protected void _init() throws Exception {
        setProperty(PROPERTY_LABEL, "");
    }

    protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception {
        invalidate();
    }

    protected void _render(Writer out) throws Exception {
        out.write(getPropertyAsString(PROPERTY_LABEL));
    }
}

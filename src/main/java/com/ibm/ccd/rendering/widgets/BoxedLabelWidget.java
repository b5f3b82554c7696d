/*
 * Shows the label property as text inside a read-only textarea whose CSS class is fixed when the
 * widget is constructed, replacing LabelWidget's own rendering.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.logger.Logger;

import java.io.Writer;

public class BoxedLabelWidget extends LabelWidget {
    public static final String copyright =
            "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor 2000, 2020 All Rights Reserved. The source "
                    + "code for this program is not published or otherwise divested of its trade secrets, irrespective of what "
                    + "has been deposited with the U.S. Copyright Office.";




    private static Logger logger = Logger.getLogger(BoxedLabelWidget.class.getName());


    protected String m_sClass;


    /**
     * The class string is written as it is into the textarea's class attribute by _render.
     */
    public BoxedLabelWidget(String sClass) {
        m_sClass = sClass;
    }


    /**
     * Reads only the label property; the text is placed between the textarea tags as it is.
     */
    protected void _render(Writer out) throws Exception {
        out.write("<textarea readOnly class='" + m_sClass + "'>");
        out.write(getPropertyAsString(PROPERTY_LABEL));
        out.write("</textarea>");
    }


}

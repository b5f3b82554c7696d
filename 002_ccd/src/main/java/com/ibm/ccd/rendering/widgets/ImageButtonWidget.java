package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.locale.MessageBundle;

import java.io.Writer;

/**
 * Button showing an image, another one while it is disabled; the label serves as the alternate
 * text.
 */
public class ImageButtonWidget extends ButtonWidget {
    public static final String copyright =
            "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private MessageBundle.Image m_imgActive;
    private MessageBundle.Image m_imgInactive;

    public ImageButtonWidget(MessageBundle.Image imgActive, MessageBundle.Image imgInactive) {
        m_imgActive = imgActive;
        m_imgInactive = imgInactive;
    }

    protected void renderButtonContent(Writer out) throws Exception {
        MessageBundle.Image img = getPropertyAsBoolean(PROPERTY_ENABLED) ? m_imgActive : m_imgInactive;
        out.write(img.toString(getPropertyAsString(PROPERTY_LABEL)));
    }

}

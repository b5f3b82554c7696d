/*
 * Button that shows one of two images chosen by its enabled state. The label is passed to the
 * image as its text.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.locale.MessageBundle;

import java.io.Writer;

/**
 * Button showing an image, another one while it is disabled; the label serves as the alternate
 * text.
 */
public class ImageButtonWidget extends ButtonWidget {
    public static final String copyright = "Proprietary source materials. All rights reserved.";

    private MessageBundle.Image m_imgActive;
    private MessageBundle.Image m_imgInactive;

    public ImageButtonWidget(MessageBundle.Image imgActive, MessageBundle.Image imgInactive) {
        m_imgActive = imgActive;
        m_imgInactive = imgInactive;
    }

    protected void renderButtonContent(Writer out) throws Exception {
        // Enabled picks the active image and disabled picks the inactive one; the property is read
        // at every render, so no re-render state is kept here.
        MessageBundle.Image img = getPropertyAsBoolean(PROPERTY_ENABLED) ? m_imgActive : m_imgInactive;
        out.write(img.toString(getPropertyAsString(PROPERTY_LABEL)));
    }

}

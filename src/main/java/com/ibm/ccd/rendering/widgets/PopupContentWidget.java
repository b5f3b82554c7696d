/*
 * Renders a popup's content widget and commit button and closes the popup after a commit. Setting
 * the commit button registers this widget as an async listener for its clicked property. _onchange
 * then sets a flag, and the next render writes the closing script once and clears the flag.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;

/**
 * The content of a popup window: the content widget followed by the commit button, if any. A
 * click on the commit button closes the window.
 */
public class PopupContentWidget extends AbstractWidget {
    public static final String copyright = "Proprietary source materials. All rights reserved.";

    public static final IPropertyName PROPERTY_CONTENT = new PropertyName("content"); // IWidget

    public static final IPropertyName PROPERTY_COMMIT_BUTTON = new PropertyName("commitButton"); // IActionWidget

    private boolean m_bCommitted = false;

    protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception {
        // Only a non-null commit button is subscribed; a button that is replaced stays subscribed
        // as well.
        if (pn.equals(PROPERTY_COMMIT_BUTTON) && oValue != null) {
            ((IWidget) oValue).addAsyncListenerForProperty(this, IActionWidget.PROPERTY_CLICKED);
        }
        invalidate();
    }

    protected void _onchange(String sModifiedPath) throws Exception {
        // Any change that is reported counts as a commit, whatever sModifiedPath says.
        m_bCommitted = true;
        invalidate();
    }

    protected void _render(Writer out) throws Exception {
        IWidget wContent = (IWidget) getProperty(PROPERTY_CONTENT);
        IWidget wCommit = (IWidget) getProperty(PROPERTY_COMMIT_BUTTON);
        if (wContent != null) {
            wContent.render(out, this);
        }
        if (wCommit != null) {
            wCommit.render(out, this);
        }
        // The flag is cleared right after the script is written, so later renders do not close the
        // popup again.
        if (m_bCommitted) {
            out.write("<script> xbClosePopup(); </script>");
            m_bCommitted = false;
        }
    }
}

/*
 * Renders a page's back button from a back-link string shared with the top widget. _init copies
 * the top widget's current back-link value and keeps pulling later changes from it. Each change
 * rebuilds the BackLink in _setProperty and invalidates the widget. render then writes the button,
 * and renderForType writes its form.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;

/**
 *    Adds the back button to a page
 * 
 */
public class BackButtonWidget extends AbstractWidget {
    public static final String copyright =
            "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor 2000, 2020 All Rights Reserved. The source "
                    + "code for this program is not published or otherwise divested of its trade secrets, irrespective of what "
                    + "has been deposited with the U.S. Copyright Office.";



    private static Logger logger = Logger.getLogger(BackButtonWidget.class.getName());

    /**
     * The same property name is used on this widget and on the top widget, so pulling copies the
     * value one-to-one.
     */
    private final static IPropertyName PROPERTY_BACKLINK = new PropertyName("$fromRequest$sBackLink");

    /**
     * Null until the back-link property is first set; both render methods write nothing while it
     * is null.
     */
    private BackLink m_bl = null;


    protected void _init() throws Exception {
        // the back link is taken from the top widget
        setProperty(PROPERTY_BACKLINK, getTopWidget().getProperty(PROPERTY_BACKLINK));

        // keep following the top widget's back link property
        pullPropertyFromWidget(PROPERTY_BACKLINK, getTopWidget(), PROPERTY_BACKLINK);
    }


    /**
     * Ignores every other property, which neither rebuilds the link nor invalidates the widget.
     */
    protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception {
        if (pn.equals(PROPERTY_BACKLINK)) {
            m_bl = new BackLink(extractString(oValue));

            invalidate();
        }
    }


    protected void _render(Writer out) throws Exception {
        if(null != m_bl) {
            out.write(m_bl.getBackButtonWithoutFormWithoutTable());
        }
    }


    // --------------------------------------------------
    // *** Complex Content Rendering
    // --------------------------------------------------

    public String getWidgetTypeForRendering() {
        return "rendering/BackButtonWidget";
    }


    /**
     * Written once per widget type, and only after a back link exists on the instance doing the
     * type render.
     */
    protected void _renderForType(Writer out) throws Exception {
        if(null != m_bl) out.write(m_bl.getBackButtonForm());
    }
}

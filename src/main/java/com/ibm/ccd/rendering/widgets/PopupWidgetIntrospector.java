/*
 * Wraps a read-only WidgetIntrospector in a PopupWidget whose open button is a 20x20 clickable
 * image. The page therefore shows only the icon, and the introspector appears in a 400x600 popup
 * after a click. _init builds the three sub-widgets and wires them together. _setProperty forwards
 * the introspected widget and the enabled flag into those sub-widgets, so _init must have run
 * before any property is set.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;

/**
 * Thin layer component over the popup widget and widget introspector.
 *
 */

public class PopupWidgetIntrospector extends AbstractWidget {
    public static final String copyright =
            "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Logger object for this class
     */
    private static Logger logger = Logger.getLogger(PopupWidgetIntrospector.class.getName());

    // ///////////////
    // properties //
    // ///////////////

    /**
     * The widget to introspect
     */
    public static final IPropertyName PROPERTY_INTROSPECTED_WIDGET =
            new PropertyName("introspectedWidget");

    /**
     * enabled property for the trigger button
     */
    public static final IPropertyName PROPERTY_ENABLED =
            new PropertyName("enabled"); // Boolean

    // /////////////////////////////
    // Sub-widgets info //
    // /////////////////////////////

    /**
     * The popup.
     */
    public static final IWidgetName WIDGET_WPOPUP =
            new WidgetName("wPopup", // widget name
                    "POP", // widget name abbrev name
                    "rendering/PopupWidget"); // widget type id

    /**
     * The introspector.
     */
    public static final IWidgetName WIDGET_WINTROSPECTOR =
            new WidgetName("wIntrospector", // widget name
                    "ITR", // widget name abbrev name
                    "rendering/WidgetIntrospector"); // widget type id

    /**
     * The clickable image to trigger.
     */
    public static final IWidgetName WIDGET_WCLKIMG =
            new WidgetName("wClkImg", // widget name
                    "CIM", // widget name abbrev name
                    "rendering/ClickableImageWidget"); // widget type id

    // ///////////
    // Data //
    // ///////////

    /**
     * The popup.
     */
    private PopupWidget wPopup;

    /**
     * The Clickable image (for the rendered popup link)
     */
    private ClickableImageWidget wClkImg;

    /**
     * The introspector.
     */
    private WidgetIntrospector wIntrospector;

    // ////////////
    // Methods //
    // ////////////

    /**
     * Init this widget.
     */
    protected void _init()
            throws Exception {
        // The image and the introspector are built before the popup because setContent needs both:
        // the image becomes the open button and the introspector the content.
        wClkImg = (ClickableImageWidget)
                buildWidget(WIDGET_WCLKIMG);
        // The icon source and tooltip text come from the current context's image and message
        // resources.
        AustinContext ac = AustinContext.getCurrentContext();
        wClkImg.setProperty(ClickableImageWidget.PROPERTY_SRC, ac.getImageString(ResourceList.RENDER_IMAGE_ACTION_VIEW));
        wClkImg.setProperty(ClickableImageWidget.PROPERTY_WIDTH, "20");
        wClkImg.setProperty(ClickableImageWidget.PROPERTY_HEIGHT, "20");
        wClkImg.setProperty(ClickableImageWidget.PROPERTY_TOOLTIP, ac.getMessage(ResourceList.RENDER_INFO_INTROSPECT_WIDGET));

        wIntrospector = (WidgetIntrospector)
                buildWidget(WIDGET_WINTROSPECTOR);
        // The introspector is made read-only and does not render the introspected widget itself.
        wIntrospector.setProperty(WidgetIntrospector.PROPERTY_RENDER_INTROSPECTED, false);
        wIntrospector.setProperty(WidgetIntrospector.PROPERTY_READONLY, true);

        wPopup = (PopupWidget)
                buildWidget(WIDGET_WPOPUP);
        // No commit button is passed, so the popup has nothing to commit; the popup title is the
        // context's introspector message.
        wPopup.setContent(ac.getMessage(ResourceList.RENDER_INFO_INTROSPECTOR),
                wIntrospector, wClkImg,
                null);

        // Sizes are plain numeric strings because PopupWidget puts them into its arithmetic
        // centering expressions; the popup is 400 high and 600 wide.
        wPopup.setProperty(PopupWidget.PROPERTY_HEIGHT, "400");
        wPopup.setProperty(PopupWidget.PROPERTY_WIDTH, "600");
    }

    /**
     * Set properties.
     */
    protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f)
            throws Exception {
        // Property names other than these two are ignored here.
        if (pn.equals(PROPERTY_INTROSPECTED_WIDGET)) {
            wIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, (IWidget) oValue);
        } else if (pn.equals(PROPERTY_ENABLED)) {
            // The enabled flag goes straight to the clickable image, which is also the popup's
            // open button, rather than through PopupWidget's own PROPERTY_ENABLED.
            wClkImg.setProperty(ClickableImageWidget.PROPERTY_ENABLED, oValue);
        }
    }

    /**
     * Render.
     */
    protected void _render(Writer out)
            throws Exception {
        // Only the popup is rendered. It writes the image and, on the render after a click, the
        // script that opens the introspector.
        wPopup.render(out, this);
    }
}

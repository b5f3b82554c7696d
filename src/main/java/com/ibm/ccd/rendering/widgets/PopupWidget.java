/*
 * Renders an open button and, on the render that follows a click on that button, a script that
 * opens a popup or a new browser window showing a PopupContentWidget. That widget wraps the
 * caller's content and an optional commit button. setContent builds the sub-widget and fills in
 * the title, content, open button and display defaults. _setProperty keeps the open button and
 * content in fields and registers this widget for the button's PROPERTY_CLICKED changes. _onchange
 * turns a click into m_bBringPopup, and _render consumes it: the script is written once, and both
 * one-shot flags are cleared at the end of every render, so later renders never reopen the popup
 * without a new click.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;

/**
 * Widget that displays another widget on a popup window. An 'open' button-widget is attached to the
 * component <br />
 * <B>PROPERTY_OPEN_BUTTON</B>
 * 'Open' button-widget; when this button is clicked, the component is rendered on a popup window <br />
 * <B>PROPERTY_CANCEL_POPUP</B> Cancel flag; when it is set, the 'open' button-widget won't bring up the popup
 * for the next rendering <br />
 * <B>PROPERTY_CONTENT</B> Widget to render on a popup window <br />
 * <B>PROPERTY_TITLE</B> Title of the popup window
 * <p>
 * This widget can render any widget on a popup window. For example: Water Mark, Drop-down, Widget-Introspector.
 * Actually it constructs a PopupContent-widget that holds the content widget and the commit button. Then the
 * PopupContent-widget is rendered in a popup window to show the real content of this widget.
 * </p>
 */
public class PopupWidget extends AbstractWidget {
    public static final String copyright =
            "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Logger object for this class
     */
    private static Logger logger = Logger.getLogger(PopupWidget.class.getName());

    // ///////////////
    // properties //
    // ///////////////

    /**
     * Flag: open popup window in a new browser window
     */
    public static final IPropertyName PROPERTY_IN_NEW_BROWSER_WINDOW =
            new PropertyName("bInNewBrowserWindow"); // Boolean

    /**
     * Flag: open popup window in modeless
     */
    public static final IPropertyName PROPERTY_MODELESS = new PropertyName("bModeless");

    /**
     * features
     */
    public static final IPropertyName PROPERTY_FEATURES = new PropertyName("features"); // String

    /**
     * Flag: cancel popup window
     */
    public static final IPropertyName PROPERTY_CANCEL_POPUP = new PropertyName("cancel_popup");

    /**
     * Flag: restrain popup window
     */
    public static final IPropertyName PROPERTY_DONOT_POPUP = new PropertyName("bringup_popup");

    /**
     * Height of popup window
     */
    public static final IPropertyName PROPERTY_HEIGHT = new PropertyName("height"); // String

    /**
     * Width of popup window
     */
    public static final IPropertyName PROPERTY_WIDTH = new PropertyName("width"); // String

    /**
     * Flag: enabled
     */
    public static final IPropertyName PROPERTY_ENABLED = new PropertyName("enabled"); // Boolean

    /**
     * Open-button-widget
     */
    public static final IPropertyName PROPERTY_OPEN_BUTTON =
            new PropertyName("openButton"); // IActionWidget - read/write

    /**
     * Content-widget
     */
    public static final IPropertyName PROPERTY_CONTENT =
            new PropertyName("contentWidget"); // AbstractWidget - read/write

    /**
     * Title of the popup window
     */
    public static final IPropertyName PROPERTY_TITLE =
            new PropertyName("title"); // String

    /**
     * render the bare widget without all the menustrip and sighnon stuff
     */
    public static final IPropertyName PROPERTY_RENDER_BARE =
            new PropertyName("renderBare"); // Boolean - write

    /**
     * URL showing the widget inside popup.
     */
    public static final IPropertyName PROPERTY_RENDERER_URL =
            new PropertyName("rendererUrl"); // String - write

    // /////////////////////////////
    // Sub-widgets info //
    // /////////////////////////////

    public static final String WIDGET_WPOPUPCONTENT_ABBRVNAME = "PCN";

    /**
     * Name of the popup content sub-widget; its path, from getWidgetPath, goes into the popup URL
     * as the subwidgetpath parameter.
     */
    public static final IWidgetName WIDGET_WPOPUPCONTENT = new WidgetName(
            "wPopupContent", // short name
            WIDGET_WPOPUPCONTENT_ABBRVNAME, // abbrev name
            "rendering/PopupContentWidget"); // widget type id

    // ///////////
    // Data //
    // ///////////

    /**
     * Flag: bring up popup window
     */
    private boolean m_bBringPopup = false;

    /**
     * Flag: cancel popup window
     */
    private boolean m_bCancelPopup = false;

    /**
     * Opend-button-widget
     */
    private IActionWidget wOpenButton;

    /**
     * Popup-content-widget
     */
    private PopupContentWidget wPopupContent;

    // ////////////
    // Methods //
    // ////////////

    /**
     * Sets properties for this popup container widget.
     *
     * @param sTitle      title
     * @param wContent    content widget to be rendered
     * @param wOpenButton the popup-opening button
     */
    public void setContent(String sTitle,
                           IWidget wContent,
                           IActionWidget wOpenButton) {
        // Delegates with a null commit button, so the popup content carries no commit action.
        setContent(sTitle, wContent, wOpenButton, null);
    }

    /**
     * Sets the most content properties for a popup container widget while allowing commit option and showing.
     *
     * @param sTitle        title
     * @param wContent      content widget to be rendered
     * @param wOpenButton   the popup-opening button
     * @param wCommitButton the commit button for the popup
     */
    public void setContent(String sTitle,
                           IWidget wContent,
                           IActionWidget wOpenButton,
                           IActionWidget wCommitButton) {
        // --- content (sub-)widget
        wPopupContent = (PopupContentWidget) buildWidget(WIDGET_WPOPUPCONTENT);
        // --- content
        wPopupContent.setProperty(PopupContentWidget.PROPERTY_CONTENT, wContent);

        // wCommitButton may be null; the content sub-widget receives it exactly as given.
        wPopupContent.setProperty( // pass popup commit button
                PopupContentWidget.PROPERTY_COMMIT_BUTTON, wCommitButton);

        // --- title
        setProperty(PROPERTY_TITLE, sTitle);
        // --- content (sub-)widget
        setProperty(PROPERTY_CONTENT, wPopupContent);
        // --- opend button
        setProperty(PROPERTY_OPEN_BUTTON, wOpenButton);

        // These defaults are applied on every call and overwrite earlier values. Modeless true
        // makes the popup branch of _render pass asPopup=false. The empty features and renderer
        // URL send _render to the default Tools.getURL(316) target, and renderBare false keeps the
        // renderbare query parameter off. Callers needing other values must set them after
        // setContent.
        setProperty(PROPERTY_MODELESS, true);
        setProperty(PROPERTY_FEATURES, "");
        setProperty(PROPERTY_RENDER_BARE, false);
        setProperty(PROPERTY_RENDERER_URL, "");
    }

    /**
     * Sets the various properties.
     *
     * @param pn     property name
     * @param oValue property value
     * @param f      flags
     */
    protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception {
        // Enabling or disabling the popup only forwards the value to the open button; when no
        // button is set yet, the value is not forwarded anywhere, so set PROPERTY_OPEN_BUTTON
        // before PROPERTY_ENABLED.
        if (pn.equals(PROPERTY_ENABLED)) {
            if (null != wOpenButton) {
                wOpenButton.setProperty(IActionWidget.PROPERTY_ENABLED, oValue);
            }
        } else if (pn.equals(PROPERTY_OPEN_BUTTON)) {
            // The value must be a non-null IActionWidget, since it is cast and then used directly.
            // Registering this widget as an async listener for the button's PROPERTY_CLICKED is
            // what lets _onchange see clicks.
            wOpenButton = (IActionWidget) oValue;
            wOpenButton.addAsyncListenerForProperty(this, IActionWidget.PROPERTY_CLICKED);
        } else if (pn.equals(PROPERTY_CONTENT)) {
            wPopupContent = (PopupContentWidget) oValue;
        } else if (pn.equals(PROPERTY_CANCEL_POPUP)) {
            // When true, the next _render writes no script even after a click; _render then resets
            // the flag to false.
            m_bCancelPopup = extractBoolean(oValue);
        } else if (pn.equals(PROPERTY_ENABLED)) {
            // pass down

            if (wOpenButton != null) {
                wOpenButton.setProperty(IActionWidget.PROPERTY_ENABLED, oValue);
            }
        }

        // Every property change, including names that none of the branches above handle, marks the
        // widget for re-rendering.
        invalidate();
    }

    // ////////////////////
    // events on change //
    // ////////////////////

    /**
     * When the open-property is invalidated, invalidate 'this' as well
     */
    protected void _onchange(String sModifiedPath) throws Exception {
        // Only a change whose path, relative to the open button, equals PROPERTY_CLICKED sets the
        // flag; other changes under the button are ignored. This needs wOpenButton to be set
        // already, as setContent does.
        if (wOpenButton.computeRelativePath(sModifiedPath).
                equals(IActionWidget.PROPERTY_CLICKED)) {
            m_bBringPopup = true;
            // Invalidating makes the widget render again, which is when _render reads
            // m_bBringPopup and writes the popup script.
            invalidate();
        }
    }

    /**
     * Renders the container widget to bring up the popup window.
     *
     * @param out writer
     */
    protected void _render(Writer out) throws Exception {
        // render the open-button-widget
        wOpenButton.render(out, this);

        // PROPERTY_DONOT_POPUP overrides a pending click: the flag is dropped before the check
        // below, so no script is written on this render.
        if (getPropertyAsBoolean(PROPERTY_DONOT_POPUP)) {
            m_bBringPopup = false;
        }

        // write java-script to open the popup window
        if (m_bBringPopup && !m_bCancelPopup && wPopupContent != null) {
            // All three conditions must hold. With a click but m_bCancelPopup true, or with no
            // content widget, only the open button is rendered.
            StringBuffer buf = new StringBuffer();

            buf.append("<span refresh=true>");

            buf.append("<script>");
            buf.append("cancelRestoreFocus();");

            boolean bInNewBrowserWindow = getPropertyAsBoolean(PROPERTY_IN_NEW_BROWSER_WINDOW);
            boolean renderBare = getPropertyAsBoolean(PROPERTY_RENDER_BARE);
            String url;
            // The URL is chosen in this order. Bare rendering always uses Tools.getURL(318).
            // Otherwise a non-empty PROPERTY_RENDERER_URL wins, and otherwise Tools.getURL(316) is
            // used. For example, after setContent (renderBare false, rendererUrl "") the result is
            // Tools.getURL(316).
            if (renderBare) {
                url = Tools.getURL(318);
            }
            else {
                String rendererUrl = getPropertyAsString(PROPERTY_RENDERER_URL);
                if (rendererUrl != null && rendererUrl.length() > 0) {
                    url = rendererUrl;
                }
                else {
                    url = Tools.getURL(316);
                }
            }
            // Both branches send the same query: the top widget's type as type, its path as name,
            // and the content sub-widget's path as subwidgetpath. Height and width are inserted
            // raw, both as quoted strings and inside the centering expressions, so they must be
            // plain numbers; height "400" gives a top argument of screen.height/2-(400)/2, which
            // the browser evaluates. Only the new-window branch adds renderbare=true. The popup
            // branch passes null for resizable and scrollbar, and asPopup as the inverse of
            // PROPERTY_MODELESS, which is false under the setContent default.
            if (bInNewBrowserWindow) {
                // Features and title are escaped for JavaScript twice because each ends up in a
                // string literal nested inside the single-quoted string handed to delayedEval, and
                // each quoting level needs its own escaping.
                buf.append(
                        "delayedEval('var w = openTrigoWin("
                                + "\"" + url
                                + "?type=" + m_rend.getTopWidget().getWidgetType()
                                + "&name=" + m_rend.getTopWidget().getWidgetPath()
                                + (renderBare ? "&renderbare=true" : "")
                                + "&subwidgetpath=" + wPopupContent.getWidgetPath()
                                + "\"" + ", " + "\"" + getProperty(PROPERTY_HEIGHT) + "\""
                                + ", " + "\"" + getProperty(PROPERTY_WIDTH) + "\""
                                + ", " + (" screen.height/2-(" + getProperty(PROPERTY_HEIGHT) + ")/2")
                                + ", " + (" screen.width/2-(" + getProperty(PROPERTY_WIDTH) + ")/2")
                                + ", " + "\"" + StringUtils.escapeForJS(StringUtils.escapeForJS(getPropertyAsString(PROPERTY_FEATURES))) + "\""
                                + ", " + "\"" + StringUtils.escapeForJS(StringUtils.escapeForJS(getPropertyAsString(PROPERTY_TITLE))) + "\""
                                + ");');"
                );
            } else {
                // openTrigoPopupWin(url, height, width, top, left, features, resizable, scrollbar, title, asPopup) {
                buf.append(
                        "delayedEval('var w = openTrigoPopupWin("
                                + "\"" + url
                                + "?type=" + m_rend.getTopWidget().getWidgetType()
                                + "&name=" + m_rend.getTopWidget().getWidgetPath()
                                + "&subwidgetpath=" + wPopupContent.getWidgetPath()
                                + "\"" + ", " + "\"" + getProperty(PROPERTY_HEIGHT) + "\""
                                + ", " + "\"" + getProperty(PROPERTY_WIDTH) + "\""
                                + ", " + (" screen.height/2-(" + getProperty(PROPERTY_HEIGHT) + ")/2")
                                + ", " + (" screen.width/2-(" + getProperty(PROPERTY_WIDTH) + ")/2")
                                + ", " + "\"" + StringUtils.escapeForJS(StringUtils.escapeForJS(getPropertyAsString(PROPERTY_FEATURES))) + "\""
                                + ", " + " null"   //resizable
                                + ", " + " null"   //scrollbar
                                + ", " + "\"" + StringUtils.escapeForJS(StringUtils.escapeForJS(getPropertyAsString(PROPERTY_TITLE))) + "\""  //title
                                + ", " + (!getPropertyAsBoolean(PROPERTY_MODELESS)) //asPopup
                                + " );');"
                );
            }

            buf.append("</script>");
            buf.append("</span>");

            // The span and script are written in a single call, and only on the render where the
            // conditions above hold.
            out.write(buf.toString());
        }

        // reset the popup flags after rendering
        m_bBringPopup = false;
        // This runs on every render, whether or not a script was written, so the click and cancel
        // flags each apply to a single render only.
        setProperty(PROPERTY_CANCEL_POPUP, false);
    }
}

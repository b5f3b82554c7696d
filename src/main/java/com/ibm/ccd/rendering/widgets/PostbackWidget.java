/*
 * Renders a clickable HTML hyperlink that records a click by writing an incremented count into the
 * PROPERTY_CLICKED element and submitting the form, plus a hidden input carrying the
 * PROPERTY_POSTBACK value. _init sets defaults. _render writes the base output, an optional
 * tooltip wrapper around the anchor built by getHtmlString, and the hidden input. getHtmlString
 * chooses between a history-frame link for work entries and the ordinary submitting link, based on
 * PROPERTY_WORKENTRY_ID and TRACK_VISITED_ENTRIES. That setting is read once, when the class
 * loads, from the track_visited_entries configuration value, defaulting to false.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

import java.io.Writer;
import java.util.HashMap;

/**
 * This is similar to the <code>ButtonWidget</code> except that it renders itself as an HTML hyperlink rather than as an
 * HTML button. <BR>
 * <B>PROPERTY_CLICKED</B> <i>Integer</i> Invalidated when this component is clicked upon by the user. <BR>
 * <B>PROPERTY_POSTBACK</B> <i>String</i> Indicates the page and HttpServletRequest that is rendered when a postback of
 * this HTML is done. <BR>
 * <B>PROPERTY_EXTRA</B> <i>String</i> Arbitrary extra HTML to add inside the &lt;a&gt; tag being used to render
 * this hyperlink. <BR>
 * <B>PROPERTY_LABEL</B> <i>String</i> The label that appears on this widget - HTML accepted. <BR>
 * <B>PROPERTY_LINK</B> <i>IPropertyName</i> Points to the value that this widget is attached to - used by the servlet
 * to get the value for this widget when a POST occurs NOTE: Not designed for use with on-change. NOTE: Buttons logic
 * is highly dependent upon form submission.
 * <p>
 * This widget is used to hyperlinks with which users can interact. Clicking the widget invalidates PROPERTY_CLICKED;
 * the click count is passed to a HTML hidden-element and the form is submitted. <BR>
 * <BR>
 * The button-widget will be rendered as <BR>
 *
 * <pre>
 * &lt;a id=&quot;button-widget-id&quot; onclick={javascript code on click event} onmouseover={label color on hovering} onmouseout={label color restored}&gt;&lt;label&gt;&lt;/a&gt; <br />
 * * HTML codes for hidden element.
 * </pre>
 */
public class PostbackWidget extends AbstractButtonWidget {
    public static final String copyright =
            "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Logger object for this class.
     */
    private static Logger logger = Logger.getLogger(PostbackWidget.class.getName());

    // ///////////////
    // properties //
    // ///////////////

    /**
     * Label of the hyperlink.
     */
    public static final IPropertyName PROPERTY_LABEL =
            new PropertyName("label");

    /**
     * Tooltip for a mouseOver.
     */
    public static final IPropertyName PROPERTY_TOOLTIP =
            new PropertyName("toolTip"); // String

    /**
     * The postback to redirect if this is not a multi-edit window.
     */
    public static final IPropertyName PROPERTY_POSTBACK =
            new PropertyName("postback");

    /**
     * Any extra tags/params etc that should be tacked into the anchor.
     */
    public static final IPropertyName PROPERTY_EXTRA =
            new PropertyName("extra");

    /**
     * The link name (probably from <a name="link" ...>).
     */
    public static final IPropertyName PROPERTY_LINK =
            new PropertyName("link");

    /**
     * The label color while the mouse is outside the link.
     */
    public static final IPropertyName PROPERTY_LABELCOLOR_OUT =
            new PropertyName("labelColorOut");

    /**
     * The label color while the mouse is over the link.
     */
    public static final IPropertyName PROPERTY_LABELCOLOR_OVER =
            new PropertyName("labelColorOver");

    /**
     * The WorkEntryId to be used by the multi-edit window feature.
     * If it is set to -1 then the postback will not attempt to
     * open the entry in another window.
     */
    public static final IPropertyName PROPERTY_WORKENTRY_ID =
            new PropertyName("workentryid");

    // /////////////////
    // Runtime Data //
    // /////////////////
    public static boolean TRACK_VISITED_ENTRIES =
            Boolean.valueOf(Configuration.getValue("track_visited_entries", "false")).booleanValue();
    // ////////////
    // Methods //
    // ////////////

    /**
     * Inits the postback.
     */
    protected void _init()
            throws Exception {
        // The base class is initialised first, and these defaults are applied after it.
        super._init();
        setProperty(PROPERTY_EXTRA, "");
        setProperty(PROPERTY_LABELCOLOR_OUT, "#000000");
        setProperty(PROPERTY_LABELCOLOR_OVER, "#cc0000");
        // -1 is the value that keeps getHtmlString on the ordinary link. Any other id switches to
        // the history-frame link when TRACK_VISITED_ENTRIES is on.
        setProperty(PROPERTY_WORKENTRY_ID, -1);
    }

    /**
     * Renders the postback.
     *
     * @param out           writer
     * @throws Exception
     */
    protected void _render(Writer out)
            throws Exception {
        // The base class rendering is written before the anchor.
        super._render(out);
        // nClicked is the current count; the rendered link submits this value plus one, so each
        // click produces a new count.
        int nClicked = getPropertyAsInt(PROPERTY_CLICKED);
        boolean bEnabled = getPropertyAsBoolean(PROPERTY_ENABLED);
        // With the defaults the enabled style is cursor:pointer; color:#000000, while a disabled
        // link is grey without the pointer cursor.
        String style = bEnabled ? "cursor:pointer; color:" +
                getPropertyAsString(PROPERTY_LABELCOLOR_OUT) + "" :
                "color:#a4a4a4";
        String sTooltip = getPropertyAsString(PROPERTY_TOOLTIP);
        // A non-empty tooltip wraps the link in a map element whose title attribute holds the
        // HTML-escaped tooltip. The closing tag below uses the same test, so the opening and
        // closing tags always pair.
        if (!sTooltip.equals("")) {
            out.write("<map title=\"" + StringUtils.escapeForHTML(sTooltip) + "\">");
        }
        out.write(
                getHtmlString(style, bEnabled, nClicked));
        if (!sTooltip.equals("")) {
            out.write("</map>");
        }

        // setup a one-time use postback code
        if (bEnabled) {
            // The hidden input is written only for an enabled link, so a disabled link posts no
            // postback value. Its name and id are the absolute path of PROPERTY_POSTBACK, and its
            // value is HTML-escaped inside single quotes.
            out.write("<input type=hidden ");

            out.write(" name='" + computeAbsolutePath(PROPERTY_POSTBACK) + "'");
            out.write(" id='" + computeAbsolutePath(PROPERTY_POSTBACK) + "'");

            out.write(" value='" + StringUtils.escapeForHTML(getPropertyAsString(PROPERTY_POSTBACK)) + "'>\n");
        }
    }

    /**
     * Gets the html string.
     *
     * @param style         style
     * @param bEnabled      enabled flag
     * @param nClicked      clicked flag
     * @return html string
     */
    protected String getHtmlString(String style, boolean bEnabled, int nClicked) {
        // The multi-edit link needs both an id other than -1 and the tracking setting; otherwise
        // the ordinary link below is built.
        int workEntryId = getPropertyAsInt(PROPERTY_WORKENTRY_ID);
        if (workEntryId != -1 && PostbackWidget.TRACK_VISITED_ENTRIES) {
            // This link ignores style, bEnabled and the label colours. It targets history_frame
            // with blank.html?id=<entry> and leaves the increment to the browser: workEntryId 42
            // and nClicked 3 give href blank.html?id=42 and the script text clickCount=1 + 3.
            // linkElt names the PROPERTY_CLICKED element for submitFormWithUrlHistory.
            return
                    "<a target=\"history_frame\""
                            + " class=\"multipleEdit\" "
                            + "href='blank.html?id=" + workEntryId + "' "
                            + "onclick='needToConfirm = false; clickCount=1 + " + nClicked + "; linkElt = \"" +
                            computeAbsolutePath(PROPERTY_CLICKED) +
                            "\"; submitFormWithUrlHistory(\"value\", \"" + getButtonId() + "\", " + m_hmFocusButton +
                            ");' "
                            + "tabindex=0 " +
                            "onkeydown=\"keyboardClick(this)\"  " +
                            "name=\"" + computeAbsolutePath(PROPERTY_LINK) + "\" "
                            + " id=\"" + getButtonId() + "\" "
                            + getProperty(PROPERTY_EXTRA) + "> "
                            + getProperty(PROPERTY_LABEL) +
                            " </a> ";
        } else {
            // extraJs stays empty unless the current context's local cache holds a meditOpt key.
            // In that case the click first sets the pageButtonClicked element, if it exists, to
            // Postback.
            String extraJs = "";
            AustinContext ac = AustinContext.getCurrentContext();
            HashMap localCache = ac.localCache;
            if (localCache != null && localCache.containsKey("meditOpt")) {
                extraJs = "var elm1=document.getElementById( \"pageButtonClicked\" ); if(elm1!=null){elm1.value=\"Postback\"}";
            }
            // When enabled, the click handler runs only if isFormBlocked() is false. It then
            // removes its own onclick and hover handlers, so a second click cannot submit again,
            // writes the count computed here (nClicked 0 gives "1") into the PROPERTY_CLICKED
            // element, and calls submitForm. When disabled, the link gets an empty onclick and no
            // hover colours. PROPERTY_EXTRA and the label are inserted as given.
            return
                    "<a tabindex=0 " +
                            "onkeydown=\"keyboardClick(this, event)\"  " +
                            "name=\"" + computeAbsolutePath(PROPERTY_LINK) + "\" "
                            + " id=\"" + getButtonId() + "\" "
                            + " style=\"" + style + "\" "
                            + getProperty(PROPERTY_EXTRA) +
                            (bEnabled ?
                                    " onclick='" + extraJs
                                            + "if (!isFormBlocked()) {this.style.color=\"eeeeee\";this.onmouseover=null; this.onmouseout=null; this.onclick=null; " +
                                            "setEltValue(\"" + computeAbsolutePath(PROPERTY_CLICKED) + "\", \"value\", \"" +
                                            (1 + nClicked) + "\"); " +
                                            "submitForm(\"" + getButtonId() + "\", " + m_hmFocusButton + ") } '" :
                                    "onclick=\"\"")
                            +
                            (bEnabled ?
                                    (" onmouseover='this.style.color=" +
                                            "\"" + getPropertyAsString(PROPERTY_LABELCOLOR_OVER) + "\"'" +
                                            " onmouseout='this.style.color=" +
                                            "\"" + getPropertyAsString(PROPERTY_LABELCOLOR_OUT) + "\"'") :
                                    "")
                            +
                            "> " + getProperty(PROPERTY_LABEL) +
                            " </a> ";
        }
    }
}

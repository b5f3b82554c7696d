/*
 * Renders a keyboard-reachable link that copies values down a column. When the link is enabled and
 * the form isn't blocked, a click increments the inherited clicked counter and calls
 * CopyOnApplydown with the column number stored on the link. It then submits the form, unless
 * MUST_SAVE is set. getHtmlString takes the style, enabled flag and current click count from its
 * caller. The column number is HTML-escaped by encodeAttribute before it goes into the colNbr
 * attribute, and the onclick reads it back from there.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IWidget;

public class ApplyDownWidget extends PostbackWidget {
    public static final String copyright =
            "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor 2000, 2020 All Rights Reserved. The source "
                    + "code for this program is not published or otherwise divested of its trade secrets, irrespective of what "
                    + "has been deposited with the U.S. Copyright Office.";




    private static Logger logger = Logger.getLogger(ApplyDownWidget.class.getName());


    // --------------------------------------------------
    // WIDGET PROPERTIES, CONSTANTS
    // --------------------------------------------------


    public static final IPropertyName PROPERTY_COL_NBR = new IWidget.PropertyName("columnNumber");
    
    /**
     * Read once when the class loads, with "false" as the default; when true, the onclick ends
     * with an empty statement instead of submitForm().
     */
    public static boolean MUST_SAVE = Boolean.valueOf(Configuration.getValue("must_save_before_paging_entries", "false"));

    protected String getHtmlString(String style, boolean bEnabled, int nClicked) {
        String colNbr = encodeAttribute(getPropertyAsString(PROPERTY_COL_NBR));

        // With bEnabled false, neither the onclick nor the hover handlers are emitted, so the link
        // still renders and can take focus but does nothing. With bEnabled true and nClicked 2, a
        // click writes "3" into the clicked field.
        return "<a "
                // add tabindex so the link can be reached with the keyboard
                + "tabindex=0 "
                + "onkeydown=\"keyboardClick(this, event)\" "

                + " name=\"" + computeAbsolutePath(PROPERTY_LINK) + "\" "
                + " id=\"" + getButtonId() + "\" "
                + " style=\"" + style + "\" "
                + " colNbr=\"" + colNbr + "\" "

                // allows to add an extra string in the <a> declaration
                + getProperty(PROPERTY_EXTRA)

            // only listen for clicks if we are enabled
            + (bEnabled ?
                " onclick='if (!isFormBlocked()) {setEltValue(\"" + computeAbsolutePath(PROPERTY_CLICKED) + "\", \"value\", \"" + (
                            1 + nClicked) + "\"); "
                    + "CopyOnApplydown(this.getAttribute(\"colNbr\")) ; "
                    + (!MUST_SAVE ? "submitForm();" : ";")
                    + "} '" : "")
                                + (bEnabled ? (
                            " onmouseover='this.style.color=\"" + getPropertyAsString(PROPERTY_LABELCOLOR_OVER)
                                    + "\"' onmouseout='this.style.color=\"" + getPropertyAsString(PROPERTY_LABELCOLOR_OUT)
                                    + "\"'")
                    : "") + "> "
                +
                // the label
                getProperty(PROPERTY_LABEL) + " "
                + "</a> ";
    }

    /**
     * Returns null for null input; otherwise it replaces the five characters that are special in
     * HTML attributes with their entities.
     */
    private static String encodeAttribute(String s) {
        if (s == null) {
            return null;
        }
        // The ampersand is replaced first; done later, it would turn the entities made by the
        // other replacements into "&amp;quot;" and so on.
        String r = StringUtils.replaceString(s, "&", "&amp;");
        r = StringUtils.replaceString(r, "\"", "&quot;");
        r = StringUtils.replaceString(r, "'", "&#39;");
        r = StringUtils.replaceString(r, "<", "&lt;");
        return StringUtils.replaceString(r, ">", "&gt;");
    }
}

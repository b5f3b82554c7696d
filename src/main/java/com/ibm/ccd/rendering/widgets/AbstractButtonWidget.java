/*
 * Supplies the shared state and HTML/JavaScript output of button-like widgets. _init seeds every
 * property a button uses and subscribes the widget to its own clicked counter, which _render
 * exposes as a hidden field. _onchange copies the counter into the done property when that path
 * changes. Subclasses build their clickable element's handler with getOnclick, which increments
 * the counter in the browser and then submits, either directly or after a dropdown of options.
 * After the button markup, renderAlertConfirmOnTimeJS emits at most one pending alert, confirm
 * dialog or one-time script, then clears it.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

// Common base of the button-like widgets

public abstract class AbstractButtonWidget extends AbstractWidget implements IActionWidget {
    public static final String copyright =
            "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor 2000, 2020 All Rights Reserved. The source "
                    + "code for this program is not published or otherwise divested of its trade secrets, irrespective of what "
                    + "has been deposited with the U.S. Copyright Office.";




    private static Logger logger = Logger.getLogger(AbstractButtonWidget.class.getName());


    /**
     * The first two properties are mirrored into the boolean fields below by _setProperty, and
     * those fields feed the submitForm call built in getOnclick.
     */
    public static final IPropertyName PROPERTY_FOCUS_BUTTON = new IWidget.PropertyName("focusButton");
    public static final IPropertyName PROPERTY_RESET_SCROLL_POSITION = new IWidget.PropertyName("resetScrollPosition");
    public static final IPropertyName PROPERTY_PAR_NAME = new IWidget.PropertyName("parName");


    // Instance Variables
    private String m_sId = "buttonwidget_" + hashCode();
    protected boolean m_hmFocusButton = false; // internal var
    protected boolean m_bResetScrollPosition = false; // internal var


    // --------------------------------------------------
    // from AbstractWidget
    // --------------------------------------------------


    protected void _init() throws Exception {
        // basic properties
        setProperty(PROPERTY_ACCESSKEY, "");
        setProperty(PROPERTY_ALERT, "");
        // Clicked starts as the string "0" and is the only default set with CANCEL; _render and
        // getOnclick read it back as an int.
        setProperty(PROPERTY_CLICKED, "0", CANCEL);
        setProperty(PROPERTY_CONFIRM, "");
        setProperty(PROPERTY_CONFIRMED, false);
        // A stage of -1 is the same value the browser writes back when a confirm dialog is
        // declined.
        setProperty(PROPERTY_CONFIRM_STAGE, -1);
        setProperty(PROPERTY_CONFIRM_WITH_OK, true);
        setProperty(PROPERTY_ENABLED, true);
        setProperty(PROPERTY_SUBMIT_ALTERNATE, "");
        setProperty(PROPERTY_VISIBLE, true);
        setProperty(PROPERTY_OPTIONS, new HashMap());
        setProperty(PROPERTY_SELECTED_VALUE, "");

        // instance variables
        setProperty(PROPERTY_FOCUS_BUTTON, false);
        setProperty(PROPERTY_RESET_SCROLL_POSITION, false);
        setProperty(PROPERTY_PAR_NAME, "");

        // other stuff
        addAsyncListenerForProperty(this, PROPERTY_CLICKED);
    }


    /**
     * Runs when a watched path changes and reacts only when that path resolves to the clicked
     * property, which _init subscribed to.
     */
    protected void _onchange(String sModifiedPath) {
        // propagate a click to the done property
        if (computeRelativePath(sModifiedPath).equals(PROPERTY_CLICKED)) {
            // Copies the current click count into done with FORCE, so done follows every change of
            // clicked.
            setProperty(PROPERTY_DONE, getProperty(PROPERTY_CLICKED), FORCE);
        }
    }


    /**
     * Only focus and reset-scroll have side fields to update; every property change, including
     * these two, calls invalidate so that the widget is marked for rendering again.
     */
    protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception {
        if (pn.equals(PROPERTY_FOCUS_BUTTON)) {
            m_hmFocusButton = extractBoolean(oValue);
        }
        else if (pn.equals(PROPERTY_RESET_SCROLL_POSITION)) {
            m_bResetScrollPosition = extractBoolean(oValue);
        }

        // any change should invalidate the widget
        invalidate();
    }


    protected void _render(Writer out) throws Exception {
        // render nothing when invisible
        if (!getPropertyAsBoolean(PROPERTY_VISIBLE)) {
            // An invisible button writes nothing, not even a pending alert, confirm or one-time
            // script; those stay set until a visible render clears them.
            return;
        }

        // --------------------------------------------------
        // render the button
        // --------------------------------------------------

        // enabled ?
        if (getPropertyAsBoolean(PROPERTY_ENABLED)) {
            // --------------------------------------------------
            // The hidden field to pass information
            // --------------------------------------------------
            out.write("<input type=hidden ");
            // Name and id both come from the clicked property's absolute path; the setEltValue
            // call built in getOnclick writes the incremented count into the element with this id.
            out.write(" name='" + computeAbsolutePath(PROPERTY_CLICKED) + "'");
            out.write(" id='" + computeAbsolutePath(PROPERTY_CLICKED) + "'");
            out.write(" value='" + getPropertyAsInt(PROPERTY_CLICKED) + "'>");

            // --------------------------------------------------
            // Keyboard shortcut
            // --------------------------------------------------
            // render a shortcut
            if (!getPropertyAsString(PROPERTY_ACCESSKEY).equals("")) {
                // When the current context's local cache holds a StringBuilder under
                // "pageJsSBui1", the shortcut registration is appended to it instead of being
                // written inline; otherwise an inline script tag is written. Both forms bind the
                // escaped access key to this button's id and to "onclick".
                HashMap localCache = AustinContext.getCurrentContext().localCache;
                if (localCache != null && localCache.containsKey("pageJsSBui1")) {
                    StringBuilder pageJsBuilder = (StringBuilder) localCache.get("pageJsSBui1");
                    pageJsBuilder.append("registerShortcut(\"");
                    pageJsBuilder.append(StringUtils.escapeForJS(getPropertyAsString(PROPERTY_ACCESSKEY)));
                    pageJsBuilder.append("\", \"");
                    pageJsBuilder.append(m_sId);
                    pageJsBuilder.append("\", \"onclick\");\n");
                }
                else {
                    out.write("<script>");
                    out.write(
                            "registerShortcut(\"" + StringUtils.escapeForJS(getPropertyAsString(PROPERTY_ACCESSKEY)) + "\", \"" + m_sId + "\", \"onclick\");");
                    out.write("</script>");
                }
            }

            // --------------------------------------------------
            // The hidden field for options
            // --------------------------------------------------
            Map optionsMap = (Map) getProperty(PROPERTY_OPTIONS);
            // The selected-value field exists only when options are defined; getOnclick passes the
            // same path to showDropDown in that case.
            if (optionsMap.size() > 0) {
                out.write("<input type=hidden ");
                out.write(" name='" + computeAbsolutePath(PROPERTY_SELECTED_VALUE) + "' ");
                out.write(" id='" + computeAbsolutePath(PROPERTY_SELECTED_VALUE) + "'>");
            }
        }

        // alert/confirm/oneTimeJS
        renderAlertConfirmOnTimeJS(out);
    }


    /**
     * Checks alert, confirm and one-time script in that order and renders only the first non-empty
     * one. It clears that property afterwards, so each message appears in one render only and the
     * others wait for later renders.
     */
    protected void renderAlertConfirmOnTimeJS(Writer out) throws IOException {

        String sAlert = getPropertyAsString(PROPERTY_ALERT);
        String sConfirm = getPropertyAsString(PROPERTY_CONFIRM);
        String sOneTimeJS = getPropertyAsString(PROPERTY_ONE_TIME_JS);

        // alert message
        if (!sAlert.equals("")) {
            out.write("<script>");
            out.write("alert('" + StringUtils.escapeForJS(sAlert) + "');");
            out.write("</script>");

            // Clearing the alert after writing it keeps it from showing again on the next render.
            setProperty(PROPERTY_ALERT, "");
        }

        // confirm dialog with a "confirmed" return
        else if (!sConfirm.equals("")) {
            // render a hidden field for the "confirmed" return
            out.write("<input type=hidden ");
            out.write(" name='" + computeAbsolutePath(PROPERTY_CONFIRMED) + "' ");
            out.write(" id='" + computeAbsolutePath(PROPERTY_CONFIRMED) + "' value='false'>");

            // render a hidden field for the "confirm stage"
            out.write("<input type=hidden ");
            out.write(" name='" + computeAbsolutePath(PROPERTY_CONFIRM_STAGE) + "' ");
            out.write(" id='" + computeAbsolutePath(PROPERTY_CONFIRM_STAGE) + "' value='" + getPropertyAsInt(PROPERTY_CONFIRM_STAGE) + "'>");

            // render the javascript that will open a confirm dialog
            out.write("<script>\n");
            // The confirm text is escaped twice, first as a string inside the generated script and
            // then as part of that whole script, which is passed as a single-quoted argument to
            // delayedEval. With CONFIRM_WITH_OK false the result is negated, so Cancel counts as
            // confirming. Confirming sets confirmed to "true" and fires this button's onclick;
            // declining sets it to "false" and resets the stage to -1.
            out.write("delayedEval('" + StringUtils.escapeForJS(
                    "var res = " + (getPropertyAsBoolean(PROPERTY_CONFIRM_WITH_OK) ? "" : "!") + "confirm(\"" + StringUtils
                            .escapeForJS(sConfirm) + "\");\n"
                            + "if(res) {\n"
                            + "    getElement(\"" + computeAbsolutePath(PROPERTY_CONFIRMED) + "\").value = \"true\" ;\n"
                            + "    getElement(\"" + m_sId + "\").fireEvent(\"onclick\");\n"
                            + "}\n"
                            + "else {\n"
                            + "    getElement(\"" + computeAbsolutePath(PROPERTY_CONFIRMED) + "\").value = \"false\" ;\n"
                            + "    getElement(\"" + computeAbsolutePath(PROPERTY_CONFIRM_STAGE) + "\").value = -1 ;\n"
                            + "}\n"
            ) + "');");
            out.write("</script>");

            // reset the confirm property
            setProperty(PROPERTY_CONFIRM, "");
        }

        // free form Javascript
        else if (!sOneTimeJS.equals("")) {
            out.write("<script>\n");
            out.write(sOneTimeJS);
            out.write("</script>");

            // The one-time script is written without escaping and then cleared, so it runs in one
            // render only.
            setProperty(PROPERTY_ONE_TIME_JS, "");
        }
    }


    // --------------------------------------------------
    // from AbstractWidget.. Rendering for Browser
    // --------------------------------------------------


    public String getWidgetTypeForRendering() {
        return "rendering/AbstractButtonWidget";
    }


    /**
     * Writes the two script includes needed by every button once for each widget type, rather than
     * once for each instance.
     */
    protected void _renderForType(Writer out) throws Exception {
        // include the javascript files
        out.write("<script src=\"/js/includefiles/ccd_rendering/abstractbuttonwidget_js_include.jsp\"></script>\n");
        out.write("<script src=\"/ccd_rendering/abstractbuttonwidget.js\"></script>\n");
    }


    // --------------------------------------------------
    // Subclasses utility methods
    // --------------------------------------------------


    public String getButtonId() {
        return m_sId;
    }


    /**
     * Same as getOnclick with no extra script.
     */
    protected String getOnclick() {
        return getOnclick("");
    }


    /**
     * Builds the click handler from three parts: increment the clicked field, run the caller's
     * extra script, then submit. With options, all three run only after the dropdown opened by
     * showDropDown.
     */
    protected String getOnclick(String sExtraOnclickJS) {
        // build the onclick code
        String sOnclickJS = "";
        // The next count is computed on the server at render time, e.g. a current count of 3
        // renders a handler that writes "4".
        String sIncrementClickedJS = " setEltValue(\"" + computeAbsolutePath(PROPERTY_CLICKED) + "\", \"value\", \"" + (
                1 + getPropertyAsInt(PROPERTY_CLICKED)) + "\"); ";

        // see if we have an alternate way of submitting the data
        boolean bSubmitAlternateDefined = !getPropertyAsString(PROPERTY_SUBMIT_ALTERNATE).equals("");
        // A non-empty SUBMIT_ALTERNATE replaces the default submitForm call, including the focus
        // and reset-scroll arguments taken from the mirrored fields.
        String sSubmitFormJS = " " + (bSubmitAlternateDefined ?
                getPropertyAsString(PROPERTY_SUBMIT_ALTERNATE) :
                "submitForm(\"" + getButtonId() + "\", " + m_hmFocusButton + ", " + m_bResetScrollPosition + ");");


        //
        // extract the options and transform them in a javascript arrays of names and values
        //

        Map optionsMap = (Map) getProperty(PROPERTY_OPTIONS);
        if (optionsMap.size() > 0) {
            // get the names and values in the context of the correct order
            String[] asOptionValues = DropDownWidget.getOrderedOptionValues(optionsMap, (Map) getProperty(PROPERTY_ORDERED_OPTIONS));
            String[] asOptionNames = DropDownWidget.getOrderedOptionNames(asOptionValues, optionsMap);

            String sSelectedValueEltName = computeAbsolutePath(PROPERTY_SELECTED_VALUE);
            String sNamesJS = buildJSArray(asOptionNames);
            // The click chain is passed to showDropDown inside a double-quoted JS string, which is
            // why its double quotes are replaced by ||| below.
            String sValuesJS = buildJSArray(asOptionValues);

            // show dropdown with specifed names and values
            sOnclickJS = " showDropDown(this, \"" + sSelectedValueEltName + "\", " + sNamesJS
                    + ", " + sValuesJS
                    + ", \"" + StringUtils
                    .replaceString(sIncrementClickedJS + "; " + sExtraOnclickJS + "; " + sSubmitFormJS, "\"", "|||")
                    + "\", event, \"" + getButtonId() + "\"); ";
        }
        else {
            // Without options the chain runs directly, joined with semicolons; an empty extra
            // script just leaves an empty statement.
            sOnclickJS = sIncrementClickedJS + "; " + sExtraOnclickJS + "; " + sSubmitFormJS;
        }

        return sOnclickJS;
    }


    /**
     * Emits a JS Array constructor with each element escaped and quoted, always followed by -1,
     * -1. For example, {"a","b"} gives new Array("a", "b", -1, -1), and an empty array gives new
     * Array(-1, -1).
     */
    protected String buildJSArray(String[] as) {
        StringBuffer sb = new StringBuffer();
        sb.append("new Array(");
        for (int i = 0; i < as.length; i++) {
            sb.append("\"" + StringUtils.escapeForJS("" + as[i]) + "\"");
            if (i < as.length - 1) {
                sb.append(", ");
            }
        }
        if (as.length > 0) {
            sb.append(", ");
        }
        sb.append("-1, -1");
        sb.append(")");

        return sb.toString();
    }
}

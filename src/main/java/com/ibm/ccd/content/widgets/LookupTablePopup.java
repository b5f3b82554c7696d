/*
 * Runs a lookup table picker in its own window and writes the chosen value back into a control of
 * the window that opened it. Its inputs come from request properties: key, form element handle,
 * table id, mode and postback control type. _init listens on the top widget for the selected key.
 * The first change builds the picker, and a later change, while the picker exists, builds a script
 * that sets the opener's control and fires its onchange, deletes the picker and marks the popup
 * closing. A done signal from the picker without a key change closes it as a cancel. _render
 * writes either the closing script, the picker or a pending error.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.rendering.interfaces.IClosableWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;

import java.io.Writer;

public class LookupTablePopup extends AbstractWidget
{

    public static final String copyright =
        "Examplesoft Confidential OCO Source Materials, 5725-E59. "
        +"Copyright Examplesoft Ltd. 2000, 2020 All Rights Reserved. "
        +"The source code for this program is not published or otherwise "
        +"divested of its trade secrets, irrespective of what has been "
        +"deposited with the U.S. Copyright Office.";

    private static Logger logger =
        Logger.getLogger(LookupTablePopup.class.getName());

    // Input property
    public static final IWidget.IPropertyName PROPERTY_SELECTED_KEY = new IWidget.PropertyName("$fromRequest$key");
    public static final IWidget.IPropertyName PROPERTY_FORM_ELEMENT_HANDLE = new IWidget.PropertyName("$fromRequest$form_element_handle");
    public static final IWidget.IPropertyName PROPERTY_LKP_TABLE_ID = new IWidget.PropertyName("$fromRequest$lkp_table_id");
    public static final IWidget.IPropertyName PROPERTY_MODE = new IWidget.PropertyName("$fromRequest$mode");
    public static final IWidget.IPropertyName PROPERTY_POSTBACK_CONTROL_TYPE = new IWidget.PropertyName("$fromRequest$postback_control_type");

    //internal property
    public static final IWidget.IPropertyName PROPERTY_JS_AFTER_POST = new IWidget.PropertyName("js_after_post");

    // Widget name
    public static final IWidget.IWidgetName WIDGET_WLKPENTRYPICKER = new IWidget.WidgetName("wLkpEntryPicker", "EPK","content/LookupTableEntryPickerWidget");

    /**
     * Once true, _render writes only the closing script and never the picker again.
     */
    protected boolean m_bClosing;
    protected LookupTableEntryPickerWidget m_wLkpEntryPicker;
    /**
     * Set when the table cannot be loaded; _render shows it once and then clears it.
     */
    protected String m_sError;

    /**
     * The listener on the top widget is what brings the first selected-key change into _onchange,
     * where the picker gets built.
     */
    protected void _init() throws Exception
    {
        m_bClosing = false;

        // Initialize: clear the property js_after_post.
        setProperty(PROPERTY_JS_AFTER_POST, "");

        // Async listen to the selected key property
        getTopWidget().addAsyncListenerForProperty(this, PROPERTY_SELECTED_KEY);
    }

    /**
     * Passes every property through unchanged.
     */
    protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception
    {
        super._setProperty(pn, oValue, f);
    }

    /**
     * One property drives two steps: with no picker, a selected-key change builds it; with a
     * picker, the same change means a value was chosen. A done signal from the picker alone only
     * closes the window.
     */
    protected void _onchange(String sModifiedPath) throws Exception
    {
        if (computeRelativePath(sModifiedPath).equals(PROPERTY_SELECTED_KEY))
        {
            if (null != m_wLkpEntryPicker)
            {
                String key = StringUtils.escapeForJS(getPropertyAsString(PROPERTY_SELECTED_KEY));
                String postbackCtrlType=getPropertyAsString(PROPERTY_POSTBACK_CONTROL_TYPE);
                String handle = getPropertyAsString(PROPERTY_FORM_ELEMENT_HANDLE);
                // In a modal dialog the opener comes from dialogArguments; otherwise it is
                // top.window.opener and the parent window is closed. The handle is appended as a
                // property path, e.g. "forms[0].price" gives "ctrl = opener.forms[0].price".
                String js="if(window.dialogArguments){var opener =window.dialogArguments['opener'];} else{var opener = top.window.opener; window.parent.close();} ctrl = opener."+handle;
                // For a "select" control the value written is the picker's own selected-key
                // property; for any other or absent type it is the popup's escaped key.
                if(postbackCtrlType!=null&&postbackCtrlType.equals("select")){
                	String itemId=StringUtils.escapeForJS(m_wLkpEntryPicker.getPropertyAsString(LookupTableEntryPickerWidget.PROPERTY_SELECTED_KEY));
                	js += "; ctrl.value = '"+itemId+"'; ";
                }else {
                	js += "; ctrl.value = '"+key+"'; ";
                }
                
                js+="if (ctrl.onchange) {ctrl.onchange();}; ";
                // A null handle, or one that fails the pattern, drops the whole script, so the
                // closing render runs only window.close().
                if (!isSafeHandle(handle)) js = "";
                // Set the javascript to execute after Page post
                setProperty(PROPERTY_JS_AFTER_POST, js);
                // Kill the child widget
                m_wLkpEntryPicker.delete();
                m_bClosing = true;
            }
            else
            {
              buildLkpPickerWidget();
            }
            // Marks the popup for re-rendering, so the new picker, the error or the closing script
            // appears.
            invalidate();
        }
        else if (null != m_wLkpEntryPicker &&
            m_wLkpEntryPicker.computeRelativePath(sModifiedPath).equals(IClosableWidget.PROPERTY_DONE))
        {
            // Cancel
            m_bClosing = true;
            invalidate();
        }
    }

    // A handle is a property path from the opener, as the input controls write it: a name or
    // getElement('name') first, then .name, [index] or ['name'] parts. A quoted name holds no
    // quote, backslash, line break or angle bracket.
    private static boolean isSafeHandle(String handle)
    {
        // String.matches needs the whole handle to fit. For example, "forms[0].price" and
        // "getElement('qty')" match, but "x.y()" does not, because parentheses are allowed only in
        // the leading getElement('...').
        return handle != null && handle.matches(
            "(?:getElement\\('[^'\\\\\\r\\n<>]*'\\)|[A-Za-z_$][\\w$]*)(?:\\.[A-Za-z_$][\\w$]*|\\[\\d+\\]|\\['[^'\\\\\\r\\n<>]*'\\]|\\[\"[^\"\\\\\\r\\n<>]*\"\\])*");
    }

    /**
     * Fixed type path, independent of the widget's instance name.
     */
    public String getWidgetTypeForRendering()
    {
        return "content/LookupTablePopup";
    }

    /**
     * Per-type output is only the script include for data_entry_exit.js.
     */
    protected void _renderForType(Writer out) throws Exception
    {
        out.write("<script src=\"/ccd_content/data_entry_exit.js\"></script>");
    }

    protected void _render(Writer out) throws Exception
    {
        if (m_bClosing)
        {
            String js = getPropertyAsString(PROPERTY_JS_AFTER_POST);
            out.write("<script>\n");
            // The stored script is empty or ends in "; ", so window.close() always follows as its
            // own statement.
            out.write(js + "window.close();\n");
            out.write("</script>\n");
        }
        else
        {
            if (m_sError == null)
            {
                if (null != m_wLkpEntryPicker)
                {
                    m_wLkpEntryPicker.render(out, this);
                }
            }
            else
            {
                out.write(UtilBean.showError(m_sError));
                // Cleared after one showing, so the next render writes nothing unless a picker is
                // built.
                m_sError = null;
            }
        }
    }

    /**
     * On a failed table lookup the id is logged, an error is stored and no picker is made, so the
     * next selected-key change tries again. Otherwise the picker starts with the popup's current
     * key and mode.
     */
    protected void buildLkpPickerWidget() throws AustinException
    {
        int iLkpId=getPropertyAsInt(PROPERTY_LKP_TABLE_ID);
        ILookupTable lkp;
        try
        {
            lkp = AustinContext.getCurrentContext().getLkpMgr().getById(iLkpId);
        }
        catch (AustinException e)
        {
            logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_LOOKUP_ID,
                new Object[] { Integer.valueOf(iLkpId) }), e);
            m_sError = "This Lookup Table doesn't exists!";
            return;
        }

        // Initialize the browse widget 
            m_wLkpEntryPicker = (LookupTableEntryPickerWidget)addSubWidget(WIDGET_WLKPENTRYPICKER, 
                                                                             new LookupTableEntryPickerWidget(lkp, getPropertyAsString(PROPERTY_SELECTED_KEY)));
        String mode=getPropertyAsString(PROPERTY_MODE);
        m_wLkpEntryPicker.setProperty(LookupTableEntryPickerWidget.PROPERTY_MODE, mode);
        // Binds the popup's selected key to the picker's, so a pick changes the very property that
        // _onchange watches.
        pullPropertyFromWidget(PROPERTY_SELECTED_KEY, m_wLkpEntryPicker, LookupTableEntryPickerWidget.PROPERTY_SELECTED_KEY);
        // The done listener lets _onchange close the popup when the picker finishes without a key
        // change.
        m_wLkpEntryPicker.addAsyncListenerForProperty(this, LookupTableEntryPickerWidget.PROPERTY_DONE);
    }
}

/*
 * Renders a titled, multi-line script editor: an HTML textarea placed in a one-column table,
 * followed by two JavaScript functions whose names start with the control's name. setValueExp and
 * addSpecAttr only build call expressions for those functions, so the page must include this
 * control's toString output before those expressions run. Both emitted functions call
 * getActiveText and read active_text, then either replace the selected text in the textarea or
 * append to its end.
 */
package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webobjects.WebWidgetRenderer;

import java.text.MessageFormat;

public class EditorPaneCtrl extends TextInputCtrl {
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020" +
            " All Rights Reserved. " +
            "The source code for this program is not published or otherwise divested " +
            "of its trade secrets, irrespective of what has been deposited with " +
            "the U.S. Copyright Office.";


    /**
     * Looked up from the current context once per instance, at construction, and shown in bold
     * above the textarea unless setTitle replaces it.
     */
    private String _title = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SCRIPT_PANE);
    private int _rows = 10;
    private String _style = "width:95%";
    /**
     * No setter exists, so every pane renders with cols='80'; the CSS width in _style usually
     * governs the visible width anyway.
     */
    private int _cols = 80;

    /**
     * ctor
     *
     */
    public EditorPaneCtrl(String name, String value)
    {
        super(name, value, 0);
    }
    public String getJSName() 
    {
        return "editor_pane_ctrl";
    }

    // Accessors
    public void setTitle(String title) 
    {
        _title = title;
    }
    public void setStyle(String style) 
    {
        _style = style;
    }
    public void setRows(int rows) 
    {
        _rows = rows;
    }
    /**
     * The argument is concatenated in its string form without quoting, so it must already be a
     * JavaScript expression; for a control named rule and the value 'AND' the result is
     * rule_add_operator('AND').
     */
    public Exp setValueExp(Exp value) 
    {
        return new Exp(getName() + "_add_operator(" + value + ")");
    }
    /**
     * The string is wrapped as an expression, not as a literal, so a caller wanting literal text
     * must supply the JavaScript quotes itself.
     */
    public Exp setValueExp(String value)
    {
        return setValueExp(new Exp(value));
    }
    /**
     * Passing a JavaScript null or undefined for parseOrNot makes the emitted function default it
     * to true, because null == undefined in JavaScript.
     */
    public Exp addSpecAttr(Exp value, Exp pattern, Exp parseOrNot)
    {
        return new Exp(getName() + "_add_spec_attribute(" + value + ", " + pattern + ", " + parseOrNot + ")");
    }

    
    /**
     * @see com.ibm.ccd.common.web.webobjects.controls.InputCtrl#init(String[])
     */
    public void init(String[] values)
    {
        super.init(values);
    }

    public String toString() 
    {
        String template =
            "\n<table width='100%'>\n" +
            "   <tr>\n" +
            "       <td><b>{0}</b></td>\n" +
            "   </tr>\n" +
            "   <tr>\n" +
            "       <td>{1}</td>\n" +
            "   </tr>\n" +
            "</table>";
        StringBuffer buf = new StringBuffer();

        // build HTML edit buffer
        buf.append("<textarea " +
                   "name=" + getName() +
                   " style='" + _style + "' " +
                   "cols='" + _cols + "' " +
                   "rows='" + _rows + "'" +
                   (isDisabled() ? " readonly" : ""));
        // Handlers are written while the opening tag is still open, so this must come before the
        // '>' appended on the next line.
        WebWidgetRenderer.renderJSEventHandlers(buf, getMappedHandlers());
        buf.append(">" + StringUtils.escapeForHTMLNoPreserve(getValue()) + "</textarea>\n");

        // The textarea markup is passed to MessageFormat as argument {1}, so braces or quotes in
        // the user's script are inserted verbatim instead of being read as pattern syntax.
        String editBox = buf.toString();
        buf = new StringBuffer();
        buf.append(MessageFormat.format(template, new Object[] { _title, editBox }));
        // If the textarea is empty or nothing is selected, the insertion is appended; otherwise
        // only the first occurrence of the selected text is replaced, because String.replace with
        // a string pattern replaces just one match. A trailing space is always added: with "a + b"
        // and "c", selecting "b" yields "a + c ", and selecting nothing yields "a + bc ".
        buf.append("\n" +
                   "<script language='JavaScript'>\n" +
                   "   function ").append(getName()).append("_add_operator(stringToAdd) " +
                   "    \n" +
                   "   {" +
                   "     \n" +
                   "       getActiveText();" +
                   "     \n" +
                   "       var selected_text = active_text;" +
                   "     \n" +
                   "       var after = '';" +
                   "     \n" +
                   "       var attribute_handle = '").append(StringUtils.replaceString("#s", "#s","\' + stringToAdd + \'")).append("';" +
                   "     \n" +
                   "       var old_rule = ").append(getJSHandle()).append(".value;" +
                   "     \n" +
                   "       if ('' == old_rule || '' == selected_text) " +
                   "    \n" +
                   "           after = attribute_handle; " +
                   "    \n" +
                   "       else" +
                   "     \n" +
                   "           old_rule = old_rule.replace(selected_text, attribute_handle);" +
                   "     \n" +
                   "       ").append(getJSHandle()).append(".value = old_rule + after + ' ';" +
                   "     \n" +
                   "   }" +
                   "     \n" +
                   "   " +
                   "   \n" +
                   "   " +
                   "   \n" +
                   "   function ").append(getName()).append("_add_spec_attribute(value, pattern, parsePath)" +
                   "     \n" +
                   "   {" +
                   "     \n" +
                   "       if ( null == parsePath )" +
                   "     \n" +
                   "          parsePath = true;" +
                   "     \n" +
                   "       getActiveText();" +
                   "     \n" +
                   "       var selected_text = active_text;" +
                   "     \n" +
                   "       var selected_attribute='';" +
                   "     \n" +
                   "       selected_attribute = value.text;" +
                   "     \n" +
                   "       if (selected_attribute != '') " +
                   "    \n" +
                   "       {" +
                   "     \n" +
                   "           var after = '';" +
                   "     \n" +
                   "           var attribute_handle = '';" +
                   "     \n" +
                   "           var old_rule = ").append(getJSHandle()).append(".value;" +
                   "     \n" +
                   "           if ( parsePath )  " +
                   "\n" +
                   "           {                 " +
                   "\n" +
                   "               var attribs = unflattenAttribs(value.value);  " +
                   "\n" +
                   "               selected_attribute = attribs[\"trigo_path\"]; " +
                   "\n" +
                   "               var idx = selected_attribute.indexOf(':'); " +
                   "\n" +
                   "               if (idx > 0) selected_attribute = selected_attribute.substring (idx+1);" +
                   "\n" +
                   "           }                 " +
                   "\n" +
                   "           var escapeStr = /").append("#s").append("/g;\n" +
                   "           attribute_handle = pattern.replace(escapeStr, selected_attribute);    " +
                   "\n" +
                   "           if ('' == old_rule || '' == selected_text) " +
                   "    \n" +
                   "               after = attribute_handle; " +
                   "    \n" +
                   "           else" +
                   "     \n" +
                   "               old_rule = old_rule.replace(selected_text, attribute_handle);" +
                   "     \n" +
                   "       " +
                   "\n" +
                   "           ").append(getJSHandle()).append(".value = old_rule + after + ' ';" +
                   "     \n" +
                   "       }" +
                   "     \n" +
                   "       else" +
                   "     \n" +
                   "           showError('No category specific attribute was selected');" +
                   "     \n" +
                   "   }" +
                   "     \n" +
                   "</script>");
        return buf.toString();
    }
}

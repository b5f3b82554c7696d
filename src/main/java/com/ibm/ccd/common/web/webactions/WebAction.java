/*
 * Builds the HTML and script that let a page submit a web action. Subclasses supply the submit
 * markup through the abstract getSubmit methods, drawing on the state kept here: icon, alt text,
 * button text, tab index, confirmation text, context menu and the expression map. The static
 * getForm writes a hidden form with one empty field for each parameter. The static getJSAction
 * writes a function that fills those fields and submits the form. Both must get the same params
 * array, because the function's arguments are copied into the fields by position and by name.
 */
package com.ibm.ccd.common.web.webactions;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.selectBeans.BackLink;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the web actions: a button or link that fills the hidden form of the action and submits
 * it to the page of the action. The generated subclasses hold the parameters; this class holds the
 * icon, the texts and the expressions that replace parameter values, and writes the form and the
 * script shared by all instances of an action.
 */
public abstract class WebAction
{
    /** Tab index meaning no tabindex attribute. */
    protected static final int INVALID_TAB_INDEX = 32768;

    protected AustinContext _ctx;
    /** Parameter name to expression written in place of the parameter's value. */
    protected Map<String, Exp> _expMap = new HashMap<String, Exp>();
    protected MessageBundle.ImageMapLink _imageMap;
    protected String _alt;
    protected String _btnStr;
    /**
     * Starts at INVALID_TAB_INDEX, the value that means no tabindex attribute.
     */
    protected int _tabIdx = INVALID_TAB_INDEX;
    /**
     * Null by default and never assigned in this class, so getConfirm reports a direct submit
     * unless a subclass sets it.
     */
    protected String _confirm;
    protected String _contextMenu;

    public abstract String getJsSubmit();

    public abstract String getSubmit(boolean bButton);

    public abstract String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton);

    public abstract String getSubmit(String text);

    /** The button for a grid cell; by default the plain button. */
    public String getSubmitForGridCell()
    {
        return getSubmit(true);
    }

    public MessageBundle.ImageMapLink getIcon()
    {
        return _imageMap;
    }

    public void setIcon(MessageBundle.ImageMapLink imageMap)
    {
        _imageMap = imageMap;
    }

    public void setAlt(String alt)
    {
        _alt = alt;
    }

    public void setBtnStr(String btnStr)
    {
        _btnStr = btnStr;
    }

    /** Text of the confirmation asked before submitting, or null to submit directly. */
    public String getConfirm()
    {
        return _confirm;
    }

    public String getContextMenu()
    {
        return _contextMenu;
    }

    public void setContextMenu(String contextMenu)
    {
        _contextMenu = contextMenu;
    }

    public static String getForm(String[] params, String formName, String doit, int action, String target, BackLink bl)
    {
        // Takes the context from AustinContext.getCurrentContext(); the overload below builds the
        // markup.
        return getForm(AustinContext.getCurrentContext(), params, formName, doit, action, target, bl);
    }

    /**
     * The hidden form posted to the page of the action, with the doit command, one field a
     * parameter and the back link.
     */
    public static String getForm(AustinContext ctx, String[] params, String formName, String doit, int action, String target, BackLink bl)
    {
        StringBuffer sb = new StringBuffer();
        // The page URL comes from the context for the action number. When target is null the
        // target attribute is left out, so the response loads into the form's own window.
        sb.append("<form style='display:none' method=post name='" + formName + "' action='" + ctx.getPageURL(action) + "'"
                + (target == null ? "" : " target='" + target + "'") + ">\n");
        sb.append("<input type=hidden name=doit value='" + doit + "'>\n");
        // The fields get no value here. The script from getJSAction fills them by name at submit
        // time, so these names must match the params given there.
        for (int i = 0; i < params.length; i++)
        {
            sb.append("<input type=hidden name=" + params[i] + ">\n");
        }
        // With no back link, no back link field is written. The setUpBackLink script then skips
        // its step, because its guard finds no such field.
        if (bl != null)
        {
            sb.append(bl.getIntoForm() + "\n");
        }
        sb.append("</form>\n");
        return sb.toString();
    }

    public static String getJSAction(String[] params, String fctName)
    {
        return getJSAction(params, fctName, false, null);
    }

    /**
     * @param setUpBackLink when true, an empty back link of the form is filled with the address of
     * the current page before submitting
     */
    public static String getJSAction(String[] params, String fctName, boolean setUpBackLink)
    {
        return getJSAction(params, fctName, setUpBackLink, null);
    }

    /**
     * @param jsSubmitFunction script run before submitting; the form is submitted only when it
     * returns true
     */
    public static String getJSAction(String[] params, String fctName, String jsSubmitFunction)
    {
        return getJSAction(params, fctName, false, jsSubmitFunction);
    }

    /**
     * The script function fctName(f, arg0, ...) that copies its arguments into the fields of the
     * form f, in the order of params, and submits it. A missing argument cancels the submit.
     */
    private static String getJSAction(String[] params, String fctName, boolean setUpBackLink, String jsSubmitFunction)
    {
        StringBuffer sb = new StringBuffer();
        // Example: params {"id","name"} and fctName "go" produce function go(f, arg0, arg1).
        sb.append("<script type='text/javascript'>\n function " + fctName + "(f");
        for (int i = 0; i < params.length; i++)
        {
            sb.append(", arg" + i);
        }
        sb.append(")\n {\n");
        for (int i = 0; i < params.length; i++)
        {
            // A null or undefined argument (== null in script) returns false before f.submit, so
            // nothing is sent, though the fields before it may already be set.
            sb.append("     if(arg" + i + " == null) return false;        f." + params[i] + ".value=arg" + i + ";\n");
        }
        if (setUpBackLink)
        {
            // The guard on the field's existence keeps forms without a back link from failing. A
            // back link that already holds a value is kept as it is.
            sb.append("     if(f." + BackLink.sBL_NAME + " && f." + BackLink.sBL_NAME + ".value == '') f." + BackLink.sBL_NAME + ".value=document.location.href;\n");
        }
        if (jsSubmitFunction != null)
        {
            // jsSubmitFunction is pasted in as an expression, for example confirm('Sure?'). It
            // runs after the fields are filled, so it sees their values.
            sb.append("     if(!(" + jsSubmitFunction + ")) return false;\n");
        }
        // The final return false lets an onclick that returns this function's result cancel the
        // link's default navigation.
        sb.append("     f.submit();return false;\n }\n</script>\n");
        return sb.toString();
    }
}

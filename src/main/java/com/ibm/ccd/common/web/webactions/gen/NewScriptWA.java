/*
 * Renders a button, image button or text link that calls newscript_webaction on the form
 * newscript_webaction_form with three positional arguments: script type, sequence and the
 * new-script flag. Static helpers emit that form and that function. Each argument comes from an
 * Exp in the inherited _expMap when one is stored under its parameter name, and otherwise from the
 * matching field. The two constructors seed the fields differently: one from a caller-supplied
 * type with fixed defaults, the other from request parameters. The submit markup refers to the
 * form and function by name, so the page must also include getForm and getJSAction output, or
 * getFormAndJS.
 */
package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.WebAction;

import javax.servlet.http.HttpServletRequest;

public class NewScriptWA extends WebAction {
    public static final String FORM_NAME = "newscript_webaction_form";
    public static final String JS_FCT_NAME = "newscript_webaction";
    /**
     * DOIT and ACTION are static but not final, so reassigning either changes every later form
     * this class emits.
     */
    public static String DOIT = "new";
    public static int ACTION = ResourceList.PAGE_OBJ_EDIT_SCRIPT;
    private static String ALT = "";
    private static String BUTTON_STRING = "null";
    private static String TARGET = null;
    /**
     * These three names serve as request parameters, _expMap keys and form field names. Their
     * order in the name arrays below matches the order of the arguments in the generated call.
     */
    private final static String SCRIPT_TYPE_PARAM_NAME = "script_type";
    private final static String SEQUENCE_PARAM_NAME = "sequence";
    private final static String NEW_SCRIPT_PARAM_NAME = "new_script";
    // attributes
    private int _scriptType;
    /**
     * The script-type constructor keeps these defaults, so such an instance posts sequence 0 and
     * new_script true.
     */
    private int _sequence = 0;
    private String _newScript = "true";

    /**
     * Only the script type is supplied; sequence and new_script keep their field defaults.
     */
    public NewScriptWA(AustinContext ctx, int scriptType) {
        // attributes
        _scriptType = scriptType;

        // _ctx must be set before setIcon looks up the image through it, and setAlt must follow
        // setIcon because it reads that icon's alt text.
        _ctx = ctx;
        
        // use default resourcelist string as button icon (overwrite this if needed)
        setIcon(_ctx.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON));
        // use the icon alt as Alt text (overwrite this if needed)
        setAlt(getIcon().getAlt());

    }

    /**
     * Rebuilds the action from a posted request, replacing all three field defaults with request
     * values or with the fallbacks given here.
     */
    public NewScriptWA(AustinContext ctx, HttpServletRequest request) {
        // attributes
        _scriptType = StringUtils.checkInt(request.getParameter(SCRIPT_TYPE_PARAM_NAME), -1);
        // A missing or unusable sequence falls back to -1 here, not to the field default of 0.
        _sequence = StringUtils.checkInt(request.getParameter(SEQUENCE_PARAM_NAME), -1);
        // A missing new_script value falls back to the empty string, not to "true".
        _newScript = StringUtils.checkString(request.getParameter(NEW_SCRIPT_PARAM_NAME), "");

        _ctx = ctx;
        
        // use default resourcelist string as button icon (overwrite this if needed)
        setIcon(_ctx.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON));
        // use the icon alt as Alt text (overwrite this if needed)
        setAlt(getIcon().getAlt());

    }

    public int getScriptType() {
        return _scriptType;
    }

    public void setScriptType(int scriptType) {
        _scriptType = scriptType;
    }

    /**
     * Stores an expression that replaces _scriptType in every submit string. setScriptType(int)
     * does not remove it afterward.
     */
    public void setScriptType(Exp scriptType) {
        _expMap.put(SCRIPT_TYPE_PARAM_NAME, scriptType);
    }

    public int getSequence() {
        return _sequence;
    }

    public void setSequence(int sequence) {
        _sequence = sequence;
    }

    /**
     * Same rule as setScriptType(Exp): the stored Exp takes precedence over _sequence.
     */
    public void setSequence(Exp sequence) {
        _expMap.put(SEQUENCE_PARAM_NAME, sequence);
    }

    /**
     * Returns only the JavaScript call, with no HTML attributes, for callers that wire their own
     * handler.
     */
    public String getJsSubmit() {
        StringBuilder script = new StringBuilder();
        
        // adds the javascript confirm command
        script.append(getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "");
        // Each argument is resolved on its own, Exp text first, then the field, and each is
        // escaped. With script type 3 and the default fields, the arguments are the escaped texts
        // of 3, 0 and true, separated by commas after the form reference.
        script.append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME).append(",").append(_expMap.get(SCRIPT_TYPE_PARAM_NAME) == null ? "" : "").append(StringUtils.escapeForJS(_expMap.get(SCRIPT_TYPE_PARAM_NAME) == null ? "" + _scriptType : _expMap.get(SCRIPT_TYPE_PARAM_NAME).toString())).append(_expMap.get(SCRIPT_TYPE_PARAM_NAME) == null ? "" : "").append(",").append(_expMap.get(SEQUENCE_PARAM_NAME) == null ? "" : "").append(StringUtils.escapeForJS(_expMap.get(SEQUENCE_PARAM_NAME) == null ? "" + _sequence : _expMap.get(SEQUENCE_PARAM_NAME).toString())).append(_expMap.get(SEQUENCE_PARAM_NAME) == null ? "" : "").append(",").append(_expMap.get(NEW_SCRIPT_PARAM_NAME) == null ? "" : "").append(StringUtils.escapeForJS(_expMap.get(NEW_SCRIPT_PARAM_NAME) == null ? "" + _newScript : _expMap.get(NEW_SCRIPT_PARAM_NAME).toString())).append(_expMap.get(NEW_SCRIPT_PARAM_NAME) == null ? "" : "").append(");");
        return script.toString();
    }

    @Override
    public String getSubmit(boolean bButton) {
        StringBuilder script = new StringBuilder();
        
        // main javascript with function called (32768 means no tab index set)
        script.append(_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "");
        
        // adds the contextmenu function
        script.append(" oncontextmenu=\"").append((getContextMenu() != null) ? "'" + getContextMenu() + "'" : "").append("\"");
        
        // A confirm prompt, when set, precedes the call, and cancelling it returns false before
        // the form function runs.
        script.append(" onclick=\"");
        // adds the javascript confirm command
        script.append(getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "");
        // Uses the same argument order as getJsSubmit. The closing double quote ends the onclick
        // attribute opened just above.
        script.append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME).append(",").append(_expMap.get(SCRIPT_TYPE_PARAM_NAME) == null ? "" : "").append(StringUtils.escapeForJS(_expMap.get(SCRIPT_TYPE_PARAM_NAME) == null ? "" + _scriptType : _expMap.get(SCRIPT_TYPE_PARAM_NAME).toString())).append(_expMap.get(SCRIPT_TYPE_PARAM_NAME) == null ? "" : "").append(",").append(_expMap.get(SEQUENCE_PARAM_NAME) == null ? "" : "").append(StringUtils.escapeForJS(_expMap.get(SEQUENCE_PARAM_NAME) == null ? "" + _sequence : _expMap.get(SEQUENCE_PARAM_NAME).toString())).append(_expMap.get(SEQUENCE_PARAM_NAME) == null ? "" : "").append(",").append(_expMap.get(NEW_SCRIPT_PARAM_NAME) == null ? "" : "").append(StringUtils.escapeForJS(_expMap.get(NEW_SCRIPT_PARAM_NAME) == null ? "" + _newScript : _expMap.get(NEW_SCRIPT_PARAM_NAME).toString())).append(_expMap.get(NEW_SCRIPT_PARAM_NAME) == null ? "" : "").append(");\"");
        // The fragment goes to UtilBean with the instance's image map, alt text and button string;
        // bButton is passed straight through.
        return UtilBean.getSubmitButtonJS(_ctx, _imageMap, _alt, script.toString(), bButton, _btnStr);
    }

    /**
     * Identical to getSubmit(boolean) except that the caller's image map replaces _imageMap.
     */
    @Override
    public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
        StringBuilder script = new StringBuilder();
        
        // main javascript with function called (32768 means no tab index set)
        script.append(_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "");
        
        // adds the contextmenu function
        script.append(" oncontextmenu=\"").append((getContextMenu() != null) ? "'" + getContextMenu() + "'" : "").append("\"");
        
        script.append(" onclick=\"");
        // adds the javascript confirm command
        script.append(getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "");
        script.append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME).append(",").append(_expMap.get(SCRIPT_TYPE_PARAM_NAME) == null ? "" : "").append(StringUtils.escapeForJS(_expMap.get(SCRIPT_TYPE_PARAM_NAME) == null ? "" + _scriptType : _expMap.get(SCRIPT_TYPE_PARAM_NAME).toString())).append(_expMap.get(SCRIPT_TYPE_PARAM_NAME) == null ? "" : "").append(",").append(_expMap.get(SEQUENCE_PARAM_NAME) == null ? "" : "").append(StringUtils.escapeForJS(_expMap.get(SEQUENCE_PARAM_NAME) == null ? "" + _sequence : _expMap.get(SEQUENCE_PARAM_NAME).toString())).append(_expMap.get(SEQUENCE_PARAM_NAME) == null ? "" : "").append(",").append(_expMap.get(NEW_SCRIPT_PARAM_NAME) == null ? "" : "").append(StringUtils.escapeForJS(_expMap.get(NEW_SCRIPT_PARAM_NAME) == null ? "" + _newScript : _expMap.get(NEW_SCRIPT_PARAM_NAME).toString())).append(_expMap.get(NEW_SCRIPT_PARAM_NAME) == null ? "" : "").append(");\"");
        return UtilBean.getSubmitButtonJS(_ctx, imgMap, _alt, script.toString(), bButton, _btnStr);
    }

    /**
     * Builds the anchor inline instead of through UtilBean. The visible text passes through
     * preserveSpaceRuns, and the image map and button string are not used.
     */
    @Override
    public String getSubmit(String text) {
        StringBuilder script = new StringBuilder();
        
        // main javascript with function called (32768 means no tab index set)
        script.append("<a href=''").append(_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "");
        // adds the contextmenu function
        script.append(" oncontextmenu=\"").append((getContextMenu() != null) ? "'" + getContextMenu() + "'" : "").append("\"");
        script.append(" onclick=\"");
        // adds the javascript confirm command
        script.append(getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "");
        // The onclick value closes with "> so the link text follows inside the anchor before </a>.
        script.append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME).append(",").append(_expMap.get(SCRIPT_TYPE_PARAM_NAME) == null ? "" : "").append(StringUtils.escapeForJS(_expMap.get(SCRIPT_TYPE_PARAM_NAME) == null ? "" + _scriptType : _expMap.get(SCRIPT_TYPE_PARAM_NAME).toString())).append(_expMap.get(SCRIPT_TYPE_PARAM_NAME) == null ? "" : "").append(",").append(_expMap.get(SEQUENCE_PARAM_NAME) == null ? "" : "").append(StringUtils.escapeForJS(_expMap.get(SEQUENCE_PARAM_NAME) == null ? "" + _sequence : _expMap.get(SEQUENCE_PARAM_NAME).toString())).append(_expMap.get(SEQUENCE_PARAM_NAME) == null ? "" : "").append(",").append(_expMap.get(NEW_SCRIPT_PARAM_NAME) == null ? "" : "").append(StringUtils.escapeForJS(_expMap.get(NEW_SCRIPT_PARAM_NAME) == null ? "" + _newScript : _expMap.get(NEW_SCRIPT_PARAM_NAME).toString())).append(_expMap.get(NEW_SCRIPT_PARAM_NAME) == null ? "" : "").append(");\">").append(StringUtils.preserveSpaceRuns(text)).append("</a>");
        return script.toString();
    }

    public static String getForm(AustinContext ctx, BackLink bl) {
        // The form declares the three parameter fields in the same order that the submit builders
        // pass the arguments.
        return WebAction.getForm(ctx, new String[] { SCRIPT_TYPE_PARAM_NAME, SEQUENCE_PARAM_NAME, NEW_SCRIPT_PARAM_NAME }, FORM_NAME, DOIT, ACTION, TARGET, bl);
    }

    public static String getForm(AustinContext ctx, BackLink bl, String target) {
        // Same form, but sent to the caller's target instead of the default null.
        return WebAction.getForm(ctx, new String[] { SCRIPT_TYPE_PARAM_NAME, SEQUENCE_PARAM_NAME, NEW_SCRIPT_PARAM_NAME }, FORM_NAME, DOIT, ACTION, target, bl);
    }

    public static String getJSAction() {
        // Emits the function the submit markup calls, from the same three-name list, so the
        // argument positions line up with getForm.
        return WebAction.getJSAction(new String[] { SCRIPT_TYPE_PARAM_NAME, SEQUENCE_PARAM_NAME, NEW_SCRIPT_PARAM_NAME }, JS_FCT_NAME);
    }

    public static String getJSAction(boolean setUpBackLink) {
        return WebAction.getJSAction(new String[] { SCRIPT_TYPE_PARAM_NAME, SEQUENCE_PARAM_NAME, NEW_SCRIPT_PARAM_NAME }, JS_FCT_NAME, setUpBackLink);
    }

    public static String getFormAndJS(AustinContext ctx, BackLink bl) {
        // Concatenates the form and the script function, both of which the submit markup refers to
        // by name.
        return WebAction.getForm(ctx, new String[] { SCRIPT_TYPE_PARAM_NAME, SEQUENCE_PARAM_NAME, NEW_SCRIPT_PARAM_NAME }, FORM_NAME, DOIT, ACTION, TARGET, bl) + WebAction.getJSAction(new String[] { SCRIPT_TYPE_PARAM_NAME, SEQUENCE_PARAM_NAME, NEW_SCRIPT_PARAM_NAME }, JS_FCT_NAME);
    }

    public static String getFormAndJS(AustinContext ctx, BackLink bl, String jsSubmitFunction) {
        // jsSubmitFunction is forwarded only to getJSAction; the form part matches getForm.
        return WebAction.getForm(ctx, new String[] { SCRIPT_TYPE_PARAM_NAME, SEQUENCE_PARAM_NAME, NEW_SCRIPT_PARAM_NAME }, FORM_NAME, DOIT, ACTION, TARGET, bl) + WebAction.getJSAction(new String[] { SCRIPT_TYPE_PARAM_NAME, SEQUENCE_PARAM_NAME, NEW_SCRIPT_PARAM_NAME }, JS_FCT_NAME, jsSubmitFunction);
    }
    
    public static String getFormAndJS(AustinContext ctx, BackLink bl, boolean setUpBackLink) {
        // setUpBackLink is forwarded only to getJSAction; the form part matches getForm.
        return WebAction.getForm(ctx, new String[] { SCRIPT_TYPE_PARAM_NAME, SEQUENCE_PARAM_NAME, NEW_SCRIPT_PARAM_NAME }, FORM_NAME, DOIT, ACTION, TARGET, bl) + WebAction.getJSAction(new String[] { SCRIPT_TYPE_PARAM_NAME, SEQUENCE_PARAM_NAME, NEW_SCRIPT_PARAM_NAME }, JS_FCT_NAME, setUpBackLink);
    }
}

/*
 * Renders a button, image button or text link whose click calls the JavaScript function
 * newctraccessprv_webaction on the form newctraccessprv_webaction_form, passing one catalog id
 * argument. Static helpers emit that form and that function. Each instance holds the catalog id
 * either as an int field or as an Exp in the inherited _expMap. Every submit builder looks for the
 * Exp first and falls back to the int. The submit markup only names the form and the function, so
 * the page must also include the output of getForm and getJSAction, or of getFormAndJS, which
 * joins the two.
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

public class NewCtrAccessPrvWA extends WebAction {
    public static final String FORM_NAME = "newctraccessprv_webaction_form";
    public static final String JS_FCT_NAME = "newctraccessprv_webaction";
    /**
     * DOIT and ACTION are static and not final, so changing either one changes the form produced
     * for every instance and every later getForm call, not just one button.
     */
    public static String DOIT = "new_access";
    public static int ACTION = ResourceList.PAGE_OBJ_CTR_ACCESS_PRV;
    private static String ALT = "";
    private static String BUTTON_STRING = "null";
    /**
     * The default target is null; only the getForm overload that takes a target replaces it.
     */
    private static String TARGET = null;
    /**
     * One name is used three ways: as the request parameter, as the _expMap key and as the form
     * field name. Renaming it changes all three together.
     */
    private final static String CATALOGID_PARAM_NAME = "catalogid";
    // attributes
    private int _catalogid;

    /**
     * Builds an action for a catalog id the caller already knows; the icon and alt text start from
     * the shared new-button image.
     */
    public NewCtrAccessPrvWA(AustinContext ctx, int catalogid) {
        // attributes
        _catalogid = catalogid;

        // _ctx must be set before setIcon, because the icon is looked up through _ctx. setAlt must
        // run after setIcon, because it reads the alt text from the icon just set.
        _ctx = ctx;
        
        // use default resourcelist string as button icon (overwrite this if needed)
        setIcon(_ctx.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON));
        // use the icon alt as Alt text (overwrite this if needed)
        setAlt(getIcon().getAlt());

    }

    /**
     * Rebuilds the action from a posted request. -1 is passed to checkInt as the fallback for a
     * missing or unusable catalogid parameter.
     */
    public NewCtrAccessPrvWA(AustinContext ctx, HttpServletRequest request) {
        // attributes
        _catalogid = StringUtils.checkInt(request.getParameter(CATALOGID_PARAM_NAME), -1);

        _ctx = ctx;
        
        // use default resourcelist string as button icon (overwrite this if needed)
        setIcon(_ctx.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON));
        // use the icon alt as Alt text (overwrite this if needed)
        setAlt(getIcon().getAlt());

    }

    public int getCatalogid() {
        return _catalogid;
    }

    public void setCatalogid(int catalogid) {
        _catalogid = catalogid;
    }

    /**
     * Stores an expression under the parameter name. While that entry exists, every submit builder
     * writes the Exp's toString() text instead of _catalogid, and setCatalogid(int) does not
     * remove it.
     */
    public void setCatalogid(Exp catalogid) {
        _expMap.put(CATALOGID_PARAM_NAME, catalogid);
    }

    /**
     * Returns only the bare JavaScript call, with no HTML attributes, for callers that build their
     * own handler.
     */
    public String getJsSubmit() {
        StringBuilder script = new StringBuilder();
        
        // adds the javascript confirm command
        script.append(getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "");
        // For example, with _catalogid 42, no Exp and no confirm text, this yields return
        // newctraccessprv_webaction(document.newctraccessprv_webaction_form, followed by the
        // JavaScript-escaped text of 42 and then );.
        script.append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME).append(",").append(_expMap.get(CATALOGID_PARAM_NAME) == null ? "" : "").append(StringUtils.escapeForJS(_expMap.get(CATALOGID_PARAM_NAME) == null ? "" + _catalogid : _expMap.get(CATALOGID_PARAM_NAME).toString())).append(_expMap.get(CATALOGID_PARAM_NAME) == null ? "" : "").append(");");
        return script.toString();
    }

    @Override
    public String getSubmit(boolean bButton) {
        StringBuilder script = new StringBuilder();
        
        // main javascript with function called (32768 means no tab index set)
        script.append(_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "");
        
        // adds the contextmenu function
        script.append(" oncontextmenu=\"").append((getContextMenu() != null) ? "'" + getContextMenu() + "'" : "").append("\"");
        
        // The confirm text goes inside single quotes in a double-quoted attribute. If the user
        // cancels, the handler returns false before the form function runs.
        script.append(" onclick=\"");
        // adds the javascript confirm command
        script.append(getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "");
        script.append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME).append(",").append(_expMap.get(CATALOGID_PARAM_NAME) == null ? "" : "").append(StringUtils.escapeForJS(_expMap.get(CATALOGID_PARAM_NAME) == null ? "" + _catalogid : _expMap.get(CATALOGID_PARAM_NAME).toString())).append(_expMap.get(CATALOGID_PARAM_NAME) == null ? "" : "").append(");\"");
        // The finished attribute fragment is handed to UtilBean together with the instance's own
        // image map, alt text and button string. bButton is passed through to it.
        return UtilBean.getSubmitButtonJS(_ctx, _imageMap, _alt, script.toString(), bButton, _btnStr);
    }

    /**
     * Same as getSubmit(boolean), except the caller's image map is used in place of _imageMap.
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
        script.append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME).append(",").append(_expMap.get(CATALOGID_PARAM_NAME) == null ? "" : "").append(StringUtils.escapeForJS(_expMap.get(CATALOGID_PARAM_NAME) == null ? "" + _catalogid : _expMap.get(CATALOGID_PARAM_NAME).toString())).append(_expMap.get(CATALOGID_PARAM_NAME) == null ? "" : "").append(");\"");
        return UtilBean.getSubmitButtonJS(_ctx, imgMap, _alt, script.toString(), bButton, _btnStr);
    }

    /**
     * Builds the anchor markup here without going through UtilBean. The link text passes through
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
        script.append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME).append(",").append(_expMap.get(CATALOGID_PARAM_NAME) == null ? "" : "").append(StringUtils.escapeForJS(_expMap.get(CATALOGID_PARAM_NAME) == null ? "" + _catalogid : _expMap.get(CATALOGID_PARAM_NAME).toString())).append(_expMap.get(CATALOGID_PARAM_NAME) == null ? "" : "").append(");\">").append(StringUtils.preserveSpaceRuns(text)).append("</a>");
        return script.toString();
    }

    public static String getForm(AustinContext ctx, BackLink bl) {
        // The single-element name array matches the one argument the submit builders pass, so the
        // form and the generated call stay in step.
        return WebAction.getForm(ctx, new String[] { CATALOGID_PARAM_NAME }, FORM_NAME, DOIT, ACTION, TARGET, bl);
    }

    /**
     * Same form, but posted to the caller's target instead of the default null.
     */
    public static String getForm(AustinContext ctx, BackLink bl, String target) {
        return WebAction.getForm(ctx, new String[] { CATALOGID_PARAM_NAME }, FORM_NAME, DOIT, ACTION, target, bl);
    }

    /**
     * Emits the JavaScript function that the submit markup calls; it is built from the same
     * parameter list as the form.
     */
    public static String getJSAction() {
        return WebAction.getJSAction(new String[] { CATALOGID_PARAM_NAME }, JS_FCT_NAME);
    }

    public static String getJSAction(boolean setUpBackLink) {
        return WebAction.getJSAction(new String[] { CATALOGID_PARAM_NAME }, JS_FCT_NAME, setUpBackLink);
    }

    /**
     * Concatenates form markup and the script function so one call satisfies both names the submit
     * markup refers to.
     */
    public static String getFormAndJS(AustinContext ctx, BackLink bl) {
        return WebAction.getForm(ctx, new String[] { CATALOGID_PARAM_NAME }, FORM_NAME, DOIT, ACTION, TARGET, bl) + WebAction.getJSAction(new String[] { CATALOGID_PARAM_NAME }, JS_FCT_NAME);
    }

    /**
     * As above, but jsSubmitFunction is forwarded to getJSAction.
     */
    public static String getFormAndJS(AustinContext ctx, BackLink bl, String jsSubmitFunction) {
        return WebAction.getForm(ctx, new String[] { CATALOGID_PARAM_NAME }, FORM_NAME, DOIT, ACTION, TARGET, bl) + WebAction.getJSAction(new String[] { CATALOGID_PARAM_NAME }, JS_FCT_NAME, jsSubmitFunction);
    }
    
    /**
     * As above, but setUpBackLink is forwarded to getJSAction.
     */
    public static String getFormAndJS(AustinContext ctx, BackLink bl, boolean setUpBackLink) {
        return WebAction.getForm(ctx, new String[] { CATALOGID_PARAM_NAME }, FORM_NAME, DOIT, ACTION, TARGET, bl) + WebAction.getJSAction(new String[] { CATALOGID_PARAM_NAME }, JS_FCT_NAME, setUpBackLink);
    }
}

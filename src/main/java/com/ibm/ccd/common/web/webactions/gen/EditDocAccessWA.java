/*
 * Renders the HTML and JavaScript for an "edit document access" control that targets one document
 * path. An instance holds that path, taken from a constructor argument or the doc_path request
 * parameter, or an Exp registered under the same parameter name. The submit methods render a
 * button or link, and getJsSubmit the bare script, that optionally asks for confirmation and then
 * calls the editdocaccess_webaction script function with the hidden form and the path. The static
 * methods render that form and function, which a page must include for those handlers to work.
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

public class EditDocAccessWA extends WebAction
{
    public static final String FORM_NAME = "editdocaccess_webaction_form";
    public static final String JS_FCT_NAME = "editdocaccess_webaction";

    /**
     * DOIT and ACTION are passed to WebAction.getForm. They are public and not final, so
     * reassigning them changes every form rendered afterwards.
     */
    public static String DOIT = "edit";
    public static int ACTION = ResourceList.PAGE_OBJ_EDIT_DOC_ACCESS;

    private static String ALT = "";
    private static String BUTTON_STRING = "null";
    /**
     * A null target is what the two-argument getForm passes on.
     */
    private static String TARGET = null;

    private static final String DOC_PATH_PARAM_NAME = "doc_path";

    private String _docPath;

    public EditDocAccessWA(AustinContext ctx, String docPath)
    {
        _docPath = docPath;
        _ctx = ctx;
        // setAlt reads the icon's alt text, so it must run after setIcon.
        setIcon(_ctx.getImage(ResourceList.SECURITY_IMAGE_EDIT_ACCESS));
        setAlt(getIcon().getAlt());
    }

    public EditDocAccessWA(AustinContext ctx, HttpServletRequest request)
    {
        // The request value goes through checkString with "" as the fallback, so a missing
        // parameter need not leave the path null.
        _docPath = StringUtils.checkString(request.getParameter(DOC_PATH_PARAM_NAME), "");
        _ctx = ctx;
        setIcon(_ctx.getImage(ResourceList.SECURITY_IMAGE_EDIT_ACCESS));
        setAlt(getIcon().getAlt());
    }

    public String getDocPath() {
            return _docPath;
    }

    public void setDocPath(String docPath) {
            _docPath = docPath;
    }

    /**
     * Once an Exp is stored here, every submit method emits its toString() unquoted in place of
     * the quoted literal path, so the browser evaluates it as script.
     */
    public void setDocPath(Exp docPath)
    {
        _expMap.put(DOC_PATH_PARAM_NAME, docPath);
    }

    public String getJsSubmit()
    {
        // A cancelled confirm returns false before the call. For the literal path a/b with no
        // confirm and no Exp, the result is "return
        // editdocaccess_webaction(document.editdocaccess_webaction_form,'a/b');". The literal path
        // is HTML-escaped, then JS-escaped, then wrapped in single quotes.
        return (getConfirm() != null ? ("if(!confirm('" + getConfirm() + "'))return false;") : "")
            + "return " + JS_FCT_NAME + "(document."
            + FORM_NAME + ","
            + ((_expMap.get(DOC_PATH_PARAM_NAME) == null) ? "'" : "")
        + StringUtils.escapeForJS(_expMap.get(DOC_PATH_PARAM_NAME) == null ? ("" + StringUtils.escapeForHTMLNoPreserve(_docPath)) : _expMap.get(DOC_PATH_PARAM_NAME).toString())
            + ((_expMap.get(DOC_PATH_PARAM_NAME) == null) ? "'" : "")
            + ");";
    }

    public String getSubmit(boolean bButton)
    {
        // A tab index of 32768 means none is emitted. The call is built as in getJsSubmit, but the
        // result is wrapped in onclick="..." and passed with the instance image map and button
        // string.
        return UtilBean.getSubmitButtonJS(_ctx, _imageMap, _alt, ((_tabIdx != 32768) ? ("tabindex=" + _tabIdx + " ") : "") +  " oncontextmenu=\"" + ((getContextMenu() != null) ? ("'" + getContextMenu() + "'") : "") + "\" onclick=\"" + ((getConfirm() != null) ? ("if(!confirm('" + getConfirm() + "'))return false;") : "")
            + "return " + JS_FCT_NAME + "(document."
            + FORM_NAME + ","
            + ((_expMap.get(DOC_PATH_PARAM_NAME) == null) ? "'" : "")
        + StringUtils.escapeForJS(_expMap.get(DOC_PATH_PARAM_NAME) == null ? ("" + StringUtils.escapeForHTMLNoPreserve(_docPath)) : _expMap.get(DOC_PATH_PARAM_NAME).toString())
            + ((_expMap.get(DOC_PATH_PARAM_NAME) == null) ? "'" : "")
            + ");\"", bButton, _btnStr);
    }

    /**
     * Same output as getSubmit(boolean), except the caller's image map replaces the instance's
     * own.
     */
    public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton)
    {
        return UtilBean.getSubmitButtonJS(_ctx, imgMap, _alt, ((_tabIdx != 32768) ? ("tabindex=" + _tabIdx + " ") : "") +  " oncontextmenu=\"" + ((getContextMenu() != null) ? ("'" + getContextMenu() + "'") : "") + "\" onclick=\"" + ((getConfirm() != null) ? ("if(!confirm('" + getConfirm() + "'))return false;") : "")
            + "return " + JS_FCT_NAME + "(document."
            + FORM_NAME + ","
            + ((_expMap.get(DOC_PATH_PARAM_NAME) == null) ? "'" : "")
        + StringUtils.escapeForJS(_expMap.get(DOC_PATH_PARAM_NAME) == null ? ("" + StringUtils.escapeForHTMLNoPreserve(_docPath)) : _expMap.get(DOC_PATH_PARAM_NAME).toString())
            + ((_expMap.get(DOC_PATH_PARAM_NAME) == null) ? "'" : "")
            + ");\"", bButton, _btnStr);
    }

    /**
     * Renders a text link instead of an image button, with the same onclick call. The label runs
     * through preserveSpaceRuns.
     */
    public String getSubmit(String text)
    {
            return "<a href=''" + ((_tabIdx != 32768) ? ("tabindex=" + _tabIdx + " ") : "") + " oncontextmenu=\"" + ((getContextMenu() != null) ? ("'" + getContextMenu() + "'") : "") + "\" onclick=\"" + ((getConfirm() != null) ? ("if(!confirm('" + getConfirm() + "'))return false;") : "")
            + "return " + JS_FCT_NAME + "(document."
            + FORM_NAME + ","
            + ((_expMap.get(DOC_PATH_PARAM_NAME) == null) ? "'" : "")
        + StringUtils.escapeForJS(_expMap.get(DOC_PATH_PARAM_NAME) == null ? ("" + StringUtils.escapeForHTMLNoPreserve(_docPath)) : _expMap.get(DOC_PATH_PARAM_NAME).toString())
            + ((_expMap.get(DOC_PATH_PARAM_NAME) == null) ? "'" : "")
            + ");\">" + StringUtils.preserveSpaceRuns(text) + "</a>";
    }

    /**
     * The form declares a single field, doc_path, matching the argument the script function
     * receives.
     */
    public static String getForm(AustinContext ctx, BackLink bl)
    {
            return WebAction.getForm(ctx, new String[] {DOC_PATH_PARAM_NAME}, FORM_NAME, DOIT, ACTION, TARGET, bl);
    }

/**
 * Same as the two-argument form, but with a caller-chosen target instead of the null default.
 */
public static String getForm(AustinContext ctx, BackLink bl, String target)
    {
            return WebAction.getForm(ctx, new String[] {DOC_PATH_PARAM_NAME}, FORM_NAME, DOIT, ACTION, target, bl);
    }

    public static String getJSAction()
    {
        return WebAction.getJSAction(new String[] {DOC_PATH_PARAM_NAME}, JS_FCT_NAME);
    }

    public static String getJSAction(boolean setUpBackLink)
    {
        return WebAction.getJSAction(new String[] {DOC_PATH_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
    }

    /**
     * Joins the form with the script function, using the inherited getJSAction overload that takes
     * the field list explicitly.
     */
    public static String getFormAndJS(AustinContext ctx, BackLink bl)
    {
        return getForm(ctx, bl) + getJSAction(new String[] {DOC_PATH_PARAM_NAME}, JS_FCT_NAME);
    }

    public static String getFormAndJS(AustinContext ctx, BackLink bl, String jsSubmitFunction)
    {
        return getForm(ctx, bl) + getJSAction(new String[] {DOC_PATH_PARAM_NAME}, JS_FCT_NAME, jsSubmitFunction);
    }

    /**
     * setUpBackLink is passed only to the script part; the form still comes from the two-argument
     * getForm.
     */
    public static String getFormAndJS(AustinContext ctx, BackLink bl, boolean setUpBackLink)
    {
        return getForm(ctx, bl) + getJSAction(new String[] {DOC_PATH_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
    }
}

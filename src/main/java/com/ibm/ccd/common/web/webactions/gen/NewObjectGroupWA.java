/*
 * Renders a button, image button or text link that calls newobjectgroup_webaction on the form
 * newobjectgroup_webaction_form with no further arguments. Static helpers emit that form and that
 * function. The action carries no parameters of its own, so the name arrays are empty, and the
 * request constructor reads nothing from the request. The submit markup only refers to the form
 * and function by name, so the page must also include getForm and getJSAction output, or
 * getFormAndJS.
 */
package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.WebAction;

import javax.servlet.http.HttpServletRequest;

public class NewObjectGroupWA extends WebAction {
    public static final String FORM_NAME = "newobjectgroup_webaction_form";
    public static final String JS_FCT_NAME = "newobjectgroup_webaction";
    /**
     * DOIT and ACTION are mutable statics shared by every instance and every getForm call, so a
     * change to either affects all of them.
     */
    public static String DOIT = "new";
    public static int ACTION = ResourceList.PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP;
    private static String ALT = "";
    private static String BUTTON_STRING = "null";
    /**
     * A null target is passed unless the target-taking getForm overload is used.
     */
    private static String TARGET = null;

    /**
     * _ctx is assigned first because the icon lookup goes through it, and the alt text is copied
     * from that icon afterward.
     */
    public NewObjectGroupWA(AustinContext ctx) {
        _ctx = ctx;
        
        // use default resourcelist string as button icon (overwrite this if needed)
        setIcon(_ctx.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON));
        // use the icon alt as Alt text (overwrite this if needed)
        setAlt(getIcon().getAlt());

    }

    /**
     * The request is accepted but never read, so the result matches the single-argument
     * constructor.
     */
    public NewObjectGroupWA(AustinContext ctx, HttpServletRequest request) {
        _ctx = ctx;
        
        // use default resourcelist string as button icon (overwrite this if needed)
        setIcon(_ctx.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON));
        // use the icon alt as Alt text (overwrite this if needed)
        setAlt(getIcon().getAlt());

    }

    /**
     * Returns just the JavaScript call with no attributes. With no confirm text it is return
     * newobjectgroup_webaction(document.newobjectgroup_webaction_form);.
     */
    public String getJsSubmit() {
        StringBuilder script = new StringBuilder();
        
        // adds the javascript confirm command
        script.append(getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "");
        // Only the form reference is passed, matching the empty parameter list given to
        // getJSAction.
        script.append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME).append(");");
        return script.toString();
    }

    @Override
    public String getSubmit(boolean bButton) {
        StringBuilder script = new StringBuilder();
        
        // main javascript with function called (32768 means no tab index set)
        script.append(_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "");
        
        // adds the contextmenu function
        script.append(" oncontextmenu=\"").append((getContextMenu() != null) ? "'" + getContextMenu() + "'" : "").append("\"");
        
        // When confirm text is set, it runs before the form call, and a cancel returns false so
        // nothing is posted.
        script.append(" onclick=\"");
        // adds the javascript confirm command
        script.append(getConfirm() != null ? "if(!confirm('" + getConfirm() + "'))return false;" : "");
        script.append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME).append(");\"");
        // UtilBean receives the attribute fragment along with the inherited image map, alt text
        // and button string.
        return UtilBean.getSubmitButtonJS(_ctx, _imageMap, _alt, script.toString(), bButton, _btnStr);
    }

    /**
     * Differs from getSubmit(boolean) only in using the caller's image map instead of _imageMap.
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
        script.append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME).append(");\"");
        return UtilBean.getSubmitButtonJS(_ctx, imgMap, _alt, script.toString(), bButton, _btnStr);
    }

    /**
     * Writes the anchor directly rather than through UtilBean, wrapping text after
     * preserveSpaceRuns.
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
        script.append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME).append(");\">").append(StringUtils.preserveSpaceRuns(text)).append("</a>");
        return script.toString();
    }

    public static String getForm(AustinContext ctx, BackLink bl) {
        // The empty array means the form declares no parameter fields, only what WebAction.getForm
        // adds for DOIT, ACTION and the back link.
        return WebAction.getForm(ctx, new String[] {  }, FORM_NAME, DOIT, ACTION, TARGET, bl);
    }

    public static String getForm(AustinContext ctx, BackLink bl, String target) {
        // Same as above, with the caller's target in place of the default null.
        return WebAction.getForm(ctx, new String[] {  }, FORM_NAME, DOIT, ACTION, target, bl);
    }

    public static String getJSAction() {
        // Emits the function that the submit markup calls, built from the same empty parameter
        // list.
        return WebAction.getJSAction(new String[] {  }, JS_FCT_NAME);
    }

    public static String getJSAction(boolean setUpBackLink) {
        return WebAction.getJSAction(new String[] {  }, JS_FCT_NAME, setUpBackLink);
    }

    public static String getFormAndJS(AustinContext ctx, BackLink bl) {
        // Form markup comes first, then the script function; the page needs both for the submit
        // markup to work.
        return WebAction.getForm(ctx, new String[] {  }, FORM_NAME, DOIT, ACTION, TARGET, bl) + WebAction.getJSAction(new String[] {  }, JS_FCT_NAME);
    }

    public static String getFormAndJS(AustinContext ctx, BackLink bl, String jsSubmitFunction) {
        // jsSubmitFunction is forwarded to getJSAction; the form part is unchanged.
        return WebAction.getForm(ctx, new String[] {  }, FORM_NAME, DOIT, ACTION, TARGET, bl) + WebAction.getJSAction(new String[] {  }, JS_FCT_NAME, jsSubmitFunction);
    }
    
    public static String getFormAndJS(AustinContext ctx, BackLink bl, boolean setUpBackLink) {
        // setUpBackLink is forwarded to getJSAction; the form part is unchanged.
        return WebAction.getForm(ctx, new String[] {  }, FORM_NAME, DOIT, ACTION, TARGET, bl) + WebAction.getJSAction(new String[] {  }, JS_FCT_NAME, setUpBackLink);
    }
}

/*
 * Produces the markup and JavaScript for the action that opens collaboration area setup with DOIT
 * set to new_col_area. Each instance keeps presentation state inherited from WebAction and turns
 * it into a button, image link or text anchor. Each of these calls the JS_FCT_NAME function with
 * the FORM_NAME form. The static methods write the matching form and function, which must be on
 * the same page for a click to submit. The action carries no extra parameters, since every names
 * array is empty.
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

/*
 * Create New Collaboration Area Web Action
 */
public class NewCollaborationAreaWA extends WebAction
{
       /**
        * Every generated onclick and the emitted form and function refer to these two names, so
        * they must keep matching each other.
        */
       public static final String FORM_NAME = "newcollaborationarea_webaction_form";
        public static final String JS_FCT_NAME = "newcollaborationarea_webaction";
        public static String DOIT = "new_col_area";
        /**
         * Setup page id submitted by the form built in getForm.
         */
        public static int ACTION = ResourceList.PAGE_OBJ_COLLABORATION_AREA_SETUP;
        private static String ALT = "Create New Collaboration Area";
        private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_NEWCOLLABORATIONAREA";
        private static String BUTTON_STRING = "null";
        private static String TARGET = null;

        /**
         * Alt text comes from the message looked up by ALT_MSG_ID; the icon is the common new
         * button.
         */
        public NewCollaborationAreaWA(final AustinContext ctx)
        {
            _ctx = ctx;
            setIcon(_ctx.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON));
            setAlt( _ctx.getMessage(ResourceList.getId(ALT_MSG_ID)).toString() );
                     
        }

        public NewCollaborationAreaWA(AustinContext ctx, final HttpServletRequest request)
        {
        		_ctx = ctx;
        		setIcon(_ctx.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON));
                setAlt( _ctx.getMessage(ResourceList.getId(ALT_MSG_ID)).toString() );
                
        }
        
        /**
         * Gives the statement without an onclick wrapper; a set confirm text prepends a confirm()
         * check that stops the call on cancel.
         */
        public String getJsSubmit()
        {
            return (getConfirm() != null ? "if(!confirm('"+getConfirm()+"'))return false;":"")+
                  "return "+ JS_FCT_NAME +"(document."+FORM_NAME+");";
        }
        
        /**
         * The tabindex attribute is written only when _tabIdx is not 32768, and the context menu
         * value, if any, is single-quoted inside oncontextmenu. Renders with this instance's image
         * map.
         */
        public String getSubmit(final boolean bButton)
        {
            return UtilBean.getSubmitButtonJS(_ctx, _imageMap, _alt,
            		(_tabIdx!=32768?"tabindex="+_tabIdx+" ":"")+
            		" oncontextmenu=\""+(getContextMenu()!=null?"'"+getContextMenu()+"'":"")+
            		"\" onclick=\""+(getConfirm()!=null?"if(!confirm('"+getConfirm()+"'))return false;":"")
                    +"return "+ JS_FCT_NAME +"(document."+FORM_NAME+");\"",
                    bButton, _btnStr);
        }
        
        /**
         * Same handler text as the overload above, but rendered with the caller's image map.
         */
        public String getSubmit(final MessageBundle.ImageMapLink imgMap, final boolean bButton)
        {
            return UtilBean.getSubmitButtonJS(_ctx, imgMap, _alt,
            		(_tabIdx!=32768?"tabindex="+_tabIdx+" ":"")+
            		" oncontextmenu=\""+(getContextMenu()!=null?"'"+getContextMenu()+"'":"")+
            		"\" onclick=\""+(getConfirm()!=null?"if(!confirm('"+getConfirm()+"'))return false;":"")
		            +"return "+ JS_FCT_NAME +"(document."+FORM_NAME+");\"",
		            bButton, _btnStr);
        }
        
        /**
         * Anchor variant of the control: the onclick carries the same call, and the visible text
         * goes through preserveSpaceRuns.
         */
        public String getSubmit(final String text)
        {
            return "<a href=''"+(_tabIdx!=32768?"tabindex="+_tabIdx+" ":"")+
        		" oncontextmenu=\""+(getContextMenu()!=null?"'"+getContextMenu()+"'":"")+
        		"\" onclick=\""+(getConfirm()!=null?"if(!confirm('"+getConfirm()+"'))return false;":"")+
        		"return "+ JS_FCT_NAME +"(document."+FORM_NAME+");\">"+
            StringUtils.preserveSpaceRuns(text)+"</a>";
        }

/**
 * Passes TARGET, which is null here; use the three-argument overload to give a target.
 */
public static String getForm(final AustinContext ctx, final BackLink bl) {
        return  WebAction.getForm(ctx, new String[]{}, FORM_NAME,  DOIT, ACTION, TARGET, bl);
}
        
public static String getForm(final AustinContext ctx,  final BackLink bl, final String target) {
        return WebAction.getForm(ctx, new String[]{},FORM_NAME,  DOIT, ACTION, target, bl);
}
        
public static String getJSAction() {
        return WebAction.getJSAction(new String[]{}, JS_FCT_NAME);
}
        
public static String getJSAction(final boolean setUpBackLink) {
        return WebAction.getJSAction(new String[]{}, JS_FCT_NAME, setUpBackLink);
}

/**
 * Returns the form followed by the script so a page can include both in one call; the other
 * overloads pass a submit function name or a back-link flag through.
 */
public static String getFormAndJS(final AustinContext ctx,  final BackLink bl) {
        return getForm(ctx, bl)+getJSAction(new String[]{}, JS_FCT_NAME);
}

public static String getFormAndJS(final AustinContext ctx,  final BackLink bl, final String jsSubmitFunction) {
    return getForm(ctx, bl)+getJSAction(new String[]{}, JS_FCT_NAME, jsSubmitFunction);
}

public static String getFormAndJS(final AustinContext ctx,  final BackLink bl, final boolean setUpBackLink) {
        return getForm(ctx, bl)+getJSAction(new String[]{}, JS_FCT_NAME, setUpBackLink);
}

}

/*
 * Builds the markup and JavaScript for the create-catalog action. An instance holds display state
 * such as the icon, alt text, tab index, confirm text and context menu. It renders a button, image
 * or link whose click calls the JS_FCT_NAME function on the FORM_NAME form. The static methods
 * emit that form and function, so a page needs them (for example from getFormAndJS) for the
 * control's click to work. No parameters travel with this action, because every names array here
 * is empty.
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
 * Create a new Catalog Web Action
 */
public class NewCatalogWA extends WebAction
{
       /**
        * Both names are built into every click handler and into the emitted form and function, so
        * changing one constant changes all of them together.
        */
       public static final String FORM_NAME = "newcatalog_webaction_form";
        public static final String JS_FCT_NAME = "newcatalog_webaction";
        public static String DOIT = "null";
        /**
         * Page id handed to WebAction.getForm along with DOIT by both getForm overloads.
         */
        public static int ACTION = ResourceList.PAGE_OBJ_CAT_CREATE;
        private static String ALT = "Create New Catalog";
        private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_NEWCATALOG";
        private static String BUTTON_STRING = "null";
        private static String TARGET = null;

        /**
         * Loads the shared new-button icon and a localized alt text looked up through ALT_MSG_ID
         * rather than the literal ALT.
         */
        public NewCatalogWA(final AustinContext ctx)
        {
            _ctx = ctx;
            setIcon(_ctx.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON));
            setAlt( _ctx.getMessage(ResourceList.getId(ALT_MSG_ID)).toString() );
                     
        }

        public NewCatalogWA(AustinContext ctx, final HttpServletRequest request)
        {
        		_ctx = ctx;
        		setIcon(_ctx.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON));
                setAlt( _ctx.getMessage(ResourceList.getId(ALT_MSG_ID)).toString() );
                
        }
        
        /**
         * Returns the bare JavaScript statement for embedding in another handler; when a confirm
         * text is set, the statement returns false if the user cancels.
         */
        public String getJsSubmit()
        {
            return (getConfirm() != null ? "if(!confirm('"+getConfirm()+"'))return false;":"")+
                  "return "+ JS_FCT_NAME +"(document."+FORM_NAME+");";
        }
        
        /**
         * 32768 means no tab index: with _tabIdx 5 the attributes begin 'tabindex=5 ', and with
         * 32768 nothing is added. Uses the instance image map, while the next overload takes one
         * from the caller.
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
         * Renders a plain anchor whose onclick runs the same statement, with the label passed
         * through preserveSpaceRuns.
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
 * Uses the class TARGET, which is null; the next overload lets the caller supply a target.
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
 * Form markup comes first, then the script action, and both are built on the same names.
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

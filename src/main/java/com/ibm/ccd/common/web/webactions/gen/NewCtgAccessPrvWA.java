/*
 * Renders the control, and the form and script behind it, for creating a catalog access privilege
 * on one catalog. Each instance gets its catalog id from the constructor, from the request's
 * catalogid parameter, or from a setter. Every click handler passes that id as the second argument
 * to the JS_FCT_NAME function. An Exp stored through setCatalogid(Exp) takes precedence over the
 * int and is written out via its toString. The static side lists catalogid as its one parameter
 * name, matching that argument.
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

/*
 * Web action for creating a new catalog access privilege
 */
public class NewCtgAccessPrvWA extends WebAction
{
       public static final String FORM_NAME = "newctgaccessprv_webaction_form";
        public static final String JS_FCT_NAME = "newctgaccessprv_webaction";
        public static String DOIT = "new_access";
        public static int ACTION = ResourceList.PAGE_OBJ_CTG_ACCESS_PRV;
        private static String ALT = "";
        private static String BUTTON_STRING = "null";
        private static String TARGET = null;
        /**
         * Serves both as the request parameter name and as the key for the catalog id expression
         * in _expMap.
         */
        private static final String CATALOGID_PARAM_NAME = "catalogid";
        private int _catalogid;
        /**
         * Alt text is taken from the icon itself rather than from a message id.
         */
        public NewCtgAccessPrvWA(final AustinContext ctx, final int catalogid)
        {
            _catalogid = catalogid;
            _ctx = ctx;    
            setIcon(_ctx.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON));
            setAlt( getIcon().getAlt() );                               
        }
        
        public NewCtgAccessPrvWA(AustinContext ctx,  final HttpServletRequest request)
        {
            // -1 is the fallback handed to checkInt when reading the catalogid parameter.
            _catalogid = StringUtils.checkInt(request.getParameter(CATALOGID_PARAM_NAME), -1);
            _ctx = ctx;
            setIcon(_ctx.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON));
            setAlt( getIcon().getAlt() );
        }
        
        public int getCatalogid()
        {
            return _catalogid;
        }
        /**
         * Sets the literal id, which is used only while no Exp is stored under catalogid; calling
         * this does not remove a stored Exp.
         */
        public void setCatalogid(final int catalogid)
        {
            _catalogid = catalogid;
        }
        /**
         * Stores an expression that replaces the literal id in every handler generated afterwards.
         */
        public void setCatalogid(final Exp catalogid)
        {
            _expMap.put(CATALOGID_PARAM_NAME, catalogid);
        } 
        /**
         * Example: with id 42, no Exp and no confirm text, the result is 'return
         * newctgaccessprv_webaction(document.newctgaccessprv_webaction_form,42);'. The argument,
         * whether the int or the Exp text, goes through escapeForJS.
         */
        public String getJsSubmit()
        {
            return (getConfirm() != null ? "if(!confirm('"+getConfirm()+"'))return false;":"")+
                  "return "+ JS_FCT_NAME +"(document."+FORM_NAME+","+(_expMap.get(CATALOGID_PARAM_NAME)==null?"":"")+
                  StringUtils.escapeForJS(_expMap.get(CATALOGID_PARAM_NAME)==null?""+_catalogid:_expMap.get(CATALOGID_PARAM_NAME).toString())+
                  (_expMap.get(CATALOGID_PARAM_NAME)==null?"":"")+");";                                                                                                                                        
        }
        
        /**
         * Applies the same argument choice as getJsSubmit inside the onclick attribute, and omits
         * tabindex when _tabIdx is 32768.
         */
        public String getSubmit(final boolean bButton)
        {
            return UtilBean.getSubmitButtonJS(_ctx, _imageMap, _alt,
            		(_tabIdx!=32768?"tabindex="+_tabIdx+" ":"")+
            		" oncontextmenu=\""+(getContextMenu()!=null?"'"+getContextMenu()+"'":"")+
            		"\" onclick=\""+(getConfirm()!=null?"if(!confirm('"+getConfirm()+"'))return false;":"")
                  +"return "+ JS_FCT_NAME +"(document."+FORM_NAME+","+(_expMap.get(CATALOGID_PARAM_NAME)==null?"":"")+StringUtils.escapeForJS(_expMap.get(CATALOGID_PARAM_NAME)==null?""+
                    _catalogid:_expMap.get(CATALOGID_PARAM_NAME).toString())+(_expMap.get(CATALOGID_PARAM_NAME)==null?"":"")+");\"",
                    bButton, _btnStr);
        }
        
        /**
         * Identical to the overload above except that the image map comes from the caller.
         */
        public String getSubmit(final MessageBundle.ImageMapLink imgMap, final boolean bButton)
        {
            return UtilBean.getSubmitButtonJS(_ctx, imgMap, _alt,
            		(_tabIdx!=32768?"tabindex="+_tabIdx+" ":"")+
            		" oncontextmenu=\""+(getContextMenu()!=null?"'"+getContextMenu()+"'":"")+
            		"\" onclick=\""+(getConfirm()!=null?"if(!confirm('"+getConfirm()+"'))return false;":"")
		                    +"return "+ JS_FCT_NAME +"(document."+FORM_NAME+","+(_expMap.get(CATALOGID_PARAM_NAME)==null?"":"")+StringUtils.escapeForJS(_expMap.get(CATALOGID_PARAM_NAME)==null?""+
                    _catalogid:_expMap.get(CATALOGID_PARAM_NAME).toString())+(_expMap.get(CATALOGID_PARAM_NAME)==null?"":"")+");\"",
                    bButton, _btnStr);
        }
        
        /**
         * Anchor form of the control; the link text goes through preserveSpaceRuns before the
         * closing tag.
         */
        public String getSubmit(final String text)
        {
            return "<a href=''"+(_tabIdx!=32768?"tabindex="+_tabIdx+" ":"")+
        		" oncontextmenu=\""+(getContextMenu()!=null?"'"+getContextMenu()+"'":"")+
        		"\" onclick=\""+(getConfirm()!=null?"if(!confirm('"+getConfirm()+"'))return false;":"")+
                "return "+ JS_FCT_NAME +"(document."+FORM_NAME+","+(_expMap.get(CATALOGID_PARAM_NAME)==null?"":"")+StringUtils.escapeForJS(_expMap.get(CATALOGID_PARAM_NAME)==null?""+
                    _catalogid:_expMap.get(CATALOGID_PARAM_NAME).toString())+(_expMap.get(CATALOGID_PARAM_NAME)==null?"":"")+");\">"+
                StringUtils.preserveSpaceRuns(text)+"</a>";
        }

/**
 * The one name in the array, catalogid, matches the one extra argument that each submit string
 * passes.
 */
public static String getForm(final AustinContext ctx, final BackLink bl) {
        return  WebAction.getForm(ctx, new String[]{ CATALOGID_PARAM_NAME}, FORM_NAME,  DOIT, ACTION, TARGET, bl);
}
        
public static String getForm(final AustinContext ctx,  final BackLink bl, final String target) {
        return WebAction.getForm(ctx, new String[]{ CATALOGID_PARAM_NAME},FORM_NAME,  DOIT, ACTION, target, bl);
}
        
/**
 * Emits only the script, so pair it with getForm, since the handlers call the function on that
 * form.
 */
public static String getJSAction() {
        return WebAction.getJSAction(new String[]{ CATALOGID_PARAM_NAME}, JS_FCT_NAME);
}
        
public static String getJSAction(final boolean setUpBackLink) {
        return WebAction.getJSAction(new String[]{ CATALOGID_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
}

/**
 * Concatenates the form and then the script; the other two overloads forward a submit function
 * name or a back-link flag.
 */
public static String getFormAndJS(final AustinContext ctx,  final BackLink bl) {
        return getForm(ctx, bl)+getJSAction(new String[]{ CATALOGID_PARAM_NAME}, JS_FCT_NAME);
}

public static String getFormAndJS(final AustinContext ctx,  final BackLink bl, final String jsSubmitFunction) {
    return getForm(ctx, bl)+getJSAction(new String[]{ CATALOGID_PARAM_NAME}, JS_FCT_NAME, jsSubmitFunction);
}

public static String getFormAndJS(final AustinContext ctx,  final BackLink bl, final boolean setUpBackLink) {
        return getForm(ctx, bl)+getJSAction(new String[]{ CATALOGID_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
}
}

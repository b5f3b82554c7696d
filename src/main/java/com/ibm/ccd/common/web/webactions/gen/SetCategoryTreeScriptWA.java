/*
 * Builds the HTML and JavaScript for a web action that sends a script name and a type to the
 * category tree detail page under the command set_ctr_script. Static methods emit the form
 * FORM_NAME and the function JS_FCT_NAME, declared with the parameters script_name and type.
 * Instance methods emit calls to that function that carry this action's values, taken either as
 * strings or as Exp expressions from the inherited _expMap. Generated onclick code refers to
 * document.setcategorytreescript_webaction_form, so the form and function must be rendered on the
 * same page first.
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

public class SetCategoryTreeScriptWA extends WebAction {
    public static final String FORM_NAME = "setcategorytreescript_webaction_form";
    public static final String JS_FCT_NAME = "setcategorytreescript_webaction";
    
    /**
     * DOIT and ACTION go to WebAction.getForm. The null TARGET is used unless the three-argument
     * getForm supplies another target.
     */
    public static String DOIT    = "set_ctr_script";
    public static int    ACTION  = ResourceList.PAGE_OBJ_CATEGORY_TREE_DETAIL;
    private static String ALT     = "Set Entry Build Script for this Hierarchy";
    private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_SETCATEGORYTREESCRIPT";
    private static String BUTTON_STRING = "null";
    private static String TARGET  = null;
    
    /**
     * The second parameter here is named type, not script_type. Request reading, _expMap keys and
     * the form and JS arrays all use this constant, so they stay aligned. Its position second in
     * every generated call must match the array order.
     */
    private static final String SCRIPT_NAME_PARAM_NAME = "script_name";
    private static final String TYPE_PARAM_NAME = "type";
    
    private String _scriptName;
    private String _type;
    
    public SetCategoryTreeScriptWA(AustinContext ctx, String scriptName, String type) {
        _scriptName = scriptName;
        _type = type;

        _ctx = ctx;
        setIcon(_ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON));
        setAlt(_ctx.getMessage(ResourceList.getId(ALT_MSG_ID)).toString()) ;
    }
    
    /**
     * Rebuilds the action from a submitted form. Each value goes through StringUtils.checkString
     * with "" as the fallback, so a request without script_name or type is handled through that
     * fallback.
     */
    public SetCategoryTreeScriptWA(AustinContext ctx, HttpServletRequest request) {
        _scriptName = StringUtils.checkString(
        		request.getParameter(SCRIPT_NAME_PARAM_NAME),"");
        _type = StringUtils.checkString(
        		request.getParameter(TYPE_PARAM_NAME),"");
        
        _ctx = ctx;
        setIcon(_ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON));
        setAlt(_ctx.getMessage(ResourceList.getId(ALT_MSG_ID)).toString()) ;
    }
	
    public String getScriptName() {
        return(_scriptName);
    }
	
	public void setScriptName(String scriptName) {
		_scriptName = scriptName;
	}

	public void setScriptName(Exp scriptName) {
		_expMap.put(SCRIPT_NAME_PARAM_NAME, scriptName);
	}
	
    public String getType() {
        return(_type);
    }
	
	/**
	 * Changes only the literal. If setType(Exp) was called before, the Exp is still what gets
	 * emitted, since _expMap is checked first.
	 */
	public void setType(String type) {
		_type = type;
	}

	/**
	 * The expression text is JS-escaped but not quoted, so it is evaluated in the browser rather
	 * than passed as a string.
	 */
	public void setType(Exp type) {
		_expMap.put(TYPE_PARAM_NAME, type);
	}
	
    /**
     * Each argument is chosen independently. With _scriptName "Build" and an Exp set for type, the
     * call becomes return
     * setcategorytreescript_webaction(document.setcategorytreescript_webaction_form,'Build',<Exp
     * text>); Here the literal is HTML-escaped before JS escaping and quoted, and the Exp text is
     * only JS-escaped and left bare. A non-null confirm message prefixes a check that returns
     * false on decline.
     */
    public String getJsSubmit() {
        return(
            ((getConfirm()!=null)?"if(!confirm('"+getConfirm()+"'))return false;":"")+
            "return "+JS_FCT_NAME+"(" + 
            "document." + FORM_NAME + "," +
            
            ((_expMap.get(SCRIPT_NAME_PARAM_NAME)==null)?"'":"")+
            StringUtils.escapeForJS((_expMap.get(SCRIPT_NAME_PARAM_NAME)==null)?""+StringUtils.escapeForHTMLNoPreserve(_scriptName):_expMap.get(SCRIPT_NAME_PARAM_NAME).toString())+
            ((_expMap.get(SCRIPT_NAME_PARAM_NAME)==null)?"'":"")+","+
            
            ((_expMap.get(TYPE_PARAM_NAME)==null)?"'":"")+
            StringUtils.escapeForJS((_expMap.get(TYPE_PARAM_NAME)==null)?""+StringUtils.escapeForHTMLNoPreserve(_type):_expMap.get(TYPE_PARAM_NAME).toString())+
            ((_expMap.get(TYPE_PARAM_NAME)==null)?"'":"")+");"
        );
    }
    
    /**
     * Wraps the call in an onclick and passes it with _imageMap, _alt and _btnStr to
     * UtilBean.getSubmitButtonJS. tabindex is emitted only when _tabIdx differs from 32768.
     * oncontextmenu is empty when getContextMenu() is null.
     */
    public String getSubmit(boolean bButton) {
        return(UtilBean.getSubmitButtonJS(_ctx, _imageMap, _alt,
				((_tabIdx!=32768)?("tabindex="+_tabIdx+" "):"")+
				" oncontextmenu=\""+((getContextMenu()!=null)?("'"+getContextMenu()+"'"):"")+"\" onclick=\""+
                ((getConfirm()!=null)?"if(!confirm('"+getConfirm()+"'))return false;":"")+
                "return "+JS_FCT_NAME+"(" + 
                "document." + FORM_NAME + "," +
                
                ((_expMap.get(SCRIPT_NAME_PARAM_NAME)==null)?"'":"")+
                StringUtils.escapeForJS((_expMap.get(SCRIPT_NAME_PARAM_NAME)==null)?""+StringUtils.escapeForHTMLNoPreserve(_scriptName):_expMap.get(SCRIPT_NAME_PARAM_NAME).toString())+
                ((_expMap.get(SCRIPT_NAME_PARAM_NAME)==null)?"'":"")+","+
                
                ((_expMap.get(TYPE_PARAM_NAME)==null)?"'":"")+
                StringUtils.escapeForJS((_expMap.get(TYPE_PARAM_NAME)==null)?""+StringUtils.escapeForHTMLNoPreserve(_type):_expMap.get(TYPE_PARAM_NAME).toString())+
                ((_expMap.get(TYPE_PARAM_NAME)==null)?"'":"")+");\"",
    			bButton, _btnStr
               ));
    }
    
    /**
     * Same attribute string as getSubmit(boolean); only the image map is supplied by the caller.
     */
    public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
        return(UtilBean.getSubmitButtonJS(_ctx, imgMap, _alt,
				((_tabIdx!=32768)?("tabindex="+_tabIdx+" "):"")+
				" oncontextmenu=\""+((getContextMenu()!=null)?("'"+getContextMenu()+"'"):"")+"\" onclick=\""+
                ((getConfirm()!=null)?"if(!confirm('"+getConfirm()+"'))return false;":"")+
                "return "+JS_FCT_NAME+"(" + 
                "document." + FORM_NAME + "," +
                
                ((_expMap.get(SCRIPT_NAME_PARAM_NAME)==null)?"'":"")+
                StringUtils.escapeForJS((_expMap.get(SCRIPT_NAME_PARAM_NAME)==null)?""+StringUtils.escapeForHTMLNoPreserve(_scriptName):_expMap.get(SCRIPT_NAME_PARAM_NAME).toString())+
                ((_expMap.get(SCRIPT_NAME_PARAM_NAME)==null)?"'":"")+","+
                
                ((_expMap.get(TYPE_PARAM_NAME)==null)?"'":"")+
                StringUtils.escapeForJS((_expMap.get(TYPE_PARAM_NAME)==null)?""+StringUtils.escapeForHTMLNoPreserve(_type):_expMap.get(TYPE_PARAM_NAME).toString())+
                ((_expMap.get(TYPE_PARAM_NAME)==null)?"'":"")+");\"",
    			bButton, _btnStr
               ));
    }
    
    /**
     * Returns a text link whose onclick returns the function's result, so a false result keeps the
     * empty href from being followed.
     */
    public String getSubmit(String text) {
        return(
        		"<a href=''"+
				((_tabIdx!=32768)?("tabindex="+_tabIdx+" "):"")+
        		" oncontextmenu=\""+((getContextMenu()!=null)?("'"+getContextMenu()+"'"):"")+"\" onclick=\""+
                ((getConfirm()!=null)?"if(!confirm('"+getConfirm()+"'))return false;":"")+
                "return "+JS_FCT_NAME+"(" + 
                "document." + FORM_NAME + "," +
                
                ((_expMap.get(SCRIPT_NAME_PARAM_NAME)==null)?"'":"")+
                StringUtils.escapeForJS((_expMap.get(SCRIPT_NAME_PARAM_NAME)==null)?""+StringUtils.escapeForHTMLNoPreserve(_scriptName):_expMap.get(SCRIPT_NAME_PARAM_NAME).toString())+
                ((_expMap.get(SCRIPT_NAME_PARAM_NAME)==null)?"'":"")+","+
                
                ((_expMap.get(TYPE_PARAM_NAME)==null)?"'":"")+
                StringUtils.escapeForJS((_expMap.get(TYPE_PARAM_NAME)==null)?""+StringUtils.escapeForHTMLNoPreserve(_type):_expMap.get(TYPE_PARAM_NAME).toString())+
                ((_expMap.get(TYPE_PARAM_NAME)==null)?"'":"")+");\">"+
    			StringUtils.preserveSpaceRuns(text)+
        		"</a>"
               );
    }
    
    /** Get a form declaration (without VALUE attributes) that contains all parameters need for the webaction */
    public static String getForm(AustinContext ctx, BackLink bl) {
        // Declares the form with both parameter names and the default null TARGET.
        return(WebAction.getForm(ctx,
            new String[] { SCRIPT_NAME_PARAM_NAME, TYPE_PARAM_NAME },
            FORM_NAME, DOIT, ACTION, TARGET, bl
        ));
    }
    
    /** Get a form declaration that submits to the given target */
    public static String getForm(AustinContext ctx, BackLink bl, String target) {
        return(WebAction.getForm(ctx,
           new String[] { SCRIPT_NAME_PARAM_NAME, TYPE_PARAM_NAME },
           FORM_NAME, DOIT, ACTION, target, bl
        ));
    }
    
    /** Get a the javascript function associated with the webaction */
    public static String getJSAction() {
        // The array order must match the positional arguments emitted by getJsSubmit and the
        // getSubmit methods.
        return(WebAction.getJSAction(
            new String[] { SCRIPT_NAME_PARAM_NAME, TYPE_PARAM_NAME },
            JS_FCT_NAME
        )); 
    }
    
    /** Get a the javascript function associated with the webaction */
    public static String getJSAction(boolean setUpBackLink) {
        return(WebAction.getJSAction(
            new String[] { SCRIPT_NAME_PARAM_NAME, TYPE_PARAM_NAME },
            JS_FCT_NAME, setUpBackLink
        )); 
    }
    
    /** Get a a form and javascript function associated with the webaction */
    public static String getFormAndJS(AustinContext ctx, BackLink bl) {
        // Appends the inherited array-taking getJSAction to the default-target form, so a single
        // call renders everything the generated onclick code needs.
        return(getForm(ctx, bl)+
               getJSAction(
                   new String[] { SCRIPT_NAME_PARAM_NAME, TYPE_PARAM_NAME },
                   JS_FCT_NAME
               ));
    }
    
    /** Get a a form and javascript function associated with the webaction */
    public static String getFormAndJS(AustinContext ctx, BackLink bl, String jsSubmitFunction) {
        // Forwards jsSubmitFunction to the inherited getJSAction. The form part is the same as in
        // the two-argument overload.
        return(getForm(ctx, bl)+
               getJSAction(
                   new String[] { SCRIPT_NAME_PARAM_NAME, TYPE_PARAM_NAME },
                   JS_FCT_NAME, jsSubmitFunction
               ));
    }
    
    /** Get a a form and javascript function associated with the webaction */
    public static String getFormAndJS(AustinContext ctx, BackLink bl, boolean setUpBackLink) {
        // Forwards setUpBackLink to the inherited getJSAction. The form still comes from
        // getForm(ctx, bl).
        return(getForm(ctx, bl)+
               getJSAction(
                   new String[] { SCRIPT_NAME_PARAM_NAME, TYPE_PARAM_NAME },
                   JS_FCT_NAME, setUpBackLink
               ));
    }

}

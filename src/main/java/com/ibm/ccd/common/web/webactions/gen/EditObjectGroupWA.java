/*
 * Produces the HTML and JavaScript that submit an edit request for one object group id. An
 * instance holds the id, or an Exp override in the inherited _expMap. getJsSubmit and the
 * getSubmit overloads render a call to JS_FCT_NAME with document.FORM_NAME and that id. The static
 * getForm, getJSAction and getFormAndJS methods emit, through WebAction, the form and function
 * that this call relies on.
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

public class EditObjectGroupWA extends WebAction{
public static final String FORM_NAME="editobjectgroup_webaction_form";
public  static final String JS_FCT_NAME="editobjectgroup_webaction";
public static String DOIT="edit";
public static int ACTION=ResourceList.PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP;
private static String ALT="";
private static String BUTTON_STRING="null";
private static String TARGET=null;


        private static final String OBG_ID_PARAM_NAME="obg_id";
 private int _obgId;
/**
 * Takes the context from AustinContext.getCurrentContext() and delegates, so icon and alt are set
 * up exactly as in the two-argument constructor.
 */
public EditObjectGroupWA(int obgId){
 this(AustinContext.getCurrentContext(), obgId);
}
/**
 * _ctx must be assigned before setIcon because the edit-button image is fetched through it.
 */
public EditObjectGroupWA(AustinContext ctx,int obgId){
 _obgId=obgId;
 _ctx = ctx;
setIcon(_ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON));
setAlt(getIcon().getAlt());
}
/**
 * Reads obg_id from the request, giving StringUtils.checkInt -1 as the fallback value.
 */
public EditObjectGroupWA(AustinContext ctx,HttpServletRequest request){
 _obgId=StringUtils.checkInt(request.getParameter(OBG_ID_PARAM_NAME),-1);
 _ctx = ctx;
setIcon(_ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON));
setAlt(getIcon().getAlt());
}
public int getObgId(){ return _obgId;}
public void setObgId(int obgId){_obgId=obgId;}
/**
 * Once set, the Exp's toString replaces _obgId in every rendered call, and setObgId(int) does not
 * remove it.
 */
public void setObgId(Exp obgId){ _expMap.put(OBG_ID_PARAM_NAME,obgId); }
/**
 * Neither the plain id nor an Exp is quoted, and both pass through StringUtils.escapeForJS. With
 * _obgId 7 and no confirm the result is return
 * editobjectgroup_webaction(document.editobjectgroup_webaction_form,7); a confirm message adds
 * if(!confirm('...'))return false; in front.
 */
public String getJsSubmit(){ return "" + ( 
           (getConfirm() != null) ? ("if(!confirm('" + getConfirm() + "'))return false;") : "" ) + "return " + (  JS_FCT_NAME  
            ) + "(document."+ ( FORM_NAME  
            ) + 
            ","+ ( 
       (_expMap.get(OBG_ID_PARAM_NAME)==null)?"":("") ) + ( StringUtils.escapeForJS(((_expMap.get(OBG_ID_PARAM_NAME)==null)?(""+_obgId):((_expMap.get(OBG_ID_PARAM_NAME)!=null)?(_expMap.get(OBG_ID_PARAM_NAME).toString()):("")))) 
          ) + ( 
       (_expMap.get(OBG_ID_PARAM_NAME)==null)?"":("") ) + ");"  ; }
/**
 * Puts that call in an onclick attribute next to oncontextmenu and, unless _tabIdx is 32768, a
 * tabindex attribute. It passes them with _imageMap, _alt, bButton and _btnStr to
 * UtilBean.getSubmitButtonJS.
 */
@Override
public String getSubmit(boolean bButton){return UtilBean.getSubmitButtonJS(_ctx, _imageMap, _alt, 
           (( (_tabIdx!=32768) ? "tabindex=" + _tabIdx + " " : ""  ) + " oncontextmenu=\"" + (( (getContextMenu() != null) ?  ( "'" + getContextMenu() + "'") : ""  ))  + "\" onclick=\"" + (( (getConfirm() != null) ?  ( "if(!confirm('" + getConfirm() + "'))return false;") : ""  )) + "return " + (  JS_FCT_NAME  
            ) + "(document."+ ( FORM_NAME  
            ) + 
            ","+ ( 
       (_expMap.get(OBG_ID_PARAM_NAME)==null)?"":("") ) + ( StringUtils.escapeForJS(((_expMap.get(OBG_ID_PARAM_NAME)==null)?(""+_obgId):((_expMap.get(OBG_ID_PARAM_NAME)!=null)?(_expMap.get(OBG_ID_PARAM_NAME).toString()):("")))) 
          ) + ( 
       (_expMap.get(OBG_ID_PARAM_NAME)==null)?"":("") ) + ");\""), bButton, _btnStr); }

/**
 * Identical, except that the supplied image map is used instead of _imageMap.
 */
@Override
public String getSubmit(MessageBundle.ImageMapLink imgMap,boolean bButton){return UtilBean.getSubmitButtonJS(_ctx, imgMap, _alt, 
           (( (_tabIdx!=32768) ? "tabindex=" + _tabIdx + " " : ""  ) + " oncontextmenu=\"" + (( (getContextMenu() != null) ?  ( "'" + getContextMenu() + "'") : ""  ))  + "\" onclick=\"" + (( (getConfirm() != null) ?  ( "if(!confirm('" + getConfirm() + "'))return false;") : ""  )) + "return " + (  JS_FCT_NAME  
            ) + "(document."+ ( FORM_NAME  
            ) + 
            ","+ ( 
       (_expMap.get(OBG_ID_PARAM_NAME)==null)?"":("") ) + ( StringUtils.escapeForJS(((_expMap.get(OBG_ID_PARAM_NAME)==null)?(""+_obgId):((_expMap.get(OBG_ID_PARAM_NAME)!=null)?(_expMap.get(OBG_ID_PARAM_NAME).toString()):("")))) 
          ) + ( 
       (_expMap.get(OBG_ID_PARAM_NAME)==null)?"":("") ) + ");\""), bButton, _btnStr); }
/**
 * Wraps the same attributes in an anchor with an empty href around the text, which is run through
 * StringUtils.preserveSpaceRuns.
 */
@Override
public String getSubmit(String text){return "<a href=''" + (( (_tabIdx!=32768) ? "tabindex=" + _tabIdx + " " : ""  ) + " oncontextmenu=\"" + (( (getContextMenu() != null) ?  ( "'" + getContextMenu() + "'") : ""  ))  + "\" onclick=\"" + (( (getConfirm() != null) ?  ( "if(!confirm('" + getConfirm() + "'))return false;") : ""  )) + "return " + (  JS_FCT_NAME  
            ) + "(document."+ ( FORM_NAME  
            ) + 
            ","+ ( 
       (_expMap.get(OBG_ID_PARAM_NAME)==null)?"":("") ) + ( StringUtils.escapeForJS(((_expMap.get(OBG_ID_PARAM_NAME)==null)?(""+_obgId):((_expMap.get(OBG_ID_PARAM_NAME)!=null)?(_expMap.get(OBG_ID_PARAM_NAME).toString()):("")))) 
          ) + ( 
       (_expMap.get(OBG_ID_PARAM_NAME)==null)?"":("") ) + ");\">") + ( StringUtils.preserveSpaceRuns(text)  
          ) + "</a>"  ; }

/**
 * Emits the form with the single obg_id field, DOIT, ACTION and the default TARGET; the overload
 * below takes a target instead.
 */
public static String getForm(AustinContext ctx, BackLink bl) {
return WebAction.getForm(ctx, new String[]{OBG_ID_PARAM_NAME}, EditObjectGroupWA.FORM_NAME, EditObjectGroupWA.DOIT, EditObjectGroupWA.ACTION, EditObjectGroupWA.TARGET, bl);
	}
	public static String getForm(AustinContext ctx, BackLink bl, String target) {
		return WebAction.getForm(ctx, new String[]{OBG_ID_PARAM_NAME}, EditObjectGroupWA.FORM_NAME, EditObjectGroupWA.DOIT, EditObjectGroupWA.ACTION, target, bl);
	}
	
	/**
	 * Emits the JavaScript function JS_FCT_NAME taking obg_id as its only parameter.
	 */
	public static String getJSAction() {
		return WebAction.getJSAction(new String[]{OBG_ID_PARAM_NAME},EditObjectGroupWA.JS_FCT_NAME);
	}
	public static String getJSAction(boolean setUpBackLink) {
		return WebAction.getJSAction(new String[]{OBG_ID_PARAM_NAME},EditObjectGroupWA.JS_FCT_NAME, setUpBackLink);
	}
	/**
	 * The form part always uses the default TARGET; each overload's extra argument goes only to
	 * the inherited WebAction.getJSAction.
	 */
	public static String getFormAndJS(AustinContext ctx, BackLink bl) {
		return EditObjectGroupWA.getForm(ctx,bl) + getJSAction(new String[]{OBG_ID_PARAM_NAME},EditObjectGroupWA.JS_FCT_NAME);
	}
	public static String getFormAndJS(AustinContext ctx, BackLink bl, String jsSubmitFunction) {
		return EditObjectGroupWA.getForm(ctx,bl) + getJSAction(new String[]{OBG_ID_PARAM_NAME},EditObjectGroupWA.JS_FCT_NAME, jsSubmitFunction);
	}
	public static String getFormAndJS(AustinContext ctx, BackLink bl, boolean setUpBackLink) {
		return EditObjectGroupWA.getForm(ctx,bl) + getJSAction(new String[]{OBG_ID_PARAM_NAME},EditObjectGroupWA.JS_FCT_NAME, setUpBackLink);
	}

}

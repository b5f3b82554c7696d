/*
 * Produces the HTML and JavaScript that let a page submit an edit request carrying a spec id, a
 * node id and a node name. An instance holds those three values, plus optional Exp overrides in
 * the inherited _expMap. Its getJsSubmit and getSubmit methods render a call to the JavaScript
 * function JS_FCT_NAME, passing document.FORM_NAME and then the three values in that order. The
 * static getForm, getJSAction and getFormAndJS methods emit the matching form and function through
 * WebAction, and a page needs both in its output for a rendered button or link to find them.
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

public class EditNodeGroupAssociationsWA extends WebAction{
/**
 * Name of the HTML form that getForm emits; every rendered call passes document.<this name> as its
 * first argument, so both sides change together.
 */
public static final String FORM_NAME="editnodegroupassociations_webaction_form";
public  static final String JS_FCT_NAME="editnodegroupassociations_webaction";
public static String DOIT="edit";
public static int ACTION=ResourceList.PAGE_OBJ_NODE_GROUP_ASSOCIATIONS;
private static String ALT="";
private static String BUTTON_STRING="null";
private static String TARGET=null;


        /**
         * Request parameter names. The request constructor reads them, WebAction.getForm and
         * getJSAction receive them in this order, and they also key the Exp overrides in _expMap.
         */
        private static final String SPEC_ID_PARAM_NAME="spec_id";
        private static final String NODE_ID_PARAM_NAME="node_id";
        private static final String NODE_NAME_PARAM_NAME="node_name";
 /**
  * These values are written into rendered calls only while no Exp is registered under the matching
  * parameter name.
  */
 private int _specId;
 private int _nodeId;
 private String _nodeName;
/**
 * _ctx is assigned before setIcon because the edit-button image is looked up through
 * _ctx.getImage; the alt text is then copied from that icon.
 */
public EditNodeGroupAssociationsWA(AustinContext ctx,int specId,int nodeId,String nodeName){
 _specId=specId;
 _nodeId=nodeId;
 _nodeName=nodeName;
 _ctx = ctx;
setIcon(_ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON));
setAlt(getIcon().getAlt());
}
/**
 * Rebuilds the action from a submitted request, giving StringUtils.checkInt -1 as the fallback for
 * both ids and StringUtils.checkString the empty string as the fallback for the name.
 */
public EditNodeGroupAssociationsWA(AustinContext ctx,HttpServletRequest request){
 _specId=StringUtils.checkInt(request.getParameter(SPEC_ID_PARAM_NAME),-1);
 _nodeId=StringUtils.checkInt(request.getParameter(NODE_ID_PARAM_NAME),-1);
 _nodeName=StringUtils.checkString(request.getParameter(NODE_NAME_PARAM_NAME),"");
 _ctx = ctx;
setIcon(_ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON));
setAlt(getIcon().getAlt());
}
public int getSpecId(){ return _specId;}
public void setSpecId(int specId){_specId=specId;}
/**
 * Once an Exp is stored for spec_id, rendering uses its toString instead of _specId, and
 * setSpecId(int) does not remove it.
 */
public void setSpecId(Exp specId){ _expMap.put(SPEC_ID_PARAM_NAME,specId); }
public int getNodeId(){ return _nodeId;}
public void setNodeId(int nodeId){_nodeId=nodeId;}
public void setNodeId(Exp nodeId){ _expMap.put(NODE_ID_PARAM_NAME,nodeId); }
public String getNodeName(){ return _nodeName;}
public void setNodeName(String nodeName){_nodeName=nodeName;}
/**
 * An Exp for node_name is emitted without the single quotes that a plain name gets, so its text
 * lands in the call as a JavaScript expression rather than a string literal.
 */
public void setNodeName(Exp nodeName){ _expMap.put(NODE_NAME_PARAM_NAME,nodeName); }
/**
 * Builds only the script body, with no HTML attributes. Each value passes through
 * StringUtils.escapeForJS; the two ids are never quoted, and the name is quoted only when no Exp
 * is set. With specId 5, nodeId 12, nodeName Root, no confirm and no Exps the result is return
 * editnodegroupassociations_webaction(document.editnodegroupassociations_webaction_form,5,12,'Root');
 * a non-null getConfirm() prepends if(!confirm('...'))return false; so cancelling the dialog stops
 * the submit.
 */
public String getJsSubmit(){ return "" + ( 
           (getConfirm() != null) ? ("if(!confirm('" + getConfirm() + "'))return false;") : "" ) + "return " + (  JS_FCT_NAME  
            ) + "(document."+ ( FORM_NAME  
            ) + 
            ","+ ( 
       (_expMap.get(SPEC_ID_PARAM_NAME)==null)?"":("") ) + ( StringUtils.escapeForJS(((_expMap.get(SPEC_ID_PARAM_NAME)==null)?(""+_specId):((_expMap.get(SPEC_ID_PARAM_NAME)!=null)?(_expMap.get(SPEC_ID_PARAM_NAME).toString()):(""))))  
          ) + ( 
       (_expMap.get(SPEC_ID_PARAM_NAME)==null)?"":("") ) + 
            ","+ ( 
       (_expMap.get(NODE_ID_PARAM_NAME)==null)?"":("") ) + ( StringUtils.escapeForJS(((_expMap.get(NODE_ID_PARAM_NAME)==null)?(""+_nodeId):((_expMap.get(NODE_ID_PARAM_NAME)!=null)?(_expMap.get(NODE_ID_PARAM_NAME).toString()):(""))))  
          ) + ( 
       (_expMap.get(NODE_ID_PARAM_NAME)==null)?"":("") ) + 
            ","+ ( 
       (_expMap.get(NODE_NAME_PARAM_NAME)==null)?("'"):("")) + ( StringUtils.escapeForJS(((_expMap.get(NODE_NAME_PARAM_NAME)==null)?(""+_nodeName):((_expMap.get(NODE_NAME_PARAM_NAME)!=null)?(_expMap.get(NODE_NAME_PARAM_NAME).toString()):("")))) 
          ) + ( 
       (_expMap.get(NODE_NAME_PARAM_NAME)==null)?"'":("") ) + ");"  ; }
/**
 * Puts the same call in an onclick attribute. It adds oncontextmenu holding the quoted context
 * menu, left empty when there is none, and a tabindex attribute only when _tabIdx is not 32768.
 * This attribute string goes with _imageMap, _alt, bButton and _btnStr to
 * UtilBean.getSubmitButtonJS.
 */
@Override
public String getSubmit(boolean bButton){return UtilBean.getSubmitButtonJS(_ctx, _imageMap, _alt, 
           (( (_tabIdx!=32768) ? "tabindex=" + _tabIdx + " " : ""  ) + " oncontextmenu=\"" + (( (getContextMenu() != null) ?  ( "'" + getContextMenu() + "'") : ""  ))  + "\" onclick=\"" + (( (getConfirm() != null) ?  ( "if(!confirm('" + getConfirm() + "'))return false;") : ""  )) + "return " + (  JS_FCT_NAME  
            ) + "(document."+ ( FORM_NAME  
            ) + 
            ","+ ( 
       (_expMap.get(SPEC_ID_PARAM_NAME)==null)?"":("") ) + ( StringUtils.escapeForJS(((_expMap.get(SPEC_ID_PARAM_NAME)==null)?(""+_specId):((_expMap.get(SPEC_ID_PARAM_NAME)!=null)?(_expMap.get(SPEC_ID_PARAM_NAME).toString()):(""))))  
          ) + ( 
       (_expMap.get(SPEC_ID_PARAM_NAME)==null)?"":("") ) + 
            ","+ ( 
       (_expMap.get(NODE_ID_PARAM_NAME)==null)?"":("") ) + ( StringUtils.escapeForJS(((_expMap.get(NODE_ID_PARAM_NAME)==null)?(""+_nodeId):((_expMap.get(NODE_ID_PARAM_NAME)!=null)?(_expMap.get(NODE_ID_PARAM_NAME).toString()):(""))))  
          ) + ( 
       (_expMap.get(NODE_ID_PARAM_NAME)==null)?"":("") ) + 
            ","+ ( 
       (_expMap.get(NODE_NAME_PARAM_NAME)==null)?("'"):("")) + ( StringUtils.escapeForJS(((_expMap.get(NODE_NAME_PARAM_NAME)==null)?(""+_nodeName):((_expMap.get(NODE_NAME_PARAM_NAME)!=null)?(_expMap.get(NODE_NAME_PARAM_NAME).toString()):("")))) 
          ) + ( 
       (_expMap.get(NODE_NAME_PARAM_NAME)==null)?"'":("") ) + ");\""), bButton, _btnStr); }

/**
 * Same as getSubmit(boolean), except that the caller's image map replaces _imageMap.
 */
@Override
public String getSubmit(MessageBundle.ImageMapLink imgMap,boolean bButton){return UtilBean.getSubmitButtonJS(_ctx, imgMap, _alt, 
           (( (_tabIdx!=32768) ? "tabindex=" + _tabIdx + " " : ""  ) + " oncontextmenu=\"" + (( (getContextMenu() != null) ?  ( "'" + getContextMenu() + "'") : ""  ))  + "\" onclick=\"" + (( (getConfirm() != null) ?  ( "if(!confirm('" + getConfirm() + "'))return false;") : ""  )) + "return " + (  JS_FCT_NAME  
            ) + "(document."+ ( FORM_NAME  
            ) + 
            ","+ ( 
       (_expMap.get(SPEC_ID_PARAM_NAME)==null)?"":("") ) + ( StringUtils.escapeForJS(((_expMap.get(SPEC_ID_PARAM_NAME)==null)?(""+_specId):((_expMap.get(SPEC_ID_PARAM_NAME)!=null)?(_expMap.get(SPEC_ID_PARAM_NAME).toString()):(""))))  
          ) + ( 
       (_expMap.get(SPEC_ID_PARAM_NAME)==null)?"":("") ) + 
            ","+ ( 
       (_expMap.get(NODE_ID_PARAM_NAME)==null)?"":("") ) + ( StringUtils.escapeForJS(((_expMap.get(NODE_ID_PARAM_NAME)==null)?(""+_nodeId):((_expMap.get(NODE_ID_PARAM_NAME)!=null)?(_expMap.get(NODE_ID_PARAM_NAME).toString()):(""))))  
          ) + ( 
       (_expMap.get(NODE_ID_PARAM_NAME)==null)?"":("") ) + 
            ","+ ( 
       (_expMap.get(NODE_NAME_PARAM_NAME)==null)?("'"):("")) + ( StringUtils.escapeForJS(((_expMap.get(NODE_NAME_PARAM_NAME)==null)?(""+_nodeName):((_expMap.get(NODE_NAME_PARAM_NAME)!=null)?(_expMap.get(NODE_NAME_PARAM_NAME).toString()):("")))) 
          ) + ( 
       (_expMap.get(NODE_NAME_PARAM_NAME)==null)?"'":("") ) + ");\""), bButton, _btnStr); }
/**
 * Renders a text link instead of a button: the same attribute string as getSubmit(boolean) goes
 * into an anchor with an empty href, and the visible text passes through
 * StringUtils.preserveSpaceRuns; onclick returns whatever the JavaScript function returns.
 */
@Override
public String getSubmit(String text){return "<a href=''" + (( (_tabIdx!=32768) ? "tabindex=" + _tabIdx + " " : ""  ) + " oncontextmenu=\"" + (( (getContextMenu() != null) ?  ( "'" + getContextMenu() + "'") : ""  ))  + "\" onclick=\"" + (( (getConfirm() != null) ?  ( "if(!confirm('" + getConfirm() + "'))return false;") : ""  )) + "return " + (  JS_FCT_NAME  
            ) + "(document."+ ( FORM_NAME  
            ) + 
            ","+ ( 
       (_expMap.get(SPEC_ID_PARAM_NAME)==null)?"":("") ) + ( StringUtils.escapeForJS(((_expMap.get(SPEC_ID_PARAM_NAME)==null)?(""+_specId):((_expMap.get(SPEC_ID_PARAM_NAME)!=null)?(_expMap.get(SPEC_ID_PARAM_NAME).toString()):(""))))  
          ) + ( 
       (_expMap.get(SPEC_ID_PARAM_NAME)==null)?"":("") ) + 
            ","+ ( 
       (_expMap.get(NODE_ID_PARAM_NAME)==null)?"":("") ) + ( StringUtils.escapeForJS(((_expMap.get(NODE_ID_PARAM_NAME)==null)?(""+_nodeId):((_expMap.get(NODE_ID_PARAM_NAME)!=null)?(_expMap.get(NODE_ID_PARAM_NAME).toString()):(""))))  
          ) + ( 
       (_expMap.get(NODE_ID_PARAM_NAME)==null)?"":("") ) + 
            ","+ ( 
       (_expMap.get(NODE_NAME_PARAM_NAME)==null)?("'"):("")) + ( StringUtils.escapeForJS(((_expMap.get(NODE_NAME_PARAM_NAME)==null)?(""+_nodeName):((_expMap.get(NODE_NAME_PARAM_NAME)!=null)?(_expMap.get(NODE_NAME_PARAM_NAME).toString()):("")))) 
          ) + ( 
       (_expMap.get(NODE_NAME_PARAM_NAME)==null)?"'":("") ) + ");\">") + ( StringUtils.preserveSpaceRuns(text)  
          ) + "</a>"  ; }

/**
 * Emits the form named FORM_NAME with the three parameter fields, the DOIT and ACTION values and
 * the default TARGET.
 */
public static String getForm(AustinContext ctx, BackLink bl) {
return WebAction.getForm(ctx, new String[]{SPEC_ID_PARAM_NAME, NODE_ID_PARAM_NAME, NODE_NAME_PARAM_NAME}, EditNodeGroupAssociationsWA.FORM_NAME, EditNodeGroupAssociationsWA.DOIT, EditNodeGroupAssociationsWA.ACTION, EditNodeGroupAssociationsWA.TARGET, bl);
	}
	/**
	 * Same, but with a caller-chosen target in place of TARGET.
	 */
	public static String getForm(AustinContext ctx, BackLink bl, String target) {
		return WebAction.getForm(ctx, new String[]{SPEC_ID_PARAM_NAME, NODE_ID_PARAM_NAME, NODE_NAME_PARAM_NAME}, EditNodeGroupAssociationsWA.FORM_NAME, EditNodeGroupAssociationsWA.DOIT, EditNodeGroupAssociationsWA.ACTION, target, bl);
	}
	
	/**
	 * Emits the JavaScript function JS_FCT_NAME whose parameters follow the same order in which
	 * the rendered calls supply their values.
	 */
	public static String getJSAction() {
		return WebAction.getJSAction(new String[]{SPEC_ID_PARAM_NAME, NODE_ID_PARAM_NAME, NODE_NAME_PARAM_NAME},EditNodeGroupAssociationsWA.JS_FCT_NAME);
	}
	public static String getJSAction(boolean setUpBackLink) {
		return WebAction.getJSAction(new String[]{SPEC_ID_PARAM_NAME, NODE_ID_PARAM_NAME, NODE_NAME_PARAM_NAME},EditNodeGroupAssociationsWA.JS_FCT_NAME, setUpBackLink);
	}
	/**
	 * Joins the default-target form with the function script from the inherited
	 * WebAction.getJSAction; the two overloads below differ only in the extra argument they pass
	 * through to it.
	 */
	public static String getFormAndJS(AustinContext ctx, BackLink bl) {
		return EditNodeGroupAssociationsWA.getForm(ctx,bl) + getJSAction(new String[]{SPEC_ID_PARAM_NAME, NODE_ID_PARAM_NAME, NODE_NAME_PARAM_NAME},EditNodeGroupAssociationsWA.JS_FCT_NAME);
	}
	public static String getFormAndJS(AustinContext ctx, BackLink bl, String jsSubmitFunction) {
		return EditNodeGroupAssociationsWA.getForm(ctx,bl) + getJSAction(new String[]{SPEC_ID_PARAM_NAME, NODE_ID_PARAM_NAME, NODE_NAME_PARAM_NAME},EditNodeGroupAssociationsWA.JS_FCT_NAME, jsSubmitFunction);
	}
	public static String getFormAndJS(AustinContext ctx, BackLink bl, boolean setUpBackLink) {
		return EditNodeGroupAssociationsWA.getForm(ctx,bl) + getJSAction(new String[]{SPEC_ID_PARAM_NAME, NODE_ID_PARAM_NAME, NODE_NAME_PARAM_NAME},EditNodeGroupAssociationsWA.JS_FCT_NAME, setUpBackLink);
	}

}

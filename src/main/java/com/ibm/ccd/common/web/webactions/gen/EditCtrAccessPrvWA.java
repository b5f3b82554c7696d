/*
 * Builds the HTML and JavaScript for a web action that carries a category tree id, a role id and a
 * role name. An instance is filled either from explicit values or from request parameters, and its
 * submit methods render a button or link whose onclick calls a named JavaScript function with the
 * three values. The static methods ask WebAction for a form and a script keyed by the same three
 * parameter names and the same form and function names that the onclick markup refers to. An Exp
 * set for a parameter in the inherited expression map replaces that parameter's field value in the
 * generated call.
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

public class EditCtrAccessPrvWA extends WebAction
{

	/**
	 * The onclick markup reaches the form through document.<this name>, so it must stay equal to
	 * the name passed to WebAction.getForm below.
	 */
	public static final String FORM_NAME="editctraccessprv_webaction_form";
	/**
	 * Used as the called function in every submit string and as the function name given to
	 * WebAction.getJSAction, so both ends use the same name.
	 */
	public static final String JS_FCT_NAME="editctraccessprv_webaction";
	public static String DOIT="edit_access";
	public static int ACTION=ResourceList.PAGE_OBJ_CTR_ACCESS_PRV;
	private static String ALT="";
	private static String BUTTON_STRING="null";
	/**
	 * Only the two-argument getForm passes this; the three-argument overload passes the caller's
	 * target instead.
	 */
	private static String TARGET=null;

	/**
	 * The three names appear in this order in every array handed to WebAction, matching the
	 * argument order of the generated JavaScript call.
	 */
	private static final String CATEGORY_TREE_ID_PARAM_NAME="category_tree_id";
	private static final String ROLEID_PARAM_NAME="roleid";
	private static final String ROLENAME_PARAM_NAME="rolename";

	private int _categoryTreeId;
	private int _roleid;
	private String _rolename;

	/**
	 * The icon comes from the context's edit-button image, and the alt text is copied from that
	 * icon.
	 */
	public EditCtrAccessPrvWA(AustinContext ctx,int categoryTreeId,int roleid,String rolename)
	{
		_categoryTreeId=categoryTreeId;
		_roleid=roleid;
		_rolename=rolename;
		_ctx=ctx;
		setIcon(_ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON));
		setAlt(getIcon().getAlt());
	}

	public EditCtrAccessPrvWA(AustinContext ctx,HttpServletRequest request)
	{
		// When a parameter is absent, checkInt falls back to -1 for the ids, and checkString falls
		// back to an empty string for the role name.
		_categoryTreeId=StringUtils.checkInt(request.getParameter(CATEGORY_TREE_ID_PARAM_NAME),-1);
		_roleid=StringUtils.checkInt(request.getParameter(ROLEID_PARAM_NAME),-1);
		_rolename=StringUtils.checkString(request.getParameter(ROLENAME_PARAM_NAME),"");

		_ctx=ctx;
		setIcon(_ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON));
		setAlt(getIcon().getAlt());
	}

	public int getCategoryTreeId()
		{return _categoryTreeId;}

	public void setCategoryTreeId(int categoryTreeId)
		{_categoryTreeId=categoryTreeId;}

	/**
	 * Once an Exp is stored under this name, the submit methods print its toString() in place of
	 * the int field, so later int setter calls no longer change the output.
	 */
	public void setCategoryTreeId(Exp categoryTreeId)
		{_expMap.put(CATEGORY_TREE_ID_PARAM_NAME,categoryTreeId);}

	public int getRoleid()
		{return _roleid;}

	public void setRoleid(int roleid)
		{_roleid=roleid;}

	public void setRoleid(Exp roleid)
		{_expMap.put(ROLEID_PARAM_NAME,roleid);}

	public String getRolename()
		{return _rolename;}

	public void setRolename(String rolename)
		{_rolename=rolename;}

	public void setRolename(Exp rolename)
		{_expMap.put(ROLENAME_PARAM_NAME,rolename);}

	/**
	 * With ids 5 and 7, role name Admin, no confirm text and no Exp, this yields return
	 * editctraccessprv_webaction(document.editctraccessprv_webaction_form,5,7,'Admin'); and a
	 * confirm text adds a prefix that returns false when the user cancels. Only the role name is
	 * wrapped in single quotes, and only when it has no Exp, so an Exp's text lands unquoted and
	 * is taken as a JavaScript expression. The role name is HTML-escaped first and then
	 * JS-escaped.
	 */
	public String getJsSubmit()
	{
		return
			((getConfirm()!=null) ? "if(!confirm('"+getConfirm()+"'))return false;":"")+
			"return "+JS_FCT_NAME+"(document."+FORM_NAME+","+
			((_expMap.get(CATEGORY_TREE_ID_PARAM_NAME)==null) ? "":"")+
			StringUtils.escapeForJS((_expMap.get(CATEGORY_TREE_ID_PARAM_NAME)==null) ? ""+_categoryTreeId:_expMap.get(CATEGORY_TREE_ID_PARAM_NAME).toString())+
			((_expMap.get(CATEGORY_TREE_ID_PARAM_NAME)==null) ? "":"")+","+
			((_expMap.get(ROLEID_PARAM_NAME)==null) ? "":"")+
			StringUtils.escapeForJS((_expMap.get(ROLEID_PARAM_NAME)==null) ? ""+_roleid:_expMap.get(ROLEID_PARAM_NAME).toString())+
			((_expMap.get(ROLEID_PARAM_NAME)==null) ? "":"")+","+
			((_expMap.get(ROLENAME_PARAM_NAME)==null) ? "\'":"")+
			StringUtils.escapeForJS((_expMap.get(ROLENAME_PARAM_NAME)==null) ? ""+StringUtils.escapeForHTMLNoPreserve(_rolename):_expMap.get(ROLENAME_PARAM_NAME).toString())+
			((_expMap.get(ROLENAME_PARAM_NAME)==null) ? "\'":"")+
			");";
	}

	/**
	 * Wraps the same call in an onclick attribute, together with tabindex and oncontextmenu
	 * attributes, and passes it to UtilBean.getSubmitButtonJS. A _tabIdx of 32768 leaves tabindex
	 * out.
	 */
	public String getSubmit(boolean bButton)
	{
		return UtilBean.getSubmitButtonJS(_ctx,_imageMap,_alt,
			((_tabIdx!=32768) ? "tabindex="+_tabIdx+" ":"")+
			" oncontextmenu=\""+((getContextMenu()!=null) ? "\'"+getContextMenu()+"\'":"")+"\"" +
			" onclick="+"\""+
			((getConfirm()!=null) ? "if(!confirm('"+getConfirm()+"'))return false;":"")+
			"return "+JS_FCT_NAME+"(document."+FORM_NAME+","+
			((_expMap.get(CATEGORY_TREE_ID_PARAM_NAME)==null) ? "":"")+
			StringUtils.escapeForJS((_expMap.get(CATEGORY_TREE_ID_PARAM_NAME)==null) ? ""+_categoryTreeId:_expMap.get(CATEGORY_TREE_ID_PARAM_NAME).toString())+
			((_expMap.get(CATEGORY_TREE_ID_PARAM_NAME)==null) ? "":"")+","+
			((_expMap.get(ROLEID_PARAM_NAME)==null) ? "":"")+
			StringUtils.escapeForJS((_expMap.get(ROLEID_PARAM_NAME)==null) ? ""+_roleid:_expMap.get(ROLEID_PARAM_NAME).toString())+
			((_expMap.get(ROLEID_PARAM_NAME)==null) ? "":"")+","+
			((_expMap.get(ROLENAME_PARAM_NAME)==null) ? "\'":"")+
			StringUtils.escapeForJS((_expMap.get(ROLENAME_PARAM_NAME)==null) ? ""+StringUtils.escapeForHTMLNoPreserve(_rolename):_expMap.get(ROLENAME_PARAM_NAME).toString())+
			((_expMap.get(ROLENAME_PARAM_NAME)==null) ? "\'":"")+
			");\"",bButton,_btnStr);
	}

	/**
	 * Identical to the overload above, except the caller's image map replaces the instance's
	 * _imageMap.
	 */
	public String getSubmit(MessageBundle.ImageMapLink imgMap,boolean bButton)
	{
		return UtilBean.getSubmitButtonJS(_ctx,imgMap,_alt,
			((_tabIdx!=32768) ? "tabindex="+_tabIdx+" ":"")+
			" oncontextmenu=\""+((getContextMenu()!=null) ? "\'"+getContextMenu()+"\'":"")+"\"" +
			" onclick="+"\""+
			((getConfirm()!=null) ? "if(!confirm('"+getConfirm()+"'))return false;":"")+
			"return "+JS_FCT_NAME+"(document."+FORM_NAME+","+
			((_expMap.get(CATEGORY_TREE_ID_PARAM_NAME)==null) ? "":"")+
			StringUtils.escapeForJS((_expMap.get(CATEGORY_TREE_ID_PARAM_NAME)==null) ? ""+_categoryTreeId:_expMap.get(CATEGORY_TREE_ID_PARAM_NAME).toString())+
			((_expMap.get(CATEGORY_TREE_ID_PARAM_NAME)==null) ? "":"")+","+
			((_expMap.get(ROLEID_PARAM_NAME)==null) ? "":"")+
			StringUtils.escapeForJS((_expMap.get(ROLEID_PARAM_NAME)==null) ? ""+_roleid:_expMap.get(ROLEID_PARAM_NAME).toString())+
			((_expMap.get(ROLEID_PARAM_NAME)==null) ? "":"")+","+
			((_expMap.get(ROLENAME_PARAM_NAME)==null) ? "\'":"")+
			StringUtils.escapeForJS((_expMap.get(ROLENAME_PARAM_NAME)==null) ? ""+StringUtils.escapeForHTMLNoPreserve(_rolename):_expMap.get(ROLENAME_PARAM_NAME).toString())+
			((_expMap.get(ROLENAME_PARAM_NAME)==null) ? "\'":"")+
			");\"",bButton,_btnStr);
	}

	/**
	 * Renders a link instead of a button. The onclick returns the function's result, so the link
	 * is followed only when that call returns a truthy value. The link text goes through
	 * preserveSpaceRuns and is not otherwise escaped here.
	 */
	public String getSubmit(String text)
	{
		return
			"<a href="+"\'\'"+
			((_tabIdx!=32768) ? "tabindex="+_tabIdx+" ":"")+
			" oncontextmenu=\""+((getContextMenu()!=null) ? "\'"+getContextMenu()+"\'":"")+"\"" +
			" onclick="+"\""+
			((getConfirm()!=null) ? "if(!confirm('"+getConfirm()+"'))return false;":"")+
			"return "+JS_FCT_NAME+"(document."+FORM_NAME+","+
			((_expMap.get(CATEGORY_TREE_ID_PARAM_NAME)==null) ? "":"")+
			StringUtils.escapeForJS((_expMap.get(CATEGORY_TREE_ID_PARAM_NAME)==null) ? ""+_categoryTreeId:_expMap.get(CATEGORY_TREE_ID_PARAM_NAME).toString())+
			((_expMap.get(CATEGORY_TREE_ID_PARAM_NAME)==null) ? "":"")+","+
			((_expMap.get(ROLEID_PARAM_NAME)==null) ? "":"")+
			StringUtils.escapeForJS((_expMap.get(ROLEID_PARAM_NAME)==null) ? ""+_roleid:_expMap.get(ROLEID_PARAM_NAME).toString())+
			((_expMap.get(ROLEID_PARAM_NAME)==null) ? "":"")+","+
			((_expMap.get(ROLENAME_PARAM_NAME)==null) ? "\'":"")+
			StringUtils.escapeForJS((_expMap.get(ROLENAME_PARAM_NAME)==null) ? ""+StringUtils.escapeForHTMLNoPreserve(_rolename):_expMap.get(ROLENAME_PARAM_NAME).toString())+
			((_expMap.get(ROLENAME_PARAM_NAME)==null) ? "\'":"")+
			");\">"+
			StringUtils.preserveSpaceRuns(text)+
			"</a>";
	}

	/**
	 * Uses the static TARGET for the form target.
	 */
	public static String getForm(AustinContext ctx,BackLink bl)
	{
		return WebAction.getForm(ctx,new String[] {CATEGORY_TREE_ID_PARAM_NAME,ROLEID_PARAM_NAME,ROLENAME_PARAM_NAME},
			FORM_NAME,DOIT,ACTION,TARGET,bl);
	}

	public static String getForm(AustinContext ctx,BackLink bl,String target)
	{
		return WebAction.getForm(ctx,new String[] {CATEGORY_TREE_ID_PARAM_NAME,ROLEID_PARAM_NAME,ROLENAME_PARAM_NAME},
			FORM_NAME,DOIT,ACTION,target,bl);
	}

	/**
	 * Emits the script function taking the three parameters, with WebAction's default back-link
	 * handling.
	 */
	public static String getJSAction()
	{
		return WebAction.getJSAction(new String[] {CATEGORY_TREE_ID_PARAM_NAME,ROLEID_PARAM_NAME,ROLENAME_PARAM_NAME},JS_FCT_NAME);
	}

	/**
	 * Passes setUpBackLink through to WebAction, which decides how the back link is handled.
	 */
	public static String getJSAction(boolean setUpBackLink)
	{
		return WebAction.getJSAction(new String[] {CATEGORY_TREE_ID_PARAM_NAME,ROLEID_PARAM_NAME,ROLENAME_PARAM_NAME},JS_FCT_NAME,setUpBackLink);
	}

	/**
	 * Concatenates the form from getForm with the script function, so one call supplies both
	 * pieces the submit markup refers to.
	 */
	public static String getFormAndJS(AustinContext ctx,BackLink bl)
	{
		return getForm(ctx,bl)+getJSAction(new String[] {CATEGORY_TREE_ID_PARAM_NAME,ROLEID_PARAM_NAME,ROLENAME_PARAM_NAME},
			JS_FCT_NAME);
	}

	/**
	 * Same as above, but jsSubmitFunction is also passed to the inherited getJSAction.
	 */
	public static String getFormAndJS(AustinContext ctx,BackLink bl,String jsSubmitFunction)
	{
		return getForm(ctx,bl)+getJSAction(new String[] {CATEGORY_TREE_ID_PARAM_NAME,ROLEID_PARAM_NAME,ROLENAME_PARAM_NAME},
			JS_FCT_NAME,jsSubmitFunction);
	}

	/**
	 * Same as above, but setUpBackLink is passed instead of a submit function.
	 */
	public static String getFormAndJS(AustinContext ctx,BackLink bl,boolean setUpBackLink)
	{
		return getForm(ctx,bl)+getJSAction(new String[] {CATEGORY_TREE_ID_PARAM_NAME,ROLEID_PARAM_NAME,ROLENAME_PARAM_NAME},
			JS_FCT_NAME,setUpBackLink);
	}

}

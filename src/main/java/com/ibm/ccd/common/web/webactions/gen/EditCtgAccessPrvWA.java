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

/**
 * Edit Role Privileges 
 */
public class EditCtgAccessPrvWA extends WebAction
{
	public static final String FORM_NAME = "editctgaccessprv_webaction_form";
	public static final String JS_FCT_NAME = "editctgaccessprv_webaction";

	/**
	 * Url of the jsp to show, with needBackLink=true
	 * @austin.publicvisibility
	 */
	public static String DOIT = "edit_access";

	/**
	 * Required permission to get this view, with needBackLink=true
	 * @austin.publicvisibility
	 */
	public static int ACTION = 56;

	/**
	 * Alternate text string for this WebAction
	 */
	private static String ALT = "";


	/**
	 * Button string for this WebAction
	 */
	private static String BUTTON_STRING = "null";


	/**
	 * name of the frame to open to view this jsp, with needBackLink=true
	 * @austin.publicvisibility
	 */
	private static String TARGET = null;

	/**
	 * The name of the catalogid parameter passed when submitting this WebAction
	 */
	private static final String CATALOGID_PARAM_NAME = "catalogid";

	/**
	 * The name of the roleid parameter passed when submitting this WebAction
	 */
	private static final String ROLEID_PARAM_NAME = "roleid";

	/**
	 * The name of the rolename parameter passed when submitting this WebAction
	 */
	private static final String ROLENAME_PARAM_NAME = "rolename";

	/**
	 * Int value for catalogid, with the common/webaction:webactiongen task to prefill a WebAction's parameters.
	 */
	private int _catalogid;

	/**
	 * Int value for roleid, with the common/webaction:webactiongen task to prefill a WebAction's parameters.
	 */
	private int _roleid;

	/**
	 * String value for rolename, with the common/webaction:webactiongen task to prefill a WebAction's parameters.
	 */
	private String _rolename;

	/**
	 * Getter for the catalogid parameter passed when submitting this WebAction.
	 */
	public int getCatalogid(){return _catalogid;}

	/**
	 * Getter for the roleid parameter passed when submitting this WebAction.
	 */
	public int getRoleid(){return _roleid;}

	/**
	 * Getter for the rolename parameter passed when submitting this WebAction.
	 */
	public String getRolename(){return _rolename;}


	
	/**
	 * Public constructor specifying the parameters of the WebAction.
	 */
	public EditCtgAccessPrvWA(int p_catalogid,int p_roleid,String p_rolename)
	{		
		this._catalogid = p_catalogid;
		this._roleid = p_roleid;
		this._rolename = p_rolename; 
		AustinContext context = AustinContext.getCurrentContext();
		
		setIcon(context.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON));
		// The alt text is read from the icon, so setIcon must run before this line.
		setAlt(getIcon().getAlt());
	}

	
	public EditCtgAccessPrvWA(HttpServletRequest request)
	{
		// The names match those listed in getForm, so a submitted form fills all three fields. -1
		// and "" are the defaults handed to checkInt and checkString.
		this._catalogid = StringUtils.checkInt(request.getParameter(CATALOGID_PARAM_NAME),-1);
		this._roleid = StringUtils.checkInt(request.getParameter(ROLEID_PARAM_NAME),-1);
		this._rolename = StringUtils.checkString(request.getParameter(ROLENAME_PARAM_NAME),"");
		
		AustinContext context = AustinContext.getCurrentContext();
		setIcon(context.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON));
		// As in the other constructor, setIcon must come first because the alt text is taken from
		// the icon.
		setAlt(getIcon().getAlt());
	}

	
	
	/**
	 * Set the _catalogid parameter.
	 */
	public void setCatalogid(int p_catalogid)
	{
		this._catalogid = p_catalogid;
	}
	
	/**
	 * Set the _catalogid parameter.
	 */
	public void setCatalogid(Exp exp)
	{
		// Each Exp setter stores its expression under the parameter name. The matching value
		// setter never removes it, so a stored Exp keeps overriding the plain field in every
		// submit method.
		_expMap.put(CATALOGID_PARAM_NAME, exp);
	}
	
	/**
	 * Set the _roleid parameter.
	 */
	public void setRoleid(int p_roleid)
	{
		this._roleid = p_roleid;
	}
	
	/**
	 * Set the _roleid parameter.
	 */
	public void setRoleid(Exp exp)
	{
		_expMap.put(ROLEID_PARAM_NAME, exp);
	}
	
	/**
	 * Set the _rolename parameter.
	 */
	public void setRolename(String p_rolename)
	{
		this._rolename = p_rolename;
	}
	
	/**
	 * Set the _rolename parameter.
	 */
	public void setRolename(Exp exp)
	{
		_expMap.put(ROLENAME_PARAM_NAME, exp);
	}
	
	/**
	 * Get the JS string calling the action.
	 */
	public String getJsSubmit()
	{
		StringBuilder sb = new StringBuilder();
		sb.append(getConfirm()!=null ? "if(!confirm('" + getConfirm() + "'))return false;" : "");
		sb.append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME).append(",");
		// Arguments follow the order catalogid, roleid, rolename, the same order as the name
		// arrays given to getForm and getJSAction. Keep all of these in step.
		sb.append(_expMap.get(CATALOGID_PARAM_NAME)==null ? "" : "");
		// An Exp set for catalogid replaces _catalogid in the output. Both ids are emitted
		// unquoted, whether they come from the field or from an Exp.
		sb.append(StringUtils.escapeForJS(_expMap.get(CATALOGID_PARAM_NAME)==null ? "" + _catalogid : _expMap.get(CATALOGID_PARAM_NAME).toString()));
		// A comma follows every argument but the last one.
		sb.append(_expMap.get(CATALOGID_PARAM_NAME)==null ? "" : "").append(",");
		sb.append(_expMap.get(ROLEID_PARAM_NAME)==null ? "" : "");
		sb.append(StringUtils.escapeForJS(_expMap.get(ROLEID_PARAM_NAME)==null ? "" + _roleid : _expMap.get(ROLEID_PARAM_NAME).toString()));
		sb.append(_expMap.get(ROLEID_PARAM_NAME)==null ? "" : "").append(",");
		// rolename is the only quoted argument. With no Exp, its value is wrapped in single
		// quotes; an Exp's text is emitted bare as a JavaScript expression.
		sb.append(_expMap.get(ROLENAME_PARAM_NAME)==null ? "'" : "");
		// A literal rolename is HTML-escaped first and JS-escaped second, while an Exp's text gets
		// only the JS escaping. With no confirm, catalog 3, role 7 and rolename Admin, the result
		// reads return
		// editctgaccessprv_webaction(document.editctgaccessprv_webaction_form,3,7,'Admin');
		sb.append(StringUtils.escapeForJS(_expMap.get(ROLENAME_PARAM_NAME)==null ? "" + StringUtils.escapeForHTMLNoPreserve(_rolename) : _expMap.get(ROLENAME_PARAM_NAME).toString()));
		sb.append(_expMap.get(ROLENAME_PARAM_NAME)==null ? "'" : "");
		sb.append(");");
		return sb.toString();
	}
	
	/**
	 * Get the string for the HTML representation of the WebAction. This method is used to generate with the states previously specified.
	 */
	public String getSubmit(boolean bSmall)
	{
		// The onclick attribute repeats getJsSubmit's call, including the rolename quoting. The
		// tabindex attribute is written only when _tabIdx is not 32768.
		return UtilBean.getSubmitButtonJS(_imageMap, _alt, (_tabIdx!=32768 ? "tabindex="+_tabIdx+" " : "") + " oncontextmenu=\"" + (getContextMenu()!=null ? "'" + getContextMenu() + "'" : "") + "\" onclick=\"" + (getConfirm()!=null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") + "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + (_expMap.get(CATALOGID_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS(_expMap.get(CATALOGID_PARAM_NAME)==null ? "" + _catalogid : _expMap.get(CATALOGID_PARAM_NAME).toString()) + (_expMap.get(CATALOGID_PARAM_NAME)==null ? "" : "") + "," + (_expMap.get(ROLEID_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS(_expMap.get(ROLEID_PARAM_NAME)==null ? "" + _roleid : _expMap.get(ROLEID_PARAM_NAME).toString()) + (_expMap.get(ROLEID_PARAM_NAME)==null ? "" : "") + "," + (_expMap.get(ROLENAME_PARAM_NAME)==null ? "'" : "") + StringUtils.escapeForJS(_expMap.get(ROLENAME_PARAM_NAME)==null ? "" + StringUtils.escapeForHTMLNoPreserve(_rolename) : _expMap.get(ROLENAME_PARAM_NAME).toString()) + (_expMap.get(ROLENAME_PARAM_NAME)==null ? "'" : "") + ");\"", bSmall, _btnStr);
	}
	

	public String getSubmitForGridCell() 
	{
		// This is the grid-cell variant; the small flag is always true here.
		return UtilBean.getSubmitGridCellButtonJS(_imageMap, _alt, (_tabIdx!=32768 ? "tabindex="+_tabIdx+" " : "") + " oncontextmenu=\"" + (getContextMenu()!=null ? "'" + getContextMenu() + "'" : "") + "\" onclick=\"" + (getConfirm()!=null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") + "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + (_expMap.get(CATALOGID_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS(_expMap.get(CATALOGID_PARAM_NAME)==null ? "" + _catalogid : _expMap.get(CATALOGID_PARAM_NAME).toString()) + (_expMap.get(CATALOGID_PARAM_NAME)==null ? "" : "") + "," + (_expMap.get(ROLEID_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS(_expMap.get(ROLEID_PARAM_NAME)==null ? "" + _roleid : _expMap.get(ROLEID_PARAM_NAME).toString()) + (_expMap.get(ROLEID_PARAM_NAME)==null ? "" : "") + "," + (_expMap.get(ROLENAME_PARAM_NAME)==null ? "'" : "") + StringUtils.escapeForJS(_expMap.get(ROLENAME_PARAM_NAME)==null ? "" + StringUtils.escapeForHTMLNoPreserve(_rolename) : _expMap.get(ROLENAME_PARAM_NAME).toString()) + (_expMap.get(ROLENAME_PARAM_NAME)==null ? "'" : "") + ");\"", true, _btnStr);
	}


	/**
	 * Get the string for the HTML representation of the WebAction. This method is used to generate with the states previously specified.
	 */
	public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bSmall)
	{	
		// This uses the caller's image map in place of _imageMap. Everything else matches
		// getSubmit(boolean).
		return UtilBean.getSubmitButtonJS(imgMap, _alt, (_tabIdx!=32768 ? "tabindex="+_tabIdx+" " : "") + " oncontextmenu=\"" + (getContextMenu()!=null ? "'" + getContextMenu() + "'" : "") + "\" onclick=\"" + (getConfirm()!=null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") + "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + (_expMap.get(CATALOGID_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS(_expMap.get(CATALOGID_PARAM_NAME)==null ? "" + _catalogid : _expMap.get(CATALOGID_PARAM_NAME).toString()) + (_expMap.get(CATALOGID_PARAM_NAME)==null ? "" : "") + "," + (_expMap.get(ROLEID_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS(_expMap.get(ROLEID_PARAM_NAME)==null ? "" + _roleid : _expMap.get(ROLEID_PARAM_NAME).toString()) + (_expMap.get(ROLEID_PARAM_NAME)==null ? "" : "") + "," + (_expMap.get(ROLENAME_PARAM_NAME)==null ? "'" : "") + StringUtils.escapeForJS(_expMap.get(ROLENAME_PARAM_NAME)==null ? "" + StringUtils.escapeForHTMLNoPreserve(_rolename) : _expMap.get(ROLENAME_PARAM_NAME).toString()) + (_expMap.get(ROLENAME_PARAM_NAME)==null ? "'" : "") + ");\"", bSmall, _btnStr);
	}
	

	/**
	 * Get the string for the HTML representation of the WebAction.
	 * This method must be used for a toString function where
	 * all attributes are set.
	 */
	public String getSubmit(String p_text)
	{
		// This renders a link instead of a button, with p_text passed through preserveSpaceRuns as
		// the link body.
		return "<a href=''" + (_tabIdx!=32768 ? "tabindex="+_tabIdx+" " : "") + " oncontextmenu=\"" + (getContextMenu()!=null ? "'" + getContextMenu() + "'" : "") + "\" onclick=\"" + (getConfirm()!=null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") + "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + (_expMap.get(CATALOGID_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS(_expMap.get(CATALOGID_PARAM_NAME)==null ? "" + _catalogid : _expMap.get(CATALOGID_PARAM_NAME).toString()) + (_expMap.get(CATALOGID_PARAM_NAME)==null ? "" : "") + "," + (_expMap.get(ROLEID_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS(_expMap.get(ROLEID_PARAM_NAME)==null ? "" + _roleid : _expMap.get(ROLEID_PARAM_NAME).toString()) + (_expMap.get(ROLEID_PARAM_NAME)==null ? "" : "") + "," + (_expMap.get(ROLENAME_PARAM_NAME)==null ? "'" : "") + StringUtils.escapeForJS(_expMap.get(ROLENAME_PARAM_NAME)==null ? "" + StringUtils.escapeForHTMLNoPreserve(_rolename) : _expMap.get(ROLENAME_PARAM_NAME).toString()) + (_expMap.get(ROLENAME_PARAM_NAME)==null ? "'" : "") + ");\">" + StringUtils.preserveSpaceRuns(p_text) + "</a>";
	}


	/**
	 * Call this method to add an HTML form to the page before use the JS function JS_FCT_NAME.
	 */
	public static String getForm(BackLink bl)
	{
		// TARGET is null here; use getForm(BackLink, String) to name a frame. The three names must
		// keep the order used by the submit methods.
		return getForm(new String[]{CATALOGID_PARAM_NAME, ROLEID_PARAM_NAME, ROLENAME_PARAM_NAME},FORM_NAME, EditCtgAccessPrvWA.DOIT, EditCtgAccessPrvWA.ACTION, EditCtgAccessPrvWA.TARGET, bl);
	}
	

	/**
	 * Call this method to add an HTML form to the page before use the JS function JS_FCT_NAME.
	 */
	public static String getForm(BackLink bl, String p_target)
	{
		return getForm(new String[]{CATALOGID_PARAM_NAME, ROLEID_PARAM_NAME, ROLENAME_PARAM_NAME}, FORM_NAME, EditCtgAccessPrvWA.DOIT, EditCtgAccessPrvWA.ACTION, p_target, bl);
	}
	
	public static String getJSAction()
	{
		return getJSAction(new String[]{CATALOGID_PARAM_NAME, ROLEID_PARAM_NAME, ROLENAME_PARAM_NAME}, JS_FCT_NAME);
	}

	public static String getJSAction(boolean setUpBackLink)
	{
		return getJSAction(new String[]{CATALOGID_PARAM_NAME, ROLEID_PARAM_NAME, ROLENAME_PARAM_NAME},JS_FCT_NAME, setUpBackLink);
	}


	public static String getFormAndJS(BackLink bl) 
	{
		return getForm(bl) + getJSAction(new String[]{CATALOGID_PARAM_NAME, ROLEID_PARAM_NAME, ROLENAME_PARAM_NAME}, JS_FCT_NAME);
	}

	
	public static String getFormAndJS(BackLink bl, String jsSubmitFunction)
	{
		// jsSubmitFunction is handed on to getJSAction together with the function name. The form
		// still comes first in the returned string.
		return getForm(bl) + getJSAction(new String[]{CATALOGID_PARAM_NAME, ROLEID_PARAM_NAME, ROLENAME_PARAM_NAME}, JS_FCT_NAME, jsSubmitFunction);
	}

	
	public static String getFormAndJS(BackLink bl, boolean setUpBackLink)
	{
		return getForm(bl) + getJSAction(new String[]{CATALOGID_PARAM_NAME, ROLEID_PARAM_NAME, ROLENAME_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
	}

}

/*
 * Builds the markup and script for an edit action on one lookup table, identified by its name.
 * Instances carry the name, either as a literal or as a client-side expression, and render it into
 * onclick JavaScript for buttons, grid cells, image maps or text links. The static methods produce
 * the matching form and submit function through WebAction. Every submit string calls the function
 * JS_FCT_NAME on document.FORM_NAME, so a page needs the getForm and getJSAction output, or
 * getFormAndJS, for those calls to work.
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

/**
 * Webaction LookupTableEditWA
 */

public class LookupTableEditWA extends WebAction
{
	/**
	 * The name of the HTML form
	 */
	public final static String FORM_NAME = "lookuptableedit_webaction_form";
	/**
	 * The name of the JavaScript function that submits the form
	 */
	public final static String JS_FCT_NAME = "lookuptableedit_webaction";
	
	/**
	 * The name of the servlet's parameter that directs this action.
	 */
	public static String DOIT = "doedit";
	/**
	 * Coded numeric value of this action passed across from client to servlet
	 */
	public static int ACTION = 303;
	
	private static String ALT = "Edit Lookup Table";
	/**
	 * Resource key that both constructors resolve through ResourceList.getId and the current
	 * AustinContext to set the localized alt text.
	 */
	private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_LOOKUPTABLEEDIT";
	
	private static String BUTTON_STRING = "null";
	
	/**
	 * Default form target that the one-argument getForm hands to WebAction; the two-argument
	 * overload replaces it with the caller's target.
	 */
	private static String TARGET = null;
	
	/**
	 * Request parameter name. It is the only entry in every name array passed to WebAction, and
	 * the key under which setLkpTableName(Exp) stores an expression in _expMap.
	 */
	private static final String LKP_TABLE_NAME_PARAM_NAME = "lkp_table_name";
	/**
	 * Literal table name, used in the submit strings only while _expMap holds no expression for
	 * the parameter.
	 */
	private String _lkpTableName;
	
	public LookupTableEditWA(String lkpTableName)
	{
		super();
		this._lkpTableName = lkpTableName;
		AustinContext ctx = AustinContext.getCurrentContext();
		setIcon(ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON));
		setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID) ));
	}
	
	/**
	 * Rebuilds the action from a posted request. The name comes from the lkp_table_name parameter,
	 * with "" given to StringUtils.checkString as the fallback, and the icon and alt text are set
	 * as in the other constructor.
	 */
	public LookupTableEditWA(HttpServletRequest request)
	{
		super();
		this._lkpTableName = StringUtils.checkString(request.getParameter(LKP_TABLE_NAME_PARAM_NAME), "");
		AustinContext ctx = AustinContext.getCurrentContext();
		setIcon(ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON));
		setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID) ));
	}
	
	public String getLkpTableName()
	{
		return this._lkpTableName;
	}
	
	public void setLkpTableName(String lkpTableName)
	{
		this._lkpTableName = lkpTableName;
	}
	
	/**
	 * Stores a client-side expression in place of a literal. From then on every submit string
	 * emits the expression's text unquoted, so the browser evaluates it. setLkpTableName(String)
	 * does not remove this map entry, so the expression keeps precedence.
	 */
	public void setLkpTableName(Exp lkpTableName)
	{
		_expMap.put(LKP_TABLE_NAME_PARAM_NAME, lkpTableName);
	}
	
	
	public String getJsSubmit()
	{
		StringBuilder ret = new StringBuilder();
		// With a confirm message set, the snippet returns false when the user cancels, so the
		// action function never runs.
		ret.append( (getConfirm() != null ? "if(!confirm('" +getConfirm() +"'))return false;" : "") );
		ret.append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME);
		
		// The argument is either the literal name, HTML-escaped, then JS-escaped and wrapped in
		// single quotes, or the Exp text, JS-escaped and unquoted. Example: name Colors with no
		// Exp and no confirm gives return
		// lookuptableedit_webaction(document.lookuptableedit_webaction_form,'Colors');
		ret.append(",").append(_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null ? "'" : "").append(
				StringUtils.escapeForJS(_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null ? ""+StringUtils.escapeForHTMLNoPreserve(_lkpTableName) :  _expMap.get(LKP_TABLE_NAME_PARAM_NAME).toString())
				).append(_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null ? "'" : "");
		
		ret.append(");");
		return ret.toString();
	}
	
	
	public String getSubmit(boolean bButton)
	{
		StringBuilder ret = new StringBuilder();
		// 32768 marks an unset tab index; any other value, for example 5, adds tabindex=5 to the
		// attributes.
		ret.append(_tabIdx != 32768 ? "tabindex=" +_tabIdx +" " : "");
		// A non-null context menu value is wrapped in single quotes; otherwise the attribute is
		// emitted empty.
		ret.append(" oncontextmenu=\"").append( (getContextMenu() != null ? "'" +getContextMenu() +"'" : "") ).append("\" ");
		ret.append("onclick=\"").append( (getConfirm() != null ? "if(!confirm('" +getConfirm() +"'))return false;" : "") );
		ret.append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME);
		
		ret.append(",").append(_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null ? "'" : "").append(
				StringUtils.escapeForJS(_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null ? ""+StringUtils.escapeForHTMLNoPreserve(_lkpTableName) :  _expMap.get(LKP_TABLE_NAME_PARAM_NAME).toString())
				).append(_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null ? "'" : "");
		
		// Closes the onclick attribute. UtilBean then wraps these attributes into button markup
		// using the action's own image map, alt text and button string.
		ret.append(");\"");
		return UtilBean.getSubmitButtonJS(_imageMap,_alt,ret.toString(),bButton,_btnStr);
	}
	/**
	 * Support method to submit the form from a data or column header cell.
	 */
	public String getSubmitForGridCell()
	{
		StringBuilder ret = new StringBuilder();
		ret.append(_tabIdx != 32768 ? "tabindex=" +_tabIdx +" " : "");
		ret.append(" oncontextmenu=\"").append( (getContextMenu() != null ? "'" +getContextMenu() +"'" : "") ).append("\" ");
		ret.append("onclick=\"").append( (getConfirm() != null ? "if(!confirm('" +getConfirm() +"'))return false;" : "") );
		ret.append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME);
		
		ret.append(",").append(_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null ? "'" : "").append(
				StringUtils.escapeForJS(_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null ? ""+StringUtils.escapeForHTMLNoPreserve(_lkpTableName) :  _expMap.get(LKP_TABLE_NAME_PARAM_NAME).toString())
				).append(_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null ? "'" : "");
		
		ret.append(");\"");
		// Uses the same attributes as getSubmit(boolean), but renders them through the grid-cell
		// variant with the button flag fixed to true.
		return UtilBean.getSubmitGridCellButtonJS(_imageMap,_alt,ret.toString(),true,_btnStr);
	}
	/**
	 * Support method for pages that use a JavaScript image map.
	 */
	public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton)
	{
		StringBuilder ret = new StringBuilder();
		ret.append(_tabIdx != 32768 ? "tabindex=" +_tabIdx +" " : "");
		ret.append(" oncontextmenu=\"").append( (getContextMenu() != null ? "'" +getContextMenu() +"'" : "") ).append("\" ");
		ret.append("onclick=\"").append( (getConfirm() != null ? "if(!confirm('" +getConfirm() +"'))return false;" : "") );
		ret.append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME);
		
		ret.append(",").append(_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null ? "'" : "").append(
				StringUtils.escapeForJS(_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null ? ""+StringUtils.escapeForHTMLNoPreserve(_lkpTableName) :  _expMap.get(LKP_TABLE_NAME_PARAM_NAME).toString())
				).append(_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null ? "'" : "");
		
		ret.append(");\"");
		// Uses the caller's image map in place of the action's own _imageMap.
		return UtilBean.getSubmitButtonJS(imgMap,_alt,ret.toString(),bButton,_btnStr);
	}
	public String getSubmit(String text)
	{
		StringBuilder ret = new StringBuilder();
		ret.append("<a href=''");
		ret.append(_tabIdx != 32768 ? "tabindex=" +_tabIdx +" " : "");
		ret.append(" oncontextmenu=\"").append( (getContextMenu() != null ? "'" +getContextMenu() +"'" : "") ).append("\" ");
		ret.append("onclick=\"").append( (getConfirm() != null ? "if(!confirm('" +getConfirm() +"'))return false;" : "") );
		ret.append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME);
		
		ret.append(",").append(_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null ? "'" : "").append(
				StringUtils.escapeForJS(_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null ? ""+StringUtils.escapeForHTMLNoPreserve(_lkpTableName) :  _expMap.get(LKP_TABLE_NAME_PARAM_NAME).toString())
				).append(_expMap.get(LKP_TABLE_NAME_PARAM_NAME) == null ? "'" : "");
		
		ret.append(");\">");
		// The caller's text, passed through preserveSpaceRuns, becomes the link body; the onclick
		// attribute carries the same call as the other submit methods.
		ret.append(StringUtils.preserveSpaceRuns(text));
		ret.append("</a>");
		return ret.toString();
	}
	
	/**
	 * Emits the form through WebAction with the parameter names, DOIT and ACTION. The submit
	 * strings pass their arguments in the order of this names array, here only the table name.
	 */
	public static String getForm(BackLink bl)
	{
		return WebAction.getForm( new String[] {LKP_TABLE_NAME_PARAM_NAME},
			FORM_NAME,DOIT,ACTION,TARGET, bl);
	}
	public static String getForm(BackLink bl, String target)
	{
		return WebAction.getForm( new String[] {LKP_TABLE_NAME_PARAM_NAME},
			FORM_NAME,DOIT,ACTION,target, bl);
	}
	/**
	 * Generates the script for the JS_FCT_NAME function from the same one-element parameter list
	 * that getForm uses.
	 */
	public static String getJSAction()
	{
		return WebAction.getJSAction( new String[] {LKP_TABLE_NAME_PARAM_NAME}, JS_FCT_NAME );
	}
	public static String getJSAction(boolean setUpBackLink)
	{
		return WebAction.getJSAction( new String[] {LKP_TABLE_NAME_PARAM_NAME}, JS_FCT_NAME, setUpBackLink );
	}
	/**
	 * Concatenates the form with the script from WebAction's array-taking getJSAction, so the form
	 * and the function are emitted together.
	 */
	public static String getFormAndJS(BackLink bl)
	{
		return getForm(bl) + getJSAction( new String[] {LKP_TABLE_NAME_PARAM_NAME}, JS_FCT_NAME );
	}
	/**
	 * Passes jsSubmitFunction through to WebAction's script generator along with the parameter
	 * list.
	 */
	public static String getFormAndJS(BackLink bl, String jsSubmitFunction)
	{
		return getForm(bl) + getJSAction( new String[] {LKP_TABLE_NAME_PARAM_NAME}, JS_FCT_NAME, jsSubmitFunction );
	}
	public static String getFormAndJS(BackLink bl, boolean setUpBackLink)
	{
		return getForm(bl) + getJSAction( new String[] {LKP_TABLE_NAME_PARAM_NAME}, JS_FCT_NAME, setUpBackLink );
	}
}

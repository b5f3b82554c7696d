/*
 * Builds the markup and script for an import action on one lookup table, identified by a numeric
 * id. An instance holds the id, either as an int or as a client-side expression, and writes it
 * unquoted into the onclick JavaScript of buttons, grid cells, image maps and text links. The
 * static methods produce the matching form and submit function through WebAction. The submit
 * strings call JS_FCT_NAME on document.FORM_NAME, so a page must also include getForm and
 * getJSAction output, or getFormAndJS.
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
 * Webaction LookupTableImportWA
 */

public class LookupTableImportWA extends WebAction
{
	/**
	 * The name of the HTML form
	 */
	public final static String FORM_NAME = "lookuptableimport_webaction_form";
	/**
	 * The name of the JavaScript function that submits the form
	 */
	public final static String JS_FCT_NAME = "lookuptableimport_webaction";
	
	/**
	 * The name of the servlet's parameter that directs this action.
	 */
	public static String DOIT = "import";
	/**
	 * Coded numeric value of this action passed across from client to servlet
	 */
	public static int ACTION = 302;
	
	private static String ALT = "Import to this lookup table";
	/**
	 * Resource key that both constructors resolve through ResourceList.getId and the current
	 * AustinContext to set the localized alt text.
	 */
	private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_LOOKUPTABLEIMPORT";
	
	private static String BUTTON_STRING = "null";
	
	/**
	 * Default target for the one-argument getForm; the two-argument overload uses the caller's
	 * target instead.
	 */
	private static String TARGET = null;
	
	/**
	 * Request parameter name, used as the only entry in the WebAction name arrays and as the
	 * _expMap key for an expression.
	 */
	private static final String LKP_ID_PARAM_NAME = "lkp_id";
	/**
	 * Literal id, used in the submit strings only while no Exp is stored under lkp_id.
	 */
	private int _lkpId;
	
	public LookupTableImportWA(int lkpId)
	{
		super();
		this._lkpId = lkpId;
		AustinContext ctx = AustinContext.getCurrentContext();
		// The icon comes from ctx.getMap, an image map entry, whereas the edit and new actions use
		// ctx.getImage.
		setIcon(ctx.getMap(ResourceList.ADMINISTRATION_MAP_IMPORT_LOOKUP_TABLE));
		setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID) ));
	}
	
	public LookupTableImportWA(HttpServletRequest request)
	{
		super();
		// A missing or unparsable lkp_id leads to the -1 fallback handed to StringUtils.checkInt.
		this._lkpId = StringUtils.checkInt(request.getParameter(LKP_ID_PARAM_NAME), -1);
		AustinContext ctx = AustinContext.getCurrentContext();
		setIcon(ctx.getMap(ResourceList.ADMINISTRATION_MAP_IMPORT_LOOKUP_TABLE));
		setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID) ));
	}
	
	public int getLkpId()
	{
		return this._lkpId;
	}
	
	public void setLkpId(int lkpId)
	{
		this._lkpId = lkpId;
	}
	
	/**
	 * Once an expression is stored, the submit strings emit its text in place of _lkpId.
	 * setLkpId(int) does not remove the entry, so the expression keeps precedence.
	 */
	public void setLkpId(Exp lkpId)
	{
		_expMap.put(LKP_ID_PARAM_NAME, lkpId);
	}
	
	
	public String getJsSubmit()
	{
		StringBuilder ret = new StringBuilder();
		ret.append( (getConfirm() != null ? "if(!confirm('" +getConfirm() +"'))return false;" : "") );
		ret.append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME);
		
		// Both quote ternaries yield empty strings, so the id or the expression is never quoted
		// and reaches the function as a number or raw JavaScript. Example: id 42 with no Exp and
		// no confirm gives return
		// lookuptableimport_webaction(document.lookuptableimport_webaction_form,42);
		ret.append(",").append(_expMap.get(LKP_ID_PARAM_NAME) == null ? "" : "").append(
				StringUtils.escapeForJS(_expMap.get(LKP_ID_PARAM_NAME) == null ? ""+_lkpId :  _expMap.get(LKP_ID_PARAM_NAME).toString())
				).append(_expMap.get(LKP_ID_PARAM_NAME) == null ? "" : "");
		
		ret.append(");");
		return ret.toString();
	}
	
	
	public String getSubmit(boolean bButton)
	{
		StringBuilder ret = new StringBuilder();
		// 32768 marks an unset tab index; any other value is written as a tabindex attribute.
		ret.append(_tabIdx != 32768 ? "tabindex=" +_tabIdx +" " : "");
		ret.append(" oncontextmenu=\"").append( (getContextMenu() != null ? "'" +getContextMenu() +"'" : "") ).append("\" ");
		ret.append("onclick=\"").append( (getConfirm() != null ? "if(!confirm('" +getConfirm() +"'))return false;" : "") );
		ret.append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME);
		
		ret.append(",").append(_expMap.get(LKP_ID_PARAM_NAME) == null ? "" : "").append(
				StringUtils.escapeForJS(_expMap.get(LKP_ID_PARAM_NAME) == null ? ""+_lkpId :  _expMap.get(LKP_ID_PARAM_NAME).toString())
				).append(_expMap.get(LKP_ID_PARAM_NAME) == null ? "" : "");
		
		ret.append(");\"");
		// UtilBean wraps the finished attribute string into button markup with the action's image
		// map, alt text and button string.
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
		
		ret.append(",").append(_expMap.get(LKP_ID_PARAM_NAME) == null ? "" : "").append(
				StringUtils.escapeForJS(_expMap.get(LKP_ID_PARAM_NAME) == null ? ""+_lkpId :  _expMap.get(LKP_ID_PARAM_NAME).toString())
				).append(_expMap.get(LKP_ID_PARAM_NAME) == null ? "" : "");
		
		ret.append(");\"");
		// Grid-cell rendering of the same attributes, with the button flag fixed to true.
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
		
		ret.append(",").append(_expMap.get(LKP_ID_PARAM_NAME) == null ? "" : "").append(
				StringUtils.escapeForJS(_expMap.get(LKP_ID_PARAM_NAME) == null ? ""+_lkpId :  _expMap.get(LKP_ID_PARAM_NAME).toString())
				).append(_expMap.get(LKP_ID_PARAM_NAME) == null ? "" : "");
		
		ret.append(");\"");
		// Renders with the caller's image map rather than _imageMap.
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
		
		ret.append(",").append(_expMap.get(LKP_ID_PARAM_NAME) == null ? "" : "").append(
				StringUtils.escapeForJS(_expMap.get(LKP_ID_PARAM_NAME) == null ? ""+_lkpId :  _expMap.get(LKP_ID_PARAM_NAME).toString())
				).append(_expMap.get(LKP_ID_PARAM_NAME) == null ? "" : "");
		
		ret.append(");\">");
		// The link body is the caller's text after preserveSpaceRuns.
		ret.append(StringUtils.preserveSpaceRuns(text));
		ret.append("</a>");
		return ret.toString();
	}
	
	/**
	 * Emits the form through WebAction with DOIT and ACTION; its one-name array matches the single
	 * argument the submit strings pass.
	 */
	public static String getForm(BackLink bl)
	{
		return WebAction.getForm( new String[] {LKP_ID_PARAM_NAME},
			FORM_NAME,DOIT,ACTION,TARGET, bl);
	}
	public static String getForm(BackLink bl, String target)
	{
		return WebAction.getForm( new String[] {LKP_ID_PARAM_NAME},
			FORM_NAME,DOIT,ACTION,target, bl);
	}
	/**
	 * Generates the script for the JS_FCT_NAME function over the same parameter list.
	 */
	public static String getJSAction()
	{
		return WebAction.getJSAction( new String[] {LKP_ID_PARAM_NAME}, JS_FCT_NAME );
	}
	public static String getJSAction(boolean setUpBackLink)
	{
		return WebAction.getJSAction( new String[] {LKP_ID_PARAM_NAME}, JS_FCT_NAME, setUpBackLink );
	}
	public static String getFormAndJS(BackLink bl)
	{
		// Returns the form followed by the script from WebAction's array-taking getJSAction.
		return getForm(bl) + getJSAction( new String[] {LKP_ID_PARAM_NAME}, JS_FCT_NAME );
	}
	public static String getFormAndJS(BackLink bl, String jsSubmitFunction)
	{
		return getForm(bl) + getJSAction( new String[] {LKP_ID_PARAM_NAME}, JS_FCT_NAME, jsSubmitFunction );
	}
	public static String getFormAndJS(BackLink bl, boolean setUpBackLink)
	{
		return getForm(bl) + getJSAction( new String[] {LKP_ID_PARAM_NAME}, JS_FCT_NAME, setUpBackLink );
	}
}

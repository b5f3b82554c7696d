/*
 * Builds the markup and script for creating a new lookup table, an action that takes no
 * parameters. Both constructors set the same icon, alt text and localized button label. The submit
 * methods render an onclick call to JS_FCT_NAME on document.FORM_NAME for buttons, grid cells,
 * image maps and text links. The static methods produce that form and function through WebAction
 * with empty parameter lists.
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

/**
 * Webaction LookupTableNewWA
 */

public class LookupTableNewWA extends WebAction
{
	/**
	 * The name of the HTML form
	 */
	public final static String FORM_NAME = "lookuptablenew_webaction_form";
	/**
	 * The name of the JavaScript function that submits the form
	 */
	public final static String JS_FCT_NAME = "lookuptablenew_webaction";
	
	/**
	 * The name of the servlet's parameter that directs this action.
	 */
	public static String DOIT = "NOT_USED";
	/**
	 * Coded numeric value of this action passed across from client to servlet
	 */
	public static int ACTION = 300;
	
	private static String ALT = "Create New Lookup Table";
	private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_LOOKUPTABLENEW";
	
	private static String BUTTON_STRING = "New";
	/**
	 * Resource key that both constructors resolve into the button label, so this action, unlike
	 * the edit and import ones, carries a button string.
	 */
	private static String BUTTON_STRING_MSG_ID = "WEBACTION_BTNSTR_INFO_LOOKUPTABLENEW";
	
	/**
	 * Default target for the one-argument getForm; the two-argument overload uses the caller's
	 * target instead.
	 */
	private static String TARGET = null;
	
	public LookupTableNewWA()
	{
		super();
		AustinContext ctx = AustinContext.getCurrentContext();
		setIcon(ctx.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON_LONG));
		setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID) ));
		setBtnStr(ctx.getMessage(ResourceList.getId(BUTTON_STRING_MSG_ID) ));
	}
	
	/**
	 * Reads nothing from the request because the action has no parameters, so it ends in the same
	 * state as the no-argument constructor.
	 */
	public LookupTableNewWA(HttpServletRequest request)
	{
		super();
		AustinContext ctx = AustinContext.getCurrentContext();
		setIcon(ctx.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON_LONG));
		setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID) ));
		setBtnStr(ctx.getMessage(ResourceList.getId(BUTTON_STRING_MSG_ID) ));
	}
	
	public String getJsSubmit()
	{
		StringBuilder ret = new StringBuilder();
		// Example: confirm text Sure? gives if(!confirm('Sure?'))return false;return
		// lookuptablenew_webaction(document.lookuptablenew_webaction_form); and cancelling the
		// dialog skips the call.
		ret.append( (getConfirm() != null ? "if(!confirm('" +getConfirm() +"'))return false;" : "") );
		ret.append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME);
		
		// No argument follows the form reference, which matches the empty name arrays in getForm
		// and getJSAction.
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
		
		ret.append(");\"");
		// UtilBean wraps these attributes into button markup with the action's image map, alt text
		// and the button label set by the constructor.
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
		
		ret.append(");\">");
		// The link body is the caller's text after preserveSpaceRuns.
		ret.append(StringUtils.preserveSpaceRuns(text));
		ret.append("</a>");
		return ret.toString();
	}
	
	public static String getForm(BackLink bl)
	{
		// The form carries no named parameters, but DOIT and ACTION are still handed to WebAction.
		return WebAction.getForm( new String[] {},
			FORM_NAME,DOIT,ACTION,TARGET, bl);
	}
	public static String getForm(BackLink bl, String target)
	{
		return WebAction.getForm( new String[] {},
			FORM_NAME,DOIT,ACTION,target, bl);
	}
	/**
	 * Generates the script for the JS_FCT_NAME function with an empty parameter list.
	 */
	public static String getJSAction()
	{
		return WebAction.getJSAction( new String[] {}, JS_FCT_NAME );
	}
	public static String getJSAction(boolean setUpBackLink)
	{
		return WebAction.getJSAction( new String[] {}, JS_FCT_NAME, setUpBackLink );
	}
	/**
	 * Returns the form followed by the script from WebAction's array-taking getJSAction.
	 */
	public static String getFormAndJS(BackLink bl)
	{
		return getForm(bl) + getJSAction( new String[] {}, JS_FCT_NAME );
	}
	public static String getFormAndJS(BackLink bl, String jsSubmitFunction)
	{
		return getForm(bl) + getJSAction( new String[] {}, JS_FCT_NAME, jsSubmitFunction );
	}
	public static String getFormAndJS(BackLink bl, boolean setUpBackLink)
	{
		return getForm(bl) + getJSAction( new String[] {}, JS_FCT_NAME, setUpBackLink );
	}
}

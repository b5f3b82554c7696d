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
 * Edit Col. Area Web Action
 */
public class EditColAreaWA extends WebAction
{
	public static final String FORM_NAME = "editcolarea_webaction_form";
	public static final String JS_FCT_NAME = "editcolarea_webaction";

	/**
	 * Url of the jsp to show, with needBackLink=true
	 * @austin.publicvisibility
	 */
	public static String DOIT = "edit_col_area";

	/**
	 * Required permission to get this view, with needBackLink=true
	 * @austin.publicvisibility
	 */
	public static int ACTION = 128;

	/**
	 * Alternate text string for this WebAction
	 */
	private static String ALT = "Edit Col. Area";

	/**
	 * Alternate text key for this WebAction
	 * @austin.publicvisibility
	 */
	private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_EDITCOLAREA";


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
	 * The name of the col_area_id parameter passed when submitting this WebAction
	 */
	private static final String COL_AREA_ID_PARAM_NAME = "col_area_id";

	/**
	 * Int value for col_area_id, with the common/webaction:webactiongen task to prefill a WebAction's parameters.
	 */
	private int _colAreaId;

	/**
	 * Getter for the col_area_id parameter passed when submitting this WebAction.
	 */
	public int getColAreaId(){return _colAreaId;}


	
	/**
	 * Public constructor specifying the parameters of the WebAction.
	 */
	public EditColAreaWA(int p_colAreaId)
	{		
		// The int is stored before the context is read. Both constructors set the icon and alt
		// text in the same way.
		this._colAreaId = p_colAreaId;
		AustinContext context = AustinContext.getCurrentContext();
		
		// The icon is set before the alt text. The alt text comes from the ALT_MSG_ID resource,
		// not from the ALT string.
		setIcon(context.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON));
		setAlt(context.getMessage(ResourceList.getId(ALT_MSG_ID)));
	}

	
	public EditColAreaWA(HttpServletRequest request)
	{
		// The parameter name is the same one getForm lists, so a submitted form fills _colAreaId.
		// -1 is the default handed to checkInt.
		this._colAreaId = StringUtils.checkInt(request.getParameter(COL_AREA_ID_PARAM_NAME),-1);
		
		AustinContext context = AustinContext.getCurrentContext();
		setIcon(context.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON));
		setAlt(context.getMessage(ResourceList.getId(ALT_MSG_ID)));
	}

	
	
	/**
	 * Set the _colAreaId parameter.
	 */
	public void setColAreaId(int p_colAreaId)
	{
		this._colAreaId = p_colAreaId;
	}
	
	/**
	 * Set the _colAreaId parameter.
	 */
	public void setColAreaId(Exp exp)
	{
		// The Exp is stored under the parameter name, and every submit method reads it back from
		// there. setColAreaId(int) leaves a stored Exp in place, so once one is set it keeps
		// overriding _colAreaId.
		_expMap.put(COL_AREA_ID_PARAM_NAME, exp);
	}
	
	/**
	 * Get the JS string calling the action.
	 */
	public String getJsSubmit()
	{
		StringBuilder sb = new StringBuilder();
		sb.append(getConfirm()!=null ? "if(!confirm('" + getConfirm() + "'))return false;" : "");
		sb.append("return ").append(JS_FCT_NAME).append("(document.").append(FORM_NAME).append(",");
		// Both branches append nothing, so col_area_id is never quoted. A plain int and an Exp's
		// text are both emitted as raw JavaScript.
		sb.append(_expMap.get(COL_AREA_ID_PARAM_NAME)==null ? "" : "");
		// An Exp wins over _colAreaId. With no confirm text, no Exp and _colAreaId 42, the script
		// reads return editcolarea_webaction(document.editcolarea_webaction_form,42);
		sb.append(StringUtils.escapeForJS(_expMap.get(COL_AREA_ID_PARAM_NAME)==null ? "" + _colAreaId : _expMap.get(COL_AREA_ID_PARAM_NAME).toString()));
		sb.append(_expMap.get(COL_AREA_ID_PARAM_NAME)==null ? "" : "");
		sb.append(");");
		return sb.toString();
	}
	
	/**
	 * Get the string for the HTML representation of the WebAction. This method is used to generate with the states previously specified.
	 */
	public String getSubmit(boolean bSmall)
	{
		// This is the same call as getJsSubmit, placed in an onclick attribute. The tabindex
		// attribute is written only when _tabIdx is not 32768. Keep this argument text identical
		// across all submit methods.
		return UtilBean.getSubmitButtonJS(_imageMap, _alt, (_tabIdx!=32768 ? "tabindex="+_tabIdx+" " : "") + " oncontextmenu=\"" + (getContextMenu()!=null ? "'" + getContextMenu() + "'" : "") + "\" onclick=\"" + (getConfirm()!=null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") + "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + (_expMap.get(COL_AREA_ID_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS(_expMap.get(COL_AREA_ID_PARAM_NAME)==null ? "" + _colAreaId : _expMap.get(COL_AREA_ID_PARAM_NAME).toString()) + (_expMap.get(COL_AREA_ID_PARAM_NAME)==null ? "" : "") + ");\"", bSmall, _btnStr);
	}
	

	public String getSubmitForGridCell() 
	{
		// This is the grid-cell variant; the small flag is always true here.
		return UtilBean.getSubmitGridCellButtonJS(_imageMap, _alt, (_tabIdx!=32768 ? "tabindex="+_tabIdx+" " : "") + " oncontextmenu=\"" + (getContextMenu()!=null ? "'" + getContextMenu() + "'" : "") + "\" onclick=\"" + (getConfirm()!=null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") + "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + (_expMap.get(COL_AREA_ID_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS(_expMap.get(COL_AREA_ID_PARAM_NAME)==null ? "" + _colAreaId : _expMap.get(COL_AREA_ID_PARAM_NAME).toString()) + (_expMap.get(COL_AREA_ID_PARAM_NAME)==null ? "" : "") + ");\"", true, _btnStr);
	}


	/**
	 * Get the string for the HTML representation of the WebAction. This method is used to generate with the states previously specified.
	 */
	public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bSmall)
	{	
		// This uses the caller's image map in place of _imageMap. Everything else matches
		// getSubmit(boolean).
		return UtilBean.getSubmitButtonJS(imgMap, _alt, (_tabIdx!=32768 ? "tabindex="+_tabIdx+" " : "") + " oncontextmenu=\"" + (getContextMenu()!=null ? "'" + getContextMenu() + "'" : "") + "\" onclick=\"" + (getConfirm()!=null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") + "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + (_expMap.get(COL_AREA_ID_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS(_expMap.get(COL_AREA_ID_PARAM_NAME)==null ? "" + _colAreaId : _expMap.get(COL_AREA_ID_PARAM_NAME).toString()) + (_expMap.get(COL_AREA_ID_PARAM_NAME)==null ? "" : "") + ");\"", bSmall, _btnStr);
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
		return "<a href=''" + (_tabIdx!=32768 ? "tabindex="+_tabIdx+" " : "") + " oncontextmenu=\"" + (getContextMenu()!=null ? "'" + getContextMenu() + "'" : "") + "\" onclick=\"" + (getConfirm()!=null ? "if(!confirm('" + getConfirm() + "'))return false;" : "") + "return " + JS_FCT_NAME + "(document." + FORM_NAME + "," + (_expMap.get(COL_AREA_ID_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS(_expMap.get(COL_AREA_ID_PARAM_NAME)==null ? "" + _colAreaId : _expMap.get(COL_AREA_ID_PARAM_NAME).toString()) + (_expMap.get(COL_AREA_ID_PARAM_NAME)==null ? "" : "") + ");\">" + StringUtils.preserveSpaceRuns(p_text) + "</a>";
	}


	/**
	 * Call this method to add an HTML form to the page before use the JS function JS_FCT_NAME.
	 */
	public static String getForm(BackLink bl)
	{
		// TARGET is null here; use getForm(BackLink, String) to name a frame. The name array must
		// stay in step with the one in getJSAction and with what the request constructor reads.
		return getForm(new String[]{COL_AREA_ID_PARAM_NAME},FORM_NAME, EditColAreaWA.DOIT, EditColAreaWA.ACTION, EditColAreaWA.TARGET, bl);
	}
	

	/**
	 * Call this method to add an HTML form to the page before use the JS function JS_FCT_NAME.
	 */
	public static String getForm(BackLink bl, String p_target)
	{
		return getForm(new String[]{COL_AREA_ID_PARAM_NAME}, FORM_NAME, EditColAreaWA.DOIT, EditColAreaWA.ACTION, p_target, bl);
	}
	
	public static String getJSAction()
	{
		return getJSAction(new String[]{COL_AREA_ID_PARAM_NAME}, JS_FCT_NAME);
	}

	public static String getJSAction(boolean setUpBackLink)
	{
		return getJSAction(new String[]{COL_AREA_ID_PARAM_NAME},JS_FCT_NAME, setUpBackLink);
	}


	public static String getFormAndJS(BackLink bl) 
	{
		// The form comes first in the returned string, since it must be on the page before the JS
		// function is used.
		return getForm(bl) + getJSAction(new String[]{COL_AREA_ID_PARAM_NAME}, JS_FCT_NAME);
	}

	
	public static String getFormAndJS(BackLink bl, String jsSubmitFunction)
	{
		return getForm(bl) + getJSAction(new String[]{COL_AREA_ID_PARAM_NAME}, JS_FCT_NAME, jsSubmitFunction);
	}

	
	public static String getFormAndJS(BackLink bl, boolean setUpBackLink)
	{
		return getForm(bl) + getJSAction(new String[]{COL_AREA_ID_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
	}

}

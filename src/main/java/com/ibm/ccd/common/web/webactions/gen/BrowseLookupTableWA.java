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
 * Renders the browse-lookup-table web action as an image button, a grid cell button or a text
 * link. Each onclick calls the page function browselookuptable_webaction with the hidden form and
 * three values, in this order: catalog id, version id, hierarchyname. The static getForm and
 * getJSAction helpers emit the matching form and function.
 */
public class BrowseLookupTableWA extends WebAction
{
	public static final String FORM_NAME = "browselookuptable_webaction_form";
	public static final String JS_FCT_NAME = "browselookuptable_webaction";

	public static String DOIT = "edit_category_selection";

	public static int    ACTION = 122;

	private static String ALT = "Browse this Lookup Table";
	private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_BROWSELOOKUPTABLE";
	private static String BUTTON_STRING = "null";
	private static String TARGET = null;

	private static final String CATALOG_ID_PARAM_NAME = "catalog_id";
	private static final String VERSION_ID_PARAM_NAME = "version_id";
	private static final String HIERARCHYNAME_PARAM_NAME = "hierarchyName";

	private int _catalogId;

	private int _versionId;

	private int _hierarchyname;

	/**
	 * Instantiates a new browse lookup table wa.
	 *
	 * @param catalogId the catalog id,
	 * @param versionId the version id,
	 * @param hierarchyname the hierarchyname,
	 */
	public BrowseLookupTableWA(int catalogId, int versionId, int hierarchyname)
	{
		_catalogId = catalogId;
		_versionId = versionId;
		_hierarchyname = hierarchyname;
		// The icon and the localized alt text are read from the current AustinContext, so
		// construction depends on that context being available.
		AustinContext ctx = AustinContext.getCurrentContext();
		setIcon(ctx.getImage(ResourceList.COMMON_IMAGE_PREVIEW_BUTTON));
		setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
	}

	public BrowseLookupTableWA(HttpServletRequest request) {
		// Each value is read with StringUtils.checkInt, passing -1 as the default. No id-specific
		// check is applied here.
		_catalogId = StringUtils.checkInt(request.getParameter(CATALOG_ID_PARAM_NAME), -1);
		_versionId = StringUtils.checkInt(request.getParameter(VERSION_ID_PARAM_NAME), -1);
		_hierarchyname = StringUtils.checkInt(request.getParameter(HIERARCHYNAME_PARAM_NAME), -1);
		AustinContext ctx = AustinContext.getCurrentContext();
		setIcon(ctx.getImage(ResourceList.COMMON_IMAGE_PREVIEW_BUTTON));
		setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
	}    

	/** Returns the catalogId.
	 */
	public int getCatalogId()
	{
		return _catalogId;
	}

	/** Sets the catalogId.
	 */
	public void setCatalogId(int catalogId)
	{
		_catalogId = catalogId;
	}

	/** Sets the catalogId to an Expression, x, which will be evaluated later
	 * during rendering. The expression x, must produce an integer value.
	 */
	public void setCatalogId(Exp catalogId)
	{
		// Once an expression is stored for this parameter, every submit string emits its
		// toString() instead of the int field. setCatalogId(int) does not remove it, and
		// getCatalogId still returns the int.
		_expMap.put(CATALOG_ID_PARAM_NAME, catalogId);
	}

	/** Returns the versionId.
	 */
	public int getVersionId()
	{
		return _versionId;
	}

	/** Sets the versionId.
	 */
	public void setVersionId(int versionId)
	{
		_versionId = versionId;
	}

	/** Sets the versionId to an Expression, x, which will be evaluated later
	 * during rendering. The expression x, must produce an integer value.
	 */
	public void setVersionId(Exp versionId)
	{
		// Same precedence as setCatalogId(Exp): the expression overrides the versionId field in
		// every submit string.
		_expMap.put(VERSION_ID_PARAM_NAME, versionId);
	}

	/** Returns the hierarchyname.
	 */
	public int getHierarchyname()
	{
		return _hierarchyname;
	}

	/** Sets the hierarchyname.
	 */
	public void setHierarchyname(int hierarchyname)
	{
		_hierarchyname = hierarchyname;
	}

	/** Sets the hierarchyname to an Expression, x, which will be evaluated later
	 * during rendering. The expression x, must produce an integer value.
	 */
	public void setHierarchyname(Exp hierarchyname)
	{
		// Same precedence as setCatalogId(Exp): the expression overrides the hierarchyname field
		// in every submit string.
		_expMap.put(HIERARCHYNAME_PARAM_NAME, hierarchyname);
	}

	/**
	 * Gets the js submit.
	 *
	 * @return the js submit
	 */
	public String getJsSubmit()
	{
		// With confirm text, the handler returns false when the user cancels, so the action
		// function is never reached.
		String s = (getConfirm() != null ? "if(!confirm('"+getConfirm()+"'))return false;" : "");
		// Values are passed by position and must match the order of the parameter array used by
		// getForm and getJSAction. For example, ids 3, 1 and 4 with no confirm and no expressions
		// give return
		// browselookuptable_webaction(document.browselookuptable_webaction_form,3,1,4);
		return s + "return "+ JS_FCT_NAME + "(document." + FORM_NAME + "," +
			(_expMap.get(CATALOG_ID_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS((_expMap.get(CATALOG_ID_PARAM_NAME)==null ? ""+ _catalogId : _expMap.get(CATALOG_ID_PARAM_NAME).toString())) + (_expMap.get(CATALOG_ID_PARAM_NAME)==null ? "" : "") + "," +
			(_expMap.get(VERSION_ID_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS((_expMap.get(VERSION_ID_PARAM_NAME)==null ? ""+ _versionId : _expMap.get(VERSION_ID_PARAM_NAME).toString())) + (_expMap.get(VERSION_ID_PARAM_NAME)==null ? "" : "") + "," +
			(_expMap.get(HIERARCHYNAME_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS((_expMap.get(HIERARCHYNAME_PARAM_NAME)==null ? ""+ _hierarchyname : _expMap.get(HIERARCHYNAME_PARAM_NAME).toString())) + (_expMap.get(HIERARCHYNAME_PARAM_NAME)==null ? "" : "") +
			");";
	}

	/***
	 * Generate an html submit anchor using a gif and an ALT
	 */
	@Override
	public String getSubmit(boolean bButton) {
		// Wraps the getJsSubmit call in an onclick attribute. A tab index of 32768 leaves out the
		// tabindex attribute. oncontextmenu is always present: it holds the quoted context menu,
		// or is empty when there is none.
		return UtilBean.getSubmitButtonJS(_imageMap, _alt,
			(_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "") +
			(" oncontextmenu=\""+(this.getContextMenu()!=null?"'"+this.getContextMenu()+"'" :"")+"\" onclick=\"")  +
			(this.getConfirm()!=null?"if(!confirm('"+this.getConfirm()+"'))return false;":"")+
			"return "+ JS_FCT_NAME + "(document." + FORM_NAME +
			"," + (_expMap.get(CATALOG_ID_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS((_expMap.get(CATALOG_ID_PARAM_NAME)==null ? ""+ _catalogId : _expMap.get(CATALOG_ID_PARAM_NAME).toString())) + (_expMap.get(CATALOG_ID_PARAM_NAME)==null ? "" : "") + "," +
			(_expMap.get(VERSION_ID_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS((_expMap.get(VERSION_ID_PARAM_NAME)==null ? ""+ _versionId : _expMap.get(VERSION_ID_PARAM_NAME).toString())) + (_expMap.get(VERSION_ID_PARAM_NAME)==null ? "" : "") + "," +
			(_expMap.get(HIERARCHYNAME_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS((_expMap.get(HIERARCHYNAME_PARAM_NAME)==null ? ""+ _hierarchyname : _expMap.get(HIERARCHYNAME_PARAM_NAME).toString())) + (_expMap.get(HIERARCHYNAME_PARAM_NAME)==null ? "" : "") +
			");\"", bButton, _btnStr);
	}

	/**
	 * Generate an html submit anchor for a grid cell
	 * @return the grid cell submit string
	 */
	@Override
	public String getSubmitForGridCell() {
	    // Same onclick as getSubmit(boolean), with the button flag always true.
	    return UtilBean.getSubmitGridCellButtonJS(_imageMap, _alt,
		(_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "") +
		(" oncontextmenu=\""+(this.getContextMenu()!=null?"'"+this.getContextMenu()+"'" :"")+"\" onclick=\"")  +
			(this.getConfirm()!=null?"if(!confirm('"+this.getConfirm()+"'))return false;":"")+
			"return "+ JS_FCT_NAME + "(document." + FORM_NAME +
			"," + (_expMap.get(CATALOG_ID_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS((_expMap.get(CATALOG_ID_PARAM_NAME)==null ? ""+ _catalogId : _expMap.get(CATALOG_ID_PARAM_NAME).toString())) + (_expMap.get(CATALOG_ID_PARAM_NAME)==null ? "" : "") + "," +
			(_expMap.get(VERSION_ID_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS((_expMap.get(VERSION_ID_PARAM_NAME)==null ? ""+ _versionId : _expMap.get(VERSION_ID_PARAM_NAME).toString())) + (_expMap.get(VERSION_ID_PARAM_NAME)==null ? "" : "") + "," +
			(_expMap.get(HIERARCHYNAME_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS((_expMap.get(HIERARCHYNAME_PARAM_NAME)==null ? ""+ _hierarchyname : _expMap.get(HIERARCHYNAME_PARAM_NAME).toString())) + (_expMap.get(HIERARCHYNAME_PARAM_NAME)==null ? "" : "") +
			");\"", true, _btnStr);
	}

	/***
	 * Generate an html submit anchor using a gif and an ALT
	 */
	@Override
	public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
		// Same as getSubmit(boolean), except the caller's image map replaces the icon chosen in
		// the constructor.
		return UtilBean.getSubmitButtonJS(imgMap, _alt,
			(_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "") +
			(" oncontextmenu=\""+(this.getContextMenu()!=null?"'"+this.getContextMenu()+"'" :"")+"\" onclick=\"")  +
			(this.getConfirm()!=null?"if(!confirm('"+this.getConfirm()+"'))return false;":"")+
			"return "+ JS_FCT_NAME + "(document." + FORM_NAME +
			"," + (_expMap.get(CATALOG_ID_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS((_expMap.get(CATALOG_ID_PARAM_NAME)==null ? ""+ _catalogId : _expMap.get(CATALOG_ID_PARAM_NAME).toString())) + (_expMap.get(CATALOG_ID_PARAM_NAME)==null ? "" : "") + "," +
			(_expMap.get(VERSION_ID_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS((_expMap.get(VERSION_ID_PARAM_NAME)==null ? ""+ _versionId : _expMap.get(VERSION_ID_PARAM_NAME).toString())) + (_expMap.get(VERSION_ID_PARAM_NAME)==null ? "" : "") + "," +
			(_expMap.get(HIERARCHYNAME_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS((_expMap.get(HIERARCHYNAME_PARAM_NAME)==null ? ""+ _hierarchyname : _expMap.get(HIERARCHYNAME_PARAM_NAME).toString())) + (_expMap.get(HIERARCHYNAME_PARAM_NAME)==null ? "" : "") +
			");\"", bButton, _btnStr);
	}

	@Override
	public String getSubmit(String text)
	{
		// Renders a text anchor instead of an image button, with the same onclick as the other
		// submit methods. The link text goes through preserveSpaceRuns.
		return "<a href=''" + (_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "") +
			(" oncontextmenu=\""+(this.getContextMenu()!=null?"'"+this.getContextMenu()+"'" :"")+"\" onclick=\"")  +
			(this.getConfirm()!=null?"if(!confirm('"+this.getConfirm()+"'))return false;":"")+
			"return "+ JS_FCT_NAME + "(document." + FORM_NAME +
			"," + (_expMap.get(CATALOG_ID_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS((_expMap.get(CATALOG_ID_PARAM_NAME)==null ? ""+ _catalogId : _expMap.get(CATALOG_ID_PARAM_NAME).toString())) + (_expMap.get(CATALOG_ID_PARAM_NAME)==null ? "" : "") + "," +
			(_expMap.get(VERSION_ID_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS((_expMap.get(VERSION_ID_PARAM_NAME)==null ? ""+ _versionId : _expMap.get(VERSION_ID_PARAM_NAME).toString())) + (_expMap.get(VERSION_ID_PARAM_NAME)==null ? "" : "") + "," +
			(_expMap.get(HIERARCHYNAME_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS((_expMap.get(HIERARCHYNAME_PARAM_NAME)==null ? ""+ _hierarchyname : _expMap.get(HIERARCHYNAME_PARAM_NAME).toString())) + (_expMap.get(HIERARCHYNAME_PARAM_NAME)==null ? "" : "") +
			  ");\">" + StringUtils.preserveSpaceRuns(text) + "</a>";
	}


	/***
	 * Generate a form field for adding to the page for handling the webaction.
	 *
	 * @return The form field for adding to the page.
	 */
	public static String getForm(BackLink bl)
	{
		// TARGET is never assigned in this class, so the form gets a null target.
		// getForm(BackLink, String) lets the caller supply one.
		return WebAction.getForm(new String[]{CATALOG_ID_PARAM_NAME, VERSION_ID_PARAM_NAME, HIERARCHYNAME_PARAM_NAME}, FORM_NAME, DOIT, ACTION, TARGET, bl);
	}

	/***
	 * Generate a form field for adding to the page for handling the webaction.
	 *
	 * @return The form field for adding to the page.
	 */
	public static String getForm(BackLink bl,String target)
	{
		return WebAction.getForm(new String[]{CATALOG_ID_PARAM_NAME, VERSION_ID_PARAM_NAME, HIERARCHYNAME_PARAM_NAME}, FORM_NAME, DOIT, ACTION, target, bl);
	}

	/***
	 * Generate javascript functions to be added to the page for handling the webaction.
	 *
	 * @return The javascript functions to be added to the page.
	 */
	public static String getJSAction()
	{
		// The parameter array here and in getForm must keep the names in the order the submit
		// strings pass the values.
		return WebAction.getJSAction(new String[]{CATALOG_ID_PARAM_NAME, VERSION_ID_PARAM_NAME, HIERARCHYNAME_PARAM_NAME}, JS_FCT_NAME);
	}

	/***
	 * Generate javascript functions to be added to the page for handling the webaction.
	 *
	 * @return The javascript functions to be added to the page.
	 */
	public static String getJSAction(boolean setUpBackLink)
	{
		return WebAction.getJSAction(new String[]{CATALOG_ID_PARAM_NAME, VERSION_ID_PARAM_NAME, HIERARCHYNAME_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
	}

	/***
	 * Both the form and the javascript functions to add to the page.
	 * This is a static convenience method.
	 *
	 * @return The form and the javascript functions to add to the page.
	 */
	public static String getFormAndJS(BackLink bl)
	{
		// Calls WebAction's getJSAction with the parameter array directly rather than this class's
		// getJSAction(). The names and their order are the same.
		return getForm(bl) + getJSAction(new String[]{CATALOG_ID_PARAM_NAME, VERSION_ID_PARAM_NAME, HIERARCHYNAME_PARAM_NAME}, JS_FCT_NAME);
	}

	/***
	 * Both the form and the javascript functions to add to the page.
	 * This is a static convenience method.
	 *
	 * @param jsSubmitFunction the function to invoke onSubmit in JS; the
	 * event should return the function result. Else it returns nothing.
	 *
	 * @return The form and the javascript functions to add to the page.
	 */
	public static String getFormAndJS(BackLink bl, String jsSubmitFunction)
	{
		return getForm(bl) + getJSAction(new String[]{CATALOG_ID_PARAM_NAME, VERSION_ID_PARAM_NAME, HIERARCHYNAME_PARAM_NAME}, JS_FCT_NAME, jsSubmitFunction);
	}

	/***
	 * Both the form and the javascript functions to add to the page.
	 * This is a static convenience method.
	 *
	 * @return The form and the javascript functions to add to the page.
	 */
	public static String getFormAndJS(BackLink bl, boolean setUpBackLink)
	{
		return getForm(bl) + getJSAction(new String[]{CATALOG_ID_PARAM_NAME, VERSION_ID_PARAM_NAME, HIERARCHYNAME_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
	}

}

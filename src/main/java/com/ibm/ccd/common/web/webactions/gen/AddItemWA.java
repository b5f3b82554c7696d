package com.ibm.ccd.common.web.webactions.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.WebAction;

import javax.servlet.http.HttpServletRequest;

/**
 * Renders the add-item web action as an image button, a grid cell button or a text link. Each
 * onclick calls the page function additem_webaction with the hidden form and three values, in this
 * order: catalog id, category tree id, selected category. The static getForm and getJSAction
 * helpers emit that form and function for the page.
 */
public class AddItemWA extends WebAction
{
	public static final String FORM_NAME = "additem_webaction_form";
	public static final String JS_FCT_NAME = "additem_webaction";

	public static String DOIT = "add_item";

	public static int    ACTION = 121;

	private static String ALT = "Add Item";
	private static String ALT_MSG_ID = "WEBACTION_ALT_INFO_ADDITEM";
	private static String BUTTON_STRING = "null";
	private static String TARGET = null;

	private static final String CATALOG_ID_PARAM_NAME = "catalog_id";
	private static final String CTR_ID_PARAM_NAME = "ctr_id";
	private static final String SELECTED_CATEGORY_PARAM_NAME = "selected_category";

	private int _catalogId;

	private int _ctrId;

	private int _selectedCategory;

	/**
	 * Instantiates a new add item wa.
	 *
	 * @param catalogId the catalog id,
	 * @param ctrId the ctr id,
	 * @param selectedCategory the selected category,
	 */
	public AddItemWA(int catalogId, int ctrId, int selectedCategory)
	{
		_catalogId = catalogId;
		_ctrId = ctrId;
		_selectedCategory = selectedCategory;
		// The icon and the localized alt text are read from the current AustinContext, so
		// construction depends on that context being available.
		AustinContext ctx = AustinContext.getCurrentContext();
		setIcon(ctx.getMap(8220));
		setAlt(ctx.getMessage(ResourceList.getId(ALT_MSG_ID)));
	}

	public AddItemWA(HttpServletRequest request) {
		// Each request value goes through the Checks method for its kind of id. The selected
		// category goes through the item-id check.
		_catalogId = Checks.checkCatalogId(request.getParameter(CATALOG_ID_PARAM_NAME));
		_ctrId = Checks.checkCategoryTreeId(request.getParameter(CTR_ID_PARAM_NAME));
		_selectedCategory = Checks.checkItemId(request.getParameter(SELECTED_CATEGORY_PARAM_NAME));
		AustinContext ctx = AustinContext.getCurrentContext();
		setIcon(ctx.getMap(8220));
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

	/** Returns the ctrId.
	 */
	public int getCtrId()
	{
		return _ctrId;
	}

	/** Sets the ctrId.
	 */
	public void setCtrId(int ctrId)
	{
		_ctrId = ctrId;
	}

	/** Sets the ctrId to an Expression, x, which will be evaluated later
	 * during rendering. The expression x, must produce an integer value.
	 */
	public void setCtrId(Exp ctrId)
	{
		// Same precedence as setCatalogId(Exp): the expression overrides the ctrId field in every
		// submit string.
		_expMap.put(CTR_ID_PARAM_NAME, ctrId);
	}

	/** Returns the selectedCategory.
	 */
	public int getSelectedCategory()
	{
		return _selectedCategory;
	}

	/** Sets the selectedCategory.
	 */
	public void setSelectedCategory(int selectedCategory)
	{
		_selectedCategory = selectedCategory;
	}

	/** Sets the selectedCategory to an Expression, x, which will be evaluated later
	 * during rendering. The expression x, must produce an integer value.
	 */
	public void setSelectedCategory(Exp selectedCategory)
	{
		// Same precedence as setCatalogId(Exp): the expression overrides the selectedCategory
		// field in every submit string.
		_expMap.put(SELECTED_CATEGORY_PARAM_NAME, selectedCategory);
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
		// Values are passed by position, so they must stay in the same order as the parameter
		// array given to getForm and getJSAction. For example, ids 5, 12 and 7 with no confirm and
		// no expressions give return additem_webaction(document.additem_webaction_form,5,12,7);
		return s + "return "+ JS_FCT_NAME + "(document." + FORM_NAME + "," +
			(_expMap.get(CATALOG_ID_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS((_expMap.get(CATALOG_ID_PARAM_NAME)==null ? ""+ _catalogId : _expMap.get(CATALOG_ID_PARAM_NAME).toString())) + (_expMap.get(CATALOG_ID_PARAM_NAME)==null ? "" : "") + "," +
			(_expMap.get(CTR_ID_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS((_expMap.get(CTR_ID_PARAM_NAME)==null ? ""+ _ctrId : _expMap.get(CTR_ID_PARAM_NAME).toString())) + (_expMap.get(CTR_ID_PARAM_NAME)==null ? "" : "") + "," +
			(_expMap.get(SELECTED_CATEGORY_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS((_expMap.get(SELECTED_CATEGORY_PARAM_NAME)==null ? ""+ _selectedCategory : _expMap.get(SELECTED_CATEGORY_PARAM_NAME).toString())) + (_expMap.get(SELECTED_CATEGORY_PARAM_NAME)==null ? "" : "") +
			");";
	}

	/***
	 * Generate an html submit anchor using a gif and an ALT
	 */
	@Override
	public String getSubmit(boolean bButton) {
		// Builds the same call as getJsSubmit inside an onclick attribute. A tab index of 32768
		// writes no tabindex attribute. oncontextmenu is always written: it holds the context menu
		// in single quotes, or is empty when there is none.
		return UtilBean.getSubmitButtonJS(_imageMap, _alt,
			(_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "") +
			(" oncontextmenu=\""+(this.getContextMenu()!=null?"'"+this.getContextMenu()+"'" :"")+"\" onclick=\"")  +
			(this.getConfirm()!=null?"if(!confirm('"+this.getConfirm()+"'))return false;":"")+
			"return "+ JS_FCT_NAME + "(document." + FORM_NAME +
			"," + (_expMap.get(CATALOG_ID_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS((_expMap.get(CATALOG_ID_PARAM_NAME)==null ? ""+ _catalogId : _expMap.get(CATALOG_ID_PARAM_NAME).toString())) + (_expMap.get(CATALOG_ID_PARAM_NAME)==null ? "" : "") + "," +
			(_expMap.get(CTR_ID_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS((_expMap.get(CTR_ID_PARAM_NAME)==null ? ""+ _ctrId : _expMap.get(CTR_ID_PARAM_NAME).toString())) + (_expMap.get(CTR_ID_PARAM_NAME)==null ? "" : "") + "," +
			(_expMap.get(SELECTED_CATEGORY_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS((_expMap.get(SELECTED_CATEGORY_PARAM_NAME)==null ? ""+ _selectedCategory : _expMap.get(SELECTED_CATEGORY_PARAM_NAME).toString())) + (_expMap.get(SELECTED_CATEGORY_PARAM_NAME)==null ? "" : "") +
			");\"", bButton, _btnStr);
	}

	/**
	 * Generate an html submit anchor for a grid cell
	 * @return the grid cell submit string
	 */
	@Override
	public String getSubmitForGridCell() {
	    // Same onclick as getSubmit(boolean), but the button flag is always true.
	    return UtilBean.getSubmitGridCellButtonJS(_imageMap, _alt,
		(_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "") +
		(" oncontextmenu=\""+(this.getContextMenu()!=null?"'"+this.getContextMenu()+"'" :"")+"\" onclick=\"")  +
			(this.getConfirm()!=null?"if(!confirm('"+this.getConfirm()+"'))return false;":"")+
			"return "+ JS_FCT_NAME + "(document." + FORM_NAME +
			"," + (_expMap.get(CATALOG_ID_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS((_expMap.get(CATALOG_ID_PARAM_NAME)==null ? ""+ _catalogId : _expMap.get(CATALOG_ID_PARAM_NAME).toString())) + (_expMap.get(CATALOG_ID_PARAM_NAME)==null ? "" : "") + "," +
			(_expMap.get(CTR_ID_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS((_expMap.get(CTR_ID_PARAM_NAME)==null ? ""+ _ctrId : _expMap.get(CTR_ID_PARAM_NAME).toString())) + (_expMap.get(CTR_ID_PARAM_NAME)==null ? "" : "") + "," +
			(_expMap.get(SELECTED_CATEGORY_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS((_expMap.get(SELECTED_CATEGORY_PARAM_NAME)==null ? ""+ _selectedCategory : _expMap.get(SELECTED_CATEGORY_PARAM_NAME).toString())) + (_expMap.get(SELECTED_CATEGORY_PARAM_NAME)==null ? "" : "") +
			");\"", true, _btnStr);
	}

	/***
	 * Generate an html submit anchor using a gif and an ALT
	 */
	@Override
	public String getSubmit(MessageBundle.ImageMapLink imgMap, boolean bButton) {
		// Same as getSubmit(boolean), except the caller's image map replaces the icon set in the
		// constructor.
		return UtilBean.getSubmitButtonJS(imgMap, _alt,
			(_tabIdx != 32768 ? "tabindex=" + _tabIdx + " " : "") +
			(" oncontextmenu=\""+(this.getContextMenu()!=null?"'"+this.getContextMenu()+"'" :"")+"\" onclick=\"")  +
			(this.getConfirm()!=null?"if(!confirm('"+this.getConfirm()+"'))return false;":"")+
			"return "+ JS_FCT_NAME + "(document." + FORM_NAME +
			"," + (_expMap.get(CATALOG_ID_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS((_expMap.get(CATALOG_ID_PARAM_NAME)==null ? ""+ _catalogId : _expMap.get(CATALOG_ID_PARAM_NAME).toString())) + (_expMap.get(CATALOG_ID_PARAM_NAME)==null ? "" : "") + "," +
			(_expMap.get(CTR_ID_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS((_expMap.get(CTR_ID_PARAM_NAME)==null ? ""+ _ctrId : _expMap.get(CTR_ID_PARAM_NAME).toString())) + (_expMap.get(CTR_ID_PARAM_NAME)==null ? "" : "") + "," +
			(_expMap.get(SELECTED_CATEGORY_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS((_expMap.get(SELECTED_CATEGORY_PARAM_NAME)==null ? ""+ _selectedCategory : _expMap.get(SELECTED_CATEGORY_PARAM_NAME).toString())) + (_expMap.get(SELECTED_CATEGORY_PARAM_NAME)==null ? "" : "") +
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
			(_expMap.get(CTR_ID_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS((_expMap.get(CTR_ID_PARAM_NAME)==null ? ""+ _ctrId : _expMap.get(CTR_ID_PARAM_NAME).toString())) + (_expMap.get(CTR_ID_PARAM_NAME)==null ? "" : "") + "," +
			(_expMap.get(SELECTED_CATEGORY_PARAM_NAME)==null ? "" : "") + StringUtils.escapeForJS((_expMap.get(SELECTED_CATEGORY_PARAM_NAME)==null ? ""+ _selectedCategory : _expMap.get(SELECTED_CATEGORY_PARAM_NAME).toString())) + (_expMap.get(SELECTED_CATEGORY_PARAM_NAME)==null ? "" : "") +
			  ");\">" + StringUtils.preserveSpaceRuns(text) + "</a>";
	}


	/***
	 * Generate a form field for adding to the page for handling the webaction.
	 *
	 * @return The form field for adding to the page.
	 */
	public static String getForm(BackLink bl)
	{
		// TARGET is never assigned in this class, so the form is built with a null target. Use
		// getForm(BackLink, String) to set one.
		return WebAction.getForm(new String[]{CATALOG_ID_PARAM_NAME, CTR_ID_PARAM_NAME, SELECTED_CATEGORY_PARAM_NAME}, FORM_NAME, DOIT, ACTION, TARGET, bl);
	}

	/***
	 * Generate a form field for adding to the page for handling the webaction.
	 *
	 * @return The form field for adding to the page.
	 */
	public static String getForm(BackLink bl,String target)
	{
		return WebAction.getForm(new String[]{CATALOG_ID_PARAM_NAME, CTR_ID_PARAM_NAME, SELECTED_CATEGORY_PARAM_NAME}, FORM_NAME, DOIT, ACTION, target, bl);
	}

	/***
	 * Generate javascript functions to be added to the page for handling the webaction.
	 *
	 * @return The javascript functions to be added to the page.
	 */
	public static String getJSAction()
	{
		// The parameter array here and in getForm must list the names in the order the submit
		// strings pass the values.
		return WebAction.getJSAction(new String[]{CATALOG_ID_PARAM_NAME, CTR_ID_PARAM_NAME, SELECTED_CATEGORY_PARAM_NAME}, JS_FCT_NAME);
	}

	/***
	 * Generate javascript functions to be added to the page for handling the webaction.
	 *
	 * @return The javascript functions to be added to the page.
	 */
	public static String getJSAction(boolean setUpBackLink)
	{
		return WebAction.getJSAction(new String[]{CATALOG_ID_PARAM_NAME, CTR_ID_PARAM_NAME, SELECTED_CATEGORY_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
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
		return getForm(bl) + getJSAction(new String[]{CATALOG_ID_PARAM_NAME, CTR_ID_PARAM_NAME, SELECTED_CATEGORY_PARAM_NAME}, JS_FCT_NAME);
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
		return getForm(bl) + getJSAction(new String[]{CATALOG_ID_PARAM_NAME, CTR_ID_PARAM_NAME, SELECTED_CATEGORY_PARAM_NAME}, JS_FCT_NAME, jsSubmitFunction);
	}

	/***
	 * Both the form and the javascript functions to add to the page.
	 * This is a static convenience method.
	 *
	 * @return The form and the javascript functions to add to the page.
	 */
	public static String getFormAndJS(BackLink bl, boolean setUpBackLink)
	{
		return getForm(bl) + getJSAction(new String[]{CATALOG_ID_PARAM_NAME, CTR_ID_PARAM_NAME, SELECTED_CATEGORY_PARAM_NAME}, JS_FCT_NAME, setUpBackLink);
	}

}

/*
 * Builds the HTML for a page-customization form: a four-column table holding the page name and a
 * delete button, a multi-select list of all modules beside a list of the modules already on the
 * page, add/remove and up/down buttons, and a commit button. getScreenHTML drives everything,
 * reading the page name, all modules and the page's module instances through the context's
 * database connection and company id. For each instance on the page, getUserListValuesTexts groups
 * its parameter rows, adds four reserved entries, loads the instance's class by name and asks it
 * for a display name. The buttons call client-side script functions that act on a form named
 * pgc_form.
 */
package com.ibm.ccd.customization.common2;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenPgcPgcPageCustomization;
import com.ibm.ccd.common.gendb.GenPgcPgcPageCustomizationTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.JSEventHandler;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * This class will populate a form to edit an existing page or create a new page.
 */
public class CustomizePage {
    public static final String copyright = "Licensed Material - Property of Acme Software , 5724-I68. "
	+ "Copyright Acme Software 2000, 2007 - All Rights Reserved. "
	+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
	+ "GSA ADP Schedule Contract with Acme Software";
    private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/customization/common2/CustomizePage.java#1 $";
    private static final String cvsTagName = "$Name$";

    /**
     * Returns the stored name for page_id, or the localized "new page" message when no row exists,
     * so a page that has not been saved still gets a label.
     */
    private static String getPageName(AustinContext ctx, int page_id) throws AustinException {
	String[] params = new String[1];
	GenPgcPgcPageCustomization dbRes;

	dbRes = GenPgcPgcPageCustomizationTable.getByPageId(ctx.getDBContext(), ctx.getCompanyId(), page_id);
	return ((dbRes != null) ? dbRes.getPageName() : ctx.getMessage(ResourceList.CUSTOMIZATION_INFO_NEW_PAGE, null));
    }

    private static String[][] getAllModules(AustinContext ctx) throws AustinException {
	return QueryExec.getAllModules(ctx.getDBContext(), ctx.getCompanyId());
    }

    private static String[][] getPageModule(AustinContext ctx, int page_id) throws AustinException {
	return QueryExec.getPageModules2(ctx.getDBContext(), ctx.getCompanyId(), page_id);
    }

    /**
     * Builds the option lists for the page's current modules: element 0 holds instance ids and
     * element 1 display names, each starting with a blank header entry. It relies on the rows
     * coming back grouped by instance id in column 0 and, within an instance, by parameter name in
     * column 5, with the value in column 6 and the module class name in column 4.
     */
    private static String[][] getUserListValuesTexts(AustinContext ctx, int page_id, int subMenu, int effCmpId, int user_id) throws AustinException {
	ArrayList values, texts;
	String[] valuesArray = Const.JAVA_LANG_STRING_EMPTY_ARRAY;
	String[] textsArray = Const.JAVA_LANG_STRING_EMPTY_ARRAY;
	String[][] dbRes;

	int iNames, iValues, iRow;
	ArrayList modParamValues;
	HashMap modParams;
	Class moduleClass;
	UserModule moduleClassObj;
	String modInstanceName;

	values = new ArrayList();
	texts = new ArrayList();

	// The header entry has an empty value, so the first real instance sits at index 1 in both
	// lists.
	values.add("");
	texts.add("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
		  + ctx.getMessage(ResourceList.CUSTOMIZATION_INFO_SELECTED_MODULES, null)
		  + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
	dbRes = getPageModule(ctx, page_id);
	for (iRow = 0; iRow < dbRes.length; iRow++) {
	    /* Get a list of all the parameters for the instance */
	    modParams = new HashMap();
	    // Walks the run of rows that share this instance id; each pass collects one parameter
	    // name.
	    for (iNames = iRow; iNames < dbRes.length && dbRes[iNames][0].equals(dbRes[iRow][0]); iNames++) {
		modParamValues = new ArrayList();
		// Gathers values from consecutive rows with the same instance and the same parameter name;
		// a null value is normalised by checkString before it is stored.
		for (iValues = iNames; iValues < dbRes.length
		      && dbRes[iValues][0].equals(dbRes[iRow][0])
		      && StringUtils.checkString(dbRes[iValues][5], "")
			 .equals(dbRes[iNames][5]);
		     iValues++)
		    modParamValues.add(StringUtils.checkString(dbRes[iValues][6]));
		// Leaves iNames on the last row of this name so the loop increment lands on the next name;
		// for example, if rows 2 to 4 share a name, iValues stops at 5, iNames becomes 4 and then
		// 5.
		iNames = iValues > iNames ? iValues - 1 : iNames;
		modParams.put(dbRes[iNames][5], modParamValues);
	    }
	    // Leaves iRow on the instance's last row, so dbRes[iRow] below still belongs to this
	    // instance and the outer increment moves to the next one; for example, if rows 0 to 2 are
	    // one instance, iNames stops at 3 and iRow becomes 2.
	    iRow = iNames > iRow ? iNames - 1 : iRow;

	    /* Add extra arguments to the list too */
	    modParamValues = new ArrayList();
	    // Keys wrapped in double underscores pass the instance id, submenu, effective company id
	    // and user id to the module alongside its stored parameters.
	    modParamValues.add(dbRes[iRow][0]); /* Instance ID */
	    modParams.put("__instance_id__", modParamValues);

	    modParamValues = new ArrayList();
	    modParamValues.add("" + subMenu); //submenu
	    modParams.put("__subMenu__", modParamValues);

	    modParamValues = new ArrayList();
	    modParamValues.add(Integer.toString(effCmpId));
	    modParams.put("__effCmpId__", modParamValues);

	    modParamValues = new ArrayList();
	    modParamValues.add(Integer.toString(user_id));
	    modParams.put("__user_id__", modParamValues);


	    /* Get the module instance name */
	    try {
		// Loads the class named in column 4 through its no-argument constructor; it must implement
		// UserModule. Any failure here, including a missing class, a failed cast or an exception
		// from getModuleName, gives an empty label instead of aborting the page.
		moduleClass = Class.forName(dbRes[iRow][4]);
		moduleClassObj = (UserModule)moduleClass.newInstance();
		modInstanceName = moduleClassObj.getModuleName(modParams);
	    }
	    catch (Exception e) {
		modInstanceName = "";
	    }

	    values.add(dbRes[iRow][0]);
	    texts.add(modInstanceName);
	}
	// Passing a zero-length array makes toArray allocate a String array of the list's size.
	valuesArray = (String[])(String[])values.toArray(valuesArray);
	textsArray = (String[])(String[])texts.toArray(textsArray);
	return new String[][]{ valuesArray, textsArray };
    }

    /**
     * Assembles the whole form into a four-column table and returns its HTML; the resulting lists
     * and buttons expect a form named pgc_form.
     */
    public static String getScreenHTML(HttpServletRequest request, AustinContext ctx, int page_id, int subMenu, int effCmpId, int user_id) throws AustinException  {
	String[] cols;
	int[] colSpan;
	TableBean pgcTable = new TableBean(request, subMenu, ctx.getMessage(ResourceList.CUSTOMIZATION_INFO_CUSTOMIZE_PAGE_PREFERENCES, null), 4, null, null);
	String page_name;
	String[] values, texts, userListValuesTexts[];
	SelectInputCtrl ctrl;
	String[][] resAll;

	int i;

	page_name = CustomizePage.getPageName(ctx, page_id);

	/********** The Page Name / Delete Page Button Row ***************/
	cols = new String[2];
	colSpan = new int[2];

	// Apostrophes in the page name become &#39; and the text passes through getRidOfLessThan
	// before it is inserted into the localized message.
	cols[0] = "<center>" + ctx.getMessage(ResourceList.CUSTOMIZATION_INFO_PAGE_NAME, new Object[]{ StringUtils.getRidOfLessThan(StringUtils.replaceString(page_name, "'", "&#39;"))}) + "</center>";
	cols[1] =  UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON_LONG), ctx.getMessage(ResourceList.CUSTOMIZATION_INFO_DELETE_PAGE, null), "onclick='deletePage(); return false'", true, ctx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_DELETE).toString());
	// The name spans three columns and the delete button the fourth, filling the table's four
	// columns.
	colSpan[0] = 3;
	colSpan[1] = 1;

	pgcTable.addRow(cols, colSpan);


	/******* Add/Remove/Up/Down Selected Modules Rows ************/
	cols = new String[4];

	resAll = CustomizePage.getAllModules(ctx);

	// One extra slot holds the header entry at index 0; module i goes to index i + 1, labelled as
	// column 1 followed by column 2 in parentheses.
	values = new String[resAll.length + 1];
	texts = new String[resAll.length + 1];
	values[0] = "";
	texts[0] = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
		 + ctx.getMessage(ResourceList.CUSTOMIZATION_INFO_AVAILABLE_MODULES, null)
		 + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;";
	for (i = 0; i < resAll.length; i++) {
	    values[i + 1] = resAll[i][0];
	    texts[i + 1] = resAll[i][1] + " (" + resAll[i][2] + ")";
	}
	ctrl = new SelectInputCtrl(ctx, "availableList", texts, values);
	ctrl.setSize(10);
	ctrl.setStyle(SelectInputCtrl.STYLE_MULTI_LIST);
	// Registers the same copy script the Add button uses as an event handler on the available
	// list.
	ctrl.addJSEventHandler(1,
		new JSEventHandler("copyOptionHoriz(document.pgc_form.availableList, document.pgc_form.userList); return false;"));
	cols[0] = ctrl.toString();

	cols[1] = "<center>" + UtilBean.getSubmitButtonJS(ctx, ctx.getMap(ResourceList.PER_MAP_ADD), "onclick='copyOptionHoriz(document.pgc_form.availableList, document.pgc_form.userList); return false'", true) + "</center>"
		+ "<br>"
		+ "<center>" + UtilBean.getSubmitButtonJS(ctx, ctx.getMap(ResourceList.PER_MAP_REMOVE), "onclick='removeSelectedOption(document.pgc_form.userList); return false'", true) + "</center>";

	userListValuesTexts = getUserListValuesTexts(ctx, page_id, subMenu, effCmpId, user_id);
	ctrl = new SelectInputCtrl(ctx, "userList", userListValuesTexts[1], userListValuesTexts[0]);
	ctrl.setSize(10);
	ctrl.setStyle(SelectInputCtrl.STYLE_MULTI_LIST);
	// Sorting is turned off so the list keeps the page's module order, which the up and down
	// buttons rearrange.
	ctrl.setSorted(false);
	cols[2] =  ctrl.toString();

	cols[3] = "<center>" + UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_UP_BUTTON), "onclick='moveOptionVert(document.pgc_form.userList, \"up\"); return false'", true, null) + "<br>" +
	    UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_DOWN_BUTTON), "onclick='moveOptionVert(document.pgc_form.userList, \"down\"); return false'", true, null) + "</center>";

	pgcTable.addRow(cols);


	/********** The Commit Row ***********/
	cols = new String[1];
	colSpan = new int[1];

	// The commit button submits pgc_form and spans all four columns.
	cols[0] = "<center>" + UtilBean.getSubmitButton(ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON), ctx.getMessage(ResourceList.CUSTOMIZATION_INFO_SAVE_CHANGES_TO_PAGE, null), "pgc_form", true, null) + "</center>";
	colSpan[0] = 4;

	pgcTable.addRow(cols, colSpan);


	return pgcTable.displayTable();
    }
}

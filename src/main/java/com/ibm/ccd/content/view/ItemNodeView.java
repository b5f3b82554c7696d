/*
 * Adds creation buttons to an item list's button bar: an add item button backed by its own form,
 * and a script button that posts the list's action form with the bulk add action.
 */
package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.web.webactions.gen.AddItemWA;
import com.ibm.ccd.content.interfaces.ICatalog;

/**
 * Buttons for creating the items of a catalog.
 */
public class ItemNodeView
{
	public final static String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * Adds the add item button (bAdd) and the bulk add button (bBulkAdd) for new items of the
	 * catalog in the given category tree and category. The add item button brings its own form,
	 * which returns to backLink; the bulk add button posts the page's action_items_form with the
	 * bulk_add action (see ItemAction).
	 */
	public static void displayAddBulkAddButton(ButtonList buttonList, BackLink backLink, ICatalog ctg, int ctrId,
			int catId, boolean bAdd, boolean bBulkAdd)
	{
		// The context supplies the localized texts of the bulk add button.
		AustinContext ctx = AustinContext.getCurrentContext();
		if (bAdd)
		{
			// The form and its script go into the same button string, ahead of the submit control,
			// so the add button carries its own form.
			buttonList.addButton(AddItemWA.getFormAndJS(backLink) + new AddItemWA(ctg.getId(), ctrId, catId).getSubmit(true));
		}
		if (bBulkAdd)
		{
			// The script needs a form named action_items_form with an action_doit field on the
			// page; returning false stops the button from doing anything more after the submit.
			buttonList.addButton(UtilBean.getSubmitButtonJS(ctx.getMessage(ResourceList.CONTENT_INFO_BULK_ADD),
					"onClick='var f = document.action_items_form; f." + ItemAction.PARAM_ACTION_DOIT
							+ ".value = \"bulk_add\"; f.submit(); return false'",
					true, ctx.getMessage(ResourceList.CONTENT_INFO_BUTTON_STRING_BULK_ADD)));
		}
	}
}

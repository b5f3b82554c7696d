/*
 * Tells whether a request carries an item list action, using the action_doit parameter shared with
 * the buttons that post it.
 */
package com.ibm.ccd.content.view;

import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * Actions on the items listed by ItemSetView. They are posted through the list's
 * action_items_form, whose action_doit field names the action (bulk_add, for instance).
 */
public class ItemAction
{
	public final static String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * ItemNodeView's bulk add script sets the form field of this name.
	 */
	public final static String PARAM_ACTION_DOIT = "action_doit";

	/**
	 * True when the request posts an action on the listed items, rather than showing the list.
	 */
	public static boolean actionable(HttpServletRequest request)
	{
		// A missing or empty parameter means no action; any other value, such as bulk_add, means
		// one.
		return StringUtils.checkString(request.getParameter(PARAM_ACTION_DOIT), "").length() > 0;
	}
}

/*
 * A select bean for choosing several users at once, where the chosen ids and names are written
 * into a UserIdsBean. getCurrent emits a script and a form with a read-only names field, a hidden
 * user_ids field and a button that opens a popup selection page. The script's setupNames(ids,
 * names) fills both fields for whichever page calls it. doSelect passes the posted ids and names
 * to UserIdsBean.getById. getAfter shows the bean's user names, or a "no users selected" message
 * when there are none.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.UserIdsBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INamed;

import javax.servlet.http.HttpServletRequest;

/**
 * <p>Title: SelectUserIds </p>
 * <p>Description:This class allows the use to enter users
 * </p>
 */
public class SelectUserIds extends ISelectBeanAdapter {

	public static final String copyright =
			"Example Confidential OCO Source Materials, 5725-E59. "
					+ "Copyright Example Corp. 2000, 2020 All Rights Reserved. "
					+ "The source code for this program is not published or "
					+ "otherwise divested of its trade secrets, irrespective of "
					+ "what has been deposited with the U.S. Copyright Office.";

	/**
	 * The text the names field starts with; it is set only in the constructor, to the "no users
	 * selected" message.
	 */
	private String selectedNames;
	/**
	 * The passed INamed cast to UserIdsBean; doSelect fills it and getAfter reads its userNames.
	 */
	UserIdsBean usb = null;

	public SelectUserIds(INamed usb) {

		// This runs before the message lookup that sets selectedNames below.
		setAustinContext();

		this.usb = (UserIdsBean) usb;

		prefix = "select_user_id";

		selectedNames = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_NO_USERS_SELECTED);

	}

	public StringBuffer getBefore() {
		StringBuffer table = new StringBuffer("\n<table border=0><tr>\n");
		table.append("<td>" +
				AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SELECT_USERS) +
				"</td>\n");
		table.append("</tr></table>\n");
		return table;
	}

	public StringBuffer getCurrent(HttpServletRequest request) throws
	AustinException {

		StringBuffer table = new StringBuffer("\n<table border=0><tr>\n");

		// create a local buffer to output preceding javascript
		StringBuffer js = new StringBuffer("");

		// win_dist persists across clicks, so openUserIdsWin reuses an open popup and opens a new
		// one only when none exists or the last one was closed.
		js.append("<script language=\"JavaScript\">\n" +
				"var win_dist = null;\n\n" +
				"function openUserIdsWin() {\n" +
				"    if (win_dist == null || win_dist.closed) {\n" +
				"        win_dist = openTrigoPopupWin('" +
				Tools.getURL(ResourceList.PAGE_OBJ_SELECT_USER_IDS) +
						"');\n" +
						"    }\n" +
						"}\n\n" +
						"function closeWin() {\n" +
						"    if (win_dist != null && !win_dist.closed)\n" +
						"        win_dist.close();\n" +
						"}\n\n" +
						"function setupNames(ids, names) {\n" +
						"    var f = document.select_user_ids_form;\n" +
						"    f.usernames.value = names;\n" +
						"    f.user_ids.value = ids;\n" +
						"    f.usernames.focus();\n" +
						"}\n\n" +
						"</script>\n");


	    AustinContext currentContext = AustinContext.getCurrentContext();

		// The hidden sequence and doit fields tie the post back to this bean. user_ids stays empty
		// until setupNames fills it, and the names field blurs on focus so it cannot be typed
		// into.
		table.append("<form method=post name=select_user_ids_form onsubmit='return true'>\n" +
				"<input type=hidden name=sequence value= '" + nextSequence + "'>\n" +
				"<input type=hidden name=\"doit\" value=\"" + getSelectBeanString() + "\">\n" +
				"<input type=hidden name=user_ids>\n" +

				"<td>" +
				currentContext.getMessage(ResourceList.COMMON_INFO_SELECT_USERS) +
				" <input class=\"form\" type=textfield size=50 name=usernames onfocus='blur()' value=\"" +
				selectedNames +
				"\"></td>\n" +

		"<td>" + UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getImage(1683),
				"onclick='openUserIdsWin(); return false'", true, null) +
				"</td><td>" + UtilBean.getSubmitButton(AustinContext.getCurrentContext().getImage(ResourceList.SELECTBEANS_IMAGE_SELECT_BUTTON),
						"select_user_ids_form", true,
						currentContext.getMessage(ResourceList.
								CONTENT_INFO_BUTTON_STRING_SELECT)) +
								"</td></form>\n");

		table.append("</tr></table>\n");

		// append table to our javascript buffer
		js.append(table);

		// The form table is appended after the script, so the returned buffer puts the script
		// first.
		return js;

	}

	public StringBuffer getAfter() {
		StringBuffer table = new StringBuffer("\n<table border=0><tr>\n");

		AustinContext       currentContext = AustinContext.getCurrentContext();

		// An empty userNames string shows the localized "no users selected" message instead of a
		// blank.
		table.append("<td>" +
				currentContext.getMessage(ResourceList.COMMON_INFO_SELECT_USERS_WITH_PARAM,
						new Object[] {usb.userNames.
				equals("") ?
						currentContext.getMessage(ResourceList.COMMON_INFO_NO_USERS_SELECTED) :
							usb.userNames}) +
			"</td>\n");
		table.append("</tr></table>\n");
		return table;
	}

	public void doSelect(HttpServletRequest request) throws AustinException {

		setRequest(request);

		// user_ids is checked without a default while usernames defaults to "", and both go to
		// getById unchanged.
		usb.getById(StringUtils.checkString(request.getParameter("user_ids")),
				StringUtils.checkString(request.getParameter("usernames"), ""));

	}

}

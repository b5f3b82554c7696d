/*
 * Renders an alerts panel as an HTML string for the current user and company. It loads the user's
 * regular alerts and actionable entries and turns each into a four-column table row with a level
 * icon, group name, date and clickable description. It then appends two hidden forms that the
 * emitted JavaScript submits when a description is clicked. Parameters come from the params map,
 * and database access goes through the current thread's resource. Any AustinException raised
 * inside the try block becomes an error block appended after the HTML already built.
 */
package com.ibm.ccd.common.per.modules;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ActionableStatusEnum;
import com.ibm.ccd.common.enums.gen.AlertLevelEnum;
import com.ibm.ccd.common.enums.gen.RecipientTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.gendb.GenEvtActActionables;
import com.ibm.ccd.common.gendb.GenEvtActActionablesTable;
import com.ibm.ccd.common.gendb.GenEvtAldAlertDescription;
import com.ibm.ccd.common.gendb.GenEvtAldAlertDescriptionTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.customization.common2.ModuleTools;
import com.ibm.ccd.customization.common.UserModule;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class AlertsModule implements UserModule {

    public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Systems 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * The module offers no configuration form, so the parameter form is always empty.
     */
    public String getParamFormHTML(String paramPrefix, HashMap params) {
	return "";
    }

    public String getModuleHTML(HttpServletRequest request, HashMap params) {

		AustinContext ctx = AustinContext.getCurrentContext();

		StringBuffer sb = new StringBuffer(5000);

		ArrayList tableRowVec = new ArrayList();

		// Parsed outside the try block, so a non-numeric __subMenu__ value raises
		// NumberFormatException to the caller instead of producing the error message; "1" is
		// passed to getParamVal as the fallback.
		int subMenu = Integer.parseInt(ModuleTools.getParamVal(params,
			"__subMenu__", "1"), 10);
		int userId = Checks.checkUserId(ModuleTools.getParamVal(params,
			"__user_id__", "default"));
		int cmpId = Checks.checkCompanyId(ModuleTools.getParamVal(params,
			"__effCmpId__", "default"));

    //imagenes new_look
    HashMap hmNew = new HashMap(4);
    // Maps each alert level's database value to the icon file shown in the first column; a level
    // missing from this map yields null, which string concatenation writes as the text null inside
    // the image path.
    hmNew.put(AlertLevelEnum.ERROR_ENUM.db,"alert_error_icon.gif");
    hmNew.put(AlertLevelEnum.INFORMATION_ENUM.db,"alert_info_icon.gif");
    hmNew.put(AlertLevelEnum.SYSTEM_ENUM.db,"alert_system_icon.gif");
    hmNew.put(AlertLevelEnum.WARNING_ENUM.db,"alert_warning_icon.gif");
    hmNew.put(AlertLevelEnum.ACTIONABLE_ENUM.db,"alert_actionable_icon.gif");



    try {

	// get all the regular alerts for this person

	GenEvtActActionables[] alerts = null;
		String[][] alerts2 = null; 

	// Both lookups receive the deleted status value, and their results are rendered in separate
	// loops below: the typed alert records first, then the string rows of actionables.
	alerts = GenEvtActActionablesTable.getByRecipientStatus(
	    ThreadResource.getResourceForCurrentThread().getDBContext(),
	    cmpId, RecipientTypeEnum.USER_ENUM.db, userId,
	    ActionableStatusEnum.DELETED_ENUM.db);

	// get any actionables for this person

	alerts2 = QueryExec.getActionablesForUser(ThreadResource
		.getResourceForCurrentThread().getDBContext(), cmpId,
		userId, ActionableStatusEnum.DELETED_ENUM.db);

	// The no-alerts message is shown only when both lists are empty; otherwise the script, table
	// and forms are all emitted.
	if ((alerts.length + alerts2.length) == 0) {
	    sb.append("&nbsp;&nbsp; "
		    + ctx.getMessage(ResourceList.COMMON_INFO_NO_ALERTS_FOUND)
		    + "<br>");
	} else {
	    // The onclick handlers in the description column call these two functions, which fill the
	    // hidden inputs of the forms appended after the table and submit them, so the form and
	    // input names here must match those forms.
	    sb
			.append("\n<script language='JavaScript'>\n"
				+ " function detail_alert_subscription(id)\n"
				+ " {\n"
				+ "     var f = document.detail_alert_form;\n"
				+ "     f.alert_id.value = id;\n"
				+ "     f.submit();\n"
				+ "     return true;\n"
				+ " }\n"
				+ " \n"
				+ " function alert_actionables(actionType, level)\n"
				+ " {\n"
				+ "     var f = document.alert_actionables_form;\n"
				+ "     f.event_group.value = actionType;\n"
				+ "     f.event_level.value = level;\n"
				+ "     f.submit();\n"
				+ "     return true;\n"
				+ " }\n"
				+ " </script>");

	    // build the table
	    String[] names = {
		    ctx.getMessage(ResourceList.COMMON_INFO_LEVEL),
		    ctx.getMessage(ResourceList.COMMON_INFO_GROUP),
		    ctx.getMessage(ResourceList.COMMON_INFO_AUSTINBEANS_DATE),
		    ctx
			    .getMessage(ResourceList.COMMON_INFO_ALERT_DESCRIPTION) };

	    // One array is refilled for every row, and each loop overwrites all four cells before
	    // calling addRow.
	    String[] row_5c = new String[names.length];

	    TableBean table = new TableBean(request, subMenu, null,
		    names.length, names, null);

	    // add the regular alerts

	    for (int i = 0; i < alerts.length; i++) {
		// A separate lookup per alert fetches the description text by the alert's description id.
		GenEvtAldAlertDescription ald = GenEvtAldAlertDescriptionTable
			.getById(ThreadResource.getResourceForCurrentThread()
				.getDBContext(), alerts[i].getDescSubId());

		row_5c[0] = "<center><img src='" + "/images/newlook/"
			+ hmNew.get(alerts[i].getLevel()) + "' border=0 align=center></center>";
		// gets the global mesage based in the eventGroup name

		String evtGrpName = alerts[i].getEventGroupName();
		// Starts as the escaped raw group name and is kept when no entry in EventXML.groups
		// matches.
		String evtDispName = escapeHtml(evtGrpName);

		// Linear search over the known group names; groupsIndex is read at the same position, so
		// the two arrays act as parallel lists, and the first match wins and replaces the name
		// with its localized message.
		for (int z = 0; z < EventXML.groups.length; z++) {
		    if (evtGrpName.equals(EventXML.groups[z])) {
			String evtMsgId = EventXML.groupsIndex[z];

			evtDispName = ctx.getMessage(ResourceList.getId(
				evtMsgId));
			break;
		    }

		}
		row_5c[1] = evtDispName;

		row_5c[2] = ThreadResource.getResourceForCurrentThread()
			.getDateContext().formatDateAsUserSpecified(
				alerts[i].getTimeStamp(), true);
		// The href is empty and the handler returns false, so a click only runs
		// detail_alert_subscription with the numeric alert id.
		row_5c[3] = "<a href='' "
			+ "onclick='detail_alert_subscription("
			+ alerts[i].getId() + "); " + "return false'>"
			+ escapeHtml(ald.getAlertDescription()) + "</a>";
		table.addRow(row_5c);
	    }

	    for (int i = 0; i < alerts2.length; i++) {
		// Actionable rows are string arrays read as [0] group name, [1] level value, which is also
		// the icon key, and [2] description.
		row_5c[0] = "<center><img src='"
			+ "/images/newlook/"
			+ hmNew.get(alerts2[i][1]) + "' border=0 align=center></center>";
		row_5c[1] = escapeHtml(alerts2[i][0]); // Event Group Name
		row_5c[2] = ""; // blank
		// Group and level go into double-quoted JavaScript strings inside a single-quoted
		// attribute, so they pass through escapeJs, while the visible description uses escapeHtml.
		row_5c[3] = "<a href='' " + "onclick='alert_actionables("
			+ "\"" + escapeJs(alerts2[i][0]) + "\", " + "\"" + escapeJs(alerts2[i][1])
			+ "\"); " + "return false'>" + escapeHtml(alerts2[i][2])
			+ "</a>";
		table.addRow(row_5c);

	    }

	    sb.append(table.displayTable());

	    sb
		    .append(" <form method=post name=detail_alert_form action='"
			    + Tools.getURL(ResourceList.PAGE_OBJ_ALERT_DETAIL)
			    + "'> <input type=hidden name=alert_id> </form> "
			    + " <form method=post name=alert_actionables_form action='"
			    + Tools
				    .getURL(247)
			    + "'> <input type=hidden name=event_group> <input type=hidden name=event_level>"
			    + " <input type=hidden name=user_id value=" + userId
			    + "> </form>");

	}
    } catch (AustinException e) {
	// Output built before the failure stays in the buffer, so the error block can appear after a
	// partly written script or table.
	sb
	     .append(UtilBean.showError(ctx.getMessage(
			    ResourceList.COMMON_ERROR_RETRIEVING_ALERT),
		  		    e));
    }

    return (sb.toString());

	}

  public String getModuleName(HashMap params) {
	return (""
		+ AustinContext.getCurrentContext()
			.getMessage(ResourceList.ADMIN_INFO_ALERTS_MODULE_TXT, null) + "");
    }


    public void cleanUpInstance(HashMap params) {
    }

    /**
     * Escapes the five HTML-special characters; a null input becomes the text "null". For example,
     * a<b&"c" becomes a&lt;b&amp;&quot;c&quot;.
     */
    private static String escapeHtml(String s) {
	String str = String.valueOf(s);
	StringBuilder out = new StringBuilder(str.length());
	for (int i = 0; i < str.length(); i++) {
	    char c = str.charAt(i);
	    switch (c) {
		case '&': out.append("&amp;"); break;
		case '<': out.append("&lt;"); break;
		case '>': out.append("&gt;"); break;
		case '"': out.append("&quot;"); break;
		case '\'': out.append("&#39;"); break;
		default: out.append(c);
	    }
	}
	return out.toString();
    }

    private static String escapeJs(String s) {
	String str = String.valueOf(s);
	StringBuilder out = new StringBuilder(str.length());
	for (int i = 0; i < str.length(); i++) {
	    char c = str.charAt(i);
	    if (Character.isLetterOrDigit(c) || c == ' ' || c == '_' || c == '-' || c == '.') {
		out.append(c);
	    } else {
		out.append(String.format("\\u%04x", (int) c));
	    }
	}
	return out.toString();
    }

}

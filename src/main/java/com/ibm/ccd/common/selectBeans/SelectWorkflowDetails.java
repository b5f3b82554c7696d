/*
 * A page that edits a workflow's step details. getCurrent renders a table with one row per
 * non-null step, where each row has a timeout field, a read-only approver-names field and a hidden
 * approver-ids field, plus script that exchanges approver choices with a popup page. The fields
 * are named TIMEOUT_i, APPROVER_i and APPROVER_IDS_i, where i is the step's index in getSteps().
 * doSelect walks the steps the same way and reads the same names, so both must keep the same
 * indexing. getUserNamesString turns a comma-separated id list into quoted user names.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.WorkflowInstanceBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenWflStdStepDef;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.AustinTokenizer;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

public class SelectWorkflowDetails
    extends ISelectBeanAdapter {

	public static final String copyright =
			"Example Confidential OCO Source Materials, 5725-E59. "
					+ "Copyright Example Corp. 2000, 2020 All Rights Reserved. "
					+ "The source code for this program is not published or "
					+ "otherwise divested of its trade secrets, irrespective of "
					+ "what has been deposited with the U.S. Copyright Office.";

	/**
	 * Source of the workflow whose steps are listed; a null constructor argument is replaced by
	 * the session's WorkflowInstanceBean.
	 */
	WorkflowInstanceBean m_wflInstBean;

	boolean m_bShowNew = true;

	/**
	 * Passed to TableBean as its sub-menu argument.
	 */
	private int subMenu = -1;
	/**
	 * getCurrent's parameter of the same name shadows this field, so the table uses the request
	 * passed to getCurrent.
	 */
	private HttpServletRequest request = null;

	/**
	 * SelectWorkflowDetails
	 * @param wfl WorkflowInstanceBean
	 * @param request HttpServletRequest
	 * @param subMenu int
	 * @throws AustinException
	 */
	public SelectWorkflowDetails(WorkflowInstanceBean wfl,
			HttpServletRequest request,
			int subMenu) throws
	AustinException {

		m_wflInstBean = wfl;
		this.subMenu = subMenu;

		this.request = request;

		if (m_wflInstBean == null) {
			m_wflInstBean = SessionBeanBasket.getWorkflowInstanceBean();
		}
		// The prefix combines "wfl_details" with the bean's getWhichString value.
		prefix = "wfl_details" + m_wflInstBean.getWhichString();
	}

	/**
	 * getBefore
	 * @return StringBuffer
	 */
	public StringBuffer getBefore() {
		StringBuffer table = new StringBuffer("\n<table border=0>\n");
		table.append("<tr><td>Select Workflow Details.</td></tr>\n");
		table.append("</table>\n");
		return table;
	}

	/**
	 * getUserName
	 * @param userId int
	 * @throws AustinException
	 * @return String
	 */
	public String getUserName(int userId) throws AustinException {
		// An id with no matching user gives "", not an exception.
		GenSecScuUser cur_user = GenSecScuUserTable.getById(ThreadResource.
				getResourceForCurrentThread().getDBContext(), userId);
		String user_name = "";
		if (null != cur_user) {
			// The name is wrapped in single quotes, so the joined list looks like 'u3','u5'.
			user_name = "\'" + cur_user.getUsername() + "\'";
		}
		return user_name;
	}

	/**
	 * getUserNamesString
	 * @param userIds String
	 * @throws AustinException
	 * @return String
	 */
	public String getUserNamesString(String userIds) throws AustinException {
		String userNames = "";
		// The first non-empty token is handled apart so that no comma comes before it. For example
		// "3,5" gives "'u3','u5'", and if id 5 is unknown it gives "'u3',". A non-numeric token
		// throws NumberFormatException.
		AustinTokenizer atok = new AustinTokenizer(userIds, ',');
		if (atok.hasMoreTokens()) {
			String tok = atok.nextToken();
			// Each token is printed to standard output.
			System.out.println("tok = " + tok);
			if (null != tok && !tok.equals("")) {
				userNames = getUserName(Integer.parseInt(tok));
			}
		}
		while (atok.hasMoreTokens()) {
			String tok = atok.nextToken();
			System.out.println("tok = " + tok);
			if (null != tok && !tok.equals("")) {
				userNames = userNames + "," + getUserName(Integer.parseInt(tok));
			}
		}
		return userNames;
	}

	/**
	 * getCurrent
	 * @param request HttpServletRequest
	 * @return StringBuffer
	 * @throws AustinException
	 */
	public StringBuffer getCurrent(HttpServletRequest request) throws
	AustinException {

		// needed to pass along
		String doit2 = StringUtils.checkStringForSecurityExposures(request.
				getParameter("doit2"), "");

		// The bean's workflow is used directly as the workflow whose steps are listed; it must not
		// be null.
		IWorkflow wflInst = m_wflInstBean.getBean();
		wflInst.getId();

		IWorkflow wfl = wflInst;

		wfl.getId();
		// Used as the table's title.
		String viewName = "Workflow details for: " + wfl.getName();

		StringBuffer strBuf = new StringBuffer("");

		// create a local buffer to output preceding javascript
		strBuf.append("<script language=\"JavaScript\">\n");
		// form.submit() does not fire the form's onsubmit handler, so saving through this function
		// skips check_wfl_form.
		strBuf.append("function save_wfl_details() {\n"
				+ "   var f = document.sel_wfl_details_form;\n"
				+ "   f.submit();\n"
				+ "}\n");
		strBuf.append("</script>\n");

	    AustinContext currentContext = AustinContext.getCurrentContext();

		// openWflWin(step) finds the hidden APPROVER_IDS_<step> field and passes its ids and the
		// step into the popup URL. postRes(step, ids, names) writes the names into APPROVER_<step>
		// and the ids into APPROVER_IDS_<step>, then closes the popup. This script block is closed
		// after check_wfl_form below.
		strBuf.append(
				"<script language=\"JavaScript\">\n" +
						"var win_appr = null;\n\n" +
						"function openWflWin(step) {\n" +
						"    var f = document.sel_wfl_details_form ;\n" +
						"    var ids = '';\n" +
						"    for (var i = 0; i < f.length; i++) {\n" +
						"        var e = f.elements[i];\n" +
						"        if (e.type == \"hidden\") {" +
						"            if (e.name == \"" +
						"APPROVER_IDS_" +
						"\" + step) {" +
						"                ids = e.value;\n" +
						"                break;\n" +
						"            }\n" +
						"        }\n" +
						"    }\n" +
						"        win_appr = openTrigoPopupWin('" +
						Tools.getURL(ResourceList.PAGE_OBJ_SELECT_PERFORMERS) +
								"?step=' + step + '&ids=' + ids);\n" +
								"}\n\n" +
								"function closeWin() {\n" +
								"    if (win_appr != null && !win_appr.closed)\n" +
								"        win_appr.close();\n" +
								"}\n\n" +
								"function postRes(step, ids, names) {\n" +
								"    var f = document.sel_wfl_details_form;\n" +
								"    for (var i = 0; i < f.length; i++) {\n" +
								"        var e = f.elements[i];\n" +
								"        var appr_names = \"" +
								"APPROVER_" + "\"" +
								" + step;\n" +
								"        if (appr_names == e.name) {\n" +
								"            e.value = names;\n" +
								"            e.focus();\n" +
								"        }\n" +
								"        var appr_ids = \"" +
								"APPROVER_IDS_" +
								"\" + step;\n" +
								"        if (appr_ids == e.name)\n" +
								"            e.value = ids;\n" +
								"    }\n" +
								"closeWin();\n" +
								"}\n\n"
				);

		// Checks text fields whose names start with APPROVER_ or TIMEOUT_ and gathers the results
		// in s, but returns true whatever s holds.
		strBuf.append("function check_wfl_form() {\n    var f = document.sel_wfl_details_form ;\n" +
				"    var s = '';\n" +
				"    for (var i = 0; i < f.length; i++) {\n" +
				"        var e = f.elements[i];\n" +
				"        if (e.type == \"text\") {" +
				"            if (e.name.indexOf(\"" +
				"APPROVER_" +
				"\") == 0) {" +
				"                s += checkText(e, '" +
				currentContext.getMessage(ResourceList.
						WORKFLOW_INFO_APPROVERS) +
						"');\n" +
						"            }\n" +
						"            if (e.name.indexOf(\"" +
						"TIMEOUT_" +
						"\") == 0) {" +
						"                s += checkInt(e, 'Timeout');\n" +
						"            }\n" +
						"        }\n" +
						"    }\n" +
						"    return true;\n" +
						"}\n</script>\n");

		// Create the form to do the save submit
		strBuf.append("<form name=sel_wfl_details_form onsubmit='return check_wfl_form()'>" +
				"<input type=hidden name=\"doit\" value=\"" +
				getSelectBeanString() + "\">\n" +
				"<input type=hidden name=\"doit2\" value=\"" + doit2 + "\">\n" +
				currentBackLinks.getIntoForm() + "\n");

		// Five headers, which match the TableBean column count and the size of cols.
		String[] headers = {"Step#",
				"Step Name",
				"Step Type",
				"TimeOut (in seconds)",
		"Approvers"};

		// Table Creation
		TableBean table1 = new TableBean(request,
				subMenu,
				viewName,
				5,
				headers,
				null,
		"");

		// cols is refilled for each row and replaced by a new array after each addRow, so no row
		// shares its array with the next.
		String[] cols = new String[5];

		// Itterate through the steps
		ArrayList al_steps = (ArrayList) wfl.getSteps();
		// The step's list index is its id, and null steps are skipped but still use up an index.
		// For example steps [A, null, B] give ids 0 and 2, the same ids doSelect uses.
		for (int i = 0; i < al_steps.size(); i++) {
			GenWflStdStepDef wsd = (GenWflStdStepDef) al_steps.get(i);
			if (null != wsd) {

				int wsd_id   = i;
				String wsd_name = wsd.getName();

				String timeOutAttribName = "TIMEOUT_" +
						wsd_name;

				String appAttribName = "APPROVER_" +
						wsd_name;
				// The form fields are named by step index rather than step name.
				String timeOutAttribId = "TIMEOUT_" +
						wsd_id;

				String appAttribId = "APPROVER_" +
						wsd_id;
				String appAttribIdsName = "APPROVER_IDS_" +
						wsd_id;

				// Both values start empty, so each row's timeout and approver fields render blank.
				String timeOutAttribValue = "";
				String appAttribValue = "";

				String attr_timeout = null;
				String attr_approvers = null;

				String appAttribIdsValue = "";

				// get user names of approvers
				if (null != attr_approvers) {
					appAttribValue = getUserNamesString(appAttribIdsValue);
				}

				int cols_cntr = 0;

				// The column order is index, name, type, timeout input, then approver input with
				// its hidden ids and a popup button.
				cols[cols_cntr++] = wsd_id + "";
				cols[cols_cntr++] = wsd_name;
				cols[cols_cntr++] = wsd.getType();

				// Timeout row
				cols[cols_cntr++] = "<input class=\"form\" type=textfield size=20 name=\'" +
				timeOutAttribId +
				"\' value=\'" +
				timeOutAttribValue +
				"\'>";

				// Populate the attribute array
				cols[cols_cntr++] = "<input class=\"form\" type=textfield size=20 name=\'" +
				appAttribId +
				"\' onfocus='blur()' value=\"" +
				appAttribValue +
				"\"><input type=hidden size=20 name=\'" +
				appAttribIdsName +
						"\' value=\'" +
						appAttribIdsValue +
						"\'>" +
						UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getImage(1683),
								"onclick='openWflWin(" +
								"\"" + wsd_id +
								"\", " +
								"\"" + appAttribIdsValue +
								"\"" +
								"); return false'",
								true, null);

				// Set the row
				table1.addRow(cols);

				// Reset the cols
				cols = new String[5];
			}
		}

		// Set the completed table
		strBuf.append(table1.displayTable());
		// The save button follows the table inside the same form.
		strBuf.append("<br>\n");

		// Save Button
		strBuf.append(UtilBean.getSubmitButtonJS(AustinContext.getCurrentContext().getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),
				"Save Workflow details",
				"onclick='save_wfl_details(); return false'",
				true, null));

		//end the form
		strBuf.append(
				"</form>\n"
				);

		return strBuf;
	}

	public StringBuffer getAfter() {
		// Fixed text, not a localized message.
		return new StringBuffer("Done Selecting Workflow details");
	}

	/**
	 * doSelect
	 * @param request HttpServletRequest
	 * @throws AustinException
	 */
	public void doSelect(HttpServletRequest request) throws
	AustinException {
		setRequest(request);

		// Set the returned values
		IWorkflow newWflInstance = m_wflInstBean.getBean();

		IWorkflow wfl = newWflInstance;

		// Itterate through the steps
		ArrayList al_steps = (ArrayList) wfl.getSteps();
		// The indexing matches getCurrent, so TIMEOUT_i and APPROVER_IDS_i name the fields
		// rendered for the same step; missing parameters become "".
		for (int i = 0; i < al_steps.size(); i++) {
			GenWflStdStepDef wsd = (GenWflStdStepDef) al_steps.get(i);
			if (null != wsd) {

				int wsd_id   = i;

				String timeOutAttribId = "TIMEOUT_" +
						wsd_id;

				String appAttribId = "APPROVER_" +
						wsd_id;

				String appAttribIdsName = "APPROVER_IDS_" +
						wsd_id;

				// Read the submitted timeout; it is not stored
				String attribTimeOutValue =
				StringUtils.checkString(request.getParameter(timeOutAttribId),
						"");

				// Read the submitted approver ids; they are not stored
				String attribIdsValue =
				StringUtils.checkString(request.getParameter(appAttribIdsName),
						"");

				wsd.getName();
			}
		}
	}

	/**
	 * setShowNew
	 * @param val boolean
	 */
	public void setShowNew(boolean val) {
		// Sets the flag that starts out true.
		m_bShowNew = val;
	}

}

/*
 * Builds the HTML and client-side JavaScript for the password section of a user profile page.
 * getHTML and getTable each create a TableBean and pair the labels from getPasswordFields with the
 * input names from getPasswordFieldNames by index, so both arrays must keep the same order and
 * length. getHTML can also add a reset button whose onclick calls check_reset_password_form, the
 * script that getJS emits; that script reads the inputs by name from a form called usr_info_form.
 */
package com.ibm.ccd.common.security.gui;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;

import javax.servlet.http.HttpServletRequest;

public class PasswordTable {
	public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	//construct
	public PasswordTable(){
	}

	// method to get password fields
	public String[] getPasswordFields(){

		// Each label is a localized message followed by the same required-field icon with &nbsp on
		// both sides; index 0 is old, 1 is new and 2 is confirm.
		AustinContext c = AustinContext.getCurrentContext();

		// required image
		String requiredSign = "&nbsp"
			+ c.getImageString(ResourceList.COMMON_IMAGE_ADD_BUTTON, c.getMessage(
			ResourceList.COMMON_INFO_REQUIRED).toString(), 16, 16, "absmiddle",
			0) + "&nbsp";

		String[] psswd_fields = { c.getMessage(
			ResourceList.COMMON_INFO_OLD_PASSWORD).toString()
			+ requiredSign,
			c.getMessage(ResourceList.COMMON_INFO_NEW_PASSWORD).toString()
				+ requiredSign,
			c.getMessage(ResourceList.COMMON_INFO_CONFIRM_PASSWORD)
				.toString()
				+ requiredSign };

		return psswd_fields;
	};

	// method to get password field names
	public static String[] getPasswordFieldNames(){

		// These names must match the fields the script in getJS reads (f.old_password and so on),
		// and their order must match getPasswordFields.
		String[] psswd_field_names = { "old_password", "new_password",
			"confirm_password" };

		return psswd_field_names;
	};

	/**
	 * Return the password reset portion of the user profile page
	 */
	public String getHTML(HttpServletRequest request, int subMenu,
		String doit, String doit2, int userIDField) {
		StringBuffer html = new StringBuffer();
		AustinContext c = AustinContext.getCurrentContext();

		boolean adminUser = false;

		// adminUser is set to true when an admin user can do things
		// associated with him
		adminUser = c.getSecurityContext().hasAccess(
			ObjectActionInfo.Security__modify_users);
		// isAdmin asks whether the target user, userIDField, has admin access in the current
		// company, not whether the viewer does.
		boolean isAdmin = 				
			c.getSecurityContext().hasAccessToObjectActionForUser(
				userIDField,c.getCompanyId(),
				ObjectActionInfo.Admin__access);
		// A viewer with modify-users rights keeps them only when the target is not an admin.
		// Otherwise only a context admin, or a user viewing their own id, gets the reset button.
		// For example, a modify-users viewer with id 7 who is not a context admin, looking at
		// admin user 5, ends with false.
		if (adminUser && !isAdmin){
			; //do nothing, point to the next if block
		}
		else {
			if (c.getSecurityContext().isAdmin()){
				adminUser = true;
			}
			else {
				adminUser = (userIDField == c.getSecurityContext().getUserId());
			}
		}
		
		//		check if the user is in LDAP. if yes can't update the password directly
		String ldapFlag = null;
		// When no profile is found, ldapFlag stays null and the inputs below stay editable.
		GenSecScuUser user_profile = GenSecScuUserTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), userIDField);
		if(user_profile!=null){
			ldapFlag = user_profile.getLdapFlag();
		}
		html = new StringBuffer("");
		String table_msg = c.getMessage(
			ResourceList.COMMON_INFO_RESET_PASSWORD).toString();

		// doit and doit2 must be non-null, since equals is called on them. "new_user" changes the
		// title and also suppresses the reset button below.
		if (doit.equals("new_user")) {
			table_msg = c
				.getMessage(ResourceList.COMMON_INFO_ENTER_PASSWORD)
				.toString();
		}

		TableBean password_table = new TableBean(request, subMenu, table_msg,
			2, null, null, "");

		String[] row_psswd = new String[2];
		String[] psswd_fields = this.getPasswordFields();
		String[] psswd_field_name = this.getPasswordFieldNames();

		for (int i = 0; i < psswd_field_name.length; i++) {
			// The old-password row (i == 0) appears only when doit2 is "usr_profile". Every other
			// screen shows only the new and confirm rows.
			if (i != 0
				|| (i == 0 && doit2.equals("usr_profile"))) {
				row_psswd[0] = psswd_fields[i];
				if(ldapFlag != null){
					
					// Only the flag "Y" makes the inputs readonly, so an LDAP user cannot type a
					// password here. Any other value, or null, gives editable inputs.
					if(ldapFlag.equals("Y")){
						row_psswd[1] = "<input type=password  readonly name="
							+ psswd_field_name[i] + " size=10 value='"
							+ "'>";
					} else{
						row_psswd[1] = "<input type=password  name="
							+ psswd_field_name[i] + " size=10 value='"
							+ "'>";
					}
				} else {
					row_psswd[1] = "<input type=password name="
					+ psswd_field_name[i] + " size=10 value='"
					+ "'>";
				}
				password_table.addRow(row_psswd);
			}
		}

		// reset button for users allowed to change this password
		if (!doit.equals("new_user") && adminUser) {
			row_psswd = new String[1];
			// The onclick passes doit2 so the script knows whether to check the old password, and
			// "return false" leaves submission to the script.
			row_psswd[0] = "<center>"
				+ UtilBean
					.getSubmitButtonJS(
						c.getMap(2118),
						c
							.getMessage(
								ResourceList.COMMON_INFO_RESET_CURRENT_USER_PASSWORD)
							.toString(),
							"onclick=' check_reset_password_form(true, \""
							+ doit2 + "\"); return false'", true, null);
			row_psswd[0] += "</center>";
			String[] args = new String[2];
			// The button row has a single cell, so colspan=2 stretches it across both table
			// columns; args[1] stays null.
			args[0] = "nowrap colspan=2";
			password_table.addRow(row_psswd, args);
		}
		html.append(password_table.displayTable() + "<p>\n");

		return html.toString();
	}

	// method to return a USer Info password table
	public String getTable(HttpServletRequest request, int subMenu,
		int userIDField) {
		StringBuffer html = new StringBuffer();
		AustinContext c = AustinContext.getCurrentContext();

		// adminUser is set to true when an admin user can do things
		// associated with him
		boolean adminUser = c.getSecurityContext().hasAccess(
			ObjectActionInfo.Security__modify_users);
		boolean isAdmin = 				
			c.getSecurityContext().hasAccessToObjectActionForUser(
				userIDField,c.getCompanyId(),
				ObjectActionInfo.Admin__access);
		if (adminUser && !isAdmin){
			; //do nothing, point to the next if block
		}
		else {
			if (c.getSecurityContext().isAdmin()){
				adminUser = true;
			}
			else {
				adminUser = (userIDField == c.getSecurityContext().getUserId());
			}
		}

		html = new StringBuffer("");
		String table_msg = c.getMessage(
			ResourceList.COMMON_INFO_ADMINISTRATION_PASSWORD).toString();

		TableBean password_table = new TableBean(request, subMenu, table_msg,
			2, null, null, "");

		String[] row_psswd = new String[2];
		String[] psswd_fields = this.getPasswordFields();
		String[] psswd_field_name = this.getPasswordFieldNames();

		for (int i = 0; i < psswd_field_name.length; i++) {
			// Here the old-password row depends on the target user having admin access, not on
			// doit2 as in getHTML.
			if (i != 0 || isAdmin) {
				row_psswd[0] = psswd_fields[i];
				row_psswd[1] = "<input type=password name="
					+ psswd_field_name[i] + " size=10 value='"
					+ "'>";
				password_table.addRow(row_psswd);
			}
		}

		html.append(password_table.displayTable() + "<p>\n");

		return html.toString();
	}
	
	//	return the user info Javascript
	public StringBuffer getJS() {

		AustinContext c = AustinContext.getCurrentContext();
		StringBuffer js = new StringBuffer("\n");

		js.append("<script language=\"JavaScript\">\n");
		
		js.append("function check_reset_password_form(submitForm, doit) {\n");
		js.append("    var f = document.usr_info_form;\n");
		js.append("    var s = \"\";\n");
		// Field checks run only when submitForm is true, while the mismatch check below runs on
		// every call.
		js.append("    if (submitForm == true)\n");
		js.append("    {\n");
		// This condition guards only the old-password statement, matching the row that getHTML
		// shows only for "usr_profile".
		js
				.append("        if (doit == \"usr_profile\")\n");
		js
				.append("            s += checkInvalidString(f.old_password, \""
						+ c
								.getMessage(
										ResourceList.COMMON_INFO_OLD_PASSWORD_LOWERCASE)
								.toString() + "\")\n");
		js.append("        s += \"\"\n");
		js.append("            + checkInvalidString(f.new_password, \""
				+ c.getMessage(
						ResourceList.COMMON_INFO_NEW_PASSWORD_LOWERCASE)
						.toString() + "\")\n");
		js
				.append("            + checkInvalidString(f.confirm_password, \""
						+ c
								.getMessage(
										ResourceList.COMMON_INFO_CONFIRM_PASSWORD_LOWERCASE)
								.toString() + "\");\n");
		js.append("    }\n");
		js
				.append("    if (f.new_password.value != f.confirm_password.value)\n");
		js
				.append("        s += \"- "
						+ c.getMessage(
								ResourceList.COMMON_INFO_PASSWORD_MISMATCH)
								.toString() + "\";\n");

		js.append("    if (s == \"\")\n");
		js.append("    {\n");
		js.append("        if (submitForm == true)\n");
		js.append("        {\n");
		// Before submitting, the script sets the form's doit field to "reset_password", so the
		// form must contain a doit input.
		js.append("            f.doit.value=\"reset_password\";\n");
		js.append("            f.submit();\n");
		js.append("        }\n");
		js.append("        return true;\n");
		js.append("    }\n");
		// Any collected messages are passed to showFormError and the function returns false, so
		// nothing is submitted.
		js.append("    showFormError(s);\n");
		js.append("    return false;\n");
		js.append("}\n\n");
		js.append("</script>\n\n");

		return js;
	}
}

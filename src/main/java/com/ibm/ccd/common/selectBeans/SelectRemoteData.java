/*
 * Collects what to fetch from a remote server and stores it in a RemoteDataBean, with a form
 * shaped by the server type. For "ftp" the form asks for filename, directory, field structure
 * (fixed width, CSV or delimited) and whether to ignore a header. For the four "db-" types it asks
 * for an instance plus either a table list or an SQL query. getCurrent returns a validation script
 * followed by the form table, doSelect copies every posted field back into the bean, and getAfter
 * summarizes the choice. Radio choices reach the server only through hidden fields that their
 * onclick handlers update.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.RemoteDataBean;
import com.ibm.ccd.common.austinBeans.ServerBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectRemoteData extends ISelectBeanAdapter {
	public static final String copyright =
		"IBM Confidential OCO Source Materials, 5725-E59. "
		+ "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
		+ "The source code for this program is not published or otherwise "
		+ "divested of its trade secrets, irrespective of what has been "
		+ "deposited with the U.S. Copyright Office.";

	/**
	 * The bean is both the source of the pre-filled values and the target of doSelect, so a
	 * re-rendered form shows the last submission.
	 */
	private RemoteDataBean remoteData = null;
	private ServerBean serverInfo = null;
	/**
	 * Refreshed from serverInfo at the start of getCurrent and getAfter.
	 */
	private String serverType = null;

	public SelectRemoteData(RemoteDataBean remoteData, ServerBean serverInfo) {
		setAustinContext();
		this.remoteData = remoteData;
		this.serverInfo = serverInfo;
		this.prefix = "data";
	}

	public StringBuffer getBefore() {
		StringBuffer table = new StringBuffer("\n<table border=0>\n");
		// The text is a fixed English string, not a resource message.
		table.append("<tr><td>Select file / tables to be retrieved.</td></tr>\n");
		table.append("</table>\n");
		return table;
	}

	public StringBuffer getCurrent(HttpServletRequest request)
		throws AustinException {
		serverType = serverInfo.typeOfServer;
		StringBuffer table = new StringBuffer("\n<table border=0>\n");
		StringBuffer js = new StringBuffer("");
		// Each flag is either "" or "checked" and is spliced into its input tag, so the stored
		// choice renders pre-selected.
		String fBool = "";
		String cBool = "";
		String dBool = "";
		String iBool = "";
		String tBool = "";
		String qBool = "";
		// These seed the hidden fields, so resubmitting without clicking a radio still posts the
		// earlier choice.
		String init_field_separator = "";
		String init_selected_type = "";
		// The bean's fields must be non-null here; doSelect always assigns non-null defaults.
		if (remoteData.ignore_header.equals("Y")) {
			iBool = "checked";
		}
		// "T" means tables and "Q" means query; any other value leaves both radios unchecked and
		// selected_type empty, which the database script rejects.
		if (remoteData.selectionType.equals("T")) {
			tBool = "checked";
			init_selected_type = "T";
		} else if (remoteData.selectionType.equals("Q")) {
			qBool = "checked";
			init_selected_type = "Q";
		}
		if (remoteData.field_separator.equals("F")) {
			fBool = "checked";
			init_field_separator = "F";
		} else if (remoteData.field_separator.equals("C")) {
			cBool = "checked";
			init_field_separator = "C";
		} else if (remoteData.field_separator.equals("D")) {
			dBool = "checked";
			init_field_separator = "D";
		}

		// Server types are matched exactly and case-sensitively; any other type gets no script and
		// an empty table.
		if (serverType.equals("ftp")) {
			js.append("<script language=\"JavaScript\">\n");
			// Checks run in order (filename, then structure, then the delimiter only when "D" is
			// chosen), and returning false stops submission.
			js.append("function check_sel_data_form() {\n");
				js.append("   var f = document.sel_data_form;\n");
				js.append("   if (f.i_filename.value == null || f.i_filename.value == \"\") {\n");
					js.append("      alert(\"Please enter the name of the file you would like to have automatically retrieved.\");\n");
				js.append("   } else if (f.i_field_separator.value == null || f.i_field_separator.value == \"\") {\n");
					js.append("      alert(\"Please indicate the structure of '\" + f.i_filename.value + \"' by choosing one of the delimiters or fixed width.\");\n");
				js.append("   } else if (f.i_field_separator.value == \"D\" && (f.i_delimiter.value == null || f.i_delimiter.value == \"\")) {\n");
					js.append("      alert(\"Please provide a field delimiter.\");\n");
				js.append("   } else {\n");
					js.append("      return true;\n");
				js.append("   }\n");
				js.append("   return false;\n");
			js.append("}\n");
			js.append("</script>\n");
			// The form name must stay "sel_data_form" because the script and the onclick handlers
			// address document.sel_data_form. The hidden i_field_separator field, not the sep_flag
			// radios, is what doSelect reads.
			table.append(
			"<form method=post name=\""
						+ "sel_data_form"
						+ "\" action=\""
						+ url
						+ "\" onsubmit='return check_sel_data_form()'>\n<input type=hidden name=\"doit\" value=\"sel_data\">\n<input type=hidden name=\"sequence\" value="
						+ nextSequence
						+ ">\n<input type=hidden name=\"i_field_separator\" value=\""
						+ init_field_separator
						+ "\">\n");
			table.append(
			"<tr>\n   "
				+ "<td colspan=2>Enter the name of the file to be retrieved and describe its structure, then press 'Next'.</td>\n"
				+ "</tr>\n<tr>\n   "
				+ "<td>Filename: </td>\n   "
				+ "<td><input type=text name=\"i_filename\" value=\""
					+ escapeHtml(remoteData.filename)
					+ "\">  </td>\n"
				+ "</tr>\n<tr>\n   "
				+ "<td>Directory: </td>\n   "
				+ "<td><input type=text name=\"i_directory\" value=\""
					+ escapeHtml(remoteData.directory)
					+ "\"> </td>\n"
				+ "</tr>\n<tr>\n   "
				+ "<td>Fixed Width </td>\n   "
				+ "<td><input type=radio name=\"sep_flag\" value=\"F\" onclick='document.sel_data_form.i_field_separator.value=\"F\"'"
					+ fBool
					+ "> </td>\n"
				+ "</tr>\n");
			// The delimiter box is always posted, so a delimiter typed earlier is kept even when
			// another structure is chosen.
			table.append(
			"<tr>\n   "
						+ "<td>CSV </td>\n   "
						+ "<td><input type=radio name=\"sep_flag\" value=\"C\" onclick='document.sel_data_form.i_field_separator.value=\"C\"'"
							+ cBool
							+ "> </td>\n"
						+ "</tr>\n<tr>\n   "
						+ "<td>Delimited </td>\n   "
						+ "<td>\n      "
							+ "<input type=radio name=\"sep_flag\" value=\"D\" onclick='document.sel_data_form.i_field_separator.value=\"D\"'"
							+ dBool
							+ ">\n      "
							+ "<input type=text name=\"i_delimiter\" value=\""
								+ escapeHtml(remoteData.delimiter)
								+ "\">\n   "
							+ "</td>\n"
						+ "</tr>\n<tr>\n   "
						+ "<td>Ignore Header</td>\n   "
						+ "<td><input type=checkbox name=\"i_ignore_header\" value=\"Y\" "
							+ iBool
							+ "> </td>\n"
						+ "</tr>\n");
			table.append(
			"<tr>\n   "
						+ "<td colspan=2>"
									+ UtilBean.getSubmitButton(AustinContext.getCurrentContext().getMap(2266),
											"sel_data_form", true)
										+ "</td>\n"
										+ "</tr>\n");
			table.append("</form>\n");
		} else if (serverType.equals("db-oracle")
			|| serverType.equals("db-informix")
			|| serverType.equals("db-sybase")
			|| serverType.equals("db-postgresql")) {
			// Database branch: the script checks the table-or-query choice first, then the
			// matching input, then the instance.
			js.append("<script language=\"JavaScript\">\n");
			js.append("function check_sel_data_form() {\n");
				js.append("   var f = document.sel_data_form;\n");
				js.append("   if (f.selected_type.value == null || f.selected_type.value == \"\") {\n");
					js.append("      alert(\"Please choose between an SQL select query and selecting specific tables.\");\n");
				js.append("   } else if (f.selected_type.value == \"T\" && (f.i_tables.value == null || f.i_tables.value == \"\")) {\n");
					js.append("      alert(\"Please enter a comma-separated list of tables to extract from the database.\");\n");
				js.append("   } else if (f.selected_type.value == \"Q\" && (f.i_query.value == null || f.i_query.value == \"\")) {\n");
					js.append("      alert(\"Please enter an SQL select query.\");\n");
				js.append("   } else if (f.i_instance.value == null || f.i_instance.value == \"\") {\n");
					js.append("      alert(\"Please indicate the instance of the database from which Trigo should extract information.\");\n");
				js.append("   } else {\n");
					js.append("      return true;\n");
				js.append("   }\n");
				js.append("   return false;\n");
			js.append("}\n");
			// radio_block empties the other input, focuses the chosen one and records the choice
			// in selected_type; together with the onfocus handlers that blur the unchosen field,
			// only one of tables or query is normally filled.
			js.append("function radio_block(button) {\n");
				js.append("   var f = document.sel_data_form;\n");
				js.append("   if (button == \"T\") {\n");
					js.append("      f.i_query.value = \"\";\n");
					js.append("      f.i_tables.focus();\n");
					js.append("      f.selected_type.value = \"T\";\n");
				js.append("   } else if (button == \"Q\") {\n");
					js.append("      f.i_tables.value = \"\";\n");
					js.append("      f.i_query.focus();\n");
					js.append("      f.selected_type.value = \"Q\";\n");
				js.append("   }\n");
			js.append("}\n");
			js.append("</script>\n");
			// The hidden selected_type field is posted, not the select_type radios.
			table.append(
			"<form method=post name=\""
						+ "sel_data_form"
						+ "\" action=\""
						+ url
						+ "\" onsubmit='return check_sel_data_form()'>\n<input type=hidden name=\"doit\" value=\"sel_data\">\n<input type=hidden name=\"sequence\" value="
						+ nextSequence
						+ ">\n<input type=hidden name=\"selected_type\" value=\""
						+ init_selected_type
						+ "\">\n");
			table.append(
			"<tr>\n   "
						+ "<td colspan=3>Enter the database instance, and either the table(s) (comma-separated) to be retrieved or an SQL select query, then press 'Next'.</td>\n"
						+ "</tr>\n<tr>\n   "
						+ "<td colspan=2>Database Instance: </td>\n   "
						+ "<td><input type=text name=\"i_instance\" value=\""
							+ escapeHtml(remoteData.instance)
							+ "\"> </td>\n"
						+ "</tr>\n<tr>\n   "
						+ "<td><input type=radio name=\"select_type\" value=\"T\" onclick='radio_block(\"T\")' "
							+ tBool
							+ "></td>\n   "
						+ "<td>Tables: </td>\n   "
						+ "<td><input type=text size=40 name=\"i_tables\" value=\""
							+ escapeHtml(remoteData.tables)
							+ "\" onfocus='if (document.sel_data_form.selected_type.value==\"Q\") blur();'></td>\n"
						+ "</tr>\n<tr>\n   "
						+ "<td valign=\"top\"><input type=radio name=\"select_type\" value=\"Q\" onclick='radio_block(\"Q\")' "
							+ qBool
							+ "></td>\n   "
						+ "<td valign=\"top\">SQL Query: </td>\n   "
						+ "<td><textarea cols=40 rows=4 name=\"i_query\" onfocus='if (document.sel_data_form.selected_type.value==\"T\") blur();'>"
							+ escapeHtml(remoteData.query)
							+ "</textarea> </td>\n"
						+ "</tr>\n");
			table.append(
			"<tr>\n   "
						+ "<td colspan=2>"
									+ UtilBean.getSubmitButton(AustinContext.getCurrentContext().getMap(2266),
											"sel_data_form", true)
										+ "</td>\n"
										+ "</tr>\n");
			table.append("</form>\n");
		}
		// Closed in every branch, so an unknown server type yields an empty table.
		table.append("</table>\n");
		// The script is placed before the form so check_sel_data_form exists when onsubmit fires.
		js.append(table);
		return js;
	}

	public StringBuffer getAfter() {
		serverType = serverInfo.typeOfServer;
		StringBuffer table = new StringBuffer("\n<table border=0>\n");
		if (serverType.equals("ftp")) {
			table.append(
				"<tr><td>Selected file: <b>"
					+ escapeHtml(remoteData.directory)
					+ "/"
					+ escapeHtml(remoteData.filename)
					+ "</b>.</td></tr>\n");
		} else if (
			serverType.equals("db-oracle")
				|| serverType.equals("db-informix")
				|| serverType.equals("db-sybase")
				|| serverType.equals("db-postgresql")) {
			// A non-empty table list takes precedence; when the query radio was chosen,
			// radio_block has already cleared the tables.
			if (!remoteData.tables.equals("")) {
				table.append(
					"<tr><td>Selected tables: <b>"
						+ escapeHtml(remoteData.tables)
						+ "</b>.</td></tr>\n");
			} else {
				table.append("<tr><td>Using SQL query provided.</td></tr>\n");
			}
		}
		table.append("</table>\n");
		return table;
	}

	/**
	 * Every field is read whatever the server type, so fields from the other layout are reset to
	 * their defaults.
	 */
	public void doSelect(HttpServletRequest request) throws AustinException {
		setRequest(request);
		remoteData.filename =
			StringUtils.checkString(request.getParameter("i_filename"), "");
		remoteData.directory =
			StringUtils.checkString(request.getParameter("i_directory"), "");
		// An unchecked checkbox is not posted, so "N" stands for no.
		remoteData.ignore_header =
			StringUtils.checkString(request.getParameter("i_ignore_header"), "N");
		remoteData.field_separator =
			StringUtils.checkString(request.getParameter("i_field_separator"), "");
		remoteData.delimiter =
			StringUtils.checkString(request.getParameter("i_delimiter"), "");
		remoteData.tables =
			StringUtils.checkString(request.getParameter("i_tables"), "");
		remoteData.query =
			StringUtils.checkString(request.getParameter("i_query"), "");
		// Takes the hidden selected_type, which holds "T", "Q" or "".
		remoteData.selectionType =
			StringUtils.checkString(request.getParameter("selected_type"), "");
		remoteData.instance =
			StringUtils.checkString(request.getParameter("i_instance"), "");
	}

	/**
	 * Escapes the five characters that could end a quoted attribute or textarea, so stored text
	 * displays literally; a"b<c becomes a&quot;b&lt;c. A null input returns null.
	 */
	private static String escapeHtml(String s) {
		// Returning null lets string concatenation in the callers print "null" instead of
		// throwing.
		if (s == null) {
			return null;
		}
		// Sized to the input; the buffer grows as entities make the output longer.
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
}

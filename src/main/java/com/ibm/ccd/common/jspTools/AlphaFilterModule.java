/*
 * Filter module that lets a list page be narrowed to entries beginning with a chosen letter. The
 * selection comes from the request's alpha parameter. toString renders a hidden alpha field, a
 * small script that writes a choice into the named form, and an All, A to Z, Other picker with the
 * current choice shown in red. wrapQuery wraps the page's SQL in an outer SELECT that keeps rows
 * whose FILTER_ALPHA column starts with the selection.
 */
package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.Form;

import javax.servlet.http.HttpServletRequest;

public class AlphaFilterModule implements IFilterModule {
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. "
		+ "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
		+ "The source code for this program is not published or "
		+ "otherwise divested of its trade secrets, irrespective of what "
		+ "has been deposited with the U.S. Copyright Office.";

	/**
	 * Letters rendered between the All and Other entries, in this order.
	 */
	private static final char[] alphabet = { 'A', 'B', 'C', 'D', 'E', 'F', 'G',
			'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T',
			'U', 'V', 'W', 'X', 'Y', 'Z' };

	private HttpServletRequest _request;

	private Form _form;

	private String _alpha;

	/**
	 * Serves both as the module name and as the column tested in wrapQuery, so the wrapped query
	 * must expose a column with this name.
	 */
	private static final String _name = "FILTER_ALPHA";

	public AlphaFilterModule(HttpServletRequest request, Form form) {
		_request = request;
		_form = form;
		// The value is used exactly as sent; when the parameter is absent, "All" is passed to
		// checkString as the default.
		_alpha = StringUtils.checkString(_request.getParameter("alpha"), "All");
	}

	@Override
	public String toString() {
		// The script finds the form by its name, so the hidden alpha field emitted below must sit
		// inside that form.
		String returnString = " <script>\n" + "   function selectAlpha(select_alpha)\n"
				+ "   {\n" + "      alert(select_alpha);\n" + "      document."
				+ _form.getName() + ".alpha.value=select_alpha;\n"
				+ "      alert(document." + _form.getName()
				+ ".alpha.value);\n" + "   }\n" + " </script>\n"
				+ " <input type=hidden name=alpha>\n"
				+ " <table width='100%' border='0' cellspacing='0' cellpadding='1'>\n"
				+ "   <tr> \n" + "     <td> \n"
				+ "       <table width='100%' border='0' cellspacing='0' cellpadding='0' height='20'>\n"
				+ "         <tr>\n"
				+ "           <td rowspan='5' width=20><img src='/images/nav/type_picker_ABC_left_cap.gif' height=20 width=20 border=0></td>\n"
				+ "           <td height='1' bgcolor='e4e4e4'><img src='/images/newlook/spacer.gif' width='1' height='1'></td>\n"
				+ "           <td rowspan='5' width=20><img src='/images/nav/type_picker_ABC_right_cap.gif' height=20 width=20 border=0></td>\n"
				+ "         </tr>\n" + "         <tr>\n"
				+ "           <td height='1' bgcolor='d4d4d4'><img src='/images/newlook/spacer.gif' width='1' height='1'></td>\n"
				+ "         </tr>\n" + "         <tr>\n"
				+ "           <td height='16' bgcolor='c4c4c4' nowrap valign='middle' align='center'><font color='#000000' face='Arial, Helvetica, sans-serif' size='1'>\n";
		returnString += "<b>" + ".&nbsp;<a href='#' onclick='selectAlpha(\"All\"); return false;'>"
				+ ("All".equals(_alpha) ? "<font color=#FF0000>" : "") + "All"
				+ ("All".equals(_alpha) ? "</font>" : "") + "</a>\n";
		for (int i = 0; i < alphabet.length; i++) {
			String letter = "" + alphabet[i];
			// The comparison is case-sensitive, so only an uppercase letter in the request
			// highlights a letter entry.
			returnString += "&nbsp;.&nbsp;<a href='#' onclick='; return false;'>"
					+ (_alpha.equals(letter) ? "<font color=#FF0000>" : "")
					+ alphabet[i]
					+ (_alpha.equals(letter) ? "</font>" : "") + "</a>\n";
		}
		returnString += "&nbsp;.&nbsp;<a href='#' onclick='; return false;'>"
				+ ("Other".equals(_alpha) ? "<font color=#FF0000>" : "")
				+ "Other" + ("Other".equals(_alpha) ? "</font>" : "") + "</a>\n";
		returnString += ".</b>";

		returnString += "           </font></td>\n" + "         </tr>\n"
				+ "         <tr>\n"
				+ "           <td height='1' bgcolor='949494'><img src='/images/newlook/spacer.gif' width='1' height='1'></td>\n"
				+ "         </tr>\n" + "         <tr>\n"
				+ "           <td height='1' bgcolor='545454'><img src='/images/newlook/spacer.gif' width='1' height='1'></td>\n"
				+ "         </tr>\n" + "       </table>\n" + "     </td>\n"
				+ "   </tr>\n" + " </table>\n";
		return returnString;
	}

	/**
	 * With alpha A, query q becomes SELECT * from (q) WHERE FILTER_ALPHA LIKE 'A%'. Doubling
	 * single quotes turns O'B into the literal 'O''B%', so the quote stays inside the pattern.
	 */
	@Override
	public String wrapQuery(String query) throws AustinException {
		// The filter value comes from the request, so quotes are escaped
		return "SELECT * from (" + query + ") WHERE " + this.getName()
				+ " LIKE '" + _alpha.replace("'", "''") + "%'";
	}

	@Override
	public String getName() throws AustinException {
		// Every instance returns the same fixed name.
		return AlphaFilterModule._name;
	}

}

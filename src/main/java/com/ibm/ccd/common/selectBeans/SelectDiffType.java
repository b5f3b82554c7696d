/*
 * Offers a way to choose differentiation types and records the choice on a DiffTypeBean.
 * getCurrent emits a script plus a form: one button opens a popup page, and postRes fills a
 * read-only names field and a hidden ids field. When close is set, postRes also closes the popup.
 * Submitting posts both fields together with the back links, and doSelect stores them in the
 * bean's public fields. getBefore and getAfter build messages from the bean's type, and attrValue
 * HTML-encodes stored values wherever they appear in markup.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.DiffTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * The SelectDiffType class is responsible for selecting the differentiation types
 */
public class SelectDiffType
	extends ISelectBeanAdapter
	{
	public static final String copyright =
			"Northwind Systems Confidential OCO Source Materials, 5725-E59. Copyright Northwind Systems 2000, 2020 All Rights Reserved. "
			+ "The source code for this program is not published or otherwise divested of its trade secrets, "
			+ "irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * companyId is refreshed from the current context on every getCurrent call.
	 */
	private int companyId = -1;
	private DiffTypeBean diff = null;
	/**
	 * When true, the generated postRes closes the popup once it has filled the form.
	 */
	private boolean close = false;

/**
 * @param diff       the differentiation type bean
 * @param isWin
 */
	public SelectDiffType(DiffTypeBean diff, boolean isWin)
		{
		// The Austin context is set before any field is assigned.
		setAustinContext();
		this.diff = diff;
		this.close = isWin;
		prefix = "diff_type";
		}

	/**
	 * @return StringBuffer
	 */
	@Override
	public StringBuffer getBefore()
		{
		StringBuffer table = new StringBuffer("\n<table border=0><tr>\n");
		// The prompt is chosen by the bean's type, so it varies with the DiffTypeBean passed in.
		table.append("<td>" + getBeforeMsg(diff.getType()) + "</td>\n");
		table.append("</tr></table>\n");
		return table;
		}

	/**
	 * @param request
	 * @return Table
	 * @throws AustinException
	 */
	@Override
	public StringBuffer getCurrent(HttpServletRequest request) throws AustinException
		{
		AustinContext currentContext = AustinContext.getCurrentContext();
		companyId = currentContext.getCompanyId();
	
		StringBuffer table = new StringBuffer("\n<table border=0><tr>\n");
		StringBuffer js = new StringBuffer("");
		// The popup's callback postRes(ids, names) writes the hidden ids and the visible names;
		// the names field blurs on focus, so those values only arrive through postRes.
		// check_diff_type_form refuses to submit while the names field is empty.
		js.append("<script language=\"JavaScript\">\n" +
				"var win_diff = null;\n" +
				"\n" +
				"function openDiffTypeWin() {\n" +
						"\t\twin_diff = openTrigoPopupWin('" + Tools.getURL(ResourceList.PAGE_OBJ_SELECT_DIFF_TYPE) + "');\n" +
				"}\n" +
				"\n" +
				"function closeWin() {\n" +
				"\tif (win_diff != null && !win_diff.closed)\n" +
				"\t\twin_diff.close();\n" +
				"}\n" +
				"\n" +
				"function postRes(ids, names) {\n" +
				"\tvar f = document.select_diff_type_form;\n" +
				"\tf.diff_type_names.value = names;\n" +
				"\tf.diff_type_ids.value = ids;\n" +
				"\tf.diff_type_names.focus();\n" +
				(close ?
					"closeWin();\n" : "") +
				"}\n" +
				"\n" +
				"function check_diff_type_form() {\n" +
				"\tvar f = document.select_diff_type_form;\n" +
				"\tvar s = ''\n" +
				"\t\t+ checkText(f.diff_type_names, '" + currentContext.getMessage(ResourceList.CONTENT_INFO_DIFF_TYPES) + "');\n" +
				"\tif (s == '')\n" +
				"\t\treturn true;\n" +
				"\tshowFormError(s);\n" +
				"\treturn false;\n" +
				"}\n" +
				"</script>\n");
		// The hidden doit value sel_diff_type routes the post back to this bean; back links go
		// inside the form so they are posted with it. Stored ids and names are encoded before
		// going into the quoted value attributes.
		table.append("<form method=post name=select_diff_type_form onsubmit='return check_diff_type_form()'>\n" +
						"<input type=hidden name=doit value=sel_diff_type>\n" +
						"<input type=hidden name=sequence value='" + nextSequence + "'>\n" +
						"<input type=hidden name=diff_type_ids value=\"" + attrValue(diff.diff_type_ids) + "\">\n" +
						"<td nowrap>" + getCurrentSelectMsg(diff.getType(), false) + " <input class=\"form\" type=textfield size=50 name=diff_type_names onfocus='blur()' value=\"" + attrValue(diff.diff_type_names) + "\"></td>\n" +
						"<td>" + UtilBean.getSubmitButtonJS(currentContext.getImage(1683), "onclick='openDiffTypeWin(); return false'", true,  null) + "</td>" + 
						"<td>" + UtilBean.getSubmitButton(currentContext.getImage(ResourceList.SELECTBEANS_IMAGE_SELECT_BUTTON), "select_diff_type_form", true, currentContext.getMessage(ResourceList.CONTENT_INFO_BUTTON_STRING_SELECT)) + "</td>" + 
						currentBackLinks.getIntoForm() + "</form>\n");

		table.append("</tr></table>\n");

		// The script precedes the table so openDiffTypeWin is defined before its button appears.
		js.append(table);
		return js;
		}

	/**
	 * @return StringBuffer
	 */
	@Override
	public StringBuffer getAfter()
		{
		StringBuffer table = new StringBuffer("\n<table border=0><tr>\n");
		// The names are encoded before being handed to the after message.
		table.append("<td>" + getAfterMsg(diff.getType(), attrValue(diff.diff_type_names)) + "</td>\n");
		table.append("</tr></table>\n");
		return table;
		}

	/**
	 * @param request
	 * @throws AustinException
	 */
	@Override
	public void doSelect(HttpServletRequest request) throws AustinException
		{
		setRequest(request);

		// A missing parameter becomes an empty string, so a post without either field clears that
		// stored value.
		diff.diff_type_names = StringUtils.checkString(request.getParameter("diff_type_names"), "");
		diff.diff_type_ids = StringUtils.checkString(request.getParameter("diff_type_ids"), "");
		}

	/**
	 * Encodes a value for use inside a quoted HTML attribute.
	 * @param s the value
	 * @return the encoded value
	 */
	private static String attrValue(String s)
		{
		// A null input returns null, which string concatenation in the callers renders as the text
		// "null".
		if (s == null)
			return null;
		StringBuilder sb = new StringBuilder(s.length() + 16);
		for (int i = 0; i < s.length(); i++)
			{
			char c = s.charAt(i);
			// Only these five characters are replaced; for example, O'Neil & Co becomes O&#39;Neil
			// &amp; Co.
			switch (c)
				{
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

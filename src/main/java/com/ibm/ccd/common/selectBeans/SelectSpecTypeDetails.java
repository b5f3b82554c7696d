/*
 * Builds its own HTML form for the file details of a spec: the file type, a delimiter and the
 * number of header lines to skip. The page pairs a JavaScript check with a form of radio buttons,
 * one per file type. The script copies the checked radio value into a hidden file_type field
 * before submitting. doSelect reads file_type, delimiter and ignore_header and passes all three to
 * the SpecTypeBean. getBefore and getAfter frame the form with an instruction and a summary of
 * what was chosen.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.SpecTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.SpecFileTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INamed;

import javax.servlet.http.HttpServletRequest;

public class SelectSpecTypeDetails extends ISelectBeanAdapter {
	public final static String copyright = "IBM Confidential " 
		+ "OCO Source Materials, " + "5725-E59. " 
		+ "Copyright IBM Corp. 2000, 2020 " 
		+ "All Rights Reserved. " 
		+ "The source code for this program is not "
		+ "published or otherwise divested of its trade "
		+ "secrets, irrespective of what has "
		+ "been deposited with the U.S. Copyright Office.";
	SpecTypeBean spcTypeBean = null;// bean receiving the selected file type details

	MessageBundle.Map buttonText = null;

    StringBuffer val;
	
	/**
	 * Constructor for SelectSpecTypeDetails
	 * 
	 * @param bean
	 *            the spec type bean to fill in
	 */
	public SelectSpecTypeDetails(final INamed bean) {
	    setAustinContext();
		// The constructor casts its argument, so the bean passed in must be a SpecTypeBean.
		this.spcTypeBean = (SpecTypeBean) bean;
	    this.val = new StringBuffer("..");
	    
		// prefix is set here directly because this class builds its form itself rather than
		// through a drop-down parent.
		this.prefix = "spec_type_details";
	
	}

	public StringBuffer getBefore() {
		final StringBuffer sb = new StringBuffer(
				"<table> <tr><td>\n");

	    sb.append(AustinContext
				.getCurrentContext().getMessage(
						ResourceList.COMMON_INFO_SELECT_SPEC_DETAILS));			
		sb.append("</td></tr></table>\n");
		return sb;
	}

	/**
	 * Method to get description text that goes after this select bean
	 * 
	 * @return the bean text
	 */
	public StringBuffer getAfter() {
		final StringBuffer sb = new StringBuffer("<table> <tr><td>");
	    final AustinContext currentContext = AustinContext.getCurrentContext();
		// The stored file type is turned back into its enum so the message names the type, not its
		// database value.
		sb.append(currentContext.getMessage(
				ResourceList.COMMON_INFO_SELECTED, new Object []{
					SpecFileTypeEnum.getEnumFromDbName(this.spcTypeBean.fileType)}));
		// The delimiter is shown only for the delimited file type, and it is HTML-escaped because
		// it is free user input.
		if ((this.spcTypeBean.fileType).equals(SpecFileTypeEnum.DELIMITED_ENUM.db)) {
			sb.append(currentContext.getMessage(
					ResourceList.COMMON_INFO_DELIMITER_IS, new Object []{
					StringUtils.escapeForHTML(String.valueOf(this.spcTypeBean.delim))}));
		}
		sb.append("</td>\n");
		sb.append("</tr></table>\n");
		return sb;
	}

	/**
	 * Method to get the current selection bean page with the form and the
	 * JavaScript check needed for this bean.
	 * 
	 * @param r
	 *            HttpServletRequest the current web request
	 * @return 1 or more strings to draw in the current page
	 */
	public StringBuffer getCurrent(final HttpServletRequest r)
			throws AustinException {
		final StringBuffer sbForm = new StringBuffer(5000);
		final StringBuffer sbJS = new StringBuffer(5000);
		sbJS.append("\n<script language=\"JavaScript\">\n");
	    final AustinContext currentContext = AustinContext.getCurrentContext();
		// The script first sets file_type to the sentinel "-1". It then copies in the value of
		// whichever form element is checked; only the file type radios can be checked, and they
		// share one name, so at most one is. If the value is still "-1", no type was picked and
		// submission stops. An empty header count, or a delimited type with an empty delimiter,
		// also stops it. Example: checking CSV with ignore_header 0 submits file_type as the CSV
		// database value.
		sbJS.append("function checkDetail() {\n   var f = document.sel_spec_type_detail_form; \n"
				+ "   var el = f.elements; \n" + "   f.file_type.value = \"-1\"\n" + "   for (var i=0; i < el.length; i++) { \n"
				+ "     if (el[i].checked) {\n" + "        f.file_type.value = el[i].value; }\n" + "   }\n" + "   if (f.file_type.value == \"-1\") {" 
				+ "       alert (\'" 
				+ currentContext.getJavaScriptMessage(ResourceList.COMMON_INFO_CHOOSE_A_TYPE)
				+ "\'); \n       return false;\n" 
				+ "       }\n"
                + "   if (f.ignore_header.value == \"\") {" 
                + "       alert (\'"
                + currentContext.getJavaScriptMessage(ResourceList.COMMON_INFO_SPECIFY_HOW_MANY_LINES)
                + "\'); \n" 
                + "       return false;\n"
                + "       }\n"
				+ "   if ( (f.file_type.value == \"" + SpecFileTypeEnum.DELIMITED_ENUM.db + "\") "
				+ "&& (f.delimiter.value == \'\')){ \n       alert (\'" 
				+ currentContext.getJavaScriptMessage(ResourceList.COMMON_INFO_CHOOSE_A_DELIMITER)
				+ "\'); \n" + "       return false;\n" 
				+ "       }\n"
				+ "   return true; }\n" 
				+ "</script>\n");
		
		// The form posts back to the select bean URL with doit and sequence. It also carries the
		// back links and the hidden file_type field that the script fills in. The ignore_header
		// box starts at 0, so the header check passes unless the user clears it.
		sbForm.append("<form method=post name=\"sel_spec_type_detail_form\" action=\"" + this.url + "\" onsubmit=\'return checkDetail();\'>\n"
						+ "<input type=hidden name=\"doit\" value=\""
						+ this.getSelectBeanString() 
						+ "\">\n"
						+ "<input type=hidden name=\"sequence\" value=\""
						+ this.nextSequence
						+ "\">\n"
						+ this.currentBackLinks.getIntoForm()
						+ "<input type=hidden name=\"file_type\" value=\"\">\n"
						+ "<table border=0>\n"
						+ "<tr> <td> <input type=radio name=\"del\" value=\""
						+ SpecFileTypeEnum.DELIMITED_ENUM.db
						+ "\"> </td> \n"
						+ "<td> "
						+ SpecFileTypeEnum.DELIMITED_ENUM
								.toString()
						+ " <input class=\"form\" type=text name=\"delimiter\"> </td> </tr> \n"
						+ "<tr> <td> <input type=radio name=\"del\" value=\""
						+ SpecFileTypeEnum.TAB_DELIMITED_ENUM.db
						+ "\"> </td> \n"
						+ "<td> "
						+ SpecFileTypeEnum.TAB_DELIMITED_ENUM
								.toString()
						+ " </td> </tr> \n"
						+ "<tr> <td> <input type=radio name=\"del\" value=\""
						+ SpecFileTypeEnum.CSV_ENUM.db
						+ "\" > </td> \n"
						+ "<td> "
						+ SpecFileTypeEnum.CSV_ENUM.toString()
						+ " </td> </tr> \n"
						+ "<tr> <td> <input type=radio name=\"del\" value=\""
						+ SpecFileTypeEnum.FIXEDWIDTH_ENUM.db
						+ "\"> </td> \n"
						+ "<td> "
						+ SpecFileTypeEnum.FIXEDWIDTH_ENUM
								.toString()
						+ " </td> </tr> \n"
						+ "<tr> <td> <input type=radio name=\"del\" value=\""
						+ SpecFileTypeEnum.XML_ENUM.db
						+ "\"> </td> \n"
						+ "<td> "
						+ SpecFileTypeEnum.XML_ENUM.toString()
						+ " </td> </tr> \n"
						+ "<tr> <td> <input type=radio name=\"del\" value=\""
						+ SpecFileTypeEnum.EXCEL_ENUM.db
						+ "\"> </td> \n"
						+ "<td> "
						+ SpecFileTypeEnum.EXCEL_ENUM.toString()
						+ " </td> </tr> \n"
						+ "<tr> <td> <input type=radio name=\"del\" value=\""
						+ SpecFileTypeEnum.EXCEL_XLSX_ENUM.db
						+ "\"> </td> \n"
						+ "<td> "
						+ SpecFileTypeEnum.EXCEL_XLSX_ENUM.toString()
						+ " </td> </tr> "
						+ currentContext.getMessage(
									ResourceList.COMMON_INFO_IGNORE_HEADER)
						+ "</td><td valign=middle>"
						+ "<input class=\"form\" type=text name=\"ignore_header\" value=\"0\">&nbsp;&nbsp;"
						+ currentContext.getMessage(
									ResourceList.COMMON_INFO_LINES_AT_TOP)
						+ "<tr><td>"
						+ UtilBean.getSubmitButton(currentContext.getImage(ResourceList.SELECTBEANS_IMAGE_SELECT_BUTTON),
								                   "sel_spec_type_detail_form", true, 
										           currentContext.getMessage( 
												                   ResourceList.CONTENT_INFO_BUTTON_STRING_SELECT))
						+ "</td><td> &nbsp; </td> </tr></form>\n"
						+ "</table>\n\n");
		// The script is placed before the form, so checkDetail is defined by the time the form's
		// onsubmit calls it.
		sbJS.append("" + sbForm.toString());
		return sbJS;
	}

	/**
	 * Method to set the element bean with the selected file type, delimiter
	 * and number of header lines to ignore.
	 * 
	 * @param r
	 *            HttpServletRequest the current web request
	 */
	public void doSelect(final HttpServletRequest r) throws AustinException {
		setRequest(r);
		// Missing parameters become "". They go unchanged to setFileType, which decides how the
		// type, delimiter and header count are stored.
		final String file_type = StringUtils.checkString(r
				.getParameter("file_type"), "");
		final String delimiter = StringUtils.checkString(r
				.getParameter("delimiter"), "");
		final String ignore = StringUtils.checkString(r
				.getParameter("ignore_header"), "");
		this.spcTypeBean.setFileType(file_type, delimiter, ignore);
	}
}

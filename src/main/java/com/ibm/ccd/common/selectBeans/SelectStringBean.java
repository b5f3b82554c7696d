package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * Text field whose value is written into a StringBean as its name.
 */
public class SelectStringBean extends SelectTextFieldBean {
	public final static String copyright = "IBM Confidential " 
		+ "OCO Source Materials, " + "5725-E59. " 
		+ "Copyright IBM Corp. 2000, 2020 " + "All Rights Reserved. "
		+ "The source code for this program is not "
		+ "published or otherwise divested of its trade "
		+ "secrets, irrespective of what has "
		+ "been deposited with the U.S. Copyright Office.";
	
	/**
	 * Constructor for SelectStringBean
	 * 
	 * @param bean
	 *            the string bean to fill in
	 * @param sExcludeChars
	 *            characters not allowed in the value
	 */
	public SelectStringBean(final StringBean bean, final String sExcludeChars) {
		// The element name is "string" plus the bean type with spaces removed. For example, type
		// "Sub Name" gives "stringSubName".
		super(bean, "string" + StringUtils
				.removeSpaces(bean.getType()), sExcludeChars);
	}

	/**
	 * Constructor for SelectStringBean
	 * 
	 * @param bean
	 *            the string bean to fill in
	 * @param sExcludeChars
	 *            characters not allowed in the value
	 * @param uiString
	 *            text shown in the UI for this field
	 */
	public SelectStringBean(final StringBean bean, final String sExcludeChars,
			final String uiString) {
		super(bean, "string" + StringUtils
				.removeSpaces(bean.getType()), sExcludeChars, uiString);
	}


	public SelectStringBean(final AustinContext ctx, final StringBean bean, final String sExcludeChars,
			final String uiString) {
		super(ctx, bean, "string" + StringUtils
				.removeSpaces(bean.getType()), sExcludeChars, uiString);
	}

	public void doSelect(final HttpServletRequest r) throws AustinException {
		super.doSelect(r);

		setRequest(r);
		// An empty or missing value is stored as well, which clears the name.
		final String sName = StringUtils.checkString(r
				.getParameter(elementName), "");
		((StringBean) bean).setName(sName);
	}
	
	/**
	 * Sets the value shown in the field when it is first drawn.
	 */
	public void setInitialValue(final String init) {
		initialValue = init;
	}
}

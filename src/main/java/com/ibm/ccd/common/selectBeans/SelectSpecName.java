/*
 * Text field for entering a spec name. getCurrent fills the field from the name in the
 * SpecTypeBean, and doSelect writes a non-empty submission back into it. The constructor fixes the
 * characters that may not appear in the name and a maximum length of 100.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.SpecTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INamed;

import javax.servlet.http.HttpServletRequest;

public class SelectSpecName extends SelectTextFieldBean {
	public final static String copyright = "IBM Confidential " 
		+ "OCO Source Materials, " + "5725-E59. "
		+ "Copyright IBM Corp. 2000, 2020 " + "All Rights Reserved. "
		+ "The source code for this program is not "
		+ "published or otherwise divested of its trade "
		+ "secrets, irrespective of what has "
		+ "been deposited with the U.S. Copyright Office.";
	
	/**
	 * Constructor for SelectSpecName
	 * 
	 * @param bean
	 *            any type of bean that has a SpecType in it
	 * @param uiString
	 *            text shown in the UI for this field
	 */
	public SelectSpecName(final INamed bean, final String uiString)
			throws AustinException {
		// The third argument lists the characters the parent text field rejects in a spec name.
		super(bean, "spec_name", "[]{}:\\/\"'#@<>,*|", uiString);
	    this.setMaxLength(100);

	}

	public StringBuffer getCurrent(final HttpServletRequest r)
			throws AustinException {
		// Although the constructor accepts any INamed, this cast requires the bean to be a
		// SpecTypeBean.
		initialValue = StringUtils.checkString(
				((SpecTypeBean) bean).name, "");
		
		displayString = AustinContext.getCurrentContext().getMessage(
				ResourceList.CONTENT_INFO_SELECT_NAME);

		return super.getCurrent(r);
		
	}

	/**
	 * An empty or missing submission leaves both the bean name and the field value unchanged. A
	 * non-empty one updates both.
	 */
	public void doSelect(final HttpServletRequest r) throws AustinException {
		super.doSelect(r);
		setRequest(r);
		final String name = StringUtils.checkString(r
				.getParameter(elementName), "");
		if (null != name && !name.equals("")) {
			((SpecTypeBean) bean).setName(name);
			setElementValue(name);
		}
	}
}

/*
 * Renders and applies a text field for naming a data source. The data source bean is wrapped in a
 * NamedBean, which is handed to the text field superclass and held in its bean field. getCurrent
 * copies the data source's stored name into the label and the field's initial value before the
 * superclass renders it. doSelect reads the posted field and writes it back to the same data
 * source bean.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.enums.gen.DataSourceEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 *  Text field select bean for the name of a data source.
 */
public class SelectDataSourceName extends SelectTextFieldBean {

	public static final String copyright =
	"Northwind Systems Confidential OCO Source Materials, 5725-E59. Copyright Northwind Systems 2000, 2020 All Rights Reserved. "
	+ "The source code for this program is not published or otherwise divested of its trade secrets, "
	+ "irrespective of what has been deposited with the U.S. Copyright Office.";

/**
 * Creates the select bean for the given data source.
 *
 * @param dsb         the data source
 * @param uiString    the UI label
 * @exception AustinException
 */
	public SelectDataSourceName(DataSourceBean dsb,
	 String uiString) throws AustinException {
		// The NamedBean's display name is taken from the data source's source name at construction
		// time, so it can be stale until getCurrent refreshes it.
		super(new NamedBean(dsb, AvailableBeanTypes.TYPE_DATA_SOURCE,
			dsb.get(DataSourceEnum.SOURCE_NAME_ENUM.db)),
			"dso_name",
			"[]{}:\\/\"'#@<>,*|",
			uiString);
	} // ---SelectDataSourceName---

/**
 * Renders the text field with the current data source name.
 *
 * @param request    the request
 * @return          the HTML
 * @exception AustinException
 */
	@Override
	public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
	
		// The name is re-read from the wrapped bean on every render, so a name changed by doSelect
		// since construction shows in both the label and the field.
		DataSourceBean dsb = (DataSourceBean) ((NamedBean) bean).getBean();
		((NamedBean) bean).setName(dsb.get(DataSourceEnum.SOURCE_NAME_ENUM.db));
		// A missing name becomes an empty string, so the field renders blank rather than showing a
		// null.
		initialValue = StringUtils.checkString(dsb.get(DataSourceEnum.SOURCE_NAME_ENUM.db), "");
	
		return super.getCurrent(request);
	} // ---getCurrent---
	
	/**
	 * @param request
	 * @exception AustinException
	 */
		@Override
		public void doSelect(HttpServletRequest request) throws AustinException {
			// The request is recorded before the superclass handles the selection, so the
			// superclass sees this request.
			setRequest(request);
			super.doSelect(request);
			// The parameter is looked up under elementName, the field name the superclass rendered
			// the input with.
			String ds_name = StringUtils.checkString(request.getParameter(elementName), "");
			// A blank or missing value leaves the stored name unchanged, so submitting an empty
			// field never clears the data source's name.
			if ((null != ds_name) && ! ds_name.equals("")) {
				((DataSourceBean) ((NamedBean) bean).getBean()).set(DataSourceEnum.SOURCE_NAME_ENUM.db, ds_name);
				// The element value is updated with the same posted text so a later render shows
				// what was just entered.
				setElementValue(ds_name);
			}
		}

} // ---SelectDataSourceName---

/*
 * Renders and applies a drop-down for choosing a data source's type from three fixed choices.
 * getCurrent fills the superclass's form mapping, option texts, option values and initial value,
 * then lets DropDownSelectBean produce the HTML. doSelect reads the posted choice under the select
 * bean's name, stores it on the wrapped DataSourceBean and refreshes the NamedBean's label. Both
 * methods work on the DataSourceBean held inside the bean field.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.enums.gen.DataSourceEnum;
import com.ibm.ccd.common.enums.gen.DataSourceTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * This class is the select bean for data source type
 */
public class SelectDataSourceType extends DropDownSelectBean {

	public static final String copyright =
	"Northwind Systems Confidential OCO Source Materials, 5725-E59. Copyright Northwind Systems 2000, 2020 All Rights Reserved. "
			+ "The source code for this program is not published or otherwise divested of its trade secrets, "
			+ "irrespective of what has been deposited with the U.S. Copyright Office.";

	
	/**
	 * @param dataSource DataSourceBean
	 * @throws AustinException
	 */
	public SelectDataSourceType(DataSourceBean dataSource) throws AustinException {
		// The NamedBean is labelled with the data source's name, not its type.
		super(new NamedBean(dataSource, AvailableBeanTypes.TYPE_DATA_SOURCE_TYPE, dataSource.getName()));
		// The prefix set here feeds into the bean's select string, the name doSelect reads the
		// posted value under.
		prefix = "source_type";
	}

	/**
	 * Renders the drop down of data source types.
	 * @param request the request
	 * @return the HTML
	 * @exception AustinException
	 */
	@Override
	public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
		// A data source with no stored type preselects the push option, so a new data source
		// starts on that entry.
		initialValue = StringUtils.checkString(((DataSourceBean) ((NamedBean) bean).getBean()).get(DataSourceEnum.SOURCE_TYPE_ENUM.db), DataSourceTypeEnum.PUSH_WWW_ENUM.db);

		// Only a select mapping is set, and the edit, view and new mappings are cleared, so the
		// rendered drop-down offers selection only; the form posts a single field named
		// sel_source_type.
		fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence, new String[]{ "", "sel_source_type" } );
		fmEdit = null;
		fmView = null;
		fmNew = null;
		viewOnly = false;
		
		// Option texts and values are parallel arrays: entry i of the texts is shown for entry i
		// of the values, so both must list the types in the same order.
		selectTxts = new String[] { 
			DataSourceTypeEnum.PULL_FTP_ENUM.toString(), 
			DataSourceTypeEnum.PUSH_WWW_ENUM.toString(),
			DataSourceTypeEnum.DOC_STORE_ENUM.toString() 
		};
			
		selectValues = new String[] { 
			DataSourceTypeEnum.PULL_FTP_ENUM.db, 
			DataSourceTypeEnum.PUSH_WWW_ENUM.db,
			DataSourceTypeEnum.DOC_STORE_ENUM.db 
		};
		return super.getCurrent(request);
	}

	/**
	 * @param request
	 * @exception AustinException
	 */
	@Override
	public void doSelect(HttpServletRequest request) throws AustinException {
		setRequest(request);

		// An absent parameter becomes an empty string, and that empty type is stored as is, unlike
		// the name bean, which ignores blank input.
		String source_type = StringUtils.checkString(request.getParameter(getSelectBeanString()), "");
		DataSourceBean dsb = (DataSourceBean) ((NamedBean) bean).getBean();

		// The type is written straight to the data source bean, so the change applies to the
		// shared object and not to a copy.
		dsb.set(DataSourceEnum.SOURCE_TYPE_ENUM.db, source_type);

		((NamedBean) bean).setName(dsb.getName());
	}
	
} // ---SelectDataSourceType---

/*
 * Drop-down for choosing between basic and aggregate search, storing the choice on the search bean
 * as an integer type code.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.SearchBean;
import com.ibm.ccd.common.enums.gen.SearchTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectSearch extends DropDownSelectBean {
	public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	public SelectSearch(SearchBean ctg) throws AustinException {
		super(ctg);
		// The selector is always editable and checks no permission.
		viewOnly = false;
		prefix = "Search";
	}

	@Override
    public StringBuffer getCurrent(HttpServletRequest req) throws AustinException {
		// Only the id field is mapped; the name slot is left empty.
		fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence,
			new String[]{"", "sel_aggregate_search_id"});
		fmEdit = null;
		fmView = null;
		fmNew = null;		
		
		selectTxts = new String[]{SearchTypeEnum.BASIC_SEARCH_ENUM.toString(), 
				SearchTypeEnum.AGGREGATE_SEARCH_ENUM.toString()};
		// Values pair by index with the texts: "0" goes with basic and "2" with aggregate.
		selectValues = new String[]{"0",
				"2"};
		
		return super.getCurrent(req);
	}

	@Override
	public void doSelect(HttpServletRequest req) throws AustinException {
		setRequest(req);
		// A missing or non-numeric parameter becomes -1 before it reaches setBean.
		int type = StringUtils.checkInt(req.getParameter("sel_aggregate_search_id"), -1);
		((SearchBean)bean).setBean(type);
	}
}

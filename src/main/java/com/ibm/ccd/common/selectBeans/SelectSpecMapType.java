package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.SpecMapTypeBean;
import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * Drop-down offering the five spec map types, with no edit, view or new links.
 */
public class SelectSpecMapType extends DropDownSelectBean {
	public final static String copyright = "IBM Confidential "
			+ "OCO Source Materials, " + "5725-E59. "
			+ "Copyright IBM Corp. 2000, 2020 " + "All Rights Reserved. "
			+ "The source code for this program is not "
			+ "published or otherwise divested of its trade "
			+ "secrets, irrespective of what has "
			+ "been deposited with the U.S. Copyright Office.";

	/**
	 * Constructor for SelectSpecMapType
	 * 
	 * @param smtb
	 *            spec map type bean
	 */
	public SelectSpecMapType(final SpecMapTypeBean smtb) throws AustinException {
		super(smtb);
		prefix = "spec_map_type";
	}

	/**
	 * Method to get description text that goes after this select bean
	 * 
	 * @return the bean text
	 */
	public StringBuffer getAfter() {
		// The stored db name is turned back into its enum, and the enum's display text is shown.
		final StringBuffer sb = new StringBuffer(
				"<table><tr><td>"
						+ getAfterMsg(bean.getType(), SpecMapType
								.getEnumFromDbName(
										((SpecMapTypeBean) bean).specMapTypeName)
								.toString()) + "</td></tr></table>\n");
		return sb;
	}

	/**
	 * Method to get the current selection bean page and fill in all the
	 * necessary FormMappings etc needed for this bean.
	 * 
	 * @param r
	 *            HttpServletRequest the current web request
	 * @return 1 or more strings to draw in the current page
	 */
	public StringBuffer getCurrent(final HttpServletRequest r)
			throws AustinException {
		// A null name is shown as an empty selection.
		initialValue = StringUtils.checkString(((SpecMapTypeBean) bean)
				.getName(), "");
		fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence,
				new String[] { "sel_spec_map_type_name", "sel_spec_map_type_id" });
		fmEdit = null;
		fmView = null;
		fmNew = null;
		// The size 5 must equal the number of entries filled below. Text and value share an index.
		selectTxts = new String[5];
		selectValues = new String[5];
		selectTxts[0] = SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM.toString();
		selectValues[0] = SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM.db;

		selectTxts[1] = SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM.toString();
		selectValues[1] = SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM.db;

		selectTxts[2] = SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP_ENUM
				.toString();
		selectValues[2] = SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP_ENUM.db;

		selectTxts[3] = SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM.toString();
		selectValues[3] = SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM.db;

		selectTxts[4] = SpecMapType.CATALOG_CATALOG_MAP_ENUM.toString();
		selectValues[4] = SpecMapType.CATALOG_CATALOG_MAP_ENUM.db;

		return super.getCurrent(r);
	}

	/**
	 * Method to set the element bean with the selected spec map type.
	 * 
	 * @param r
	 *            HttpServletRequest the current web request
	 */
	public void doSelect(final HttpServletRequest r) throws AustinException {
		// Stores the chosen db name as the bean's name. A missing parameter stores an empty
		// string.
		setRequest(r);
		((SpecMapTypeBean) bean).setName(StringUtils.checkString(
				r.getParameter("sel_spec_map_type_id"), ""));
	}
}

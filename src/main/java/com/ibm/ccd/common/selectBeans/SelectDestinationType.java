/*
 * Renders and applies a drop-down for a distribution's destination type. The constructor wraps the
 * Distribution in a NamedBean labelled with the type's enum name and also keeps the distribution
 * in a field. getCurrent sets the form mapping, the option lists and the preselected value, then
 * lets DropDownSelectBean render. doSelect stores the posted type on the distribution and relabels
 * the NamedBean from the new type.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.enums.gen.DestinationEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Distribution;

import javax.servlet.http.HttpServletRequest;

/**
 *  Drop down select bean for the destination type of a distribution.
 */
public class SelectDestinationType extends DropDownSelectBean {

	public static final String copyright =
	"Northwind Systems Confidential OCO Source Materials, 5725-E59. Copyright Northwind Systems 2000, 2020 All Rights Reserved. "
	+ "The source code for this program is not published or otherwise divested of its trade secrets, "
	+ "irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * This is the same Distribution the NamedBean wraps, so getCurrent reading through the bean
	 * and doSelect writing through this field touch one object.
	 */
	private Distribution dist;


/**
 * @param dist       the distribution
 * @exception AustinException
 */
	public SelectDestinationType(Distribution dist) throws AustinException {
		// The stored destination type is mapped through the enum to give the label, so the label
		// follows the enum's string form.
		super(new NamedBean(dist, "destination type", DestinationEnum.getEnumFromDbName(dist.getDestinationType()).toString()));
		this.dist = dist;
		prefix = "dest_type";
	}

/**
 * Renders the drop down of destination types.
 *
 * @param request    the request
 * @return          the HTML
 * @exception AustinException
 */
	@Override
	public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
		Distribution dist = (Distribution) ((NamedBean) bean).getBean();
		// A distribution with no destination type preselects nothing, because the initial value is
		// an empty string.
		initialValue = StringUtils.checkString(dist.getDestinationType(), "");

		// Only the select mapping is active, and it posts a single field named sel_dest_type.
		fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence, new String[]{ "", "sel_dest_type" } );
		fmEdit = null;
		fmView = null;
		fmNew = null;
		viewOnly = false;
		// Both arrays come from the same enum and are paired by index, so their lengths and order
		// must stay aligned.
		selectTxts = DestinationEnum.getDbNames();
		selectValues = DestinationEnum.getStrValues();

		return super.getCurrent(request);
	} // ---getCurrent---


/**
 * @param request    the request
 * @exception AustinException
 */

	@Override
	public void doSelect(HttpServletRequest request) throws AustinException {
		setRequest(request);

		// An absent parameter is stored as an empty string.
		String dest_type = StringUtils.checkString(request.getParameter(getSelectBeanString()), "");

		// The type is set first so the label below is derived from the value just stored.
		dist.setDestinationType(dest_type);
		((NamedBean) bean).setName(DestinationEnum.getEnumFromDbName(dist.getDestinationType()).toString());
	}

} // ---SelectDestinationType---

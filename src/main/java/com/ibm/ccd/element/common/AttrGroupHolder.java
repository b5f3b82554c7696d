/*
 * Holds one attribute group id with a one-character viewable flag and a display order, where
 * NO_ORDER (-1) means no order is set. The shorter constructors default the flag to 'V' and the
 * order to NO_ORDER. hashCode uses only the group id. flatten writes only the id, so unflatten
 * returns a holder with 'V' and NO_ORDER whatever the source had, and an id that cannot be read
 * becomes -1 through the StringUtils.checkInt fallback.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;

public class AttrGroupHolder {

	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	public static final int NO_ORDER = -1;
	
	private int m_iAttrGroupId;
	private int m_iOrder = NO_ORDER;
	private char m_cViewable;
	

	public AttrGroupHolder (int iAttrGroupId) {
		this(iAttrGroupId, 'V', NO_ORDER);
	}
	
	public AttrGroupHolder (int iAttrGroupId, char cViewable) {
		this(iAttrGroupId, cViewable, NO_ORDER);
	}
	public AttrGroupHolder (int iAttrGroupId, char cViewable, int iOrder) {
		m_iAttrGroupId = iAttrGroupId;
		m_cViewable = cViewable;
		m_iOrder = iOrder;
	}

	public void setViewable(char cViewable) {
		m_cViewable = cViewable;
	}
	public int getAttrGroupId () {
		return m_iAttrGroupId;
	}

	public int getOrder () {
		return m_iOrder;
	}

	public char getViewable () {
		return m_cViewable;
	}

	@Override
	public String toString () {
		return "AttrGroupHolder: id:[" + getAttrGroupId() + "] view type:["+getViewable()+"] order: ["+getOrder()+"]";
	}

	@Override
	public int hashCode() { 
		// Hashes on the id alone, so holders that differ only in flag or order land in the same
		// bucket.
		return getAttrGroupId();
	}
	
	public String flatten () {
		IAttributes attr = new Attributes();
		attr.setValue("attrGroupId", getAttrGroupId()+"");
		return attr.flatten();
	}

	public static AttrGroupHolder unflatten(String flatNodeHolder) {

		IAttributes attr = Attributes.unflatten(flatNodeHolder);
		// Restores only the id; the flag and order come from the one-argument constructor's
		// defaults.
		return new AttrGroupHolder(StringUtils.checkInt(attr.getValue("attrGroupId"), -1));

	}

}

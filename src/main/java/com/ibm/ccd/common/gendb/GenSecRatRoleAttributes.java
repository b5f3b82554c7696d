/*
 * Holds one role attribute record of company id, role id, name, value and row order, whose
 * defaults are -1 and the empty string. The constructor replaces null strings with "" and caps the
 * name at 100 through StringUtils.checkStringLength, and clone makes a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenSecRatRoleAttributes
	implements Cloneable
{
	public static final GenSecRatRoleAttributes[] EMPTY_ARRAY = new GenSecRatRoleAttributes[0];
	protected int m_companyId = -1;

	protected int m_roleId = -1;

	protected String m_name = "";

	protected String m_attrValue = "";

	protected int m_rowOrder = -1;

	public GenSecRatRoleAttributes()
	{
	}

	/**
	 * Leaves m_rowOrder at -1; only the name goes through the 100 length check, and the value is
	 * stored as given apart from null becoming "".
	 */
	public GenSecRatRoleAttributes(int companyId, int roleId, String name, String attrValue)
	{
		m_companyId = companyId;

		m_roleId = roleId;

		m_name = StringUtils.checkStringLength(null == name ? "" : name, 100);

		m_attrValue = (null == attrValue ? "" : attrValue);
	}

	public int getCompanyId()
	{
		return m_companyId;
	}

	public void setCompanyId(int companyId)
	{
		m_companyId = companyId;
	}

	public int getRoleId()
	{
		return m_roleId;
	}

	public void setRoleId(int roleId)
	{
		m_roleId = roleId;
	}

	public String getName()
	{
		return m_name;
	}

	/**
	 * Unlike the constructor, passes a null name straight to checkStringLength without turning it
	 * into "".
	 */
	public void setName(String name) {
		m_name = StringUtils.checkStringLength(name, 100);
	}

	public String getAttrValue()
	{
		return m_attrValue;
	}

	public void setAttrValue(String attrValue) {
		m_attrValue = attrValue;
	}

	public int getRowOrder()
	{
		return m_rowOrder;
	}

	public void setRowOrder(int rowOrder)
	{
		m_rowOrder = rowOrder;
	}

	public String toString()
	{
		return "<== object 'GenSecRatRoleAttributes'\n    m_companyId = '" + m_companyId + "'\n" + "    m_roleId = '" + m_roleId + "'\n" + "    m_name = '" + m_name + "'\n" + "    m_attrValue = '" + m_attrValue + "'\n" + "    m_rowOrder = '" + m_rowOrder + "'\n" + "==>\n";
	}

	/**
	 * Object.clone copies the fields; they are ints and Strings, so the copy and the original do
	 * not share mutable state.
	 */
	public Object clone()
		throws CloneNotSupportedException
	{
		return super.clone();
	}
}

/*
 * Holds one row that ties a category in a category tree to an organization in an organization tree
 * for a company, as five int ids that start at -1. Every field is a primitive int, so unlike the
 * string-bearing row classes it has no length checks or null handling, and the constructor and
 * setters store values as given.
 */
package com.ibm.ccd.common.gendb;

public class GenOrgComCategoryOrgMap implements Cloneable
{
	public static final GenOrgComCategoryOrgMap[] EMPTY_ARRAY = new GenOrgComCategoryOrgMap[0];
	protected int m_companyId = -1;
	protected int m_categoryId = -1;
	protected int m_categoryTreeId = -1;
	protected int m_organizationId = -1;
	protected int m_organizationTreeId = -1;

	public GenOrgComCategoryOrgMap()
	{
	}

	public GenOrgComCategoryOrgMap( int companyId, int categoryId, int categoryTreeId, int organizationId, int organizationTreeId )
	{
		m_companyId = companyId;
		m_categoryId = categoryId;
		m_categoryTreeId = categoryTreeId;
		m_organizationId = organizationId;
		m_organizationTreeId = organizationTreeId;
	}

	public int getCompanyId()
	{
		return m_companyId;
	}
	public void setCompanyId( int companyId )
	{
		this.m_companyId = companyId;
	}
	public int getCategoryId()
	{
		return m_categoryId;
	}
	public void setCategoryId( int categoryId )
	{
		this.m_categoryId = categoryId;
	}
	public int getCategoryTreeId()
	{
		return m_categoryTreeId;
	}
	public void setCategoryTreeId( int categoryTreeId )
	{
		this.m_categoryTreeId = categoryTreeId;
	}
	public int getOrganizationId()
	{
		return m_organizationId;
	}
	public void setOrganizationId( int organizationId )
	{
		this.m_organizationId = organizationId;
	}
	public int getOrganizationTreeId()
	{
		return m_organizationTreeId;
	}
	public void setOrganizationTreeId( int organizationTreeId )
	{
		this.m_organizationTreeId = organizationTreeId;
	}

	public String toString()
	{
		return "<== object 'GenOrgComCategoryOrgMap'\n" + "    m_companyId = '" + m_companyId + "'\n" + "    m_categoryId = '" + m_categoryId + "'\n" + "    m_categoryTreeId = '" + m_categoryTreeId + "'\n" + "    m_organizationId = '" + m_organizationId + "'\n" + "    m_organizationTreeId = '" + m_organizationTreeId + "'\n" + "==>\n";
	}

	/**
	 * super.clone copies all five int fields, so the clone is fully independent of the original.
	 */
	public Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}

}

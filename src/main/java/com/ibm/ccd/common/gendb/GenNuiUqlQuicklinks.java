/*
 * Holds one quicklink row in memory: company and user ids, a name, a value, a one-character active
 * flag and a link order, each starting at -1 or an empty string. Strings reach the fields through
 * the constructor or the setters, which pass them to StringUtils.checkStringLength with limits of
 * 200, 3000 and 1, the same sizes as the uql_name, uql_value and uql_active columns in the table
 * definition.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenNuiUqlQuicklinks implements Cloneable
{
	public static final GenNuiUqlQuicklinks[] EMPTY_ARRAY = new GenNuiUqlQuicklinks[0];
	protected int m_companyId = -1;
	protected int m_userId = -1;
	protected String m_name = "";
	protected String m_value = "";
	protected String m_active = "";
	protected int m_linkOrder = -1;

	public GenNuiUqlQuicklinks()
	{
	}

	public GenNuiUqlQuicklinks( int companyId, int userId, String name, String value, String active, int linkOrder )
	{
		m_companyId = companyId;
		m_userId = userId;
		// The constructor turns a null string into an empty string before the length check, while
		// the setters below hand null straight to checkStringLength.
		m_name = StringUtils.checkStringLength( ( null == name ? "" : name ), 200 );
		m_value = StringUtils.checkStringLength( ( null == value ? "" : value ), 3000 );
		m_active = StringUtils.checkStringLength( ( null == active ? "" : active ), 1 );
		m_linkOrder = linkOrder;
	}

	public int getCompanyId()
	{
		return m_companyId;
	}
	public void setCompanyId( int companyId )
	{
		this.m_companyId = companyId;
	}
	public int getUserId()
	{
		return m_userId;
	}
	public void setUserId( int userId )
	{
		this.m_userId = userId;
	}
	public String getName()
	{
		return m_name;
	}
	public void setName( String name )
	{
		this.m_name = StringUtils.checkStringLength( name, 200 );
	}
	public String getValue()
	{
		return m_value;
	}
	public void setValue( String value )
	{
		this.m_value = StringUtils.checkStringLength( value, 3000 );
	}
	public String getActive()
	{
		return m_active;
	}
	public void setActive( String active )
	{
		this.m_active = StringUtils.checkStringLength( active, 1 );
	}
	public int getLinkOrder()
	{
		return m_linkOrder;
	}
	public void setLinkOrder( int linkOrder )
	{
		this.m_linkOrder = linkOrder;
	}

	public String toString()
	{
		return "<== object 'GenNuiUqlQuicklinks'\n" + "    m_companyId = '" + m_companyId + "'\n" + "    m_userId = '" + m_userId + "'\n" + "    m_name = '" + m_name + "'\n" + "    m_value = '" + m_value + "'\n" + "    m_active = '" + m_active + "'\n" + "    m_linkOrder = '" + m_linkOrder + "'\n" + "==>\n";
	}

	/**
	 * super.clone copies field by field, so the clone shares the same strings, which cannot change
	 * because Java strings are immutable.
	 */
	public Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}

}

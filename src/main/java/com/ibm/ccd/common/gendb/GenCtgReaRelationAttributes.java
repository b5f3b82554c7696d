/*
 * Holds one row of the tctg_rea_relation_attributes table as a mutable bean: four int ids plus a
 * name and a value string. A value of -1 or an empty string marks a field as unset. The table
 * class builds these from result sets through the six-argument constructor and reads them back
 * through the getters when inserting.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCtgReaRelationAttributes implements Cloneable
{
	public static final GenCtgReaRelationAttributes[] EMPTY_ARRAY = new GenCtgReaRelationAttributes[ 0 ];

	protected int m_companyId = -1;
	protected int m_relationId = -1;
	protected String m_name = "";
	protected String m_value = "";
	protected int m_versionId = -1;
	protected int m_nextVersionId = -1;

	public GenCtgReaRelationAttributes()
	{
	}

	/**
	 * Arguments follow the table's column order. Null strings become empty strings first, then
	 * name and value go through StringUtils.checkStringLength with limits 100 and 800, the
	 * rea_name and rea_value column lengths.
	 */
	public GenCtgReaRelationAttributes( int companyId, int relationId, String name, String value, int versionId, int nextVersionId )
	{
		m_companyId = companyId;
		m_relationId = relationId;
		m_name = StringUtils.checkStringLength(null==name?"":name, 100);
		m_value = StringUtils.checkStringLength(null==value?"":value, 800);
		m_versionId = versionId;
		m_nextVersionId = nextVersionId;
	}

	public int getCompanyId()
	{
		return m_companyId;
	}

	public void setCompanyId( int companyId )
	{
		m_companyId = companyId;
	}

	public int getRelationId()
	{
		return m_relationId;
	}

	public void setRelationId( int relationId )
	{
		m_relationId = relationId;
	}

	public String getName()
	{
		return m_name;
	}

	/**
	 * Unlike the constructor, this setter does not turn null into an empty string before the
	 * length check.
	 */
	public void setName( String name )
	{
		m_name = StringUtils.checkStringLength(name, 100);
	}

	public String getValue()
	{
		return m_value;
	}

	/**
	 * Same as setName, with the 800 limit and no null substitution.
	 */
	public void setValue( String value )
	{
		m_value = StringUtils.checkStringLength(value, 800);
	}

	public int getVersionId()
	{
		return m_versionId;
	}

	public void setVersionId( int versionId )
	{
		m_versionId = versionId;
	}

	public int getNextVersionId()
	{
		return m_nextVersionId;
	}

	public void setNextVersionId( int nextVersionId )
	{
		m_nextVersionId = nextVersionId;
	}

	public String toString()
	{
		return "<== object 'GenCtgReaRelationAttributes'\n" + 
			"    m_companyId = '" + m_companyId + "'\n" + 
			"    m_relationId = '" + m_relationId + "'\n" + 
			"    m_name = '" + m_name + "'\n" + 
			"    m_value = '" + m_value + "'\n" + 
			"    m_versionId = '" + m_versionId + "'\n" + 
			"    m_nextVersionId = '" + m_nextVersionId + "'\n" +
			"==>\n";
	}

	/**
	 * Object.clone copies the fields one to one, and because the class implements Cloneable the
	 * declared exception does not arise here.
	 */
	public Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}
}

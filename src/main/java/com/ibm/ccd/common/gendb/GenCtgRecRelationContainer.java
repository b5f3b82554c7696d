/*
 * Holds one row of four int ids (company id, id, ctg id and ctr id) as a mutable bean, each -1
 * until set, with a field-by-field clone and a multi-line toString.
 */
package com.ibm.ccd.common.gendb;

public class GenCtgRecRelationContainer implements Cloneable
{
	public static final GenCtgRecRelationContainer[] EMPTY_ARRAY = new GenCtgRecRelationContainer[ 0 ];

	protected int m_companyId = -1;
	protected int m_id = -1;
	protected int m_ctgId = -1;
	protected int m_ctrId = -1;

	public GenCtgRecRelationContainer()
	{
	}

	/**
	 * Arguments are stored as given, with no range or -1 check.
	 */
	public GenCtgRecRelationContainer( int companyId, int id, int ctgId, int ctrId )
	{
		m_companyId = companyId;
		m_id = id;
		m_ctgId = ctgId;
		m_ctrId = ctrId;
	}

	public int getCompanyId()
	{
		return m_companyId;
	}

	public void setCompanyId( int companyId )
	{
		m_companyId = companyId;
	}

	public int getId()
	{
		return m_id;
	}

	public void setId( int id )
	{
		m_id = id;
	}

	public int getCtgId()
	{
		return m_ctgId;
	}

	public void setCtgId( int ctgId )
	{
		m_ctgId = ctgId;
	}

	public int getCtrId()
	{
		return m_ctrId;
	}

	public void setCtrId( int ctrId )
	{
		m_ctrId = ctrId;
	}

	public String toString()
	{
		return "<== object 'GenCtgRecRelationContainer'\n" + 
			"    m_companyId = '" + m_companyId + "'\n" + 
			"    m_id = '" + m_id + "'\n" + 
			"    m_ctgId = '" + m_ctgId + "'\n" + 
			"    m_ctrId = '" + m_ctrId + "'\n" +
			"==>\n";
	}

	/**
	 * Object.clone copies all four ints; the Cloneable declaration keeps it from throwing.
	 */
	public Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}
}

/*
 * Plain value object for one category system attribute: company, category tree and category ids, a
 * name and value pair, and a version id with its successor. Ints default to -1 and strings to the
 * empty string. The full constructor and the string setters pass name and value through
 * StringUtils.checkStringLength with limits of 100 and 850.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * Bean holding one category system attribute row.
 */
public class GenCtgCsaCatSysAttr
implements Cloneable
{
	
	/**
	 * Shared zero-length array, usable as the argument to toArray to get a typed result.
	 */
	public static final GenCtgCsaCatSysAttr[] EMPTY_ARRAY = new GenCtgCsaCatSysAttr[0];
	
	protected	int			m_companyId=-1;
	
	protected	int			m_catTreeId=-1;	

	protected	int			m_categoryId=-1;	

	protected	String			m_name="";

	protected	String			m_value="";

	protected	int			m_versionId=-1;			

	protected	int			m_nextVersionId=-1;


	
	/**
	 * Constructor for GenCtgCsaCatSysAttr.
	 */
	public GenCtgCsaCatSysAttr()
	{
	}

	/**
	 * Constructor for GenCtgCsaCatSysAttr.
	 */
	public GenCtgCsaCatSysAttr(	int companyId
				,int catTreeId
				,int categoryId
				,String name
				,String value
				,int versionId
				,int nextVersionId)
				
	{
		m_companyId = companyId;
		m_catTreeId = catTreeId;
		m_categoryId = categoryId;
		// Null is replaced by the empty string before the length check, so the constructor never
		// passes null on.
		m_name = StringUtils.checkStringLength(name == null ? "" : name, 100 );
		m_value = StringUtils.checkStringLength(value == null ? "" : value, 850 );
		m_versionId = versionId;
		m_nextVersionId = nextVersionId;
	}

 	public int getCompanyId()
	{
		return m_companyId;
	}

	public void setCompanyId(int companyId)
	{
		m_companyId = companyId;
	}

 	public int getCatTreeId()
	{
		return m_catTreeId;
	}

	public void setCatTreeId(int catTreeId)
	{
		m_catTreeId = catTreeId;
	}


 	public int getCategoryId()
	{
		return m_categoryId;
	}

	public void setCategoryId(int categoryId)
	{
		m_categoryId = categoryId;
	}
	
 	public String getName()
	{
		return m_name;
	}

	public void setName(String name)
	{
		// Unlike the constructor, the setters pass null straight to the length check without
		// substitution.
		m_name = StringUtils.checkStringLength( name, 100 );
	}

 	public String getValue()
	{
		return m_value;
	}

	public void setValue(String value)
	{
		m_value = StringUtils.checkStringLength( value, 850 );
	}

	public int getVersionId() {
		return m_versionId;
	}


	public void setVersionId(int versionId)
	{
		m_versionId = versionId;
	}
	
	public int getNextVersionId() {
		return m_nextVersionId;
	}

	public void setNextVersionId(int nextVersionId)
	{
		m_nextVersionId = nextVersionId;
	}

	/**
	 * Lists every field on its own line between opening and closing markers.
	 */
	public String toString()
	{
		StringBuffer buf = new StringBuffer();
		
		buf.append("<== object 'GenCtgCsaCatSysAttr'\n")
		.append("    m_companyId = '"+ m_companyId +"'\n")
		.append("    m_catTreeId = '"+ m_catTreeId +"'\n")
		.append("    m_categoryId = '"+ m_categoryId +"'\n")
		.append("    m_name = '"+ m_name +"'\n")
		.append("    m_value = '"+ m_value +"'\n")
		.append("    m_versionId = '"+ m_versionId +"'\n")
		.append("    m_nextVersionId = '"+ m_nextVersionId +"'\n")
		.append("==>\n");
		
		return buf.toString();
	}

	public Object clone()
	throws CloneNotSupportedException
		{
		// Object.clone copies each field; all are ints or immutable Strings, so the copy shares no
		// mutable state with the original.
		return super.clone();
	}

}

package com.ibm.ccd.common.gendb;

public class GenCtgTssTemplateSearchSort implements Cloneable
{
	public static final GenCtgTssTemplateSearchSort[] EMPTY_ARRAY = new GenCtgTssTemplateSearchSort[] {};

	protected int m_companyId = -1 ;
	protected int m_catalogId = -1 ;
	protected int m_templateId = -1 ;
	protected int m_userId = -1 ;
	protected int m_nodeId = -1 ;
	protected char m_sortOrder = '\u0000' ;

	public GenCtgTssTemplateSearchSort()
	{
	}

	public GenCtgTssTemplateSearchSort(
	 int tssCompanyId,
	 int tssCatalogId,
	 int tssTemplateId,
	 int tssUserId,
	 int tssNodeId,
	 char sortOrder)
	{

		m_companyId = tssCompanyId;
		m_catalogId = tssCatalogId;
		m_templateId = tssTemplateId;
		m_userId = tssUserId;
		m_nodeId = tssNodeId;
		m_sortOrder = sortOrder;
	}

	public int getCompanyId()
	{
		return(m_companyId);
	}

	public void setCompanyId(int s)
	{
		m_companyId = s;
	}
	public int getCatalogId()
	{
		return(m_catalogId);
	}

	public void setCatalogId(int s)
	{
		m_catalogId = s;
	}
	public int getTemplateId()
	{
		return(m_templateId);
	}

	public void setTemplateId(int s)
	{
		m_templateId = s;
	}
	public int getUserId()
	{
		return(m_userId);
	}

	public void setUserId(int s)
	{
		m_userId = s;
	}
	public int getNodeId()
	{
		return(m_nodeId);
	}

	public void setNodeId(int s)
	{
		m_nodeId = s;
	}
	public char getSortOrder()
	{
		return(m_sortOrder);
	}

	public void setSortOrder(char s)
	{
		m_sortOrder = s;
	}
	public String toString()
	{
		return("<== object 'GenCtgTssTemplateSearchSort'\n" + 
			   "    m_companyId = '" + String.valueOf(m_companyId) + "'\n" + 
			   "    m_catalogId = '" + String.valueOf(m_catalogId) + "'\n" + 
			   "    m_templateId = '" + String.valueOf(m_templateId) + "'\n" + 
			   "    m_userId = '" + String.valueOf(m_userId) + "'\n" + 
			   "    m_nodeId = '" + String.valueOf(m_nodeId) + "'\n" + 
			   "    m_sortOrder = '" + String.valueOf(m_sortOrder) + "'\n" + 
			   "==>\n");
	}

	public Object clone()
	  throws CloneNotSupportedException
	{
		return(super.clone());
	}

}

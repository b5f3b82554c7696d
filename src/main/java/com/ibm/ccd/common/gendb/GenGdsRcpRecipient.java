/*
 * Holds one recipient record: company id, notification id, recipient id and two strings limited
 * through StringUtils.checkStringLength to 100 characters each. The constructor turns null strings
 * into "" while the setters pass null through unchanged. clone is a shallow Object.clone, and
 * since every field is a primitive or an immutable String, the copy shares nothing that can
 * change.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/** 
  *
  * Object relational mapping class for Type GenGdsRcpRecipient
  * 
  */
public class GenGdsRcpRecipient implements Cloneable
{

	public static final GenGdsRcpRecipient[] EMPTY_ARRAY = new GenGdsRcpRecipient[0];

	protected int m_companyId = -1;
	/**
	 * Uses the long type, the same type as GenGdsNtfNotification's id.
	 */
	protected long m_ntfId = -1L;
	protected int m_rcpId = -1;
	protected String m_rcpType = "";
	protected String m_ntfStatus = "";
	

	public GenGdsRcpRecipient()
	{
	}
	
	public GenGdsRcpRecipient(
		int companyId, 
		long ntfId, 
		int rcpId, 
		String rcpType, 
		String ntfStatus)
	{
		m_companyId = companyId;
		m_ntfId = ntfId;
		m_rcpId = rcpId;
		m_rcpType = StringUtils.checkStringLength(		null==rcpType?"":rcpType
			, 100);
		m_ntfStatus = StringUtils.checkStringLength(		null==ntfStatus?"":ntfStatus
			, 100);
		
	}

	public int getCompanyId()
	{
		return m_companyId;
	}

	public void setCompanyId(int companyId)
	{
		m_companyId = companyId;
	}	
	public long getNtfId()
	{
		return m_ntfId;
	}

	public void setNtfId(long ntfId)
	{
		m_ntfId = ntfId;
	}	
	public int getRcpId()
	{
		return m_rcpId;
	}

	public void setRcpId(int rcpId)
	{
		m_rcpId = rcpId;
	}	
	public String getRcpType()
	{
		return m_rcpType;
	}

	/**
	 * Both string setters call checkStringLength with the same limit as the constructor.
	 */
	public void setRcpType(String rcpType)
	{
		m_rcpType = StringUtils.checkStringLength(rcpType
			, 100);
	}	
	public String getNtfStatus()
	{
		return m_ntfStatus;
	}

	public void setNtfStatus(String ntfStatus)
	{
		m_ntfStatus = StringUtils.checkStringLength(ntfStatus
			, 100);
	}	
	public String toString()
	{
		return
			"<== object 'GenGdsRcpRecipient'\n" +
			 "    m_companyId = '" + m_companyId + "'\n" +
			 "    m_ntfId = '" + m_ntfId + "'\n" +
			 "    m_rcpId = '" + m_rcpId + "'\n" +
			 "    m_rcpType = '" + m_rcpType + "'\n" +
			 "    m_ntfStatus = '" + m_ntfStatus + "'\n" +
			"==>\n";
	}
	
	public Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}
}

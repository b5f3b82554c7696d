/*
 * Holds one usage report entry: company id, date, data type and integer value, starting at -1,
 * null, empty string and -1. The data type is limited to 100 characters through
 * StringUtils.checkStringLength in both the constructor and the setter.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

public class GenUsrUsrUsageReport implements Cloneable
{

	static public final GenUsrUsrUsageReport[] EMPTY_ARRAY = new GenUsrUsrUsageReport[0];

	protected int m_companyId = -1;

	protected Date m_date = null;

	protected String m_dataType = "";

	protected int m_value = -1;


	public GenUsrUsrUsageReport()
	{
	}

	public GenUsrUsrUsageReport(int companyId,
		Date date,
		String dataType,
		int value)
	{
		m_companyId = companyId;
		m_date = date;
	    // A null data type becomes an empty string before the length check.
	    m_dataType = StringUtils.checkStringLength(null==dataType?"":dataType, 100);
		m_value = value;
	}

	public int getCompanyId()
	{
	   return m_companyId;
	}


	public void setCompanyId(int companyId)
	{
		m_companyId = companyId;
	}

	public Date getDate()
	{
	   return m_date;
	}


	public void setDate(Date date)
	{
		m_date = date;
	}

	public String getDataType()
	{
	   return m_dataType;
	}


	public void setDataType(String dataType)
	{
	    m_dataType = StringUtils.checkStringLength(dataType, 100);
	}

	public int getValue()
	{
	   return m_value;
	}


	public void setValue(int value)
	{
		m_value = value;
	}

	public String toString()
	{
		String result = "<== object 'GenUsrUsrUsageReport'";
		result += "\n    m_companyId = '" + m_companyId + "'";
		result += "\n    m_date = '" + m_date + "'";
		result += "\n    m_dataType = '" + m_dataType + "'";
		result += "\n    m_value = '" + m_value + "'";
		result += "\n==>\n";
	    return result;
	}

    /**
     * Copies fields shallowly through Object.clone, so the clone shares the same Date instance as
     * the original.
     */
    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }
}

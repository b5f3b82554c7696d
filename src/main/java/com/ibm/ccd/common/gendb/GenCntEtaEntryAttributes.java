/*
 * Holds one attribute value row, identified by company, container, entry, node and version ids,
 * with both a numeric and a string value, and keeps the string within a length that depends on the
 * database type. The constructor reads the db_type configuration setting on each call, while
 * setValueString relies on the Const instance flags instead. Copies are made through clone.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;

public class GenCntEtaEntryAttributes implements Cloneable
{
	public static final GenCntEtaEntryAttributes[] EMPTY_ARRAY = new GenCntEtaEntryAttributes[0];

	protected int m_companyId = -1;
	protected int m_containerId = -1;
	protected int m_entryId = -1;
	protected int m_nodeId = -1;
	/**
	 * Double.MIN_VALUE is the smallest positive double, not the most negative one, so an unset
	 * numeric value is slightly above zero.
	 */
	protected double m_valueNumeric = Double.MIN_VALUE;
	protected String m_valueString = "";
	protected int m_versionId = -1;
	protected int m_nextVersionId = -1;

	//
	// constructors
	//
	public GenCntEtaEntryAttributes()
	{
	}

	public GenCntEtaEntryAttributes(int companyId, int containerId,
			int entryId, int nodeId, double valueNumeric, String valueString,
			int versionId, int nextVersionId)

	{
		m_companyId = companyId;
		m_containerId = containerId;
		m_entryId = entryId;
		m_nodeId = nodeId;
		m_valueNumeric = valueNumeric;
		// A null string becomes "" before the length check, with a limit of 3000 for Oracle and
		// 900 for DB2; for any other db_type the string argument is ignored and the field stays
		// "".
		if (Configuration.getValue("db_type").equalsIgnoreCase("oracle")) {
			m_valueString = StringUtils.checkStringLength(
					(null == valueString ? "" : valueString), 3000);
		} else if (Configuration.getValue("db_type").equalsIgnoreCase("db2")) {
			m_valueString = StringUtils.checkStringLength(
					(null == valueString ? "" : valueString), 900);
		}
		m_versionId = versionId;
		m_nextVersionId = nextVersionId;
	}

	//
	// getters and setters
	//
	public int getCompanyId()
	{
		return m_companyId;
	}

	public void setCompanyId(int companyId)
	{
		m_companyId = companyId;
	}

	public int getContainerId()
	{
		return m_containerId;
	}

	public void setContainerId(int containerId)
	{
		m_containerId = containerId;
	}

	public int getEntryId()
	{
		return m_entryId;
	}

	public void setEntryId(int entryId)
	{
		m_entryId = entryId;
	}

	public int getNodeId()
	{
		return m_nodeId;
	}

	public void setNodeId(int nodeId)
	{
		m_nodeId = nodeId;
	}

	public double getValueNumeric()
	{
		return m_valueNumeric;
	}

	public void setValueNumeric(double valueNumeric)
	{
		m_valueNumeric = valueNumeric;
	}

	public String getValueString()
	{
		return m_valueString;
	}

	public void setValueString(String valueString)
	{
		// Unlike the constructor, null is passed straight to checkStringLength, and when neither
		// flag is set the assignment is skipped, so the previous string is kept.
		if(Const.ORACLE_INSTANCE)
		{
			m_valueString = StringUtils.checkStringLength(valueString, 3000);
		}
		else if(Const.DB2_INSTANCE)
		{
			m_valueString = StringUtils.checkStringLength(valueString, 900);
		}
	}

	public int getVersionId()
	{
		return m_versionId;
	}

	public void setVersionId(int versionId)
	{
		m_versionId = versionId;
	}

	public int getNextVersionId()
	{
		return m_nextVersionId;
	}

	public void setNextVersionId(int nextVersionId)
	{
		m_nextVersionId = nextVersionId;
	}

	//
	// overriding methods from java.lang.Object
	//
	@Override
	public String toString()
	{
		return "<== object 'GenCntEtaEntryAttributes'\n" +
			"    m_companyId = '" + m_companyId + "'\n" +
			"    m_containerId = '" + m_containerId + "'\n" +
			"    m_entryId = '" + m_entryId + "'\n" +
			"    m_nodeId = '" + m_nodeId + "'\n" +
			"    m_valueNumeric = '" + m_valueNumeric + "'\n" +
			"    m_valueString = '" + m_valueString + "'\n" +
			"    m_versionId = '" + m_versionId + "'\n" +
			"    m_nextVersionId = '" + m_nextVersionId + "'\n==>\n";
	}

	/**
	 * super.clone copies each field; sharing the String is harmless because strings are immutable,
	 * and Cloneable is implemented, so Object.clone does not throw here.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}

}

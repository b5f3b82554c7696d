/*
 * Holds one record of four values, a company id, an instance id, a display name and a parameter
 * value, as a mutable and cloneable value object. The numeric fields start at -1 and the strings
 * start empty. The four-argument constructor replaces null strings with empty ones, then passes
 * them to StringUtils.checkStringLength with limits of 100 and 1000.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * PGC parameters.
 */
@SuppressWarnings("unused")
public class GenPgcPmrParams implements Cloneable
{

	/**
	 * A zero-length array holds no elements, so one instance can be shared.
	 */
	public static final GenPgcPmrParams[] EMPTY_ARRAY = new GenPgcPmrParams[0];

protected int m_companyId = -1;
protected int m_instanceId = -1;
protected String m_displayName = "";
protected String m_paramValue = "";

public GenPgcPmrParams()
{
}

public GenPgcPmrParams(int companyId, int instanceId, String displayName, String paramValue)
{
 	m_companyId = companyId;
 	m_instanceId = instanceId;
 	m_displayName = StringUtils.checkStringLength(null == displayName ? "" : displayName , 100);
 	m_paramValue = StringUtils.checkStringLength(null == paramValue ? "" : paramValue , 1000);
}


 public int getCompanyId()
 {
    return m_companyId;
 }

 public void setCompanyId(int companyId)
 {
    m_companyId = companyId;
 }

 public int getInstanceId()
 {
    return m_instanceId;
 }

 public void setInstanceId(int instanceId)
 {
    m_instanceId = instanceId;
 }

 public String getDisplayName()
 {
    return m_displayName;
 }

 /**
  * Unlike the constructor, this setter does not replace null with an empty string; the value goes
  * to checkStringLength as given.
  */
 public void setDisplayName(String displayName)
 {
    m_displayName = StringUtils.checkStringLength(displayName, 100);
 }

 public String getParamValue()
 {
    return m_paramValue;
 }

 public void setParamValue(String paramValue)
 {
    m_paramValue = StringUtils.checkStringLength(paramValue, 1000);
 }

 public String toString()
 {  return( "<== object 'GenPgcPmrParams'"
		 + "\n    m_companyId = '" + m_companyId + "'"
		 + "\n    m_instanceId = '" + m_instanceId + "'"
		 + "\n    m_displayName = '" + m_displayName + "'"
		 + "\n    m_paramValue = '" + m_paramValue + "'"
		 + "\n==>\n");
 }

/**
 * Returns a shallow copy of the current instance by calling the
 * <code>Object.clone()</code> method.
 *
 * @return The cloned instance.
 *
 * @exception CloneNotSupportedException if the entity cannot be cloned for any
 * reason.
 */
public Object clone() throws CloneNotSupportedException
{
	// Every field is an int or an immutable String, so the shallow copy shares no mutable state
	// with this instance.
	return super.clone();
}

}

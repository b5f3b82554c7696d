/*
 * Holds one row of company, role, object id, object type and cap id, with -1 and "" for fields
 * never set. The object type goes through StringUtils.checkStringLength with a limit of 100 in
 * both the constructor and the setter. toString prints each field between markers, and clone makes
 * a shallow field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/** 
 DESCRIPTION: 
    Object wrapper class for holding data that represents DB record(s)
    into an object.
*/
public class GenSecCmaCapRoleObjectMap implements Cloneable
{
	/**
	 * A shared zero-length array, for typed toArray calls and empty results.
	 */
	public static final GenSecCmaCapRoleObjectMap[] EMPTY_ARRAY = new GenSecCmaCapRoleObjectMap[0];
	

	protected int m_companyId = -1;
	protected int m_roleId = -1;
	protected int m_objectId = -1;
	protected String m_objectType = "";
	protected int m_capId = -1;

	
	public GenSecCmaCapRoleObjectMap()
	{
	}
	
	public GenSecCmaCapRoleObjectMap(int companyId, int roleId, int objectId, String objectType, int capId)
	{
				m_companyId = companyId;
		
				m_roleId = roleId;
		
				m_objectId = objectId;
		
				// The constructor turns a null object type into "" before the length check.
				m_objectType = StringUtils.checkStringLength (null == objectType ? "" : objectType, 100);
		
				m_capId = capId;
		
	}
		
	public int getCompanyId()
	{
		return m_companyId;
	}
	
	public void setCompanyId(int companyId)
	{
		this.m_companyId = companyId;
	}
	
	public int getRoleId()
	{
		return m_roleId;
	}
	
	public void setRoleId(int roleId)
	{
		this.m_roleId = roleId;
	}
	
	public int getObjectId()
	{
		return m_objectId;
	}
	
	public void setObjectId(int objectId)
	{
		this.m_objectId = objectId;
	}
	
	public String getObjectType()
	{
		return m_objectType;
	}
	
	public void setObjectType(String objectType)
	{
		// Unlike the constructor, the setter passes null through to checkStringLength unchanged.
		this.m_objectType = StringUtils.checkStringLength (objectType, 100);
	}
	
	public int getCapId()
	{
		return m_capId;
	}
	
	public void setCapId(int capId)
	{
		this.m_capId = capId;
	}
	
		
	public String toString ()
	{
	    StringBuffer buf = new StringBuffer();
	     
	    buf.append ("<== object '");
		buf.append ("GenSecCmaCapRoleObjectMap");
		buf.append ("'\n");
				buf.append ("    m_companyId = '");
		buf.append (m_companyId);
		buf.append ("'\n");
		
				buf.append ("    m_roleId = '");
		buf.append (m_roleId);
		buf.append ("'\n");
		
				buf.append ("    m_objectId = '");
		buf.append (m_objectId);
		buf.append ("'\n");
		
				buf.append ("    m_objectType = '");
		buf.append (m_objectType);
		buf.append ("'\n");
		
				buf.append ("    m_capId = '");
		buf.append (m_capId);
		buf.append ("'\n");
		
		buf.append ("==>\n");
		
	    return buf.toString();
	}

	/**
	 * Object.clone copies the fields; the immutable String is shared between the copies.
	 */
	public Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}
}

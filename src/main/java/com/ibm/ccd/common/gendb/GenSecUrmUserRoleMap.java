package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * Holds one user-to-role row. Ints default to -1 and the flag defaults to "".
 */
public class GenSecUrmUserRoleMap implements Cloneable
{


// Shared empty array instance.
public static final GenSecUrmUserRoleMap[] EMPTY_ARRAY = new GenSecUrmUserRoleMap[0];



//--------------------------------------------------
// Table columns values
//--------------------------------------------------
protected int m_companyId = -1;
protected int m_userId = -1;
protected int m_roleId = -1;
protected String m_roleRequestFlag = "";


/**
 *  GenSecUrmUserRoleMap
 * 
*   Default constructor.
*/

public GenSecUrmUserRoleMap()
{

}

/**
 *  GenSecUrmUserRoleMap
 * 
*   Construct a record with all attribute values.
*/

public GenSecUrmUserRoleMap(
        int companyId, 
        int userId, 
        int roleId, 
        String roleRequestFlag)
{

m_companyId = companyId;

m_userId = userId;

m_roleId = roleId;

// Null becomes "" before the length check, and the flag is limited to 1. setRoleRequestFlag passes
// null through without that mapping.
m_roleRequestFlag = StringUtils.checkStringLength((null == roleRequestFlag ? "" : roleRequestFlag), 1);


}

/**
 *  getCompanyId
 * 
*   getter for company_id
*/
public int getCompanyId()
{
return m_companyId;
}

/**
 *  setCompanyId
 * 
*   setter for company_id
*/
public void setCompanyId(int companyId)
{
m_companyId = companyId;
}

/**
 *  getUserId
 * 
*   getter for user_id
*/
public int getUserId()
{
return m_userId;
}

/**
 *  setUserId
 * 
*   setter for user_id
*/
public void setUserId(int userId)
{
m_userId = userId;
}

/**
 *  getRoleId
 * 
*   getter for role_id
*/
public int getRoleId()
{
return m_roleId;
}

/**
 *  setRoleId
 * 
*   setter for role_id
*/
public void setRoleId(int roleId)
{
m_roleId = roleId;
}

/**
 *  getRoleRequestFlag
 * 
*   getter for role_request_flag
*/
public String getRoleRequestFlag()
{
return m_roleRequestFlag;
}

/**
 *  setRoleRequestFlag
 * 
*   setter for role_request_flag
*/
public void setRoleRequestFlag(String roleRequestFlag)
{
m_roleRequestFlag = StringUtils.checkStringLength(roleRequestFlag, 1);
}

/**
 *  toString
 * 
*   Construct a string representation of this hierarchy of objects.
*/

public String toString()
{
StringBuffer strBuff = new StringBuffer();
strBuff.append("<== object 'GenSecUrmUserRoleMap'\n");
strBuff.append("    m_companyId = '" + m_companyId + "'\n");
strBuff.append("    m_userId = '" + m_userId + "'\n");
strBuff.append("    m_roleId = '" + m_roleId + "'\n");
strBuff.append("    m_roleRequestFlag = '" + m_roleRequestFlag + "'\n");
strBuff.append("==>\n");
return strBuff.toString();
}

/**
 *  clone
 * 
*   Hierarchy copy.
*/

public Object clone() throws CloneNotSupportedException
{
// A shallow copy is a full copy here, because every field is an int or an immutable String.
return super.clone();
}
}

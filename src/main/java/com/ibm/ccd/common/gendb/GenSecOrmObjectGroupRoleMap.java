/*
 * Holds one row of an object-group-to-role mapping: company, object group, role, access text and
 * access order, with getters, setters, a multi-line toString for logging and a field-by-field
 * clone. The no-argument constructor sets every int to -1 and access to an empty string. The full
 * constructor copies its arguments and passes access through a length check against 4000.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenSecOrmObjectGroupRoleMap implements Cloneable{
    /**
     * Shared zero-length array, usable as the type argument to toArray.
     */
    public static final GenSecOrmObjectGroupRoleMap[] EMPTY_ARRAY = new GenSecOrmObjectGroupRoleMap[0];

  protected int 			m_companyId;
  protected int 			m_objectGroupId;
  protected int 			m_roleId;
  protected String 			m_access;
  protected int 			m_accessOrder;

    
    public GenSecOrmObjectGroupRoleMap(){
        m_companyId = -1;
        m_objectGroupId = -1;
        m_roleId = -1;
        m_access = "";
        m_accessOrder = -1;
    }
    

    public GenSecOrmObjectGroupRoleMap(int companyId, int objectGroupId, int roleId, String access, int accessOrder){
        m_companyId = companyId; 
        m_objectGroupId = objectGroupId; 
        m_roleId = roleId; 
        // Null becomes an empty string before the length check. setAccess does no such replacement
        // and passes its argument straight to checkStringLength.
        m_access = StringUtils.checkStringLength(((null == access)? "" : access), 4000);
        m_accessOrder = accessOrder; 
    }
    

    public int getCompanyId(){
        return m_companyId;
    }

    public void setCompanyId(int companyId){
        m_companyId = companyId;
    }


    public int getObjectGroupId(){
        return m_objectGroupId;
    }

    public void setObjectGroupId(int objectGroupId){
        m_objectGroupId = objectGroupId;
    }


    public int getRoleId(){
        return m_roleId;
    }

    public void setRoleId(int roleId){
        m_roleId = roleId;
    }


    public String getAccess(){
        return m_access;
    }

    public void setAccess(String access){
        m_access = StringUtils.checkStringLength(access, 4000);
    }


    public int getAccessOrder(){
        return m_accessOrder;
    }

    public void setAccessOrder(int accessOrder){
        m_accessOrder = accessOrder;
    }


    public String toString(){
        StringBuffer rc = new StringBuffer();
        rc.append("<== object 'GenSecOrmObjectGroupRoleMap'\n");
		rc.append("    m_companyId = '" + m_companyId + "'\n");
		rc.append("    m_objectGroupId = '" + m_objectGroupId + "'\n");
		rc.append("    m_roleId = '" + m_roleId + "'\n");
		rc.append("    m_access = '" + m_access + "'\n");
		rc.append("    m_accessOrder = '" + m_accessOrder + "'\n");
        rc.append("==>\n");
        return rc.toString();
    }
    
    /**
     * super.clone copies each field and does not throw here, because the class implements
     * Cloneable. The String field is immutable, so sharing it does not tie the two objects' later
     * changes together.
     */
    public Object clone() throws CloneNotSupportedException
    {
        Object o = null;
        o = super.clone();
        return o;
    }
    

    

}

package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * Plain role holder. Field limits are 100 characters for the name and 200 for the description.
 */
public class GenSecRolRole implements Cloneable {
  public static final GenSecRolRole[] EMPTY_ARRAY = new GenSecRolRole[0];

  protected int m_companyId;
  protected int m_roleId;
  protected String m_roleName;
  protected String m_roleDesc;

  /**
   * -1 and empty strings match the defaults used for unset values elsewhere in these classes.
   */
  public GenSecRolRole() {
    this.m_companyId = -1;
    this.m_roleId = -1;
    this.m_roleName = "";
    this.m_roleDesc = "";
  }

  public GenSecRolRole(int companyId, int roleId, String roleName, String roleDesc) {
    // Set the member data.
    this.m_companyId = companyId;
    this.m_roleId = roleId;
    // Null is turned into "" only here. The setters pass null straight to checkStringLength.
    m_roleName = StringUtils.checkStringLength((null == roleName) ? "" : roleName, 100);
    m_roleDesc = StringUtils.checkStringLength((null == roleDesc) ? "" : roleDesc, 200);
  }
  
  /**
 * Returns the internal member variable m_companyId
 */
public int getCompanyId() {
            return this.m_companyId;
}

/** 
 * Sets the internal member data(m_companyId) to companyId
 * @param companyId */

public void setCompanyId(int companyId) {
    this.m_companyId = companyId;

}
/**
 * Returns the internal member variable m_roleId
 */
public int getRoleId() {
            return this.m_roleId;
}

/** 
 * Sets the internal member data(m_roleId) to roleId
 * @param roleId */

public void setRoleId(int roleId) {
    this.m_roleId = roleId;

}
/**
 * Returns the internal member variable m_roleName
 */
public String getRoleName() {
            return this.m_roleName;
}

/** 
 * Sets the internal member data(m_roleName) to roleName
 * @param roleName Limit for this field is 100.*/

public void setRoleName(String roleName) {
    this.m_roleName = StringUtils.checkStringLength(roleName, 100);

}
/**
 * Returns the internal member variable m_roleDesc
 */
public String getRoleDesc() {
            return this.m_roleDesc;
}

/** 
 * Sets the internal member data(m_roleDesc) to roleDesc
 * @param roleDesc Limit for this field is 200.*/

public void setRoleDesc(String roleDesc) {
    this.m_roleDesc = StringUtils.checkStringLength(roleDesc, 200);

}


  public String toString() {
    return "<== object 'GenSecRolRole'\n    m_companyId = '" + m_companyId
      + "'\n    m_roleId = '" + m_roleId
      + "'\n    m_roleName = '" + m_roleName
      + "'\n    m_roleDesc = '" + m_roleDesc
      + "'\n==>\n";
  }

  /**
   * Shallow copy. The fields are ints and immutable strings, so the copy shares no mutable state.
   */
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }
}

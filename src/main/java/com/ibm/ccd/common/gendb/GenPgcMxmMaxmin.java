package com.ibm.ccd.common.gendb;

/**
 * Basic Pojo for table GenPgcMxmMaxmin.
 */
public class GenPgcMxmMaxmin implements Cloneable {
  /**
   * A zero-length array has no elements to change, so one instance can serve every caller.
   */
  public static final GenPgcMxmMaxmin[] EMPTY_ARRAY = new GenPgcMxmMaxmin[0];


  protected int m_companyId;

  protected int m_userId;

  protected int m_instanceId;

  protected int m_maximized;

  /** Constructor for class GenPgcMxmMaxmin. */
  public GenPgcMxmMaxmin() {
    // -1 marks each field as not yet set.
    m_companyId = -1;
    m_userId = -1;
    m_instanceId = -1;
    m_maximized = -1;
  }

  /** Constructor setting all fields. */
  public GenPgcMxmMaxmin(int companyId, int userId, int instanceId, int maximized) {
    m_companyId = companyId;
    m_userId = userId;
    m_instanceId = instanceId;
    m_maximized = maximized;
  }

  /** Get the value of m_companyId. */
  public int getCompanyId() {
    return m_companyId;
  }
    
  /** Set the value of m_companyId. */
  public void setCompanyId(int companyId) {
    m_companyId = companyId;
  }
    
  /** Get the value of m_userId. */
  public int getUserId() {
    return m_userId;
  }
    
  /** Set the value of m_userId. */
  public void setUserId(int userId) {
    m_userId = userId;
  }
    
  /** Get the value of m_instanceId. */
  public int getInstanceId() {
    return m_instanceId;
  }
    
  /** Set the value of m_instanceId. */
  public void setInstanceId(int instanceId) {
    m_instanceId = instanceId;
  }
    
  /** Get the value of m_maximized. */
  public int getMaximized() {
    return m_maximized;
  }
    
  /** Set the value of m_maximized. */
  public void setMaximized(int maximized) {
    m_maximized = maximized;
  }
    

  /** toString(), for debugging. */
  public String toString() {
    return "<== object 'GenPgcMxmMaxmin'\n"
    + "    m_companyId = '" + m_companyId + "'\n"
    + "    m_userId = '" + m_userId + "'\n"
    + "    m_instanceId = '" + m_instanceId + "'\n"
    + "    m_maximized = '" + m_maximized + "'\n"
    + "==>\n";
  }

  /** clone(), shallow copy. */
  public Object clone() throws CloneNotSupportedException {
    // Every field is a primitive int, so this shallow copy shares nothing with the original.
    return super.clone();
  }
}

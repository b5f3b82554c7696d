/*
 * Holds one row of four values: actionableId, cmpId, name and value. The all-args constructor
 * turns null strings into "" and then passes name through StringUtils.checkStringLength with a
 * limit of 100 and value with a limit of 3000. The setters apply the same limits but do no null
 * replacement. The no-args constructor fills in -1 and "". clone is the shallow Object.clone,
 * which is enough here because the fields are ints and Strings.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenEvtAcaActionableAttributes implements Cloneable {

  public static final GenEvtAcaActionableAttributes[] EMPTY_ARRAY = new GenEvtAcaActionableAttributes[0];

  protected int m_actionableId;
  protected int m_cmpId;
  protected String m_name;
  protected String m_value;

  /**
   * No-args constructor.
   */
  public GenEvtAcaActionableAttributes() {
  	m_actionableId = -1;
  	m_cmpId = -1;
  	m_name = "";
  	m_value = "";
  }

  /**
   * All-args constructor.
   */
  public GenEvtAcaActionableAttributes(int actionableId, int cmpId, String name, String value) {
  	m_actionableId = actionableId;
  	m_cmpId = cmpId;
  	m_name = StringUtils.checkStringLength(null == name ? "" : name, 100);
  	m_value = StringUtils.checkStringLength(null == value ? "" : value, 3000);
  }

  /**
   * Returns m_actionableId.
   */
  public int getActionableId() {
    return m_actionableId;
  }

  /**
   * Sets m_actionableId.
   */
  public void setActionableId(int actionableId) {
    m_actionableId = actionableId;
  }

  /**
   * Returns m_cmpId.
   */
  public int getCmpId() {
    return m_cmpId;
  }

  /**
   * Sets m_cmpId.
   */
  public void setCmpId(int cmpId) {
    m_cmpId = cmpId;
  }

  /**
   * Returns m_name.
   */
  public String getName() {
    return m_name;
  }

  /**
   * Sets m_name.
   */
  public void setName(String name) {
    // Unlike the constructor, this passes null straight to checkStringLength.
    m_name = StringUtils.checkStringLength(name, 100);
  }

  /**
   * Returns m_value.
   */
  public String getValue() {
    return m_value;
  }

  /**
   * Sets m_value.
   */
  public void setValue(String value) {
    m_value = StringUtils.checkStringLength(value, 3000);
  }

  /**
   * Returns a readable string representation of this object.
   */
  @Override
  public String toString() {
    return "<== object 'GenEvtAcaActionableAttributes'\n" 
    + "    m_actionableId = '" + m_actionableId + "'\n" 
    + "    m_cmpId = '" + m_cmpId + "'\n" 
    + "    m_name = '" + m_name + "'\n" 
    + "    m_value = '" + m_value + "'\n" 
    + "==>\n";
  }

  /**
   * clone method for facilitating field wise cloning
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    // The copy shares the same String references as the original.
    return super.clone();
  }
}

/*
 * Holds one row of catalog attribute data: company, catalog, version and next-version ids default
 * to -1, and name and value default to "". The full constructor replaces null name or value with
 * "" before calling checkStringLength with limits 100 and 800, while the setters pass their
 * argument straight to it. clone gives a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCtgCaaCatalogAttributes implements Cloneable {
  /**
   * Shared zero-length array, usable as a typed argument to toArray.
   */
  public static final GenCtgCaaCatalogAttributes[] EMPTY_ARRAY = new GenCtgCaaCatalogAttributes[0];
  protected int         m_companyId = -1;
  protected int         m_catalogId = -1;
  protected String         m_name = "";
  protected String         m_value = "";
  protected int         m_versionId = -1;
  protected int         m_nextVersionId = -1;


  public GenCtgCaaCatalogAttributes() {
  }
  public GenCtgCaaCatalogAttributes(int companyId
        , int catalogId
        , String name
        , String value
        , int versionId
        , int nextVersionId) {
        m_companyId = companyId;
        m_catalogId = catalogId;
       // The null-to-"" step happens only here; setName and setValue hand null straight to
       // checkStringLength.
       m_name = StringUtils.checkStringLength((null == name) ? "" : name, 100);
       m_value = StringUtils.checkStringLength((null == value) ? "" : value, 800);
        m_versionId = versionId;
        m_nextVersionId = nextVersionId;
 }

  public int getCompanyId() { return m_companyId; }

  public void setCompanyId(int companyId) { m_companyId = companyId; }

  public int getCatalogId() { return m_catalogId; }

  public void setCatalogId(int catalogId) { m_catalogId = catalogId; }

  public String getName() { return m_name; }

  public void setName(String name) { m_name = StringUtils.checkStringLength(name, 100); }

  public String getValue() { return m_value; }

  public void setValue(String value) { m_value = StringUtils.checkStringLength(value, 800); }

  public int getVersionId() { return m_versionId; }

  public void setVersionId(int versionId) { m_versionId = versionId; }

  public int getNextVersionId() { return m_nextVersionId; }

  public void setNextVersionId(int nextVersionId) { m_nextVersionId = nextVersionId; }

  public String toString() {
    return "<== object 'GenCtgCaaCatalogAttributes'\n    m_companyId = '" + m_companyId + "'\n    m_catalogId = '" + m_catalogId + "'\n    m_name = '" + m_name + "'\n    m_value = '" + m_value + "'\n    m_versionId = '" + m_versionId + "'\n    m_nextVersionId = '" + m_nextVersionId + "'\n==>\n";
  }
  /**
   * Cloneable is implemented, so Object.clone copies every field, and the copy shares the same
   * String references.
   */
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }

}

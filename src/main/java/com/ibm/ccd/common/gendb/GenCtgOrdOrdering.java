/*
 * Holds one ordering row of five fields: company, id, name, catalog and category tree. The
 * no-argument constructor fills them with -1, or "" for the name, and the name is passed through
 * StringUtils.checkStringLength with a limit of 256 whenever it is set.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCtgOrdOrdering
  implements Cloneable
{
  public static final GenCtgOrdOrdering[] EMPTY_ARRAY = new GenCtgOrdOrdering[0];
  protected int m_companyId;
  protected int m_id;
  protected String m_name;
  protected int m_catalogId;
  protected int m_catTreeId;

  public GenCtgOrdOrdering() { this.m_companyId = -1;

    this.m_id = -1;

    this.m_name = "";

    this.m_catalogId = -1;

    this.m_catTreeId = -1;
  }

  /**
   * A null name becomes "" before the length check.
   */
  public GenCtgOrdOrdering(int companyId, int id, String name, int catalogId, int catTreeId)
  {
    this.m_companyId = companyId;
    this.m_id = id;
    this.m_name = StringUtils.checkStringLength(name == null ? "" : name, 256);
    this.m_catalogId = catalogId;
    this.m_catTreeId = catTreeId;
  }

  public int getCompanyId()
  {
    return this.m_companyId;
  }

  public void setCompanyId(int companyId)
  {
    this.m_companyId = companyId;
  }

  public int getId()
  {
    return this.m_id;
  }

  public void setId(int id)
  {
    this.m_id = id;
  }

  public String getName()
  {
    return this.m_name;
  }

  public void setName(String name)
  {
    // Unlike the constructor, a null name is passed to checkStringLength unchanged.
    this.m_name = StringUtils.checkStringLength(name, 256);
  }

  public int getCatalogId()
  {
    return this.m_catalogId;
  }

  public void setCatalogId(int catalogId)
  {
    this.m_catalogId = catalogId;
  }

  public int getCatTreeId()
  {
    return this.m_catTreeId;
  }

  public void setCatTreeId(int catTreeId)
  {
    this.m_catTreeId = catTreeId;
  }

  /**
   * Lists every field on its own line between the header and footer markers.
   */
  public String toString()
  {
    String content = "<== object 'GenCtgOrdOrdering'\n";
    content = content + "    m_companyId = '" + this.m_companyId + "'\n";
    content = content + "    m_id = '" + this.m_id + "'\n";
    content = content + "    m_name = '" + this.m_name + "'\n";
    content = content + "    m_catalogId = '" + this.m_catalogId + "'\n";
    content = content + "    m_catTreeId = '" + this.m_catTreeId + "'\n";
    content = content + "==>\n";
    return content;
  }

  /**
   * super.clone copies the fields; since they are ints and an immutable String, the copy shares no
   * mutable state with the original.
   */
  public Object clone()
    throws CloneNotSupportedException
  {
    return super.clone();
  }
}

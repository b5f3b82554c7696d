/*
 * Holds a catalog sub-view's type together with an id, which defaults to DEFAULT_ID (0) when only
 * the type is given. The getters and setters read and change the two fields directly, and toString
 * renders them.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.enums.gen.CatalogViewEnum;

public class CtgSubView
{
  public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  public static final int DEFAULT_ID = 0;
  
  CatalogViewEnum m_subViewType;
  /**
   * Package-private, like the type, so classes in this package can read and set both fields
   * without the accessors.
   */
  int m_subViewId;
  
  public CtgSubView(CatalogViewEnum subViewType, int subViewId)
  {
    m_subViewType = subViewType;
    m_subViewId = subViewId;
  }

  public CtgSubView(CatalogViewEnum subViewType)
  {
    this(subViewType, DEFAULT_ID);
  }
  
  public CatalogViewEnum getType()
  {
    return m_subViewType;
  }
  
  public int getId()
  {
    return m_subViewId;
  }
  
  public void setType(CatalogViewEnum subViewType)
  {
    m_subViewType = subViewType;
  }
  
  public void setId(int subViewId)
  {
    m_subViewId = subViewId;
  }
  
  /**
   * Reads the type's db field, so the type must be non-null when this is called.
   */
  public String toString()
  {
    StringBuffer sbRes = new StringBuffer(1000);
    sbRes.append("CtgSubView [");
    sbRes.append("  type: [" + m_subViewType.db + "], ");
    sbRes.append("  id: [" + m_subViewId + "]");
    sbRes.append("]");
    return sbRes.toString();
  }
}

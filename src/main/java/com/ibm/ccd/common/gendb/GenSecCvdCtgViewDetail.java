/*
 * Holds one row of view-detail settings for a company: company, view, attribute group and sub-view
 * ids, a sub-view type string, a viewable flag and an order number. The int fields start at -1,
 * the string at an empty string and the flag at the char '\0', so the no-argument constructor
 * leaves those defaults, while the seven-argument constructor fills every field at once. Plain
 * getters and setters expose each field. toString lists them all, and clone makes a field-by-field
 * copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * Implements Cloneable so that the clone override below can call Object.clone without it throwing
 * CloneNotSupportedException.
 */
public class GenSecCvdCtgViewDetail implements Cloneable
{
  /*
   * Holds a zero length array of this type
   */
  public static final GenSecCvdCtgViewDetail[] EMPTY_ARRAY =
      new GenSecCvdCtgViewDetail[0];
  
  /* Class constructor */
  public GenSecCvdCtgViewDetail() {}

  /* 
   * --------------------------------------------------------
   *                        COMPANY_ID                     
   * --------------------------------------------------------
   */
  protected int m_companyId=-1;
  /* Accessor (getter) method */
  public int getCompanyId() { return m_companyId; }
  /* Accessor (setter) method */
  public void setCompanyId(int companyId) 
      { m_companyId = companyId; }


  /* 
   * --------------------------------------------------------
   *                        VIEW_ID                     
   * --------------------------------------------------------
   */
  protected int m_viewId=-1;
  /* Accessor (getter) method */
  public int getViewId() { return m_viewId; }
  /* Accessor (setter) method */
  public void setViewId(int viewId) 
      { m_viewId = viewId; }


  /* 
   * --------------------------------------------------------
   *                        ATTR_GROUP_ID                     
   * --------------------------------------------------------
   */
  protected int m_attrGroupId=-1;
  /* Accessor (getter) method */
  public int getAttrGroupId() { return m_attrGroupId; }
  /* Accessor (setter) method */
  public void setAttrGroupId(int attrGroupId) 
      { m_attrGroupId = attrGroupId; }


  /* 
   * --------------------------------------------------------
   *                        SUB_VIEW_TYPE                     
   * --------------------------------------------------------
   */
  protected String m_subViewType="";
  /* Accessor (getter) method */
  public String getSubViewType() { return m_subViewType; }
  /* Accessor (setter) method */
  public void setSubViewType(String subViewType) 
      { m_subViewType = StringUtils.checkStringLength(subViewType, 100); }


  /* 
   * --------------------------------------------------------
   *                        SUB_VIEW_ID                     
   * --------------------------------------------------------
   */
  protected int m_subViewId=-1;
  /* Accessor (getter) method */
  public int getSubViewId() { return m_subViewId; }
  /* Accessor (setter) method */
  public void setSubViewId(int subViewId) 
      { m_subViewId = subViewId; }


  /* 
   * --------------------------------------------------------
   *                        VIEWABLE                     
   * --------------------------------------------------------
   */
  protected char m_viewable='\0';
  /* Accessor (getter) method */
  public char getViewable() { return m_viewable; }
  /* Accessor (setter) method */
  public void setViewable(char viewable) 
      { m_viewable = viewable; }


  /* 
   * --------------------------------------------------------
   *                        ORDER                     
   * --------------------------------------------------------
   */
  protected int m_order=-1;
  /* Accessor (getter) method */
  public int getOrder() { return m_order; }
  /* Accessor (setter) method */
  public void setOrder(int order) 
      { m_order = order; }


  /*
  ---------------------------------------------------------------------
                             constructor
  ---------------------------------------------------------------------
  */
  public GenSecCvdCtgViewDetail(
      int companyId,
      int viewId,
      int attrGroupId,
      String subViewType,
      int subViewId,
      char viewable,
      int order)
  {
    m_companyId = companyId;

    m_viewId = viewId;

    m_attrGroupId = attrGroupId;

    // Null is replaced by an empty string before the length check with limit 100, so the field is
    // not null after construction. setSubViewType passes its argument to the same check without
    // that substitution.
    m_subViewType = StringUtils.checkStringLength((null == subViewType ? "":subViewType),100);

    m_subViewId = subViewId;

    m_viewable = viewable;

    m_order = order;

  }

  @Override
  public String toString()
  {
    // Each value is wrapped in single quotes, so an empty sub-view type shows as '' and the '\0'
    // viewable default shows as quotes around an invisible character.
    return
    "<== object 'GenSecCvdCtgViewDetail'\n"+
        "    m_companyId = '"+m_companyId+"'\n"+
        "    m_viewId = '"+m_viewId+"'\n"+
        "    m_attrGroupId = '"+m_attrGroupId+"'\n"+
        "    m_subViewType = '"+m_subViewType+"'\n"+
        "    m_subViewId = '"+m_subViewId+"'\n"+
        "    m_viewable = '"+m_viewable+"'\n"+
        "    m_order = '"+m_order+"'\n"+
        "==>\n";
  }
  

  @Override
  public Object clone() throws CloneNotSupportedException 
  {
    // Object.clone copies the fields one by one. All of them are primitives or an immutable
    // String, so the copy shares no mutable state with the original.
    return super.clone();
  }

}

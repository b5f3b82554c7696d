/*
 * Holds one row's company id, user id, page id and page name as a mutable, cloneable object. The
 * ids start at -1 and the name at "". The name is passed through StringUtils.checkStringLength
 * with a limit of 100 in both the constructor and the setter. clone copies the fields through
 * Object.clone. Because the fields are ints and an immutable String, the copy shares no mutable
 * state with the original.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenPerPagPages implements Cloneable {
	
	/**
	 * A shared zero-length array, for example as a typed argument to toArray.
	 */
	public static final GenPerPagPages[] EMPTY_ARRAY = new GenPerPagPages[0]; 
  protected int m_companyId = -1;
  protected int m_userId = -1;
  protected int m_pageId = -1;
  protected String m_pageName = "";
  
  public GenPerPagPages() {}
  
  public GenPerPagPages(int companyId,int userId,int pageId,String pageName) {
    m_companyId = companyId;
    m_userId = userId;
    m_pageId = pageId;
    // A null name is turned into "" before the length check.
    m_pageName = StringUtils.checkStringLength((null == pageName ? "" : pageName), 100);
  }
  
  public int getCompanyId() {
    return m_companyId;
  }
  
  public void setCompanyId(int companyId) {
    m_companyId = companyId;
  }
  
  public int getUserId() {
    return m_userId;
  }
  
  public void setUserId(int userId) {
    m_userId = userId;
  }
  
  public int getPageId() {
    return m_pageId;
  }
  
  public void setPageId(int pageId) {
    m_pageId = pageId;
  }
  
  public String getPageName() {
    return m_pageName;
  }
  
  public void setPageName(String pageName) {
    // Unlike the constructor, null is handed to checkStringLength unchanged.
    m_pageName = StringUtils.checkStringLength(pageName, 100);
  }

  

 	public String toString(){
 		return "<== object 'GenPerPagPages'\n" +
 		"    m_companyId = '" + m_companyId + "'\n" +
 		"    m_userId = '" + m_userId + "'\n" +
 		"    m_pageId = '" + m_pageId + "'\n" +
 		"    m_pageName = '" + m_pageName + "'\n" +
 		"==>\n";
 	}

 	/**
 	 * Clones this DTO. Overrides Object's method clone.
 	 *
 	 * @return clone of GenPerPagPages
 	 * @throws CloneNotSupportedException if object GenPerPagPages cannot be cloned
 	 * @see java.lang.Object#clone
 	 */
 	public Object clone() throws CloneNotSupportedException {
 		return super.clone();
 	}
 	
 		
}

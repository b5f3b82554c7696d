package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.element.interfaces.INamed;

/**
 * The kind of search chosen (a SearchTypeEnum value); its name is the number of the kind.
 */
public class SearchBean implements INamed
{
  public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  private int searchType;

  public SearchBean(int searchType)
  {
    this.searchType = searchType;
  }

  public int getSearchType()
  {
    return searchType;
  }

  public void setBean(int searchType)
  {
    this.searchType = searchType;
  }

  public String getName()
  {
    return "" + searchType;
  }

  public String getType()
  {
    return "search type";
  }
}

/*
 * Holds one int search kind and exposes it as an INamed. getName turns the number into its decimal
 * text, so a kind of 3 is named "3", and getType always answers "search type"; setBean replaces
 * the number in place.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.element.interfaces.INamed;

/**
 * The kind of search chosen (a SearchTypeEnum value); its name is the number of the kind.
 */
public class SearchBean implements INamed
{
  public static final String copyright = "Proprietary source materials. All rights reserved.";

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

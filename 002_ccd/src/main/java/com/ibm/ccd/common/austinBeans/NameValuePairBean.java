package com.ibm.ccd.common.austinBeans;

/**
 * A named bean that also carries a value, as a choice of a drop down shows a label and posts a
 * value.
 */
public class NameValuePairBean extends StringBean
{
  public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  private String value = "";

  public String getValue()
  {
    return value;
  }

  public void setValue(String value)
  {
    this.value = value;
  }
}

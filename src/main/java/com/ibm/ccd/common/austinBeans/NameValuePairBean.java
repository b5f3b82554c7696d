/*
 * Adds a value string to StringBean's type and name. The value starts empty, so getValue returns
 * "" rather than null until setValue is called.
 */
package com.ibm.ccd.common.austinBeans;

/**
 * A named bean that also carries a value, as a choice of a drop down shows a label and posts a
 * value.
 */
public class NameValuePairBean extends StringBean
{
  public static final String copyright = "Proprietary source materials. All rights reserved.";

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

package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.ccd.element.interfaces.IUnique;

/**
 * Holds a versioned object for the select beans that choose one of its versions.
 */
public class UniqueBean implements INamed
{
  public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  private IUnique bean;

  public UniqueBean(IUnique bean)
  {
    this.bean = bean;
  }

  public void setBean(IUnique bean)
  {
    this.bean = bean;
  }

  public IUnique getBean()
  {
    return bean;
  }

  public String getName()
  {
    return bean.getName();
  }

  public String getType()
  {
    return bean.getType();
  }
}

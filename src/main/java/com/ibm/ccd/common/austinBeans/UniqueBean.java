/*
 * Wraps an IUnique and answers getName and getType by asking it on each call, so a renamed object
 * shows its new name at once. The wrapped reference must be non-null before either getter runs, or
 * a NullPointerException follows.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.ccd.element.interfaces.IUnique;

/**
 * Holds a versioned object for the select beans that choose one of its versions.
 */
public class UniqueBean implements INamed
{
  public static final String copyright = "Proprietary source materials. All rights reserved.";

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

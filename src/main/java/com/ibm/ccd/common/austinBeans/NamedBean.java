/*
 * Wraps any object with a type and a name so it can be passed on as an INamed. The type is fixed
 * at construction, setName can replace the name, and getBean returns the very reference given to
 * the constructor.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.element.interfaces.INamed;

/**
 * Shows any object to a select bean as a named bean: the object is kept as it is, with the type
 * and the name under which it is displayed.
 */
public class NamedBean implements INamed
{
  public static final String copyright = "Proprietary source materials. All rights reserved.";

  private Object bean;
  private String type;
  private String name;

  public NamedBean(Object bean, String type, String name)
  {
    this.bean = bean;
    this.type = type;
    this.name = name;
  }

  /** Returns the object shown. */
  public Object getBean()
  {
    return bean;
  }

  public String getType()
  {
    return type;
  }

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }
}

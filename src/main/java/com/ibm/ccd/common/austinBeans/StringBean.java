/*
 * Keeps a type and a name as plain strings behind the INamed getters. Both start as "", so an
 * untouched bean never returns null, while the setters store whatever they get, null included.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.element.interfaces.INamed;

/**
 * A string passed around the interface layer like the named content objects; the type tells
 * what the string stands for.
 */
public class StringBean implements INamed
{
  public static final String copyright = "Proprietary source materials. All rights reserved.";

  private String type = "";
  private String name = "";

  public String getType()
  {
    return type;
  }

  public void setType(String type)
  {
    this.type = type;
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

/*
 * Models a schema attribute as a text node plus a name and a required flag. The constructor passes
 * owner spec and namespace upward, then starts the name as an empty string and gives the instance
 * its own new, empty facet maps. toString yields only the name, and describe prints name and flag
 * before the inherited description.
 */
package com.ibm.ccd.content.impexp.xml_schema.impl.generic;

import com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDAttribute;
import com.ibm.ccd.element.interfaces.IMutableSpec;

import java.util.HashMap;

public class SimpleXSDAttribute extends SimpleXSDText implements XSDAttribute
{
  public static final String copyright = "Vendorco Confidential OCO Source Materials, 5725-E59. Copyright Vendorco Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
  
  private String m_name;
  /**
   * Left at the Java default of false until setRequired is called.
   */
  private boolean m_required;
  
  public SimpleXSDAttribute(IMutableSpec ownerSpec, String parentNamespace)
  {
    super(ownerSpec, parentNamespace);
    m_name = "";
    // The facet maps are inherited fields. Assigning them after super() replaces whatever the
    // superclass constructor stored, so no two attributes share facet storage.
    m_simpleFacets = new HashMap();
    m_arrayFacets = new HashMap();
  }
  
  public void setName(String name) { m_name = name; }
  
  public void setRequired(boolean required) { m_required = required; }
  
  public String getName() { return m_name; }
  
  public boolean getRequired() { return m_required; }
  
  public String toString()
  {
    return m_name;
  }
  
  public void describe()
  {
    System.out.println("Name = \"" + getName() + "\"");
    System.out.println("Required = " + getRequired());
    
    // Runs last, so the attribute's own lines come before the inherited output.
    super.describe();
  }
}

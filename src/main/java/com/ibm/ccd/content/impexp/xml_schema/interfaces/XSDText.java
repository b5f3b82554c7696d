/*
 * Contract for a schema node that holds simple text content. The node carries a primitive type
 * given as a qualified name, and facets looked up by name either as one string or as a string
 * array. It also holds optional default and fixed values, and each setter has a matching getter.
 */
package com.ibm.ccd.content.impexp.xml_schema.interfaces;

import com.ibm.ccd.content.impexp.xml_schema.XSDQualifiedName;

public abstract interface XSDText extends XSDNode
{
  public static final String copyright = "Vendorco Confidential OCO Source Materials, 5725-E59. Copyright Vendorco Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
  

  public abstract void setPrimitiveType(XSDQualifiedName primitiveType);
  

  public abstract void setSimpleFacet(String facetName, String value);
  

  /**
   * Multi-valued facets such as those in XSDNode.ARRAY_FACETS are set as a whole array per name,
   * not one value at a time.
   */
  public abstract void setFacetArray(String facetName, String[] values);
  
  public abstract void setDefaultValue(String defaultValue);
  
  public abstract void setFixedValue(String fixedValue);
  
  public abstract XSDQualifiedName getPrimitiveType();
  
  /**
   * Lookup is by facet name, so the names in XSDNode.SIMPLE_FACETS are the keys used here.
   */
  public abstract String getSimpleFacet(String facetName);
  
  public abstract String[] getFacetArray(String facetName);
  
  public abstract String getDefaultValue();
  
  public abstract String getFixedValue();
  
  public abstract void describe();
}

/*
 * Represents the text content of an element as a text node with no state of its own. Its
 * constructor only hands owner spec and namespace to the superclass, then installs new, empty
 * simple-facet and array-facet maps.
 */
package com.ibm.ccd.content.impexp.xml_schema.impl.generic;

import com.ibm.ccd.content.impexp.xml_schema.interfaces.XSDChildText;
import com.ibm.ccd.element.interfaces.IMutableSpec;

import java.util.HashMap;

public class SimpleXSDChildText extends SimpleXSDText implements XSDChildText
{
  public static final String copyright = "Vendorco Confidential OCO Source Materials, 5725-E59. Copyright Vendorco Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
  
  public SimpleXSDChildText(IMutableSpec ownerSpec, String parentNamespace)
  {
    super(ownerSpec, parentNamespace);
    m_simpleFacets = new HashMap();
    m_arrayFacets = new HashMap();
  }
}

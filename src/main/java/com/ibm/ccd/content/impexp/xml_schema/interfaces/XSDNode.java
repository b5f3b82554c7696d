/*
 * Contract for a node in an in-memory XML Schema tree. A tree starts from a root node and grows by
 * adding child nodes, attributes and a single child text. Each node reports its parent, name,
 * namespace and min/max occurrence bounds, and can be renamed, re-parented, detached from its
 * parent or filled from another node. Shared constants give the unbounded-occurrence marker, a
 * namespace separator and the facet names, split into single-valued and multi-valued groups.
 */
package com.ibm.ccd.content.impexp.xml_schema.interfaces;

import com.ibm.ccd.content.impexp.xml_schema.XSDQualifiedName;
import com.ibm.ccd.content.impexp.xml_schema.impl.ccd.TrigoXSDNode;

public abstract interface XSDNode
{
  public static final String copyright = "Vendorco Confidential OCO Source Materials, 5725-E59. Copyright Vendorco Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
  /**
   * Negative sentinel for getMaxOccurs and addChildNode's maxOccurs. Code comparing a count
   * against the maximum must test for this value first, or every count would exceed a limit of -1.
   */
  public static final int MAX_OCCURS_UNBOUNDED = -1;
  public static final String NAMESPACE_SEPARATOR = "::";
  /**
   * Facet names that carry one value each, matching XSDText.setSimpleFacet, which takes a single
   * String per facet name.
   */
  public static final String[] SIMPLE_FACETS = {
    "length", "minLength", "maxLength", "whitespace", "maxInclusive", "maxExclusive", "minInclusive", "minExclusive", "totalDigits", "fractionDigits" };
  
  /**
   * Facet names that can hold several values, matching XSDText.setFacetArray, which takes a String
   * array per facet name.
   */
  public static final String[] ARRAY_FACETS = {"pattern", "enumeration" };
  

  public abstract XSDNode createRootNode();
  


  /**
   * The type is passed as a plain Object, and maxOccurs may be MAX_OCCURS_UNBOUNDED. The new child
   * is returned so the caller can keep building under it.
   */
  public abstract XSDNode addChildNode(XSDQualifiedName qualifiedName, Object type, int minOccurs, int maxOccurs);
  


  public abstract void removeChildNode(XSDNode childNode);
  


  public abstract void addAttribute(XSDAttribute attribute);
  


  public abstract void setChildText(XSDChildText childText);
  


  public abstract String getNamespace();
  


  public abstract String getName();
  


  public abstract void setRequiredBy(XSDNode requiredBy);
  


  public abstract boolean isRootNode();
  


  public abstract boolean isTopLevelNode();
  


  public abstract XSDNode getParentNode();
  


  /**
   * Children and attributes come back as arrays, while child text is a single value, so a node
   * holds at most one text.
   */
  public abstract XSDNode[] getChildNodeArray();
  


  public abstract XSDAttribute[] getAttributeArray();
  


  public abstract XSDChildText getChildText();
  


  public abstract int getMinOccurs();
  


  public abstract int getMaxOccurs();
  


  public abstract XSDNode getRequiredBy();
  


  public abstract String toString();
  


  public abstract void describe();
  


  public abstract void displayTree();
  


  public abstract void setMaxRepetitions(int maxRepetitions);
  


  public abstract XSDAttribute createNewAttribute();
  


  public abstract XSDChildText createNewChildText();
  


  public abstract void setName(String name);
  


  public abstract void setParent(XSDNode parent);
  


  public abstract void severFromParent();
  


  public abstract void copyFrom(XSDNode source);
  


  /**
   * Unlike the other members, this one takes the concrete TrigoXSDNode class rather than an
   * interface type.
   */
  public abstract void _setTypeAndFacets(XSDText text, TrigoXSDNode node);
  
}

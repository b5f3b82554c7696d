/*
 * Immutable pair of a schema component's namespace and local name.
 */
package com.ibm.ccd.content.impexp.xml_schema;

/**
 * The name of an XML schema component with its namespace (null for no namespace).
 */
public class XSDQualifiedName
{
  public final String namespace;
  public final String name;

  public XSDQualifiedName(String namespace, String name)
  {
    this.namespace = namespace;
    this.name = name;
  }

  public String getNamespace()
  {
    return namespace;
  }

  public String getName()
  {
    return name;
  }

  public String toString()
  {
    // Clark notation: namespace "ns" with name "item" gives "{ns}item", while a null namespace
    // gives just "item".
    return null == namespace ? name : "{" + namespace + "}" + name;
  }
}

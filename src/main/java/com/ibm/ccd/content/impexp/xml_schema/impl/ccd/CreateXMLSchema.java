/*
 * Builds the text of an XML schema for a spec by walking its node tree depth first from the root.
 * createXMLSchema writes the prolog and the schema element around the root. appendNode writes each
 * node, recursing into the children of the root and of grouping nodes and mapping leaf types
 * through Translator.
 */
package com.ibm.ccd.content.impexp.xml_schema.impl.ccd;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INode;

/**
 * Writes an XML schema for a spec: one element for its root node, with a sequence of the
 * elements of the children of each grouping node; the other nodes are elements of the schema
 * type of their basic type.
 */
public class CreateXMLSchema
{
  private static final String XS = "http://www.w3.org/2001/XMLSchema";

  /**
   * @param bIndent whether each element starts on a new, indented line
   * @return the schema document
   */
  public static String createXMLSchema(IMutableSpec spec, boolean bIndent) throws AustinException
  {
    StringBuffer sb = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    sb.append(bIndent ? "\n" : "").append("<xs:schema xmlns:xs=\"").append(XS).append("\">");
    appendNode(sb, spec.getRootNode(), 1, bIndent);
    sb.append(bIndent ? "\n" : "").append("</xs:schema>").append(bIndent ? "\n" : "");
    return sb.toString();
  }

  private static void appendNode(StringBuffer sb, INode node, int depth, boolean bIndent) throws AustinException
  {
    // Each level adds two spaces; without indenting, the whole schema comes out on one line.
    String indent = bIndent ? "\n" + "  ".repeat(depth) : "";
    // The node name is escaped so that quotes or angle brackets cannot break the attribute.
    sb.append(indent).append("<xs:element name=\"").append(StringUtils.escapeForXML(node.getName())).append('"');
    // The root becomes a top-level element declaration, on which XML Schema allows no minOccurs or
    // maxOccurs.
    if (!node.isRoot())
    {
      sb.append(" minOccurs=\"").append(node.getMinOccurrence()).append('"');
      // A node without a maximum occurs once.
      sb.append(" maxOccurs=\"").append(Math.max(1, node.getMaxOccurrence())).append('"');
    }
    INode[] children = node.getChildren();
    // The root is always written as a complex type, even when it is not a grouping node.
    if (node.isRoot() || node.isGrouping())
    {
      sb.append('>').append(indent).append("  <xs:complexType>").append(indent).append("    <xs:sequence>");
      for (int i = 0; i < children.length; i++)
        appendNode(sb, children[i], depth + 3, bIndent);
      sb.append(indent).append("    </xs:sequence>").append(indent).append("  </xs:complexType>")
        .append(indent).append("</xs:element>");
    }
    else
    {
      // Basic types that Translator does not list come out as xs:string.
      sb.append(" type=\"xs:").append(Translator.trigoTypeToW3cType(node.getBasicType().db)).append("\"/>");
    }
  }
}

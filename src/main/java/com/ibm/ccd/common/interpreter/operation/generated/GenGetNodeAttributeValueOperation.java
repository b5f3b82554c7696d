/*
 * Lets a script read one named attribute of a node. _init keeps the node and attribute-name
 * operations, and _invoke evaluates them in that order and calls the static execute. getJava
 * writes the same call as Java source, with casts to INode and String.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.INode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Interpreter class for the getNodeAttributeValue operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenGetNodeAttributeValueOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenGetNodeAttributeValueOperation.class.getName());

  protected IOperation m_iopNode = null;
  protected IOperation m_iopSAttribute = null;

  protected void _init(ArrayList al) throws AustinException
  {
    m_iopNode = (IOperation) al.get(0);
    // Both arguments are required; a list with fewer than two makes get throw an
    // IndexOutOfBoundsException.
    m_iopSAttribute = (IOperation) al.get(1);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    INode node = (m_iopNode != null) ? (INode) m_iopNode.invoke(hmContext): null;
    String sAttribute = (m_iopSAttribute != null) ? (String) m_iopSAttribute.invoke(hmContext): null;
    return (GenGetNodeAttributeValueOperation.execute(hmContext, node, sAttribute));
  }

  /**
   * The node is dereferenced without a check, so a null node, such as from an operand that was
   * never set, ends in a NullPointerException.
   */
  public static Object execute(HashMap hmContext, INode node, String sAttribute) throws AustinException
  {
    // For example "TYPE" gives the type of the node, as "STRING" or "SEQUENCE".
    return node.getAttributeValue(sAttribute);
  }

  /**
   * Names String as the result type, matching the attribute value that execute passes back
   * unchanged.
   */
  public String getReturnType()
  {
    return "java.lang.String";
  }

  public String getJava()
  {
    String node = (m_iopNode == null) ? "null" : m_iopNode.getJava();
    String sAttribute = (m_iopSAttribute == null) ? "null" : m_iopSAttribute.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenGetNodeAttributeValueOperation.execute(hmContext");
    sb.append(", " + "(com.ibm.ccd.element.interfaces.INode) " + node);
    sb.append(", " + "(String) " + sAttribute);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

}

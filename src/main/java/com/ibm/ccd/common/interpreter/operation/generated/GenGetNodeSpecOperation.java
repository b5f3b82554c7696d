/*
 * Lets a script get the spec of a node. The node operand set by _init is evaluated in _invoke and
 * handed to the static execute, and getJava emits the same execute call as Java source.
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
 * Interpreter class for the getNodeSpec operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenGetNodeSpecOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenGetNodeSpecOperation.class.getName());

  protected IOperation m_iopNode = null;

  protected void _init(ArrayList al) throws AustinException
  {
    m_iopNode = (IOperation) al.get(0);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    INode node = (m_iopNode != null) ? (INode) m_iopNode.invoke(hmContext): null;
    return (GenGetNodeSpecOperation.execute(hmContext, node));
  }

  public static Object execute(HashMap hmContext, INode node) throws AustinException
  {
    // Returns whatever getSpec gives; a null node throws a NullPointerException before that.
    return node.getSpec();
  }

  public String getReturnType()
  {
    // Returns null rather than a class name, so the result type of getSpec is not declared.
    return null;
  }

  public String getJava()
  {
    String node = (m_iopNode == null) ? "null" : m_iopNode.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenGetNodeSpecOperation.execute(hmContext");
    // The cast to INode in the emitted text makes a wrongly typed operand fail with a
    // ClassCastException where the generated code runs.
    sb.append(", " + "(com.ibm.ccd.element.interfaces.INode) " + node);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

}

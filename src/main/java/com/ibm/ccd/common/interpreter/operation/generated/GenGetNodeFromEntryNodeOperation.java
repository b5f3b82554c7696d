/*
 * Lets a script take the node held by an entry node. _init stores the single operand, and _invoke
 * evaluates it, casts it to EntryNode and passes it to the static execute. getJava calls the same
 * execute in the source it emits.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Interpreter class for the getNodeFromEntryNode operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenGetNodeFromEntryNodeOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenGetNodeFromEntryNodeOperation.class.getName());

  protected IOperation m_iopEntryNode = null;

  protected void _init(ArrayList al) throws AustinException
  {
    // The one argument is required; an empty list makes get throw an IndexOutOfBoundsException.
    m_iopEntryNode = (IOperation) al.get(0);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    EntryNode entryNode = (m_iopEntryNode != null) ? (EntryNode) m_iopEntryNode.invoke(hmContext): null;
    return (GenGetNodeFromEntryNodeOperation.execute(hmContext, entryNode));
  }

  public static Object execute(HashMap hmContext, EntryNode entryNode) throws AustinException
  {
    // A null entry node fails here with a NullPointerException.
    return entryNode.getNode();
  }

  public String getReturnType()
  {
    // Returns null rather than a class name, so no result type is declared for this operation.
    return null;
  }

  public String getJava()
  {
    String entryNode = (m_iopEntryNode == null) ? "null" : m_iopEntryNode.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenGetNodeFromEntryNodeOperation.execute(hmContext");
    sb.append(", " + "(com.ibm.ccd.serialized.common.EntryNode) " + entryNode);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

}

/*
 * Bridges a script-level dropEntries call to ScriptOperationsCol_area.dropEntries, either by
 * interpreting it or by emitting Java source. _init stores two child operations in order. _invoke
 * evaluates each one against the shared context map and passes the results, along with the
 * context's AustinContext, to the static execute. getJava writes the same execute call as text, so
 * generated code takes the same path, and getImports supplies the type names that text needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Interpreter class for the dropEntries operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenDropEntriesOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenDropEntriesOperation.class.getName());

  protected IOperation m_iopColArea = null;
  protected IOperation m_iopEntrySet = null;

  /**
   * Arguments are positional: index 0 is the collaboration area and index 1 is the entry set. A
   * list with fewer than two elements makes get throw IndexOutOfBoundsException.
   */
  protected void _init(ArrayList al) throws AustinException
  {
    m_iopColArea = (IOperation) al.get(0);
    m_iopEntrySet = (IOperation) al.get(1);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    // An unset child yields null rather than an error, and a child that returns another type fails
    // the cast with ClassCastException.
    ICollaborationArea colArea = (m_iopColArea != null) ? (ICollaborationArea) m_iopColArea.invoke(hmContext): null;
    IEntrySet entrySet = (m_iopEntrySet != null) ? (IEntrySet) m_iopEntrySet.invoke(hmContext): null;
    return (GenDropEntriesOperation.execute(hmContext, colArea, entrySet));
  }

 
  public static Object execute(HashMap hmContext, ICollaborationArea colArea, IEntrySet entrySet) throws AustinException
  {
    // The AustinContext is stored in the context map under the db key; if that entry is absent,
    // null is passed on.
    AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    return(ScriptOperationsCol_area.dropEntries( hmContext, colArea, entrySet, ctx));
  }

  public String getReturnType()
  {
    return null;
  }

  public String getJava()
  {
    String colArea = (m_iopColArea == null) ? "null" : m_iopColArea.getJava();
    String entrySet = (m_iopEntrySet == null) ? "null" : m_iopEntrySet.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenDropEntriesOperation.execute(hmContext");
    sb.append( " , " + "(ICollaborationArea) " + colArea);
    sb.append( ", " + "(IEntrySet) " + entrySet);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
    hs.add("com.ibm.ccd.element.interfaces.IEntrySet");
    hs.add("com.ibm.ccd.workflow.common.events.DropEvent");
    return hs;
  }

}

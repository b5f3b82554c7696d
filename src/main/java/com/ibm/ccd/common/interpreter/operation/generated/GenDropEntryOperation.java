/*
 * Turns a script dropEntry call on a single entry into a call to
 * ScriptOperationsCol_area.dropEntry. _invoke evaluates the two child operations captured by _init
 * against the context map. Their results, together with the AustinContext stored in that map, go
 * to the static execute. getJava renders that same execute call as Java text, and getImports lists
 * the types that text casts to.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Interpreter class for the dropEntry operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenDropEntryOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenDropEntryOperation.class.getName());

  protected IOperation m_iopColArea = null;
  protected IOperation m_iopEntry = null;

  protected void _init(ArrayList al) throws AustinException
  {
    // Index 0 must hold the collaboration-area operation and index 1 the entry operation; both are
    // required, because get throws on a shorter list.
    m_iopColArea = (IOperation) al.get(0);
    m_iopEntry = (IOperation) al.get(1);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    ICollaborationArea colArea = (m_iopColArea != null) ? (ICollaborationArea) m_iopColArea.invoke(hmContext): null;
    // Children are evaluated in argument order, area first. A missing child becomes null, and a
    // wrong result type raises ClassCastException here.
    IEntry entry = (m_iopEntry != null) ? (IEntry) m_iopEntry.invoke(hmContext): null;
    return (GenDropEntryOperation.execute(hmContext, colArea, entry));
  }

 
  public static Object execute(HashMap hmContext, ICollaborationArea colArea, IEntry entry) throws AustinException
  {
    AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    return(ScriptOperationsCol_area.dropEntry( hmContext, colArea, entry, ctx));
  }

  public String getReturnType()
  {
    return null;
  }

  public String getJava()
  {
    String colArea = (m_iopColArea == null) ? "null" : m_iopColArea.getJava();
    String entry = (m_iopEntry == null) ? "null" : m_iopEntry.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenDropEntryOperation.execute(hmContext");
    // Each argument is preceded by a cast so the emitted call compiles against the signature of
    // execute. For children that render as a and e, the text is
    // GenDropEntryOperation.execute(hmContext , (ICollaborationArea) a, (IEntry) e).
    sb.append( " , " + "(ICollaborationArea) " + colArea);
    sb.append( ", " + "(IEntry) " + entry);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
    hs.add("com.ibm.ccd.element.interfaces.IEntry");
    hs.add("com.ibm.ccd.workflow.common.events.DropEvent");
    return hs;
  }

}

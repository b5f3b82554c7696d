/*
 * Reads the merge state of an entry at a named step path in a collaboration area. Three child
 * operations supply the area, the entry and the path string. _invoke evaluates them in that order
 * against the shared context map and passes the results, with the db context, to
 * ScriptOperationsCol_area.getEntryMergeState through the static execute. getJava produces the
 * same call as Java text for emitted code.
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

public class GenGetEntryMergeStateOperation extends COperation {

  /*  Instance Variables for Sub Script Operations */
  protected IOperation m_iopColArea = null; // ICollaborationArea
  protected IOperation m_iopEntry = null; // IEntry
  protected IOperation m_iopStepPath = null; // String

  /**
   * All three positions are required, with no optional argument, so a list shorter than three
   * throws IndexOutOfBoundsException.
   */
  protected void _init(ArrayList al) throws AustinException {
    m_iopColArea = (IOperation) al.get(0);
    m_iopEntry = (IOperation) al.get(1);
    m_iopStepPath = (IOperation) al.get(2);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException {
    ICollaborationArea colArea = null; // ICollaborationArea
    IEntry entry = null; // IEntry
    String stepPath = null; // String

    // Results of executing sub scripts
    colArea = (m_iopColArea != null) ? (ICollaborationArea) m_iopColArea.invoke(hmContext) : (ICollaborationArea) null;
    entry = (m_iopEntry != null) ? (IEntry) m_iopEntry.invoke(hmContext) : (IEntry) null;
    // The step path must evaluate to a String or null, otherwise the cast throws
    // ClassCastException.
    stepPath = (m_iopStepPath != null) ? (String) m_iopStepPath.invoke(hmContext) : (String) null;

    return execute(hmContext, colArea, entry, stepPath);
  }

  public static Object execute(HashMap hmContext ,ICollaborationArea colArea, IEntry entry, String stepPath )
      throws AustinException {
    // Looked up under the db key; an absent context is passed on as null.
    AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

    return ScriptOperationsCol_area.getEntryMergeState( hmContext, colArea, entry, stepPath, ctx);
  }

  public String getReturnType() {
    return null;
  }

  /**
   * Example: children rendering "a", "b" and "s" give
   * "GenGetEntryMergeStateOperation.execute(hmContext , (ICollaborationArea) a, (IEntry) b,
   * (String) s)".
   */
  public String getJava() {
    // Get the generated java for each of the sub script operations
    String colArea = (m_iopColArea == null) ? "null" : m_iopColArea.getJava();
    String entry = (m_iopEntry == null) ? "null" : m_iopEntry.getJava();
    String stepPath = (m_iopStepPath == null) ? "null" : m_iopStepPath.getJava();

    StringBuffer sb = new StringBuffer();
    sb.append("GenGetEntryMergeStateOperation.execute(hmContext ,");
    sb.append(" (ICollaborationArea) " + colArea); 
    sb.append(", (IEntry) " + entry); 
    sb.append(", (String) " + stepPath ); 
    
    
    sb.append(")");

    return sb.toString();
  }

  public HashSet getImports() {
    HashSet hs = super.getImports();
    hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");

    hs.add("com.ibm.ccd.element.interfaces.IEntry");
    hs.add("com.ibm.ccd.element.interfaces.IEntrySet");

    return hs;
  }
  private static Logger logger = Logger.getLogger(GenGetEntryMergeStateOperation.class.getName());
}

/*
 * Checks an entry out of a collaboration area. The area and entry are required; a path and a
 * wait-for-status flag are optional. _invoke evaluates the stored child operations in argument
 * order against the shared context map and forwards the results, with the db context, to
 * ScriptOperationsCol_area.checkOutEntry via the static execute. getJava renders the same call as
 * Java text, and getImports adds the workflow and context type names that text may need.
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

public class GenCheckOutEntryOperation extends COperation {

  /*  Instance Variables for Sub Script Operations */
  protected IOperation m_iopColArea = null; // ICollaborationArea
  protected IOperation m_iopEntry = null; // IEntry
  protected IOperation m_iopPath = null; // Object
  protected IOperation m_iopWaitForStatus = null; // Boolean

  /**
   * Only the area and entry positions are mandatory. Because arguments are positional, the flag at
   * index 3 can only be given together with a path at index 2. A two-element list leaves both
   * optional fields null, so execute receives null for path and waitForStatus.
   */
  protected void _init(ArrayList al) throws AustinException {
    m_iopColArea = (IOperation) al.get(0);
    m_iopEntry = (IOperation) al.get(1);
    if (al.size() > 2) {
      m_iopPath = (IOperation) al.get(2);
    }
    if (al.size() > 3) {
      m_iopWaitForStatus = (IOperation) al.get(3);
    }
  }

  protected Object _invoke(HashMap hmContext) throws AustinException {
    ICollaborationArea colArea = null; // ICollaborationArea
    IEntry entry = null; // IEntry
    Object path = null; // Object
    Boolean waitForStatus = null; // Boolean

    // Results of executing sub scripts
    colArea = (m_iopColArea != null) ? (ICollaborationArea) m_iopColArea.invoke(hmContext) : (ICollaborationArea) null;
    // The entry cast runs only when its child exists; a child returning a non-IEntry object fails
    // with ClassCastException.
    entry = (m_iopEntry != null) ? (IEntry) m_iopEntry.invoke(hmContext) : (IEntry) null;
    path = (m_iopPath != null) ? m_iopPath.invoke(hmContext) : null;
    // An omitted flag arrives at checkOutEntry as null, not false.
    waitForStatus = (m_iopWaitForStatus != null) ? (Boolean) m_iopWaitForStatus.invoke(hmContext) : (Boolean) null;

    return execute(hmContext, colArea, entry, path, waitForStatus);
  }

  public static Object execute(HashMap hmContext ,ICollaborationArea colArea, IEntry entry, Object path, Boolean waitForStatus )
      throws AustinException {
    // Looked up under the db key; a missing context reaches checkOutEntry as null.
    AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

    return ScriptOperationsCol_area.checkOutEntry( hmContext, colArea, entry, path, waitForStatus, ctx);
  }

  public String getReturnType() {
    return null;
  }

  /**
   * Example: with only two children rendering "a" and "b", the text is
   * "GenCheckOutEntryOperation.execute(hmContext , (ICollaborationArea) a, (IEntry) b, (Object)
   * null, (Boolean) null)".
   */
  public String getJava() {
    // Get the generated java for each of the sub script operations
    String colArea = (m_iopColArea == null) ? "null" : m_iopColArea.getJava();
    String entry = (m_iopEntry == null) ? "null" : m_iopEntry.getJava();
    String path = (m_iopPath == null) ? "null" : m_iopPath.getJava();
    String waitForStatus = (m_iopWaitForStatus == null) ? "null" : m_iopWaitForStatus.getJava();

    StringBuffer sb = new StringBuffer();
    sb.append("GenCheckOutEntryOperation.execute(hmContext ,");
    sb.append(" (ICollaborationArea) " + colArea); 
    sb.append(", (IEntry) " + entry); 
    sb.append(", (Object) " + path); 
    sb.append(", (Boolean) " + waitForStatus ); 
    
    
    sb.append(")");

    return sb.toString();
  }

  public HashSet getImports() {
    // Builds on the names from the superclass and adds the workflow step, event and context types
    // alongside the two types cast in the call text.
    HashSet hs = super.getImports();
    hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");

    hs.add("com.ibm.ccd.element.interfaces.IEntry");
    hs.add("com.ibm.ccd.workflow.interfaces.IStepAtPath");
    hs.add("com.ibm.ccd.workflow.common.steps.StepAtPath");
    hs.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
    hs.add("com.ibm.ccd.workflow.common.events.CheckoutEvent");
    hs.add("com.ibm.ccd.workflow.common.events.AbstractWorkflowEvent");
    hs.add("com.ibm.ccd.workflow.common.Workflow");

    hs.add("com.ibm.ccd.common.context.interfaces.*");

    return hs;
  }
  private static Logger logger = Logger.getLogger(GenCheckOutEntryOperation.class.getName());
}

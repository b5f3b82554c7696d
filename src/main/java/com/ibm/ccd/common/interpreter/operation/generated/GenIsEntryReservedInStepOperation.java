/*
 * Wraps the check of whether an entry is reserved in a workflow step of a collaboration area as an
 * interpreter operation. _invoke evaluates three arguments in a fixed order, collaboration area,
 * entry and step path, against the context map. The static execute then also reads an
 * AustinContext from that same map under the db key and passes it on to ScriptOperationsCol_area.
 * Interpreted calls and code emitted by getJava both go through execute, so each must supply a map
 * carrying that entry.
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

public class GenIsEntryReservedInStepOperation extends COperation {

  private static Logger logger = Logger.getLogger(GenIsEntryReservedInStepOperation.class.getName());

  protected IOperation m_iopColArea = null;
  protected IOperation m_iopEntry = null;
  protected IOperation m_iopStepPath = null;

  protected void _init(ArrayList argList) throws AustinException {
    m_iopColArea = (IOperation)argList.get(0);
    m_iopEntry = (IOperation)argList.get(1);
    // All three arguments are required and positional; a list with fewer than three entries makes
    // get throw IndexOutOfBoundsException.
    m_iopStepPath = (IOperation)argList.get(2);

    return;
  }

  protected Object _invoke(HashMap hmContext) throws AustinException {
    ICollaborationArea colArea  = (m_iopColArea == null ? null : (ICollaborationArea)m_iopColArea.invoke(hmContext));
    IEntry entry  = (m_iopEntry == null ? null : (IEntry)m_iopEntry.invoke(hmContext));
    // The step path must evaluate to a String; any other type fails the cast with
    // ClassCastException.
    String stepPath  = (m_iopStepPath == null ? null : (String)m_iopStepPath.invoke(hmContext));
    return execute(hmContext,colArea,entry,stepPath);
  }


public static Object execute(HashMap hmContext, ICollaborationArea colArea, IEntry entry, String stepPath) throws AustinException {
  // The context comes from the shared map rather than from an argument; if the map has no entry
  // under this key, null is passed on. A value of another type fails the cast with
  // ClassCastException.
  AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
  return ScriptOperationsCol_area.isEntryReservedInStep(hmContext, colArea, entry, stepPath, ctx);

}

public String getReturnType() {
return "java.lang.Boolean";
}

public String getJava() {
String colArea = (m_iopColArea == null ? "null" : m_iopColArea.getJava());
String entry = (m_iopEntry == null ? "null" : m_iopEntry.getJava());
String stepPath = (m_iopStepPath == null ? "null" : m_iopStepPath.getJava());
StringBuffer sb = new StringBuffer();
sb.append("GenIsEntryReservedInStepOperation.execute(hmContext ");
sb.append(", (com.ibm.ccd.workflow.interfaces.ICollaborationArea) "+colArea);
// The entry cast uses the simple name IEntry, which resolves through the import added in
// getImports, unlike the fully qualified area cast.
sb.append(", (IEntry) "+entry);
sb.append(", (String) "+stepPath);
sb.append(")");
return sb.toString();
}

public HashSet<String> getImports() {
HashSet<String> hs = super.getImports();
// Adds workflow and element type names to the superclass set for the emitted code.
hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
hs.add("com.ibm.ccd.workflow.interfaces.IStepAtPath");
hs.add("com.ibm.ccd.workflow.common.steps.StepAtPath");
hs.add("com.ibm.ccd.element.interfaces.IEntry");
return hs;
}

}

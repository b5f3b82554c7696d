/*
 * Exposes the check of whether an entry is an item as a one-argument interpreter operation.
 * _invoke evaluates the argument against the context map, casts it to IEntry and passes it to the
 * static execute, which delegates to ScriptOperationsEntry. getJava emits source calling the same
 * execute, with an absent argument written as null.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenIsEntryAnItemOperation extends COperation {

  private static Logger logger = Logger.getLogger(GenIsEntryAnItemOperation.class.getName());

  protected IOperation m_iopEntry = null;

  protected void _init(ArrayList argList) throws AustinException {
    // Only the first list entry is read; any further entries are ignored.
    m_iopEntry = (IOperation)argList.get(0);

    return;
  }

  protected Object _invoke(HashMap hmContext) throws AustinException {
    IEntry entry  = (m_iopEntry == null ? null : (IEntry)m_iopEntry.invoke(hmContext));
    return execute(hmContext,entry);
  }


public static Object execute(HashMap hmContext, IEntry entry) throws AustinException {
  // The result comes straight from ScriptOperationsEntry, so the Boolean named by getReturnType
  // depends on that call.
  return ScriptOperationsEntry.isEntryAnItem(hmContext, entry);

}

public String getReturnType() {
return "java.lang.Boolean";
}

public String getJava() {
String entry = (m_iopEntry == null ? "null" : m_iopEntry.getJava());
StringBuffer sb = new StringBuffer();
sb.append("GenIsEntryAnItemOperation.execute(hmContext ");
sb.append(", (com.ibm.ccd.element.interfaces.IEntry) "+entry);
sb.append(")");
return sb.toString();
}

public HashSet<String> getImports() {
HashSet<String> hs = super.getImports();
// No extra imports are added because the emitted cast uses the fully qualified IEntry name.
return hs;
}

}

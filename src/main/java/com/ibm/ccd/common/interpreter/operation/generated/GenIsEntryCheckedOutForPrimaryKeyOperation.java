/*
 * Wraps the check of whether the entry with a given primary key in a container is checked out as
 * an interpreter operation. _init takes the container and key operations, and _invoke evaluates
 * them in that order against the context map and passes the values to the static execute, which
 * delegates to ScriptOperationsCatalog. getJava emits source calling the same execute, and
 * getImports adds a package for the emitted code.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.element.interfaces.IContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenIsEntryCheckedOutForPrimaryKeyOperation extends COperation {

  private static Logger logger = Logger.getLogger(GenIsEntryCheckedOutForPrimaryKeyOperation.class.getName());

  protected IOperation m_iopContainer = null;
  protected IOperation m_iopSPrimaryKey = null;

  protected void _init(ArrayList argList) throws AustinException {
    m_iopContainer = (IOperation)argList.get(0);
    // Both arguments are required; a list with fewer than two entries makes get throw
    // IndexOutOfBoundsException.
    m_iopSPrimaryKey = (IOperation)argList.get(1);

    return;
  }

  protected Object _invoke(HashMap hmContext) throws AustinException {
    IContainer container  = (m_iopContainer == null ? null : (IContainer)m_iopContainer.invoke(hmContext));
    // The key must evaluate to a String; any other type fails the cast with ClassCastException
    // before execute runs.
    String sPrimaryKey  = (m_iopSPrimaryKey == null ? null : (String)m_iopSPrimaryKey.invoke(hmContext));
    return execute(hmContext,container,sPrimaryKey);
  }


public static Object execute(HashMap hmContext, IContainer container, String sPrimaryKey) throws AustinException {
  // Container and key go on unchanged, including nulls from absent argument operations.
  return ScriptOperationsCatalog.isEntryCheckedOutForPrimaryKey(hmContext, container, sPrimaryKey);

}

public String getReturnType() {
return "java.lang.Boolean";
}

public String getJava() {
String container = (m_iopContainer == null ? "null" : m_iopContainer.getJava());
String sPrimaryKey = (m_iopSPrimaryKey == null ? "null" : m_iopSPrimaryKey.getJava());
StringBuffer sb = new StringBuffer();
sb.append("GenIsEntryCheckedOutForPrimaryKeyOperation.execute(hmContext ");
sb.append(", (com.ibm.ccd.element.interfaces.IContainer) "+container);
// String needs no import, so only the container cast is fully qualified.
sb.append(", (String) "+sPrimaryKey);
sb.append(")");
return sb.toString();
}

public HashSet<String> getImports() {
HashSet<String> hs = super.getImports();
// A wildcard import of the element common package, added to the superclass set.
hs.add("com.ibm.ccd.element.common.*");
return hs;
}

}

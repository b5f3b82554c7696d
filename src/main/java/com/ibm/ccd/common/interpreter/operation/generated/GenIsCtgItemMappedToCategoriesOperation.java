/*
 * Wraps the script check of whether an item is mapped to categories as an interpreter operation.
 * _init stores the argument operations, and _invoke evaluates them against the context map and
 * passes the values to the static execute, which delegates to ScriptOperationsItem. getJava emits
 * source text that calls that same execute, using each argument's own Java text, so interpreted
 * and generated code run one path. getImports extends the superclass import set with the two
 * interfaces this operation casts to.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenIsCtgItemMappedToCategoriesOperation extends COperation {

  private static Logger logger = Logger.getLogger(GenIsCtgItemMappedToCategoriesOperation.class.getName());

  protected IOperation m_iopItem = null;
  protected IOperation m_iopCtr = null;

  protected void _init(ArrayList argList) throws AustinException {
    m_iopItem = (IOperation)argList.get(0);
    // The category tree argument is optional; with a one-entry list m_iopCtr stays null and a null
    // tree is passed on.
    if (argList.size()>1) {
      m_iopCtr = (IOperation)argList.get(1);
    }

    return;
  }

  protected Object _invoke(HashMap hmContext) throws AustinException {
    // Arguments are evaluated in order, item first, against the same context map; an absent
    // operation yields null rather than an error.
    IItem item  = (m_iopItem == null ? null : (IItem)m_iopItem.invoke(hmContext));
    ICategoryTree ctr  = (m_iopCtr == null ? null : (ICategoryTree)m_iopCtr.invoke(hmContext));
    return execute(hmContext,item,ctr);
  }


/**
 * Static so that the code emitted by getJava can call it without an operation instance.
 */
public static Object execute(HashMap hmContext, IItem item, ICategoryTree ctr) throws AustinException {
  return ScriptOperationsItem.isCtgItemMappedToCategories(hmContext, item, ctr);

}

public String getReturnType() {
return "java.lang.Boolean";
}

public String getJava() {
// An absent argument is written as the literal null, so a one-argument call still emits a
// three-argument execute call.
String item = (m_iopItem == null ? "null" : m_iopItem.getJava());
String ctr = (m_iopCtr == null ? "null" : m_iopCtr.getJava());
StringBuffer sb = new StringBuffer();
sb.append("GenIsCtgItemMappedToCategoriesOperation.execute(hmContext ");
sb.append(", (com.ibm.ccd.content.interfaces.IItem) "+item);
sb.append(", (com.ibm.ccd.content.interfaces.ICategoryTree) "+ctr);
sb.append(")");
return sb.toString();
}

public HashSet<String> getImports() {
HashSet<String> hs = super.getImports();
// Adds the item and category tree interfaces to the set built by the superclass.
hs.add("com.ibm.ccd.content.interfaces.IItem");
hs.add("com.ibm.ccd.content.interfaces.ICategoryTree");
return hs;
}

}

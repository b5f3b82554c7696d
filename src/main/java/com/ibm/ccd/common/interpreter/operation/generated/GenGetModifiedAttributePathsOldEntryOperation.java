/*
 * Exposes ScriptOperationsEntry.getModifiedAttributePathsOldEntry as a COperation with an
 * EntryChangedData operand and an optional ICategory operand. Interpretation and code emission
 * reach the same static execute. _invoke resolves the child operations and calls it directly,
 * while getJava writes a call to it from the children's Java text.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.serialized.common.EntryChangedData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

//generated
public class GenGetModifiedAttributePathsOldEntryOperation extends COperation {

  static private Logger logger = Logger.getLogger(GenGetModifiedAttributePathsOldEntryOperation.class.getName());
  
  protected IOperation m_iopEcd = null;
  protected IOperation m_iopLocation = null;
  
  /**
   * A missing second argument is allowed. The location then stays null both when the operation is
   * invoked and in the emitted Java.
   */
  protected void _init(ArrayList al) throws AustinException {
    m_iopEcd = (IOperation) al.get(0);
    if(al.size()>1) {
      m_iopLocation = (IOperation) al.get(1);
    }
  }
  
  protected Object _invoke(HashMap hmContext) throws AustinException {
    EntryChangedData ecd = null;
    if(m_iopEcd!=null) { 
      Object o = m_iopEcd.invoke(hmContext);
      ecd = (EntryChangedData) o;
    }
    ICategory location = null;
    if(m_iopLocation!=null) { 
      Object o = m_iopLocation.invoke(hmContext);
      location = (ICategory) o;
    }
    return execute(hmContext, ecd ,location );
  }
  
  public static Object execute(HashMap hmContext, EntryChangedData ecd ,ICategory location  ) throws AustinException {
    return ScriptOperationsEntry.getModifiedAttributePathsOldEntry(ecd ,location  ) ;
  }
  
  public String getReturnType() {
    return null;
  }
  
  public String getJava() {
    String ecd = "null";
    if(m_iopEcd!=null) {
      ecd = m_iopEcd.getJava();
    }
    String location = "null";
    if(m_iopLocation!=null) {
      location = m_iopLocation.getJava();
    }
    StringBuffer sb = new StringBuffer();
    // Example: if the first child emits e and there is no second child, the result is
    // GenGetModifiedAttributePathsOldEntryOperation.execute(hmContext , (EntryChangedData) e,
    // (ICategory) null). The emitted code relies on a variable named hmContext being in scope
    // where it is placed.
    sb.append("GenGetModifiedAttributePathsOldEntryOperation.execute(hmContext"+
      " , (EntryChangedData) "+ecd+
      ", (ICategory) "+location+")");
    return sb.toString();
  }
  
  public HashSet<String> getImports() {
    // The wildcard imports cover EntryChangedData and ICategory, which the emitted casts name
    // without a package.
    HashSet<String> hs = super.getImports();
    hs.add("com.ibm.ccd.serialized.common.*");
    hs.add("com.ibm.ccd.content.interfaces.*");
    return hs;
  }
  
}

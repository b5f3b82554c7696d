/*
 * Exposes ScriptOperationsEntry.getModifiedAttributePathsNewEntry as a COperation built from one
 * or two child operations. _init stores the children, and _invoke evaluates them against the
 * shared context map and hands the results to the static execute. getJava emits a source
 * expression that calls that same execute, using the children's own Java text as arguments.
 * getImports adds the packages that the expression's casts need.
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
public class GenGetModifiedAttributePathsNewEntryOperation extends COperation {

  static private Logger logger = Logger.getLogger(GenGetModifiedAttributePathsNewEntryOperation.class.getName());
  
  protected IOperation m_iopEcd = null;
  protected IOperation m_iopLocation = null;
  
  /**
   * The first element is required, since ArrayList.get(0) throws IndexOutOfBoundsException on an
   * empty list. The second is optional; when it is absent m_iopLocation stays null and a null
   * location reaches execute.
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
      // The entry-change operand is evaluated before the location, so the children's side effects
      // run in argument order. A value of any other type fails the cast with ClassCastException.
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
  
  /**
   * hmContext is accepted but not forwarded, which keeps the signature the same as the call
   * getJava emits.
   */
  public static Object execute(HashMap hmContext, EntryChangedData ecd ,ICategory location  ) throws AustinException {
    return ScriptOperationsEntry.getModifiedAttributePathsNewEntry(ecd ,location  ) ;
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
    sb.append("GenGetModifiedAttributePathsNewEntryOperation.execute(hmContext"+
      " , (EntryChangedData) "+ecd+
      ", (ICategory) "+location+")");
    return sb.toString();
  }
  
  public HashSet<String> getImports() {
    HashSet<String> hs = super.getImports();
    hs.add("com.ibm.ccd.serialized.common.*");
    hs.add("com.ibm.ccd.content.interfaces.*");
    return hs;
  }
  
}

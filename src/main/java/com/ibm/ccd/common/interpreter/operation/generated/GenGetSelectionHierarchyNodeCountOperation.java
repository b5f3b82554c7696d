/*
 * Counts the hierarchy nodes of a selection as a one-operand script operation. _init stores the
 * operand. _invoke evaluates the operand to an ISelection and passes it to the static execute,
 * which calls ScriptOperationsCatalog.getSelectionHierarchyNodeCount with the context map. getJava
 * emits the same call, and the return type is declared as Integer.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ISelection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
  * GenGetSelectionHierarchyNodeCountOperation Generated JAVA Operation<br>
  */
public class GenGetSelectionHierarchyNodeCountOperation extends COperation {
   
   private static Logger logger = Logger.getLogger(GenGetSelectionHierarchyNodeCountOperation.class.getName());
   protected IOperation m_iopSelection = null;
   
   protected void _init( ArrayList al ) throws AustinException {
      // The selection operand is the first argument; an empty list makes get(0) throw
      // IndexOutOfBoundsException.
      m_iopSelection = (IOperation)al.get(0);
   }
   
   protected Object _invoke(HashMap hmContext) throws AustinException {
      // A missing operand gives a null selection. A result of another type throws
      // ClassCastException.
      ISelection selection = (null != m_iopSelection)?(ISelection)m_iopSelection.invoke(hmContext):null;
      return execute(hmContext , selection);
   }
   
   public static Object execute(HashMap hmContext, ISelection selection) throws AustinException {
      // The count is returned as an Object; getReturnType declares it as java.lang.Integer.
      return ScriptOperationsCatalog.getSelectionHierarchyNodeCount(hmContext, selection);
   }
   
   public String getReturnType() { return "java.lang.Integer"; }
   
   public String getJava() {
      String selection = (null == m_iopSelection)?"null":m_iopSelection.getJava();
      StringBuffer sb = new StringBuffer();
      // The short cast name ISelection resolves only through the com.ibm.ccd.content.interfaces.*
      // import added in getImports.
      sb.append("GenGetSelectionHierarchyNodeCountOperation.execute(hmContext , (ISelection) " + selection + ")");
      return sb.toString();
   }
   
   public HashSet<String> getImports() {
      HashSet<String> hs = super.getImports();
      hs.add("com.ibm.ccd.content.interfaces.*");
      hs.add("com.ibm.ccd.element.interfaces.*");
      return hs;
   }
   
}

/*
 * Returns the catalog that a selection belongs to, as a one-operand script operation. _init stores
 * the operand. _invoke evaluates the operand to an ISelection and calls the static execute, which
 * forwards the selection and the context map to ScriptOperationsCatalog.getSelectionCatalog.
 * getJava renders the call as source text, and getImports adds the content packages.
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
  * GenGetSelectionCatalogOperation Generated JAVA Operation<br>
  */
public class GenGetSelectionCatalogOperation extends COperation {
   
   private static Logger logger = Logger.getLogger(GenGetSelectionCatalogOperation.class.getName());
   protected IOperation m_iopSelection = null;
   
   protected void _init( ArrayList al ) throws AustinException {
      // The selection operand is the first argument; an empty list makes get(0) throw
      // IndexOutOfBoundsException.
      m_iopSelection = (IOperation)al.get(0);
   }
   
   protected Object _invoke(HashMap hmContext) throws AustinException {
      // A null operand yields a null selection. A result that is not an ISelection throws
      // ClassCastException.
      ISelection selection = (null != m_iopSelection)?(ISelection)m_iopSelection.invoke(hmContext):null;
      return execute(hmContext , selection);
   }
   
   public static Object execute(HashMap hmContext, ISelection selection) throws AustinException {
      // No AustinContext is read here; only the context map and the selection reach
      // ScriptOperationsCatalog.
      return ScriptOperationsCatalog.getSelectionCatalog(hmContext, selection);
   }
   
   public String getReturnType() { return null; }
   
   public String getJava() {
      String selection = (null == m_iopSelection)?"null":m_iopSelection.getJava();
      StringBuffer sb = new StringBuffer();
      // The cast in the emitted text is fully qualified, so it resolves even without the wildcard
      // imports below.
      sb.append("GenGetSelectionCatalogOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ISelection) " + selection + ")");
      return sb.toString();
   }
   
   public HashSet<String> getImports() {
      HashSet<String> hs = super.getImports();
      hs.add("com.ibm.ccd.content.interfaces.*");
      hs.add("com.ibm.ccd.content.common.*");
      return hs;
   }
   
}

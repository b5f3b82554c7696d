/*
 * Returns the name of the access control group of a selection as a one-operand script operation.
 * _init stores the operand. _invoke evaluates the operand to an ISelection and calls the static
 * execute. execute takes the AustinContext from the context map and asks ScriptOperationsCatalog
 * for the group name. getJava and getImports describe that call as source text.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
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
  * GenGetSelectionAccessControlGroupNameOperation Generated JAVA Operation<br>
  */
public class GenGetSelectionAccessControlGroupNameOperation extends COperation {
   
   private static Logger logger = Logger.getLogger(GenGetSelectionAccessControlGroupNameOperation.class.getName());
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
      AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
      // The context map and the AustinContext read from it are both passed on with the selection.
      return ScriptOperationsCatalog.getSelectionAccessControlGroupName(hmContext, selection, ctx);
   }
   
   /**
    * The declared return type is java.lang.String.
    */
   public String getReturnType() { return "java.lang.String"; }
   
   public String getJava() {
      String selection = (null == m_iopSelection)?"null":m_iopSelection.getJava();
      StringBuffer sb = new StringBuffer();
      // Suppose the operand's getJava returns X. The text is then
      // GenGetSelectionAccessControlGroupNameOperation.execute(hmContext ,
      // (com.ibm.ccd.content.interfaces.ISelection) X).
      sb.append("GenGetSelectionAccessControlGroupNameOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ISelection) " + selection + ")");
      return sb.toString();
   }
   
   public HashSet<String> getImports() {
      HashSet<String> hs = super.getImports();
      // Three package wildcards are added to the superclass's import set for source built from
      // this operation.
      hs.add("com.ibm.ccd.common.gendb.*");
      hs.add("com.ibm.ccd.content.interfaces.*");
      hs.add("com.ibm.ccd.content.common.*");
      return hs;
   }
   
}

/*
 * Finds a selection by its name as a one-operand script operation. _init stores the name operand,
 * and _invoke evaluates it to a String before calling the static execute. execute passes the name,
 * the context map and the AustinContext to ScriptOperationsCatalog.getSelectionByName. getJava
 * emits that call as text, and getImports adds the ISelection name.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
  * GenGetSelectionByNameOperation Generated JAVA Operation<br>
  */
public class GenGetSelectionByNameOperation extends COperation {
   
   private static Logger logger = Logger.getLogger(GenGetSelectionByNameOperation.class.getName());
   protected IOperation m_iopSName = null;
   
   protected void _init( ArrayList al ) throws AustinException {
      // The name operand must be the first argument; an empty list makes get(0) throw
      // IndexOutOfBoundsException.
      m_iopSName = (IOperation)al.get(0);
   }
   
   protected Object _invoke(HashMap hmContext) throws AustinException {
      // A missing operand gives a null name. A result that is not a String throws
      // ClassCastException.
      String sName = (null != m_iopSName)?(String)m_iopSName.invoke(hmContext):null;
      return execute(hmContext , sName);
   }
   
   public static Object execute(HashMap hmContext, String sName) throws AustinException {
      // The AustinContext is read from the CTX_ENUM key of the context map; an absent entry leaves
      // ctx null.
      AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
      return ScriptOperationsCatalog.getSelectionByName(hmContext, sName, ctx);
   }
   
   public String getReturnType() { return null; }
   
   public String getJava() {
      String sName = (null == m_iopSName)?"null":m_iopSName.getJava();
      StringBuffer sb = new StringBuffer();
      // Suppose the operand's getJava returns X. The text becomes
      // GenGetSelectionByNameOperation.execute(hmContext , (String) X), or the literal null if
      // there is no operand.
      sb.append("GenGetSelectionByNameOperation.execute(hmContext , (String) " + sName + ")");
      return sb.toString();
   }
   
   public HashSet<String> getImports() {
      HashSet<String> hs = super.getImports();
      hs.add("com.ibm.ccd.content.interfaces.ISelection");
      return hs;
   }
   
}

/*
 * Turns a script-path lookup into a script operation with one String operand. _init stores the
 * operand, and _invoke evaluates it before calling the static execute. execute passes the path,
 * the context map and the AustinContext to ScriptOperationsSystem.getScriptByPath. getJava renders
 * the same call as source text, and getImports lists the packages that text may need.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
  * GenGetScriptByPathOperation Generated JAVA Operation<br>
  */
public class GenGetScriptByPathOperation extends COperation {
   
   private static Logger logger = Logger.getLogger(GenGetScriptByPathOperation.class.getName());
   protected IOperation m_iopSScriptPath = null;
   
   protected void _init( ArrayList al ) throws AustinException {
      // The path operand is always the first argument; an empty list makes get(0) throw
      // IndexOutOfBoundsException.
      m_iopSScriptPath = (IOperation)al.get(0);
   }
   
   protected Object _invoke(HashMap hmContext) throws AustinException {
      // A null operand produces a null path. An operand that evaluates to a non-String throws
      // ClassCastException.
      String sScriptPath = (null != m_iopSScriptPath)?(String)m_iopSScriptPath.invoke(hmContext):null;
      return execute(hmContext , sScriptPath);
   }
   
   public static Object execute(HashMap hmContext, String sScriptPath) throws AustinException {
      AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
      return ScriptOperationsSystem.getScriptByPath(hmContext, sScriptPath, ctx);
   }
   
   public String getReturnType() { return null; }
   
   public String getJava() {
      // Suppose the operand's getJava returns X. The emitted text is then
      // GenGetScriptByPathOperation.execute(hmContext , (String) X), and a missing operand becomes
      // the literal null.
      String sScriptPath = (null == m_iopSScriptPath)?"null":m_iopSScriptPath.getJava();
      StringBuffer sb = new StringBuffer();
      sb.append("GenGetScriptByPathOperation.execute(hmContext , (String) " + sScriptPath + ")");
      return sb.toString();
   }
   
   public HashSet<String> getImports() {
      // The names added here are put into the set returned by the superclass, and that same set is
      // returned.
      HashSet<String> hs = super.getImports();
      hs.add("com.ibm.ccd.docstore.interfaces.IDocStoreMgr");
      hs.add("com.ibm.ccd.docstore.interfaces.IDoc");
      hs.add("com.ibm.ccd.common.interpreter.engine.Script");
      hs.add("com.ibm.ccd.common.script.*");
      hs.add("java.io.*");
      return hs;
   }
   
}

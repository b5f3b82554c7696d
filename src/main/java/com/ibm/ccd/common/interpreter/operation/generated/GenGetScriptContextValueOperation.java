/*
 * Reads a named variable from the script context as a script operation. _init stores the operand
 * that yields the variable name. _invoke evaluates that operand, and the static execute forwards
 * the name and the context map to getVariable. getJava renders the same call as source text.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
  * GenGetScriptContextValueOperation Generated JAVA Operation<br>
  */
public class GenGetScriptContextValueOperation extends COperation {
   
   private static Logger logger = Logger.getLogger(GenGetScriptContextValueOperation.class.getName());
   protected IOperation m_iopSVariableName = null;
   
   protected void _init( ArrayList al ) throws AustinException {
      m_iopSVariableName = (IOperation)al.get(0);
   }
   
   protected Object _invoke(HashMap hmContext) throws AustinException {
      // If the name operand is absent, the name is null. An operand that yields something other
      // than a String throws ClassCastException.
      String sVariableName = (null != m_iopSVariableName)?(String)m_iopSVariableName.invoke(hmContext):null;
      return execute(hmContext , sVariableName);
   }
   
   public static Object execute(HashMap hmContext, String sVariableName) throws AustinException {
      // getVariable is not declared in this class, so this unqualified call from a static method
      // binds to a static getVariable inherited through COperation.
      return getVariable(hmContext, sVariableName);
   }
   
   public String getReturnType() { return null; }
   
   public String getJava() {
      // Operands are rendered recursively, so nested operations appear as nested Java expressions
      // inside the execute call.
      String sVariableName = (null == m_iopSVariableName)?"null":m_iopSVariableName.getJava();
      StringBuffer sb = new StringBuffer();
      sb.append("GenGetScriptContextValueOperation.execute(hmContext , (String) " + sVariableName + ")");
      return sb.toString();
   }
   
   public HashSet<String> getImports() {
      HashSet<String> hs = super.getImports();
      return hs;
   }
   
}

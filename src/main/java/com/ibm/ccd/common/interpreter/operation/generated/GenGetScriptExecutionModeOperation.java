/*
 * Returns the script execution mode stored in the context map, as a script operation with no
 * operands. _invoke goes straight to execute, and getJava emits the same call as source text.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
  * GenGetScriptExecutionModeOperation Generated JAVA Operation<br>
  */
public class GenGetScriptExecutionModeOperation extends COperation {
   
   private static Logger logger = Logger.getLogger(GenGetScriptExecutionModeOperation.class.getName());
   
   protected void _init( ArrayList al ) throws AustinException {
      
   }
   
   protected Object _invoke(HashMap hmContext) throws AustinException {
      return execute(hmContext );
   }
   
   public static Object execute(HashMap hmContext) throws AustinException {
      // A missing key returns null. A value stored under the key that is not a String throws
      // ClassCastException from this cast.
      return (String)hmContext.get(ScriptContextEnum.SCRIPT_EXECUTION_MODE_ENUM.db);
   }
   
   /**
    * The operation declares java.lang.String as its return type, which matches the cast in
    * execute.
    */
   public String getReturnType() { return "java.lang.String"; }
   
   public String getJava() {
      StringBuffer sb = new StringBuffer();
      sb.append("GenGetScriptExecutionModeOperation.execute(hmContext )");
      return sb.toString();
   }
   
   public HashSet<String> getImports() {
      HashSet<String> hs = super.getImports();
      return hs;
   }
   
}

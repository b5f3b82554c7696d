/*
 * Looks up a search template by name as a one-operand script operation. _invoke evaluates the name
 * operand and passes it to the static execute. execute takes the AustinContext from the context
 * map and calls ScriptOperationsSearch.getSearchTemplateByName. getJava and getImports describe
 * that call as source text.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSearch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
  * GenGetSearchTemplateByNameOperation Generated JAVA Operation<br>
  */
public class GenGetSearchTemplateByNameOperation extends COperation {
   
   private static Logger logger = Logger.getLogger(GenGetSearchTemplateByNameOperation.class.getName());
   protected IOperation m_iopName = null;
   
   protected void _init( ArrayList al ) throws AustinException {
      // The name operand must be the first argument; an empty list makes get(0) throw
      // IndexOutOfBoundsException.
      m_iopName = (IOperation)al.get(0);
   }
   
   protected Object _invoke(HashMap hmContext) throws AustinException {
      // A null operand gives a null name. A non-String result throws ClassCastException.
      String name = (null != m_iopName)?(String)m_iopName.invoke(hmContext):null;
      return execute(hmContext , name);
   }
   
   public static Object execute(HashMap hmContext, String name) throws AustinException {
      // Unlike most sibling operations, only the AustinContext and the name are passed on, not the
      // context map itself.
      AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
      return ScriptOperationsSearch.getSearchTemplateByName(ctx, name);
   }
   
   public String getReturnType() { return null; }
   
   public String getJava() {
      // Suppose the operand's getJava returns X. The text becomes
      // GenGetSearchTemplateByNameOperation.execute(hmContext , (String) X).
      String name = (null == m_iopName)?"null":m_iopName.getJava();
      StringBuffer sb = new StringBuffer();
      sb.append("GenGetSearchTemplateByNameOperation.execute(hmContext , (String) " + name + ")");
      return sb.toString();
   }
   
   public HashSet<String> getImports() {
      HashSet<String> hs = super.getImports();
      hs.add("com.ibm.ccd.element.common.*");
      return hs;
   }
   
}

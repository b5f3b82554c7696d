/*
 * Fetches the secondary specs of a category as a one-operand script operation. _init stores the
 * operand. _invoke evaluates the operand to an ICategory and hands it to the static execute, which
 * calls ScriptOperationsCategory.getSecondarySpecsForCategory with the context map and the
 * AustinContext. getJava renders the same call as source text.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
  * GenGetSecondarySpecsForCategoryOperation Generated JAVA Operation<br>
  */
public class GenGetSecondarySpecsForCategoryOperation extends COperation {
   
   private static Logger logger = Logger.getLogger(GenGetSecondarySpecsForCategoryOperation.class.getName());
   protected IOperation m_iopCategory = null;
   
   protected void _init( ArrayList al ) throws AustinException {
      // The category operand is the first argument; an empty list makes get(0) throw
      // IndexOutOfBoundsException.
      m_iopCategory = (IOperation)al.get(0);
   }
   
   protected Object _invoke(HashMap hmContext) throws AustinException {
      // A null operand yields a null category. A result that is not an ICategory throws
      // ClassCastException.
      ICategory category = (null != m_iopCategory)?(ICategory)m_iopCategory.invoke(hmContext):null;
      return execute(hmContext , category);
   }
   
   public static Object execute(HashMap hmContext, ICategory category) throws AustinException {
      AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
      // The context map must hold the AustinContext under the CTX_ENUM key. A missing entry
      // reaches the callee as a null ctx.
      return ScriptOperationsCategory.getSecondarySpecsForCategory(hmContext, category, ctx);
   }
   
   public String getReturnType() { return null; }
   
   public String getJava() {
      String category = (null == m_iopCategory)?"null":m_iopCategory.getJava();
      StringBuffer sb = new StringBuffer();
      // The category cast is fully qualified, so getImports adds nothing beyond the superclass's
      // set.
      sb.append("GenGetSecondarySpecsForCategoryOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICategory) " + category + ")");
      return sb.toString();
   }
   
   public HashSet<String> getImports() {
      HashSet<String> hs = super.getImports();
      return hs;
   }
   
}

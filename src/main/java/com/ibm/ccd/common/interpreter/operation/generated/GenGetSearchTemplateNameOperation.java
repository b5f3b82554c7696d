/*
 * Returns the name of a search template as a script operation with one operand. _init stores the
 * operand. _invoke evaluates the operand to a SearchAttrGroup and calls the static execute, which
 * asks ScriptOperationsSearch for the template's name. getJava builds equivalent source text, and
 * the return type is declared as String.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSearch;
import com.ibm.ccd.search.common.SearchAttrGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
  * GenGetSearchTemplateNameOperation Generated JAVA Operation<br>
  */
public class GenGetSearchTemplateNameOperation extends COperation {
   
   private static Logger logger = Logger.getLogger(GenGetSearchTemplateNameOperation.class.getName());
   protected IOperation m_iopSearchTemplate = null;
   
   protected void _init( ArrayList al ) throws AustinException {
      // The template operand is the first argument; an empty list makes get(0) throw
      // IndexOutOfBoundsException.
      m_iopSearchTemplate = (IOperation)al.get(0);
   }
   
   protected Object _invoke(HashMap hmContext) throws AustinException {
      // A missing operand gives a null template. A result that is not a SearchAttrGroup throws
      // ClassCastException.
      SearchAttrGroup searchTemplate = (null != m_iopSearchTemplate)?(SearchAttrGroup)m_iopSearchTemplate.invoke(hmContext):null;
      return execute(hmContext , searchTemplate);
   }
   
   public static Object execute(HashMap hmContext, SearchAttrGroup searchTemplate) throws AustinException {
      // This operation neither reads an AustinContext nor passes the context map; only the
      // template reaches ScriptOperationsSearch.
      return ScriptOperationsSearch.getSearchTemplateName(searchTemplate);
   }
   
   public String getReturnType() { return "java.lang.String"; }
   
   public String getJava() {
      String searchTemplate = (null == m_iopSearchTemplate)?"null":m_iopSearchTemplate.getJava();
      StringBuffer sb = new StringBuffer();
      // The cast is fully qualified, so the emitted text does not depend on any import added by
      // getImports.
      sb.append("GenGetSearchTemplateNameOperation.execute(hmContext , (com.ibm.ccd.search.common.SearchAttrGroup) " + searchTemplate + ")");
      return sb.toString();
   }
   
   public HashSet<String> getImports() {
      HashSet<String> hs = super.getImports();
      return hs;
   }
   
}

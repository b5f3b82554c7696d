/*
 * Returns a catalog's name. _invoke evaluates the single argument operation, casts it to ICatalog
 * and forwards it with the context map through the static execute to
 * ScriptOperationsCatalog.getCtgName. The result is declared as java.lang.String, and getJava
 * emits the same execute call as source text.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class GenGetCtgNameOperation extends COperation
{
   private static Logger logger = Logger.getLogger(GenGetCtgNameOperation.class.getName());

   // ICatalog
   protected IOperation m_iopCtg = null;
      
   protected void _init(ArrayList al) throws AustinException
   {

      // An empty argument list throws IndexOutOfBoundsException; entries past the first are
      // ignored.
      this.m_iopCtg = (IOperation) al.get(0);      
   }   
   
   protected Object _invoke(HashMap hmContext) throws AustinException
   {
   
      ICatalog ctg = null ;


     if (this.m_iopCtg != null) {
         // Skipped when no argument operation is set, so ctg stays null; a non-ICatalog result
         // throws ClassCastException.
         ctg = (com.ibm.ccd.content.interfaces.ICatalog) this.m_iopCtg.invoke(hmContext );
      }
      
      return execute(hmContext , ctg  );
   }
      
   public static Object execute(HashMap hmContext ,ICatalog ctg   ) throws AustinException
   {   
      return ScriptOperationsCatalog.getCtgName(hmContext ,ctg );
   }   

   public String getReturnType(){ return "java.lang.String"; }
   
   public String getJava() { 
     
      String ctg = (this.m_iopCtg==null) ? "null" : this.m_iopCtg.getJava();

      StringBuffer sb = new StringBuffer();
      // Child source c becomes GenGetCtgNameOperation.execute(hmContext ,
      // (com.ibm.ccd.content.interfaces.ICatalog) c).
      sb.append("GenGetCtgNameOperation.execute(hmContext" +" , " +"(" + "com.ibm.ccd.content.interfaces.ICatalog" +") " +ctg+")");

      return sb.toString();          
   }
   
   
   public HashSet<String> getImports() {
      HashSet<String> hs = super.getImports();
      return hs;
   }

}

/*
 * Evaluates two argument operations, a catalog and then a primary-key string, against the script
 * context. Both values go through the static execute to
 * ScriptOperationsCatalog.getCtgItemIdByPrimaryKey, and getReturnType reports java.lang.Integer
 * for the result. getJava writes the same execute call as source, casting each argument's emitted
 * text to its expected type.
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
public class GenGetCtgItemIdByPrimaryKeyOperation extends COperation
{
   private static Logger logger = Logger.getLogger(GenGetCtgItemIdByPrimaryKeyOperation.class.getName());

   // ICatalog
   protected IOperation m_iopCatalog = null;
   // String
   protected IOperation m_iopSPrimaryKey = null;
      
   protected void _init(ArrayList al) throws AustinException
   {

      this.m_iopCatalog = (IOperation) al.get(0);      
      // Argument order is fixed: index 0 is the catalog and index 1 the key. A list with fewer
      // than two entries throws IndexOutOfBoundsException.
      this.m_iopSPrimaryKey = (IOperation) al.get(1);      
   }   
   
   protected Object _invoke(HashMap hmContext) throws AustinException
   {
   
      ICatalog catalog = null ;

      String sPrimaryKey = null ;


     // Arguments are evaluated in order, catalog before key, so anything the catalog operation
     // does to the context happens first. An operation left null keeps its value null.
     if (this.m_iopCatalog != null) {
         catalog = (com.ibm.ccd.content.interfaces.ICatalog) this.m_iopCatalog.invoke(hmContext );
      }

     if (this.m_iopSPrimaryKey != null) {
         // A result that is neither a String nor null throws ClassCastException here.
         sPrimaryKey = (java.lang.String) this.m_iopSPrimaryKey.invoke(hmContext );
      }
      
      return execute(hmContext , catalog , sPrimaryKey  );
   }
      
   public static Object execute(HashMap hmContext ,ICatalog catalog ,String sPrimaryKey   ) throws AustinException
   {   
      return ScriptOperationsCatalog.getCtgItemIdByPrimaryKey(hmContext ,catalog ,sPrimaryKey );
   }   

   public String getReturnType(){ return "java.lang.Integer"; }
   
   public String getJava() { 
     
      String catalog = (this.m_iopCatalog==null) ? "null" : this.m_iopCatalog.getJava();

      String sPrimaryKey = (this.m_iopSPrimaryKey==null) ? "null" : this.m_iopSPrimaryKey.getJava();

      StringBuffer sb = new StringBuffer();
      // For child sources c and k this yields
      // GenGetCtgItemIdByPrimaryKeyOperation.execute(hmContext ,
      // (com.ibm.ccd.content.interfaces.ICatalog) c, (String) k).
      sb.append("GenGetCtgItemIdByPrimaryKeyOperation.execute(hmContext" +" , " +"(" + "com.ibm.ccd.content.interfaces.ICatalog" +") " +catalog+", (" +"String" +") " +sPrimaryKey+")");

      return sb.toString();          
   }
   
   
   public HashSet<String> getImports() {
      HashSet<String> hs = super.getImports();
      return hs;
   }

}

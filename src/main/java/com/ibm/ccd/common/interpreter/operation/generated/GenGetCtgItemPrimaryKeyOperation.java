/*
 * Reads the primary key of one item. _invoke evaluates the single argument operation, casts it to
 * IItem and passes it with the context map through the static execute to
 * ScriptOperationsItem.getCtgItemPrimaryKey. The result is declared as java.lang.String, and
 * getJava writes the same execute call as source.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class GenGetCtgItemPrimaryKeyOperation extends COperation
{
   private static Logger logger = Logger.getLogger(GenGetCtgItemPrimaryKeyOperation.class.getName());

   // IItem
   protected IOperation m_iopItem = null;
      
   protected void _init(ArrayList al) throws AustinException
   {

      // An empty argument list throws IndexOutOfBoundsException; entries past the first are
      // ignored.
      this.m_iopItem = (IOperation) al.get(0);      
   }   
   
   protected Object _invoke(HashMap hmContext) throws AustinException
   {
   
      IItem item = null ;


     if (this.m_iopItem != null) {
         // When the operation is null the item stays null; a non-IItem result throws
         // ClassCastException.
         item = (com.ibm.ccd.content.interfaces.IItem) this.m_iopItem.invoke(hmContext );
      }
      
      return execute(hmContext , item  );
   }
      
   public static Object execute(HashMap hmContext ,IItem item   ) throws AustinException
   {   
      return ScriptOperationsItem.getCtgItemPrimaryKey(hmContext ,item );
   }   

   public String getReturnType(){ return "java.lang.String"; }
   
   public String getJava() { 
     
      String item = (this.m_iopItem==null) ? "null" : this.m_iopItem.getJava();

      StringBuffer sb = new StringBuffer();
      // Child source x becomes GenGetCtgItemPrimaryKeyOperation.execute(hmContext ,
      // (com.ibm.ccd.content.interfaces.IItem) x).
      sb.append("GenGetCtgItemPrimaryKeyOperation.execute(hmContext" +" , " +"(" + "com.ibm.ccd.content.interfaces.IItem" +") " +item+")");

      return sb.toString();          
   }
   
   
   public HashSet<String> getImports() {
      HashSet<String> hs = super.getImports();
      return hs;
   }

}

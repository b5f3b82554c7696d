/*
 * Exposes one script call that takes an item: _invoke evaluates the single argument operation
 * against the context map. It then hands the item and the map stored in the context under the
 * diff-status key to ScriptOperationsItem.getCtgItemDiffStatus through the static execute. getJava
 * writes that same execute call as source text.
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
public class GenGetCtgItemDiffStatusOperation extends COperation
{
   private static Logger logger = Logger.getLogger(GenGetCtgItemDiffStatusOperation.class.getName());

   // IItem
   protected IOperation m_iopItem = null;
      
   protected void _init(ArrayList al) throws AustinException
   {

      // ArrayList.get(0) on an empty list throws IndexOutOfBoundsException; entries past the first
      // are ignored.
      this.m_iopItem = (IOperation) al.get(0);      
   }   
   
   protected Object _invoke(HashMap hmContext) throws AustinException
   {
   
      IItem item = null ;


     if (this.m_iopItem != null) {
         item = (com.ibm.ccd.content.interfaces.IItem) this.m_iopItem.invoke(hmContext );
      }
      
      return execute(hmContext , item );
   }
      
   public static Object execute(HashMap hmContext ,IItem item ) throws AustinException
   {  
      // HashMap.get returns null when the key is absent, so a context without a diff-status entry
      // passes a null map on. A value of another type fails this cast with ClassCastException.
      HashMap hmDiffStatus = (HashMap) hmContext.get( com.ibm.ccd.common.enums.gen.ScriptContextEnum.DIFF_STATUS_ENUM.db);  
      return ScriptOperationsItem.getCtgItemDiffStatus(hmContext ,item , hmDiffStatus );
   }   

   public String getReturnType(){ return "java.lang.String"; }
   
   public String getJava() { 
     
      String item = (this.m_iopItem==null) ? "null" : this.m_iopItem.getJava();

      StringBuffer sb = new StringBuffer();
      // With child source x this yields GenGetCtgItemDiffStatusOperation.execute(hmContext ,
      // (com.ibm.ccd.content.interfaces.IItem) x), which refers to a variable named hmContext in
      // the scope where the text is used.
      sb.append("GenGetCtgItemDiffStatusOperation.execute(hmContext" +" , " +"(" + "com.ibm.ccd.content.interfaces.IItem" +") " +item+")");

      return sb.toString();          
   }
   
   
   public HashSet<String> getImports() {
      HashSet<String> hs = super.getImports();
      return hs;
   }

}

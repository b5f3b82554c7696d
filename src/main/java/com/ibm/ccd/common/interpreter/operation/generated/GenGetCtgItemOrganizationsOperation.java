/*
 * Fetches the organizations of one item. _invoke evaluates the single argument operation, casts
 * the result to IItem and forwards it with the context map through the static execute to
 * ScriptOperationsItem.getCtgItemOrganizations. getJava emits the same execute call as source, and
 * getImports adds the IItem type to the superclass imports.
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
public class GenGetCtgItemOrganizationsOperation extends COperation
{
   private static Logger logger = Logger.getLogger(GenGetCtgItemOrganizationsOperation.class.getName());

   // IItem
   protected IOperation m_iopItem = null;
      
   protected void _init(ArrayList al) throws AustinException
   {

      // Only the first entry is read; an empty list throws IndexOutOfBoundsException.
      this.m_iopItem = (IOperation) al.get(0);      
   }   
   
   protected Object _invoke(HashMap hmContext) throws AustinException
   {
   
      IItem item = null ;


     if (this.m_iopItem != null) {
         // Skipped when no argument operation is set, leaving item null; a result of another type
         // throws ClassCastException.
         item = (com.ibm.ccd.content.interfaces.IItem) this.m_iopItem.invoke(hmContext );
      }
      
      return execute(hmContext , item  );
   }
      
   public static Object execute(HashMap hmContext ,IItem item   ) throws AustinException
   {   
      return ScriptOperationsItem.getCtgItemOrganizations(hmContext ,item );
   }   

   public String getReturnType(){ return null; }
   
   public String getJava() { 
     
      String item = (this.m_iopItem==null) ? "null" : this.m_iopItem.getJava();

      StringBuffer sb = new StringBuffer();
      // Child source x gives GenGetCtgItemOrganizationsOperation.execute(hmContext ,
      // (com.ibm.ccd.content.interfaces.IItem) x), with the cast fully qualified.
      sb.append("GenGetCtgItemOrganizationsOperation.execute(hmContext" +" , " +"(" + "com.ibm.ccd.content.interfaces.IItem" +") " +item+")");

      return sb.toString();          
   }
   
   
   public HashSet<String> getImports() {
      HashSet<String> hs = super.getImports();
      hs.add( "com.ibm.ccd.content.interfaces.IItem" );
      
      return hs;
   }

}

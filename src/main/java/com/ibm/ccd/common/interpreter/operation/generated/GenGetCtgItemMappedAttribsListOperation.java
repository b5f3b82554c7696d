/*
 * Produces the mapped-attribute list for one item. _invoke evaluates the single item argument, and
 * the static execute pulls an AustinContext and an ISpecMap from the context map and passes them
 * with the item to ScriptOperationsItem.getCtgItemMappedAttribsList. getJava emits a call to that
 * execute, so emitted code also takes ctx and specmap from hmContext rather than from script
 * arguments.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ISpecMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class GenGetCtgItemMappedAttribsListOperation extends COperation
{
   private static Logger logger = Logger.getLogger(GenGetCtgItemMappedAttribsListOperation.class.getName());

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
         // A result that is not an IItem or null throws ClassCastException.
         item = (com.ibm.ccd.content.interfaces.IItem) this.m_iopItem.invoke(hmContext );
      }
      
      return execute(hmContext , item  );
   }
      
   public static Object execute(HashMap hmContext ,IItem item   ) throws AustinException
   {   

      // Missing keys yield null from HashMap.get and are forwarded unchanged; wrong types throw
      // ClassCastException.
      com.ibm.ccd.common.context.AustinContext ctx = (com.ibm.ccd.common.context.AustinContext) hmContext.get( com.ibm.ccd.common.enums.gen.ScriptContextEnum.CTX_ENUM.db);
      ISpecMap specmap = (ISpecMap) hmContext.get( com.ibm.ccd.common.enums.gen.ScriptContextEnum.SPECMAP_ENUM.db);

      return ScriptOperationsItem.getCtgItemMappedAttribsList(hmContext ,item, ctx , specmap  );
   }   

   public String getReturnType(){ return null; }
   
   public String getJava() { 
     
      String item = (this.m_iopItem==null) ? "null" : this.m_iopItem.getJava();

      StringBuffer sb = new StringBuffer();
      // Child source x yields GenGetCtgItemMappedAttribsListOperation.execute(hmContext , (IItem)
      // x). The short IItem name needs the interfaces package import added in getImports.
      sb.append("GenGetCtgItemMappedAttribsListOperation.execute(hmContext" +" , " +"(" + "IItem" +") " +item+")");

      return sb.toString();          
   }
   
   
   public HashSet<String> getImports() {
      HashSet<String> hs = super.getImports();
      hs.add( "com.ibm.ccd.content.interfaces.*" );
      return hs;
   }

}

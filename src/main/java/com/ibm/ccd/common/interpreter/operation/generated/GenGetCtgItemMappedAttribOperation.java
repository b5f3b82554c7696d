/*
 * Resolves a mapped attribute of an item. _invoke evaluates an item operation and a path-string
 * operation, then the static execute looks up an AustinContext and an ISpecMap in the context map
 * and calls ScriptOperationsItem.getCtgItemMappedAttrib with all four. Those two lookups happen at
 * call time, not in _init. On both the interpreted path and the source emitted by getJava, they
 * therefore take whatever hmContext holds under their ScriptContextEnum keys.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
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
public class GenGetCtgItemMappedAttribOperation extends COperation
{
   private static Logger logger = Logger.getLogger(GenGetCtgItemMappedAttribOperation.class.getName());

   // IItem
   protected IOperation m_iopItem = null;
   // String
   protected IOperation m_iopSItemMappedAttribPath = null;
      
   protected void _init(ArrayList al) throws AustinException
   {

      this.m_iopItem = (IOperation) al.get(0);      
      // Index 1 holds the path argument; fewer than two entries throw IndexOutOfBoundsException.
      this.m_iopSItemMappedAttribPath = (IOperation) al.get(1);      
   }   
   
   protected Object _invoke(HashMap hmContext) throws AustinException
   {
   
      IItem item = null ;

      String sItemMappedAttribPath = null ;


     if (this.m_iopItem != null) {
         item = (com.ibm.ccd.content.interfaces.IItem) this.m_iopItem.invoke(hmContext );
      }

     // Evaluated after the item, and only when the operation exists; a non-String result throws
     // ClassCastException.
     if (this.m_iopSItemMappedAttribPath != null) {
         sItemMappedAttribPath = (java.lang.String) this.m_iopSItemMappedAttribPath.invoke(hmContext );
      }
      
      return execute(hmContext , item , sItemMappedAttribPath  );
   }
      
   public static Object execute(HashMap hmContext ,IItem item ,String sItemMappedAttribPath   ) throws AustinException
   {   

      // An absent key makes HashMap.get return null, which is passed on unchanged. A value of the
      // wrong type throws ClassCastException at these casts.
      AustinContext ctx = (com.ibm.ccd.common.context.AustinContext) hmContext.get( com.ibm.ccd.common.enums.gen.ScriptContextEnum.CTX_ENUM.db);
      ISpecMap specmap = (ISpecMap) hmContext.get( com.ibm.ccd.common.enums.gen.ScriptContextEnum.SPECMAP_ENUM.db);

      return ScriptOperationsItem.getCtgItemMappedAttrib(hmContext ,item ,sItemMappedAttribPath, ctx , specmap  );
   }   

   public String getReturnType(){ return "java.lang.String"; }
   
   public String getJava() { 
     
      String item = (this.m_iopItem==null) ? "null" : this.m_iopItem.getJava();

      String sItemMappedAttribPath = (this.m_iopSItemMappedAttribPath==null) ? "null" : this.m_iopSItemMappedAttribPath.getJava();

      StringBuffer sb = new StringBuffer();
      // Child sources i and p give GenGetCtgItemMappedAttribOperation.execute(hmContext , (IItem)
      // i, (String) p). The unqualified IItem relies on the interfaces package that getImports
      // adds.
      sb.append("GenGetCtgItemMappedAttribOperation.execute(hmContext" +" , " +"(" + "IItem" +") " +item+", (" +"String" +") " +sItemMappedAttribPath+")");

      return sb.toString();          
   }
   
   
   public HashSet<String> getImports() {
      HashSet<String> hs = super.getImports();
      hs.add( "com.ibm.ccd.content.interfaces.*" );
      
      hs.add( "com.ibm.ccd.element.common.*" );
      
      return hs;
   }

}

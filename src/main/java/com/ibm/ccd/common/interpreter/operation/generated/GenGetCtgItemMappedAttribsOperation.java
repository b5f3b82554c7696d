/*
 * Fetches mapped attributes for an item. _invoke evaluates the one item argument, and the static
 * execute reads an AustinContext, an ISpecMap and a Script from the context map under their
 * ScriptContextEnum keys. It forwards all of them with the item to
 * ScriptOperationsItem.getCtgItemMappedAttribs. getJava emits a call to the same execute, so both
 * paths take those three values from hmContext at call time.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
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
public class GenGetCtgItemMappedAttribsOperation extends COperation
{
   private static Logger logger = Logger.getLogger(GenGetCtgItemMappedAttribsOperation.class.getName());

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
         item = (com.ibm.ccd.content.interfaces.IItem) this.m_iopItem.invoke(hmContext );
      }
      
      return execute(hmContext , item  );
   }
      
   public static Object execute(HashMap hmContext ,IItem item   ) throws AustinException
   {   

      // Absent keys give null from HashMap.get, which is forwarded as is; a value of the wrong
      // type throws ClassCastException.
      com.ibm.ccd.common.context.AustinContext ctx = (com.ibm.ccd.common.context.AustinContext) hmContext.get( com.ibm.ccd.common.enums.gen.ScriptContextEnum.CTX_ENUM.db);
      ISpecMap specmap = (ISpecMap) hmContext.get( com.ibm.ccd.common.enums.gen.ScriptContextEnum.SPECMAP_ENUM.db);

      // The Script stored under the spec-map script key is passed on as summaryScript, and is null
      // when that key is absent.
      Script summaryScript = (com.ibm.ccd.common.interpreter.engine.Script ) hmContext.get( com.ibm.ccd.common.enums.gen.ScriptContextEnum.SPECMAP_SCRIPT_ENUM.db);

      return ScriptOperationsItem.getCtgItemMappedAttribs(hmContext ,item, ctx , specmap , summaryScript  );
   }   

   public String getReturnType(){ return null; }
   
   public String getJava() { 
     
      String item = (this.m_iopItem==null) ? "null" : this.m_iopItem.getJava();

      StringBuffer sb = new StringBuffer();
      // Child source x yields GenGetCtgItemMappedAttribsOperation.execute(hmContext , (IItem) x).
      sb.append("GenGetCtgItemMappedAttribsOperation.execute(hmContext" +" , " +"(" + "IItem" +") " +item+")");

      return sb.toString();          
   }
   
   
   public HashSet<String> getImports() {
      HashSet<String> hs = super.getImports();
      // IItem appears unqualified in the emitted cast, so the interfaces package has to be among
      // the imports.
      hs.add( "com.ibm.ccd.content.interfaces.*" );
      
      hs.add( "com.ibm.ccd.common.interpreter.engine.*" );
      
      hs.add( "com.ibm.ccd.element.common.*" );
      
      return hs;
   }

}

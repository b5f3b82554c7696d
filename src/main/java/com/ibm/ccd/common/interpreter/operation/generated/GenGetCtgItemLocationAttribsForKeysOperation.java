/*
 * Binds a script call with three required arguments and one optional delimiter to
 * ScriptOperationsEntry.getCtgItemLocationAttribsForKeys. _init records the argument operations,
 * and _invoke evaluates each one in order against the context and casts them to item, category,
 * map and string. The static execute forwards those four values. getJava writes the call as source
 * using short type names, so getImports adds the packages those names resolve from.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class GenGetCtgItemLocationAttribsForKeysOperation extends COperation
{
   private static Logger logger = Logger.getLogger(GenGetCtgItemLocationAttribsForKeysOperation.class.getName());

   // IItem
   protected IOperation m_iopItem = null;
   // ICategory
   protected IOperation m_iopLocation = null;
   // HashMap
   protected IOperation m_iopAAttribPath = null;
   // String
   protected IOperation m_iopSDelimiter = null;
      
   protected void _init(ArrayList al) throws AustinException
   {

      this.m_iopItem = (IOperation) al.get(0);      
      this.m_iopLocation = (IOperation) al.get(1);      
      this.m_iopAAttribPath = (IOperation) al.get(2);      
         
      // The delimiter is optional. With a three-entry list this field stays null, _invoke passes a
      // null delimiter and getJava writes (String) null. Lists shorter than three already throw
      // IndexOutOfBoundsException in the lines above.
      if (al.size() > 3) {
      // default parameter #3
      this.m_iopSDelimiter = (IOperation) al.get(3);
      }
   }   
   
   protected Object _invoke(HashMap hmContext) throws AustinException
   {
   
      IItem item = null ;

      ICategory location = null ;

      HashMap aAttribPath = null ;

      String sDelimiter = null ;


     // Each value is evaluated only when its operation exists, in the order item, location,
     // attribute path, delimiter. A result of the wrong type throws ClassCastException at its
     // cast.
     if (this.m_iopItem != null) {
         item = (com.ibm.ccd.content.interfaces.IItem) this.m_iopItem.invoke(hmContext );
      }

     if (this.m_iopLocation != null) {
         location = (com.ibm.ccd.content.interfaces.ICategory) this.m_iopLocation.invoke(hmContext );
      }

     if (this.m_iopAAttribPath != null) {
         aAttribPath = (java.util.HashMap) this.m_iopAAttribPath.invoke(hmContext );
      }

     if (this.m_iopSDelimiter != null) {
         sDelimiter = (java.lang.String) this.m_iopSDelimiter.invoke(hmContext );
      }
      
      return execute(hmContext , item , location , aAttribPath , sDelimiter  );
   }
      
   public static Object execute(HashMap hmContext ,IItem item ,ICategory location ,HashMap aAttribPath ,String sDelimiter   ) throws AustinException
   {   
      // The context map is not forwarded; only the four evaluated values reach
      // ScriptOperationsEntry.
      return ScriptOperationsEntry.getCtgItemLocationAttribsForKeys(item ,location ,aAttribPath ,sDelimiter );
   }   

   public String getReturnType(){ return null; }
   
   public String getJava() { 
     
      String item = (this.m_iopItem==null) ? "null" : this.m_iopItem.getJava();

      String location = (this.m_iopLocation==null) ? "null" : this.m_iopLocation.getJava();

      String aAttribPath = (this.m_iopAAttribPath==null) ? "null" : this.m_iopAAttribPath.getJava();

      String sDelimiter = (this.m_iopSDelimiter==null) ? "null" : this.m_iopSDelimiter.getJava();

      StringBuffer sb = new StringBuffer();
      // With child sources i, l and p and no delimiter, the text is
      // GenGetCtgItemLocationAttribsForKeysOperation.execute(hmContext , (IItem) i, (ICategory) l,
      // (HashMap) p, (String) null).
      sb.append("GenGetCtgItemLocationAttribsForKeysOperation.execute(hmContext" +" , " +"(" + "IItem" +") " +item+", (" +"ICategory" +") " +location+", (" +"HashMap" +") " +aAttribPath+", (" +"String" +") " +sDelimiter+")");

      return sb.toString();          
   }
   
   
   public HashSet<String> getImports() {
      HashSet<String> hs = super.getImports();
      // The emitted casts name IItem, ICategory and HashMap unqualified, so the emitted source
      // needs com.ibm.ccd.content.interfaces.* and java.util.* imported to resolve them. The
      // HashSet drops entries the superclass already added.
      hs.add( "com.ibm.ccd.element.common.*" );
      
      hs.add( "com.ibm.ccd.content.interfaces.*" );
      
      hs.add( "java.util.*" );
      return hs;
   }

}

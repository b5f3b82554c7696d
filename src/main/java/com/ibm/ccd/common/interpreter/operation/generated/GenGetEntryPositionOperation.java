/*
 * Finds the position of an entry under a parent category within a catalog, as an interpreter
 * operation with three positional arguments: the parent category, the catalog and the child entry.
 * _invoke evaluates them in that order against one context map and casts them to ICategory,
 * ICatalog and IEntry. The static execute then delegates to
 * ScriptOperationsCategory.getEntryPosition. getJava emits the same call with fully qualified
 * casts.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetEntryPositionOperation 
      extends COperation
{
   private static Logger logger = Logger.getLogger(GenGetEntryPositionOperation.class.getName());

   protected IOperation m_iopParent = null;
   protected IOperation m_iopCtg = null;
   protected IOperation m_iopChild = null;

   protected void _init(ArrayList al)
            throws AustinException
   {
      m_iopParent = (IOperation) al.get(0);
      m_iopCtg = (IOperation) al.get(1);
      // al needs at least three elements in the order parent, catalog, child; any slot may hold
      // null, which becomes a null value in _invoke and the literal null in getJava.
      m_iopChild = (IOperation) al.get(2);
   }

   protected Object _invoke(HashMap hmContext)
            throws AustinException
   {
      ICategory parent;
      ICatalog ctg;
      IEntry child;

      parent = (m_iopParent != null) ? (ICategory) m_iopParent.invoke(hmContext) : null;
      ctg = (m_iopCtg != null) ? (ICatalog) m_iopCtg.invoke(hmContext) : null;
      // Each argument is evaluated in turn, so effects of the parent and catalog operations on
      // hmContext are visible to the child operation; a result of the wrong type throws
      // ClassCastException at its cast.
      child = (m_iopChild != null) ? (IEntry) m_iopChild.invoke(hmContext) : null;

      return execute(hmContext, parent, ctg, child);
   }

   public static Object execute(HashMap hmContext, ICategory parent, ICatalog ctg, IEntry child)
            throws AustinException
   {
      return ScriptOperationsCategory.getEntryPosition(hmContext, parent, ctg, child);
   }

   public String getReturnType()
   {
      String sType;
      sType = null;

      return sType;
   }
   
   public String getJava()
   {
   	String parent;
   	String ctg;
   	String child;

      parent = (m_iopParent == null) ? "null" : m_iopParent.getJava();
      ctg = (m_iopCtg == null) ? "null" : m_iopCtg.getJava();
      child = (m_iopChild == null) ? "null" : m_iopChild.getJava();

      StringBuffer sb = new StringBuffer();
      
      // With arguments rendering as p, c and e, the text casts p to
      // com.ibm.ccd.content.interfaces.ICategory, c to ICatalog in that package and e to
      // com.ibm.ccd.element.interfaces.IEntry; fully qualified names let getImports return only
      // the superclass set.
      sb.append("GenGetEntryPositionOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICategory) "+parent+", (com.ibm.ccd.content.interfaces.ICatalog) "+ctg+", (com.ibm.ccd.element.interfaces.IEntry) "+child+")");
            
      return sb.toString();
   }
   
   public HashSet<String> getImports()
   {
   	HashSet<String> hs;
   
      hs = super.getImports();
      
      return hs;
   }
}

/*
 * Collects the nodes found under an entry node for a path string, as an interpreter operation with
 * two positional arguments, the node and the path. _invoke evaluates both against one context map
 * and passes them to the static execute. That method forwards only the node and the path, not the
 * context, to ScriptOperationsEntry.getEntryNodes. getJava emits the same call as source text.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetEntryNodesOperation 
      extends COperation
{
   private static Logger logger = Logger.getLogger(GenGetEntryNodesOperation.class.getName());

   protected IOperation m_iopEntryNode = null;
   protected IOperation m_iopSPath = null;

   protected void _init(ArrayList al)
            throws AustinException
   {
      m_iopEntryNode = (IOperation) al.get(0);
      // At least two elements are required, node first and path second; ArrayList.get throws if
      // the list is shorter.
      m_iopSPath = (IOperation) al.get(1);
   }

   protected Object _invoke(HashMap hmContext)
            throws AustinException
   {
      EntryNode entryNode;
      String sPath;

      entryNode = (m_iopEntryNode != null) ? (EntryNode) m_iopEntryNode.invoke(hmContext) : null;
      // The path is evaluated after the node, so any effect the node operation has on hmContext is
      // seen here; a result that is not a String throws ClassCastException.
      sPath = (m_iopSPath != null) ? (String) m_iopSPath.invoke(hmContext) : null;

      return execute(hmContext, entryNode, sPath);
   }

   public static Object execute(HashMap hmContext, EntryNode entryNode, String sPath)
            throws AustinException
   {
      return ScriptOperationsEntry.getEntryNodes(entryNode, sPath);
   }

   public String getReturnType()
   {
      String sType;
      sType = null;

      return sType;
   }
   
   public String getJava()
   {
   	String entryNode;
   	String sPath;

      entryNode = (m_iopEntryNode == null) ? "null" : m_iopEntryNode.getJava();
      sPath = (m_iopSPath == null) ? "null" : m_iopSPath.getJava();

      StringBuffer sb = new StringBuffer();
      
      // With arguments rendering as n and p, this produces
      // GenGetEntryNodesOperation.execute(hmContext , (EntryNode) n, (String) p); a null argument
      // operation renders as the literal null.
      sb.append("GenGetEntryNodesOperation.execute(hmContext , (EntryNode) "+entryNode+", (String) "+sPath+")");
            
      return sb.toString();
   }
   
   public HashSet<String> getImports()
   {
   	HashSet<String> hs;
   
      hs = super.getImports();
      
      hs.add("com.ibm.ccd.serialized.common.EntryNode");
      
      return hs;
   }
}

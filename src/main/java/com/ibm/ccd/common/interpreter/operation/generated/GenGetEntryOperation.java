/*
 * Gets the entry behind an entry node for the script interpreter. The argument operation stored by
 * _init is evaluated in _invoke, cast to EntryNode and handed with the context map to the static
 * execute, which delegates to ScriptOperationsEntry.getEntry. getJava emits the equivalent call as
 * source text.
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

public class GenGetEntryOperation 
      extends COperation
{
   private static Logger logger = Logger.getLogger(GenGetEntryOperation.class.getName());

   protected IOperation m_iopEntryNode = null;

   protected void _init(ArrayList al)
            throws AustinException
   {
      m_iopEntryNode = (IOperation) al.get(0);
   }

   protected Object _invoke(HashMap hmContext)
            throws AustinException
   {
      EntryNode entryNode;

      // A result that is not an EntryNode throws ClassCastException here; a null argument
      // operation skips evaluation and passes null.
      entryNode = (m_iopEntryNode != null) ? (EntryNode) m_iopEntryNode.invoke(hmContext) : null;

      return execute(hmContext, entryNode);
   }

   public static Object execute(HashMap hmContext, EntryNode entryNode)
            throws AustinException
   {
      return ScriptOperationsEntry.getEntry(hmContext, entryNode);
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

      entryNode = (m_iopEntryNode == null) ? "null" : m_iopEntryNode.getJava();

      StringBuffer sb = new StringBuffer();
      
      // The fully qualified EntryNode cast lets getImports return the superclass set with nothing
      // added; for an argument rendering as x, the text ends with
      // (com.ibm.ccd.serialized.common.EntryNode) x).
      sb.append("GenGetEntryOperation.execute(hmContext , (com.ibm.ccd.serialized.common.EntryNode) "+entryNode+")");
            
      return sb.toString();
   }
   
   public HashSet<String> getImports()
   {
   	HashSet<String> hs;
   
      hs = super.getImports();
      
      return hs;
   }
}

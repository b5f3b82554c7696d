/*
 * Wraps the lookup of an entry's root entry node as a script operation with one operand. _init
 * stores the operand. _invoke evaluates the operand to an IEntry and passes it, with the context
 * map, to the static execute. execute hands the entry and the AustinContext to
 * ScriptOperationsEntry. getJava emits source text for the same call by nesting the operand's own
 * Java, and getImports supplies the names that text uses.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
  * GenGetRootEntryNodeOperation Generated JAVA Operation<br>
  */
public class GenGetRootEntryNodeOperation extends COperation {
   
   private static Logger logger = Logger.getLogger(GenGetRootEntryNodeOperation.class.getName());
   protected IOperation m_iopEntry = null;
   
   protected void _init( ArrayList al ) throws AustinException {
      // The first argument is the entry operand. An empty list makes get(0) throw
      // IndexOutOfBoundsException, and a first element that is not an IOperation fails the cast.
      m_iopEntry = (IOperation)al.get(0);
   }
   
   protected Object _invoke(HashMap hmContext) throws AustinException {
      // A missing operand gives a null entry instead of an error. An operand that yields something
      // other than an IEntry throws ClassCastException here.
      IEntry entry = (null != m_iopEntry)?(IEntry)m_iopEntry.invoke(hmContext):null;
      return execute(hmContext , entry);
   }
   
   public static Object execute(HashMap hmContext, IEntry entry) throws AustinException {
      AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
      return ScriptOperationsEntry.getRootEntryNode(hmContext, entry, ctx);
   }
   
   public String getReturnType() { return null; }
   
   public String getJava() {
      String entry = (null == m_iopEntry)?"null":m_iopEntry.getJava();
      StringBuffer sb = new StringBuffer();
      // The cast uses the short name IEntry, which resolves through the explicit IEntry import
      // that getImports adds.
      sb.append("GenGetRootEntryNodeOperation.execute(hmContext , (IEntry) " + entry + ")");
      return sb.toString();
   }
   
   public HashSet<String> getImports() {
      HashSet<String> hs = super.getImports();
      hs.add("com.ibm.ccd.element.interfaces.IEntry");
      hs.add("com.ibm.ccd.serialized.common.EntryNode");
      return hs;
   }
   
}

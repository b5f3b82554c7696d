/*
 * Evaluates an entry argument and an optional filter-container argument, then passes both, with
 * the AustinContext from the context map, to
 * ScriptOperationsEntry.getSourceEntrySetForRelatedEntries. Both _invoke and the Java from getJava
 * call the static execute, which does the context lookup.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetSourceEntrySetForRelatedEntriesOperation extends COperation
{
  private static Logger logger = Logger.getLogger(GenGetSourceEntrySetForRelatedEntriesOperation.class.getName());

  protected IOperation m_iopEntry = null;
protected IOperation m_iopFilterContainer = null;

  protected void _init(ArrayList al) throws AustinException
  {
    m_iopEntry = (IOperation)al.get(0);
    // The second argument is optional. With one argument the filter container stays null, and
    // elements past the second are ignored.
    if (al.size() > 1) m_iopFilterContainer = (IOperation)al.get(1);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    IEntry entry = (m_iopEntry != null) ? (IEntry)m_iopEntry.invoke(hmContext) : null;
// Both arguments are evaluated in order, entry first, against the same context map.
IContainer filterContainer = (m_iopFilterContainer != null) ? (IContainer)m_iopFilterContainer.invoke(hmContext) : null;

    return execute(hmContext, entry, filterContainer);
  }

  public static Object execute( HashMap hmContext, IEntry entry, IContainer filterContainer) throws AustinException
  {
    // An AustinContext must be stored under CTX_ENUM.db; when it is missing, null is passed on.
    AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    return com.ibm.ccd.common.script.ScriptOperationsEntry.getSourceEntrySetForRelatedEntries( hmContext,  entry,  filterContainer, ctx);
  }

  public String getReturnType()
  {
    return null;
  }
  
  public String getJava()
  {
    String entry = (m_iopEntry == null) ? "null" : m_iopEntry.getJava();
// An absent filter container is written as null, for example
// GenGetSourceEntrySetForRelatedEntriesOperation.execute(hmContext ,
// (com.ibm.ccd.element.interfaces.IEntry) e, (com.ibm.ccd.element.interfaces.IContainer) null).
String filterContainer = (m_iopFilterContainer == null) ? "null" : m_iopFilterContainer.getJava();
        
    StringBuffer sb = new StringBuffer();
    sb.append( "GenGetSourceEntrySetForRelatedEntriesOperation.execute(hmContext , " + "(com.ibm.ccd.element.interfaces.IEntry) " +  entry  +  ", " + "(com.ibm.ccd.element.interfaces.IContainer) " +  filterContainer  + ")" );
    return sb.toString();
  }
  
  public HashSet<String> getImports() 
  {
    HashSet<String> hs = super.getImports();
    hs.add("com.ibm.ccd.content.interfaces.*");
hs.add("com.ibm.ccd.common.enums.gen.*");
    return hs;
  }
}

/*
 * Evaluates one argument operation to an ISelection and passes it with the context map to
 * ScriptOperationsCatalog.getSelectionHierarchy. Interpreting through _invoke and generated Java
 * from getJava both route through the static execute, so they reach the same call.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ISelection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetSelectionHierarchyOperation extends COperation
{
  private static Logger logger = Logger.getLogger(GenGetSelectionHierarchyOperation.class.getName());

  protected IOperation m_iopSelection = null;

  protected void _init(ArrayList al) throws AustinException
  {
    // Only the first argument is read. An empty list makes get(0) throw IndexOutOfBoundsException,
    // and a null element leaves the field null.
    m_iopSelection = (IOperation)al.get(0);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    ISelection selection = (m_iopSelection != null) ? (ISelection)m_iopSelection.invoke(hmContext) : null;

    return execute(hmContext, selection);
  }

  public static Object execute( HashMap hmContext, ISelection selection) throws AustinException
  {
    return com.ibm.ccd.common.script.ScriptOperationsCatalog.getSelectionHierarchy( hmContext,  selection);
  }

  public String getReturnType()
  {
    return null;
  }
  
  public String getJava()
  {
    String selection = (m_iopSelection == null) ? "null" : m_iopSelection.getJava();
        
    StringBuffer sb = new StringBuffer();
    // The cast uses the short name ISelection, which compiles only because getImports adds
    // com.ibm.ccd.content.interfaces.*. For example, an argument emitting sel gives
    // GenGetSelectionHierarchyOperation.execute(hmContext , (ISelection) sel).
    sb.append( "GenGetSelectionHierarchyOperation.execute(hmContext , " + "(ISelection) " +  selection  + ")" );
    return sb.toString();
  }
  
  public HashSet<String> getImports() 
  {
    HashSet<String> hs = super.getImports();
    hs.add("com.ibm.ccd.content.interfaces.*");
    return hs;
  }
}

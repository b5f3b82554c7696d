/*
 * Evaluates one argument operation to an ISelection and hands it to
 * ScriptOperationsCatalog.getSelectionName, reporting java.lang.String as its return type. getJava
 * writes a call to the same static execute, substituting the argument's own generated text.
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

public class GenGetSelectionNameOperation extends COperation
{
  private static Logger logger = Logger.getLogger(GenGetSelectionNameOperation.class.getName());

  protected IOperation m_iopSelection = null;

  protected void _init(ArrayList al) throws AustinException
  {
    m_iopSelection = (IOperation)al.get(0);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    // The argument is evaluated anew on every invoke, against the same context map that execute
    // then receives.
    ISelection selection = (m_iopSelection != null) ? (ISelection)m_iopSelection.invoke(hmContext) : null;

    return execute(hmContext, selection);
  }

  public static Object execute( HashMap hmContext, ISelection selection) throws AustinException
  {
    return com.ibm.ccd.common.script.ScriptOperationsCatalog.getSelectionName( hmContext,  selection);
  }

  public String getReturnType()
  {
    return "java.lang.String";
  }
  
  public String getJava()
  {
    String selection = (m_iopSelection == null) ? "null" : m_iopSelection.getJava();
        
    StringBuffer sb = new StringBuffer();
    // If no argument was bound, the literal null is written, giving
    // GenGetSelectionNameOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ISelection)
    // null).
    sb.append( "GenGetSelectionNameOperation.execute(hmContext , " + "(com.ibm.ccd.content.interfaces.ISelection) " +  selection  + ")" );
    return sb.toString();
  }
  
  public HashSet<String> getImports() 
  {
    HashSet<String> hs = super.getImports();
    // Two wildcard packages are added to whatever imports the base class already supplies, and the
    // set ignores duplicates.
    hs.add("com.ibm.ccd.content.interfaces.*");
    hs.add("com.ibm.ccd.content.common.*");
    return hs;
  }
}

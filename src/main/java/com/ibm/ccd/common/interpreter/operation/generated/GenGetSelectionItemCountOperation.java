/*
 * Evaluates its single argument to an ISelection and returns what
 * ScriptOperationsCatalog.getSelectionItemCount gives for it. The static execute serves both the
 * interpreter through _invoke and the Java text built by getJava.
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

public class GenGetSelectionItemCountOperation extends COperation
{
  private static Logger logger = Logger.getLogger(GenGetSelectionItemCountOperation.class.getName());

  protected IOperation m_iopSelection = null;

  protected void _init(ArrayList al) throws AustinException
  {
    m_iopSelection = (IOperation)al.get(0);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    // A missing argument operation yields a null selection rather than an error. A result that is
    // not an ISelection throws ClassCastException here.
    ISelection selection = (m_iopSelection != null) ? (ISelection)m_iopSelection.invoke(hmContext) : null;

    return execute(hmContext, selection);
  }

  public static Object execute( HashMap hmContext, ISelection selection) throws AustinException
  {
    return com.ibm.ccd.common.script.ScriptOperationsCatalog.getSelectionItemCount( hmContext,  selection);
  }

  public String getReturnType()
  {
    // Reports the result type as a fully qualified class name in a string.
    return "java.lang.Integer";
  }
  
  public String getJava()
  {
    String selection = (m_iopSelection == null) ? "null" : m_iopSelection.getJava();
        
    StringBuffer sb = new StringBuffer();
    // The cast is fully qualified, so getImports needs to add nothing beyond the base set.
    sb.append( "GenGetSelectionItemCountOperation.execute(hmContext , " + "(com.ibm.ccd.content.interfaces.ISelection) " +  selection  + ")" );
    return sb.toString();
  }
  
  public HashSet<String> getImports() 
  {
    HashSet<String> hs = super.getImports();
    return hs;
  }
}

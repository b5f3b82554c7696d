/*
 * Evaluates one argument to an ISequence and returns what
 * ScriptOperationsCatalog.getSequenceCurrentValue gives for it, reporting java.lang.String as the
 * return type. _invoke and the Java from getJava both go through the static execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.ISequence;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetSequenceCurrentValueOperation extends COperation
{
  private static Logger logger = Logger.getLogger(GenGetSequenceCurrentValueOperation.class.getName());

  protected IOperation m_iopSeq = null;

  protected void _init(ArrayList al) throws AustinException
  {
    // Takes the first element only, and any further elements in the list are ignored.
    m_iopSeq = (IOperation)al.get(0);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    // No null check is made on the evaluated sequence, so a null result is passed straight to
    // execute.
    ISequence seq = (m_iopSeq != null) ? (ISequence)m_iopSeq.invoke(hmContext) : null;

    return execute(hmContext, seq);
  }

  public static Object execute( HashMap hmContext, ISequence seq) throws AustinException
  {
    return com.ibm.ccd.common.script.ScriptOperationsCatalog.getSequenceCurrentValue( hmContext,  seq);
  }

  public String getReturnType()
  {
    return "java.lang.String";
  }
  
  public String getJava()
  {
    String seq = (m_iopSeq == null) ? "null" : m_iopSeq.getJava();
        
    StringBuffer sb = new StringBuffer();
    // Because the ISequence cast is fully qualified, getImports adds nothing beyond the base set.
    sb.append( "GenGetSequenceCurrentValueOperation.execute(hmContext , " + "(com.ibm.ccd.element.interfaces.ISequence) " +  seq  + ")" );
    return sb.toString();
  }
  
  public HashSet<String> getImports() 
  {
    HashSet<String> hs = super.getImports();
    return hs;
  }
}

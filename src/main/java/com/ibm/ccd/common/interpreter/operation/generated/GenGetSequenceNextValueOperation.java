/*
 * Evaluates one argument to an ISequence and passes it to
 * ScriptOperationsCatalog.getSequenceNextValue, reporting java.lang.String as the return type.
 * Each call to _invoke re-evaluates the argument and calls execute again, and nothing is cached
 * between calls.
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

public class GenGetSequenceNextValueOperation extends COperation
{
  private static Logger logger = Logger.getLogger(GenGetSequenceNextValueOperation.class.getName());

  protected IOperation m_iopSeq = null;

  protected void _init(ArrayList al) throws AustinException
  {
    // An empty list throws IndexOutOfBoundsException here. A null element leaves m_iopSeq null,
    // and a null sequence is then passed on later.
    m_iopSeq = (IOperation)al.get(0);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    ISequence seq = (m_iopSeq != null) ? (ISequence)m_iopSeq.invoke(hmContext) : null;

    return execute(hmContext, seq);
  }

  public static Object execute( HashMap hmContext, ISequence seq) throws AustinException
  {
    return com.ibm.ccd.common.script.ScriptOperationsCatalog.getSequenceNextValue( hmContext,  seq);
  }

  public String getReturnType()
  {
    return "java.lang.String";
  }
  
  public String getJava()
  {
    String seq = (m_iopSeq == null) ? "null" : m_iopSeq.getJava();
        
    StringBuffer sb = new StringBuffer();
    // With no bound argument, the text is GenGetSequenceNextValueOperation.execute(hmContext ,
    // (com.ibm.ccd.element.interfaces.ISequence) null).
    sb.append( "GenGetSequenceNextValueOperation.execute(hmContext , " + "(com.ibm.ccd.element.interfaces.ISequence) " +  seq  + ")" );
    return sb.toString();
  }
  
  public HashSet<String> getImports() 
  {
    HashSet<String> hs = super.getImports();
    return hs;
  }
}

/*
 * Evaluates one argument to a String sequence name, fetches the AustinContext from the context
 * map, and passes both to ScriptOperationsCatalog.getSequenceByName. Both the interpreter path and
 * the Java emitted by getJava call the static execute, which performs the context lookup.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetSequenceByNameOperation extends COperation
{
  private static Logger logger = Logger.getLogger(GenGetSequenceByNameOperation.class.getName());

  protected IOperation m_iopSSeqName = null;

  protected void _init(ArrayList al) throws AustinException
  {
    m_iopSSeqName = (IOperation)al.get(0);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    // The argument's result is cast to String, so an operation yielding any other type throws
    // ClassCastException; no conversion is attempted.
    String sSeqName = (m_iopSSeqName != null) ? (String)m_iopSSeqName.invoke(hmContext) : null;

    return execute(hmContext, sSeqName);
  }

  public static Object execute( HashMap hmContext, String sSeqName) throws AustinException
  {
    AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    return com.ibm.ccd.common.script.ScriptOperationsCatalog.getSequenceByName( hmContext,  sSeqName, ctx);
  }

  public String getReturnType()
  {
    return null;
  }
  
  public String getJava()
  {
    String sSeqName = (m_iopSSeqName == null) ? "null" : m_iopSSeqName.getJava();
        
    StringBuffer sb = new StringBuffer();
    // For example, an argument emitting n gives GenGetSequenceByNameOperation.execute(hmContext ,
    // (String) n).
    sb.append( "GenGetSequenceByNameOperation.execute(hmContext , " + "(String) " +  sSeqName  + ")" );
    return sb.toString();
  }
  
  public HashSet<String> getImports() 
  {
    HashSet<String> hs = super.getImports();
    // Adds the ISequence interface to the import set of the generated code.
    hs.add("com.ibm.ccd.element.interfaces.ISequence");
    return hs;
  }
}

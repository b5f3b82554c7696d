/*
 * Evaluates one argument to an ISpec and passes it to ScriptOperationsSpec.getSpecAttribNames. The
 * static execute is the single place this delegation happens; _invoke calls it when interpreting,
 * and the source text that getJava builds calls it too.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetSpecAttribNamesOperation extends COperation
{
  private static Logger logger = Logger.getLogger(GenGetSpecAttribNamesOperation.class.getName());

  protected IOperation m_iopSpec = null;

  protected void _init(ArrayList al) throws AustinException
  {
    m_iopSpec = (IOperation)al.get(0);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    // A null argument operation gives a null spec, and a result of another type throws
    // ClassCastException.
    ISpec spec = (m_iopSpec != null) ? (ISpec)m_iopSpec.invoke(hmContext) : null;

    return execute(hmContext, spec);
  }

  public static Object execute( HashMap hmContext, ISpec spec) throws AustinException
  {
    return com.ibm.ccd.common.script.ScriptOperationsSpec.getSpecAttribNames( hmContext,  spec);
  }

  public String getReturnType()
  {
    return null;
  }
  
  public String getJava()
  {
    String spec = (m_iopSpec == null) ? "null" : m_iopSpec.getJava();
        
    StringBuffer sb = new StringBuffer();
    // The argument's generated text is placed verbatim inside the call, right after the ISpec
    // cast.
    sb.append( "GenGetSpecAttribNamesOperation.execute(hmContext , " + "(com.ibm.ccd.element.interfaces.ISpec) " +  spec  + ")" );
    return sb.toString();
  }
  
  public HashSet<String> getImports() 
  {
    HashSet<String> hs = super.getImports();
    // Adds the element interfaces package to the base set as a wildcard import.
    hs.add("com.ibm.ccd.element.interfaces.*");
    return hs;
  }
}

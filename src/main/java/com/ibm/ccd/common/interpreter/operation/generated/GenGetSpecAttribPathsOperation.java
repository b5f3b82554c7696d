/*
 * Evaluates one argument to an ISpec and passes it to ScriptOperationsSpec.getSpecAttribPaths,
 * mirroring the attribute-name operation except for the delegate method. Interpretation through
 * _invoke and generated Java through getJava both reach that static execute.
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

public class GenGetSpecAttribPathsOperation extends COperation
{
  private static Logger logger = Logger.getLogger(GenGetSpecAttribPathsOperation.class.getName());

  protected IOperation m_iopSpec = null;

  protected void _init(ArrayList al) throws AustinException
  {
    // The list must hold at least one element, or get(0) throws IndexOutOfBoundsException.
    m_iopSpec = (IOperation)al.get(0);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    ISpec spec = (m_iopSpec != null) ? (ISpec)m_iopSpec.invoke(hmContext) : null;

    return execute(hmContext, spec);
  }

  public static Object execute( HashMap hmContext, ISpec spec) throws AustinException
  {
    return com.ibm.ccd.common.script.ScriptOperationsSpec.getSpecAttribPaths( hmContext,  spec);
  }

  public String getReturnType()
  {
    // Returns null where other operations return a class name such as java.lang.String.
    return null;
  }
  
  public String getJava()
  {
    String spec = (m_iopSpec == null) ? "null" : m_iopSpec.getJava();
        
    StringBuffer sb = new StringBuffer();
    // For example, an argument emitting s gives GenGetSpecAttribPathsOperation.execute(hmContext ,
    // (com.ibm.ccd.element.interfaces.ISpec) s).
    sb.append( "GenGetSpecAttribPathsOperation.execute(hmContext , " + "(com.ibm.ccd.element.interfaces.ISpec) " +  spec  + ")" );
    return sb.toString();
  }
  
  public HashSet<String> getImports() 
  {
    HashSet<String> hs = super.getImports();
    hs.add("com.ibm.ccd.element.interfaces.*");
    return hs;
  }
}

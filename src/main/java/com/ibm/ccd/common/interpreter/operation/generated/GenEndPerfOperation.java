/*
 * Ends a named performance measurement by passing the name and the AustinContext found in the
 * context map to ScriptOperationsPerf.endPerf. _invoke evaluates the single name child, and
 * getJava emits the equivalent execute call.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsPerf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Interpreter class for the endPerf operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenEndPerfOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenEndPerfOperation.class.getName());

  protected IOperation m_iopName = null;

  protected void _init(ArrayList al) throws AustinException
  {
    // The name argument is required; an empty list makes get throw IndexOutOfBoundsException.
    m_iopName = (IOperation) al.get(0);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    String name = (m_iopName != null) ? (String) m_iopName.invoke(hmContext): null;
    return (GenEndPerfOperation.execute(hmContext, name));
  }

 
  public static Object execute(HashMap hmContext, String name) throws AustinException
  {
    // The db entry of the context map supplies the AustinContext. A missing entry is passed on as
    // null, and any other type fails the cast.
    AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    return(ScriptOperationsPerf.endPerf( hmContext, name, ctx));
  }

  public String getReturnType()
  {
    // No type name is reported here, whereas value-producing operations in this package return a
    // class name such as java.lang.String.
    return null;
  }

  public String getJava()
  {
    String name = (m_iopName == null) ? "null" : m_iopName.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenEndPerfOperation.execute(hmContext");
    sb.append( " , " + "(String) " + name);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

}

/*
 * Escapes a string for use as a CSV field via StringUtils.escapeForCSV, either evaluated directly
 * by _invoke or emitted as source by getJava.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Interpreter class for the escapeForCSV operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenEscapeForCSVOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenEscapeForCSVOperation.class.getName());

  protected IOperation m_iopS = null;

  protected void _init(ArrayList al) throws AustinException
  {
    // The single string argument is required; an empty list makes get throw.
    m_iopS = (IOperation) al.get(0);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    String s = (m_iopS != null) ? (String) m_iopS.invoke(hmContext): null;
    return (GenEscapeForCSVOperation.execute(hmContext, s));
  }

 
  public static Object execute(HashMap hmContext, String s) throws AustinException
  {
    // The context map is not used. The string goes to escapeForCSV as is, and it may be null when
    // its child is unset.
    return StringUtils.escapeForCSV(s);
  }

  public String getReturnType()
  {
    return "java.lang.String";
  }

  public String getJava()
  {
    String s = (m_iopS == null) ? "null" : m_iopS.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenEscapeForCSVOperation.execute(hmContext");
    sb.append( " , " + "(String) " + s);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    // The set returned by the base class is extended rather than replaced, so the entries
    // collected there are kept alongside StringUtils.
    HashSet<String> hs = super.getImports();

    hs.add("com.ibm.ccd.common.util.StringUtils");
    return hs;
  }

}

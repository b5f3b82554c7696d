/*
 * Escapes a string for HTML through StringUtils.escapeForHTML, with an optional Boolean flag
 * passed as isAscii that defaults to true. _init accepts one or two child operations, and _invoke
 * evaluates them and calls execute. getJava emits the same call, so generated code gets the same
 * default.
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
 * Interpreter class for the escapeForHTML operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenEscapeForHTMLOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenEscapeForHTMLOperation.class.getName());

  protected IOperation m_iopS = null;
  protected IOperation m_iopIsAscii = null;

  protected void _init(ArrayList al) throws AustinException
  {
    m_iopS = (IOperation) al.get(0);
    // The flag is optional; with a one-element list the field stays null.
    if (al.size() > 1) {
      m_iopIsAscii = (IOperation) al.get(1);
    }
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    String s = (m_iopS != null) ? (String) m_iopS.invoke(hmContext): null;
    Boolean isAscii = (m_iopIsAscii != null) ? (Boolean) m_iopIsAscii.invoke(hmContext): null;
    return (GenEscapeForHTMLOperation.execute(hmContext, s, isAscii));
  }

 
  public static Object execute(HashMap hmContext, String s, Boolean isAscii) throws AustinException
  {

    // An omitted flag and a child that evaluates to null both fall back to true, so
    // escapeForHTML(s, true) is called in either case. Only an explicit false changes the mode.
    if (null == isAscii)
      isAscii = new Boolean(true);

    return StringUtils.escapeForHTML( s , isAscii.booleanValue());
  }

  public String getReturnType()
  {
    return "java.lang.String";
  }

  public String getJava()
  {
    String s = (m_iopS == null) ? "null" : m_iopS.getJava();
    String isAscii = (m_iopIsAscii == null) ? "null" : m_iopIsAscii.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenEscapeForHTMLOperation.execute(hmContext");
    sb.append( " , " + "(String) " + s);
    // A missing flag child is written as (Boolean) null, which execute then turns into true at run
    // time.
    sb.append( ", " + "(Boolean) " + isAscii);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    hs.add("com.ibm.ccd.common.util.StringUtils");
    return hs;
  }

}

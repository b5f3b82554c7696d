/*
 * Takes part of a script string from a begin index to an optional end index, as String.substring
 * does. _init stores the string and the begin index as required operands and the end index as
 * optional. _invoke evaluates and casts them, and the static execute chooses between the one- and
 * two-argument substring. getJava writes that call as Java text.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Interpreter class for the substring operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenSubstringOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenSubstringOperation.class.getName());

  protected IOperation m_iopS = null;
  protected IOperation m_iopIBegin = null;
  protected IOperation m_iopIEnd = null;

  protected void _init(ArrayList al) throws AustinException
  {
    m_iopS = (IOperation) al.get(0);
    m_iopIBegin = (IOperation) al.get(1);
    // With only two operands the end stays null, and execute then uses the one-argument substring.
    m_iopIEnd = (al.size() > 2) ? (IOperation) al.get(2) : null;
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    String s = (m_iopS != null) ? (String) m_iopS.invoke(hmContext): null;
    Integer iBegin = (m_iopIBegin != null) ? (Integer) m_iopIBegin.invoke(hmContext): null;
    Integer iEnd = (m_iopIEnd != null) ? (Integer) m_iopIEnd.invoke(hmContext): null;
    return (GenSubstringOperation.execute(hmContext, s, iBegin, iEnd));
  }

  /**
   * Indexes are zero-based and the end is exclusive; e.g. ("hello", 1, 3) gives "el" and ("hello",
   * 2) gives "llo". An out-of-range index makes String.substring throw
   * StringIndexOutOfBoundsException, which is not wrapped.
   */
  public static Object execute(HashMap hmContext, String s, Integer iBegin, Integer iEnd) throws AustinException
  {
    // Without an end index the rest of the string is taken.
    return (iEnd == null) ? s.substring(iBegin.intValue()) : s.substring(iBegin.intValue(), iEnd.intValue());
  }

  /**
   * The result is always a String, the substring taken.
   */
  public String getReturnType()
  {
    return "java.lang.String";
  }

  public String getJava()
  {
    String s = (m_iopS == null) ? "null" : m_iopS.getJava();
    String iBegin = (m_iopIBegin == null) ? "null" : m_iopIBegin.getJava();
    String iEnd = (m_iopIEnd == null) ? "null" : m_iopIEnd.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenSubstringOperation.execute(hmContext");
    sb.append(", " + "(String) " + s);
    sb.append(", " + "(Integer) " + iBegin);
    sb.append(", " + "(Integer) " + iEnd);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

}

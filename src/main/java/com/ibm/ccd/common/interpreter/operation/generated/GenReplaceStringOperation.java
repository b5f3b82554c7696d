/*
 * Lets a script replace text inside a string. _init keeps the source, old and new operands, and
 * _invoke evaluates them in that order and passes the strings to the static execute. execute
 * delegates to StringUtils.replaceString, and getJava emits the same execute call as Java source.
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
 * Interpreter class for the replaceString operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenReplaceStringOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenReplaceStringOperation.class.getName());

  protected IOperation m_iopS = null;
  protected IOperation m_iopSOld = null;
  protected IOperation m_iopSNew = null;

  protected void _init(ArrayList al) throws AustinException
  {
    m_iopS = (IOperation) al.get(0);
    m_iopSOld = (IOperation) al.get(1);
    // All three arguments are required; fewer than three makes get throw an
    // IndexOutOfBoundsException.
    m_iopSNew = (IOperation) al.get(2);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    String s = (m_iopS != null) ? (String) m_iopS.invoke(hmContext): null;
    String sOld = (m_iopSOld != null) ? (String) m_iopSOld.invoke(hmContext): null;
    String sNew = (m_iopSNew != null) ? (String) m_iopSNew.invoke(hmContext): null;
    return (GenReplaceStringOperation.execute(hmContext, s, sOld, sNew));
  }

  /**
   * Any operand left unset reaches here as null and is passed on unchecked to replaceString.
   */
  public static Object execute(HashMap hmContext, String s, String sOld, String sNew) throws AustinException
  {
    // Every occurrence of sOld in s is replaced by sNew.
    return StringUtils.replaceString(s, sOld, sNew);
  }

  public String getReturnType()
  {
    // Names String as the result type, for the replaced string that execute returns.
    return "java.lang.String";
  }

  public String getJava()
  {
    // Each operand contributes its own source text, and an unset one is written as the literal
    // null.
    String s = (m_iopS == null) ? "null" : m_iopS.getJava();
    String sOld = (m_iopSOld == null) ? "null" : m_iopSOld.getJava();
    String sNew = (m_iopSNew == null) ? "null" : m_iopSNew.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenReplaceStringOperation.execute(hmContext");
    sb.append(", " + "(String) " + s);
    sb.append(", " + "(String) " + sOld);
    sb.append(", " + "(String) " + sNew);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

}

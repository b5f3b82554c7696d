/*
 * Lets a script find the last position of one string in another. _init stores the string and match
 * operands, and _invoke evaluates both and calls the static execute. getJava writes the same call
 * as Java source.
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
 * Interpreter class for the lastIndexOf operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenLastIndexOfOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenLastIndexOfOperation.class.getName());

  protected IOperation m_iopS = null;
  protected IOperation m_iopSMatch = null;

  protected void _init(ArrayList al) throws AustinException
  {
    m_iopS = (IOperation) al.get(0);
    // Both arguments are required; fewer than two makes get throw an IndexOutOfBoundsException.
    m_iopSMatch = (IOperation) al.get(1);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    String s = (m_iopS != null) ? (String) m_iopS.invoke(hmContext): null;
    String sMatch = (m_iopSMatch != null) ? (String) m_iopSMatch.invoke(hmContext): null;
    return (GenLastIndexOfOperation.execute(hmContext, s, sMatch));
  }

  /**
   * An empty sMatch matches at the end, so "abc" with "" gives 3. A null s or sMatch throws a
   * NullPointerException that is not wrapped in AustinException.
   */
  public static Object execute(HashMap hmContext, String s, String sMatch) throws AustinException
  {
    // For example, "a/b/c" with "/" gives 3, and -1 when sMatch does not occur.
    return new Integer(s.lastIndexOf(sMatch));
  }

  public String getReturnType()
  {
    return "java.lang.Integer";
  }

  public String getJava()
  {
    // Absent operands become the literal null, which would fail in execute when the emitted code
    // runs.
    String s = (m_iopS == null) ? "null" : m_iopS.getJava();
    String sMatch = (m_iopSMatch == null) ? "null" : m_iopSMatch.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenLastIndexOfOperation.execute(hmContext");
    sb.append(", " + "(String) " + s);
    sb.append(", " + "(String) " + sMatch);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

}

/*
 * Tests whether one string ends with another for scripts. When interpreted, execute returns a
 * Boolean; for compiled scripts, getJava emits the same execute call.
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
 * Interpreter class for the endsWith operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenEndsWithOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenEndsWithOperation.class.getName());

  protected IOperation m_iopS = null;
  protected IOperation m_iopSMatch = null;

  protected void _init(ArrayList al) throws AustinException
  {
    // Index 0 is the string being tested and index 1 is the suffix.
    m_iopS = (IOperation) al.get(0);
    m_iopSMatch = (IOperation) al.get(1);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    String s = (m_iopS != null) ? (String) m_iopS.invoke(hmContext): null;
    String sMatch = (m_iopSMatch != null) ? (String) m_iopSMatch.invoke(hmContext): null;
    return (GenEndsWithOperation.execute(hmContext, s, sMatch));
  }

 
  public static Object execute(HashMap hmContext, String s, String sMatch) throws AustinException
  {
    // String.endsWith decides the result. For example, s abc with sMatch bc gives true, and an
    // empty suffix always gives true. A null s or sMatch throws NullPointerException.
    return new Boolean(s.endsWith(sMatch));
  }

  public String getReturnType()
  {
    return "java.lang.Boolean";
  }

  public String getJava()
  {
    String s = (m_iopS == null) ? "null" : m_iopS.getJava();
    String sMatch = (m_iopSMatch == null) ? "null" : m_iopSMatch.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenEndsWithOperation.execute(hmContext");
    // For children that render as a and b, the output is GenEndsWithOperation.execute(hmContext ,
    // (String) a, (String) b). A missing child becomes the literal null.
    sb.append( " , " + "(String) " + s);
    sb.append( ", " + "(String) " + sMatch);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

}

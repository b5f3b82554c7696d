/*
 * Wraps ScriptOperationsSystem.encodeUsingCharset so a script can encode a string with a named
 * charset, either interpreted through _invoke or compiled through getJava. The two child
 * operations stored by _init are evaluated in order, and their string results go straight to
 * execute; the context map is accepted but not read.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Interpreter class for the encodeUsingCharset operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenEncodeUsingCharsetOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenEncodeUsingCharsetOperation.class.getName());

  protected IOperation m_iopStringToEncode = null;
  protected IOperation m_iopCharset = null;

  protected void _init(ArrayList al) throws AustinException
  {
    // Index 0 is the string to encode and index 1 is the charset name; both must be present or get
    // throws.
    m_iopStringToEncode = (IOperation) al.get(0);
    m_iopCharset = (IOperation) al.get(1);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    String stringToEncode = (m_iopStringToEncode != null) ? (String) m_iopStringToEncode.invoke(hmContext): null;
    String charset = (m_iopCharset != null) ? (String) m_iopCharset.invoke(hmContext): null;
    return (GenEncodeUsingCharsetOperation.execute(hmContext, stringToEncode, charset));
  }

 
  public static Object execute(HashMap hmContext, String stringToEncode, String charset) throws AustinException
  {
    // Unlike the drop operations, no AustinContext is looked up, since the target method takes
    // only the two strings.
    return(ScriptOperationsSystem.encodeUsingCharset( stringToEncode, charset));
  }

  public String getReturnType()
  {
    return "java.lang.String";
  }

  public String getJava()
  {
    String stringToEncode = (m_iopStringToEncode == null) ? "null" : m_iopStringToEncode.getJava();
    String charset = (m_iopCharset == null) ? "null" : m_iopCharset.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenEncodeUsingCharsetOperation.execute(hmContext");
    // With children that render as s and cs, the emitted text is
    // GenEncodeUsingCharsetOperation.execute(hmContext , (String) s, (String) cs).
    sb.append( " , " + "(String) " + stringToEncode);
    sb.append( ", " + "(String) " + charset);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

}

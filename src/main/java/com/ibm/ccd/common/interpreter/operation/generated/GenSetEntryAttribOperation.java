/*
 * Sets the value at an attribute path of an entry from a script and reports as a Boolean whether
 * it worked. _init stores the three argument operations, _invoke evaluates them in order against
 * the context map, and the static execute does the set. getJava writes that execute call as Java
 * text. An exception thrown while setting becomes a script warning rather than an error.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptLog;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IEntry;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Interpreter class for the setEntryAttrib operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenSetEntryAttribOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenSetEntryAttribOperation.class.getName());

  protected IOperation m_iopEntry = null;
  protected IOperation m_iopSAttribPath = null;
  protected IOperation m_iopValue = null;

  protected void _init(ArrayList al) throws AustinException
  {
    // All three operands are required; a shorter list makes ArrayList.get throw
    // IndexOutOfBoundsException.
    m_iopEntry = (IOperation) al.get(0);
    m_iopSAttribPath = (IOperation) al.get(1);
    m_iopValue = (IOperation) al.get(2);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    IEntry entry = (m_iopEntry != null) ? (IEntry) m_iopEntry.invoke(hmContext): null;
    String sAttribPath = (m_iopSAttribPath != null) ? (String) m_iopSAttribPath.invoke(hmContext): null;
    // The value is passed uncast, so a value of any type reaches the entry.
    Object value = (m_iopValue != null) ? m_iopValue.invoke(hmContext): null;
    return (GenSetEntryAttribOperation.execute(hmContext, entry, sAttribPath, value));
  }

  public static Object execute(HashMap hmContext, IEntry entry, String sAttribPath, Object value) throws AustinException
  {
    // false, with a warning for the script, when the value could not be set.
    boolean bResult = false;
    try
    {
      // A false return without an exception gives false and writes no warning; only a thrown
      // exception leads to the warning below.
      bResult = entry.setGlobalAttributeValueUsingPathFromScript(sAttribPath, value);
    }
    catch (Exception e)
    {
      // The warning names the entry by its primary key and quotes the path and the value; e.g.
      // path "a/b" and value 5 give Failed to set [a/b] = [5]. The exception is not rethrown, so
      // the script goes on.
      ScriptLog.writeWarning((ScriptStats) COperation.getVariable(hmContext, ScriptContextEnum.SCRIPT_STATS_ENUM.db),
          (Writer) COperation.getVariable(hmContext, ScriptContextEnum.WRN_ENUM.db),
          StringUtils.checkString(entry.getPrimaryKeyWithoutThrowingException(), ""),
          "Failed to set [" + sAttribPath + "] = [" + value + "]");
    }
    // Boolean.valueOf returns the shared TRUE or FALSE instance.
    return Boolean.valueOf(bResult);
  }

  public String getReturnType()
  {
    return "java.lang.Boolean";
  }

  public String getJava()
  {
    String entry = (m_iopEntry == null) ? "null" : m_iopEntry.getJava();
    String sAttribPath = (m_iopSAttribPath == null) ? "null" : m_iopSAttribPath.getJava();
    String value = (m_iopValue == null) ? "null" : m_iopValue.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenSetEntryAttribOperation.execute(hmContext");
    sb.append(", " + "(com.ibm.ccd.element.interfaces.IEntry) " + entry);
    sb.append(", " + "(String) " + sAttribPath);
    sb.append(", " + "(Object) " + value);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

}

/*
 * Forwards a script request to write a UserDefinedLog to a Writer to
 * ScriptOperationsUserdefinedlog.dumpUserDefinedLog. _init captures up to six positional child
 * operations. _invoke evaluates each one against the context map and passes the values through
 * execute unchanged, while getJava writes the same call as source with a cast before every
 * argument. The last two arguments are optional and become null when not supplied.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsUserdefinedlog;
import com.ibm.ccd.content.common.UserDefinedLog;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Interpreter class for the dumpUserDefinedLog operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenDumpUserDefinedLogOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenDumpUserDefinedLogOperation.class.getName());

  protected IOperation m_iopUdl = null;
  protected IOperation m_iopOut = null;
  protected IOperation m_iopDelim = null;
  protected IOperation m_iopOutputType = null;
  protected IOperation m_iopDocTag = null;
  protected IOperation m_iopHmNodeTags = null;

  /**
   * Indexes 0 to 3 (log, writer, delimiter, output type) are required, and a shorter list makes
   * get throw. Index 4 (document tag) and index 5 (node tag map) are read only when the list is
   * long enough.
   */
  protected void _init(ArrayList al) throws AustinException
  {
    m_iopUdl = (IOperation) al.get(0);
    m_iopOut = (IOperation) al.get(1);
    m_iopDelim = (IOperation) al.get(2);
    m_iopOutputType = (IOperation) al.get(3);
    if (al.size() > 4) {
      m_iopDocTag = (IOperation) al.get(4);
    }
    if (al.size() > 5) {
      m_iopHmNodeTags = (IOperation) al.get(5);
    }
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    // Evaluation follows argument order, so any side effects of child operations happen with the
    // log first and the node tags last. Each result must match its cast, or a ClassCastException
    // is raised.
    UserDefinedLog udl = (m_iopUdl != null) ? (UserDefinedLog) m_iopUdl.invoke(hmContext): null;
    Writer out = (m_iopOut != null) ? (Writer) m_iopOut.invoke(hmContext): null;
    String delim = (m_iopDelim != null) ? (String) m_iopDelim.invoke(hmContext): null;
    String outputType = (m_iopOutputType != null) ? (String) m_iopOutputType.invoke(hmContext): null;
    String docTag = (m_iopDocTag != null) ? (String) m_iopDocTag.invoke(hmContext): null;
    HashMap hmNodeTags = (m_iopHmNodeTags != null) ? (HashMap) m_iopHmNodeTags.invoke(hmContext): null;
    return (GenDumpUserDefinedLogOperation.execute(hmContext, udl, out, delim, outputType, docTag, hmNodeTags));
  }

 
  public static Object execute(HashMap hmContext, UserDefinedLog udl, Writer out, String delim, String outputType, String docTag, HashMap hmNodeTags) throws AustinException
  {
    return(ScriptOperationsUserdefinedlog.dumpUserDefinedLog( hmContext, udl, out, delim, outputType, docTag, hmNodeTags));
  }

  public String getReturnType()
  {
    return null;
  }

  public String getJava()
  {
    String udl = (m_iopUdl == null) ? "null" : m_iopUdl.getJava();
    String out = (m_iopOut == null) ? "null" : m_iopOut.getJava();
    String delim = (m_iopDelim == null) ? "null" : m_iopDelim.getJava();
    String outputType = (m_iopOutputType == null) ? "null" : m_iopOutputType.getJava();
    // Absent optional arguments are written as null literals, so the emitted call always passes
    // all six values, matching the fixed signature of execute.
    String docTag = (m_iopDocTag == null) ? "null" : m_iopDocTag.getJava();
    String hmNodeTags = (m_iopHmNodeTags == null) ? "null" : m_iopHmNodeTags.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenDumpUserDefinedLogOperation.execute(hmContext");
    sb.append( " , " + "(UserDefinedLog) " + udl);
    sb.append( ", " + "(Writer) " + out);
    sb.append( ", " + "(String) " + delim);
    sb.append( ", " + "(String) " + outputType);
    sb.append( ", " + "(String) " + docTag);
    sb.append( ", " + "(HashMap) " + hmNodeTags);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    // These wildcard package imports let the emitted source refer to UserDefinedLog by its simple
    // name, as the cast in getJava does.
    hs.add("com.ibm.ccd.content.interfaces.*");
    hs.add("com.ibm.ccd.content.common.*");
    hs.add("com.ibm.ccd.common.enums.gen.*");

    return hs;
  }

}

/*
 * Reads the next line from a script's parser and returns its fields as a map keyed by position.
 * _init stores the parser operand and _invoke evaluates it. The static execute does the read,
 * stores the raw line in the context map and counts the line. getJava writes that call as Java
 * text.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.parsing.Parser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Interpreter class for the splitLine operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenSplitLineOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenSplitLineOperation.class.getName());

  protected IOperation m_iopParser = null;

  protected void _init(ArrayList al) throws AustinException
  {
    m_iopParser = (IOperation) al.get(0);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    Parser parser = (m_iopParser != null) ? (Parser) m_iopParser.invoke(hmContext): null;
    return (GenSplitLineOperation.execute(hmContext, parser));
  }

  public static Object execute(HashMap hmContext, Parser parser) throws AustinException
  {
    // The fields of the next line under the keys "0", "1", ...; null at the end of the input.
    // The line goes into the context's "line" (the rejected row of a feed) and is counted.
    try
    {
      String[] asFields = parser.splitLine();
      // The line is stored before the end-of-input check, so the context entry is updated even
      // when null is returned.
      hmContext.put(ScriptContextEnum.LINE_ENUM.db, parser.line);
      if (asFields == null)
        return null;
      // The statistics are optional: without a SCRIPT_STATS_ENUM entry the fields are still
      // returned but the line is not counted. Only lines that produced fields are counted.
      ScriptStats stats = (ScriptStats) hmContext.get(ScriptContextEnum.SCRIPT_STATS_ENUM.db);
      if (stats != null)
        stats.incrLinesProcessedCnt();
      HashMap hm = new HashMap();
      for (int i = 0; i < asFields.length; i++)
        hm.put("" + i, asFields[i]);
      return hm;
    }
    catch (java.io.IOException e)
    {
      // Parser I/O failures come out as AustinException; other exceptions pass through unwrapped.
      throw new AustinException(e);
    }
  }

  public String getReturnType()
  {
    // Named HashMap because execute returns a java.util.HashMap or null.
    return "java.util.HashMap";
  }

  public String getJava()
  {
    String parser = (m_iopParser == null) ? "null" : m_iopParser.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenSplitLineOperation.execute(hmContext");
    sb.append(", " + "(com.ibm.ccd.common.parsing.Parser) " + parser);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

}

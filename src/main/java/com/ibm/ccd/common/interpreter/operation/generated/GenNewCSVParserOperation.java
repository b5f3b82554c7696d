/*
 * Lets a script make a CSV parser over a reader. _init stores the reader operand, and _invoke
 * evaluates it, casts it to BufferedReader and passes it to the static execute. getJava emits the
 * same execute call as Java source.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.parsing.CSVParser;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Interpreter class for the new$CSVParser operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenNewCSVParserOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenNewCSVParserOperation.class.getName());

  protected IOperation m_iopIn = null;

  protected void _init(ArrayList al) throws AustinException
  {
    // The reader argument is required; an empty list makes get throw an IndexOutOfBoundsException.
    m_iopIn = (IOperation) al.get(0);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    BufferedReader in = (m_iopIn != null) ? (BufferedReader) m_iopIn.invoke(hmContext): null;
    return (GenNewCSVParserOperation.execute(hmContext, in));
  }

  public static Object execute(HashMap hmContext, BufferedReader in) throws AustinException
  {
    // Makes a new parser on each call, over the reader as given; a null reader from an absent
    // operand is passed to the constructor unchecked.
    return new CSVParser(in);
  }

  public String getReturnType()
  {
    return null;
  }

  public String getJava()
  {
    String in = (m_iopIn == null) ? "null" : m_iopIn.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenNewCSVParserOperation.execute(hmContext");
    sb.append(", " + "(java.io.BufferedReader) " + in);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

}

/*
 * Returns the last lines of a named log file under the Const.TOP logs directory by running the
 * external tail command and reading its standard output. _invoke evaluates the file name and line
 * count children and hands them to execute, and getJava emits the same call as source.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Interpreter class for the dumpSystemLog operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenDumpSystemLogOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenDumpSystemLogOperation.class.getName());

  protected IOperation m_iopSName = null;
  protected IOperation m_iopNbLines = null;

  protected void _init(ArrayList al) throws AustinException
  {
    m_iopSName = (IOperation) al.get(0);
    m_iopNbLines = (IOperation) al.get(1);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    String sName = (m_iopSName != null) ? (String) m_iopSName.invoke(hmContext): null;
    Integer nbLines = (m_iopNbLines != null) ? (Integer) m_iopNbLines.invoke(hmContext): null;
    return (GenDumpSystemLogOperation.execute(hmContext, sName, nbLines));
  }

 
  public static Object execute(HashMap hmContext, String sName, Integer nbLines) throws AustinException
  {
	  StringBuffer sb = new StringBuffer();
	  
	  try {
		  
		  	sName = StringUtils.getNameFromPath(sName);
		    // pass arguments separately so the log name cannot add extra arguments to tail
		    String[] sCmdLine = { "tail", "-" + nbLines, Const.TOP + "/logs/" + sName };
		    
		    // For nbLines 50 and the name app.log, the array is tail, -50 and Const.TOP +
		    // /logs/app.log. Because exec receives an array, tail is started directly with those
		    // three elements as its command and arguments.
		    Process proc = Runtime.getRuntime().exec(sCmdLine);
		    BufferedReader in = new BufferedReader(new InputStreamReader(proc.getInputStream()));

		    
		    String sLine;
		    while ((sLine = in.readLine()) != null) {
		       // Each line of tail output is passed through getRidOfLessThan and then appended
		       // with a newline, until readLine returns null at the end of the stream.
		       sb.append(StringUtils.getRidOfLessThan(sLine));
		       sb.append("\n");
		    }
	  } catch (Exception e) {e.printStackTrace();}
	  
	  // Any exception, including a failure to start tail, is printed and swallowed. The caller
	  // then receives whatever lines were read so far, which may be an empty string.
	  return sb.toString();
  }

  public String getReturnType()
  {
    return "java.lang.String";
  }

  public String getJava()
  {
    String sName = (m_iopSName == null) ? "null" : m_iopSName.getJava();
    String nbLines = (m_iopNbLines == null) ? "null" : m_iopNbLines.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenDumpSystemLogOperation.execute(hmContext");
    sb.append( " , " + "(String) " + sName);
    sb.append( ", " + "(Integer) " + nbLines);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

}

/*
 * Renders the whole script context map as a string and, when a logger is supplied as the one
 * optional argument, also writes it to that logger at debug level; getJava emits the equivalent
 * execute call.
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
 * Interpreter class for the dumpContext operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenDumpContextOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenDumpContextOperation.class.getName());

  protected IOperation m_iopLogger = null;

  /**
   * The logger argument is optional: with an empty list the field stays null and execute skips
   * logging.
   */
  protected void _init(ArrayList al) throws AustinException
  {
    if (al.size() > 0) {
      m_iopLogger = (IOperation) al.get(0);
    }
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    // This local logger is the one the script passed in, and it hides the class's own static
    // logger.
    Logger logger = (m_iopLogger != null) ? (Logger) m_iopLogger.invoke(hmContext): null;
    return (GenDumpContextOperation.execute(hmContext, logger));
  }

 
  public static Object execute(HashMap hmContext, Logger logger) throws AustinException
  {
    if (null != logger)
    	logger.debug("" + hmContext);
    // String concatenation uses the map's toString, so a null map yields the text null rather than
    // an exception.
    return "" + hmContext;
  }

  public String getReturnType()
  {
    return "java.lang.String";
  }

  public String getJava()
  {
    String logger = (m_iopLogger == null) ? "null" : m_iopLogger.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenDumpContextOperation.execute(hmContext");
    sb.append( " , " + "(com.ibm.ccd.common.logger.Logger) " + logger);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

}

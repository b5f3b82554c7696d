/*
 * Closes a Reader supplied by its single child operation. _invoke evaluates that child against the
 * context map and passes the reader to the static execute, which getJava also renders as Java call
 * text.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenClosereaderOperation extends COperation {

  /*  Instance Variables for Sub Script Operations */
  protected IOperation m_iopIn = null; // Reader

  protected void _init(ArrayList al) throws AustinException {
    // The single argument is required; an empty list throws IndexOutOfBoundsException.
    m_iopIn = (IOperation) al.get(0);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException {
    Reader in = null; // Reader

    // Results of executing sub scripts
    in = (m_iopIn != null) ? (Reader) m_iopIn.invoke(hmContext) : (Reader) null;

    return execute(hmContext, in);
  }

  public static Object execute(HashMap hmContext ,Reader in )
      throws AustinException {
    try {

      // Any exception from close is wrapped in an AustinException, so callers see one exception
      // type. This includes the NullPointerException raised when the child yields null.
      in.close();

      // Nothing is produced on success, matching the null return type name.
      return null;
    }
    catch (Exception e) {
      throw new AustinException(e);
    }
  }

  public String getReturnType() {
    return null;
  }

  public String getJava() {
    // Get the generated java for each of the sub script operations
    String in = (m_iopIn == null) ? "null" : m_iopIn.getJava();

    StringBuffer sb = new StringBuffer();
    sb.append("GenClosereaderOperation.execute(hmContext ,");
    sb.append(" (Reader) " + in ); 
    
    
    sb.append(")");

    return sb.toString();
  }

  public HashSet getImports() {
    HashSet hs = super.getImports();
    hs.add("java.io.BufferedReader");

    return hs;
  }
  private static Logger logger = Logger.getLogger(GenClosereaderOperation.class.getName());
}

/*
 * Script operation that sets the style of a WebService object from a string operand. _init stores
 * the two operand operations, and _invoke evaluates both against the context map and calls the
 * static execute, which forwards the string to setStyle and yields null. getJava renders the same
 * call as source using short type names.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/** This class is generated automatically - !! Do NOT modify !!
  */
public class GenSetStyleOperation extends COperation
{
  private static Logger logger = Logger.getLogger( GenSetStyleOperation.class.getName() );

  // the Context is not stored - it's parametered on invocation

  protected IOperation m_iopWbs = null;
  /**
   * Operands for the web service and the style, taken from positions 0 and 1 of the list passed to
   * _init.
   */
  protected IOperation m_iopStyle = null;


  @Override
  protected void _init(ArrayList al) throws AustinException
  {
    m_iopWbs = (IOperation) al.get(0);
    m_iopStyle = (IOperation) al.get(1);
  }


  @Override
  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    // The web service operand is evaluated first. A missing operand becomes a null argument rather
    // than an error.
    com.ibm.ccd.connectivity.common.WebService wbs = m_iopWbs != null ? (com.ibm.ccd.connectivity.common.WebService) m_iopWbs.invoke(hmContext) : null;
    java.lang.String style = m_iopStyle != null ? (java.lang.String) m_iopStyle.invoke(hmContext) : null;

    Object obj = execute(hmContext, wbs, style);

    return obj;
  }

  
  /**
  * Set Style
  * <p>
  * @param wbs    Webservice
  * @param style  New Style
  */
  public static Object execute(HashMap hmContext, com.ibm.ccd.connectivity.common.WebService wbs, java.lang.String style)  throws com.ibm.ccd.common.error.AustinException
  {
    // There is no null check here. A null wbs throws NullPointerException on this call, and a null
    // style is handed to setStyle as is.
    wbs.setStyle( style );

    return null;
  }

  @Override
  public String getReturnType()
  {
    return null;
  }

  @Override
  public String getJava()
  {
    String wbs = m_iopWbs == null ? "null" : m_iopWbs.getJava();
    String style = m_iopStyle == null ? "null" : m_iopStyle.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenSetStyleOperation.execute(hmContext , ");
    // The short cast names WebService and String resolve through the wildcard import added in
    // getImports and through java.lang.
    sb.append("(WebService) ");
    sb.append(wbs);
    sb.append(", ");
    sb.append("(String) ");
    sb.append(style);
    sb.append(")");
    return sb.toString();
  }

  @Override
  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();
    // The wildcard entry lets the emitted source use WebService unqualified.
    hs.add("com.ibm.ccd.connectivity.common.*");
    return hs;
  }
}

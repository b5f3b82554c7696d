/*
 * Returns the size of a script value as an Integer, choosing how to count by the value's run-time
 * type. _init stores the one operand, _invoke evaluates it, and the static execute does the
 * counting. getJava writes the same execute call as Java text.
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
 * Interpreter class for the size operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenSizeOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenSizeOperation.class.getName());

  protected IOperation m_iopO = null;

  protected void _init(ArrayList al) throws AustinException
  {
    // The single operand is required; an empty list makes ArrayList.get throw
    // IndexOutOfBoundsException.
    m_iopO = (IOperation) al.get(0);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    Object o = (m_iopO != null) ? m_iopO.invoke(hmContext): null;
    return (GenSizeOperation.execute(hmContext, o));
  }

  public static Object execute(HashMap hmContext, Object o) throws AustinException
  {
    // the number of entries of a map or a collection, of elements of an array, of characters of
    // a string
    if (o instanceof java.util.Map)
      return new Integer(((java.util.Map) o).size());
    // The checks run in the order Map, Collection, array, String; Map has to be tested separately
    // because a Map is not a Collection.
    if (o instanceof java.util.Collection)
      return new Integer(((java.util.Collection) o).size());
    // Array.getLength also handles primitive arrays; e.g. an int[3] gives 3.
    if (o != null && o.getClass().isArray())
      return new Integer(java.lang.reflect.Array.getLength(o));
    // Any other value is cast to String, so an unsupported type fails with ClassCastException.
    return new Integer(((String) o).length());
  }

  public String getReturnType()
  {
    return "java.lang.Integer";
  }

  public String getJava()
  {
    String o = (m_iopO == null) ? "null" : m_iopO.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenSizeOperation.execute(hmContext");
    sb.append(", " + "(Object) " + o);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

}

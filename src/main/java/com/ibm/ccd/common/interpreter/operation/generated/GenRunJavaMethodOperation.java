/*
 * Runs a script operation that calls a Java method by reflection on a target object with up to ten
 * arguments. _init takes the argument operations from the parse list by position: target first,
 * then the Method, then the optional o1 to o10, leaving missing ones null. _invoke evaluates each
 * one against the same context map, in that order, and hands the values to the static execute.
 * getJava writes that same execute call as Java text, so interpreted and generated scripts take
 * one path. The fields are filled by _init and read by _invoke and getJava.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Interpreter class for the runJavaMethod operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenRunJavaMethodOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenRunJavaMethodOperation.class.getName());

  /**
   * Operation giving the target object; a null field or a null result gives a null target, which
   * Method.invoke accepts for a static method.
   */
  protected IOperation m_iopObj = null;
  /**
   * Operation whose result must be a java.lang.reflect.Method; any other result fails the cast in
   * _invoke with ClassCastException.
   */
  protected IOperation m_iopMethod = null;
  /**
   * O1 to O10 are optional argument operations; _init leaves a field null when the list is too
   * short, and _invoke then passes null in that slot.
   */
  protected IOperation m_iopO1 = null;
  protected IOperation m_iopO2 = null;
  protected IOperation m_iopO3 = null;
  protected IOperation m_iopO4 = null;
  protected IOperation m_iopO5 = null;
  protected IOperation m_iopO6 = null;
  protected IOperation m_iopO7 = null;
  protected IOperation m_iopO8 = null;
  protected IOperation m_iopO9 = null;
  protected IOperation m_iopO10 = null;

  protected void _init(ArrayList al) throws AustinException
  {
    // The first two entries are required; a list with fewer than two makes ArrayList.get throw
    // IndexOutOfBoundsException.
    m_iopObj = (IOperation) al.get(0);
    m_iopMethod = (IOperation) al.get(1);
    // Optional slot n (1 to 10) reads index n+1 only when the list is longer than that index; e.g.
    // a list of size 4 fills O1 and O2 and leaves O3 to O10 null.
    m_iopO1 = (al.size() > 2) ? (IOperation) al.get(2) : null;
    m_iopO2 = (al.size() > 3) ? (IOperation) al.get(3) : null;
    m_iopO3 = (al.size() > 4) ? (IOperation) al.get(4) : null;
    m_iopO4 = (al.size() > 5) ? (IOperation) al.get(5) : null;
    m_iopO5 = (al.size() > 6) ? (IOperation) al.get(6) : null;
    m_iopO6 = (al.size() > 7) ? (IOperation) al.get(7) : null;
    m_iopO7 = (al.size() > 8) ? (IOperation) al.get(8) : null;
    m_iopO8 = (al.size() > 9) ? (IOperation) al.get(9) : null;
    m_iopO9 = (al.size() > 10) ? (IOperation) al.get(10) : null;
    m_iopO10 = (al.size() > 11) ? (IOperation) al.get(11) : null;
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    // Every operand is evaluated before the call, left to right, even those the method has no
    // parameter for, so their side effects always happen.
    Object obj = (m_iopObj != null) ? m_iopObj.invoke(hmContext): null;
    Method method = (m_iopMethod != null) ? (Method) m_iopMethod.invoke(hmContext): null;
    Object o1 = (m_iopO1 != null) ? m_iopO1.invoke(hmContext): null;
    Object o2 = (m_iopO2 != null) ? m_iopO2.invoke(hmContext): null;
    Object o3 = (m_iopO3 != null) ? m_iopO3.invoke(hmContext): null;
    Object o4 = (m_iopO4 != null) ? m_iopO4.invoke(hmContext): null;
    Object o5 = (m_iopO5 != null) ? m_iopO5.invoke(hmContext): null;
    Object o6 = (m_iopO6 != null) ? m_iopO6.invoke(hmContext): null;
    Object o7 = (m_iopO7 != null) ? m_iopO7.invoke(hmContext): null;
    Object o8 = (m_iopO8 != null) ? m_iopO8.invoke(hmContext): null;
    Object o9 = (m_iopO9 != null) ? m_iopO9.invoke(hmContext): null;
    Object o10 = (m_iopO10 != null) ? m_iopO10.invoke(hmContext): null;
    return (GenRunJavaMethodOperation.execute(hmContext, obj, method, o1, o2, o3, o4, o5, o6, o7, o8, o9, o10));
  }

  public static Object execute(HashMap hmContext, Object obj, Method method, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8, Object o9, Object o10) throws AustinException
  {
    // obj is null for a static method; the method takes as many of the arguments as it has
    // parameters.
    Object[] ao = { o1, o2, o3, o4, o5, o6, o7, o8, o9, o10 };
    // Only the first n values are passed, n being the method's parameter count; e.g. for a
    // two-parameter method aoArgs is {o1, o2} and o3 to o10 are dropped.
    Object[] aoArgs = new Object[method.getParameterTypes().length];
    System.arraycopy(ao, 0, aoArgs, 0, aoArgs.length);
    try
    {
      // Any reflection failure is rethrown as AustinException, including InvocationTargetException
      // for an exception thrown by the called method and IllegalArgumentException for argument
      // types that do not match.
      return method.invoke(obj, aoArgs);
    }
    catch (Exception e)
    {
      throw new AustinException(e);
    }
  }

  /**
   * Gives no type name, because the result type depends on the Method chosen at run time.
   */
  public String getReturnType()
  {
    return null;
  }

  /**
   * Each operand's own Java text is cast to the matching execute parameter type, and an absent
   * operand becomes the literal null; e.g. obj "x", method "m" and only O1 "a" give
   * GenRunJavaMethodOperation.execute(hmContext, (Object) x, (java.lang.reflect.Method) m,
   * (Object) a, followed by nine (Object) null. The text refers to a variable named hmContext,
   * which the surrounding generated code must declare.
   */
  public String getJava()
  {
    String obj = (m_iopObj == null) ? "null" : m_iopObj.getJava();
    String method = (m_iopMethod == null) ? "null" : m_iopMethod.getJava();
    String o1 = (m_iopO1 == null) ? "null" : m_iopO1.getJava();
    String o2 = (m_iopO2 == null) ? "null" : m_iopO2.getJava();
    String o3 = (m_iopO3 == null) ? "null" : m_iopO3.getJava();
    String o4 = (m_iopO4 == null) ? "null" : m_iopO4.getJava();
    String o5 = (m_iopO5 == null) ? "null" : m_iopO5.getJava();
    String o6 = (m_iopO6 == null) ? "null" : m_iopO6.getJava();
    String o7 = (m_iopO7 == null) ? "null" : m_iopO7.getJava();
    String o8 = (m_iopO8 == null) ? "null" : m_iopO8.getJava();
    String o9 = (m_iopO9 == null) ? "null" : m_iopO9.getJava();
    String o10 = (m_iopO10 == null) ? "null" : m_iopO10.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenRunJavaMethodOperation.execute(hmContext");
    sb.append(", " + "(Object) " + obj);
    sb.append(", " + "(java.lang.reflect.Method) " + method);
    sb.append(", " + "(Object) " + o1);
    sb.append(", " + "(Object) " + o2);
    sb.append(", " + "(Object) " + o3);
    sb.append(", " + "(Object) " + o4);
    sb.append(", " + "(Object) " + o5);
    sb.append(", " + "(Object) " + o6);
    sb.append(", " + "(Object) " + o7);
    sb.append(", " + "(Object) " + o8);
    sb.append(", " + "(Object) " + o9);
    sb.append(", " + "(Object) " + o10);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

}

/*
 * Lets scripts look up a public Java method by reflection, from a class name, a method name and up
 * to ten parameter type names. _init maps the argument list by position: the first two are
 * required and the type names are optional. _invoke evaluates all twelve in order, and execute
 * turns the type names into Class objects and asks the named class for the method. The result is a
 * java.lang.reflect.Method, returned as Object because getReturnType declares no type. getJava
 * writes the call with all twelve arguments, using null for those not given.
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
 * Interpreter class for the createJavaMethod operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenCreateJavaMethodOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenCreateJavaMethodOperation.class.getName());

  protected IOperation m_iopSClassName = null;
  protected IOperation m_iopSMethodName = null;
  protected IOperation m_iopSType1 = null;
  protected IOperation m_iopSType2 = null;
  protected IOperation m_iopSType3 = null;
  protected IOperation m_iopSType4 = null;
  protected IOperation m_iopSType5 = null;
  protected IOperation m_iopSType6 = null;
  protected IOperation m_iopSType7 = null;
  protected IOperation m_iopSType8 = null;
  protected IOperation m_iopSType9 = null;
  protected IOperation m_iopSType10 = null;

  protected void _init(ArrayList al) throws AustinException
  {
    // Positions 0 and 1 are read directly, so fewer than two arguments throws
    // IndexOutOfBoundsException. Position n+1 fills m_iopSTypen for n from 1 to 10 when the list
    // is long enough. Anything past index 11 is ignored.
    m_iopSClassName = (IOperation) al.get(0);
    m_iopSMethodName = (IOperation) al.get(1);
    m_iopSType1 = (al.size() > 2) ? (IOperation) al.get(2) : null;
    m_iopSType2 = (al.size() > 3) ? (IOperation) al.get(3) : null;
    m_iopSType3 = (al.size() > 4) ? (IOperation) al.get(4) : null;
    m_iopSType4 = (al.size() > 5) ? (IOperation) al.get(5) : null;
    m_iopSType5 = (al.size() > 6) ? (IOperation) al.get(6) : null;
    m_iopSType6 = (al.size() > 7) ? (IOperation) al.get(7) : null;
    m_iopSType7 = (al.size() > 8) ? (IOperation) al.get(8) : null;
    m_iopSType8 = (al.size() > 9) ? (IOperation) al.get(9) : null;
    m_iopSType9 = (al.size() > 10) ? (IOperation) al.get(10) : null;
    m_iopSType10 = (al.size() > 11) ? (IOperation) al.get(11) : null;
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    // Every operation is evaluated, including type operations after a null one. Their side effects
    // therefore still happen, even though execute stops reading types at the first null.
    String sClassName = (m_iopSClassName != null) ? (String) m_iopSClassName.invoke(hmContext): null;
    String sMethodName = (m_iopSMethodName != null) ? (String) m_iopSMethodName.invoke(hmContext): null;
    String sType1 = (m_iopSType1 != null) ? (String) m_iopSType1.invoke(hmContext): null;
    String sType2 = (m_iopSType2 != null) ? (String) m_iopSType2.invoke(hmContext): null;
    String sType3 = (m_iopSType3 != null) ? (String) m_iopSType3.invoke(hmContext): null;
    String sType4 = (m_iopSType4 != null) ? (String) m_iopSType4.invoke(hmContext): null;
    String sType5 = (m_iopSType5 != null) ? (String) m_iopSType5.invoke(hmContext): null;
    String sType6 = (m_iopSType6 != null) ? (String) m_iopSType6.invoke(hmContext): null;
    String sType7 = (m_iopSType7 != null) ? (String) m_iopSType7.invoke(hmContext): null;
    String sType8 = (m_iopSType8 != null) ? (String) m_iopSType8.invoke(hmContext): null;
    String sType9 = (m_iopSType9 != null) ? (String) m_iopSType9.invoke(hmContext): null;
    String sType10 = (m_iopSType10 != null) ? (String) m_iopSType10.invoke(hmContext): null;
    return (GenCreateJavaMethodOperation.execute(hmContext, sClassName, sMethodName, sType1, sType2, sType3, sType4, sType5, sType6, sType7, sType8, sType9, sType10));
  }

  public static Object execute(HashMap hmContext, String sClassName, String sMethodName, String sType1, String sType2, String sType3, String sType4, String sType5, String sType6, String sType7, String sType8, String sType9, String sType10) throws AustinException
  {
    // The public method of the class with the parameter types named, up to the first null.
    String[] asTypes = { sType1, sType2, sType3, sType4, sType5, sType6, sType7, sType8, sType9, sType10 };
    ArrayList alTypes = new ArrayList();
    try
    {
      // The loop stops at the first null, so types after a gap are dropped. For example, sType1
      // "java.lang.String", sType2 null and sType3 "java.lang.Integer" look up a method taking
      // only a String. Names must be class names that Class.forName accepts; a primitive name such
      // as int is not found and raises ClassNotFoundException.
      for (int i = 0; i < asTypes.length && asTypes[i] != null; i++)
        alTypes.add(Class.forName(asTypes[i]));
      // getMethod finds public methods only, including inherited ones, and needs the parameter
      // types to match exactly. With no types it finds the no-argument method of that name.
      return Class.forName(sClassName).getMethod(sMethodName, (Class[]) alTypes.toArray(new Class[alTypes.size()]));
    }
    catch (Exception e)
    {
      // Any failure is wrapped in AustinException, so callers see a single exception type. This
      // covers ClassNotFoundException, NoSuchMethodException and a NullPointerException from a
      // null class name.
      throw new AustinException(e);
    }
  }

  public String getReturnType()
  {
    return null;
  }

  public String getJava()
  {
    String sClassName = (m_iopSClassName == null) ? "null" : m_iopSClassName.getJava();
    String sMethodName = (m_iopSMethodName == null) ? "null" : m_iopSMethodName.getJava();
    String sType1 = (m_iopSType1 == null) ? "null" : m_iopSType1.getJava();
    String sType2 = (m_iopSType2 == null) ? "null" : m_iopSType2.getJava();
    String sType3 = (m_iopSType3 == null) ? "null" : m_iopSType3.getJava();
    String sType4 = (m_iopSType4 == null) ? "null" : m_iopSType4.getJava();
    String sType5 = (m_iopSType5 == null) ? "null" : m_iopSType5.getJava();
    String sType6 = (m_iopSType6 == null) ? "null" : m_iopSType6.getJava();
    String sType7 = (m_iopSType7 == null) ? "null" : m_iopSType7.getJava();
    String sType8 = (m_iopSType8 == null) ? "null" : m_iopSType8.getJava();
    String sType9 = (m_iopSType9 == null) ? "null" : m_iopSType9.getJava();
    String sType10 = (m_iopSType10 == null) ? "null" : m_iopSType10.getJava();
    // The emitted call always has twelve arguments after hmContext, whatever the script supplied,
    // so it matches the single execute signature.
    StringBuffer sb = new StringBuffer();
    sb.append("GenCreateJavaMethodOperation.execute(hmContext");
    sb.append(", " + "(String) " + sClassName);
    sb.append(", " + "(String) " + sMethodName);
    sb.append(", " + "(String) " + sType1);
    sb.append(", " + "(String) " + sType2);
    sb.append(", " + "(String) " + sType3);
    sb.append(", " + "(String) " + sType4);
    sb.append(", " + "(String) " + sType5);
    sb.append(", " + "(String) " + sType6);
    sb.append(", " + "(String) " + sType7);
    sb.append(", " + "(String) " + sType8);
    sb.append(", " + "(String) " + sType9);
    sb.append(", " + "(String) " + sType10);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

}

/*
 * Lets a script read a public static field by class name and field name. _init keeps the two name
 * operands, and _invoke evaluates them and passes the strings to the static execute. execute looks
 * the field up by reflection, and getJava emits the same execute call as source.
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
 * Interpreter class for the getStringValueForClassMember operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenGetStringValueForClassMemberOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenGetStringValueForClassMemberOperation.class.getName());

  protected IOperation m_iopSClassName = null;
  protected IOperation m_iopSMemberName = null;

  protected void _init(ArrayList al) throws AustinException
  {
    m_iopSClassName = (IOperation) al.get(0);
    // Both names are required arguments; fewer than two makes get throw an
    // IndexOutOfBoundsException.
    m_iopSMemberName = (IOperation) al.get(1);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    String sClassName = (m_iopSClassName != null) ? (String) m_iopSClassName.invoke(hmContext): null;
    String sMemberName = (m_iopSMemberName != null) ? (String) m_iopSMemberName.invoke(hmContext): null;
    return (GenGetStringValueForClassMemberOperation.execute(hmContext, sClassName, sMemberName));
  }

  public static Object execute(HashMap hmContext, String sClassName, String sMemberName) throws AustinException
  {
    // The value of a public static field, as in a constant of a class.
    try
    {
      // get(null) reads the field without an instance, so an instance field fails here. A field
      // whose value is not a String fails the cast, and a null value is returned as null.
      return (String) Class.forName(sClassName).getField(sMemberName).get(null);
    }
    catch (Exception e)
    {
      // Every failure in the lookup, the read or the cast, including an unknown class or field, is
      // passed on wrapped in AustinException.
      throw new AustinException(e);
    }
  }

  public String getReturnType()
  {
    return "java.lang.String";
  }

  public String getJava()
  {
    String sClassName = (m_iopSClassName == null) ? "null" : m_iopSClassName.getJava();
    String sMemberName = (m_iopSMemberName == null) ? "null" : m_iopSMemberName.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenGetStringValueForClassMemberOperation.execute(hmContext");
    sb.append(", " + "(String) " + sClassName);
    sb.append(", " + "(String) " + sMemberName);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

}

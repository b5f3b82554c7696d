/*
 * Lets a script make a locale from a language and a country. _init keeps the two operands, and
 * _invoke evaluates them in that order and hands the strings to the static execute. execute passes
 * them, with the context, to ScriptOperationsLocale, and getJava emits the same execute call as
 * source.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsLocale;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Interpreter class for the new$Locale operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenNewLocaleOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenNewLocaleOperation.class.getName());

  protected IOperation m_iopSLanguage = null;
  protected IOperation m_iopSCountry = null;

  protected void _init(ArrayList al) throws AustinException
  {
    m_iopSLanguage = (IOperation) al.get(0);
    // Both arguments are required; fewer than two makes get throw an IndexOutOfBoundsException.
    m_iopSCountry = (IOperation) al.get(1);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    // Language is evaluated before country, so any side effects in the operands happen in that
    // order.
    String sLanguage = (m_iopSLanguage != null) ? (String) m_iopSLanguage.invoke(hmContext): null;
    String sCountry = (m_iopSCountry != null) ? (String) m_iopSCountry.invoke(hmContext): null;
    return (GenNewLocaleOperation.execute(hmContext, sLanguage, sCountry));
  }

  public static Object execute(HashMap hmContext, String sLanguage, String sCountry) throws AustinException
  {
    // Null strings from absent operands are passed through unchecked.
    return ScriptOperationsLocale.newLocale(hmContext, sLanguage, sCountry);
  }

  public String getReturnType()
  {
    // Returns null rather than a class name, so no result type is declared.
    return null;
  }

  public String getJava()
  {
    String sLanguage = (m_iopSLanguage == null) ? "null" : m_iopSLanguage.getJava();
    String sCountry = (m_iopSCountry == null) ? "null" : m_iopSCountry.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenNewLocaleOperation.execute(hmContext");
    sb.append(", " + "(String) " + sLanguage);
    sb.append(", " + "(String) " + sCountry);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

}

/*
 * Lets a script turn a string into a date by a pattern. _init keeps the date and pattern operands
 * and the optional locale and leniency operands. _invoke evaluates them in that order and calls
 * the static execute, and getJava emits the same execute call as Java source.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

/**
 * Interpreter class for the parseDate operation.
 *
 * This file has been automatically generated - DO NOT MODIFY.
 */

public class GenParseDateOperation extends COperation
{

  private static Logger logger =
    Logger.getLogger(GenParseDateOperation.class.getName());

  protected IOperation m_iopSDate = null;
  protected IOperation m_iopSFormat = null;
  protected IOperation m_iopLocale = null;
  protected IOperation m_iopBLenient = null;

  protected void _init(ArrayList al) throws AustinException
  {
    m_iopSDate = (IOperation) al.get(0);
    m_iopSFormat = (IOperation) al.get(1);
    m_iopLocale = (al.size() > 2) ? (IOperation) al.get(2) : null;
    // Locale and leniency are optional; missing ones are null, which execute reads as the default
    // locale and as strict parsing. Fewer than two arguments makes get throw an
    // IndexOutOfBoundsException.
    m_iopBLenient = (al.size() > 3) ? (IOperation) al.get(3) : null;
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    String sDate = (m_iopSDate != null) ? (String) m_iopSDate.invoke(hmContext): null;
    String sFormat = (m_iopSFormat != null) ? (String) m_iopSFormat.invoke(hmContext): null;
    Locale locale = (m_iopLocale != null) ? (Locale) m_iopLocale.invoke(hmContext): null;
    Boolean bLenient = (m_iopBLenient != null) ? (Boolean) m_iopBLenient.invoke(hmContext): null;
    return (GenParseDateOperation.execute(hmContext, sDate, sFormat, locale, bLenient));
  }

  public static Object execute(HashMap hmContext, String sDate, String sFormat, Locale locale, Boolean bLenient) throws AustinException
  {
    // null when sDate does not follow the format; the parse is lenient only with bLenient true
    SimpleDateFormat format = (locale == null) ? new SimpleDateFormat(sFormat) : new SimpleDateFormat(sFormat, locale);
    // Strict parsing rejects out-of-range fields, such as day 30 in a 28-day month, which lenient
    // parsing rolls into the next month.
    format.setLenient(bLenient != null && bLenient.booleanValue());
    // The format is built before this null check, so a null or invalid pattern throws even when
    // sDate is null. Parsing starts at index 0 and the end position is not checked, so any text
    // after a full match is ignored.
    return (sDate == null) ? null : format.parse(sDate, new ParsePosition(0));
  }

  public String getReturnType()
  {
    return "java.util.Date";
  }

  public String getJava()
  {
    String sDate = (m_iopSDate == null) ? "null" : m_iopSDate.getJava();
    String sFormat = (m_iopSFormat == null) ? "null" : m_iopSFormat.getJava();
    String locale = (m_iopLocale == null) ? "null" : m_iopLocale.getJava();
    String bLenient = (m_iopBLenient == null) ? "null" : m_iopBLenient.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenParseDateOperation.execute(hmContext");
    sb.append(", " + "(String) " + sDate);
    sb.append(", " + "(String) " + sFormat);
    sb.append(", " + "(java.util.Locale) " + locale);
    sb.append(", " + "(Boolean) " + bLenient);
    sb.append(")");
    return sb.toString();
  }

  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();

    return hs;
  }

}

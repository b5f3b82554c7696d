/*
 * Script operation that sets the underline of a spreadsheet cell font from a string. _init stores
 * two operand operations, and _invoke evaluates them against the context map and passes the
 * results to the static execute. execute throws AustinException for a null font or a null
 * underline string, and otherwise calls setUnderline and yields null. getJava emits source that
 * calls the same execute.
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
public class GenSetUnderlineOperation extends COperation
{
  private static Logger logger = Logger.getLogger( GenSetUnderlineOperation.class.getName() );

  // the Context is not stored - it's parametered on invocation

  protected IOperation m_iopCellFont = null;
  /**
   * Operands for the font and the underline string, read from positions 0 and 1 of the init list.
   * They are null until _init runs.
   */
  protected IOperation m_iopSUnderline = null;


  @Override
  protected void _init(ArrayList al) throws AustinException
  {
    // A list shorter than two throws IndexOutOfBoundsException, and a non-IOperation entry throws
    // ClassCastException.
    m_iopCellFont = (IOperation) al.get(0);
    m_iopSUnderline = (IOperation) al.get(1);
  }


  @Override
  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    // The font operand is evaluated before the underline operand. A font result of another type
    // throws ClassCastException here.
    com.ibm.ccd.common.excel.interfaces.IExcelCellFont cellFont = m_iopCellFont != null ? (com.ibm.ccd.common.excel.interfaces.IExcelCellFont) m_iopCellFont.invoke(hmContext) : null;
    java.lang.String sUnderline = m_iopSUnderline != null ? (java.lang.String) m_iopSUnderline.invoke(hmContext) : null;

    Object obj = execute(hmContext, cellFont, sUnderline);

    return obj;
  }

  
  /**
  * Sets the underline of the given font.
  */
  public static Object execute(HashMap hmContext, com.ibm.ccd.common.excel.interfaces.IExcelCellFont cellFont, java.lang.String sUnderline)  throws com.ibm.ccd.common.error.AustinException
  {
    // The font is checked first, so with both arguments null the message names the font.
    if ( null == cellFont )
    {
      throw new AustinException("ExcelCellFont::setUnderline was called on a null ExcelCellFont object");
    }
    if ( null == sUnderline )
    {
      throw new AustinException("ExcelCellFont::setUnderline was called with a null underline String ");
    }
    // The string is passed to setUnderline unchanged, and this code applies no check on which
    // values it accepts.
    cellFont.setUnderline(sUnderline);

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
    String cellFont = m_iopCellFont == null ? "null" : m_iopCellFont.getJava();
    String sUnderline = m_iopSUnderline == null ? "null" : m_iopSUnderline.getJava();
    StringBuffer sb = new StringBuffer();
    // With operand sources f and u, the result is GenSetUnderlineOperation.execute(hmContext ,
    // (com.ibm.ccd.common.excel.interfaces.IExcelCellFont) f, (java.lang.String) u).
    sb.append("GenSetUnderlineOperation.execute(hmContext , ");
    sb.append("(com.ibm.ccd.common.excel.interfaces.IExcelCellFont) ");
    sb.append(cellFont);
    sb.append(", ");
    sb.append("(java.lang.String) ");
    sb.append(sUnderline);
    sb.append(")");
    return sb.toString();
  }

  @Override
  public HashSet<String> getImports()
  {
    // The set is returned as inherited, because the emitted casts are fully qualified.
    HashSet<String> hs = super.getImports();
    return hs;
  }
}

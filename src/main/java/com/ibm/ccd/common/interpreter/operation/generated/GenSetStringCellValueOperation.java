/*
 * Script operation that writes a string into a spreadsheet cell. _init stores two operand
 * operations, and _invoke evaluates them against the script context map and passes the results to
 * the static execute. execute rejects a null cell or a null string with AustinException and
 * otherwise calls setCellValue. getJava emits source text that calls the same execute, so the
 * emitted code goes through the same null checks.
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
public class GenSetStringCellValueOperation extends COperation
{
  private static Logger logger = Logger.getLogger( GenSetStringCellValueOperation.class.getName() );

  // the Context is not stored - it's parametered on invocation

  protected IOperation m_iopCell = null;
  /**
   * Operands for the cell and the text, taken from positions 0 and 1 of the init list. Either one
   * stays null if _init never ran, and _invoke then passes null to execute.
   */
  protected IOperation m_iopString = null;


  @Override
  protected void _init(ArrayList al) throws AustinException
  {
    // The list must hold at least two entries. A shorter list throws IndexOutOfBoundsException,
    // and an entry that is not an IOperation throws ClassCastException.
    m_iopCell = (IOperation) al.get(0);
    m_iopString = (IOperation) al.get(1);
  }


  @Override
  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    // The cell operand is evaluated before the text operand. A result of the wrong type throws
    // ClassCastException here, before execute is reached.
    com.ibm.ccd.common.excel.interfaces.IExcelCell cell = m_iopCell != null ? (com.ibm.ccd.common.excel.interfaces.IExcelCell) m_iopCell.invoke(hmContext) : null;
    java.lang.String string = m_iopString != null ? (java.lang.String) m_iopString.invoke(hmContext) : null;

    Object obj = execute(hmContext, cell, string);

    return obj;
  }

  
  /**
  * Invokes the method on the Java system
  */
  public static Object execute(HashMap hmContext, com.ibm.ccd.common.excel.interfaces.IExcelCell cell, java.lang.String string)  throws com.ibm.ccd.common.error.AustinException
  {
    // The cell is checked first, so when both arguments are null the message names the cell.
    if ( null == cell )
    {
      throw new AustinException ("ExcelCell::setStringCellValue was called on a null ExcelCell object");
    }
    if ( null == string )
    {
      throw new AustinException("ExcelCell::setStringCellValue was called with a null String.");
    }
    cell.setCellValue(string);

    return null;
  }

  @Override
  public String getReturnType()
  {
    // null matches execute, which yields no value.
    return null;
  }

  @Override
  public String getJava()
  {
    String cell = m_iopCell == null ? "null" : m_iopCell.getJava();
    String string = m_iopString == null ? "null" : m_iopString.getJava();
    StringBuffer sb = new StringBuffer();
    // With operands whose getJava gives c and s, the result is
    // GenSetStringCellValueOperation.execute(hmContext ,
    // (com.ibm.ccd.common.excel.interfaces.IExcelCell) c, (java.lang.String) s). The emitted text
    // expects a variable named hmContext in scope.
    sb.append("GenSetStringCellValueOperation.execute(hmContext , ");
    sb.append("(com.ibm.ccd.common.excel.interfaces.IExcelCell) ");
    sb.append(cell);
    sb.append(", ");
    sb.append("(java.lang.String) ");
    sb.append(string);
    sb.append(")");
    return sb.toString();
  }

  @Override
  public HashSet<String> getImports()
  {
    HashSet<String> hs = super.getImports();
    hs.add("com.ibm.ccd.common.util.interfaces.IStringValidator");
    hs.add("com.ibm.ccd.common.util.common.StringValidator");
    hs.add("com.ibm.ccd.common.util.common.SingleByteCharValidator");
    return hs;
  }
}

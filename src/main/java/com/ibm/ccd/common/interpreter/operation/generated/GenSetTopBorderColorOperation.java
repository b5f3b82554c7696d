/*
 * Script operation that sets the top border color of a spreadsheet cell style from a string. _init
 * stores two operand operations, and _invoke evaluates them with the context map and passes the
 * results to the static execute. execute refuses a null style or a null color with AustinException
 * before calling setTopBorderColor. getJava emits source that calls the same execute with fully
 * qualified casts.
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
public class GenSetTopBorderColorOperation extends COperation
{
  private static Logger logger = Logger.getLogger( GenSetTopBorderColorOperation.class.getName() );

  // the Context is not stored - it's parametered on invocation

  protected IOperation m_iopCellStyle = null;
  /**
   * Operands for the cell style and the color, read from positions 0 and 1 of the init list. They
   * stay null until _init runs.
   */
  protected IOperation m_iopColor = null;


  @Override
  protected void _init(ArrayList al) throws AustinException
  {
    // Fewer than two entries throws IndexOutOfBoundsException, and a non-IOperation entry throws
    // ClassCastException.
    m_iopCellStyle = (IOperation) al.get(0);
    m_iopColor = (IOperation) al.get(1);
  }


  @Override
  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    // The style operand is evaluated before the color operand. A result that is not an
    // IExcelCellStyle throws ClassCastException.
    com.ibm.ccd.common.excel.interfaces.IExcelCellStyle cellStyle = m_iopCellStyle != null ? (com.ibm.ccd.common.excel.interfaces.IExcelCellStyle) m_iopCellStyle.invoke(hmContext) : null;
    java.lang.String color = m_iopColor != null ? (java.lang.String) m_iopColor.invoke(hmContext) : null;

    Object obj = execute(hmContext, cellStyle, color);

    return obj;
  }

  
  /**
  * Invokes the method on the Java system
  */
  public static Object execute(HashMap hmContext, com.ibm.ccd.common.excel.interfaces.IExcelCellStyle cellStyle, java.lang.String color)  throws com.ibm.ccd.common.error.AustinException
  {
    // The style is tested before the color, so if both are null the error reports the style.
    if ( null == cellStyle )
    {
      throw new AustinException("cellStyle::setTopBorderColor was called on a null ExcelCellStyle object");
    }
    if ( null == color )
    {
      throw new AustinException("cellStyle::setTopBorderColor was called with a null color String ");
    }
    cellStyle.setTopBorderColor(color);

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
    String cellStyle = m_iopCellStyle == null ? "null" : m_iopCellStyle.getJava();
    String color = m_iopColor == null ? "null" : m_iopColor.getJava();
    StringBuffer sb = new StringBuffer();
    // With operand sources cs and col, the result reads
    // GenSetTopBorderColorOperation.execute(hmContext ,
    // (com.ibm.ccd.common.excel.interfaces.IExcelCellStyle) cs, (java.lang.String) col).
    sb.append("GenSetTopBorderColorOperation.execute(hmContext , ");
    sb.append("(com.ibm.ccd.common.excel.interfaces.IExcelCellStyle) ");
    sb.append(cellStyle);
    sb.append(", ");
    sb.append("(java.lang.String) ");
    sb.append(color);
    sb.append(")");
    return sb.toString();
  }

  @Override
  public HashSet<String> getImports()
  {
    // Nothing is added to the inherited set, because the emitted casts are fully qualified.
    HashSet<String> hs = super.getImports();
    return hs;
  }
}

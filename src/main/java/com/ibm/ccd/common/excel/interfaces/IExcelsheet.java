/*
 * Declares a sheet: rows are created by number, read back by index and counted, and any cell can
 * be read as a string by row and column index. Indexes are boxed Integers, so a caller can pass
 * null.
 */
package com.ibm.ccd.common.excel.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.parsing.Parser;

public abstract interface IExcelsheet 
{
    
    public static final String copyright = 
            "Northwind Software Confidential OCO Source Materials, 5725-E59. "+
            "Copyright Northwind Software 2000, 2020 "+
            "All Rights Reserved. "+
            "The source code for this program is not published or "+
            "otherwise divested of its trade secrets, irrespective of "+
            "what has been deposited with the U.S. Copyright Office.";
    
    public abstract IExcelRow createRow(int rowNumber);
    /**
     * Declares AustinException, so a caller reading a cell this way must handle it.
     */
    public String getExcelCellValueAsStringAtIndex(Integer rowIndex, Integer cellIndex) throws AustinException;
    public Integer getPhysicalNumberOfRowsInSheet();
    public Integer getPhysicalNumberOfColumnsInSheet();
    public Integer getFirstRowNumInSheet();
    public Integer getLastRowNumInSheet();
    public IExcelRow getRowInSheet(Integer rowIndex);
    /**
     * Hands out a Parser for this sheet.
     */
    public Parser getExcelParserForSheet();
}

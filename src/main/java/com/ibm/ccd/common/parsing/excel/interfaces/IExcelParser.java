package com.ibm.ccd.common.parsing.excel.interfaces;

import com.ibm.ccd.common.error.AustinException;

import java.util.Date;
import java.util.HashMap;

/**
 * An Interface for extracting data from Sheets in Excel Worksheets.
 */
public interface IExcelParser {
	/**
	 * Every workbook, sheet, row and cell handle is a plain Object whose type each implementation
	 * chooses. Callers must only pass back handles that came from the same implementation: a
	 * workbook to getExcelSheet, that sheet to getRowInSheet, and that row to getCellObj. Row and
	 * cell indexes start at 0. The physical row and column counts are separate queries from the
	 * first and last row and cell numbers, so loops over indexes should run between the first and
	 * last numbers rather than from 0 to a count. getExcelSheets returns a raw HashMap keyed by
	 * sheet name. The date, numeric and string getters take a cell from getCellObj, and
	 * getExcelCellType reports which kind of cell it is.
	 */
	public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Systems 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	
	/**
	 * Get all the sheets in the Excel workbook.
	 * @param workbook the workbook object
	 * @return a HashMap pairing each sheet name with the corresponding Sheet Object for that name.
	 * It would be best if the Objects were of the type Object[2], where :
	 *   Object[0] is the String short name of the sheet.
	 *   Object[1] is the corresponding Object for that sheet, to be passed to other functions.
	 */
	@SuppressWarnings("rawtypes")
	HashMap getExcelSheets(Object workbook) throws AustinException;

	/**
	 * Get an Object representing one of the Sheets in the Excel workbook.
	 * @param workbook the workbook object
	 * @param sheetIdentifier representation of the sheet name. Normally a string, but not mandatory.
	 * @return Object representing the sheet. An id that can be used in the other functions of this class.
	 * @throws AustinException
	 */
	Object getExcelSheet(Object workbook, Object sheetIdentifier) throws AustinException;

	/**
	 * Get Physical Number Of Rows In the Worksheet
	 * @param sheet object representing the sheet in the Excel workbook.
	 * @throws AustinException
	 */
	Integer getPhysicalNumberOfRowsInSheet(Object sheet) throws AustinException;

	/**
	 * Get Physical Number Of Columns In the Worksheet
	 * @param sheet object representing the sheet in the Excel workbook.
	 * @throws AustinException
	 */
	Integer getPhysicalNumberOfColumnsInSheet(Object sheet) throws AustinException;

	/**
	 * Get First Row Num In the Sheet.
	 * @param sheet object representing the sheet in the Excel workbook. 
	 * @throws AustinException
	 */
	Integer getFirstRowNumInSheet(Object sheet) throws AustinException;

	/**
	 * Get Last Row Num In the Sheet.
	 * @param sheet object representing the sheet in the Excel workbook.
	 * @throws AustinException
	 */
	Integer getLastRowNumInSheet(Object sheet) throws AustinException;

	/**
	 * Get An Object representing a row in the Sheet.
	 * @param sheet object representing the sheet in the Excel workbook.
	 * @param rowIndex the index of the row, from 0 to whatever.
	 * @throws AustinException
	 */
	Object getRowInSheet(Object sheet, Integer rowIndex) throws AustinException;
	
	/**
	 * Gets Index of First Cell Num In the Row.
	 * @param row object representing a row in the sheet.
	 * @throws AustinException
	 */
	Integer getFirstCellNumInRow(Object row) throws AustinException;
	
	/**
	 * Gets Index of Last Cell Num in the Row
	 * @param row object representing a row in the sheet.
	 * @throws AustinException
	 */
	Integer getLastCellNumInRow(Object row) throws AustinException;
	
	/**
	 * Get an Object representing a Cell of the Row.
	 * @param row object representing a row in the sheet.
	 * @param cellIndex index of the Cell. Starting at 0.
	 * @return an Object representing a Cell
	 * @throws AustinException
	 */
	Object getCellObj(Object row, Integer cellIndex) throws AustinException;
	
	/**
	 * Get The Type of the Cell in the row.
	 * @param cell object representing a cell in the row, as returned by getCellObj
	 * @throws AustinException
	 */
	String getExcelCellType(Object cell) throws AustinException;

	/**
	 * Get a String which is the data contained in one of the cells 
	 * @return a String 
	 * @throws AustinException
	 */
	String getExcelCellValueAsStringAtIndex(Object sheet, Integer rowIndex, Integer cellIndex) throws AustinException;
	
	/**
	 * Get The Date Value of an Excel Data cell.
	 * @param cell object representing a cell in the row, as returned by getCellObj
	 */
	Date getDateCellValue(Object cell) throws AustinException;

	/**
	 * Get The Numeric of an Excel Data cell.
	 * @param cell object representing a cell in the row, as returned by getCellObj
	 */
	Double getNumericCellValue(Object cell) throws AustinException;

	/**
	 * Get The String value of an Excel Data cell.
	 * @param cell object representing a cell in the row, as returned by getCellObj
	 */
	String getStringCellValue(Object cell) throws AustinException;

}

package com.ibm.ccd.common.excel.impl.hssf;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelRow;
import com.ibm.ccd.common.excel.interfaces.IExcelsheet;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.parsing.Parser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.FormulaError;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.streaming.SXSSFSheet;

/**
 * Wraps an Apache POI Sheet (org.apache.poi.ss.usermodel) and exposes it as an
 * IExcelsheet, so the caller does not deal with the POI API directly.
 */
public class Excelsheet implements IExcelsheet {
	public static final String copyright = "Examplesoft Confidential "
			+ "OCO Source Materials, 5725-E59. "
			+ "Copyright Examplesoft Ltd. 2000, 2020 All Rights Reserved. "
			+ "The source code for this program is not published or otherwise "
			+ "divested of its trade secrets, irrespective of what has been"
			+ " deposited with the U.S. Copyright Office.";

	private Sheet sheet = null;

	/**
	 * Constructor for Excelsheet.
	 * 
	 * @param passedHSSFSheet
	 *            The sheet object to be wrapped
	 */
	public Excelsheet(SXSSFSheet passedHSSFSheet) {
		// SXSSFSheet is itself a Sheet, so both constructors fill the same field. A streaming
		// sheet keeps only a window of rows in memory, so row reads may miss rows already flushed.
		super();
		sheet = passedHSSFSheet;
	}

	public Excelsheet(Sheet passedHSSFSheet) {
		super();
		sheet = passedHSSFSheet;
	}

	@Override
	public IExcelRow createRow(int rowIndex) {
		Row hssfRow = sheet.createRow(rowIndex);
		IExcelRow row = new ExcelRow(hssfRow);
		return (row);
	}

	/**
	 * Gets a cell from the spreadsheet as a String. As needed, cell data is
	 * converted and returned appropriately as Strings. Date formatted cells
	 * are formatted as dates; an invalid date value throws an exception.
	 * 
	 * @param rowIndex
	 *            A java.lang.Integer representing the number of the row, 0..n
	 * @param colIndex
	 *            A java.lang.Integer representing the number of the column,
	 *            0..n
	 * @return The requested cell's data as a String, or null
	 * @throws AustinException
	 */
	@Override
	public String getExcelCellValueAsStringAtIndex(Integer rowIndex, Integer colIndex)
			throws AustinException {

		// Both passed parms must be non-null.
		String sReturn = null;
		// Null indices, a missing row and a missing cell all give null rather than an exception.
		if (rowIndex == null || colIndex == null)
			return (sReturn);

		int iRowIndex = rowIndex.intValue();
		int iColIndex = colIndex.intValue();

		Row row = sheet.getRow(iRowIndex);

		if (null == row)
			return (sReturn);

		Cell cell = row.getCell(iColIndex);

		if (null == cell)
			return (sReturn);

		CellType cellType = cell.getCellType();
		switch (cellType) {

		// Plain numbers keep Java's double text, so 3.0 returns "3.0". ExcelParser writes "3" for
		// the general format.
		case NUMERIC:
			double value = cell.getNumericCellValue();
			// The date check looks at the cell's format, not its value. The same number in an
			// unformatted cell comes back as plain numeric text.
			if (DateUtil.isCellDateFormatted(cell)) {
				if (DateUtil.isValidExcelDate(value)) {
					Date date = DateUtil.getJavaDate(value);
					// The pattern uses the default locale and getJavaDate the default time zone,
					// so the text depends on JVM settings.
					SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy");
					sReturn = dateFormat.format(date);
				} else {
					// The row and column in the message are the 0-based POI indices.
					throw new AustinException(AustinContext.getCurrentContext().
							getErrorMessage(ResourceList.COMMON_ERROR_INVALID_DATE_VALUE,
							new Object[]{Integer.valueOf(row.getRowNum()),
										Integer.valueOf(cell.getColumnIndex())}));
				}
			} else {
				// simple numeric value
				sReturn = value + "";
			}
			break;

		case STRING:
			sReturn = cell.getRichStringCellValue().getString();
			break;
			
		case BLANK:
			// A blank cell yields an empty string, not null.
			sReturn = cell.getRichStringCellValue().getString();
			break;

		case BOOLEAN:
			sReturn = Boolean.toString(cell.getBooleanCellValue());
			break;
		
		default:
			// Formula cells are read by their cached result, error values as their error text,
			// and every other cell type as rich text.
			CellType resultType = cellType == CellType.FORMULA ? cell.getCachedFormulaResultType() : cellType;
			if (resultType == CellType.NUMERIC)
				sReturn = cell.getNumericCellValue() + "";
			else if (resultType == CellType.BOOLEAN)
				sReturn = Boolean.toString(cell.getBooleanCellValue());
			else if (resultType == CellType.ERROR)
				sReturn = FormulaError.forInt(cell.getErrorCellValue()).getString();
			else
				sReturn = cell.getRichStringCellValue().getString();
		}

		return sReturn;
	}

	/**
	 * Returns the number of physical rows in the spreadsheet.
	 * <p>
	 * 
	 * @return the number of physical (actual rows in the spreadsheet, this is
	 *         not the same rows in the API.
	 */
	@Override
	public Integer getPhysicalNumberOfRowsInSheet() {
		// Counts only rows that exist; gaps are not counted.
		return (new Integer(sheet.getPhysicalNumberOfRows()));
	}

	/**
	 * Iterates through each row and gets max column number.
	 * <p>
	 * 
	 * @return the largest last cell number over all rows, or 0 if the sheet
	 *         has no rows.
	 */
	@Override
	public Integer getPhysicalNumberOfColumnsInSheet() {
		int maxColNum = 0;
		Row row = null;
		Iterator rowIterator = sheet.rowIterator();
		if (rowIterator.hasNext()) {
			row = (Row) rowIterator.next();
			// getLastCellNum is one past the last column index, so this is a column count: cells
			// up to column 4 give 5. Empty rows report -1, and if every row is empty the result is
			// -1.
			maxColNum = row.getLastCellNum();

			while (rowIterator.hasNext()) {
				row = (Row) rowIterator.next();
				if (row.getLastCellNum() > maxColNum)
					maxColNum = row.getLastCellNum();
			}
		}
		return (new Integer(maxColNum));
	}

	/**
	 * Returns the Integer number of the first row in the spreadsheet, base 0.
	 * <p>
	 * 
	 * @return the number of the first existing row on this sheet, or 0 if the
	 *         sheet has no rows.
	 */
	@Override
	public Integer getFirstRowNumInSheet() {
		// Takes the first row the iterator yields. An empty sheet also returns 0, the same as a
		// sheet whose first row is row 0.
		Iterator iterator = sheet.rowIterator();
		int firstRowNum = 0;
		while (iterator.hasNext()) {
			Row row = (Row) iterator.next();
			if (row != null) {
				firstRowNum = row.getRowNum();
				break;
			}
		}
		return (new Integer(firstRowNum));
	}

	/**
	 * Returns the Integer number of the last row in the spreadsheet, base 0.
	 * This is not the physical number of rows.
	 * <p>
	 * 
	 * @return the number of the last row on this sheet.
	 */
	@Override
	public Integer getLastRowNumInSheet() {
		// Gaps are counted: rows 0 and 5 give 5 here but 2 from getPhysicalNumberOfRowsInSheet.
		return (new Integer(sheet.getLastRowNum()));
	}

	/**
	 * Returns the row object identified by the rowIndex parameter.
	 * 
	 * @param rowIndex
	 *            An Integer, base 0, identifying the row on this sheet.
	 * @return the requested row object or null if it does not exist.
	 */
	@Override
	public IExcelRow getRowInSheet(Integer rowIndex) {
		// A null index throws NullPointerException, and each call builds a new wrapper.
		Row hssfRow = sheet.getRow(rowIndex.intValue());
		IExcelRow row = null;
		if (hssfRow != null)
			row = new ExcelRow(hssfRow);
		return (row);
	}

	/**
	 * Gets an instance of ExcelParser for an Excelsheet object.
	 * 
	 * @return the new instance of ExcelParser
	 */
	@Override
	public Parser getExcelParserForSheet() {
		// The parser reads the row counts when it is created, so create it after the sheet is
		// filled.
		return new ExcelParser(this);
	}
}

package com.ibm.ccd.common.excel.impl.hssf;

import com.ibm.ccd.common.excel.interfaces.IExcelCell;
import com.ibm.ccd.common.excel.interfaces.IExcelRow;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;

/**
 * Wraps an Apache POI Row and exposes it as an IExcelRow, so the caller does
 * not deal with the POI API directly.
 */
public class ExcelRow implements IExcelRow {
	public static final String copyright = "Examplesoft Confidential "
			+ "OCO Source Materials, 5725-E59. "
			+ "Copyright Examplesoft Ltd. 2000, 2020 All Rights Reserved. "
			+ "The source code for this program is not published or otherwise "
			+ "divested of its trade secrets, irrespective of what has been"
			+ " deposited with the U.S. Copyright Office.";

	private Row row = null;

	/**
	 * Constructor for <code>ExcelRow</code>.
	 * 
	 * @param hssfRow
	 *            The POI row to be used.
	 */
	public ExcelRow(Row hssfRow) {
		super();
		row = hssfRow;
	}

	/**
	 * createExcelCell - to create a cell in a row with a specific index
	 * 
	 * @param columnIndex
	 * @return the new cell at the number (column) specified
	 */
	@Override
	public IExcelCell createExcelCell(short columnIndex) {
		// The returned wrapper refers to the new POI cell.
		Cell hssfCell = row.createCell(columnIndex);
		IExcelCell cell = new ExcelCell(hssfCell);
		return (cell);
	}

	/**
	 * Returns an Integer for the first Excel cell number on this row. Excel
	 * cells on Excel are numbered 0..n
	 * <p>
	 * 
	 * @return the first logical cell number on the POI Row
	 */
	@Override
	public Integer getFirstCellNumInRow() {
		// POI reports -1 for a row with no cells.
		return (new Integer(row.getFirstCellNum()));
	}

	/**
	 * Returns the zero-based index of the last cell on this row, or 0 if the
	 * row has no cells.
	 * <p>
	 * 
	 * @return the index of the last cell on the POI Row
	 */
	@Override
	public Integer getLastCellNumInRow() {
		// POI returns one past the last index, or -1 for an empty row: cells up to column 4 give
		// 5, returned here as 4. An empty row and a row holding only column 0 both return 0.
		int lastCellNum = row.getLastCellNum();
		return (new Integer(((lastCellNum > 0) ? (lastCellNum - 1) : 0)));
	}

	/**
	 * Returns the cell object for a given cell number
	 * 
	 * @param cellIndex
	 *            The Integer representing the cell number on the POI Row
	 * @return the requested cell or null if it doesn't exist
	 */
	@Override
	public IExcelCell getCellObj(Integer cellIndex) {
		Cell hssfCell = null;
		ExcelCell cell = null;
		// The index is unboxed, so null throws NullPointerException. Each call builds a new
		// wrapper.
		hssfCell = row.getCell(cellIndex);
		if (hssfCell != null) {
			cell = new ExcelCell(hssfCell);
		}
		return (cell);
	}

	/**
	 * Gets the number of defined cells (NOT number of cells in the POI row!).
	 * That is to say if only one or two cells are defined in a row (for
	 * instance say columns 4 and 5) only those cells are counted and the result
	 * is two.
	 * 
	 * @return number of defined cells in the POI row.
	 */
	@Override
	public Integer getPhysicalNumberOfCells() {
		return (new Integer(row.getPhysicalNumberOfCells()));
	}

}

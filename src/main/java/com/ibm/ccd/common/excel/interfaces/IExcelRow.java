/*
 * Describes a sheet row: cells are created by column, read back by number, and the row reports its
 * cell span and count.
 */
package com.ibm.ccd.common.excel.interfaces;

/**
 * A row of a sheet.
 */
public interface IExcelRow {

	/**
	 * Takes a short column index, unlike the Integer indexes used by the other methods.
	 */
	public IExcelCell createExcelCell(short columnIndex);

	/** The first cell number of the row, -1 for a row without cells. */
	public Integer getFirstCellNumInRow();

	/** The last cell number of the row, 0 for a row without cells. */
	public Integer getLastCellNumInRow();

	/** The cell of the number, or null when it is not defined. */
	public IExcelCell getCellObj(Integer cellIndex);

	/** The number of defined cells. */
	public Integer getPhysicalNumberOfCells();
}

/*
 * Translates a cell type name into a POI CellType, and wraps any lookup failure in an
 * AustinException.
 */
package com.ibm.ccd.common.excel.impl.hssf.helpers;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelCell;

import org.apache.poi.ss.usermodel.CellType;

/**
 * Maps the cell type names of IExcelCell to cell types; a date is a numeric cell.
 */
public class ExcelCellTypes {

	/**
	 * The cell type of the name, e.g. STRING; an unknown name throws.
	 */
	public static CellType getCellTypeFromString(String sType) throws AustinException {
		// This check comes first because CellType has no date constant; dates are stored as
		// numbers.
		if (IExcelCell.DATE.equals(sType))
			return CellType.NUMERIC;
		try {
			// The lookup is by exact constant name and is case-sensitive; a null name also fails
			// and is wrapped.
			return CellType.valueOf(sType);
		} catch (RuntimeException e) {
			throw new AustinException("Unknown cell type: " + sType, e);
		}
	}
}

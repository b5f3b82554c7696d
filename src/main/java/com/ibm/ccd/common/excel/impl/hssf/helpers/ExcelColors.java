/*
 * Translates a colour name into its POI IndexedColors palette index, and reports unknown names as
 * AustinException.
 */
package com.ibm.ccd.common.excel.impl.hssf.helpers;

import com.ibm.ccd.common.error.AustinException;

import org.apache.poi.ss.usermodel.IndexedColors;

/**
 * Maps the colour names of IExcelCellStyle to palette indexes.
 */
public class ExcelColors {

	/**
	 * The palette index of the colour, e.g. "RED"; an unknown name throws.
	 */
	public static short getIndexForColor(String sColor) throws AustinException {
		try {
			// The constant name must match exactly and is case-sensitive: "red" or null fails and
			// is wrapped below.
			return IndexedColors.valueOf(sColor).getIndex();
		} catch (RuntimeException e) {
			throw new AustinException("Unknown color: " + sColor, e);
		}
	}
}

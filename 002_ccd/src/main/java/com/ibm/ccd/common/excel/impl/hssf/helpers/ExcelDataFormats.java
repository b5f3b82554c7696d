package com.ibm.ccd.common.excel.impl.hssf.helpers;

import com.ibm.ccd.common.error.AustinException;

import org.apache.poi.ss.usermodel.DataFormatter;

/**
 * Checks the number and date formats given to cell styles.
 */
public class ExcelDataFormats {

	/**
	 * Throws when the format is empty or cannot format a number, e.g. "0.00" and "m/d/yy h:mm"
	 * pass.
	 */
	public static void validateDataFormat(String sDataFormat) throws AustinException {
		if (sDataFormat == null || sDataFormat.trim().length() == 0)
			throw new AustinException("Empty data format");
		try {
			new DataFormatter().formatRawCellContents(1.5, -1, sDataFormat);
		} catch (RuntimeException e) {
			throw new AustinException("Invalid data format: " + sDataFormat, e);
		}
	}
}

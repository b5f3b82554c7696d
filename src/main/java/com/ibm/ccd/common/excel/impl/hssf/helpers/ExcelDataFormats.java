/*
 * Normalizes the number and date patterns given to spreadsheet cells. One method rejects patterns
 * that the POI formatter cannot apply. The others reduce any pattern to a built-in format by
 * looking only for key letters and symbols, so separators and literal text are dropped.
 */
package com.ibm.ccd.common.excel.impl.hssf.helpers;

import com.ibm.ccd.common.error.AustinException;

import org.apache.poi.ss.usermodel.BuiltinFormats;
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
			// Formats a trial value of 1.5 and discards the text; only an exception marks the
			// pattern invalid.
			new DataFormatter().formatRawCellContents(1.5, -1, sDataFormat);
		} catch (RuntimeException e) {
			throw new AustinException("Invalid data format: " + sDataFormat, e);
		}
	}

	/**
	 * The built-in Excel date format nearest the pattern, Excel or Java style: date, time or both,
	 * keeping month names, seconds and AM/PM, e.g. "yyyy-MM-dd HH:mm" gives "m/d/yy h:mm".
	 */
	public static String getClosestDateFormat(String sFormat) {
		if (sFormat == null || BuiltinFormats.getBuiltinFormat(sFormat) >= 0)
			return sFormat == null ? "m/d/yy h:mm" : sFormat;
		// Quoted literals are removed so their letters are not read as codes. For example,
		// "yyyy-MM-dd HH:mm" becomes "yyyy-mm-dd hh:mm", which is a date by y and a time by h, so
		// it has both.
		String s = sFormat.replaceAll("\"[^\"]*\"|'[^']*'", "").toLowerCase();
		boolean date = s.indexOf('y') >= 0 || s.indexOf('d') >= 0;
		boolean time = s.indexOf('h') >= 0 || s.indexOf('s') >= 0;
		// This is true for both parts and for neither, such as a pattern of only "mm", which falls
		// back to date and time.
		if (date == time)
			return "m/d/yy h:mm";
		if (date)
			return s.indexOf("mmm") >= 0 ? "d-mmm-yy" : "m/d/yy";
		return (s.indexOf('s') >= 0 ? "h:mm:ss" : "h:mm") + (s.indexOf('a') >= 0 ? " AM/PM" : "");
	}

	/**
	 * The built-in Excel number format nearest the pattern, Excel or Java style: integer or two
	 * decimals, with grouping, percent or exponent, e.g. "#,##0.###" gives "#,##0.00"; none gives
	 * "General".
	 */
	public static String getClosestNumberFormat(String sFormat) {
		if (sFormat == null || sFormat.trim().length() == 0)
			return "General";
		if (BuiltinFormats.getBuiltinFormat(sFormat) >= 0)
			return sFormat;
		// Only the first ;-separated section is examined; for example, "0.0%" has a dot and a
		// percent sign, so it gives "0.00%".
		String s = sFormat.replaceAll("\"[^\"]*\"|'[^']*'", "").split(";")[0];
		String sDecimals = s.indexOf('.') >= 0 ? "0.00" : "0";
		if (s.indexOf('%') >= 0)
			return sDecimals + "%";
		if (s.toUpperCase().indexOf('E') >= 0)
			return "0.00E+00";
		return s.indexOf(',') >= 0 ? "#,##" + sDecimals : sDecimals;
	}
}

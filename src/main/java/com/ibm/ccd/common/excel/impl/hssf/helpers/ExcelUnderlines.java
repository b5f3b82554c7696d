/*
 * Translates an underline name into the byte code that POI fonts use, by comparing it with each
 * known name in turn.
 */
package com.ibm.ccd.common.excel.impl.hssf.helpers;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelCellFont;

import org.apache.poi.ss.usermodel.Font;

/**
 * Maps the underline names of IExcelCellFont to the underline codes of a font.
 */
public class ExcelUnderlines {

	/**
	 * The underline code of the name, e.g. U_SINGLE; an unknown name throws.
	 */
	public static byte getIndexForUnderline(String sUnderline) {
		// equals is called on the constant, so a null name matches nothing and reaches the
		// exception at the end.
		if (IExcelCellFont.U_NONE.equals(sUnderline))
			return Font.U_NONE;
		if (IExcelCellFont.U_SINGLE.equals(sUnderline))
			return Font.U_SINGLE;
		if (IExcelCellFont.U_DOUBLE.equals(sUnderline))
			return Font.U_DOUBLE;
		if (IExcelCellFont.U_SINGLE_ACCOUNTING.equals(sUnderline))
			return Font.U_SINGLE_ACCOUNTING;
		if (IExcelCellFont.U_DOUBLE_ACCOUNTING.equals(sUnderline))
			return Font.U_DOUBLE_ACCOUNTING;
		throw new AustinException("Unknown underline: " + sUnderline);
	}
}

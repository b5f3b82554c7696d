/*
 * Adapts a POI Font to IExcelCellFont, turning the interface's string, Short and Boolean arguments
 * into POI font settings. Underline and colour names go through the ExcelUnderlines and
 * ExcelColors lookups, and getFont exposes the wrapped font.
 */
package com.ibm.ccd.common.excel.impl.hssf;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.impl.hssf.helpers.ExcelColors;
import com.ibm.ccd.common.excel.impl.hssf.helpers.ExcelUnderlines;
import com.ibm.ccd.common.excel.interfaces.IExcelCellFont;

import org.apache.poi.ss.usermodel.Font;

public class ExcelCellFont implements IExcelCellFont {
	public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	Font font = null;

	public ExcelCellFont(Font hssfFont) {
		super();
		this.font = hssfFont;
	}

	@Override
	public void setFontName(String sFontName) {
		this.font.setFontName(sFontName);
		
	}

	@Override
	public void setFontHeight(Short height) {
		// Unboxing throws a NullPointerException for a null Short, and the Boolean setters below
		// behave the same way.
		this.font.setFontHeight(height.shortValue());		
	}

	@Override
	public void setItalic(Boolean bItalic) {
		this.font.setItalic(bItalic.booleanValue());		
	}

	/**
	 * Example: BOLDWEIGHT_NORMAL turns bold off, while any other string, null included, turns it
	 * on.
	 */
	@Override
	public void setBoldWeight(String sBoldWeight) {		
		// BOLDWEIGHT_NORMAL turns bold off; any other weight turns it on.
		this.font.setBold(!IExcelCellFont.BOLDWEIGHT_NORMAL.equals(sBoldWeight));
	}

	@Override
	public void setUnderline(String sUnderline) {
		// The underline name becomes POI's byte code through ExcelUnderlines before it reaches the
		// font.
		byte index = ExcelUnderlines.getIndexForUnderline(sUnderline);
		this.font.setUnderline(index);
	}

	@Override
	public void setStrikeout(Boolean bStrikeOut) {
		this.font.setStrikeout(bStrikeOut.booleanValue());
	}

	@Override
	public void setColor(String sColor) throws AustinException {
		short index = ExcelColors.getIndexForColor(sColor);
		this.font.setColor(index);
	}
	
	// Returns the underlying POI font
	public Font getFont()
	{
		return font;
	}
}

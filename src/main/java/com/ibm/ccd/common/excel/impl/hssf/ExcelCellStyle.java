package com.ibm.ccd.common.excel.impl.hssf;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.impl.hssf.helpers.ExcelDataFormats;
import com.ibm.ccd.common.excel.interfaces.IExcelCellFont;
import com.ibm.ccd.common.excel.interfaces.IExcelCellStyle;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.usermodel.Workbook;

/**
 * Wraps an Apache POI CellStyle and exposes it as an IExcelCellStyle, so the
 * caller does not deal with the POI API directly.
 */
public class ExcelCellStyle implements IExcelCellStyle {
	public static final String copyright = "Examplesoft Confidential "
			+ "OCO Source Materials, 5725-E59. "
			+ "Copyright Examplesoft Ltd. 2000, 2020 All Rights Reserved. "
			+ "The source code for this program is not published or otherwise "
			+ "divested of its trade secrets, irrespective of what has been"
			+ " deposited with the U.S. Copyright Office.";
	
	/**
	 * The wrapped POI style. Every setter writes straight through to it, so a change shows on
	 * every cell that already uses this style.
	 */
	private CellStyle cellStyle = null;

	/**
	 * Only setDataFormat uses the workbook. The format index it creates belongs to this workbook,
	 * so it should be the workbook that owns the style.
	 */
	private Workbook workbook = null;

	/**
	 * Constructor for <code>ExcelCellStyle</code>. Creates a new
	 * Excel cell style based on the specified style and workbook.
	 * 
	 * @param hssfCellStyle
	 *            The POI cell style to use.
	 * @param workbook
	 *            The associated workbook.
	 */
	public ExcelCellStyle(CellStyle hssfCellStyle, Workbook workbook) {
		super();
		cellStyle = hssfCellStyle;
		this.workbook = workbook;
	}

	/**
	 * Sets the font for a specific cell style record
	 * 
	 * @param font
	 *            An object representing the font for this cell style
	 * @throws AustinException
	 */
	@Override
	public void setFont(IExcelCellFont font) throws AustinException {
		// Only ExcelCellFont works here; any other IExcelCellFont implementation fails with a
		// ClassCastException.
		Font hssfFont = ((ExcelCellFont)font).getFont();
		cellStyle.setFont(hssfFont);
	}

	/**
	 * Set the foreground fill color for the cell style.
	 * 
	 * @param sColor
	 *            Name of an IndexedColors constant
	 * @throws AustinException
	 */
	@Override
	public void setFillForegroundColor(String sColor) throws AustinException {
		// The name must match an IndexedColors constant exactly, case included. An unknown name
		// throws IllegalArgumentException and null throws NullPointerException, and neither is
		// wrapped in AustinException. The stored value is the constant's palette index.
		cellStyle.setFillForegroundColor(IndexedColors.valueOf(sColor).getIndex());
	}

	/**
	 * Set the background fill color for the cell style. The fill color belongs
	 * to the palette of indexed colors
	 * 
	 * @param sColor
	 *            Name of an IndexedColors constant
	 * @throws AustinException
	 */
	@Override
	public void setFillBackgroundColor(String sColor) throws AustinException {
		// The same exact-name rules apply as for the foreground color.
		cellStyle.setFillBackgroundColor(IndexedColors.valueOf(sColor).getIndex());
	}

	/**
	 * Set the cell fill pattern
	 * 
	 * @param sFillPattern
	 *            Name of a FillPatternType constant
	 * @throws AustinException
	 */
	@Override
	public void setFillPattern(String sFillPattern) throws AustinException {
		// The same exact-name rule applies: an unknown pattern name throws
		// IllegalArgumentException.
		cellStyle.setFillPattern(FillPatternType.valueOf(sFillPattern));
	}

	/**
	 * Sets the number of spaces to indent text in a cell By default text is
	 * positioned in the left most column of a cell. increasing the indent moves
	 * the text to the right by the number of characters indicated
	 * 
	 * @param indent
	 *            The number of spaces to indent text in a cell
	 */
	@Override
	public void setIndention(short indent) {
		cellStyle.setIndention(indent);
	}

	/**
	 * @param sAlignment
	 *            Name of a HorizontalAlignment constant
	 * @throws AustinException
	 */
	@Override
	public void setAlignment(String sAlignment) throws AustinException {
		// An unknown or null name fails with an unchecked exception, as for the colors.
		cellStyle.setAlignment(HorizontalAlignment.valueOf(sAlignment));
	}

	/**
	 * @param sVerticalAlignment
	 *            Name of a VerticalAlignment constant
	 * @throws AustinException
	 */
	@Override
	public void setVerticalAlignment(String sVerticalAlignment) throws AustinException {
		cellStyle.setVerticalAlignment(VerticalAlignment.valueOf(sVerticalAlignment));
	}

	/**
	 * Set the wrap text property for the cell
	 * 
	 * @param bWrap
	 *            True if this text should wrap
	 */
	@Override
	public void setWrapText(Boolean bWrap) {
		// The value is auto-unboxed, so a null Boolean throws NullPointerException.
		cellStyle.setWrapText(bWrap);
	}

	/**
	 * Set the Left border style
	 * 
	 * @param sBorderLeft
	 *            Name of a BorderStyle constant
	 * @throws AustinException
	 */
	@Override
	public void setBorderLeft(String sBorderLeft) throws AustinException {
		// Border style names follow the same exact-match rule, and so do the other three sides.
		cellStyle.setBorderLeft(BorderStyle.valueOf(sBorderLeft));
	}

	/**
	 * Set the Right border style
	 * 
	 * @param sBorderRight
	 *            Name of a BorderStyle constant
	 * @throws AustinException
	 */
	@Override
	public void setBorderRight(String sBorderRight) throws AustinException {
		cellStyle.setBorderRight(BorderStyle.valueOf(sBorderRight));
	}

	/**
	 * Set the Top border style
	 * 
	 * @param sBorderTop
	 *            Name of a BorderStyle constant
	 * @throws AustinException
	 */
	@Override
	public void setBorderTop(String sBorderTop) throws AustinException {
		cellStyle.setBorderTop(BorderStyle.valueOf(sBorderTop));
	}

	/**
	 * Set the Bottom border style
	 * 
	 * @param sBorderBottom
	 *            Name of a BorderStyle constant
	 * @throws AustinException
	 */
	@Override
	public void setBorderBottom(String sBorderBottom) throws AustinException {
		cellStyle.setBorderBottom(BorderStyle.valueOf(sBorderBottom));
	}

	/**
	 * Set the color for the left border of the cell
	 * 
	 * @param sColor
	 *            the color of the border
	 * @throws AustinException
	 */
	@Override
	public void setLeftBorderColor(String sColor) throws AustinException {
		// Border colors store the palette index of the named IndexedColors constant, with the same
		// exact-name rule.
		cellStyle.setLeftBorderColor(IndexedColors.valueOf(sColor).getIndex());
	}

	/**
	 * Set the color for the right border of the cell
	 * 
	 * @param sColor
	 *            the color of the border
	 * @throws AustinException
	 */
	@Override
	public void setRightBorderColor(String sColor) throws AustinException {
		cellStyle.setRightBorderColor(IndexedColors.valueOf(sColor).getIndex());
	}

	/**
	 * Set the color for the top border of the cell
	 * 
	 * @param sColor
	 *            the color of the border
	 * @throws AustinException
	 */
	@Override
	public void setTopBorderColor(String sColor) throws AustinException {
		cellStyle.setTopBorderColor(IndexedColors.valueOf(sColor).getIndex());
	}

	/**
	 * Set the color for the bottom border of the cell
	 * 
	 * @param sColor
	 *            the color of the border
	 * @throws AustinException
	 */
	@Override
	public void setBottomBorderColor(String sColor) throws AustinException {
		cellStyle.setBottomBorderColor(IndexedColors.valueOf(sColor).getIndex());
	}
	
	/**
	 * @return the hssfCellStyle
	 */
	public CellStyle gethssfCellStyle() {
		// Returns the live POI style, not a copy, so changes made through it bypass this wrapper.
		return cellStyle;
	}


	/**
	 * Set the data format
	 * 
	 * @param sDataFormat
	 *            The format string, for example 'm/d/yy h:mm'. It is
	 *            validated by ExcelDataFormats before it is applied.
	 * @throws AustinException
	 */
	@Override
	public void setDataFormat(String sDataFormat) throws AustinException {
		// Validation runs first, so a rejected string throws before getFormat can add it to the
		// workbook's format table.
		ExcelDataFormats.validateDataFormat(sDataFormat);
		// getFormat returns the existing index for a known format string and adds a new entry
		// otherwise, so repeated calls with the same string reuse one index.
		cellStyle.setDataFormat((workbook.getCreationHelper().createDataFormat()).getFormat(sDataFormat));
	}

	// Short form version of date format for ExcelBook display
	private static final String DATA_FORMAT_DATE_1_DISPLAY = "m/d/yyyy";
	private static final String DATA_FORMAT_DATE_DEFAULT_DISPLAY = "m/d/yyyy h:mm";

	/**
	 * Maps a stored format string to the string shown in ExcelBook; the values are Strings.
	 * LinkedHashMap keeps insertion order, so lists built from it follow the order below.
	 */
	private static final Map mDateFormats = new LinkedHashMap();
	static
	{
		// The two short-year formats display with four-digit years, for example "m/d/yy" shows as
		// "m/d/yyyy". Every other entry displays unchanged.
		mDateFormats.put("m/d/yy", DATA_FORMAT_DATE_1_DISPLAY);
		mDateFormats.put("d-mmm-yy", "d-mmm-yy");
		mDateFormats.put("d-mmm", "d-mmm");
		mDateFormats.put("mmm-yy", "mmm-yy");
		mDateFormats.put("h:mm AM/PM", "h:mm AM/PM");
		mDateFormats.put("h:mm:ss AM/PM", "h:mm:ss AM/PM");
		mDateFormats.put("h:mm", "h:mm");
		mDateFormats.put("h:mm:ss", "h:mm:ss");
		mDateFormats.put("m/d/yy h:mm", DATA_FORMAT_DATE_DEFAULT_DISPLAY);		
	}

	public static Map getDateFormatsForDisplay()
	{
		// Returns the shared static map itself, so anything a caller puts or removes changes it
		// for every later caller.
		return mDateFormats;
	}

}

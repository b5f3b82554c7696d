/*
 * Adapts one POI Cell to IExcelCell, guarding each value setter with the label from
 * getExcelCellType so a value is written only into a cell of matching type. That label is derived
 * from POI's CellType, so callers first change a cell's type with setCellType and then set its
 * value; the getters pass straight through to POI.
 */
package com.ibm.ccd.common.excel.impl.hssf;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.impl.hssf.helpers.ExcelCellTypes;
import com.ibm.ccd.common.excel.interfaces.IExcelCell;
import com.ibm.ccd.common.excel.interfaces.IExcelCellStyle;

import java.util.Date;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.RichTextString;

public class ExcelCell implements IExcelCell {
	public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private Cell cell;
	public ExcelCell(Cell hssfCell) {
		super();
		this.cell = hssfCell ;
	}

	@Override
	public void setCellType(String sType) throws AustinException {
		// The string name is translated to a POI CellType by ExcelCellTypes before it is applied.
		CellType iType = ExcelCellTypes.getCellTypeFromString(sType);
		this.cell.setCellType(iType);
	}

	@Override
	public void setCellValue(java.util.Date value) throws AustinException{ 
		String type = getExcelCellType();
		// Dates are accepted by cells labelled DATE or NUMERIC, blank cells included, because POI
		// stores dates as numbers.
		if( !("DATE".equals(type) || ("NUMERIC".equals(type))))
		{
			String msg = "Date value supplied, but cell type is "+type;
			throw new AustinException(msg);
		}
		this.cell.setCellValue(value);			
	}

	@Override
	public void setCellValue(String value) throws AustinException{
		String type = getExcelCellType();
		// The instanceof test fails only for null, so a null value leaves the cell untouched and
		// skips the type check.
		if(value instanceof java.lang.String)
		{
			if(!"STRING".equals(type))
			{
				String msg = "String value supplied, but cell type is "+type;
				throw new AustinException(msg);
			}
			// The rich text is made by the owning workbook's creation helper, so it fits that
			// workbook's format.
			RichTextString str = ((cell.getSheet().getWorkbook()).getCreationHelper()).createRichTextString(value);
			this.cell.setCellValue(str);
		}
	}

	@Override
	public void setCellValue(double value)  throws AustinException{
		String type = getExcelCellType();
		if("NUMERIC".equals(type))
		{
			this.cell.setCellValue(value);
		}
		else
		{
			String msg = "Numeric value supplied, but cell type is "+type;
			throw new AustinException(msg);
		}
	}

	public void setCellValue(java.lang.Float value) throws AustinException{
		String type = getExcelCellType();
		if("NUMERIC".equals(type))
		{
			double doubleNumber = value.doubleValue();
			this.cell.setCellValue(doubleNumber);
		}
		else
		{
			String msg = "Numeric value supplied, but cell type is "+type;
			throw new AustinException(msg);
		}
	}

	@Override
	public void setExcelStyle(IExcelCellStyle cellStyle) {
		// The cast needs a style from this package's ExcelCellStyle, the kind
		// ExcelBook.createExcelCellStyle returns.
		CellStyle hssfCellstyle = ((ExcelCellStyle)cellStyle).gethssfCellStyle();		
		this.cell.setCellStyle(hssfCellstyle);		
	}

	@Override
	public String getExcelCellType() { 
		String type = "UNKNOWN"; 
		CellType iCellType = this.cell.getCellType();
		// BLANK is reported as NUMERIC, so a fresh blank cell takes numbers and dates but needs
		// setCellType before a string; formula and error cells fall through to UNKNOWN and every
		// setter rejects them.
		switch(iCellType){
		  case BLANK:
			  type = "NUMERIC";
			  break;
		case NUMERIC:
			if(DateUtil.isCellDateFormatted(cell))
				type = "DATE";
			else
				type = "NUMERIC";
			break;
		case BOOLEAN:
			type = "BOOLEAN";
			break;
		case STRING:
			type = "STRING";	
			break;
		default :
				break;			
		}
		return type;
	}

	@Override
	public short getCellDataFormat() {
		return cell.getCellStyle().getDataFormat();
	}

	@Override
	public java.util.Date getDateCellValue() {
		return cell.getDateCellValue();
	}

	@Override
	public Double getNumericCellValue() {
		return new Double(cell.getNumericCellValue());
	}
	
	@Override
	public Boolean getBooleanCellValue() {
		return new Boolean(cell.getBooleanCellValue());
	}

	@Override
	public String getStringCellValue() {
		return cell.getRichStringCellValue().getString();
	}

	@Override
	public Boolean isCellDateFormatted() {
		return new Boolean(DateUtil.isCellDateFormatted(this.cell));
	}

	@Override
	public Integer getCellNum(){
		return new Integer(cell.getColumnIndex());
	}

	@Override
	public String getExcelCellEncoding() {
		if (cell.getCellType() == CellType.STRING) {
			String value = getStringCellValue();
			// Any character above 0xFF makes the result UTF_16: "café" stays UTF_8 because é is
			// 0xE9, while "€" (0x20AC) gives UTF_16; non-string cells always give UTF_8.
			for (int i = 0; i < value.length(); i++)
				if (value.charAt(i) > 0xFF)
					return UTF_16;
		}
		return UTF_8;
	}

}

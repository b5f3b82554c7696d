/*
 * Implements IExcelParser over Apache POI's HSSF model, which reads binary .xls workbooks, so
 * callers can pass workbooks, sheets, rows and cells around as plain Object values. A typical walk
 * goes from a workbook to a sheet through getExcelSheet or getExcelSheets, then to sheet bounds
 * and rows, then to cells through getCellObj. getExcelCellType tells the caller which value getter
 * fits a cell. Each method first casts its argument and turns a wrong type into an unchecked
 * AustinException. The class has no fields, so one instance can be shared by every caller.
 */
package com.ibm.ccd.common.parsing.excel.impl;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.parsing.excel.interfaces.IExcelParser;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DateUtil;

public class HSSFExcelParser implements IExcelParser {

	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	
	/**
	 * Returns a map from sheet name to sheet. A HashMap keeps no order, so sheet positions are
	 * lost; use getExcelSheet with an Integer when position matters.
	 */
	@Override
	public HashMap getExcelSheets(Object bookObj) {
        HSSFWorkbook book = null;
        HashMap sheetNamesToSheets = new HashMap();
        try {
                book = (HSSFWorkbook)bookObj;
        } catch (ClassCastException cExp) {
                throw new AustinException(
                        AustinContext.getCurrentContext().getMessage(
                        ResourceList.COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELSHEETS,
                        new Object[] { bookObj }), cExp);
        }

        int noOfSheets = book.getNumberOfSheets();
        if (noOfSheets == 0) {
                // No sheets found;
                return sheetNamesToSheets;
        }
        for (int i=0;i<noOfSheets;i++) {
                HSSFSheet sheet = book.getSheetAt(i);
                String sSheetName = book.getSheetName(i);
                sheetNamesToSheets.put(sSheetName, sheet);
        }
        return sheetNamesToSheets;
	}

	/**
	 * The sheetId type chooses the lookup: an Integer is a zero-based position and a String is a
	 * sheet name. For any other type, or null, neither branch runs and the result is null. An
	 * unknown name also gives null.
	 */
	@Override
	public Object getExcelSheet(Object bookObj, Object sheetId) {
		HSSFWorkbook book = null;
		HSSFSheet sheet = null;
        try {
                book = (HSSFWorkbook)bookObj;
        } catch (ClassCastException cExp) {
                throw new AustinException(
                        AustinContext.getCurrentContext().getMessage(
                        ResourceList.COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELSHEET,
                        new Object[] { bookObj}), cExp);
        }
        if (sheetId instanceof Integer) {
        	Integer sheetNumber = (Integer) sheetId;
        	sheet = book.getSheetAt(sheetNumber);
        }
        else if (sheetId instanceof String) {
        	String sheetName = (String) sheetId;
        	sheet = book.getSheet(sheetName);
        }
        return sheet;
	}

	/**
	 * Chains getRow and getCell, so a row or cell that was never defined gives a
	 * NullPointerException rather than an empty string. The cell is read as rich text, so it suits
	 * text cells, not numeric ones.
	 */
	@Override
	public String getExcelCellValueAsStringAtIndex(Object sheetObj,
			Integer rowIndex, Integer colIndex) {
        HSSFSheet sheet = null;
        String sReturn = null;
        // Cast input parm to HSSFSheet
        try {
                sheet = (HSSFSheet) sheetObj;
        } catch (ClassCastException cExp) {
                throw new AustinException(
                        AustinContext.getCurrentContext().getMessage(
                        ResourceList.COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELCELL,
                        new Object[] { sheetObj }));
        }
        // Get cell value
        int iRowIndex = rowIndex.intValue();
        int iColIndex = colIndex.intValue();
        sReturn = sheet.getRow(iRowIndex).getCell(iColIndex)
                        .getRichStringCellValue().getString();
        return sReturn;
	}

	/**
	 * Counts only the rows that exist. For example, a sheet with rows at indexes 0 and 5 gives 2,
	 * while getLastRowNumInSheet gives 5.
	 */
	@Override
	public Integer getPhysicalNumberOfRowsInSheet(Object sheetObj) {
        HSSFSheet sheet = null;
        Integer nbRows = null;
        try {
        	sheet = (HSSFSheet)sheetObj;
        }catch (ClassCastException cExp) {
                throw new AustinException(
                        AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_SCRIPT_FUNCTION_GETNBROWS,
                                new Object[] { sheetObj }), cExp);
        }
        
        nbRows =new Integer(sheet.getPhysicalNumberOfRows());
        return nbRows;
	}

	/**
	 * Returns the widest row's getLastCellNum, which is the last cell index plus one, found by
	 * scanning every row. For example, rows whose last cells are at indexes 2 and 4 give 3 and 5,
	 * so the result is 5. A sheet with no rows gives 0.
	 */
	@Override
	public Integer getPhysicalNumberOfColumnsInSheet(Object sheetObj) {
	    HSSFSheet sheet = null;
	    Integer nbColumns = null;
	    int maxColNum = 0;
	    
	    try {
	    	sheet = (HSSFSheet)sheetObj;
	    }catch (ClassCastException cExp) {
	            throw new AustinException(
	                    AustinContext.getCurrentContext().getMessage(
			                    ResourceList.COMMON_ERROR_SCRIPT_FUNCTION_GETNBCOLUMNS,
			                            new Object[] { sheetObj }), cExp);
	    }
	    
	    HSSFRow row = null;
	    Iterator rowIterator = sheet.rowIterator();
	    if(rowIterator.hasNext())
	      {
	    	// The first row seeds the maximum, so a sheet whose rows all have no cells keeps POI's
	    	// -1 value.
	    	row = ((HSSFRow)rowIterator.next());
	    	maxColNum = row.getLastCellNum();
	    	while(rowIterator.hasNext())
	    	{
	    		row = ((HSSFRow)rowIterator.next());
	    		if(row.getLastCellNum()>maxColNum)
	    			maxColNum = row.getLastCellNum();
	    	}

	      }
	    return new Integer(maxColNum);
	}

	@Override
	public Integer getFirstRowNumInSheet(Object sheetObj) {
	    HSSFSheet sheet = null;
	    Integer rowNum = null;
	    try {
	    	sheet = (HSSFSheet)sheetObj;
	    }catch (ClassCastException cExp) {
	            throw new AustinException(
	                    AustinContext.getCurrentContext().getMessage(
			                    ResourceList.COMMON_ERROR_SCRIPT_FUNCTION_GETFIRSTROWNUM,
			                            new Object[] { sheetObj }), cExp);
	    }
	    
	    // Zero-based index of the first row that exists, not necessarily 0.
	    rowNum =new Integer(sheet.getFirstRowNum());
	    return rowNum;
	}

	@Override
	public Integer getLastRowNumInSheet(Object sheetObj) {
	    HSSFSheet sheet = null;
	    Integer rowNum = null;
	    try {
	    	sheet = (HSSFSheet)sheetObj;
	    }catch (ClassCastException cExp) {
	            throw new AustinException(
	                    AustinContext.getCurrentContext().getMessage(
			                    ResourceList.COMMON_ERROR_SCRIPT_FUNCTION_GETLASTROWNUM,
			                            new Object[] { sheetObj }), cExp);
	    }
	    
	    // Zero-based index of the last row that exists; gaps before it are not counted.
	    rowNum =new Integer(sheet.getLastRowNum());
	    return rowNum;
	}

	@Override
	public Object getRowInSheet(Object sheetObj, Integer rowIndex) {
	    HSSFSheet sheet = null;
	    HSSFRow row = null;
	    try {
	    	sheet = (HSSFSheet)sheetObj;
	    }catch (ClassCastException cExp) {
	            throw new AustinException(
	                    AustinContext.getCurrentContext().getMessage(
			                    ResourceList.COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELROW,
			                            new Object[] { sheetObj }), cExp);
	    }
	    
	    // rowIndex is unboxed here, so a null index throws a NullPointerException; a row that was
	    // never defined comes back as null.
	    row = sheet.getRow(rowIndex);
	    return row;
	}

	@Override
	public Integer getFirstCellNumInRow(Object rowObj) {
	    HSSFRow row = null;
	    Integer cellNum = null;
	   
	    try {
	    	row = (HSSFRow)rowObj;
	    }catch (ClassCastException cExp) {
	            throw new AustinException(
	                    AustinContext.getCurrentContext().getMessage(
			                    ResourceList.COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELROW_0,
			                            new Object[] { rowObj }), cExp);
	    }
	    
	    // POI gives -1 for a row with no cells; that value is passed through unchanged.
	    cellNum = new Integer(row.getFirstCellNum());
	    return cellNum;
	}

	@Override
	public Integer getLastCellNumInRow(Object rowObj) {
	    HSSFRow row = null;
	    Integer cellNum = null;
	   
	    try {
	    	row = (HSSFRow)rowObj;
	    }catch (ClassCastException cExp) {
	            throw new AustinException(
	                    AustinContext.getCurrentContext().getMessage(
			                    ResourceList.COMMON_ERROR_SCRIPT_FUNCTION_GETLASTCELLNUM,
			                            new Object[] { rowObj }), cExp);
	    }
	    
	    // POI's getLastCellNum is one past the last index. For example, cells at 0 to 3 give 4,
	    // which becomes 3. A row with no cells also gives 0, the same as a row whose only cell is
	    // at index 0.
	    int lastCellNum = row.getLastCellNum();
	    // Return the "index" of the last cell value - not the physical cell "number"
	    cellNum = new Integer(lastCellNum > 0 ? lastCellNum-1 : 0);
	    return cellNum;
	}

	@Override
	public Object getCellObj(Object rowObj, Integer cellIndex) {
	    HSSFRow row = null;
	    HSSFCell cell = null;

	    try {
	    	row = (HSSFRow)rowObj;
	    }catch (ClassCastException cExp) {
	            throw new AustinException(
	                    AustinContext.getCurrentContext().getMessage(
			                    ResourceList.COMMON_ERROR_SCRIPT_FUNCTION_GETCELLOBJ,
			                            new Object[] { rowObj }), cExp);
	    }
	    
	    // Returns null for a cell that was never defined, which callers must check before asking
	    // for its type or value.
	    cell = row.getCell(cellIndex);
	    return cell;
	}

	/**
	 * Maps the POI cell type to a label. Formula, boolean and error cells fall to the default
	 * branch and stay UNKNOWN.
	 */
	@Override
	public String getExcelCellType(Object cellObj) {
	    HSSFCell cell = null;
	    String type = "UNKNOWN";

	    try {
	    	cell = (HSSFCell)cellObj;
	    }catch (ClassCastException cExp) {
	            throw new AustinException(
	                    AustinContext.getCurrentContext().getMessage(
			                    ResourceList.COMMON_ERROR_SCRIPT_FUNCTION_GETEXCELCELLTYPE,
			                            new Object[] { cellObj }), cExp);
	    }
	    
	    CellType iCellType = cell.getCellType();
	    switch (iCellType)
	    {
	        case BLANK:
	        	type = "BLANK";
	        	break;
	        case STRING:
	        	type = "STRING";
	        	break;
	        // Excel stores dates as numbers, so a numeric cell is called DATE only when its format
	        // is a date format and the value is a valid Excel date. For example, 45000 with a date
	        // format gives DATE, and the same value with a general format gives NUMERIC.
	        case NUMERIC:
	        	if ((DateUtil.isCellDateFormatted(cell)==true)&&(DateUtil.isValidExcelDate(cell.getNumericCellValue())==true)){
	        		type = "DATE";
	        	}
        		else {
        			type = "NUMERIC";
        		}
	        	break;
	        default:
	        	break;
	    }
	    
	    return type;
	}

	@Override
	public Date getDateCellValue(Object cellObj) {
	    HSSFCell cell = null;
	    Date date = null;

	    try {
	    	cell = (HSSFCell)cellObj;
	    }catch (ClassCastException cExp) {
	            throw new AustinException(
	                    AustinContext.getCurrentContext().getMessage(
			                    ResourceList.COMMON_ERROR_SCRIPT_FUNCTION_GETDATECELLVALUE,
			                            new Object[] { cellObj }), cExp);
	    }
	    
	    // Converts the cell's stored serial number with the workbook's date system; fits cells
	    // that getExcelCellType reports as DATE.
	    date = cell.getDateCellValue();
	    return date;
	}

	@Override
	public Double getNumericCellValue(Object cellObj) {
	    HSSFCell cell = null;
	    Double doubleValue = null;

	    try {
	    	cell = (HSSFCell)cellObj;
	    }catch (ClassCastException cExp) {
	            throw new AustinException(
	                    AustinContext.getCurrentContext().getMessage(
			                    ResourceList.COMMON_ERROR_SCRIPT_FUNCTION_GETNUMERICCELLVALUE,
			                            new Object[] { cellObj }), cExp);
	    }
	    
	    // Boxed into a Double for the interface; date cells return their raw serial number here.
	    doubleValue = new Double(cell.getNumericCellValue());
	    return doubleValue;
	}

	@Override
	public String getStringCellValue(Object cellObj) {
	    HSSFCell cell = null;
	    String strValue = null;

	    try {
	    	cell = (HSSFCell)cellObj;
	    }catch (ClassCastException cExp) {
	            throw new AustinException(
	                    AustinContext.getCurrentContext().getMessage(
			                    ResourceList.COMMON_ERROR_SCRIPT_FUNCTION_GETSTRINGCELLVALUE,
			                            new Object[] { cellObj }), cExp);
	    }
	    
	    // Only the plain text is kept; any rich-text formatting runs are dropped.
	    strValue = cell.getRichStringCellValue().getString();
	    return strValue;
	}

}

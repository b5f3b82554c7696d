package com.ibm.ccd.common.excel.impl.hssf;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelCell;
import com.ibm.ccd.common.excel.interfaces.IExcelRow;
import com.ibm.ccd.common.excel.interfaces.IExcelsheet;
import com.ibm.ccd.common.parsing.Parser;

import java.io.IOException;
import java.util.logging.Logger;

/**
 * Class to provide line access to an <code>Excelsheet</code>.  The caller
 * may repeatedly call <code>ExcelParser.splitLine()</code> to obtain
 * each line of the <code>Excelsheet</code>.
 * 
 */
public class ExcelParser extends Parser
{
	public static final String copyright = "Examplesoft Confidential "
			+ "OCO Source Materials, 5725-E59. "
			+ "Copyright Examplesoft Ltd. 2000, 2020 All Rights Reserved. "
			+ "The source code for this program is not published or otherwise "
			+ "divested of its trade secrets, irrespective of what has been"
			+ " deposited with the U.S. Copyright Office.";

	IExcelsheet m_sheet;
	int m_iNbRows;
	int m_iCurrentRow = 0;
	int m_iLastRow = 0;
		
	private static Logger logger =  Logger.getLogger(ExcelParser.class.getName());

	private static final short excelDataFormatGeneral = 0x0;

	/**
	 * Constructor for <code>ExcelParser</code>.
	 * 
	 * @param sheet The spreadsheet to use for parsing
	 */
	public ExcelParser(IExcelsheet sheet)
	{
		m_sheet = sheet;
		// Both counts are read once, so rows added to the sheet later are not seen. The physical
		// count skips missing rows and the last row number does not: rows 0 and 5 give 2 and 5.
		m_iNbRows = sheet.getPhysicalNumberOfRowsInSheet().intValue();
		m_iLastRow = sheet.getLastRowNumInSheet().intValue();
	}
	
	/**
	 * Implements the splitLine method of the Parser super class.
	 * Each cell value in the row of type Integer, Long, Float, Double,
	 * and Date will be converted to a String.
	 * 
	 * @return The current row's cell values as an array of strings,
	 *          null if there are no more rows.
	 * @throws AustinException 
	 */
	@Override
	public String[] splitLine() throws AustinException, IOException
	{
		// First stop condition: the row index has passed the last row number.
		if ( m_iCurrentRow > m_iLastRow )
			 return ( null );

		IExcelRow row = m_sheet.getRowInSheet(new Integer(m_iCurrentRow));
		String[] values = null;
	
		// A missing row is skipped by scanning forward up to the last row number. Past that index
		// there is nothing left, and null ends the parse.
		if(row == null) {
			/*
			 * If the row cannot be found and it is out of the range of the current spreadsheet
			 * we will return a null to prevent an endless loop problem.
			 */
			if(m_iCurrentRow > m_iLastRow) return(null);	
			// Check the next line for a row object
			while(row == null && m_iCurrentRow < m_iLastRow) {
				// The index advances before each fetch, so when a row is found m_iCurrentRow
				// points at it.
				row = m_sheet.getRowInSheet(new Integer(++m_iCurrentRow));
			}
		}
		
		if(row == null) {
			return(null);
		}
		
		int cellIndex = 0;
		int iNbCells = row.getPhysicalNumberOfCells().intValue();
		short firstCellNum = row.getFirstCellNumInRow().shortValue();
		short iNbValidRows = row.getLastCellNumInRow().shortValue();

		// Numeric cells in this format or in the general format lose a zero fraction. All other
		// formats keep Java's double text.
		short dataFormat = 49;
		// One slot per column from 0 to the last cell index, so leading empty columns stay null.
		// An empty row still gets one slot, because getLastCellNumInRow reports 0 for it.
		values = new String[iNbValidRows + 1];

		// getFirstCellNumInRow is -1 for a row with no cells. The loop is then skipped and the row
		// comes back as a single null.
		if((firstCellNum >= 0)&&(iNbValidRows >= 0)) {
		for(short iCurrent = 0; iCurrent <= iNbValidRows; iCurrent ++)
		{  
			IExcelCell cell = row.getCellObj(new Integer(iCurrent));
			if(cell == null) {
				values[iCurrent] = null;
				cellIndex ++;
				continue;
			}
			// Cell types not matched below leave their slot null.
			String cellType = (cell.getExcelCellType());
		
				
		    // Date cells return their stored number as text, for example 45000.5 becomes
		    // "45000.5", not a formatted date.
		    if (cellType.equalsIgnoreCase("DATE")) {
				double value = cell.getNumericCellValue();
				values[iCurrent] = value + "";
			} else if (cellType.equalsIgnoreCase("NUMERIC")) {
				double value = cell.getNumericCellValue();
				// In data format 49 or the general format, whole numbers are written without a fraction
				if( cell.getCellDataFormat() == dataFormat || cell.getCellDataFormat() == excelDataFormatGeneral ) {
					// The cast truncates toward zero: 3.0 gives "3" and 3.5 keeps "3.5". NaN and
					// values outside the long range fail the zero test and keep the double text.
					long myIntValue = (long) value;
					if((value - myIntValue) == 0) {
						values[iCurrent] = myIntValue + "";
					} else {
						values[iCurrent] = value + "";
					}
				} else {
					// Other formats keep the double text, so 3.0 stays "3.0".
					values[iCurrent] = value + "";
				}
			 } else if (cellType.equalsIgnoreCase("BOOLEAN")) {
				values[iCurrent] = cell.getBooleanCellValue().toString();
			} else if (cellType.equalsIgnoreCase("STRING")) {
				values[iCurrent] = cell.getStringCellValue();
			} else if (cellType.equalsIgnoreCase("BLANK")) {
				values[iCurrent] = cell.getStringCellValue();
			} else if (cellType.equalsIgnoreCase("UNKNOWN")) {
				// Formula and error cells, read as the sheet reads them.
				values[iCurrent] = m_sheet.getExcelCellValueAsStringAtIndex(new Integer(m_iCurrentRow), new Integer(iCurrent));
			}			
		}

		}
		// Moves past the row just returned.
		m_iCurrentRow++;
		return ( values );
	}

}

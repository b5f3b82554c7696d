/*
 * Declares one cell. Callers pick a type with setCellType, give a value through one of three
 * setCellValue overloads and attach an IExcelCellStyle. They then read back the type name, the
 * format, the typed values and the encoding. Types and encodings travel as the string constants
 * below rather than an enum, so an unknown name shows up only at run time, and the setters that
 * take names or values declare AustinException.
 */
package com.ibm.ccd.common.excel.interfaces;

import com.ibm.ccd.common.error.AustinException;

import java.util.Date;

public abstract interface IExcelCell 
{
    
    public static final String copyright = 
            "Northwind Software Confidential OCO Source Materials, 5725-E59. "+
            "Copyright Northwind Software 2000, 2020 "+
            "All Rights Reserved. "+
            "The source code for this program is not published or "+
            "otherwise divested of its trade secrets, irrespective of "+
            "what has been deposited with the U.S. Copyright Office.";
    
    /**
     * Type names that getExcelCellType returns and setCellType takes; DATE is its own name, and
     * isCellDateFormatted is a separate query.
     */
    public static final String UNKNOWN = "UNKNOWN";
    public static final String BLANK = "BLANK";
    public static final String DATE = "DATE";
    public static final String NUMERIC = "NUMERIC";
    public static final String BOOLEAN = "BOOLEAN";
    public static final String STRING = "STRING";
    
    public static final String UTF_16 = "UTF_16";
    /**
     * The constant is named UTF_8 but holds COMPRESSED_UNICODE, so compare against the constant,
     * never the literal "UTF_8".
     */
    public static final String UTF_8 = "COMPRESSED_UNICODE";
    
    public void setExcelStyle(IExcelCellStyle style);
    public void setCellType(String cellType) throws AustinException;  
    /**
     * Each overload's parameter is named date whatever its type; the String and double forms carry
     * text and numbers.
     */
    public void setCellValue(java.util.Date date) throws AustinException;
    public void setCellValue(String date) throws AustinException;
    public void setCellValue(double date) throws AustinException;
    
    public String getExcelCellType();
    public short getCellDataFormat();
    /**
     * The getters return boxed types, so their declared types allow null where a primitive could
     * not.
     */
    public java.util.Date getDateCellValue();
    public Double getNumericCellValue();
    public String getStringCellValue();
    public Boolean getBooleanCellValue();
    public Boolean isCellDateFormatted();
    
    public Integer getCellNum();
    /**
     * UTF_16 for a string with characters beyond Latin-1, which the file stores as 16-bit
     * characters; UTF_8 (compressed unicode) otherwise.
     */
    public String getExcelCellEncoding();
}

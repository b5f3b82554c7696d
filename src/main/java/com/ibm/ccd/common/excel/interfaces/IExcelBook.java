/*
 * Declares a workbook: it creates sheets, cell styles and fonts, returns its sheets as a map or
 * one sheet by key, and saves itself to a document store.
 */
package com.ibm.ccd.common.excel.interfaces;

import java.util.HashMap;

public abstract interface IExcelBook 
{
    
    public static final String copyright = 
            "Northwind Software Confidential OCO Source Materials, 5725-E59. "+
            "Copyright Northwind Software 2000, 2020 "+
            "All Rights Reserved. "+
            "The source code for this program is not published or "+
            "otherwise divested of its trade secrets, irrespective of "+
            "what has been deposited with the U.S. Copyright Office.";
    
    /**
     * The two workbook file formats: the older binary .xls and the zipped XML .xlsx.
     */
    public enum ExcelType {XLS, XLSX}
    
    public abstract void saveToDocStore(HashMap argsTable, String docStoreId, boolean deductRegistration);
    
    public abstract IExcelsheet createExcelsheet();
    public abstract IExcelsheet createExcelsheet(String sheetName);
    
    public IExcelCellStyle createExcelCellStyle();
    public IExcelCellFont createFont();
    public HashMap getExcelSheets();
    /**
     * The key is typed Object, so a key of any type compiles.
     */
    public IExcelsheet getExcelSheet(Object sheetName);
}

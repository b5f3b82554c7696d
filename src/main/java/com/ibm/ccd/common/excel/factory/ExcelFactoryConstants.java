/*
 * Supplies the fully qualified class name of the default workbook factory implementation.
 */
package com.ibm.ccd.common.excel.factory;

/**
 * The factory that makes the workbooks.
 */
public class ExcelFactoryConstants {

	public static final String DEFAULT_FACTORY_CLASS_NAME = "com.ibm.ccd.common.excel.impl.hssf.HssfIExcelBookFactory";
}

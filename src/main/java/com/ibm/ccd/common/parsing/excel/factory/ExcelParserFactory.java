/*
 * Creates one IExcelParser when the class is first initialized, using the class name in the
 * excel_parser_class configuration value, and getParserImplInstance returns that same object to
 * every caller. The spreadsheet implementation can therefore be swapped through configuration
 * alone. A load failure stops class initialization.
 */
package com.ibm.ccd.common.parsing.excel.factory;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.parsing.excel.interfaces.IExcelParser;
import com.ibm.ccd.common.util.Configuration;

public class ExcelParserFactory {

	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
		
	/**
	 * Assigned only by the static initializer, so all callers share one parser instance.
	 */
	private static IExcelParser excelParser = null;
	
    /**
     * Get an IExcelParser object.
     * 
     * @return IExcelParser
     */
    public static IExcelParser getParserImplInstance() {
        return excelParser;
    }
	
    static {
           try
           {
               String className = null;
               className = Configuration.getValue("excel_parser_class");

               // A missing or blank value is rejected here so that Class.forName never receives
               // null or an empty name.
               if (className == null || className.trim().isEmpty()) {
                       throw new AustinException(
                                       AustinContext.getCurrentContext().getErrorMessage(
                                                       ResourceList.COMMON_ERROR_NO_VALUE_FOUND_IN_COMMON_PROP));
               }

               //Instantiate excel parser object
               Object obj = Class.forName(className).newInstance();
               // newInstance needs a public no-argument constructor; a class that does not
               // implement IExcelParser fails this cast.
               excelParser = (IExcelParser)obj;
               
           }
           catch (Exception ex)
           {
                   // Thrown from a static initializer, so the first use of the class fails with
                   // ExceptionInInitializerError and later uses fail with NoClassDefFoundError.
                   throw new AustinException(
                                   AustinContext.getCurrentContext().getMessage(
                                                   ResourceList.COMMON_ERROR_FAILED_TO_LOAD_EXCEL_IMPLEMENTATION), 
                                                           		ex );
           }
    }
    
    /**
     * Private constructor to prevent instantiation.
     */
    private ExcelParserFactory() {}

}

package com.ibm.ccd.common.excel.factory;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelBook;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.File;

/**
 * Factory class to create implementation bound IExcelBook instances.
 * 
 */
public abstract class ExcelBookFactory {

	public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/** Logger instance */
	private static Logger logger = Logger.getLogger(ExcelBookFactory.class
			.getName());

	/** Unique instance of the factory to be used */
	private static ExcelBookFactory instance = null;

	/**
	 * Static initialization method
	 * 
	 */
	static {
		// This runs once, when the class is initialised. The factory class is loaded by name from
		// the constants.
		try {
			Class cls = null;
			String className = null;
			className = ExcelFactoryConstants.DEFAULT_FACTORY_CLASS_NAME;
			cls = Class.forName(className);
			// The class must have a public no-argument constructor and must extend
			// ExcelBookFactory. If either is not the case, the exception is caught below.
			ExcelBookFactory.instance = (ExcelBookFactory) cls.newInstance();
		} catch (Exception exp) {
			final String msg = "com.ibm.ccd.common.excel.factory.ExcelBookFactory.<clinit> got Exception.";
			// On any failure the error is only logged. The instance stays null for the life of the
			// class loader, with no retry.
			ExcelBookFactory.logger.error(MessageUtils.getErrorMessage(
					ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1,
					new Object[] { msg }), exp);
		}
	}

	/**
	 * Returns the unique instance of the factory
	 * 
	 * @return the factory instance, or null if it could not be created
	 */
	public static ExcelBookFactory getInstance() {
		// Every caller gets the same shared instance. Callers must check for null, because
		// creation may have failed.
		return instance;
	}

	/**
	 * Creates an instance of Excel book.
	 * @param doc
	 *            Excel book document
	 * @return Excel book wrapper
	 * @throws AustinException
	 */
	public abstract IExcelBook createIExcelBook(IDoc doc) throws AustinException;
	
	/**
	 * Creates an instance of Excel book of the given excelType.
	 * @param doc 		Excel book document
	 * @param excelType	Excel type
	 * @return Excel book wrapper
	 * @throws AustinException
	 */
	public abstract IExcelBook createIExcelBook(IDoc doc, IExcelBook.ExcelType excelType) throws AustinException; 

	/**
	 * Creates an instance of Excel book.
	 * @param file
	 *            Excel file object
	 * @return Excel book wrapper
	 * @throws AustinException
	 */
	public abstract IExcelBook createIExcelBook(File file) throws AustinException;
	
	/**
	 * Creates an instance of Excel book of the given excelType.
	 * @param file 		Excel file object
	 * @param excelType	Excel type
	 * @return Excel book wrapper
	 * @throws AustinException
	 */
	public abstract IExcelBook createIExcelBook(File file, IExcelBook.ExcelType excelType) throws AustinException;

	/**
	 * Creates an instance of Excel book.
	 * @return an Excel book wrapper.
	 */
	public abstract IExcelBook createIExcelBook();
	
	/**
	 * Creates an instance of Excel book of the given excelType.
	 * @param excelType Excel type
	 * @return an Excel book wrapper.
	 */
	public abstract IExcelBook createIExcelBook(IExcelBook.ExcelType excelType);
}

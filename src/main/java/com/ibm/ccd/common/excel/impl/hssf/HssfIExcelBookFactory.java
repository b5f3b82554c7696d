/*
 * Builds IExcelBook instances by constructing ExcelBook objects, either empty, from an IDoc or
 * from a File. Each overload without a type passes IExcelBook.ExcelType.XLS to its typed
 * counterpart, so XLS is the default and all construction happens in the three typed overloads.
 */
package com.ibm.ccd.common.excel.impl.hssf;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.factory.ExcelBookFactory;
import com.ibm.ccd.common.excel.interfaces.IExcelBook;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.File;

/**
 * The HSSF implementation of Excel book factory useful to create the various Excel books.
 *
 */
public class HssfIExcelBookFactory extends ExcelBookFactory {
	public static final String copyright = "Examplesoft Confidential "
		+ "OCO Source Materials, 5725-E59. "
		+ "Copyright Examplesoft Ltd. 2000, 2020 All Rights Reserved. "
		+ "The source code for this program is not published or otherwise "
		+ "divested of its trade secrets, irrespective of what has been"
		+ " deposited with the U.S. Copyright Office.";
	
	/**
	 * A caller wanting a format other than XLS must use the typed overload.
	 */
	@Override
	public IExcelBook createIExcelBook() {
		return(createIExcelBook(IExcelBook.ExcelType.XLS));
	}

	@Override
	public IExcelBook createIExcelBook(IExcelBook.ExcelType type) {		
		ExcelBook book = new ExcelBook(type);
		return(book);
	}

	@Override
	public IExcelBook createIExcelBook(IDoc doc) throws AustinException {
		return(createIExcelBook(doc, IExcelBook.ExcelType.XLS));
	}

	/**
	 * Nothing here catches exceptions, so any AustinException from the ExcelBook constructor
	 * reaches the caller unchanged.
	 */
	@Override
	public IExcelBook createIExcelBook(IDoc doc, IExcelBook.ExcelType type) throws AustinException {		
		ExcelBook book = new ExcelBook(doc, type);
		return(book);
	}

	@Override
	public IExcelBook createIExcelBook(File file) throws AustinException {
		return(createIExcelBook(file, IExcelBook.ExcelType.XLS));
	}

	/**
	 * Like the IDoc variant, the file is handed to ExcelBook as is, and its failures propagate
	 * directly.
	 */
	@Override
	public IExcelBook createIExcelBook(File file, IExcelBook.ExcelType type) throws AustinException {
		ExcelBook book = new ExcelBook(file, type);
		return (book);
	}
}

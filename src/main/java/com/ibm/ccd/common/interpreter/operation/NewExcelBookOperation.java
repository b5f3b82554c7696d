/*
 * Creates an Excel workbook through ExcelBookFactory: blank, from a document, or from a file.
 * _init takes an optional source operand and an optional format operand. _invoke evaluates them,
 * defaulting the format to "XLS", and calls the static execute, which getJava also targets.
 * execute chooses the source: with no file name it uses the document in the context, or a new
 * workbook when there is none; a String is a file path; any other object is cast to IDoc.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.factory.ExcelBookFactory;
import com.ibm.ccd.common.excel.interfaces.IExcelBook;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class NewExcelBookOperation extends COperation {

	public static final String copyright =
		"Northwind Confidential OCO " +
		"Source Materials, " +
		"5725-E59. " +
		"Copyright Northwind Ltd. 2000, 2020 " +
		"All Rights Reserved. " +
		"The source code for this program is not published " +
		"or otherwise divested of its trade secrets, irrespective " +
		"of what has been deposited with the U.S. Copyright Office.";


    IOperation m_iopDoc = null;
    IOperation m_iopExcelType = null;

	/**
	 * Both operands are optional, so fewer than two arguments leave the matching field null.
	 */
	protected void _init(ArrayList al)
		throws AustinException
	{
		if (al.size() > 0)
			m_iopDoc = (IOperation) al.get(0);

		if (al.size() > 1)
			m_iopExcelType = (IOperation) al.get(1);
	}

	/**********************************************************************************
	 * OPERATION
	 *********************************************************************************/

	/**
	 * Invoke the operation.
	 */
	protected Object _invoke(HashMap hmContext)
		throws AustinException
	{
		AustinContext     ctx              = (AustinContext) getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);
        Object    oFileName        = null;
        Object    oExcelType       = null;

        oFileName = (m_iopDoc == null) ? null : m_iopDoc.invoke(hmContext);

		// Without a format operand "XLS" is used; getJava passes null instead, which getExcelType
		// also maps to XLS.
		oExcelType = (m_iopExcelType == null) ? "XLS" : m_iopExcelType.invoke(hmContext);

		return execute(hmContext,oFileName, oExcelType);
	}

	/**
	 * Only "XLS", "XLSX" and null are accepted. Matching is case sensitive, so "xlsx" throws.
	 */
	private static IExcelBook.ExcelType getExcelType(String sExcelType) {
		if (sExcelType == null || sExcelType.equals("XLS")) {
			return IExcelBook.ExcelType.XLS;
		}
		if (sExcelType.equals("XLSX")) {
			return IExcelBook.ExcelType.XLSX;
		}
		throw new AustinException ("Unsupported format");
	}

	public static Object execute(HashMap hmContext, Object objFileName, Object oExcelType) {
		IExcelBook workBook = null;
		ExcelBookFactory factory = ExcelBookFactory.getInstance();
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		try {
			// An unsupported format thrown here is caught below and replaced with the Excel error
			// message.
			IExcelBook.ExcelType excelType = getExcelType((String)oExcelType);
			if (null == objFileName) {
				IDoc doc = (IDoc) hmContext.get(ScriptContextEnum.DOC_ENUM.db);
				if (null == doc) {
					workBook = factory.createIExcelBook(excelType);
				} else {
					workBook = factory.createIExcelBook(doc, excelType);
				}
			} else {
				// A String is taken as a file path; any other non-null source must be an IDoc, or
				// the cast throws and is caught below.
				if (objFileName instanceof String) {
					String  sFileName   = (String) objFileName;
					workBook = factory.createIExcelBook(new File(sFileName), excelType);
				} else {
					IDoc doc = (IDoc) objFileName;
					workBook = factory.createIExcelBook(doc, excelType);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new AustinException(ctx.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_EXCEL_ERROR,null));
		}
		return workBook;
	}

	public String getReturnType() {
		return null;
	}

	public String getJava()
	{      String  doc          = (m_iopDoc          == null ? "null" : m_iopDoc.getJava());
		   String  excelType	 = (m_iopExcelType == null ? "null" : m_iopExcelType.getJava());

		StringBuffer sb = new StringBuffer();
		sb.append("NewExcelBookOperation.execute(hmContext , "+doc+","+excelType+")");
		return sb.toString();
	}

	/**
	 * Adds the factory and workbook types that the generated expression refers to.
	 */
	public HashSet<String> getImports()
	{
		HashSet<String> hs = super.getImports();
		hs.add("com.ibm.ccd.common.excel.factory.ExcelBookFactory");
		hs.add("com.ibm.ccd.common.excel.interfaces.IExcelBook.ExcelType");
		hs.add("com.ibm.ccd.common.excel.interfaces.IExcelBook");
		return hs;
	}

}

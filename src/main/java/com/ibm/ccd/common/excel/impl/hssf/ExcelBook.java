/*
 * Wraps an Apache POI workbook so callers can build or read Excel content and store the result in
 * the document store. New books start as a streaming SXSSFWorkbook that keeps only WINDOW_SIZE
 * rows in memory and moves older rows to compressed temp files. Books opened from a File or IDoc
 * are loaded by WorkbookFactory, which picks the format from the file itself. Sheets, cell styles
 * and fonts are all created on the one shared workbook and handed out in wrapper objects, so
 * everything they touch is written out together when saveToDocStore writes the workbook to a temp
 * file and uploads it.
 */
package com.ibm.ccd.common.excel.impl.hssf;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelBook;
import com.ibm.ccd.common.excel.interfaces.IExcelCellFont;
import com.ibm.ccd.common.excel.interfaces.IExcelCellStyle;
import com.ibm.ccd.common.excel.interfaces.IExcelsheet;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.ErrorMessage;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.docstore.interfaces.IDocStoreMgr;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;

public class ExcelBook implements IExcelBook {
	private Workbook workBook = null;
	/**
	 * Read only by saveToDocStore, to choose catalog.xlsx or catalog.xls in export mode; it does
	 * not decide how the workbook is built or read.
	 */
	private ExcelType excelType = ExcelType.XLS;
	
	// Number of rows the streaming workbook keeps in memory
	private int WINDOW_SIZE = Configuration.getIntValue("excel_records_in_memory_limit", 100);

	public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * Logger instance
	 */
	private static Logger logger = Logger.getLogger(ExcelBook.class.getName());


	public ExcelBook(ExcelType excelType)
	{
		super();
		this.excelType = excelType;
		
		// With the default window of 100, writing row 101 flushes the oldest row to a temp file,
		// after which that row can no longer be reached through the sheet.
		workBook = new SXSSFWorkbook(WINDOW_SIZE); 
		((SXSSFWorkbook) workBook).setCompressTempFiles(true);
	}
	
	
	/**
	 * excelType keeps its XLS default here.
	 */
	public ExcelBook() {
		super();
		
		workBook = new SXSSFWorkbook(WINDOW_SIZE); 
		((SXSSFWorkbook) workBook).setCompressTempFiles(true);
	}
	
	public ExcelBook(File f, ExcelType excelType) throws AustinException {
		super();
		this.excelType = excelType;
		try {
			// The format is detected from the file contents, so excelType is only recorded and
			// never checked against the file. Any failure, such as an unreadable file, becomes an
			// AustinException carrying the localized Excel error message, which is logged and
			// thrown.
			workBook = WorkbookFactory.create(f); 
		} catch (Exception exp) {
			 
			exp.printStackTrace();
			
			String msg = AustinContext.getCurrentContext()
				.getMessage(ResourceList.CONNECTIVITY_ERROR_EXCEL_ERROR, null);
			AustinException ae = new AustinException(msg);
			ExcelBook.logger.error(MessageUtils.getErrorMessage(
					ResourceList.COMMON_ERROR_GENERIC_EXCEPTION),ae);
			throw ae;
		}
	}
	public ExcelBook(File f) throws AustinException {
		this(f,ExcelType.XLS);
	}
	public ExcelBook(IDoc doc) throws AustinException {
		this(doc,ExcelType.XLS);
	}
	public ExcelBook(IDoc doc, ExcelType excelType) throws AustinException {
		this(doc.getTmpFile(),excelType);
	}

	@Override
	public void saveToDocStore(HashMap hmContext, String sRequestedDocStorePath,boolean bOverwriteFlag) {
		String charSet = (String)hmContext.get(ScriptContextEnum.CHARSET_ENUM.db);
		String exportdocStorePath = (String)hmContext.get(ScriptContextEnum.ORIGINAL_DOC_FOLDER_ENUM.db);
		
		// Export mode is marked only by the context holding an original document folder; it
		// permits a null target path and records the upload back into the context.
		boolean isExport = false;
		if(null != exportdocStorePath){
			isExport = true;
		}
		String path = null;
		String localFileName = null;
		String sStorePath = null;
		// With no requested path, export mode builds one from the folder, e.g. folder "/out/" and
		// type XLSX give "/out/catalog.xlsx"; the two are concatenated as is, so the folder must
		// end with its separator.
		if(null == sRequestedDocStorePath)
		{
			if(!isExport)
			{	
				ErrorMessage errMsg = MessageUtils
				.getErrorMessage(ResourceList.COMMON_ERROR_DOCSTORE_PATH_MISSING);
				logger.error(errMsg);
				throw new AustinException(errMsg.toString());
			}
			else
			{	
				localFileName =  excelType==ExcelType.XLSX?"catalog.xlsx":"catalog.xls";
				sStorePath = exportdocStorePath + localFileName;
			}
		}
		else
		{
			// A caller-supplied path is used unchanged; localFileName here only names the local
			// temp file.
			localFileName = "catalog.xls";
			sStorePath = sRequestedDocStorePath; 
		}		
		File tmpFile = null;
		try{ 
			// Temp file is required for DocStore upload
			tmpFile = File.createTempFile(localFileName, null,
					new File(Configuration.getValue("tmp_dir")));
			// The delete in the finally block is the normal cleanup; deleteOnExit covers a file
			// that block fails to remove.
			tmpFile.deleteOnExit();
		
			FileOutputStream fileOut = new FileOutputStream(tmpFile);
			workBook.write(fileOut);
			fileOut.close();
			IDoc document = null;
			IDocStoreMgr docMan = AustinContext.getCurrentContext()
			.getDocStoreMgr();
			// Without the overwrite flag, an existing document at the target path stops the save;
			// that AustinException is caught below and rethrown as the generic save error carrying
			// its message.
			if(!bOverwriteFlag)
			{
				document = docMan.get(sStorePath,false);
				if(null != document){
					ErrorMessage errMsg = MessageUtils
						.getErrorMessage(ResourceList.COMMON_ERROR_DOCSTORE_ALREADY_EXISTS);
					logger.error(errMsg);
					throw new AustinException(errMsg.toString());
				}
			}
			if(null == charSet){
				document = docMan.upload(tmpFile.getAbsolutePath(),sStorePath);			
			}else{
				document = docMan.upload(tmpFile.getAbsolutePath(),sStorePath, charSet);		
			}
			// In export mode each uploaded document is appended to the context's EXCEL_DOCS list,
			// created on first use, so the caller can gather every book written during one export.
			if(isExport){
				ArrayList alExcelDocs = (ArrayList)hmContext.get(ScriptContextEnum.EXCEL_DOCS_ENUM.db);
				if(alExcelDocs == null){
					alExcelDocs = new ArrayList<IDoc>();
				}
				alExcelDocs.add(document);
				hmContext.put(ScriptContextEnum.EXCEL_DOCS_ENUM.db,alExcelDocs);
			}				

		}catch(Exception exp){			
			ErrorMessage errMsg = MessageUtils
				.getErrorMessage(ResourceList.COMMON_ERROR_RUNNING_SAVETODOCSTORE_SCRIPT,new Object[]{exp.getMessage()});
			logger.error(errMsg);
			throw new AustinException(errMsg.toString());
		}finally{
			// Runs whether or not the save succeeded: removes the local temp file and, for a
			// streaming workbook, disposes its temp files on disk, so rows already flushed there
			// are gone after the first save.
			try{if((tmpFile != null) && (tmpFile.exists())){tmpFile.delete();tmpFile = null;} //delete the temp file from local file system
				//POI streaming api temp file cleanup
				if(workBook instanceof SXSSFWorkbook)
					((SXSSFWorkbook) workBook).dispose();
			}catch (Exception e) {}
		}//end finally	
	}
	@Override
	public IExcelsheet createExcelsheet() {
		Sheet sheet = workBook.createSheet();
		Excelsheet excelSheet = new Excelsheet(sheet);
		return excelSheet;
	}

	@Override
	public IExcelsheet createExcelsheet(String sheetName) {
		Sheet sheet = workBook.createSheet(sheetName);
		// createSheet appends, so the new sheet sits at the last index; e.g. the third sheet
		// created lands at index 2.
		int sheetIndex = workBook.getNumberOfSheets()-1;
			
		workBook.setSheetName(sheetIndex,sheetName);				
		Excelsheet excelSheet = new Excelsheet(sheet);
		return excelSheet;
	}
	
	@Override
	public IExcelCellStyle createExcelCellStyle() {
		 CellStyle hssfCellStyle = workBook.createCellStyle();
		 ExcelCellStyle cellStyle = new ExcelCellStyle(hssfCellStyle,workBook);
		 return cellStyle;
	}

	@Override
	public IExcelCellFont createFont() {
		Font hssfFont = workBook.createFont();
		ExcelCellFont cellFont = new ExcelCellFont(hssfFont);
		return cellFont;
	}

	@Override
	public HashMap getExcelSheets() {
		IExcelsheet sheet = null;
		// Keys are sheet names; each call builds fresh Excelsheet wrappers, and a workbook with no
		// sheets gives an empty map.
		HashMap sheetNamesToSheets = new HashMap();
		
		int noOfSheets = workBook.getNumberOfSheets();
		if(noOfSheets != 0)
		{
			for(int i=0;i<noOfSheets;i++)
			{
				Sheet hssfSheet = workBook.getSheetAt(i);
				String sSheetName = workBook.getSheetName(i);
				sheet = new Excelsheet(hssfSheet);
				sheetNamesToSheets.put(sSheetName,sheet);
			}
		}
		
		return sheetNamesToSheets;
	}

	/** Returns the sheet either by index or name
	 */
	@Override
	public IExcelsheet getExcelSheet(Object sheetId) {
		Sheet hssfSheet = null;
		IExcelsheet sheet = null;
		// An Integer selects by zero-based position and a String by name; any other type, or a
		// name no sheet has, yields null.
		if (sheetId instanceof java.lang.Integer) {
			Integer sheetNumber = (Integer)sheetId;
			hssfSheet = workBook.getSheetAt(sheetNumber.intValue());
		} else if (sheetId instanceof java.lang.String) {
			String sheetName = (String)sheetId;
			hssfSheet = workBook.getSheet(sheetName);
		}	
		if(hssfSheet != null)
			sheet = new Excelsheet(hssfSheet);
		return sheet;
	}
}

/*
 * Runs a search report as a background job. execute reads a document of entry IDs from the
 * document store and deletes it. It then builds a read-only entry set over the named catalog and
 * runs a report script, passing a context map with the catalog, view name, document name, entry
 * set and progress tracker. getProgress and getReturnValue poll the same Progress object, so they
 * give real values only after execute has started; before that, progress reads 0. The document
 * name that the script leaves in the context becomes the link target in the final status text.
 */
package com.ibm.ccd.search.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.common.util.Progress;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.ItemSet;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.docstore.interfaces.IDocStoreMgr;
import com.ibm.ccd.element.interfaces.IEntrySet;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchReportJob implements IExecutable{	

	public static final String copyright = "Northwind Confidential OCO Source Materials, 5725-E59. Copyright Northwind Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	
	public static final String PARAM_REPORT_SCRIPT_PATH = "report_script_path";
	public static final String PARAM_ENTRY_IDS_FILENAME = "entryIds_filename";
	public static final String PARAM_CURRENT_CONTAINER = "current_container";
	public static final String PARAM_VIEWNAME = "view_name";
	public static final String PARAM_DOC_NAME = "doc_name";
	
	private static final int PROGRESS_SETUP = 25;
	private static final int PROGRESS_SAVING_RESULT = 50;
	private static final int PROGRESS_DONE = 100;
	private static final String newline = System.getProperty("line.separator");

	/**
	 * Created fresh by each execute call and handed to the script, which may advance it; it stays
	 * null until the first execute, and getProgress maps that to 0.
	 */
	private IProgress m_progress;
	/**
	 * Set from the parameters, then replaced by whatever name the script leaves in the context;
	 * getReturnValue reads it to build the report link.
	 */
	private String docName;
	
	private static Logger logger = Logger.getLogger(SearchReportJob.class.getName());

	public SearchReportJob() {
	}

	@Override
	public String[] getAddedParams() {
		return new String[0];
	}

	@Override
	public String[] getRequiredParams() {
		// execute casts the value of each of these five names to String.
		return new String[]{PARAM_REPORT_SCRIPT_PATH,
			            	PARAM_ENTRY_IDS_FILENAME,
							PARAM_CURRENT_CONTAINER,
							PARAM_VIEWNAME,
							PARAM_DOC_NAME };
	}

	@Override
	public String getDescription() {
		AustinContext ctx = AustinContext.getCurrentContext();
		return ctx.getMessage(ResourceList.CONTENT_INFO_RUN_SEARCH_AS_BACKGROUND_JOB);
	}

	@Override
	public boolean execute(HashMap parameters) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		m_progress = new Progress();
		try {
			m_progress.setPercentCompleted(0);
			String reportScriptPath = (String) parameters.get(PARAM_REPORT_SCRIPT_PATH);
			String catalogName = (String) parameters.get(PARAM_CURRENT_CONTAINER);
			String viewName = (String) parameters.get(PARAM_VIEWNAME);
			docName = (String) parameters.get(PARAM_DOC_NAME);
			String entryIdsFileName = (String) parameters.get(PARAM_ENTRY_IDS_FILENAME);
			IDocStoreMgr docMan  = ctx.getDocStoreMgr();
			// The ID document is deleted right after its content is read, so each stored list is
			// consumed by a single run.
			IDoc document = docMan.get(entryIdsFileName, true);
			String entryIds = document.getContent();
			docMan.delete(entryIdsFileName);
			// The content is split on the | delimiter, one entry ID per piece.
			ArrayList ids = DelimitedStringTools.delimStringToStringArrayList(entryIds, "|");
			ICatalog catalog = ctx.getCatalogMgr().getCatalogByName(catalogName);
			boolean readOnly = true;
			// The set covers only the listed IDs within the named catalog and is opened read-only.
			IEntrySet entrySet = new ItemSet(catalog, ids, readOnly);
			// Setup counts as 25 percent; the script gets m_progress through the context and may
			// move it from here up to 100.
			m_progress.setPercentCompleted(PROGRESS_SETUP);
			HashMap hmContext = new HashMap();
			hmContext.put(ScriptContextEnum.CURRENT_CONTAINER_ENUM.db, catalog);
			hmContext.put(ScriptContextEnum.CTG_VIEW_NAME_ENUM.db, viewName);
			hmContext.put(ScriptContextEnum.DOC_NAME_ENUM.db, docName);
			hmContext.put(ScriptContextEnum.CURRENT_ENTRY_SET_ENUM.db, entrySet);	
			hmContext.put(ScriptContextEnum.PROGRESS_ENUM.db, m_progress);
			Script sc = ScriptUtils.getScript(reportScriptPath);
			// The argument class is loaded by name at run time, so a missing class raises an
			// exception that the generic catch below turns into a false result.
			Class<?> cls = Class.forName("com.ibm.ccd.api.extensionpoints.RichSearchReportFunctionArgumentsImpl"); //$NON-NLS-1$
			sc.setExitPoint(hmContext , cls.getConstructor().newInstance());
			sc.run(sc.getScriptPath(),hmContext);
			// Read back after the run because the script may store a different document name in
			// the context.
			docName = hmContext.get(ScriptContextEnum.DOC_NAME_ENUM.db).toString();
			m_progress.setPercentCompleted(PROGRESS_DONE);
			return true;
		} catch (AustinException e) {
			// Errors from the script or the platform are logged with a localized message and
			// reported as a false result rather than rethrown.
			logger.error(MessageUtils.getErrorMessage(ResourceList.SEARCH_ERROR_SEARCH_REPORT_GENERATION_FAILED, 
														new Object[] {e.getMessage()}));
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public String getReturnValue() {

		AustinContext ctx = AustinContext.getCurrentContext();
		StringBuffer m_sReport  = new StringBuffer(500);
        int iProgress = getProgress();
		// Progress maps to text as follows: 0 to 25 gives the preparing message, 26 to 49 gives
		// the processing message, and exactly 100 gives the completion text with a link. For 50 to
		// 99 no branch matches, so an empty string is returned.
		if (iProgress <= PROGRESS_SETUP)
		{			
			m_sReport.append(ctx.getMessage(ResourceList.CONTENT_INFO_PREPARING_SEARCH_DATA));
		}
		else if (iProgress < PROGRESS_SAVING_RESULT)
		{
			m_sReport.append(ctx.getMessage(ResourceList.CONTENT_INFO_PROCESSING_IN_PROGRESS));
		}
		else if (iProgress == PROGRESS_DONE)
		{
			
			m_sReport.append(ctx.getMessage(ResourceList.SEARCH_INFO_SEARCH_REPORT_GENERATION_COMPLETED)+"<br>"+newline);
				
			// The document name is escaped before it goes into the href query parameter.
			String escapedDocName = StringUtils.escapeForLinkAnchor2(docName);
			m_sReport.append("<a href=\"/ccd_docstore/adm_view_document_content.jsp?docstore_selected_path="
								+ escapedDocName  
								+ "\">");
			m_sReport.append(ctx.getMessage(ResourceList.CONTENT_INFO_OPEN_OR_SAVE_REPORT)).append("</a>"+newline);
		}
    	
		return m_sReport.toString();
	}

	@Override
	public int getProgress() {
		return m_progress == null ? 0 : m_progress.getPercentCompleted();
	}

	@Override
	public boolean _kill() {
		// Returns false and leaves the running script untouched.
		return false;
	}
}

/*
 * Creates, fills and saves the three per-script log files: errors, warnings and error lines.
 * addErrAndWrn registers them through ScriptFileTools under the ERR_ENUM, WRN_ENUM and
 * ERR_LINES_ENUM context keys with fixed document store names, then timestamps the first two. The
 * write methods append CSV rows or raw lines to the writer passed in and bump the matching
 * ScriptStats counter. saveErrAndWrn later uploads each file that is present by looking it up
 * under its document store name.
 */
package com.ibm.ccd.common.interpreter.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TmpFileWriter;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The ScriptLog class is used to centrally update the following
 * script output TmpFileWriters via the write*() methods:
 * 
 * <UL>
 * <LI>ERR_ENUM (e.g., errors.csv)</LI>
 * <LI>WRN_ENUM (e.g., warnings.csv)</LI>
 * <LI>ERR_LINES_ENUM (e.g., error_lines.csv)</LI>
 * </UL>
 * 
 * @see com.ibm.ccd.common.interpreter
 */
public class ScriptLog {

	public static final String copyright =
		"Acme Confidential OCO Source Materials, 5725-E59. "
			+ "Copyright Acme Ltd. 2000, 2020 All Rights Reserved. "
			+ "The source code for this program is not published or otherwise "
			+ "divested of its trade secrets, irrespective of what has been "
			+ "deposited with the U.S. Copyright Office.";

	/**
	 * These names are stored as the document store names at registration and matched again by
	 * saveErrAndWrn, so both sides must use the same constant.
	 */
	public static final String m_sERRORS_FILENAME = "errors.csv";
	public static final String m_sERROR_LINES_FILENAME = "error_lines.csv";
	public static final String m_sWARNINGS_FILENAME = "warnings.csv";
	public static final String m_sCATALOG_FILENAME = "catalog.out";
	public static final String m_sCATALOG_EXCEL_FILENAME = "catalog.xls";
	public static final String m_sCATALOG_EXCEL_XLSX_FILENAME = "catalog.xlsx";	
	public static final String m_sPOS_FILENAME = "pos.out";
	public static final String m_sREPORT_FILENAME = "report.out";

	// Common Logger
	private static Logger logger = Logger.getLogger(ScriptLog.class.getName());
	
    /**
     * Creates the errors, warnings and error lines script files in the
     * context and writes the errors and warnings headers.
     * 
     * @param hmContext the script interpreter context
     * @throws AustinException if a file cannot be created or written
     */
    public static void addErrAndWrn(HashMap hmContext) throws AustinException {

    	// the files are always created with UTF-8
		String oldCharset =
			(String) hmContext.get(ScriptContextEnum.CHARSET_ENUM.db);
		// newScriptFile reads the charset from the context, so the context is switched to UTF-8
		// for these three files; the finally block puts the old value back even when it was null.
		hmContext.put(ScriptContextEnum.CHARSET_ENUM.db, "UTF-8");
		try {

			// initialize error files
			Writer err = ScriptFileTools.newScriptFile(
				hmContext, ScriptContextEnum.ERR_ENUM.db,
				m_sERRORS_FILENAME, "text/plain");
			Writer wrn = ScriptFileTools.newScriptFile(
				hmContext, ScriptContextEnum.WRN_ENUM.db,
					m_sWARNINGS_FILENAME, "text/plain");
			
			// The error-lines file gets no header line.
			ScriptFileTools.newScriptFile(
				hmContext, ScriptContextEnum.ERR_LINES_ENUM.db,
				m_sERROR_LINES_FILENAME, "text/plain");

			writeErrorsAndWarningsHeaders(err, wrn);

		} catch (Exception e) {
			// Any failure, including an AustinException from newScriptFile, is wrapped again.
			throw new AustinException(e);
		} finally {
			// restore charset in context
			hmContext.put(ScriptContextEnum.CHARSET_ENUM.db, oldCharset);
		}
    }
	
	/**
	 * Saves the error and warning files stored in the current context
	 * to the docstore in the specified path.
	 * 
	 * @param hmContext the script interpreter context
	 * @param sPath the Docstore path where the files should be saved
	 * @return an ArrayList of IDoc references to the error and warning files
	 * @throws AustinException	
	 */
	public static ArrayList saveErrAndWrn(HashMap hmContext, String sPath)
	throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();

		int default_obg_id = 
			ctx.getSecurityContext().getDefaultObjectGroupId();				

	   	// Uses the default object group of the current security context.
	   	return saveErrAndWrn(hmContext, sPath, default_obg_id);
	}

	/**
	 * Saves the error and warning files stored in the current context
	 * to the docstore in the specified path.
	 * 
	 * @param hmContext the script interpreter context
	 * @param sPath the Docstore path where the files should be saved
	 * @param object_group_id		
	 * @return an ArrayList of IDoc references to the error and warning files
	 * @throws AustinException	
	 */
	public static ArrayList saveErrAndWrn(HashMap hmContext, String sPath, int object_group_id)
	throws AustinException {
		
		try {
			// These context entries only decide which files to save; the save itself finds each
			// writer by its document store name in OUTS_ENUM, not through these references.
			TmpFileWriter err =
				(TmpFileWriter) hmContext.get(ScriptContextEnum.ERR_ENUM.db);
			TmpFileWriter wrn =
				(TmpFileWriter) hmContext.get(ScriptContextEnum.WRN_ENUM.db);
			TmpFileWriter errLines =
				(TmpFileWriter) hmContext.get(ScriptContextEnum.ERR_LINES_ENUM.db);

			ArrayList alDocs = new ArrayList();
			// Saves in the order errors, warnings, error lines. If one save fails, the earlier
			// ones are already uploaded and the exception propagates wrapped.
			if (err != null) {
				alDocs.add(
					ScriptFileTools.saveFileToDocStore(
						hmContext,
						sPath,
						m_sERRORS_FILENAME,
						object_group_id));
			}
			if (wrn != null) {
				alDocs.add(
					ScriptFileTools.saveFileToDocStore(
						hmContext,
						sPath,
						m_sWARNINGS_FILENAME,
						object_group_id));
			}
			if (errLines != null) {
				alDocs.add(
					ScriptFileTools.saveFileToDocStore(
						hmContext,
						sPath,
						m_sERROR_LINES_FILENAME,
						object_group_id));
			}
			return alDocs;
		} catch (Exception e) {
			throw new AustinException(e);
		}
	}

	/**
	 * Writes the error and warning file headers to the specified files in
	 * the context.
	 *
	 * @param err the err TmpFileWriter context object
	 * @param wrn the wrn TmpFileWriter context object
	 * @throws AustinException
	 */
	protected static void writeErrorsAndWarningsHeaders(Writer err, Writer wrn)
		throws AustinException {
		try {
			// Both files start with the same current date-and-time line, taken from the current
			// thread's date context.
			String sGeneratedOnStamp =
				ThreadResource
					.getResourceForCurrentThread()
					.getDateContext()
					.getCurrentDateTimeWithSeconds()
					+ "\n";
			err.write(sGeneratedOnStamp);
			wrn.write(sGeneratedOnStamp);
		} catch (Exception e) {
			throw new AustinException(e);
		}
	}

	/**
	 * Writes a message to the specified errors TmpFileWriter.
	 *
	 *
	 * @param stats
	 * @param err the err TmpFileWriter context object
	 * @param sId the ID of the item generating the error
	 * @param sMsg the message to write to the errors file
	 * @throws AustinException
	 */
	public static void writeError(ScriptStats stats, Writer err, String sId, String sMsg)
		throws AustinException {
		try {

			// The error count is bumped before writing, so it grows even when the write fails.
			if (null != stats) {
				stats.incrErrorCnt();
			}

			Writer wri = err;

			// A missing writer is not fatal: a warning and a stack trace are logged, and the row
			// goes to Const.SYSTEM_ERR_PW instead.
			if (null == wri) {
				logger.warn(MessageUtils.getWarnMessage(
					ResourceList.COMMON_WARN_SCRIPT_CONTEXT_ENUM_NOT_INITIALIZED,
					new Object[]{ScriptContextEnum.ERR_ENUM.db}));
				Thread.dumpStack();

				wri = Const.SYSTEM_ERR_PW;
			}

			// Each row is the CSV-escaped id, a comma, the escaped message and a newline, so id
			// "42" with message "bad price" yields one two-field row.
			wri.write(StringUtils.escapeForCSV(sId));
			wri.write(",");
			wri.write(StringUtils.escapeForCSV(sMsg));
			wri.write("\n");

		} catch (Exception e) {
			throw new AustinException(e);
		}
	}


	/**
	 * Writes a message to the specified warnings TmpFileWriter.
	 *
	 *
	 * @param stats
	 * @param wrn the wrn TmpFileWriter context object
	 * @param sId the ID of the item generating the warning
	 * @param sMsg the message to write to the warnings file
	 * @throws AustinException
	 */
	public static void writeWarning(ScriptStats stats, Writer wrn, String sId, String sMsg)
		throws AustinException {
		try {
			
			if (null != stats) {
				// The warning count is bumped before writing, just as writeError does for errors.
				stats.incrWarningCnt();
			}

			Writer wri = wrn;

			// Falls back to Const.SYSTEM_ERR_PW with a logged warning and stack trace when no
			// warnings writer exists.
			if (null == wri) {
				logger.warn(MessageUtils.getWarnMessage(
					ResourceList.COMMON_WARN_SCRIPT_CONTEXT_ENUM_NOT_INITIALIZED,
					new Object[]{ScriptContextEnum.WRN_ENUM.db}));

				Thread.dumpStack();

				wri = Const.SYSTEM_ERR_PW;
			}

			wri.write(StringUtils.escapeForCSV(sId));
			wri.write(",");
			wri.write(StringUtils.escapeForCSV(sMsg));
			wri.write("\n");

		} catch (Exception e) {
			throw new AustinException(e);
		}
	}


	/**
	 * Writes an original line that caused an error to the specified
	 *	error_lines TmpFileWriter.
	 *
	 *
	 * @param stats
	 * @param errLines the errLines TmpFileWriter context object
	 *
	 * @param sOriginalLine the original line written to the errLines
	 * 		TmpFileWriter
	 * @throws AustinException
	 */
	public static void writeErrorLine(
		ScriptStats stats, Writer errLines, String sOriginalLine)
		throws AustinException {
		try {
			// A null line is skipped without counting. Unlike writeError there is no fallback
			// writer, so a null errLines ends in an AustinException.
			if (null != sOriginalLine) {

				if (null != stats) {
					stats.incrErrorLineCnt();
				}

				// The line is written as given, without CSV escaping, followed by a newline.
				errLines.write(sOriginalLine + "\n");
			}
		} catch (Exception e) {
			throw new AustinException(e);
		}
	}
}

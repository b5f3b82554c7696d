/*
 * Creates writers for script output, records them in the interpreter context map, and later moves
 * their contents into the document store. newScriptFile registers each writer twice: under its
 * script name in the context, and as a key of the OUTS_ENUM map, whose value is an attribute map
 * holding the document store name and an optional content type. The save methods find writers
 * through that OUTS_ENUM map, either by stored name or all at once. For each one they create a
 * document, set its attributes and upload the temporary file, then drop the writer from both
 * places. closeScriptFiles only closes the standard error, warning, error-line and output writers
 * and never saves them.
 */
package com.ibm.ccd.common.interpreter.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TmpFileWriter;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.File;
import java.io.PrintWriter;
import java.io.Writer;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The ScriptFileTools class does the following:
 * <OL>
 * <LI>Creates empty TmpFileWriter objects for and within the parsing engine
 * environment that are used to hold output from running scripts</LI>
 * <LI>Uploads the output to the common Docstore</LI>
 * </OL>
 * 
 * @see com.ibm.ccd.common.interpreter
 */
public class ScriptFileTools {

	public static final String copyright =
		"Acme Confidential OCO Source Materials, 5725-E59. "
			+ "Copyright Acme Ltd. 2000, 2020 All Rights Reserved. "
			+ "The source code for this program is not published or otherwise "
			+ "divested of its trade secrets, irrespective of what has been "
			+ "deposited with the U.S. Copyright Office.";

	/**
	 * Key inside each writer's attribute map under which the document store file name is kept; the
	 * save methods match on this value and build paths from it.
	 */
	public static final String FILENAME = "$name";

	/**
	 * Creates a new script file with the specified path.
	 *
	 * @param hmContext	the script interpreter context
	 * @param scriptFileName
	 * @return 
	 * @throws AustinException
	 */
    public static Writer newScriptFile(HashMap hmContext, String scriptFileName)
	throws AustinException {
        // The script name doubles as the document store name, so "report.out" is both the context
        // key and the saved file name.
        return newScriptFile(hmContext, scriptFileName, scriptFileName);
    }

	/**
	 * Creates a new script file with the specified script path and using the specified docstore path.
	 *
	 * @param hmContext	the script interpreter context
	 * @param scriptFileName
	 * @param docStoreFileName
	 * @return 
	 * @throws AustinException
	 */
    public static Writer newScriptFile(
    	HashMap hmContext, String scriptFileName, String docStoreFileName)
    throws AustinException {
		// defaults to the current context's CHARSET_VALUE if one is not
		//	  already set
    	String charset = StringUtils.checkString(
    			(String)hmContext.get(ScriptContextEnum.CHARSET_ENUM.db),
				Const.CHARSET_VALUE);
		// Passes null for the content type, so the attribute map built later gets no CONTENT_TYPE
		// entry.
		return newScriptFile(
				hmContext, scriptFileName, docStoreFileName, null, charset);
    }

	/**
	 * Creates a new script file with the specified script path, using the specified docstore path and
     * setting the content type of the document to content type.
	 *
	 * @param hmContext	the script interpreter context
	 * @param scriptFileName
	 * @param docStoreFileName
	 * @param sContentType
	 * @return 
	 * @throws AustinException
	 */
    public static Writer newScriptFile(
    	HashMap hmContext, String scriptFileName, String docStoreFileName, String sContentType)
    throws AustinException {
		// defaults to the current context's CHARSET_VALUE if one is not
		//	  already set
    	String charset = StringUtils.checkString(
    			(String)hmContext.get(ScriptContextEnum.CHARSET_ENUM.db),
				Const.CHARSET_VALUE);
		// Uses the same charset lookup as the overload above, but forwards the content type so it
		// is stored as an attribute.
		return newScriptFile(
				hmContext, scriptFileName, docStoreFileName, sContentType,
				charset);
    }

	/**
	 * Creates a new script file with the specified script path, using the specified docstore path and
     * setting the content type of the document to content type and specifying the character set.
	 *
	 * @param hmContext	the script interpreter context
	 * @param scriptFileName
	 * @param docStoreFileName
	 * @param sContentType
	 * @param sCharset
	 * @return a TmpFileWriter object
	 * @throws AustinException
	 */
	public static Writer newScriptFile(
		HashMap hmContext,
		String scriptFileName,
		String docStoreFileName,
		String sContentType,
		String sCharset)
		throws AustinException {
		AustinWriter out = null;

		try {
			// "file://" names are written directly to the local file system
			if (scriptFileName != null && scriptFileName.startsWith("file://")) {
				scriptFileName = scriptFileName.substring(7);

				File file = new File(scriptFileName);

				// A bare name such as "a.csv" has no parent, so no directories are created for it.
				if (null != file.getParentFile()) {
					file.getParentFile().mkdirs();
				}

				out = new AustinWriter(scriptFileName, sCharset);
				docStoreFileName = scriptFileName;
			} else {
				// Any other name, including null, gets a temporary file writer in the requested
				// charset; its contents reach the document store only through a save method.
				out = new TmpFileWriter(sCharset);
			}

		} catch (Exception e) {
			e.printStackTrace();
			// On a creation failure nothing is registered in the context; the failure is printed
			// and rethrown wrapped.
			throw new AustinException(e);
		}

		// With no script name, the writer's own name becomes the context key. docStoreFileName
		// stays as passed, and through the one-argument overload it is null as well.
		if (scriptFileName == null) {
			scriptFileName = out.getName();
		}
		// OUTS_ENUM maps each writer object to its attribute map and is created lazily when the
		// first file is registered.
		HashMap hmOuts = (HashMap) hmContext.get(ScriptContextEnum.OUTS_ENUM.db);
		if (hmOuts == null)
			hmContext.put(ScriptContextEnum.OUTS_ENUM.db, hmOuts = new HashMap());
		// Attributes are keyed by the writer instance, so two writers with the same name still get
		// separate entries.
		HashMap hmAttrs = (HashMap) hmOuts.get(out);
		if (hmAttrs == null)
			hmOuts.put(out, hmAttrs = new HashMap());
		
		hmAttrs.put(FILENAME, docStoreFileName);

        if(sContentType!=null)
            hmAttrs.put(DocAttrsEnum.CONTENT_TYPE_ENUM.db, sContentType);

		// A writer already stored under the same key is replaced here, but its OUTS_ENUM entry
		// remains and is still picked up by saveFilesToDocStore.
		hmContext.put(scriptFileName, out);

		return out;
	}
	
	/**
	 * Deletes a file without saving it to docstore.
	 *
	 *
	 * @param hmContext
	 * @param outFile
	 * @throws AustinException if the delete fails
	 */	
	public static void deleteScriptFile(HashMap hmContext, TmpFileWriter outFile)
	throws AustinException {
		try {
			HashMap hmOuts = (HashMap)hmContext.get(ScriptContextEnum.OUTS_ENUM.db);
			if (hmOuts == null)
				hmContext.put(ScriptContextEnum.OUTS_ENUM.db, hmOuts = new HashMap());
			HashMap hmAttrs = (HashMap)hmOuts.get(outFile);
			// The stored document store name is also the context key that gets removed; for a
			// writer that was never registered it is null.
			String scriptFileName = null != hmAttrs ? (String)hmAttrs.get(FILENAME) : null;

			// The writer is flushed and closed before its file is deleted.
			outFile.flush();
			outFile.close();
			outFile.delete();
			
			// Both registrations are dropped, so later bulk saves no longer see this writer.
			hmOuts.remove( outFile);
			hmContext.remove(scriptFileName);
		}
		catch(Exception e) {
			// Any failure, including one from flush or close, is reported with the localized
			// unable-to-delete message and keeps the original cause.
			throw new AustinException(
						AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_UNABLE_TO_DELETE_SCRIPT_FILE),
						e);
		}
	}


	/**
	 * Saves a file to the Docstore with the specified path.
	 * 
	 * @param hmContext	the script interpreter context
	 * @param sDocStorePath
	 * @param scriptFileName
	 * @return the IDoc object referencing the Docstore Object in the
	 * 		specified path
	 */
    public static IDoc saveFileToDocStore(
        HashMap hmContext, String sDocStorePath, String scriptFileName)
    throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();

		// The new document goes into the security context's default object group.
		int default_obg_id = 
			ctx.getSecurityContext().getDefaultObjectGroupId();				
    	
        // A null docStoreFileName makes the lookup name and the saved name both equal
        // scriptFileName.
        return saveFileToDocStore(hmContext, sDocStorePath, scriptFileName,
	        null, default_obg_id);
    }

	/**
	 * Saves a file to the Docstore with the specified path.
	 * Uses the specified Object Group id
	 * 
	 * @param hmContext	the script interpreter context
	 * @param sDocStorePath
	 * @param scriptFileName
	 * @object_group_id
	 * @return the IDoc object referencing the Docstore Object in the
	 * 		specified path
	 */
    public static IDoc saveFileToDocStore(
        HashMap hmContext, String sDocStorePath, String scriptFileName, int object_group_id)
    throws AustinException {
	        return saveFileToDocStore(hmContext, sDocStorePath, scriptFileName,
		        null, object_group_id);
    }
	
	/**
	 * Saves the specified file to the Docstore with the specified files
	 * Docstore path.
	 * @param hmContext	the script interpreter context
	 * @param sDocStorePath
	 * @param scriptFileName
	 * @return the IDoc object referencing the Docstore Object in the
	 * 		specified path
	 */
    protected static IDoc saveFileToDocStore(
        HashMap hmContext, String sDocStorePath, String scriptFileName,
    		String docStoreFileName)
    throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();

		int default_obg_id = 
			ctx.getSecurityContext().getDefaultObjectGroupId();				
    	
    	// docStoreFileName only changes the saved name; the writer is still found by
    	// scriptFileName.
    	return saveFileToDocStore(hmContext, sDocStorePath, scriptFileName,
			docStoreFileName, default_obg_id);
    }
	
	/**
	 * Saves the specified file to the Docstore with the specified files
	 * Docstore path.
	 * @param hmContext	the script interpreter context
	 * @param sDocStorePath
	 * @param scriptFileName
	 * @return the IDoc object referencing the Docstore Object in the
	 * 		specified path
	 */
    protected static IDoc saveFileToDocStore(
        HashMap hmContext, String sDocStorePath, String scriptFileName,
    		String docStoreFileName, int object_group_id)
    throws AustinException {

    	IDoc doc = null;
		TmpFileWriter outFile;
		HashMap hmAttrs;
        // save script output back to document store
		AustinContext ctx = AustinContext.getCurrentContext();
		// For example, scriptFileName "errors.csv" with sDocStorePath "/logs/" and no
		// docStoreFileName saves to "/logs/errors.csv". The path is joined by plain concatenation,
		// so no separator is added.
		if (docStoreFileName == null) {
			docStoreFileName = scriptFileName;
		}
		
		HashMap hmOuts = (HashMap) hmContext.get(ScriptContextEnum.OUTS_ENUM.db);
		if (hmOuts == null)
			hmContext.put(ScriptContextEnum.OUTS_ENUM.db, hmOuts = new HashMap());
		// Iterates over a copy of the keys, since the nested save removes the matched writer from
		// hmOuts.
		Object[] outFiles = hmOuts.keySet().toArray();

		for (int i = 0; i < outFiles.length; i++) {
			if (outFiles[i] instanceof TmpFileWriter) {
				outFile = (TmpFileWriter) outFiles[i];
				hmAttrs = (HashMap) hmOuts.get(outFile);
				if (hmAttrs == null)
					hmAttrs = new HashMap();
				String old_scriptFileName =
					(String)hmAttrs.get(ScriptFileTools.FILENAME);
					
				// Matches against the stored document store name, not the context key. When names
				// repeat, the first match in hash order wins. A null scriptFileName throws here.
				if ( scriptFileName.equals(old_scriptFileName)) {
					doc = ScriptFileTools.saveFileToDocStore(
						hmContext, sDocStorePath+docStoreFileName, outFile, scriptFileName,
							hmAttrs, object_group_id);
					return doc;
				}
			}
		}
		
		// No registered temporary writer carried that name; the error message cites only the
		// directory path.
		throw new AustinException(
			ctx.getErrorMessage(ResourceList.DOCSTORE_ERROR_PATH_NOT_FOUND,
				new Object[]{sDocStorePath}));
    }
    

	/**
	 * Saves the specified file to the Docstore in the specified path.
	 * @param hmContext
	 * @param sFullPath
	 * @param outFile
	 * @param scriptFileName
	 * @param hmAttrs
	 * @return the IDoc object referencing the Docstore Object in the
	 * 		specified path
	 */
    public static IDoc saveFileToDocStore(
        HashMap hmContext, String sFullPath, TmpFileWriter outFile,
        String scriptFileName, HashMap hmAttrs)
    throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();

		int default_obg_id = 
			ctx.getSecurityContext().getDefaultObjectGroupId();				
    	
        // Uses the default object group of the current security context.
        return saveFileToDocStore(hmContext, sFullPath, outFile, scriptFileName,
	        hmAttrs, default_obg_id);
    }

	/**
	 * Saves the specified file to the Docstore in the specified path and
	 * cleans up the file afterwards.
	 * @param hmContext
	 * @param sFullPath
	 * @param outFile
	 * @param scriptFileName
	 * @param hmAttrs
	 * @object_group_id
	 * @return the IDoc object referencing the Docstore Object in the
	 * 		specified path
	 */
    public static synchronized IDoc saveFileToDocStore(
        HashMap hmContext, String sFullPath, TmpFileWriter outFile,
        String scriptFileName, HashMap hmAttrs, int object_group_id)
    throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		
		IDoc doc = null;
		try {
			// The static synchronized lock makes creation and upload run one at a time for all
			// callers in the JVM. Flushing and closing first completes the temporary file before
			// upload, and the writer's encoding is recorded as the CHARSET attribute.
			outFile.flush();
			outFile.close();
			hmAttrs.put(DocAttrsEnum.CHARSET_ENUM.db, outFile.getEncoding());
			
			boolean done = false;
			// Creating the document and setting its attributes are retried together, which creates
			// the document again. A retry happens when setAttributes fails with an SQLException
			// cause whose state is one of the two the code treats as a concurrency conflict. Any
			// other failure is rethrown, and the loop repeats until it succeeds.
			while (!done) {
				doc = ctx.getDocStoreMgr().create(sFullPath, false, object_group_id);
				try {
					doc.setAttributes(hmAttrs);
					done = true;
				} catch (AustinException ae) {
					Throwable cause = ae.getCause();
					if (cause != null && cause instanceof SQLException) {
				
						if ( ((SQLException)cause).getSQLState().equals("23505")
							|| ((SQLException)cause).getSQLState().equals("40001") ) {
							// because of concurrency conflict, redo docstore operation
							continue;	
						} else {
							throw ae;				
						}					
					} else {
						throw ae;
					}			
				}			
			}
			done=false;
			// Upload failures are inspected two levels deep: the cause must be an AustinException
			// whose own cause is an SQLException with one of the same two states.
			while (!done) {
				try {
					ctx.getDocStoreMgr().upload(outFile.getPath(), sFullPath);
					done = true;				
				} catch (AustinException ae) {
					Throwable cause = ae.getCause();
					if (cause != null && cause instanceof AustinException) {
						Throwable secondCause = cause.getCause();

						if ( secondCause != null
							&& secondCause instanceof SQLException
							&&	( ((SQLException)secondCause).getSQLState().equals("23505")
								  ||((SQLException)secondCause).getSQLState().equals("40001") ) ) {
							// because of concurrency conflict, redo docstore operation
							continue;	
						} else {
							throw ae;				
						}
					} else {
						throw ae;
					}
				}			
			}

			// Cleanup runs only after a successful upload; on failure the writer stays registered
			// and its closed file is not deleted.
			outFile.delete();
			HashMap hmOuts = (HashMap) hmContext.get(ScriptContextEnum.OUTS_ENUM.db);
			if (hmOuts == null)
				hmContext.put(ScriptContextEnum.OUTS_ENUM.db, hmOuts = new HashMap());

			hmOuts.remove( outFile);

			// Removes the context entry named by the scriptFileName passed in, which for
			// name-based saves is the document store name.
			hmContext.remove(scriptFileName);
			return doc;
		} catch (Exception e) {
			// Every failure, including AustinExceptions from the loops, is wrapped again in a new
			// AustinException.
			throw new AustinException(e);
		} 
	}

	/**
	 * Saves any files written during the current script to the document store.
	 * @param hmContext
	 * @param sDocStorePath
	 * @return an array of IDoc references to the new docs
	 */
    public static IDoc[] saveFilesToDocStore(HashMap hmContext, String sDocStorePath)
	throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();

		int default_obg_id = 
			ctx.getSecurityContext().getDefaultObjectGroupId();				

   		return saveFilesToDocStore(hmContext, sDocStorePath, default_obg_id);
    	
    }

	/**
	 * Saves any files written during the current script to the document store.
	 * @param hmContext
	 * @param sDocStorePath
	 * @param object_group_id
	 * @return an array of IDoc references to the new docs
	 */
    public static IDoc[] saveFilesToDocStore(HashMap hmContext, String sDocStorePath, int object_group_id)
	throws AustinException {
		String scriptFileName;
		TmpFileWriter outFile;
		HashMap hmAttrs;
        // save script output back to document store
		ArrayList alOutDocs=new ArrayList();
		IDoc iDoc;
		
		// With no OUTS_ENUM map nothing is saved and an empty array is returned.
		if (hmContext.get(ScriptContextEnum.OUTS_ENUM.db) != null) {
			HashMap hmOuts = (HashMap) hmContext.get(ScriptContextEnum.OUTS_ENUM.db);
			if (hmOuts == null)
				hmContext.put(ScriptContextEnum.OUTS_ENUM.db, hmOuts = new HashMap());
			// Takes a key snapshot because each save removes its writer from hmOuts during the
			// loop.
			Object[] outFiles = hmOuts.keySet().toArray();

			for (int i = 0; i < outFiles.length; i++) {
				if (outFiles[i] instanceof TmpFileWriter) {
					outFile = (TmpFileWriter) outFiles[i];
					hmAttrs = (HashMap) hmOuts.get(outFile);
					if (hmAttrs == null)
						hmAttrs = new HashMap();
					// The stored name is both the path suffix, as in "/out/" + "report.out", and
					// the context key removed. A writer without attributes has a null name, so its
					// path ends in "null".
					scriptFileName = (String) hmAttrs.get(FILENAME);
					iDoc =
				   		ScriptFileTools.saveFileToDocStore( hmContext,
						sDocStorePath + scriptFileName, outFile,
						scriptFileName, hmAttrs, object_group_id);
					// A failure ends the loop, and files saved before it are already uploaded and
					// unregistered.
					alOutDocs.add( iDoc);
				}
			}
		}
		
		// Copies the results into a typed array in save order, which follows HashMap key order.
		IDoc[] aDocs=new IDoc[alOutDocs.size()];
		for (int i=0; i<alOutDocs.size(); i++)
			aDocs[i]=(IDoc) alOutDocs.get(i);

		return aDocs;
	}

	/**
	 * Closes the err, wrn, and errLines files after the script has
	 *	finished running
	 *
	 *	@param hmContext the script interpreter's context
	 *	@param closePrintStream a boolean indicating whether or not to close
	 *		the output print stream from the context (used to close the
	 *		output print stream only for the interpreter since the printStream
	 *		type of output used by the gateway must be left open for the 
	 *		browser to complete the HTTP session
	 */
	public static void closeScriptFiles(
		HashMap hmContext, boolean closePrintStream) {
		if (hmContext != null) {
			try {
				// The error, warning and error-line writers are cast to TmpFileWriter and only
				// closed here, never saved or deleted.
				if (hmContext.get(ScriptContextEnum.ERR_ENUM.db) != null)
					((TmpFileWriter) hmContext.get(ScriptContextEnum.ERR_ENUM.db)).close();
				if (hmContext.get(ScriptContextEnum.WRN_ENUM.db) != null)
					((TmpFileWriter) hmContext.get(ScriptContextEnum.WRN_ENUM.db)).close();
				if (hmContext.get(ScriptContextEnum.ERR_LINES_ENUM.db) != null)
					((TmpFileWriter) hmContext.get(ScriptContextEnum.ERR_LINES_ENUM.db)).close();
				if (hmContext.get(ScriptContextEnum.OUT_ENUM.db) != null && closePrintStream)
					((PrintWriter) hmContext.get(ScriptContextEnum.OUT_ENUM.db)).close();			
			} catch (Exception e) {
				// The first failing close is printed and skips the remaining closes; nothing is
				// thrown to the caller.
				e.printStackTrace();
			}
		}
	}

	/**
	 * Closes the err, wrn, errLines, and output streams after the script has
	 *	finished running
	 *
	 *	@param hmContext the script interpreter's context
	 */
	public static void closeScriptFiles(HashMap hmContext) {
		// Also closes the output writer.
		ScriptFileTools.closeScriptFiles(hmContext, true);
	}

}

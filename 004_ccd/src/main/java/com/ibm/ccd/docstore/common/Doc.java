package com.ibm.ccd.docstore.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.DBContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.BlobProcessor;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.DocAuditTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgFtfFetchedFilesTable;
import com.ibm.ccd.common.gendb.GenDocDblDocBlob;
import com.ibm.ccd.common.gendb.GenDocDblDocBlobTable;
import com.ibm.ccd.common.gendb.GenDocDhiDocHierarchy;
import com.ibm.ccd.common.gendb.GenDocDhiDocHierarchyTable;
import com.ibm.ccd.common.gendb.GenDocDoaDocAttributes;
import com.ibm.ccd.common.gendb.GenDocDoaDocAttributesTable;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.Utils;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A document in the docstore. Content and attributes are kept in the database; documents whose hierarchy row has a
 * real path on the local file system are represented by FileSystemDoc.
 */
public class Doc implements IDoc {
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. \u00ef\u00bf\u00bd Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * Row key of this Doc; all content and attribute rows are looked up by this ID together with
	 * m_companyId.
	 */
	int m_nDocId; // The unique doc ID in the database

	// should only be modified by constructors
	String m_sPath; // The docstore path to this Doc
	/**
	 * Object group that owns the Doc; its permissions are checked against this value when the Doc
	 * is looked up, created or deleted.
	 */
	int m_iObgId;
	boolean m_systemDoc;
	boolean isUserCompanySetForLocalContext = false;
	/**
	 * Company fixed at construction; every row query uses it, not the company of the current
	 * context.
	 */
	int m_companyId;

	private static final long NO_FILE_SYSTEM_DATE = -1;

	/**
	 * Returns the unique ID of this Doc
	 * 
	 * @return <code>int</code> the unique ID of this Doc
	 * @throws AustinException
	 */
	public int getId() throws AustinException {
		return m_nDocId;
	}

	/**
	 * Looks the row up in the current context's company; the view permission check in
	 * buildDocObject applies.
	 */
	public static IDoc getById(int id) throws AustinException {
		final AustinContext ctx = AustinContext.getCurrentContext();
		final int companyId = ctx.getCompanyId();

		GenDocDhiDocHierarchy genDhiRow = (GenDocDhiDocHierarchy) DBContext.runInNewDBContext(new DBContext.DBContextRunnable() {
			public Object run(IDBContext dbc) {
				return GenDocDhiDocHierarchyTable.getById(dbc, companyId, id);

			}
		}, null);

		return buildDocObject(genDhiRow);
	}

	/**
	 * Retrieves a Doc based on its uniquely identifiable path in the DocStore. If the Doc is actually mapped directly to
	 * a files in local file system from the DocStore, then this method will return a FileSystemDoc This method checks
	 * the user's current company ID for access to the document
	 * 
	 * @param sPath
	 *            the path into the DocStore
	 * @param bFailIfNotExist
	 *            if true, then this method will throw an AustinException if no Doc exists at the given path. Otherwise
	 *            it will return null if no Doc exists at the given path
	 * @throws AustinException
	 * @return the Doc located at the given path, otherwise null will be returned if no Doc exists at the given path and
	 *         the bFailIfNotExist parameter is false
	 */
	public static IDoc get(final String sPath, final boolean bFailIfNotExist) throws AustinException {
		return get(sPath, bFailIfNotExist, AustinContext.getCurrentContext().getCompanyId());
	}

	/**
	 * Retrieves a Doc based on its uniquely identifiable path in the DocStore for a specific company ID. If the Doc is
	 * actually mapped directly to a files in local file system from the DocStore, then this method will return a
	 * FileSystemDoc
	 * 
	 * @param sPath
	 *            the path into the DocStore
	 * @param bFailIfNotExist
	 *            if true, then this method will throw an AustinException if no Doc exists at the given path. Otherwise
	 *            it will return null if no Doc exists at the given path
	 * @throws AustinException
	 * @return the Doc located at the given path, otherwise null will be returned if no Doc exists at the given path and
	 *         the bFailIfNotExist parameter is false
	 */
	public static IDoc get(final String sPath, final boolean bFailIfNotExist, final int companyId)
			throws AustinException {
		final AustinContext ctx = AustinContext.getCurrentContext();

		// getByPath takes the path as given; unlike create, doubled slashes are not collapsed
		// here.
		GenDocDhiDocHierarchy genDhiRow = (GenDocDhiDocHierarchy) DBContext.runInNewDBContext(new DBContext.DBContextRunnable() {
			public Object run(IDBContext dbc) {
				return GenDocDhiDocHierarchyTable.getByPath(dbc, companyId, sPath);

			}
		}, null);

		if (genDhiRow == null) {
			if (bFailIfNotExist) {
				// The message carries both path and company so a miss in the wrong company can be
				// told apart from a missing Doc.
				throw new AustinException(ctx.getErrorMessage(ResourceList.DOCSTORE_ERROR_PATH_NOT_FOUND,
						new Object[] { "[" + sPath + "] [" + companyId + "]" }));
			}
			return null;
		}

		// Uses the requested company rather than the current one, so the built Doc queries rows of
		// that company.
		return buildDocObject(genDhiRow, companyId);
	}

	/**
	 * Creates the Doc with the given docstore path, object group and System flag for the current context's company ID.
	 * If a Doc already exists with the given path, then the original Doc is returned if the caller has rights to the
	 * file.
	 * 
	 * @param sPath
	 *            the path to the Doc to create
	 * @param bFailIfExist
	 *            if true, and if a Doc already exists with the given docstore path, then an AustinException is thrown
	 * @param object_group_id
	 *            the object group that owns the file
	 * @param systemDoc
	 *            whether the doc is a docstore system file
	 * @return the created or previously existing Doc with the given path
	 * @throws AustinException
	 */
	public static IDoc create(String sPath, boolean bFailIfExist, int object_group_id, boolean systemDoc) {
		return create(sPath, bFailIfExist, object_group_id, systemDoc, AustinContext.getCurrentContext().getCompanyId());
	}

	public static IDoc create(String sPath, boolean bFailIfExist, int object_group_id) throws AustinException {
		return (IDoc) create(sPath, bFailIfExist, object_group_id, false);
	}

	/**
	 * Owned by the current user's default object group.
	 */
	public static IDoc create(String sPath, boolean bFailIfExist) throws AustinException {
		final AustinContext ctx = AustinContext.getCurrentContext();
		int object_group_id = ctx.getSecurityContext().getDefaultObjectGroupId();

		return (IDoc) create(sPath, bFailIfExist, object_group_id, false);
	}

	/**
	 * Deletes the Doc at the specified path
	 * 
	 * @param sPath
	 *            the docstore path of the Doc to delete
	 * @throws AustinException
	 */
	public static void delete(String sPath, boolean checkSystemFlag) throws AustinException {
		delete(sPath, checkSystemFlag, false);
	}

	public static void delete(String sPath, boolean checkSystemFlag, boolean forceDeletePrivilege)
			throws AustinException {

		// Lookup throws if the user may not view the Doc; when no Doc exists at the path, nothing
		// is deleted and nothing is audited.
		Doc doc = (Doc) get(sPath, false);

		if (doc != null) {

			if (checkSystemFlag && doc.isSystemDoc() == true) {
				final AustinContext ctx = AustinContext.getCurrentContext();
				throw new AustinException(ctx.getErrorMessage(ResourceList.DOCSTORE_ERROR_USER_TRIED_TO_DELETE_A,
						new Object[] { sPath }));
			}

			int obgId = doc.getObjectGroupId();
			final AustinContext ctx = AustinContext.getCurrentContext();
			int defaultACGId = ctx.getSecurityContext().getDefaultObjectGroupId();
			// Docs in the user's default object group can always be deleted; forceDeletePrivilege
			// skips the DocStore__delete_files check but not the system flag check above.
			boolean userHasDeletePriviledge = ((obgId == defaultACGId) || forceDeletePrivilege || ctx
					.getSecurityContext().hasAccess(ObjectActionInfo.DocStore__delete_files, obgId));

			if (!userHasDeletePriviledge) {
				throw new AustinException(ctx.getErrorMessage(
						ResourceList.DOCSTORE_ERROR_USER_DOES_NOT_HAVE_PERMISSION_DELETE_FILE,
						new Object[] { sPath }));
			}

			doc.delete();

			// Audited only after the rows are gone, so a failed delete leaves no DELETE event.
			ctx.getDocStoreMgr().auditEvent(doc, DocAuditTypeEnum.DELETE_ENUM);
		}
	}

	protected void delete() throws AustinException {
		DBContext.runInNewDBContext(new DBContext.DBContextRunnable() {
			public Object run(IDBContext dbc) {
				// Removes the content row, the hierarchy row, all attribute rows and the
				// fetched-file rows keyed by the docstore path.
				GenDocDblDocBlobTable.delById(dbc, m_companyId, m_nDocId);
				GenDocDhiDocHierarchyTable.delById(dbc, m_companyId, m_nDocId);
				GenDocDoaDocAttributesTable.delById(dbc, m_companyId, m_nDocId);
				GenCtgFtfFetchedFilesTable.delByDocStorePath(dbc, m_companyId, m_sPath);
				return null;

			}
		}, "deleteDoc");
	}

	/**
	 * Creates the Doc with the given docstore path for the given company ID. If a Doc already exists with the given
	 * path, then the original Doc is returned.
	 * 
	 * @param sPath
	 *            the path to the Doc to create
	 * @param bFailIfExist
	 *            if true, and if a Doc already exists with the given docstore path, then an AustinException is thrown
	 * @param object_group_id
	 *            the object group that owns the file
	 * @return the created or previously existing Doc with the given path
	 * @throws AustinException
	 */
	public static IDoc create(final String sPathRaw, final boolean bFailIfExist, final int object_group_id,
			final boolean systemDoc, final int companyId) throws AustinException {
		final AustinContext ctx = AustinContext.getCurrentContext();

		int obgId;
		if (!Checks.isObjectGroupIdValid(object_group_id)) {
			obgId = ctx.getSecurityContext().getDefaultObjectGroupId();// fall back to the default object group
		}
		else {
			obgId = object_group_id;
		}

		// Doubled slashes are replaced before both lookup and insert, so "/a//b" and "/a/b" name
		// the same row.
		String sPath = StringUtils.replaceString(sPathRaw, "//", "/");

		IDoc existingDoc = ctx.getDocStoreMgr().get(sPath, false, companyId);
		if (existingDoc != null) {
			// An existing Doc keeps its own object group; the requested group is ignored and the
			// view privilege, not a create privilege, decides access.
			obgId = existingDoc.getObjectGroupId();
			int defaultACGId = ctx.getSecurityContext().getDefaultObjectGroupId();
			boolean userHasCreatePriviledge = ((obgId == defaultACGId) || ctx.getSecurityContext().hasAccess(
					ObjectActionInfo.DocStore__view_files, obgId));

			if (!userHasCreatePriviledge) {
				throw new AustinException(ctx.getErrorMessage(
						ResourceList.DOCSTORE_ERROR_USER_DOES_NOT_HAVE_PERMISSION_CREATE_DOC, new Object[] { sPath }));
			}
		}

		final int finalObgId = obgId;
		IDoc doc = (IDoc) DBContext.runInNewDBContext(new DBContext.DBContextRunnable() {
			public Object run(IDBContext dbc) {

				int nDocId = 0;
				// Looked up again inside the new DB context because another thread may have
				// created the row since the check above.
				GenDocDhiDocHierarchy genDhiRow = GenDocDhiDocHierarchyTable.getByPath(dbc, companyId, sPath);
				String sRealPath = MountMgr.getInstance().getRealPath(sPath);
				if (genDhiRow == null) {
					// The new Doc ID comes from the content-blob sequence and is shared by the
					// hierarchy, content and attribute rows.
					nDocId = GenDocDblDocBlobTable.getSequence(dbc);

					// The system flag is stored as the string "true" or "false" and parsed back in
					// buildDocObject.
					genDhiRow = new GenDocDhiDocHierarchy(companyId, nDocId, sPath, sRealPath, finalObgId, systemDoc
							+ "");
					try {
						GenDocDhiDocHierarchyTable.insert(dbc, genDhiRow);
						// Both content columns start null, so a new Doc has empty content until
						// setContent is called.
						GenDocDblDocBlob genDblRow = new GenDocDblDocBlob(companyId, nDocId, null, null);
						GenDocDblDocBlobTable.insertAll(dbc, genDblRow);
					}
					catch (Exception e) {
						// An insert failure is taken to mean the path now exists; with
						// bFailIfExist it is an error, otherwise the stored row is re-read and
						// reused.
						if (bFailIfExist == true) {
							throw new AustinException(ctx.getErrorMessage(
									ResourceList.DOCSTORE_ERROR_DOC_ALREADY_EXISTS, null));
						}
						genDhiRow = GenDocDhiDocHierarchyTable.getByPath(dbc, companyId, sPath);
						if (genDhiRow == null) {
							throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
									ResourceList.DOCSTORE_ERROR_FAILED_TO_CREATE_DOCUEMNT), e);
						}
						else {
							nDocId = genDhiRow.getDocId();
							sRealPath = genDhiRow.getDocRealPath();
						}
					}
				}
				else {
					nDocId = genDhiRow.getDocId();
					sRealPath = genDhiRow.getDocRealPath();
				}

				IDoc doc;
				// An empty real path means content lives in the database; otherwise a
				// FileSystemDoc is returned with mount variables expanded.
				if ("".equals(sRealPath)) {
					doc = new Doc(nDocId, sPath, finalObgId, systemDoc, companyId);
				}
				else {
					doc = new FileSystemDoc(nDocId, sPath, MountMgr.getInstance().expandVariables(sRealPath),
							finalObgId, systemDoc, companyId);
				}
				return doc;
			}
		}, "createDoc");
		return doc;
	}

	// low-level get
	public String getPath() {
		return m_sPath;
	}

	// low-level get
	public int getObjectGroupId() {
		return m_iObgId;
	}

	public void setObjectGroupId(final int obgId) {
		// The field is changed before the database row; if the update fails, this object and the
		// row disagree.
		m_iObgId = obgId;
		DBContext.runInNewDBContext(new DBContext.DBContextRunnable() {
			public Object run(IDBContext dbc) {
				GenDocDhiDocHierarchy genDhiRow = GenDocDhiDocHierarchyTable.getById(dbc, m_companyId, m_nDocId);
				genDhiRow.setObjectGroupId(obgId);

				GenDocDhiDocHierarchyTable.update(dbc, genDhiRow);
				return null;

			}
		}, "setObjectGroupId");
	}

	public String getAttribute(DocAttrsEnum attr) throws AustinException {
		return getAttribute(attr.db);
	}

	public String getAttribute(final String sAttrName) {

		GenDocDoaDocAttributes genDoaRow = (GenDocDoaDocAttributes) DBContext.runInNewDBContext(
				new DBContext.DBContextRunnable() {
					public Object run(IDBContext dbc) {
						return GenDocDoaDocAttributesTable.getByIdName(dbc, m_companyId, m_nDocId, sAttrName);

					}
				}, null);

		// Null both when the attribute is absent and when its stored value is null.
		String value = genDoaRow == null ? null : genDoaRow.getValue();
		return value;

	}

	public HashMap getAttributes() throws AustinException {
		HashMap hmAttributes = new HashMap();

		GenDocDoaDocAttributes[] aGenDoaRows = (GenDocDoaDocAttributes[]) DBContext.runInNewDBContext(
				new DBContext.DBContextRunnable() {
					public Object run(IDBContext dbc) {
						return GenDocDoaDocAttributesTable.getById(dbc, m_companyId, m_nDocId);

					}
				}, null);

		for (int i = 0; i < aGenDoaRows.length; i++) {
			hmAttributes.put(aGenDoaRows[i].getName(), aGenDoaRows[i].getValue());
		}

		return hmAttributes;
	}

	public void setAttribute(DocAttrsEnum attr, String sAttrValue) throws AustinException {
		setAttribute(attr.db, sAttrValue);
	}

	public void setAttribute(final String sAttrName, final String sAttrValue) throws AustinException {
		DBContext.runInNewDBContext(new DBContext.DBContextRunnable() {
			public Object run(IDBContext dbc) {
				// Delete then insert keeps at most one row per attribute name, so setting an
				// existing name replaces its value.
				GenDocDoaDocAttributesTable.delByIdName(dbc, m_companyId, m_nDocId, sAttrName);
				GenDocDoaDocAttributes genDoaRow = new GenDocDoaDocAttributes(m_companyId, m_nDocId, sAttrName,
						sAttrValue);
				GenDocDoaDocAttributesTable.insert(dbc, genDoaRow);
				return null;
			}
		}, "setDocAttribute");

	}

	public void setAttributes(final HashMap hmAttrs) throws AustinException {
		// Must run before the attributes are deleted below, because it reads the stored compressed
		// flag. It also adds entries to the caller's map.
		addSystemAttribues(hmAttrs);

		DBContext.runInNewDBContext(new DBContext.DBContextRunnable() {
			public Object run(IDBContext dbc) {
				// Replaces the whole attribute set: any attribute not in hmAttrs, including the
				// charset, is dropped.
				GenDocDoaDocAttributesTable.delById(dbc, m_companyId, m_nDocId);

				Object[] aoNames = hmAttrs.keySet().toArray();
				for (int i = 0; i < aoNames.length; i++) {
					GenDocDoaDocAttributes genDoaRow = new GenDocDoaDocAttributes(m_companyId, m_nDocId,
							(String) aoNames[i], (String) hmAttrs.get(aoNames[i]));
					GenDocDoaDocAttributesTable.insert(dbc, genDoaRow);
				}
				return null;

			}
		}, "setDocAttributes");
	}

	/**
	 * Writes the content of this Doc to the specified Writer. The byte stream from the DocStore is translated to a
	 * character stream using the files encoding.
	 * 
	 * @param writer
	 *            the Writer to receive the content of the Doc
	 * @throws AustinException
	 *             if the content cannot be read or written
	 */
	public void getContent(Writer writer) throws AustinException {
		try {
			char[] buffer = new char[1024];
			int length = -1;
			BufferedReader reader = new BufferedReader(getContentReader());
			while ((length = reader.read(buffer)) != -1) {
				writer.write(buffer, 0, length);
			}
			reader.close();
		}
		catch (IOException e) {
			throw new AustinException(e);
		}
	}

	public void getContent(OutputStream outstream) throws AustinException {
		getContent(outstream, true);
	}

	public void getContent(final OutputStream outstream, final boolean bLogRead) throws AustinException {

		IDBContext dbContext = DBContext.getNewDBContext();
		dbContext.useTransaction();

		try {
			int[] intParams = { m_companyId, m_nDocId };
			IQuery query = dbContext.newQuery(QueryXML.GEN_DOC_DBL_DOC_BLOB_GETBYID, intParams, null, null);
			// The outstream is written to but not closed here; the caller owns it.
			query.execute(new BlobProcessor(3, 4, outstream));

			if (bLogRead) {
				// The READ audit is written in the same transaction as the content read and
				// committed with it.
				getCtx().getDocStoreMgr().auditEvent(this, DocAuditTypeEnum.READ_ENUM);
			}

			dbContext.commit();
		}
		finally {
			// Runs on success and failure alike; without commit the read and audit are not kept.
			dbContext.cleanUp();
		}
	}

	public File getTmpFile() throws AustinException {
		File file = null;
		try {
			// The caller owns the returned file; it is removed on JVM exit if not deleted sooner,
			// and removed at once if filling it fails.
			file = File.createTempFile("tmpcr", null, new File(Configuration.getValue("tmp_dir")));
			OutputStream os = new FileOutputStream(file);
			try {
				getContent(os, false);
			}
			finally {
				os.close();
			}
			file.deleteOnExit();
		}
		catch (Exception e) {
			if (file != null) {
				try {
					if (file.exists()) {
						file.delete();
						file = null;
					}
				}
				catch (Exception e2) {

				}
			}
			throw new AustinException(e);
		}
		return file;
	}

	public Reader getContentReader() throws AustinException {
		return getContentReader(true);
	}

	public Reader getContentReader(boolean bLogRead) throws AustinException {

		// Decodes with the Doc's charset attribute, falling back to Const.CHARSET_VALUE when none
		// is stored.
		String encoding = StringUtils.checkString(getAttribute(DocAttrsEnum.CHARSET_ENUM.db), Const.CHARSET_VALUE);
		return getContentReader(bLogRead, encoding);

	}

	public Reader getContentReader(boolean bLogRead, String encoding) throws AustinException {

		Reader reader = null;
		String this_function = "Doc::getContentReader";
		getCtx();
		// The perf iteration is ended only on the normal return path below.
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

		try {
			String tmpDir = Configuration.getValue("tmp_dir");
			File directory = new File(tmpDir);
			// tmp_dir must exist; content is staged there before any reader is handed out.
			if (!directory.exists()) {
				throw new AustinException(getCtx().getErrorMessage(ResourceList.COMMON_ERROR_INVALID_TMP_PATH,
						new Object[] { tmpDir }));
			}
			// create the temp file
			File tmpFile = File.createTempFile("tmpcr", null, directory);

			// fill it up with the bytes from the doc
			OutputStream os = new FileOutputStream(tmpFile);
			boolean bCopied = false;
			try {
				getContent(os, bLogRead);
				bCopied = true;
			}
			finally {
				os.close();
				if (!bCopied) {
					tmpFile.delete();
				}
			}

			// Backstop in case the reader below is never closed or collected.
			tmpFile.deleteOnExit();

			// reader that removes its temp file once closed or collected
			class MyInputStreamReader extends InputStreamReader {
				File _tmp;

				MyInputStreamReader(File tmp, FileInputStream stream, String sEncoding)
						throws UnsupportedEncodingException {
					super(stream, sEncoding);
					_tmp = tmp;
				}

				/**
				 * The temp file is deleted only after the underlying stream is closed; _tmp is
				 * cleared so a later finalize does not retry.
				 */
				public void close() throws IOException {
					super.close();
					try {
						if (_tmp != null && _tmp.exists()) {
							_tmp.delete();
							_tmp = null;
						}
					}
					catch (Exception e) {
					}
				}

				public void finalize() {
					try {
						super.finalize();
					}
					catch (Throwable t) {
					}
					try {
						if (_tmp != null && _tmp.exists()) {
							_tmp.delete();
							_tmp = null;
						}
					}
					catch (Exception e) {
					}
				}
			}
			// create a reader based on its encoding
			reader = new MyInputStreamReader(tmpFile, new FileInputStream(tmpFile), encoding);
		}
		catch (IOException e) {
			throw new AustinException(e);
		}

		getCtx();
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

		return reader;
	}

	public long getContentSize() throws AustinException {
		// Size in bytes of the stream getContent writes, found by writing the whole content to a
		// temp file; unread content is never reported as -1, an IOException throws instead.
		long size = -1;
		try {
			File file = File.createTempFile("tmpcr", null, new File(Configuration.getValue("tmp_dir")));
			BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
			// bLogRead is false, so measuring the size writes no READ audit event.
			getContent(bos, false);
			bos.flush();
			bos.close();
			size = file.length();
			file.delete();
		}
		catch (IOException e) {
			throw new AustinException(e);
		}
		return size;
	}

	public String getContent() throws AustinException {
		String sContent = "";
		try {
			Writer wrt = new StringWriter();
			getContent(wrt);
			sContent = wrt.toString();
		}
		catch (Exception e) {
			throw new AustinException(e);
		}
		return sContent;
	}

	public void setContent(InputStream unEscapedInstream) {
		String encoding;
		final InputStream instream;
		try {
			encoding = StringUtils.checkString(getAttribute(DocAttrsEnum.CHARSET_ENUM.db), Const.CHARSET_VALUE);
			// The charset is read from the attributes before the DB context below, and the stream
			// is passed through escapeUTF8BOM with it.
			instream = StringUtils.escapeUTF8BOM(unEscapedInstream, encoding);
		}
		catch (IOException ioe) {
			throw new AustinException(ioe);
		}
		
		String sPath = this.getPath();
		// indexOf == 0 means the path starts with "/scripts", which also matches "/scriptsOld/x".
		// Skipped while a mount sync is running.
		if(sPath.indexOf("/scripts") == 0 && !MountMgr.getInstance().isSyncInProgress()) {
			ScriptCache.getInstance().incrementScriptCacheVersion(sPath, true);
		}

		ThreadResource.getResourceForCurrentThread().getPerfLog()
				.begin("Doc::setContent:" + StringUtils.getNameFromPath(sPath));

		DBContext.runInNewDBContext(new DBContext.DBContextRunnable() {
			public Object run(IDBContext dbc) {
				int cmpId = m_companyId;

				// The old content row is removed before the new one is inserted, giving one
				// content row per Doc ID.
				GenDocDblDocBlobTable.delById(dbc, cmpId, m_nDocId);

				createNewRowInDBL(instream, cmpId, dbc);

				// NO_FILE_SYSTEM_DATE stamps the current time and user.
				writeLastModifiedTimeStampAndUser(NO_FILE_SYSTEM_DATE);
				return null;
			}
		}, "setDocContent");

		// The WRITE audit is recorded after the content context has run.
		AustinContext.getCurrentContext().getDocStoreMgr().auditEvent(this, DocAuditTypeEnum.WRITE_ENUM);

		ThreadResource.getResourceForCurrentThread().getPerfLog()
				.end("Doc::setContent:" + StringUtils.getNameFromPath(sPath));
	}

	private void createNewRowInDBL(InputStream instream, int cmpId, IDBContext dbc) {

		// The size limit below applies to the gzipped bytes, not to the original content.
		byte[] gzippedRawBinaryData = Utils.gzipInputStream(instream);
		// small payloads go into the varchar-for-bit-data column, larger ones into the blob column
		boolean useVarcharForBitDataColumn = (gzippedRawBinaryData.length <= 32700);
		GenDocDblDocBlob genDblRow = new GenDocDblDocBlob(cmpId, m_nDocId, (useVarcharForBitDataColumn) ? null
				: gzippedRawBinaryData, (useVarcharForBitDataColumn) ? gzippedRawBinaryData : null);

		GenDocDblDocBlobTable.insertAll(dbc, genDblRow);

	}

	public void setContent(String sContent) throws AustinException {
		String encoding;
		encoding = StringUtils.checkString(getAttribute(DocAttrsEnum.CHARSET_ENUM.db), Const.CHARSET_VALUE);
		try {
			byte abContent[];

			// Encoded with the Doc's charset attribute, defaulting to Const.CHARSET_VALUE, so
			// getContent decodes with the same charset.
			abContent = sContent.getBytes(encoding);
			InputStream instream = new ByteArrayInputStream(abContent);

			setContent(instream);

			try {
				instream.close();
			}
			catch (IOException e) {
				throw new AustinException(e);
			}
		}
		catch (UnsupportedEncodingException e1) {
			throw new AustinException(e1);
		}
	}

	/**
	 * Creates a Writer for writing character data to this doc.
	 * 
	 * @return DocWriter for writing character data to the doc
	 * @throws AustinException
	 *             if the writer cannot be created
	 */
	public PrintWriter getWriter() throws AustinException {
		DocWriter writer = null;
		try {
			writer = new DocWriter(this);
		}
		catch (IOException e) {
			final AustinContext ctx = AustinContext.getCurrentContext();
			throw new AustinException(
					ctx.getErrorMessage(ResourceList.DOCSTORE_ERROR_CREATE_WRITER), e);
		}
		return writer;
	}


	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("ID=[");
		sb.append(m_nDocId);
		sb.append("]\n");

		sb.append("PATH=[");
		sb.append(m_sPath);
		sb.append("]\n");

		// Attributes are best effort; the ID and path are still returned if reading them fails.
		try {
			sb.append("ATTRS=[");
			sb.append(getAttributes());
			sb.append("]\n");
		}
		catch (Exception e) {
			// ignore exception
		}

		return sb.toString();
	}

	protected Doc(int nDocId, String sPath, int iObjectGroupId, boolean systemDoc, int companyId) {
		isUserCompanySetForLocalContext = false;
		m_nDocId = nDocId;
		m_sPath = sPath;
		m_iObgId = iObjectGroupId;
		m_systemDoc = systemDoc;
		m_companyId = companyId;
	}

	public Date getLastModifiedTimeStamp() throws AustinException {
		String sLastModified = getAttribute(DocAttrsEnum.LAST_MODIFIED_TIMESTAMP_ENUM);

		Date date = ThreadResource.getResourceForCurrentThread().getDateContext().parseDateTimeWithSeconds(
				sLastModified);

		return date;
	}

	public long getLastModifiedTimeStampMs() throws AustinException {
		Date dLastModified = getLastModifiedTimeStamp();
		// -1 is returned when no timestamp could be parsed.
		return (dLastModified == null) ? NO_FILE_SYSTEM_DATE : dLastModified.getTime();
	}

	/**
	 * Stores the last modified time stamp and the current user name as attributes of this Doc.
	 * 
	 * @param dateLastModified
	 *            the time in milliseconds, or NO_FILE_SYSTEM_DATE to use the current time
	 * @throws AustinException
	 */
	protected void writeLastModifiedTimeStampAndUser(long dateLastModified) throws AustinException {
		Date d;
		// -1 is the sentinel for "now", so a real time of exactly -1 ms cannot be stored.
		if (dateLastModified != NO_FILE_SYSTEM_DATE) {
			// date supplied by the caller
			d = new Date(dateLastModified);
		}
		else {
			// use the current date
			d = new Date();
		}
		this.getCtx();
		String sLastModified = ThreadResource.getResourceForCurrentThread().getDateContext().formatDateTimeWithSeconds(
				d);
		// Two separate attribute writes, each in its own DB context.
		this.setAttribute(DocAttrsEnum.LAST_MODIFIED_TIMESTAMP_ENUM, sLastModified);

		String sUserName = this.getCtx().getSecurityContext().getUsername();
		this.setAttribute(DocAttrsEnum.LAST_MODIFIED_USERNAME_ENUM, sUserName);
	}

	/**
	 * Adds the system attributes (last modified time stamp and compressed flag) to the given attribute map.
	 * 
	 * @param hmAttrs
	 * @throws AustinException
	 */
	protected void addSystemAttribues(HashMap hmAttrs) throws AustinException {
		this.getCtx();
		String sLastModified = ThreadResource.getResourceForCurrentThread().getDateContext().formatDateTimeWithSeconds(
				new Date());
		hmAttrs.put(DocAttrsEnum.LAST_MODIFIED_TIMESTAMP_ENUM.db, sLastModified);

		// The stored compressed flag is kept, defaulting to false; any COMPRESSED value supplied
		// by the caller is overwritten.
		boolean bGZip = StringUtils.checkBoolean(this.getAttribute(DocAttrsEnum.COMPRESSED_ENUM), false);

		hmAttrs.put(DocAttrsEnum.COMPRESSED_ENUM.db, bGZip + ""); // put the boolean as a string
	}

	public static void printUsage(int nReturnCode) {
		String sMessage = ""
				+ "Usage:\n"
				+ "-op=get|set -local_path=ppp -store_path=qqq -company_code=zzz -attr1=value1 -attr2=value2 etc\n"
				+ "-op=getcontent -store_path=qqq -company_code=zzz\n"
				+ "-op=setcontent -local_path=ppp -store_path=qqq -company_code=zzz\n" + "--help";
		System.out.println(sMessage);
		// Always ends the JVM; callers must not expect to continue.
		System.exit(nReturnCode);
	}

	public static void main(String argv[]) {
		if (argv.length < 1 || "--help".equals(argv[0])) {
			printUsage(0);
		}
		HashMap hmParameters = TestUtils.parseInputParameters(argv);

		final AustinContext ctx = AustinContext.getCurrentContext();
		// Company 1 is set first so that the company code can be resolved; setEffCmpUsingCode then
		// switches company.
		ctx.getSecurityContext().setCompanyId(1);
		boolean bSucc;

		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
		try {

			String sCompanyCode = StringUtils.checkString((String) hmParameters.get("company_code"), "trigo");
			bSucc = ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode);
			if (bSucc == true) {
				String sLocalPath = StringUtils.checkString((String) hmParameters.get("local_path"), "");
				String sStorePath = StringUtils.checkString((String) hmParameters.get("store_path"), "/b");
				String sOp = StringUtils.checkString((String) hmParameters.get("op"), "get");

				Map.Entry entry;
				String key;
				Object value;
				HashMap hmAttrs = new HashMap();
				IDoc doc = null;

				for (Iterator it = hmParameters.entrySet().iterator(); it.hasNext();) {
					entry = (Map.Entry) it.next();
					key = (String) entry.getKey();
					value = entry.getValue();

					// All parameters other than these reserved names become attributes of the Doc
					// for the "set" operation.
					if ("op".equals(key) == false && "store_path".equals(key) == false
							&& "local_path".equals(key) == false && "username".equals(key) == false
							&& "password".equals(key) == false && "company_code".equals(key) == false) {
						hmAttrs.put(key, value);
					}
				}

				// DO DIFFERENT THINGS HERE.
				if ("set".equals(sOp) == true) {
					doc = ctx.getDocStoreMgr().create(sStorePath, false);

					doc.setAttributes(hmAttrs);

					if ("".equals(sLocalPath) == false) {
						ctx.getDocStoreMgr().upload(sLocalPath, sStorePath);
					}
				}
				else if ("get".equals(sOp) == true) {
					doc = ctx.getDocStoreMgr().get(sStorePath);
					System.out.println(doc);
				}
				else if ("getcontent".equals(sOp) == true) {
					doc = ctx.getDocStoreMgr().get(sStorePath);
					System.out.println(doc.getContent());
				}
				else if ("setcontent".equals(sOp) == true) {
					doc = ctx.getDocStoreMgr().get(sStorePath);

					ctx.getDocStoreMgr().upload(sLocalPath, sStorePath);
				}
			}
			else {
				System.err.println("--- Unknown company code <" + sCompanyCode + ">");
			}

			// All operations share one transaction; it is committed even for an unknown op, which
			// does nothing.
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
		}
		catch (Exception e) {
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			e.printStackTrace();
		}
		finally {
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
			// Exits with 0 even after a rollback, so the exit code does not signal failure.
			System.exit(0);
		}

	}

	public boolean isSystemDoc() throws AustinException {
		return m_systemDoc;
	}

	public AustinContext getCtx() {
		return AustinContext.getCurrentContext();
	}

	private static IDoc buildDocObject(GenDocDhiDocHierarchy genDhiRow) {

		return buildDocObject(genDhiRow, AustinContext.getCurrentContext().getCompanyId());
	}

	private static IDoc buildDocObject(GenDocDhiDocHierarchy genDhiRow, int companyId) {
		int nDocId = genDhiRow.getDocId();
		int iObgId = genDhiRow.getObjectGroupId();
		// Boolean(String) is true only for "true", ignoring case; any other stored value,
		// including null, gives false.
		Boolean systemDoc = new Boolean(genDhiRow.getSystemDoc());
		// Mount variables are expanded before the empty check, so an expanded value decides Doc
		// versus FileSystemDoc.
		String sRealPath = MountMgr.getInstance().expandVariables(genDhiRow.getDocRealPath());
		String sPath = genDhiRow.getDocPath();
		final AustinContext ctx = AustinContext.getCurrentContext();
		int defaultACGId = ctx.getSecurityContext().getDefaultObjectGroupId();
		// Docs in the user's default object group are always visible; others need
		// DocStore__view_files on their group.
		boolean userHasViewPriviledge = ((iObgId == defaultACGId) || ctx.getSecurityContext().hasAccess(
				ObjectActionInfo.DocStore__view_files, iObgId));

		if (!userHasViewPriviledge) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.DOCSTORE_ERROR_USER_DOES_NOT_HAVE_PERMISSION_VIEW_FILE, new Object[] { sPath }));
		}

		IDoc doc = null;
		if ("".equals(sRealPath)) {
			doc = new Doc(nDocId, sPath, iObgId, systemDoc.booleanValue(), companyId);
		}
		else {
			doc = new FileSystemDoc(nDocId, sPath, sRealPath, iObgId, systemDoc.booleanValue(), companyId);
		}

		return doc;
	}

	/*
	 * getRealPath
	 * 
	 * Return the real path to this file in the local server's file system. This is the same as computeRealPath except
	 * that this method is an instance method.
	 */
	public String getRealPath() {
		// Mount variables are not expanded here; fileExistsInFileSystem expands them before
		// checking.
		return MountMgr.getInstance().getRealPath(getPath());
	}

	/*
	 * computeRealPath
	 * 
	 * Returns the real path that the MountMgr maps to the given docstore path.
	 */
	public static String computeRealPath(String sPath) {
		// docstore paths are absolute
		if (!sPath.startsWith("/")) {
			// "a/b" becomes "/a/b" before mapping.
			sPath = "/" + sPath;
		}
		String sRealPath = MountMgr.getInstance().getRealPath(sPath);
		return sRealPath;
	}

	/*
	 * getFileAttributes
	 * 
	 * Returns the MountMgr's attributes for the file at the given real path.
	 */
	public static HashMap getFileAttributes(String sRealPath) {
		return MountMgr.getInstance().getFileAttributes(sRealPath);
	}

	/*
	 * fileExistsInFileSystem
	 * 
	 * Checks whether the given real path, after variable expansion, exists on the local file system.
	 */
	public static boolean fileExistsInFileSystem(String sRealPath) {

		// expand variables in the real file path string
		String fileName = MountMgr.getInstance().expandVariables(sRealPath);

		File file = new File(fileName);

		return file.exists();
	}
}

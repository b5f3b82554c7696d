/*
 * Exposes the document store to scripts as static operations that each take the script context map
 * first and return a plain Object: a document, one of its properties, or a map of paths. Every
 * lookup goes through the store manager of the given context. The listing operations turn the
 * arrays the manager returns into maps keyed by position through ScriptUtils, so scripts see the
 * keys "0", "1", and so on. The hmContext argument is never read in this class.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.docstore.common.Doc;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Script operations on the document store.
 */
public class ScriptOperationsDocstore
{
	private static Logger logger = Logger.getLogger(ScriptOperationsDocstore.class.getName());

	public static Object getDocByPath(HashMap hmContext, String sPath, AustinContext ctx, boolean sync)
	{
		// null when there is no document at the path. With sync, a file put in a mounted directory
		// and not yet taken into the store is taken in first.
		IDoc doc = ctx.getDocStoreMgr().get(sPath, false);
		// The file system is checked only when the store lookup missed and sync is set, so an
		// ordinary lookup never touches the disk. The create call then uses the same false flag as
		// the get.
		if (doc == null && sync && Doc.fileExistsInFileSystem(Doc.computeRealPath(sPath)))
			doc = ctx.getDocStoreMgr().create(sPath, false);
		return doc;
	}

	public static Object getDocListByPaths(HashMap hmContext, HashMap sPaths, AustinContext ctx)
	{
		// The documents under the keys of their paths; a path without a document gives null.
		HashMap hmDocs = new HashMap();
		for (Iterator it = sPaths.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			// The result keeps the caller's keys, so a script finds each document under the label
			// it gave the path. Each value of sPaths must be a String, or the cast throws
			// ClassCastException.
			hmDocs.put(entry.getKey(), ctx.getDocStoreMgr().get((String) entry.getValue(), false));
		}
		return hmDocs;
	}

	public static Object deleteDoc(HashMap hmContext, IDoc doc, AustinContext ctx)
	{
		// The store deletes by path alone. The document object is used only to get that path, so
		// it must not be null.
		ctx.getDocStoreMgr().delete(doc.getPath());
		return null;
	}

	public static Object getDocPath(HashMap hmContext, IDoc doc)
	{
		return doc.getPath();
	}

	public static Object getDocAttribute(HashMap hmContext, IDoc doc, String sAttributeName)
	{
		return doc.getAttribute(sAttributeName);
	}

	public static Object getDocAttributes(HashMap hmContext, IDoc doc)
	{
		return doc.getAttributes();
	}

	public static Object getDocContentAsString(HashMap hmContext, IDoc doc)
	{
		return doc.getContent();
	}

	public static Object getDocLength(HashMap hmContext, IDoc doc, Boolean bBytes)
	{
		// The size in bytes when asked, otherwise the number of characters of the content.
		if (bBytes != null && bBytes.booleanValue())
			return new Integer((int) doc.getContentSize());
		// For content with multi-byte characters this character count is smaller than the byte
		// size given by the other branch.
		return new Integer(doc.getContent().length());
	}

	public static Object getDocLastModifiedTimeStamp(HashMap hmContext, IDoc doc)
	{
		return new Date(doc.getLastModifiedTimeStampMs());
	}

	public static Object getDocStoreSubtreeList(HashMap hmContext, String sPath, AustinContext ctx)
	{
		// The paths under the directory, at any depth, under the keys "0", "1", ...
		return ScriptUtils.buildHashMapFromArray(ctx.getDocStoreMgr().getSubTree(sPath));
	}

	public static Object getDocStoreFilesInDirectory(HashMap hmContext, String sPath, AustinContext ctx)
	{
		// Unlike the subtree listing, this lists only the direct files of the directory, keyed by
		// position.
		return ScriptUtils.buildHashMapFromArray(ctx.getDocStoreMgr().getFilesInDir(sPath));
	}

	public static Object getDocStoreDirectoriesInDirectory(HashMap hmContext, String sPath, AustinContext ctx)
	{
		// Lists only the direct subdirectories, keyed by position in the order the manager returns
		// them.
		return ScriptUtils.buildHashMapFromArray(ctx.getDocStoreMgr().getDirsInDir(sPath));
	}

	public static Object getHrefForDocPath(HashMap hmContext, String sDocPath, AustinContext ctx)
	{
		// The address of the page showing the document.
		try {
			// URL encoding keeps characters of the path from breaking the query parameter: a space
			// becomes "+" and "/" becomes "%2F".
			return "/ccd_docstore/adm_view_document_content.jsp?docstore_selected_path="
					+ URLEncoder.encode(sDocPath, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// Every Java platform must support UTF-8, so this branch is not expected to run. The
			// checked exception is wrapped so the method needs no throws clause.
			throw new AustinException(e);
		}
	}
}

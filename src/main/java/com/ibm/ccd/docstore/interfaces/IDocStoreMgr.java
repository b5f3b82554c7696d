/*
 * Declares the docstore manager, which resolves paths to IDoc objects and creates, copies, moves,
 * deletes, uploads and downloads them. It also lists the paths under a directory or those matching
 * attributes. Overloads add flags: whether a missing or existing document is an error, a system
 * flag, an object group, an explicit company id and forced privileges. DocDownloader, DocLoader,
 * DocStoreAudit's callers and the script widgets reach it through
 * AustinContext.getCurrentContext().getDocStoreMgr().
 */
package com.ibm.ccd.docstore.interfaces;

import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.DocAuditTypeEnum;
import com.ibm.ccd.common.error.AustinException;

import java.util.HashMap;

/**
 * The docstore of the current company: finds, creates, moves and lists its documents.
 */
public interface IDocStoreMgr {

	public IDoc get(String sPath) throws AustinException;

	/**
	 * DocLoader passes false and treats a null result as a missing document before choosing its
	 * action.
	 */
	public IDoc get(String sPath, boolean bFailIfNotExist) throws AustinException;

	/**
	 * The overloads that take companyId, here and for create, declare no checked exception, unlike
	 * the rest.
	 */
	public IDoc get(String sPath, boolean bFailIfNotExist, int companyId);

	public IDoc get(String sPath, boolean bFailIfNotExist, int companyId, boolean bForceViewPrivilege);

	public IDoc create(String sPath) throws AustinException;

	public IDoc create(String sPath, boolean bFailIfExist) throws AustinException;

	public IDoc create(String sPath, boolean bFailIfExist, boolean systemDoc) throws AustinException;

	public IDoc create(String sPath, boolean bFailIfExist, int object_group_id, boolean systemDoc) throws AustinException;

	public IDoc create(String sPath, boolean bFailIfExist, int object_group_id) throws AustinException;

	public IDoc create(String sPath, boolean bFailIfExist, int objectGroupId, boolean systemDoc, int companyId);

	public IDoc copy(IDoc sSrc, String sDstPath) throws AustinException;

	public IDoc move(IDoc sSrc, String sDstPath) throws AustinException;

	public void delete(String sPath) throws AustinException;

	public void delete(String sPath, boolean nonSystemOnly) throws AustinException;

	public void delete(String sPath, boolean nonSystemOnly, boolean forceDeletePrivilege) throws AustinException;

	/**
	 * DocLoader passes the local content file first and the store path second, then sets
	 * attributes on the returned document.
	 */
	public IDoc upload(String sLocalPath, String sStorePath) throws AustinException;

	public IDoc upload(String sLocalPath, String sStorePath, String charset) throws AustinException;

	public IDoc upload(String sLocalPath, String sStorePath, String charset, int objectGroupId) throws AustinException;

	/**
	 * DocDownloader passes its local directory joined with the document's store path, so the local
	 * tree mirrors the store.
	 */
	public void download(IDoc src, String sLocalPath) throws AustinException;

	/**
	 * ScriptSearchWidget filters these paths by substring; DocDownloader exposes them as the list
	 * of paths to export.
	 */
	public String[] getSubTree(String sRootPath) throws AustinException;

	public String[] getSubTree(String sRootPath, String sSelectedPath) throws AustinException;

	public String[][] getSubTreePathsAndIds(String sRootPath) throws AustinException;

	public String[][] getSubTreePathsAndIds(String sRootPath, String sSelectedPath) throws AustinException;

	/**
	 * ScriptsListWidget uses each returned string as both the option value and the label.
	 */
	public String[] getFilesInDir(String sSelectedPath) throws AustinException;

	public String[][] getFilesInDirWithPriv(String sSelectedPath) throws AustinException;

	public String[] getDirsInDir(String sSelectedPath) throws AustinException;

	public String[][] getSubTreeWithAttribute(String sRootPath, DocAttrsEnum attribEnum) throws AustinException;

	public String[] getDocsWithAttributes(String sPath, HashMap hmAttrs) throws AustinException;

	/**
	 * asAttrNames and asAttrValues are parallel arrays; the next overload adds one boolean per
	 * pair.
	 */
	public String[] getDocsWithAttributes(String sPath, String[] asAttrNames, String[] asAttrValues) throws AustinException;

	public String[] getDocsWithAttributes(String sRootPath, String[] asAttrNames, String[] asAttrValues, boolean[] abEqual) throws AustinException;

	/**
	 * Records an audit event of the given type for the document.
	 */
	public boolean auditEvent(IDoc doc, DocAuditTypeEnum auditType);

	public String getUniquePath(String suggestedPath);

	public IDoc getById(int id);
}

/*
 * Represents one docstore document held in three tables: a hierarchy row with the path, real path,
 * object group and system flag, name/value attribute rows, and a gzipped content blob row. The
 * static create, get, getById and delete methods each look up the hierarchy row by path or id in a
 * fresh DB context, check object-group privileges, and build either a plain Doc or a
 * FileSystemDoc, depending on whether the row's real path is empty. The mutators first set public
 * dirty flags and the in-memory Core or Freeform values, then hand the doc to the persistence
 * manager with an INSERT, UPDATE or DELETE action. The insertAttributes, updateAttributes and
 * deleteAttributes overrides read those flags, write the matching rows and clear each flag they
 * act on. Content reads stream the blob into a temporary file under the configured tmp_dir, and
 * main offers a small command-line get/set tool.
 */
package com.ibm.ccd.docstore.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.DBContext;
import com.ibm.ccd.common.context.common.DBContext.DBContextRunnable;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.BlobProcessor;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.DocAuditTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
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
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.element.common.BaseObjectData;
import com.ibm.ccd.element.interfaces.IPersistenceMgr;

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
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A document in the docstore, with its attributes and content.
 */

public class Doc extends BaseObject implements IDoc {
	
	
  public static final String copyright = "Example Corp. Confidential Source Materials. All Rights Reserved.";
  
  private static final String CMP_ID = "cmpId";
  private static final String DOC_ID = "docId";
  private static final String DOC_PATH = "docPath";
  private static final String DOC_REAL_PATH = "docRealPath";
  private static final String OBJECT_GROUP_ID = "objectGroupId";
  private static final String SYSTEM_DOC = "systemDoc";
  /**
   * Only the Core and Freeform attribute namespaces are supported; the mapping, multi-mapping and
   * hierarchy namespace lists below are empty.
   */
  private static Collection<String> attributeNameSpaces = Arrays.asList(AttributeNameSpace.Core.toString(),AttributeNameSpace.Freeform.toString());
  private static Collection<String> mappingNameSpaces = Arrays.asList();
  private static Collection<String> multiMappingNameSpaces = Arrays.asList();
  private static Collection<String> hierarchyNameSpaces = Arrays.asList();
  /**
   * Core attribute names are taken from the hierarchy table's columns and freeform names from the
   * attribute table's columns, once at class load.
   */
  private static Collection<String> m_coreAttributeNames = getJavaColumnNames(GenDocDhiDocHierarchyTable.tableColumns);
  private static Collection<String> m_freeFormAttributeNames = getJavaColumnNames(GenDocDoaDocAttributesTable.tableColumns);
  /**
   * Dirty flags read by insertAttributes and updateAttributes. Each branch there clears its own
   * flag, so a flag set without a following persist is still pending at the next persist of this
   * object.
   */
  public boolean insertCoreAttributes = false;
  public boolean insertFreeformAttributes = false;
  public boolean insertContent = false;
  public boolean updateCoreAttributes = false;
  public boolean updateObjectGroupId = false;
  public boolean updateFreeformAttribute = false;
  /**
   * Name of the one freeform attribute rewritten when updateFreeformAttribute is set;
   * updateAttributes resets it to null after the rewrite.
   */
  public String m_sFreeFormAttributeNameToUpdate = null;
  public boolean updateFreeformAttributes = false;
  public boolean updateContent = false;
  /**
   * Blob row written by insertAttributes when insertContent is set; create fills it with a row
   * whose content is null.
   */
  public GenDocDblDocBlob genDocDblContent = null;

  /**
   * The fields below mirror the Core attributes set in the constructor. getAttribute reads
   * m_companyId, while the persistence overrides use getCompanyId(), which parses the cmpId Core
   * attribute; both come from the same constructor argument.
   */
  int m_nDocId;
  
  String m_sPath;
  int m_iObgId;
  boolean m_systemDoc;
  boolean isUserCompanySetForLocalContext = false;
  int m_companyId;
  
  /**
   * Sentinel returned by getLastModifiedTimeStampMs when no timestamp can be parsed, and accepted
   * by writeLastModifiedTimeStampAndUser as meaning the current time.
   */
  private static final long NO_FILE_SYSTEM_DATE = -1;
  
  /**
   * Stream held by setContent until updateAttributes reads it to build the new gzipped blob row.
   */
  private InputStream contentInputStream = null;
  
  /*
   * Creates a Doc object, using the supplied BaseObjectDataInstance
   */
	public Doc(BaseObjectData base) {
		super(base);
	}
  
  
  /**
   * Stores the six hierarchy values under the Core namespace; the system flag is kept as the
   * string "true" or "false".
   */
  private void setCoreAttributes(int companyId, int nDocId, String sPath, String sRealPath, int finalObgId, String systemDoc)
  {
  	setAttributeValue(AttributeNameSpace.Core.toString(), CMP_ID, null, companyId);
  	setAttributeValue(AttributeNameSpace.Core.toString(), DOC_ID, null, nDocId);
  	setAttributeValue(AttributeNameSpace.Core.toString(), DOC_PATH, null, sPath);
  	setAttributeValue(AttributeNameSpace.Core.toString(), DOC_REAL_PATH, null, sRealPath);
  	setAttributeValue(AttributeNameSpace.Core.toString(), OBJECT_GROUP_ID, null, finalObgId);
  	setAttributeValue(AttributeNameSpace.Core.toString(), SYSTEM_DOC, null, systemDoc);
  }
  
  /**
   * Each entry is written into the Freeform namespace. Freeform values already present whose keys
   * are not in the map are left as they are.
   */
  private void setFreeFormAttributes(HashMap<String, String> hmAttrs)
  {
      for (Map.Entry<String, String> entry : hmAttrs.entrySet()) {
          String key = entry.getKey();
          String value = entry.getValue();
          setAttributeValue(AttributeNameSpace.Freeform.toString(), key, null, value);
      }
  }

  /**
   * Creates a document with a given path under the default object group id and
   * returns a handle to it.  If the document path already exists the existing
   * document is returned.  If the document cannot be inserted, an exception is
   * thrown if parameter bFailIfExist is set to true.
   * Double forward slashes (//) in the path are turned into single forward slashes (/).
   *
   * @param sPath the path where to create a file in the doc store
   * @param bFailIfExist boolean to fail or not if the document cannot be inserted
   * @return IDoc to the newly created or existing document
   */
  public static IDoc create(String sPath, boolean bFailIfExist) throws AustinException
  {
    // Uses the caller's default object group, marks the doc as non-system and does not force the
    // view privilege.
    AustinContext ctx = AustinContext.getCurrentContext();
    int defaultObgId = ctx.getSecurityContext().getDefaultObjectGroupId();
    return create(sPath, bFailIfExist, defaultObgId, false, false);
  } 

  /**
   * Creates a document with a given path and returns a handle to it.  If the
   * document path already exists the existing document is returned.  If the
   * document cannot be inserted, an exception is thrown if parameter bFailIfExist
   * is set to true.  Use this method if you are not creating a document under the
   * default object group id.
   * Double forward slashes (//) in the path are turned into single forward slashes (/).
   * 
   * @param sPath the path where to create a file in the doc store
   * @param bFailIfExist boolean to fail or not if the document cannot be inserted
   * @param object_group_id the object group id to be used for creating the document
   * @return IDoc to the newly created or existing document
   */
  public static IDoc create(String sPath, boolean bFailIfExist, int object_group_id) throws AustinException
  {
    // Unlike the two-argument form, this passes bForceViewPrivilege as true, so an existing doc in
    // any group is returned without a view check.
    return create(sPath, bFailIfExist, object_group_id, false, true);
  } 
  
  /**
   * Maps the logical path through MountMgr on every call rather than reading the stored real path.
   */
  public String getRealPath()
  {
    return MountMgr.getInstance().getRealPath(getPath());
  }
  
  /**
   * A missing leading slash is added before mapping, e.g. "a/b.txt" becomes "/a/b.txt".
   */
  public static String computeRealPath(String sPath)
  {
    if (!sPath.startsWith("/"))
      sPath = "/" + sPath;
  	String sRealPath = MountMgr.getInstance().getRealPath(sPath);
  	return sRealPath;
  }
  
  public static HashMap getFileAttributes(String sRealPath)
  {
    HashMap hm = MountMgr.getFileAttributes(sRealPath);
    return hm;
  }
  
  /**
   * Variables in the real path are expanded before the file-system check, so the raw stored form
   * can be passed in.
   */
  public static boolean fileExistsInFileSystem(String sRealPath)
  {
    String fileName = MountMgr.getInstance().expandVariables(sRealPath);
    File file = new File(fileName);
    return file.exists();
  }

  /**
   * Creates a document with a given path in the current company and returns a
   * handle to it.  If the document path already exists the existing document is
   * returned.
   * 
   * @param sPath
   * @param bFailIfExist
   * @param objectGroupId
   * @param systemDoc
   * @param bForceViewPrivilege
   * @return
   */
  public static IDoc create(String sPath, boolean bFailIfExist, int objectGroupId, boolean systemDoc, boolean bForceViewPrivilege) {
    // Creates in the company of the current context.
    return create(sPath, bFailIfExist, objectGroupId, systemDoc, AustinContext.getCurrentContext().getCompanyId(), bForceViewPrivilege);
  }
  
  /**
   * An invalid object group id falls back to the caller's default group. If a doc already exists
   * at the path, its group replaces the requested one, and the caller must be in that default
   * group, pass bForceViewPrivilege, or hold view access on the group; otherwise an exception is
   * thrown. Creation then runs in its own DB context labelled "createDoc".
   */
  public static IDoc create(String sPathRaw, boolean bFailIfExist, int object_group_id, boolean systemDoc, int companyId, boolean bForceViewPrivilege) throws AustinException
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    int obgId;
    if (!Checks.isObjectGroupIdValid(object_group_id)){
      obgId = ctx.getSecurityContext().getDefaultObjectGroupId();
    }
    else{
      obgId = object_group_id;
    }
    // Collapses doubled slashes before any lookup, e.g. "/a//b.txt" becomes "/a/b.txt", so the
    // lookup and the insert use the same key.
    final String sPath = StringUtils.replaceString(sPathRaw,"//","/");
    // The lookup is made with the same force flag, so a doc the caller cannot view can make this
    // call throw before the create privilege check.
    IDoc existingDoc = ctx.getDocStoreMgr().get(sPath, false, companyId, bForceViewPrivilege);
    if(existingDoc != null){
      //Check existing Doc for Priviledges not new
      obgId = existingDoc.getObjectGroupId();
      int defaultACGId = ctx.getSecurityContext().getDefaultObjectGroupId();
      boolean userHasCreatePriviledge = obgId == defaultACGId || bForceViewPrivilege ||  ctx.getSecurityContext().hasAccess(ObjectActionInfo.DocStore__view_files, obgId);
      if(!userHasCreatePriviledge){
        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.DOCSTORE_ERROR_USER_DOES_NOT_HAVE_PERMISSION_CREATE_DOC, new Object[]{sPath}));
      }
    }
    final int finalObgId = obgId;
    IDoc doc = (IDoc) DBContext.runInNewDBContext(
        new DBContextRunnable()
        {
          public Object run(IDBContext dbc)
          {
            // The row is read again inside the new context, so a doc inserted after the earlier
            // lookup is found here and reused rather than inserted twice.
            GenDocDhiDocHierarchy genDhiRow = GenDocDhiDocHierarchyTable.getByPath(dbc, companyId, sPath);
            String sRealPath = MountMgr.getInstance().getRealPath(sPath);
            int nDocId;
            if (genDhiRow == null)
            {
              // One sequence value serves as the doc id for both the hierarchy row and the blob
              // row.
              nDocId = GenDocDblDocBlobTable.getSequence(dbc);
              genDhiRow = new GenDocDhiDocHierarchy(companyId, nDocId, sPath, sRealPath, finalObgId, ""+systemDoc);
              Doc newDoc = new Doc(nDocId, sPath, sRealPath, finalObgId, systemDoc, companyId);
              try {
                // These flags make insertAttributes write the hierarchy row from the Core
                // attributes and an empty blob row in the same INSERT.
                newDoc.insertCoreAttributes = true;
                newDoc.insertContent = true;
                GenDocDblDocBlob genDblRow = new GenDocDblDocBlob(companyId, nDocId, null);
                newDoc.genDocDblContent = genDblRow;
                
                IPersistenceMgr pm = AustinContext.getCurrentContext().getPersistenceMgr();
                pm.persistObject(newDoc, DatabaseActionEnum.INSERT_ENUM, false);
            	} catch (Exception e) {
            		// When bFailIfExist is set, any insert failure is reported as the doc already
            		// existing, whatever its cause. Otherwise the row is read again on the
            		// assumption that another caller inserted it meanwhile, and only a
            		// still-missing row raises the failed-to-create error, chained to the original
            		// exception.
            		if (bFailIfExist)
            			throw new AustinException(ctx.getErrorMessage(ResourceList.DOCSTORE_ERROR_DOC_ALREADY_EXISTS, new Object[]{sPath}));            		
            		else {
            			genDhiRow = GenDocDhiDocHierarchyTable.getByPath(dbc, companyId, sPath); // assume it exists now...
            			if (genDhiRow == null)
            				throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.DOCSTORE_ERROR_FAILED_TO_CREATE_DOCUEMNT), e);
            			nDocId = genDhiRow.getDocId();
            			sRealPath = genDhiRow.getDocRealPath();
            		}
            	}
            }
            else
            {
              nDocId = genDhiRow.getDocId();
              sRealPath = genDhiRow.getDocRealPath();
            }
            IDoc doc;
            // An empty real path means the path has no mount mapping and yields a plain Doc;
            // otherwise a FileSystemDoc receives the real path with its variables expanded.
            if ("".equals(sRealPath))
              doc = new Doc(nDocId, sPath, finalObgId, systemDoc, companyId);
            else
              doc = new FileSystemDoc(nDocId, sPath, MountMgr.getInstance().expandVariables(sRealPath), finalObgId, systemDoc, companyId);
            return doc;
          }
        },
        "createDoc");
    return doc;
  } 
  
  public void createDocument(){ 
  }

  /**
   * Deletes the document from the repository.  If the document does
   * not exist, then nothing happens.  Set checkSystemFlag to true
   * to throw an exception if the user attempts to delete a system doc
   * @param sPath
   * @param checkSystemFlag
   * @throws AustinException
   */
  
  public static void delete(String sPath, boolean checkSystemFlag) throws AustinException
  {
    delete(sPath, checkSystemFlag, false);
  }
	/**
	 * The doc is loaded with the view privilege forced and without failing, so a missing path
	 * returns quietly. The system-doc check comes before the privilege check. Deleting needs the
	 * default group, forceDeletePrivilege, or delete access on the doc's group, and the DELETE
	 * audit event is raised only after the rows are removed.
	 */
	public static void delete(String sPath, boolean checkSystemFlag, boolean forceDeletePrivilege) throws AustinException
	{
		Doc doc = (Doc) get(sPath, false, true);
		if (null != doc)
		{
			if (checkSystemFlag && doc.isSystemDoc())
			{
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.DOCSTORE_ERROR_USER_TRIED_TO_DELETE_A, new Object[] {sPath}));
			}
		       int obgId = doc.getObjectGroupId();
		       AustinContext ctx = AustinContext.getCurrentContext();
		       int defaultACGId = ctx.getSecurityContext().getDefaultObjectGroupId();
		       boolean userHasDeletePriviledge = obgId == defaultACGId || forceDeletePrivilege ||  ctx.getSecurityContext().hasAccess(ObjectActionInfo.DocStore__delete_files, obgId);
		       if(!userHasDeletePriviledge){
		         throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.DOCSTORE_ERROR_USER_DOES_NOT_HAVE_PERMISSION_DELETE_FILE, new Object[]{sPath}));
		       }else{
		         doc.delete();
		         ctx.getDocStoreMgr().auditEvent(doc, DocAuditTypeEnum.DELETE_ENUM);
		       }
		}
	}
  
  /**
   * Fetches a document from the docstore by its path.  If the document
   * specified by path is not located in the docstore a null value
   * would be returned.
   * 
   * @param sPath the path of the document to get
   * @param bFailIfNotExist throws an exception if the document does not exist
   * @return IDoc to the specified document path or null if not found
   * @throws AustinException
   */
  public static IDoc get(String sPath, boolean bFailIfNotExist) throws AustinException
  {
  	// Resolves the path in the current context's company; the view privilege check is not forced.
  	return get(sPath, bFailIfNotExist, AustinContext.getCurrentContext().getCompanyId());
  }
  
  public static IDoc get(String sPath, boolean bFailIfNotExist, boolean bForceViewPrivilege) throws AustinException
    {
    	return get(sPath, bFailIfNotExist, AustinContext.getCurrentContext().getCompanyId(), bForceViewPrivilege);
    }
  
  /**
   * The lookup runs in a fresh DB context. A found row still goes through the view check in
   * buildDocObject, which may throw even when the path exists.
   */
  public static IDoc get(final String sPath, boolean bFailIfNotExist, final int companyId) throws AustinException
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    GenDocDhiDocHierarchy genDhiRow = (GenDocDhiDocHierarchy) DBContext.runInNewDBContext(
        new DBContextRunnable()
        {
          public Object run(IDBContext dbc)
          {
            return GenDocDhiDocHierarchyTable.getByPath(dbc, companyId, sPath);
          }
        },
        null);
    if (null == genDhiRow)
    {
      // The not-found message carries both keys, e.g. path "/a/b" in company 1 gives "[/a/b] [1]".
      if (bFailIfNotExist)
        throw new AustinException(ctx.getErrorMessage(ResourceList.DOCSTORE_ERROR_PATH_NOT_FOUND, new Object[]{"[" + sPath + "] [" + companyId + "]"})); 
      return null;
    }
    return buildDocObject(genDhiRow, companyId);
  }
  
  /**
   * Same as the three-argument get, except that bForceViewPrivilege is passed through to skip the
   * view check.
   */
  public static IDoc get(final String sPath, boolean bFailIfNotExist, final int companyId, boolean bForceViewPrivilege) throws AustinException
    {
      AustinContext ctx = AustinContext.getCurrentContext();
      GenDocDhiDocHierarchy genDhiRow = (GenDocDhiDocHierarchy) DBContext.runInNewDBContext(
          new DBContextRunnable()
          {
            public Object run(IDBContext dbc)
            {
              return GenDocDhiDocHierarchyTable.getByPath(dbc, companyId, sPath);
            }
          },
          null);
      if (null == genDhiRow)
      {
        if (bFailIfNotExist)
          throw new AustinException(ctx.getErrorMessage(ResourceList.DOCSTORE_ERROR_PATH_NOT_FOUND, new Object[]{"[" + sPath + "] [" + companyId + "]"})); 
        return null;
      }
      return buildDocObject(genDhiRow, companyId, bForceViewPrivilege);
    }
  
  public String getPath(){
    return m_sPath;
  }
  
  public int getObjectGroupId(){
    return m_iObgId;
  }
  /**
   * The field, the Core attribute and the flag are all set before the UPDATE, because
   * updateAttributes reads the new group from the Core attribute, not from m_iObgId; a value that
   * does not parse as an int is stored as -1.
   */
  public void setObjectGroupId(final int obgId){
    m_iObgId = obgId;
    updateObjectGroupId = true;
    setAttributeValue(AttributeNameSpace.Core.toString(), OBJECT_GROUP_ID, null, obgId);
    final Doc thisDoc = this;
    DBContext.runInNewDBContext(
        new DBContextRunnable()
        {
          public Object run(IDBContext dbc)
          {
            IPersistenceMgr pm = AustinContext.getCurrentContext().getPersistenceMgr();
            pm.persistObject(thisDoc, DatabaseActionEnum.UPDATE_ENUM, false);
            return null;
          }
        },
        "setObjectGroupId");
  }
  public String getAttribute(DocAttrsEnum attr) throws AustinException
  {
  	return getAttribute(attr.db);
  }
  
  /**
   * Each call reads the attribute table directly rather than the in-memory Freeform values, and
   * returns null when no row has that name.
   */
  public String getAttribute(final String sAttrName) 
  {
    GenDocDoaDocAttributes genDoaRow = (GenDocDoaDocAttributes) DBContext.runInNewDBContext(
        new DBContextRunnable()
        {
          public Object run(IDBContext dbc)
          {
            return GenDocDoaDocAttributesTable.getByIdName(dbc, m_companyId, m_nDocId, sAttrName);
          }
        },
        null);
    return (null == genDoaRow ? null : genDoaRow.getValue());
  }

  /**
   * Fetches all the doc attributes for the doc.
   * @return hash map reference with attribute name as the key and attribute value as the target object

   * @throws AustinException
   * @ct.apimethod  
   */
  public HashMap getAttributes() throws AustinException
  {
    // Built anew from every stored row on each call; if two rows share a name, the later row's
    // value wins.
    HashMap<String, String> hmAttributes = new HashMap<String, String>();
    final GenDocDoaDocAttributes[] aGenDoaRows = (GenDocDoaDocAttributes[]) DBContext.runInNewDBContext( 
        new DBContextRunnable()
        {
          public Object run(IDBContext dbc)
          {
            return GenDocDoaDocAttributesTable.getById(dbc, m_companyId, m_nDocId);            
          }
        },
        null);
    for(int i=0; i<aGenDoaRows.length; ++i){
      hmAttributes.put(aGenDoaRows[i].getName(), aGenDoaRows[i].getValue());
    }
    return hmAttributes;
   }
  
  public void setAttribute(DocAttrsEnum attr, String sAttrValue) throws AustinException
  {
  	setAttribute(attr.db, sAttrValue);
  }
  
  /**
   * Only this attribute's row is deleted and re-inserted by updateAttributes; other stored
   * attributes are left alone.
   */
  public void setAttribute(String sAttrName, String sAttrValue) throws AustinException
  {
    setAttributeValue(AttributeNameSpace.Freeform.toString(), sAttrName, null, sAttrValue);
    
    updateFreeformAttribute = true;
    m_sFreeFormAttributeNameToUpdate = sAttrName;
    final Doc thisDoc = this;
    DBContext.runInNewDBContext(
        new DBContextRunnable()
        {
          public Object run(IDBContext dbc)
          {
            IPersistenceMgr pm = AustinContext.getCurrentContext().getPersistenceMgr();
            pm.persistObject(thisDoc, DatabaseActionEnum.UPDATE_ENUM, false);
            return null;
          }
        },
        "setDocAttribute");
  }
  
  /**
   * The caller's map is changed, because the timestamp and compressed flag are added to it. The
   * UPDATE then deletes every stored attribute row and inserts one row per Freeform value held in
   * memory, so values loaded in the constructor but absent from the map are written back too.
   */
  public void setAttributes(HashMap<String,String> hmAttrs) throws AustinException
  {
    addSystemAttribues(hmAttrs);
    updateFreeformAttributes = true;
    setFreeFormAttributes(hmAttrs);
    final Doc thisDoc = this;
    DBContext.runInNewDBContext(
        new DBContextRunnable()
        {
          public Object run(IDBContext dbc)
          {
            IPersistenceMgr pm = AustinContext.getCurrentContext().getPersistenceMgr();
            pm.persistObject(thisDoc, DatabaseActionEnum.UPDATE_ENUM, false);
            return null;
          }
        },
        "setDocAttributes");
  }
  
  /**
   * Reads through a temp-file-backed reader in 1024-character chunks, and the read is audited.
   * Closing the reader deletes its temp file; the caller's writer is left open.
   */
  public void getContent(Writer writer) throws AustinException
  {
    try
    {
      char[] buffer = new char[1024];
      int length = -1;
      BufferedReader reader = new BufferedReader(getContentReader());
      while ((length = reader.read(buffer)) != -1)
      {
        writer.write(buffer, 0, length);
      }
      reader.close();
    }
    catch(IOException e)
    {
      throw new AustinException(e);
    }
  }

  public void getContent(OutputStream outstream) throws AustinException
  {
    getContent(outstream, true);
  }
  
  /**
   * The blob is fetched by company and doc id and streamed into outstream inside a transaction on
   * a new DB context; the audit call comes before the commit. cleanUp runs in finally whether or
   * not the commit was reached, and outstream is not closed here.
   */
  public void getContent(OutputStream outstream, boolean bLogRead) throws AustinException
  {
    int[] intParams;
    IQuery query;
    IDBContext dbContext = DBContext.getNewDBContext();
    dbContext.useTransaction();
    try
    {
      intParams = new int[2];
      intParams[0] = m_companyId;
      intParams[1] = m_nDocId;
      query = dbContext.newQuery(QueryXML.GEN_DOC_DBL_DOC_BLOB_GETBYID, intParams, null, null);
      query.execute(new BlobProcessor(3, outstream));
      if (bLogRead)
        getCtx().getDocStoreMgr().auditEvent(this, DocAuditTypeEnum.READ_ENUM);
      dbContext.commit();
    }
    finally
    {
      dbContext.cleanUp();
    }
  }

  /**
   * The size is measured by writing the content, without auditing, to a temporary file, reading
   * that file's length and then deleting it.
   */
  public long getContentSize() throws AustinException
  {
    try
    {
      File tmpFile = File.createTempFile("tmpcr", null, new File(Configuration.getValue("tmp_dir")));
      BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(tmpFile));
      getContent(bos, false);
      bos.flush();
      bos.close();
      long length = tmpFile.length();
      tmpFile.delete();
      return length;
    }
    catch(IOException e)
    {
      throw new AustinException(e);
    }
  }

  /**
   * The caller owns the returned file, which is only removed at JVM exit. On any failure a partly
   * written file is deleted and the error is wrapped in an AustinException.
   */
  public File getTmpFile() throws AustinException
  {
    File tmpFile = null;
    try
    {
      tmpFile = File.createTempFile("tmpcr", null, new File(Configuration.getValue("tmp_dir")));
      OutputStream os = new FileOutputStream(tmpFile);
      try
      {
        getContent(os, false);
      }
      finally
      {
        os.close();
      }
      tmpFile.deleteOnExit();
      return tmpFile;
    }
    catch (Exception e)
    {
      try
      {
        if (tmpFile != null && tmpFile.exists())
        {
        	tmpFile.delete();
        	tmpFile = null;
        }
      }
      catch (Exception e2)
      {
      }
      throw new AustinException(e);
    }
  }
  
  public Reader getContentReader() throws AustinException
  {
    return getContentReader(true);
  }
  
  public Reader getContentReader(boolean bLogRead) throws AustinException
  {
  	// The charset comes from the doc's charset attribute and falls back to Const.CHARSET_VALUE.
  	String encoding = StringUtils.checkString(getAttribute(DocAttrsEnum.CHARSET_ENUM.db), Const.CHARSET_VALUE);
    return getContentReader(bLogRead, encoding);
  }

  /**
   * The blob is first copied in full to a temp file under tmp_dir, which must already exist, so
   * the returned reader holds no DB context open. A failed copy deletes the file at once;
   * otherwise the local reader class deletes it on close, and deleteOnExit covers readers that are
   * never closed.
   */
  public Reader getContentReader(boolean bLogRead, String encoding) throws AustinException
  {
    Reader reader = null;
    
    
    String this_function = "Doc::getContentReader";
	ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
    
    try
    {
      String tmpDir = Configuration.getValue("tmp_dir");
      File directory = new File(tmpDir);
      if (!directory.exists())
        throw new AustinException(getCtx().getErrorMessage(ResourceList.COMMON_ERROR_INVALID_TMP_PATH, new Object[]{tmpDir}));
      File tmpFile = File.createTempFile("tmpcr", null, directory);
      OutputStream os = new FileOutputStream(tmpFile);
      boolean bCopied = false;
      try
      {
        getContent(os, bLogRead);
        bCopied = true;
      }
      finally
      {
        os.close();
        if (!bCopied)
          tmpFile.delete();
      }
      tmpFile.deleteOnExit();
      class MyInputStreamReader extends InputStreamReader {
        File _tmp;
        MyInputStreamReader(File tmp, FileInputStream stream, String sEncoding) throws UnsupportedEncodingException {
          super(stream,sEncoding);
          _tmp = tmp;
        }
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
      }
      reader = new MyInputStreamReader(tmpFile, new FileInputStream(tmpFile), encoding);
    }
    catch(IOException e)
    {
      throw new AustinException(e);
    }
    
	ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
    
    return reader;
  }

  /**
   * Collects the whole content in memory through a StringWriter; any failure, including one from
   * the reader, is wrapped in an AustinException.
   */
  public String getContent() throws AustinException
  {
    String sContent = "";
    try
    {
      Writer wrt = new StringWriter();
      getContent(wrt);
      sContent = wrt.toString();
      return sContent;
    }
    catch(Exception e)
    {
      throw new AustinException(e);
    }
  }
  
	/**
	 * The input is passed through the BOM escape for the doc's charset and kept in
	 * contentInputStream, to be read only during the UPDATE below, so the caller must keep the
	 * stream open until this returns. Scripts under /scripts are evicted from the script cache
	 * first. The timestamp and user are set with the content flag, so one UPDATE rewrites both the
	 * attribute rows and the blob, and the WRITE audit follows.
	 */
	public void setContent(InputStream unEscapedInstream) {
	
		InputStream instream;
		final Doc thisDoc = this;
		
		try {
			String encoding = StringUtils.checkString(getAttribute(DocAttrsEnum.CHARSET_ENUM.db), Const.CHARSET_VALUE);
			instream = StringUtils.escapeUTF8BOM(unEscapedInstream, encoding);
			contentInputStream = instream;
		} catch (IOException e) {
			throw new AustinException(e);
		}
		
		String path = getPath();
		handleScriptCacheFaulting(path);		
		updateContent = true;
		
		String sLastModified = ThreadResource.getResourceForCurrentThread().getDateContext().formatDateTimeWithSeconds(new Date());
		setAttributeValue(AttributeNameSpace.Freeform.toString(), DocAttrsEnum.LAST_MODIFIED_TIMESTAMP_ENUM.db, null, sLastModified);
		
	    String sUserName = getCtx().getSecurityContext().getUsername();
	    setAttributeValue(AttributeNameSpace.Freeform.toString(), DocAttrsEnum.LAST_MODIFIED_USERNAME_ENUM.db, null, sUserName);
	    
	    updateFreeformAttributes = true;
		ThreadResource.getResourceForCurrentThread().getPerfLog().begin("Doc::setContent:" + StringUtils.getNameFromPath(path));
		DBContext.runInNewDBContext(
			new DBContextRunnable()
			{
				public Object run(IDBContext dbc)
				{
			          IPersistenceMgr pm = AustinContext.getCurrentContext().getPersistenceMgr();
			          pm.persistObject(thisDoc, DatabaseActionEnum.UPDATE_ENUM, false);
					return null;
				}
			},
			"setDocContent");
		AustinContext.getCurrentContext().getDocStoreMgr().auditEvent(this, DocAuditTypeEnum.WRITE_ENUM);
		ThreadResource.getResourceForCurrentThread().getPerfLog().end("Doc::setContent:" + StringUtils.getNameFromPath(path));
	}

	/**
	 * Removes a script stored under /scripts from the script cache.
	 * @param path
	 */
	protected void handleScriptCacheFaulting(String path) {
		// Matches any path that begins with "/scripts", e.g. both "/scripts/a.js" and
		// "/scriptsOld/a.js".
		if (path.indexOf("/scripts") == 0) {
			ScriptCache.getInstance().removeScriptAtPathFromCache(path, true);
		}
	}
	
	/**
	 * The whole stream is gzipped into memory before the row is inserted; the insert's return
	 * value becomes this method's result.
	 */
	private int createNewRowInDBL(InputStream instream, int cmpId, IDBContext dbc)
	{
	    byte[] gzippedRawBinaryData = Utils.gzipInputStream(instream);
	    GenDocDblDocBlob genDblRow = new GenDocDblDocBlob(cmpId, m_nDocId, gzippedRawBinaryData);
	    return GenDocDblDocBlobTable.insertAll(dbc, genDblRow);
	}
  
  public void setContent(String sContent) throws AustinException
  {
  	// The text is encoded with the doc's own charset so that the BOM escaping in
  	// setContent(InputStream) receives matching bytes; an unknown charset is wrapped in an
  	// AustinException.
  	String encoding = StringUtils.checkString(getAttribute(DocAttrsEnum.CHARSET_ENUM.db), Const.CHARSET_VALUE);
    byte[] content;
    try 
    {
        content = sContent.getBytes(encoding);
    } 
    catch (UnsupportedEncodingException e) 
    {		
		throw new AustinException(e);
	}
    InputStream instream = new ByteArrayInputStream(content);
    // Safe to close only after setContent returns, because the stream is read during its UPDATE.
    setContent(instream);
    try 
    {
        instream.close();
    } 
    catch (IOException e) 
    {
		throw new AustinException(e);
	}
  }

  public PrintWriter getWriter() throws AustinException
  {
    try
    {
      // An IOException from building the DocWriter is rethrown with the docstore create-writer
      // message.
      return new DocWriter(this);
    }
    catch(IOException e)
    {
      throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.DOCSTORE_ERROR_CREATE_WRITER), e);
    }
  }
  
  /**
   * Output looks like "ID=[5]\nPATH=[/a]\nATTRS=[{...}]\n". Attributes are read from the database,
   * and a failure there is swallowed, which can leave the text ending in "ATTRS=[".
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append("ID=[");
    sb.append(m_nDocId);
    sb.append("]\n");
    sb.append("PATH=[");
    sb.append(m_sPath);
    sb.append("]\n");
    try
    {
      sb.append("ATTRS=[");
      sb.append(getAttributes());
      sb.append("]\n");
    }
    catch(Exception e){}
    return sb.toString();
  }

  /**
   * Computes the real path from the logical path through MountMgr.
   */
  protected Doc(int nDocId, String sPath, int iObjectGroupId, boolean systemDoc, int companyId)
  {
  	this(nDocId, sPath, MountMgr.getInstance().getRealPath(sPath), iObjectGroupId, systemDoc, companyId);
  }
  
  /**
   * The Core values are set first. Stored freeform rows are loaded only when the base object is
   * not new, and keepCopy runs last, after both kinds of values are in place.
   */
  protected Doc(int nDocId, String sPath, String sRealPath, int iObjectGroupId, boolean systemDoc, int companyId)
  {
  	m_nDocId = nDocId;
  	m_sPath = sPath;
  	m_iObgId = iObjectGroupId;
  	m_systemDoc = systemDoc;
  	m_companyId = companyId;
  	setCoreAttributes(companyId, nDocId, sPath, sRealPath, iObjectGroupId, String.valueOf(systemDoc));

  	GenDocDoaDocAttributes[] attributes = null;
  	
  	if (!isNew())
  		attributes=getAttributesById(companyId, nDocId);
  	  	
  	if (null != attributes)
  	{
  	    for (GenDocDoaDocAttributes attrib : attributes)
  	    {
  	      setAttributeValue(AttributeNameSpace.Freeform.toString(), attrib.getName(), null, attrib.getValue());
  	    }
  	}
  	keepCopy();
  }
  
	/**
	 * Issues a DELETE in its own context; no privilege or system-doc check is made here, as the
	 * static delete performs them.
	 */
	protected void delete() throws AustinException
	{
		final Doc doc = this;
		DBContext.runInNewDBContext(
			new DBContextRunnable()
			{
				public Object run(IDBContext dbc)
				{
			          IPersistenceMgr pm = AustinContext.getCurrentContext().getPersistenceMgr();
			          pm.persistObject(doc, DatabaseActionEnum.DELETE_ENUM, false);
					return null;
				}
			},
			"deleteDoc");
	}

  /**
   * get the last modified timestamps as date
   * @return last modified timestamp parsed from the doc attribute
   */
  public Date getLastModifiedTimeStamp() throws AustinException {
  	// The parse result may be null; getLastModifiedTimeStampMs turns that into
  	// NO_FILE_SYSTEM_DATE.
  	String sLastModified = this.getAttribute(DocAttrsEnum.LAST_MODIFIED_TIMESTAMP_ENUM);
  	return ThreadResource.getResourceForCurrentThread().getDateContext().parseDateTimeWithSeconds(sLastModified);
  }
  
  /**
   * get the last modified timestamps as long
   * @return last modified timestamp (ms into 1970 epoch) or NO_FILE_SYSTEM_DATE
   */
  public long getLastModifiedTimeStampMs() throws AustinException {
  	Date dLastModified= this.getLastModifiedTimeStamp();
  	if (dLastModified == null)
  		return NO_FILE_SYSTEM_DATE;
  	return dLastModified.getTime();
  }  
  
  /**
   * writes the last modified timestamp and user attributes of the doc;
   * NO_FILE_SYSTEM_DATE stands for the current time
   * @param dateLastModified 
   */
  protected void writeLastModifiedTimeStampAndUser(long dateLastModified) throws AustinException
  {
  	// A value of -1 means now. Each setAttribute call below runs its own UPDATE, so two separate
  	// writes follow.
  	Date d = (dateLastModified != NO_FILE_SYSTEM_DATE ? new Date(dateLastModified):new Date());
  	String sLastModified = ThreadResource.getResourceForCurrentThread().getDateContext().formatDateTimeWithSeconds(d);
  	this.setAttribute(DocAttrsEnum.LAST_MODIFIED_TIMESTAMP_ENUM, sLastModified);
    
    String sUserName = getCtx().getSecurityContext().getUsername();
    this.setAttribute(DocAttrsEnum.LAST_MODIFIED_USERNAME_ENUM, sUserName);
  }
  
  /**
   * The timestamp is set to now. The compressed flag is read from the stored attribute, defaults
   * to false, and is written back as "true" or "false" so that the full attribute rewrite in
   * setAttributes keeps it.
   */
  protected void addSystemAttribues(HashMap<String,String> hmAttrs) throws AustinException
  {
    String sLastModified = ThreadResource.getResourceForCurrentThread().getDateContext().formatDateTimeWithSeconds(new Date());
    hmAttrs.put(DocAttrsEnum.LAST_MODIFIED_TIMESTAMP_ENUM.db, sLastModified);
    boolean bGZip = StringUtils.checkBoolean(getAttribute(DocAttrsEnum.COMPRESSED_ENUM), false);
    hmAttrs.put(DocAttrsEnum.COMPRESSED_ENUM.db, bGZip+""); 
  }

  /**
   * Command-line tool: company id 1 is set first, then the effective company is chosen by code,
   * with a built-in default code. The op defaults to "get" and the store path to "/b". For "set",
   * every parameter except op, store_path, local_path, username, password and company_code becomes
   * a doc attribute, e.g. -color=red is stored as attribute color with value red.
   */
  public static void main(String[] argv)
  {
    if (argv.length<1 || "--help".equals(argv[0]))
    {
    	printUsage(0);
    }
    HashMap hmParameters = TestUtils.parseInputParameters(argv);
    AustinContext ctx = AustinContext.getCurrentContext();
    ctx.getSecurityContext().setCompanyId(1);
    ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
    try {
	    String sCompanyCode = StringUtils.checkString((String) hmParameters.get("company_code"), "trigo");
	    boolean bSucc = ctx.getSecurityContext().setEffCmpUsingCode(sCompanyCode);
        if (!bSucc) {
        	System.err.println("--- Unknown company code <" + sCompanyCode + ">");
        }
        else {
		    String sLocalPath = StringUtils.checkString((String) hmParameters.get("local_path"), "");
		    String sStorePath = StringUtils.checkString((String) hmParameters.get("store_path"), "/b");
		    
		    String sOp = StringUtils.checkString((String) hmParameters.get("op"), "get");
		    
		    HashMap<String, String> hmAttrs = new HashMap<String, String>();
		    IDoc doc = null;
	        for(Iterator it = hmParameters.entrySet().iterator(); it.hasNext(); )
	        {
	          Map.Entry entry = (Map.Entry)it.next();
	          String key = (String)entry.getKey();
	          String value = (String)entry.getValue();
	          if (!"op".equals(key) && !"store_path".equals(key) && !"local_path".equals(key) && !"username".equals(key)
	        		  && !"password".equals(key) && !"company_code".equals(key))
	          {
	            hmAttrs.put(key, value);
	          }
	        }
	        
		    if ("set".equals(sOp))
		    {
		      doc = ctx.getDocStoreMgr().create(sStorePath, false);
		      doc.setAttributes(hmAttrs);
			  if(!"".equals(sLocalPath))
			  {
			    ctx.getDocStoreMgr().upload(sLocalPath, sStorePath);
			  }
		    }
		    else if ("get".equals(sOp))
		    {
		      doc = ctx.getDocStoreMgr().get(sStorePath);
		      System.out.println(doc);
		    }
		    else if ("getcontent".equals(sOp))
		    {
	          doc = ctx.getDocStoreMgr().get(sStorePath);
		      System.out.println(doc.getContent());
		    }
		    else if ("setcontent".equals(sOp))
		    {
	          doc = ctx.getDocStoreMgr().get(sStorePath);
	          ctx.getDocStoreMgr().upload(sLocalPath, sStorePath);
		    }
        }
        // All operations share the thread's transaction: it commits once here, is rolled back on
        // any exception, and the process always exits with status 0.
        ThreadResource.getResourceForCurrentThread().getDBContext().commit();
    }
    catch (Exception e) {
    	ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
    	e.printStackTrace();
    }
    finally {
    	ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
    	System.exit(0);
    }
  }
  
  /**
   * Prints the accepted forms and ends the process with the given code.
   */
  public static void printUsage(int nReturnCode)
  {
    System.out.println("Usage:\n" +
    					"-op=get|set -local_path=ppp -store_path=qqq -company_code=zzz -attr1=value1 -attr2=value2 etc\n" +
    					"-op=getcontent -store_path=qqq -company_code=zzz\n" +
    					"-op=setcontent -local_path=ppp -store_path=qqq -company_code=zzz\n" +
    					"--help"
    					);
    System.exit(nReturnCode);
  }

  public boolean isSystemDoc() throws AustinException
  {
  	return m_systemDoc;
  }
  
  public AustinContext getCtx() {
    return AustinContext.getCurrentContext();
  }
  
  public int getId() throws AustinException {
    return m_nDocId;
  }

  /**
   * The id is looked up only in the current context's company; a missing row throws, and a found
   * row goes through the unforced view check.
   */
  public static IDoc getById(final int id) throws AustinException{
    AustinContext ctx = AustinContext.getCurrentContext();
    final int companyId = ctx.getCompanyId();
    GenDocDhiDocHierarchy genDhiRow = 
      (GenDocDhiDocHierarchy) DBContext.runInNewDBContext(
          new DBContextRunnable() {
            public Object run(IDBContext dbc) {
              return GenDocDhiDocHierarchyTable.getById(dbc, companyId, id);
            }
          }, null);
      if (genDhiRow == null) {
        throw new AustinException("Doc with the given id does not exist");
      }
      return buildDocObject(genDhiRow);
  }
  
   /**
    * Runs in a fresh DB context so that the constructor can load the stored freeform rows on its
    * own.
    */
   private GenDocDoaDocAttributes[] getAttributesById(int companyId, int docId) throws AustinException
  {
  	AustinContext.getCurrentContext();
  	final int companyId2 = companyId;
  	final int docId2 = docId;
  	GenDocDoaDocAttributes[] attribs = 
  		(GenDocDoaDocAttributes[])DBContext.runInNewDBContext(
  			new DBContextRunnable() {
  				public Object run(IDBContext dbc) {
  					return GenDocDoaDocAttributesTable.getById(dbc, companyId2, docId2);
  				}}, null);
  	return attribs;
  }
  /**
   * Builds in the current context's company.
   */
  private static IDoc buildDocObject(GenDocDhiDocHierarchy genDhiRow) {
    return buildDocObject(genDhiRow, AustinContext.getCurrentContext().getCompanyId());
  }
  
  /**
   * The view check passes for docs in the caller's default group or with view access on the row's
   * group. The real path is expanded before the empty test, and an empty result yields a plain
   * Doc.
   */
  private static IDoc buildDocObject(GenDocDhiDocHierarchy genDhiRow, int companyId) {
    int nDocId = genDhiRow.getDocId();
    int iObgId = genDhiRow.getObjectGroupId();
    boolean systemDoc = Boolean.valueOf(genDhiRow.getSystemDoc());
    String sRealPath = MountMgr.getInstance().expandVariables(genDhiRow.getDocRealPath());
    final String sPath = genDhiRow.getDocPath();
    //Check the object group view privilege
    AustinContext ctx = AustinContext.getCurrentContext();
    int defaultACGId = ctx.getSecurityContext().getDefaultObjectGroupId();
    boolean userHasViewPriviledge = iObgId == defaultACGId ||  ctx.getSecurityContext().hasAccess(ObjectActionInfo.DocStore__view_files, iObgId);
    if(!userHasViewPriviledge){
      throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.DOCSTORE_ERROR_USER_DOES_NOT_HAVE_PERMISSION_VIEW_FILE, new Object[]{sPath}));
    }
    IDoc doc = null;
    if ("".equals(sRealPath))
      doc = new Doc(nDocId, sPath, iObgId, systemDoc, companyId);
    else
      doc = new FileSystemDoc(nDocId, sPath, sRealPath, iObgId, systemDoc, companyId);
    return doc;
  }
  
  /**
   * Same as the two-argument form, except that bForceViewPrivilege also passes the view check.
   */
  private static IDoc buildDocObject(GenDocDhiDocHierarchy genDhiRow, int companyId, boolean bForceViewPrivilege) {
      int nDocId = genDhiRow.getDocId();
      int iObgId = genDhiRow.getObjectGroupId();
      boolean systemDoc = Boolean.valueOf(genDhiRow.getSystemDoc());
      String sRealPath = MountMgr.getInstance().expandVariables(genDhiRow.getDocRealPath());
      final String sPath = genDhiRow.getDocPath();
      //Check the object group view privilege
      AustinContext ctx = AustinContext.getCurrentContext();
      int defaultACGId = ctx.getSecurityContext().getDefaultObjectGroupId();
      boolean userHasViewPriviledge = iObgId == defaultACGId ||  bForceViewPrivilege ||  ctx.getSecurityContext().hasAccess(ObjectActionInfo.DocStore__view_files, iObgId);
      if(!userHasViewPriviledge){
        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.DOCSTORE_ERROR_USER_DOES_NOT_HAVE_PERMISSION_VIEW_FILE, new Object[]{sPath}));
      }
      IDoc doc = null;
      if ("".equals(sRealPath))
        doc = new Doc(nDocId, sPath, iObgId, systemDoc, companyId);
      else
        doc = new FileSystemDoc(nDocId, sPath, sRealPath, iObgId, systemDoc, companyId);
      return doc;
    }
  
	public String getScriptContextKey() {
		return null;
	}
	public ScriptContextEnum getScriptContextType() {
		return null;
	}

	@Override
	public Collection<String> getSupportedAttributeNameSpaces() {
		return attributeNameSpaces;
	}
	@Override
	public Collection<String> getSupportedHierarchyNameSpaces() {
	  return hierarchyNameSpaces;
	}

	@Override
	public Collection<String> getSupportedMappingNameSpaces() {
	  return mappingNameSpaces;
	}

	@Override
	public Collection<String> getSupportedMultiMappingNameSpaces() {
		return multiMappingNameSpaces;
	}

	/**
	 * Returns null rather than an empty collection.
	 */
	public Collection<String> getSupportedTaggingNameSpaces() {
		return null;
	}
	
	public BaseObject.ObjectType getObjType() {
		return BaseObject.ObjectType.Document;
	}
	@Override
	public boolean isVersioned() {
		return false;
	}
	/**
	 * Core attribute names match the hierarchy table's columns, as computed at class load.
	 */
	@Override
	protected Collection<String> getSupportedCoreAttributeNames() {
			
		return m_coreAttributeNames;
	}


	@Override
	protected BaseObject getNewObject(BaseObjectData baseObjectData) {
		return new Doc(baseObjectData);
	}
	/**
	 * docId is the id attribute and docPath the name attribute, both in the Core namespace.
	 */
	@Override
	protected String getIdAttrName() {
		return DOC_ID;
	}
	@Override
	protected String getNameAttrName() {
		
		return DOC_PATH;
	}
	/**
	 * Removes the blob, hierarchy and attribute rows by doc id and the fetched-file rows by path,
	 * using the thread's DB context and the company from the Core attribute rather than the
	 * parameters. Only the hierarchy row count is returned.
	 */
	@Override
	protected int deleteAttributes(int companyId, int currentVersion) {
		
		   IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
		    
		    int recordsDeleted = 0;
		    GenDocDblDocBlobTable.delById(dbContext, getCompanyId(), getId());
			recordsDeleted = GenDocDhiDocHierarchyTable.delById(dbContext, getCompanyId(), getId());
		 // delete the attributes
			GenDocDoaDocAttributesTable.delById(dbContext, getCompanyId(), getId());
			GenCtgFtfFetchedFilesTable.delByDocStorePath(dbContext, getCompanyId(), getPath());
    
			return recordsDeleted;
	}
	@Override
	protected int insertAttributes(int companyId) {
		// Uses the thread's current DB context, so these inserts join whatever transaction the
		// persistence call runs in.
		IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
	    
	    int recordsProcessed = 0;
	    
		if(insertCoreAttributes)
		{
		   // The hierarchy row is built from the Core attribute map that setCoreAttributes filled
		   // in the constructor.
		   recordsProcessed += GenDocDhiDocHierarchyTable.insert(dbContext, (HashMap)getCoreAttributes());			    		    
		   insertCoreAttributes = false;
		}
		if(insertContent)
		{

		    // Writes the prepared blob row; create supplies one with null content, and setContent
		    // later replaces it.
		    recordsProcessed = GenDocDblDocBlobTable.insertAll(dbContext, genDocDblContent);
		    

		    insertContent = false;
		}
		
		return recordsProcessed;
	}


	/**
	 * Branches run in a fixed order: single attribute, all attributes, object group, content. Each
	 * clears its flag before writing, so a failed write is not retried by a later persist.
	 */
	@Override
	protected int updateAttributes(int companyId, int currentVersion) {
		IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
	    
	    int recordsUpdated = 0;
	    if(updateFreeformAttribute && null != m_sFreeFormAttributeNameToUpdate)
	    {
	      updateFreeformAttribute = false;
	      //delete the stored attribute
	      GenDocDoaDocAttributesTable.delByIdName(dbContext, getCompanyId(), getId(), m_sFreeFormAttributeNameToUpdate);
	      //re-insert the attribute
	      String sAttrValue = (String)getAttributeValue(AttributeNameSpace.Freeform.toString(),m_sFreeFormAttributeNameToUpdate, null);
	      GenDocDoaDocAttributes genDoaRow = new GenDocDoaDocAttributes(getCompanyId(), getId(), m_sFreeFormAttributeNameToUpdate, sAttrValue);
	      recordsUpdated += GenDocDoaDocAttributesTable.insert(dbContext, genDoaRow); 
	      m_sFreeFormAttributeNameToUpdate = null;
	    }
	    if(updateFreeformAttributes)
	    {
	      updateFreeformAttributes = false;
	      // All stored attribute rows go first, then one row per Freeform identifier is inserted,
	      // so the table ends up matching the in-memory values exactly.
	      GenDocDoaDocAttributesTable.delById(dbContext, getCompanyId(), getId());
	      Collection<String> sAttrNames = getAttributeIdentifiers(AttributeNameSpace.Freeform.toString());
	      for (String sAttrName : sAttrNames) {
	        String sAttrValue = (String)getAttributeValue(AttributeNameSpace.Freeform.toString(),sAttrName, null);

	        GenDocDoaDocAttributes genDoaRow = new GenDocDoaDocAttributes(getCompanyId(), getId(), sAttrName, sAttrValue);
	        GenDocDoaDocAttributesTable.insert(dbContext, genDoaRow);
	        ++recordsUpdated;
	      }
	    }
	    if(updateObjectGroupId){
	      updateObjectGroupId = false;
	      // The hierarchy row is read again and only its object group is changed before the
	      // update.
	      GenDocDhiDocHierarchy genDhiRow = GenDocDhiDocHierarchyTable.getById(dbContext, m_companyId, m_nDocId);
	      int newObgId = StringUtils.checkInt(getAttributeValue(AttributeNameSpace.Core.toString(), OBJECT_GROUP_ID, null), -1);
	      genDhiRow.setObjectGroupId(newObgId);
	      recordsUpdated += GenDocDhiDocHierarchyTable.update(dbContext, genDhiRow);
	    }
	    if(updateContent)
	    {
	      updateContent = false;
	      //Delete the existing document blob record.
	      GenDocDblDocBlobTable.delById(dbContext, getCompanyId(), getId());
	      recordsUpdated += createNewRowInDBL(contentInputStream, getCompanyId(), dbContext);     
	    }

	    return recordsUpdated;
	}


	/**
	 * Parsed from the Core cmpId attribute, giving -1 when it is missing or not an integer.
	 */
	@Override
	public int getCompanyId() {

		return StringUtils.checkInt(getAttributeValue(BaseObject.AttributeNameSpace.Core.toString(), CMP_ID, null),-1);
	}


}

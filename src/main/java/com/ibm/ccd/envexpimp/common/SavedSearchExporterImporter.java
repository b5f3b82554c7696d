/*
 * Exports the current user's saved searches (search template rows of type "QUERY") as entity
 * records and imports such records back into the table. _export picks rows by requested name or by
 * "*", and writeSavedSearchToXML writes each one as header, attributes and footer, turning
 * container ids into names and the stored bytes into UTF-8 XML text. _import hands each node to
 * buildSavedSearchFromXML, which checks the action mode against whether the name exists, then
 * deletes the row or replaces it. On a first pass, names that fail are added to the pending list;
 * importPendingObjects later fills m_alPendingObj and reruns _import limited to those names.
 * getDependentsForExport and getDependentsForImport name the containers and users that must move
 * with a saved search.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenRssSstSearchTemplate;
import com.ibm.ccd.common.gendb.GenRssSstSearchTemplateTable;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.interfaces.IUserData;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.Utils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;
import com.ibm.ccd.search.common.SearchAttrGroup;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/**
 * This class takes care of the export & import of the Saved Searches. Each saved search is written as an entity with the attributes
 * Name, Action, ContainerType, ContainerName, Type, IsDefault, SavedSearchUser, SST_blob (the search template xml string) and Description.
 */

public class SavedSearchExporterImporter extends AbstractExporterImporter {

  public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. " + "The source code for this program is not published or otherwise divested of its trade "
      + "secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  /**
   * Class-wide logger that receives stack traces; user-facing messages go to the
   * ExportImportLogger instead.
   */
  private static Logger logger = Logger.getLogger(SearchTemplatesExporterImporter.class.getName());
  private static final String SAVED_SEARCHES_XML = "SavedSearches";
  private static final String SAVED_SEARCH_XML = "SavedSearch";
  private static final String ACTION_XML = "Action";
  private static final String SAVED_SEARCH_NAME_XML = "Name";
  private static final String SAVED_SEARCH_CONTAINER_NAME_XML = "ContainerName";
  private static final String SAVED_SEARCH_CONTAINER_TYPE_XML = "ContainerType";
  private static final String SAVED_SEARCH_TYPE_XML = "Type";
  private static final String IS_DEFAULT_SEARCH_XML = "IsDefault";
  private static final String USER_NAME = "SavedSearchUser";
  private static final String DESCRIPTION_ELEMENT_START = "<description>";
  private static final String DESCRIPTION_ELEMENT_END = "</description>";
  /**
   * Length of DESCRIPTION_ELEMENT_START, used to skip past the opening tag when cutting out the
   * description, so it must change together with that constant.
   */
  private static final int DESCRIPTION_ELEMENT_LEN = 13;

  /*
   * To keep the records of the search templates not imported completely.
   */
  private ArrayList m_alPendingObj = null;
  /**
   * Set at the start of _export and _import and read by the private helpers, so those helpers must
   * only run after one of the two has stored it.
   */
  private ExportImportLogger expimpLogger = null;

  /**
   * This method writes the requested saved searches of the current user.
   * 
   * @param rwWriter Writer The Writer of the underlying implementation of the output stream.
   * @param colObjectNames Collection The Name of the objects to be exported.
   * @param expLogger ExportImportLogger The Logger interface implementation.
   * @throws AustinException The Exception class extended to define build specific exceptions.
   */
  @Override
  protected void _export(Writer rwWriter, Collection colObjectNames, ExportImportLogger expLogger) throws AustinException {
    expimpLogger = expLogger;
    // Starts true and is cleared only once at least one saved search has been written
    // successfully.
    abortXML = true;
    // A "*" entry in the requested names means every saved search of the user; its action mode is
    // then read once from that entry.
    boolean bExportAll = ObjNameAndActionMode.contains(colObjectNames, "*");
    String name = null;
    String sActionMode = null;
    Iterator iter;
    Map templateNames = com.ibm.ccd.search.common.SearchAttrGroup.getSearchAttrGroupNames();
    AustinContext ctx = AustinContext.getCurrentContext();
    int userId = ctx.getSecurityContext().getUserId();
    // Only rows owned by the current user id, with type "QUERY", in the current company are
    // candidates; saved searches of other users are never exported here.
    GenRssSstSearchTemplate[] savedSearches = GenRssSstSearchTemplateTable.getByUserType(com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext(), userId,
        "QUERY", AustinContext.getCurrentContext().getCompanyId());
    if (savedSearches != null && savedSearches.length > 0) {
      int nTotalCount = savedSearches.length;
      // The counter moves only on success while the total counts every fetched row, so exporting 2
      // of 5 saved searches logs progress 1/5 and 2/5.
      int nCurrCount = 1;
      if (bExportAll)
        sActionMode = ObjNameAndActionMode.getActionModeForObjectName(colObjectNames, "*");
      iter = templateNames.keySet().iterator();
      for (int i = 0; i < savedSearches.length; i++) {

        name = savedSearches[i].getName();
        GenRssSstSearchTemplate savedSearch = savedSearches[i];

        if (bExportAll || ObjNameAndActionMode.contains(colObjectNames, name)) {
          if (!bExportAll) {
            // Without "*", each name carries its own action mode from its request entry.
            sActionMode = ObjNameAndActionMode.getActionModeForObjectName(colObjectNames, name);

          }
          try {
            // A false result comes only from an IOException inside the writer; any other exception
            // lands in the catch below and is logged without touching either counter.
            if (writeSavedSearchToXML(rwWriter, savedSearch, sActionMode)) {
              successCount++;
              int msgIndex = getMessageIndexForExportInActionMode(sActionMode);
              expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[] { name }), nCurrCount++, nTotalCount);
              abortXML = false;
            } else {
              failureCount++;
            }
          } catch (Exception ioe) {
            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_ST, new Object[] { name }).toString());
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_ST, new Object[] { name }), ioe);
          }
        }
      }
      // Report the requested saved searches that are not available in the database
      if (!bExportAll) {
        // Second pass over the requested names: each one matching no fetched row logs an error,
        // checking every name against every row.
        iter = colObjectNames.iterator();
        while (iter.hasNext()) {
          // Entries of colObjectNames are ObjNameAndActionMode objects, not plain strings.
          name = (String) ((ObjNameAndActionMode) iter.next()).getObjName();
          boolean savedSearchExists = false;
          for (int i = 0; i < savedSearches.length; i++) {
            if (name.equals(savedSearches[i].getName())) {
              savedSearchExists = true;
              break;
            }
          }
          if (!savedSearchExists)
            expimpLogger.logError("Saved Search Not Found");
        }
      }
    } else {
      expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_NO_STS_DEFINED).toString());
    }
  }

  /**
   * This method writes the contents of the given saved search.
   * 
   * @param writer @see java.io.Writer The Output stream Writer.
   * @param savedSearch @see com.ibm.ccd.common.gendb.GenRssSstSearchTemplate
   * @param sActionMode @see java.lang.String THe Action Mode.
   * @return boolean The Return value.
   */
  private boolean writeSavedSearchToXML(Writer writer, GenRssSstSearchTemplate savedSearch, String sActionMode) {

    AustinContext ctx = AustinContext.getCurrentContext();
    String name = savedSearch.getName();
    try {

      // write the header tag
      writeEntityHeader(writer);

      // write the name of the saved search
      writeEntityAttribute(writer, SAVED_SEARCH_NAME_XML, name);

      // write out the actionMode
      writeEntityAttribute(writer, ACTION_XML, sActionMode);

      // A DELETE entity carries only Name and Action, since the importer needs nothing else to
      // remove a saved search by name.
      if (!sActionMode.equals("DELETE")) {
        String stepName = "";
        String containerName = "";
        String containerType = "";
        String type = "";
        char defaultSearch = 'f';
        String m_currentXml = null;
        String m_description = null;

        containerType = savedSearch.getContainerType();
        defaultSearch = savedSearch.getDefaultSearchTemplate();

        // The stored bytes are decoded as UTF-8; when there is no blob, SST_blob and Description
        // are written with a null value.
        byte[] blobData = savedSearch.getBinaryDataValue();
        if (blobData != null) {
          m_currentXml = new String(blobData, "UTF-8");
        }
        // Prepends a declaration when absent, because the importer takes the SST_blob text only
        // when it starts with "<?xml".
        if (m_currentXml != null && !m_currentXml.startsWith("<?xml")) {
          m_currentXml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + m_currentXml;
        }
        /**
         * Adding description to the exported saved searches
         */
        if (m_currentXml != null) {
          // find the description start and description end
          int descStart = m_currentXml.indexOf(DESCRIPTION_ELEMENT_START);
          // Takes the text between the first opening and first closing description tags; for
          // "<description>abc</description>", descStart is 0 and descEnd is 16, so substring(13,
          // 16) gives "abc". If either tag is missing or they are out of order, the description
          // stays null.
          int descEnd = m_currentXml.indexOf(DESCRIPTION_ELEMENT_END);
          if (descStart >= 0 && descEnd > 0 && descEnd > descStart) {

            // Get the Description
            m_description = m_currentXml.substring(descStart + DESCRIPTION_ELEMENT_LEN, descEnd);
          }
        }
        int userId = savedSearch.getUserId();
        // The owner is looked up by the row's user id and written by user name, so the importer
        // can map it to that target system's user id.
        IUserData templateUser = ctx.getSecurityContext().getUserData(userId);
        String userName = templateUser.getUsername();

        // Container id becomes a name according to the type, compared ignoring case; any other
        // type leaves the name empty. The importer compares these types with exact case.
        if (containerType.equalsIgnoreCase("CATALOG")) {
          containerName = ctx.getCatalogMgr().getCatalogNameById(savedSearch.getContainerId());
        } else if (containerType.equalsIgnoreCase("HIERARCHY")) {
          containerName = ctx.getCatalogMgr().getCategoryTreeNameById(savedSearch.getContainerId());
        } else if (containerType.equalsIgnoreCase("COL_AREA")) {
          containerName = ctx.getWorkflowMgr().getCollaborationAreaById(savedSearch.getContainerId()).getName();
        }
        type = savedSearch.getType();

        // Finished getting ST data - now write it out
        writeEntityAttribute(writer, SAVED_SEARCH_CONTAINER_TYPE_XML, containerType);
        writeEntityAttribute(writer, SAVED_SEARCH_CONTAINER_NAME_XML, containerName);
        writeEntityAttribute(writer, SAVED_SEARCH_TYPE_XML, type);
        // IsDefault is written as one character; the importer reads back only the first character.
        writeEntityAttribute(writer, IS_DEFAULT_SEARCH_XML, Character.toString(defaultSearch));
        writeEntityAttribute(writer, USER_NAME, userName);
        writeEntityAttribute(writer, "SST_blob", m_currentXml);

        /**
         * Adding Description to entity
         */
        writeEntityAttribute(writer, "Description", m_description);
      }

      // write the footer tag
      writeEntityFooter(writer);
    } catch (IOException e) {
      // The IOException is logged to both loggers, and the false result makes _export count a
      // failure.
      expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_ST, new Object[] { name }).toString());
      logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_ST, new Object[] { name }), e);
      return false;
    }

    return true;
  }

  /**
   * This method imports the saved searches found under the given node.
   * 
   * @param austinNode @see com.ibm.ccd.common.util.AustinNode
   * @param impLogger ExportImportLogger The Logger interface implementation.
   */
  @Override
  protected void _import(AustinNode austinNode, ExportImportLogger impLogger) throws AustinException {
    // Stored so buildSavedSearchFromXML can report through the same logger.
    expimpLogger = impLogger;
    String sSearchTemplateName = null;
    int nTotalCount = 0;
    int nCurrCount = 1;

    // The given node may either hold the saved search nodes directly or be the entity node.
    AustinNode[] savedSearches = austinNode.getNodes(SAVED_SEARCH_XML, false);
    if (savedSearches == null)
      savedSearches = austinNode.getNodes(getEntityType(), false);

    // In a pending pass the total is the number of pending names rather than the number of nodes,
    // matching the progress count of what is actually processed.
    if (m_alPendingObj != null) {
      nTotalCount = m_alPendingObj.size();
    } else {
      nTotalCount = savedSearches.length;
    }

    for (int i = 0; i < savedSearches.length; i++) {
      sSearchTemplateName = savedSearches[i].getValue(SAVED_SEARCH_NAME_XML);

      // With a pending list, only names on it are imported; without one, every node is tried.
      if (m_alPendingObj == null || m_alPendingObj.contains(sSearchTemplateName)) {

        // On success, a pending entry for this file and name is removed. On failure in a first
        // pass, the name is added to the pending list for a later retry; a failure during a
        // pending pass adds nothing.
        if (buildSavedSearchFromXML(savedSearches[i], expimpLogger)) {
          successCount++;
          if (m_alPendingObj != null) {
            // this step is import of pending object. So ,
            // remove the Search Template from pending object list, once
            // imported successfully.
            m_envPendingObjects.removeObjectFromList(ExportTypeEnum.SAVED_SEARCHES_ENUM.db, new PendingImportObjInfo(m_sFileName, sSearchTemplateName));
          }

          // Defaults to CREATE_OR_UPDATE exactly as buildSavedSearchFromXML does, so the logged
          // message matches the mode that was applied.
          String sActionMode = StringUtils.checkString(savedSearches[i].getValue(ACTION_XML, false), "CREATE_OR_UPDATE");
          int msgIndex = getMessageIndexForImportInActionMode(sActionMode);
          AustinContext ctx = AustinContext.getCurrentContext();
          expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[] { sSearchTemplateName }), nCurrCount++, nTotalCount);
        } else if (m_alPendingObj == null) {
          // Add the pending object to the pending object list
          m_envPendingObjects.addObject(ExportTypeEnum.SAVED_SEARCHES_ENUM.db, new PendingImportObjInfo(m_sFileName, sSearchTemplateName));
        }
      }
    }

  }

  /**
   * This method creates or deletes the saved search described by the given AustinNode (created from the XML tags).
   * 
   * @param austinNode @see com.ibm.ccd.common.util.AustinNode The AustinNode instance.
   * @param impLogger ExportImportLogger The Logger interface implementation.
   * @return boolean The Return value.
   */
  private boolean buildSavedSearchFromXML(AustinNode austinNode, ExportImportLogger impLogger) {

    AustinContext ctx = AustinContext.getCurrentContext();
    boolean bSuccess = false;
    String savedSearchName = null;

    // Missing Action means CREATE_OR_UPDATE, which passes both existence checks below.
    String sActionMode = StringUtils.checkString(austinNode.getValue(ACTION_XML, false), "CREATE_OR_UPDATE");
    try {
      savedSearchName = austinNode.getValue(SAVED_SEARCH_NAME_XML);

      // Existence is checked by name only. CREATE fails if the name exists; UPDATE and DELETE fail
      // if it does not; CREATE_OR_UPDATE always goes on.
      if (SearchAttrGroup.exists(savedSearchName)) {
        if (sActionMode.equals("CREATE")) {
          String sErrMsg = ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_OBJECT, new Object[] { savedSearchName }).toString();
          expimpLogger.logError(sErrMsg);
          return false;
        }
      } else {
        if (sActionMode.equals("UPDATE")) {
          String sErrMsg = ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT, new Object[] { savedSearchName }).toString();
          expimpLogger.logError(sErrMsg);
          return false;
        } else if (sActionMode.equals("DELETE")) {
          String sErrMsg = ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT, new Object[] { savedSearchName }).toString();
          expimpLogger.logError(sErrMsg);
          return false;
        }
      }
      // The delete runs in its own transaction. On an exception it is rolled back and the method
      // falls through to return false; cleanUp runs in either case.
      if (sActionMode.equals("DELETE")) {
        try {
          com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext().startTransaction();
          SearchAttrGroup.delete(SearchAttrGroup.getByName(savedSearchName).getId());
          com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext().commit();
          return true;
        } catch (Exception e) {
          expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_ST, new Object[] { savedSearchName }).toString());
          com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
        } finally {
          com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
        }
      } else {

        String containerName = austinNode.getValue(SAVED_SEARCH_CONTAINER_NAME_XML);
        String containerType = austinNode.getValue(SAVED_SEARCH_CONTAINER_TYPE_XML);
        // Only the first character of IsDefault is kept; an empty value throws, and the outer
        // catch turns that into a failed import.
        char isDefault = austinNode.getValue(IS_DEFAULT_SEARCH_XML).charAt(0);
        // Imported saved searches are always stored as not shared.
        char isShared = "f".charAt(0);
        String type = austinNode.getValue(SAVED_SEARCH_TYPE_XML);
        String userName = austinNode.getValue(USER_NAME);

        // The search template may be given as text or as a nested search_template node
        String sstBlob = austinNode.getValue("SST_blob", false);
        AustinNode blobNodeExternal = austinNode.getNode("SST_blob", false);
        // The template may come as a nested search_template element instead of text; it is turned
        // back into a string below.
        AustinNode blobNodeInternal = blobNodeExternal.getNode("search_template", false);
        StringWriter sw = new StringWriter();
        if (blobNodeInternal != null) {
          try {

            // Serialises the DOM node without an XML declaration; on a TransformerException the
            // writer's content is kept as it is and the text form may still be used.
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            t.transform(new DOMSource(blobNodeInternal.getNode()), new StreamResult(sw));
          } catch (TransformerException te) {
            System.out.println("transformer exception in node to string");
          }

        }
        String blobContent = sw.toString();

        // -1 marks an unresolved container and is kept when the type matches none of the three
        // known values, which leads to the missing-container error below.
        int containerId = -1;
        int stepId = -1;
        int userId = -1;
        if (containerType.equals("CATALOG")) {
          containerId = ctx.getCatalogMgr().getCatalogIdByName(containerName);
        } else if (containerType.equals("HIERARCHY")) {
          containerId = ctx.getCatalogMgr().getCategoryTreeIdByName(containerName);
        } else if (containerType.equals("COL_AREA")) {
          containerId = ctx.getWorkflowMgr().getCollaborationAreaByName(containerName).getId();
        }
        // The row is attached to the user named in the record within the current company, not to
        // the user running the import.
        userId = GenSecScuUserTable.getByUserCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), userName, AustinContext.getCurrentContext().getCompanyId()).getUserId();
        if (containerId == -1) {
          String sErrorMessage = ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CONTAINER_DOES_NOT_EXIST_FOR_CA, new Object[] { containerName }).toString();
          expimpLogger.logError(sErrorMessage);
          return false;
        }

        // Every create or update inserts a new row with a fresh sequence id. On an update, this
        // user's row with the same name is removed just before the insert, so it is replaced.
        int templateId = GenRssSstSearchTemplateTable.getSequence(com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext());
        // gzip the search template xml
        byte[] gzippedSerializedData = null;
        // Text with an XML declaration, as written by the exporter, is preferred; otherwise the
        // serialised nested node is used; with neither, the row is stored with null data. Both are
        // gzipped as UTF-8 bytes.
        if (sstBlob != null && !sstBlob.equalsIgnoreCase("") && sstBlob.startsWith("<?xml")) {
          // the search template was given as text with an xml declaration
          gzippedSerializedData = Utils.gzipByteArray(sstBlob.getBytes("UTF-8"));
        } else if (blobContent != null && !blobContent.equalsIgnoreCase("")) {
          gzippedSerializedData = Utils.gzipByteArray(blobContent.getBytes("UTF-8"));
        }

        GenRssSstSearchTemplate genSST = new GenRssSstSearchTemplate(templateId, ctx.getCompanyId(), userId, containerId, containerType, savedSearchName, isDefault, type, gzippedSerializedData,
            isShared);

        // Modes other than CREATE first delete this user's row with the same name, so the insert
        // replaces it; CREATE inserts directly because the existence check already ruled out a
        // clash.
        if (!sActionMode.equals("CREATE")) {
          GenRssSstSearchTemplateTable.delByNameUserid(com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext(), savedSearchName, userId, ctx.getCompanyId());
        }
        GenRssSstSearchTemplateTable.insert(com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext(), genSST);
        bSuccess = true;

      }
    } catch (Exception e) {
      // Any exception, including a failed lookup or insert, is logged and reported as false, which
      // in a first pass puts the name on the pending list.
      String sErrorMessage = ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_ST, new Object[] { savedSearchName }).toString();
      expimpLogger.logError(sErrorMessage);
      bSuccess = false;
    }
    return bSuccess;
  }

  @Override
  protected String getEntityType() {
    // Used both as the fallback child node name in _import and as the key for pending-object
    // lists.
    return ExportTypeEnum.SAVED_SEARCHES_ENUM.db;
  }

  @Override
  protected String getExportImportType() {
    // Name of the export/import type, as opposed to the per-entity name from getEntityType.
    return SAVED_SEARCHES_XML;
  }

  @Override
  public void importPendingObjects(EnvObjectContainer pendingObjects, ExportImportLogger expimpLogger) throws AustinException {
    try {
      Iterator it = pendingObjects.getObjIterator(ExportTypeEnum.SAVED_SEARCHES_ENUM.db);
      // Nothing pending for saved searches: returns without reading a file or setting
      // m_alPendingObj.
      if (it == null) {
        return;
      }
      // Once set, this list is never cleared here, so later _import calls on this instance also
      // run in pending mode.
      m_alPendingObj = new ArrayList();
      String sFileName = null;

      PendingImportObjInfo pendingObjInfo;
      int nCount = 0;
      while (it.hasNext()) {
        pendingObjInfo = (PendingImportObjInfo) it.next();
        m_alPendingObj.add(pendingObjInfo.sObjName);
        if (nCount == 0) {

          // The file path of the first pending entry is the only file read; all pending names are
          // looked up in that one document.
          sFileName = pendingObjInfo.sFilePath;
        }
        nCount++;
      }

      AustinReader reader = new AustinReader(sFileName);
      // The whole document root goes to _import, which then skips every name not in m_alPendingObj
      // and removes the ones that import.
      AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
      _import(anRoot, expimpLogger);
    } catch (IOException ie) {
      // A read failure is reported as a pending-import error; no saved search from the file is
      // imported.
      AustinContext ctx = AustinContext.getCurrentContext();
      expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_ST).toString());
      logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_ST), ie);
    }
  }

  @Override
  public List getDependentsForExport(String objType, Object sSavedSearchName) {
    List alDependents = new ArrayList();
    AustinContext ctx = AustinContext.getCurrentContext();
    int userId = ctx.getSecurityContext().getUserId();
    // The saved search is looked up by name within the company, not limited to the current user,
    // although userId is read above.
    GenRssSstSearchTemplate savedSearch = GenRssSstSearchTemplateTable.getByName(com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext(), sSavedSearchName.toString(),
        AustinContext.getCurrentContext().getCompanyId());
    String containerName = "";
    String containerType = "";
    String type = "";
    Boolean defaultSearch = Boolean.valueOf(false);

    containerType = savedSearch.getContainerType();

    // A catalog container brings in the catalog and all of its hierarchies, both as hierarchy
    // definitions and as hierarchy content.
    if (containerType.equalsIgnoreCase("CATALOG")) {
      containerName = ctx.getCatalogMgr().getCatalogNameById(savedSearch.getContainerId());
      Set conSet;
      ICatalog cat = ctx.getCatalogMgr().getCatalogById(savedSearch.getContainerId());
      Set hieSet = new ArraySet();
      ArrayList<CategoryTree> hierarchies = cat.getCategoryTreeList();
      for (com.ibm.ccd.content.common.CategoryTree hie : hierarchies) {
        hieSet.add(hie.getName());
      }
      // The dependents are added only when the catalog name resolved, even though the hierarchy
      // names were already gathered.
      if (containerName != null) {
        conSet = new ArraySet();
        conSet.add(containerName);
        alDependents.add(new ObjTypeAndNames(ExportTypeEnum.CATALOG_ENUM.db, conSet));
        alDependents.add(new ObjTypeAndNames(ExportTypeEnum.HIERARCHY_ENUM.db, hieSet));
        alDependents.add(new ObjTypeAndNames(ExportTypeEnum.HIERCONTENT_ENUM.db, hieSet));
      }
    } else if (containerType.equalsIgnoreCase("HIERARCHY")) {
      // A hierarchy container brings in the hierarchy itself and its content under the same name.
      containerName = ctx.getCatalogMgr().getCategoryTreeNameById(savedSearch.getContainerId());
      Set conSet;
      if (containerName != null) {
        conSet = new ArraySet();
        conSet.add(containerName);
        alDependents.add(new ObjTypeAndNames(ExportTypeEnum.HIERARCHY_ENUM.db, conSet));
        alDependents.add(new ObjTypeAndNames(ExportTypeEnum.HIERCONTENT_ENUM.db, conSet));
      }
    } else if (containerType.equalsIgnoreCase("COL_AREA")) {
      // A collaboration area brings in the area itself and then the container of its workflow.
      containerName = ctx.getWorkflowMgr().getCollaborationAreaById(savedSearch.getContainerId()).getName();
      ICollaborationArea ca = ctx.getWorkflowMgr().getCollaborationAreaById(savedSearch.getContainerId());
      // The workflow's container type decides whether a catalog or a hierarchy is the further
      // dependent.
      String workflowType = ca.getWorkflow().getContainerType();

      String caType = workflowType;

      Set conSet;
      if (containerName != null) {
        conSet = new ArraySet();
        conSet.add(containerName);
        alDependents.add(new ObjTypeAndNames(ExportTypeEnum.COLLABAREA_ENUM.db, conSet));
      }

      // The collaboration area's container is a dependent as well
      if (caType.equalsIgnoreCase("CATALOG")) {
        // The area's container is cast to ICatalog to list its hierarchies, the same as for a
        // direct catalog container.
        String catName = ca.getContainer().getName();
        ICatalog cat = (ICatalog) ca.getContainer();
        Set hieSet = new ArraySet();
        ArrayList<CategoryTree> hierarchies = cat.getCategoryTreeList();
        for (com.ibm.ccd.content.common.CategoryTree hie : hierarchies) {
          hieSet.add(hie.getName());
        }
        // This check tests the collaboration area's name, not catName.
        if (containerName != null) {
          conSet = new ArraySet();
          conSet.add(catName);
          alDependents.add(new ObjTypeAndNames(ExportTypeEnum.CATALOG_ENUM.db, conSet));
          alDependents.add(new ObjTypeAndNames(ExportTypeEnum.HIERARCHY_ENUM.db, hieSet));
          alDependents.add(new ObjTypeAndNames(ExportTypeEnum.HIERCONTENT_ENUM.db, hieSet));
        }
      }
      // A category tree container adds the hierarchy and its content, named after the area's
      // container.
      if (caType.equalsIgnoreCase("CATEGORY_TREE")) {
        String hirName = ca.getContainer().getName();
        if (containerName != null) {
          conSet = new ArraySet();
          conSet.add(hirName);
          alDependents.add(new ObjTypeAndNames(ExportTypeEnum.HIERARCHY_ENUM.db, conSet));
          alDependents.add(new ObjTypeAndNames(ExportTypeEnum.HIERCONTENT_ENUM.db, conSet));
        }
      }

    }

    // The owner of the saved search is always added as a user dependent, whatever the container
    // type.
    IUserData templateUser = ctx.getSecurityContext().getUserData(savedSearch.getUserId());

    String userName = templateUser.getUsername();

    Set userSet = new ArraySet();
    userSet.add(userName);
    alDependents.add(new ObjTypeAndNames(ExportTypeEnum.USERS_ENUM.db, userSet));
    return alDependents;

  }

  @Override
  public List getDependentsForImport(String sType, String sName, Object sPath) throws IOException {
    List alDependentObjs = new ArrayList();
    Set conSet = new ArraySet();
    AustinReader reader = null;
    try {
      // If opening the file fails, the stack trace is printed and reader stays null for the read
      // below.
      reader = new AustinReader((String) sPath);
    } catch (IOException e) {
      e.printStackTrace();
    }
    AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
    // Only children named after the entity type are searched, unlike _import, which first tries
    // SavedSearch children.
    AustinNode[] searchTemplateNodes = anRoot.getNodes(ExportTypeEnum.SAVED_SEARCHES_ENUM.db, false);
    if (searchTemplateNodes != null) {
      for (int i = 0; i < searchTemplateNodes.length; i++) {
        AustinNode an = searchTemplateNodes[i];
        String sSearchTemplateName = searchTemplateNodes[i].getValue(SAVED_SEARCH_NAME_XML);

        if (sName.equals(sSearchTemplateName)) {
          String containerName = an.getValue(SAVED_SEARCH_CONTAINER_NAME_XML);
          conSet.add(containerName);
        }
      }
    }
    // With no matching node the returned list is empty rather than holding an empty set.
    if (conSet.size() > 0) {
      alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.CATALOG_ENUM.db, conSet));
    }
    return alDependentObjs;
  }

}

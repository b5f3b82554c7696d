package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgEsrEntrySearchResultTable;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenCtgSitSelectedItem;
import com.ibm.ccd.common.gendb.GenCtgSitSelectedItemTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.common.ItemSet;
import com.ibm.ccd.content.common.Selection;
import com.ibm.ccd.content.common.StaticSelection;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.content.view.TrigoTreeView;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.serialized.parser.ArraySearchResultIdSource;
import com.ibm.ccd.serialized.parser.EntrySearchResult;
import com.ibm.ccd.serialized.parser.QuerySearchResultIdSource;

/**
 * This Class provides the implementation of iSelection interface
 * backed by an id source (List of items obtained by search).
 */

public class SearchResultSelection implements ISelection {

    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    ICatalog m_ctg;
    IIdSource m_resultIdSource;
    GenCtgSelSelection m_dbSel;
    

    /**
     * The constructor to create ISelection for new search result
     * @param ctg the container ICatalog referenced by this selection
     * @param resultIdSource result of an item search
     * @param name name of search result selection
     */
    public SearchResultSelection(ICatalog ctg, IIdSource resultIdSource, String name) {
        AustinContext context = AustinContext.getCurrentContext();
        // The selection row is typed as a visible search result selection and takes its catalog,
        // version, primary category tree and object group from ctg. Its id is set later by toDB.
        m_dbSel = new GenCtgSelSelection(context.getCompanyId(),ctg.getId(),ctg.getVersionId(),name,
                Checks.checkSelectionId(null),SelectionTypeEnum.SEARCHRESULTSELECTION_ENUM.db,ctg.getPrimaryCategoryTreeId(),SelectionTypeEnum.VISIBLESELECTION_ENUM.db,
                ctg.getObjectGroupId());
        m_ctg = ctg;

        // These ids are held only in memory. toDB writes them as selected items, and getIdSource
        // returns them instead of building a query-based source.
        m_resultIdSource = resultIdSource;
    }

    /**
     * The constructor to retrieve ISelection by selection Id
     * @param selectionId Selection Id
     */
    public SearchResultSelection(int selectionId) {
        // A selection loaded by id has no in-memory id source, so getIdSource builds a query-based
        // source over it. An unknown id for the current company throws.
        AustinContext context = AustinContext.getCurrentContext();
        GenCtgSelSelection dbSel = GenCtgSelSelectionTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
                context.getCompanyId(), selectionId);
        if (dbSel == null)
            throw new AustinException(context
                    .getErrorMessage(ResourceList.COMMON_ERROR_STATIC_SELECTION_NOT_FOUND, new Object[] { selectionId + "" }));

        // The catalog is looked up by the catalog id and version stored in the selection row.
        m_ctg = context.getCatalogMgr().getCatalogByIdVersion(dbSel.getCatalogId(), dbSel.getVersionId());
        m_dbSel = dbSel;
    }

    /**
     * Returns the selection type
     * @return Selection type
     */
    public String getType() {
        return m_dbSel.getSelectionType();
    }

    /**
     * Returns the selection id
     * @return the id
     */
    public int getId() {
        return m_dbSel.getSelectionId();
    }

    /**
     * Returns the selection name
     * @return the name
     */
    public String getName() {
        return m_dbSel.getSelectionName();
    }

    /**
     * Returns the hidden flag to determine if this selection is hidden or not
     * @return the hidden flag
     */
    public String getHiddenFlag() {
        return m_dbSel.getHiddenFlag();
    }

    /**
     * Returns the IContainer that contains this selection
     * @return the IContainer containing selection
     */
    public IContainer getContainer() {
        return m_ctg;
    }
    
    /**
     * Sets the selection domain object id
     * @param newId the new Id
     */
    public void setId(int newId) {
        m_dbSel.setSelectionId(newId);
    }

    /**
     * Sets the name of selection
     * @param theName the new name of selection
     */
    public void setName(String theName) {
        m_dbSel.setSelectionName(theName);
    }

    /**
     * Sets a new ObjectGroupId for this Selection Extension.
     * @param obgId new ObjectGroup Id to be set (or -1).
     */
    public void setObjectGroupId(int obgId) {
        // -1 means keep the current object group.
        if (-1 != obgId)
            m_dbSel.setObjectGroupId(obgId);
    }

    /**
     * Get ACG id.
     * @return ACG Id for Selection
     * @throws AustinException if the action fails.
     */
    public int getObjectGroupId() throws AustinException {
        return m_dbSel.getObjectGroupId();
    }

    /**
     * Get a String that contains a SQL statement (select id ...) that can be used
     * to retrieve all items in the selection.
     * @return a SQL string
     */
    public String toSql () throws AustinException {
        // The item security subquery is added only outside collaboration areas, and only when the
        // user lacks view-items access on the catalog's object group.
        boolean restrictWithSelectionACGs = false;
        if (m_ctg != null && !m_ctg.isCollaborationArea()
                && !AustinContext.getCurrentContext().getSecurityContext()
                        .hasAccessToObjectActionForUser(
                                AustinContext.getCurrentContext().getSecurityContext().getUserId(),
                                AustinContext.getCurrentContext().getCompanyId(),
                                ObjectActionInfo.Catalog__view_items,
                                m_ctg.getObjectGroupId())) {
            restrictWithSelectionACGs = true;
        }
        
        // This matches items of this catalog that are selected under this selection id and whose
        // version window covers the catalog version. For example, catalog version 7 matches
        // itm_version_id 5 with itm_next_version_id 9.
        return "\n   SELECT itm_id \n     FROM tctg_itm_item \n    WHERE itm_company_id = " +
        AustinContext.getCurrentContext().getCompanyId() + "\n      AND itm_container_id = " +
        m_ctg.getId() + "\n      AND itm_id in ( SELECT sit_item_id \n                        FROM tctg_sit_selected_item \n                       WHERE sit_company_id = " +
        AustinContext.getCurrentContext().getCompanyId() + "\n                         AND sit_catalog_id = "
        + m_ctg.getId() + "\n                         AND sit_selection_id = " + getId() + " ) \n      AND itm_version_id <= " +
        m_ctg.getVersionId() + "\n      AND itm_next_version_id >= " + m_ctg.getVersionId() +
        (restrictWithSelectionACGs ? 
                "               AND itm_id in ( " +
                TrigoTreeView.getSecuritySubQueryForItems(
                        m_ctg.getId(), m_ctg.getPrimaryCategoryTreeId(), m_ctg.getVersionId())
                + " ) " : "");
    }

    /**
     * Deletes this Selection object.
     * @param checkReferences check catalog references on object 
     * @return no of deleted rows 
     */
    public int delete(boolean checkReferences) throws AustinException {

        // When the static delete returns -1, the entry search result rows are left untouched and
        // -1 is passed on.
        int resUpd = StaticSelection.delete(checkReferences, getId());
        if (-1 == resUpd)
            return -1;
        
        // The returned count is the sum of the rows removed by both deletes.
        resUpd += GenCtgEsrEntrySearchResultTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                          getId());
        return resUpd;
    }

    /**
     * Persists this object to DB. Throws exception if there is an error (such as a
     * similar selection is already there in the DB)
     * @throws AustinException if anything goes wrong
     */
    public void toDB() throws AustinException {
        toDB(true);
    }

    /**
     * Gets this object as an ItemSet
     * @param readOnly indicates readonly
     * @return a ItemSet
     */
    public IItemSet getItemSet(boolean readOnly) throws AustinException {
        return new ItemSet(m_ctg,getIdSource(),readOnly);
    }

    /**
     * Get the number of items in this selection
     * @return number of items
     */
    public int size() {
        // Each call goes through getIdSource, so a loaded selection creates a new source every
        // time.
        return getIdSource().size();
    }

    /**
     * Get an id source to retrieve all the IDs in this selection.
     * @return an id source
     */
    public IIdSource getIdSource() {
        // A selection built from a search keeps answering from its in-memory ids, even after toDB.
        if (null != m_resultIdSource)
            return m_resultIdSource;
        return new QuerySearchResultIdSource(this);
    }

    /**
     * Return this
     * @return this as ISelection
     */
    public ISelection getSelection() {
        return this;
    }
    
    /**
     * Persists this object to DB
     * @param failIfExists must be true; fails if a selection with the same name already exists
     * @throws AustinException if failIfExists is false, or if a selection with the same name
     *                         already exists in the DB.
     */
    public void toDB(boolean failIfExists) throws AustinException {
        // Only fail-if-exists mode is supported. false always throws before anything is written.
        if (failIfExists == false){
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.SERIALIZED_ERROR_OPERATION_NOT_SUPPORTED));
        }


       // The name check runs before a sequence value is drawn, so a duplicate name uses up no id.
       if (Selection.hasSelectionWithName(getName())) {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.COMMON_ERROR_STATIC_SELECTION_DUPLICATE,null));
         }

       // figure out the selection id
       int selId = GenCtgSelSelectionTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
       // The new id is set on the selection row before it is inserted, so the selection row and
       // every item row share selId. Catalog and tree ids come from that row.
       int ctgId = m_dbSel.getCatalogId();
       int ctrId = m_dbSel.getCatTreeId();
       int cmpId = AustinContext.getCurrentContext().getCompanyId();

       // set the selection id in the db selection
       setId(selId);

       // execute insert
       GenCtgSelSelectionTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(),m_dbSel);

       // write selected items (if any)
       if (null != m_resultIdSource) {

           // determine if this is an array based search result
           boolean isArraySearchResultIdSource = false;
           // This is reached only for selections built from a search result. A selection loaded by
           // id writes just its selection row.
           ArraySearchResultIdSource arraySearchResultIdSource = null;
           int[] ids = null;

           // Array sources carry containers and locations for each item. Any other source is read
           // once as a plain id array, which must hold at least size() entries.
           if (m_resultIdSource instanceof ArraySearchResultIdSource) {
              isArraySearchResultIdSource = true;
              arraySearchResultIdSource = (ArraySearchResultIdSource)m_resultIdSource;
           } else {
              ids = m_resultIdSource.getIds();
           }

           // loop through all IDs
           int id;
           int size = m_resultIdSource.size();
           for (int i=0;i<size;i++) {

               // get next id from source
               int[] ctrs;
               int[][] locs;

               // search result based
               if (isArraySearchResultIdSource) {
                   EntrySearchResult esr = arraySearchResultIdSource.getEntrySearchResult(i);
                   id = esr.getId();
                   ctrs = esr.getCtrs();
                   locs = esr.getLocs();

               // no support for locations
               } else {
                   // Plain id sources carry no containers or locations, so EntrySearchResult.toDB
                   // gets null for both.
                   id = ids[i];
                   ctrs = null;
                   locs = null;
               }

               // create sel object/insert
               GenCtgSitSelectedItem dbSit = new GenCtgSitSelectedItem(cmpId,selId,ctrId,ctgId,id);
               // One selected-item row is written per id, in source order. A repeated id is passed
               // to insert again.
               GenCtgSitSelectedItemTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), dbSit);
               
               // copy ctr/loc info to DB
               EntrySearchResult.toDB(id,ctrs,locs,selId,ctgId);
           }
       }
    }
}

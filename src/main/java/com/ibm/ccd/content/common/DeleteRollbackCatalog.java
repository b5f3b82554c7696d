/*
 * Deletes a catalog, or rolls it back to an earlier version, and reports progress as a percentage
 * while it works. Each operation first copies the catalog's item ids into a temporary table and a
 * sequence whose names include the catalog id. It then numbers the rows, indexes the numbers and
 * handles the items in numbered ranges, committing after each range. Catalog-level rows are
 * removed or restored after that. The temporary objects are dropped on a background thread in a
 * finally block. The instance keeps shared state (the temporary object fields set by init, the
 * timer and the percentage), and all SQL runs through the current thread's database context.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.DBContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.db.SqlEntity;
import com.ibm.ccd.common.db.SqlSequence;
import com.ibm.ccd.common.db.SqlTable;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCaaCatalogAttributes;
import com.ibm.ccd.common.gendb.GenCtgCaaCatalogAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgCgmCatalogCatalogMapTable;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRunTable;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.gendb.GenCtgNoaNodeAttributes;
import com.ibm.ccd.common.gendb.GenCtgNoaNodeAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgObmObjectMapTable;
import com.ibm.ccd.common.gendb.GenCtgRecRelationContainerTable;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenCtgSeqSequenceTable;
import com.ibm.ccd.common.gendb.GenCtgSitSelectedItemTable;
import com.ibm.ccd.common.gendb.GenCtgSynSyndication;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.gendb.GenSecCapCtgAccessPrvTable;
import com.ibm.ccd.common.gendb.GenSecCmaCapRoleObjectMap;
import com.ibm.ccd.common.gendb.GenSecCmaCapRoleObjectMapTable;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Feed;
import com.ibm.ccd.connectivity.common.Syndication;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICtgViewMgr;
import com.ibm.ccd.perf.common.AustinTimer;

/** 
 * This class provides methods to delete a catalog and rollback a catalog
 */
public class DeleteRollbackCatalog {
  public static final String copyright = 
  "Contoso Confidential OCO Source Materials, 5725-E59. Copyright Contoso 2000, 2020" +
  " All Rights Reserved." +
  " The source code for this program is not published or otherwise divested of its trade" +
  " secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  /**
   * Used for the debug line in init and for the error logged when explorer modules cannot be
   * removed; statement timings go through logMessage instead.
   */
  private static Logger logger = Logger
                .getLogger(DeleteRollbackCatalog.class.getName());

  /**
   * Read once when the class loads, from the setting delete_rollback_batch_size with a fallback of
   * 100. Both operations use it as the width of each range of sequence numbers. Because each range
   * is inclusive at both ends, one batch spans BATCH_SIZE + 1 numbers.
   */
  private static final int BATCH_SIZE = StringUtils.checkInt(Configuration.getValue("delete_rollback_batch_size"), 
																															100);
  /**
   * Read once when the class loads; any value other than a case-insensitive "true" turns the
   * tablespace clauses off. The default is "true".
   */
  private static boolean db_tablespaces = "true".equalsIgnoreCase(Configuration.getValue("db_tablespaces", 
																																														"true"));
  /**
   * The default wraps the constant in spaces so it can be placed directly inside a generated SQL
   * string.
   */
  private static final String USER_TABLESPACE_NAME = 
    Configuration.getValue("user_tablespace_name", " " + Const.DEFAULT_TABLE_TABLESPACE + " ");
  /**
   * Same padding as the table tablespace default, for use in the index clause.
   */
  private static final String INDEX_TABLESPACE_NAME = 
    Configuration.getValue("index_tablespace_name", " " + Const.DEFAULT_INDEX_TABLESPACE + " ");
  /**
   * One timer per instance, shared by every executeAndReportUpdate call. It is started and stopped
   * around each statement, so getDiff reports only the most recent statement.
   */
  private AustinTimer _timer = new AustinTimer();
  // The percentage completed for delete / rollback
  private int m_percentCompleted = 0;

  /**
   * The catalog being deleted or rolled back. Id, company, name and type are all read from it on
   * each call rather than cached.
   */
  ICatalog m_ctg;
  /**
   * Wraps the temporary item-id table. It is built by init and created by deleteCatalog or
   * rollbackToVersion, and the finally blocks of those methods hand it to DropTableThread.
   */
  SqlTable _itmIdTable;
  /**
   * Numbers the rows of the temporary table. Its next value after numbering is also used to
   * compute how many items there are.
   */
  SqlSequence _itmSeq;
  /**
   * Derived from the catalog id in init, so operations on different catalogs use separately named
   * objects.
   */
  String _itmSeqName;
  String _itmIdTableName;
  String _itmIdIndexName;

  /**
   * DDL text kept so that SqlTable can create the table when asked.
   */
  String _itmIdTableCreateStr;
  String _itmSeqCreateStr;

  /**
   * Tablespace and logging clause built from the same configuration as the index clause.
   */
  private static final String _tablespaceAndLogging = 
    SQLConstJava.gettablespaceAndLogging(db_tablespaces, 
                                     USER_TABLESPACE_NAME, 
                                     INDEX_TABLESPACE_NAME);

  // Tablespace clause appended to the index creation statement
  private static final String _indexTablespace = 
    SQLConstJava.indexTablespace(db_tablespaces, INDEX_TABLESPACE_NAME);
  
  /**
   * Creates a helper for deleting or rolling back the given catalog.
   * @param ctg a catalog object.
   */
  DeleteRollbackCatalog(ICatalog ctg) {
    // Only stores the catalog. The temporary object names are not known until init runs.
    m_ctg = ctg;
  }

  /**
   * Performs initialization needed for delete and {@link #rollbackToVersion}.
   */
  void init() {
    // For catalog id 42 the names are QCTG_DIT_DEL_ITEM_ID_42, TCTG_DIT_DEL_ITEM_ID_42 and
    // iCTG_DIT_42_0. Because the names depend only on the id, two operations on the same catalog
    // would use the same objects.
    _itmSeqName = "QCTG_DIT_DEL_ITEM_ID_" + getId();
    _itmIdTableName = "TCTG_DIT_DEL_ITEM_ID_" + getId();
    _itmIdIndexName = "iCTG_DIT_" + getId() + "_0";
  
    // Later SQL reads the columns dit_item_id, dit_seq_id and dit_pk, so the statement from
    // SQLConstJava has to define them.
    _itmIdTableCreateStr = SQLConstJava.
                             getItmIdTableCreateStr(_itmIdTableName);
  
    // Starting at 1 and stepping by 1 means that numbering N rows uses the values 1 to N. The
    // count calculation in both operations depends on this.
    _itmSeqCreateStr = "\n CREATE SEQUENCE " + _itmSeqName + " start with 1 increment by 1";
  
    // Only builds the wrapper objects. The database objects are created later, by the create calls
    // inside the callers' try blocks.
    _itmIdTable = new SqlTable(_itmIdTableName, _itmIdTableCreateStr);
    _itmSeq = new SqlSequence(_itmSeqName, _itmSeqCreateStr);
    logger.debug("Catalog Delete: Created table " + _itmIdTableName + " and sequence " + _itmSeqName);
  }
  
  /**
   * Gets the catalog id
   * @return the catalog id
   */
  int getId() { return m_ctg.getId(); }

  /**
   * Gets the catalog company id
   * @return the catalog company id
   */
  int getCompanyId() { return m_ctg.getCompanyId(); }
  
  /**
   * Gets the catalog name
   * @return the catalog name
   */  
  String getName() { return m_ctg.getName(); }

  /**
   * Gets the catalog type
   * @return the catalog type
   */  
  String getType() { return m_ctg.getType(); }

  /**
   * Numbers the rows of itmIdTable through the column dit_seq_id and creates an index on 
   * the column.
   * @throws AustinException in case of error during sql execution.
   */
  void insertSeqAndCreateIndex() throws AustinException {
    // Passed as the function label for perf log entries and timing messages.
    String this_function = "insertSeqAndCreateIndex";
    // Each item is marked with a unique natural number, this will allow batching candidate 
    // items for deletion with a simple between clause.
    String sql = " update " + _itmIdTableName + 
                 " set dit_seq_id = " + DBConst.getSequenceNextvalStr(_itmSeqName);
    // Gives every row in the temporary table its own number, consumed from the sequence one row at
    // a time. The table must already hold the item ids and the sequence must already exist, so
    // callers run this only after the insert.
    executeAndReportUpdate(sql, this_function, "marking unique itm ids");
    // Commit
    ThreadResource.getResourceForCurrentThread().getDBContext().commit();
    // Increment percentage completed by 1
    setPercentCompleted(getPercentCompleted() + 1);
    // Create an index on dit_seq_id
    sql = " create index " + _itmIdIndexName + 
          " on " + _itmIdTableName +
          " (dit_seq_id) " + _indexTablespace;

    // The index is built after numbering so that it is created once over the finished numbers and
    // not maintained during the update. Each batch's range filter on dit_seq_id relies on it.
    executeAndReportUpdate(sql, this_function, "marking unique itm ids");
    // Commit
    ThreadResource.getResourceForCurrentThread().getDBContext().commit();
    // Increment percentage completed by 1
    setPercentCompleted(getPercentCompleted() + 1);
  }

  /**
   * Deletes the catalog
   * @throws AustinException in case of error during sql execution.
   */
  public void deleteCatalog() throws AustinException {
    // Label for every perf log and timing message in this method.
    String this_function = "deleteCatalog";
    // Increment percentage completed by 1
    setPercentCompleted(getPercentCompleted() + 1);

    // Delete cannot be performed if the child catalogs attribute has any values
    GenCtgCaaCatalogAttributes[] caas =
      GenCtgCaaCatalogAttributesTable.getByIdName(
                              ThreadResource.getResourceForCurrentThread().getDBContext(), 
                              getCtx().getCompanyId(), 
                              getId(),
                              CatalogAttributeEnum.CHILD_CATALOG_IDS_ENUM.db,
                              m_ctg.getVersionId(),
                              m_ctg.getVersionId());
    // Looks up the child-catalog-ids attribute of this catalog, with both version bounds set to
    // the catalog's own version id. If any row exists, the method stops before anything is created
    // or deleted.
    if (caas.length > 0) {
      throw new AustinException(getCtx().
                             getErrorMessage(ResourceList.CONTENT_ERROR_CANNOT_DELETE_CATALOG_WITH_CHILDREN, null));
    }

    // Lookup attribute is for lookup tables in catalogs
    // Delete cannot be performed is there any lookup table with this catalogue associated to it
    GenCtgNoaNodeAttributes[] noa =
      GenCtgNoaNodeAttributesTable.getByNameValueVersion(
                                        ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                        getCtx().getCompanyId(), 
                                        BasicTypeEnum.LOOKUP_TABLE_ENUM.db, 
                                        getId() + "", 
                                        Const.MAX_VERSION, 
                                        Const.MAX_VERSION);

    // Counts node attributes of lookup-table type whose value is this catalog id at MAX_VERSION.
    // The count is passed into the error message.
    if (noa.length > 0) {
      throw new AustinException(AustinContext.getCurrentContext().
                             getErrorMessage(ResourceList.CONTENT_ERROR_CANNOT_DELETE_LOOKUP_TABLE_BECAUSE,
                        new Object[] { noa.length }));
    }

    // Do not delete a catalog if there is a collaboration area using the catalog
    GenWflCoaCollaborationArea[] bySrcContainer = 
      GenWflCoaCollaborationAreaTable.getBySrcContainer(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                        getCtx().getCompanyId(),
                                                        m_ctg.getType(),
                                                        m_ctg.getId());
	  
    // The null check covers a lookup that returns no array; either a null or an empty result
    // allows the delete to continue.
    if (bySrcContainer != null && bySrcContainer.length > 0) {
       throw new AustinException(getCtx().
                 getErrorMessage(ResourceList.CONTENT_ERROR_CANNOT_DELETE_CATALOG_WITH_COLLABORATION_AREAS, null));
    }

    // Runs only after all three checks pass, so a refused delete never names or creates temporary
    // objects.
    init();
    try {
      // The objects named with the catalog id are created inside the try block,
      // so they get dropped in case of exception during this step
      _itmIdTable.create(true, 0);
      _itmSeq.create(true);
      // On a fresh instance the percentage is now 2: one step at the start of the method and one
      // here.
      setPercentCompleted(getPercentCompleted() + 1);
      // Builds the insert that fills the temporary table with this company's item ids for the
      // catalog. The same query builder is used by rollbackToVersion.
      String sql = SQLConstJava.
                            getRollbackCatInsertQry(_itmIdTableName,
                                                    getCompanyId(),
                                                    getId());
      executeAndReportUpdate(sql, this_function, "computing itm ids to delete");
      // The insert is committed before the document deletes. The item id list therefore survives
      // even if a later step fails.
      ThreadResource.getResourceForCurrentThread().getDBContext().commit();
      // Called after a commit and before the next group of statements, so the three document
      // deletes share one transaction, which the commit below ends.
      ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

      // Deletes Docs (dbls, dhis and doas)
      sql = 
"\n delete from  tdoc_dbl_doc_blob where dbl_doc_id in (\n select distinct doa_doc_id from tdoc_doa_doc_attributes\n" + 
" where doa_cmp_id = " + getCompanyId() + "\n" +
"   and doa_name = '" + 
DocAttrsEnum.CATALOG_ID_ENUM.db + "'\n" +
"   and doa_value = '" + getId() + "' )";
      // Finds documents through their catalog-id attribute in tdoc_doa_doc_attributes and removes
      // their blobs. This runs before the attribute delete because the subquery reads those
      // attribute rows.
      executeAndReportUpdate(sql, this_function, "deleting dbls for docs related to the catalog");    
      sql = 
"\n delete from  tdoc_dhi_doc_hierarchy where dhi_doc_id in (\n select distinct doa_doc_id from tdoc_doa_doc_attributes\n" + 
" where doa_cmp_id = " + getCompanyId() + "\n" +
"   and doa_name = '" + 
DocAttrsEnum.CATALOG_ID_ENUM.db + "'\n" +
"   and doa_value = '" + getId() + "' )";
      // Hierarchy rows are removed while the attribute rows used to find them still exist.
      executeAndReportUpdate(sql, this_function, "deleting dhis for docs related to the catalog");    
      sql = 
"\n delete from  tdoc_doa_doc_attributes where doa_doc_id in (\n select distinct doa_doc_id from tdoc_doa_doc_attributes\n" + 
" where doa_cmp_id = " + getCompanyId() + "\n" +
"   and doa_name = '" + 
DocAttrsEnum.CATALOG_ID_ENUM.db + "'\n" +
"   and doa_value = '" + getId() + "' )";
      // The attribute rows go last. After this statement, no delete of the same form could find
      // these documents again.
      executeAndReportUpdate(sql, this_function, "deleting doas for docs related to the catalog");    
      
      ThreadResource.getResourceForCurrentThread().getDBContext().commit();
      setPercentCompleted(getPercentCompleted() + 1);

      // The rows must be numbered and indexed before the batch loop, because every batch selects
      // its items by dit_seq_id.
      insertSeqAndCreateIndex();

      // Reading one more value from the sequence gives N + 1 when N rows were numbered. For 250
      // items the result is 251, so the loop runs for i = 0, 100 and 200 with the default batch
      // size.
      int max_items =  
          Integer.parseInt((ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery("select "+ DBConst.getSequenceNextvalStr(_itmSeqName)+" from dual"))[0][0]);

      // The loop measures progress from the value reached before it starts, which is 5 for a fresh
      // instance.
      int new_percent =0;
      int percent = getPercentCompleted();
      // Each pass covers the inclusive range i to i + BATCH_SIZE. The boundary number therefore
      // falls in two neighbouring batches, and its statements run a second time in the next pass.
      for (int i=0;i<max_items;i += BATCH_SIZE){
        // Each batch runs in its own transaction, which the commit at the end of the pass ends.
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

        // Delete from tctg_itx_item_content, tctg_itm_item
        sql = "\n delete from tctg_itm_item\n" +
              " where itm_id in (select dit_item_id from " + _itmIdTableName +
              "\n                  where dit_seq_id >= " + i +
              "\n                    and dit_seq_id <= " + (i+BATCH_SIZE) + ")";
        // Removes the item rows whose numbers fall in this batch's range. The remaining statements
        // in the pass select by the same temporary table, not by tctg_itm_item, so the order among
        // them does not change which rows they reach.
        executeAndReportUpdate(sql, this_function, "delete itm ids upto " + (i+BATCH_SIZE));

        sql = "\n delete from tutl_lck_lock\n" +
              " where lck_object_type = 'ITEM' \n" +
              "  and lck_object_id in (select dit_item_id from " + _itmIdTableName +
              "\n                                           where dit_seq_id >= " + i +
              "\n                                           and dit_seq_id <= " + (i+BATCH_SIZE) + ")";
        // Only locks whose object type is ITEM and whose object id is in this batch are removed.
        executeAndReportUpdate(sql, this_function, "delete locks for ids upto " + (i+BATCH_SIZE));
        

        sql = "\n delete from tctg_icm_item_category_map\n" +
              " where icm_item_id in (select dit_item_id from " + _itmIdTableName +
              "\n                       where dit_seq_id >= " + i +
              "\n                         and dit_seq_id <= " + (i+BATCH_SIZE) + ")";
        // Category map rows for the batch's items.
        executeAndReportUpdate(sql, this_function, "delete icm upto " + (i+BATCH_SIZE));

        sql = "\n delete from tctg_ita_item_attributes\n" +
              " where ita_item_id in (select dit_item_id from " + _itmIdTableName +
              "\n                       where dit_seq_id >= " + i +
              "\n                         and dit_seq_id <= " + (i+BATCH_SIZE) + ")";
        // Attribute rows for the batch's items.
        executeAndReportUpdate(sql, this_function, "delete ita upto " + (i+BATCH_SIZE));

        sql = "\n delete from tctg_itd_item_detail\n" +
              " where itd_item_id in (select dit_item_id from " + _itmIdTableName +
              "\n                       where dit_seq_id >= " + i +
              "\n                         and dit_seq_id <= " + (i+BATCH_SIZE) + ")";
        // Detail rows for the batch's items.
        executeAndReportUpdate(sql, this_function, "delete itd upto " + (i+BATCH_SIZE));

        sql = "\n delete from tctg_itx_item_content\n" +
              " where itx_entry_id in (select dit_item_id from " + _itmIdTableName +
              "\n                        where dit_seq_id >= " + i +
              "\n                          and dit_seq_id <= " + (i+BATCH_SIZE) + ")";
        // Content rows are matched on itx_entry_id against the same item ids.
        executeAndReportUpdate(sql, this_function, "delete itx upto " + (i+BATCH_SIZE));
        
        
        // Statement setting numeric relationship values that point to these items to
        // MIN_VALUE (treated as NULL); it is built but not executed
        sql = "\n UPDATE tctg_ita_item_attributes" +
              "\n    SET ita_value_numeric = " + Double.MIN_VALUE +
              "\n  WHERE ita_company_id = " + getCompanyId() +
              "\n    AND ita_node_id in ( SELECT noa_node_id" +
              "\n                         FROM tctg_noa_node_attributes" +
              "\n                        where noa_company_id = " + getCompanyId() +
              "\n                          AND noa_name = " + SchemaFacetEnum.TYPE_ENUM.db +
              "\n                          AND noa_value = " + BasicTypeEnum.RELATIONSHIP_ENUM.db +
              "\n                          AND noa_next_version_id = " + Const.MAX_VERSION + ")" +  
              "\n    AND ITA_VALUE_NUMERIC in (select dit_item_id from " + _itmIdTableName +
              "\n                               where dit_seq_id >= " + i +
              "\n                                 and dit_seq_id <= " + (i+BATCH_SIZE) + ")";
        

        // Committing per batch keeps each transaction to about BATCH_SIZE items. A failure later
        // on leaves the earlier batches already deleted.
        ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        // The loop spreads 50 points over the batches and caps the fraction at 1. With a start of
        // 5 and max_items of 251, the passes report 24, 44 and then 55, since 300/251 is capped at
        // 1.
        new_percent=(int)(percent+50*Math.min(((double)(i+BATCH_SIZE)/max_items),(double)1));
        setPercentCompleted(new_percent);
      } //for
    } finally {
      // Runs whether the loop finishes or throws. The drop happens on a separate thread, so this
      // method does not wait for it. The thread name combines the catalog id and name.
      Thread th = new DropTableThread(getId() + " " + getName(), 
                                          new SqlEntity[] {_itmIdTable, 
                                                           _itmSeq});
      th.start();
    }

    // Starts the transaction for the catalog-level deletes that follow the item batches.
    ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
    // The steps after the loop each add one point. For a fresh instance they take the value from
    // 55 to 80 before the final jump to 100.
    setPercentCompleted(getPercentCompleted() + 1);
    // Delete from tctg_caa_catalog_attributes for the child catalog ids attribute
    GenCtgCaaCatalogAttributesTable.delByNameValue(
                                                    ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                                    getCtx().getCompanyId(), 
                                                    CatalogAttributeEnum.CHILD_CATALOG_IDS_ENUM.db, 
                                                    getId() + "");
    // Selected-item rows are removed by catalog id, independent of the temporary table.
    setPercentCompleted(getPercentCompleted() + 1);
    
    // Delete from tctg_sit_selected_item 
    GenCtgSitSelectedItemTable.delByCatalogId(
                                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                                    getCtx().getCompanyId(), 
                                    getId());
    setPercentCompleted(getPercentCompleted() + 1);
    
    // Delete the feeds of the catalog
    GenCtgFeeFeed[] fee = GenCtgFeeFeedTable.getByCatalogId(
                                                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                    getCtx().getCompanyId(), 
                                                    getId());
    // Each feed is removed through Feed.deleteById and not by a table delete here, so any cleanup
    // inside that method also runs.
    for(int feeI=0;feeI<fee.length;feeI++) {
      Feed.deleteById(fee[feeI].getFeedId());
    }
    // Drops the reference to the array once the feeds are removed.
    fee=null;
    setPercentCompleted(getPercentCompleted() + 1);
    
    // Delete the syndications of the catalog
    GenCtgSynSyndication[] syn = GenCtgSynSyndicationTable.getByCatalogId(
                                    ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                    getCtx().getCompanyId(), 
                                    getId());
    // Syndications are removed one by one through Syndication.deleteById, in the same way as
    // feeds.
    for(int synI=0;synI<syn.length;synI++) {
      Syndication.deleteById(syn[synI].getSyndicationId());
    }
    syn=null;
    setPercentCompleted(getPercentCompleted() + 1);

    // Fetched once and reused for every view delete below.
    ICtgViewMgr cvm = getCtx().getCtgViewMgr();
    
    // Delete the views of the catalog
    GenSecCviCtgView[] cvi = GenSecCviCtgViewTable.getByCmpObject(
                                    ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                    getCompanyId(), 
                                    getId(),
                                    SessionBeanEnum.CTG_ENUM.db);
    // Views are looked up by company, catalog id and the catalog session bean type, and each one
    // is removed through the view manager.
    for (int i=0;i<cvi.length;i++) {
      GenSecCviCtgView genSecCviCtgView =  cvi[i];
      int viewId = genSecCviCtgView.getViewId();        
      cvm.delById(viewId);
    }
    setPercentCompleted(getPercentCompleted() + 1);

    
    // Delete from tctg_obm_object_map
    GenCtgObmObjectMapTable.delBySrcType(
                                        ThreadResource.getResourceForCurrentThread().getDBContext(),
                                        getCtx().getCompanyId(),
                                        getId(),
                                        SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM.db);
    // Four object-map deletes follow: the catalog as source of a catalog-market spec map, the
    // catalog as destination of a file-spec map, and the catalog on either side of a
    // catalog-to-catalog map.
    setPercentCompleted(getPercentCompleted() + 1);
                                        
    // Delete from tctg_obm_object_map
    GenCtgObmObjectMapTable.delByDstType(
                                        ThreadResource.getResourceForCurrentThread().getDBContext(),
                                        getCtx().getCompanyId(),
                                        getId(),
                                        SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM.db);
    setPercentCompleted(getPercentCompleted() + 1);
    
    // Delete from tctg_obm_object_map
    GenCtgObmObjectMapTable.delBySrcType(
                                        ThreadResource.getResourceForCurrentThread().getDBContext(),
                                        getCtx().getCompanyId(),
                                        getId(),
                                        SpecMapType.CATALOG_CATALOG_MAP_ENUM.db);
    setPercentCompleted(getPercentCompleted() + 1);
    
    // Delete from tctg_obm_object_map
    GenCtgObmObjectMapTable.delByDstType(
                                        ThreadResource.getResourceForCurrentThread().getDBContext(),
                                        getCtx().getCompanyId(),
                                        getId(),
                                        SpecMapType.CATALOG_CATALOG_MAP_ENUM.db);
    setPercentCompleted(getPercentCompleted() + 1);
    
    // Delete from tctg_seq_sequence
    GenCtgSeqSequenceTable.delByObjectIdType(                                    
                                    ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                    getCtx().getCompanyId(), 
                                    getId(), 
                                    getType());
    // Sequence rows are matched on the catalog id together with the catalog type.
    setPercentCompleted(getPercentCompleted() + 1);

    // Delete the capability role mappings of the catalog and their access privileges
    GenSecCmaCapRoleObjectMap[] cma = GenSecCmaCapRoleObjectMapTable.getByObject(
                                    ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                    getId(), 
                                    getType());
    // The cap id is read from the array fetched before any delete, so deleting the object's
    // mappings inside the loop does not hide later cap ids. delByObject receives the same
    // arguments on each pass; only the cap id whose privileges are deleted changes.
    for (int i=0;i<cma.length;i++) {
      GenSecCmaCapRoleObjectMap genSecCmaCapRoleObjectMap = cma[i];    
      int capId = genSecCmaCapRoleObjectMap.getCapId();    
         
      GenSecCmaCapRoleObjectMapTable.delByObject(
                                                  ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                                  getId(), 
                                                  getType());
      GenSecCapCtgAccessPrvTable.delByCapId(
                                              ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                              capId);
    }
    // This and the next line each add a point, so the percentage advances by two with no work
    // between them.
    setPercentCompleted(getPercentCompleted() + 1);
       
    setPercentCompleted(getPercentCompleted() + 1);
    // Delete the catalog scripts
    String[] ctgScriptPaths = getCtx().getDocStoreMgr().getDocsWithAttributes(
                                        DirectoriesEnum.CTG_SCRIPTS_DIR_ENUM.str, 
                                        new String[] {DocAttrsEnum.CATALOG_ID_ENUM.db}, 
                                        new String[] {Integer.toString(getId())});
    setPercentCompleted(getPercentCompleted() + 1);
    // Script paths come from the document store, filtered on the scripts directory and the
    // catalog-id attribute. Each path is deleted through the store.
    for(int i=0;i<ctgScriptPaths.length;i++) {
      getCtx().getDocStoreMgr().delete(ctgScriptPaths[i]);
    }
    ctgScriptPaths=null;
    setPercentCompleted(getPercentCompleted() + 1);

    // Delete the aggregate update scripts
    String[] ctgMassUpdatePaths =
      getCtx().getDocStoreMgr().
                                        getDocsWithAttributes(
                                                  DirectoriesEnum.
                                                  AGGREGATE_UPDATE_SCRIPTS_DIR_ENUM.str, 
                                                  new String[] {DocAttrsEnum.CATALOG_ID_ENUM.db}, 
                                                  new String[] {Integer.toString(getId())});
    setPercentCompleted(getPercentCompleted() + 1);
    // Same lookup and delete as for the catalog scripts, applied to the aggregate update scripts
    // directory.
    for(int i=0;i<ctgMassUpdatePaths.length;i++) {
      getCtx().getDocStoreMgr().delete(ctgMassUpdatePaths[i]);
    }
    ctgMassUpdatePaths=null;   
    setPercentCompleted(getPercentCompleted() + 1);
    
    // Delete from tctg_caa_catalog_attributes
    GenCtgCaaCatalogAttributesTable.delByCatalogId(
                                              ThreadResource.getResourceForCurrentThread().getDBContext(),
                                              getCtx().getCompanyId(),
                                              getId());
    // All remaining catalog attribute rows are removed here. The earlier delete only removed
    // child-catalog-ids entries in other catalogs that name this catalog.
    setPercentCompleted(getPercentCompleted() + 1);
    
    // Delete from tctg_cgm_catalog_catalog_map
    GenCtgCgmCatalogCatalogMapTable.delBySrcCtgId(
                                                ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                                getCtx().getCompanyId(),
                                                getId());
    // Catalog-catalog map rows are removed with this catalog on either side: source first, then
    // destination.
    setPercentCompleted(getPercentCompleted() + 1);

    // Delete from tctg_cgm_catalog_catalog_map
    GenCtgCgmCatalogCatalogMapTable.delByDstCtgId(
                                                ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                getCtx().getCompanyId(),
                                                getId());
    setPercentCompleted(getPercentCompleted() + 1);

    // Remove the catalog from category specs
    QueryExec.delCatalogFromCategorySpec(
                                      ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                      getCtx().getCompanyId(), 
                                      Const.MAX_VERSION, 
                                      getId());
    setPercentCompleted(getPercentCompleted() + 1);

    // Delete from tctg_sel_selection
    GenCtgSelSelectionTable.delByCatalogId(     
                                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                                    getCtx().getCompanyId(),
                                    getId());
    setPercentCompleted(getPercentCompleted() + 1);

    // Delete from tctg_rec_relation_container
    GenCtgRecRelationContainerTable.delByCtgId(  
                                            ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                            getId());
    // Passes 0 as the version, where rollbackToVersion passes its target, together with a pattern
    // that contains the catalog type.
    setPercentCompleted(getPercentCompleted() + 1);
    
    // Delete the version records of the catalog
    QueryExec.rollbackVersionVerDel(  
                                        ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                        getType(),
                                        getCompanyId(),
                                        0,
                                        getId(),
                                        "%" + getType() + "%");
    setPercentCompleted(getPercentCompleted() + 1);

    // Delete from tctg_ctg_catalog
    GenCtgCtgCatalogTable.delById(              
                                      ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                      getCtx().getCompanyId(), 
                                      getId());
    // The catalog row itself is deleted only after the rows above that refer to its id.
    setPercentCompleted(getPercentCompleted() + 1);

    //delete Entryprocessor runs
    GenCtgEprEntryProcessorRunTable.delByContainerIdType(
                                                ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                                getCtx().getCompanyId(),
                                                ContainerTypeEnum.CATALOG_ENUM.db,
                                                getId());
	  
    // Release the locks held on the catalog
    ThreadResource.getResourceForCurrentThread().getLockMgr().cleanupForEntity(LockObjectEnum.CATALOG_ENUM, m_ctg.getId());
    // Explorer module cleanup runs in a separate database context named deleteExplorerModules,
    // apart from the context used for the deletes above.
    DBContext.runInNewDBContext(
        new DBContext.
              DBContextRunnable() {
               @Override
               public Object run(IDBContext dbc) {
                  // Remove cooresponding module.
                  try {
                    // Passed to LeftPaneUtils.removeWindows as its wait limit.
                    int maxWait = 60;
                    // Examples:
                    // "ColAreaExplorer::New Catalog Collaboration Area 2", "CatalogExplorer::Reseller Catalog 1"
                    String prefix = m_ctg.isCollaborationArea() ?
                                    "ColAreaExplorer":
                                    "CatalogExplorer";
                    // Finds left-navigation entries by moniker. The moniker is the explorer
                    // prefix, "::" and the catalog name, as in the examples above. The catalog
                    // name must therefore still be readable from m_ctg after its row has been
                    // deleted.
                    IQuery removeWindowsQ =
                      dbc.
                                                newQuery(QueryXML.
                                                         GEN_PER_LFT_LEFTNAV_GETBYMONIKER,
                                                         new int[] { 
                                                                     getCtx().getCompanyId() },
                                                         new String[] { prefix +
                                                                        "::" +
                                                                        m_ctg.getName()});
                    // Removes the windows that match the query within the wait limit.
                    LeftPaneUtils.removeWindows(dbc, 
                                                removeWindowsQ, maxWait);
                  } catch (AustinException e) {
                    // The failure is logged and then rethrown, so it reaches runInNewDBContext and
                    // not a silent return.
                    logger.
                     error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_TO_DELETE_EXPLORER_MODULES));
                    throw e;
                  }
                  return null;
                }
              }, "deleteExplorerModules");
    // Reached only when every step above completes without an exception.
    setPercentCompleted(100);
  }
  
  /**
   * Rolls back the catalog to the specified version 
   * @param rollbackToVersion rolls back to this version of the catalog
   * @throws AustinException in case of error during sql execution.
   */
  public void rollbackToVersion(int rollbackToVersion) throws AustinException {
    // Label for every perf log and timing message in this method.
    String this_function = "rollbackToVersion";
    // Initialize the percentage completed for delete / rollback
    setPercentCompleted(0);

    // Unlike deleteCatalog, this method starts from 0 and runs no dependency checks before
    // building the temporary objects.
    init();
    setPercentCompleted(getPercentCompleted() + 1);
    // The catch block below wraps any failure in this block, including an AustinException, after
    // rolling back the current transaction.
    try {
      // The objects named with the catalog id are created inside the try block,
      // so they get dropped in case of exception during this step
      _itmIdTable.create(true, 0);
      _itmSeq.create(true);
      setPercentCompleted(getPercentCompleted() + 1);
      // Commits the object creation before the item ids are inserted.
      ThreadResource.getResourceForCurrentThread().getDBContext().commit();

      // Populate _itmIdTable with the item ids of the catalog
      String sql = SQLConstJava.
                                    getRollbackCatInsertQry(_itmIdTableName,
                                                            getCompanyId(),
                                                            getId());
      // Fills the temporary table with the catalog's item ids, using the same query builder as
      // deleteCatalog. It is committed by the first commit inside insertSeqAndCreateIndex.
      executeAndReportUpdate(sql, this_function, 
                             "computing itm ids to rollback");

      setPercentCompleted(getPercentCompleted() + 1);

      // Numbers and indexes the ids. For a fresh instance the percentage reaches 5 here.
      insertSeqAndCreateIndex();

      // One more than the number of rows numbered. For 250 items this is 251.
      int max_items =
        Integer.
        parseInt((ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery("select " +
                                                  DBConst.
                                                  getSequenceNextvalStr(_itmSeqName) +
                                                  " from dual"))[0][0]);
      // Pins progress at 5 before the loop, whatever the earlier steps added.
      setPercentCompleted(5);
      int new_percent = 0;
      int percent = getPercentCompleted();
      // Starts at the configured size and is recomputed at the top of each pass. The for-update
      // adds the value computed in the pass just finished.
      int BATCH_SIZE_CURRENT = BATCH_SIZE;
      // The loop step is the widened size from the previous pass, so the next batch starts where
      // the widened range ended.
      for (int i = 0; i < max_items; i += BATCH_SIZE_CURRENT) {

        // Each batch runs in its own transaction, which the commit at the end of the pass ends.
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

        // find out if there are items with the samae PK exceeding the batch size
        int extraItemsOutOfTheBatchWithSamePK = 0;
        // Counts rows numbered beyond i + BATCH_SIZE that share dit_pk with the row numbered
        // exactly i + BATCH_SIZE. If no row has that number, the subquery yields no pk and the
        // count is 0.
        sql = "SELECT COUNT(*) " +
              " FROM " + _itmIdTableName +
              " WHERE dit_seq_id > " +(i+BATCH_SIZE)+
              " AND  dit_pk = " + "( select dit_pk "+
              " FROM  " + _itmIdTableName +
              "                 where dit_seq_id = "+ (i+BATCH_SIZE) +
              "                )";
        // Built on the current thread's context, so it runs inside the batch transaction just
        // started.
        IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sql);
        // Int1DProcessor returns a one-dimensional int array, and the single COUNT value is its
        // first element.
        extraItemsOutOfTheBatchWithSamePK =
            ((int[]) q.execute(Int1DProcessor.inst()))[0];
        // Widens the batch to cover the rows that share the boundary pk. With BATCH_SIZE 100 and
        // two such rows, the range becomes i to i + 102.
        BATCH_SIZE_CURRENT = BATCH_SIZE + extraItemsOutOfTheBatchWithSamePK;

        // Roll back in this order: item details, item attributes, item category maps,
        // item locks, items and selected items
        sql = "DELETE FROM tctg_itd_item_detail " +
              " WHERE itd_company_id = " + getCompanyId() +
              "   AND itd_version_id > " +
              rollbackToVersion +
              "   AND itd_container_id = " +
              getId() +
              "   AND itd_item_id in (SELECT dit_item_id " +
              "                         FROM " + _itmIdTableName +
              "                        WHERE dit_seq_id >= " + i +
              "                              AND dit_seq_id <= " +
              (i + BATCH_SIZE_CURRENT) + ")";
        // Removes detail versions created after the target version. For target 5, rows with
        // version 6 or higher go.
        executeAndReportUpdate(sql, this_function, 
                               "rollbackVersionItaDel upto " +
                               (i + BATCH_SIZE_CURRENT));

        // Marks detail rows whose next version is at or after the target as current again. For
        // target 5, a row with version 3 and next version 7 gets MAX_VERSION.
        sql =
"UPDATE tctg_itd_item_detail " +
"   SET itd_next_version_id = " + Const.MAX_VERSION +
" WHERE itd_company_id = " + getCompanyId() +
"   AND itd_next_version_id >= " +
rollbackToVersion +
"   AND itd_container_id = " +
getId() +
"   AND itd_item_id in (SELECT dit_item_id " +
"                         FROM " + _itmIdTableName +
"                        WHERE dit_seq_id >= " + i +
"                              AND dit_seq_id <= " +
(i + BATCH_SIZE_CURRENT) + ")";
        // The deletes run before the updates in each pair, so rows created after the target are
        // gone before older rows are made current.
        executeAndReportUpdate(sql, this_function, 
                               "rollbackVersionItaUpd upto " +
                               (i + BATCH_SIZE_CURRENT));


        // Removes attribute versions newer than the target, matched on ita_catalog_id.
        sql = "DELETE FROM tctg_ita_item_attributes " +
              " WHERE ita_company_id = " + getCompanyId() +
              "   AND ita_version_id > " +
              rollbackToVersion +
              "   AND ita_catalog_id = " +
              getId() +
              "   AND ita_item_id in (SELECT dit_item_id " +
              "                         FROM " + _itmIdTableName +
              "                        WHERE dit_seq_id >= " + i +
              "                              AND dit_seq_id <= " +
              (i + BATCH_SIZE_CURRENT) + ")";
        executeAndReportUpdate(sql, this_function, 
                               "rollbackVersionItaDel upto " +
                               (i + BATCH_SIZE_CURRENT));

        // Makes older attribute versions current again, using the same >= comparison as the detail
        // update.
        sql =
"UPDATE tctg_ita_item_attributes " +
"   SET ita_next_version_id = " + Const.MAX_VERSION +
" WHERE ita_company_id = " + getCompanyId() +
"   AND ita_next_version_id >= " +
rollbackToVersion +
"   AND ita_catalog_id = " +
getId() +
"   AND ita_item_id in (SELECT dit_item_id " +
"                         FROM " + _itmIdTableName +
"                        WHERE dit_seq_id >= " + i +
"                              AND dit_seq_id <= " +
(i + BATCH_SIZE_CURRENT) + ")";
        executeAndReportUpdate(sql, this_function, 
                               "rollbackVersionItaUpd upto " +
                               (i + BATCH_SIZE_CURRENT));
 
        // Removes category map versions newer than the target.
        sql = "DELETE FROM tctg_icm_item_category_map " +
              " WHERE icm_company_id = " + getCompanyId() +
              "   AND icm_version_id > " +
              rollbackToVersion +
              "   AND icm_catalog_id = " +
              getId() +
              "   AND icm_item_id in (SELECT dit_item_id " +
              "                         FROM " +
              _itmIdTableName +
              "                        WHERE dit_seq_id >= " + i +
              "                              AND dit_seq_id <= " +
              (i + BATCH_SIZE_CURRENT) + ")";
        executeAndReportUpdate(sql, this_function, 
                               "rollbackVersionCtgIcmDel upto " +
                               (i + BATCH_SIZE_CURRENT));

        // Restores a category map row only when some category row is current and either has this
        // row's category id or the row's category id is -3.
        sql =
"UPDATE tctg_icm_item_category_map " +
"   SET icm_next_version_id = " + Const.MAX_VERSION +
" WHERE icm_company_id = " + getCompanyId() +
"   AND icm_next_version_id >= " +
rollbackToVersion +
"   AND icm_catalog_id = " +
getId() +
"   AND EXISTS (SELECT 1 " +
"                 FROM tctg_cat_category " +
"                WHERE (cat_id = icm_category_id OR icm_category_id = -3) " +
"                      AND cat_next_version_id = " + Const.MAX_VERSION + ") " +
"   AND icm_item_id in (SELECT dit_item_id " +
"                         FROM " + _itmIdTableName +
"                        WHERE dit_seq_id >= " + i +
"                              AND dit_seq_id <= " +
(i + BATCH_SIZE_CURRENT) + ")";
        executeAndReportUpdate(sql, this_function, 
                               "rollbackVersionCtgIcmUpd upto " +
                               (i + BATCH_SIZE_CURRENT));

       // if item is being deleted, the locks for that item should also get deleted
       // If the item already exists in the previous version of CT, keep the locks
        sql = "DELETE   FROM tutl_lck_lock  WHERE lck_object_type = 'ITEM'    AND lck_object_id in (SELECT itm_id                          FROM  tctg_itm_item                          WHERE itm_company_id = " +
              getCompanyId() + "                           AND itm_version_id > " + rollbackToVersion +
              "                           AND itm_container_id = " + getId() +
              "                           AND NOT EXISTS (SELECT itm_id                                            FROM tctg_itm_item                                            WHERE itm_company_id = " +
              getCompanyId() + "                                             AND itm_version_id <= " +
              rollbackToVersion + "                                             AND itm_container_id = " +
              getId() +
              ")                           AND itm_id in (SELECT dit_item_id                                                  FROM " +
              _itmIdTableName + "                                                WHERE dit_seq_id >= " + i +
              "                                                      AND dit_seq_id <= " +
              (i + BATCH_SIZE_CURRENT) + "))";
        // Runs before the item rows are deleted because its subquery reads tctg_itm_item to find
        // the items whose locks are removed.
        executeAndReportUpdate(sql, this_function, 
                               "rollbackVersionItmDelLocks upto " +
                               (i + BATCH_SIZE_CURRENT));
        
        // Removes item versions newer than the target. Items that only exist after the target
        // disappear completely.
        sql = "DELETE FROM tctg_itm_item " +
              " WHERE itm_company_id = " + getCompanyId() +
              "   AND itm_version_id > " +
              rollbackToVersion +
              "   AND itm_container_id = " +
              getId() +
              "   AND itm_id in (SELECT dit_item_id " +
              "                         FROM " + _itmIdTableName +
              "                        WHERE dit_seq_id >= " + i +
              "                              AND dit_seq_id <= " +
              (i + BATCH_SIZE_CURRENT) + ")";
        executeAndReportUpdate(sql, this_function, 
                               "rollbackVersionItmDel upto " +
                               (i + BATCH_SIZE_CURRENT));

        // Makes the item versions that were current at the target current again.
        sql =
"UPDATE tctg_itm_item " +
"   SET itm_next_version_id = " + Const.MAX_VERSION +
" WHERE itm_company_id = " + getCompanyId() +
"   AND itm_next_version_id >= " +
rollbackToVersion +
"   AND itm_container_id = " +
getId() +
"   AND itm_id in (SELECT dit_item_id " +
"                         FROM " + _itmIdTableName +
"                        WHERE dit_seq_id >= " + i +
"                              AND dit_seq_id <= " +
(i + BATCH_SIZE_CURRENT) + ")";
        executeAndReportUpdate(sql, this_function, 
                               "rollbackVersionItmUpd upto " +
                               (i + BATCH_SIZE_CURRENT));

        // Removes selected-item rows for this batch's items when they belong to selections of this
        // catalog with a version above the target and below MAX_VERSION.
        sql =
"DELETE FROM tctg_sit_selected_item  WHERE sit_selection_id in  ( SELECT sel_selection_id                                 FROM tctg_sel_selection                                WHERE sel_company_id = " + getCompanyId() +
"                                     AND sel_version_id < " + Const.MAX_VERSION +
"                                     AND sel_version_id > " + rollbackToVersion +
"                                     AND sel_catalog_id = " + getId() +
")   AND sit_item_id in (SELECT dit_item_id                          FROM " + _itmIdTableName +
"                        WHERE dit_seq_id >= " + i +
"                              AND dit_seq_id <= " + (i + BATCH_SIZE_CURRENT) + ")";
        executeAndReportUpdate(sql, this_function, 
                               "rollbackVersionSitDel upto " +
                               (i + BATCH_SIZE_CURRENT));

        // Committing per batch keeps transactions small. If a later batch fails, the catch rolls
        // back only the open batch.
        ThreadResource.getResourceForCurrentThread().getDBContext().commit();

        // Spreads 75 points over the batches, capped at 1. With a start of 5, max_items of 251 and
        // a widened size of 100, the first pass reports 5 + 75 × 100/251 = 34.
        new_percent =
          (int) (percent +
                 75 *
                 Math.min((double) (i + BATCH_SIZE_CURRENT) / max_items,
                          (double) 1));
        setPercentCompleted(new_percent);

      } //for

      // Starts the transaction for the catalog-level rollback steps. They are committed together
      // near the end.
      ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

      // if items are being deleted, item entries should also be 
      // removed from tctg_itx_item_content table
      GenCtgItmItemTable.delByCatalogIdVersionId(
                                  ThreadResource.getResourceForCurrentThread().getDBContext(),
                                  getCtx().getCompanyId(),
                                  getId(), 
                                  -2);
      // Fixed milestones from here on, 85 and 90, replace the per-batch percentage.
      setPercentCompleted(85);

      // If numeric attribute value exists, set it to MIN_VALUE - Treat it as NULL
      QueryExec.updateItaNumValueByTypeAndNoValueInItmIdByVersion(
                                              ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                              Double.MIN_VALUE,
                                              getCtx().getCompanyId(), 
                                              getCtx().getCompanyId(), 
                                              SchemaFacetEnum.TYPE_ENUM.db, 
                                              BasicTypeEnum.RELATIONSHIP_ENUM.db, 
                                              Const.MAX_VERSION,
                                              Const.MAX_VERSION,
                                              getCtx().getCompanyId(),
                                              Const.MAX_VERSION,
                                              Const.MAX_VERSION);
      setPercentCompleted(90);

      // tctg_caa_catalog_attributes
      QueryExec.rollbackVersionCaaDel(  
                                        ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                        getCompanyId(),
                                        rollbackToVersion,
                                        getId());

      // The delete/update pattern for catalog attributes mirrors the item tables, carried out by
      // QueryExec with the same target version.
      QueryExec.rollbackVersionCaaUpd(  
                                        ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                        getCompanyId(),
                                        rollbackToVersion,
                                        getId());

      // tctg_cgm_catalog_catalog_map: the catalog's links
      GenCtgCgmCatalogCatalogMapTable.delBySrcCtgVersion(
                                        ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                        getCompanyId(),
                                        getId(),
                                        rollbackToVersion + 1,
                                        Const.MAX_VERSION);

      // Catalog-catalog map rows newer than the target were deleted just above, for versions from
      // target + 1 up to MAX_VERSION, for example 6 upward when the target is 5. This update then
      // handles the rows that remain.
      QueryExec.rollbackVersionCgmUpd(  
                                        ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                        getCompanyId(),
                                        rollbackToVersion,
                                        getId());

      // tctg_sel_selection
      QueryExec.rollbackVersionSelDel(  
                                        ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                        getCompanyId(),
                                        rollbackToVersion,
                                        getId());

      // version records of the catalog
      QueryExec.rollbackVersionVerDel(  
                                        ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                        getType(),
                                        getCompanyId(),
                                        rollbackToVersion,
                                        getId(),
                                        "%" + getType() + "%");

      // commit
      ThreadResource.getResourceForCurrentThread().getDBContext().commit();
      // The cached base data is removed only after the commit, so a later read loads the
      // rolled-back state from the database.
      Catalog.getCatalogIdToCatalogBaseObjectDataCache().remove(getId());

      // Reached only after the commit and the cache removal succeed.
      setPercentCompleted(100);

    } catch (Exception e) {
      // Rolls back the open transaction. Batches committed earlier stay committed.
      ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
      throw new AustinException(e);
    } finally {
        // Runs on success and on failure. As in deleteCatalog, it drops the temporary table and
        // sequence on a separate thread.
        Thread th = new DropTableThread(getId() + " " + getName(), 
                                          new SqlEntity[] {_itmIdTable, 
                                                           _itmSeq});
        th.start();
    }
  }

  /**
   * Gets percentage completed.
   * @return percentage completed
   */
  public int getPercentCompleted() {
    // Holds whatever value was set last. deleteCatalog does not reset it, so a reused instance
    // continues from its previous value.
    return m_percentCompleted;
  }

  /**
   * Sets percentage completed and logs it to the schedule performance log if there is one.
   * @param iPercent percent completed
   */
  private void setPercentCompleted(int iPercent) {
    // Stores the value first, then forwards it to the schedule perf log only when the current
    // thread has one.
    m_percentCompleted = iPercent;
    // Without a schedule perf log, the value is kept only in this field.
    if (null != ThreadResource.getResourceForCurrentThread().getPerfLog().getSchedulePerfLog()) {
      ThreadResource.getResourceForCurrentThread().getPerfLog().getSchedulePerfLog().logPercentComplete(m_percentCompleted);
    }
  }
  
  /**
   * Executes sql statement and logs the time taken for it.
   * @param query query statement to execute
   * @param function_name caller function name
   * @param message message to log for performance issues 
   * @return the number of updated rows
   */
  private int executeAndReportUpdate(String query, String function_name, 
                                     String message) throws AustinException {
    
    // Starts the shared timer. Overlapping calls on one instance would measure the same timer.
    _timer.start();
    int resUpd;
    // One label is used for both the begin and end perf log entries, so they pair up by text.
    String perf_log_message = function_name+" - "+message;
    
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(perf_log_message);
    // Returns the driver's count of affected rows. The same number appears in the log line and is
    // returned to the caller.
    resUpd = ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(perf_log_message);       
    // Stopped right after the statement, so the logged difference covers the execution and the
    // perf log calls around it.
    _timer.stop();
    // The message combines the function label, the step text and a localized detail that holds the
    // row count and elapsed time.
    logMessage(function_name +
              " " + message +
              getCtx().getMessage(ResourceList.SCHEDULER_INFO_DEBUG_LOG_DETAILS, new Object[] { "" + resUpd, 
                                                                     new Long(_timer.getDiff()) }));
    
    // Callers in this class discard the returned count.
    return resUpd;
  }  
  
  /**
   * Logs a message to the error stream and to the schedule performance log if there is one.
   * @param message message to log.
   */
  private void logMessage(Object message) {
    // Written to standard error on every call, prefixed with the catalog id and name.
    System.err.println("[Catalog " + getId() + " " + getName() + "]: " + message);

    // Also sent to the schedule perf log as debug output when the current thread has one.
    if (null != ThreadResource.getResourceForCurrentThread().getPerfLog().getSchedulePerfLog()) {
      ThreadResource.getResourceForCurrentThread().getPerfLog().getSchedulePerfLog().logDebug("[Catalog " + getId() + " " + getName() + "]: " + message);
   }
  }
  
  /**
   * Gets the context
   * @return the context
   */
  AustinContext getCtx() {
    // Looked up on each call, so the context is the one bound to the calling thread at that
    // moment.
    return AustinContext.getCurrentContext();
  }

}

package com.ibm.ccd.common.util;

import com.ibm.ccd.common.enums.gen.ComparisonOperatorEnum;
import com.ibm.ccd.common.enums.gen.DatePrecisionEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.common.EntryDataGatherer;
import com.ibm.ccd.element.interfaces.INode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * This interface declares all  database-specific SQL constants.
 * This file is used primarily for special methods that are needed to realize DBAbstraction.
 */
public interface ISQLConstJava
{
	
	/**
	 * Denotes whether the reading and the writing view has been locked for the console.
	 */
	public boolean isLockedReadWriteSyncForConsole(int view, java.lang.String csrvrName);
	
	public String getHier2Query(int companyId, int id, int versionId, String category_id_list);
	
	/**
	 * Returns the query to get the names for a category id.
	 */
	public String getCatIdNamesQry(boolean bDisplayUnderscoreEntityName, int companyId, int id, int versionId, String category_id_list);
	
	/**
	 * Returns the query to get the csaNameStr system attribute value of the categories below the given ones.
	 */
	public String getAllCatIdLocalDisplayNameQry(int companyId, int id, String csaNameStr, int versionId, String category_id_list);
	
	/**
	 * Returns the query needed to get the count of items pertaining to given category id.
	 */
	public String getAllCategoryItemCountQry(boolean bDisplayUnderscoreEntityName, int selCompanyId , int selCatalogId, boolean icmItemIdFlag, String selectionToSql, int id, int selVersionId, String category_id_list );

	/**
	 * Returns the query for hasCategoryChildren.
	 */
	public String getHasCategoryChildrenQry(boolean bDisplayUnderscoreEntityName, int companyId, int id, int versionId, String category_id_list);

	/**
	 * Returns the query needed for getIndexStats
	 * @param indexName Specifies the name of the index whose stats are to be got.
	 */
	public String getIndexStatsQuery(String indexName);
	
	/**
	 * Return query string for getting events from log table.
	 */
	public String getAuditLogsQueryStr(int cmpId, String[] event_type,  int userId, Date from_date, Date to_date);
	
	/**
	 * Returns the item category map conditions on company, next version and catalog.
	 */
	public String getWhereClausePart(int cmp_id, int version_id, int ctg_id);
	
	/**
	*  Gets the query required to execute for sorted items.
	*/
	public String getBuildSortedItemStr(String column, int nodeId, int catalogId, int versionId, String query, String order);
	
	/**
	 * Returns the string needed to perform analyze index runtime command.
	 * @param tableName name of the table of the Index.
	 * @param indexName name of the Index to be analyzed.
	*/
	public String getAnalyzeIndexStr(String tableName, String indexName);
	
	
	/**
	 * Returns the query for returning rows between the rows given by ranges provided.
	 */
	public String getRowNumQuery(String from, long start, long end);
	
	/**
	 * end is an int rather than a long as in getRowNumQuery.
	 */
	public String getRowNumLessThanClause(String dynQuery, int end);


	/**
	 * Returns the statement which alters the lock size of the table.
	 */
	public String alterTableLockSizeStr(String  sTableName);
    
    /**
     * A method which does a write lock on the read write sync of console.
     */
	 public void ensureReadWriteSyncWriteLock   (int iObjectId, String sObjectType, String sType)  throws AustinException;
    
	/**
	 * Returns the query for getting events.
	 */    
	public String getEventsQryStr(int cmpId, int userId, String startTimestamp, String endTimestamp, String inEvents);
    
	/**
	 * Returns the usage report query of the given date and data type.
	 */
	public String getAuditorQueryString(String timestamp, String usrDataType);
	
	/**
	 * Returns the count query needed for category with a constraint on id table.
	 */
	public String getPOCountQuery(String sGroup, String sIsAdmin, int sSupCmpId, int userId, String sFromDate, String sToDate, int nGroupBy);
	
	/**
	 * Paired with getFromClause below; both take the same original query string.
	 */
	public String getWhereClause(String originalStr);
	
	public String getFromClause(String originalStr);
	
	public String getCreateUleTableSql();
	
	public String getTablespace(boolean db_tablespaces, String userTableSpace, String indexTableSpace);
	
	public String getIndexTablespace(boolean db_tablespaces, String indexTableSpace);
	
	public String getSelectCabStr(int catId, int ctrId, int ctrVersionId);
	
	public String getRollbackCatInsertQry(String tableName, int companyId, int catId);

	/**
	* Returns a query which gets the item category mappings with a top clause.
	* @return Returns the query needed to get the results.
	*/
	public String getIcmItemCatMapQryWithTopClause(String tempTable, int cmpId, int ctgId, int ctrId, int versionId, String notInFlag, String subquery);
	 
	/** Returns the where clause predicate required for checking if a DynamicSelection (date only) Rule
	 * has been modified since the last successful server restart.
	 * @param searchString the date of the rule as text; text not in the expected form is used as given.
	 */
	public String getDynamicSelectionRuleDateOnlyPredicateStr (String searchString);
		  
	/** Returns the where clause predicate required for checking if a DynamicSelection (date-time) Rule
	 * has been modified since the last successful server restart.
	 * @param searchString the date of the rule as text; text not in the expected form is used as given.
	 */
	public String getDynamicSelectionRuleDateTimePredicateStr (String searchString);
		  
	/** Returns the where clause predicate required for checking if a DynamicSelection (date) Rule
	 * has been modified.
	 */
	public String getDynamicSelectionRuleDatePredicateStr(String searchString);
	 
  	public String getItemItaQueryStr(boolean itemsInFlag, boolean primaryKeyInheritanceKeyFlg, int ctgId, int itemId, int versionId, int inheritanceNodeId, String inStrItems);
 
  	public String getInheritedCabQryPart(boolean fltOrderFlag, int cmpId, int ctgId, int versionId, int searchItmId, int searchCtgId, int itmId);
  
  	/**
   * method to get the body of the of the TT temp Tables
   */
  public String itemTableStr();
  
  public String eventQueueTempTableGenerate(boolean forCheckout);
  
  
  /** method to get the body/ DDL statement of the of the ICM Temp Table*/
  public String icmTableStr();

  /** method to get the body/ DDL statement of the of the MAP Table(mapTable or idsTable) to be created at runtime*/
  public String mapTableStr();
 
  /** method to get the body of the of the DUP Table */
  public String dupTableStr();
  
  /** method to get the body of the of the DU2 Table */
  public String du2TableStr();
  
  
  /** method to get the body of the of the MIC Table */
  public String micTableStr();
  
  
  /** method to get the body of the of the RIT/RITx Table */
  public String ritTableStr(String ritTableName);
  
  
  /**
   * Takes the table name as text, unlike the argument-free table-body getters around it.
   */
  public String getItmIdTableCreateStr(String _itmIdTableName);
  
  
  /**
   * One of the aggregation steps, together with the next method and
   * getAggregationQueryMarkModifiedAttrsAsOld; each returns SQL for the named table as a string.
   */
  public String getAggregationQueryDeleteUselessIcmRows(String sIcmTableName, int iQueueId, int iInvalidCategoryId, int iNewNextVersionId, int iCatalogId, int iCurrentNextVersionId);
	  
	  
  public String getAggregationQueryUpdateItmForModifiedPKs(String sItemTableName, int iQueueId, int iNewNextVersionId, int iCatalogId, int iCurrentNextVersionId);
	  
	  
  /** The string which needs to be executed to update the modified attribute values to be old ones.
  */
  public String getAggregationQueryMarkModifiedAttrsAsOld(String sMapTableName,  String sAttrTableName, int iQueueId, int iNewNextVersionId, int iCatalogId, int iCurrentNextVersionId);

  
  /** method to get the body of the build Cursor Query
  */
  public String buildCursorQuery(String cursorName, String selectPart, String loopPart, ArrayList colArray, String updateColumn);
  
  
  /**
   * Unlike the string builders around it, this does the work itself, returns an int and can throw
   * AustinException.
   */
  public int executeCursorUpdate(String query)  throws AustinException;
  
  public String stmtPrefix();
  
  /**
   * Related to indexTablespace below and to getTablespace and getIndexTablespace above; each
   * returns clause text.
   */
  public String gettablespaceAndLogging (boolean db_tablespaces, String userTableSpace, String indexTableSpace);
    
  public String indexTablespace (boolean db_tablespaces, String indexTableSpace);
    
  /**
   * Paired with updateTableStatisticsPostFix; both parts are needed to make the full statement.
   */
  public String updateTableStatisticsPreFix();
  
  public String updateTableStatisticsPostFix();
  
  public String getTableNameForAnalyze(String sTableName);
    
  public String getAnalyzeIndexStmt(String indexName, String tableName);
  
  /**
   * Suffix text only, whereas IDBConst.getDropSequenceStr returns a whole statement.
   */
  public String getDropSequenceSuffix();
  
  /**
   * Ten positional arguments, several of the same type, so the compiler cannot catch a swapped
   * pair.
   */
  public String getIdOnLJoin(String attrValue, int _nodeId, int _compId, int _catalogId, int _versionId, String selectionType, String dbAttrValue, String selection_sql, String _nodeType, String sortOrder);
   
  public String getSelectionIdSourceStr(String query);
  
  public String getRowNumberQuery(String query, String searchExpression);
  
  /**
   * generate outer select statement
   */
  public String getCompositeSelectStr(String first, String second);
  
  /**
   * Eleven positional arguments, mostly strings and ints, so argument order must be kept exactly.
   */
  public String getIdsQueryItemsCategorySelection(String colName, String fromPart, int ctgId, int nextVersionId, int versionId, String wherePart, String dbNullValue, String sqlQuery, int nodeId, String orderBy, String sortOrder);
  
  public String getCtrSecAttribStr(boolean getCount, String tree_ids, int versionId, String inCsmFilterId, String nodeType, String attrList);
  
  public String getCtrSecAttribResultStr(boolean getCount, String tree_ids, String csaName, int versionId, String nodeType, String attrList);
  
  public String getCtrTreeSpecificAttribStr(String tree_ids, String ctaName, int versionId, String NodeType, String inNoaName);
  
  /**
   * Returns SQL text that tests identifier, not a boolean result.
   */
  public String isNotNull(String identifier);
	
  /**
   * formatCharCast, formatIntegerCast and formatNumberCast each wrap identifier in a cast to the type
   * they name.
   */
  public String formatCharCast(String identifier);
  
  public String formatIntegerCast(String identifier);
  
  public String formatNumberCast(String identifier);
  
  public String getComparatorDateFormat(String dateString);
  
  public String getComparatorDateFormat_JavaHtml2(String dateString);
	
  /**
   * This Top variant ends with previousWithClause; getIdsItemSelectionIdSource below ends with
   * orderBy and sortOrder instead.
   */
  public String getIdsItemSelectionIdSourceTopWithClause(String valueExpr, int nodeId, int companyId, int catalogId, int versionId, String selectionType, String dbAttrValue, String selectionSql, String previousWithClause);
  
  public String getIdsItemSelectionIdSource(String valueExpr, int nodeId, int companyId, int catalogId, int versionId, String selectionType, String dbAttrValue, String selectionSql, String orderBy, String sortOrder);

  /**
   * Gets the id source query of a category selection sorted by node, with a top clause.
   */
  public String getQueryCatSelIdSrcSortedByNodeTopWithClause(String valueExpr, String nodeId, String companyId, String catTreeId, String versionId, boolean restrictToIds, String idList, String dbAttrValue, String previousWithClause, String sourceQuery);
  
  /**
   * Gets the id source query of a category selection sorted by node.
   */
  public String getQueryCatSelIdSrcSortedByNode(String valueExpr, String nodeId, String companyId, String catTreeId, String versionId, boolean restrictToIds, String idList, String dbAttrValue, String orderBy, String sortOrder);
  
  /**
	 * Returns Query which enumerates the categories of a static selection.
   * @return Returns the query string.
   */
	public String getStaticSelectionIdListForCategories(int containerId, int catTreeId, int companyId, String categoryIds);
  
  /**
	 * Returns a dynamic selection for those members which belong to the given categories, with a top clause.
	 */
	public String getDynamicCategorySelectionTopWithClause(String cteName, int companyId, int catTreeId, int nextVersionId, String parentIds);
  
  /**
	 * Returns a dynamic selection for those members which belong to the given categories.
   */
	public String getDynamicCategorySelectionSubselect(String cteName, int companyId, int catTreeId, int nextVersionId, String parentIds);
  
	/**
	 * Gets a SQL snippet used to do entry inheritance,
	 * figuring out what attributes of dependent category are dependent on given parent category.
	 * @param versionId the version of the category hierarchy to read.
	 * @param catIds the categories whose parents are read.
	 */
	public String getInheritanceEntryDataPopulatorChiQry(int versionId, List catIds);
	
	/**
	 * Returns the query of the items affected by the inheritance rules.
	 * Replace "{alias}" needed before this query is run.
	 */
	public String getItmsAffctdQryInheritanceRulesMgr(int node_id, String itm_ids, int version_id, int cmp_id);
	
	/**
	 * Returns the query of the category items affected by the inheritance rules.
	 * Replace "{alias}" needed before this query is run.
	 * @return String query description.
   */
	public String getCatItmsAffctdQryInheritanceRulesMgr(int cmp_id, int version_id, int ctr_id, String csv_cat_ids, int node_id);
	
	/**
	 * Returns the query used for updating the dependant categories.
	 */
	public String getCatAffctdQryInheritanceRulesMgr(int cmp_id, int ctr_id, int version_id, int cat_id);
	
	public String npkTableStr();
	
	/**
	 * @return query to find the items which are not in the correct step.
	 */
	public String getCollabAreaImportItemsNotInCorrectStepQuery(String sMapTableName, int seqId);
	
	/**
	 * Returns subquery needed by entry data gatherers and inheritance mgr .
	 * @param columnList Specifies the columns of the with clause.
     * @param firstSelect Specifies the first select of the intersection.
     * @param secondSelect Specifies the second select of the intersection.
     * @param cteName Specifies the name of the with clause.
     */
	public String getCompositeEntrySelectStrTopWithClause(String columnList, String firstSelect, String secondSelect, String cteName);
	 
	/**
	 * Returns the composite entry select query.
	 */
	public String getCompositeEntrySelectStr(String leadingQuery, String selectColumns, String otherPart, String otherName, String trailingClause, String fromTable);
	
	
	/**
	 * @return query to find the items which are not in the correct step.
	 */
	public String getQryItemIncorrectStep(String containerId);
	
	/**
	 * Returns the query used to add the descendent nodes to an attribute group.
	 */
	public String attrGroupAddChildNodesSql(int attrGroupId, int companyId, int specId, int versionId, int nextVersionId,    int nodeId);
	
	/**
	 * Deletes the child nodes of an attribute group.
	 */
	public void attrGroupDeleteChildNodes(int attrGroupId, int companyId, int specId, int versionId, int nextVersionId, int nodeId) throws AustinException;
	
	
	/**
	 * Returns the query used to add the parent nodes to an attribute group.
	 */
	public String attrGroupAddParentNodesSql(int attrGroupId, int companyId, int specId, int nodeId,    int verId1, int verId2);
	
	/**
	 * Removes the parent nodes of an attribute group.
	 */
	public void attrGroupRemoveParentNodesSql(int attrGroupId, int companyId, int specId, int nodeId, int verId1, int verId2);
	
	/**
	 * Deletes a dynamic attribute grouping node.
	 */
	public void attrGroupDeleteDynamicGroupingNodeSql(int attrGroupId, int companyId, int specId, int nodeId, int versionId, int nextVerId) throws AustinException;
	
	/**
	 * The ForItem overload below takes the same three strings plus a dbAttrNullValue.
	 */
	public String getSortedQueryIdSourceQuery(String sSearchQuery, String sSortQuery, String sOrderBy);
	
	public String getSortedQueryIdSourceQueryForItem(String sSearchQuery, String sSortQuery, String sOrderBy, String dbAttrNullValue);
	
	/**
	 * Returns the query used to populate the trigo object map.
	 */
	public String getPopulateTrigoObjectMapQuery(int iContainerType, String sDelimitedIds);
	
	/**
	 * ccmGetAssociatedCategoriesFromQuery select statement helper method.
	 */
	public String ccmGetAssociatedCategoriesFromQuery(int iCompanyId, int iVersionId, MultiTypeList ilCatIds);
	
	/**
	 * Acts directly instead of returning SQL, and reports failure with AustinException.
	 */
	public void attrGroupPopulateAgn(int attrGroupId, String agnIncluded, int versionId, int currentVersionId) throws AustinException;
	
	/**
	 * Like attrGroupPopulateAgn, this returns nothing and may throw AustinException.
	 */
	public void deleteAgnAttrGroupName(int attrGroupId, String nodesQueryStr, int currentVersionId, int nextVersionId) throws AustinException;
	
	public String attributeGroupServerGetAttrsForSpecQuery(int specId, int groupId, int versionId, String agnIncluded);
	
	public String specExplorerServerSearchQuery(int specId, int nodeId);
	
	public String specExplorerServerDynamicSelectionBrowseNodeQuery(String nodeId, String nodeSearchStr);
	
	/**
	 * Appends the with clause of the orderer used by EntryDataGatherer.
	 */
	public void    entryDataGathererAppendOrdererWithClause(StringBuffer theQuery, StringBuffer theQueryWithClause, int companyId, int parentCategoryId, int orderId, String orderDbCode, int versionId);
	
	
	/**
	 * Appends the From sub clause for use by EntryDataGatherer.
	 */   
	public void entryDataGathererAppendFromSubClause(StringBuffer theQuery, boolean needToJoinPkRow, boolean needToJoinDisplayItaRow, boolean needToJoinDomainEntityAttributeItaRow, boolean needToJoinPathItaRow, String entryTableSyn, String entryTableFullName, String entryAttributeTableSyn, String entryAttributeTableFullName, String entryTypeLowercase,
                                                   INode pkNode, INode displayNode, INode domainEntityAttributeNode, INode pathNode, int inputDataVerId, boolean includeCustomOrdering, int orderId, int parentCategoryId, String orderDbCode);
  /**
   * Method that appends the ORDERING sub query.
   */
	public void entryDataGathererAppendOrdererFromClause(StringBuffer theQuery, int orderId, int parentCategoryId, String orderDbCode, int verId);
	
	
  /**
   * Appends the attribute table joins.
   */
	public void entryDataGathererAppendAttributeTableJoins(StringBuffer theQuery, boolean needToJoinPkRow, boolean needToJoinDisplayItaRow, boolean needToJoinDomainEntityAttributeItaRow, boolean needToJoinPathItaRow, String entryTableSyn, String entryAttributeTableSyn, String entryTypeLowercase, INode pkNode, INode displayNode, INode domainEntityAttributeNode, INode pathNode, int inputDataVerId);
	
	
	
    /**
     * Method to perform OBC joins to Multivalue table.
     */
	public void entryDataGathererAppendOrderingTableJoin(StringBuffer theQuery,  String entryTableSyn, int orderId, int parentCategoryId, String orderDbCode, int verId, boolean items, int end);
	  
	/**
	 * Appends the FROM clause joining to the chi table.
     */
	public void entryDataGathererAppendJoinToChiFromClause(int companyId, int categoryTreeId, int versionId, Collection categoryIdList, StringBuffer theQueryWithClause,  StringBuffer theQuery, boolean useChild);
	
	/**
	 * Appends the WHERE clause joining to the chi table.
	 */
	public void entryDataGathererAppendJoinToChiWhereClause(StringBuffer theQuery);
	
    /**
     * Appends the selection and security filter for categories.
     */
	public void entryDataGathererAppendSelectionAndSecurityFilterForCategoriesAppendSql(EntryDataGatherer.InputData inputData, StringBuffer theQueryWithClause, StringBuffer theQuery);
	
   
    /**
     * Appends the category selection and security sub query.
     */
	public void entryDataGathererAppendCategorySelectionAndSecuritySubQuery(EntryDataGatherer.InputData inputData, StringBuffer theQueryWithClause, StringBuffer theQuery);
	
	
  /**
   * Writes into the supplied theQueryWithClause and theQuery rather than returning text.
   */
  public void entryDataGathererAppendCategoryIdsSubquery1(int companyId, int categoryTreeId, int versionId,Collection categoryIdList,StringBuffer theQueryWithClause,StringBuffer theQuery,boolean useChild);
	
  /**
   * Only theQuery is passed as an output buffer, unlike the variant above, which also takes
   * theQueryWithClause.
   */
  public void entryDataGathererAppendCategoryIdsSubquery2(int companyId, int categoryTreeId, int versionId, Collection categoryIdList, StringBuffer theQuery, boolean useChild);
	
  /**
   * Returns nothing and takes theQueryWithClause as its buffer, while the method below returns its part
   * as a string.
   */
  public void trigoTreeViewGetSecuritySubQueryForCategoriesWithNecessaryParentsSetupWithClause(StringBuffer theQueryWithClause, int verId, String subQry);
	
  public String trigoTreeViewGetSecuritySubQueryForCategoriesWithNecessaryParents(int verId, String subQry);
	
  /**
   * categoryIdList is a raw Collection, so its element type is not checked.
   */
  public String getCategoryPathsForCategories(Collection categoryIdList, int versionId);
	
  public String attributeSelectionGetNodesQueryStrGetFromSubClause(List locales, List specTypes, boolean includeNonLocalized, boolean specKnown);
	
  public String attributeSelectionGetNodesQueryStrGetWhereClauseJoins1();
	
  public String attributeSelectionGetNodesQueryStrGetWhereClauseJoins2(boolean includeNonLocalized);

  public String attrGroupAddNoDupsQuery(String selectStr, String fromSubQuery, int attrGroupId);
 
  public String colAreaSearchCriteriaGetIsColAreaPerformerSubQuery();
 
  /**
   * specsToView is a Collection of Integer, as in the other ctgView and ctgTab builders below.
   */
  public String ctgViewBuildHolderHashMapForSearchView(int iViewId, Collection<Integer> specsToView);
	  
  public String ctgViewBuildHolderHashMapForView(int iViewId, String sSubViewType, int iSubViewId, Collection<Integer> specsToView);
	  
  public String ctgViewBuildHolderHashMapForWflStep(ArrayList alAttrGroupIds, Collection<Integer> specsToView);
	  
  public String ctgTabGetOrderedTabRowsMap(int iCompanyId, int tabId, boolean attrGroupOrder, Collection<Integer> specsToView);

  public String itemSelectionSetPopulateTrigoObjectMap(int iCompanyId, String sDelimitedIds);
	
  public String itemSelectionGetSearchQueryByCatalogName(int iCompanyId, String sSQLCondition);
	
  /**
   * Six int arguments in a row; swapping two of them compiles without warning.
   */
  public String categoryToDBCloneCategorySetMappings(int newCategoryId, int versionId, int companyId, int nextVersionId, int categoryId, int catTreeId);
	  
	public String inheritanceEntryDataPopulatorGetCabQuery(String selectQuery, String icmCab, String chiCab);
	
	public String checkTableExistsQuery(String sTableName);
	  
	public String getCountIsCategoryAncestorQuery(int chiParentId, int chiChildId, int versionId);
	
	public String getReferencingSpecsQuery(int nodeId, int specId);
	
	/**
	 * Method used to convert a date to the format 
	 * required by the database
	 * @param date The date to be converted
	 * @return The converted format
	 */
	public String formatDate(Date date);
	
	/**
	 * Builds the query that converts primary keys to item ids.
	 */
	public String getIdsForPrimaryKeysQuery(int containerID, Collection primaryKeys);
	
	/**
	 * Turns the enum operator into SQL text; compareDate below takes the same enum.
	 */
	public String formatOperator(ComparisonOperatorEnum op);
	
	/**
	 * Given a column and an operator and date, formats that string for use in a date compare method.
	 */
	public String compareDate(String columnName, Date date, ComparisonOperatorEnum op, DatePrecisionEnum precision);
	
	/**
	 * Returns SQL text for the column, not a boolean.
	 */
	public String varcharNotIsNull(String col);
	
	/**
	 * Takes the same single argument as getCompactCountQuery below.
	 */
	public String getCountQuery(String query);
	
	public String getCompactCountQuery(String query);
	
    public String getMasterNodeIdfromSubNodeIdStr(int subNodeId, int subSpecId, int primarySpecId);
	
    /**
     * dynQuery is the query text and end the number of rows.
     */
    public String appendRowNumLessThanClause(String dynQuery, int end);
    
    /**
     * Get one of the children's object ids
    */
    public String getOddChildIdAtIndex(int cmpId, int parentId, int ordId, String ordType, int verId, int targetLevel);
	
    /**
     * Acts as the first column name for cursor loop.
     */	
    public String getCURSOR_LOOP_ELEMENT_NAME();
	
    /**
     * Acts as the cursor handler.
     */	
    public String getCURSOR_LOOP_ELEMENT_NAME_HANDLE();

	/**
	 * From here down, the upper-case getters follow the constant style and take no arguments.
	 */
	public String getDYN_SEL_MIG_USR_TABS() ;
	
	/**
	 * Maximum number of instances in a NOA or any single attribute.
	 */
	public int getNOA_VALUE_DB_LIMIT();
	
	/**
	 * The query used to count all user objects owned by a certain user.
	 */
public String getQRY_USER_OBJECTS_COUNT();
	
    /**
     * Rich search exact match escape clause
     */
	public String getRICH_SEARCH_EXACT_MATCH_ESCAPE_CLAUSE();
	
    /**
     * Rich search exact match like clause
     */
	public String getRICH_SEARCH_EXACT_MATCH_LIKE_CLAUSE();
	
	/**
	 * Rich Search search view count
	 */
	public String getSEARCH_COUNT_ALIAS();
	
	/**
	 * The outer join sql snippet used by search queries.
	 */
	public String getSRCH_ON_CLS_OUT_JOIN() ;
	
	/**
	 * Similar to other selectqueries, but simplified and without order by clause.  Needs to have the temp table or single table prepended to this, followed by the where clause.
	 */
	public String getSRCH_SELECT_QRY_PART();	
	
	public String getSYS_TABLE_COL_QRY();
	
	/**
	 * Denotes the maximum length of log messages.
	 */
	public int getULE_LOG_FRAGMENT_LENGTH();
	
	public String getUSER_IND_COL_QUERY();
	
	public String getUSER_IND_EXPRESSIONS_QUERY();

	public String getCAT_TREE_SELECT_TEMP();
	
	/**
	 * This and the next two return a StringBuffer rather than a String, so the caller can keep
	 * appending to the result.
	 */
	public StringBuffer getSecondarySpecIdsForCategories(String generatedSQL, int ctr_id);
	
	public StringBuffer updateScriptNameForCollaborationArea(String scriptName, String scriptType, int ctg_id);
	
	public StringBuffer getActivitiesInfoForUser(String filterByUser, int companyId, String filterByDate);
	
  
	}

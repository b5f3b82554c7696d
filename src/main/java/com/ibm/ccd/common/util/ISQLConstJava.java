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
	
	public String getHier2Query(int user, int cab, int maxHeirachyFilter, String orderBy);
	
	/**
	 * Returns the query to get the names for a category id.
	 */
	public String getCatIdNamesQry(boolean direction, int table, int user, int cab, String orderBy);
	
	/**
	 * nodeType is a String here, while getHasCategoryChildrenQry takes it as an int.
	 */
	public String getAllCatIdLocalDisplayNameQry(int table, int user, String orderBy, int cab, String nodeType);
	
	/**
	 * Returns the query needed to get the count of items pertaining to given category id.
	 */
	public String getAllCategoryItemCountQry(boolean pDistinct, int pSelTable , int pUserId, boolean pSoid, String pWhereClause, int pMinRowNum, int pMaxRowNum, String pOrderBy );

	/**
	 * Returns the query for hasCategoryChildren.
	 */
	public String getHasCategoryChildrenQry(boolean distinct, int ctrId, int catId, int nodeType, String pSelTable);

	/**
	 * Returns the query needed for getIndexStats
	 * @param pTableName Specifies the name of the table whose index stats are to be got.
	 */
	public String getIndexStatsQuery(String pTableName);
	
	/**
	 * Return query string for getting events from log table.
	 */
	public String getAuditLogsQueryStr(int limitToLatest, String[] userFilter,  int startId, Date startDate, Date endDate);
	
	/**
	 * pDistinct is an int here, not a boolean as in the query builders above.
	 */
	public String getWhereClausePart(int pCatId, int pCab, int pDistinct);
	
	/**
	*  Gets the query required to execute for sorted items.
	*/
	public String getBuildSortedItemStr(String txName, int dBType, int loginId, int dBName, String cSchemaName, String dBConnection);
	
	/**
	 * Returns the string needed to perform analyze index runtime command.
	 * @param pIndexName name of the Index to be analyzed.
	 * @param pSingleSwitch specifies if index or table is to be analyzed.
	*/
	public String getAnalyzeIndexStr(String pIndexName, String pSingleSwitch);
	
	
	/**
	 * Returns the query for returning rows between the rows given by ranges provided.
	 */
	public String getRowNumQuery(String pIndexName, long pTimeoutSecs, long pMinRowNum);
	
	/**
	 * quoteFlag is an int rather than a boolean.
	 */
	public String getRowNumLessThanClause(String colExpr, int quoteFlag);


	/**
	 * Returns the statement which alters the lock size of the table.
	 */
	public String alterTableLockSizeStr(String  lockTable);
    
    /**
     * A method which does a write lock on the read write sync of console.
     */
	 public void ensureReadWriteSyncWriteLock   (int ctrId, String callServerName, String lockKeyStr)  throws AustinException;
    
	/**
	 * Returns the query for getting events.
	 */    
	public String getEventsQryStr(int eventType, int maxRow, String startDate, String endDate, String sortOrder);
    
	/**
	 * idCollection is already a string, so the caller formats the id list before calling.
	 */
	public String getAuditorQueryString(String idCollection, String alias);
	
	/**
	 * Returns the count query needed for category with a constraint on id table.
	 */
	public String getPOCountQuery(String tableCopy, String idColumn, int ctrPartitionId, int contentPartitionId, String containsOperator, String catId, int attrPartitionId);
	
	/**
	 * Paired with getFromClause below; both are keyed on the same contentId string.
	 */
	public String getWhereClause(String contentId);
	
	public String getFromClause(String contentId);
	
	public String getCreateUleTableSql();
	
	public String getTablespace(boolean index, String connectionName, String inTableSpace);
	
	public String getIndexTablespace(boolean index, String indexLevel);
	
	public String getSelectCabStr(int text, int workItem, int loginId);
	
	public String getRollbackCatInsertQry(String stringTableName, int catAttrPropsTxName, int caId);

	/**
	* Returns a query which gets the item category mappings with a top clause.
	* @return Returns the query needed to get the results.
	*/
	public String getIcmItemCatMapQryWithTopClause(String tempTableName, int catName, int ctrType, int topRow, int secId, String type, String sortOrder);
	 
	/** Returns the where clause predicate required for checking if a DynamicSelection (date only) Rule
	 * has been modified since the last successful server restart.
	 * @param pColumnName name of the Table column that corresponds to the source (at the very bottom)
	 * Dynamic Attribute Selection which is potentially a Dynamic Attribute -- derived attribute.
	 */
	public String getDynamicSelectionRuleDateOnlyPredicateStr (String pColumnName);
		  
	/** Returns the where clause predicate required for checking if a DynamicSelection (date-time) Rule
	 * has been modified since the last successful server restart.
	 * @param pColumnName name of the Table column that corresponds to the source (at the very bottom)
	 * Dynamic Attribute Selection which is potentially a Dynamic Attribute -- derived attribute.
	 */
	public String getDynamicSelectionRuleDateTimePredicateStr (String pColumnName);
		  
	/** Returns the where clause predicate required for checking if a DynamicSelection (date) Rule
	 * has been modified.
	 */
	public String getDynamicSelectionRuleDatePredicateStr(String pColumnName);
	 
  	public String getItemItaQueryStr(boolean normalOrder, boolean isIcmTreeNode, int ctrId, int stepIds, int relSGs, int branchStepIds, String innerClause);
 
  	public String getInheritedCabQryPart(boolean clause, int ctrId, int stepId, int qtyId, int step, int userId, int itemInstId);
  
  	/**
   * method to get the body of the of the TT temp Tables
   */
  public String itemTableStr();
  
  public String eventQueueTempTableGenerate(boolean buildOrdered);
  
  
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
  public String ritTableStr(String tempTableName);
  
  
  /**
   * Takes tableCreate as text, unlike the argument-free table-body getters around it.
   */
  public String getItmIdTableCreateStr(String tableCreate);
  
  
  /**
   * One of the aggregation steps, together with the next method and
   * getAggregationQueryMarkModifiedAttrsAsOld; each returns SQL for the named table as a string.
   */
  public String getAggregationQueryDeleteUselessIcmRows(String tempTableName, int ctrId, int stepTablePartitionId, int qtyId, int step, int userId);
	  
	  
  public String getAggregationQueryUpdateItmForModifiedPKs(String tempTableName, int ctrId, int ctrPartitionId, int catId, int step);
	  
	  
  /** The string which needs to be executed to update the modified attribute values to be old ones.
  */
  public String getAggregationQueryMarkModifiedAttrsAsOld(String table,  String simpleTableName, int ctrId, int stepId, int qtyId, int step);

  
  /** method to get the body of the build Cursor Query
  */
  public String buildCursorQuery(String tempTable, String cSchemaNameStr, String dataObjectQueryName, ArrayList myValueList, String lengthInt);
  
  
  /**
   * Unlike the string builders around it, this does the work itself, returns an int and can throw
   * AustinException.
   */
  public int executeCursorUpdate(String tmpTable)  throws AustinException;
  
  public String stmtPrefix();
  
  /**
   * Related to indexTablespace below and to getTablespace and getIndexTablespace above; each
   * returns clause text.
   */
  public String gettablespaceAndLogging (boolean type, String typeOfData, String data);
    
  public String indexTablespace (boolean index, String tableName);
    
  /**
   * Paired with updateTableStatisticsPostFix; both parts are needed to make the full statement.
   */
  public String updateTableStatisticsPreFix();
  
  public String updateTableStatisticsPostFix();
  
  public String getTableNameForAnalyze(String sGrpKey);
    
  public String getAnalyzeIndexStmt(String stmtType, String analyze);
  
  /**
   * Suffix text only, whereas IDBConst.getDropSequenceStr returns a whole statement.
   */
  public String getDropSequenceSuffix();
  
  /**
   * Ten positional arguments, several of the same type, so the compiler cannot catch a swapped
   * pair.
   */
  public String getIdOnLJoin(String srcTableAlias, int ipSubGroupId, int outputSubGroupId, int ogContentId, int limit, String lineInputSrcTableAlias, String whereOutputGroupKeyColNameAlias, String selectingStyle, String somethingElseTableName, String orderByClause);
   
  public String getSelectionIdSourceStr(String operator);
  
  public String getRowNumberQuery(String nullFlagStr, String blobError);
  
  /**
   * generate outer select statement
   */
  public String getCompositeSelectStr(String queryCodeName, String defaultValue);
  
  /**
   * Eleven positional arguments, mostly strings and ints, so argument order must be kept exactly.
   */
  public String getIdsQueryItemsCategorySelection(String target, String condition, int displayRank, int markId, int valtagWMarkCriteria, String string, String name, String markType, int noAttributesGroups, String upperFlags, String dataFilterObjectName);
  
  public String getCtrSecAttribStr(boolean defaultFlag, String queryCodeName, int optionID, String returnDataObjectQueryName, String upperFlags, String dataFilterObjectName);
  
  public String getCtrSecAttribResultStr(boolean defaultFlag, String queryCodeName, String nodeName, int optionID, String returnDataObjectQueryName, String upperFlags);
  
  public String getCtrTreeSpecificAttribStr(String queryCodeName, String nodeName, int optionID, String returnTextId, String upperFlags);
  
  /**
   * Returns SQL text that tests returnTextId, not a boolean result.
   */
  public String isNotNull(String returnTextId);
	
  /**
   * formatCharCast, formatIntegerCast and formatNumberCast each wrap value in a cast to the type
   * they name.
   */
  public String formatCharCast(String value);
  
  public String formatIntegerCast(String value);
  
  public String formatNumberCast(String value);
  
  public String getComparatorDateFormat(String numbers);
  
  public String getComparatorDateFormat_JavaHtml2(String value);
	
  /**
   * This Top variant takes no comma argument; getIdsItemSelectionIdSource below adds one at the
   * end.
   */
  public String getIdsItemSelectionIdSourceTopWithClause(String base, int offset, int limit, int table, int subGroup, String compare, String op, String queryCodeName, String operator);
  
  public String getIdsItemSelectionIdSource(String base, int offset, int limit, int table, int subGroup, String compare, String op, String queryCodeName, String operator, String comma);

  /**
   * Gets the id source query of a category selection sorted by node, with a top clause.
   */
  public String getQueryCatSelIdSrcSortedByNodeTopWithClause(String hasId, String idsItemSelectionType, String itemSelectionType, String disCat, String itemIdsTableName, boolean unoIdFlag, String runtimeId, String orderByEntryClause, String comma, String op);
  
  /**
   * Gets the id source query of a category selection sorted by node.
   */
  public String getQueryCatSelIdSrcSortedByNode(String hasId, String idsItemSelectionType, String itemSelectionType, String disCat, String itemIdsTableName, boolean unoIdFlag, String runtimeId, String orderByEntryClause, String offset, String limit);
  
  /**
	 * Returns Query which enumerates the categories of a static selection.
   * @return Returns the query string.
   */
	public String getStaticSelectionIdListForCategories(int iemIdsTableName, int tblSpcName, int schemaName, String stmtName);
  
  /**
	 * Returns a dynamic selection for those members which belong to the given categories, with a top clause.
	 */
	public String getDynamicCategorySelectionTopWithClause(String parVal, int compare, int val, int id, String plink);
  
  /**
	 * Returns a dynamic selection for those members which belong to the given categories.
   */
	public String getDynamicCategorySelectionSubselect(String isHierarchical, int useAttr, int itemTable, int fVal, String fromClause);
  
	/**
	 * Gets a SQL snippet used to do entry inheritance,
	 * figuring out what attributes of dependent category are dependent on given parent category.
	 * @param parentCatId the parent category to check dependencies for.
	 * @param bindParams bind parameters that will be filled in by this sql query.
	 */
	public String getInheritanceEntryDataPopulatorChiQry(int parentCatId, List bindParams);
	
	/**
	 * Returns the query of the items affected by the inheritance rules.
	 * Replace "{alias}" needed before this query is run.
	 */
	public String getItmsAffctdQryInheritanceRulesMgr(int parentCatId, String parentCatTbl, int userId, int parentPartitionId);
	
	/**
	 * Returns the query of the category items affected by the inheritance rules.
	 * Replace "{alias}" needed before this query is run.
	 * @return String query description.
   */
	public String getCatItmsAffctdQryInheritanceRulesMgr(int parentCatId, int userId, int parentPartitionId, String parentCatTbl, int contentPartitionId);
	
	/**
	 * Returns the query used for updating the dependant categories.
	 * @param catalogAttributeLinkId
	 */
	public String getCatAffctdQryInheritanceRulesMgr(int userId, int parentPartitionId, int catalogAttributeLinkId, int contentPartitionId);
	
	public String npkTableStr();
	
	/**
	 * @return query to find the items which are not in the correct step.
	 */
	public String getCollabAreaImportItemsNotInCorrectStepQuery(String table, int sGroupIDWithName);
	
	/**
	 * Returns subquery needed by entry data gatherers and inheritance mgr .
	 * @param selectList Specifies the name of the select list.
     * @param fromClause Specifies the name of the from clause.
     * @param conditionScript Specifies the condition script.
     * @param sortKey Specifies the sort key.
     */
	public String getCompositeEntrySelectStrTopWithClause(String selectList, String fromClause, String conditionScript, String sortKey);
	 
	/**
	 * Returns the composite entry select query.
	 */
	public String getCompositeEntrySelectStr(String tableName, String selectList, String fromTablesWithAlias, String conditionOrConditionScript, String sortKey, String objectQueryName);
	
	
	/**
	 * @return query to find the items which are not in the correct step.
	 */
	public String getQryItemIncorrectStep(String table);
	
	/**
	 * Returns the query used to add the descendent nodes to an attribute group.
	 */
	public String attrGroupAddChildNodesSql(int catId, int parentCatId, int nodeCatId, int valType, int intType,    int type);
	
	/**
	 * Deletes the child nodes of an attribute group.
	 */
	public void attrGroupDeleteChildNodes(int cabInputIDWithName, int catId, int ctrId, int tableUsesWithDetails, int attrId, int secType) throws AustinException;
	
	
	/**
	 * Returns the query used to add the parent nodes to an attribute group.
	 */
	public String attrGroupAddParentNodesSql(int orderByCatId, int attrGroupId, int types, int removeChildren,    int subStoreGroup, int systemAdministrator);
	
	/**
	 * Removes the parent nodes of an attribute group.
	 */
	public void attrGroupRemoveParentNodesSql(int hintIdWithClass, int gvId, int pType, int level, int counts, int ruleId);
	
	/**
	 * Deletes a dynamic attribute grouping node.
	 */
	public void attrGroupDeleteDynamicGroupingNodeSql(int parentCatId, int gvId, int primaryKey, int objectType, int nodeType, int level) throws AustinException;
	
	/**
	 * The ForItem overload below takes the same three strings plus a whereClause.
	 */
	public String getSortedQueryIdSourceQuery(String typeAndParentId, String subselectStr, String tblSpcName);
	
	public String getSortedQueryIdSourceQueryForItem(String typeAndParentId, String subselectStr, String tblSpcName, String whereClause);
	
	/**
	 * Returns the query used to populate the trigo object map.
	 */
	public String getPopulateTrigoObjectMapQuery(int fk, String ruName);
	
	/**
	 * ccmGetAssociatedCategoriesFromQuery select statement helper method.
	 */
	public String ccmGetAssociatedCategoriesFromQuery(int schemaName, int idName, MultiTypeList idsTableTxn);
	
	/**
	 * Acts directly instead of returning SQL, and reports failure with AustinException.
	 */
	public void attrGroupPopulateAgn(int attrValue, String attrName, int view, int iGroup) throws AustinException;
	
	/**
	 * Like attrGroupPopulateAgn, this returns nothing and may throw AustinException.
	 */
	public void deleteAgnAttrGroupName(int grid, String idEngineGroupByName, int externalFromTableID, int paramIdsWithRank) throws AustinException;
	
	public String attributeGroupServerGetAttrsForSpecQuery(int nodeAttrs, int fullPathMatchId, int dataValidation, String orderSql);
	
	public String specExplorerServerSearchQuery(int specId, int nodeId);
	
	public String specExplorerServerDynamicSelectionBrowseNodeQuery(String nodeId, String tableName);
	
	/**
	 * Appends the with clause of the orderer used by EntryDataGatherer.
	 */
	public void    entryDataGathererAppendOrdererWithClause(StringBuffer predicate, StringBuffer sb, int attributeId, int hasParameter, int modelId, String hasVisitedValuesOptimization, int type);
	
	
	/**
	 * Appends the From sub clause for use by EntryDataGatherer.
	 */   
	public void entryDataGathererAppendFromSubClause(StringBuffer pSubQuery, boolean queryIdsFlag, boolean showIdsFlag, boolean property, boolean propId, String selectFlag, String multiValueFlag, String valTable, String notNullStr, String formatStringFlag,
                                                   INode ignoreCase, INode attrExprClass, INode myNuclPath, INode ObClauseFlag, int ctrId, boolean uniqueTypeFlag, int attType, int multiValueTable, String alias);
  /**
   * Method that appends the ORDERING sub query.
   */
	public void entryDataGathererAppendOrdererFromClause(StringBuffer strBuffer, int usrAttrId, int cId, String name, int nodeAttrsWithNodeTxnName);
	
	
  /**
   * Appends the attribute table joins.
   */
	public void entryDataGathererAppendAttributeTableJoins(StringBuffer sql, boolean appendIdsFlag, boolean propertyShortFlag, boolean multiValueFlag, boolean noStorage, String supportsConstraintCntrFlag, String textConditionListTypeFlag, String sortType, INode caTable, INode attrExprClass, INode myNuclPath, INode obcVisitedFirst, int ctrId);
	
	
	
    /**
     * Method to perform OBC joins to Multivalue table.
     */
	public void entryDataGathererAppendOrderingTableJoin(StringBuffer sql,  String operatorOrAnd, int usrObjId, int userCategoryId, String alias, int folderType, boolean ignoreCase, int locale);
	  
	/**
	 * Appends the FROM clause joining to the chi table.
     */
	public void entryDataGathererAppendJoinToChiFromClause(int level, int cab, int catId, Collection cId, StringBuffer selList,  StringBuffer subQuery, boolean limitedIdsFlag);
	
	/**
	 * Appends the WHERE clause joining to the chi table.
	 */
	public void entryDataGathererAppendJoinToChiWhereClause(StringBuffer selList);
	
    /**
     * Appends the selection and security filter for categories.
     */
	public void entryDataGathererAppendSelectionAndSecurityFilterForCategoriesAppendSql(EntryDataGatherer.InputData inputData, StringBuffer pWList, StringBuffer pFList);
	
   
    /**
     * Appends the category selection and security sub query.
     */
	public void entryDataGathererAppendCategorySelectionAndSecuritySubQuery(EntryDataGatherer.InputData indatra, StringBuffer sql, StringBuffer sql2);
	
	
  /**
   * Writes into the supplied fromBuf and whereBuf rather than returning text.
   */
  public void entryDataGathererAppendCategoryIdsSubquery1(int targetLev, int srcLevel, int trg,Collection srcCatIds,StringBuffer fromBuf,StringBuffer whereBuf,boolean useNumbero);
	
  /**
   * Only fromBuf is passed as an output buffer, unlike the variant above, which also takes
   * whereBuf.
   */
  public void entryDataGathererAppendCategoryIdsSubquery2(int userId, int ctrId, int childAlias, Collection compareCtrTree, StringBuffer fromBuf, boolean transaction);
	
  /**
   * Returns nothing and takes onLocaleStr as its buffer, while the method below returns its part
   * as a string.
   */
  public void trigoTreeViewGetSecuritySubQueryForCategoriesWithNecessaryParentsSetupWithClause(StringBuffer onLocaleStr, int userId, String tableName);
	
  public String trigoTreeViewGetSecuritySubQueryForCategoriesWithNecessaryParents(int ctrId, String importChunkInputZipName);
	
  /**
   * cId is a raw Collection, so its element type is not checked.
   */
  public String getCategoryPathsForCategories(Collection cId, int table);
	
  public String attributeSelectionGetNodesQueryStrGetFromSubClause(List attrNode, List attrNodePaths, boolean addIdsTable, boolean addStarClause);
	
  public String attributeSelectionGetNodesQueryStrGetWhereClauseJoins1();
	
  public String attributeSelectionGetNodesQueryStrGetWhereClauseJoins2(boolean includeWhereClause);

  public String attrGroupAddNoDupsQuery(String tableName, String outputTextName, int attrGroupId);
 
  public String colAreaSearchCriteriaGetIsColAreaPerformerSubQuery();
 
  /**
   * attributeId is a Collection of Integer, as in the other ctgView and ctgTab builders below.
   */
  public String ctgViewBuildHolderHashMapForSearchView(int purchaseWfPartitionId, Collection<Integer> attributeId);
	  
  public String ctgViewBuildHolderHashMapForView(int partitionId, String userId, int viewType, Collection<Integer> handler);
	  
  public String ctgViewBuildHolderHashMapForWflStep(ArrayList key, Collection<Integer> selection);
	  
  public String ctgTabGetOrderedTabRowsMap(int tabId, int ctrId, boolean compareFlag, Collection<Integer> fromClause);

  public String itemSelectionSetPopulateTrigoObjectMap(int whereClause, String whereClauseAlias);
	
  public String itemSelectionGetSearchQueryByCatalogName(int table, String alias);
	
  /**
   * Six int arguments in a row; swapping two of them compiles without warning.
   */
  public String categoryToDBCloneCategorySetMappings(int dropTableId, int cloaneOf, int importId, int selectQueryName, int selectId, int ctrId);
	  
	public String inheritanceEntryDataPopulatorGetCabQuery(String ithPosition, String cloanedId, String cloanedType);
	
	public String checkTableExistsQuery(String combinationStr);
	  
	public String getCountIsCategoryAncestorQuery(int scope, int txn, int auth);
	
	public String getReferencingSpecsQuery(int specID, int compType);
	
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
	public String getIdsForPrimaryKeysQuery(int i, Collection map);
	
	/**
	 * Turns the enum operator into SQL text; compareDate below takes the same enum.
	 */
	public String formatOperator(ComparisonOperatorEnum operator);
	
	/**
	 * Given a column and an operator and date, formats that string for use in a date compare method.
	 */
	public String compareDate(String column, Date date, ComparisonOperatorEnum operator, DatePrecisionEnum precision);
	
	/**
	 * Returns SQL text for the column, not a boolean.
	 */
	public String varcharNotIsNull(String columnName);
	
	/**
	 * Takes the same single argument as getCompactCountQuery below.
	 */
	public String getCountQuery(String bindString);
	
	public String getCompactCountQuery(String bindString);
	
    public String getMasterNodeIdfromSubNodeIdStr(int wkflNodeId, int audObjTSubWaveType, int instanceId);
	
    /**
     * min is passed as a string while max is an int.
     */
    public String appendRowNumLessThanClause(String min, int max);
    
    /**
     * Get one of the children's object ids
    */
    public String getOddChildIdAtIndex(int index, int minIxTyp, int obTyp, String tableName, int depth, int attrId);
	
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
	public StringBuffer getSecondarySpecIdsForCategories(String sqlCLause, int idsList);
	
	public StringBuffer updateScriptNameForCollaborationArea(String valFlag, String valList, int status);
	
	public StringBuffer getActivitiesInfoForUser(String colIds, int i, String category);
	
  
	}

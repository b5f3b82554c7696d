package com.ibm.ccd.common.util;

import com.ibm.ccd.common.enums.gen.ComparisonOperatorEnum;
import com.ibm.ccd.common.enums.gen.DatePrecisionEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.content.common.EntryDataGatherer;
import com.ibm.ccd.element.interfaces.INode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Static front for the database specific ISQLConstJava implementation. The implementation is
 * picked once from Const.DB2_INSTANCE or Const.ORACLE_INSTANCE when the class is initialized, and
 * every static method forwards to it unchanged.
 */
public class SQLConstJava {

    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * This field must stay declared above the static block. getInstance logs through it on
     * failure, and static initializers run in textual order, so moving it below would leave it
     * null when an error is logged.
     */
    public static Logger logger = Logger.getLogger( SQLConstJava.class.getName() );

    /**
     * The Singleton instance object, which should be used
     */
    private static ISQLConstJava m_instance = null;

    /**
     * Creates the database specific singleton instance on first use
     */
    private static ISQLConstJava getInstance() {
    	// Declared outside the try so that both catch blocks can put it in the error message. It
    	// stays null when neither database flag is set, so the logged message then carries null as
    	// its argument.
    	String dbType = null;
    	// Fast path: after the first successful creation no lock is taken. This check reads
    	// m_instance outside the synchronized block.
    	if (m_instance == null) {
    		// Acquire an exclusive class lock
    		synchronized(ISQLConstJava.class) {
    			// Second check under the lock, so that a thread which waited for the lock does not
    			// build a second instance after another thread has set m_instance.
    			if (m_instance == null) {
    				try {
    					// DB2 is tested before Oracle, so if both flags are true the DB2
    					// implementation is chosen.
    					if (Const.DB2_INSTANCE) {
    						dbType = "db2";
    						m_instance = new com.ibm.ccd.common.util.db2.SQLConstJava();
    					} else if (Const.ORACLE_INSTANCE) {
    						dbType = "oracle";
    						m_instance = new com.ibm.ccd.common.util.oracle.SQLConstJava();
    					} else {
    						// Thrown inside the try so that the RuntimeException handler below
    						// logs it before it propagates. dbType is still null at this point.
    						throw new RuntimeException("Incorrect Database type");
    					}
    				} catch (RuntimeException e) {
    					// Runtime failures are logged and then rethrown. During class
    					// initialization this turns into an ExceptionInInitializerError.
    					logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_ERROR_FOR_DB_TYPE, new Object[]{dbType}), e);
						throw e;
    				} catch (Exception e) {
    					// Checked exceptions from the constructors are logged and printed but not
    					// rethrown, so m_instance keeps the value it had before this attempt.
    					logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_ERROR_FOR_DB_TYPE, new Object[]{dbType}), e);
    					e.printStackTrace();
    				}
    			}
    		}
    		//Initialize all static variables from the db specific instance
    		initInstanceVariables();
    	}
    	return m_instance;
    }

    /**
     * Copies each value from the database specific instance into the public static fields below.
     * It reads m_instance directly, so it requires m_instance to be set. In getInstance it runs
     * outside the lock, so every thread that saw null at the outer check runs it. Repeated runs
     * assign values from the same instance. It is public, so callers may run it again to re-read
     * the getters.
     */
    public static void initInstanceVariables(){
    	CAT_TREE_SELECT_TEMP =  m_instance.getCAT_TREE_SELECT_TEMP();
    	SRCH_SELECT_QRY_PART = m_instance.getSRCH_SELECT_QRY_PART();
    	SRCH_ON_CLS_OUT_JOIN = m_instance.getSRCH_ON_CLS_OUT_JOIN();
    	SEARCH_COUNT_ALIAS = m_instance.getSEARCH_COUNT_ALIAS();
    	RICH_SEARCH_EXACT_MATCH_LIKE_CLAUSE = m_instance.getRICH_SEARCH_EXACT_MATCH_LIKE_CLAUSE();
    	RICH_SEARCH_EXACT_MATCH_ESCAPE_CLAUSE = m_instance.getRICH_SEARCH_EXACT_MATCH_ESCAPE_CLAUSE();
    	SYS_TABLE_COL_QRY = m_instance.getSYS_TABLE_COL_QRY();
    	USER_IND_COL_QUERY = m_instance.getUSER_IND_COL_QUERY();
    	USER_IND_EXPRESSIONS_QUERY = m_instance.getUSER_IND_EXPRESSIONS_QUERY();
    	DYN_SEL_MIG_USR_TABS = m_instance.getDYN_SEL_MIG_USR_TABS();
    	ULE_LOG_FRAGMENT_LENGTH = m_instance.getULE_LOG_FRAGMENT_LENGTH();
    	CURSOR_LOOP_ELEMENT_NAME = m_instance.getCURSOR_LOOP_ELEMENT_NAME();
    	CURSOR_LOOP_ELEMENT_NAME_HANDLE = m_instance.getCURSOR_LOOP_ELEMENT_NAME_HANDLE();
    	QRY_USER_OBJECTS_COUNT = m_instance.getQRY_USER_OBJECTS_COUNT();
    	NOA_VALUE_DB_LIMIT = m_instance.getNOA_VALUE_DB_LIMIT();
    }


    /**
     * The fields below are set by initInstanceVariables during class initialization and hold a
     * one-time copy of the instance getters; later changes inside the instance are not reflected.
     * They are public and not final, so any code can reassign them. Their explicit null and 0
     * initializers run before the static block only because the block is placed after them.
     */
    public  static String CAT_TREE_SELECT_TEMP = null;

    public  static String SRCH_SELECT_QRY_PART = null;

    public  static String SRCH_ON_CLS_OUT_JOIN = null;

    public  static String SEARCH_COUNT_ALIAS = null;

    public  static String RICH_SEARCH_EXACT_MATCH_LIKE_CLAUSE = null;

    public  static String RICH_SEARCH_EXACT_MATCH_ESCAPE_CLAUSE = null;

    public  static String SYS_TABLE_COL_QRY = null;

    public  static String USER_IND_COL_QUERY = null;

    /**
     * Query - check for indexes on the column in the expressions
     */

    public  static String USER_IND_EXPRESSIONS_QUERY = null;
    public  static String DYN_SEL_MIG_USR_TABS = null;
    /**
     * Holds 0 only until the static block has run. Afterwards it holds the value returned by the
     * instance getter.
     */
    public static int ULE_LOG_FRAGMENT_LENGTH = 0;

    /**
     * variables that are derived from generic ID and appended in expressions
     * of only cursor loop Statements as this elements from name changes
     * from one iteration to another in loop and so cannot be appended in
     * single iteration of loop
     */
    public  static String CURSOR_LOOP_ELEMENT_NAME = null;

    /**
     * same as CURSOR_LOOP_ELEMENT_NAME for connection handle
     */
    public  static String CURSOR_LOOP_ELEMENT_NAME_HANDLE = null;

    public  static String QRY_USER_OBJECTS_COUNT = null;
    /**
     * Like ULE_LOG_FRAGMENT_LENGTH, this is 0 before initialization and afterwards holds whatever
     * the instance getter returned.
     */
    public static int NOA_VALUE_DB_LIMIT = 0;

    // Runs after the field initializers above so the loaded values are kept
    static {
    	// Class initialization runs this block once, under the JVM's class-init lock, before any
    	// static method or field of this class is used. A RuntimeException escaping from here
    	// becomes an ExceptionInInitializerError, and later uses of the class then fail with
    	// NoClassDefFoundError. The return value is ignored because getInstance stores the
    	// instance in m_instance itself.
    	getInstance();
    }

    //*****************************************************************************************

	public static final boolean isLockedReadWriteSyncForConsole( int iObjectId , String sObjectType )
	{
		// This and every delegate below read m_instance directly instead of calling getInstance.
		// That is valid because the static initializer has always run before a static method of
		// this class can execute. None of them check their arguments for null or range themselves.
		return m_instance.isLockedReadWriteSyncForConsole(iObjectId,sObjectType);
	}

	public static final String getHier2Query(int iCompanyId,int iCatalogId,int iVersionId , String category_id_list)
	{
		return m_instance.getHier2Query(iCompanyId,iCatalogId,iVersionId,category_id_list);
	}

	public static final String getCatIdNamesQry(boolean bDisplayUnderscoreEntityName , int iCompanyId , int iCatalogId,int iVersionId , String category_id_list)
	{
		return m_instance.getCatIdNamesQry(bDisplayUnderscoreEntityName,iCompanyId,iCatalogId,iVersionId,category_id_list);
	}

	public static final String getAllCatIdLocalDisplayNameQry(int locale_id , int catalog_id , String categoryIdStr , int version_id, String category_id_list )
	{
		return m_instance.getAllCatIdLocalDisplayNameQry(locale_id,catalog_id,categoryIdStr,version_id,category_id_list);
	}

	public static final String getAllCategoryItemCountQry(boolean bDisplayUnderscoreEntityName , int iCompanyId ,int selCatalogId,boolean includeSubCatItem,String categoryIdStr,int countFlag,int selVersionId , String category_id_list){
		return m_instance.getAllCategoryItemCountQry(bDisplayUnderscoreEntityName,iCompanyId,selCatalogId,includeSubCatItem,categoryIdStr,countFlag,selVersionId,category_id_list);
	}

	public static final String getHasCategoryChildrenQry(boolean bDisplayUnderscoreEntityName , int iCompanyId , int iCatalogId,int iVersionId , String category_id_list)
	{
		return  m_instance.getHasCategoryChildrenQry(bDisplayUnderscoreEntityName,iCompanyId,iCatalogId,iVersionId,category_id_list);
	}

	public static final String getIndexStatsQuery(String indexName){
		return   m_instance.getIndexStatsQuery(indexName);
	}

	public static final String getAuditLogsQueryStr(int cmp_id,String[] event_type,int supercmpid,Date from_date,Date to_date){
		return m_instance.getAuditLogsQueryStr(cmp_id,event_type,supercmpid,from_date,to_date);
	}

	public static final String getWhereClausePart(int versionId,int companyId,int countFlag){
		return m_instance.getWhereClausePart(versionId,companyId,countFlag);
	}

	public static final String getBuildSortedItemStr(String searchColumns,int companyId,int searchVerId,int ndId ,String rsltmap,String sortOrder){
		return m_instance.getBuildSortedItemStr(searchColumns,companyId,searchVerId,ndId,rsltmap,sortOrder);
	}

	public static final String getAnalyzeIndexStr(String sIndexName,String sTableName){
		return      m_instance.getAnalyzeIndexStr(sIndexName,sTableName);
	}


   /**
	* Generate Rowset based on database specific way to limit the rows.
	* @param query parent query against which we need row set specific condition.
	* @param startingIndex starting index
	* @param lastIndex ending index
	* @return Return DB specific query string.
	*/

	public static final String getRowNumQuery(String query, long startingIndex, long lastIndex){
		// startingIndex and lastIndex are passed to the instance as given. No ordering or range
		// check between them is made here.
		return m_instance.getRowNumQuery(query,startingIndex,lastIndex);
	}

	/**
	 * onIndex is forwarded unchecked, and initWhereClause is passed through as is.
	 */
	public static final String getRowNumLessThanClause(String initWhereClause,int onIndex){
		return m_instance.getRowNumLessThanClause( initWhereClause, onIndex);
	}

	public static final String alterTableLockSizeStr(String tablename){
		return  m_instance.alterTableLockSizeStr(tablename);
	}

	public static final String getEventsQryStr(int companyId,int superCompanyId,String fromTimestampStr,String toTimestampStr,String typePart ){
		return m_instance.getEventsQryStr(companyId,superCompanyId,fromTimestampStr,toTimestampStr,typePart);
	}

	public static final String getAuditorQueryString(String  timeStampColName,String rptType3){
		return   m_instance.getAuditorQueryString(timeStampColName,rptType3);
	}

	 /**
	  * Returns nothing. An AustinException raised by the instance propagates to the caller
	  * unchanged.
	  */
	 public static final void ensureReadWriteSyncWriteLock( int iObjectId , String sObjectType ,String sLockedObjectType) throws AustinException
	 {
		 m_instance.ensureReadWriteSyncWriteLock( iObjectId , sObjectType, sLockedObjectType );
	 }

	 public static final String getPOCountQuery(String prod_cond_where,String ischecked,int roleId,int locale_id,String FRMDATE,String USERID,int status){
		return m_instance.getPOCountQuery(prod_cond_where,ischecked,roleId,locale_id,FRMDATE,USERID,status);
	}

	public static final String getWhereClause(String sql){
		return m_instance.getWhereClause(sql);
	}

	public static final String getFromClause(String sql){
		return   m_instance.getFromClause(sql);
	}

    /**
     * Returns the SQL that creates the ULE table
     */
	public static final String getCreateUleTableSql(){
		return m_instance.getCreateUleTableSql();
	}


	/*for determining the tablespace name for table creation*/
	public static final String getTablespace(boolean logging, String tspace, String ispace){
		return m_instance.getTablespace(logging,tspace,ispace);
	}

	/*for determining the tablespace name for index creation*/
	public static final String getIndexTablespace(boolean logging, String ispace){
		return m_instance.getIndexTablespace(logging,ispace);
	}

     /**
      * Returns the db specific select string for the cab table
      */
   public static final String getSelectCabStr( int entityLinktype, int containerID, int attrGroupID)
   {
	   return m_instance.getSelectCabStr(entityLinktype,containerID,attrGroupID);
   }
   /**
    * Builds the insert SQL for the rollback tables
    *
    * @param rollbackTableName the rollback table
    * @return created insert SQL
    */
	public static final String getRollbackCatInsertQry(String rollbackTableName, int versionID, int categoryTypeID){
		return m_instance.getRollbackCatInsertQry(rollbackTableName,versionID,categoryTypeID);
	}


   /**
    * create main icm population(partial) string including the top clause for queries
    */
  public static final String getIcmItemCatMapQryWithTopClause( String selectPart, int companyId, int catalogId,  int versionID, int topValue, String limiterOrUnlimiter, String topFromwhere)
  {
	   return m_instance.getIcmItemCatMapQryWithTopClause(  selectPart,   companyId, catalogId, versionID, topValue,limiterOrUnlimiter, topFromwhere);
  }


	public static final String getDynamicSelectionRuleDateOnlyPredicateStr(String sPredciateStr){
		return m_instance.getDynamicSelectionRuleDateOnlyPredicateStr(sPredciateStr);
	}

	public static final String getDynamicSelectionRuleDateTimePredicateStr(String sPredciateStr){
		return m_instance.getDynamicSelectionRuleDateTimePredicateStr(sPredciateStr);
	}

	public static final String getDynamicSelectionRuleDatePredicateStr(String sPredciateStr){
			return m_instance.getDynamicSelectionRuleDatePredicateStr(sPredciateStr);
	}

	public static final String getItemItaQueryStr(boolean bExtraSoftLinkAfter1094, boolean skipIfUnchanged,
            int ctrVersionId, int ctrTypeId, int nextVersionId,
            int currentVersionId, String specIdStr){
		return m_instance.getItemItaQueryStr(bExtraSoftLinkAfter1094, skipIfUnchanged,
	             ctrVersionId, ctrTypeId, nextVersionId,
	             currentVersionId, specIdStr);
	}

	public static final String getInheritedCabQryPart(boolean bRemoveLastEvalUnit,
	 		int curVersionId, int nextVersionId, int valueCatId,
	 		int curSpecId, int parentSpecId, int childSpecId){
		return m_instance.getInheritedCabQryPart( bRemoveLastEvalUnit,
        		 curVersionId, nextVersionId, valueCatId,
            curSpecId, parentSpecId,  childSpecId);
	}

	public static final String itemTableStr(){
		return m_instance.itemTableStr();
	}


	public static final String eventQueueTempTableGenerate(boolean isRemoving){
		return  m_instance.eventQueueTempTableGenerate( isRemoving);
	}

	public static final String icmTableStr(){
		return m_instance.icmTableStr();
	}

	public static final String mapTableStr(){
		return m_instance.mapTableStr();
	}

	public static final String dupTableStr(){
		return m_instance.dupTableStr();
	}

	public static final String du2TableStr(){
		return m_instance.du2TableStr();
	}

	public static final String micTableStr(){
		return m_instance.micTableStr();
	}

	public static final String ritTableStr(String colPart){
		return m_instance.ritTableStr(colPart);
	}

	public static final String getItmIdTableCreateStr(String InUseIObjectTableName){
		return m_instance.getItmIdTableCreateStr(InUseIObjectTableName);
	}

	public static final String getAggregationQueryDeleteUselessIcmRows(String sICMTableName,int iCompanyId, int iCurrentNextVersionId,int iCtrId, int iVersionId, int iCurrentVersionId){
		return m_instance.getAggregationQueryDeleteUselessIcmRows(sICMTableName,iCompanyId,iCurrentNextVersionId,iCtrId,iVersionId,iCurrentVersionId);
	}

	public static final String getAggregationQueryUpdateItmForModifiedPKs(String sItemTableName, int iQueueId,int iNewNextVersionId,int iCatalogId, int iCurrentNextVersionId){
		return m_instance.getAggregationQueryUpdateItmForModifiedPKs(sItemTableName,iQueueId,iNewNextVersionId,iCatalogId,iCurrentNextVersionId);
	}

	public static final String getAggregationQueryMarkModifiedAttrsAsOld(String sMapTableName,String sAttrTableName, int iQueueId, int iNewNextVersionId,int iCatalogId, int iCurrentNextVersionId){
		return m_instance.getAggregationQueryMarkModifiedAttrsAsOld(sMapTableName,sAttrTableName,iQueueId,iNewNextVersionId,iCatalogId,iCurrentNextVersionId);
	}

	 /**
	  * listName is forwarded as the caller's own list object.
	  */
	 public static final String buildCursorQuery(String cursorQuery, String selectQuery, String updateQuery, ArrayList listName, String statementPrefix){
		 return  m_instance.buildCursorQuery(cursorQuery,selectQuery,updateQuery, listName,statementPrefix);
	 }


	 /**
	  * The AustinException declared here comes from the instance. The int result is returned as
	  * produced there.
	  */
	 public static final int executeCursorUpdate(String sql) throws AustinException{
		return 	m_instance.executeCursorUpdate(sql);
	 }


	  public static final String stmtPrefix(){
		  return m_instance.stmtPrefix();
	  }

	  public static final String gettablespaceAndLogging(boolean logging, String tspace, String ispace){
		  return m_instance.gettablespaceAndLogging(logging,tspace,ispace);
	  }

	  public static final String indexTablespace(boolean db_tablespaces, String ispace){
		  return m_instance.indexTablespace(db_tablespaces,ispace);
	  }

	  public static final  String updateTableStatisticsPreFix(){
		  return m_instance.updateTableStatisticsPreFix();
	  }


	  public static final  String updateTableStatisticsPostFix(){
		  return m_instance.updateTableStatisticsPostFix();
	  }

	  public static final String getTableNameForAnalyze(String tablename){
		  return m_instance.getTableNameForAnalyze(tablename);
	  }

	  public static final String getAnalyzeIndexStmt(String tablename,String indexname){
		  return m_instance.getAnalyzeIndexStmt(tablename,indexname);
	  }


	  public static final String getDropSequenceSuffix(){
		  return m_instance.getDropSequenceSuffix();
	  }

	  public static final String getIdOnLJoin(String comma,int num,int id,int id2,int number,String sort,String column1,String column2,String sqlStatement,String limit){
		  return  m_instance.getIdOnLJoin(comma,num,id,id2,number,sort,column1,column2,sqlStatement,limit);
	  }


	  public static final String getSelectionIdSourceStr(String selBaseQry){
		  return m_instance.getSelectionIdSourceStr(selBaseQry);
	  }

	  public static final String getRowNumberQuery(String s1,String s2){
		  return m_instance.getRowNumberQuery(s1,s2);
	  }

	  public static final String getCompositeSelectStr(String s1,String s2){
		  return m_instance.getCompositeSelectStr(s1,s2);
	  }

	  public static final String getIdsQueryItemsCategorySelection(String column_part,String from_part,int selection_id,int license_level,int selection_type,String insert_col,String fetch_qry_from,String fetch_qry_where,int selLocaleId,String fetch_qry_orderby,String fetchAllHybridAndND){
		  return  m_instance.getIdsQueryItemsCategorySelection(column_part,from_part,selection_id,license_level,selection_type,insert_col,fetch_qry_from,fetch_qry_where,selLocaleId,fetch_qry_orderby,fetchAllHybridAndND);
	  }

	  public static final String getCtrSecAttribStr(boolean bacls,String ctr_name,int locale_id,String supp_cmp_id_str,String treecount,String csaName ){
		  return m_instance.getCtrSecAttribStr(bacls,ctr_name,locale_id,supp_cmp_id_str,treecount,csaName);
	  }

	  public static final String getCtrSecAttribResultStr(boolean bacls,String comma,String sno,int search,String nomark,String closeSpan ){
		  return m_instance.getCtrSecAttribResultStr(bacls, comma, sno,search, nomark, closeSpan);
	  }

	  public static final String getCtrTreeSpecificAttribStr(String treecount,String sno,int search,String in,String ids_data_type ){
		  return m_instance.getCtrTreeSpecificAttribStr(treecount,  sno, search, in, ids_data_type);
	  }

	  public static final String isNotNull(String str){
		  return m_instance.isNotNull(str);
	  }

	  public static final String formatCharCast(String alias){
		  return m_instance.formatCharCast(alias);
	  }

	  public static final String formatIntegerCast(String alias){
		  return m_instance.formatIntegerCast(alias);
	  }

	  public static final String formatNumberCast(String alias1){
		  return m_instance.formatNumberCast(alias1);
	  }

	  public static final String getComparatorDateFormat(String tables){
		  return m_instance.getComparatorDateFormat(tables);
	  }

	  public static final String getComparatorDateFormat_JavaHtml2(String tablename){
		  return m_instance.getComparatorDateFormat_JavaHtml2(tablename);
	  }

	  public static final String getIdsItemSelectionIdSourceTopWithClause(String with_clause_from,int currentLocaleId,int nextVersionId, int copyand_,int selLocaleId, String selCondition,String rule_node_comma,String orderByClause,String direction){
		  return m_instance.getIdsItemSelectionIdSourceTopWithClause(with_clause_from,currentLocaleId,nextVersionId,copyand_,selLocaleId,selCondition,rule_node_comma,orderByClause,direction);
	  }

	  public static final String getIdsItemSelectionIdSource(String with_clause_from,int currentLocaleId,int nextVersionId, int copyand_,int selLocaleId,String selCondition,String rule_node_comma,String orderByClause,String direction,String strParam6){
		  return m_instance.getIdsItemSelectionIdSource(with_clause_from,currentLocaleId,nextVersionId,copyand_,selLocaleId,selCondition,rule_node_comma,orderByClause,direction,strParam6);
	  }

	  public static final String getQueryCatSelIdSrcSortedByNodeTopWithClause(String with_clause_from,String sortNode,String rule_node_comma,String orderByClause1,String orderByClause,boolean selCondition,String direction,String rule_node_comma1,String orderByClause2,String direction1){
		  return m_instance.getQueryCatSelIdSrcSortedByNodeTopWithClause(with_clause_from,sortNode,rule_node_comma,orderByClause1,orderByClause,selCondition,direction,rule_node_comma1,orderByClause2,direction1);
	  }

	  public static final String getQueryCatSelIdSrcSortedByNode(String with_clause_from,String sortNode,String rule_node_comma,String orderByClause1,String orderByClause,boolean selCondition,String direction,String rule_node_comma1,String orderByClause2,String direction1){
		  return m_instance.getQueryCatSelIdSrcSortedByNode(with_clause_from,sortNode,rule_node_comma,orderByClause1,orderByClause,selCondition,direction,rule_node_comma1,orderByClause2,direction1);
	  }

	  public static final String getDynamicCategorySelectionTopWithClause(String with_clause_from,int com,int nextVersionId, int copyand_,String orderByClause){
		  return m_instance.getDynamicCategorySelectionTopWithClause(with_clause_from,com,nextVersionId,copyand_,orderByClause);
	  }

	  /**
	   * Unlike the methods around it this one is not final. Its behaviour is still a plain forward
	   * to the instance.
	   */
	  public static String getStaticSelectionIdListForCategories(int com,int nextVersionId, int copyand_,String orderByClause){
		  return m_instance.getStaticSelectionIdListForCategories(com,nextVersionId,copyand_,orderByClause);
	  }

	  public static final String getDynamicCategorySelectionSubselect(String with_clause_from,int cmp_id,int ver_id, int catalog_id,String rule_node_comma){
		  return  m_instance.getDynamicCategorySelectionSubselect(with_clause_from,cmp_id,ver_id,catalog_id,rule_node_comma);
	  }

	  /**
	   * catIds is forwarded as the caller's own list object.
	   */
	  public static final String getInheritanceEntryDataPopulatorChiQry(int vId, List catIds){
		  return m_instance.getInheritanceEntryDataPopulatorChiQry(vId,catIds);
	  }

	  public static final String getItmsAffctdQryInheritanceRulesMgr(int inheritingSpecId, String itemIds,int next_version_id, int ctr_version_id){
		  return m_instance.getItmsAffctdQryInheritanceRulesMgr(inheritingSpecId,itemIds,next_version_id,ctr_version_id);
	  }

	  public static final String getCatItmsAffctdQryInheritanceRulesMgr(int specId, int NEXTVersionId,int ctrVersionId,String deletedCategoryIds, int inheritedSpecId){
		  return m_instance.getCatItmsAffctdQryInheritanceRulesMgr(specId,NEXTVersionId,ctrVersionId,deletedCategoryIds,inheritedSpecId);
	  }

	  public static final String getCatAffctdQryInheritanceRulesMgr(int specId, int ctrVersionId, int currVersionId,int inheritedSpecId){
		  return m_instance.getCatAffctdQryInheritanceRulesMgr( specId, ctrVersionId,  currVersionId, inheritedSpecId);
	  }

	  public static final String npkTableStr(){
		  return m_instance.npkTableStr();
	  }

	 public static final String getCollabAreaImportItemsNotInCorrectStepQuery(String sRitTableName, int iAreaId){
		 return m_instance.getCollabAreaImportItemsNotInCorrectStepQuery(sRitTableName,iAreaId);
	 }


	 public static final String getCompositeEntrySelectStrTopWithClause(String strParm1,String strParm2,String strParm3,String strParm4){
		 return m_instance.getCompositeEntrySelectStrTopWithClause(strParm1,strParm2,strParm3,strParm4);
	 }

	 public static final String getCompositeEntrySelectStr(String strParm1,String strParm2,String strParm3,String strParm4,String strParm5,String strParm6){
		 return m_instance.getCompositeEntrySelectStr(strParm1,strParm2,strParm3,strParm4,strParm5,strParm6);
	 }

	 public static final String getQryItemIncorrectStep(String strParm1){
		 return m_instance.getQryItemIncorrectStep(strParm1);
	 }

	 /**
	 	* Used in attrGroupAddChildNodes
	 	*/
	 public static final String attrGroupAddChildNodesSql( int attrGroupId,  int companyId, int specID,  int targetNodeId, int nextVersionID, int currentVersionID){
		 return m_instance.attrGroupAddChildNodesSql( attrGroupId,companyId,specID,targetNodeId,nextVersionID, currentVersionID);
	}

	 /**
	  * Returns nothing and may throw AustinException from the instance, unlike the String
	  * returning attrGroupAddChildNodesSql above.
	  */
	 public static final void attrGroupDeleteChildNodes( int attrGroupId,  int companyId, int specID,  int targetNodeId, int nextVersionID, int currentVersionID) throws AustinException
	 {
		 m_instance.attrGroupDeleteChildNodes( attrGroupId,  companyId,  specID,  targetNodeId,  nextVersionID, currentVersionID);
	 }

    /**
     * Used in attrGroupAddParentNodes
     */
  	public static final String attrGroupAddParentNodesSql( int attrGroupId,  int companyId, int specID,  int targetNodeId, int nextVersionID, int currentVersionID){
  		return m_instance.attrGroupAddParentNodesSql(attrGroupId,companyId,specID,targetNodeId,nextVersionID,currentVersionID);
  	}

      /**
       * Returns nothing and declares no checked exception. Any result stays inside the instance
       * call.
       */
      public static void attrGroupRemoveParentNodesSql( int attrGroupId,  int companyId, int specID,  int targetNodeId, int nextVersionID, int currentVersionID){
    	  m_instance.attrGroupRemoveParentNodesSql( attrGroupId,  companyId, specID,  targetNodeId, nextVersionID, currentVersionID);
  	}

      /**
       * Returns nothing. An AustinException from the instance propagates to the caller.
       */
      public static final void attrGroupDeleteDynamicGroupingNodeSql( int attrGroupId,  int companyId, int specID,  int targetNodeId, int nextVersionID, int currentVersionID)throws AustinException {
    	  m_instance.attrGroupDeleteDynamicGroupingNodeSql(attrGroupId,companyId,specID, targetNodeId,nextVersionID,currentVersionID);
      }

    /**
     Get Sorted search query on category sort base.
     @param searchQuery query.
     @param sortQuery sort criteria query part
     @param orderString sort order
     @return query of getting IDs sorted based on the sort criteria
    */
   public static final String getSortedQueryIdSourceQuery( String searchQuery,String sortQuery,String orderString){
	   return m_instance.getSortedQueryIdSourceQuery( searchQuery,sortQuery,orderString);
   }

   public static final String getSortedQueryIdSourceQueryForItem(String   searchQuery,String sortQuery,String  orderString ,String  versionId){
	    return   m_instance.getSortedQueryIdSourceQueryForItem(searchQuery,sortQuery,orderString ,versionId);
   }

   /**
    * Returns the query that populates the trigo object map
    * @param containerType container type
    * @param delIds a delimited String of ids
    * @return
    */
   public static final String getPopulateTrigoObjectMapQuery(int containerType, String delIds){
	   return  m_instance.getPopulateTrigoObjectMapQuery( containerType,  delIds);
   }

	 /**
	 * This method returns the query to be executed at
	 * ccm#getAssociatedCategories method, in its db specific version.
	 */
	public static final String ccmGetAssociatedCategoriesFromQuery( int selCompanyId,int ordering,MultiTypeList inListStr){
		// inListStr is passed to the instance as the caller's own object.
		return m_instance.ccmGetAssociatedCategoriesFromQuery( selCompanyId, ordering, inListStr);
	}

	 	 /**
	 	  * Returns nothing. NodesQueryStr is passed through as given, and an AustinException from
	 	  * the instance propagates.
	 	  */
	 	 public static final void attrGroupPopulateAgn( int attrGroupId,  String NodesQueryStr,  int currentVersionId,  int nextVersionId) throws AustinException
	 	 {
		 m_instance.attrGroupPopulateAgn(  attrGroupId,   NodesQueryStr,   currentVersionId,   nextVersionId);

	 	 }

	  	 /**
	  	  * Takes the same arguments as attrGroupPopulateAgn and forwards them unchanged to
	  	  * deleteAgnAttrGroupName.
	  	  */
	  	 public static final void deleteAgnAttrGroupName( int attrGroupId,  String NodesQueryStr,  int currentVersionId,  int nextVersionId) throws AustinException{
	  		 m_instance.deleteAgnAttrGroupName(attrGroupId,NodesQueryStr,currentVersionId,nextVersionId);
	  	 }

	 	public static final String attributeGroupServerGetAttrsForSpecQuery(int cmpID,int attrGroupId, int nextVersionId,String specId){
			return m_instance.attributeGroupServerGetAttrsForSpecQuery(cmpID, attrGroupId,nextVersionId,specId);
	 	}

	 	public static final String specExplorerServerSearchQuery(int versionId, int selectedCategoryNodeId){
	 		return m_instance.specExplorerServerSearchQuery(versionId,selectedCategoryNodeId);
	 	}

	 	public static final String specExplorerServerDynamicSelectionBrowseNodeQuery(String nodeType, String serverDynSelnNodeValues){
	 		return m_instance.specExplorerServerDynamicSelectionBrowseNodeQuery(nodeType,serverDynSelnNodeValues);
	 	}

	 	/**
	 	 * Returns nothing, so whatever the instance produces reaches the caller only through the
	 	 * passed StringBuffers. Both buffers are handed over as the same objects, not copies.
	 	 */
	 	public static final void entryDataGathererAppendOrdererWithClause(StringBuffer selectBuf,StringBuffer theQuery,int localeId,int orderId,int ctrVersionId,String nextVersionStr,int parentCategoryId){
	 		m_instance.entryDataGathererAppendOrdererWithClause(selectBuf,theQuery, localeId,orderId,ctrVersionId,nextVersionStr,parentCategoryId);
 		}

	 	/**
	 	 * Returns nothing. theQuery is the caller's own buffer, and the join flags and INode
	 	 * arguments are forwarded in the same order they are received.
	 	 */
	 	public static final void entryDataGathererAppendFromSubClause(StringBuffer theQuery,boolean needToJoinPkRow,boolean needToJoinDisplayItaRow,boolean needToJoinDomainEntityAttributeItaRow,boolean needToJoinPathItaRow,String entryTableSyn,String entryTableFullName,String entryAttributeTableSyn,String entryAttributeTableFullName,String entryTypeLowercase,INode pkNode,INode displayNode,INode domainEntityAttributeNode,INode pathNode,int inputDataVerId,boolean includeCustomOrdering,int orderId,int parentCategoryId,String orderDbCode){
	 		m_instance.entryDataGathererAppendFromSubClause(theQuery,needToJoinPkRow,needToJoinDisplayItaRow,needToJoinDomainEntityAttributeItaRow,needToJoinPathItaRow
	 				,entryTableSyn,entryTableFullName,entryAttributeTableSyn,entryAttributeTableFullName,entryTypeLowercase,pkNode,displayNode
	 				,domainEntityAttributeNode,pathNode, inputDataVerId, includeCustomOrdering, orderId, parentCategoryId, orderDbCode);
 		}

	 	/**
	 	 * Returns nothing. selectBuf is the caller's buffer and is passed through unchanged as the
	 	 * same object.
	 	 */
	 	public static final void entryDataGathererAppendOrdererFromClause(StringBuffer selectBuf,int orderId,int parentCategoryId,String orderDbCode,int verId){
	 		m_instance.entryDataGathererAppendOrdererFromClause(selectBuf,orderId,parentCategoryId,orderDbCode,verId);
 		}

	 	/**
	 	 * The parameter order matches entryDataGathererAppendFromSubClause, minus the full table
	 	 * names and the ordering arguments. The buffer is the caller's object.
	 	 */
	 	public static final void entryDataGathererAppendAttributeTableJoins(StringBuffer selectBuf,boolean needToJoinPkRow,boolean needToJoinDisplayItaRow,boolean needToJoinDomainEntityAttributeItaRow,boolean needToJoinPathItaRow,String entryTableSyn,String entryAttributeTableSyn,String entryTypeLowercase,INode pkNode,INode displayNode, INode domainEntityAttributeNode,INode pathNode,int inputDataVerId){
	 		m_instance.entryDataGathererAppendAttributeTableJoins(selectBuf, needToJoinPkRow, needToJoinDisplayItaRow, needToJoinDomainEntityAttributeItaRow, needToJoinPathItaRow, entryTableSyn, entryAttributeTableSyn,
	 				entryTypeLowercase, pkNode, displayNode, domainEntityAttributeNode, pathNode, inputDataVerId);
 		}

	 	/**
	 	 * isFirstTime is forwarded as given, so keeping track of the first call is the caller's
	 	 * job.
	 	 */
	 	public static final void entryDataGathererAppendOrderingTableJoin(StringBuffer selectBuf,String temp1,int orderId,int parentCategoryId,String ordByNode,int inputDataVerId,boolean isFirstTime,int categoryNode){
	 		m_instance.entryDataGathererAppendOrderingTableJoin(selectBuf,temp1, orderId,parentCategoryId, ordByNode, inputDataVerId, isFirstTime, categoryNode);
	 	}

	 	/**
	 	 * Both StringBuffers are the caller's objects and are passed through unchanged. The
	 	 * collection is forwarded as given.
	 	 */
	 	public static final void entryDataGathererAppendJoinToChiFromClause(int companyId,int entryTempId,int versionId,Collection chiNodeIdTrees,StringBuffer selectBuf,StringBuffer fromQuery,boolean bInheritanceTable){
	 		m_instance.entryDataGathererAppendJoinToChiFromClause(companyId,entryTempId,versionId,chiNodeIdTrees, selectBuf,fromQuery,bInheritanceTable);
 		}

	 	/**
	 	 * Returns nothing. whereClause is the caller's buffer.
	 	 */
	 	public static final void entryDataGathererAppendJoinToChiWhereClause(StringBuffer whereClause){
	 		m_instance.entryDataGathererAppendJoinToChiWhereClause(whereClause);
 		}

	 	/**
	 	 * Returns nothing. Both buffers and pInputData are passed to the instance as the caller's
	 	 * own objects.
	 	 */
	 	public static final void entryDataGathererAppendSelectionAndSecurityFilterForCategoriesAppendSql(
            EntryDataGatherer.InputData pInputData,
            StringBuffer theQuery,
            StringBuffer whereClause
            )
    {
		m_instance.entryDataGathererAppendSelectionAndSecurityFilterForCategoriesAppendSql(pInputData,
	            theQuery, whereClause
	           );
    }

	 	/**
	 	 * Returns nothing. selectBuf and fromQuery are the caller's buffers.
	 	 */
	 	public static final void entryDataGathererAppendCategorySelectionAndSecuritySubQuery( EntryDataGatherer.InputData pInputData,
			            StringBuffer selectBuf,
			            StringBuffer fromQuery)
	 	{
	 		m_instance.entryDataGathererAppendCategorySelectionAndSecuritySubQuery(pInputData, selectBuf, fromQuery);
	 	}

	 	/**
	 	 * Differs from Subquery2 below by also taking selectBuf. All arguments are forwarded in
	 	 * the order received.
	 	 */
	 	public static final void entryDataGathererAppendCategoryIdsSubquery1
	 	(
	 			int companyId,
			    int entryTempId,
			    int versionId,
			    Collection categoryIdList,
			    StringBuffer selectBuf,
			    StringBuffer fromQuery,
			    boolean bInheritanceTable
	 	  )
	 	{
	 		m_instance.entryDataGathererAppendCategoryIdsSubquery1(companyId,
						    							entryTempId,
						 					    		versionId,
						 					    		categoryIdList,
						 					    		selectBuf,
				    									fromQuery,
				    									bInheritanceTable);
	 	}

	 	/**
	 	 * Like Subquery1 but with no selectBuf, so only fromQuery is passed on to the instance.
	 	 */
	 	public static final void entryDataGathererAppendCategoryIdsSubquery2
	 	(
	 			int companyId,
			    int entryTempId,
			    int versionId,
			    Collection categoryIdList,
			    StringBuffer fromQuery,
			    boolean bInheritanceTable
	 	)
	 	{
	 		m_instance.entryDataGathererAppendCategoryIdsSubquery2(companyId,
								    			entryTempId,
								    			versionId,
								    			categoryIdList,
								    			fromQuery,
			        							bInheritanceTable);
	 	}

	 	/**
	 	 * Returns nothing. withClause is the caller's buffer and is passed through as given.
	 	 */
	 	public static final void trigoTreeViewGetSecuritySubQueryForCategoriesWithNecessaryParentsSetupWithClause
	 	(
	 			StringBuffer withClause,
	            int entryTempId,
	            String securityGroupQuery

	 	)
	 	{
	 		m_instance.trigoTreeViewGetSecuritySubQueryForCategoriesWithNecessaryParentsSetupWithClause(withClause,
							    	                   		 entryTempId,
							        		               securityGroupQuery
							                   		);
	 	}

			/**
			 * Takes the same inputs as the ...SetupWithClause variant above, but returns a String
			 * instead of writing into a buffer.
			 */
			public static final String trigoTreeViewGetSecuritySubQueryForCategoriesWithNecessaryParents
			(
					int entryTempId,
					String securityGroupQuery
			)
			{
				return m_instance.trigoTreeViewGetSecuritySubQueryForCategoriesWithNecessaryParents(
						entryTempId,
						securityGroupQuery);
			}

			public static final String getCategoryPathsForCategories(Collection categoryIdList,int versionId)
	{
		return m_instance.getCategoryPathsForCategories(categoryIdList,versionId);
	}



	public static final String attributeSelectionGetNodesQueryStrGetFromSubClause(List locales,List sentSpecIds,boolean resolveEntityAttributeNodes,boolean localized)
	{
		return m_instance.attributeSelectionGetNodesQueryStrGetFromSubClause(locales,sentSpecIds, resolveEntityAttributeNodes, localized);
	}


	public static final String attributeSelectionGetNodesQueryStrGetWhereClauseJoins1()
	{
		return m_instance.attributeSelectionGetNodesQueryStrGetWhereClauseJoins1();
	}


	public static final String attributeSelectionGetNodesQueryStrGetWhereClauseJoins2( boolean resolveEntityAttributeNodes)
	{
		return m_instance.attributeSelectionGetNodesQueryStrGetWhereClauseJoins2(resolveEntityAttributeNodes);
	}

	public static final String attrGroupAddNoDupsQuery(String selectStr, String fromSubQuery, int attrGroupId){
		 return m_instance.attrGroupAddNoDupsQuery(selectStr, fromSubQuery, attrGroupId);
	}


	public static final String colAreaSearchCriteriaGetIsColAreaPerformerSubQuery()
	{
		 return m_instance.colAreaSearchCriteriaGetIsColAreaPerformerSubQuery();
	}

	/**
	 * specs is passed through to the instance unchanged.
	 */
	public static final String ctgViewBuildHolderHashMapForSearchView(int  catlogid,Collection<Integer> specs)
	{
		 return m_instance.ctgViewBuildHolderHashMapForSearchView (catlogid,specs);
	}


	public static final String ctgViewBuildHolderHashMapForView(int pViewId,String selviewtyp,int nodeviewid,Collection<Integer>  specTypes)
	{
		 return m_instance.ctgViewBuildHolderHashMapForView( pViewId,selviewtyp, nodeviewid,specTypes);
	}


	/**
	 * list and specids are both passed through to the instance unchanged.
	 */
	public  static final String  ctgViewBuildHolderHashMapForWflStep(ArrayList  list,Collection<Integer> specids)
	{
		 return m_instance.ctgViewBuildHolderHashMapForWflStep(list,specids);
	}

	public static final String ctgTabGetOrderedTabRowsMap(int  vid,int specID,boolean tabchecked,Collection<Integer> Specids)
	{
		   return m_instance.ctgTabGetOrderedTabRowsMap(vid , specID,tabchecked, Specids);
	}

	public static final String itemSelectionSetPopulateTrigoObjectMap(int CompanyId, String Selid)
	{
		    return m_instance.itemSelectionSetPopulateTrigoObjectMap( CompanyId,  Selid);
	}

	public static final String itemSelectionGetSearchQueryByCatalogName(int CompanyId, String checkLangFlag)
	{
		   return m_instance.itemSelectionGetSearchQueryByCatalogName( CompanyId,  checkLangFlag);
	}

    public static final String categoryToDBCloneCategorySetMappings(int  startOffsetDateTime,int endOffset,int ctgTreeType,int nextVersionId,int iCurVersionId, int user_id)
    {
		return m_instance.categoryToDBCloneCategorySetMappings( startOffsetDateTime, endOffset, ctgTreeType, nextVersionId, iCurVersionId, user_id);
    }

	public static final String inheritanceEntryDataPopulatorGetCabQuery(String orderingCol,String singleSpaceChar,String defaultFind)
	{
		    return m_instance.inheritanceEntryDataPopulatorGetCabQuery( orderingCol, singleSpaceChar,  defaultFind);
	}

	  /**
	   * @param tableName
	   * @return sql string to check if table exists
	   */
	  public static final String checkTableExistsQuery( String tableName )
	  {
		 return  m_instance.checkTableExistsQuery( tableName );
	  }


	  public static final String   getCountIsCategoryAncestorQuery(int  cmpId ,int adminUserId,int contractVersionId)
	  {
		 return m_instance.getCountIsCategoryAncestorQuery (cmpId ,adminUserId,contractVersionId);
	  }

	  /**
	   *
	   * Template method to build the DB specific sql to get referencing specs
	   * @param nodeId
	   * @param catalogId
	   * @return
	   */
	  public static final String getReferencingSpecsQuery( int nodeId, int catalogId)
	  {
		    return m_instance.getReferencingSpecsQuery( nodeId,  catalogId);
	  }

	  /**
	   * Returns the date in the db specific format
	   * @param date
	   * @return
	   */
	  public static final String formatDate( Date date )
	  {
		  // The date is forwarded as given, and the database specific formatting is left to the
		  // instance.
		  return m_instance.formatDate( date );
	  }

   /**
    * prefetching query for WithClause version of getIdsForPrimaryKeys
    * @param containerID container ID
    * @param primaryKeys primary keys
    * @return the String created
    */
  public static final  String getIdsForPrimaryKeysQuery( int containerID, Collection primaryKeys)
  {
	    // primaryKeys is the caller's collection and is passed through as given.
	    return m_instance.getIdsForPrimaryKeysQuery( containerID,  primaryKeys);
  }


   /**
    * Pass the enum an return the db specific string
    * @param op
    * @return
    */
   public static final  String formatOperator( ComparisonOperatorEnum op )
   {
	   // The enum is forwarded unchanged, and its mapping to a database string is left to the
	   // instance.
	   return   m_instance.formatOperator( op );
   }

   /**
    * Compare a given column to a given date, using the given operator and precision.
    */
   public static final String compareDate(  String columnName, java.util.Date date, ComparisonOperatorEnum operator, DatePrecisionEnum precision )
   {
	  // All four arguments go to the instance unchanged. The operator and precision enums are not
	  // checked here.
	  return m_instance.compareDate(columnName, date, operator, precision);
   }

   public static final String varcharNotIsNull(String columnName){
	   return m_instance.varcharNotIsNull(columnName);
   }


   /**
    * Build the count query
    * @param query
    * @return
    */
  public static final  String getCountQuery( String query )
  {
      return m_instance.getCountQuery( query );
  }

  public  static final String getCompactCountQuery(String query){
	  return m_instance.getCompactCountQuery(query);
  }



  public  static final String   getMasterNodeIdfromSubNodeIdStr(int companyId,int subNodeId,int subAttrId){
	  return m_instance.getMasterNodeIdfromSubNodeIdStr(companyId,subNodeId,subAttrId);
  }

  /**
   * Same argument shape as getRowNumLessThanClause above, but it forwards to a different instance
   * method, appendRowNumLessThanClause.
   */
  public static final  String     appendRowNumLessThanClause( String initWhereClause,  int onIndex ){
	  return m_instance.appendRowNumLessThanClause( initWhereClause,  onIndex );
  }

  public static final  String     getOddChildIdAtIndex( int companyId,  int subAttrId,  int subNidId,String catalogType,  int targetIndex,  int selComtractVerId ){
	  return m_instance.getOddChildIdAtIndex(  companyId,  subAttrId,  subNidId, catalogType,  targetIndex,  selComtractVerId );
  }
  /**
	 * This method returns DB specific generated query.
	 * @param generatedSQL
	 * @param couId
	 */
   public static final StringBuffer getSecondarySpecIdsForCategories(String generatedSQL,int couId){
	   return m_instance.getSecondarySpecIdsForCategories(generatedSQL, couId);
   }

  /**
   * Returns the instance's StringBuffer as is. The three arguments are forwarded in the order
   * received.
   */
  public static final StringBuffer  updateScriptNameForCollaborationArea(String Search_Engine_Name,String customized_search_engine_name,int ctr_id){
	  return m_instance.updateScriptNameForCollaborationArea(Search_Engine_Name,customized_search_engine_name,ctr_id);
  }

  /**
   * Returns the instance's StringBuffer as is. uid and created are passed through as the caller
   * gave them.
   */
  public static final StringBuffer getActivitiesInfoForUser(String uid,int superctr,String created){
	  return m_instance.getActivitiesInfoForUser(uid,superctr,created);
  }
}

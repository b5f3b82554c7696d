/*
 * Supplies database-specific SQL text and SQL helper operations through static methods, using
 * either a DB2 or an Oracle implementation of ISQLConstJava chosen when the class is first loaded.
 * The static block calls getInstance, which builds that one implementation under a class lock
 * according to Const.DB2_INSTANCE and Const.ORACLE_INSTANCE. It then copies a fixed set of
 * constant values from the implementation into the public static fields. The static methods below
 * forward their arguments, in the order received, to m_instance and return its result, so callers
 * never hold the implementation themselves and switching databases needs no change in caller code.
 */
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
 * Every member is static, and only getInstance assigns m_instance, so the implementation chosen at
 * class load stays in place for as long as this class is loaded.
 */
public class SQLConstJava {

    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Used by getInstance to log a failure to build the database implementation. It is public and
     * not final, so other code can read it or replace it.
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
    	// dbType is used only in the error message. It stays null when neither database flag is
    	// set, so that failure is logged with a null type.
    	String dbType = null;
    	// First, unlocked check. Once m_instance is set, calls skip both the lock and
    	// initInstanceVariables, so the static fields are copied only by a call that saw null
    	// here.
    	if (m_instance == null) {
    		// Acquire an exclusive class lock
    		synchronized(ISQLConstJava.class) {
    			// Second check inside the lock. A thread that waited on the lock while another
    			// thread built the instance finds it set and does not create a second one.
    			if (m_instance == null) {
    				try {
    					// DB2 is tested first, so when both flags are true the DB2 class is used.
    					// Example: DB2_INSTANCE false and ORACLE_INSTANCE true set dbType to
    					// "oracle" and create com.ibm.ccd.common.util.oracle.SQLConstJava.
    					if (Const.DB2_INSTANCE) {
    						dbType = "db2";
    						m_instance = new com.ibm.ccd.common.util.db2.SQLConstJava();
    					} else if (Const.ORACLE_INSTANCE) {
    						dbType = "oracle";
    						m_instance = new com.ibm.ccd.common.util.oracle.SQLConstJava();
    					} else {
    						// When neither flag is set, this exception is caught by the
    						// RuntimeException handler just below, logged and thrown again.
    						throw new RuntimeException("Incorrect Database type");
    					}
    				} catch (RuntimeException e) {
    					logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_ERROR_FOR_DB_TYPE, new Object[]{dbType}), e);
						// getInstance runs from the static block, so a rethrown exception reaches
						// the first code that touches this class as an
						// ExceptionInInitializerError. Later uses of the class then fail with
						// NoClassDefFoundError.
						throw e;
    				} catch (Exception e) {
    					// Checked exceptions are logged and printed here but not rethrown, so
    					// control goes on past the lock to initInstanceVariables.
    					logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_ERROR_FOR_DB_TYPE, new Object[]{dbType}), e);
    					e.printStackTrace();
    				}
    			}
    		}
    		//Initialize all static variables from the db specific instance
    		initInstanceVariables();
    	}
    	// The static block discards this return value and calls the method only for the side
    	// effect of setting m_instance and the fields.
    	return m_instance;
    }

    /**
     * Copies fifteen values, thirteen strings and two ints, from m_instance into the public fields
     * below. It dereferences m_instance with no check, so it must run only after getInstance has
     * set it. Because it is public, a later call reads the same getters again and overwrites any
     * value that other code has stored in these fields.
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
    	// The two int fields get their values here. Until this line runs they hold 0 from their
    	// initializers.
    	ULE_LOG_FRAGMENT_LENGTH = m_instance.getULE_LOG_FRAGMENT_LENGTH();
    	CURSOR_LOOP_ELEMENT_NAME = m_instance.getCURSOR_LOOP_ELEMENT_NAME();
    	CURSOR_LOOP_ELEMENT_NAME_HANDLE = m_instance.getCURSOR_LOOP_ELEMENT_NAME_HANDLE();
    	QRY_USER_OBJECTS_COUNT = m_instance.getQRY_USER_OBJECTS_COUNT();
    	NOA_VALUE_DB_LIMIT = m_instance.getNOA_VALUE_DB_LIMIT();
    }


    /**
     * Each of these fields starts as null or 0 and gets its real value from initInstanceVariables.
     * They are public and not final, so any code can reassign them, and every reader then sees the
     * new value.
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
     * Filled from getULE_LOG_FRAGMENT_LENGTH. Code that reads it before class initialization
     * finishes would see 0.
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
     * Filled from getNOA_VALUE_DB_LIMIT, the second of the two int values copied by
     * initInstanceVariables.
     */
    public static int NOA_VALUE_DB_LIMIT = 0;

    // Runs after the field initializers above so the loaded values are kept
    static {
    	// Sets m_instance during class load, before any static method below can run. Those methods
    	// read m_instance directly instead of calling getInstance, and this call is what makes
    	// that work.
    	getInstance();
    }

    //*****************************************************************************************

	public static final boolean isLockedReadWriteSyncForConsole( int iObjectId , String sObjectType )
	{
		// Like every delegate here, this reads m_instance with no null check. Class initialization
		// completes the static block before any static method runs, so the field is already set
		// when no exception occurred.
		return m_instance.isLockedReadWriteSyncForConsole(iObjectId,sObjectType);
	}

	/**
	 * category_id_list is passed on exactly as the caller built it, and the three int ids keep
	 * their order.
	 */
	public static final String getHier2Query(int iCompanyId,int iCatalogId,int iVersionId , String category_id_list)
	{
		return m_instance.getHier2Query(iCompanyId,iCatalogId,iVersionId,category_id_list);
	}

	/**
	 * bDisplayUnderscoreEntityName goes first, ahead of the ids, which matches the instance
	 * method's parameter order.
	 */
	public static final String getCatIdNamesQry(boolean bDisplayUnderscoreEntityName , int iCompanyId , int iCatalogId,int iVersionId , String category_id_list)
	{
		return m_instance.getCatIdNamesQry(bDisplayUnderscoreEntityName,iCompanyId,iCatalogId,iVersionId,category_id_list);
	}

	/**
	 * The parameter order differs from the methods around it: companyId, id, csaNameStr,
	 * versionId, then category_id_list. They are forwarded in that same order.
	 */
	public static final String getAllCatIdLocalDisplayNameQry(int companyId , int id , String csaNameStr , int versionId, String category_id_list )
	{
		return m_instance.getAllCatIdLocalDisplayNameQry(companyId,id,csaNameStr,versionId,category_id_list);
	}

	public static final String getAllCategoryItemCountQry(boolean bDisplayUnderscoreEntityName , int selCompanyId ,int selCatalogId,boolean icmItemIdFlag,String selectionToSql,int id,int selVersionId , String category_id_list){
		// All eight arguments are forwarded in order, including the selectionToSql text and the
		// icmItemIdFlag switch. The returned String is the SQL that the chosen instance builds.
		return m_instance.getAllCategoryItemCountQry(bDisplayUnderscoreEntityName,selCompanyId,selCatalogId,icmItemIdFlag,selectionToSql,id,selVersionId,category_id_list);
	}

	/**
	 * Takes the same argument list as getCatIdNamesQry. Only the instance method called differs.
	 */
	public static final String getHasCategoryChildrenQry(boolean bDisplayUnderscoreEntityName , int iCompanyId , int iCatalogId,int iVersionId , String category_id_list)
	{
		return  m_instance.getHasCategoryChildrenQry(bDisplayUnderscoreEntityName,iCompanyId,iCatalogId,iVersionId,category_id_list);
	}

	public static final String getIndexStatsQuery(String indexName){
		// indexName is handed over as given, with no quoting or checking in this wrapper.
		return   m_instance.getIndexStatsQuery(indexName);
	}

	/**
	 * event_type is an array and the two Date values are the caller's own objects. They are passed
	 * to the instance by reference.
	 */
	public static final String getAuditLogsQueryStr(int cmpId,String[] event_type,int userId,Date from_date,Date to_date){
		return m_instance.getAuditLogsQueryStr(cmpId,event_type,userId,from_date,to_date);
	}

	public static final String getWhereClausePart(int cmp_id,int version_id,int ctg_id){
		return m_instance.getWhereClausePart(cmp_id,version_id,ctg_id);
	}

	/**
	 * column, query and order are raw strings forwarded alongside the three ids. This wrapper adds
	 * nothing to them.
	 */
	public static final String getBuildSortedItemStr(String column,int nodeId,int catalogId,int versionId ,String query,String order){
		return m_instance.getBuildSortedItemStr(column,nodeId,catalogId,versionId,query,order);
	}

	/**
	 * Takes tableName first and then indexName, the reverse of getAnalyzeIndexStmt further down.
	 * Since both are Strings, swapping them still compiles.
	 */
	public static final String getAnalyzeIndexStr(String tableName,String indexName){
		return      m_instance.getAnalyzeIndexStr(tableName,indexName);
	}


   /**
	* Generate Rowset based on database specific way to limit the rows.
	* @param query parent query against which we need row set specific condition.
	* @param startingIndex starting index
	* @param lastIndex ending index
	* @return Return DB specific query string.
	*/

	public static final String getRowNumQuery(String query, long startingIndex, long lastIndex){
		// The bounds are long values here. getRowNumLessThanClause and appendRowNumLessThanClause
		// take a single int index instead.
		return m_instance.getRowNumQuery(query,startingIndex,lastIndex);
	}

	/**
	 * Takes a where-clause string and one int index, not the long start and end bounds of
	 * getRowNumQuery.
	 */
	public static final String getRowNumLessThanClause(String initWhereClause,int onIndex){
		return m_instance.getRowNumLessThanClause( initWhereClause, onIndex);
	}

	public static final String alterTableLockSizeStr(String tablename){
		return  m_instance.alterTableLockSizeStr(tablename);
	}

	/**
	 * The timestamps arrive as strings, not Date values, and inEvents is one String. All five
	 * arguments are forwarded in order.
	 */
	public static final String getEventsQryStr(int cmpId,int userId,String startTimestamp,String endTimestamp,String inEvents ){
		return m_instance.getEventsQryStr(cmpId,userId,startTimestamp,endTimestamp,inEvents);
	}

	public static final String getAuditorQueryString(String  timestamp,String usrDataType){
		return   m_instance.getAuditorQueryString(timestamp,usrDataType);
	}

	 /**
	  * Returns nothing and declares AustinException. Any such exception from the instance
	  * propagates unchanged, because this method neither catches nor wraps it.
	  */
	 public static final void ensureReadWriteSyncWriteLock( int iObjectId , String sObjectType ,String sLockedObjectType) throws AustinException
	 {
		 m_instance.ensureReadWriteSyncWriteLock( iObjectId , sObjectType, sLockedObjectType );
	 }

	 public static final String getPOCountQuery(String sGroup,String sIsAdmin,int sSupCmpId,int userId,String sFromDate,String sToDate,int nGroupBy){
		// Seven arguments of mixed String and int types are forwarded in order. The from and to
		// dates are strings.
		return m_instance.getPOCountQuery(sGroup,sIsAdmin,sSupCmpId,userId,sFromDate,sToDate,nGroupBy);
	}

	public static final String getWhereClause(String sql){
		// getWhereClause and getFromClause each take a whole SQL string and return whatever part
		// of it the instance extracts.
		return m_instance.getWhereClause(sql);
	}

	public static final String getFromClause(String sql){
		return   m_instance.getFromClause(sql);
	}

    /**
     * Returns the SQL that creates the ULE table
     */
	public static final String getCreateUleTableSql(){
		// Takes no arguments, so the table definition depends only on which database instance was
		// chosen at class load.
		return m_instance.getCreateUleTableSql();
	}


	/*for determining the tablespace name for table creation*/
	public static final String getTablespace(boolean db_tablespaces, String userTableSpace, String indexTableSpace){
		// db_tablespaces is passed on with both tablespace names, and the instance decides which
		// name is used.
		return m_instance.getTablespace(db_tablespaces,userTableSpace,indexTableSpace);
	}

	/*for determining the tablespace name for index creation*/
	public static final String getIndexTablespace(boolean db_tablespaces, String indexTableSpace){
		// Unlike getTablespace, this passes only the index tablespace name.
		return m_instance.getIndexTablespace(db_tablespaces,indexTableSpace);
	}

     /**
      * Returns the db specific select string for the cab table
      */
   public static final String getSelectCabStr( int catId, int ctrId, int ctrVersionId)
   {
	   // The arguments keep the order catId, ctrId, ctrVersionId. All three are ints, so a swap
	   // would still compile.
	   return m_instance.getSelectCabStr(catId,ctrId,ctrVersionId);
   }
   /**
    * Builds the insert SQL for the rollback tables
    *
    * @param tableName the rollback table
    * @return created insert SQL
    */
	public static final String getRollbackCatInsertQry(String tableName, int companyId, int catId){
		return m_instance.getRollbackCatInsertQry(tableName,companyId,catId);
	}


   /**
    * create main icm population(partial) string including the top clause for queries
    */
  public static final String getIcmItemCatMapQryWithTopClause( String tempTable, int cmpId, int ctgId,  int ctrId, int versionId, String notInFlag, String subquery)
  {
	   // notInFlag is a String, not a boolean, and subquery is forwarded exactly as the caller
	   // wrote it.
	   return m_instance.getIcmItemCatMapQryWithTopClause(  tempTable,   cmpId, ctgId, ctrId, versionId,notInFlag, subquery);
  }


	/**
	 * The three dynamic selection predicate methods each take one predicate string. They differ
	 * only in which instance method they call: date only, date and time, or date.
	 */
	public static final String getDynamicSelectionRuleDateOnlyPredicateStr(String sPredciateStr){
		return m_instance.getDynamicSelectionRuleDateOnlyPredicateStr(sPredciateStr);
	}

	public static final String getDynamicSelectionRuleDateTimePredicateStr(String sPredciateStr){
		return m_instance.getDynamicSelectionRuleDateTimePredicateStr(sPredciateStr);
	}

	public static final String getDynamicSelectionRuleDatePredicateStr(String sPredciateStr){
			return m_instance.getDynamicSelectionRuleDatePredicateStr(sPredciateStr);
	}

	public static final String getItemItaQueryStr(boolean itemsInFlag, boolean primaryKeyInheritanceKeyFlg,
            int ctgId, int itemId, int versionId,
            int inheritanceNodeId, String inStrItems){
		// The two boolean flags come first, and inStrItems, a String, comes last. All seven
		// arguments are forwarded in that order.
		return m_instance.getItemItaQueryStr(itemsInFlag, primaryKeyInheritanceKeyFlg,
	             ctgId, itemId, versionId,
	             inheritanceNodeId, inStrItems);
	}

	public static final String getInheritedCabQryPart(boolean fltOrderFlag,
	 		int cmpId, int ctgId, int versionId,
	 		int searchItmId, int searchCtgId, int itmId){
		// fltOrderFlag leads, followed by six int ids in the order received.
		return m_instance.getInheritedCabQryPart( fltOrderFlag,
        		 cmpId, ctgId, versionId,
            searchItmId, searchCtgId,  itmId);
	}

	public static final String itemTableStr(){
		// This and the other no-argument table string getters, icmTableStr, mapTableStr,
		// dupTableStr, du2TableStr, micTableStr and npkTableStr, return what the chosen database
		// instance supplies.
		return m_instance.itemTableStr();
	}


	public static final String eventQueueTempTableGenerate(boolean forCheckout){
		// forCheckout is the only input and is passed straight through.
		return  m_instance.eventQueueTempTableGenerate( forCheckout);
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

	public static final String ritTableStr(String ritTableName){
		// Unlike the no-argument table getters, this one takes the table name from the caller.
		return m_instance.ritTableStr(ritTableName);
	}

	public static final String getItmIdTableCreateStr(String InUseIObjectTableName){
		return m_instance.getItmIdTableCreateStr(InUseIObjectTableName);
	}

	public static final String getAggregationQueryDeleteUselessIcmRows(String sIcmTableName,int iQueueId, int iInvalidCategoryId,int iNewNextVersionId, int iCatalogId, int iCurrentNextVersionId){
		// The aggregation methods take the table name first and then the queue, version and
		// catalog ids. This one also takes iInvalidCategoryId, placed after iQueueId.
		return m_instance.getAggregationQueryDeleteUselessIcmRows(sIcmTableName,iQueueId,iInvalidCategoryId,iNewNextVersionId,iCatalogId,iCurrentNextVersionId);
	}

	public static final String getAggregationQueryUpdateItmForModifiedPKs(String sItemTableName, int iQueueId,int iNewNextVersionId,int iCatalogId, int iCurrentNextVersionId){
		// Takes one table name and the same queue, version and catalog ids as the neighbouring
		// aggregation methods, without an invalid category id.
		return m_instance.getAggregationQueryUpdateItmForModifiedPKs(sItemTableName,iQueueId,iNewNextVersionId,iCatalogId,iCurrentNextVersionId);
	}

	public static final String getAggregationQueryMarkModifiedAttrsAsOld(String sMapTableName,String sAttrTableName, int iQueueId, int iNewNextVersionId,int iCatalogId, int iCurrentNextVersionId){
		// Takes two table names, the map table and then the attribute table, before the same queue
		// and version ids.
		return m_instance.getAggregationQueryMarkModifiedAttrsAsOld(sMapTableName,sAttrTableName,iQueueId,iNewNextVersionId,iCatalogId,iCurrentNextVersionId);
	}

	 /**
	  * colArray is forwarded as the caller's own list object.
	  */
	 public static final String buildCursorQuery(String cursorName, String selectPart, String loopPart, ArrayList colArray, String updateColumn){
		 // colArray is a raw ArrayList, so this wrapper does not check the type of its elements.
		 return  m_instance.buildCursorQuery(cursorName,selectPart,loopPart, colArray,updateColumn);
	 }


	 public static final int executeCursorUpdate(String sql) throws AustinException{
		// Returns the instance's int result unchanged and declares AustinException, which passes
		// through uncaught.
		return 	m_instance.executeCursorUpdate(sql);
	 }


	  public static final String stmtPrefix(){
		  return m_instance.stmtPrefix();
	  }

	  public static final String gettablespaceAndLogging(boolean db_tablespaces, String userTableSpace, String indexTableSpace){
		  // Takes the same three parameters as getTablespace but calls gettablespaceAndLogging, a
		  // separate instance method.
		  return m_instance.gettablespaceAndLogging(db_tablespaces,userTableSpace,indexTableSpace);
	  }

	  public static final String indexTablespace(boolean db_tablespaces, String ispace){
		  // Has the same parameter shape as getIndexTablespace, yet it calls indexTablespace on
		  // the instance.
		  return m_instance.indexTablespace(db_tablespaces,ispace);
	  }

	  public static final  String updateTableStatisticsPreFix(){
		  // Returns only the prefix part. updateTableStatisticsPostFix gets the other part from a
		  // separate instance call.
		  return m_instance.updateTableStatisticsPreFix();
	  }


	  public static final  String updateTableStatisticsPostFix(){
		  return m_instance.updateTableStatisticsPostFix();
	  }

	  public static final String getTableNameForAnalyze(String tablename){
		  return m_instance.getTableNameForAnalyze(tablename);
	  }

	  public static final String getAnalyzeIndexStmt(String indexName,String tableName){
		  // Takes indexName before tableName, the reverse of getAnalyzeIndexStr.
		  return m_instance.getAnalyzeIndexStmt(indexName,tableName);
	  }


	  public static final String getDropSequenceSuffix(){
		  return m_instance.getDropSequenceSuffix();
	  }

	  public static final String getIdOnLJoin(String attrValue,int _nodeId,int _compId,int _catalogId,int _versionId,String selectionType,String dbAttrValue,String selection_sql,String _nodeType,String sortOrder){
		  // All ten arguments are forwarded in order. selection_sql and sortOrder are raw strings
		  // that reach the instance untouched.
		  return  m_instance.getIdOnLJoin(attrValue,_nodeId,_compId,_catalogId,_versionId,selectionType,dbAttrValue,selection_sql,_nodeType,sortOrder);
	  }


	  public static final String getSelectionIdSourceStr(String selBaseQry){
		  return m_instance.getSelectionIdSourceStr(selBaseQry);
	  }

	  public static final String getRowNumberQuery(String query,String searchExpression){
		  // Takes a search expression string instead of the numeric bounds used by getRowNumQuery.
		  return m_instance.getRowNumberQuery(query,searchExpression);
	  }

	  public static final String getCompositeSelectStr(String first,String second){
		  // first and second are forwarded in that order, so swapping them changes which select
		  // comes first in the composite.
		  return m_instance.getCompositeSelectStr(first,second);
	  }

	  public static final String getIdsQueryItemsCategorySelection(String colName,String fromPart,int ctgId,int nextVersionId,int versionId,String wherePart,String dbNullValue,String sqlQuery,int nodeId,String orderBy,String sortOrder){
		  // Eleven arguments, including nextVersionId followed by versionId. Both are ints that
		  // the instance receives by position, so swapping them still compiles but passes the
		  // wrong values.
		  return  m_instance.getIdsQueryItemsCategorySelection(colName,fromPart,ctgId,nextVersionId,versionId,wherePart,dbNullValue,sqlQuery,nodeId,orderBy,sortOrder);
	  }

	  public static final String getCtrSecAttribStr(boolean getCount,String tree_ids,int versionId,String inCsmFilterId,String nodeType,String attrList ){
		  // getCount is forwarded first, and tree_ids and attrList are passed as plain strings.
		  return m_instance.getCtrSecAttribStr(getCount,tree_ids,versionId,inCsmFilterId,nodeType,attrList);
	  }

	  public static final String getCtrSecAttribResultStr(boolean getCount,String tree_ids,String csaName,int versionId,String nodeType,String attrList ){
		  // Compared with getCtrSecAttribStr, this takes csaName after tree_ids in place of
		  // inCsmFilterId.
		  return m_instance.getCtrSecAttribResultStr(getCount, tree_ids, csaName,versionId, nodeType, attrList);
	  }

	  public static final String getCtrTreeSpecificAttribStr(String tree_ids,String ctaName,int versionId,String NodeType,String inNoaName ){
		  return m_instance.getCtrTreeSpecificAttribStr(tree_ids,  ctaName, versionId, NodeType, inNoaName);
	  }

	  public static final String isNotNull(String str){
		  // isNotNull and the three format cast helpers below each take one expression or alias
		  // string and return the instance's text for it.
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

	  public static final String getComparatorDateFormat(String dateString){
		  // The two date format helpers take the same dateString but call separate instance
		  // methods.
		  return m_instance.getComparatorDateFormat(dateString);
	  }

	  public static final String getComparatorDateFormat_JavaHtml2(String dateString){
		  return m_instance.getComparatorDateFormat_JavaHtml2(dateString);
	  }

	  public static final String getIdsItemSelectionIdSourceTopWithClause(String valueExpr,int nodeId,int companyId, int catalogId,int versionId, String selectionType,String dbAttrValue,String selectionSql,String previousWithClause){
		  // The TopWithClause variant takes previousWithClause where getIdsItemSelectionIdSource
		  // takes orderBy and sortOrder.
		  return m_instance.getIdsItemSelectionIdSourceTopWithClause(valueExpr,nodeId,companyId,catalogId,versionId,selectionType,dbAttrValue,selectionSql,previousWithClause);
	  }

	  public static final String getIdsItemSelectionIdSource(String valueExpr,int nodeId,int companyId, int catalogId,int versionId,String selectionType,String dbAttrValue,String selectionSql,String orderBy,String sortOrder){
		  return m_instance.getIdsItemSelectionIdSource(valueExpr,nodeId,companyId,catalogId,versionId,selectionType,dbAttrValue,selectionSql,orderBy,sortOrder);
	  }

	  public static final String getQueryCatSelIdSrcSortedByNodeTopWithClause(String valueExpr,String nodeId,String companyId,String catTreeId,String versionId,boolean restrictToIds,String idList,String dbAttrValue,String previousWithClause,String sourceQuery){
		  // Here every id arrives as a String, not an int. previousWithClause and sourceQuery take
		  // the place of the orderBy and sortOrder used by the next method.
		  return m_instance.getQueryCatSelIdSrcSortedByNodeTopWithClause(valueExpr,nodeId,companyId,catTreeId,versionId,restrictToIds,idList,dbAttrValue,previousWithClause,sourceQuery);
	  }

	  public static final String getQueryCatSelIdSrcSortedByNode(String valueExpr,String nodeId,String companyId,String catTreeId,String versionId,boolean restrictToIds,String idList,String dbAttrValue,String orderBy,String sortOrder){
		  return m_instance.getQueryCatSelIdSrcSortedByNode(valueExpr,nodeId,companyId,catTreeId,versionId,restrictToIds,idList,dbAttrValue,orderBy,sortOrder);
	  }

	  public static final String getDynamicCategorySelectionTopWithClause(String cteName,int companyId,int catTreeId, int nextVersionId,String parentIds){
		  // Takes the same five arguments as getDynamicCategorySelectionSubselect, but the two
		  // methods call different instance methods.
		  return m_instance.getDynamicCategorySelectionTopWithClause(cteName,companyId,catTreeId,nextVersionId,parentIds);
	  }

	  public static String getStaticSelectionIdListForCategories(int containerId,int catTreeId, int companyId,String categoryIds){
		  // Unlike most static methods here, this one is not declared final. categoryIds is passed
		  // as one String.
		  return m_instance.getStaticSelectionIdListForCategories(containerId,catTreeId,companyId,categoryIds);
	  }

	  public static final String getDynamicCategorySelectionSubselect(String cteName,int companyId,int catTreeId, int nextVersionId,String parentIds){
		  return  m_instance.getDynamicCategorySelectionSubselect(cteName,companyId,catTreeId,nextVersionId,parentIds);
	  }

	  public static final String getInheritanceEntryDataPopulatorChiQry(int vId, List catIds){
		  // catIds is a raw List and is handed over as the caller's own object.
		  return m_instance.getInheritanceEntryDataPopulatorChiQry(vId,catIds);
	  }

	  public static final String getItmsAffctdQryInheritanceRulesMgr(int node_id, String itm_ids,int version_id, int cmp_id){
		  // The three inheritance rules methods take their company, version and id values in
		  // different orders. Each forwards them in the order it receives them, so callers must
		  // follow each signature separately.
		  return m_instance.getItmsAffctdQryInheritanceRulesMgr(node_id,itm_ids,version_id,cmp_id);
	  }

	  public static final String getCatItmsAffctdQryInheritanceRulesMgr(int cmp_id, int version_id,int ctr_id,String csv_cat_ids, int node_id){
		  // Here cmp_id comes first and node_id last, the reverse of
		  // getItmsAffctdQryInheritanceRulesMgr.
		  return m_instance.getCatItmsAffctdQryInheritanceRulesMgr(cmp_id,version_id,ctr_id,csv_cat_ids,node_id);
	  }

	  public static final String getCatAffctdQryInheritanceRulesMgr(int cmp_id, int ctr_id, int version_id,int cat_id){
		  // Takes ctr_id before version_id, while getCatItmsAffctdQryInheritanceRulesMgr takes
		  // version_id first.
		  return m_instance.getCatAffctdQryInheritanceRulesMgr( cmp_id, ctr_id,  version_id, cat_id);
	  }

	  public static final String npkTableStr(){
		  return m_instance.npkTableStr();
	  }

	 public static final String getCollabAreaImportItemsNotInCorrectStepQuery(String sMapTableName, int seqId){
		 // sMapTableName and seqId are forwarded as given.
		 return m_instance.getCollabAreaImportItemsNotInCorrectStepQuery(sMapTableName,seqId);
	 }


	 public static final String getCompositeEntrySelectStrTopWithClause(String columnList,String firstSelect,String secondSelect,String cteName){
		 // Takes cteName last, after the column list and the two selects.
		 return m_instance.getCompositeEntrySelectStrTopWithClause(columnList,firstSelect,secondSelect,cteName);
	 }

	 public static final String getCompositeEntrySelectStr(String leadingQuery,String selectColumns,String otherPart,String otherName,String trailingClause,String fromTable){
		 return m_instance.getCompositeEntrySelectStr(leadingQuery,selectColumns,otherPart,otherName,trailingClause,fromTable);
	 }

	 public static final String getQryItemIncorrectStep(String containerId){
		 // containerId is a String here, not an int as in most of the methods around it.
		 return m_instance.getQryItemIncorrectStep(containerId);
	 }

	 /**
	 	* Used in attrGroupAddChildNodes
	 	*/
	 public static final String attrGroupAddChildNodesSql( int attrGroupId,  int companyId, int specId,  int versionId, int nextVersionId, int nodeId){
		 // Returns SQL text only. attrGroupDeleteChildNodes below takes the same six arguments in
		 // the same order and returns nothing.
		 return m_instance.attrGroupAddChildNodesSql( attrGroupId,companyId,specId,versionId,nextVersionId, nodeId);
	}

	 public static final void attrGroupDeleteChildNodes( int attrGroupId,  int companyId, int specId,  int versionId, int nextVersionId, int nodeId) throws AustinException
	 {
		 // Declares AustinException and returns nothing, unlike attrGroupAddChildNodesSql.
		 m_instance.attrGroupDeleteChildNodes( attrGroupId,  companyId,  specId,  versionId,  nextVersionId, nodeId);
	 }

    /**
     * Used in attrGroupAddParentNodes
     */
  	public static final String attrGroupAddParentNodesSql( int attrGroupId,  int companyId, int specId,  int nodeId, int verId1, int verId2){
  		// verId1 and verId2 come after nodeId here, while the child node methods put nodeId last.
  		return m_instance.attrGroupAddParentNodesSql(attrGroupId,companyId,specId,nodeId,verId1,verId2);
  	}

      public static void attrGroupRemoveParentNodesSql( int attrGroupId,  int companyId, int specId,  int nodeId, int verId1, int verId2){
    	  // Returns nothing even though its add counterpart returns a String. It also declares no
    	  // checked exception and is not final.
    	  m_instance.attrGroupRemoveParentNodesSql( attrGroupId,  companyId, specId,  nodeId, verId1, verId2);
  	}

      public static final void attrGroupDeleteDynamicGroupingNodeSql( int attrGroupId,  int companyId, int specId,  int nodeId, int versionId, int nextVerId)throws AustinException {
    	  // Declares AustinException and returns nothing. versionId comes before nextVerId.
    	  m_instance.attrGroupDeleteDynamicGroupingNodeSql(attrGroupId,companyId,specId, nodeId,versionId,nextVerId);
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

   public static final String getSortedQueryIdSourceQueryForItem(String   sSearchQuery,String sSortQuery,String  sOrderBy ,String  dbAttrNullValue){
	    // dbAttrNullValue is forwarded last, after the sort order string.
	    return   m_instance.getSortedQueryIdSourceQueryForItem(sSearchQuery,sSortQuery,sOrderBy ,dbAttrNullValue);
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
	public static final String ccmGetAssociatedCategoriesFromQuery( int iCompanyId,int iVersionId,MultiTypeList ilCatIds){
		// ilCatIds is passed to the instance as the caller's own object.
		return m_instance.ccmGetAssociatedCategoriesFromQuery( iCompanyId, iVersionId, ilCatIds);
	}

	 	 /**
	 	  * Returns nothing. agnIncluded is passed through as given, and an AustinException from
	 	  * the instance propagates.
	 	  */
	 	 public static final void attrGroupPopulateAgn( int attrGroupId,  String agnIncluded,  int versionId,  int currentVersionId) throws AustinException
	 	 {
		 m_instance.attrGroupPopulateAgn(  attrGroupId,   agnIncluded,   versionId,   currentVersionId);

	 	 }

	  	 public static final void deleteAgnAttrGroupName( int attrGroupId,  String NodesQueryStr,  int currentVersionId,  int nextVersionId) throws AustinException{
	  		 // NodesQueryStr is query text supplied by the caller. Any AustinException from the
	  		 // instance passes through.
	  		 m_instance.deleteAgnAttrGroupName(attrGroupId,NodesQueryStr,currentVersionId,nextVersionId);
	  	 }

	 	public static final String attributeGroupServerGetAttrsForSpecQuery(int specId,int groupId, int versionId,String agnIncluded){
			return m_instance.attributeGroupServerGetAttrsForSpecQuery(specId, groupId,versionId,agnIncluded);
	 	}

	 	public static final String specExplorerServerSearchQuery(int specId, int nodeId){
	 		// Both ids are ints here, while specExplorerServerDynamicSelectionBrowseNodeQuery
	 		// takes nodeId as a String.
	 		return m_instance.specExplorerServerSearchQuery(specId,nodeId);
	 	}

	 	public static final String specExplorerServerDynamicSelectionBrowseNodeQuery(String nodeId, String nodeSearchStr){
	 		return m_instance.specExplorerServerDynamicSelectionBrowseNodeQuery(nodeId,nodeSearchStr);
	 	}

	 	public static final void entryDataGathererAppendOrdererWithClause(StringBuffer theQuery,StringBuffer theQueryWithClause,int companyId,int parentCategoryId,int orderId,String orderDbCode,int versionId){
	 		// Returns nothing. Both StringBuffer arguments are the caller's own objects, so
	 		// whatever the instance writes into them is visible to the caller afterwards.
	 		m_instance.entryDataGathererAppendOrdererWithClause(theQuery,theQueryWithClause, companyId,parentCategoryId,orderId,orderDbCode,versionId);
 		}

	 	public static final void entryDataGathererAppendFromSubClause(StringBuffer theQuery,boolean needToJoinPkRow,boolean needToJoinDisplayItaRow,boolean needToJoinDomainEntityAttributeItaRow,boolean needToJoinPathItaRow,String entryTableSyn,String entryTableFullName,String entryAttributeTableSyn,String entryAttributeTableFullName,String entryTypeLowercase,INode pkNode,INode displayNode,INode domainEntityAttributeNode,INode pathNode,int inputDataVerId,boolean includeCustomOrdering,int orderId,int parentCategoryId,String orderDbCode){
	 		// Forwards nineteen arguments in order. The four needToJoin flags come before the
	 		// table names, and the four INode values follow entryTypeLowercase in the order pk,
	 		// display, domain entity attribute, path.
	 		m_instance.entryDataGathererAppendFromSubClause(theQuery,needToJoinPkRow,needToJoinDisplayItaRow,needToJoinDomainEntityAttributeItaRow,needToJoinPathItaRow
	 				,entryTableSyn,entryTableFullName,entryAttributeTableSyn,entryAttributeTableFullName,entryTypeLowercase,pkNode,displayNode
	 				,domainEntityAttributeNode,pathNode, inputDataVerId, includeCustomOrdering, orderId, parentCategoryId, orderDbCode);
 		}

	 	public static final void entryDataGathererAppendOrdererFromClause(StringBuffer selectBuf,int orderId,int parentCategoryId,String orderDbCode,int verId){
	 		// selectBuf is the caller's buffer, and verId comes last, after the order arguments.
	 		m_instance.entryDataGathererAppendOrdererFromClause(selectBuf,orderId,parentCategoryId,orderDbCode,verId);
 		}

	 	public static final void entryDataGathererAppendAttributeTableJoins(StringBuffer selectBuf,boolean needToJoinPkRow,boolean needToJoinDisplayItaRow,boolean needToJoinDomainEntityAttributeItaRow,boolean needToJoinPathItaRow,String entryTableSyn,String entryAttributeTableSyn,String entryTypeLowercase,INode pkNode,INode displayNode, INode domainEntityAttributeNode,INode pathNode,int inputDataVerId){
	 		// Forwards thirteen arguments: the join flags and INode values of
	 		// entryDataGathererAppendFromSubClause, without the full table names and the ordering
	 		// arguments.
	 		m_instance.entryDataGathererAppendAttributeTableJoins(selectBuf, needToJoinPkRow, needToJoinDisplayItaRow, needToJoinDomainEntityAttributeItaRow, needToJoinPathItaRow, entryTableSyn, entryAttributeTableSyn,
	 				entryTypeLowercase, pkNode, displayNode, domainEntityAttributeNode, pathNode, inputDataVerId);
 		}

	 	/**
	 	 * items is forwarded as given.
	 	 */
	 	public static final void entryDataGathererAppendOrderingTableJoin(StringBuffer theQuery,String entryTableSyn,int orderId,int parentCategoryId,String orderDbCode,int verId,boolean items,int end){
	 		m_instance.entryDataGathererAppendOrderingTableJoin(theQuery,entryTableSyn, orderId,parentCategoryId, orderDbCode, verId, items, end);
	 	}

	 	public static final void entryDataGathererAppendJoinToChiFromClause(int companyId,int categoryTreeId,int versionId,Collection categoryIdList,StringBuffer theQueryWithClause,StringBuffer theQuery,boolean useChild){
	 		// Takes the same arguments, in the same order, as
	 		// entryDataGathererAppendCategoryIdsSubquery1 below, but calls a separate instance
	 		// method.
	 		m_instance.entryDataGathererAppendJoinToChiFromClause(companyId,categoryTreeId,versionId,categoryIdList, theQueryWithClause,theQuery,useChild);
 		}

	 	public static final void entryDataGathererAppendJoinToChiWhereClause(StringBuffer whereClause){
	 		// Takes only the caller's where-clause buffer, and any change the instance makes to it
	 		// is seen by the caller.
	 		m_instance.entryDataGathererAppendJoinToChiWhereClause(whereClause);
 		}

	 	/**
	 	 * Returns nothing. Both buffers and inputData are passed to the instance as the caller's
	 	 * own objects.
	 	 */
	 	public static final void entryDataGathererAppendSelectionAndSecurityFilterForCategoriesAppendSql(
            EntryDataGatherer.InputData inputData,
            StringBuffer theQueryWithClause,
            StringBuffer theQuery
            )
    {
		m_instance.entryDataGathererAppendSelectionAndSecurityFilterForCategoriesAppendSql(inputData,
	            theQueryWithClause, theQuery
	           );
    }

	 	/**
	 	 * Returns nothing. theQueryWithClause and theQuery are the caller's buffers.
	 	 */
	 	public static final void entryDataGathererAppendCategorySelectionAndSecuritySubQuery( EntryDataGatherer.InputData inputData,
			            StringBuffer theQueryWithClause,
			            StringBuffer theQuery)
	 	{
	 		m_instance.entryDataGathererAppendCategorySelectionAndSecuritySubQuery(inputData, theQueryWithClause, theQuery);
	 	}

	 	/**
	 	 * Differs from Subquery2 below by also taking theQueryWithClause. All arguments are forwarded in
	 	 * the order received.
	 	 */
	 	public static final void entryDataGathererAppendCategoryIdsSubquery1
	 	(
	 			int companyId,
			    int categoryTreeId,
			    int versionId,
			    Collection categoryIdList,
			    StringBuffer theQueryWithClause,
			    StringBuffer theQuery,
			    boolean useChild
	 	  )
	 	{
	 		m_instance.entryDataGathererAppendCategoryIdsSubquery1(companyId,
						    							categoryTreeId,
						 					    		versionId,
						 					    		categoryIdList,
						 					    		theQueryWithClause,
				    									theQuery,
				    									useChild);
	 	}

	 	/**
	 	 * Like Subquery1 but with no theQueryWithClause, so only theQuery is passed on to the instance.
	 	 */
	 	public static final void entryDataGathererAppendCategoryIdsSubquery2
	 	(
	 			int companyId,
			    int categoryTreeId,
			    int versionId,
			    Collection categoryIdList,
			    StringBuffer theQuery,
			    boolean useChild
	 	)
	 	{
	 		m_instance.entryDataGathererAppendCategoryIdsSubquery2(companyId,
								    			categoryTreeId,
								    			versionId,
								    			categoryIdList,
								    			theQuery,
			        							useChild);
	 	}

	 	/**
	 	 * Returns nothing. theQueryWithClause is the caller's buffer and is passed through as given.
	 	 */
	 	public static final void trigoTreeViewGetSecuritySubQueryForCategoriesWithNecessaryParentsSetupWithClause
	 	(
	 			StringBuffer theQueryWithClause,
	            int verId,
	            String subQry

	 	)
	 	{
	 		m_instance.trigoTreeViewGetSecuritySubQueryForCategoriesWithNecessaryParentsSetupWithClause(theQueryWithClause,
							    	                   		 verId,
							        		               subQry
							                   		);
	 	}

			public static final String trigoTreeViewGetSecuritySubQueryForCategoriesWithNecessaryParents
			(
					int verId,
					String subQry
			)
			{
				// Returns the SQL as a String, while the SetupWithClause method above writes into
				// a caller buffer. Both take verId and subQry.
				return m_instance.trigoTreeViewGetSecuritySubQueryForCategoriesWithNecessaryParents(
						verId,
						subQry);
			}

			public static final String getCategoryPathsForCategories(Collection categoryIdList,int versionId)
	{
		// categoryIdList is a raw Collection, and versionId follows it.
		return m_instance.getCategoryPathsForCategories(categoryIdList,versionId);
	}



	public static final String attributeSelectionGetNodesQueryStrGetFromSubClause(List locales,List specTypes,boolean includeNonLocalized,boolean specKnown)
	{
		// locales and specTypes are raw Lists, forwarded with the two boolean flags.
		return m_instance.attributeSelectionGetNodesQueryStrGetFromSubClause(locales,specTypes, includeNonLocalized, specKnown);
	}


	public static final String attributeSelectionGetNodesQueryStrGetWhereClauseJoins1()
	{
		// Takes no input, so its text depends only on the database instance.
		return m_instance.attributeSelectionGetNodesQueryStrGetWhereClauseJoins1();
	}


	public static final String attributeSelectionGetNodesQueryStrGetWhereClauseJoins2( boolean includeNonLocalized)
	{
		// includeNonLocalized is the same flag taken by
		// attributeSelectionGetNodesQueryStrGetFromSubClause, so one value can be passed to both.
		return m_instance.attributeSelectionGetNodesQueryStrGetWhereClauseJoins2(includeNonLocalized);
	}

	public static final String attrGroupAddNoDupsQuery(String selectStr, String fromSubQuery, int attrGroupId){
		 // selectStr and fromSubQuery are caller SQL fragments, forwarded ahead of attrGroupId.
		 return m_instance.attrGroupAddNoDupsQuery(selectStr, fromSubQuery, attrGroupId);
	}


	public static final String colAreaSearchCriteriaGetIsColAreaPerformerSubQuery()
	{
		 return m_instance.colAreaSearchCriteriaGetIsColAreaPerformerSubQuery();
	}

	/**
	 * specsToView is passed through to the instance unchanged.
	 */
	public static final String ctgViewBuildHolderHashMapForSearchView(int  iViewId,Collection<Integer> specsToView)
	{
		 return m_instance.ctgViewBuildHolderHashMapForSearchView (iViewId,specsToView);
	}


	public static final String ctgViewBuildHolderHashMapForView(int iViewId,String sSubViewType,int iSubViewId,Collection<Integer>  specsToView)
	{
		 // sSubViewType is a String and iSubViewId an int. They sit between iViewId and
		 // specsToView.
		 return m_instance.ctgViewBuildHolderHashMapForView( iViewId,sSubViewType, iSubViewId,specsToView);
	}


	/**
	 * alAttrGroupIds and specsToView are both passed through to the instance unchanged.
	 */
	public  static final String  ctgViewBuildHolderHashMapForWflStep(ArrayList  alAttrGroupIds,Collection<Integer> specsToView)
	{
		 return m_instance.ctgViewBuildHolderHashMapForWflStep(alAttrGroupIds,specsToView);
	}

	public static final String ctgTabGetOrderedTabRowsMap(int  iCompanyId,int tabId,boolean attrGroupOrder,Collection<Integer> specsToView)
	{
		   // attrGroupOrder is forwarded between tabId and specsToView.
		   return m_instance.ctgTabGetOrderedTabRowsMap(iCompanyId , tabId,attrGroupOrder, specsToView);
	}

	public static final String itemSelectionSetPopulateTrigoObjectMap(int iCompanyId, String sDelimitedIds)
	{
		    // Like getPopulateTrigoObjectMapQuery, this takes a delimited id string, but its int
		    // argument is iCompanyId rather than a container type.
		    return m_instance.itemSelectionSetPopulateTrigoObjectMap( iCompanyId,  sDelimitedIds);
	}

	public static final String itemSelectionGetSearchQueryByCatalogName(int iCompanyId, String sSQLCondition)
	{
		   // sSQLCondition is SQL text from the caller and is forwarded as is.
		   return m_instance.itemSelectionGetSearchQueryByCatalogName( iCompanyId,  sSQLCondition);
	}

    public static final String categoryToDBCloneCategorySetMappings(int  newCategoryId,int versionId,int companyId,int nextVersionId,int categoryId, int catTreeId)
    {
		// Six int arguments in the order newCategoryId, versionId, companyId, nextVersionId,
		// categoryId, catTreeId. Since all are ints, a swap still compiles, so callers must keep
		// this order.
		return m_instance.categoryToDBCloneCategorySetMappings( newCategoryId, versionId, companyId, nextVersionId, categoryId, catTreeId);
    }

	public static final String inheritanceEntryDataPopulatorGetCabQuery(String selectQuery,String icmCab,String chiCab)
	{
		    return m_instance.inheritanceEntryDataPopulatorGetCabQuery( selectQuery, icmCab,  chiCab);
	}

	  /**
	   * @param tableName
	   * @return sql string to check if table exists
	   */
	  public static final String checkTableExistsQuery( String tableName )
	  {
		 return  m_instance.checkTableExistsQuery( tableName );
	  }


	  public static final String   getCountIsCategoryAncestorQuery(int  chiParentId ,int chiChildId,int versionId)
	  {
		 // chiParentId comes before chiChildId. Both are ints, so swapping them compiles without
		 // warning.
		 return m_instance.getCountIsCategoryAncestorQuery (chiParentId ,chiChildId,versionId);
	  }

	  /**
	   *
	   * Template method to build the DB specific sql to get referencing specs
	   * @param nodeId
	   * @param specId
	   * @return
	   */
	  public static final String getReferencingSpecsQuery( int nodeId, int specId)
	  {
		    return m_instance.getReferencingSpecsQuery( nodeId,  specId);
	  }

	  /**
	   * Returns the date in the db specific format
	   * @param date
	   * @return
	   */
	  public static final String formatDate( Date date )
	  {
		  // The Date object is handed to the instance as is, and the instance chooses the format.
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
	    // primaryKeys is a raw Collection passed as the caller's object.
	    return m_instance.getIdsForPrimaryKeysQuery( containerID,  primaryKeys);
  }


   /**
    * Pass the enum an return the db specific string
    * @param op
    * @return
    */
   public static final  String formatOperator( ComparisonOperatorEnum op )
   {
	   // The enum value goes through unchanged, with no null check in this wrapper.
	   return   m_instance.formatOperator( op );
   }

   /**
    * Compare a given column to a given date, using the given operator and precision.
    */
   public static final String compareDate(  String columnName, java.util.Date date, ComparisonOperatorEnum operator, DatePrecisionEnum precision )
   {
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
      // getCompactCountQuery below takes the same single query string but calls a separate
      // instance method.
      return m_instance.getCountQuery( query );
  }

  public  static final String getCompactCountQuery(String query){
	  return m_instance.getCompactCountQuery(query);
  }



  public  static final String   getMasterNodeIdfromSubNodeIdStr(int subNodeId,int subSpecId,int primarySpecId){
	  // Three int ids in the order subNodeId, subSpecId, primarySpecId.
	  return m_instance.getMasterNodeIdfromSubNodeIdStr(subNodeId,subSpecId,primarySpecId);
  }

  public static final  String     appendRowNumLessThanClause( String initWhereClause,  int onIndex ){
	  // Has the same signature as getRowNumLessThanClause above, but calls a separate instance
	  // method.
	  return m_instance.appendRowNumLessThanClause( initWhereClause,  onIndex );
  }

  public static final  String     getOddChildIdAtIndex( int cmpId,  int parentId,  int ordId,String ordType,  int verId,  int targetLevel ){
	  // ordType is the only String among the six arguments.
	  return m_instance.getOddChildIdAtIndex(  cmpId,  parentId,  ordId, ordType,  verId,  targetLevel );
  }
  /**
	 * This method returns DB specific generated query.
	 * @param generatedSQL
	 * @param ctr_id
	 */
   public static final StringBuffer getSecondarySpecIdsForCategories(String generatedSQL,int ctr_id){
	   // Returns the StringBuffer object that the instance returns, not a String copy.
	   return m_instance.getSecondarySpecIdsForCategories(generatedSQL, ctr_id);
   }

  public static final StringBuffer  updateScriptNameForCollaborationArea(String scriptName,String scriptType,int ctg_id){
	  // Also returns the instance's StringBuffer. scriptName and scriptType are forwarded ahead of
	  // ctg_id.
	  return m_instance.updateScriptNameForCollaborationArea(scriptName,scriptType,ctg_id);
  }

  /**
   * Returns the instance's StringBuffer as is. filterByUser and filterByDate are passed through as
   * the caller gave them.
   */
  public static final StringBuffer getActivitiesInfoForUser(String filterByUser,int companyId,String filterByDate){
	  return m_instance.getActivitiesInfoForUser(filterByUser,companyId,filterByDate);
  }
}

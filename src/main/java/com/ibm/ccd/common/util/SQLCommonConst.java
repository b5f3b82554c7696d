/*
 * Builds SQL text for several areas: performance-log statistics and frequency buckets,
 * save-and-customize preference lookups, alert counts, purchase-order export ids,
 * collaboration-area item moves and deletes, unique-key checks, and category, hierarchy and spec
 * lookups. Fixed SQL lives in string constants, and static builder methods either concatenate
 * parameter values into SQL or fill {n} placeholders through MessageFormat. Text values placed
 * inside quoted literals go through escapeLiteral, which doubles single quotes. Numeric ids are
 * appended as decimal text, and caller-built id lists such as "1,2,3" are inserted as given inside
 * IN (...). Only getDisplayNameInnerQuery keeps state, in the session's short-term cache. The
 * methods return text and execute nothing.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ActionableStatusEnum;
import com.ibm.ccd.common.enums.gen.RecipientTypeEnum;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

public class SQLCommonConst
{
  public static final String copyright =
    "Acme Confidential OCO Source Materials, 5725-E59. " +
    "Copyright Acme Corp. 2000, 2020 All Rights Reserved. " +
    "The source code for this program is not published or otherwise " +
    "divested of its trade secrets, irrespective of what has been " +
    "deposited with the U.S. Copyright Office.";
    
/*
============================================================================
                  Performance Analyser Query's
============================================================================
*/
     public static final String PERF_LOG_ALZ_GET_STATS =
          "SELECT DISTINCT min(ppr_elapsed_time), max(ppr_elapsed_time), avg(ppr_elapsed_time), stddev(ppr_elapsed_time), COUNT(1) " +
          "FROM ppr, ppi, cmp, scu " +
          "WHERE ppr_profile_id = ppi_profile_id " +
          "AND ppi_company_id = cmp_company_id " +
          "AND ppi_user_id = scu_user_id " +
          "AND ppr_depth = 0 ";

   	 /**
   	  * Ends with "scu, " so that the builder can add one more FROM entry, the row-number fragment
   	  * from DBConst, before PERF_LOG_ALZ_GET_FREQ_2 opens the WHERE clause.
   	  */
   	 public static final String PERF_LOG_ALZ_GET_FREQ_1 =
          "SELECT interval,  COUNT(interval) FROM ppr, ppi, cmp, scu, ";
   	 /**
   	  * Repeats the joins and the ppr_depth = 0 filter of PERF_LOG_ALZ_GET_STATS, so the frequency
   	  * buckets are taken over the same row set as the statistics. The trailing space lets builders
   	  * append " AND ..." clauses directly.
   	  */
   	 public static final String PERF_LOG_ALZ_GET_FREQ_2 =
          "WHERE ppr_profile_id = ppi_profile_id " + 
          "AND ppi_company_id = cmp_company_id " + 
          "AND ppi_user_id = scu_user_id " + 
          "AND ppr_depth = 0 ";
          
/*
============================================================================
                  SaveAndCustomize Query's
============================================================================
*/  
     public static final String SAVE_CUSMZ_GET_TPGC = 
            "SELECT  pfr_instance_id, mod_class_name "
       +    "from    tpgc_pfr_preferences, tpgc_mod_module "
         +  "where   pfr_instance_id in ( {0}) AND pfr_module_id = mod_module_id "
         +  "ORDER BY pfr_instance_id "; 
     /**
      * Has the same shape as the tpgc template above but reads the tper tables. In both templates
      * {0} must be replaced by a ready-made comma list of instance ids. The ORDER BY groups the
      * rows of one instance together.
      */
     public static final String SAVE_CUSMZ_GET_TPER = 
          "SELECT  prf_instance_id, mdl_class_name "
     +    "from    tper_prf_preferences, tper_mdl_modules "
       +  "where   prf_instance_id in ( {0} ) AND prf_module_id = mdl_module_id "
       +  "ORDER BY prf_instance_id "; 

/*
============================================================================
                        COLLABORATION Query's
============================================================================
*/
     public static final String COLL_AREA_DEL_ITEM_ITM =
          " delete from TCTG_ITM_ITEM " +
          " where ITM_COMPANY_ID = {0}" +
          " and ITM_CONTAINER_ID = {1}" +
          " and ITM_NEXT_VERSION_ID = {2}" +
          " and ITM_ID in ({3})";

     /**
      * Takes four placeholders, like the ITM template: company {0}, catalog {1}, next-version id
      * {2} and an item-id list {3}. getDeleteItemsStr fills them positionally.
      */
     public static final String COLL_AREA_DEL_ITEM_ICM =
          " delete from TCTG_ICM_ITEM_CATEGORY_MAP " +
          " where ICM_COMPANY_ID = {0}" +
          " and ICM_CATALOG_ID = {1}" +
          " and ICM_NEXT_VERSION_ID = {2}" +
          " and ICM_ITEM_ID in ({3})";

     /**
      * Has no version column, so it takes only three placeholders, and the item list is {2} here
      * rather than {3}. getDeleteItemsStr passes its arguments in that shorter order.
      */
     public static final String COLL_AREA_DEL_ITEM_CIT =
          " delete from TWFL_CIT_COLLABORATION_ITEM " +
          " where CIT_CMP_ID = {0}" +
          " and CIT_CA_ID = {1}" +
          " and CIT_ITM_ID in ({2})";

     /**
      * Select-list fragment with a trailing space, so it can stand in for the column lists below
      * when only a row count is wanted.
      */
     public static final String CAT_CTR_SEC_ATTRIB_CNT_STR = "count(1) ";
               
     public static final String CAT_CTR_SEC_ATTRIB_SEL_COLS = "distinct \n"
     +     "        nod_id, \n"
     +     "        spc_name, \n"
     +     "        nod_name, \n"
     +     "        noa_name, \n"
     +     "        noa_value, \n"
     +     "        nod_spec_id, \n"
     +     "        ctr_id , \n"
     +     "        ctr_name ";
     
     /**
      * Keeps the same eight-column order as CAT_CTR_SEC_ATTRIB_SEL_COLS but yields -1 in place of
      * ctr_id and ctr_name. This lets results of either list be read by column position.
      */
     public static final String CAT_CTR_SEC_ATTRIB_SEL_COLS_2 = " distinct \n"
     +     "        nod_id, \n"
     +     "        spc_name, \n"
     +     "        nod_name, \n"
     +     "        noa_name, \n"
     +     "        noa_value, \n"
     +     "        nod_spec_id, \n"
     +     "        -1, \n"
     +     "        -1 ";

  /**
   * Constructs the SQL String to query for the number of alerts with the specified user/params details.
   * @param userId the id of the user that is the recipient on the alerts
   * @param companyId the id of the company that the recipient belongs to
   * @param paramNames the array of parameters that included in the ACT_PARAM_VALUES column in the query, must be same number of elements as paramValues
   * @param paramValues the array of Values of specific parameters included in the ACT_PARAM_VALUES column in the query, must be same number of elements as paramNames
   * @return the SQL String to query for the specified action alert details
   */
  public static final String getAlertsQueryStr(String eventName, int userId, int companyId, String[] paramNames, String[] paramValues)
  {
    // The eventName parameter is also matched exactly, with its quotes doubled. paramValues must
    // be at least as long as paramNames, or the loop throws ArrayIndexOutOfBoundsException. An
    // empty paramNames array adds no parameter conditions.
    StringBuffer query = new StringBuffer();
    query.append ("SELECT COUNT(*) FROM tevt_act_actionables where ");
    query.append ("act_event_name = '" + escapeLiteral(eventName) + "' AND ");
    query.append ("act_recipient_type = '" + RecipientTypeEnum.USER_ENUM.db + "' AND ");
    query.append ("act_user_role_id = " + userId  + " AND ");
    query.append ("act_cmp_id  = " + companyId  + " AND ");
    query.append ("act_status <> '" + ActionableStatusEnum.DELETED_ENUM.db + "' ");
    for(int i=0; i<paramNames.length; i++) {
      // Each pair must appear as the substring "name|value" in act_param_values. For example,
      // names {"a"} and values {"7"} add "AND act_param_values like '%a|7%'", and every pair must
      // match.
      query.append ("AND act_param_values like '%" + escapeLiteral(paramNames[i]) + "|" + escapeLiteral(paramValues[i]) + "%'");
    }
    return query.toString();
  }
    
 /*
 *This is the step name update query 
 */
    public static final String getUpdateStepQry (String StepName, String sbIds, int CtgId, int CmpId){
    	// Only StepName is escaped. sbIds is placed inside IN (...) as given and must already be a
    	// comma list of ids, for example "4,5". CtgId limits the update to rows whose cit_ca_id
    	// equals it.
    	String sQuery = " update cit  set cit_step_name = '"+ escapeLiteral(StepName) +"' where cit_itm_id in (" + sbIds +") and cit_ca_id = " + CtgId +" and cit_cmp_id = " + CmpId +"";
    	return sQuery;
    }
	
  
  /**
   * Constructs the SQL String to query for the performance statistics for the specified page and scope.
   * @param pageName the name of the page for which to display the performance statistics
   * @param companyCode the code of the company for which to display the performance statistics
   * @param userName the name of the user for which to display the performance statistics
   * @param startTime the start time in seconds (seconds since epoch) used to filter the rows processed
   * @param endTime the end time in seconds (seconds since epoch) used to filter the rows processed
   * @param allUsers whether to include all users in scope 
   * @param allCompanies whether to include all companies in scope 
   * @param allTime whether to include all time in scope 
   * @return the SQL String to query for the performance statistics of the specified page and scope
   */
  public static final String getStatsQueryStr(
    String pageName, boolean allCompanies, String companyCode, boolean allUsers, String userName, boolean allTime, int startTime, int endTime)
  {
    // Each scope flag is written as the literal 'true' or 'false' and compared with 'true' in SQL.
    // When a flag is true, its OR branch is always satisfied and that filter drops out. For
    // example, allCompanies=false with companyCode "ABC" yields "AND ('true' = 'false' OR
    // cmp_company_code = 'ABC')", so only company ABC counts.
    StringBuffer statsQuery = new StringBuffer();
    statsQuery.append(SQLCommonConst.PERF_LOG_ALZ_GET_STATS);
    // Matches profile names by prefix. A null pageName leaves just 'Page::/%', which matches every
    // page profile.
    statsQuery.append(" AND ppi_profile_name like 'Page::/" + (null == pageName ? "" : escapeLiteral(pageName) ) + "%' ");
    statsQuery.append(" AND ('true' = '" + allCompanies + "' ");
    statsQuery.append(" OR cmp_company_code = '" + escapeLiteral(companyCode) + "') ");
    statsQuery.append(" AND ('true' = '" + allUsers + "' ");
    statsQuery.append(" OR scu_username =  '" + escapeLiteral(userName) + "') ");
    statsQuery.append(" AND ('true' = '" + allTime + "' ");
    // The time window is half-open: a profile starting exactly at endTime is excluded and one
    // starting at startTime is included.
    statsQuery.append(" OR (ppi_start_time >= " + startTime + " and ppi_start_time <  " + endTime + ")) ");
    return statsQuery.toString();
  }
  
   /**
   * Constructs the SQL String to query for the frequency distribution of the performance statistics for the specified page and scope and interval definition.
   * @param intervalCount the number of intervals over which to calculate the frequency distribution
   * @param pageName the name of the page for which to display the performance statistics
   * @param companyCode the code of the company for which to display the performance statistics
   * @param userName the name of the user for which to display the performance statistics
   * @param startTime the start time in seconds (seconds since epoch) used to filter the rows processed
   * @param endTime the end time in seconds (seconds since epoch) used to filter the rows processed
   * @param allUsers whether to include all users in scope 
   * @param allCompanies whether to include all companies in scope 
   * @param allTime whether to include all time in scope 
   * @param minDuration the minimum duration to use in interval definition 
   * @param intervalLength the interval length to use in interval definition 
   * @return the SQL String to query for the performance statistics of the specified page and scope
   */
  public static final String getFreqQueryStr(
    int intervalCount, String pageName, boolean allCompanies, String companyCode, boolean allUsers, String userName, boolean allTime, int startTime, int endTime, int minDuration, int intervalLength)
  {
    StringBuffer freqQuery = new StringBuffer();
    // The fragment is the only FROM entry added here, and the query reads the interval column from
    // it. It is built for positions 1 to intervalCount, so that many buckets can be produced.
    String rownumPart = DBConst.getRowNumBetweenValue("ppr", "ppr_profile_id", "interval", 1, intervalCount);
    freqQuery.append(SQLCommonConst.PERF_LOG_ALZ_GET_FREQ_1 + rownumPart + SQLCommonConst.PERF_LOG_ALZ_GET_FREQ_2);
    freqQuery.append(" AND ppi_profile_name like 'Page::/" + (null == pageName ? "" : escapeLiteral(pageName) ) + "%' ");
    freqQuery.append(" AND ('true' = '" + allCompanies + "' ");
    freqQuery.append(" OR cmp_company_code = '" + escapeLiteral(companyCode) + "') ");
    freqQuery.append(" AND ('true' = '" + allUsers + "' ");
    freqQuery.append(" OR scu_username =  '" + escapeLiteral(userName) + "') ");
    freqQuery.append(" AND ('true' = '" + allTime + "' ");
    freqQuery.append(" OR (ppi_start_time >= " + startTime + " and ppi_start_time <  " + endTime + ")) ");
    // Bucket n covers elapsed times from minDuration+(n-1)*intervalLength up to, but not
    // including, minDuration+n*intervalLength. For example, with minDuration 100 and
    // intervalLength 50, interval 1 holds 100–149 and interval 2 holds 150–199. Times below
    // minDuration or at or above minDuration+intervalCount*intervalLength fall in no bucket and
    // are not counted.
    freqQuery.append(" AND ppr_elapsed_time >= (" + minDuration + " + (interval-1) * " + intervalLength + ") ");
    freqQuery.append(" AND ppr_elapsed_time < (" + minDuration + " + interval * " + intervalLength + ") ");
    // Grouping by interval gives one count per bucket. Buckets with no matching rows are absent
    // from the result rather than returned with zero.
    freqQuery.append(" GROUP BY interval ");
    freqQuery.append(" ORDER BY interval ");
    return freqQuery.toString();
  }
  
  /**
   * Constructs the SQL String to query for the PO IDs belonging to the specified company and user.
   * @param companyId the company id of the purhaser or supplier
   * @param userId the user id who is a purchaser or buyer
   * @param exportSelectionType If ALL_POS, then MaxPOId Parameter not considered
   * @param maxPOIdExported Export only POIds greater than this one, unless exportSelectionType equals ALL_POS
   * @return the SQL String to query for the PO id's corresponding to the specified company and user
   */
  public static final String getPoIdsQryStr(int companyId, int userId, String exportSelectionType, String maxPOIdExported , String sMktplaceId , String sCustomerOrgId)
  {
    StringBuffer qry = new StringBuffer();
    qry.append(" select distinct por_po_id ");
    qry.append(" from tpor_por_purchase_order, torg_org_organization, tsec_orm_object_group_role_map ");
    qry.append(" where por_sup_company_id = " + companyId + " ");
    // Adding part of query to ensure that user has access to all customer orgs who are part of the PO
    qry.append(" and orm_company_id = " + companyId + " \n");
    // Takes the PO's organization from its CUSTOMER_ORG_ID attribute row, cast to an integer by
    // the expression from SQLConstJava.formatIntegerCast, and joins it to torg_org_organization.
    // As a scalar subquery, it must find at most one such row per PO.
    qry.append(" and org_organization_id = (select " + SQLConstJava.formatIntegerCast("poa_value") + " from poa " +
                                          "where  poa_name = 'CUSTOMER_ORG_ID' " +
                                          "and  poa_po_id = por_po_id " +
                                          "and  poa_company_id = " + companyId + " ) \n");
    qry.append(" and orm_role_id in ( ");
    qry.append ("SELECT urm_role_id  FROM tsec_urm_user_role_map  WHERE urm_user_id = " + userId + " ) \n");
    qry.append(" and org_object_group_id = orm_object_group_id \n");
	// Adding part of query to provide export from last POId
    if(!"ALL_POS".equals(exportSelectionType)){
      qry.append(" and por_po_id > "+ maxPOIdExported + " ");
    }		
	if(!"-1".equals(sMktplaceId)){
      qry.append(" and por_mkt_company_id = '" + escapeLiteral(sMktplaceId) + "' ");
    }	
	if(!"-1".equals(sCustomerOrgId)){
      qry.append(" and por_customer_org_id = '" + escapeLiteral(sCustomerOrgId) + "' ");
    }	
	
	// Ascending order puts the highest exported PO id last, which is the value a later call can
	// pass as maxPOIdExported.
	qry.append(" order by por_po_id asc");
	
    return qry.toString();
  }
  
  
  /*
   * Fills the {0} placeholder of the given query with the given value.
   */
  public static final String replacePlaceHolderStr(String mainQueryStr, String replaceBy){
      // MessageFormat treats single quotes in the pattern as quoting characters, so this suits
      // only templates without apostrophes. The save-and-customize templates passed here have
      // none. replaceBy is a String, so it is inserted as given without number formatting.
      String formattedQuery = MessageFormat.format(mainQueryStr, replaceBy);
      
          
      return formattedQuery;
  }

  /*
   * Doubles the single quotes of a value that is placed inside an SQL string literal.
   */
  private static String escapeLiteral(String value) {
      // For example, O'Brien becomes O''Brien, which the database reads back as O'Brien inside a
      // quoted literal. Null passes through, and string concatenation then writes it as the text
      // null.
      return value == null ? null : value.replace("'", "''");
  }
  
  /**
   * Returns: string to get Unique keys for Items.
   * @param cmpId company id
   * @param catId catalog id
   * @param versionId version id
   * @param uqKeysStr final same format as ITA_VALUE
   * @return sql String
   */
  public static final String getUnqKeysQueryStrItem (int cmpId, int catId, int versionId, String uqKeysStr) {
    // A version window keeps attribute rows valid at versionId, where ita_version_id <= versionId
    // <= ita_next_version_id. uqKeysStr is wrapped in parentheses, so any ORs inside it stay
    // grouped under the preceding ANDs.
    StringBuffer unqKeysStr = new StringBuffer();
    
    unqKeysStr.append("\n SELECT distinct ita_item_id, ita_node_id \n   FROM tctg_ita_item_attributes \n  WHERE ita_company_id = " + cmpId + "\n    AND ita_catalog_id = " + catId + "\n    AND ita_version_id <= " + versionId  + "\n    AND ita_next_version_id >= " + versionId + "\n    AND \n(" + uqKeysStr + ")");
    
    return unqKeysStr.toString();
  }
  
  /**
   * Returns: string to get Unique keys for Categories.
   * @param cmpId company id
   * @param catTreeId category tree id
   * @param versionId version id
   * @param uqKeysStr final same format as CAB_VALUE
   * @return sql String
   */
  public static final String getUnqKeysQueryStrCategory (int cmpId, int catTreeId, int versionId, String uqKeysStr) {
    // Works the same way as the item variant but over category attribute rows of one category
    // tree. uqKeysStr is again parenthesized so that its own ORs cannot widen the company, tree or
    // version filters.
    StringBuffer unqKeysStr = new StringBuffer();
    
    unqKeysStr.append("\n SELECT distinct cab_category_id, cab_node_id \n   FROM tctg_cab_category_attributes \n  WHERE cab_company_id = " + cmpId + "\n    AND cab_cat_tree_id = " + catTreeId + "\n    AND cab_version_id <= " + versionId  + "\n    AND cab_next_version_id >= " + versionId + "\n    AND \n(" + uqKeysStr + ")");
    
    return unqKeysStr.toString();
  }
 
 
//savendcusumize
  public static final String getSvCustomize1QueryStr(String inValues){
    // Copies the template and fills {0} with inValues. For example, "10,11" gives "where
    // pfr_instance_id in ( 10,11) AND ...".
    String sqlStr = new String(SAVE_CUSMZ_GET_TPGC);
    
    String queryStr = replacePlaceHolderStr(sqlStr, inValues);
    
    return queryStr;
  }
  
  /**
   * Works like getSvCustomize1QueryStr but uses the tper template. inValues must again be a ready
   * comma list of instance ids.
   */
  public static final String getSvCustomize2QueryStr(String inValues){
    String sqlStr = new String(SAVE_CUSMZ_GET_TPER);
    
    String queryStr = replacePlaceHolderStr(sqlStr, inValues);
    
    return queryStr;
  }

 /**
  * Returns the query for the current object map id between the given source and destination objects.
  * @param cmpId company id
  * @param srcObjId source object id
  * @param destObjId destination object id
  * @param sType map type
  * @return sql String
  */
 public static final String getObjMapId(int cmpId, int srcObjId, int destObjId, String sType){
	 // Only sType is quoted and escaped. The three ids are numeric, and the fixed
	 // obm_next_version_id value in the last condition picks the map row the Javadoc calls
	 // current.
	 StringBuffer query = new StringBuffer();
     query.append("select obm_id from obm " +
                  "where obm_company_id = "+ cmpId + " " +
                  "and obm_src_object_id = "+ srcObjId + " " +
                  "and obm_dst_object_id = "+ destObjId + " " +
                  "and obm_type = '"+ escapeLiteral(sType) + "' " +
                  "and obm_next_version_id = 999999999");
	 return query.toString();
 } 
   
  /**
   * Returns: string to insert rows in TWFL_CIT_COLLABORATION_ITEM
   * @param cmpId company id
   * @param sAppropriateStepName string for the step name
   * @param entryState entry_state
   * @param colAreaCtgId collaboration area category id
   * @param versionId version id
   * @param inValues string of itemIds
   * @return sql String
   */
  
  public static final String getInsertItemStateStr(int cmpId, String sAppropriateStepName, String entryState, int colAreaCtgId, int versionId, String inValues) {
    // The insert-select has no column list, so values are written in table column order. The order
    // is company, container, item, step name, entry state, and step name again. One row is
    // inserted for each item in inValues that sits in container colAreaCtgId with next-version id
    // versionId.
    StringBuffer itemInsertStr = new StringBuffer();
    
    itemInsertStr.append("insert into TWFL_CIT_COLLABORATION_ITEM " + "\n " +
            "select " + cmpId + "\n " +
            ", ITM_CONTAINER_ID, ITM_ID, '"
            + escapeLiteral(sAppropriateStepName) + "', '"
            + escapeLiteral(entryState) +"', '"
            + escapeLiteral(sAppropriateStepName) + "'" + "\n " +
            "from TCTG_ITM_ITEM " + "\n " +
            "where ITM_COMPANY_ID = " + cmpId + "\n " +
            "and ITM_CONTAINER_ID = " + colAreaCtgId + "\n " +
            "and ITM_NEXT_VERSION_ID = " + versionId + "\n " +
            "and ITM_ID in (" + inValues + ")");

    return itemInsertStr.toString();
  }
  
/**
 * Points matching attribute rows of the source catalog at the collaboration area. The item list
 * and the node list are matched independently, so every listed node of every listed item is
 * updated, not just particular item–node pairs.
 */
public static final String getUpdateCollIdStr(int colAreaCtgId, int cmpId, int srcCtgId, int versionId, String inItemIds, String inNodeIds) {
    StringBuffer updateQry = new StringBuffer();
    
    updateQry.append(" update TCTG_ITA_ITEM_ATTRIBUTES \n set ITA_COLLABORATION_ID = " + colAreaCtgId + "\n where ITA_COMPANY_ID = " + cmpId + "\n and ITA_CATALOG_ID = " + srcCtgId + "\n and ITA_NEXT_VERSION_ID = " + versionId + "\n and ITA_ITEM_ID in (" + inItemIds + ") \n and ITA_NODE_ID in (" + inNodeIds + ") ");

    return updateQry.toString();
  }


/**
 * Uses the same filter as getUpdateCollIdStr. With two items and two nodes, up to four item–node
 * combinations are deleted.
 */
public static final String getDeleteItaRowsStr(int cmpId, int srcCtgId, int versionId, String inItemIds, String inNodeIds) {
    StringBuffer deleteQry = new StringBuffer();
    
    deleteQry.append(" delete from TCTG_ITA_ITEM_ATTRIBUTES \n where ITA_COMPANY_ID = " + cmpId + "\n and ITA_CATALOG_ID = " + srcCtgId + "\n and ITA_NEXT_VERSION_ID = " + versionId + "\n and ITA_ITEM_ID in (" + inItemIds + ") \n and ITA_NODE_ID in (" + inNodeIds + ")");

    return deleteQry.toString();
  }


/**
 * Reverses getUpdateCollIdStr. Rows now stored under catalog ctgId are moved back to srcCtgId, and
 * their collaboration id is reset to -1. The first parameter is the new catalog id and ctgId is
 * the current one.
 */
public static final String getUpdateCatalogIdStr(int srcCtgId, int cmpId, int ctgId, int versionId, String inItemIds, String inNodeIds) {
    StringBuffer updateCatIdQry = new StringBuffer();
    
    updateCatIdQry.append(" update TCTG_ITA_ITEM_ATTRIBUTES \n set ITA_COLLABORATION_ID = -1, \n ITA_CATALOG_ID = " + srcCtgId + "\n where ITA_COMPANY_ID = " + cmpId + "\n and ITA_CATALOG_ID = " + ctgId + "\n and ITA_NEXT_VERSION_ID = " + versionId + "\n and ITA_ITEM_ID in (" + inItemIds + ") \n and ITA_NODE_ID in (" + inNodeIds + ") ");

    return updateCatIdQry.toString();
  } 

 
   /**
    * Returns the query that removes the rows of the given itemIds from the table
    * named by its synonym (ITM, ICM or CIT); an empty string for any other synonym.
    * @param tableSyn table synonym
    * @param cmpId company id
    * @param ctgId catalog id
    * @param versionId version id
    * @param inItemIds string of itemIds
    * @return sql String
    */
   public static final String getDeleteItemsStr(String tableSyn, int cmpId, int ctgId, int versionId, String inItemIds) {
       
       String queryStr = "";
       String formattedQuery = "";
       // The ids are turned into strings before MessageFormat, because a Number argument would get
       // locale grouping, so 1234 would be written as "1,234" and break the SQL.
       String cmp = String.valueOf(cmpId);
       String ctg = String.valueOf(ctgId);
       String version = String.valueOf(versionId);
       
       // The synonym is compared ignoring case. A null tableSyn throws NullPointerException, and
       // any synonym other than ITM, ICM or CIT leaves the result as "".
       if(tableSyn.equalsIgnoreCase("ITM")){
           queryStr = new String (SQLCommonConst.COLL_AREA_DEL_ITEM_ITM);
       
           formattedQuery = MessageFormat.format(queryStr, cmp, ctg, version, inItemIds);
       }else if(tableSyn.equalsIgnoreCase("ICM")){
           queryStr = new String (SQLCommonConst.COLL_AREA_DEL_ITEM_ICM);
       
           formattedQuery = MessageFormat.format(queryStr, cmp, ctg, version, inItemIds);
       }else if(tableSyn.equalsIgnoreCase("CIT")){
           queryStr = new String (SQLCommonConst.COLL_AREA_DEL_ITEM_CIT);
       
           // Passes ctg as the collaboration-area id {1} and the item list as {2}. versionId is
           // not used for this table.
           formattedQuery = MessageFormat.format(queryStr, cmp, ctg, inItemIds);
       }
       return formattedQuery;
   }
   
/**
 * Purpose: To insert Catalog to Category relations after item is inserted in TCTG_ITM_ITEM
 * @param catTreeId category tree id
 * @param catrId category id
 * @param currVersion version id
 * @param nextVersion next version id
 * @param cmpId company id
 * @param catgId catalog id
 * @return sql String
 */  
public static final String getInsertIcmItmCatMapStr(Integer catTreeId, int catrId, int currVersion, int nextVersion, int cmpId, int catgId) {
    StringBuffer insertStr = new StringBuffer();
    // The insert-select has no column list, so values follow the map table's column order:
    // company, catalog, item, tree, category, current version and next version. It adds one map
    // row for every item of catalog catgId whose next-version id equals nextVersion, the same
    // value written into the new row. A null catTreeId is concatenated as the text null.
    insertStr.append(" INSERT INTO TCTG_ICM_ITEM_CATEGORY_MAP  " +
                                    "\nSELECT \n"
                    +                "itm_company_id, "
                    +               "\nitm_container_id, "
                    +               "\nitm_id, "
                    +               "\n" + catTreeId + ", "
                    +               "\n" + catrId + ", "
                    +               "\n" + currVersion + ", "
                    +               "\n" + nextVersion + " "
                    +               "\nFROM TCTG_ITM_ITEM "
                    +               "\nWHERE "
                    +                   "ITM_COMPANY_ID = " + cmpId + " "
                    +               "\n AND ITM_CONTAINER_ID = " + catgId + " "
                    +               "\n AND ITM_NEXT_VERSION_ID = " + nextVersion);
    
    return insertStr.toString();
  }
  
/**
 * Returns the query for the full paths of the given categories.
 * @param inCatIds string of category ids
 * @param versionId version id
 * @param companyId company id
 * @param csaName full path type
 * @return sql String
 */  
  public static final String getSelectFullPathStr(String inCatIds, int versionId, int companyId, String csaName) {
      
      // Returns paths of the given categories valid at versionId, of the single path type csaName.
      // That type name is the only quoted and escaped value.
      String query = " SELECT cfp_full_path " + " FROM tctg_cfp_cat_full_paths " + " WHERE cfp_category_id in  ( "
              + inCatIds + " ) " + " AND cfp_next_version_id >= " + versionId + " AND cfp_version_id <= " + versionId
              + " AND cfp_company_id = " + companyId + " AND cfp_full_path_type = '" + escapeLiteral(csaName) + "'";
      return query;
  }


 /**
  * Each where entry is written as key, a space, then value, so the value must carry its own
  * operator. For example, key ITM_ID with value "= 5" gives "ITM_ID = 5". Hashtable enumeration
  * order is undefined, so the conditions may appear in any order. The counter puts AND only
  * between entries. A null or empty whereClause appends no WHERE clause at all.
  */
 private String createUpdateQueryStr(String tableName, String setValues, Hashtable whereClause) {
    StringBuffer updateQueryStr = new StringBuffer();

    updateQueryStr.append("UPDATE " + tableName + " SET ");

    // With no setValues the message is printed, but the method still returns "UPDATE <table> SET "
    // followed by any WHERE clause.
    if (setValues != null && setValues.length() > 0)
      updateQueryStr.append(setValues);
    else
      System.out.println("no values to set for update query : createUpdateQueryStr method");

    if (whereClause != null && whereClause.size() > 0) {
      int i = 0;
      int whereClsVals = whereClause.size();
      updateQueryStr.append(" WHERE ");

      for (Enumeration enumKeys = whereClause.keys(); enumKeys.hasMoreElements();) {
        String keyStr = (String) enumKeys.nextElement();
        String valueStr = (String) whereClause.get(keyStr);

        updateQueryStr.append(keyStr + " " + valueStr);
        if (++i < whereClsVals)
          updateQueryStr.append(" AND ");

      }
    }

    updateQueryStr.append("");
    return updateQueryStr.toString();
  }

  /**
   * Set entries are written as "key = value" and separated by ", ", with values inserted as given.
   * String values must therefore include their own quotes. For example, {A:"1", B:"'x'"} gives "A
   * = 1, B = 'x'" in either order. The WHERE part works as in the String overload above.
   */
  private String createUpdateQueryStr(String tableName, Hashtable setValues, Hashtable whereClause) {
    StringBuffer updateQueryStr = new StringBuffer();

    updateQueryStr.append("UPDATE " + tableName + " SET ");

    if (setValues != null && setValues.size() > 0) {
      int i = 0;
      int sizeSetVals = setValues.size();

      for (Enumeration enumKeys = setValues.keys(); enumKeys.hasMoreElements();) {
        String keyStr = (String) enumKeys.nextElement();
        String valueStr = (String) setValues.get(keyStr);

        updateQueryStr.append(keyStr + " = " + valueStr);
        if (++i < sizeSetVals)
          updateQueryStr.append(", ");

      }
    } else
      System.out.println("no values to set for update query : createUpdateQueryStr method");

    if (whereClause != null && whereClause.size() > 0) {
      int i = 0;
      int whereClsVals = whereClause.size();
      updateQueryStr.append(" WHERE ");

      for (Enumeration enumKeys = whereClause.keys(); enumKeys.hasMoreElements();) {
        String keyStr = (String) enumKeys.nextElement();
        String valueStr = (String) whereClause.get(keyStr);

        updateQueryStr.append(keyStr + " " + valueStr);
        if (++i < whereClsVals)
          updateQueryStr.append(" AND ");

      }
    }

    updateQueryStr.append("");
    return updateQueryStr.toString();
  }


 /**
  * Returns the query for the given categories at the given version.
  * @param inCatIds string of category ids
  * @param versionId version id
  * @return sql String
  */
 public static final String getCategoriesStr(String inCatIds, int versionId){
  
  // Returns the category rows valid at versionId, where cat_version_id <= versionId <=
  // cat_next_version_id.
  String query_sql =  "\n SELECT * FROM tctg_cat_category"
                    + "\n WHERE cat_id IN (" + inCatIds
                    + ")\n AND cat_next_version_id >= " + versionId
                    + "\n AND cat_version_id <= " + versionId;
  
  return query_sql;
 }
 
 /**
  * Returns the query for the system attributes of the given categories at the given version.
  * @param inCatIds string of category ids
  * @param versionId version id
  * @return sql String
  */
 public static final String getCatAttribsStr(String inCatIds, int versionId){
  
  // Uses the same version window as getCategoriesStr, applied to the categories' system-attribute
  // rows.
  String query_sql =  "\n SELECT * FROM tctg_csa_cat_sys_attr"
                    + "\n WHERE csa_category_id in (" + inCatIds
                    + ")\n AND csa_next_version_id >= " + versionId
                    + "\n AND csa_version_id <= " + versionId;

  return query_sql;
 }
 
 /**
  * Returns the hierarchy query for the parents of the given categories.
  * @param inCatIds string of category ids
  * @param ctrId category tree id
  * @param versionId version id
  * @return sql String
  */
 public static final String getParentCatsStr(String inCatIds, int ctrId, int versionId){
  
  // Matches the given ids as children, so each returned hierarchy row names a parent of one of
  // them within tree ctrId.
  String query_sql =  "\n SELECT * FROM tctg_chi_category_hierarchy"
                    + "\n WHERE chi_child_id in (" + inCatIds
                    + ")\n AND chi_cat_tree_id = " + ctrId
                    + "\n AND chi_next_version_id >= " + versionId
                    + "\n AND chi_version_id <= " + versionId;
  
                    return query_sql;
 }

 /**
  * Returns the hierarchy query for the children of the given categories.
  * @param inCatIds string of category ids
  * @param ctrId category tree id
  * @param versionId version id
  * @return sql String
  */
 public static final String getChildCatsStr(String inCatIds, int ctrId, int versionId){
  
  // Mirrors getParentCatsStr. The given ids are matched as parents, so the returned rows name
  // their children.
  String query_sql =  "\n SELECT * FROM tctg_chi_category_hierarchy"
                    + "\n WHERE chi_parent_id in (" + inCatIds
                    + ")\n AND chi_cat_tree_id = " + ctrId
                    + "\n AND chi_next_version_id >= " + versionId
                    + "\n AND chi_version_id <= " + versionId;
  
                    return query_sql;
 }
 
 /**
  * Returns the query for the spec ids mapped to the categories of the given items.
  * @param cmpId company id
  * @param catId catalog id
  * @param inItmIds string of item ids
  * @param versionId version id
  * @param inCatIds string of filter catalog ids
  * @return sql String
  */
 public static final String getCatSpecIdStr(int cmpId, int catId, String inItmIds, int versionId, String inCatIds){
  
  StringBuffer specIdSql = new StringBuffer();
  // Joins each item's category map rows to the spec map rows of those categories. Both maps are
  // limited to rows valid at versionId, and the spec rows are also limited to the given filter
  // catalogs.
  specIdSql.append("\n  select distinct csm_spec_id "
                + "\n    from tctg_csm_category_spec_map, tctg_icm_item_category_map"
                + "\n   where icm_company_id = " + cmpId
                + "\n     and icm_catalog_id = " + catId
                + "\n     and icm_item_id in (" + inItmIds + ")"
                + "\n     and icm_version_id <= " + versionId
                + "\n     and icm_next_version_id >= " + versionId
                + "\n     and csm_category_id = icm_category_id"
                + "\n     and csm_version_id <= " + versionId
                + "\n     and csm_next_version_id >= " + versionId
                + "\n     and csm_filter_catalog_id in ( " + inCatIds + " ) ");
  
  return specIdSql.toString();
  
 }
 
 /**
  * Returns the query for the specs mapped to the given category trees and filter catalogs.
  * @param versionId version id
  * @param inTreeIds string of category tree ids
  * @param infilterCatIds string of filter catalog ids
  * @return sql String
  */
 public static final String getCatSpecStr(int versionId, String inTreeIds, String infilterCatIds){
  
  // Selects specs mapped in the given trees and filter catalogs at versionId. The IN subquery
  // returns each spec once, even when it is mapped to many categories, and results are sorted by
  // spec name.
  String query = "\n select "
               + "\n        spc_id, "
               + "\n        spc_name "
               + "\n   from tctg_spc_specification "
               + "\n  where spc_id in ( select csm_spec_id "
               + "\n                      from tctg_csm_category_spec_map "
               + "\n                     where csm_version_id <= " + versionId
               + "\n                       and csm_next_version_id >= " + versionId
               + "\n                       and csm_cat_tree_id in ( " + inTreeIds + " ) "
               + "\n                       and csm_filter_catalog_id in ( " + infilterCatIds + " ) "
               + "\n                  ) "
               + "\n  order by spc_name ";
  
  return query;
 }
 

 /**
  * Returns an inner query string constructed using the display attributes of the specified catalogs.
  * The inner query string is of the form:
  * SELECT <catid> DISP_CTG_ID ,  <nodeid> DISP_NODE_ID
  * FROM DUAL 
  * ... "UNION"
  * ...
  * SELECT <catid> DISP_CTG_ID ,  <nodeid> DISP_NODE_ID
  * FROM DUAL 
  * The result is cached in the short term cache of the current session.
  * @param ctgs the catalogs
  * @return the inner query string, empty if there are no catalogs
  */
 public static String getDisplayNameInnerQuery(Collection<ICatalog> ctgs)
 {
   AustinContext ctx = AustinContext.getCurrentContext();
   // The cache key is fixed and not derived from ctgs. Once a non-empty query is cached, later
   // calls in the same session return it whatever collection they pass, until the short-term cache
   // drops it.
   String key = "DISPLAY_NODE_INNER_QUERY";
   String sDisplayNameInnerQuery = (String)ctx.getSessionContext().getFromShortTermCache(key);
 
   if (StringUtils.isEmpty(sDisplayNameInnerQuery) )
   {
     // An empty collection yields "" and caches nothing, so the next call builds the query again.
     if (ctgs.size() > 0)
     {
       StringBuffer sInnerQuery = new StringBuffer();
       Iterator<ICatalog> iterCtgs = ctgs.iterator();
       int i = 0;
       while (iterCtgs.hasNext())
       {
         ICatalog ctg = iterCtgs.next();
         int displayNodeId = ctg.getDisplayAttributeForViewing().getId();
         ctg.getSpecId();
         // Each catalog becomes a one-row SELECT from DUAL pairing its id with the id of its
         // display attribute for viewing.
         sInnerQuery.append("SELECT " + ctg.getId() + " DISP_CTG_ID , " + displayNodeId + " DISP_NODE_ID \n");
         sInnerQuery.append("\tFROM DUAL \n");
         // Adds UNION only between entries, never after the last. For example, catalogs 5 (node 9)
         // and 6 (node 12) give "SELECT 5 DISP_CTG_ID , 9 DISP_NODE_ID FROM DUAL UNION SELECT 6
         // DISP_CTG_ID , 12 DISP_NODE_ID FROM DUAL". UNION also drops duplicate pairs.
         if (i < (ctgs.size() - 1))
           sInnerQuery.append(" UNION \n");
         i++;
       }
       sDisplayNameInnerQuery = sInnerQuery.toString();
       ctx.getSessionContext().putInShortTermCache(key, sDisplayNameInnerQuery);
     }
     else
      sDisplayNameInnerQuery = "";
   }
   return sDisplayNameInnerQuery;
 }



}

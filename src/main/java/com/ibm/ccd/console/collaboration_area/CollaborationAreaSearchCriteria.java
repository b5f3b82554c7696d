/*
 * Builds SQL text that selects collaboration area ids for a console search, choosing the query
 * shape from the search type given at construction. getQuery is the single entry point. It
 * switches on the type's number and hands off to a private builder, and several builders share
 * fragments, such as the step-performer, role-performer and area-administrator subqueries, by
 * joining them with UNION or wrapping them as derived tables. Every query getQuery returns selects
 * one column named ID and filters on the current context's company id. The hide-empty performer
 * search runs a query itself and keeps the resulting id list in the session under a per-user key,
 * where it is reused until flushCachedCaIdsForUser clears it.
 */
package com.ibm.ccd.console.collaboration_area;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.console.common.AbstractSearchCriteria;

public class CollaborationAreaSearchCriteria extends AbstractSearchCriteria
{
  public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
  
  private static Logger logger = Logger.getLogger(CollaborationAreaSearchCriteria.class.getName());
  
  protected boolean m_bCatalogContainer = true;
  /**
   * Replaced by every constructor; the initial value only matters before the constructor body
   * runs.
   */
  protected ConsoleSearchCriteriaEnum m_enSearchType = ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM;
  /**
   * The value -1 means "use the session user"; getUserId resolves it each time a query is built.
   */
  protected int m_userId = -1;
  /**
   * Prefix of the session key for cached area ids; user 42 gets the key "COLAREAUSERID::42".
   */
  private static final String CACHE_KEY_PREFIX = "COLAREAUSERID::";
  

  /**
   * Passes the search type's toString, wrapped in square brackets, to the base class as its label
   * text.
   */
  public CollaborationAreaSearchCriteria(ConsoleSearchCriteriaEnum enSearchType, boolean bCatalogContainer, int userId)
  {
    super("[" + enSearchType.toString() + "]");
    m_enSearchType = enSearchType;
    m_bCatalogContainer = bCatalogContainer;
    m_userId = userId;
  }
  
  /**
   * Passing -1 makes the performer searches use whoever is the session user when getQuery runs,
   * not when the object is built.
   */
  public CollaborationAreaSearchCriteria( ConsoleSearchCriteriaEnum enSearchType, boolean bCatalogContainer )
  {
    this( enSearchType, bCatalogContainer, -1 );
  }

  /**
   * Defaults to a catalog container and to the session user.
   */
  public CollaborationAreaSearchCriteria( ConsoleSearchCriteriaEnum enSearchType )
  {
    this(enSearchType,true);
  }


  /**
   * Adds a SEARCH_TYPE line holding the type's db value after the base class text.
   */
  public String toString()
  {
    return super.toString() +
        "SEARCH_TYPE=[" + m_enSearchType.db + "]\n";

  }
  
  
  
  
  /**
   * Dispatches on the type's number to one builder. USER_ACCESSIBLE and ROLE_ACCESSIBLE share the
   * same access-control-group builder, and each pair of "_HIDE_EMTPY_CA" cases reuses its plain
   * builder with the hide flag set to true.
   */
  public String getQuery()   {
    
    String sQuery = null;
    switch ( m_enSearchType.num )
    {
      case ConsoleSearchCriteriaEnum.COLLABORATION_AREA_NAME:
        sQuery = getSearchQueryByCollaborationAreaName();
        break;
      case ConsoleSearchCriteriaEnum.COLLABORATION_AREA_DESC:
        sQuery = getSearchQueryByCollaborationAreaDesc();
        break;
      case ConsoleSearchCriteriaEnum.COLLABORATION_AREA_TYPE:
        sQuery = getSearchQueryByCollaborationAreaType();
        break;
      case ConsoleSearchCriteriaEnum.SOURCE_CONTAINER_NAME:
        sQuery = getSearchQueryBySourceContainerName();
        break;
      case ConsoleSearchCriteriaEnum.WORKFLOW_NAME:
        sQuery = getSearchQueryByWorkflowName();
        break;
      case ConsoleSearchCriteriaEnum.USER_ACCESSIBLE:
        sQuery = getSearchQueryByUserACG();
        break;
      case ConsoleSearchCriteriaEnum.ROLE_ACCESSIBLE:
        sQuery = getSearchQueryByUserACG();
        break;
      case ConsoleSearchCriteriaEnum.ACG_NAME:
        sQuery = getSearchQueryByACGName();
        break;
      case ConsoleSearchCriteriaEnum.ALL_STEPS:
        sQuery = getSearchQueryByAllSteps(false);
        break;
      case ConsoleSearchCriteriaEnum.ALL_STEPS_HIDE_EMTPY_CA:
        sQuery = getSearchQueryByAllSteps(true);
        break;
      case ConsoleSearchCriteriaEnum.STEPS_WITH_ITEMS:
        sQuery = getSearchQueryByStepsWithItems(false);
        break;
      case ConsoleSearchCriteriaEnum.STEPS_WITH_ITEMS_HIDE_EMTPY_CA:
        sQuery = getSearchQueryByStepsWithItems(true);
        break;
      case ConsoleSearchCriteriaEnum.STEPS_WITH_USER_AS_PERFORMER:
        sQuery = getSearchQueryByStepsWithUserAsPerformer( getUserId(), false );
        break;
      case ConsoleSearchCriteriaEnum.STEPS_WITH_USER_AS_PERFORMER_HIDE_EMTPY_CA:
        sQuery = getSearchQueryByStepsWithUserAsPerformer( getUserId(), true );
        break;
      case ConsoleSearchCriteriaEnum.STEPS_WITH_ITEMS_AND_USER_AS_PERFORMER:
        sQuery = getSearchQueryByStepsWithItemsAndUserAsPerformer( getUserId(), false );
        break;
      case ConsoleSearchCriteriaEnum.STEPS_WITH_ITEMS_AND_USER_AS_PERFORMER_HIDE_EMTPY_CA:
        sQuery = getSearchQueryByStepsWithItemsAndUserAsPerformer( getUserId(), true );
        break;
      case ConsoleSearchCriteriaEnum.ACCESSIBLE_STEPS_WITH_ITEMS_AND_USER_AS_PERFORMER_HIDE_EMTPY_CA:
        sQuery = getSearchAccessibleStepsWithItemsAndUserAsPerformer( getUserId(), true );
        break;
      case ConsoleSearchCriteriaEnum.ACCESSIBLE_STEPS_WITH_ITEMS_HIDE_EMTPY_CA:
        sQuery = getSearchAccessibleStepswithItem( getUserId() );
        break;
      case ConsoleSearchCriteriaEnum.STEPS_WITH_ROLE_AS_PERFORMER:
        sQuery = getIsRolePerformerQuery();
        break;
      // Any type number not listed above falls back to every collaboration area of the current
      // company.
      default:
        sQuery = getSearchQueryDefaultAll();
        break;
    }
    return sQuery;
  }
  
  /**
   * Constructed with user 42, this returns 42; constructed with -1, it asks the current security
   * context on every call.
   */
  private int getUserId() {
	  return  m_userId != -1 ? m_userId : AustinContext.getCurrentContext().getSecurityContext().getUserId();
  }
  
  private String getSearchQueryDefaultAll()   {
    String sQuery = "\n"; 
    sQuery += " SELECT DISTINCT COA_ID AS ID \n";
    sQuery += "   FROM TWFL_COA_COLLABORATION_AREA \n";
    sQuery += " WHERE COA_CMP_ID = " + AustinContext.getCurrentContext().getCompanyId();
    return sQuery;
  }
  
  /**
   * Without hiding, "all steps" needs no step filter, so it is the same as the plain all-areas
   * query. With hiding, it becomes the steps-with-items query.
   */
  private String getSearchQueryByAllSteps(boolean bHideEmptyCA)   {
    if (bHideEmptyCA)   {
      return getSearchQueryByStepsWithItems(true);
    }
    return getSearchQueryDefaultAll();
  }
  
  /**
   * The count query yields one row per step path. DISTINCT reduces that to one row per area, and
   * the dummy alias names the derived table.
   */
  private String getSearchQueryByStepsWithItems( boolean bHideEmptyCA )   {
    String sQuery = "\n"; 
    sQuery += " SELECT DISTINCT COA_ID AS ID \n";
    sQuery += "   FROM \n ( " + getHasStepsWithItemsCountQuery(bHideEmptyCA) + " ) " +
                      DBConst.DUMMY_ALIAS_01;
    return sQuery;
  }
  
  /**
   * The hide-empty case is handed to the cached id-list path; only the plain case builds the union
   * of performer fragments below.
   */
  private String getSearchQueryByStepsWithUserAsPerformer( int userId, boolean bHideEmptyCA )   {
    if (bHideEmptyCA)   {
      return getSearchQueryByStepsWithItemsAndUserAsPerformer(userId, true);
    }
    
    String sQuery = "\n"; 
    sQuery += " SELECT DISTINCT COA_ID AS ID \n";
    sQuery += "   FROM \n ( " + getIsPerformerQuery( userId, bHideEmptyCA ) + " ) " +
                      DBConst.DUMMY_ALIAS_02;
    return sQuery;
  }
  
  /**
   * With hiding, this returns areas the user performs in (directly, through a role, or as an
   * administrator) that also have entries on a step path of their workflow. Without hiding, it
   * returns every area of the company.
   */
  private String getSearchQueryByStepsWithItemsAndUserAsPerformer( int userId, boolean bHideEmptyCA )   {
    AustinContext currentContext = AustinContext.getCurrentContext();
    String sQuery;
    if (bHideEmptyCA)   {
      // The collaboration area ids the session user can access are cached in the session;
      //     the query below then restricts only by that id list.
      boolean bSessionUser = userId == currentContext.getSecurityContext().getUserId();
      int[] caIdsForUser = bSessionUser ? getCachedCaIdsForUser() : null;
      // A null means nothing is cached yet or the cache was flushed. A cached empty array is not
      // null, so it skips the database and leads straight to the no-rows query.
      if (caIdsForUser == null) {
        String caCachingQuery = "\n (\n"; 
        caCachingQuery += " SELECT DISTINCT coa_id \n";
        caCachingQuery += "   FROM TWFL_COA_COLLABORATION_AREA, \n";
        caCachingQuery += "        TWFL_SPT_STEP_PATH, \n";
        caCachingQuery += "        TWFL_STP_STEP_PERFORMER \n";
        caCachingQuery += "  WHERE spt_cmp_id =  " + currentContext.getCompanyId() + "\n";
        caCachingQuery += "    AND stp_step_id = spt_leaf_step_id \n";
        caCachingQuery += "    AND spt_root_wfl_id = coa_wfl_id \n";
        caCachingQuery += "    AND ( \n";
        caCachingQuery += "             stp_user_id = " + userId + "\n";
        caCachingQuery += "         OR (stp_role_id in ( \n";
        caCachingQuery += "                SELECT urm_role_id \n";
        caCachingQuery += "                  FROM TSEC_URM_USER_ROLE_MAP \n";
        caCachingQuery += "                 WHERE urm_user_id =  " + userId + " )\n";
        caCachingQuery += "            )\n"; // end of OR condition
        caCachingQuery += "        )\n"; // end of AND condition
        caCachingQuery += "    AND COA_CMP_ID = " + currentContext.getCompanyId() + "\n";
        caCachingQuery += " )\n";
        // The union adds areas the user administers, either by name in the admin list or through a
        // role.
        caCachingQuery += " UNION \n (" + getIsColAreaPerformerQuery( userId, bHideEmptyCA ) + ")"; 

        IQuery query_obj = new Query(caCachingQuery);
        // The single id column of the result is read into an int array, which becomes the list
        // that restricts the query below.
        caIdsForUser = (int[]) query_obj.execute(Int1DProcessor.inst());
        if (bSessionUser) {
          cacheCaIdsForUser(caIdsForUser);
        }
      }
      
      if (caIdsForUser != null && caIdsForUser.length > 0) {
        sQuery = "\n"; 
        sQuery += "SELECT DISTINCT coa_id as ID \n";
        sQuery += "  FROM TWFL_COA_COLLABORATION_AREA, \n";
        sQuery += "       TWFL_CAE_COLL_AREA_ENTRY, \n";
        sQuery += "       TWFL_SPT_STEP_PATH \n";
        sQuery += "WHERE spt_root_wfl_id = coa_wfl_id\n";
        sQuery += "  AND cae_ca_id = coa_id\n";
        sQuery += " AND COA_CMP_ID = " + currentContext.getCompanyId() + "\n";
        sQuery += "  AND cae_step_path_id = spt_id\n";
        // The IN condition for coa_id is built from the id list by DelimitedStringTools rather
        // than written out here.
        sQuery += "  AND " + DelimitedStringTools.fixInStatementMaxExpression("coa_id in ", caIdsForUser, false) + "\n";
        // Grouping by area and step path with COUNT greater than 0 keeps only pairs that have at
        // least one entry. DISTINCT then collapses the pairs to one row per area.
        sQuery += "GROUP BY coa_id, spt_id HAVING COUNT( 1 ) > 0";
      }
      else {
        // Without ids, the code still returns a query with an ID column, but its condition 1 > 2
        // is false, so it returns no rows.
        sQuery = "\n"; 
        sQuery += "SELECT 1 as ID \n";
        sQuery += "  FROM DUAL \n";
        sQuery += " WHERE 1 > 2 ";
      }
      
    }
    else  {
      // In this branch the user id plays no part: every area of the company is returned.
      sQuery = "\n (\n"; 
      sQuery += " SELECT DISTINCT coa_id as ID \n";
      sQuery += "   FROM TWFL_COA_COLLABORATION_AREA \n";
      sQuery += "  WHERE COA_CMP_ID = " + currentContext.getCompanyId() +" )";
    }
    return sQuery;
  }


  /**
   * The key is built from the session user each time, e.g. session user 42 gives
   * "COLAREAUSERID::42".
   */
  private static String cacheKeyForUser() {
      AustinContext ctx = AustinContext.getCurrentContext();
      return CACHE_KEY_PREFIX + ctx.getSecurityContext().getUserId();
  }
  
  /**
   * Stores null under the session user's key, so the next hide-empty search for that user runs the
   * id query again.
   */
  public static void flushCachedCaIdsForUser() {
    AustinContext.getCurrentContext();
    cacheCaIdsForUser(null);
  }
  
  /**
   * Returns whatever is stored under the session user's key; the caller treats null as a cache
   * miss.
   */
  private static int[] getCachedCaIdsForUser() {
    AustinContext ctx = AustinContext.getCurrentContext();
    return (int[]) ctx.getSessionContext().getFromSession(cacheKeyForUser());
  }
  
  private static void cacheCaIdsForUser(int[] caIdsForUser) {
    AustinContext ctx = AustinContext.getCurrentContext();
    ctx.getSessionContext().saveIntoSession(cacheKeyForUser(), caIdsForUser);
  }
  
  /**
   * Produces rows of area id, step path id and count. The hiding variant joins the entry table and
   * groups with HAVING COUNT > 0, so only step paths holding entries appear. The plain variant
   * counts entries in a scalar subquery, so paths with zero entries still appear.
   */
  private String getHasStepsWithItemsCountQuery(boolean bHideEmptyCA)   {
    AustinContext currentContext = AustinContext.getCurrentContext();
    
    String sQuery = "" ;
    if (bHideEmptyCA)   {
      sQuery += "\nSELECT  coa_id, spt_id, count( 1 )\n";
      sQuery += "  FROM TWFL_SPT_STEP_PATH,\n";
      sQuery += "        TWFL_STD_STEP_DEF,\n";
      sQuery += "        TWFL_COA_COLLABORATION_AREA,\n";
      sQuery += "        TWFL_CAE_COLL_AREA_ENTRY\n";
      sQuery += " WHERE spt_cmp_id = " + currentContext.getCompanyId() + "\n";
      sQuery += "   AND spt_root_wfl_id = coa_wfl_id\n";
      sQuery += "   AND spt_leaf_step_id = std_id\n";
      // Steps of type INITIAL, SUCCESS, FAILURE and NESTED_WORKFLOW are left out in both variants,
      // so only the remaining step types count.
      sQuery += "   AND std_type != 'INITIAL'\n";
      sQuery += "   AND std_type != 'SUCCESS'\n";
      sQuery += "   AND std_type != 'FAILURE'\n";
      sQuery += "   AND std_type != 'NESTED_WORKFLOW'\n";
      sQuery += "   AND cae_step_path_id = spt_id\n";
      sQuery += "   AND cae_cmp_id = " + currentContext.getCompanyId() + "\n";
      sQuery += "   AND cae_ca_id = coa_id\n";
      sQuery += " AND COA_CMP_ID = " + currentContext.getCompanyId() +"\n";
      sQuery += " GROUP BY coa_id, spt_id HAVING COUNT( 1 ) > 0";
    }
    else {
      sQuery += "\nSELECT  coa_id, spt_id, \n(select count(*) from cae where cae_step_path_id = spt_id and cae_cmp_id = " + currentContext.getCompanyId() + " and cae_ca_id = coa_id)\n";
      sQuery += "  FROM TWFL_SPT_STEP_PATH,\n";
      sQuery += "        TWFL_STD_STEP_DEF,\n";
      sQuery += "        TWFL_COA_COLLABORATION_AREA\n";
      sQuery += " WHERE spt_cmp_id = " + currentContext.getCompanyId() + "\n";
      sQuery += "   AND spt_root_wfl_id = coa_wfl_id\n";
      sQuery += "   AND spt_leaf_step_id = std_id\n";
      sQuery += "   AND std_type != 'INITIAL'\n";
      sQuery += "   AND std_type != 'SUCCESS'\n";
      sQuery += "   AND std_type != 'FAILURE'\n";
      sQuery += "   AND std_type != 'NESTED_WORKFLOW'\n";
      sQuery += " AND COA_CMP_ID = " + currentContext.getCompanyId() +"\n";
    }
    
    return sQuery;
  }

  /**
   * Joins the step-performer and area-administrator fragments with UNION; each fragment is already
   * parenthesized, so this is valid as the body of a derived table.
   */
  private String getIsPerformerQuery( int userId, boolean bHideEmptyCA )   {
    String sQuery = "\n";
    sQuery += getIsStepPerformerQuery( userId, bHideEmptyCA );
    sQuery += "\n";
    sQuery += "UNION\n";
    sQuery += getIsColAreaPerformerQuery( userId, bHideEmptyCA );
    return sQuery;
  }
  
  /**
   * Uses the search data as a role id and collects areas where that role performs a step or is
   * listed as an area administrator.
   */
  private String getIsRolePerformerQuery()   {
    String sQuery = "\n"; 
    sQuery += " SELECT DISTINCT COA_ID AS ID \n";
    sQuery += "   FROM \n (" + getIsRoleStepPerformerQuery();
    sQuery += "\n";
    sQuery += "UNION\n";
    sQuery += getIsRoleColAreaPerformerQuery() + "\n )" + 
      DBConst.DUMMY_ALIAS_02;
  
    return sQuery;
  }
   
  /**
   * The first branch matches steps assigned to the user directly, the second steps assigned to any
   * of the user's roles. UNION drops areas found by both.
   */
  private String getIsStepPerformerQuery( int userId, boolean bHideEmptyCA )   {
    AustinContext currentContext = AustinContext.getCurrentContext();
    String sQuery = "\n(\n";
    sQuery += "SELECT  coa_id\n";
    sQuery += "  FROM TWFL_COA_COLLABORATION_AREA,\n";
    sQuery += "       TWFL_SPT_STEP_PATH,\n";
    sQuery += "       TWFL_STP_STEP_PERFORMER\n";
    sQuery += "WHERE spt_cmp_id = " + currentContext.getCompanyId() + "\n";
    sQuery += "    AND stp_step_id = spt_leaf_step_id\n";
    sQuery += "    AND spt_root_wfl_id = coa_wfl_id\n";
    sQuery += "    AND stp_user_id = " + userId + "\n";
    sQuery += " AND COA_CMP_ID = " + currentContext.getCompanyId() +"\n";
    sQuery += ")\n";
    sQuery += " UNION\n";
    sQuery += "(\n";
    sQuery += "SELECT  coa_id\n";
    sQuery += "  FROM TWFL_COA_COLLABORATION_AREA,\n";
    sQuery += "       TWFL_SPT_STEP_PATH,\n";
    sQuery += "       TWFL_STP_STEP_PERFORMER\n";
    sQuery += "WHERE spt_cmp_id = " + currentContext.getCompanyId() +"\n";
    sQuery += "    AND spt_root_wfl_id = coa_wfl_id\n";
    sQuery += "    AND stp_step_id = spt_leaf_step_id\n";
    sQuery += " AND COA_CMP_ID = " + currentContext.getCompanyId() +"\n";
    sQuery += "    AND stp_role_id in \n";
    sQuery += "       (SELECT urm_role_id\n";
    sQuery += "          FROM TSEC_URM_USER_ROLE_MAP\n";
    sQuery += "         WHERE urm_user_id = " + userId + " )\n";
    sQuery += ")";
    return sQuery;
  }
  
  /**
   * The role id is parsed from the search data first, so only a plain number is placed in the SQL
   * text.
   */
  private String getIsRoleStepPerformerQuery()   {
    AustinContext currentContext = AustinContext.getCurrentContext();
    String sQuery = "\n(\n";
    sQuery += "SELECT  coa_id\n";
    sQuery += "  FROM TWFL_COA_COLLABORATION_AREA,\n";
    sQuery += "       TWFL_SPT_STEP_PATH,\n";
    sQuery += "       TWFL_STP_STEP_PERFORMER\n";
    sQuery += "WHERE spt_cmp_id = " + currentContext.getCompanyId() + "\n";
    sQuery += "    AND stp_step_id = spt_leaf_step_id\n";
    sQuery += "    AND spt_root_wfl_id = coa_wfl_id\n";
    sQuery += "    AND stp_role_id = " + getRoleIdSearchData() + "\n";
    sQuery += " AND COA_CMP_ID = " + currentContext.getCompanyId() +"\n";
    sQuery += ")";
    return sQuery;
  }
  
  /**
   * Matches the user id as a whole element of the comma-separated coa_admin_users list. For user
   * 7, the list "7" matches the first pattern, "3,7,12" the second, "7,12" the third and "3,7" the
   * fourth, while "17,3" matches none because every pattern is bounded by a comma or the string
   * edge.
   */
  private String getIsColAreaPerformerQuery( int userId, boolean bHideEmptyCA )   {
    AustinContext currentContext = AustinContext.getCurrentContext();
    String sUserId = ""+userId;
    String sQuery = "\n(\n";
    sQuery += "SELECT  coa_id\n";
    sQuery += "  FROM TWFL_COA_COLLABORATION_AREA\n";
    sQuery += " WHERE (coa_admin_users = '"    + sUserId + "'\n";
    sQuery += "    OR coa_admin_users LIKE '%,"  + sUserId + ",%'\n";
    sQuery += "    OR coa_admin_users LIKE '"    + sUserId + ",%'\n";
    sQuery += "    OR coa_admin_users LIKE '%,"  + sUserId + "') \n";
    sQuery += " AND COA_CMP_ID = " + currentContext.getCompanyId() +"\n";
    sQuery += ")\n";
    sQuery += "UNION\n";
    sQuery += "(\n";
    sQuery += "SELECT  coa_id\n";
    sQuery += "  FROM TWFL_COA_COLLABORATION_AREA,\n";
    sQuery += "       TSEC_URM_USER_ROLE_MAP\n";
    // This second branch joins the user's role mappings. The SQLConstJava fragment is appended
    // directly after the company filter to complete this branch.
    sQuery += " WHERE urm_user_id = " + sUserId + "\n";
    sQuery += " AND COA_CMP_ID = " + currentContext.getCompanyId();
    sQuery += SQLConstJava.colAreaSearchCriteriaGetIsColAreaPerformerSubQuery();
    sQuery += "\n)";
    return sQuery;
  }
  
  /**
   * Trims the search data and parses it as a long, so " 42 " becomes "42" and "007" becomes "7".
   * Text that is not a number makes Long.parseLong throw NumberFormatException.
   */
  private String getRoleIdSearchData()   {
    return String.valueOf(Long.parseLong(String.valueOf(getSearchData()).trim()));
  }
  
  /**
   * Uses the same four whole-element patterns as the user admin match, here on the coa_admin_roles
   * list.
   */
  private String getIsRoleColAreaPerformerQuery()   {
    String sRoleId = getRoleIdSearchData();
    String sQuery = "\n(\n";
    sQuery += "SELECT  coa_id\n";
    sQuery += "  FROM TWFL_COA_COLLABORATION_AREA\n";
    sQuery += " WHERE (coa_admin_roles = '"    + sRoleId + "'\n";
    sQuery += "    OR coa_admin_roles LIKE '%,"  + sRoleId + ",%'\n";
    sQuery += "    OR coa_admin_roles LIKE '"    + sRoleId + ",%'\n";
    sQuery += "    OR coa_admin_roles LIKE '%,"  + sRoleId + "') \n";
    sQuery += " AND COA_CMP_ID = " + AustinContext.getCurrentContext().getCompanyId() +"\n";
    sQuery += ")";
    return sQuery;
  }
  
  private String getSearchQueryByUserACG()   {
    String sQuery = "\n"; 
    sQuery += " SELECT DISTINCT COA_ID AS ID \n";
    sQuery += "   FROM TWFL_COA_COLLABORATION_AREA \n";
    sQuery += "  WHERE COA_CMP_ID = " + AustinContext.getCurrentContext().getCompanyId() + "\n";
    // Whatever getSQLForCondition returns is appended after the group id column, so it must begin
    // with a comparison operator.
    sQuery += "    AND COA_OBJECT_GROUP_ID " + getSQLForCondition();
    return sQuery; 
  }
  
  private String getSearchQueryByACGName()   {
    String sQuery = "\n"; 
    sQuery += " SELECT DISTINCT COA_ID AS ID \n";
    sQuery += "   FROM TWFL_COA_COLLABORATION_AREA, TSEC_OBG_OBJECT_GROUP \n";
    sQuery += "  WHERE COA_CMP_ID = " + AustinContext.getCurrentContext().getCompanyId() + "\n";
    sQuery += "    AND COA_OBJECT_GROUP_ID = OBG_ID \n";
    sQuery += "    AND UPPER(OBG_NAME) " + getSQLForCondition();
    return sQuery; 
  }

  private String getSearchQueryByWorkflowName()   {
    String sQuery = "\n"; 
    sQuery += " SELECT DISTINCT COA_ID AS ID \n";
    sQuery += "   FROM TWFL_COA_COLLABORATION_AREA, TWFL_WFD_WORKFLOW_DEF \n";
    sQuery += "  WHERE COA_CMP_ID = " + AustinContext.getCurrentContext().getCompanyId() + "\n";
    sQuery += "    AND WFD_ID = COA_WFL_ID \n";
    sQuery += "    AND UPPER(WFD_NAME) " + getSQLForCondition();
    return sQuery;
  }

  /**
   * The container type picks which table's name is tested: CATALOG compares the catalog name,
   * CATEGORY_TREE the category tree name. DISTINCT collapses the repeated rows produced by listing
   * both tables in FROM.
   */
  private String getSearchQueryBySourceContainerName()   {
    AustinContext currentContext = AustinContext.getCurrentContext();
    String sQuery = "\n"; 
    sQuery += " SELECT DISTINCT COA_ID AS ID \n";
    sQuery += "   FROM TWFL_COA_COLLABORATION_AREA, TCTG_CTG_CATALOG, TCTG_CTR_CATEGORY_TREE\n";
    sQuery += "  WHERE COA_CMP_ID = " + currentContext.getCompanyId() + "\n";
    sQuery += "    AND CTG_COMPANY_ID = " + currentContext.getCompanyId() + "\n";
    sQuery += "    AND CTR_COMPANY_ID = " + currentContext.getCompanyId() + "\n";
    sQuery += "    AND (\n";
    sQuery += "         (COA_SRC_CONTAINER_ID = CTG_ID \n"; 
    sQuery += "          AND COA_CONTAINER_TYPE = 'CATALOG' \n";
    sQuery += "          AND UPPER(CTG_NAME) " + getSQLForCondition() + "\n";
    sQuery += "         ) \n";
    sQuery += "         OR \n";
    sQuery += "         ( \n";
    sQuery += "          COA_SRC_CONTAINER_ID = CTR_ID \n";
    sQuery += "          AND COA_CONTAINER_TYPE = 'CATEGORY_TREE'\n";
    sQuery += "          AND UPPER(CTR_NAME) " + getSQLForCondition() + "\n";
    sQuery += "         )\n";
    sQuery += "        )";  // end of AND condition
    return sQuery;
  }

  private String getSearchQueryByCollaborationAreaType()   {
    String sQuery = "\n"; 
    sQuery += " SELECT DISTINCT COA_ID AS ID \n";
    sQuery += "   FROM TWFL_COA_COLLABORATION_AREA \n";
    sQuery += "  WHERE COA_CMP_ID = " + AustinContext.getCurrentContext().getCompanyId() + "\n";
    sQuery += "    AND UPPER(COA_CONTAINER_TYPE) " + getSQLForCondition();
    return sQuery;
  }

  private String getSearchQueryByCollaborationAreaName()   {
    String sQuery = "\n";     
    sQuery += " SELECT DISTINCT COA_ID AS ID \n";
    sQuery += "   FROM TWFL_COA_COLLABORATION_AREA \n";
    sQuery += "  WHERE COA_CMP_ID = " + AustinContext.getCurrentContext().getCompanyId() + "\n";
    sQuery += "    AND UPPER(COA_NAME) " + getSQLForCondition();
    return sQuery;
  }

  private String getSearchQueryByCollaborationAreaDesc()   {
    String sQuery = "\n"; 
    sQuery += " SELECT DISTINCT COA_ID AS ID \n";
    sQuery += "   FROM TWFL_COA_COLLABORATION_AREA \n";
    sQuery += "  WHERE COA_CMP_ID = " + AustinContext.getCurrentContext().getCompanyId() + "\n";
    sQuery += "    AND UPPER(COA_DESC) " + getSQLForCondition();
    return sQuery;
  }
  
  /**
   * The inner part unions two sets: areas where the user or one of the user's roles performs a
   * non-structural step with entries on its path, and areas the user administers.
   */
  private String getSearchAccessibleStepsWithItemsAndUserAsPerformer( int userId, boolean bHideEmptyCA )   {
    AustinContext currentContext = AustinContext.getCurrentContext();
    String sQuery = "";
    sQuery += "\nSELECT DISTINCT coa_id as ID FROM \n";
    sQuery += "( SELECT DISTINCT coa_id \n";
    sQuery += "FROM TWFL_COA_COLLABORATION_AREA,TWFL_CAE_COLL_AREA_ENTRY,\n";
    sQuery += "TWFL_SPT_STEP_PATH,TWFL_STP_STEP_PERFORMER, TWFL_STD_STEP_DEF \n ";
    sQuery += "WHERE spt_cmp_id =" + currentContext.getCompanyId() + " \n";
    sQuery += "AND stp_step_id = spt_leaf_step_id \n";
    sQuery += "  AND spt_leaf_step_id = std_id \n";
    sQuery += "AND spt_root_wfl_id = coa_wfl_id  \n";
    sQuery += "AND (  stp_user_id =  " + userId + " \n";
    sQuery += "OR (stp_role_id in ( SELECT urm_role_id  FROM TSEC_URM_USER_ROLE_MAP \n";
    sQuery += "  WHERE urm_user_id =   " + userId + "  ) ) ) \n";
    sQuery += " AND std_type != 'INITIAL' \n";
    sQuery += " AND std_type != 'SUCCESS'  \n";
    sQuery += " AND std_type != 'FAILURE' \n";
    sQuery += " AND std_type != 'NESTED_WORKFLOW' \n";
    sQuery += " AND cae_step_path_id = spt_id \n";
    sQuery += " AND cae_cmp_id = " + currentContext.getCompanyId() +"\n";
    sQuery += " AND cae_ca_id = coa_id \n";
    sQuery += "  AND COA_CMP_ID =  " + currentContext.getCompanyId() +"\n";
    // Grouping by area and step path yields one row per pair even though only coa_id is selected;
    // the surrounding DISTINCT collapses these rows.
    sQuery += " GROUP BY coa_id, spt_id   \n";
    sQuery += "UNION (" + getIsColAreaPerformerQuery( userId, true ) + ") )\n";
    // Joining the union back to the entry table keeps only areas that hold at least one entry,
    // including areas reached through administration. GROUP BY then gives one row per area.
    sQuery += ", TWFL_CAE_COLL_AREA_ENTRY WHERE cae_ca_id = coa_id GROUP BY coa_id";
    return sQuery;
  }
  
  /**
   * Narrows the accessible-performer result further to areas whose entries sit on a step path of
   * that area's own workflow.
   */
  private String getSearchAccessibleStepswithItem(int userId) {
    AustinContext currentContext = AustinContext.getCurrentContext();
    String sQuery = "";
    sQuery += "\nSELECT DISTINCT coa_id as ID \n";
    sQuery += "  FROM TWFL_COA_COLLABORATION_AREA, \n";
    sQuery += "       TWFL_CAE_COLL_AREA_ENTRY, \n";
    sQuery += "       TWFL_SPT_STEP_PATH \n";
    sQuery += "WHERE spt_root_wfl_id = coa_wfl_id\n";
    sQuery += "  AND cae_ca_id = coa_id\n";
    sQuery += " AND COA_CMP_ID = " + currentContext.getCompanyId() + "\n";
    sQuery += "  AND cae_step_path_id = spt_id\n";
    // The full accessible-performer query is nested as the IN subquery, so the user id is placed
    // in the SQL text twice more through it.
    sQuery += "  AND coa_id in(" + getSearchAccessibleStepsWithItemsAndUserAsPerformer( userId, true ) + ")\n";
    sQuery += "GROUP BY coa_id, spt_id HAVING COUNT( 1 ) > 0";
    return sQuery;
  }
}

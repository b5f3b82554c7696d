/*
 * Supplies Oracle-specific SQL text to the rest of the program through the ISQLConstJava
 * interface. Most methods are plain string builders. They splice ids, version numbers, table names
 * and caller-supplied SQL fragments into query, DDL or PL/SQL block text and return it for the
 * caller to run. The text relies on Oracle syntax such as CONNECT BY hierarchies, the (+)
 * outer-join marker, ROWNUM, TO_DATE and optimizer hints. A few methods execute their statements
 * directly on the current thread's DB context without committing, notably the attribute-group
 * maintenance methods and executeCursorUpdate. Fixed query texts live in final fields exposed
 * through getters. Methods with no Oracle form throw a RuntimeException after logging.
 */
package com.ibm.ccd.common.util.oracle;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.ComparisonOperatorEnum;
import com.ibm.ccd.common.enums.gen.DatePrecisionEnum;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.ISQLConstJava;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.EntryDataGatherer;
import com.ibm.ccd.content.common.StaticSelection;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.view.TrigoTreeView;
import com.ibm.ccd.element.interfaces.INode;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Callers reach these builders through the interface. Methods with no Oracle text return an empty
 * string or null, or throw, as noted at each.
 */
public class SQLConstJava implements ISQLConstJava
{
    /**
     * Only read through getNOA_VALUE_DB_LIMIT. No method in this class checks any value against
     * it.
     */
    private final int NOA_VALUE_DB_LIMIT = 3000;

    public static final String copyright = "Example Confidential " +
        "OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020" +
        " All Rights Reserved. The source code for this program is not " +
        "published or otherwise divested of its trade secrets, irrespective " +
        "of what has been deposited with the U.S. Copyright Office.";

   /**
    * Logger instance.
    */
   public static Logger logger = Logger.getLogger(SQLConstJava.class.getName());

   /****************************************************************************
    * Rich Search strings START
    ***************************************************************************/

   private final String SRCH_SELECT_QRY_PART =
       "\n select distinct t1.ita_item_id as item_id " +
       "\n   from tctg_icm_item_category_map, " +
       "\n        tctg_ita_item_attributes t1 ";
   private final String SRCH_ON_CLS_OUT_JOIN = "";
   private final String SEARCH_COUNT_ALIAS = "";
   /**
    * Together with RICH_SEARCH_EXACT_MATCH_ESCAPE_CLAUSE this forms LIKE 'pattern' ESCAPE 'c'. The
    * caller supplies the pattern between the two pieces and the escape character and closing quote
    * after the second.
    */
   private final String RICH_SEARCH_EXACT_MATCH_LIKE_CLAUSE = "LIKE '";
   private final String RICH_SEARCH_EXACT_MATCH_ESCAPE_CLAUSE = "' ESCAPE '";

   /****************************************************************************
    * Rich Search strings END
    ***************************************************************************/

   /****************************************************************************
    * Strings for system metadata (String) tables START
    ***************************************************************************/

   private final String SYS_TABLE_COL_QRY = "\n SELECT table_name, " +
                                            "\n        column_name, " +
                                            "\n        data_type, " +
                                            "\n        char_col_decl_length, " +
                                            "\n        data_precision, " +
                                            "\n        data_scale, " +
                                            "\n        column_id " +
                                            "\n   FROM user_tab_columns " +
                                            "\n   WHERE TABLE_NAME NOT LIKE 'BIN$%' " +
                                            "\n  ORDER BY  " +
                                            "\n        table_name,  " +
                                            "\n        column_id ";

   /**
    * Ordered by table, then index, then column position. A caller reading the rows in sequence
    * therefore sees each index's columns together and in key order.
    */
   private final String USER_IND_COL_QUERY =
      "\n"+
      "SELECT INDEX_NAME, TABLE_NAME, COLUMN_NAME, COLUMN_POSITION"+
      "\n"+
      "  FROM USER_IND_COLUMNS"+
      "\n"+
      " ORDER BY TABLE_NAME, INDEX_NAME, COLUMN_POSITION";

   /**
    * Unlike the column query this one has no ORDER BY, so expression rows come back in no fixed
    * order.
    */
   private final String USER_IND_EXPRESSIONS_QUERY =
      "\n"+
      "SELECT INDEX_NAME, TABLE_NAME, COLUMN_EXPRESSION, COLUMN_POSITION"+
      "\n"+
      "  FROM USER_IND_EXPRESSIONS";

   /****************************************************************************
    * Strings for system metadata (String) tables END
    ***************************************************************************/

    /**
     * Always throws; used by the methods that are not supported on Oracle.
     */
    public void logError() throws Exception
    {
        // The unsupported-API methods call this inside a try, so their catch can log an exception
        // with a stack trace and rethrow. The return statements written after the call never run.
        throw new Exception();
    }

    /**
     * Reads Oracle's INDEX_STATS view. It holds figures only for an index analyzed with VALIDATE
     * STRUCTURE in the same session, so the statement from getAnalyzeIndexStr has to run first on
     * the same connection.
     */
    public String getIndexStatsQuery(String indexName)
    {
        StringBuffer indexStatsQry = new StringBuffer();
        indexStatsQry.append(" SELECT name, height, del_lf_rows, lf_rows");
        indexStatsQry.append(" FROM index_stats");
        indexStatsQry.append(" WHERE name = ");
        // The name is placed inside quotes exactly as given. It must match the stored name's case,
        // which for unquoted Oracle identifiers is upper case.
        indexStatsQry.append("'"+indexName+"'");

        return indexStatsQry.toString();
    }

   /**
    * Contants for migrating dynamic selections START
    */

   private final String DYN_SEL_MIG_USR_TABS =
      "SELECT COUNT(1)"+
      "\n"+
      "   FROM USER_TABLES"+
      "\n"+
      "  WHERE TABLE_NAME = 'TCTG_DSE_DYNAMIC_SELECTION'";

   /**
    * Contants for migrating dynamic selections END
    */

    public String getAuditLogsQueryStr(
        int cmpId,
        String[] event_type,
        int userId,
        Date from_date,
        Date to_date
    ){
        // Each filter is appended only when its argument is set: a non-null event array, a valid
        // user id, a non-null from or to date. With all of them unset the query returns every
        // audit row of the company.
        StringBuffer auditLogsQry = new StringBuffer();
        auditLogsQry.append("SELECT alo_id as ID FROM taud_alo_audit_log WHERE alo_company_id = "+cmpId);
        if (event_type != null)
        {
            // StringUtils.getCommaSeparatedAndQuotedList turns the array into the quoted IN list.
            auditLogsQry.append("\n AND alo_event_name in ("+ StringUtils.getCommaSeparatedAndQuotedList(event_type) +")");
        }
        if (Checks.isUserIdValid(userId))
        {
            // The user id is written as a quoted literal, so Oracle converts it to compare with
            // the column.
            auditLogsQry.append("\n AND alo_user_id = '" + userId + "'");
        }
        if (from_date != null)
        {
            auditLogsQry.append("\n AND alo_timestamp >= to_date('");
            // The date is rendered by the thread's date context and parsed back with the
            // DD-MON-RRRR HH24:MI:SS mask and American month names. The formatter's output must
            // match that mask exactly.
            auditLogsQry.append(ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDate(from_date));
            auditLogsQry.append("','DD-MON-RRRR HH24:MI:SS','NLS_DATE_LANGUAGE = AMERICAN') \n");
        }
        if (to_date != null)
        {
            Calendar cal = Calendar.getInstance();
            cal.setTime(to_date);
            cal.add(Calendar.DATE,1);
            auditLogsQry.append(" AND alo_timestamp <= to_date(' ");
            auditLogsQry.append(ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDate(to_date, true));
            auditLogsQry.append("','DD-MON-RRRR HH24:MI:SS','NLS_DATE_LANGUAGE = AMERICAN')\n");
        }
        return auditLogsQry.toString();
    }

    public String getWhereClausePart(int cmpId, int versionId, int ctgId)
    {
        // The (+) marks t1 as the optional side, so map rows are kept even when no attribute row
        // matches. The fragment ends with a dangling and, so the caller must append the next
        // condition. The next version must equal versionId exactly rather than fall in a range.
        String whrCls = "     icm_item_id = t1.ita_item_id (+) " +
                        "\n    and icm_company_id = " + cmpId +
                        "\n    and icm_next_version_id = " + versionId +
                        "\n    and icm_catalog_id = " + ctgId +
                        "\n    and ";
        return whrCls;
    }

    public String getBuildSortedItemStr(String column, int nodeId,
        int catalogId, int versionId, String query, String order)
    {
            // A row belongs to version v when version_id <= v <= next_version_id. For example, a
            // row with version 3 and next version 7 is picked for v = 5 but not for v = 8. The
            // same pair of tests recurs in most queries below. Here the result is the item id and
            // the given column for current items listed by the caller's query, with order appended
            // as the sort direction.
            String qryStr = "SELECT itm_id, " + column +
                        "\n   FROM tctg_ita_item_attributes, tctg_itm_item " +
                        "\n  WHERE ita_node_id = " + nodeId +
                        "\n    AND ita_catalog_id = " + catalogId +
                        "\n    AND ita_next_version_id >= " + versionId +
                        "\n    AND ita_version_id <= " + versionId +
                        "\n    AND itm_id = ita_item_id (+) " +
                        "\n    AND itm_container_id = " + catalogId +
                        "\n    AND itm_version_id <= " + versionId +
                        "\n    AND itm_next_version_id >= " + versionId +
                        "\n    AND itm_id in ( " + query + " ) " +
                        "\n  ORDER BY " + column + " " +  order;

            return qryStr;
    }

    public String getAnalyzeIndexStr(String tableName, String indexName)
    {
        String query = "ANALYZE INDEX " + indexName +
                       " VALIDATE STRUCTURE";
        return query;
    }

    /**
     * The inner ROWNUM cap at end lets Oracle stop fetching early, and the outer filter keeps
     * positions start + 1 through end, so start is a zero-based offset. For example, start 20 and
     * end 30 return the 21st to 30th rows, ten rows in all. Any ordering must sit inside from,
     * because ROWNUM is assigned as rows leave that subquery.
     */
    public String getRowNumQuery(String from,long start,long end)
    {
        String query = " select * from (" + "\n select mainQuery.*, rownum pos from ( " +
                     "\n" + from + "\n ) mainQuery where rownum <= " + end +
                     " ) where pos between "
                     + (start + 1) + " and " + end + "";
        return query;
    }

    public String getRowNumLessThanClause(String dynQuery,int end)
    {
        // Wrapping is needed because ROWNUM in the same block as an ORDER BY is assigned before
        // sorting. In the outer query it counts the already ordered rows, so end 10 gives the
        // first ten sorted rows and end 0 gives none.
        String query = "select * from ( " + "\n" + dynQuery + " ) where rownum <= " + end;
        return query;
    }

    /**
     * Returns null rather than a statement, so callers must check for null before running
     * anything.
     */
    public String alterTableLockSizeStr(String sTableName)
    {
    	return null;
    }

    /**
     * Both timestamps arrive as text and must be in DD-MM-RRRR HH24:MI:SS form. The range is
     * half-open: it includes the start and excludes the end. inEvents goes raw inside IN (...), so
     * it must already be a quoted comma list. Sorting by timestamp and then id gives a fixed order
     * for rows with equal timestamps.
     */
    public String getEventsQryStr(int cmpId,int userId,String startTimestamp,String endTimestamp,String inEvents)
    {
        String eventQry =
            "SELECT alo_id, alo_timestamp, alo_event_name, alo_description " +
            "FROM taud_alo_audit_log WHERE " +
            "alo_company_id = " + cmpId + " AND " +
            "alo_user_id = " + userId + " AND "+
            "alo_timestamp >= to_date('" + startTimestamp +
            "','DD-MM-RRRR HH24:MI:SS','NLS_DATE_LANGUAGE = AMERICAN') AND " +
            "alo_timestamp < to_date('" + endTimestamp +
            "','DD-MM-RRRR HH24:MI:SS','NLS_DATE_LANGUAGE = AMERICAN') AND " +
            "alo_event_name IN (" + inEvents + ") "+
            "ORDER BY alo_timestamp, alo_id";
        return eventQry;
    }

     public String getAuditorQueryString(String timestamp, String usrDataType)
     {
        // timestamp must be a DD-MM-RRRR day with no time part. usrDataType is compared as the
        // literal given.
        String query = "select * from tusr_usr_usage_report where usr_date = to_date('" +timestamp +"','DD-MM-RRRR','NLS_DATE_LANGUAGE=AMERICAN') and usr_data_type = '" + usrDataType +"'";
        return query;
     }

     /**
      * Empty on Oracle: it takes no lock and never throws.
      */
     public void ensureReadWriteSyncWriteLock(int iObjectId, String sObjectType, String sType) throws AustinException
     {
     }

     /**
      * Two grouped counts are joined by UNION. The first counts orders whose customer
      * organization's object group is mapped to a role the user holds in the supplier company. The
      * second counts all of the supplier's orders, but yields rows only when sIsAdmin is the text
      * isAdmin, because it compares that literal with the argument. UNION drops identical (group,
      * count) rows, and the final ORDER BY sorts on the grouping column.
      */
     public String getPOCountQuery(String sGroup,String sIsAdmin,int sSupCmpId,int userId,String sFromDate,String sToDate,int nGroupBy)
     {
            StringBuffer sbQuery = new StringBuffer();
            // The hint asks Oracle to read the purchase-order table through index ipor_por_1. It
            // is only a hint, so the rows returned do not depend on it.
            sbQuery.append("select /*+ INDEX ( tpor_por_purchase_order ipor_por_1 ) */ distinct ");
            sbQuery.append(sGroup);
            sbQuery.append(", count(*) \n");
            sbQuery.append("from tpor_por_purchase_order, torg_org_organization, tsec_orm_object_group_role_map \n");
            sbQuery.append("where por_sup_company_id = " + sSupCmpId + " ");
            sbQuery.append("and orm_company_id = " + sSupCmpId + " \n");
            sbQuery.append("and org_organization_id = por_customer_org_id \n");
            sbQuery.append("and exists ( SELECT 1 " +
		                " FROM tsec_urm_user_role_map " +
		                " WHERE urm_user_id = " + userId + " and urm_company_id = " + sSupCmpId + " and  orm_role_id = urm_role_id \n");
            sbQuery.append("and org_object_group_id = orm_object_group_id ) \n");

            // Dates are compared as quoted strings, so sFromDate and sToDate must be in a form
            // Oracle converts implicitly under the session's date settings. Null or empty leaves
            // that bound out.
            if ((null != sFromDate) && (!("".equals(sFromDate))))
            {
                sbQuery.append("and por_order_date >= '" + sFromDate + "' ");
            }
            if ((null != sToDate) && (!("".equals(sToDate))))
            {
                sbQuery.append("and por_order_date <= '" + sToDate + "' \n");
            }
            sbQuery.append("group by ");
            sbQuery.append(sGroup + " ");
            sbQuery.append("\nUNION \n");
            sbQuery.append("select /*+ INDEX ( tpor_por_purchase_order ipor_por_1 ) */ distinct ");
            sbQuery.append(sGroup);
            sbQuery.append(", count(*) \n");
            sbQuery.append("from tpor_por_purchase_order, torg_org_organization \n");
            sbQuery.append("where por_sup_company_id = " + sSupCmpId + " ");
            sbQuery.append("and 'isAdmin' = '" + sIsAdmin + "' \n");
            sbQuery.append("and org_organization_id = por_customer_org_id \n");
            // The same date bounds are repeated for the admin branch, so both halves of the UNION
            // cover the same period.
            if ((null != sFromDate) && (!("".equals(sFromDate))))
            {
                sbQuery.append("and por_order_date >= '" + sFromDate + "' ");
            }
            if ((null != sToDate) && (!("".equals(sToDate))))
            {
                sbQuery.append("and por_order_date <= '" + sToDate + "' \n");
            }
            sbQuery.append("group by ");
            sbQuery.append(sGroup + " \n");
            sbQuery.append("order by ");
            sbQuery.append(sGroup);

            return(sbQuery.toString());
     }

     /**
      * Identity on Oracle: the condition comes back exactly as passed, null included.
      * getFromClause behaves the same way.
      */
     public String getWhereClause(String condition)
     {
      return condition;
     }

     public String getFromClause(String from)
     {
    	 return from;
     }

     /**
      * Fragments of log will be broken into rows of this length
      */
     private final int ULE_LOG_FRAGMENT_LENGTH = 3997;



     /**
      * The table name is left as {0}, which the caller substitutes before executing. ULE_LOG is
      * VARCHAR2(4000), and getULE_LOG_FRAGMENT_LENGTH gives a fragment size below that limit.
      */
     public String getCreateUleTableSql()
     {
    	 String sql = "\n CREATE TABLE {0}" +
 		               "\n ( " +
 		               "\n   ULE_LOG_ENTRY_ID         NUMBER(9, 0),   " +
 		               "\n   ULE_DATE                 DATE,           " +
 		               "\n   ULE_CONTAINER_ID         NUMBER(9, 0),   " +
 		               "\n   ULE_ENTRY_ID             NUMBER(9, 0),   " +
 		               "\n   ULE_LOG                  VARCHAR2(4000), " +
 		               "\n   ULE_CATEGORY_ID          NUMBER(9, 0),   " +
 		               "\n   ULE_MULTI_ROW_ORDER      NUMBER(9, 0)    " +
 		               "\n ) ";
    	 return sql;
     }
     

    public String getTablespace(boolean db_tablespaces, String userTableSpace,String indexTableSpace)
    {
        // With db_tablespaces false the result is empty and the CREATE statement falls back to the
        // owner's default tablespace. getIndexTablespace and indexTablespace follow the same rule
        // for indexes.
        return db_tablespaces ? "\n TABLESPACE " + userTableSpace : "";
    }

    public String getIndexTablespace(boolean db_tablespaces, String indexTableSpace)
    {
        return db_tablespaces ? "\n TABLESPACE " + indexTableSpace : "";
    }
    public String getSelectCabStr(int catId, int ctrId, int ctrVersionId)
    {
            // The inline view walks up from catId. START WITH takes the row where catId is the
            // child, and CONNECT BY PRIOR chi_parent_id = chi_child_id moves to the row whose
            // child is the previous parent. LEVEL numbers the steps, so the direct parent gets
            // CAT_ORDER 1 and the grandparent 2. Attributes of those ancestors are joined with the
            // rules of tree ctrId for the same node. The two zeros and catId are constant columns
            // in every row.
            String inheritedCab =
            "\n  SELECT cab_company_id, cab_cat_tree_id, cab_category_id, cab_node_id, cab_value_numeric, cab_value_string, cab_version_id, cab_next_version_id, CAT_ORDER, 0, 0, rul_accum, " + catId +
            "\n      FROM cab, rul," +
            "\n        (SELECT level CAT_ORDER, chi_parent_id CATEGORY_ID" +
            "\n                FROM chi " +
            "\n                  CONNECT BY PRIOR chi_parent_id = chi_child_id " +
            "\n                  START WITH chi_child_id = " + catId + ")" +
            "\n    WHERE cab_category_id = CATEGORY_ID" +
            "\n      AND cab_version_id <= " + ctrVersionId +
            "\n      AND cab_next_version_id >= " + ctrVersionId +
            "\n      AND rul_src_ctr_id = " + ctrId +
            "\n      AND rul_version_id <= " + ctrVersionId +
            "\n      AND rul_next_version_id >= " +  ctrVersionId +
            "\n      AND rul_node_id = cab_node_id ";

            return inheritedCab;
    }

    public String getRollbackCatInsertQry(String tableName, int companyId, int catId)
    {
    	// The APPEND hint requests a direct-path insert. In Oracle the session cannot then read
    	// the table until it commits. DISTINCT collapses repeated id and primary-key pairs.
    	String sql = "\n insert /*+ APPEND */ into " + tableName +
                     " (dit_item_id, dit_pk) " +
                     "\n select distinct itm_id , itm_primary_key from tctg_itm_item" +
                     "\n  where itm_company_id = " + companyId +
                     "\n    and itm_container_id = " + catId + "  ";
        return sql;
    }

    public String getIcmItemCatMapQryWithTopClause(String tempTable, int cmpId,
                                                   int ctgId, int ctrId, int versionId, String notInFlag, String subquery)
    {
        StringBuffer sql = new StringBuffer();
        // Walks down from the parents listed by subquery. START WITH picks rows whose parent is in
        // the subquery, and CHI_PARENT_ID = PRIOR CHI_CHILD_ID moves to each child's own children,
        // so every descendant is returned. The next version is matched exactly at every step.
        sql.append(" " +
          "\n   SELECT CHI_CHILD_ID FROM TCTG_CHI_CATEGORY_HIERARCHY " +
          "\n             CONNECT BY CHI_COMPANY_ID = " + cmpId + " " +
          "\n              AND CHI_CAT_TREE_ID = " + ctrId +
          " \n              AND CHI_PARENT_ID = PRIOR CHI_CHILD_ID " +
          "\n              AND CHI_NEXT_VERSION_ID = " + versionId +
          " \n              START WITH CHI_COMPANY_ID = " + cmpId +
          " \n              AND CHI_CAT_TREE_ID = " + ctrId +
          " \n              AND CHI_PARENT_ID IN (" + subquery + ") " +
          "\n              AND CHI_NEXT_VERSION_ID = " + versionId);
        return sql.toString();
    }

    public String getDynamicSelectionRuleDateOnlyPredicateStr(String searchString)
    {
      // Null in gives null out, instead of a TO_DATE over a null literal, so callers must handle a
      // null result. The date-time variant below does the same.
      if (searchString == null) { return (null); }
      return ("TO_DATE ('" + searchString + "', 'DD-MM-YYYY' )");
    }

    public String getDynamicSelectionRuleDateTimePredicateStr(String searchString)
    {
      if (searchString == null) { return (null); }
      return ("TO_DATE ('" + searchString + "', 'DD-MM-YYYY HH24:MI:SS' )");
    }

    public String getDynamicSelectionRuleDatePredicateStr(String searchString)
    {
      if (searchString == null) { return (null); }
      String str = null;
      // The text length decides the mask. Strings no longer than
      // DBConst.STANDARD_DATE_STRING_LENGTH are parsed as DD-MM-YYYY, and anything longer as
      // DD-MM-YYYY HH24:MI:SS, so a longer string must carry a time in exactly that layout.
      if (searchString.length() <= DBConst.STANDARD_DATE_STRING_LENGTH)
      {
        str =  ("TO_DATE ('" + searchString + "', 'DD-MM-YYYY' )");
      }
      else
      {
        str =  ("TO_DATE ('" + searchString + "', 'DD-MM-YYYY HH24:MI:SS' )");
      }

      return (str);
    }

   /**
    * Contants for ItemCategoryManager inherited plain select queries START
    */
    public String getItemItaQueryStr(
      boolean itemsInFlag,
      boolean primaryKeyInheritanceKeyFlg,
      int ctgId,
      int itemId,
      int versionId,
      int inheritanceNodeId,
      String inStrItems)
    {
      // query1 matches inheritance by primary key. It takes the searched items B in catalog ctgId
      // and pairs each with an item A of the same primary key in a flat-target destination
      // catalog. A's attribute rows are then outer-joined, so a found item with no attributes
      // still gives a row with null attribute columns.
      String query1 =
      "\n"+
      "SELECT TCTG_ITA_ITEM_ATTRIBUTES.*, FLT_ORDER, FLT_PARENT_ORDER, FLT_ACCUM, SEARCH_ITEM_ID"+
      "\n"+
      "  FROM TCTG_ITA_ITEM_ATTRIBUTES,"+
      "\n"+
      "  ("+
      "\n"+
      "      SELECT A.itm_container_id SKU_EXISTS_CTG,"+
      "\n"+
      "             A.itm_id FOUND_ITEM,"+
      "\n"+
      "             flt_node_id FOUND_NODE,"+
      "\n"+
      "             B.itm_id SEARCH_ITEM_ID,"+
      "\n"+
      "             flt_order,"+
      "\n"+
      "             flt_parent_order,"+
      "\n"+
      "             flt_accum"+
      "\n"+
      "        FROM itm A,"+
      "\n"+
      "             itm B,"+
      "\n"+
      "             tctg_flt_inh_flat_targets"+
      "\n"+
      "       WHERE flt_src_ctg_id = " + ctgId +
      "\n"+
      "         AND B.itm_container_id = " + ctgId;

      // inStrItems must be a ready comma list for IN (...). When itemsInFlag is false only itemId
      // is used, and inStrItems is ignored.
      if(itemsInFlag )
      {
        query1 += "\n      AND B.itm_id in ( " + inStrItems + " )";
      }
      else
      {
        query1 += "\n      AND B.itm_id = " + itemId;
      }

      query1+="\n"+
      "         AND A.itm_container_id = flt_dst_ctg_id"+
      "\n"+
      "         AND A.itm_primary_key = B.itm_primary_key"+
      "\n"+
      "         AND B.itm_next_version_id >= " + versionId +
      "\n"+
      "         AND B.itm_version_id <= " + versionId +
      "\n"+
      "         AND A.itm_next_version_id >= " + versionId +
      "\n"+
      "         AND A.itm_version_id <= " + versionId +
      "\n"+
      "         AND flt_next_version_id >= " + versionId +
      "\n"+
      "         AND flt_version_id <= " + versionId +
      "\n"+
      "  )"+
      "\n"+
      "  WHERE ita_node_id (+) = FOUND_NODE"+
      "\n"+
      "    AND ita_item_id (+) = FOUND_ITEM"+
      "\n"+
      "    AND ita_catalog_id (+) = SKU_EXISTS_CTG"+
      "\n"+
      "    AND ita_version_id  (+) <= " + versionId +
      "\n"+
      "    AND ita_next_version_id (+) >= " + versionId +
      "\n"+
      "    ORDER BY search_item_id, FOUND_NODE, flt_order";

      // query2 matches by value instead. The innermost select reads the searched items' string and
      // numeric values at inheritanceNodeId. Rows in destination catalogs holding the same string
      // or the same number at that node supply the found items.
      String query2 =
      "\n"+
      "SELECT TCTG_ITA_ITEM_ATTRIBUTES.*, FLT_ORDER, FLT_PARENT_ORDER, FLT_ACCUM, SEARCH_ITEM_ID"+
      "\n"+
      "  FROM TCTG_ITA_ITEM_ATTRIBUTES,"+
      "\n"+
      "  ("+
      "\n"+
      "      SELECT ita_catalog_id SKU_EXISTS_CTG,"+
      "\n"+
      "             ita_item_id FOUND_ITEM,"+
      "\n"+
      "             flt_node_id FOUND_NODE,"+
      "\n"+
      "             SEARCH_ITEM_ID SEARCH_ITEM_ID,"+
      "\n"+
      "             flt_order,"+
      "\n"+
      "             flt_parent_order,"+
      "\n"+
      "             flt_accum"+
      "\n"+
      "        FROM tctg_ita_item_attributes A,"+
      "\n"+
      "             tctg_flt_inh_flat_targets,"+
      "\n"+
      "             (SELECT ita_value_string  STRINGVALUE,"+
      "\n"+
      "                     ita_value_numeric NUMBERVALUE,"+
      "\n"+
      "                     ita_item_id       SEARCH_ITEM_ID"+
      "\n"+
      "                     FROM ita";

      // The same item choice as in query1 is applied, here to the value subquery.
      if(itemsInFlag)
      {
        query2+= "\n      " + "WHERE ita_item_id in ( " + inStrItems + " )";
      }
      else
      {
        query2+= "\n      " + "WHERE ita_item_id = " +  itemId;
      }

      query2+="\n"+
      "                       AND ita_node_id = " + inheritanceNodeId +
      "\n"+
      "                       AND ita_catalog_id = " + ctgId +
      "\n"+
      "                       AND ita_version_id <= " + versionId +
      "\n"+
      "                       AND ita_next_version_id >= " + versionId +
      ")"+
      "\n"+
      "       WHERE flt_src_ctg_id = " + ctgId +
      "\n"+
      "         AND A.ita_catalog_id = flt_dst_ctg_id"+
      "\n"+
      "         AND A.ita_node_id = " + inheritanceNodeId +
      "\n"+
      "         AND (   A.ita_value_string = STRINGVALUE"+
      "\n"+
      "              OR A.ita_value_numeric = NUMBERVALUE )"+
      "\n"+
      "         AND A.ita_version_id <= " + versionId +
      "\n"+
      "         AND A.ita_next_version_id >= " + versionId +
      "\n"+
      "         AND flt_version_id <= " + versionId +
      "\n"+
      "         AND flt_next_version_id >= " + versionId +
      "\n"+
      "  )"+
      "\n"+
      "  WHERE ita_node_id (+) = FOUND_NODE"+
      "\n"+
      "    AND ita_item_id (+) = FOUND_ITEM"+
      "\n"+
      "    AND ita_catalog_id (+) = SKU_EXISTS_CTG"+
      "\n"+
      "    AND ita_version_id  (+) <= " + versionId +
      "\n"+
      "    AND ita_next_version_id (+) >= " + versionId +
      "\n"+
      "    ORDER BY search_item_id, FOUND_NODE, flt_order";

      // The flag picks the primary-key match (query1) over the value match (query2). Both
      // orderings group each searched item's candidates by node in flat-target order.
      if(primaryKeyInheritanceKeyFlg)
      {
        return query1;
      }
      else
      {
        return query2;
      }
    }

   /**
    * Contants for ItemCategoryManager inherited plain select queries END
    */

   public String getInheritedCabQryPart(boolean fltOrderFlag,
     int cmpId, int ctgId, int versionId, int searchItmId,
     int searchCtgId, int itmId)
   {

     // The result is a UNION ALL of two sets with the same columns. The first takes attributes
     // inherited from ancestors of the searched item's categories, with CAT_ORDER from LEVEL, 1
     // for the nearest parent. The second takes attributes set on the item's own categories with
     // CAT_ORDER 0, so sorting by CAT_ORDER puts them first. fltOrderFlag adds flt_order = 1 to
     // the first branch's start-category subquery and to the second branch's flat-target join.
     // itmId only fills SEARCH_ITEM_ID, while searchItmId selects the mapping rows.
     String qryStr =
       "SELECT cab_company_id, cab_cat_tree_id, cab_category_id, " +
       "cab_node_id, cab_value_numeric, cab_value_string, cab_version_id, " +
       "cab_next_version_id, CAT_ORDER, flt_order, flt_parent_order, " +
       "flt_accum, SEARCH_ITEM_ID\n" +
       " FROM \n" +
       "  (SELECT cab_company_id, cab_cat_tree_id, cab_category_id, " +
       "cab_node_id, cab_value_numeric, cab_value_string, cab_version_id, " +
       "cab_next_version_id, CAT_ORDER, flt_order, flt_parent_order, " +
       "flt_accum, " + itmId + " SEARCH_ITEM_ID\n" +
       "    FROM cab, flt, rul," +
       "\n      (SELECT level CAT_ORDER, chi_parent_id CATEGORY_ID" +
       "\n              FROM chi " +
       "\n                CONNECT BY PRIOR chi_parent_id = chi_child_id " +
       "\n                START WITH chi_child_id in (SELECT distinct icm_category_id" +
       "\n                                              FROM tctg_icm_item_category_map, tctg_flt_inh_flat_targets" +
       "\n                                                WHERE  flt_company_id= " + cmpId +
       "\n                                                   AND flt_src_ctg_id = " + ctgId + "\n" +
       ( fltOrderFlag?" AND flt_order = 1 ":"") +
       "\n                                                   AND flt_version_id <= " + versionId +
       "\n                                                   AND flt_next_version_id >= " + versionId +
       "\n                                                   AND icm_company_id = " + cmpId +
       "\n                                                   AND icm_catalog_id = " + searchCtgId +
       "\n                                                   AND icm_cat_tree_id = flt_dst_ctr_id" +
       "\n                                                   AND icm_version_id <= " + versionId +
       "\n                                                   AND icm_next_version_id >= " + versionId +
       "\n                                                   AND icm_item_id = " + searchItmId + "))" +
       "\n  WHERE cab_cat_tree_id = flt_dst_ctr_id" +
       "    AND cab_category_id = CATEGORY_ID" +
       "    AND cab_version_id <= " + versionId +
       "    AND cab_next_version_id >= " + versionId +
       "    AND cab_company_id = " + cmpId +
       "    AND flt_company_id = " + cmpId +
       "    AND flt_src_ctg_id = " + ctgId +
       "    AND flt_version_id <= " + versionId +
       "    AND flt_next_version_id >= " + versionId +
       "    AND flt_node_id = cab_node_id" +
       "    AND rul_company_id = " + cmpId +
       "    AND rul_src_ctr_id = flt_dst_ctr_id" +
       "    AND rul_version_id <= " + versionId +
       "    AND rul_next_version_id >= " + versionId +
       "\n    AND rul_node_id = cab_node_id)\n UNION ALL\n  (SELECT cab_company_id, cab_cat_tree_id, " +
       "cab_category_id, cab_node_id, cab_value_numeric, cab_value_string, " +
       "cab_version_id, cab_next_version_id, 0 CAT_ORDER, flt_order, " +
       "flt_parent_order, flt_accum,  "+itmId+" SEARCH_ITEM_ID\n" +
       "  FROM cab, flt, tctg_icm_item_category_map\n" +
       "  WHERE cab_cat_tree_id = icm_cat_tree_id" +
       "\n    AND cab_category_id = icm_category_id" +
       "    AND cab_version_id <= " + versionId +
       "    AND cab_next_version_id >= " + versionId +
       "    AND flt_company_id = " + cmpId + "\n" +
       (fltOrderFlag?" AND flt_order = 1 ":"") +
       "    AND flt_src_ctg_id =  " + ctgId +
       "    AND flt_version_id <= " + versionId +
       "    AND flt_next_version_id >= " + versionId +
       "    AND flt_node_id = cab_node_id" +
       "    AND icm_company_id = " + cmpId +
       "    AND icm_catalog_id = " + searchCtgId +
       "    AND icm_cat_tree_id = flt_dst_ctr_id" +
       "    AND icm_version_id <= " + versionId +
       "    AND icm_next_version_id >= " + versionId +
       "    AND icm_item_id = " + searchItmId + ")" +
       "\n  ORDER BY SEARCH_ITEM_ID, cab_node_id, CAT_ORDER, flt_order";
     return qryStr;
   }


    public String itemTableStr()
    {
       // {0} stands for the table name and must be substituted before executing. icmTableStr,
       // mapTableStr, dupTableStr, du2TableStr, micTableStr and npkTableStr build their DDL the
       // same way.
       String itemTableStr =
           "\n CREATE TABLE {0}" +
           "\n ( \n   ITT_PRIMARY_KEY               VARCHAR2(300)"
           + "  NOT NULL, \n   ITT_ITEM_ID                   NUMBER(9, 0)"
           + "   NOT NULL, \n   ITT_DELETED                   NUMBER(1, 0)"
           + "   NOT NULL, \n   ITT_MOVE_ICM                  NUMBER(1, 0)"
           + "   NOT NULL, \n   ITT_SEQ                       NUMBER(9, 0)"
           + "   NOT NULL, \n   ITT_TYPE                      NUMBER(9, 0)"
           + "   NOT NULL  \n ) ";

        return itemTableStr;
    }

    public String eventQueueTempTableGenerate(boolean forCheckout)
    {
       StringBuffer eventQueueCheckTempTable = new StringBuffer(
           " CREATE TABLE {0}" +
           "\n ( \n   EQT_PRIMARY_KEY               VARCHAR(300)"
           + "  NOT NULL ");
        // The source-entry column is added only for checkout. The comma is part of the appended
        // text, so the column list stays valid either way.
        if(forCheckout){
            eventQueueCheckTempTable.append(",\n   EQT_SRC_ENTRY_ID              NUMBER(9, 0)   NOT NULL ");
        }
        eventQueueCheckTempTable.append("\n ) ");

        return eventQueueCheckTempTable.toString();
    }


    public String icmTableStr()
    {
       String icmTableStr =
           "\n CREATE TABLE {0}" +
           "\n ( \n   IMT_PRIMARY_KEY               VARCHAR2(300)"
           + "  NOT NULL, \n   IMT_ITEM_ID                   NUMBER(9, 0)"
           + "   NOT NULL, \n   IMT_CAT_TREE_ID               NUMBER(9, 0)"
           + "   NOT NULL, \n   IMT_CATEGORY_ID               NUMBER(9, 0)"
           + "   NOT NULL, \n   IMT_DELETED                   NUMBER(1, 0)"
           + "   NOT NULL, \n   IMT_SEQ                       NUMBER(9, 0)"
           + "   NOT NULL, \n   IMT_TYPE                      NUMBER(9, 0)"
           + "   NOT NULL  \n ) ";

        return icmTableStr;
    }

    public String mapTableStr()
    {
       String mapTableStr =
           "\n CREATE TABLE {0}" +
           "\n ( \n   IKM_ITEM_ID                   NUMBER(9, 0)"
           + "   NOT NULL, \n   IKM_PRIMARY_KEY               VARCHAR2(300)"
           + "  NOT NULL, \n   IKM_TYPE                      NUMBER(1, 0)"
           + "   NOT NULL, \n   IKM_SEQ                       NUMBER(9, 0)"
           + "   NOT NULL \n ) ";
       return mapTableStr;
    }

    public String dupTableStr()
    {
       String dupTableStr = "\n CREATE TABLE {0}" +
           "\n ( \n   DUP_NODE_ID                   NUMBER(9, 0)"
           + "  NOT NULL, \n   DUP_VALUE                     VARCHAR2(3000)"
           + " \n ) ";
       return dupTableStr;
     }

    public String du2TableStr()
    {
      String du2TableStr = "\n CREATE TABLE {0}" +
           "\n ( \n   DU2_PRIMARY_KEY               VARCHAR2(3000)"
                           + " \n ) ";

     return du2TableStr;
    }

    public String micTableStr()
    {
      String micTableStr ="\n CREATE TABLE {0}" +
          "\n ( \n   MIC_ITEM_ID                   NUMBER(9, 0)"
          + "   NOT NULL, \n   MIC_SEQ                       NUMBER(9, 0)"
          + "   NOT NULL \n ) ";

      return micTableStr;
    }

    public String ritTableStr(String ritTableName)
    {
      // Unlike the {0} builders, the table name is concatenated directly, so the result can run as
      // returned.
      String ritTableStr =
          "\n CREATE TABLE "
          + ritTableName + "\n ( \n   RIT_ITEM_ID                   NUMBER(9, 0)"
                            + "   NOT NULL \n ) ";
      return ritTableStr;
    }

    /**
     * Creates table for storing item ids.
     */
    public String getItmIdTableCreateStr(String _itmIdTableName)
    {
      // Only DIT_ITEM_ID is NOT NULL. getRollbackCatInsertQry inserts into the same dit_item_id
      // and dit_pk columns of a named table.
      String query = "\n CREATE TABLE " + _itmIdTableName
             + "\n ( \n   DIT_ITEM_ID                   NUMBER(9, 0)"
             + "   NOT NULL, \n   DIT_SEQ_ID                    NUMBER(9, 0)"
             + ", \n   DIT_PK                    VARCHAR2(3000)"
             + " \n ) ";

      return query;
    }

    public String getAggregationQueryDeleteUselessIcmRows(String sIcmTableName,  int iQueueId,
      int iInvalidCategoryId, int iNewNextVersionId, int iCatalogId,  int iCurrentNextVersionId)
    {
      // The result is one anonymous PL/SQL block. Its cursor picks work-table rows of type 0 for
      // queue iQueueId that are not deleted and point to a category other than iInvalidCategoryId.
      // For each such row, the map row of the same item and tree that still names
      // iInvalidCategoryId gets next version iNewNextVersionId. Only rows whose next version still
      // equals iCurrentNextVersionId change, so rerunning after a successful run updates nothing.
      return
        "\n DECLARE CURSOR TEST IS " +
        "\n   SELECT IMT_ITEM_ID, IMT_CAT_TREE_ID " +
        "\n     FROM " + sIcmTableName +
        "\n    WHERE IMT_TYPE = 0 " +
        "\n      AND IMT_SEQ = " + iQueueId +
        "\n      AND IMT_DELETED = 0 " +
        "\n      AND IMT_CATEGORY_ID != " + iInvalidCategoryId + "; " +
        "\n BEGIN  " +
        "\n   FOR I IN TEST LOOP " +
        "\n       UPDATE TCTG_ICM_ITEM_CATEGORY_MAP  " +
        "\n          SET ICM_NEXT_VERSION_ID = " + iNewNextVersionId +
        "\n        WHERE ICM_CATALOG_ID = " + iCatalogId +
        "\n          AND ICM_ITEM_ID = I.IMT_ITEM_ID " +
        "\n          AND ICM_CAT_TREE_ID = I.IMT_CAT_TREE_ID " +
        "\n          AND ICM_CATEGORY_ID = " + iInvalidCategoryId +
        "\n          AND ICM_NEXT_VERSION_ID = " + iCurrentNextVersionId +
        "; \n   END LOOP; \n END; ";
    }

    public String getAggregationQueryUpdateItmForModifiedPKs(String sItemTableName,  int iQueueId,
      int iNewNextVersionId, int iCatalogId,  int iCurrentNextVersionId)
    {
      // Same block shape for items: every type-0, non-deleted work row of the queue closes its
      // item row by moving ITM_NEXT_VERSION_ID from iCurrentNextVersionId to iNewNextVersionId.
      return
        "\n DECLARE CURSOR TEST IS " +
        "\n   SELECT ITT_ITEM_ID " +
        "\n     FROM " + sItemTableName +
        "\n    WHERE ITT_TYPE = 0 " +
        "\n      AND ITT_SEQ = " + iQueueId +
        "\n      AND ITT_DELETED = 0; " +
        "\n BEGIN  " +
        "\n   FOR I IN TEST LOOP " +
        "\n       UPDATE TCTG_ITM_ITEM  " +
        "\n          SET ITM_NEXT_VERSION_ID = " + iNewNextVersionId +
        "\n        WHERE ITM_ID = I.ITT_ITEM_ID " +
        "\n          AND ITM_CONTAINER_ID = " + iCatalogId +
        "\n          AND ITM_NEXT_VERSION_ID = " + iCurrentNextVersionId +
        "; \n   END LOOP; \n END; ";
    }

    public String getAggregationQueryMarkModifiedAttrsAsOld(String sMapTableName,
      String sAttrTableName, int iQueueId, int iNewNextVersionId, int iCatalogId,  int iCurrentNextVersionId)
    {
      // The cursor joins the map table to the attribute work table on primary key, both filtered
      // by the same queue id, to find each changed attribute's item and node. Each matching
      // attribute row is then closed with the new next version.
      return
        "\n DECLARE CURSOR TEST IS " +
        "\n   SELECT IKM_ITEM_ID, " +
        "\n          IAT_NODE_ID " +
        "\n     FROM " + sMapTableName + ", " +
        "\n          " + sAttrTableName +
        "\n    WHERE IKM_TYPE = 0 " +
        "\n      AND IKM_SEQ = " + iQueueId +
        "\n      AND IAT_PRIMARY_KEY = IKM_PRIMARY_KEY " +
        "\n      AND IAT_SEQ = " + iQueueId +
        "\n      AND IAT_DELETED = 0; " +
        "\n BEGIN  " +
        "\n   FOR I IN TEST LOOP " +
        "\n       UPDATE TCTG_ITA_ITEM_ATTRIBUTES  " +
        "\n          SET ITA_NEXT_VERSION_ID = " + iNewNextVersionId +
        "\n        WHERE ITA_ITEM_ID = I.IKM_ITEM_ID " +
        "\n          AND ITA_NODE_ID = I.IAT_NODE_ID " +
        "\n          AND ITA_CATALOG_ID = " + iCatalogId +
        "\n          AND ITA_NEXT_VERSION_ID = " + iCurrentNextVersionId +
        "; \n   END LOOP; \n END; ";
    }


    //-----------------------------------------------------------------------

    private final String CURSOR_LOOP_ELEMENT_NAME = "I";
    /**
     * Loop bodies given to buildCursorQuery refer to cursor columns through this prefix, for
     * example I.IMT_ITEM_ID, because the FOR loop's record is named by CURSOR_LOOP_ELEMENT_NAME.
     */
    private final String CURSOR_LOOP_ELEMENT_NAME_HANDLE = CURSOR_LOOP_ELEMENT_NAME + ".";

    /**
     * Example: cursor C, select SELECT x FROM t, loop part UPDATE t2 SET a = {0}, columns [I.x]
     * give DECLARE CURSOR C IS SELECT x FROM t; BEGIN FOR I IN C LOOP UPDATE t2 SET a = I.x; END
     * LOOP; END;.
     */
    public String buildCursorQuery(String cursorName, String selectPart, String loopPart, ArrayList colArray, String updateColumn)
    {
      String updateQry = "" ;
      // Only lists of one, two or four values are formatted. Any other size leaves the loop body
      // as an empty string. MessageFormat treats a single quote as the start of quoted text, so
      // SQL literals in loopPart need doubled quotes. A number argument is formatted with locale
      // grouping, so 12345 becomes 12,345 and values should be passed as strings.
      if (colArray.size() == 1)     // if one parameter in colArray
      { updateQry = MessageFormat.format ( loopPart, colArray.get(0) ); }
      else if(colArray.size() == 2)    // if 2 parameters in colArray
      { updateQry = MessageFormat.format ( loopPart, colArray.get(0), colArray.get(1) );}
      else if(colArray.size() == 4)    // if 4 parameters in colArray
      { updateQry = MessageFormat.format ( loopPart, colArray.get(0),colArray.get(1),colArray.get(2),colArray.get(3) );}

      // The semicolon after selectPart ends the cursor declaration, so selectPart itself must not
      // end with one.
      String sql = new StringBuilder("\n DECLARE").append(" CURSOR ").
          append(cursorName).append(" IS ").append(selectPart).
          append("; \n BEGIN  \n   FOR ").append(CURSOR_LOOP_ELEMENT_NAME).
          append(" IN ").append(cursorName).append(" LOOP ").
          append(updateQry).append("; \n   END LOOP; \n END; ").toString();


      return sql;
    }


    public int executeCursorUpdate(String query) throws AustinException
    {
      // Runs any statement text on the current thread's DB context and returns the count that
      // context reports. No commit happens here.
      int rows = ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
      return rows;
    }
    //----------------------------------------------------------

    public String stmtPrefix()
    {
        // Callers put the table name and column list after this prefix. The APPEND hint makes
        // Oracle load above the high-water mark, and the same session cannot read the table until
        // it commits.
        return " INSERT /*+ APPEND */ INTO  " ;
    }


    /**
     * Counts the objects owned by the connected schema. It is read through
     * getQRY_USER_OBJECTS_COUNT.
     */
    private final String QRY_USER_OBJECTS_COUNT =
      "select count(*) from user_objects";

    public String gettablespaceAndLogging(boolean db_tablespaces, String userTableSpace,String indexTableSpace)
    {
            // NOLOGGING is added whether or not a tablespace is named. Combined with the APPEND
            // inserts from stmtPrefix, direct-path loads into such tables skip most redo.
            return "" + (db_tablespaces ? "\n TABLESPACE " + userTableSpace : "")
                    + "\n NOLOGGING ";
    }

    public String indexTablespace(boolean db_tablespaces, String indexTableSpace)
    {
      return db_tablespaces ?  "\n TABLESPACE " + indexTableSpace : "";
    }

    public String updateTableStatisticsPreFix()
    {
       // Callers build prefix + getTableNameForAnalyze(name) + postfix, which gives ANALYZE TABLE
       // name ESTIMATE STATISTICS. On Oracle the name passes through unchanged.
       return " ANALYZE TABLE ";
    }

    public String updateTableStatisticsPostFix()
    {
       return " ESTIMATE STATISTICS ";
    }

    public String getTableNameForAnalyze(String sTableName)
    {
        return sTableName;
    }

    public String getAnalyzeIndexStmt(String indexName, String tableName)
    {
        // Unlike getAnalyzeIndexStr, this computes optimizer statistics rather than validating
        // structure, so it does not fill INDEX_STATS.
        return "ANALYZE INDEX " + indexName + " COMPUTE STATISTICS";
    }

   public String getDropSequenceSuffix()
    {
    	return "";
    }

   public String getIdOnLJoin(String attrValue,int _nodeId,
     int _compId, int _catalogId, int _versionId,String selectionType,
     String dbAttrValue,String selection_sql,String _nodeType,String sortOrder)
   {
     // Builds a sortable id list from two branches. The first gives each current item of the
     // company with its value at _nodeId, plus the caller's selectionType filter text. The second
     // gives items from selection_sql that have no attribute row at that node, with dbAttrValue as
     // their value, so those items still appear in the sorted result. selection_sql must expose
     // itm_id, which both the select and the NOT EXISTS use. _nodeType and sortOrder form the
     // ORDER BY.
     String query =
       "\nSELECT id FROM " +
       "\n  (" +
       "\n    ( SELECT itm_id AS id" +
       ",   " + attrValue +
       " AS value" +
       "\n        FROM tctg_ita_item_attributes, tctg_itm_item " +
       "\n       WHERE ita_node_id = " + _nodeId +
       "\n         AND ita_company_id = " + _compId +
       "\n         AND ita_catalog_id = " + _catalogId +
       "\n         AND ita_next_version_id >= " + _versionId +
       "\n         AND ita_version_id <= " + _versionId +
       "\n         AND itm_id = ita_item_id (+) " +
       "\n         AND itm_company_id = " + _compId +
       "\n         AND itm_version_id <= " + _versionId +
       "\n         AND itm_next_version_id >= " + _versionId +
       "\n" + selectionType +
       "\n    )" +
       "\n    UNION ALL" +
       "\n    ( SELECT  itm_id AS id" +
       ", " + dbAttrValue +
       " AS value" +
       "\n        FROM ( " + selection_sql + " ) " +
       "\n       WHERE NOT EXISTS" +
       "\n             ( SELECT 1" +
       "\n                FROM tctg_ita_item_attributes " +
       "\n               WHERE ita_node_id = " + _nodeId +
       "\n                 AND ita_catalog_id = " + _catalogId +
       "\n                 AND ita_next_version_id >= " + _versionId +
       "\n                 AND ita_version_id <= " + _versionId +
       "\n                 AND ita_item_id = itm_id" +
       "\n             ) " +
       "\n    ) " +
       "\n  ) " +
       "\n  ORDER BY  " + _nodeType + "  " + sortOrder + "";

     return query;
   }

   public String getSelectionIdSourceStr(String query)
   {
     // Counts the rows of any query by wrapping it. Oracle accepts the inline view without an
     // alias.
     return "select count(*) from (" + query + ")";
   }

   public String getRowNumberQuery(String query,String searchExpression)
   {
     // query must continue the inner select list, so it starts with a comma or column and holds
     // the FROM. The result is the zero-based position of the first row meeting searchExpression:
     // a match on the fifth row returns 4. With no match, no row is returned.
     return "select (firstRowNum-1) from ( select rownum firstRowNum "+ query + " ) where "+ searchExpression+" and rownum <= 1";
   }

    public String getCompositeSelectStr(String first, String second)
    {
        // INTERSECT keeps only ids present in both results and removes duplicates. first must
        // expose itm_id for the outer select, and second must return one column of a compatible
        // type.
        String retval = "select itm_id from (" + first +
                        ") intersect (" + second +
                        ")";
        return retval;
    }

    public String getIdsQueryItemsCategorySelection(String colName,String fromPart,int ctgId,int nextVersionId,int versionId,String wherePart,String dbNullValue,String sqlQuery,int nodeId, String orderBy, String sortOrder)
    {
        // Same two-branch shape as getIdOnLJoin, but the first branch joins through fromPart and
        // wherePart and takes ids from icm_item_id. ORDER BY joins orderBy and sortOrder with no
        // space between them, so sortOrder has to begin with one, for example ' DESC'.
        String query =
            new String(" SELECT id as itm_id FROM        (            ( SELECT icm_item_id AS id , "
                       + colName + " AS value               FROM tctg_ita_item_attributes, " + fromPart
                       + "              WHERE ita_node_id = " + nodeId + "                AND ita_catalog_id = " + ctgId
                       + "                AND ita_next_version_id >= " + nextVersionId
                       + "                AND ita_version_id <= " + versionId
                       + "                AND icm_item_id = ita_item_id               " + wherePart
                       + "           )        UNION ALL           ( SELECT itm_id AS id , " + dbNullValue
                       + " AS value               FROM ( " + sqlQuery
                       + " )               WHERE NOT EXISTS                    ( SELECT 1                        FROM tctg_ita_item_attributes                        WHERE ita_node_id = "
                       + nodeId + "                         AND ita_catalog_id = " + ctgId
                       + "                         AND ita_next_version_id >= " + nextVersionId
                       + "                         AND ita_version_id <= " + versionId
                       + "                         AND ita_item_id = itm_id                    )           )        )        ORDER BY "
                       + orderBy + sortOrder );

        return query;
    }

    public String getCtrSecAttribStr(
        boolean getCount, String tree_ids, int versionId,
        String inCsmFilterId, String nodeType, String attrList)
    {
        // getCount replaces the column list with count(1) and drops the ORDER BY, so both forms
        // share the same FROM and WHERE. The two -1 values fill the tree id and tree name columns
        // that getCtrSecAttribResultStr returns for real, keeping the same eight-column layout.
        StringBuffer query = new StringBuffer();
        if(getCount){
            query.append("select count(1) ");
          }
          else{
            query.append("select  distinct " +
            "\n        nod_id, " + "" +
            "\n        spc_name, " +
            "\n        nod_name, " +
            "\n        noa_name, " +
            "\n        noa_value, " +
            "\n        nod_spec_id, " +
            "\n        -1, " +     // ctrId,
            "\n        -1 ");      // ctrName);
          }

         query.append("\n   from tctg_nod_node, " +
            "\n        tctg_noa_node_attributes, " +
            "\n        tctg_noh_node_hierarchy, " +
            "\n        (select " +
            "\n         spc_name, " +
            "\n         spc_id " +
            "\n         from tctg_spc_specification " +
            "\n         where spc_id in (" +
            "\n                           select csm_spec_id " +
            "\n                           from tctg_csm_category_spec_map" +
            "\n                           where csm_cat_tree_id in ( " + tree_ids + " ) " +
            "\n                             and csm_version_id <= " + versionId +
            "\n                             and csm_next_version_id >= " + versionId +
            "\n                             and csm_filter_catalog_id in ( " + inCsmFilterId + " ) " +
            "\n                         ) " +
            "\n        ) " +
            "\n  where noh_spec_id = spc_id " +
            "\n    and noh_child_node_id = nod_id " +
            "\n    and nod_type = '" + nodeType + "' " +
            "\n    and noa_spec_id = nod_spec_id " +
            "\n    and noa_node_id = nod_id " +
            "\n    and nod_version_id <= " + versionId +
            "\n    and nod_next_version_id >= " + versionId +
            "\n    and noh_version_id <= " + versionId +
            "\n    and noh_next_version_id >= " + versionId +
            "\n    and noa_version_id <= " + versionId +
            "\n    and noa_next_version_id >= " + versionId +
            "\n    and noa_name in ( " + attrList + " ) " +
            (getCount ? "" : "\n  order by spc_name, nod_name "));

       return query.toString();
    }

    public String getCtrSecAttribResultStr(
    	boolean getCount, String tree_ids, String csaName, int versionId,
        String nodeType, String attrList)
    {
        // Specs are found through the tree's system attribute csaName. Its value is text, so
        // spc_id is converted with DBConst.getIntToChar before the IN comparison. tree_ids and
        // attrList must be ready comma lists.
        StringBuffer query = new StringBuffer();

         if(getCount)
        {	query.append("select count(1) ");  }
           else
        {    query.append("select distinct " +
            "\n        nod_id, " +
            "\n        spc_name, " +
            "\n        nod_name, " +
            "\n        noa_name, " +
            "\n        noa_value, " +
            "\n        nod_spec_id, " +
            "\n        ctr_id , " +
            "\n        ctr_name ");
           }
        query.append("\n   from tctg_nod_node, " +
            "\n        tctg_noa_node_attributes, " +
            "\n        tctg_noh_node_hierarchy, " +
            "\n        (select " +
            "\n         spc_name, " +
            "\n         spc_id, " +
            "\n         ctr_name, " +
            "\n         ctr_id " +
            "\n         from tctg_spc_specification, " +
            "\n              tctg_ctr_category_tree " +
            "\n         where ctr_id in ( " + tree_ids + " ) " +
            "\n           and " + DBConst.getIntToChar("spc_id") + " in " +
            "\n           (select csa_value " +
            "\n              from tctg_csa_cat_sys_attr " +
            "\n              where csa_name = '" + csaName + "'" +
            "\n                and csa_cat_tree_id = ctr_id " +
            "\n                and csa_version_id <= " + versionId +
            "\n                and csa_next_version_id >= " + versionId +
            "\n            ) " +
            "\n        ) " +
            "\n  where noh_spec_id = spc_id " +
            "\n    and noh_child_node_id = nod_id " +
            "\n    and nod_type = '" + nodeType + "' " +
            "\n    and noa_spec_id = nod_spec_id " +
            "\n    and noa_node_id = nod_id " +
            "\n    and nod_version_id <= " + versionId +
            "\n    and nod_next_version_id >= " + versionId +
            "\n    and noh_version_id <= " + versionId +
            "\n    and noh_next_version_id >= " + versionId +
            "\n    and noa_version_id <= " + versionId +
            "\n    and noa_next_version_id >= " + versionId +
            "\n    and noa_name in ( " + attrList + " ) " +
            (getCount ? "" : "\n  order by spc_name, nod_name "));

       return query.toString();
    }

//---------------------------------------------------------------
//
//-- Retrieve Secondary Attributes
//-- Description: This query retrieves the secondary attributes
//--              from one or more category trees, including the
//--              categories specified by ancestor categories.
//--------------------------------------------------------------

    public String getCtrTreeSpecificAttribStr(
        String tree_ids, String ctaName, int versionId,
        String NodeType, String inNoaName)
    {
      // Same eight columns as getCtrSecAttribResultStr. Here the spec ids come from the tree's own
      // attribute ctaName, rows are ordered by tree first, and there is no count form.
      String query =
      " select \n" +
      "        nod_id, \n" +
      "        spc_name, \n" +
      "        nod_name, \n" +
      "        noa_name, \n" +
      "        noa_value, \n" +
      "        nod_spec_id, \n" +
      "        ctr_id, \n" +
      "        ctr_name \n" +
      "   from tctg_nod_node, \n" +
      "        tctg_noa_node_attributes, \n" +
      "        tctg_noh_node_hierarchy, \n" +
      "        (select \n" +
      "         spc_name, \n" +
      "         spc_id, \n" +
      "         ctr_id, \n" +
      "         ctr_name \n" +
      "         from tctg_spc_specification, tctg_ctr_category_tree \n" +
      "         where ctr_id in ( "+tree_ids+")\n" +
      "           and " + DBConst.getIntToChar("spc_id") + " in (\n" +
      "                select cta_value \n" +
      "                from tctg_cta_categ_tree_attribute\n" +
      "                where cta_name = '"+ ctaName +"' \n" +
      "                  and cta_cat_tree_id = ctr_id \n" +
      "                  and cta_version_id <= "+ versionId + "\n" +
      "                  and cta_next_version_id >= "+ versionId + "\n" +
      "               )\n" +
      "         )\n" +
      "  where noh_spec_id = spc_id\n" +
      "    and noh_child_node_id = nod_id\n" +
      "    and nod_type = '"+NodeType+"'\n" +
      "    and noa_spec_id = nod_spec_id \n" +
      "    and noa_node_id = nod_id \n" +
      "    and nod_version_id <= "+versionId+"\n" +
      "    and nod_next_version_id >= "+versionId+"\n" +
      "    and noh_version_id <= "+versionId+"\n" +
      "    and noh_next_version_id >= "+versionId+"\n" +
      "    and noa_version_id <= "+versionId+"\n" +
      "    and noa_next_version_id >= "+versionId+"\n" +
      "    and noa_name in ("+inNoaName+") \n" +
      " order by ctr_id, spc_name, nod_name ";

      return query;
    }

    public String isNotNull(String identifier)
    {
        return (identifier + " is not null ");
    }

    public String formatCharCast(String identifier)
    {
        // In Oracle, '' || x yields x converted to text, so a numeric 42 becomes '42'.
        return "'' || " + identifier;
    }

    public String formatIntegerCast(String identifier)
    {
        // Returned unchanged on Oracle, as are formatNumberCast and both getComparatorDateFormat
        // methods.
        return (identifier);
    }

    public String formatNumberCast(String identifier)
    {
        return (identifier);
    }

    public String getComparatorDateFormat(String dateString)
    {
        return (dateString);
    }
    public String getComparatorDateFormat_JavaHtml2(String dateString)
    {
        return (dateString);
    }

       public String getIdsItemSelectionIdSourceTopWithClause(String strParam1,
      int intParam1, int intParam2, int intParam3, int intParam4,
      String strParam2, String strParam3, String strParam4, String strParam5)
   {
    // Returns an empty string. On Oracle the whole query text comes from
    // getIdsItemSelectionIdSource. getQueryCatSelIdSrcSortedByNodeTopWithClause and
    // getCompositeEntrySelectStrTopWithClause do the same.
    return "";
   }

   public String getIdsItemSelectionIdSource(String strParam1, int intParam1,
      int intParam2, int intParam3, int intParam4, String strParam2,
      String strParam3, String strParam4, String strParam5, String strParam6)
   {
     // Positional twin of getIdOnLJoin. strParam1 is the value column, intParam1 the node,
     // intParam2 the company, intParam3 the catalog and intParam4 the version. strParam2 is extra
     // filter text and strParam3 the value used for items without an attribute row. strParam4 is
     // the item query, which must expose itm_id, and strParam5 and strParam6 are the sort
     // expression and direction.
     String query =
       " \nSELECT id FROM " +
       "\n  (" +
       "\n    ( SELECT itm_id AS id" +
       ",   " + strParam1 +
       " AS value" +
       "\n        FROM tctg_ita_item_attributes,tctg_itm_item " +
       "\n       WHERE ita_node_id = " + intParam1 +
       "\n         AND ita_company_id = " + intParam2 +
       "\n         AND ita_catalog_id = " + intParam3 +
       "\n         AND ita_next_version_id >= " + intParam4 +
       "\n         AND ita_version_id <= " + intParam4 +
       "\n         AND itm_id = ita_item_id (+) " +
       "\n         AND itm_company_id = " + intParam2 +
       "\n         AND itm_version_id <= " + intParam4 +
       "\n         AND itm_next_version_id >= " + intParam4 +
       "\n" + strParam2 +
       "\n    )" +
       "\n    UNION ALL" +
       "\n    ( SELECT  itm_id AS id" +
       ", " + strParam3 +
       " AS value" +
       "\n        FROM ( " + strParam4 + " ) " +
       "\n       WHERE NOT EXISTS" +
       "\n             ( SELECT 1" +
       "\n                FROM tctg_ita_item_attributes " +
       "\n               WHERE ita_node_id = " + intParam1 +
       "\n                 AND ita_catalog_id = " + intParam3 +
       "\n                 AND ita_next_version_id >= " + intParam4 +
       "\n                 AND ita_version_id <= " + intParam4 +
       "\n                 AND ita_item_id = itm_id" +
       "\n             ) " +
       "\n    )" +
       "\n  ) " +
       "\n  ORDER BY " +
       "\n       " + strParam5 + " " + strParam6;
     return query;
  }

   public String getQueryCatSelIdSrcSortedByNodeTopWithClause(String strParm1,
       String strParm2, String strParm3,
      String strParm4, String strParm5, boolean bolParm1,
      String strParm6, String strParm7, String strParm8,
      String strParm9)
   {
    return "";
   }

   public String getQueryCatSelIdSrcSortedByNode (String strParm1, String strParm2,
       String strParm3,
      String strParm4, String strParm5, boolean bolParm1,
      String strParm6, String strParm7, String strParm8,
      String strParm9)
   {
    // Category version of the same two-branch pattern over cab and cat rows. Ids and the version
    // arrive as strings and go in unquoted, so they must be numeric text. When bolParm1 is true
    // the first branch is limited to cat ids from strParm6, which also feeds the second branch, so
    // that subquery text appears twice.
    String query =
      "\nSELECT id FROM " +
      "\n  (" +
      "\n    ( SELECT cat_id AS id" +
      ",   " + strParm1 +
      " AS value" +
      "\n        FROM tctg_cab_category_attributes, tctg_cat_category" +
      "\n       WHERE cab_node_id = " + strParm2 +
      "\n         AND cab_company_id = " + strParm3 +
      "\n         AND cab_cat_tree_id = " + strParm4 +
      "\n         AND cab_next_version_id >= " + strParm5 +
      "\n         AND cab_version_id <= " + strParm5 +
      "\n         AND cat_id = cab_category_id (+) " +
      "\n         AND cat_company_id = " + strParm3 +
      "\n         AND cat_version_id <= " + strParm5 +
      "\n         AND cat_next_version_id >= " + strParm5 +
      "\n" +  (bolParm1? ("         AND cat_id IN ( " + strParm6 + " ) ") : "") +
      "\n    )" +
      "\n    UNION ALL" +
      "\n    ( SELECT  cat_id AS id" +
      ", " + strParm7 +
      " AS value" +
      "\n        FROM ( " + strParm6 + " ) " +
      "\n       WHERE NOT EXISTS" +
      "\n             ( SELECT 1" +
      "\n                FROM tctg_cab_category_attributes " +
      "\n               WHERE cab_node_id = " + strParm2 +
      "\n                 AND cab_cat_tree_id = " + strParm4 +
      "\n                 AND cab_next_version_id >= " + strParm5 +
      "\n                 AND cab_version_id <= " + strParm5 +
      "\n                 AND cab_category_id = cat_id" +
      "\n             ) " +
      "\n    ) " +
      "\n  ) " +
      "\n" + "  ORDER BY " + strParm8 + " " + strParm9;

    return query;
   }

    public String getStaticSelectionIdListForCategories(
        int selection_id, int tree_id, int company_id, String ctgList)
    {
           // A selection of the tree and company qualifies when any of its selected categories is
           // in ctgList, or any of its selected items is mapped to one. The EXISTS holds a UNION
           // of the two checks, so a row from either side is enough, and the final DISTINCT lists
           // each selection once.
           String sql = "" +
           "\n select distinct sel_selection_id from tctg_sel_selection " +
           "\n where sel_cat_tree_id = " + tree_id +
           "\n and sel_company_id= " + company_id +
           "\n and exists " +
           "\n( " +
           "\n select 1 " +
           "\n from tctg_sca_selected_category " +
           "\n where sca_cat_tree_id = sel_cat_tree_id " +
           "\n and"
           + DelimitedStringTools.fixInStatementMaxExpression(
             "sca_category_id in", ctgList, false) +
           "\n union " +
           "\n ( " +
           "\n select 1 from tctg_sit_selected_item, icm " +
           "\n where sit_item_id = icm_item_id " +
           "\n and icm_company_id = " + company_id +
           "\n and sit_cat_tree_id = sel_cat_tree_id " +
           "\n and icm_cat_tree_id = sit_cat_tree_id " +
           "\n and"
           + DelimitedStringTools.fixInStatementMaxExpression(
             "icm_category_id in", ctgList, false) +
           "\n ) " +
           "\n )";

      return(sql);
    }

    public String getDynamicCategorySelectionTopWithClause(
        String strParam1, int intParam1, int intParam2,
        int intParam3, String strParam3)
    {
      return " ";
    }

    public String getDynamicCategorySelectionSubselect(
      String strParam1, int intParam1, int intParam2,
      int intParam3, String strParam3)
    {
      // Same downward walk as getIcmItemCatMapQryWithTopClause with positional names. intParam1 is
      // the company, intParam2 the tree, intParam3 the exact next version, and strParam3 the text
      // placed in the parent-id IN list.
      String sql = "                     SELECT CHI_CHILD_ID FROM TCTG_CHI_CATEGORY_HIERARCHY                     CONNECT BY CHI_COMPANY_ID = "
              + intParam1 + "                       AND CHI_CAT_TREE_ID = " + intParam2
              + "                       AND CHI_PARENT_ID = PRIOR CHI_CHILD_ID                       AND CHI_NEXT_VERSION_ID = "
              + intParam3 + "                     START WITH CHI_COMPANY_ID = " + intParam1
              + "                       AND CHI_CAT_TREE_ID = " + intParam2
              + "                       AND CHI_PARENT_ID IN (" + strParam3
              + ")                       AND CHI_NEXT_VERSION_ID = " + intParam3;
      return(sql);
    }

  public String getInheritanceEntryDataPopulatorChiQry(int versionId, List catIds)
  {
    // Walks up from each listed category and returns parent, child and level rows, level 1 being
    // the direct parent. The version range is tested on the start rows and on every CONNECT BY
    // step, so a link outside the version ends that path. Rows are sorted so nearer ancestors come
    // first.
    String chi_query = "\nSELECT chi_parent_id, chi_child_id, level" +
      "\n    FROM tctg_chi_category_hierarchy " +
      "\n    CONNECT BY PRIOR chi_parent_id = chi_child_id " +
      "\n                 AND chi_version_id <= " +
      versionId + "\n" +
      "                 AND chi_next_version_id >= " +
      versionId + "\n" +
      "               START WITH " +
      DelimitedStringTools.fixInStatementMaxExpression(
        "chi_child_id in", catIds, false) +
      "\n                 AND chi_version_id <= " +
      versionId + "\n" +
      "                 AND chi_next_version_id >= " +
      versionId + "\n" +
      "                 ORDER BY level";

    return chi_query;
  }

  public String getItmsAffctdQryInheritanceRulesMgr(int node_id, String itm_ids, int version_id, int cmp_id)
  {
    // For the items in itm_ids (B, in flat-target destination catalogs), finds items A in source
    // catalogs with the same primary key. It then outer-joins A's attribute row at node_id, so nvl
    // gives -1 where A has no such row. ROWNUM < 100 is evaluated before the inner DISTINCT, so at
    // most 99 candidate rows are kept, and fewer once duplicates are removed.
    String itemsAffected =
     " \nselect distinct nvl(ita_item_id, -1), ITMID, ITMK, ITMC \n" +
     "  from ita, \n" +
     "     ( \n" +
     "        select distinct A.itm_id ITMID, A.itm_primary_key ITMK, A.itm_container_id ITMC\n" +
     "          from itm A, itm B, flt\n" +
     "          where A.itm_primary_key = B.itm_primary_key\n" +
     "            and A.itm_container_id  = flt_src_ctg_id \n" +
     "            and B.itm_container_id  = flt_dst_ctg_id \n" +
     "            and flt_node_id = " + node_id + "\n" +
     "            and B.itm_id in ( " + itm_ids + ") \n" +
     "            AND flt_next_version_id >= " + version_id + "\n" +
     "            AND flt_version_id <= " + version_id + "\n" +
     "            AND A.itm_next_version_id >= " + version_id + "\n" +
     "            AND A.itm_version_id <= " + version_id + "\n" +
     "            AND B.itm_next_version_id >= " + version_id + "\n" +
     "            AND B.itm_version_id <= " + version_id + "\n" +
     "            and A.itm_company_id = " + cmp_id + "\n" +
     "            and B.itm_company_id = " + cmp_id + "\n" +
     "            and flt_company_id = " + cmp_id + "\n" +
     "            AND ROWNUM < 100\n" +
     "      ) \n" +
     "  where ita_item_id (+) = ITMID \n" +
     "    and ita_node_id (+) = " + node_id + "\n" +
     "    and ita_company_id (+) = " + cmp_id + "\n" +
     "    and ita_next_version_id (+) >= " + version_id + "\n" +
     "    and ita_version_id (+) <= " + version_id;
     return itemsAffected;
  }

  public String getCatItmsAffctdQryInheritanceRulesMgr(int cmp_id, int version_id, int ctr_id,
                                                       String csv_cat_ids, int node_id)
  {
    // Takes items mapped to the listed categories of tree ctr_id whose catalog is a depth-0
    // flat-target source for that tree. It reports -1 where the item has no attribute row at
    // node_id. ROWNUM < 100 again caps the inner rows at 99 before DISTINCT.
    String items =
      "\nselect distinct nvl(ita_item_id, -1), icm_item_id, itm_primary_key, icm_catalog_id \n" +
      "  from ita, \n" +
      "     ( \n" +
      "       SELECT distinct ICM_ITEM_ID, itm_primary_key, ICM_CATALOG_ID \n" +
      "         FROM tctg_icm_item_category_map, itm, flt \n" +
      "         WHERE icm_company_id = " + cmp_id + "\n" +
      "           AND icm_version_id <= " + version_id + "\n" +
      "           AND icm_next_version_id >= " + version_id + "\n" +
      "           AND icm_cat_tree_id = " + ctr_id + "\n" +
      "           AND icm_category_id in ( " + csv_cat_ids + " ) \n" +
      "       AND itm_next_version_id >= "  + version_id + "\n" +
      "       AND itm_version_id <= " + version_id  + "\n" +
      "       AND itm_company_id <= " + cmp_id + "\n" +
      "       AND itm_id =  icm_item_id\n" +
      "       AND itm_container_id =  icm_catalog_id\n" +
      "       AND flt_next_version_id >= "  + version_id  + "\n" +
      "       AND flt_version_id <= " + version_id + "\n" +
      "       AND flt_src_ctg_id = icm_catalog_id\n" +
      "       AND flt_dst_ctr_id = icm_cat_tree_id\n" +
      "       AND flt_depth = 0\n" +
      "       AND ROWNUM < 100\n" +
      "      ) \n" +
      "  where ita_item_id (+) = icm_item_id \n" +
      "    and ita_node_id (+) = " + node_id + "\n" +
      "    and ita_company_id (+) = " + cmp_id + "\n" +
      "    and ita_next_version_id (+) >= " + version_id + "\n" +
      "    and ita_version_id (+) <= " + version_id;
      return items;
   }

   public String getCatAffctdQryInheritanceRulesMgr(int cmp_id, int ctr_id, int version_id, int cat_id)
   {
     // Walks down from cat_id. START WITH takes rows whose parent is cat_id, and each step moves
     // to children of the previous child, returning every descendant with its tree id. The version
     // range is applied both to the start rows and to each step.
     String categories =
            "\n      SELECT chi_child_id, chi_cat_tree_id \n" +
            "      FROM tctg_chi_category_hierarchy \n" +
            "      CONNECT BY chi_company_id = " + cmp_id + "\n" +
            "             AND chi_cat_tree_id =  "+ ctr_id + "\n" +
            "             AND chi_parent_id = prior chi_child_id \n" +
            "             AND chi_version_id <=  " + version_id + "\n" +
            "             AND chi_next_version_id >= " + version_id + "\n" +
            "      START WITH chi_company_id = " + cmp_id + "\n" +
            "             AND chi_cat_tree_id = " + ctr_id + "\n" +
            "             AND chi_parent_id =  " + cat_id + "\n" +
            "             AND chi_version_id <= " + version_id + "\n" +
            "             AND chi_next_version_id >= " + version_id + "\n" +
            "             AND ROWNUM < 100";
    return categories;
  }

   public String npkTableStr()
   {
       String npkTableStr =
           "\n CREATE TABLE {0}" +
           "\n ( \n   NPK_PRIMARY_KEY                   VARCHAR2(300)  "
           + " NOT NULL, \n   NPK_FAILURE                       NUMBER(1, 0)"
           + "    NOT NULL, \n   NPK_ITEM_ID                       NUMBER(9, 0)"
           + "    NOT NULL \n ) ";

        return npkTableStr;
    }

    public String getCollabAreaImportItemsNotInCorrectStepQuery(String sMapTableName, int seqId)
    {
      // The outer join keeps every work-table item of sequence seqId. CAE_STEP_PATH_ID is null for
      // items with no collaboration-area entry, and ITT_DELETED comes along unfiltered.
      return
      "\n  SELECT DISTINCT " +
      "\n         ITT_ITEM_ID, " +
      "\n         CAE_STEP_PATH_ID, ITT_DELETED " +
      "\n    FROM TWFL_CAE_COLL_AREA_ENTRY, " +
      "\n         " + sMapTableName +
      "\n   WHERE ITT_ITEM_ID = CAE_ENTRY_ID (+)" +
      "\n     AND ITT_SEQ = " + seqId +
      "\n";
    }

	/**
	 * With clause portion of the composite entry select; not used on Oracle.
	 * @return an empty string
	 */
	public String getCompositeEntrySelectStrTopWithClause(
        String strParam1, String strParam2, String strParam3,
        String strParam4)
	{
    return "";
	}

  public String getCompositeEntrySelectStr(String strParam1, String strParam2,
        String strParam3, String strParam4, String strParam5, String strParam6)
  {
			// strParam1 is put first. strParam2 is the select list over strParam3, which is
			// intersected with strParam4, and strParam5 is appended last. The long runs of spaces
			// only pad the text.
			String retval = "" + strParam1 + "                                                               select "
					+ strParam2
					+ "\n                                                                 from (\n                                                                       "
					+ strParam3
					+ "\n                                                                      )\n                                                                      intersect \n                                                                      (\n                                                                       "
					+ strParam4 + "\n                                                                      )" + strParam5;
			return retval;
	}

	public String getQryItemIncorrectStep(String strParm1)
	{
		// strParm1 is the container id as text and goes in unquoted. The outer join returns every
		// item of the container, with a null step for items that are in no collaboration-area
		// entry. No version filter is applied.
		String query =
		"\n  SELECT DISTINCT ITM_ID, CAE_STEP_PATH_ID " +
	    "\n    FROM TCTG_ITM_ITEM, TWFL_CAE_COLL_AREA_ENTRY " +
		"\n   WHERE ITM_CONTAINER_ID = " + strParm1 +
	    "\n     AND ITM_ID = CAE_ENTRY_ID (+)" +
		"\n";
		return query;
	}

  //*******Attribute group sql statements************

	/**
	 * Builds the statement that adds to the attribute group all of the children of a node
	 *
	 * @param attrGroupId the id of the attribute group
	 * @param companyId the company id to which the attribute group belongs.
	 * @param specId the id of the specification for the node
	 * @param versionId the version at which to add these children
	 * @param nextVersionId the next version id in the future
	 * @param nodeId the node to which to add the children
	 */
   public String attrGroupAddChildNodesSql(
     int attrGroupId, int companyId,
     int specId, int versionId, int nextVersionId, int nodeId)
   {
    // Inserts every descendant of nodeId, not only its direct children. START WITH picks rows
    // whose parent is nodeId, and PRIOR noh_child_node_id = noh_parent_node_id keeps descending.
    // No column list is given, so the selected values must match the column order of
    // tctg_agn_attr_group_node. Hierarchy rows must have version_id <= versionId and
    // next_version_id >= nextVersionId.
    String sql =
      " INSERT INTO tctg_agn_attr_group_node " +
      "     SELECT " + attrGroupId + ", " + companyId + ", " + specId + ", noh_child_node_id, 'N', " + versionId + ", " + nextVersionId + " "+
      "       FROM tctg_noh_node_hierarchy " +
      "    CONNECT BY PRIOR " +
      "            noh_child_node_id = noh_parent_node_id " +
      "        AND noh_spec_id = " + specId + " " +
      "        AND noh_version_id <= " + versionId + " " +
      "        AND noh_next_version_id >= " + nextVersionId + " " +
      "        AND noh_company_id = " + companyId + " " +
      " START WITH noh_parent_node_id = " + nodeId + " "+
      "        AND noh_spec_id = " + specId + " " +
      "        AND noh_version_id <= " + versionId + " " +
      "        AND noh_next_version_id >= " + nextVersionId + " " +
      "        AND noh_company_id = " + companyId;

		return sql;
   }

    /**
	 * Deletes all of the children from an attribute group of a given node.
	 *
	 * @param attrGroupId the id of the attribute group from which to remove the
   *        nodes
	 * @param companyId the company id to which the attribute group belongs.
	 * @param specId the id of the specification for the node
	 * @param versionId the version at which to remove these children
	 * @param nextVersionId the next version id in the future
	 * @param nodeId the node for which to remove the children
	 * @throws AustinException
	 */
   public void attrGroupDeleteChildNodes(
     int attrGroupId, int companyId,
     int specId, int versionId, int nextVersionId, int nodeId)
     throws AustinException
   {
      // do the deletes
      String sql =
        "\n DELETE FROM tctg_agn_attr_group_node " +
        "\n       WHERE agn_attr_group_id = " + attrGroupId +
        "\n         AND agn_spec_id = " + specId +
        "\n         AND agn_version_id <= " + versionId +
        "\n         AND agn_next_version_id = " + nextVersionId +
        "\n         AND agn_company_id = " + companyId +
        "\n         AND agn_node_id in " +
        "\n    ( " +
        "\n      SELECT noh_child_node_id " +
        "\n        FROM tctg_noh_node_hierarchy" +
        "\n     CONNECT BY PRIOR" +
        "\n             noh_child_node_id = noh_parent_node_id" +
        "\n         AND noh_spec_id = " + specId +
        "\n         AND noh_version_id <= " + versionId +
        "\n         AND noh_next_version_id >= " + nextVersionId +
        "\n         AND noh_company_id = " + companyId +
        "\n  START WITH noh_parent_node_id = " + nodeId +
        "\n         AND noh_spec_id = " + specId +
        "\n         AND noh_version_id <= " + versionId +
        "\n         AND noh_next_version_id >= " + nextVersionId +
        "\n         AND noh_company_id = " + companyId +
        "\n    ) ";

      // The subtree delete runs first, using the same downward walk as attrGroupAddChildNodesSql
      // and matching the group rows' next version exactly. Neither statement is committed here, so
      // both join the thread's open transaction.
      ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(sql);

      // Remove all nodes that are not included from the agn table that do not have an
      // entry in the nod table.
      sql =
      "\n DELETE FROM agn " +
      "\n       WHERE agn_spec_id = " + specId +
      "\n         AND agn_included != 'R'" +
      "\n         AND agn_version_id <= " + versionId +
      "\n         AND agn_next_version_id = " + nextVersionId +
      "\n         AND agn_company_id = " + companyId +
      "\n\t\t\tAND NOT EXISTS ( " +
      "\n         \tSELECT NOD_ID FROM NOD " +
      "\n         \tWHERE NOD_COMPANY_ID = " + companyId +
      "\n         \tAND NOD_SPEC_ID = " + specId +
      "\n         \tAND NOD_VERSION_ID <= " + versionId +
      "\n         \tAND NOD_NEXT_VERSION_ID = " + nextVersionId +
      "\n         \tAND NOD_ID = AGN_NODE_ID )";

      // This cleanup has no attribute-group filter. It affects every group's rows for the spec and
      // keeps only those marked R and those whose node still exists at the version.
      ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(sql);
   }

	/**
	 * Builds the statement that adds all of the parents of a node to the attribute group
	 *
	 * @param attrGroupId the id of the attribute group
	 * @param companyId the company id to which the attribute group belongs.
	 * @param specId the id of the specification for the node
	 * @param nodeId the node for which to search for parents
	 * @param verId1 the version to search in
	 * @param verId2 the version which to tag with the given attribute group
	 */
   public String attrGroupAddParentNodesSql(
        int attrGroupId,
        int companyId,
        int specId,
        int nodeId,
        int verId1,
        int verId2)
   {
        // Walks up from nodeId: START WITH the row where nodeId is the child, then
        // noh_child_node_id = prior noh_parent_node_id moves to the parent's parent. Oracle
        // applies the NOT IN filter after the walk. Ancestors already in the group at verId2 are
        // therefore skipped, but their own ancestors are still visited and inserted.
        String sql = " INSERT INTO tctg_agn_attr_group_node       SELECT " + attrGroupId + ", " + companyId + ", " + specId
                + ", noh_parent_node_id, 'N', " + verId1 + ", " + verId2
                + "        FROM tctg_noh_node_hierarchy        WHERE noh_parent_node_id NOT IN           (              SELECT agn_node_id                FROM tctg_agn_attr_group_node               WHERE agn_attr_group_id =  "
                + attrGroupId + "               AND agn_version_id <=  " + verId2
                + "               AND agn_next_version_id >=  " + verId2
                + "          ) CONNECT BY noh_child_node_id = prior noh_parent_node_id           AND noh_spec_id = "
                + specId + "         AND noh_version_id <= " + verId1 + "         AND noh_next_version_id >= " + verId1
                + "       START WITH noh_child_node_id = " + nodeId + "         AND noh_spec_id = " + specId
                + "         AND noh_version_id <= " + verId1 + "         AND noh_next_version_id >= " + verId1;

        return sql;
   }

    /**
     * Deletes parent node references of a node from an attribute group, walking up the hierarchy.
     *
     * Algorithm:
     * 1. Get the parent of the node; stop if there is none.
     * 2. Count the children of the parent in the attribute group; stop if there are any.
     * 3. Delete the parent if it has no children in the group.
     * 4. Repeat with the node being the parent.
	 *
	 * @param attrGroupId the id of the attribute group
	 * @param companyId the company id to which the attribute group belongs.
	 * @param specId the id of the specification for the node
	 * @param nodeId the node for which to search for parents
	 * @param verId1 the version bound for the removed rows
	 * @param verId2 the next version bound used in the searches
	 */
    public void attrGroupRemoveParentNodesSql(
        int attrGroupId,
        int companyId,
        int specId,
        int nodeId,
        int verId1,
        int verId2)
    {
        ////
        //// Find the parent node(s)
        ////
        while (true)
        {
            // Each pass looks up nodeId's parent. The NOH_NEXT_VERSION_ID <= verId2 test accepts
            // any link whose next version is at or below verId2.
            String parentNodeIdSQL =
                "SELECT NOH_PARENT_NODE_ID " +
                "\tFROM NOH " +
                "WHERE NOH_SPEC_ID = " + specId +
                "\tAND NOH_COMPANY_ID = " + companyId +
                "\tAND NOH_CHILD_NODE_ID = " + nodeId +
                "\tAND NOH_NEXT_VERSION_ID <= " + verId2;


            IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(parentNodeIdSQL);
            // Rows come back as a String array, which is why each id is parsed with
            // Integer.parseInt.
            String ids[] = (String[])query.execute( String1DProcessor.inst());

 
            // If no parent node is found, return
            int parentNodeId = -1;

            if ((ids == null) || (ids.length <= 0))
            {
                return;
            }
            else
            {
                // With several parent rows only ids[0] is followed, and no ORDER BY decides which
                // row that is.
                parentNodeId = Integer.parseInt(ids[0]);
            }


            ////
            //// Check to see if there other children under the parent in the AGN table
            ////
               String selQuery =
                "SELECT COUNT(1) FROM TCTG_AGN_ATTR_GROUP_NODE AGN2, NOH       WHERE AGN2.AGN_SPEC_ID = NOH_SPEC_ID       AND AGN2.AGN_COMPANY_ID = NOH_COMPANY_ID       AND AGN2.AGN_ATTR_GROUP_ID = "
                + attrGroupId + "       AND NOH_PARENT_NODE_ID = " + parentNodeId
                + "       AND AGN2.AGN_NODE_ID = NOH_CHILD_NODE_ID       AND NOH_NEXT_VERSION_ID >= " + verId2
                + "       AND AGN2.AGN_NEXT_VERSION_ID >= " + verId2;


            // Counts the parent's children that are still in this group. A count above zero, or no
            // result at all, ends the walk without deleting.
            query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(selQuery);
            ids = (String[]) query.execute(String1DProcessor.inst());

            // If there are other children under the parent, stop
            if ((null == ids) || (ids.length < 1) || (Integer.parseInt(ids[0]) > 0))
            {
                break;
            }


            ////
            //// Delete the parent
            ////
            String delSQL =
                "       DELETE FROM TCTG_AGN_ATTR_GROUP_NODE AGN1       WHERE AGN1.AGN_ATTR_GROUP_ID = "
                + attrGroupId + "       AND AGN1.AGN_SPEC_ID = " + specId + "       AND AGN1.AGN_VERSION_ID <= "
                + verId1 + "       AND AGN1.AGN_NEXT_VERSION_ID >= " + verId2 + "       AND AGN1.AGN_COMPANY_ID = "
                + companyId + "       AND AGN1.AGN_NODE_ID = " + parentNodeId
                + "       AND NOT EXISTS        (               SELECT 1 FROM TCTG_AGN_ATTR_GROUP_NODE AGN2, NOH               WHERE AGN2.AGN_SPEC_ID = NOH_SPEC_ID               AND AGN2.AGN_COMPANY_ID = NOH_COMPANY_ID               AND AGN2.AGN_ATTR_GROUP_ID = "
                + attrGroupId + "               AND NOH_PARENT_NODE_ID = " + parentNodeId
                + "               AND AGN2.AGN_NODE_ID = NOH_CHILD_NODE_ID               AND NOH_NEXT_VERSION_ID >= "
                + verId2 + "               AND AGN2.AGN_NEXT_VERSION_ID >= " + verId2
                + "               AND AGN1.AGN_NODE_ID = NOH_PARENT_NODE_ID        )";

            // The NOT EXISTS repeats the no-children test, so the delete removes nothing if a
            // child entered the group after the count. For example, for C under B under A, B is
            // removed when none of its children remain, then the loop tests A the same way.
            ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(delSQL);

            // Set the node id to the parent to continue processing.
            nodeId = parentNodeId;
        }

    }

	/**
	 * Deletes the children of a node from an attribute group.
	 *
	 * @param attrGroupId the id of the attribute group
	 * @param companyId the company id to which the attribute group belongs.
	 * @param specId the id of the specification for the node
	 * @param nodeId the node whose children are removed from the group
	 * @param versionId the version bound of the removed rows
	 * @param nextVerId the next version bound used in the search
	 * @throws AustinException
	 */
   public void attrGroupDeleteDynamicGroupingNodeSql(
     int attrGroupId, int companyId, int specId, int nodeId,
     int versionId, int nextVerId)
     throws AustinException
   {

      // Removes group rows for every descendant of nodeId, but not nodeId itself, since the walk
      // starts at rows whose parent is nodeId. Unlike attrGroupDeleteChildNodes it accepts any
      // next version >= nextVerId and does no spec-wide cleanup.
      String sql = " DELETE FROM tctg_agn_attr_group_node       WHERE agn_attr_group_id = " + attrGroupId
      + "             AND agn_spec_id = " + specId + "             AND agn_version_id <= " + versionId
      + "             AND agn_next_version_id >= " + nextVerId + "             AND agn_company_id = "
      + companyId
      + "             AND agn_node_id in         (          SELECT noh_child_node_id            FROM tctg_noh_node_hierarchy         CONNECT BY prior noh_child_node_id = noh_parent_node_id                 AND noh_spec_id = "
      + specId + "                 AND noh_version_id <= " + versionId
      + "                 AND noh_next_version_id >= " + nextVerId + "                 AND noh_company_id = "
      + companyId + "           START WITH noh_parent_node_id = " + nodeId
      + "                 AND noh_spec_id = " + specId + "                 AND noh_version_id <= " + versionId
      + "                 AND noh_next_version_id >= " + nextVerId + "                 AND noh_company_id = "
      + companyId + "         )";

    ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(sql);

   }

    public String getSortedQueryIdSourceQuery( String sSearchQuery,
                                        String sSortQuery,
                                        String sOrderBy)
    {
          // Outer-joins the search ids to the sort values, so an id with no sort row keeps a null
          // VALUE instead of dropping out. Both subqueries must expose ID, the sort query also
          // VALUE. sOrderBy is appended after the inline view exactly as given.
          return "   SELECT ID      FROM         (             SELECT SEARCH_QUERY.ID AS ID, SORT_QUERY.VALUE AS VALUE               FROM                  ( "
            + sSearchQuery + " ) SEARCH_QUERY,                  ( " + sSortQuery
            + " ) SORT_QUERY              WHERE SEARCH_QUERY.ID = SORT_QUERY.ID (+)         ) " + sOrderBy;
    }

  public String getSortedQueryIdSourceQueryForItem(String sSearchQuery,
                                        String sSortQuery,
                                        String sOrderBy, String dbAttrValue)
    {
          // Item variant: the search query exposes ITM_ID, and NVL puts dbAttrValue in place of a
          // missing sort value, so such items sort as if they held it.
          return "   SELECT ID      FROM         (             SELECT SEARCH_QUERY.ITM_ID AS ID, NVL(SORT_QUERY.VALUE, "
            + dbAttrValue + " ) AS VALUE               FROM                  ( " + sSearchQuery
            + " ) SEARCH_QUERY,                  ( " + sSortQuery
            + " ) SORT_QUERY                  WHERE SEARCH_QUERY.ITM_ID = SORT_QUERY.ID (+)        ) " + sOrderBy;
    }

    public String getPopulateTrigoObjectMapQuery( int iContainerType, String sDelimitedIds)
    {
       // iContainerType 8 selects TCTG_CTG_CATALOG with its CTG_ columns, and any other value uses
       // TCTG_CTR_CATEGORY_TREE with CTR_ columns. The role join is outer, so a mapping whose role
       // is missing still appears with null role columns.
       return " " +
      "SELECT CMA_CAP_ID, " +
      "        " + (iContainerType==8? "CTG_ID":"CTR_ID") + ", " +
      "        " + (iContainerType==8? "CTG_NAME":"CTR_NAME") + ", " +
      "        ROL_ROLE_ID, " +
      "        ROL_ROLE_NAME " +
      "   FROM " + (iContainerType==8? "TCTG_CTG_CATALOG":"TCTG_CTR_CATEGORY_TREE") + ", " +
      "        TSEC_CMA_CAP_ROLE_OBJECT_MAP, " +
      "        TSEC_ROL_ROLE " +
      "  WHERE " +
      DelimitedStringTools.fixInStatementMaxExpression(
        "CMA_CAP_ID IN", sDelimitedIds, false) +
      "    AND CMA_ROLE_ID = ROL_ROLE_ID (+)" +
      "    AND CMA_OBJECT_ID = " + (iContainerType==8? "CTG_ID":"CTR_ID") + " ";
    }

    /**
     * Creates and returns String query that will get associated
     * categories from categories.
     *
     * @param iCompanyId int id of company
     * @param iVersionId int version id of data
     * @param ilCatIds MultiTypeList array of categories ids
     * @return string query
     **/
  public String ccmGetAssociatedCategoriesFromQuery(int iCompanyId, int iVersionId,
                                                    MultiTypeList ilCatIds)
  {
    // Follows category mappings transitively. START WITH takes mappings whose source is in
    // ilCatIds, and each step takes mappings whose source is the previous destination, so a chain
    // from A to B to C started at A yields both B and C. DISTINCT removes targets reached by
    // several paths. Without NOCYCLE, Oracle raises an error if the mappings loop back on
    // themselves.
    String query =
      "  SELECT DISTINCT " +
      "        ccm_dst_cat_tree_id, " +
      "        ccm_dst_category_id " +
      "   FROM tctg_ccm_category_category_map " +
      "CONNECT BY ccm_company_id = " + iCompanyId +
      "     AND ccm_src_category_id = prior ccm_dst_category_id " +
      "     AND ccm_version_id <= " + iVersionId  +
      "     AND ccm_next_version_id >= " + iVersionId  +
      "   START WITH ccm_company_id = " + iCompanyId +
      "     AND " + DelimitedStringTools.fixInStatementMaxExpression("ccm_src_category_id in", ilCatIds, false) +
      "     AND ccm_version_id <= " + iVersionId +
      "     AND ccm_next_version_id >= " + iVersionId ;

    return query;
  }

        /**
         * Populates the attribute group with the parent nodes of the nodes
         * already in the agn table, for each of their specifications.
         *
         * @param attrGroupId the id of the attribute group
         * @param agnIncluded the value used to mark the inserted nodes
         * @param versionId the version in which to search for the nodes
         * @param currentVersionId the current version to insert the nodes
         * @throws AustinException
         */
        public void attrGroupPopulateAgn(
      int attrGroupId,
      String agnIncluded,
      int	versionId,
      int	currentVersionId)
    throws AustinException
  {
            // Builds one PL/SQL block. For each distinct spec already in the group at versionId,
            // it walks up from that spec's group nodes and inserts the parents not yet in the
            // group. New rows are marked agnIncluded, with version currentVersionId and next
            // version versionId, and the company comes from the current AustinContext. The NOT IN
            // filter applies after the walk, and DISTINCT keeps a shared parent from being
            // inserted twice by one statement. Each insert sees the group as it was before that
            // statement began.
            String q = "" +
                      "\n declare cursor c is " +
                      "\n     select distinct agn_spec_id " +
                      "\n       from agn " +
                      "\n      where agn_attr_group_id = " + attrGroupId +
                      "\n        and agn_next_version_id >= " + versionId +
                      "\n        and agn_version_id <= " + versionId +
                      ";\n" +
                      " begin " +
                      "\n" +
                      " for rec in c loop " +
                      "\n" +
                      "     insert into agn " +
                      "\n     ( " +
                      "\n          select distinct " + attrGroupId +
                      ", " + AustinContext.getCurrentContext().getCompanyId()+
                      ", rec.agn_spec_id, noh_parent_node_id, '" + agnIncluded + "', " +
                      currentVersionId + ", " + versionId +
                      "\n            from noh " +
                      "\n           where noh_next_version_id = " + versionId +
                      "\n             and noh_parent_node_id not in " +
                      "\n                     (select agn_node_id " +
                      "\n                        from tctg_agn_attr_group_node " +
                      "\n                       where agn_attr_group_id = " + attrGroupId +
                      "\n                         and agn_version_id <= " + versionId +
                      "\n                         and agn_next_version_id >= " + versionId +
                      ")" +
                      "\n      connect by noh_spec_id = rec.agn_spec_id " +
                      "\n             and noh_child_node_id = prior noh_parent_node_id " +
                      "\n      start with noh_child_node_id in " +
                      "\n                     (select agn_node_id " +
                      "\n                        from tctg_agn_attr_group_node " +
                      "\n                       where agn_attr_group_id = " + attrGroupId +
                      "\n                         and agn_version_id <= " + versionId +
                      "\n                         and agn_next_version_id >= " + versionId +
                      ")" +
                      "\n             and noh_spec_id = rec.agn_spec_id " +
                      "\n             and noh_next_version_id = " + versionId +
                      "\n     );" +
                      "\n end loop;" +
                      "\n end;";

    // Runs the block without committing, inside the thread's current transaction.
    ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(q);
  }

  /**
   * Deletes the nodes returned by the given subquery from the attribute group,
   * removing rows of the current version and ending older ones.
   * @param attrGroupId attribute group id
   * @param nodesQueryStr string with subquery to get id's
   * @param currentVersionId version id of the data
   * @param nextVersionId next version id of data
   * @throws AustinException if an error happens
   */
  public void deleteAgnAttrGroupName(
    int attrGroupId,
    String nodesQueryStr,
    int currentVersionId,
    int nextVersionId)
   throws AustinException
   {
        // For a attribute group, delete all of the nodes and specs that are in the
        // subquery.
        String deleteSql = "" +
                "\n declare cursor c is " + nodesQueryStr +
                "\n;\n" +
                " begin " +
                "\n       for rec in c loop " +
                "\n           delete " +
                "\n             from tctg_agn_attr_group_node " +
                "\n            where agn_attr_group_id = " + attrGroupId +
                "\n              and agn_next_version_id = " + nextVersionId +
                "\n              and agn_version_id = " + currentVersionId +
                "\n              and agn_spec_id = rec.spc_id " +
                "\n              and agn_node_id = rec.nod_id; " +
                "\n           update tctg_agn_attr_group_node" +
                "\n              set agn_next_version_id = " + (currentVersionId -1) +
                "\n            where agn_attr_group_id = " + attrGroupId +
                "\n              and agn_next_version_id = " + nextVersionId +
                "\n              and agn_version_id < " + currentVersionId +
                "\n              and agn_spec_id = rec.spc_id " +
                "\n              and agn_node_id = rec.nod_id; " +
                "\n       end loop; " +
                "\n end; ";
    // For each spc_id and nod_id pair from the cursor, rows created at currentVersionId are
    // deleted outright. Older rows with the same next version are closed by setting their next
    // version to currentVersionId - 1; with currentVersionId 10 such a row now ends at 9.
    // nodesQueryStr must expose columns named spc_id and nod_id, since the loop reads rec.spc_id
    // and rec.nod_id.
    ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(deleteSql);
  }

  /**
   * Creates query that will get attribute group attributes for a spec,
   * skipping the nodes marked with the given included code.
   *
   * @param specId int specification id
   * @param groupId int attribute group id
   * @param versionId int version id to retrieve data with
   * @param agnIncluded String with the included code to skip.
   * @return String query string
   **/
  public String attributeGroupServerGetAttrsForSpecQuery(int specId, int groupId, int versionId, String agnIncluded)
  {
    // The noh columns are outer-joined and never selected, so a node with no hierarchy row still
    // appears. A node with several hierarchy rows at the version appears once per row, as there is
    // no DISTINCT.
    return
            " select nod_name, nod_id, agn_included " +
            " from agn, nod, noh " +
            " where agn_spec_id = " + specId +
            " and nod_spec_id = " + specId +
            " and agn_attr_group_id = " + groupId +
            " and agn_version_id <= " + versionId +
            " and agn_next_version_id >= " + versionId +
            " and nod_id = agn_node_id " +
            " and agn_included != '" + agnIncluded + "' " +
            " and nod_version_id <=" + versionId +
            " and nod_next_version_id >= " + versionId +
            " and noh_child_node_id(+) = nod_id " +
            " and noh_spec_id(+) = " + specId +
            " and noh_version_id(+) <=" + versionId +
            " and noh_next_version_id(+) >= " + versionId;
  }

  public String specExplorerServerSearchQuery(int specId, int nodeId)
  {
            // Starts at the row where nodeId is the child and then descends, so nodeId itself is
            // included when it has a parent row. Nodes whose TYPE attribute is GROUPING are left
            // out, and 'myspec' and specId are constant columns.
            return
              " select nod_id, nod_name, 'myspec', " + specId
              + "   from         (         select noh_child_node_id           from noh        connect by noh_parent_node_id = prior noh_child_node_id                and noh_next_version_id = 999999999          start with noh_child_node_id = "
              + nodeId
              + "                and noh_next_version_id = 999999999        )        , nod, noa  where nod_id = noh_child_node_id        and nod_next_version_id = 999999999        and noa_next_version_id = 999999999        and noa_node_id = nod_id        and noa_name = 'TYPE'        and noa_value != 'GROUPING'";
  }

   public String specExplorerServerDynamicSelectionBrowseNodeQuery(String nodeId, String nodeSearchStr)
   {
    // The start rows are those whose parent is nodeId, and level = 1 keeps only them, so the
    // result is nodeId's direct children. The pattern from StringUtils.escapeSqlSearch is compared
    // against upper(nod_name), so only upper-case text in it can match letters.
    return " select nod_name, nod_id, noa_value   from nod, noa,         (         select noh_child_node_id, level           from noh        connect by noh_child_node_id = prior noh_parent_node_id                and noh_next_version_id = 999999999          start with noh_parent_node_id = "
               + nodeId + "                and noh_next_version_id = 999999999        )  where upper(nod_name) like '"
               + StringUtils.escapeSqlSearch(nodeSearchStr)
               + "'        and nod_id = noh_child_node_id        and nod_next_version_id = 999999999        and noa_node_id = nod_id        and noa_next_version_id = 999999999        and noa_name = 'TYPE'        and level = 1";
  }
public void entryDataGathererAppendOrdererWithClause( StringBuffer  theQuery, StringBuffer  theQueryWithClause, int companyId, int parentCategoryId, int orderId, String orderDbCode, int versionId ){
	// no with clause is used on Oracle
}

	public void entryDataGathererAppendFromSubClause(StringBuffer  theQuery, boolean needToJoinPkRow, boolean needToJoinDisplayItaRow, boolean needToJoinDomainEntityAttributeItaRow, boolean needToJoinPathItaRow,
			 String entryTableSyn, String entryTableFullName, String entryAttributeTableSyn, String entryAttributeTableFullName, String entryTypeLowercase,
			 INode pkNode, INode displayNode, INode domainEntityAttributeNode, INode pathNode, int inputDataVerId, boolean includeCustomOrdering, int orderId, int parentCategoryId, String orderDbCode)
	{
		// Appends the entry table and then, comma-separated, one attribute-table alias per needed
		// row: pk_row, display_row, domain_row and path_row.
		// entryDataGathererAppendAttributeTableJoins adds their join conditions and has to be
		// called with the same flags, or an alias is left unjoined. domain_row also requires a
		// non-null node, a check repeated there.
		theQuery.append(entryTableFullName);

		if( needToJoinPkRow )
			theQuery.append(", " + entryAttributeTableSyn + " pk_row");

		if(needToJoinDisplayItaRow)
			theQuery.append(", " + entryAttributeTableSyn + " display_row");

		if(needToJoinDomainEntityAttributeItaRow && null != domainEntityAttributeNode)
			theQuery.append(", " + entryAttributeTableSyn + " domain_row");

		if( needToJoinPathItaRow )
			theQuery.append(", " + entryAttributeTableSyn + " path_row");
	}

	public void entryDataGathererAppendOrdererFromClause(StringBuffer  theQuery, int orderId, int parentCategoryId, String orderDbCode, int verId){
		// Adds an inline view named orderer that follows a linked list of order details. It starts
		// at the detail whose odd_prev_id is 0, and each step takes the detail whose prev id is
		// the previous child, so oddLevel is the 1-based position. With links 0 to a and a to b, a
		// gets 1 and b gets 2. The leading comma means this text must follow other FROM entries.
		theQuery.append(",( SELECT odd_child_id, level oddLevel \n");
		theQuery.append(" FROM tctg_odd_ord_detail \n");
		
		theQuery.append(" WHERE odd_ord_id = " + orderId + "\n");
		theQuery.append("   AND odd_parent_id = " + parentCategoryId + "\n");
		theQuery.append("   AND odd_type = '" + orderDbCode + "'\n");
		theQuery.append("   AND odd_version_id <= " + verId + "\n");
		theQuery.append("   AND odd_next_version_id >= " + verId + "\n");

		theQuery.append("   START WITH odd_prev_id = 0 \n");
		theQuery.append("       AND odd_ord_id = " + orderId + "\n");
		theQuery.append("       AND odd_parent_id = " + parentCategoryId + "\n");
		theQuery.append("       AND odd_type = '" + orderDbCode + "'\n");
		theQuery.append("       AND odd_version_id <= " + verId + "\n");
		theQuery.append("       AND odd_next_version_id >= " + verId + "\n");

		theQuery.append("   CONNECT BY prior odd_child_id = odd_prev_id \n");
		theQuery.append("       AND odd_ord_id = " + orderId + "\n");
		theQuery.append("       AND odd_parent_id = " + parentCategoryId + "\n");
		theQuery.append("       AND odd_type = '" + orderDbCode + "'\n");
		theQuery.append("       AND odd_version_id <= " + verId + "\n");
		theQuery.append("       AND odd_next_version_id >= " + verId + "\n");
		theQuery.append(" ORDER BY oddLevel ) orderer ");
	}

	public void entryDataGathererAppendAttributeTableJoins(StringBuffer  theQuery, boolean needToJoinPkRow, boolean needToJoinDisplayItaRow, boolean needToJoinDomainEntityAttributeItaRow,
			 boolean needToJoinPathItaRow, String entryTableSyn, String entryAttributeTableSyn, String entryTypeLowercase, INode pkNode,
			 INode displayNode, INode domainEntityAttributeNode, INode pathNode, int inputDataVerId){

		// Each condition carries (+), so an entry without a row for that attribute still appears,
		// with nulls in that alias's columns. Names are built from the synonym and entry type:
		// synonym ita and type item give ita_item_id and ita_node_id, joined to itm_id for entry
		// synonym itm. Each line starts with AND, and the node for every requested row must be
		// non-null, since getId is called on it.
		if( needToJoinPkRow ){
			theQuery.append("AND pk_row." + entryAttributeTableSyn + "_" + entryTypeLowercase + "_id (+) = " + entryTableSyn + "_id \n");
			theQuery.append("AND pk_row." + entryAttributeTableSyn + "_node_id (+) = " + pkNode.getId() + "\n");
			theQuery.append("AND pk_row." + entryAttributeTableSyn + "_version_id (+) <= " + inputDataVerId + " \n");
			theQuery.append("AND pk_row." + entryAttributeTableSyn + "_next_version_id (+) >= " + inputDataVerId + " \n");
		}

		if( needToJoinDisplayItaRow ){
			theQuery.append("AND display_row." + entryAttributeTableSyn + "_" + entryTypeLowercase + "_id  (+)= " + entryTableSyn + "_id \n");
			theQuery.append("AND display_row." + entryAttributeTableSyn + "_node_id  (+)= " + displayNode.getId() + "\n");
			theQuery.append("AND display_row." + entryAttributeTableSyn + "_version_id (+)<= " + inputDataVerId + " \n");
			theQuery.append("AND display_row." + entryAttributeTableSyn + "_next_version_id (+) >= " + inputDataVerId + " \n");
		}

		if( needToJoinDomainEntityAttributeItaRow && null != domainEntityAttributeNode ){
			theQuery.append("AND domain_row." + entryAttributeTableSyn + "_" + entryTypeLowercase + "_id  (+)= " + entryTableSyn + "_id \n");
			theQuery.append("AND domain_row." + entryAttributeTableSyn + "_node_id  (+)= " + domainEntityAttributeNode.getId() + "\n");
			theQuery.append("AND domain_row." + entryAttributeTableSyn + "_version_id (+)<= " + inputDataVerId + " \n");
			theQuery.append("AND domain_row." + entryAttributeTableSyn + "_next_version_id (+) >= " + inputDataVerId + " \n");
		}

		if( needToJoinPathItaRow ){
			theQuery.append("AND path_row." + entryAttributeTableSyn + "_" + entryTypeLowercase + "_id (+) = " + entryTableSyn + "_id \n");
			theQuery.append("AND path_row." + entryAttributeTableSyn + "_node_id (+) = " + pathNode.getId() + "\n");
			theQuery.append("AND path_row." + entryAttributeTableSyn + "_version_id (+) <= " + inputDataVerId + " \n");
			theQuery.append("AND path_row." + entryAttributeTableSyn + "_next_version_id (+) >= " + inputDataVerId + " \n");
		}
	}

	public void entryDataGathererAppendOrderingTableJoin(StringBuffer  theQuery, String entryTableSyn, int orderId, int parentCategoryId, String orderDbCode, int verId, boolean items, int end){

		// The outer join keeps entries that have no place in the custom order. Items join on
		// itm_id and categories on cat_id.
		if (items)
			theQuery.append("AND orderer.odd_child_id (+) = itm_id \n");
		else
			theQuery.append("AND orderer.odd_child_id (+) = cat_id \n");

	}

	public void entryDataGathererAppendJoinToChiFromClause(int companyId, int categoryTreeId, int versionId, Collection categoryIdList, StringBuffer theQueryWithClause, StringBuffer theQuery, boolean useChild)
	{
		// Uses a connect by subquery to restrict the hierarchy to the given categories.
		theQuery.append(", (select * from tctg_chi_category_hierarchy ");
		// The set of allowed parents comes from entryDataGathererAppendCategoryIdsSubquery1,
		// written straight into the same buffer between these parentheses.
		theQuery.append(" where chi_parent_id in (");
		entryDataGathererAppendCategoryIdsSubquery1(companyId, categoryTreeId, versionId, categoryIdList,theQueryWithClause,theQuery, useChild );
		theQuery.append(")and chi_version_id <= 999999999 and chi_next_version_id >= 999999999) chi\n");
	}

	public void entryDataGathererAppendJoinToChiWhereClause(StringBuffer  theQuery)
	{
		theQuery.append("AND chi_child_id  = cat_id" + "\n"); 
	}

	public void entryDataGathererAppendSelectionAndSecurityFilterForCategoriesAppendSql(EntryDataGatherer.InputData inputData, StringBuffer  theQueryWithClause, StringBuffer  theQuery)
	{
		// Starts at tree categories holding at least one current item of the catalog, optionally
		// limited by the selection and by security, then walks up to all their ancestors. The
		// result is every category on a path to such an item. GROUP BY trims repeated rows inside
		// the inline view, and DISTINCT leaves one row per category.
		theQuery.append("SELECT DISTINCT chi_child_id from (SELECT chi_child_id \n");
		theQuery.append("FROM tctg_chi_category_hierarchy c \n");
		theQuery.append("WHERE c.chi_cat_tree_id = " + inputData.entryParentContainer.getId() + "\n");
		theQuery.append("AND c.chi_version_id <= " + inputData.verId + "\n");
		theQuery.append("AND c.chi_next_version_id >= " + inputData.verId + "\n");
		theQuery.append("CONNECT BY PRIOR c.chi_parent_id = c.chi_child_id \n");
		// Inside START WITH the EXISTS refers to c.chi_child_id, so each candidate start row is
		// tested against its own category.
		theQuery.append("START WITH EXISTS \n");
		theQuery.append("( SELECT 1 \n");
		theQuery.append("FROM tctg_icm_item_category_map \n");
		theQuery.append("WHERE \n");
		theQuery.append("c.chi_cat_tree_id = " + inputData.entryParentContainer.getId() + " \n");
		theQuery.append("AND c.chi_version_id <= " + inputData.verId + " \n");
		theQuery.append("AND c.chi_next_version_id >= " + inputData.verId + " \n");
		theQuery.append("AND icm_category_id = c.chi_child_id \n");
		theQuery.append("AND icm_catalog_id = " + inputData.catalogIdForItemsUnderParentCategory + "\n");
		theQuery.append("AND icm_version_id <= " + inputData.verId + "\n");
		theQuery.append("AND icm_next_version_id >= " + inputData.verId + " ");
		if( inputData.selection != null )
		{
			theQuery.append("AND icm_item_id in ( \n");
			// A static selection writes its manually chosen items directly into the buffer. Any
			// other selection supplies SQL text through toSql.
			if(inputData.selection instanceof StaticSelection)
			{
				((StaticSelection)inputData.selection).toSqlForManuallySelectedItems(theQuery,inputData);
			}
			else
			{
				// we have a selection, limit the items
				theQuery.append(inputData.selection.toSql());
			}
			theQuery.append(")\n");
		}

		// Filter by security on selection if needed.
		if( inputData.restrictWithSelectionACGs )
		{
			// Added whenever the input asks for selection ACG filtering, independent of whether a
			// selection is set.
			theQuery.append("AND icm_item_id in ( " + TrigoTreeView.getSecuritySubQueryForItems(inputData.catalogIdForItemsUnderParentCategory, inputData.entryParentContainer.getId(), inputData.verId) + " ) ");
		}


		// These closing parentheses end the EXISTS and then the inline view. The text is complete
		// afterwards, so a UNION branch can follow it.
		theQuery.append("\n )");
		theQuery.append("\n GROUP BY chi_child_id, level ");
		theQuery.append("\n ) ");
	}

	public void entryDataGathererAppendCategorySelectionAndSecuritySubQuery(EntryDataGatherer.InputData inputData, StringBuffer  theQueryWithClause, StringBuffer  theQuery)
	{
		if( inputData.selection instanceof StaticSelection)
		{
			StaticSelection staticSelection = (StaticSelection)inputData.selection;
			// Nothing is appended unless the selection is static and its category tree is the one
			// whose children are being listed.
			if( staticSelection.getCategoryTree().getId() == inputData.categoryTreeIdForChildrenUnderParentCategory)
			{
				boolean restrictWithSelectionACGs= false;
				AustinContext ctx = AustinContext.getCurrentContext();
				// Security filtering is added only when the current user lacks the
				// view-hierarchy-nodes action on the tree's object group.
				if( ! ctx.getSecurityContext().hasAccessToObjectActionForUser( ctx.getSecurityContext().getUserId(),ctx.getCompanyId(),ObjectActionInfo.Hierarchy__view_hierarchy_nodes,staticSelection.getCategoryTree().getObjectGroupId() ) )
				{
					restrictWithSelectionACGs = true;
				}

				ICatalog catalog = (ICatalog)staticSelection.getContainer();
				// This flag only changes how the category security subquery is built.
				boolean forOrganizationExplorer = (catalog.getCatalogTypeEnum() == CatalogTypeEnum.ORGANIZATION_ENUM);

				// The UNION branch walks up from the selection's chosen categories, adding their
				// ancestors. UNION also removes categories already produced by the first branch.
				theQuery.append(
					" UNION \n" +
					"SELECT chi_child_id \n" +
					"FROM tctg_chi_category_hierarchy d \n" +
					"WHERE d.chi_cat_tree_id = " + inputData.entryParentContainer.getId() + "\n" +
					"AND d.chi_version_id <= " + inputData.verId + "\n" +
					"AND d.chi_next_version_id >= " + inputData.verId + "\n" +
					"CONNECT BY PRIOR d.chi_parent_id = d.chi_child_id \n" +
					"START WITH EXISTS \n" +
					"( SELECT 1 \n" +
					"    FROM tctg_sca_selected_category \n" +
					"   WHERE sca_category_id  = d.chi_child_id \n" +
					"     AND sca_catalog_id = " + catalog.getId() + "\n" +
					"     AND sca_cat_tree_id = " + staticSelection.getCategoryTree().getId() + "\n" +
					"     AND sca_selection_id = " + staticSelection.getId() + "\n" +
					"     AND d.chi_cat_tree_id = " + inputData.entryParentContainer.getId() + "\n" +
					"     AND d.chi_version_id <= " + inputData.verId + "\n" +
					"     AND d.chi_next_version_id >= " + inputData.verId + "\n" +
					(restrictWithSelectionACGs ? "               AND sca_category_id in ( " + TrigoTreeView.getSecuritySubQueryForCategories(inputData.catalogIdForItemsUnderParentCategory, inputData.categoryTreeIdForChildrenUnderParentCategory, staticSelection.getId(), inputData.verId , forOrganizationExplorer) + " ) " : "") +
					"\nGROUP BY sca_category_id " +
					"\n) \n");
			}
		}
	}

	public void entryDataGathererAppendCategoryIdsSubquery1(int companyId, int categoryTreeId, int versionId, Collection categoryIdList, StringBuffer  theQueryWithClause, StringBuffer  theQuery, boolean useChild){
		// Uses a connect by subquery starting from the given categories.
		theQuery.append("\n                                     select chi_parent_id");
		// Walks up the tree: each step moves to the row whose child is the previous parent, and
		// every chi_parent_id seen is returned.
		theQuery.append("\n                                       from tctg_chi_category_hierarchy");
		theQuery.append("\n                                    connect by chi_company_id = " + companyId);
		theQuery.append("\n                                        and chi_cat_tree_id = " + categoryTreeId);
		theQuery.append("\n                                        and chi_child_id = prior chi_parent_id");
		theQuery.append("\n                                        and chi_version_id <= " + versionId);
		theQuery.append("\n                                        and chi_next_version_id >= " + versionId);
		theQuery.append("\n                                      start with chi_company_id = " + companyId);
		theQuery.append("\n                                        and chi_cat_tree_id = " + categoryTreeId);
		theQuery.append("\n              and ");
		// useChild picks the column tested against the list. For id 5 with useChild false, the
		// start rows have parent 5, so 5 itself is returned, followed by its ancestors. With
		// useChild true, the start rows have child 5 and only 5's ancestors are returned.
		String column = useChild ? "chi_child_id" : "chi_parent_id" ;
		String inExpression = DelimitedStringTools.fixInStatementMaxExpression(column + " in", categoryIdList, false);
		theQuery.append(inExpression);
		theQuery.append("\n                                        and chi_version_id <= " + versionId);
		theQuery.append("\n                                        and chi_next_version_id >= " + versionId);
	}

	public void entryDataGathererAppendCategoryIdsSubquery2(int companyId, int categoryTreeId, int versionId, Collection categoryIdList, StringBuffer  theQuery, boolean useChild){
		entryDataGathererAppendCategoryIdsSubquery1( companyId, categoryTreeId, versionId, categoryIdList, null, theQuery, useChild);
	}

public void trigoTreeViewGetSecuritySubQueryForCategoriesWithNecessaryParentsSetupWithClause( StringBuffer theQueryWithClause, int verId, String subQry )
{
        // nothing to do here
}

/**
 * Each listed category and all of its ancestors come back as cat_id. The version test sits in
 * WHERE, which Oracle applies after the walk, so links outside the version are still walked
 * through but not returned.
 */
public String trigoTreeViewGetSecuritySubQueryForCategoriesWithNecessaryParents( int verId, String subQry )
{
    // We need to get all parents of categories we come accross so we can populate the tree
    return "  SELECT p.chi_child_id as cat_id " +
               "   FROM tctg_chi_category_hierarchy p " +
               "   WHERE p.chi_version_id <= " + verId +
               "     AND p.chi_next_version_id >= " + verId +
               " CONNECT BY PRIOR p.chi_parent_id = p.chi_child_id "+
               "   START WITH p.chi_child_id in " +
               "      ( " + subQry + " ) ";
}

public String getCategoryPathsForCategories(Collection categoryIdList,int versionId){
			StringBuffer theQuery = new StringBuffer();
			// Returns one row per step from each listed category up to its root, with level 1 for
			// the category's own link. Version is tested on the start rows and again in WHERE
			// after the walk.
			theQuery.append("  SELECT chi_parent_id, chi_child_id, level, chi_cat_tree_id \n");
			theQuery.append("    FROM tctg_chi_category_hierarchy \n");
			theQuery.append("   WHERE chi_next_version_id >= " + versionId + "  \n");
			theQuery.append("     AND chi_version_id <= " + versionId + "  \n");
			theQuery.append("   START WITH ( \n");
			String inExpression = DelimitedStringTools.fixInStatementMaxExpression("chi_child_id in", categoryIdList, false);
			theQuery.append(inExpression);
			theQuery.append("\n                and chi_next_version_id >= " + versionId + "  \n");
			theQuery.append("                AND chi_version_id <= " + versionId + " ) \n");
			theQuery.append(" CONNECT BY chi_child_id = PRIOR chi_parent_id \n");

			return theQuery.toString();
		}

public String attributeSelectionGetNodesQueryStrGetFromSubClause(List locales, List specTypes, boolean includeNonLocalized, boolean specKnown){
	// Uses an ANSI LEFT OUTER JOIN for the DISPLAY_NAME attribute and comma joins for the other
	// tables. spc appears only when the spec is not known, nl only with locales and spa only with
	// spec types. The list always ends with noa_localized1, so no trailing comma is left.
	return
		" FROM nod LEFT OUTER JOIN noa noa_localized \n" +
		"       ON noa_localized.noa_node_id = nod_id \n" +
		"      AND noa_localized.noa_name = 'DISPLAY_NAME' \n" +
		"      AND noa_localized.noa_next_version_id = 999999999, \n" +
		"      noh, \n " +
		(specKnown ? "" : "      spc, \n") +
		"      noa noa_type, \n" +
		(locales != null ? "      noa nl, \n " : "") +
		(specTypes != null ? "      spa, \n " : "") +
		"      noa noa_localized1 \n ";
}
public String attributeSelectionGetNodesQueryStrGetWhereClauseJoins1(){
  // Joins noa_type to the LOCALIZED attribute row of the same node and company at next version
  // 999999999.
  return
      "   AND noa_type.noa_node_id = noa_localized1.NOA_NODE_ID \n" +
      "   AND noa_type.NOA_COMPANY_ID = noa_localized1.NOA_COMPANY_ID \n" +
      "   AND noa_localized1.NOA_NAME='LOCALIZED' \n" +
      "   AND noa_localized1.NOA_NEXT_VERSION_ID= 999999999 \n";
}

public String attributeSelectionGetNodesQueryStrGetWhereClauseJoins2(boolean includeNonLocalized){
  // With includeNonLocalized true every nl condition gets (+), so nodes without a
  // LOCALE_IDENTIFIER row are kept with a null locale. Otherwise only nodes that have one are
  // returned.
  return
      "   AND nl.noa_node_id" + ( (includeNonLocalized) ? "(+)" : "") + " = nod_id\n" +
      "   AND nl.noa_name"  + ( (includeNonLocalized) ? "(+)" : "") + " = 'LOCALE_IDENTIFIER'\n" +
      "   AND nl.noa_next_version_id" + ( (includeNonLocalized) ? "(+)" : "") + " = " + Const.MAX_VERSION + "\n";
}

public String attrGroupAddNoDupsQuery(String selectStr, String fromSubQuery, int attrGroupId)
{

 // An anti-join in Oracle outer-join syntax. Every group condition carries (+), and agn_node_id is
 // null keeps only the pairs from fromSubQuery that found no row in group attrGroupId.
 // fromSubQuery must expose spc_id and nod_id.
 String sql =
 " SELECT " + selectStr +
 "   FROM (" + fromSubQuery + ")" +
 ", tctg_agn_attr_group_node" +
 "   WHERE agn_attr_group_id(+) " +
 ("  = " + attrGroupId ) +
 "    AND agn_next_version_id(+) = " + Const.MAX_VERSION +
 "    AND agn_spec_id(+) = spc_id " +
 "    AND agn_node_id(+) = nod_id " +
 "    AND agn_node_id is null";

  return sql;
}

/**
 * Returns the condition matching urm_role_id against the admin roles of a collaboration area.
 * @return the SQL condition.
 */
public String colAreaSearchCriteriaGetIsColAreaPerformerSubQuery()
{
    // coa_admin_roles is treated as a comma list, and the four tests match the role as the whole
    // value, in the middle, first, or last. For the value 3,17,5, role 17 matches the middle test,
    // 3 the first and 5 the last. Role 1 matches none, because each pattern needs a comma or the
    // end of the value next to the id.
    return
    "  AND (coa_admin_roles = ('' || urm_role_id  ) " +
    "        OR coa_admin_roles LIKE ('%,' || urm_role_id || ',%') " +
    "        OR coa_admin_roles LIKE ( urm_role_id  || ',%') " +
    "        OR coa_admin_roles LIKE ('%,' || urm_role_id))";
}

	/**
	 * Creates the general query string for the ctgViewBuildHolderHashMap method.
	 * It is determined by the view that we want to see, which is determined by
	 * the viewId.
	 * @param iViewId view id that represents the view for which we want to retrieve data
	 * @param specsToView specs that we want to view. Is a list of ids of spec that should be viewed
	 * @return string of the query
	 **/
	public String ctgViewBuildHolderHashMapForSearchView(int iViewId, Collection<Integer> specsToView)
	{
		StringBuilder query = new StringBuilder();

		// The third column is the constant 'E'. noh is outer-joined, so a node with no hierarchy
		// row still appears with a null noh_order, which Oracle sorts last in ascending order.
		query.append("" +
				"\n    " +
				"SELECT agn_spec_id, " +
				"\n           agn_node_id, " +
				"\n           'E', " +
				"\n           agn_attr_group_id, " +
				"\n           noh_order " +
				"\n      FROM tctg_agn_attr_group_node, " +
				"\n           tctg_noh_node_hierarchy " +
				"\n     WHERE agn_attr_group_id = " + iViewId +
				"\n       AND agn_next_version_id = 999999999 " +
				"\n       AND agn_node_id = noh_child_node_id(+)"+
				"\n       AND agn_spec_id = noh_spec_id(+)"+
				"\n       AND noh_next_version_id(+) = 999999999 ");
		// The spec filter is added only when more than one spec id is given. For null, an empty
		// collection or a single id, rows of every spec in the view are returned.
		if (specsToView != null && !specsToView.isEmpty() && specsToView.size() >1) {
			String specsToViewIds = StringUtils.getQueryfilterBySpecId(specsToView);
			query.append("" +
					"\n      AND  " +
					DelimitedStringTools.fixInStatementMaxExpression("agn_spec_id in", specsToViewIds, false));
		}
		query.append(""+
				"\n  ORDER BY noh_order ");
		return query.toString();
	}

	/**
	 * Creates the general query string for the buildTabbedView method.
	 * It is determined by the view that we want to see, which is determined by
	 * the viewId, subviewType and subviewId.
	 * @param iViewId view id that represents the view for which we want to retrieve data
	 * @param sSubViewType the sub view type that we want to retrieve data for
	 * @param iSubViewId id of the sub view that we want to retrieve data for
	 * @param specsToView specs that we want to view. Is a list of ids of spec that should be viewed
	 * @return string of the query
	 **/
	public String ctgViewBuildHolderHashMapForView(int iViewId, String sSubViewType
								, int iSubViewId, Collection<Integer> specsToView)
	{
		StringBuilder query = new StringBuilder();

		// Subquery a gives each spec's smallest cvd_order within the sub view, and subquery b
		// lists every node with its orders. The inner ORDER BY in b does not fix the result order;
		// only the outer ORDER BY does.
		query.append("" +
			"\n    " +
			"SELECT b_spec_id, " +
			"\n           b_node_id, " +
			"\n           b_viewable, " +
			"\n           b_attr_group_id " +
			"\n      FROM (SELECT MIN(cvd_order) a_order, agn_spec_id a_spec_id " +
			"\n              FROM tsec_cvd_ctg_view_detail,  " +
			"\n                   tctg_agn_attr_group_node " +
			"\n             WHERE cvd_view_id = " + iViewId +
			"\n               AND cvd_sub_view_type = '" + sSubViewType + "'" +
			"\n               AND cvd_sub_view_id = " + iSubViewId +
			"\n               AND cvd_attr_group_id = agn_attr_group_id " +
			"\n               AND agn_next_version_id = 999999999 " +
			"\n          GROUP BY agn_spec_id) a_spec_id, ");

		query.append("" +
			"\n           (SELECT agn_node_id b_node_id, " +
			"\n                   agn_spec_id b_spec_id, " +
			"\n                   cvd_viewable b_viewable, " +
			"\n                   cvd_attr_group_id b_attr_group_id, " +
			"\n                   noh_order b_order, " +
			"\n                   cvd_order cvd_order " +
			"\n              FROM tsec_cvd_ctg_view_detail, " +
			"\n                   tctg_agn_attr_group_node, " +
			"\n                   tctg_noh_node_hierarchy " +
			"\n             WHERE cvd_view_id = " + iViewId +
			"\n               AND cvd_sub_view_type = '" + sSubViewType + "'" +
			"\n               AND cvd_sub_view_id = " + iSubViewId +
			"\n               AND cvd_attr_group_id = agn_attr_group_id " +
			"\n               AND agn_next_version_id = 999999999 " +
			"\n               AND agn_node_id = noh_child_node_id(+)" +
			"\n               AND agn_spec_id = noh_spec_id(+)" +
			"\n               AND noh_next_version_id(+) = 999999999 " +
			"\n          ORDER BY cvd_order, noh_order) b " +
			"\n     WHERE a_spec_id = b_spec_id ");
		if (specsToView != null && !specsToView.isEmpty() && specsToView.size() >1) {
			String specsToViewIds = StringUtils.getQueryfilterBySpecId(specsToView);
			query.append("" +
					"\n      AND  " +
					DelimitedStringTools.fixInStatementMaxExpression("b_spec_id in", specsToViewIds, false));
		}
		query.append("" +
				"\n     ORDER BY cvd_order, a_spec_id, b_order ");

		return query.toString();
	}


	/**
	 * Creates the general query string for the buildTabbedView method.
	 * It is determined by the workflow step, which is determined by
	 * the list of attribute groups to which the item belongs.
	 * @param alAttrGroupIds ArrayList of attribute group ids to
	 *        which the item belongs.
	 * @param specsToView specs that we want to view. Is a list of ids of spec that should be viewed
	 * @return string of the query
	 **/
	public String ctgViewBuildHolderHashMapForWflStep(ArrayList alAttrGroupIds, Collection<Integer> specsToView)
	{

		// The ids are joined into one comma list for the IN helper.
		String strAttrGroupIds = StringUtils.getCommaSeperatedList(alAttrGroupIds);

		StringBuilder query = new StringBuilder();

		// Unlike the view builders, the noh join here matches node id only, not spec.
		query.append("" +
			"\n   SELECT agn_spec_id, " +
			"\n          agn_node_id, " +
			"\n          agn_attr_group_id, " +
			"\n          noh_order b_order " +
			"\n     FROM tctg_agn_attr_group_node, " +
			"\n          tctg_noh_node_hierarchy " +
			"\n    WHERE " +DelimitedStringTools.fixInStatementMaxExpression("agn_attr_group_id in", strAttrGroupIds, false)+
			"\n      AND agn_next_version_id = 999999999 " +
			"\n      AND agn_node_id = noh_child_node_id(+)" +
			"\n      AND noh_next_version_id(+) = 999999999 ");
		if (specsToView != null && !specsToView.isEmpty() && specsToView.size() >1) {
			String specsToViewIds = StringUtils.getQueryfilterBySpecId(specsToView);
			query.append("" +
					"\n      AND  " +
					DelimitedStringTools.fixInStatementMaxExpression("agn_spec_id in", specsToViewIds, false));
		}
		query.append("" +
				"\n ORDER BY agn_spec_id, noh_order ");

		return query.toString();
	}

	/**
	 * Creates the general query string for the tabbedPaneLoadData method.
	 * It is determined by the attribute group ids in the tabs.
	 * @param iCompanyId int id of the company
	 * @param tabId tabbed pane id for the attribute groups
	 * @param attrGroupOrder, a boolean flag that determines if the order by clause
	 *        is based on the attribute group order (true) or spec group order (false).
	 * @param specsToView specs that we want to view. Is a list of ids of spec that should be viewed
	 * @return string of the query
	 **/
	public String ctgTabGetOrderedTabRowsMap(int iCompanyId, int tabId, boolean attrGroupOrder, Collection<Integer> specsToView)
	{
		StringBuilder query = new StringBuilder();

		query.append("" +
			"\n    " +
			"SELECT b_tab_id, " +
			"\n           b_spec_id, " +
			"\n           b_node_id " +
			"\n      FROM (SELECT MIN(tpa_order) a_order, agn_spec_id a_spec_id " +
			"\n              FROM tctg_tpa_tabbed_pane_attr, " +
			"\n                   tctg_agn_attr_group_node " +
			"\n             WHERE tpa_tab_id = " + tabId +
			"\n               AND tpa_company_id = " + iCompanyId +
			"\n               AND tpa_attr_group_id = agn_attr_group_id " +
			"\n               AND agn_next_version_id = 999999999 " +
			"\n          GROUP BY agn_spec_id) a, ");

		query.append("" +
			"\n           (SELECT agn_node_id b_node_id, " +
			"\n                   agn_spec_id b_spec_id, " +
			"\n                   tpa_tab_id b_tab_id, " +
			"\n                   noh_order b_order, " +
			"\n                   tpa_order c_order" +
			"\n              FROM tctg_tpa_tabbed_pane_attr, " +
			"\n                   tctg_agn_attr_group_node, " +
			"\n                   tctg_noh_node_hierarchy " +
			"\n             WHERE tpa_tab_id = " + tabId +
			"\n               AND tpa_company_id = " + iCompanyId);
		// Here the spec filter lands inside subquery b, before its join conditions. Subquery a
		// still aggregates over every spec of the tab, and the join on spec then drops the rest.
		if (specsToView != null && !specsToView.isEmpty() && specsToView.size() >1) {
			String specsToViewIds = StringUtils.getQueryfilterBySpecId(specsToView);
			query.append("" +
					"\n      AND  " +
					DelimitedStringTools.fixInStatementMaxExpression("agn_spec_id in", specsToViewIds, false));
		}
		// attrGroupOrder sorts rows by their own tpa_order first. Otherwise rows are sorted by
		// each spec's smallest tpa_order, which keeps a spec's rows together.
		query.append("" +
			"\n                AND tpa_attr_group_id = agn_attr_group_id " +
			"\n               AND agn_next_version_id = 999999999 " +
			"\n               AND agn_node_id = noh_child_node_id(+)" +
			"\n               AND noh_next_version_id(+) = 999999999 " +
			"\n          ORDER BY noh_order) b " +
			"\n     WHERE a_spec_id = b_spec_id " +
			"\n     ORDER BY  " +
			(attrGroupOrder ? " c_order," : " a_order, ") +
			" b_spec_id, b_order ");

		return query.toString();
	}

	/**
	*	Method used in ItemSelectionSet.java
	*	@param iCompanyId id of the company
	*	@param sDelimitedIds Ids of the selections to look up
	*	@return String of the query
	*/
	public String itemSelectionSetPopulateTrigoObjectMap(int iCompanyId, String sDelimitedIds)
	{
		// VER_ID ( + ) outer-joins the version, so a selection with no matching version row is
		// still returned with a null VER_NAME.
		return "\n SELECT SEL_SELECTION_ID, " +
		    "\n        SEL_SELECTION_NAME, " +
			"\n        SEL_SELECTION_TYPE, " +
		"\n        CTG_NAME, " +
		"\n        VER_NAME, " +
		"\n        SEL_OBJECT_GROUP_ID, " +
		"\n        SEL_VERSION_ID, " +
	    "\n        SEL_CATALOG_ID," +
	    "\n        CTG_OBJECT_GROUP_ID " +
		"\n   FROM TCTG_SEL_SELECTION, TCTG_CTG_CATALOG, TCTG_VER_VERSION " +
		"\n  WHERE "+ DelimitedStringTools.fixInStatementMaxExpression("SEL_SELECTION_ID IN",
			sDelimitedIds, false) +
		"\n    AND SEL_COMPANY_ID = " + iCompanyId +
		"\n    AND SEL_CATALOG_ID = CTG_ID " +
		"\n    AND SEL_VERSION_ID = VER_ID ( + ) ";
	}

	/**
	 * Return the Rich Search Query for selections by catalog name
	 *
	 * @param iCompanyId    The id of the company
	 * @param sSQLCondition The condition applied to the upper-cased value
	 *
	 * @return String		The Rich Search query
	 */
	public String itemSelectionGetSearchQueryByCatalogName(int iCompanyId, String sSQLCondition)
	{
		// VALUE is CTG_NAME followed in parentheses by the version name, with the text 'Latest
		// Version' supplied through DBConst.NVL_CLAUSE. sSQLCondition is applied to the
		// upper-cased VALUE, so its literal must be upper case to match letters. Only visible
		// selections are searched.
		return "\n SELECT ID " +
		    "\n   FROM ( " +
			"\n         SELECT DISTINCT SEL_SELECTION_ID AS ID, " +
		    "\n                CTG_NAME || ' (' || " + DBConst.NVL_CLAUSE + "(VER_NAME, 'Latest Version') || ')' AS VALUE " +
		    "\n           FROM TCTG_SEL_SELECTION, TCTG_CTG_CATALOG, TCTG_VER_VERSION " +
		    "\n          WHERE SEL_COMPANY_ID = " + iCompanyId +
			"\n            AND SEL_HIDDEN_FLAG = '" + SelectionTypeEnum.VISIBLESELECTION_ENUM.db + "' " +
		    "\n            AND SEL_CATALOG_ID = CTG_ID " +
		    "\n            AND SEL_VERSION_ID = VER_ID ( + ) " +
		    "\n        ) " +
			"\n  WHERE UPPER(VALUE) " + sSQLCondition;
	}

    /**
     * Creates and returns insert query string that clones the category set
     * mappings of a category.
     * @param i0 company id
     * @param i1 catalog id
     * @param i2 cloned company id
     * @param i3 next version id
     * @param i4 cloned category id
     * @param i5 category tree id
     * @return Query for getting cloneCategorySetMappings method details
     **/
    public String categoryToDBCloneCategorySetMappings(
        int i0,
        int i1,
        int i2,
        int i3,
        int i4,
        int i5)
    {
       // Copies the map rows of category i4 in tree i5 for company i2 whose next version is i3.
       // Company, catalog, item, tree and next version are kept, while i0 is written as the
       // category id and i1 as the version id.
       return
          "INSERT INTO tctg_icm_item_category_map (icm_company_id, icm_catalog_id, icm_item_id, \n" +
          "  icm_cat_tree_id, icm_category_id, icm_version_id, icm_next_version_id) \n" +
          " (SELECT DISTINCT icm_company_id, icm_catalog_id, icm_item_id, icm_cat_tree_id, \n " +
          i0+", " +
          i1+", icm_next_version_id \n " +
          "FROM tctg_icm_item_category_map WHERE icm_company_id =  " +
          i2+" AND  icm_next_version_id = " +
          i3+" AND  icm_category_id = " +
          i4+" AND icm_cat_tree_id = " +
          i5+")";
    }

    public String inheritanceEntryDataPopulatorGetCabQuery(String selectQuery, String icmCab, String chiCab)
    {
        // The two cab queries are combined with UNION ALL, which keeps duplicate rows, inside
        // parentheses placed after selectQuery.
        return "\n" + selectQuery + " ( \n        " + icmCab + "\n     ) UNION ALL (\n        " + chiCab + "\n     )";
    }

    public String checkTableExistsQuery(String sTableName)
    {
        // Returns one row when the table exists in the current schema and none otherwise. The name
        // is compared as given, so a table created unquoted must be passed in upper case.
        return "select instances from user_tables where table_name = '" + sTableName + "'";
    }

    public String getCountIsCategoryAncestorQuery(int chiParentId, int chiChild, int versionId)
    {
        // Walks up from chiChild and counts the steps whose parent is chiParentId, so a count
        // above zero means chiParentId is an ancestor. The WHERE filter applies after the walk and
        // does not stop it early.
        return "\n SELECT count(1)  " +
               "\n     FROM tctg_chi_category_hierarchy  " +
               "\n    WHERE chi_parent_id = " + chiParentId +
               "\n      AND chi_next_version_id >= " + versionId +
               "\n      AND chi_version_id <=  " + versionId +
               "\n    START WITH (  " +
               "\n                 chi_child_id =  " + chiChild +
               "\n                 and chi_next_version_id >= " + versionId +
               "\n                 AND chi_version_id <=  " + versionId + " ) " +
               "\n  CONNECT BY chi_child_id = PRIOR chi_parent_id ";
    }

    public String getReferencingSpecsQuery(int nodeId, int specId)
    {
        // For each other spec whose nodes map to sub-spec nodes of specId, counts how many of
        // those mappings use nodeId. A count of 0 means the spec references other nodes of specId
        // but not nodeId.
        String queryStr = "SELECT spc_name, spc_id,  sum(CASE nom_sub_spec_node_id \nWHEN " + nodeId +
            " THEN 1\n ELSE 0 END )" +
            "\n  FROM tctg_noh_node_hierarchy, tctg_nod_node, tctg_spc_specification, tctg_nom_node_mapping" +
            "\n WHERE nod_id = nom_sub_spec_node_id" +
            "\n   AND nom_master_spec_node_id = noh_child_node_id" +
            "\n   AND nom_version_id < 999999999" +
            "\n   AND nom_next_version_id = 999999999" +
            "\n   AND nod_spec_id = " + specId +
            "   AND nod_version_id < 999999999" +
            "\n   AND nod_next_version_id = 999999999" +
            "\n   AND noh_spec_id != " + specId +
            "   AND noh_version_id  < 999999999" +
            "\n   AND noh_next_version_id = 999999999" +
            "\n   AND noh_spec_id = spc_id" +
            "\nGROUP BY spc_id, spc_name";
        return queryStr;
    }

    public String formatDate(Date date)
    {
        StringBuffer sb = new StringBuffer();
        sb.append("to_date('");
        // Same mask and American month setting as the audit-log queries, so the date context's
        // output must match DD-MON-RRRR HH24:MI:SS.
        sb.append(ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDate(date));
        sb.append("','DD-MON-RRRR HH24:MI:SS','NLS_DATE_LANGUAGE = AMERICAN')");
        return sb.toString();
    }

    public String getIdsForPrimaryKeysQuery(int containerID, Collection primaryKeys)
    {
        // Only rows at next version Const.MAX_VERSION in the given container are matched.
        String sQueryStr =
            "\n SELECT cat_id, cat_primary_key " +
            "\n   FROM tctg_cat_category " +
            "\n  WHERE " + DelimitedStringTools.fixInStatementMaxExpression("cat_primary_key in", primaryKeys, false) +
            "\n    AND cat_next_version_id = " + Const.MAX_VERSION +
            "\n    AND cat_container_id = " + containerID;
        return sQueryStr;
    }

    public String formatOperator(ComparisonOperatorEnum op)
    {
        // Maps the enum's num code to an Oracle operator. The bare code 5 gives <>, and any other
        // unlisted code throws AustinException with the fell-through message.
        switch (op.num)
        {
            case ComparisonOperatorEnum.LT:
                return "<";
            case ComparisonOperatorEnum.LE:
                return "<=";
            case ComparisonOperatorEnum.GT:
                return ">";
            case ComparisonOperatorEnum.GE:
                return ">=";
            case ComparisonOperatorEnum.EQ:
                return "=";
            case 5:
                return "<>";
            default:
                throw new AustinException(AustinContext.getCurrentContext()
                        .getErrorMessage(ResourceList.COMMON_ERROR_FELL_THROUGH_SWITCH));
        }
    }

    private String formatDateForPrecision(Date date, DatePrecisionEnum precision)
    {
        // Only DatePrecisionEnum.DAY is handled. Any other precision throws here, so compareDate
        // fails for it too.
        switch (precision.num)
        {
            case DatePrecisionEnum.DAY:
                return "to_date('"
                        + ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDate(date)
                        + "', 'DD-MON-YYYY')";
            default:
                throw new AustinException(AustinContext.getCurrentContext()
                        .getErrorMessage(ResourceList.COMMON_ERROR_FELL_THROUGH_SWITCH));
        }
    }

    public String compareDate(String columnName, Date date, ComparisonOperatorEnum op, DatePrecisionEnum precision)
    {
        StringBuffer buf = new StringBuffer();
        // Example: column d, operator GE and DAY precision give d >= to_date('formatted date',
        // 'DD-MON-YYYY').
        buf.append(columnName);
        buf.append(" ");
        buf.append(formatOperator(op));
        buf.append(" ");
        buf.append(formatDateForPrecision(date, precision));
        return buf.toString();
    }

    public String varcharNotIsNull(String col)
    {
        // Written as NOT col IS NULL, which Oracle reads the same way as col IS NOT NULL.
        return "NOT " + col + " IS NULL";
    }

    public String getCountQuery(String qry)
    {
        return getCompactCountQuery(qry);
    }

    /**
     * Turns a select query into a count query; queries that cannot be
     * rewritten in place are wrapped in a nested count.
     */
    public String getCompactCountQuery(String query)
    {
        boolean returnNestedCountQuery = false;
        StringBuffer buf = new StringBuffer("");
        String tempStr = query;
        String originalStr = query;
        // Splits once at the first SELECT keyword followed by whitespace, case-insensitively,
        // keeping any text before it in front. A query without it leaves no strs[1] and throws
        // ArrayIndexOutOfBoundsException.
        String[] strs = tempStr.split("\\s*[Ss][Ee][Ll][Ee][Cc][Tt]\\s+", 2);
        buf.append(strs[0] + "select");
        tempStr = strs[1];
        // The first FROM followed by whitespace separates the select list from the rest, and a
        // query without one fails the same way.
        strs = tempStr.split("\\s*[Ff][Rr][Oo][Mm]\\s+", 2);
        tempStr = strs[0];
        String afterFrom = strs[1];
        // The keyword tests are plain substring checks on the whole query. order and by, group and
        // by, intersect, union or an aggregate name anywhere, even inside an identifier or
        // literal, choose the nested form.
        if (originalStr.toLowerCase().indexOf("order") >= 0 && originalStr.toLowerCase().indexOf("by") >= 0
                || originalStr.toLowerCase().indexOf("group") >= 0 && originalStr.toLowerCase().indexOf("by") >= 0
                || originalStr.toLowerCase().indexOf("intersect") >= 0
                || originalStr.toLowerCase().indexOf("union") >= 0 || hasAggregateFunction(originalStr))
        {
            returnNestedCountQuery = true;
        }
        // A comma in the select list, meaning more than one column, also forces the nested form,
        // since count() takes one expression.
        if (tempStr.indexOf(",") >= 0)
        {
            returnNestedCountQuery = true;
        }
        if (returnNestedCountQuery)
        {
            // Example: select a, b from t becomes select count(1) from (select a, b from t)
            // followed by DBConst.DUMMY_ALIAS_03.
            return " select count(1) from (" + originalStr + ") " + DBConst.DUMMY_ALIAS_03;
        }
        // An alias after AS is dropped before counting. The test is a substring match, but the
        // split needs whitespace after AS, so a column such as cas_id stays whole.
        if (tempStr.toLowerCase().indexOf("as") >= 0)
        {
            strs = tempStr.split("\\s*[Aa][Ss]\\s+", 2);
            tempStr = strs[0];
        }
        strs = tempStr.split("\\s+", 2);
        if (strs != null && strs.length > 1)
        {
            // DISTINCT keeps the first column after it. Example: select distinct itm_id from t
            // where x = 1 becomes select count(distinct itm_id), then the alias, then from t where
            // x = 1.
            if (tempStr.toLowerCase().indexOf("distinct") >= 0)
            {
                String t1 = strs[1];
                String[] tstrs = t1.split("\\s+", 2);
                tempStr = strs[0] + " " + tstrs[0];
            }
            else
            {
                tempStr = strs[0];
            }
        }
        // Without DISTINCT only the first word is kept, so itm_id id becomes count(itm_id).
        tempStr = " count(" + tempStr + ")";
        buf.append(tempStr);
        buf.append(" " + DBConst.DUMMY_ALIAS_03);
        buf.append(" from");
        buf.append(" " + afterFrom);
        return buf.toString();
    }

    private boolean hasAggregateFunction(String originalStr)
    {
        String upperCaseSql = originalStr.toUpperCase();
        // A substring test on upper-cased text, so names such as MAX_QTY or MINIMUM also count as
        // aggregates.
        if (upperCaseSql.indexOf("AVG") < 0 && upperCaseSql.indexOf("SUM") < 0 && upperCaseSql.indexOf("MAX") < 0
                && upperCaseSql.indexOf("MIN") < 0 && upperCaseSql.indexOf("COUNT") < 0)
        {
            return false;
        }
        return true;
    }

    public String getMasterNodeIdfromSubNodeIdStr(int subNodeId, int subSpecId, int primarySpecId)
    {
        // Returns the master node mapped to subNodeId between the two specs, from mapping rows
        // whose version is below 999999999 and whose next version equals it.
        String queryStr = "SELECT nom_master_spec_node_id" +
            "\n  FROM tctg_nom_node_mapping" +
            "\n WHERE nom_sub_spec_node_id = " + subNodeId +
            "   AND nom_sub_spec_id = " + subSpecId +
            "   AND nom_master_spec_id = " + primarySpecId +
            "   AND nom_version_id < 999999999" +
            "\n   AND nom_next_version_id = 999999999";
        return queryStr;
    }

    public String appendRowNumLessThanClause(String dynQuery, int end)
    {
        // Same text as getRowNumLessThanClause apart from a newline. For end 10 the outer query
        // keeps the first ten rows in dynQuery's own order.
        return "select * from ( \n" + dynQuery + " ) where rownum <= " + end;
    }

    public String getOddChildIdAtIndex(int cmpId, int parentId, int ordId, String ordType, int verId, int targetLevel)
    {
        // Walks the same linked order as entryDataGathererAppendOrdererFromClause from the detail
        // with odd_prev_id 0 and keeps the one at 1-based position targetLevel. A targetLevel of 3
        // returns the third child, and a level past the list's end returns no row.
        String sql = "\n    SELECT odd_child_id " +
            "\n    FROM tctg_odd_ord_detail" +
            "\n    WHERE odd_company_id = " + cmpId +
            "\n\t\t\t\tAND odd_ord_id = " + ordId +
            "\n\t\t\t\tAND odd_parent_id = " + parentId +
            "\n\t\t\t\tAND odd_type = '" + ordType + "'" +
            "\n\t\t\t\tAND odd_version_id <= " + verId +
            "\n\t\t\t\tAND odd_next_version_id >= " + verId +
            "\n\t\t\tAND level = " + targetLevel +
            "\n\t\t\tSTART WITH odd_prev_id = 0 " +
            "\n\t\t\t\tAND odd_company_id = " + cmpId +
            "\n\t\t\t\tAND odd_ord_id = " + ordId +
            "\n\t\t\t\tAND odd_parent_id = " + parentId +
            "\n\t\t\t\tAND odd_type = '" + ordType + "'" +
            "\n\t\t\t\tAND odd_version_id <= " + verId +
            "\n\t\t\t\tAND odd_next_version_id >= " + verId +
            "\n\t\t\tCONNECT BY prior odd_child_id = odd_prev_id " +
            "\n\t\t\t\tAND odd_company_id = " + cmpId +
            "\n\t\t\t\tAND odd_ord_id = " + ordId +
            "\n\t\t\t\tAND odd_parent_id = " + parentId +
            "\n\t\t\t\tAND odd_type = '" + ordType + "'" +
            "\n\t\t\t\tAND odd_version_id <= " + verId +
            "\n\t\t\t\tAND odd_next_version_id >= " + verId +
            "\n       ORDER BY level ";
        return sql;
    }

    public String getAllCatIdLocalDisplayNameQry(int companyId, int id, String csaNameStr, int versionId,
            String category_id_list)
    {
        try
        {
            // logError always throws, so control jumps straight to the catch and the method never
            // returns normally. getAllCategoryItemCountQry, getCatIdNamesQry,
            // getHasCategoryChildrenQry, getHier2Query and isLockedReadWriteSyncForConsole work
            // the same way.
            logError();
            return null;
        }
        catch (Exception e)
        {
            // The original exception is logged with its stack trace. The RuntimeException thrown
            // next carries only the message text, not that exception as its cause.
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_API_NOT_SUPPORTED), e);
            throw new RuntimeException(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_API_NOT_SUPPORTED)
                    .toString());
        }
    }

    public String getAllCategoryItemCountQry(boolean bDisplayUnderscoreEntityName, int selCompanyId, int selCatalogId,
            boolean icmItemIdFlag, String selectionToSql, int id, int selVersionId, String category_id_list)
    {
        try
        {
            logError();
            return null;
        }
        catch (Exception e)
        {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_API_NOT_SUPPORTED), e);
            throw new RuntimeException(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_API_NOT_SUPPORTED)
                    .toString());
        }
    }

    public String getCURSOR_LOOP_ELEMENT_NAME()
    {
        return CURSOR_LOOP_ELEMENT_NAME;
    }

    public String getCURSOR_LOOP_ELEMENT_NAME_HANDLE()
    {
        return CURSOR_LOOP_ELEMENT_NAME_HANDLE;
    }

    public String getCatIdNamesQry(boolean bDisplayUnderscoreEntityName, int companyId, int id, int versionId,
            String category_id_list)
    {
        try
        {
            logError();
            return null;
        }
        catch (Exception e)
        {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_API_NOT_SUPPORTED), e);
            throw new RuntimeException(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_API_NOT_SUPPORTED)
                    .toString());
        }
    }

    public String getDYN_SEL_MIG_USR_TABS()
    {
        return DYN_SEL_MIG_USR_TABS;
    }

    public String getHasCategoryChildrenQry(boolean bDisplayUnderscoreEntityName, int companyId, int id, int versionId,
            String category_id_list)
    {
        try
        {
            logError();
            return null;
        }
        catch (Exception e)
        {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_API_NOT_SUPPORTED), e);
            throw new RuntimeException(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_API_NOT_SUPPORTED)
                    .toString());
        }
    }

    public String getHier2Query(int companyId, int id, int versionId, String category_id_list)
    {
        try
        {
            logError();
            return null;
        }
        catch (Exception e)
        {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_API_NOT_SUPPORTED), e);
            throw new RuntimeException(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_API_NOT_SUPPORTED)
                    .toString());
        }
    }

    public int getNOA_VALUE_DB_LIMIT()
    {
        return NOA_VALUE_DB_LIMIT;
    }

    public String getQRY_USER_OBJECTS_COUNT()
    {
        return QRY_USER_OBJECTS_COUNT;
    }

    public String getRICH_SEARCH_EXACT_MATCH_ESCAPE_CLAUSE()
    {
        return RICH_SEARCH_EXACT_MATCH_ESCAPE_CLAUSE;
    }

    public String getRICH_SEARCH_EXACT_MATCH_LIKE_CLAUSE()
    {
        return RICH_SEARCH_EXACT_MATCH_LIKE_CLAUSE;
    }

    public String getSEARCH_COUNT_ALIAS()
    {
        return SEARCH_COUNT_ALIAS;
    }

    public String getSRCH_ON_CLS_OUT_JOIN()
    {
        return SRCH_ON_CLS_OUT_JOIN;
    }

    public String getSRCH_SELECT_QRY_PART()
    {
        return SRCH_SELECT_QRY_PART;
    }

    public String getSYS_TABLE_COL_QRY()
    {
        return SYS_TABLE_COL_QRY;
    }

    public int getULE_LOG_FRAGMENT_LENGTH()
    {
        return ULE_LOG_FRAGMENT_LENGTH;
    }

    public String getUSER_IND_COL_QUERY()
    {
        return USER_IND_COL_QUERY;
    }

    public String getUSER_IND_EXPRESSIONS_QUERY()
    {
        return USER_IND_EXPRESSIONS_QUERY;
    }

    public boolean isLockedReadWriteSyncForConsole(int iObjectId, String sObjectType)
    {
        try
        {
            logError();
            return false;
        }
        catch (Exception e)
        {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_API_NOT_SUPPORTED), e);
            throw new RuntimeException(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_API_NOT_SUPPORTED)
                    .toString());
        }
    }

    /**
     * Returns null on Oracle, so callers cannot use the result as query text.
     */
    public String getCAT_TREE_SELECT_TEMP()
    {
        return null;
    }

    public StringBuffer getSecondarySpecIdsForCategories(String generatedSQL, int ctr_id)
    {
        StringBuffer sql = new StringBuffer();
        // generatedSQL is placed in an IN list, so it must be a subquery or a comma list of
        // category ids. The result is the distinct CATEGORY_SPEC_ID values of those categories in
        // tree ctr_id, in a new StringBuffer on each call.
        sql.append("SELECT DISTINCT csa_value " +
            "\nFROM tctg_csa_cat_sys_attr " +
            "\nWHERE csa_name = 'CATEGORY_SPEC_ID' " +
            "\nAND csa_cat_tree_id = " + ctr_id +
            "\nAND csa_version_id <= 999999999 " +
            "\nAND csa_next_version_id >= 999999999" +
            "\nAND csa_category_id in (" + generatedSQL + " )");
        return sql;
    }

    public StringBuffer updateScriptNameForCollaborationArea(String scriptName, String scriptType, int ctg_id)
    {
        StringBuffer sql = new StringBuffer();
        // Sets the attribute named scriptType to scriptName for every catalog that is a
        // destination container of a collaboration area whose source is ctg_id. Only rows at next
        // version Const.MAX_VERSION are touched, and both values go inside quotes as given.
        sql.append("UPDATE TCTG_CAA_CATALOG_ATTRIBUTES " +
            "\nSET CAA_VALUE = '" + scriptName + "'" +
            "\nWHERE CAA_NAME = '" + scriptType + "'" +
            "\nAND CAA_NEXT_VERSION_ID = " + Const.MAX_VERSION +
            "\nAND CAA_CATALOG_ID IN (" +
            "\n\t SELECT COA_DST_CONTAINER_ID " +
            "\n\t FROM TWFL_COA_COLLABORATION_AREA " +
            "\n\t WHERE COA_SRC_CONTAINER_ID = " + ctg_id + ")");
        return sql;
    }

    public StringBuffer getActivitiesInfoForUser(String filterByUser, int companyId, String filterByDate)
    {
        StringBuffer dynaQuery = new StringBuffer();
        dynaQuery.append("SELECT USR.SCU_USERNAME AS UNAME, CMP.CMP_COMPANY_NAME AS COMPANY ,LOGIN.LOG_DATE as LOG_DATE, LOGIN.LOG_PAGE_ID as PAGE_ID");
        dynaQuery.append(" FROM TSEC_LOG_USERACTIVITY  LOGIN, SCU  USR, CMP  CMP WHERE LOGIN.LOG_USER_ID=USR.SCU_USER_ID ");
        dynaQuery.append(" AND CMP.CMP_COMPANY_ID = LOGIN.LOG_COMPANY_ID AND USR.SCU_COMPANY_ID = CMP.CMP_COMPANY_ID AND CMP.CMP_COMPANY_ID="
                + companyId + "");
        if (filterByUser != null)
        {
            // Single quotes in the filter are doubled so the text stays a single SQL literal. The
            // match is a substring LIKE, so % and _ in the filter still act as wildcards.
            dynaQuery.append(" AND USR.SCU_USERNAME like '%" + filterByUser.replace("'", "''") + "%'");
        }
        if (filterByDate != null)
        {
            // filterByDate is read as DD-MM-YYYY. The range from that day up to, but not
            // including, day + 1 covers every time on that date.
            String day = getDynamicSelectionRuleDateOnlyPredicateStr(filterByDate.replace("'", "''"));
            dynaQuery.append(" AND LOGIN.LOG_DATE >= " + day + " AND LOGIN.LOG_DATE < " + day + " + 1");
        }
        // Rows are sorted newest first before FETCH FIRST applies, so at most the 500 most recent
        // activities are returned.
        dynaQuery.append(" ORDER BY LOGIN.LOG_DATE DESC FETCH FIRST 500 ROWS ONLY");
        return dynaQuery;
    }

}

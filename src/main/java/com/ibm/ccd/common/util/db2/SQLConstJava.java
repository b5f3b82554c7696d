/*
 * Builds database-specific SQL text for catalog, category-hierarchy, specification,
 * attribute-group, audit and purchase-order data on DB2, mostly by concatenating the caller's ids,
 * names and SQL fragments into strings that are returned without being run. A few methods run
 * their statements directly on the current thread's DB context: the cursor update, the
 * attribute-group maintenance methods and deleteAgnAttrGroupName. Hierarchies are walked with
 * recursive WITH clauses, and rows are picked for a version v with the window version <= v <= next
 * version. The paging and count wrappers split off a leading WITH clause so that only the main
 * SELECT is wrapped. The entryDataGatherer and trigoTreeView methods share two buffers: one
 * gathers the WITH clause, adding "WITH " or ", " before each new CTE, and the other gathers the
 * SELECT that reads those CTEs, so the WITH buffer has to be emitted before the SELECT.
 */
package com.ibm.ccd.common.util.db2;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.ComparisonOperatorEnum;
import com.ibm.ccd.common.enums.gen.DatePrecisionEnum;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.ISQLConstJava;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.EntryDataGatherer;
import com.ibm.ccd.content.common.StaticSelection;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.regexp.RE;
import org.apache.regexp.RESyntaxException;

/**
 * Class that has all the DB2 specific SQL statements.
 * 
 */
public class SQLConstJava implements ISQLConstJava {
	public static final String copyright = "IBM Confidential " + "OCO Source Materials, 5725-E59. "
			+ "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " + "The source code for this program is not "
			+ "published or otherwise divested of its trade " + "secrets, irrespective of what has been "
			+ "deposited with the U.S. Copyright Office.";

	/**
	 * Shared class logger, used by the static regex setup, the date predicate helpers and the
	 * unsupported-API methods.
	 */
	private static com.ibm.ccd.common.logger.Logger logger = com.ibm.ccd.common.logger.Logger
			.getLogger(SQLConstJava.class.getName());

	/**
	 * Always throws a plain Exception; the unsupported-API methods call it inside a try so that
	 * their catch blocks have an exception with a stack trace to log before they throw their own
	 * RuntimeException.
	 */
	public void logError() throws Exception {
		throw new Exception();
	}

	/**
	 * First half of a search query joining the item-category map to the attribute table; it ends
	 * at LEFT OUTER JOIN with no ON clause, so SRCH_ON_CLS_OUT_JOIN has to follow it to complete
	 * the join on item id.
	 */
	private final String SRCH_SELECT_QRY_PART = " \n  select distinct t1.ita_item_id as item_id \n   from tctg_icm_item_category_map t0 \n   LEFT OUTER JOIN tctg_ita_item_attributes t1 ";
	private final String SRCH_ON_CLS_OUT_JOIN = " \n on t0.icm_item_id = t1.ita_item_id ";

	/**
	 * Compiled once in the static block at class load; stays null when the pattern fails to
	 * compile.
	 */
	private static RE m_withSelectQueryRE;
	static {
		try {
			// Group 1 takes the text up to a WITH ... ( ... ) AS ( ... ) part and group 2 the
			// SELECT after it. Case-independent matching, and MATCH_SINGLELINE lets '.' also cross
			// newlines, so multi-line queries can match.
			m_withSelectQueryRE = new RE("(.*WITH.*\\(.*\\).*AS.*\\(.*\\))([ \\n]*SELECT.*)");
			m_withSelectQueryRE.setMatchFlags(RE.MATCH_CASEINDEPENDENT | RE.MATCH_SINGLELINE);
		} catch (RESyntaxException e) {
			// A bad pattern is only logged, so class loading continues with a null field.
			logger.error(com.ibm.ccd.common.logger.utils.MessageUtils
					.getErrorMessage(com.ibm.ccd.common.locale.ResourceList.COMMON_ERROR_FAILED_TO_CREATE_REGULAR_EXPRESSION),
					e);
		}
	}

	private final String SEARCH_COUNT_ALIAS = " AS SEARCH_TEMP";

	/**
	 * Lists every column of the tables in the current schema, ordered by table and column number;
	 * length is filled only for CHAR-like types and precision and scale only for DECIMAL, and
	 * every other type gets empty strings.
	 */
	private final String SYS_TABLE_COL_QRY = "\n select tbname  table_name,\n        name    column_name,\n        trim(coltype) data_type,\n        (CASE WHEN coltype like '%CHAR%' THEN trim(char(LENGTH)) ELSE ''END) AS char_col_decl_length,\n        (CASE WHEN coltype like 'DECIMAL%' THEN trim(char(length)) ELSE '' END) AS data_precision, \n        (CASE WHEN coltype like 'DECIMAL%' THEN trim(char(scale)) ELSE '' END) AS data_scale, \n        colno   column_id \n   from SYSIBM.SYSCOLUMNS \n  where tbcreator = CURRENT SCHEMA \n  order by tbname,colno";

	/**
	 * Lists index columns of the current schema in key order, leaving out tables whose names start
	 * with EXPLAIN_ or ADVISE_.
	 */
	private final String USER_IND_COL_QUERY = "\n   select i.indname     index_name, \n          i.tabname     table_name, \n          c.colname column_name,\n          c.colseq  column_position \n     from syscat.indexes i, syscat.indexcoluse c\n    where i.indname = c.indname \n      and i.tabschema = current schema \n      and i.indschema = c.indschema \n      and i.tabname not like 'EXPLAIN_%' \n      and i.tabname not like 'ADVISE_%' \n order by table_name, index_name, column_position";
	
	/**
	 * Held as null and returned as is by getUSER_IND_EXPRESSIONS_QUERY, so its callers receive
	 * null.
	 */
	private final String USER_IND_EXPRESSIONS_QUERY = null;
	
	/**
	 * Counts SYSCAT.TABLES rows of type 'T' with that exact upper-case name; the count is not
	 * narrowed to a schema, so any nonzero value means such a table exists somewhere.
	 */
	private static final String DYN_SEL_MIG_USR_TABS = "SELECT COUNT(1)\n   FROM SYSCAT.TABLES\n  WHERE TYPE = 'T' AND TABNAME = 'TCTG_DSE_DYNAMIC_SELECTION'";

	/**
	 * Returns query which used to get the table and index statistics for this
	 * specific index
	 * 
	 * @param indexName
	 * @return Query for getting the Index stats for this index(indName)
	 */
	@Override
	public String getIndexStatsQuery(String indexName) {
		// Reads height, empty-leaf and leaf counts of one index of the current schema; the result
		// columns are renamed to name, height, del_lf_rows and lf_rows.
		StringBuffer indexStatsQry = new StringBuffer();

		indexStatsQry.append(" SELECT indname name, nlevels height,");
		indexStatsQry.append(" num_empty_leafs del_lf_rows, nleaf lf_rows");
		indexStatsQry.append(" FROM syscat.indexes");
		indexStatsQry.append(" WHERE indschema = current schema ");
		indexStatsQry.append(" AND indname = ");
		// The name goes between single quotes unchanged, and indname must equal it exactly,
		// including case.
		indexStatsQry.append("'" + indexName + "'");

		return indexStatsQry.toString();
	}

	/**
	 * Returns query which is used to get audit logs information
	 * 
	 */
	@Override
	public String getAuditLogsQueryStr(int cmpId, String[] event_type, int userId, java.util.Date from_date,
			java.util.Date to_date) {
		// The company filter is always present; every other filter is appended only when its input
		// is present.
		StringBuffer auditLogsQry = new StringBuffer();
		auditLogsQry.append("SELECT alo_id as ID FROM taud_alo_audit_log WHERE " + "alo_company_id = " + cmpId);
		// Event names are added as a quoted, comma-separated IN list only when the array is not
		// null.
		if (event_type != null)
			auditLogsQry.append(" AND alo_event_name in (" + com.ibm.ccd.common.util.StringUtils
					.getCommaSeparatedAndQuotedList(event_type) + ")");
		// The user filter is added only when Checks.isUserIdValid accepts the id.
		if (com.ibm.ccd.common.util.Checks.isUserIdValid(userId))
			auditLogsQry.append(" AND alo_user_id = " + userId);
		if (from_date != null) {
			auditLogsQry.append(" AND ");
			auditLogsQry.append(" Date(alo_timestamp) ");
			auditLogsQry.append(" >= ");
			// The date is first rendered as date-only text by DateInputCtrl, then converted to
			// database date text by getComparatorDateFormat (which hands back its input if parsing
			// fails), and last passed through DBConst.getDateFormatStr; Date(alo_timestamp) drops
			// the time, so both bounds include whole days.
			auditLogsQry
					.append(com.ibm.ccd.common.util.DBConst.getDateFormatStr(getComparatorDateFormat(com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl.formatFullDate(com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl.DATE_ONLY, from_date))));
		}
		if (to_date != null) {
			auditLogsQry.append(" AND ");
			auditLogsQry.append(" Date(alo_timestamp) ");
			auditLogsQry.append(" <= ");
			auditLogsQry
					.append(com.ibm.ccd.common.util.DBConst.getDateFormatStr(getComparatorDateFormat(com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl.formatFullDate(com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl.DATE_ONLY, to_date))));

		}
		return auditLogsQry.toString();
	}

	/**
	 * Returns the where clause part which is used in different queries.
	 * 
	 * @param cmp_id
	 * @param version_id
	 * @param ctg_id
	 * @return where clause part.
	 */
	@Override
	public String getWhereClausePart(int cmp_id, int version_id, int ctg_id) {
		// Begins and ends with "and", so it must follow an existing condition and be followed by
		// one more predicate; for example (1, 5, 9) gives "and icm_company_id = 1 and
		// icm_next_version_id = 5 and icm_catalog_id = 9 and ".
		String whrCls = "\n    and icm_company_id = " + cmp_id + "\n    and icm_next_version_id = " + version_id
				+ "\n    and icm_catalog_id = " + ctg_id + "\n    and ";

		return whrCls;
	}

	/**
	 * Returns the Ita query string which is based on item selection and catalog
	 * And the Item ids should in query passed as parameter
	 * 
	 */
	@Override
	public String getBuildSortedItemStr(String column, int nodeId, int catalogId, int versionId, String query,
			String order) {
		// Items and their attribute rows for nodeId are both held to versionId (version <= v <=
		// next version). query is inlined as the IN subquery, so it must select one item id
		// column, and column and order are placed verbatim in the select list and ORDER BY.
		String qryStr = "SELECT itm_id, " + column + "\n   FROM tctg_itm_item itm_item1 LEFT OUTER JOIN tctg_ita_item_attributes ita_item1\n    ON itm_id = ita_item_id\n  WHERE ita_node_id = "
				+ nodeId + "\n    AND ita_catalog_id = " + catalogId + "\n    AND ita_next_version_id >= " + versionId
				+ "\n    AND ita_version_id <= " + versionId + "\n    AND itm_container_id = " + catalogId
				+ "\n    AND itm_version_id <= " + versionId + "\n    AND itm_next_version_id >= " + versionId
				+ "\n    AND itm_id in ( " + query + " ) \n  ORDER BY " + column + " " + order;
		return qryStr;
	}

	/**
	 * Returns the statement that updates the statistics of an index
	 */
	@Override
	public String getAnalyzeIndexStr(String tableName, String indexName) {
		// The schema is the configured db_userName, trimmed; RUNSTATS gets both the table and the
		// index qualified with it, and allows writes while it runs.
		String sSchemaName = com.ibm.ccd.common.generate.config.DBConfiguration
				.getValue("db_userName");
		String query = "runstats on table " + sSchemaName.trim() + "." + tableName + " for index "
				+ sSchemaName.trim() + "." + indexName + " ALLOW WRITE ACCESS";
		return query;
	}

	/**
	 * Wrap the dynamic search query to get page one rows. Depending on database
	 * the wrapping will have different explain plan. This method should be
	 * overriden when porting to other database.
	 * 
	 * 
	 */
	@Override
	public String getRowNumQuery(final String from, final long start, final long end) {
		// A leading WITH clause is kept in front of the outer SELECT and only the main SELECT is
		// wrapped, so the CTE names stay visible to the wrapped query.
		String query;
		String withClause = "";
		String fromQuery = from;
		// The cheap case-insensitive prefix test runs first; splitWithQuery may still return null,
		// for example for lower-case "with", and then the whole query is wrapped unchanged.
		if (isMaybeWithSelectQuery(from)) {
			String[] split = splitWithQuery(from);
			if (split != null) {
				withClause = split[0];
				fromQuery = split[1];
			}
		}
		// POS is the ROWNUMBER() value; start is a zero-based offset and end an inclusive
		// one-based bound, so start 20 and end 40 keep POS 21 to 40, twenty rows.
		query = withClause + "\n SELECT * FROM \n ( \n    SELECT mainQuery.*, ROWNUMBER() OVER (ORDER BY 1) AS POS \n "
				+ "   FROM ( SELECT * FROM ( " + fromQuery + ") AS TEMP_1) mainQuery \n  ) \n  "
				+ "AS TEMP_TAB_ROWNUM_QRY_RES \n  WHERE POS BETWEEN " + (start + 1) + " AND " + end + " ";

		return query;
	}

	/**
	 * Returns query with count
	 * 
	 * @return query
	 */
	@Override
	public String getCountQuery(String query) {
		// a leading WITH clause is kept in front of the count query

		String withClause = "";
		String fromQuery = query;
		if (isMaybeWithSelectQuery(query)) {
			String[] split = splitWithQuery(query);
			if (split != null) {
				withClause = split[0];
				fromQuery = split[1];
			}
		}
		// Only the main SELECT is reduced to a count; the WITH prefix is then put back in front
		// unchanged.
		fromQuery = getCompactCountQuery(fromQuery);
		return withClause + fromQuery;
	}

	/**
	 * Returns the count query where the number of columns in select statement
	 * is specified to one. Depending on database the count will have different
	 * explain plan. This method should be overriden when porting to other
	 * database.
	 * 
	 * 
	 */
	@Override
	public String getCompactCountQuery(String query) {
		// Either nests the whole query under count(1) or rewrites its select list into one count
		// expression over the same FROM part. The query must contain "select" and "from", each
		// followed by whitespace; otherwise strs[1] throws ArrayIndexOutOfBoundsException.
		boolean returnNestedCountQuery = false;
		StringBuffer buf = new StringBuffer("");

		String tempStr = query;
		String originalStr = query;
		// Splits at the first "select" in any case; text before it is kept in front of the rebuilt
		// query, and the whitespace around the word is dropped.
		String strs[] = tempStr.split("\\s*[Ss][Ee][Ll][Ee][Cc][Tt]\\s+", 2);
		buf.append(strs[0] + "select");
		tempStr = strs[1];
		// tempStr now holds the select list and afterFrom everything after the first "from", which
		// is reused unchanged behind the count.
		strs = tempStr.split("\\s*[Ff][Rr][Oo][Mm]\\s+", 2);
		tempStr = strs[0];
		String afterFrom = strs[1];
		// queries with ordering, grouping, set operations or aggregates are
		// counted through a nested sub query
		if (originalStr.toLowerCase().indexOf("order") >= 0 && originalStr.toLowerCase().indexOf("by") >= 0
				|| originalStr.toLowerCase().indexOf("group") >= 0 && originalStr.toLowerCase().indexOf("by") >= 0
				|| originalStr.toLowerCase().indexOf("intersect") >= 0 || originalStr.toLowerCase().indexOf("union") >= 0
				|| hasAggregateFunction(originalStr)) {
			// These are plain substring tests on the whole query: "order" and "by" may occur
			// anywhere and apart from each other, and hasAggregateFunction looks for names such as
			// SUM anywhere, so any such text, even inside an identifier, selects the nested form.
			returnNestedCountQuery = true;
		}
		// A comma in the select list, meaning several columns, also forces nesting.
		if (tempStr.indexOf(",") >= 0) // we have multicolumn query
			returnNestedCountQuery = true;

		// Nested form: the original query becomes a derived table under count(1), so ORDER BY,
		// GROUP BY, set operators and multi-column lists stay valid inside it.
		if (returnNestedCountQuery) {
			// we need to nest
			return " select count(1) from (" + originalStr + ") " + com.ibm.ccd.common.util.DBConst.DUMMY_ALIAS_03;
		}
		// AS clause
		if (tempStr.toLowerCase().indexOf("as") >= 0) {
			// Drops a column alias, so "x as y" keeps x. The test above is a substring test, but
			// the split needs "as" followed by whitespace, so a name like base_id stays whole.
			strs = tempStr.split("\\s*[Aa][Ss]\\s+", 2);
			tempStr = strs[0];
		}
		// A single-token select list is counted as it is; longer lists are cut down below.
		strs = tempStr.split("\\s+", 2);
		if (strs != null && strs.length > 1) {
			// Okay, tempStr is more than one token
			// may be tokens are DISTINCT and str
			// we have to add count (distinct str)
			if (tempStr.toLowerCase().indexOf("distinct") >= 0) {
				// DISTINCT has to stay inside count, so the first two tokens are kept: "select
				// distinct item_id from t" gives tempStr "distinct item_id" and the result "select
				// count(distinct item_id) <alias> from t".
				String t1 = strs[1];
				String tstrs[] = t1.split("\\s+", 2);
				tempStr = strs[0] + " " + tstrs[0];
			} else {
				// take first token for count
				tempStr = strs[0];
			}

		}
		// Otherwise only the first token is counted, for example "select t1.ita_item_id from ..."
		// becomes count(t1.ita_item_id).
		tempStr = " count(" + tempStr + ")";

		buf.append(tempStr);
		// DBConst.DUMMY_ALIAS_03 names the count column; the same alias names the derived table in
		// the nested form.
		buf.append(" " + com.ibm.ccd.common.util.DBConst.DUMMY_ALIAS_03);
		buf.append(" from");
		buf.append(" " + afterFrom);
		return buf.toString();
	}

	/**
	 * Upper-cases the text and returns true when any of AVG, SUM, MAX, MIN or COUNT occurs
	 * anywhere. There is no word-boundary check, so a column name containing MIN also gives true
	 * and sends the query down the nested path.
	 */
	private boolean hasAggregateFunction(String originalStr) {
		String upperCaseSql = originalStr.toUpperCase();
		if (upperCaseSql.indexOf("AVG") >= 0) {
			return true;
		}
		if (upperCaseSql.indexOf("SUM") >= 0) {
			return true;
		}
		if (upperCaseSql.indexOf("MAX") >= 0) {
			return true;
		}
		if (upperCaseSql.indexOf("MIN") >= 0) {
			return true;
		}
		if (upperCaseSql.indexOf("COUNT") >= 0) {
			return true;
		}
		return false;
	}

	/**
	 * Tests whether the query starts with a WITH clause
	 * 
	 */
	private static final boolean isMaybeWithSelectQuery(final String query) {
		// Skips leading whitespace and compares the next five characters, upper-cased, with "WITH
		// ".
		int i = 0;
		boolean res = false;
		int len = query.length();
		while ((i < len) && Character.isWhitespace(query.charAt(i)))
			i++;
		// " with t(...)" passes, but WITH followed by a newline or tab does not, and fewer than
		// five characters left after the whitespace gives false.
		if (i + 5 <= len)
			res = query.substring(i, i + 5).toUpperCase().equals("WITH ");
		return res;
	}

	/**
	 * Split a query using 'WITH' in two parts : 0. WITH previous ... 1. SELECT
	 * ...;
	 * 
	 * @return Two parts of parsed query string
	 */
	private static final String[] splitWithQuery(final String query) {
		// Unlike isMaybeWithSelectQuery this test is case-sensitive and needs upper-case WITH;
		// null tells callers to keep the whole query unsplit.
		if (!query.trim().startsWith("WITH"))
			return null;
		int index = 0;
		boolean found = false;
		while (!found) {
			// Searches only upper-case SELECT, from one past the previous hit, so the first search
			// starts at index 1.
			index = query.indexOf("SELECT", index + 1);
			// No SELECT follows a ')': null, and the caller wraps the query whole.
			if (index == -1)
				return null;

			int i = index - 1;
			// Walks back over spaces and newlines, not tabs, to the nearest other character.
			while (query.charAt(i) == ' ' || query.charAt(i) == '\n') {
				i--;
			}

			// the main SELECT follows the closing parenthesis of the WITH part
			if (query.charAt(i) == ')') {
				// Only a SELECT right after ')' counts as the main one: in "WITH T(a) AS (SELECT 1
				// FROM X) SELECT a FROM T" the first SELECT follows '(' and is skipped, and the
				// second follows ')' and splits the text there.
				found = true;
			}
		}
		// Part 0 ends just before the main SELECT and keeps the blank before it; part 1 starts
		// with SELECT.
		return new String[] { query.substring(0, index), query.substring(index) };
	}

	/**
	 * Get the DB specific code to limit the result till n'th row, where n is
	 * the end rows for this query
	 * 
	 */
	@Override
	public String getRowNumLessThanClause(String dynQuery, int end) {
		// A non-positive end returns a query on dual with the condition 1 = 2, which yields no
		// rows.
		if (end <= 0)
			return "select * from dual where 1 = 2";
		String withClause = "";
		String fromQuery = dynQuery;
		if (isMaybeWithSelectQuery(dynQuery)) {
			String[] split = splitWithQuery(dynQuery);
			if (split != null) {
				withClause = split[0];
				fromQuery = split[1];
			}
		}
		// FETCH FIRST on the derived table OM98 limits the result, so end 50 keeps the first 50
		// rows the inner query returns; a split-off WITH clause goes in front of the outer SELECT.
		return withClause + " select * from ( \n" + fromQuery + " ) AS OM98 fetch first " + end + " rows only ";
	}

	/**
	 * Returns the query which explains to lock the complete table, default is
	 * to lock on row
	 * 
	 * 
	 */
	@Override
	public String alterTableLockSizeStr(String sTableName) {
		// Switches the table to table-level locking; the name is inserted as given.
		return new StringBuffer("ALTER TABLE ").append(sTableName).append(" LOCKSIZE TABLE").toString();
	}

	/**
	 * Returns query to get events for a specific user
	 * 
	 * @param cmpId
	 * @param userId
	 * @param startTimestamp
	 * @param endTimestamp
	 * @param inEvents
	 * @return query
	 */
	@Override
	public String getEventsQryStr(int cmpId, int userId,
			String startTimestamp, String endTimestamp, String inEvents) {
		// The start day is inclusive and the end day exclusive on Date(alo_timestamp); both go
		// through getComparatorDateFormat_JavaHtml2, which keeps the text as given if parsing
		// fails. inEvents is placed inside IN (...) as is, so it must already be a quoted
		// comma-separated list, and ordering by timestamp and then id gives a fixed order for
		// equal timestamps.
		String eventQry = "\nSELECT alo_id, alo_timestamp, alo_event_name, alo_description \n  FROM taud_alo_audit_log \n WHERE alo_company_id = "
				+ cmpId + "\n   AND alo_user_id = " + userId + "\n   AND Date(alo_timestamp) >= '"
				+ getComparatorDateFormat_JavaHtml2(startTimestamp) + "'\n   AND Date(alo_timestamp) < '"
				+ getComparatorDateFormat_JavaHtml2(endTimestamp) + "'\n   AND alo_event_name IN ("
				+ inEvents
				+ ") ORDER BY alo_timestamp, alo_id";

		return eventQry;
	}

	@Override
	public String getAuditorQueryString(String timestamp, String usrDataType) {
		// Compares the date part of usr_date with the timestamp converted by
		// getComparatorDateFormat; usrDataType goes between quotes unchanged.
		String query = "\n  select * \n    from tusr_usr_usage_report \n   where Date(usr_date) = '"
				+ getComparatorDateFormat(timestamp) + "'\n     and usr_data_type = '" + usrDataType + "'";

		return query;
	}

	/**
	 * Empty here: no lock is taken and nothing is thrown.
	 */
	@Override
	public void ensureReadWriteSyncWriteLock(int iObjectId, String sObjectType, String sType)
			throws com.ibm.ccd.common.error.AustinException {
	}

	/**
	 * Always reports that the object is not locked.
	 */
	@Override
	public boolean isLockedReadWriteSyncForConsole(int iObjectId, String sObjectType) {
		return false;
	}

	/**
	 * Returns the query which is used to get the counts for purchase order
	 * summary
	 * 
	 * @param sGroup
	 * @param sIsAdmin
	 * @param sSupCmpId
	 * @param userId
	 * @param sFromDate
	 * @param sToDate
	 * @return query which gets the count from the purchase order summary.
	 */
	@Override
	public String getPOCountQuery(String sGroup, String sIsAdmin, int sSupCmpId, int userId, String sFromDate,
			String sToDate, int nGroupBy) {
		// Two counting SELECTs are joined with UNION, which also drops duplicate rows. The first
		// counts orders the user can reach through the role and object-group maps; the second
		// counts the same orders without that check but returns rows only in the admin case below;
		// the result is ordered by the grouping expression.
		StringBuffer sbQuery = new StringBuffer();

		sbQuery.append("\nselect distinct ");
		// sGroup is used verbatim in the select list, GROUP BY and ORDER BY of both halves, so it
		// must be a valid grouping expression over these tables.
		sbQuery.append("\n" + sGroup);
		sbQuery.append("\n, count(*) \n");
		sbQuery.append("\nfrom tpor_por_purchase_order, torg_org_organization, " + "tsec_orm_object_group_role_map \n");
		sbQuery.append("\nwhere por_sup_company_id = " + sSupCmpId + " ");
		sbQuery.append("\n  and orm_company_id = " + sSupCmpId + " \n");
		sbQuery.append("\n  and org_organization_id = por_customer_org_id \n");
		sbQuery.append(
				"\n  and exists ( SELECT 1 \n" + "                 FROM tsec_urm_user_role_map \n"
						+ "                WHERE urm_user_id = " + userId + "\n"
						+ "                  and urm_company_id = " + sSupCmpId + "\n"
						+ "                  and  orm_role_id = urm_role_id \n");

		sbQuery.append("\n                  and org_object_group_id = orm_object_group_id ) \n");
		// Each date bound is added only when non-null and non-empty; both bounds include their day
		// and are applied to both halves.
		if ((null != sFromDate) && !("".equals(sFromDate))) {
			sbQuery.append("\n   and " + com.ibm.ccd.common.util.DBConst.getDateFormatStr("por_order_date") + " >= '"
					+ this.getComparatorDateFormat(sFromDate) + "' ");
		}

		if ((null != sToDate) && !("".equals(sToDate))) {
			sbQuery.append("\n  and " + com.ibm.ccd.common.util.DBConst.getDateFormatStr("por_order_date") + " <= '"
					+ this.getComparatorDateFormat(sToDate) + "' \n");
		}
		sbQuery.append("\n group by ");
		sbQuery.append("\n" + sGroup + " ");
		sbQuery.append("\nUNION \n");
		sbQuery.append("\n    select distinct ");
		sbQuery.append("\n" + sGroup);
		sbQuery.append("\n, count(*) \n");
		sbQuery.append("\n from tpor_por_purchase_order, torg_org_organization \n");
		sbQuery.append("\nwhere por_sup_company_id = " + sSupCmpId + " ");

		// 'isAdmin' = '<sIsAdmin>' is a constant condition: true only when sIsAdmin is exactly
		// isAdmin, otherwise this half returns no rows.
		sbQuery.append("\n  and 'isAdmin' = '" + sIsAdmin + "' \n");

		sbQuery.append("\n  and org_organization_id = por_customer_org_id \n");
		if ((null != sFromDate) && !("".equals(sFromDate))) {
			sbQuery.append("\n  and " + com.ibm.ccd.common.util.DBConst.getDateFormatStr("por_order_date") + " >= '"
					+ this.getComparatorDateFormat(sFromDate) + "' ");
		}
		if ((null != sToDate) && !("".equals(sToDate))) {
			sbQuery.append("\n  and " + com.ibm.ccd.common.util.DBConst.getDateFormatStr("por_order_date") + " <= '"
					+ this.getComparatorDateFormat(sToDate) + "' \n");
		}
		sbQuery.append("\ngroup by ");
		sbQuery.append(sGroup + " \n");
		sbQuery.append("\norder by ");
		sbQuery.append(sGroup);

		return sbQuery.toString();
	}

	@Override
	public String getWhereClause(String originalStr) {
		// Returns " where " whatever the input.
		return " where ";
	}

	@Override
	public String getFromClause(String originalStr) {
		// The left outer joins keep orders without items or attributes; the organization and role
		// map tables are listed with commas, so their join conditions come from the caller's
		// WHERE.
		String query = "\n from tpor_por_purchase_order left outer join tpor_p2i_po_item \n on por_po_id = p2i_po_id left outer join tpor_poa_po_attr on por_po_id = poa_po_id, "
				+ "\n torg_org_organization, tsec_orm_object_group_role_map";
		return query;
	}

	private final int ULE_LOG_FRAGMENT_LENGTH = 31997;
	/**
	 * Both cursor loop names are empty strings, returned by their getters.
	 */
	public static final String CURSOR_LOOP_ELEMENT_NAME = "";
	public static final String CURSOR_LOOP_ELEMENT_NAME_HANDLE = "";

	/**
	 * Returns query to create Ule table
	 * 
	 * 
	 */
	@Override
	public String getCreateUleTableSql() {
		// {0} is left in the text for the caller to fill with the table name, for example with
		// MessageFormat.
		String sql = "\n CREATE TABLE {0}\n ( \n   ULE_LOG_ENTRY_ID         INTEGER,   \n   ULE_DATE                 TIMESTAMP, \n   ULE_CONTAINER_ID         INTEGER,   \n   ULE_ENTRY_ID             INTEGER,   \n   ULE_LOG                  VARCHAR(16000), \n   ULE_CATEGORY_ID          INTEGER,   \n   ULE_MULTI_ROW_ORDER      INTEGER  \n ) ";
		return sql;
	}

	// QRY TO GET DB OBJECTS COUNT
	private final String QRY_USER_OBJECTS_COUNT = "select (select count(*) from syscat.tables)+(select count(*) from syscat.indexes)+(select count(*) from syscat.sequences) from dual";

	/**
	 * Returns the tablespace clause used when creating a table
	 * 
	 */
	@Override
	public String getTablespace(boolean db_tablespaces, String userTableSpace, String indexTableSpace) {
		// Adds IN and INDEX IN only when DBConst.DB_MANAGED_TBLSPACES_FLAG and db_tablespaces are
		// both true; otherwise the clause is empty and the database picks the tablespace.
		String retval = "";
		if (com.ibm.ccd.common.util.DBConst.DB_MANAGED_TBLSPACES_FLAG && db_tablespaces) {
			retval += "\nIN " + userTableSpace + "\n INDEX IN " + indexTableSpace;
		}
		return retval;
	}

	/**
	 * Returns index tablespace
	 * 
	 */
	@Override
	public String getIndexTablespace(boolean db_tablespaces, String indexTableSpace) {
		// Returns a single blank for any arguments, so no separate index tablespace clause is
		// written.
		return " ";
	}

	/**
	 * Returns the query for the inherited category attribute values
	 */
	@Override
	public String getSelectCabStr(int catId, int ctrId, int ctrVersionId) {
		// CHI_VALS walks up from catId: level 1 holds its direct parents and each recursive step
		// adds the parents of the previous level with lvl + 1. The outer query returns the cab
		// rows of those ancestors valid at ctrVersionId, joined to the rul rows of ctrId on the
		// same node, with 0, 0 and catId as extra columns. For catId 5 under 3 under 1, category 3
		// comes with lvl 1 and category 1 with lvl 2.
		String inheritedCab = " WITH CHI_VALS (lvl, chi_parent_id) AS \n"
				+ "  ( SELECT 1, chi_parent_id FROM chi where chi_child_id = " + catId
				+ "\n  UNION ALL\n"
				+ "    SELECT p_parent.lvl + 1, chi_child.chi_parent_id from CHI_VALS p_parent, chi chi_child\n"
				+ "     WHERE p_parent.chi_parent_id = chi_child.chi_child_id)\n"
				+ "    SELECT cab_company_id, cab_cat_tree_id, cab_category_id, \n"
				+ "           cab_node_id, cab_value_numeric, cab_value_string, \n"
				+ "           cab_version_id, cab_next_version_id, \n"
				+ "           CHI_VALS.lvl, 0, 0, \n"
				+ "           rul_accum, " + catId
				+ "\n      FROM cab, rul, CHI_VALS\n"
				+ "     WHERE cab_category_id = CHI_VALS.chi_parent_id\n"
				+ "       AND cab_version_id <= " + ctrVersionId
				+ "\n       AND cab_next_version_id >= " + ctrVersionId
				+ "\n       AND rul_src_ctr_id = " + ctrId
				+ "\n       AND rul_version_id <= " + ctrVersionId
				+ "\n       AND rul_next_version_id >= " + ctrVersionId
				+ "\n       AND rul_node_id = cab_node_id ";
		return inheritedCab;
	}

	@Override
	public String getRollbackCatInsertQry(String tableName, int companyId, int catId) {
		// Copies id and primary key of every item of the catalog, of any version, into dit_item_id
		// and dit_pk; DISTINCT collapses pairs repeated across versions.
		String sql = "\n insert into " + tableName
				+ " (dit_item_id, dit_pk ) \n"
				+ " select distinct itm_id , itm_primary_key from tctg_itm_item\n"
				+ "  where itm_company_id = " + companyId
				+ "\n    and itm_container_id = " + catId + "  ";
		return sql;
	}

	@Override
	public String getIcmItemCatMapQryWithTopClause(String tempTable, int cmpId, int ctgId, int ctrId, int versionId,
			String notInFlag, String subquery) {
		StringBuffer sql = new StringBuffer();
		// Two SELECTs joined by UNION ALL, which keeps duplicates: direct children of the
		// subquery's categories with next version versionId, and children of the same parents in
		// the tree filtered only by company, tree and parent.
		sql.append(" \n                           SELECT CHI_CHILD_ID FROM TCTG_CHI_CATEGORY_HIERARCHY  \n"
				+ "                             WHERE CHI_COMPANY_ID = " + cmpId
				+ " \n                               AND CHI_CAT_TREE_ID = " + ctrId
				+ " \n                               AND CHI_PARENT_ID IN (" + subquery
				+ ")  \n                               AND CHI_NEXT_VERSION_ID = " + versionId
				+ " \n                          UNION ALL  \n"
				+ "                            SELECT ch_child.CHI_CHILD_ID FROM TCTG_CHI_CATEGORY_HIERARCHY  \n"
				+ "                                   ch_child  \n"
				+ "                             WHERE ch_child.CHI_COMPANY_ID = " + cmpId
				+ " \n                               AND ch_child.CHI_CAT_TREE_ID = " + ctrId
				+ " \n                               AND CHI_PARENT_ID IN (" + subquery + ")");
		return sql.toString();
	}

	@Override
	public String getDynamicSelectionRuleDateOnlyPredicateStr(String searchString) {
		// Null input gives null, not a quoted literal. The text is parsed in the thread's HTML
		// date format, rendered as a database date and wrapped in single quotes.
		if (searchString == null) {
			return null;
		}
		String formatDate = "";
		try {
			formatDate = ThreadResource.getResourceForCurrentThread().getDateContext()
					.formatJava4DBDate(ThreadResource.getResourceForCurrentThread().getDateContext()
							.parseJava2HtmlDate(searchString));
		} catch (Exception ae) {
			// not in the expected date format, use the text as given
			formatDate = searchString;
			// A failed parse is logged at debug and at error level, and the original text is
			// quoted instead.
			logger.debug("Error: Date Parse Exception in getDynamicSelectionRuleDateOnlyPredicateStr method in SQLConstJava");
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), ae);
		}
		return "'" + formatDate + "'";
	}

	@Override
	public String getDynamicSelectionRuleDateTimePredicateStr(String searchString) {
		// Null stays null. The text is parsed with getDatefromDateTimeWithSeconds, rendered by
		// formatJava4DBDateTime and wrapped in timestamp('...'); unlike the date-only variant, a
		// failure is logged at debug level only.
		if (searchString == null) {
			return null;
		}
		String formatDate = "";
		try {
			formatDate = ThreadResource.getResourceForCurrentThread().getDateContext()
					.formatJava4DBDateTime(ThreadResource.getResourceForCurrentThread().getDateContext()
							.getDatefromDateTimeWithSeconds(searchString));
		} catch (Exception ae) {
			// not in the expected date format, use the text as given
			formatDate = searchString;
			logger.debug("Error: Date Parse Exception in getDynamicSelectionRuleDateTimePredicateStr method in SQLConstJava");
		}
		return " timestamp('" + formatDate + "')";
	}

	@Override
	public String itemTableStr() {
		// ROWIDENTIFIER is GENERATED ALWAYS as identity from 1 in steps of 1, so inserts must
		// leave it out of their column lists; {0} is the table name still to be filled.
		String itemTableStr = "\n CREATE TABLE {0}\n ( \n"
				+ "  ROWIDENTIFIER INTEGER NOT NULL\n"
				+ "        GENERATED ALWAYS AS IDENTITY\n"
				+ "       (START WITH 1, INCREMENT BY 1),\n"
				+ "   ITT_PRIMARY_KEY               VARCHAR(300)  NOT NULL, \n"
				+ "   ITT_ITEM_ID                   INTEGER   NOT NULL, \n"
				+ "   ITT_DELETED                   INTEGER   NOT NULL, \n"
				+ "   ITT_MOVE_ICM                  INTEGER   NOT NULL, \n"
				+ "   ITT_SEQ                       INTEGER   NOT NULL, \n"
				+ "   ITT_TYPE                      INTEGER   NOT NULL  \n"
				+ " ) ";
		return itemTableStr;
	}

	@Override
	public String eventQueueTempTableGenerate(boolean forCheckout) {
		// Same identity column as the other staging tables.
		StringBuffer eventQueueCheckTempTable = new StringBuffer(" CREATE TABLE {0}\n ( \n"
				+ "  ROWIDENTIFIER INTEGER NOT NULL\n"
				+ "        GENERATED ALWAYS AS IDENTITY\n"
				+ "       (START WITH 1, INCREMENT BY 1),\n"
				+ "   EQT_PRIMARY_KEY               VARCHAR(300)  NOT NULL ");
		// The comma is written together with the extra column, so the column list stays valid with
		// or without it.
		if (forCheckout) {
			eventQueueCheckTempTable.append(",\n   EQT_SRC_ENTRY_ID              INTEGER   NOT NULL ");
		}
		eventQueueCheckTempTable.append("\n ) ");
		return eventQueueCheckTempTable.toString();
	}

	@Override
	public String icmTableStr() {
		// Its IMT_TYPE, IMT_SEQ, IMT_DELETED and IMT_CATEGORY_ID columns are the ones
		// getAggregationQueryDeleteUselessIcmRows matches against.
		String icmTableStr = "\n CREATE TABLE {0}\n ( \n"
				+ "  ROWIDENTIFIER INTEGER NOT NULL\n"
				+ "        GENERATED ALWAYS AS IDENTITY\n"
				+ "       (START WITH 1, INCREMENT BY 1),\n"
				+ "   IMT_PRIMARY_KEY               VARCHAR(300)  NOT NULL, \n"
				+ "   IMT_ITEM_ID                   INTEGER  NOT NULL, \n"
				+ "   IMT_CAT_TREE_ID               INTEGER  NOT NULL, \n"
				+ "   IMT_CATEGORY_ID               INTEGER   NOT NULL, \n"
				+ "   IMT_DELETED                   INTEGER   NOT NULL, \n"
				+ "   IMT_SEQ                       INTEGER   NOT NULL, \n"
				+ "   IMT_TYPE                      INTEGER   NOT NULL  \n"
				+ " ) ";
		return icmTableStr;
	}

	@Override
	public String mapTableStr() {
		// Its IKM_TYPE, IKM_SEQ and IKM_PRIMARY_KEY columns are the ones
		// getAggregationQueryMarkModifiedAttrsAsOld matches against.
		String mapTableStr = "\n CREATE TABLE {0}\n ( \n"
				+ "   IKM_ITEM_ID                   INTEGER   NOT NULL, \n"
				+ "   IKM_PRIMARY_KEY               VARCHAR(300)  NOT NULL, \n"
				+ "   IKM_TYPE                      INTEGER   NOT NULL, \n"
				+ "   IKM_SEQ                       INTEGER   NOT NULL \n"
				+ " ) ";
		return mapTableStr;
	}

	@Override
	public String dupTableStr() {
		String dupTableStr = "\n CREATE TABLE {0}\n ( \n"
				+ "   DUP_NODE_ID                   INTEGER  NOT NULL, \n"
				+ "   DUP_VALUE                     VARCHAR(3000) \n"
				+ " ) ";
		return dupTableStr;
	}

	@Override
	public String du2TableStr() {
		String du2TableStr = "\n CREATE TABLE {0}\n ( \n"
				+ "   DU2_PRIMARY_KEY               VARCHAR(3000) \n"
				+ " ) ";
		return du2TableStr;
	}

	@Override
	public String micTableStr() {
		String micTableStr = "\n CREATE TABLE {0}\n ( \n"
				+ "   MIC_ITEM_ID                   INTEGER   NOT NULL, \n"
				+ "   MIC_SEQ                       INTEGER   NOT NULL \n"
				+ " ) ";
		return micTableStr;
	}

	@Override
	public String ritTableStr(String ritTableName) {
		// Unlike the {0} templates, the table name is concatenated in directly.
		String ritTableStr = "\n CREATE TABLE " + ritTableName
				+ "\n ( \n"
				+ "   RIT_ITEM_ID                   INTEGER   NOT NULL \n"
				+ " ) ";
		return ritTableStr;
	}

	@Override
	public String getItmIdTableCreateStr(String _itmIdTableName) {
		// Has the dit_item_id and dit_pk columns that getRollbackCatInsertQry inserts into; the
		// name is concatenated in directly.
		String query = "\n CREATE TABLE " + _itmIdTableName
				+ "\n ( \n"
				+ "   DIT_ITEM_ID                   INTEGER   NOT NULL, \n"
				+ "   DIT_SEQ_ID                    INTEGER, \n"
				+ "   DIT_PK                    VARCHAR(3000) \n"
				+ " ) ";
		return query;
	}

	@Override
	public String getAggregationQueryDeleteUselessIcmRows(String sIcmTableName, int iQueueId, int iInvalidCategoryId,
			int iNewNextVersionId, int iCatalogId, int iCurrentNextVersionId) {
		// Ends live ICM rows by moving next version from iCurrentNextVersionId to
		// iNewNextVersionId. Only mappings of iCatalogId to iInvalidCategoryId change, and only
		// for items the staging table (queue iQueueId, type 0, not deleted) maps to another
		// category of the same tree, so sIcmTableName must carry the IMT_ columns of icmTableStr.
		return "       UPDATE ICM          SET ICM_NEXT_VERSION_ID = " + iNewNextVersionId
				+ "        WHERE ICM_CATALOG_ID = " + iCatalogId
				+ "          AND ICM_CATEGORY_ID = " + iInvalidCategoryId
				+ "          AND ICM_NEXT_VERSION_ID = " + iCurrentNextVersionId
				+ "          AND EXISTS (               SELECT 1               FROM " + sIcmTableName
				+ "              WHERE IMT_TYPE = 0                     AND IMT_SEQ = " + iQueueId
				+ "                    AND IMT_DELETED = 0                     AND IMT_CATEGORY_ID != "
				+ iInvalidCategoryId
				+ "                    AND ICM_ITEM_ID = IMT_ITEM_ID                     AND ICM_CAT_TREE_ID = IMT_CAT_TREE_ID ) ";
	}

	@Override
	public String getAggregationQueryUpdateItmForModifiedPKs(String sItemTableName, int iQueueId, int iNewNextVersionId,
			int iCatalogId, int iCurrentNextVersionId) {
		// Ends the current ITM rows of the catalog for items listed in the item staging table
		// under queue iQueueId with type 0 and not deleted; sItemTableName must carry the ITT_
		// columns of itemTableStr.
		return "       UPDATE ITM           SET ITM_NEXT_VERSION_ID = " + iNewNextVersionId
				+ "        WHERE ITM_CONTAINER_ID = " + iCatalogId
				+ "          AND ITM_NEXT_VERSION_ID = " + iCurrentNextVersionId
				+ "          AND EXISTS (                        SELECT 1                        FROM " + sItemTableName
				+ "                       WHERE ITT_TYPE = 0                          AND ITT_SEQ = " + iQueueId
				+ "                         AND ITT_DELETED = 0                          AND ITM_ID = ITT_ITEM_ID ) ";
	}

	@Override
	public String getAggregationQueryMarkModifiedAttrsAsOld(String sMapTableName, String sAttrTableName, int iQueueId,
			int iNewNextVersionId, int iCatalogId, int iCurrentNextVersionId) {
		// Ends current ITA rows of the catalog whose item is mapped in the IKM table to a primary
		// key that the IAT table lists, for the same node, under queue iQueueId and not deleted;
		// both table names are inlined.
		return "       UPDATE ITA            SET ITA_NEXT_VERSION_ID = " + iNewNextVersionId
				+ "        WHERE ITA_CATALOG_ID = " + iCatalogId
				+ "          AND ITA_NEXT_VERSION_ID = " + iCurrentNextVersionId
				+ "          AND EXISTS (               SELECT 1               FROM "
				+ sMapTableName + ", " + sAttrTableName
				+ "              WHERE IKM_TYPE = 0                     AND IKM_SEQ = " + iQueueId
				+ "                    AND IAT_PRIMARY_KEY = IKM_PRIMARY_KEY                     AND IAT_SEQ = "
				+ iQueueId
				+ "                    AND IAT_DELETED = 0                     AND ITA_ITEM_ID = IKM_ITEM_ID                     AND ITA_NODE_ID = IAT_NODE_ID ) ";
	}

	/**
	 * Packs the cursor parts into one string: parts separated by '#', column
	 * names separated by '*'
	 */
	@Override
	public String buildCursorQuery(String cursorName, String selectPart, String loopPart, ArrayList colArray,
			String updateColumn) {
		// Packs the parts as select#loop#cursor#col1*col2. Neither separator is escaped, so no
		// part may contain '#' and no column name '*'.
		String columnStr = "";
		for (int i = 0; i < colArray.size(); i++) {
			columnStr = columnStr + (String) colArray.get(i) + "*";
		}
		// Needs at least one column; with an empty list the substring call throws
		// StringIndexOutOfBoundsException.
		columnStr = columnStr.substring(0, columnStr.length() - 1);
		String sql = "" + selectPart;
		sql = sql + "#" + loopPart + "#" + cursorName + "#" + columnStr;
		return sql;
	}

	@Override
	public int executeCursorUpdate(String query) throws AustinException {
		// Reads the first three '#'-separated parts as the select query, the update pattern and
		// the '*'-separated column names. StringTokenizer skips empty parts, so an empty part
		// shifts the ones after it.
		Connection conn = null;
		ResultSet uprs = null;
		Statement upstmt = null;
		Statement upstmt1 = null;
		int rows = 0;
		try {
			// The connection belongs to the thread's DB context, so only the result set and the
			// two statements are closed here.
			conn = ThreadResource.getResourceForCurrentThread().getDBContext().getConnection();
			upstmt = conn.createStatement();
			// A second statement runs the updates, because running another statement on upstmt
			// would close the result set still being read.
			upstmt1 = conn.createStatement();
			// A missing part makes nextToken throw NoSuchElementException, which ends up in the
			// catch below.
			StringTokenizer st = new StringTokenizer(query, "#");
			String selectQuery = st.nextToken();
			String updateQuery = st.nextToken();
			String columnNames = st.nextToken();
			uprs = upstmt.executeQuery(selectQuery);
			while (uprs.next()) {
				// the update is a MessageFormat pattern filled with the values of the current row
				StringTokenizer stCols = new StringTokenizer(columnNames, "*");
				String updateRowQry = updateQuery;
				// The update text is a MessageFormat pattern whose {0}, {1}, ... are filled with
				// the current row's values for the named columns, one, two or four of them.
				// MessageFormat treats single quotes as quoting, so SQL string literals in the
				// pattern need doubled quotes.
				if (stCols.countTokens() == 1) {
					updateRowQry = MessageFormat.format(updateQuery, uprs.getString(stCols.nextToken()));
				}
				if (stCols.countTokens() == 2) {
					updateRowQry = MessageFormat.format(updateQuery, uprs.getString(stCols.nextToken()),
							uprs.getString(stCols.nextToken()));
				}
				if (stCols.countTokens() == 4) {
					updateRowQry = MessageFormat.format(updateQuery, uprs.getString(stCols.nextToken()),
							uprs.getString(stCols.nextToken()), uprs.getString(stCols.nextToken()),
							uprs.getString(stCols.nextToken()));
				}
				// rows counts updates issued, one per selected row, not the rows each update
				// changed.
				upstmt1.executeUpdate(updateRowQry);
				rows++;
			}
			return rows;
		} catch (Exception ex) {
			ex.printStackTrace();
			// Any failure is wrapped in AustinException with the cursor-update message; the stack
			// trace is also printed.
			throw new AustinException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.COMMON_ERROR_EXCEPTION_IN_CURSOR_UPDATES), ex);
		} finally {
			// Close failures are ignored so that the result or the original exception gets
			// through.
			try {
				if (uprs != null) {
					uprs.close();
				}
				if (upstmt != null) {
					upstmt.close();
				}
				if (upstmt1 != null) {
					upstmt1.close();
				}
			} catch (Exception closeEx) {
				// nothing left to do when closing fails
			}
		}
	}

	@Override
	public String stmtPrefix() {
		return " INSERT INTO ";
	}

	@Override
	public String gettablespaceAndLogging(boolean db_tablespaces, String userTableSpace, String indexTableSpace) {

		String retval = "";
		// Same tablespace rule as getTablespace, with NOT LOGGED INITIALLY appended in every case.
		if (com.ibm.ccd.common.util.DBConst.DB_MANAGED_TBLSPACES_FLAG && db_tablespaces) {
			retval += "\nIN " + userTableSpace + "\n INDEX IN " + indexTableSpace;

		}
		// With NOT LOGGED INITIALLY, changes in the unit of work that creates the table are not
		// logged.
		retval += "\n NOT LOGGED INITIALLY";
		return retval;
	}

	/**
	 * Returns index tablespace
	 */
	@Override
	public String indexTablespace(boolean db_tablespaces, String indexTableSpace) {
		return " ";
	}

	@Override
	public String updateTableStatisticsPreFix() {
		// With a table name between them, prefix and postfix give RUNSTATS ON TABLE <name> WITH
		// DISTRIBUTION AND INDEXES ALL SHRLEVEL CHANGE.
		return " RUNSTATS ON TABLE ";
	}

	@Override
	public String updateTableStatisticsPostFix() {
		return " WITH DISTRIBUTION AND INDEXES ALL SHRLEVEL CHANGE ";
	}

	@Override
	public String getTableNameForAnalyze(String sTableName) {
		// Qualifies the table with the configured db_userName as schema, both trimmed: schema APP
		// and table TCTG_ITM_ITEM give APP.TCTG_ITM_ITEM.
		String schemaOwner = com.ibm.ccd.common.generate.config.DBConfiguration
				.getValue("db_userName");
		return schemaOwner.trim() + "." + sTableName.trim();
	}

	@Override
	public String getAnalyzeIndexStmt(String indexName, String tableName) {
		// Collects distribution statistics for the table and for one index, both qualified with
		// the configured schema, while other sessions may keep changing the table.
		String sSchemaName = com.ibm.ccd.common.generate.config.DBConfiguration
				.getValue("db_userName");
		return "RUNSTATS ON TABLE " + sSchemaName.trim() + "." + tableName.trim() + " WITH DISTRIBUTION AND "
				+ " INDEX " + sSchemaName.trim() + "." + indexName.trim() + " SHRLEVEL CHANGE ";
	}

	/**
	 * @return String
	 */
	@Override
	public String getDropSequenceSuffix() {
		return " restrict";
	}

	/**
	 * Query for getting searching in two (OR relationship) attributes using
	 * Left outer join clause This query is used MORE_ATTRIBUTE type selection
	 * and the query in the id left outer join.
	 * 
	 */
	@Override
	public String getIdOnLJoin(String attrValue, int _nodeId, int _compId, int _catalogId, int _versionId,
			String selectionType, String dbAttrValue, String selection_sql, String _nodeType, String sortOrder) {
		// Two branches joined by UNION ALL. The first takes items with an attribute row for
		// _nodeId valid at _versionId, with attrValue as value and selectionType appended as extra
		// conditions. The second takes items from selection_sql that have no such row, with
		// dbAttrValue as value, or '' when dbAttrValue is the text NULL; selection_sql must expose
		// itm_id. Ordering by _nodeType and sortOrder puts items without the attribute where that
		// fill value falls.
		String query = new StringBuilder().append("\nSELECT id FROM \n  (\n    ( SELECT itm_id AS id").append(",   ")
				.append(attrValue).append(" AS value").append(
						"\n        FROM tctg_ita_item_attributes left outer join tctg_itm_item \n       ON itm_id = ita_item_id \n       WHERE ita_node_id = ")
				.append(_nodeId).append("\n         AND ita_company_id = ").append(_compId)
				.append("\n         AND ita_catalog_id = ").append(_catalogId)
				.append("\n         AND ita_next_version_id >= ").append(_versionId)
				.append("\n         AND ita_version_id <= ").append(_versionId)
				.append("\n         AND itm_company_id = ").append(_compId).append("\n         AND itm_version_id <= ")
				.append(_versionId).append("\n         AND itm_next_version_id >= ").append(_versionId).append("\n")
				.append(selectionType).append(
						"\n    )\n    UNION ALL\n    ( SELECT  itm_id AS id")
				.append(", ").append(dbAttrValue.equals("NULL") ? "''" : dbAttrValue).append(" AS value")
				.append("\n        FROM ( ").append(selection_sql)
				.append(" ) AS TEMP_INTERN1\n       WHERE NOT EXISTS\n             ( SELECT 1\n                FROM "
						+ "tctg_ita_item_attributes \n               WHERE ita_node_id = ")
				.append(_nodeId).append("\n                 AND ita_catalog_id = ").append(_catalogId)
				.append("\n                 AND ita_next_version_id >= ").append(_versionId)
				.append("\n                 AND ita_version_id <= ").append(_versionId)
				.append("\n                 AND ita_item_id = itm_id\n             ) \n    ) \n  ) AS TEMP_INTERN2"
						+ "\nORDER BY ")
				.append(_nodeType).append(" ").append(sortOrder).toString();

		return query;
	}

	@Override
	public String getSelectionIdSourceStr(String query) {
		// Counts the rows of the query as a derived table, so any select list works.
		String retval = "select count(*) from (\n" + query + "\n) AS TEMP_SELECT";
		return retval;
	}

	/**
	 * Get the Row number for the search result.
	 * 
	 * 
	 */
	@Override
	public String getRowNumberQuery(String query, String searchExpression) {

		// ROW_NUMBER() OVER () numbers the rows 1..n in the order the database returns them, and
		// the first row matching searchExpression gives firstRowNum - 1, its zero-based position.
		// query follows the firstRowNum column directly, so it must start with the rest of the
		// select list or with FROM: query ", itm_id from tctg_itm_item" and searchExpression
		// "itm_id = 42" give 2 when item 42 is on the third row.
		String qry = "select " + "(" + "firstRowNum" + "-1" + ")" + " from " + "(" + " select " + "ROW_NUMBER () OVER "
				+ "()" + " " + "AS " + "firstRowNum " + query + " " + "AS DUMMY_ALIAS_02 )" + " AS DUMMY_ALIAS_03"
				+ " where " + "" + searchExpression + " " + " fetch first " + "" + "1 rows only";
		return qry;
	}

	/**
	 * Returns DB specific composite select query
	 * 
	 * 
	 */
	@Override
	public String getCompositeSelectStr(String first, String second) {
		// INTERSECT keeps rows found in both selects, without duplicates, so both must return the
		// same number of compatible columns.
		String retval = "                                           (" + first
				+ "\n                                           intersect \n                                            "
				+ second + "\n                                       )";
		return retval;
	}

	/**
	 * Returns the query to get the Ids from queries
	 * 
	 * 
	 */
	@Override
	public String getIdsQueryItemsCategorySelection(String colName, String fromPart, int ctgId, int nextVersionId,
			int versionId, String wherePart, String dbNullValue, String sqlQuery, int nodeId, String orderBy,
			String sortOrder) {
		// Same two-branch pattern as getIdOnLJoin for category-based item sets: the first branch
		// reads the value from attribute rows of items in fromPart, tied by icm_item_id and
		// narrowed by wherePart; the second adds items from sqlQuery without such a row, using
		// dbNullValue. ita_next_version_id is compared with nextVersionId and ita_version_id with
		// versionId.
		String query = new String("\n SELECT id as itm_id \n    " + "FROM ( \n " + "           " + "" + ""
				+ "( SELECT icm_item_id AS id ," + colName + " AS value\n               FROM tctg_ita_item_attributes, \n"
				+ fromPart + "\n              WHERE ita_node_id = "
				+ nodeId
				+ "\n                AND ita_catalog_id = " + ctgId + ""
				+ "\n                AND ita_next_version_id >= " + nextVersionId + ""
				+ "\n                AND ita_version_id <= " + versionId + ""
				+ "\n                AND icm_item_id = ita_item_id \n                " + wherePart + "\n           )"
				+ "\n        UNION ALL\n           ( SELECT itm_id AS id ," + dbNullValue
				+ " AS value\n               FROM ( \n                      " + sqlQuery
				+ "\n                    ) AS ICM_TEMP \n              WHERE NOT EXISTS ( SELECT 1\n                                   FROM ita "
				+ "\n                                  WHERE ita_node_id = " + nodeId + ""
				+ "\n                                    AND ita_catalog_id = " + ctgId + ""
				+ "\n                                    AND ita_next_version_id >= " + nextVersionId + ""
				+ "\n                                    AND ita_version_id <= " + versionId + ""
				+ "\n                                    AND ita_item_id = itm_id\n                               )"
				+ "\n           ) \n        ) AS ICM_ITA_TEMP \n   ORDER BY " + orderBy + "\n  " + sortOrder);

		return query;

	}

	@Override
	public String getHier2Query(int companyId, int id, int versionId, String category_id_list) {
		// TEMP_TABLE starts from hierarchy rows whose parent is in category_id_list and keeps
		// adding the parent of each row whose child is an earlier parent, so it holds the listed
		// categories that have children plus all their ancestors. For list (7) with 7 under 4
		// under 1 it yields 7, 4 and 1; a listed category without children adds nothing. The text
		// starts with WITH, and the next four methods append a SELECT that reads TEMP_TABLE.
		String query = " \n  WITH TEMP_TABLE (chi_parent_id) AS \n  ( \n      SELECT chi_parent_id\n        FROM "
				+ "tctg_chi_category_hierarchy PARENT \n       WHERE PARENT.chi_company_id = " + companyId + ""
				+ "\n         and PARENT.chi_cat_tree_id = " + id + ""
				+ "\n         and PARENT.chi_parent_id in ( " + category_id_list + " )"
				+ "\n         and PARENT.chi_version_id <= " + versionId + ""
				+ "\n         and PARENT.chi_next_version_id >= " + versionId + ""
				+ "\n    UNION ALL \n      SELECT CHILD.chi_parent_id \n        FROM TEMP_TABLE PARENT, " + ""
				+ "tctg_chi_category_hierarchy CHILD     \n       WHERE chi_company_id = " + companyId + ""
				+ "\n         and chi_cat_tree_id = " + id + ""
				+ "\n         and CHILD.chi_child_id = PARENT.chi_parent_id"
				+ "\n         and chi_version_id <= " + versionId + ""
				+ "\n         and chi_next_version_id >= " + versionId + "\n )";
		return query;
	}

	/**
	 * Reads the TEMP_TABLE CTE of getHier2Query, so it is valid only in a statement that starts
	 * with that WITH clause.
	 */
	private String CAT_TREE_SELECT_TEMP = "SELECT chi_parent_id FROM TEMP_TABLE";

	/**
	 * Returns query to get category Ids and their corresponding names
	 * 
	 */
	@Override
	public String getCatIdNamesQry(boolean bDisplayUnderscoreEntityName, int companyId, int id, int versionId,
			String category_id_list) {
		StringBuffer query = new StringBuffer();
		// Returns id and primary key of categories valid at versionId that are children of
		// TEMP_TABLE entries, TEMP_TABLE entries themselves, or listed ids. With
		// bDisplayUnderscoreEntityName the id comes back as text with the suffix _cat, so 42
		// becomes 42_cat.
		query.append("\n" + getHier2Query(companyId, id, versionId, category_id_list)
				+ "\n select cat_id" + (bDisplayUnderscoreEntityName ? " || '_cat'" : "")
				+ ", cat_primary_key \n   from tctg_cat_category\n  where cat_company_id = " + companyId
				+ "\n    and cat_container_id = " + id
				+ "\n    and cat_id in ( select chi_child_id \n                      "
				+ "from tctg_chi_category_hierarchy\n                     where chi_company_id = " + companyId + ""
				+ "\n                       and chi_cat_tree_id = " + id + ""
				+ "\n                       and chi_parent_id in (\n                                             "
				+ CAT_TREE_SELECT_TEMP + ") "
				+ "\n                       and chi_version_id <= " + versionId + ""
				+ "\n                       and chi_next_version_id >= " + versionId + ""
				+ "\n                   union "
				+ "\n                  " + CAT_TREE_SELECT_TEMP + ""
				+ "\n                   union"
				+ "\n                    select cat_id "
				+ "\n                      from tctg_cat_category"
				+ "\n                     where cat_company_id = " + companyId + ""
				+ "\n                       and cat_container_id = " + id + ""
				+ "\n                       and cat_id in (" + category_id_list + ")"
				+ "\n                       and cat_version_id <= " + versionId + ""
				+ "\n                       and cat_next_version_id >= " + versionId + ""
				+ "\n                  ) "
				+ "\n    and cat_version_id <= " + versionId + "" + "\n    and cat_next_version_id >= " + versionId);
		return query.toString();
	}

	/**
	 * Returns query to get category Id to local vlue from csa table
	 */
	@Override
	public String getAllCatIdLocalDisplayNameQry(int companyId, int id, String csaNameStr, int versionId,
			String category_id_list) {
		// Same category set as getCatIdNamesQry, but returns the csa_value of the attribute named
		// csaNameStr, quoted as given, for each category.
		StringBuffer query = new StringBuffer("\n" + getHier2Query(companyId, id, versionId, category_id_list)
				+ "\n select csa_category_id,\n        csa_value"
				+ "\n   from tctg_csa_cat_sys_attr " + "\n  where csa_company_id = " + companyId + ""
				+ "\n    and csa_cat_tree_id = " + id + "" + "\n    and csa_name = '" + csaNameStr
				+ "' "
				+ "\n    and csa_category_id in ( select chi_child_id "
				+ "\n                               from tctg_chi_category_hierarchy "
				+ "\n                              where chi_company_id = " + companyId + ""
				+ "\n                                and chi_cat_tree_id = " + id + ""
				+ "\n                                and chi_parent_id in (" + "\n                                                      "
				+ CAT_TREE_SELECT_TEMP + "" + "\n                                                      ) "
				+ "\n                                and chi_version_id <= " + versionId + ""
				+ "\n                                and chi_next_version_id >= " + versionId + ""
				+ "\n                             union  "
				+ "\n                            " + CAT_TREE_SELECT_TEMP + ""
				+ "\n                             union  "
				+ "\n                             select cat_id"
				+ "\n                               from tctg_cat_category"
				+ "\n                              where cat_company_id = " + companyId + ""
				+ "\n                                and cat_container_id = " + id + ""
				+ "\n                                and cat_id in (" + category_id_list + " ) "
				+ "\n                                and cat_version_id <= " + versionId + ""
				+ "\n                                and cat_next_version_id >= " + versionId + ""
				+ "\n                           ) " + "\n    and csa_version_id <= " + versionId + ""
				+ "\n    and csa_next_version_id >= " + versionId);
		return query.toString();
	}

	/**
	 * Returns query to count the items of each category
	 */
	@Override
	public String getAllCategoryItemCountQry(boolean bDisplayUnderscoreEntityName, int selCompanyId, int selCatalogId,
			boolean icmItemIdFlag, String selectionToSql, int id, int selVersionId, String category_id_list) {
		// Counts the icm rows per category of the same set valid at selVersionId; with
		// icmItemIdFlag only items returned by selectionToSql count. Grouping by all four icm keys
		// gives one row per category of this catalog and tree.
		StringBuffer query = new StringBuffer("\n" + getHier2Query(selCompanyId, id, selVersionId, category_id_list)
				+ "\nselect icm_category_id"
				+ (bDisplayUnderscoreEntityName ? " || '_cat'" : "")
				+ ",\n count(1)"
				+ "\n from tctg_icm_item_category_map" + "\n where icm_company_id = " + selCompanyId + ""
				+ "\n and icm_catalog_id = " + selCatalogId + ""
				+ "\n and icm_cat_tree_id = " + id + ""
				+ "\n and icm_version_id <= " + selVersionId + ""
				+ "\n and icm_next_version_id >= " + selVersionId + "\n"
				+ (icmItemIdFlag ? (" and icm_item_id in ( " + selectionToSql + " ) ") : "")
				+ "\n and icm_category_id in (\n select                 " + "\n chi_child_id"
				+ "\n from tctg_chi_category_hierarchy" + "\n where chi_company_id = " + selCompanyId + ""
				+ "\n and chi_cat_tree_id = " + id + ""
				+ "\n and chi_parent_id in (\n                       " + CAT_TREE_SELECT_TEMP + " )"
				+ "\n and chi_version_id <= " + selVersionId + ""
				+ "\n and chi_next_version_id >= " + selVersionId + ""
				+ "\n union"
				+ "\n" + CAT_TREE_SELECT_TEMP + "" + "\n union"
				+ "\n select" + "\n cat_id"
				+ "\n from tctg_cat_category" + "\n where cat_company_id = " + selCompanyId + ""
				+ "\n and cat_container_id = " + id + ""
				+ "\n and cat_id in (" + category_id_list + ")"
				+ "\n and cat_version_id <= " + selVersionId + ""
				+ "\n and cat_next_version_id >= " + selVersionId + "" + "\n )"
				+ "\n group by icm_company_id, icm_catalog_id, icm_cat_tree_id, icm_category_id");
		return query.toString();
	}

	/**
	 * Returns query to see if the category has children
	 * 
	 */
	@Override
	public String getHasCategoryChildrenQry(boolean bDisplayUnderscoreEntityName, int companyId, int id, int versionId,
			String category_id_list) {
		// Returns each category of the same set that is the parent in a hierarchy row valid at
		// versionId, that is, that has at least one child; DISTINCT drops the repeats from several
		// children.
		StringBuffer query = new StringBuffer("\n" + getHier2Query(companyId, id, versionId, category_id_list)
				+ "\nselect " + "                 distinct" + "\n chi_parent_id"
				+ (bDisplayUnderscoreEntityName ? " || '_cat'" : "")
				+ "\n from tctg_chi_category_hierarchy" + "\n where chi_company_id = " + companyId + ""
				+ "\n and chi_cat_tree_id = " + id + ""
				+ "\n and chi_parent_id in (" + "\n select                 " + "\n chi_child_id"
				+ "\n from tctg_chi_category_hierarchy" + "\n where chi_company_id = " + companyId + ""
				+ "\n and chi_cat_tree_id = " + id + ""
				+ "\n and chi_parent_id in (\n                       " + CAT_TREE_SELECT_TEMP + "\n                      )"
				+ "\n and chi_version_id <= " + versionId + ""
				+ "\n and chi_next_version_id >= " + versionId + ""
				+ "\n union"
				+ "\n" + CAT_TREE_SELECT_TEMP + "" + "\n union"
				+ "\n select" + "\n cat_id"
				+ "\n from tctg_cat_category" + "\n where cat_company_id = " + companyId + ""
				+ "\n and cat_container_id = " + id + ""
				+ "\n and cat_id in (" + category_id_list + ")"
				+ "\n and cat_version_id <= " + versionId + ""
				+ "\n and cat_next_version_id >= " + versionId + "" + "\n )"
				+ "\n and chi_version_id <= " + versionId + ""
				+ "\n and chi_next_version_id >= " + versionId);
		return query.toString();
	}

	/**
	 * Returns query to get Category tree specific attributes
	 * 
	 */
	@Override
	public String getCtrSecAttribStr(boolean getCount, String tree_ids, int versionId, String inCsmFilterId,
			String nodeType, String attrList) {
		StringBuffer query = new StringBuffer();

		// OJ07 holds the specs mapped to the given trees and filter catalogs at versionId.
		query.append("\nWITH OJ07 ( spc_name, spc_id) AS " + "\n      ( "
				+ "\n         select spc_name, spc_id " + "\n         from tctg_spc_specification "
				+ "\n         where spc_id in (" + "\n                           select csm_spec_id "
				+ "\n                           from tctg_csm_category_spec_map"
				+ "\n                           where csm_cat_tree_id in ( " + tree_ids + " ) "
				+ "\n                             and csm_version_id <= " + versionId + ""
				+ "\n                             and csm_next_version_id >= " + versionId + ""
				+ "\n                             and csm_filter_catalog_id in ( "
				+ inCsmFilterId + " ) " + "\n                         ) "
				+ "\n        ) ");

		// The count form shares FROM and WHERE with the list form and drops ORDER BY, since it
		// returns a single row.
		if (getCount) {
			query.append("\n select count(1) ");
		} else {
			// The two -1 columns stand where getCtrSecAttribResultStr returns tree id and name, so
			// both lists have eight columns.
			query.append("\n select  distinct " + "\n        nod_id, " + "\n        spc_name, "
					+ "\n        nod_name, " + "\n        noa_name, " + "\n        noa_value, "
					+ "\n        nod_spec_id, " + "\n        -1, " + "\n        -1 ");
		}

		query.append("\n   from tctg_nod_node, " + "\n        tctg_noa_node_attributes, "
				+ "\n        tctg_noh_node_hierarchy, " + "\n        OJ07 " + "\n  where noh_spec_id = spc_id "
				+ "\n    and noh_child_node_id = nod_id " + "\n    and nod_type = '" + nodeType + "' "
				+ "\n    and noa_spec_id = nod_spec_id " + "\n    and noa_node_id = nod_id "
				+ "\n    and nod_version_id <= " + versionId + ""
				+ "\n    and nod_next_version_id >= " + versionId + ""
				+ "\n    and noh_version_id <= " + versionId + ""
				+ "\n    and noh_next_version_id >= " + versionId + ""
				+ "\n    and noa_version_id <= " + versionId + ""
				+ "\n    and noa_next_version_id >= " + versionId + ""
				+ "\n    and noa_name in ( " + attrList + " ) ");

		if (!getCount) {
			query.append("\n  order by spc_name, nod_name ");
		}

		return query.toString();
	}

	/**
	 * Returns query to get the result of category tree security attribute
	 * 
	 */
	@Override
	public String getCtrSecAttribResultStr(boolean getCount, String tree_ids, String csaName, int versionId,
			String nodeType, String attrList) {
		StringBuffer query = new StringBuffer();

		// CTR_TEMP pairs each given tree with the specs whose id, converted to text by
		// DBConst.getIntToChar, equals a csa_value named csaName on that tree; the id is converted
		// because csa_value holds text.
		query.append(
				"\n    WITH CTR_TEMP (spc_name, spc_id, ctr_name, ctr_id) AS"
						+ "\n         ( select spc_name, spc_id, ctr_name, ctr_id "
						+ "\n             from tctg_spc_specification, tctg_ctr_category_tree "
						+ "\n            where ctr_id in ( " + tree_ids + " ) "
						+ "\n              and "
						+ com.ibm.ccd.common.util.DBConst.getIntToChar("spc_id")
						+ " in "
						+ "( select csa_value "
						+ "\n                                                               from tctg_csa_cat_sys_attr "
						+ "\n                                                              where csa_name = '" + csaName
						+ "'"
						+ "\n                                                                and csa_cat_tree_id = ctr_id "
						+ "\n                                                                and csa_version_id <= "
						+ versionId + ""
						+ "\n                                                                and csa_next_version_id >= "
						+ versionId + "" + "\n                                                           ) "
						+ "\n         ) ");

		if (getCount) {
			query.append("\n select count(1) ");
		} else {
			query.append("\n select distinct " + "\n        nod_id, " + "\n        spc_name, "
					+ "\n        nod_name, " + "\n        noa_name, " + "\n        noa_value, "
					+ "\n        nod_spec_id, " + "\n        ctr_id , " + "\n        ctr_name ");
		}

		query.append("\n   from tctg_nod_node, " + "\n        tctg_noa_node_attributes, "
				+ "\n        tctg_noh_node_hierarchy, " + "\n   CTR_TEMP" + "\n  where noh_spec_id = spc_id "
				+ "\n    and noh_child_node_id = nod_id " + "\n    and nod_type = '" + nodeType + "' "
				+ "\n    and noa_spec_id = nod_spec_id " + "\n    and noa_node_id = nod_id "
				+ "\n    and nod_version_id <= " + versionId + ""
				+ "\n    and nod_next_version_id >= " + versionId + ""
				+ "\n    and noh_version_id <= " + versionId + ""
				+ "\n    and noh_next_version_id >= " + versionId + ""
				+ "\n    and noa_version_id <= " + versionId + ""
				+ "\n    and noa_next_version_id >= " + versionId + ""
				+ "\n    and noa_name in ( " + attrList + " ) ");

		if (!getCount) {
			query.append("\n  order by spc_name, nod_name ");
		}

		return query.toString();
	}

	/**
	 * Returns the query to get specific attribute for category tree object.
	 */
	@Override
	public String getCtrTreeSpecificAttribStr(String tree_ids, String ctaName, int versionId, String NodeType,
			String inNoaName) {

		// Same as getCtrSecAttribResultStr without a count form, except that the spec id comes
		// from tree attributes named ctaName, and the rows are ordered by tree, spec and node
		// name.
		String query = "\n WITH CTR_ATTR_TEMP (spc_name, spc_id, ctr_id, ctr_name) AS "
				+ "\n (    select spc_name, spc_id, ctr_id, ctr_name "
				+ "\n        from tctg_spc_specification, tctg_ctr_category_tree "
				+ "\n       where ctr_id in ( " + tree_ids + ")"
				+ "\n         and "
				+ com.ibm.ccd.common.util.DBConst.getIntToChar("spc_id")
				+ " in ( select cta_value "
				+ "\n                                                          from tctg_cta_categ_tree_attribute"
				+ "\n                                                         where cta_name = '" + ctaName
				+ "' " + "\n                                                           and cta_cat_tree_id = ctr_id "
				+ "\n                                                           and cta_version_id <= "
				+ versionId + "\n                                                           "
				+ "and cta_next_version_id >= " + versionId + "" + "\n                                                      "
				+ ")"
				+ "\n )\n select " + "\n        nod_id, " + "\n        spc_name, "
				+ "\n        nod_name, " + "\n        noa_name, " + "\n        noa_value, "
				+ "\n        nod_spec_id, " + "\n        ctr_id, " + "\n        ctr_name "
				+ "\n   from tctg_nod_node, " + "\n        tctg_noa_node_attributes, "
				+ "\n        tctg_noh_node_hierarchy, " + "\n  CTR_ATTR_TEMP "
				+ "\n  where noh_spec_id = spc_id" + "\n    and noh_child_node_id = nod_id" + "\n    and nod_type = '"
				
				+ NodeType + "'"
				
				+ "\n    and noa_spec_id = nod_spec_id "
				+ "\n    and noa_node_id = nod_id " + "\n    and nod_version_id <= " + versionId + ""
				+ "\n    and nod_next_version_id >= " + versionId + ""
				+ "\n    and noh_version_id <= " + versionId + ""
				+ "\n    and noh_next_version_id >= " + versionId + ""
				+ "\n    and noa_version_id <= " + versionId + ""
				+ "\n    and noa_next_version_id >= " + versionId + ""
				+ "\n    and noa_name in (" + inNoaName + ") " + "\n order by ctr_id, spc_name, nod_name ";

		return query;

	}

	/**
	 * Returns null checking condition
	 * 
	 */
	@Override
	public String isNotNull(String identifier) {
		// Only tests for a non-empty value; for NULL the comparison is unknown in SQL, so NULL
		// rows are dropped as well.
		return identifier + " != '' ";
	}

	/**
	 * Cast the identifier to char
	 * 
	 */
	@Override
	public String formatCharCast(String identifier) {
		// RTRIM removes the blanks CHAR() pads on the right, so an integer 42 becomes '42' without
		// trailing blanks.
		return new StringBuffer("RTRIM(CHAR(").append(identifier).append("))").toString();
	}

	/**
	 * Cast the identifier to int
	 * 
	 */
	@Override
	public String formatIntegerCast(String identifier) {
		return new StringBuffer("INTEGER(").append(identifier).append(")").toString();
	}

	/**
	 * Cast the identifier to number
	 * 
	 */
	@Override
	public String formatNumberCast(String identifier) {
		// DECIMAL(x, 31, 12): 31 digits in total, 12 after the decimal point, leaving 19 before
		// it.
		return new StringBuffer("DECIMAL(").append(identifier).append(",31," + "12 )").toString();

	}

	/**
	 * Returns the date in java input format to database comparator format
	 * 
	 */
	@Override
	public String getComparatorDateFormat(String dateString) {
		String formatDate = "";

		try {
			// Parses in the thread's HTML date format and renders a database date; if anything
			// throws, the input is returned unchanged, so text already in database form also
			// passes through.
			formatDate = com.ibm.ccd.common.context.ThreadResource
					.getResourceForCurrentThread()
					.getDateContext()
					.formatJava4DBDate(
							com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDateContext()
									.parseJava2HtmlDate(dateString));
		} catch (Exception ae) {
			// date given in the format others than java formats
			formatDate = dateString;
		}

		return formatDate;
	}

	/**
	 * Returns the date in java input format to database comparator format
	 * 
	 */
	@Override
	public String getComparatorDateFormat_JavaHtml2(String dateString) {
		String formatDate = "";

		try {

			// Same as getComparatorDateFormat, but parses with parseCurrentDate.
			formatDate = com.ibm.ccd.common.context.ThreadResource
					.getResourceForCurrentThread()
					.getDateContext()
					.formatJava4DBDate(
							com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDateContext()
									.parseCurrentDate(dateString));

		} catch (Exception ae) {
			// date given in the format others than java formats
			formatDate = dateString;
		}

		return formatDate;
	}

	/**
	 * Returns the WITH clause defining UNION_TEMP for item ids sorted by an
	 * attribute value
	 */
	@Override
	public String getIdsItemSelectionIdSourceTopWithClause(String valueExpr, int nodeId, int companyId, int catalogId,
			int versionId, String selectionType, String dbAttrValue, String selectionSql, String previousWithClause) {

		// Starts with WITH when previousWithClause is empty and otherwise appends after a comma,
		// so CTEs can be chained; previousWithClause must not be null. UNION_TEMP holds (id,
		// value) for items with the attribute row, valued by valueExpr, plus items of selectionSql
		// without one, valued by dbAttrValue. selectionSql goes straight after FROM, so it must be
		// a valid table reference that exposes itm_id.
		String query = new StringBuilder()
				.append(previousWithClause.equals("") ? "WITH" : (previousWithClause + ","))
				.append("\n          UNION_TEMP (id, value) AS ( \n            ( SELECT itm_id AS id,   ")
				.append(valueExpr).append(" AS value\n                FROM tctg_itm_item LEFT OUTER JOIN tctg_ita_item_attributes \n                                               ON itm_id = ita_item_id\n               WHERE ita_node_id = ")
				.append(nodeId).append("\n                 AND ita_company_id = ").append(companyId).append(
						"\n                 AND ita_catalog_id = ")
				.append(catalogId).append("\n                 AND ita_next_version_id >= ").append(versionId).append(
						"\n                 AND ita_version_id <= ")
				.append(versionId).append("\n                 AND itm_company_id = ").append(companyId).append(
						"\n                 AND itm_version_id <= ")
				.append(versionId).append("\n                 AND itm_next_version_id >= ").append(versionId).append(
						"\n                ")
				.append(selectionType).append(
						"\n            )\n            UNION ALL\n            ( SELECT  itm_id AS id")
				.append(", ").append(dbAttrValue).append(" AS value").append("\n                FROM  ")
				.append(selectionSql).append(
						"\n               WHERE NOT EXISTS ( SELECT 1\n                                    FROM tctg_ita_item_attributes \n                                   WHERE ita_node_id = ")
				.append(nodeId).append("\n                                     AND ita_catalog_id = ")
				.append(catalogId).append("\n                                     AND ita_next_version_id >= ")
				.append(versionId).append("\n                                     AND ita_version_id <= ")
				.append(versionId).append(
						"\n                                     AND ita_item_id = itm_id\n                                ) \n            )\n      )")
				.toString();

		return query;
	}

	@Override
	public String getIdsItemSelectionIdSource(String valueExpr, int nodeId, int companyId, int catalogId, int versionId,
			String selectionType, String dbAttrValue, String selectionSql, String orderBy, String sortOrder) {
		// Reads UNION_TEMP, so it runs only behind the WITH clause of
		// getIdsItemSelectionIdSourceTopWithClause; only orderBy and sortOrder change the text.
		String query =
				"\n   SELECT id FROM UNION_TEMP\n ORDER BY " + orderBy + " " + sortOrder;

		return query;
	}

	/**
	 * Returns the query to get Ids for a catSel Query which is sorted by node
	 * Values
	 */
	@Override
	public String getQueryCatSelIdSrcSortedByNodeTopWithClause(String valueExpr, String nodeId, String companyId,
			String catTreeId, String versionId, boolean restrictToIds, String idList, String dbAttrValue,
			String previousWithClause, String sourceQuery) {
		// Category counterpart of getIdsItemSelectionIdSourceTopWithClause over cat and cab rows.
		// restrictToIds narrows the first branch to idList, and sourceQuery, placed after FROM,
		// must expose cat_id.
		String query = new StringBuilder()
				.append(previousWithClause.equals("") ? "WITH" : (previousWithClause + ","))
				.append("\n  UNION_TEMP (id, value) AS \n  (\n    ( SELECT cat_id AS id").append(",   ")
				.append(valueExpr).append(" AS value").append(
						"\n        FROM tctg_cat_category LEFT OUTER JOIN tctg_cab_category_attributes\n                                            ON cat_id = cab_category_id\n       WHERE cab_node_id = ")
				.append(nodeId).append("\n         AND cab_company_id = ").append(companyId).append(
						"\n         AND cab_cat_tree_id = ")
				.append(catTreeId).append("\n         AND cab_next_version_id >= ").append(versionId).append(
						"\n         AND cab_version_id <= ")
				.append(versionId).append("\n         AND cat_company_id = ").append(companyId).append(
						"\n         AND cat_version_id <= ")
				.append(versionId).append("\n         AND cat_next_version_id >= ").append(versionId).append("\n")
				.append(restrictToIds ? ("         AND cat_id IN ( " + idList + " ) ") : "")
				.append("\n    )\n    UNION ALL\n    ( SELECT  cat_id AS id").append(", ").append(dbAttrValue)
				.append(" AS value").append("\n        FROM ").append(sourceQuery).append(
						"\n       WHERE NOT EXISTS\n             ( SELECT 1\n                FROM tctg_cab_category_attributes \n               WHERE cab_node_id = ")
				.append(nodeId).append("\n                 AND cab_cat_tree_id = ").append(catTreeId).append(
						"\n                 AND cab_next_version_id >= ")
				.append(versionId).append("\n                 AND cab_version_id <= ").append(versionId).append(
						"\n                 AND cab_category_id = cat_id\n             ) \n    ) \n  ) ")
				.toString();

		return query;
	}

	@Override
	public String getQueryCatSelIdSrcSortedByNode(String valueExpr, String nodeId, String companyId, String catTreeId,
			String versionId, boolean restrictToIds, String idList, String dbAttrValue, String orderBy,
			String sortOrder) {

		// Reads the UNION_TEMP built by getQueryCatSelIdSrcSortedByNodeTopWithClause; only orderBy
		// and sortOrder change the text.
		String query = new StringBuilder()
				.append("\nSELECT id FROM UNION_TEMP\n")
				.append("  ORDER BY ").append(orderBy).append(" ").append(sortOrder).toString();

		return query;
	}

	/**
	 * Returns the Query list of Static Selection Ids which inlcudes the item or
	 * categories
	 * 
	 * 
	 */
	@Override
	public String getStaticSelectionIdListForCategories(int containerId, int catTreeId, int companyId,
			String categoryIds) {

		// A selection on the tree matches when a selected category is in categoryIds or a selected
		// item is mapped in icm to one of them; EXISTS over the UNION is true when either branch
		// returns a row. categoryIds is inlined twice and must be a comma-separated id list.
		String sql = "\n select distinct sel_selection_id from tctg_sel_selection "
				+ "\n where sel_cat_tree_id = " + catTreeId + "" + "\n and sel_company_id= " + companyId + ""
				+ "\n and exists "
				+ "\n( "
				+ "\n select 1 "
				+ "\n from tctg_sca_selected_category "
				+ "\n where sca_cat_tree_id = sel_cat_tree_id "
				+ "\n and sca_category_id in " + "( "
				+ categoryIds
				+ ") "
				+ "\n union "
				+ "\n ( "
				+ "\n select 1 from tctg_sit_selected_item, icm "
				+ "\n where sit_item_id = icm_item_id "
				+ "\n and icm_company_id = "
				+ companyId
				+ "\n and sit_cat_tree_id = sel_cat_tree_id "
				+ "\n and icm_cat_tree_id = sit_cat_tree_id "
				+ "\n and icm_category_id in " + "( "
				+ categoryIds
				+ ") "
				+ "\n ) " + "\n )";

		return sql;
	}

	@Override
	public String getDynamicCategorySelectionTopWithClause(String cteName, int companyId, int catTreeId,
			int nextVersionId, String parentIds) {
		// cteName collects every descendant of parentIds, first the direct children and then the
		// children of each found child, using only rows whose next version equals nextVersionId.
		// The text ends after the CTE, so the caller adds the statement that reads cteName.
		final String sql = " \n  WITH " + cteName
				+ "(CHI_CHILD_ID) AS  \n  (        SELECT CHI_CHILD_ID  \n"
				+ "             FROM TCTG_CHI_CATEGORY_HIERARCHY  \n"
				+ "            WHERE CHI_COMPANY_ID = " + companyId
				+ " \n              AND CHI_CAT_TREE_ID = " + catTreeId + " \n              AND CHI_PARENT_ID IN ("
				+ parentIds + ")  \n" + "              AND CHI_NEXT_VERSION_ID = " + nextVersionId + " \n"
				+ "      UNION ALL  \n" + "           SELECT ch_child.CHI_CHILD_ID  \n"
				+ "             FROM TCTG_CHI_CATEGORY_HIERARCHY ch_child, " + cteName + " p_parent  \n"
				+ "            WHERE ch_child.CHI_COMPANY_ID = " + companyId + " \n"
				+ "              AND ch_child.CHI_CAT_TREE_ID = " + catTreeId + " \n"
				+ "              AND ch_child.CHI_PARENT_ID  = p_parent.CHI_CHILD_ID \n"
				+ "              AND ch_child.CHI_NEXT_VERSION_ID = " + nextVersionId + " \n  )";

		return sql;
	}

	@Override
	public String getDynamicCategorySelectionSubselect(String cteName, int companyId, int catTreeId, int nextVersionId,
			String parentIds) {
		// A complete statement with its own WITH that returns each descendant of parentIds once
		// through DISTINCT.
		final String sql = "\n                     WITH " + cteName
				+ "  ( CHI_CHILD_ID ) AS ( SELECT CHI_CHILD_ID  \n"
				+ "                     FROM TCTG_CHI_CATEGORY_HIERARCHY \n"
				+ "                     WHERE CHI_COMPANY_ID = " + companyId + "\n" + "                     AND CHI_CAT_TREE_ID = "
				+ catTreeId + "\n" + "                     AND CHI_NEXT_VERSION_ID = " + nextVersionId + "\n"
				+ "                     AND CHI_PARENT_ID in ( " + parentIds + " ) \n" + "                      \tUNION ALL \n"
				+ "                     SELECT inner_child.CHI_CHILD_ID \n"
				+ "                     FROM TCTG_CHI_CATEGORY_HIERARCHY as inner_child, " + cteName + "\n"
				+ "                     WHERE inner_child.CHI_PARENT_ID = " + cteName + ".CHI_CHILD_ID \n"
				+ "                     AND inner_child.CHI_NEXT_VERSION_ID = " + nextVersionId + " ) \n"
				+ "                     SELECT distinct CHI_CHILD_ID FROM " + cteName + " ";

		return sql;
	}

	/**
	 * Returns the Query String for given Table.Using this instead of getTable
	 * to prevent accidental table creation.
	 * 
	 * 
	 */
	@Override
	public String npkTableStr() {
		String npkTableStr = "\n CREATE TABLE {0}\n ( \n   NPK_PRIMARY_KEY                   VARCHAR(300)   NOT NULL, \n   NPK_FAILURE                       INTEGER        NOT NULL, \n   NPK_ITEM_ID                       INTEGER         NOT NULL \n ) ";
		return npkTableStr;
	}

	// Returns the query for the imported items and their collaboration area step.
	@Override
	public String getCollabAreaImportItemsNotInCorrectStepQuery(String sMapTableName, int seqId) {
		// The left outer join keeps staged items that have no collaboration area entry, with NULL
		// as step path id; only rows of queue seqId are read.
		return "\n  SELECT DISTINCT \n         ITT_ITEM_ID, \n         CAE_STEP_PATH_ID, ITT_DELETED \n    FROM "
				+ sMapTableName
				+ " LEFT OUTER JOIN TWFL_CAE_COLL_AREA_ENTRY \n         ON ITT_ITEM_ID = CAE_ENTRY_ID \n   WHERE ITT_SEQ = "
				+ seqId + "\n";
	}

	@Override
	public String getCompositeEntrySelectStrTopWithClause(String columnList, String firstSelect, String secondSelect,
			String cteName) {
		// cteName, with columnList as its columns, holds the rows common to both selects, so the
		// list must match both selects in number.
		String retval = " WITH " + cteName + " (" + columnList + ") AS\n    (( \n    " + firstSelect + "\n    )\n    "
				+ "intersect \n    (\n    " + secondSelect + "\n    ))";
		return retval;
	}

	@Override
	public String getCompositeEntrySelectStr(String leadingQuery, String selectColumns, String otherPart,
			String otherName, String trailingClause, String fromTable) {

		// The text is leadingQuery, then SELECT selectColumns FROM fromTable, then trailingClause,
		// joined without separators beyond the newlines shown.
		String retval = "" +
				(leadingQuery)
				+ "\n                                                   SELECT " + selectColumns
				+ "\n                                                     FROM " + fromTable + "\n" + trailingClause;
		return retval;
	}

	@Override
	public String getQryItemIncorrectStep(String containerId) {
		// containerId is a string and is inlined as given; items without a collaboration entry
		// come back with a NULL step.
		String query = "\n  SELECT DISTINCT ITM_ID, CAE_STEP_PATH_ID \n    FROM TCTG_ITM_ITEM LEFT OUTER JOIN TWFL_CAE_COLL_AREA_ENTRY \n                                    ON ITM_ID = CAE_ENTRY_ID \n   WHERE ITM_CONTAINER_ID = "
				+ containerId + "\n";
		return query;
	}

	@Override
	public String attrGroupAddChildNodesSql(int attrGroupId, int companyId, int specId, int versionId, int nextVersionId,
			int nodeId) {
		// A single INSERT ... WITH ... SELECT: NOH_TMP gathers every descendant of nodeId in the
		// spec within the version bounds, and each becomes a group row flagged 'N' with versionId
		// and nextVersionId. nodeId itself is not added, and the values follow the table's column
		// order because no column list is given.
		return " INSERT INTO tctg_agn_attr_group_node WITH NOH_TMP (noh_child_node_id) AS (      SELECT noh_child_node_id        FROM tctg_noh_node_hierarchy       WHERE noh_parent_node_id = "
				+ nodeId + "         AND noh_spec_id = " + specId + "         AND noh_version_id <= " + versionId
				+ "         AND noh_next_version_id >= " + nextVersionId + "         AND noh_company_id = " + companyId
				+ "   UNION ALL      SELECT N.noh_child_node_id        FROM NOH_TMP NT, tctg_noh_node_hierarchy N       WHERE NT.noh_child_node_id = N.noh_parent_node_id         AND noh_spec_id = "
				+ specId + "         AND noh_version_id <= " + versionId + "         AND noh_next_version_id >= "
				+ nextVersionId + "         AND noh_company_id = " + companyId + " ) SELECT " + attrGroupId + ", "
				+ companyId + ", " + specId + ", noh_child_node_id, 'N', " + versionId + ", " + nextVersionId
				+ "   FROM NOH_TMP";
	}

	@Override
	public void attrGroupDeleteChildNodes(int attrGroupId, int companyId, int specId, int versionId, int nextVersionId,
			int nodeId) {
		// First collects every descendant of nodeId with the same CTE as
		// attrGroupAddChildNodesSql.
		String sql = "\n WITH NOH_TMP (noh_child_node_id) AS\n "
				+ "( \n "
				+ "     SELECT noh_child_node_id\n "
				+ "       FROM tctg_noh_node_hierarchy\n "
				+ "      WHERE noh_parent_node_id = " + nodeId + "\n "
				+ "        AND noh_spec_id = " + specId + "\n "
				+ "        AND noh_version_id <= " + versionId + "\n "
				+ "        AND noh_next_version_id >= " + nextVersionId + "\n "
				+ "        AND noh_company_id = " + companyId + "\n "
				+ "  UNION ALL\n "
				+ "     SELECT N.noh_child_node_id\n "
				+ "       FROM NOH_TMP NT, tctg_noh_node_hierarchy N\n "
				+ "      WHERE NT.noh_child_node_id = N.noh_parent_node_id\n "
				+ "        AND noh_spec_id = " + specId + "\n "
				+ "        AND noh_version_id <= " + versionId + "\n "
				+ "        AND noh_next_version_id >= " + nextVersionId + "\n "
				+ "        AND noh_company_id = " + companyId + "\n "
				+ ")\n "
				+ "SELECT noh_child_node_id from NOH_TMP";
		IQuery query = com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread()
				.getDBContext()
				.newQuery(sql);
		String ids[] = (String[]) query.execute(com.ibm.ccd.common.db.String1DProcessor.inst());
		// With no descendants neither delete runs.
		if ((ids != null) && (ids.length > 0)) {
			List idsList = Arrays.asList(ids);

			// DelimitedStringTools.fixInStatementMaxExpression builds the agn_node_id IN condition
			// from the id list; only this group's rows with next version exactly nextVersionId are
			// removed.
			sql = "\n DELETE FROM tctg_agn_attr_group_node \n       WHERE agn_attr_group_id = " + attrGroupId
					+ "\n         AND agn_spec_id = " + specId
					+ "\n         AND agn_version_id <= " + versionId
					+ "\n         AND agn_next_version_id = " + nextVersionId
					+ "\n         AND agn_company_id = " + companyId
					+ "\n         AND "
					+ com.ibm.ccd.common.util.DelimitedStringTools
					.fixInStatementMaxExpression("agn_node_id in", idsList, false);
			com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext()
					.executeUpdate(sql);

			// Then, for every group of the spec, rows not flagged 'R' whose node has no nod row in
			// the version window are removed as well.
			sql = "\n DELETE FROM agn \n       WHERE agn_spec_id = " + specId
					+ "\n         AND agn_included != 'R'"
					+ "\n         AND agn_version_id <= " + versionId
					+ "\n         AND agn_next_version_id = " + nextVersionId
					+ "\n         AND agn_company_id = " + companyId
					+ "\n\t\t\tAND NOT EXISTS ( "
					+ "\n         \tSELECT NOD_ID FROM NOD "
					+ "\n         \tWHERE NOD_COMPANY_ID = " + companyId
					+ "\n         \tAND NOD_SPEC_ID = " + specId
					+ "\n         \tAND NOD_VERSION_ID <= " + versionId
					+ "\n         \tAND NOD_NEXT_VERSION_ID = " + nextVersionId
					+ "\n         \tAND NOD_ID = AGN_NODE_ID )";
			com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext()
					.executeUpdate(sql);
		}
	}

	@Override
	public String attrGroupAddParentNodesSql(int attrGroupId, int companyId, int specId, int nodeId, int verId1,
			int verId2) {
		// NOH_PARENT climbs from nodeId through every ancestor valid at verId1; the NOT IN check
		// skips ancestors already in the group at verId2, so a second run adds no rows for them.
		return " INSERT INTO tctg_agn_attr_group_node WITH NOH_PARENT (noh_parent_node_id) AS (      SELECT noh_parent_node_id        FROM tctg_noh_node_hierarchy       WHERE noh_child_node_id = "
				+ nodeId + "         AND noh_spec_id = " + specId + "         AND noh_version_id <= " + verId1
				+ "         AND noh_next_version_id >= " + verId1
				+ "   UNION ALL      SELECT CHILDREN.noh_parent_node_id        FROM tctg_noh_node_hierarchy CHILDREN, NOH_PARENT PARENT       WHERE CHILDREN.noh_child_node_id = PARENT.noh_parent_node_id         AND noh_spec_id = "
				+ specId + "         AND noh_version_id <= " + verId1 + "         AND noh_next_version_id >= " + verId1
				+ " ) SELECT " + attrGroupId + ", " + companyId + ", " + specId + ", noh_parent_node_id, 'N', " + verId1
				+ ", " + verId2
				+ "   FROM NOH_PARENT WHERE noh_parent_node_id NOT IN       (        SELECT agn_node_id          FROM tctg_agn_attr_group_node         WHERE agn_attr_group_id = "
				+ attrGroupId + "               AND agn_version_id <= " + verId2
				+ "               AND agn_next_version_id >= " + verId2 + "       )";
	}

	@Override
	public void attrGroupRemoveParentNodesSql(int attrGroupId, int companyId, int specId, int nodeId, int verId1,
			int verId2) {
		// Climbs one level per pass: find a parent of nodeId, stop when there is none or when any
		// child of that parent is still in the group, otherwise delete the parent's group row and
		// continue from it. If the starting node is still in the group the count includes it and
		// nothing is deleted. For 30 under 20 under 10 with 30 already removed, 20 has no other
		// member child and is deleted, while 10 still has member child 21, so the walk stops
		// there.
		int parentNodeId;
		while (true) {
			String parentNodeIdSQL = "SELECT NOH_PARENT_NODE_ID "
					+ "\tFROM NOH "
					+ "WHERE NOH_SPEC_ID = " + specId
					+ "\tAND NOH_COMPANY_ID = " + companyId
					+ "\tAND NOH_CHILD_NODE_ID = " + nodeId
					+ "\tAND NOH_NEXT_VERSION_ID <= " + verId2;

			IQuery query = com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext()
					.newQuery(parentNodeIdSQL);
			String ids[] = (String[]) query.execute(com.ibm.ccd.common.db.String1DProcessor.inst());
			// No parent row left: the walk has reached the top.
			if ((null == ids) || (ids.length <= 0)) {
				// there are no more parents, jump out
				break;
			}
			// Only the first parent row returned is followed.
			parentNodeId = Integer.parseInt(ids[0]);

			// Counts the parent's children that are still in the group at verId2.
			String selQuery = "SELECT COUNT(1) " + "FROM TCTG_AGN_ATTR_GROUP_NODE AGN2, NOH "
					+ "      WHERE AGN2.AGN_SPEC_ID = NOH_SPEC_ID "
					+ "      AND AGN2.AGN_COMPANY_ID = NOH_COMPANY_ID "
					+ "      AND AGN2.AGN_ATTR_GROUP_ID = " + attrGroupId + " "
					+ "      AND NOH_PARENT_NODE_ID = " + parentNodeId + " "
					+ "      AND AGN2.AGN_NODE_ID = NOH_CHILD_NODE_ID "
					+ "      AND NOH_NEXT_VERSION_ID >= " + verId2 + " "
					+ "      AND AGN2.AGN_NEXT_VERSION_ID >= " + verId2;

			query = com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext()
					.newQuery(selQuery);
			ids = (String[]) query.execute(com.ibm.ccd.common.db.String1DProcessor.inst());

			if ((null != ids) && (ids.length > 0) && (Integer.parseInt(ids[0]) > 0)) {
				// another child of this parent still belongs to the group, stop
				break;
			}
			String delSQL = "       DELETE FROM TCTG_AGN_ATTR_GROUP_NODE AGN1"
					+ "       WHERE AGN1.AGN_ATTR_GROUP_ID = " + attrGroupId
					+ "       AND AGN1.AGN_SPEC_ID = " + specId
					+ "       AND AGN1.AGN_VERSION_ID <= " + verId1
					+ "       AND AGN1.AGN_NEXT_VERSION_ID >= " + verId2
					+ "       AND AGN1.AGN_COMPANY_ID = " + companyId
					+ "       AND AGN1.AGN_NODE_ID = " + parentNodeId
					// this makes sure that this parent node has no other
					// children in the group
					+ "       AND NOT EXISTS        (               SELECT 1 FROM TCTG_AGN_ATTR_GROUP_NODE AGN2, NOH"
					+ "               WHERE AGN2.AGN_SPEC_ID = NOH_SPEC_ID"
					+ "               AND AGN2.AGN_COMPANY_ID = NOH_COMPANY_ID"
					+ "               AND AGN2.AGN_ATTR_GROUP_ID = " + attrGroupId
					+ "               AND NOH_PARENT_NODE_ID = " + parentNodeId
					+ "               AND AGN2.AGN_NODE_ID = NOH_CHILD_NODE_ID"
					+ "               AND NOH_NEXT_VERSION_ID >= " + verId2
					+ "               AND AGN2.AGN_NEXT_VERSION_ID >= " + verId2
					+ "               AND AGN1.AGN_NODE_ID = NOH_PARENT_NODE_ID        )";
			com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext()
					.executeUpdate(delSQL);

			// Continue from the deleted parent so that its own parent is checked next.
			nodeId = parentNodeId;
		}

	}

	@Override
	public void attrGroupDeleteDynamicGroupingNodeSql(int attrGroupId, int companyId, int specId, int nodeId,
			int versionId, int nextVerId) throws com.ibm.ccd.common.error.AustinException {
		// Collects every descendant of nodeId, not nodeId itself, and deletes this group's rows
		// for them within the version bounds; with no descendants no delete runs.
		String sql = " WITH NOH_PARENT (noh_child_node_id) AS (     SELECT noh_child_node_id       FROM tctg_noh_node_hierarchy      WHERE noh_parent_node_id = "
				+ nodeId + "            AND noh_spec_id = " + specId + "            AND noh_version_id <= " + versionId
				+ "            AND noh_next_version_id >= " + nextVerId + "            AND noh_company_id = "
				+ companyId
				+ "      UNION ALL     SELECT CHILDREN.noh_child_node_id       FROM tctg_noh_node_hierarchy CHILDREN, NOH_PARENT PARENT      WHERE CHILDREN.noh_parent_node_id = PARENT.noh_child_node_id            AND noh_spec_id = "
				+ specId + "            AND noh_version_id <= " + versionId + "            AND noh_next_version_id >= "
				+ nextVerId + "            AND noh_company_id = " + companyId + " ) SELECT * FROM NOH_PARENT";
		IQuery query = com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread()
				.getDBContext()
				.newQuery(sql);
		String ids[] = (String[]) query.execute(com.ibm.ccd.common.db.String1DProcessor.inst());
		if ((ids != null) && (ids.length > 0)) {
			List idsList = Arrays.asList(ids);

			sql = " DELETE FROM tctg_agn_attr_group_node       WHERE agn_attr_group_id = " + attrGroupId
					+ "             AND agn_spec_id = " + specId + "             AND agn_version_id <= " + versionId
					+ "             AND agn_next_version_id >= " + nextVerId + "             AND agn_company_id = "
					+ companyId + "             AND "
					+ com.ibm.ccd.common.util.DelimitedStringTools
					.fixInStatementMaxExpression("agn_node_id in", idsList, false);
			com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext()
					.executeUpdate(sql);

		}
	}

	/**
	 * @param sSearchQuery
	 *            search query which need to be sorted
	 * @param sSortQuery
	 *            query by which we can sort the search query
	 * @param sOrderBy
	 *            order by clause
	 * @return String used for querying the data based on the search query which
	 *         is sorted by sort query
	 */
	@Override
	public String getSortedQueryIdSourceQuery(String sSearchQuery, String sSortQuery, String sOrderBy) {
		// The left outer join keeps every search result; rows without a sort row get NULL as
		// VALUE, and sOrderBy, appended as given, decides where they fall. sSearchQuery must
		// expose ID and sSortQuery both ID and VALUE.
		String query = "   SELECT ID      FROM         (             SELECT SEARCH_QUERY.ID AS ID, SORT_QUERY.VALUE AS VALUE               FROM                  ( "
				+ sSearchQuery + " ) SEARCH_QUERY                  LEFT OUTER JOIN                  ( " + sSortQuery
				+ " ) SORT_QUERY                  ON SEARCH_QUERY.ID = SORT_QUERY.ID         ) DUMMY_GSQISQ " + sOrderBy;
		return query;
	}

	/**
	 * @param sSearchQuery
	 *            search query which need to be sorted
	 * @param sSortQuery
	 *            query by which we can sort the search query
	 * @param sOrderBy
	 *            order by clause
	 * @return String used for querying the data based on the search query which
	 *         is sorted by sort query
	 */
	@Override
	public String getSortedQueryIdSourceQueryForItem(String sSearchQuery, String sSortQuery, String sOrderBy,
			String dbAttrNullValue) {
		// items without the sort attribute get the null value
		String query = "   SELECT ID      FROM         (             SELECT SEARCH_QUERY.ITM_ID AS ID, COALESCE(SORT_QUERY.VALUE ,"
				+ dbAttrNullValue + ") AS VALUE               FROM                  ( " + sSearchQuery
				+ " ) SEARCH_QUERY                  LEFT OUTER JOIN                  ( " + sSortQuery
				+ " ) SORT_QUERY                  ON SEARCH_QUERY.ITM_ID = SORT_QUERY.ID         ) DUMMY_GSQISQ "
				+ sOrderBy;
		// Search rows are matched by ITM_ID and sort rows by ID, and COALESCE turns a missing
		// VALUE into dbAttrNullValue, so unsorted items sort as that value.
		return query;
	}

	@Override
	public String getPopulateTrigoObjectMapQuery(int iContainerType, String sDelimitedIds) {
		// iContainerType 8 reads catalog ids and names from TCTG_CTG_CATALOG and any other value
		// reads category trees; the same test appears in every place so that columns, table and
		// join agree. The role is left-joined, so a map row without its role still appears with
		// NULL role columns.
		String sQuery = " SELECT CMA_CAP_ID,         " + (iContainerType == 8 ? "CTG_ID" : "CTR_ID") + ",         "
				+ (iContainerType == 8 ? "CTG_NAME" : "CTR_NAME")
				+ ",         ROL_ROLE_ID,         ROL_ROLE_NAME    FROM "
				+ (iContainerType == 8 ? "TCTG_CTG_CATALOG" : "TCTG_CTR_CATEGORY_TREE")
				+ ",         TSEC_CMA_CAP_ROLE_OBJECT_MAP LEFT OUTER JOIN TSEC_ROL_ROLE             ON CMA_ROLE_ID = ROL_ROLE_ID   WHERE "
				+ com.ibm.ccd.common.util.DelimitedStringTools
				.fixInStatementMaxExpression("CMA_CAP_ID IN", sDelimitedIds, false)
				+ "    AND CMA_OBJECT_ID = " + (iContainerType == 8 ? "CTG_ID" : "CTR_ID") + " ";

		return sQuery;
	}

	@Override
	public String ccmGetAssociatedCategoriesFromQuery(int iCompanyId, int iVersionId,
			MultiTypeList ilCatIds) {
		// CCM2_PARENT follows category-to-category maps transitively: first the destinations of
		// the given source ids, then the destinations of those. DISTINCT returns a category
		// reached by several paths once.
		String sql = " WITH CCM2_PARENT (ccm_dst_cat_tree_id, ccm_dst_category_id) AS (   SELECT ccm_dst_cat_tree_id, ccm_dst_category_id       FROM tctg_ccm_category_category_map       WHERE ccm_company_id = "
				+ iCompanyId + "             AND "
				+ (com.ibm.ccd.common.util.DelimitedStringTools
				.fixInStatementMaxExpression(
						"ccm_src_category_id in",
						ilCatIds,
						false))
				+ "             AND ccm_version_id <= " + iVersionId + "             AND ccm_next_version_id >= "
				+ iVersionId
				+ "     UNION ALL     SELECT t_children.ccm_dst_cat_tree_id, t_children.ccm_dst_category_id       FROM tctg_ccm_category_category_map t_children, CCM2_PARENT p_parent      WHERE p_parent.ccm_dst_category_id = t_children.ccm_src_category_id            AND t_children.ccm_company_id = "
				+ iCompanyId + "            AND t_children.ccm_version_id <= " + iVersionId
				+ "            AND t_children.ccm_next_version_id >= " + iVersionId
				+ " ) SELECT DISTINCT ccm_dst_cat_tree_id, ccm_dst_category_id FROM CCM2_PARENT";

		return sql;
	}

	@Override
	public void attrGroupPopulateAgn(int attrGroupId, String agnIncluded, int versionId, int currentVersionId)
			throws com.ibm.ccd.common.error.AustinException {
		// Reads the distinct specs the group has rows for at versionId; one insert is then run per
		// spec.
		String specIdsSql = " select distinct agn_spec_id    from agn   where agn_attr_group_id = " + attrGroupId
				+ "        and agn_next_version_id >= " + versionId + "        and agn_version_id <= " + versionId;

		IQuery specIdsQuery = com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread()
				.getDBContext()
				.newQuery(specIdsSql);
		int specIds[] = (int[]) specIdsQuery.execute(com.ibm.ccd.common.db.Int1DProcessor.inst());

		for (int i = 0; i < specIds.length; i++) {
			// adds all ancestors of the group's nodes that are not yet in the group
			String agnInsertSql = " INSERT into agn   WITH NOH_TMP (noh_parent_node_id) AS   (       SELECT noh_parent_node_id         FROM noh        WHERE noh_child_node_id in                   (select agn_node_id                      from tctg_agn_attr_group_node                     where agn_attr_group_id = "
					+ attrGroupId + "                          and agn_version_id <= " + versionId
					+ "                          and agn_next_version_id >= " + versionId
					+ ")              and noh_spec_id = " + specIds[i] + "              and noh_next_version_id = "
					+ versionId
					+ "        UNION ALL       SELECT child.noh_parent_node_id         FROM NOH_TMP parent, noh child        WHERE noh_spec_id = "
					+ specIds[i] + "              and noh_next_version_id = " + versionId
					+ "              and noh_child_node_id = parent.noh_parent_node_id   )   SELECT distinct "
					+ attrGroupId + ", " + AustinContext.getCurrentContext().getCompanyId() + ", " + specIds[i]
					+ ", noh_parent_node_id, '" + agnIncluded + "', " + currentVersionId + ", " + versionId
					+ "     FROM NOH_TMP    WHERE noh_parent_node_id not in                     (select agn_node_id                         from tctg_agn_attr_group_node                        where agn_attr_group_id = "
					+ attrGroupId + "                         and agn_version_id <= " + versionId
					+ "                         and agn_next_version_id >= " + versionId + ")";

			// Each insert adds the ancestors, within the spec and with next version exactly
			// versionId, of all nodes now in the group, skipping those already present. Rows carry
			// agnIncluded, the context's company id and the range currentVersionId to versionId,
			// and SELECT DISTINCT keeps an ancestor shared by several nodes to one row.
			com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext()
					.executeUpdate(agnInsertSql);
		}
	}

	@Override
	public void deleteAgnAttrGroupName(int attrGroupId, String nodesQueryStr, int currentVersionId, int nextVersionId)
			throws com.ibm.ccd.common.error.AustinException {
		// nodesQueryStr must return two integer columns per row, spec id first and node id second.
		IQuery specNodesQuery = com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext()
				.newQuery(nodesQueryStr);

		int specNodeIds[][] = (int[][]) specNodesQuery
				.execute(com.ibm.ccd.common.db.Int2DProcessor.inst());

		for (int i = 0; i < specNodeIds.length; i++) {
			int specId = specNodeIds[i][0];
			int nodeId = specNodeIds[i][1];

			// delete the row of the current version
			String deleteSql = "\n           delete \n             from tctg_agn_attr_group_node \n            where agn_attr_group_id = "
					+ attrGroupId + "\n              and agn_next_version_id = " + nextVersionId
					+ "\n              and agn_version_id = " + currentVersionId + "\n              and agn_spec_id = "
					+ specId + "\n              and agn_node_id = " + nodeId;

			// Removes the row that opened at currentVersionId for this spec and node.
			com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext()
					.executeUpdate(deleteSql);

			// close the older row at the previous version
			String updateSql = "\n           update tctg_agn_attr_group_node\n              set agn_next_version_id = "
					+ (currentVersionId - 1) + "\n            where agn_attr_group_id = " + attrGroupId
					+ "\n              and agn_next_version_id = " + nextVersionId
					+ "\n              and agn_version_id < " + currentVersionId + "\n              and agn_spec_id = "
					+ specId + "\n              and agn_node_id = " + nodeId;

			// Then ends any older row one version earlier: with currentVersionId 7 an earlier row
			// gets next version 6, so it no longer covers version 7.
			com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext()
					.executeUpdate(updateSql);
		}
	}

	@Override
	public String attributeGroupServerGetAttrsForSpecQuery(int specId, int groupId, int versionId, String agnIncluded) {
		// Nodes of the group and spec valid at versionId whose included flag differs from
		// agnIncluded; the hierarchy row is outer-joined, so a node without one is still returned.
		return " select nod_name, nod_id, agn_included  from agn, nod LEFT OUTER JOIN noh ON  noh_child_node_id = nod_id  and noh_spec_id = "
				+ specId + " and noh_version_id <=" + versionId + " and noh_next_version_id >= " + versionId
				+ " where agn_spec_id = " + specId + " and nod_spec_id = " + specId + " and agn_attr_group_id = "
				+ groupId + " and agn_version_id <= " + versionId + " and agn_next_version_id >= " + versionId
				+ " and nod_id = agn_node_id  and agn_included != '" + agnIncluded + "'  and nod_version_id <="
				+ versionId + " and nod_next_version_id >= " + versionId;
	}

	@Override
	public String specExplorerServerSearchQuery(int specId, int nodeId) {
		// NOH_TMP starts at nodeId itself, through a row where it is the child, and adds its
		// descendants, using only rows with next version 999999999. Nodes whose TYPE attribute is
		// GROUPING are left out, and 'myspec' and specId come back as constant columns.
		return " WITH NOH_TMP (noh_child_node_id) AS (      SELECT noh_child_node_id        FROM tctg_noh_node_hierarchy       WHERE noh_child_node_id = "
				+ nodeId
				+ "         AND noh_next_version_id = 999999999   UNION ALL      SELECT N.noh_child_node_id        FROM NOH_TMP NT, tctg_noh_node_hierarchy N       WHERE N.noh_parent_node_id = NT.noh_child_node_id         AND noh_next_version_id = 999999999 ) select nod_id, nod_name, 'myspec', "
				+ specId
				+ "   from NOH_TMP, nod, noa  where nod_id = noh_child_node_id        and nod_next_version_id = 999999999        and noa_next_version_id = 999999999        and noa_node_id = nod_id        and noa_name = 'TYPE'        and noa_value != 'GROUPING'";
	}

	@Override
	public String specExplorerServerDynamicSelectionBrowseNodeQuery(String nodeId, String nodeSearchStr) {
		// The filter level = 0 keeps only the seed rows, the direct children of nodeId; their
		// upper-cased names are matched with LIKE against the search string after
		// StringUtils.escapeSqlSearch.
		return " WITH NOH_TMP (noh_child_node_id, level) AS (      SELECT noh_child_node_id, 0 level        FROM tctg_noh_node_hierarchy       WHERE noh_parent_node_id = "
				+ nodeId
				+ "         AND noh_next_version_id = 999999999   UNION ALL      SELECT N.noh_child_node_id, NT.level+1 level        FROM NOH_TMP NT, tctg_noh_node_hierarchy N       WHERE N.noh_child_node_id = NT.noh_parent_node_id         AND noh_next_version_id = 999999999 ) select nod_name, nod_id, noa_value   from nod, noa, NOH_TMP  where upper(nod_name) like '"
				+ com.ibm.ccd.common.util.StringUtils
				.escapeSqlSearch(nodeSearchStr)
				+ "'        and nod_id = noh_child_node_id        and nod_next_version_id = 999999999        and noa_node_id = nod_id        and noa_next_version_id = 999999999        and noa_name = 'TYPE'        and level = 0";
	}

	/**
	 * Appends the recursive orderer CTE that numbers the ordered children of a
	 * parent category to the WITH clause.
	 * 
	 */
	@Override
	public void entryDataGathererAppendOrdererWithClause(StringBuffer theQuery, // select...
			StringBuffer theQueryWithClause, // with...
			int companyId,
			int parentCategoryId,
			int orderId,
			String orderDbCode,
			int versionId) {
		// Starts the shared WITH buffer or adds a comma, so this CTE can follow others.
		if (theQueryWithClause.length() == 0) {
			theQueryWithClause.append("WITH ");
		} else {
			theQueryWithClause.append(", ");
		}

		// orderer walks the linked order list: the root has odd_prev_id 0 and level 1, and each
		// entry whose prev is an earlier child gets the next level, so oddLevel is the one-based
		// position. A (prev 0), B (prev A) and C (prev B) get levels 1, 2 and 3.
		theQueryWithClause.append(" orderer(ODD_CHILD_ID, oddLevel) \n");
		theQueryWithClause.append(" AS (SELECT root.ODD_CHILD_ID, 1 \n");
		theQueryWithClause.append(" FROM tctg_odd_ord_detail root \n");
		theQueryWithClause.append(" WHERE \n");
		theQueryWithClause.append(" odd_prev_id = 0 \n");
		theQueryWithClause.append(" AND odd_company_id = " + companyId + "\n");
		theQueryWithClause.append(" AND odd_parent_id = " + parentCategoryId + "\n");
		theQueryWithClause.append(" AND odd_ord_id = " + orderId + "\n");
		theQueryWithClause.append(" AND odd_type = '" + orderDbCode + "'\n");
		theQueryWithClause.append(" AND odd_version_id <= " + versionId + "\n");
		theQueryWithClause.append(" AND odd_next_version_id >= " + versionId + "\n");
		theQueryWithClause.append(" UNION ALL \n");
		theQueryWithClause.append(" SELECT sub.ODD_CHILD_ID, super.oddLevel+1 \n");
		theQueryWithClause.append(" FROM tctg_odd_ord_detail sub, orderer super \n");
		theQueryWithClause.append(" WHERE  \n");
		theQueryWithClause.append(" sub.odd_prev_id=super.odd_child_id \n");
		theQueryWithClause.append(" AND sub.odd_company_id = " + companyId + "\n");
		theQueryWithClause.append(" AND sub.odd_parent_id = " + parentCategoryId + "\n");
		theQueryWithClause.append(" AND odd_ord_id = " + orderId + "\n");
		theQueryWithClause.append(" AND sub.odd_type = '" + orderDbCode + "'\n");
		theQueryWithClause.append(" AND sub.odd_version_id <= " + versionId + "\n");
		// The closing parenthesis ends the CTE; the main query reads it through the join in
		// entryDataGathererAppendFromSubClause.
		theQueryWithClause.append(" AND sub.odd_next_version_id >= " + versionId + ") \n");
	}

	@Override
	public void entryDataGathererAppendFromSubClause(
			StringBuffer theQuery,
			boolean needToJoinPkRow,
			boolean needToJoinDisplayItaRow,
			boolean needToJoinDomainEntityAttributeItaRow,
			boolean needToJoinPathItaRow,
			String entryTableSyn,
			String entryTableFullName,
			String entryAttributeTableSyn,
			String entryAttributeTableFullName,
			String entryTypeLowercase,
			com.ibm.ccd.element.interfaces.INode pkNode,
			com.ibm.ccd.element.interfaces.INode displayNode,
			com.ibm.ccd.element.interfaces.INode domainEntityAttributeNode,
			com.ibm.ccd.element.interfaces.INode pathNode,
			int inputDataVerId,
			boolean includeCustomOrdering,
			int orderId,
			int parentCategoryId,
			String orderDbCode) {
		// Appends the entry table, then one left outer join per requested attribute row, each
		// aliased and tied to one node and to rows valid at inputDataVerId; the left joins keep
		// entries that lack the attribute. Join columns are built from the synonyms: attribute
		// synonym ita, type item and entry synonym itm give pk_row.ita_item_id = itm_id.
		theQuery.append(entryTableFullName);
		// pkNode, displayNode and pathNode must be non-null when their flag is set, since getId is
		// called on them.
		if (needToJoinPkRow) {
			theQuery.append(" LEFT OUTER JOIN " + entryAttributeTableFullName + " pk_row");
			theQuery.append(" ON  pk_row." + entryAttributeTableSyn + "_"
					+ entryTypeLowercase + "_id = " + entryTableSyn + "_id");
			theQuery.append(" AND pk_row." + entryAttributeTableSyn + "_node_id = "
					+ pkNode.getId());
			theQuery.append(" AND pk_row." + entryAttributeTableSyn + "_version_id <= "
					+ inputDataVerId);
			theQuery.append(" AND pk_row." + entryAttributeTableSyn + "_next_version_id >= "
					+ inputDataVerId);
		}
		if (needToJoinDisplayItaRow) {
			theQuery.append(" LEFT OUTER JOIN " + entryAttributeTableFullName + " display_row");
			theQuery.append(" ON  display_row." + entryAttributeTableSyn + "_" + entryTypeLowercase
					+ "_id = " + entryTableSyn + "_id");
			theQuery.append(" AND display_row." + entryAttributeTableSyn + "_node_id = "
					+ displayNode.getId());
			theQuery.append(" AND display_row." + entryAttributeTableSyn + "_version_id <= "
					+ inputDataVerId);
			theQuery.append(" AND display_row." + entryAttributeTableSyn + "_next_version_id >= "
					+ inputDataVerId);
		}

		// The domain join is skipped when its node is null, even when the flag is set.
		if (needToJoinDomainEntityAttributeItaRow && (null != domainEntityAttributeNode)) {
			theQuery.append(" LEFT OUTER JOIN " + entryAttributeTableFullName + " domain_row");
			theQuery.append(" ON  domain_row." + entryAttributeTableSyn + "_"
					+ entryTypeLowercase + "_id = " + entryTableSyn + "_id");
			theQuery.append(" AND domain_row." + entryAttributeTableSyn + "_node_id = "
					+ domainEntityAttributeNode.getId());
			theQuery.append(" AND domain_row." + entryAttributeTableSyn + "_version_id <= "
					+ inputDataVerId);
			theQuery.append(" AND domain_row." + entryAttributeTableSyn + "_next_version_id >= "
					+ inputDataVerId);
		}

		if (needToJoinPathItaRow) {
			theQuery.append(" LEFT OUTER JOIN " + entryAttributeTableFullName + " path_row");
			theQuery.append(" ON  path_row." + entryAttributeTableSyn + "_"
					+ entryTypeLowercase + "_id = " + entryTableSyn + "_id");
			theQuery.append(" AND path_row." + entryAttributeTableSyn + "_node_id = "
					+ pathNode.getId());
			theQuery.append(" AND path_row." + entryAttributeTableSyn + "_version_id <= "
					+ inputDataVerId);
			theQuery.append(" AND path_row." + entryAttributeTableSyn + "_next_version_id >= "
					+ inputDataVerId);
		}

		// custom ordering
		if (includeCustomOrdering) {
			// orderer must already be in the WITH buffer, added by
			// entryDataGathererAppendOrdererWithClause; entries outside the order get NULL order
			// columns.
			theQuery.append(" LEFT OUTER JOIN orderer ");
			theQuery.append(" ON orderer.odd_child_id = " + entryTableSyn
					+ "_id");
		}
	}

	/**
	 * Adds nothing; the orderer join is written by entryDataGathererAppendFromSubClause.
	 */
	@Override
	public void entryDataGathererAppendOrdererFromClause(StringBuffer theQuery,
			int orderId,
			int parentCategoryId,
			String orderDbCode,
			int verId) {
	}

	/**
	 * Adds nothing to the query.
	 */
	@Override
	public void entryDataGathererAppendOrderingTableJoin(StringBuffer theQuery,
			String entryTableSyn,
			int orderId,
			int parentCategoryId,
			String orderDbCode,
			int verId,
			boolean items, int end) {
	}

	/**
	 * Adds nothing; the attribute joins are written by entryDataGathererAppendFromSubClause.
	 */
	@Override
	public void entryDataGathererAppendAttributeTableJoins(StringBuffer theQuery,
			boolean needToJoinPkRow,
			boolean needToJoinDisplayItaRow,
			boolean needToJoinDomainEntityAttributeItaRow,
			boolean needToJoinPathItaRow,
			String entryTableSyn,
			String entryAttributeTableSyn,
			String entryTypeLowercase,
			com.ibm.ccd.element.interfaces.INode pkNode,
			com.ibm.ccd.element.interfaces.INode displayNode,
			com.ibm.ccd.element.interfaces.INode domainEntityAttributeNode,
			com.ibm.ccd.element.interfaces.INode pathNode,
			int inputDataVerId) {
	}

	@Override
	public void entryDataGathererAppendJoinToChiFromClause(int companyId,
			int categoryTreeId, int versionId, Collection categoryIdList, StringBuffer theQueryWithClause,
			StringBuffer theQuery, boolean useChild) {
		// Writes a derived table of hierarchy rows valid at version 999999999 whose parent is
		// among the ids selected by entryDataGathererAppendCategoryIdsSubquery1, joined on
		// chi_child_id = cat_id, so the outer query needs a cat_id column.
		theQuery.append(" LEFT OUTER JOIN (select * from tctg_chi_category_hierarchy ");
		theQuery.append(" where chi_parent_id in (");

		// Subquery1 puts its CTE into the WITH buffer and its SELECT into theQuery between the two
		// appends here, so this call order forms the IN list.
		entryDataGathererAppendCategoryIdsSubquery1(companyId, categoryTreeId, versionId, categoryIdList,
				theQueryWithClause, theQuery, useChild);

		theQuery.append(
				") and chi_version_id <= 999999999 and chi_next_version_id >= 999999999) chi ON chi_child_id = cat_id\n");
	}

	/**
	 * Adds nothing; the join condition is in the ON clause written by
	 * entryDataGathererAppendJoinToChiFromClause.
	 */
	@Override
	public void entryDataGathererAppendJoinToChiWhereClause(StringBuffer theQuery) {
	}

	/**
	 * Appends a recursive CTE with the categories that contain items passing
	 * the selection and security filter, together with their ancestors, and
	 * the query selecting the category ids from it.
	 * 
	 * 
	 */
	@Override
	public void entryDataGathererAppendSelectionAndSecurityFilterForCategoriesAppendSql(
			EntryDataGatherer.InputData inputData, StringBuffer theQueryWithClause, StringBuffer theQuery) {

		// Adds EDG_SSF_CHI_CTE to the WITH buffer and its reader to theQuery.
		if (theQueryWithClause.length() == 0) {
			theQueryWithClause.append("WITH ");
		} else {
			theQueryWithClause.append(", ");
		}

		// The seed takes hierarchy rows of the tree whose child category directly holds at least
		// one item of the catalog at verId, narrowed by selection and security when these apply;
		// the recursive part then adds every ancestor row.
		theQueryWithClause.append("EDG_SSF_CHI_CTE (chi_child_id, chi_parent_id) AS ( ");
		theQueryWithClause.append("SELECT chi_child_id, chi_parent_id ");
		theQueryWithClause.append("FROM tctg_chi_category_hierarchy c \n");
		theQueryWithClause.append("WHERE " + "chi_cat_tree_id = " + inputData.entryParentContainer.getId() + "\n");
		theQueryWithClause.append("AND c.chi_version_id <= " + inputData.verId + "\n");
		theQueryWithClause.append("AND c.chi_next_version_id >= " + inputData.verId + "\n");
		theQueryWithClause.append("AND EXISTS \n");
		theQueryWithClause.append("( SELECT 1 \n");
		theQueryWithClause.append("FROM tctg_icm_item_category_map \n");
		theQueryWithClause.append("WHERE icm_category_id = c.chi_child_id \n");
		theQueryWithClause.append(
				"AND icm_catalog_id = " + inputData.catalogIdForItemsUnderParentCategory + "\n");
		theQueryWithClause.append("AND icm_version_id <= " + inputData.verId + "\n");
		theQueryWithClause.append("AND icm_next_version_id >= " + inputData.verId + " ");

		if (inputData.selection != null) {
			theQueryWithClause.append("AND icm_item_id in ( \n");
			// A StaticSelection writes its own item-id SQL straight into the WITH buffer; any
			// other selection returns it from toSql.
			if (inputData.selection instanceof com.ibm.ccd.content.common.StaticSelection) {
				((com.ibm.ccd.content.common.StaticSelection) inputData.selection)
						.toSqlForManuallySelectedItems(theQueryWithClause, inputData);
			} else {
				theQueryWithClause.append(inputData.selection.toSql());
			}
			theQueryWithClause.append(")\n");
		}

		// restrict the items to those the user may see
		if (inputData.restrictWithSelectionACGs) {
			// TrigoTreeView.getSecuritySubQueryForItems supplies the ids of the items the user may
			// see.
			theQueryWithClause.append("AND icm_item_id in ( " + com.ibm.ccd.content.view.TrigoTreeView
					.getSecuritySubQueryForItems(inputData.catalogIdForItemsUnderParentCategory,
							inputData.entryParentContainer.getId(),
							inputData.verId) + " ) ");
		}

		// Closes the EXISTS subquery before the recursive part.
		theQueryWithClause.append(")");
		theQueryWithClause.append("UNION ALL ");
		// now the recursive part...
		theQueryWithClause.append("SELECT c.chi_child_id, c.chi_parent_id ");
		theQueryWithClause.append("FROM tctg_chi_category_hierarchy c, EDG_SSF_CHI_CTE p \n");
		theQueryWithClause.append("WHERE p.chi_parent_id = c.chi_child_id \n");
		theQueryWithClause.append("AND c.chi_cat_tree_id = " + inputData.entryParentContainer.getId() + "\n");
		theQueryWithClause.append("AND c.chi_version_id <= " + inputData.verId + "\n");
		theQueryWithClause.append("AND c.chi_next_version_id >= " + inputData.verId + "\n");
		theQueryWithClause.append(")");
		// GROUP BY chi_child_id returns each category of the CTE once.
		theQuery.append("SELECT chi_child_id \n");
		theQuery.append("FROM EDG_SSF_CHI_CTE ");
		theQuery.append("\nGROUP BY chi_child_id ");
	}

	@Override
	public void entryDataGathererAppendCategorySelectionAndSecuritySubQuery(EntryDataGatherer.InputData inputData,
			StringBuffer theQueryWithClause, StringBuffer theQuery) {

		// Only a StaticSelection adds anything, and only when its category tree is the tree of the
		// children under the parent category; otherwise both buffers stay unchanged.
		if (inputData.selection instanceof com.ibm.ccd.content.common.StaticSelection) {
			final StaticSelection staticSelection = (StaticSelection) inputData.selection;

			boolean subQueryWillBeNonEmpty = true;

			// only a selection from the tree of the parent category can match
			if (staticSelection.getCategoryTree().getId() != inputData.categoryTreeIdForChildrenUnderParentCategory) {
				// A selection from another tree cannot match here, so nothing is appended.
				subQueryWillBeNonEmpty = false;
			}

			if (subQueryWillBeNonEmpty) {
				if (theQueryWithClause.length() == 0) {
					theQueryWithClause.append("WITH ");
				} else {
					theQueryWithClause.append(", ");
				}

				// restrict by security when the user may not view the hierarchy nodes
				boolean restrictWithSelectionACGs = false;
				// Security is added only when the user lacks the Hierarchy view-hierarchy-nodes
				// action on the tree's object group.
				final AustinContext ctx = AustinContext.getCurrentContext();
				if (!ctx.getSecurityContext()
						.hasAccessToObjectActionForUser(
								ctx.getSecurityContext().getUserId(),
								ctx.getCompanyId(),
								com.ibm.ccd.common.security.ObjectActionInfo.Hierarchy__view_hierarchy_nodes,
								staticSelection.getCategoryTree().getObjectGroupId())) {
					restrictWithSelectionACGs = true;
				}

				ICatalog catalog = (ICatalog) staticSelection.getContainer();
				// The organization-catalog flag is passed on to
				// TrigoTreeView.getSecuritySubQueryForCategories.
				final boolean forOrganizationExplorer = catalog.getCatalogTypeEnum() == CatalogTypeEnum.ORGANIZATION_ENUM;

				// TMP_CHI_TABLE seeds with hierarchy rows whose child category is selected in this
				// selection, catalog and tree, then climbs to all ancestors, so each selected
				// category comes with its path up.
				theQueryWithClause.append(" TMP_CHI_TABLE (chi_child_id, chi_parent_id) "
						+ "AS \n( \n"
						+ "   SELECT d.chi_child_id, d.chi_parent_id \n"
						+ "     FROM tctg_chi_category_hierarchy d \n"
						+ "    WHERE d.chi_cat_tree_id = " + inputData.entryParentContainer.getId()
						+ "\n      AND d.chi_version_id <= " + inputData.verId
						+ "\n      AND d.chi_next_version_id >= " + inputData.verId
						+ "\n      AND EXISTS \n"
						+ "  ( \n"
						+ "     SELECT 1\n"
						+ "       FROM tctg_sca_selected_category \n"
						+ "      WHERE sca_category_id = d.chi_child_id \n"
						+ "        AND sca_catalog_id = " + catalog.getId() + "\n"
						+ "        AND sca_cat_tree_id = " + staticSelection.getCategoryTree().getId() + "\n"
						+ "        AND sca_selection_id = " + staticSelection.getId() + "\n"
						+ (restrictWithSelectionACGs ? (
								"        AND sca_category_id in ( " + com.ibm.ccd.content.view.TrigoTreeView
										.getSecuritySubQueryForCategories(
												inputData.catalogIdForItemsUnderParentCategory,
												inputData.categoryTreeIdForChildrenUnderParentCategory,
												staticSelection.getId(),
												inputData.verId,
												forOrganizationExplorer) + " ) \n"
						) : "")
						+ "   GROUP BY sca_category_id \n"
						+ "  ) \n"
						// the ancestors of the selected categories
						+ "UNION ALL \n"
						+ "   SELECT c.chi_child_id, c.chi_parent_id \n"
						+ "     FROM tctg_chi_category_hierarchy c, TMP_CHI_TABLE p \n"
						+ "    WHERE c.chi_child_id = p.chi_parent_id \n"
						+ "      AND c.chi_cat_tree_id = " + inputData.entryParentContainer.getId() + "\n"
						+ "      AND c.chi_version_id <= " + inputData.verId + "\n"
						+ "      AND c.chi_next_version_id >= " + inputData.verId + "\n"
						+ ")");
				
				// Starts with UNION, so theQuery must already hold a SELECT of one category id
				// column for this to extend.
				theQuery.append(" UNION \n" + "   SELECT chi_child_id \n" + "FROM TMP_CHI_TABLE \n");
				
			}
		}
	}

	@Override
	public void entryDataGathererAppendCategoryIdsSubquery1(int companyId,
			int categoryTreeId,
			int versionId,
			Collection categoryIdList,
			StringBuffer theQueryWithClause,
			StringBuffer theQuery, // select...
			boolean useChild) {

		// Adds EDG_CIS_CHI_CTE to the WITH buffer and the SELECT that reads it to theQuery.
		if (theQueryWithClause.length() == 0) {
			theQueryWithClause.append("WITH ");
		} else {
			theQueryWithClause.append(", ");
		}

		// recursive CTE with the given categories and all their ancestors
		theQueryWithClause.append("\n EDG_CIS_CHI_CTE (chi_parent_id) AS ( ");

		theQueryWithClause.append("\n   select chi_parent_id");
		theQueryWithClause.append("\n     from tctg_chi_category_hierarchy");
		theQueryWithClause.append("\n    where chi_company_id = " + companyId);
		theQueryWithClause.append("\n          and chi_cat_tree_id = " + categoryTreeId);

		theQueryWithClause.append("\n              and ");
		// With useChild the seed takes rows whose child is listed, so the CTE holds their parents
		// and all further ancestors; without it the seed keeps the listed ids that have children
		// and then climbs. For list (7), 7 under 4 under 1: useChild gives 4 and 1, otherwise 7, 4
		// and 1.
		final String column = useChild ? "chi_child_id" : "chi_parent_id";

		// DelimitedStringTools.fixInStatementMaxExpression builds the IN condition for the id
		// collection.
		String inExpression = com.ibm.ccd.common.util.DelimitedStringTools
				.fixInStatementMaxExpression(
						column + " in",
						categoryIdList,
						false);
		theQueryWithClause.append(inExpression);

		theQueryWithClause.append("\n          and chi_version_id <= " + versionId);
		theQueryWithClause.append("\n          and chi_next_version_id >= " + versionId);
		theQueryWithClause.append("\n    union all ");
		theQueryWithClause.append("\n   select c.chi_parent_id");
		theQueryWithClause.append("\n     from tctg_chi_category_hierarchy c, EDG_CIS_CHI_CTE p");
		theQueryWithClause.append("\n    where c.chi_company_id = " + companyId);
		theQueryWithClause.append("\n          and c.chi_cat_tree_id = " + categoryTreeId);
		theQueryWithClause.append("\n          and c.chi_child_id = p.chi_parent_id");
		theQueryWithClause.append("\n          and c.chi_version_id <= " + versionId);
		theQueryWithClause.append("\n          and c.chi_next_version_id >= " + versionId);
		theQueryWithClause.append(")");
		// The reader goes into theQuery, which here is the text of the caller's IN list.
		theQuery.append("\n                                     select chi_parent_id");
		theQuery.append("\n                                       from EDG_CIS_CHI_CTE");
	}

	@Override
	public void entryDataGathererAppendCategoryIdsSubquery2(int companyId,
			int categoryTreeId,
			int versionId,
			Collection categoryIdList,
			StringBuffer theQuery,
			boolean useChild) {
		// Writes only a second reader of EDG_CIS_CHI_CTE, so
		// entryDataGathererAppendCategoryIdsSubquery1 must already have put that CTE into the same
		// statement; the other arguments do not change the text.
		theQuery.append("\n           select chi_parent_id");
		theQuery.append("\n             from EDG_CIS_CHI_CTE");
	}

	@Override
	public void trigoTreeViewGetSecuritySubQueryForCategoriesWithNecessaryParentsSetupWithClause(
			StringBuffer theQueryWithClause, int verId, String subQry) {

		// TTV_SCN_CHI_CTE seeds with hierarchy rows valid at verId whose child is in subQry and
		// climbs to the rows of their parents, across all trees.
		if (theQueryWithClause.length() == 0) {
			theQueryWithClause.append("WITH ");
		} else {
			theQueryWithClause.append(", ");
		}

		theQueryWithClause.append(" TTV_SCN_CHI_CTE (chi_parent_id, chi_child_id) AS ( ");
		theQueryWithClause.append("  SELECT p.chi_parent_id, p.chi_child_id");
		theQueryWithClause.append("    FROM tctg_chi_category_hierarchy p ");
		theQueryWithClause.append("   WHERE p.chi_version_id <= " + verId);
		theQueryWithClause.append("     AND p.chi_next_version_id >= " + verId);
		theQueryWithClause.append("     AND p.chi_child_id in  ");
		theQueryWithClause.append("     ( " + subQry + " ) ");
		theQueryWithClause.append("   UNION ALL ");
		theQueryWithClause.append("  SELECT c.chi_parent_id, c.chi_child_id");
		theQueryWithClause.append("    FROM tctg_chi_category_hierarchy c, TTV_SCN_CHI_CTE parent");
		theQueryWithClause.append("   WHERE c.chi_version_id <= " + verId);
		theQueryWithClause.append("     AND c.chi_next_version_id >= " + verId);
		theQueryWithClause.append("     AND parent.chi_parent_id = c.chi_child_id ");
		theQueryWithClause.append(")");
	}

	@Override
	public String trigoTreeViewGetSecuritySubQueryForCategoriesWithNecessaryParents(int verId, String subQry) {
		// Reads TTV_SCN_CHI_CTE, so the setup method must have added it to the WITH clause; verId
		// and subQry do not change this text. The child column holds the categories of subQry that
		// have a parent row and every ancestor that has a parent itself.
		return "  SELECT p.chi_child_id as cat_id    FROM TTV_SCN_CHI_CTE p ";
	}

	/**
	 * Returns the query for the category paths of the given categories.
	 */
	@Override
	public String getCategoryPathsForCategories(Collection categoryIdList, int versionId) {
		StringBuffer theQuery = new StringBuffer();
		// Level 1 holds the direct parent row of each listed category; each step up adds the
		// parent of the previous parent with level + 1. For C under B under A the rows are (B, C,
		// 1) and (A, B, 2), each with its tree id.
		theQuery.append(" WITH chi19_parent (chi_parent_id, chi_child_id, level, chi_cat_tree_id) AS \n");
		theQuery.append(
				"   (       SELECT chi_parent_id, chi_child_id, 1 level, chi_cat_tree_id \n");
		theQuery.append("             FROM tctg_chi_category_hierarchy \n");
		theQuery.append("            WHERE chi_next_version_id >= " + versionId + "  \n");
		theQuery.append("              AND chi_version_id <= " + versionId + "  \n");
		theQuery.append("\n              AND ");
		String inExpression = com.ibm.ccd.common.util.DelimitedStringTools.fixInStatementMaxExpression(
				"chi_child_id in",
				categoryIdList,
				false);
		theQuery.append(inExpression);

		theQuery.append("\n         UNION ALL \n");
		theQuery.append(
				"           SELECT t_children.chi_parent_id, t_children.chi_child_id, p_parent.level + 1 level, t_children.chi_cat_tree_id \n");
		theQuery.append("             FROM tctg_chi_category_hierarchy t_children, chi19_parent p_parent \n");
		theQuery.append("            WHERE t_children.chi_child_id = p_parent.chi_parent_id \n");
		theQuery.append("                AND chi_next_version_id >= " + versionId + "  \n");
		theQuery.append("                AND chi_version_id <= " + versionId + "  \n");
		theQuery.append("   ) \n");

		// The rows come back in no set order; callers rebuild paths from level.
		theQuery.append("   SELECT chi_parent_id, chi_child_id, level, chi_cat_tree_id \n");
		theQuery.append("     FROM chi19_parent \n");

		return theQuery.toString();
	}

	@Override
	public String attributeSelectionGetNodesQueryStrGetFromSubClause(
			List locales,
			List specTypes,
			boolean includeNonLocalized,
			boolean specKnown) {

		// Without non-localized nodes, nl is listed as an inner table and its conditions come from
		// attributeSelectionGetNodesQueryStrGetWhereClauseJoins2. The display name is always
		// left-joined, spc is listed only when the spec is not known, and spa only when specTypes
		// is given.
		if (!includeNonLocalized) {
			return " FROM nod LEFT OUTER JOIN noa noa_localized       ON noa_localized.noa_node_id = nod_id      AND noa_localized.noa_name = 'DISPLAY_NAME'      AND noa_localized.noa_next_version_id = 999999999,      noh, \n"
					+ (specKnown ? "" : "      spc, \n") + "      noa noa_type, \n"
					+ (locales != null ? "      noa nl, \n" : "") + (specTypes != null ? "      spa, \n" : "")
					+ "      noa noa_localized1 \n";
		}
		
		// With non-localized nodes, nl becomes a left outer join with its conditions in the ON
		// clause, so nodes without a locale identifier stay in the result.
		return " FROM nod LEFT OUTER JOIN noa noa_localized      ON noa_localized.noa_node_id = nod_id      AND noa_localized.noa_name = 'DISPLAY_NAME'      AND noa_localized.noa_next_version_id = 999999999"
				+ (locales != null ? "         LEFT OUTER JOIN noa nl " : "")
				+ (locales != null ? "            ON nl.noa_node_id = nod_id \n" : "")
				+ (locales != null ? "           AND nl.noa_name = 'LOCALE_IDENTIFIER' \n" : "")
				+ (locales != null ? "           AND nl.noa_next_version_id = 999999999, " : ", ")
				+ (specTypes != null ? "       spa, " : "") + "      noh, \n" + (specKnown ? "" : "      spc, \n")
				+ "      noa noa_type, \n      noa noa_localized1 \n";
	}

	@Override
	public String attributeSelectionGetNodesQueryStrGetWhereClauseJoins1() {
		// Pairs noa_type with the LOCALIZED attribute row of the same node and company, current
		// rows only.
		return "" + "   AND noa_type.noa_node_id = noa_localized1.NOA_NODE_ID \n"
				+ "   AND noa_type.NOA_COMPANY_ID = noa_localized1.NOA_COMPANY_ID \n"
				+ "   AND noa_localized1.NOA_NAME='LOCALIZED' \n" +
				"   AND noa_localized1.NOA_NEXT_VERSION_ID= 999999999 \n";
	}

	@Override
	public String attributeSelectionGetNodesQueryStrGetWhereClauseJoins2(boolean includeNonLocalized) {
		// Returns the nl conditions only for the inner form; in the outer-join form they are
		// already in the ON clause.
		if (!includeNonLocalized) {
			return "" + "   AND nl.noa_node_id = nod_id \n" +
					"   AND nl.noa_name = 'LOCALE_IDENTIFIER'\n" +
					"   AND nl.noa_next_version_id = 999999999";
		} else {
			return "";
		}
	}

	@Override
	public String attrGroupAddNoDupsQuery(String selectStr, String fromSubQuery, int attrGroupId) {
		// Anti-join: the left outer join finds a current row of the group for the same spec and
		// node, and agn_node_id IS NULL keeps only pairs that have none. fromSubQuery must expose
		// spc_id and nod_id.
		return "" +
				" SELECT " + selectStr +
				"   FROM (" + fromSubQuery + ") AS AG_TMP LEFT OUTER JOIN tctg_agn_attr_group_node " +
				"            ON agn_attr_group_id = " + attrGroupId +
				"               AND agn_next_version_id = " + "999999999" +
				"               AND agn_spec_id = spc_id " +
				"               AND agn_node_id = nod_id " +
				"  WHERE agn_node_id is null";
	}

	@Override
	public String colAreaSearchCriteriaGetIsColAreaPerformerSubQuery() {
		// Matches a role id inside the comma-separated coa_admin_roles: the whole value, ",id,"
		// inside, "id," at the start, or ",id" at the end, where the end case checks that only the
		// id follows. For "3,12,7", role 12 matches ",12,", and role 7 finds ",7" at position 5
		// with length 6 - 5 = 1 = LENGTH('7'). Role 1 finds ",1" at 2, but 6 - 2 = 4, so it does
		// not match.
		return "  AND (coa_admin_roles = rtrim(char(urm_role_id)) "
				+ "        OR LOCATE(',' || rtrim(char(urm_role_id)) || ',', coa_admin_roles) > 0 "
				+ "        OR LOCATE(rtrim(char(urm_role_id))  || ',', coa_admin_roles) = 1 "
				+ "        OR (LOCATE(',' || rtrim(char(urm_role_id)), coa_admin_roles) > 0 "
				+ "            AND (LENGTH(coa_admin_roles) - (LOCATE(',' || rtrim(char(urm_role_id)), coa_admin_roles))) = LENGTH(rtrim(char(urm_role_id)))))";
	}

	@Override
	public String ctgViewBuildHolderHashMapForSearchView(int iViewId, Collection<Integer> specsToView) {
		// Returns the view's current group rows with the fixed flag 'E' and their node order; the
		// hierarchy is left-joined, so nodes without a hierarchy row get NULL noh_order.
		final StringBuilder query = new StringBuilder();
		query.append("\n    SELECT agn_spec_id, " +
				"\n           agn_node_id, " +
				"\n           'E', " +
				"\n           agn_attr_group_id, " +
				"\n           noh_order " +
				"\n      FROM tctg_agn_attr_group_node LEFT OUTER JOIN tctg_noh_node_hierarchy " +
				"\n        ON agn_node_id = noh_child_node_id" +
				"\n       AND noh_spec_id = agn_spec_id " +
				"\n       AND noh_next_version_id = 999999999 " +
				"\n     WHERE agn_attr_group_id = "
				+ iViewId +
				"\n       AND agn_next_version_id = 999999999 ");

		// The spec filter is added only for two or more specs; with one spec or none, every spec
		// of the group is returned.
		if ((specsToView != null) && (!specsToView.isEmpty()) && (specsToView.size() > 1)) {

			final String specsToViewIds = StringUtils.getQueryfilterBySpecId(specsToView);
			query.append("\n      AND  " + com.ibm.ccd.common.util.DelimitedStringTools
					.fixInStatementMaxExpression(
							"agn_spec_id in",
							specsToViewIds,
							false));
		}
		query.append("\n  ORDER BY noh_order ");

		return query.toString();
	}

	/**
	 * returns sql string that build sql query that use to populate
	 * SpecAttributeHolder HashMap
	 */
	@Override
	public String ctgViewBuildHolderHashMapForView(int iViewId, String sSubViewType, int iSubViewId,
			Collection<Integer> specsToView) {

		final StringBuilder query = new StringBuilder();
		// Joins the view details of the sub view to the current rows of their attribute groups;
		// the hierarchy row only supplies noh_order.
		query.append("\n    SELECT agn_spec_id b_spec_id, " + "\n           agn_node_id b_node_id, "
				+ "\n           cvd_viewable b_viewable, "
				+ "\n           cvd_attr_group_id b_attr_group_id "
				+ "\n      FROM tsec_cvd_ctg_view_detail, "
				+ "\n           tctg_agn_attr_group_node LEFT OUTER JOIN tctg_noh_node_hierarchy "
				+ "\n        ON agn_node_id = noh_child_node_id"
				+ "\n       AND noh_spec_id = agn_spec_id "
				+ "\n       AND noh_next_version_id = 999999999 "
				+ "\n     WHERE cvd_view_id = "
				+ iViewId
				+ "\n       AND cvd_sub_view_type = '"
				+ sSubViewType
				+ "'"
				+ "\n       AND cvd_sub_view_id = "
				+ iSubViewId
				+ "\n       AND cvd_attr_group_id = agn_attr_group_id "
				+ "\n       AND agn_next_version_id = 999999999 ");

		if ((specsToView != null) && (!specsToView.isEmpty()) && (specsToView.size() > 1)) {
			final String specsToViewIds = StringUtils.getQueryfilterBySpecId(specsToView);
			query.append("\n      AND  "
					+ com.ibm.ccd.common.util.DelimitedStringTools
					.fixInStatementMaxExpression("agn_spec_id in", specsToViewIds, false));
		}
		// Ordered by detail order, then spec and node order; the spec filter above follows the
		// same two-or-more rule.
		query.append("\n     ORDER BY cvd_order, b_spec_id, noh_order ");

		return query.toString();
	}

	/**
	 * returns sql string that populate AttributeViewHolder
	 */
	@Override
	public String ctgViewBuildHolderHashMapForWflStep(ArrayList alAttrGroupIds, Collection<Integer> specsToView) {

		// Group ids become a comma-separated list for the IN condition.
		final String strAttrGroupIds = com.ibm.ccd.common.util.StringUtils
				.getCommaSeperatedList(alAttrGroupIds);

		final StringBuilder query = new StringBuilder();
		query.append("\n   SELECT agn_spec_id, " +
				"\n          agn_node_id, " + "\n          agn_attr_group_id, " +
				"\n          noh_order b_order " + "\n     FROM tctg_agn_attr_group_node LEFT OUTER JOIN tctg_noh_node_hierarchy "
				+ "\n       ON agn_node_id = noh_child_node_id"
				+ "\n      AND noh_next_version_id = 999999999 " + "\n    WHERE "
				+ com.ibm.ccd.common.util.DelimitedStringTools
						.fixInStatementMaxExpression("agn_attr_group_id in", strAttrGroupIds, false)
				+ "\n      AND agn_next_version_id = 999999999 ");

		if ((specsToView != null) && (!specsToView.isEmpty()) && (specsToView.size() > 1)) {

			final String specsToViewIds = StringUtils.getQueryfilterBySpecId(specsToView);
			query.append("\n      AND  "
					+ com.ibm.ccd.common.util.DelimitedStringTools
					.fixInStatementMaxExpression("agn_spec_id in", specsToViewIds, false));
		}

		// Ordered by spec, then node order; here the hierarchy join is not tied to the spec.
		query.append("\n ORDER BY agn_spec_id, noh_order ");

		return query.toString();
	}

	/**
	 * Returns the query for the ordered attribute rows of a tab.
	 */
	@Override
	public String ctgTabGetOrderedTabRowsMap(int iCompanyId, int tabId, boolean attrGroupOrder,
			Collection<Integer> specsToView) {

		final StringBuilder query = new StringBuilder();
		// Derived table a gives each spec its smallest pane order among the tab's groups; b lists
		// the nodes of the tab's groups with node and pane order.
		query.append("\n    SELECT b_tab_id, " + "\n           b_spec_id, " + "\n           b_node_id "
				+ "\n      FROM (SELECT MIN(tpa_order) a_order, agn_spec_id a_spec_id "
				+ "\n              FROM tctg_tpa_tabbed_pane_attr, " + "\n                   tctg_agn_attr_group_node "
				+ "\n             WHERE tpa_tab_id = " + tabId + "" + "\n               AND tpa_company_id = "
				+ iCompanyId + "\n               AND tpa_attr_group_id = agn_attr_group_id "
				+ "\n               AND agn_next_version_id = 999999999 "
				+ "\n          GROUP BY agn_spec_id) a, "
				+ "\n           (SELECT agn_node_id b_node_id, "
				+ "\n                   agn_spec_id b_spec_id, "
				+ "\n                   tpa_tab_id b_tab_id, "
				+ "\n                   noh_order b_order,"
				+ "\n                   tpa_order c_order"
				+ "\n              FROM tctg_tpa_tabbed_pane_attr, "
				+ "\n                   tctg_agn_attr_group_node LEFT OUTER JOIN tctg_noh_node_hierarchy "
				+ "\n                ON agn_node_id = noh_child_node_id"
				+ "\n               AND noh_next_version_id = 999999999 "
				+ "\n             WHERE tpa_tab_id = "
				+ tabId
				+ ""
				+ "\n               AND tpa_company_id = " + iCompanyId

		);

		// The spec filter, only for two or more specs, goes into b before its remaining
		// conditions.
		if ((specsToView != null) && (!specsToView.isEmpty()) && (specsToView.size() > 1)) {

			final String specsToViewIds = StringUtils.getQueryfilterBySpecId(specsToView);
			query.append("\n      AND  "
					+ com.ibm.ccd.common.util.DelimitedStringTools
					.fixInStatementMaxExpression("agn_spec_id in", specsToViewIds, false));
		}
		// The ORDER BY inside b does not fix the final order; the outer ORDER BY does, by pane
		// order of the group when attrGroupOrder is set, otherwise by the first pane order of the
		// spec, then by spec id and node order.
		query.append("\n                 AND tpa_attr_group_id = agn_attr_group_id "
				+ "\n               AND agn_next_version_id = 999999999 " + "\n          ORDER BY noh_order) b "
				+ "\n     WHERE a_spec_id = b_spec_id " + "\n     ORDER BY  " + (attrGroupOrder ? " c_order," : " a_order, ")
				+ " b_spec_id, b_order ");

		return query.toString();
	}

	/**
	 * Returns the query that loads the item selections with the given ids.
	 */
	@Override
	public String itemSelectionSetPopulateTrigoObjectMap(int iCompanyId, String sDelimitedIds) {
		// Selections are left-joined to versions, so one without a version row gets NULL VER_NAME;
		// the catalog join is an inner join.
		return "\n SELECT SEL_SELECTION_ID, \n" + "        SEL_SELECTION_NAME, \n" + "        SEL_SELECTION_TYPE, \n"
				+ "        CTG_NAME, \n" + "        VER_NAME, \n" + "        SEL_OBJECT_GROUP_ID, \n"
				+ "        SEL_VERSION_ID, \n" + "        SEL_CATALOG_ID,\n" + "        CTG_OBJECT_GROUP_ID \n"
				+ "   FROM TCTG_SEL_SELECTION LEFT OUTER JOIN TCTG_VER_VERSION ON SEL_VERSION_ID = VER_ID, TCTG_CTG_CATALOG \n"
				+ "  WHERE "
				+ com.ibm.ccd.common.util.DelimitedStringTools
				.fixInStatementMaxExpression("SEL_SELECTION_ID IN", sDelimitedIds, false)
				+ "\n    AND SEL_COMPANY_ID = " + iCompanyId
				+ "\n    AND SEL_CATALOG_ID = CTG_ID ";
	}

	/**
	 * Builds a query that searches visible item selections by the name of
	 * their catalog and version.
	 * 
	 * @param iCompanyId
	 * @param sSQLCondition
	 *            The SQL condition string can be in the form
	 *            "like '%search%text%'"
	 * @return query string.
	 */
	@Override
	public String itemSelectionGetSearchQueryByCatalogName(int iCompanyId, String sSQLCondition) {
		// VALUE is the catalog name followed by the version name in parentheses, with 'Latest
		// Version' when the version name is null, such as "Parts (Latest Version)". sSQLCondition
		// is applied to UPPER(VALUE), so letters in its pattern must be upper case to match, and
		// only visible selections are searched.
		return "\n" + " SELECT ID \n" + "   FROM ( \n"
				+ "         SELECT DISTINCT SEL_SELECTION_ID AS ID, \n" + "                CTG_NAME || ' (' || "
				+ com.ibm.ccd.common.util.DBConst.NVL_CLAUSE
				+ "(VER_NAME, 'Latest Version') || ')' AS VALUE \n"
				+ "           FROM TCTG_SEL_SELECTION LEFT OUTER JOIN TCTG_VER_VERSION ON SEL_VERSION_ID = VER_ID, TCTG_CTG_CATALOG \n"
				+ "          WHERE SEL_COMPANY_ID = " + iCompanyId + "\n" + "            AND SEL_HIDDEN_FLAG = '"
				+ SelectionTypeEnum.VISIBLESELECTION_ENUM.db + "' \n"
				+ "            AND SEL_CATALOG_ID = CTG_ID \n" +
				"        ) AS ITEM_SEL_CTG_VER \n" + "  WHERE UPPER(VALUE) " + sSQLCondition;
	}

	@Override
	public String categoryToDBCloneCategorySetMappings(int newCategoryId,
			int versionId,
			int companyId,
			int nextVersionId,
			int categoryId,
			int catTreeId) {
		// Copies every item mapping of categoryId with next version nextVersionId to
		// newCategoryId, starting at versionId and keeping the same next version; DISTINCT keeps
		// the same mapping from being inserted twice.
		return "INSERT INTO tctg_icm_item_category_map (icm_company_id, icm_catalog_id, icm_item_id, \n" +
				"  icm_cat_tree_id, icm_category_id, icm_version_id, icm_next_version_id) \n (" +
				"SELECT DISTINCT icm_company_id, icm_catalog_id, icm_item_id," +
				" icm_cat_tree_id, \n " + newCategoryId + ", " + versionId +
				", icm_next_version_id \n" +
				" FROM tctg_icm_item_category_map WHERE icm_company_id =  " + companyId +
				" AND " + " icm_next_version_id = " + nextVersionId +
				" AND " + " icm_category_id = " + categoryId +
				" AND icm_cat_tree_id = " + catTreeId + ")";
	}

	@Override
	public String inheritanceEntryDataPopulatorGetCabQuery(String selectQuery, String icmCab, String chiCab) {
		final StringBuilder query = new StringBuilder();
		// UNION_ALL stacks the rows of icmCab and chiCab under shared column names; selectQuery
		// comes right before the CTE name, so it must end with FROM, for example "SELECT * FROM ".
		query
				.append("\n WITH UNION_ALL (cab_company_id, \n"
						+ "                 cab_cat_tree_id, \n"
						+ "                 cab_category_id, \n"
						+ "                 cab_node_id, \n"
						+ "                 cab_value_numeric, \n"
						+ "                 cab_value_string, \n"
						+ "                 cab_version_id, \n"
						+ "                 cab_next_version_id, \n"
						+ "                 flt_order) AS ((\n        " + icmCab + "\n     ) UNION ALL (\n        "
						+ chiCab + "\n     ))\n" + "" + selectQuery + " UNION_ALL");
		return query.toString();
	}

	@Override
	public String checkTableExistsQuery(String sTableName) {
		// Searches base tables of the current schema; the name is compared exactly, so it must
		// match the stored case.
		return "select tabname from SYSCAT.tables where tabschema = CURRENT SCHEMA and type = 'T' and tabname = '"
				+ sTableName + "'";
	}

	@Override
	public String getCountIsCategoryAncestorQuery(int chiParentId, int chiChildId, int versionId) {
		// CHI5_CHILD climbs from chiChildId through every ancestor valid at versionId, and a count
		// above zero means chiParentId is one of them. For 9 under 5 under 2, parent 2 gives 1 and
		// parent 8 gives 0.
		return " WITH CHI5_CHILD (chi_parent_id, chi_child_id) AS  \n" + "  (  \n"
				+ "  SELECT chi_parent_id, chi_child_id  \n" + "      FROM tctg_chi_category_hierarchy   \n"
				+ "     WHERE chi_child_id = " + chiChildId
				+ "\n       AND chi_next_version_id >= " + versionId
				+ "\n       AND chi_version_id <= " + versionId + "\n" + "  UNION ALL  \n"
				+ "  SELECT t_parents.chi_parent_id, t_parents.chi_child_id  \n"
				+ "      FROM tctg_chi_category_hierarchy t_parents, CHI5_CHILD p_child  \n"
				+ "     WHERE t_parents.chi_child_id = p_child.chi_parent_id \n"
				+ "       AND t_parents.chi_next_version_id >= " + versionId + "\n"
				+ "       AND t_parents.chi_version_id <= " + versionId + "\n"
				+ "       ) \n" + "  SELECT count(1) \n" + "  FROM CHI5_CHILD where chi_parent_id = "
				+ chiParentId + "";

	}

	@Override
	public String getReferencingSpecsQuery(int nodeId, int specId) {
		// Lists the other specs whose nodes are mapped to nodes of specId, current mappings only,
		// and for each how many of those mappings point at nodeId.
		final String queryStr = "SELECT spc_name, spc_id,  sum(CASE nom_sub_spec_node_id \n" + "WHEN " + nodeId
				+ " THEN 1\n" + " ELSE 0 END )\n"

				+ "  FROM tctg_noh_node_hierarchy, tctg_nod_node, tctg_spc_specification, tctg_nom_node_mapping\n"
				+ " WHERE nod_id = nom_sub_spec_node_id\n"
				+ "   AND nom_master_spec_node_id = noh_child_node_id\n"
				+ "   AND nom_version_id < 999999999\n"
				+ "   AND nom_next_version_id = 999999999\n"
				+ "   AND nod_spec_id = " + specId
				+ "   AND nod_version_id < 999999999\n"
				+ "   AND nod_next_version_id = 999999999\n"
				+ "   AND noh_spec_id != " + specId
				+ "   AND noh_version_id  < 999999999\n" + "   AND noh_next_version_id = 999999999\n"
				+ "   AND noh_spec_id = spc_id\n" + "GROUP BY spc_id, spc_name";
		return queryStr;
	}

	@Override
	public String formatDate(Date date) {
		// A new SimpleDateFormat per call, using the JVM's default time zone; timestamp_format
		// then reads the text with the matching pattern.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		
		StringBuffer sb = new StringBuffer();
		// eg: timestamp_format('2001-01-01 00:00:00', 'YYYY-MM-DD HH24:MI:SS')
		sb.append("timestamp_format('").append(sdf.format(date))
				.append("', 'YYYY-MM-DD HH24:MI:SS')");
		
		return sb.toString();
	}

	@Override
	public String getIdsForPrimaryKeysQuery(int containerID, Collection primaryKeys) {
		String sQueryStr = new StringBuilder()
				.append("\n SELECT cat_id, cat_primary_key \n")
				.append("   FROM tctg_cat_category \n")
				.append("  WHERE ")
				.append(com.ibm.ccd.common.util.DelimitedStringTools
						.fixInStatementMaxExpression(
								"cat_primary_key in",
								primaryKeys,
								false,
								true))
				// the primary key alone is not unique across versions
				.append("\n    AND cat_next_version_id = ").append(Const.MAX_VERSION)
				.append("\n    AND cat_container_id = ").append(containerID).toString();
		return sQueryStr;
	}

	/**
	 * Rich search definitions and declarations
	 **/
	private final String RICH_SEARCH_EXACT_MATCH_LIKE_CLAUSE = "LIKE UPPER('";
	// for an exact search the wildcards in the user input are escaped
	private final String RICH_SEARCH_EXACT_MATCH_ESCAPE_CLAUSE = "') ESCAPE '";

	// NOA_VALUE limit of the database, used to check the length of the search string
	private final int NOA_VALUE_DB_LIMIT = 3000;

	@Override
	public int getNOA_VALUE_DB_LIMIT() {
		return NOA_VALUE_DB_LIMIT;
	}

	@Override
	public String formatOperator(ComparisonOperatorEnum op) {
		// Maps the enum's number to an SQL comparison operator.
		int operator = op.num;
		// by operator number
		switch (operator) {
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
		// Number 5 has no named constant here and maps to <>.
		case 5:
			return "<>";
		}
		// Any other number throws AustinException with the fell-through message.
		throw new com.ibm.ccd.common.error.AustinException(AustinContext.getCurrentContext()
				.getErrorMessage(com.ibm.ccd.common.locale.ResourceList.COMMON_ERROR_FELL_THROUGH_SWITCH));
	}

	private static String formatDate(Date date, DatePrecisionEnum precision) {
		// Only DAY precision is handled: the date is rendered by the thread's DateContext as a
		// database date and passed through DBConst.getDateFormatStr.
		switch (precision.num) {
		// date-only precision
		case DatePrecisionEnum.DAY:
			final String fmt = com.ibm.ccd.common.util.DBConst.getDateFormatStr(com.ibm.ccd.common.context.ThreadResource
					.getResourceForCurrentThread()
					.getDateContext()
					.formatJava4DBDate(date));
			return fmt;
		}
		// Any other precision throws AustinException.
		throw new com.ibm.ccd.common.error.AustinException(AustinContext.getCurrentContext()
				.getErrorMessage(com.ibm.ccd.common.locale.ResourceList.COMMON_ERROR_FELL_THROUGH_SWITCH));
	}

	@Override
	public String compareDate(String columnName, Date date, ComparisonOperatorEnum op, DatePrecisionEnum precision) {
		// Builds Date(column) op value: column alo_timestamp with GE and DAY gives
		// "Date(alo_timestamp) >= " and the formatted date; Date() drops the time, so the
		// comparison is by day.
		StringBuffer buf = new StringBuffer();
		buf.append("Date(");
		buf.append(columnName);
		buf.append(") ");
		buf.append(formatOperator(op));
		buf.append(" ");
		buf.append(formatDate(date, precision));
		return buf.toString();
	}

	/**
	 * @effects Returns query to check a column is not not null
	 */
	@Override
	public String varcharNotIsNull(String col) {
		// True only when the column is neither NULL nor empty.
		return "NOT " + col + " IS NULL AND " + col + " != ''";
	}

	@Override
	public String getMasterNodeIdfromSubNodeIdStr(int subNodeId, int subSpecId, int primarySpecId) {
		// Current mappings only: version below 999999999 and next version equal to it.
		final String queryStr = "SELECT nom_master_spec_node_id\n" + "  FROM tctg_nom_node_mapping\n"
				+ " WHERE nom_sub_spec_node_id = " + subNodeId + "   AND nom_sub_spec_id = " + subSpecId
				+ "   AND nom_master_spec_id = " + primarySpecId
				+ "   AND nom_version_id < 999999999\n"
				+ "   AND nom_next_version_id = 999999999";

		return queryStr;
	}

	@Override
	public final String appendRowNumLessThanClause(String dynQuery, int end) {
		// Unlike getRowNumLessThanClause, FETCH FIRST is appended straight to dynQuery with no
		// derived table; a non-positive end again gives the empty query on dual.
		if (end <= 0)
			return "select * from dual where 1 = 2";
		return dynQuery + " fetch first " + end + " rows only ";
	}

	@Override
	public final String getOddChildIdAtIndex(int cmpId, int parentId, int ordId, String ordType, int verId,
			int targetLevel) {
		// Same orderer CTE as entryDataGathererAppendOrdererWithClause as one statement;
		// targetLevel is one-based, so 1 returns the first child of the order and a level past its
		// end returns no row.
		String sql = "\n    WITH orderer(ODD_CHILD_ID, oddLevel) "
				+ "\n    AS (SELECT root.ODD_CHILD_ID, 1" + "\n           FROM tctg_odd_ord_detail root "
				+ "\n           WHERE odd_prev_id = 0" + "\n\t\t\t\tAND odd_company_id = " + cmpId
				+ "\n\t\t\t\tAND odd_parent_id = " + parentId + "\n\t\t\t\tAND odd_ord_id = " + ordId
				+ "\n\t\t\t\tAND odd_type = '" + ordType + "'" + "\n\t\t\t\tAND odd_version_id <= "
				+ verId + "\n\t\t\t\tAND odd_next_version_id >= " + verId
				+ "\n\t\t\tUNION ALL "
				+ "\n\t\t\tSELECT sub.ODD_CHILD_ID, super.oddLevel+1 "
				+ "\n          FROM tctg_odd_ord_detail sub, orderer super "
				+ "\n\t\t\tWHERE " + "\n\t\t\t\tsub.odd_prev_id=super.odd_child_id "
				+ "\n\t\t\t\tAND sub.odd_company_id = " + cmpId + "\n\t\t\t\tAND sub.odd_parent_id = "
				+ parentId + "\n\t\t\t\tAND odd_ord_id = " + ordId + "\n\t\t\t\tAND sub.odd_type = '"
				+ ordType + "'" + "\n\t\t\t\tAND sub.odd_version_id <= " + verId
				+ "\n\t\t\t\tAND sub.odd_next_version_id >= " + verId + "\n       ) "
				+ "\n       SELECT odd_child_id FROM orderer "
				+ "\n       WHERE oddLevel = " + targetLevel + "" + "\n       ORDER BY oddLevel";
		return sql;
	}

	@Override
	public String getCURSOR_LOOP_ELEMENT_NAME() {
		return com.ibm.ccd.common.util.db2.SQLConstJava.CURSOR_LOOP_ELEMENT_NAME;
	}

	@Override
	public String getCURSOR_LOOP_ELEMENT_NAME_HANDLE() {
		return com.ibm.ccd.common.util.db2.SQLConstJava.CURSOR_LOOP_ELEMENT_NAME_HANDLE;
	}

	@Override
	public String getCatAffctdQryInheritanceRulesMgr(int cmp_id, int ctr_id, int version_id, int cat_id) {
		// logError always throws, so this method always logs the API-not-supported message and
		// throws RuntimeException; the return null after the try is never reached.
		try {
			logError();
		} catch (Exception e) {
			logger.error(
					com.ibm.ccd.common.logger.utils.MessageUtils.getErrorMessage(
							com.ibm.ccd.common.locale.ResourceList.COMMON_ERROR_API_NOT_SUPPORTED), e);

			throw new RuntimeException(com.ibm.ccd.common.logger.utils.MessageUtils.getErrorMessage(
					com.ibm.ccd.common.locale.ResourceList.COMMON_ERROR_API_NOT_SUPPORTED).toString());
		}
		return null;
	}

	@Override
	public String getCatItmsAffctdQryInheritanceRulesMgr(int cmp_id, int version_id, int ctr_id, String csv_cat_ids,
			int node_id) {
		// Same unsupported-API path: the message is logged and a RuntimeException always follows.
		try {
			logError();
		} catch (Exception e) {
			logger.error(
					com.ibm.ccd.common.logger.utils.MessageUtils.getErrorMessage(
							com.ibm.ccd.common.locale.ResourceList.COMMON_ERROR_API_NOT_SUPPORTED), e);

			throw new RuntimeException(com.ibm.ccd.common.logger.utils.MessageUtils.getErrorMessage(
					com.ibm.ccd.common.locale.ResourceList.COMMON_ERROR_API_NOT_SUPPORTED).toString());
		}
		return null;
	}

	@Override
	public String getDYN_SEL_MIG_USR_TABS() {
		return com.ibm.ccd.common.util.db2.SQLConstJava.DYN_SEL_MIG_USR_TABS;
	}

	@Override
	public String getDynamicSelectionRuleDatePredicateStr(String searchString) {
		// Same unsupported-API path; no date predicate is ever produced.
		try {
			logError();
		} catch (Exception e) {
			logger.error(
					com.ibm.ccd.common.logger.utils.MessageUtils.getErrorMessage(
							com.ibm.ccd.common.locale.ResourceList.COMMON_ERROR_API_NOT_SUPPORTED), e);

			throw new RuntimeException(com.ibm.ccd.common.logger.utils.MessageUtils.getErrorMessage(
					com.ibm.ccd.common.locale.ResourceList.COMMON_ERROR_API_NOT_SUPPORTED).toString());
		}
		return null;
	}

	@Override
	public String getInheritanceEntryDataPopulatorChiQry(int versionId, List catIds) {
		// Same unsupported-API path; always throws RuntimeException.
		try {
			logError();
		} catch (Exception e) {
			logger.error(
					com.ibm.ccd.common.logger.utils.MessageUtils.getErrorMessage(
							com.ibm.ccd.common.locale.ResourceList.COMMON_ERROR_API_NOT_SUPPORTED), e);

			throw new RuntimeException(com.ibm.ccd.common.logger.utils.MessageUtils.getErrorMessage(
					com.ibm.ccd.common.locale.ResourceList.COMMON_ERROR_API_NOT_SUPPORTED).toString());
		}
		return null;
	}

	@Override
	public String getInheritedCabQryPart(boolean fltOrderFlag,
			int cmpId,
			int ctgId,
			int versionId,
			int searchItmId,
			int searchCtgId,
			int itmId) {
		// Same unsupported-API path; always throws RuntimeException.
		try {
			logError();
		} catch (Exception e) {
			logger.error(
					com.ibm.ccd.common.logger.utils.MessageUtils.getErrorMessage(
							com.ibm.ccd.common.locale.ResourceList.COMMON_ERROR_API_NOT_SUPPORTED), e);

			throw new RuntimeException(com.ibm.ccd.common.logger.utils.MessageUtils.getErrorMessage(
					com.ibm.ccd.common.locale.ResourceList.COMMON_ERROR_API_NOT_SUPPORTED).toString());
		}
		return null;
	}

	@Override
	public String getItemItaQueryStr(boolean itemsInFlag,
			boolean primaryKeyInheritanceKeyFlg,
			int ctgId,
			int itemId,
			int versionId,
			int inheritanceNodeId,
			String inStrItems
	) {
		// Same unsupported-API path; always throws RuntimeException.
		try {
			logError();
		} catch (Exception e) {
			logger.error(
					com.ibm.ccd.common.logger.utils.MessageUtils.getErrorMessage(
							com.ibm.ccd.common.locale.ResourceList.COMMON_ERROR_API_NOT_SUPPORTED), e);

			throw new RuntimeException(com.ibm.ccd.common.logger.utils.MessageUtils.getErrorMessage(
					com.ibm.ccd.common.locale.ResourceList.COMMON_ERROR_API_NOT_SUPPORTED).toString());
		}
		return null;
	}

	@Override
	public String getItmsAffctdQryInheritanceRulesMgr(int node_id, String itm_ids, int version_id, int cmp_id) {
		// Same unsupported-API path; always throws RuntimeException.
		try {
			logError();
		} catch (Exception e) {
			logger.error(
					com.ibm.ccd.common.logger.utils.MessageUtils.getErrorMessage(
							com.ibm.ccd.common.locale.ResourceList.COMMON_ERROR_API_NOT_SUPPORTED), e);

			throw new RuntimeException(com.ibm.ccd.common.logger.utils.MessageUtils.getErrorMessage(
					com.ibm.ccd.common.locale.ResourceList.COMMON_ERROR_API_NOT_SUPPORTED).toString());
		}
		return null;
	}

	@Override
	public String getQRY_USER_OBJECTS_COUNT() {
		return QRY_USER_OBJECTS_COUNT;
	}

	@Override
	public String getRICH_SEARCH_EXACT_MATCH_ESCAPE_CLAUSE() {
		return RICH_SEARCH_EXACT_MATCH_ESCAPE_CLAUSE;
	}

	@Override
	public String getRICH_SEARCH_EXACT_MATCH_LIKE_CLAUSE() {
		return RICH_SEARCH_EXACT_MATCH_LIKE_CLAUSE;
	}

	@Override
	public String getSEARCH_COUNT_ALIAS() {
		return SEARCH_COUNT_ALIAS;
	}

	@Override
	public String getSRCH_ON_CLS_OUT_JOIN() {
		return SRCH_ON_CLS_OUT_JOIN;
	}

	@Override
	public String getSRCH_SELECT_QRY_PART() {
		return SRCH_SELECT_QRY_PART;
	}

	@Override
	public String getSYS_TABLE_COL_QRY() {
		return SYS_TABLE_COL_QRY;
	}

	@Override
	public int getULE_LOG_FRAGMENT_LENGTH() {
		return ULE_LOG_FRAGMENT_LENGTH;
	}

	@Override
	public String getUSER_IND_COL_QUERY() {
		return USER_IND_COL_QUERY;
	}

	@Override
	public String getUSER_IND_EXPRESSIONS_QUERY() {
		// Returns the null field as is.
		return USER_IND_EXPRESSIONS_QUERY;
	}

	@Override
	public String getCAT_TREE_SELECT_TEMP() {
		return CAT_TREE_SELECT_TEMP;
	}

	@Override
	public StringBuffer getSecondarySpecIdsForCategories(String generatedSQL, int ctr_id) {

		// Reads the CATEGORY_SPEC_ID attribute of the categories chosen by generatedSQL in the
		// tree, at version 999999999; generatedSQL must select one category id column. A new
		// StringBuffer is returned, so the caller can extend it.
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT DISTINCT csa_value "
				+ "\nFROM tctg_csa_cat_sys_attr "
				+ "\nWHERE csa_name = 'CATEGORY_SPEC_ID' "
				+ "\nAND csa_cat_tree_id = " + ctr_id
				+ "\nAND csa_version_id <= 999999999 "
				+ "\nAND csa_next_version_id >= 999999999"
				+ "\nAND csa_category_id in ("
				+ generatedSQL
				+ " )");

		return sql;
	}

	@Override
	public StringBuffer updateScriptNameForCollaborationArea(String scriptName, String scriptType, int ctg_id) {
		StringBuffer sql = new StringBuffer();

		// Sets the attribute named scriptType to scriptName on the current catalog attribute rows
		// of every collaboration area whose source container is ctg_id; both strings are inlined
		// between quotes.
		sql.append("UPDATE TCTG_CAA_CATALOG_ATTRIBUTES \n" + "SET CAA_VALUE = '" + scriptName
				+ "'\n" + "WHERE CAA_NAME = '" + scriptType
				+ "'\n" + "AND CAA_NEXT_VERSION_ID = " + Const.MAX_VERSION
				+ "\n" + "AND CAA_CATALOG_ID IN (\n" + "\t SELECT COA_DST_CONTAINER_ID \n"
				+ "\t FROM TWFL_COA_COLLABORATION_AREA \n" + "\t WHERE COA_SRC_CONTAINER_ID = "
				+ ctg_id + ")");

		return sql;
	}

	@Override
	public StringBuffer getActivitiesInfoForUser(String filterByUser, int companyId, String filterByDate) {
		StringBuffer dynaQuery = new StringBuffer();
		// Joins activity, user and company rows of companyId.
		dynaQuery.append("SELECT USR.SCU_USERNAME AS UNAME, CMP.CMP_COMPANY_NAME AS COMPANY ,LOGIN.LOG_DATE as LOG_DATE, LOGIN.LOG_PAGE_ID as PAGE_ID");
		dynaQuery.append(" FROM TSEC_LOG_USERACTIVITY AS LOGIN, SCU AS USR, CMP AS CMP WHERE LOGIN.LOG_USER_ID=USR.SCU_USER_ID ");
		dynaQuery.append(" AND CMP.CMP_COMPANY_ID = LOGIN.LOG_COMPANY_ID AND USR.SCU_COMPANY_ID = CMP.CMP_COMPANY_ID AND CMP.CMP_COMPANY_ID=" + companyId + "");
		// The user filter is a substring match and is added only when non-null.
		if (filterByUser != null) {
			// quotes in the filter are doubled to keep them inside the literal
			dynaQuery.append(" AND USR.SCU_USERNAME like '%" + filterByUser.replace("'", "''") + "%'");
		}
		if (filterByDate != null) {
			// The date text, with quotes doubled, goes through
			// getDynamicSelectionRuleDateOnlyPredicateStr, which returns it quoted; if parsing
			// fails the text itself is compared.
			dynaQuery.append(" AND DATE(LOGIN.LOG_DATE) = " + getDynamicSelectionRuleDateOnlyPredicateStr(filterByDate.replace("'", "''")));
		}
		// only the latest 500 entries
		dynaQuery.append(" ORDER BY LOGIN.LOG_DATE DESC FETCH FIRST 500 ROWS ONLY");

		return dynaQuery;
	}

	
}

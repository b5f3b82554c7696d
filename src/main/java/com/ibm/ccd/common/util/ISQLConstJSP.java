package com.ibm.ccd.common.util;

import java.util.ArrayList;

/**
 * This interface declares all  database-specific SQL constants *which can be used in a JSP scriptlet*.
 */
public interface ISQLConstJSP
{
	
/**
*  Return query to get user table names from the database.
* returns [] { table_name String }
*/
public String getSYS_TABLE_STMT();

/**
*  Return query to get user indexes from the database.
* returns [] { INDEX_TABLE_NAME String.}
*/
public String getSYS_INDEX_STMT();

/**
 * Return the explain plan sql given some parameters.
 */
public String getExplainPlanSQL(String columnName, String columnValue, String selectString);

/**
 * Return the delete sql given some parameters.
 */
public String getDeleteSQL(String tableName, String condition);

/**
 * Return the analyze table sql string for a table.
 */
public String getAnalyzeTableSQL(String tableName);

/**
 * Return the analyze index sql string for a index and table name.
 */
public String getAnalyzeIndexSQL(String tableName, String indexName);

/**
 * Return the blob length expression.
 */
public String getBlobLength(String blobColumn);

/**
 * Returns SQL that left-pads str to length using chars.
 */
public String getLpad(String chars, int length, String str);

/**
 * Get the select query for an snippet.  User needs to manually add where clause, order by clause and group by clause himself.
 */
public String getSelectQuery(String[] columnName, String tableName, boolean whereClause, boolean isCount, String countRow, String[] conditions, boolean asClause, String[] asClauseColumns);
/**
 * Get the select query snippet with order, having etc.
 */
public String getSelectQuery(String[] columnName, String tableName, boolean whereClause, boolean isCount, String countRow, String[] conditions, boolean asClause, String[] asClauseColumns, boolean groupBy, String[] groupByColumns, boolean orderBy, String[] orderByColumns);

/**
 * Takes the source category ids as a list, inList, read at maxVersion.
 */
public String getHeirarchicalQuery(int companyId, int maxVersion, ArrayList inList);

public String getExplainPlanQueryStmt(String hashCode);

/**
 * PLACEHOLDER is the start position of the path cut in the returned query.
 */
public String getBlobDistQueryString(String PLACEHOLDER, String sCmpIdsList, String sDocPathLike);

/**
 * Returns the query needed to get distribution info.
 */
public String getBlobDistQueryToExecute(String prevPlaceHolder, String sql, String plMarker, String replacement);

public String getCurrentPlaceHolder(String prevPlaceHolder);

}

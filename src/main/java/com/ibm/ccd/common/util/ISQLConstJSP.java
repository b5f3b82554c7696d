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
public String getExplainPlanSQL(String stmtId, String s, String planTableName);

/**
 * Return the delete sql given some parameters.
 */
public String getDeleteSQL(String tableName, String s);

/**
 * Return the analyze table sql string for a table.
 */
public String getAnalyzeTableSQL(String s);

/**
 * Return the analyze index sql string for a index and table name.
 */
public String getAnalyzeIndexSQL(String indexName, String tablename);

/**
 * Return the blob length expression.
 */
public String getBlobLength(String columnName);

/**
 * Returns SQL that left-pads expr to length using padStr.
 */
public String getLpad(String expr, int length, String padStr);

/**
 * Get the select query for an snippet.  User needs to manually add where clause, order by clause and group by clause himself.
 */
public String getSelectQuery(String[] columns, String tableName, boolean isDistinct, boolean isColumnQuote, String whereClause, String[] select, boolean columnOrder, String[] sGroupBy);
/**
 * Get the select query snippet with order, having etc.
 */
public String getSelectQuery(String[] columns, String tableName, boolean isDistinct, boolean isColumnQuote, String whereClause, String[] select, boolean columnOrder, String[] sGroupBy, boolean isHaving, String[] cHaving, boolean isOrder, String[] sOrder);

/**
 * Takes a results list as well as the ids; what goes into it is up to the implementation.
 */
public String getHeirarchicalQuery(int ctrId, int catId, ArrayList results);

public String getExplainPlanQueryStmt(String query);

/**
 * Source and destination come in the opposite order from getBlobDistQueryToExecute, which takes
 * dst before src.
 */
public String getBlobDistQueryString(String srcTree, String destTree, String idx);

/**
 * Returns the query needed to get distribution info.
 */
public String getBlobDistQueryToExecute(String dst, String src, String blobCol, String rows);

public String getCurrentPlaceHolder(String table);

}

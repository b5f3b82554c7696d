package com.ibm.ccd.search.ast;

import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.search.ast.visitors.QueryAttributePathSqlInfoMap;
import com.ibm.ccd.search.sql.SqlColumnType;

/**
 * Interface for AST structure used by the search engine
 */
public interface ISearchAST extends ISearchNode
{
	/**
	 * @return The element container identified by the FROM clause for this query
	 */
	public IContainer getContainer();

	/**
	 * @return Whether or not this query can be fully executed against
	 * 			a database and does not require XML using any non-indexed
	 * 		    or location attributes
	 */
	public boolean isOnlySqlBased();

	/**
	 * Obtain the full SQL statement associated with this AST
	 * (if the AST is SQL based)
	 * @param pathToSqlInfo Maps query attribute paths to the associated
	 * 						SqlInfo structure
	 * @return A valid SQL statement
	 */
	public String getSql(QueryAttributePathSqlInfoMap pathToSqlInfo);

	/**
	 * Generates the SQL for this AST.
	 * @param db Search data source
	 * @param cName Container Name that will be queried
	 * @param lazy Indicator for lazy evaluation
	 * @return The generated SQL statement
	 */
	public String generateSql(ISearchDataSource db, String cName, boolean lazy);

	/**
	 * @return SQL Column types corresponding to the SELECT clause and column order
	 * 			of this query
	 */
	public SqlColumnType[] getSqlColumnTypes();

	/**
	 * @return This AST as a WQL string
	 */
	public String toWQL();

	/**
	 * @return The query's SELECT clause
	 */
	public SelectClause getSelectClause();

	/**
	 * @return The query's FROM clause
	 */
	public FromClause getFromClause();

	/**
	 * @return The query's WHERE clause
	 */
	public WhereClause getWhereClause();

	/**
	 * @return The query's GROUP BY clause
	 */
	public GroupByClause getGroupByClause();

	/**
	 * @return The query's ORDER BY clause
	 */
	public OrderByClause getOrderByClause();

	/**
	 * @param orderByClause The query's ORDER BY clause
	 */
	public void setOrderByClause(OrderByClause orderByClause);

	/**
	 * Set whether the query is being used for EntitySearchScope
	 * @param ss true if EntitySearchScope query
	 */
	public void setSearchScopeSelection(boolean ss);

	/**
	 * Checks that the query can be executed; throws otherwise
	 */
	public void validate();
	
}

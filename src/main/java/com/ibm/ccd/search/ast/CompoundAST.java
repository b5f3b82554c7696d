package com.ibm.ccd.search.ast;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.search.ast.visitors.QueryAttributePathSqlInfoMap;
import com.ibm.ccd.search.exceptions.SearchQueryGenerationException;
import com.ibm.ccd.search.exceptions.SearchQueryUnsupportedException;
import com.ibm.ccd.search.sql.SqlColumnType;
import com.ibm.ccd.search.util.SearchUtils;

/**
 * This class represents a compound expression query of the form:
 *   (query_expression <op> query_expression)
 */
public class CompoundAST implements ISearchAST
{
  private ISearchAST m_lhs = null;
  private ISearchAST m_rhs = null;
  /**
   * The op code stays -1 until the constructor sets it.
   */
  int m_op = -1;

  /**
   * Constructor
   */
  public CompoundAST(ISearchAST lhs, ISearchAST rhs, int op)
  {
    m_lhs = lhs;
    m_rhs = rhs;
    m_op = op;
  }

  /**
   * Get the left hand side of this CompoundAST
   */
  public ISearchAST getLhs()
  {
    return m_lhs;
  }

  /**
   * Get the right hand side of this CompoundAST
   */
  public ISearchAST getRhs()
  {
    return m_rhs;
  }

  /**
   * Get the operation of this CompoundAST
   */
  public int getOp()
  {
    return m_op;
  }

  /**
   * Not implemented; does nothing.
   */
  public void accept(ISearchNodeVisitor visitor)
  {
  }

  /**
   * Validate this CompoundAST
   */
  public void validate()
  {
    // The left side is validated first. If it throws, the right side is never checked.
    m_lhs.validate();
    m_rhs.validate();
  }

  /**
   * Get the container for this CompoundAST
   */
  @Override
	public IContainer getContainer()
  {
    // The container comes from the left side only; the right side is not consulted.
    return m_lhs.getContainer();
  }

  /**
   * @return whether the left hand side query is only SQL based
   */
  @Override
	public boolean isOnlySqlBased()
  {
    // Only the left side decides this, even if the right side is not SQL based.
    return m_lhs.isOnlySqlBased();
  }

  /**
   * @param pathToSqlInfo : passed on to both sides
   */
  @Override
	public String getSql(QueryAttributePathSqlInfoMap pathToSqlInfo)
  {
    // The left side is generated before the right, and both share the same pathToSqlInfo map.
    // Anything the left side records in the map is therefore visible to the right.
    String lhsSql = m_lhs.getSql(pathToSqlInfo);
    String rhsSql = m_rhs.getSql(pathToSqlInfo);

    String sql = this.formatSql(lhsSql, rhsSql);

    return sql;
  }

  /**
   * Generate SQL for the specified compound SQL query.
   * 
   * @param datasource data source
   * @param sqlInitializer SQL initializer passed on to both sides
   * @param keepTableNumberCounter passed on to both sides
   * 
   * @return the generated sql
   */
  @Override
	public String generateSql(ISearchDataSource datasource, String sqlInitializer, boolean keepTableNumberCounter)
  {
    // Both sides receive the same initializer and counter flag, and the left side runs first.
    String lhsSql = m_lhs.generateSql(datasource, sqlInitializer, keepTableNumberCounter);
    String rhsSql = m_rhs.generateSql(datasource, sqlInitializer, keepTableNumberCounter);

    String sql = this.formatSql(lhsSql, rhsSql);

    return sql;
  }


  /**
   * Format the Sql query
   * 
   * @param lhsSql LHS of SQL query
   * @param rhsSql RHS of SQL query
   * 
   * @return the formatted Sql query
   */
  private String formatSql(String lhsSql, String rhsSql)
  {
    // Output layout: left SQL, a newline, the operator indented by two spaces, a newline, then the
    // right SQL. For example, "A" and "B" give "A\n  <op>\nB". A null left side is skipped, and
    // then no operator line is written.
    StringBuffer buf = new StringBuffer();

    if ((lhsSql != null) && (lhsSql.length() >= 0)) {
      buf.append(lhsSql);
    }

    if (buf.length() > 0) {
      buf.append("\n");
      try {
        // An op code that convertOpToString cannot map raises LocalizedException. It is rethrown
        // as an unsupported-compound-query error that carries the op code.
        buf.append("  " + SearchUtils.convertOpToString(m_op));
      } 
      catch (LocalizedException e) {
        throw new SearchQueryUnsupportedException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_UNSUPPORTED_COMPOUND_QUERY, new Object[]
        { new Integer (m_op) }), "", null);
      }
    }

    if ((rhsSql != null) && (rhsSql.length() >= 0)) {
      buf.append("\n");
      buf.append(rhsSql);
    }

    String sql = buf.toString();

    return sql;
  }

  /**
   * Determine the database column type for this query.
   * 
   * @return the database column types
   */
  @Override
  public SqlColumnType[] getSqlColumnTypes()
  {
    // Both sides must return non-empty column type arrays of equal length, and each pair of
    // columns must be compatible. Otherwise this throws with the op code. On success the left
    // array is returned. For example, left [a, b] against right [a] fails on length alone.
    SqlColumnType[] sqlColumnTypes1 = null;

    sqlColumnTypes1 = m_lhs.getSqlColumnTypes();
    if (sqlColumnTypes1 == null || sqlColumnTypes1.length <= 0) {
      throw new SearchQueryGenerationException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_UNSUPPORTED_COMPOUND, new Object[]
      { new Integer(m_op) }), "", null);
    }

    SqlColumnType[] sqlColumnTypes2 = null;
    sqlColumnTypes2 = m_rhs.getSqlColumnTypes();
    if (sqlColumnTypes2 == null || sqlColumnTypes2.length <= 0) {
      throw new SearchQueryGenerationException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_UNSUPPORTED_COMPOUND, new Object[]
      { new Integer(m_op) }), "", null);
    }

    if (sqlColumnTypes1.length != sqlColumnTypes2.length) {
      throw new SearchQueryGenerationException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_UNSUPPORTED_COMPOUND, new Object[]
      { new Integer(m_op) }), "", null);
    }

    // Columns are compared position by position, and the first incompatible pair aborts.
    for (int i = 0; i < sqlColumnTypes1.length; i++) {
      if (!sqlColumnTypes1[i].isCompatible(sqlColumnTypes2[i])) {
        throw new SearchQueryGenerationException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_UNSUPPORTED_COMPOUND, new Object[]
        { new Integer(m_op) }), "", null);
      }
    }

    return sqlColumnTypes1;
  }


  /**
   * String respresentation of this CompoundAST
   */
  public String toString()
  {
    return toString(0);
  }
  
  /**
   * String respresentation of this CompoundAST
   */
  public String toString(int depth)
  {
    // Line breaks and indentation are used only when at least one child is compound. Otherwise the
    // result is a single line, "(lhs op rhs)". Compound children are rendered one depth level
    // deeper.
    boolean lhsOrRhsIsCompound = m_lhs instanceof CompoundAST || m_rhs instanceof CompoundAST;
    
    return SearchUtils.getToStringDepthOffset(depth) +
           "(" + 
           (m_lhs instanceof CompoundAST ? ((CompoundAST)m_lhs).toString(depth+1) : m_lhs.toString()) + 
           (lhsOrRhsIsCompound? "\n" + SearchUtils.getToStringDepthOffset(depth) : " ") + 
           SearchUtils.convertOpToString(m_op) + 
           (lhsOrRhsIsCompound? "\n " + SearchUtils.getToStringDepthOffset(depth) : " ") + 
           (m_rhs instanceof CompoundAST ? ((CompoundAST)m_rhs).toString(depth+1) : m_rhs.toString()) + 
           ")";
  }
  
  /**
   * String respresentation of this CompoundAST in WQL format
   */
  public String toWQL()
  {
    return toWQL(0);
  }
  
  /**
   * String respresentation of this CompoundAST in WQL format
   */
  public String toWQL(int depth)
  {
    // Non-compound children are cast to SearchAST here, so any other ISearchAST child throws
    // ClassCastException.
    boolean lhsOrRhsIsCompound = m_lhs instanceof CompoundAST || m_rhs instanceof CompoundAST;
    
    return SearchUtils.getToStringDepthOffset(depth) +
           "(" + 
           (m_lhs instanceof CompoundAST ? ((CompoundAST)m_lhs).toWQL(depth+1) : ((SearchAST)m_lhs).toWQL()) + 
           (lhsOrRhsIsCompound? "\n" + SearchUtils.getToStringDepthOffset(depth) : " ") + 
           SearchUtils.convertOpToString(m_op) + 
           (lhsOrRhsIsCompound? "\n " + SearchUtils.getToStringDepthOffset(depth) : " ") + 
           (m_rhs instanceof CompoundAST ? ((CompoundAST)m_rhs).toWQL(depth+1) : ((SearchAST)m_rhs).toWQL()) + 
           ")";
  }

  /**
   * operation not supported
   */
  @Override
	public SelectClause getSelectClause()
  {
    // A compound query has no single set of clauses, so every clause accessor always throws.
    throw new SearchQueryUnsupportedException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_UNSUPPORTED_OPERATION), null, null);
  }

  /**
   * operation not supported
   */
  @Override
	public FromClause getFromClause()
  {
    throw new SearchQueryUnsupportedException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_UNSUPPORTED_OPERATION), null, null);
  }

  /**
   * operation not supported
   */
  @Override
	public WhereClause getWhereClause()
  {
    throw new SearchQueryUnsupportedException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_UNSUPPORTED_OPERATION), null, null);
  }

  /**
   * operation not supported
   */
  @Override
	public GroupByClause getGroupByClause()
  {
    throw new SearchQueryUnsupportedException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_UNSUPPORTED_OPERATION), null, null);
  }

  /**
   * operation not supported
   */
  @Override
	public OrderByClause getOrderByClause()
  {
    throw new SearchQueryUnsupportedException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_UNSUPPORTED_OPERATION), null, null);
  }

  /**
   * operation not supported
   */
  @Override
	public void setOrderByClause(OrderByClause clause)
  {
    throw new SearchQueryUnsupportedException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_UNSUPPORTED_OPERATION), null, null);
  }

  /**
   * operation not supported
   */
  @Override
	public void setSearchScopeSelection(boolean scopeSelection)
  {
    // Only true is accepted, and it changes nothing. Passing false always throws.
    if (!scopeSelection)
    {
      throw new SearchQueryUnsupportedException(AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_UNSUPPORTED_OPERATION), null, null);
    }
  }
}

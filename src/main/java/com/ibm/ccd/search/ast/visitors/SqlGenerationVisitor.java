/*
 * Translates a parsed search tree into one SQL select statement built as strings. The constructor
 * validates and optimizes the map from query path to SqlInfo, and every later step reads that map.
 * visit(SearchAST) fills the from list, the explicit join text and the where predicate.
 * visit(SelectClause), visit(OrderByClause) and visit(GroupByClause) fill the column lists, and
 * toSQL joins everything into the final text. Tables are kept as "type alias" strings in several
 * lists that are checked against each other, so a table enters the statement once;
 * m_objectJoinPredicates does the same for join equalities. The lookup join used for ordering is
 * built only if visit(OrderByClause) runs before visit(SearchAST), because the where pass reads
 * m_orderbyColumns, and toSQL must come last.
 */
package com.ibm.ccd.search.ast.visitors;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.enums.gen.JoinClauseTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.validators.PossibleValueValidator;
import com.ibm.ccd.search.ast.AggregatorPredicate;
import com.ibm.ccd.search.ast.AtomicAttribute;
import com.ibm.ccd.search.ast.AtomicPredicate;
import com.ibm.ccd.search.ast.CompoundPredicate;
import com.ibm.ccd.search.ast.DynamicPredicate;
import com.ibm.ccd.search.ast.FromClause;
import com.ibm.ccd.search.ast.GroupByClause;
import com.ibm.ccd.search.ast.ISearchPredicate;
import com.ibm.ccd.search.ast.JoinClause;
import com.ibm.ccd.search.ast.JoinCompoundPredicate;
import com.ibm.ccd.search.ast.JoinPredicate;
import com.ibm.ccd.search.ast.NamedAttribute;
import com.ibm.ccd.search.ast.NamedAttributeType;
import com.ibm.ccd.search.ast.OrderByClause;
import com.ibm.ccd.search.ast.Orderable;
import com.ibm.ccd.search.ast.SearchAST;
import com.ibm.ccd.search.ast.SearchAttribute;
import com.ibm.ccd.search.ast.SelectClause;
import com.ibm.ccd.search.ast.SimplePredicate;
import com.ibm.ccd.search.ast.SpecDrivenAttribute;
import com.ibm.ccd.search.ast.SubqueryPredicate;
import com.ibm.ccd.search.ast.WhereClause;
import com.ibm.ccd.search.exceptions.SearchException;
import com.ibm.ccd.search.exceptions.SearchQueryGenerationException;
import com.ibm.ccd.search.exceptions.SearchQueryUnsupportedException;
import com.ibm.ccd.search.parser.sym;
import com.ibm.ccd.search.sql.AtomicSqlPredicate;
import com.ibm.ccd.search.sql.CompoundSqlPredicate;
import com.ibm.ccd.search.sql.ISqlPredicate;
import com.ibm.ccd.search.sql.SqlColumnType;
import com.ibm.ccd.search.sql.SqlInfo;
import com.ibm.ccd.search.sql.SqlTableType;
import com.ibm.ccd.search.util.SearchUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * Lists, predicates and counters only grow during the visits and nothing clears them, apart from
 * m_enableIndexableFormat at the start of visit(SearchAST). One instance therefore builds one
 * statement.
 */
public class SqlGenerationVisitor extends AbstractSearchNodeVisitor
{
    /**
     * Pairs a fully qualified column expression with its sort direction. toSQL uses columnName
     * twice: once to add an aliased select column, and once to find that alias when it writes the
     * order by list.
     */
    private class OrderByColumnInfo
    {
        OrderByColumnInfo(String columnName, boolean isAscending)
        {
            this.columnName = columnName;
            this.isAscending = isAscending;
        }
        String columnName;
        boolean isAscending;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////  Constants  ///////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////
    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    //initialization variables
    private List<String> m_selectColumns = new ArrayList<String>();
    /**
     * Maps each selected column expression to its generated alias (c1, c2, ...).
     * getSelectColumnNames fills it while writing the select list, and the order by list reads it
     * back, so an ordering column is written as its alias rather than repeated.
     */
    private Map<String, String> m_selectColumnNamesAndVars = new HashMap<String,String>();

    /**
     * Entries are "type alias" strings such as a table type followed by its alias. toSQL sorts
     * them and writes them as the comma separated from list. They also serve as membership keys,
     * so a table that is already present is never added twice.
     */
    private List<String> m_fromTables = new ArrayList<String>();
    /**
     * Tables introduced by an explicit join clause. Every place that adds to m_fromTables also
     * checks this list, so a joined table never appears in the comma separated from list as well.
     */
    private List<String> m_joinTables = new ArrayList<String>();
    /**
     * Tables that populateFromTablesDuringJoin appended to the join text as ", type alias".
     * generatePredicatesForAttribute leaves these out of m_fromTables so they are not listed
     * twice.
     */
    private List<String> m_fromTablesDuringJoin = new ArrayList<String>();
    /**
     * Accumulated join text. toSQL writes it straight after the from list, so its SQL must begin
     * with its own separator: a comma or a newline and a join keyword. Several methods also use
     * its nullness as a switch and add restrictions to the where clause only when a where
     * predicate exists or no join clause exists.
     */
    private ISqlPredicate m_joinClause;
    /**
     * Cleared by getSpecialPredicates after it puts the occurrence correlation predicates inside a
     * subquery, so visit(SearchAST) does not add the same correlations to the top level where
     * clause again.
     */
    private boolean isNotConCurrent = true;

    /**
     * Final where predicate. Built up through addNewPredicate, so it stays null until the first
     * restriction is added.
     */
    private ISqlPredicate m_whereClause;
    private FromClause m_fromClause;
    private List<OrderByColumnInfo> m_orderbyColumns = new ArrayList<OrderByColumnInfo>();
    private List<String> m_groupbyColumns = new ArrayList<String>();
    /**
     * SQL text of every object join equality already produced. getObjectJoinPredicate and
     * populateFromTablesDuringJoin look a new equality up here, so the same equality is emitted
     * once.
     */
    private List<String> m_objectJoinPredicates = new ArrayList<String>();
    /**
     * Never null after construction, because the constructor throws on a null or empty map.
     */
    private QueryAttributePathSqlInfoMap m_pathToSqlInfo = null;

    /**
     * One column type per selected column, in select order. Set by populateSelectColumnNames and
     * returned by getMetaData.
     */
    private SqlColumnType[] m_metaData;
    /**
     * When non-null, holds SQL text used as a subquery. The base rows are then restricted with
     * "<type>_<id column> in (subquery)" instead of being compared with the container id of the
     * from clause.
     */
    private String m_sqlInitializer;

    /**
     * Path of the first join predicate that has a join operator. It is set during the first walk
     * of the join clause and is the only path processed before the two selectable passes.
     */
    private String m_mainJoinAttrPath;
    /**
     * Path of the next join predicate found after the main one. If it stays null, the join is
     * treated as a single join clause and moved into the where clause.
     */
    private String m_secondJoinAttrPath;
    /**
     * The JoinPredicate chosen as main. Its original SqlInfo is the table that every other joined
     * or comma-joined table is linked to.
     */
    private JoinPredicate m_mainJoinPredicate;
    private boolean m_singleJoinClause = false;
    /**
     * Starts at 1, so the first alias is c1. Select columns and order-only columns draw from this
     * one counter.
     */
    private int m_selectColumnCount = 1;
    /**
     * Set when the optimized predicate list holds an XML aggregator. getTableTypeAndName resets it
     * on first use, so only the first non SQL-based table it is asked about enters the from list.
     */
    private boolean m_needXMLTable = false;

    /**
     * Set once a category tree (CTR) table is seen and never reset. From then on, special paths
     * are kept when the where clause contains OR.
     */
    private boolean isCatTable = false;
    /**
     * Copy of the OR flag that generatePredicatesForAttribute reads when it decides whether to
     * keep a special path.
     */
    private boolean m_isOrIncluded1 = false;

    /**
     * Path of the lookup attribute whose key is used for ordering. Set only by
     * populateOrderByColumnNames.
     */
    private String lkpPath = null ;
    /**
     * Column expression computed for the latest SQL-based order by attribute. When the order by
     * attribute is a lookup it holds an itmlkp expression, which the where pass compares against
     * "itm2.itm_primary_key".
     */
    private String lkpTableCol = null ;

    /**
     * Constructor of a SqlGenerationVisitor with QueryAttributePathSqlInfoMap and
     * SQL intializer.
     *
     * @param pathToSqlInfo QueryAttributePathSqlInfoMap object
     * @param sqlInitializer SQL intializer.
     */
    public SqlGenerationVisitor( QueryAttributePathSqlInfoMap pathToSqlInfo, String sqlInitializer)
    {

        this.m_sqlInitializer = sqlInitializer;
        this.m_pathToSqlInfo = pathToSqlInfo;

        // The map is validated and optimized only when it has entries. A null or empty map throws
        // an incomplete-query SearchException, so no other method has to handle a missing map.
        if (m_pathToSqlInfo != null && m_pathToSqlInfo.size() > 0)
        {
            pathToSqlInfo.validate();
            pathToSqlInfo.optimize();
        }
        else
        {
            throw new SearchException("incomplete query", ResourceList.SEARCH_ERROR_INCOMPLETE_QUERY.getIndex(), new Object[] {}, null);
        }

    }

    /**
     * Reports whether any of the first three fragments already holds a full XMLEXIST expression.
     * The caller always passes a three element array whose third entry is "" when the stack held
     * only two fragments.
     */
    private boolean hasCompleteXquery(String[] queryStr)
    {
        for (int i = 0; i <= 2; i++)
        {
            if (queryStr[i].contains("XMLEXIST"))
                return true;
        }

        return false;
    }
    /**
     * Same scan as hasCompleteXquery, looking for an "@" attribute step. Such a step marks a
     * fragment that still has to be wrapped into an XQuery.
     */
    private boolean hasPartialXquery(String[] queryStr)
    {
        for (int i = 0; i <= 2; i++)
        {
            if (queryStr[i].contains("@"))
                return true;
        }

        return false;
    }
    /**
     * Populate column names, table names and where clause for join attribute.
     */
    private void populateJoinSelectablesAndFromTables()
    {
        // The main join attribute is handled first so it claims the single from list slot, because
        // generatePredicatesForAttributeDuringJoin adds a table only while m_fromTables is empty.
        // The first pass then gives join-op attributes their own join lines. The second pass
        // comma-joins the rest, so the on clauses reference tables that are already declared.
        generatePredicatesForAttributeDuringJoin(m_mainJoinAttrPath);
        populateJoinAndNonJoinSelectables(true);
        populateJoinAndNonJoinSelectables(false);
    }

    /**
     * Populate column names, table names and where clause for join attribute or non-join attribute.
     *
     * @param onlyJoinSelectables If true, only populate columns and table names for join attributes
     */
    private void populateJoinAndNonJoinSelectables(boolean onlyJoinSelectables)
    {
        // Each pass walks every path. Tables already in m_fromTables or m_joinTables are skipped,
        // so the main table and tables handled by the first pass are not joined again by the
        // second.
        Iterator it = m_pathToSqlInfo.entrySet().iterator();
        while (it.hasNext())
        {
            Map.Entry<String, SqlInfo> entry = (Map.Entry<String, SqlInfo>) it.next();
            String path = entry.getKey();


            // Returns null for unknown, star and special paths. As a side effect it may put the
            // first non-join table into m_fromTables.
            SqlInfo theSqlInfo = generatePredicatesForAttributeDuringJoin(path);
            if (theSqlInfo != null)
            {
                String tableTypeAndName = theSqlInfo.getTableType().getType() + " " + theSqlInfo.getTableName();
                if (!m_joinTables.contains(tableTypeAndName) && !m_fromTables.contains(tableTypeAndName))
                {
                    if (onlyJoinSelectables)
                    {
                        if (theSqlInfo.getAtomicAttribute().hasJoinOp())
                            populateJoinSelectables(theSqlInfo);
                    }
                    else if (!theSqlInfo.getAtomicAttribute().hasJoinOp())
                    {
                        populateFromTablesDuringJoin(theSqlInfo);
                    }
                }
            }
        }
    }

    /**
     * Populate column names, table names and where clause for join attribute
     *
     * @param theSqlInfo SqlInfo object
     */
    private void populateJoinSelectables(SqlInfo theSqlInfo)
    {
        // Registered before the on clause is built, so later passes and populateFromClause treat
        // this table as already placed.
        String tableTypeAndName = theSqlInfo.getTableType().getType() + " " + theSqlInfo.getTableName();

        m_joinTables.add(tableTypeAndName);

        // Links this table to the main join attribute's table. Its additional, version and
        // container restrictions and the joins of its chained tables are then ANDed on to form the
        // on condition.
        ISqlPredicate objJoinPredicate = getObjectJoinPredicate(m_mainJoinPredicate.getOriginalSqlInfo(), theSqlInfo);

        objJoinPredicate = addNewPredicate(objJoinPredicate, sym.OP_AND, getSpecialPredicatesForJoinPredicate(theSqlInfo));

        JoinClauseTypeEnum joinClauseType = theSqlInfo.getAtomicAttribute().getJoinClauseType();

        // Appends a line made of the indentation from getJoinPrefixSpaces, the join keyword held
        // by the clause type, "type alias", and an "on" line with the combined condition.
        // m_joinClause must already hold the earlier join text here.
        String sql = m_joinClause.toSQL() + "\n" + JoinPredicate.getJoinPrefixSpaces(joinClauseType) + joinClauseType.db + " "
                + theSqlInfo.getTableType().getType() + " " + theSqlInfo.getTableName() + "\n      on " + objJoinPredicate.toSQL();

        // The whole join text is collapsed into one atomic predicate, because each later table is
        // added by plain string concatenation.
        m_joinClause = new AtomicSqlPredicate(sql);
    }

    /**
     * Populate column names, table names and where clause for non-join attribute during join
     *
     * @param theSqlInfo SqlInfo object
     */
    private void populateFromTablesDuringJoin(SqlInfo theSqlInfo)
    {
        String tableTypeAndName = theSqlInfo.getTableType().getType() + " " + theSqlInfo.getTableName();
        // A table goes into the join text once. It is recorded even when no join equality is found
        // for it below.
        if (!m_fromTablesDuringJoin.contains(tableTypeAndName))
        {
            m_fromTablesDuringJoin.add(tableTypeAndName);

            // The last two arguments turn off registration in m_objectJoinPredicates inside
            // getObjectJoinPredicate. This method registers the text itself after its own
            // duplicate check.
            ISqlPredicate objJoinPredicate = getObjectJoinPredicate(theSqlInfo, m_mainJoinPredicate.getOriginalSqlInfo(), false, false);
            // Null means the two table types are not joined by a plain equality, so the table is
            // left out of the join text.
            if (null == objJoinPredicate)
            {
                return;
            }
            String joinSql = objJoinPredicate.toSQL();

            if (m_objectJoinPredicates.contains(joinSql))
            {
                return;
            }
            m_objectJoinPredicates.add(joinSql);
            // The table is written as ", type alias" after the join text, which makes it an
            // implicit cross join. Its linking equality goes to the where clause below.
            String sql = m_joinClause.toSQL() + ", " + theSqlInfo.getTableType().getType() + " " + theSqlInfo.getTableName() + "";

            m_joinClause = new AtomicSqlPredicate(sql);
            m_whereClause = addNewPredicate(m_whereClause, sym.OP_AND, objJoinPredicate);
        }
    }

    /**
     * For every path, registers its tables through generatePredicatesForAttribute and ANDs the
     * chain of parent joins into the where clause. Tables that came from an explicit join are
     * skipped because their conditions are already in the on clause.
     */
    private void populateFromTablesDoJoin()
    {
        Iterator it = m_pathToSqlInfo.entrySet().iterator();
        while (it.hasNext())
        {
            Map.Entry<String, SqlInfo> entry = (Map.Entry<String, SqlInfo>) it.next();
            String path = entry.getKey();
            SqlInfo theSqlInfo = generatePredicatesForAttribute(path);
            if (theSqlInfo != null)
            {
                String tableTypeAndName = theSqlInfo.getTableType().getType() + " " + theSqlInfo.getTableName();
                if (theSqlInfo != null && !m_joinTables.contains(tableTypeAndName))
                {
                    // Starts from m_sqlWherePredicate. getJoinPredicates replaces that start with
                    // the parent join when the where or join clause is missing, and otherwise
                    // extends it.
                    ISqlPredicate[] jp = getJoinPredicates(m_sqlWherePredicate, theSqlInfo);
                    // A null result means the attribute shares its parent's table or has no
                    // parent, and the where clause stays unchanged.
                    m_whereClause = addNewPredicate(m_whereClause, sym.OP_AND, (jp != null) ? jp[0] : null);
                }
            }
        }
    }

    /**
     * Join-clause variant of generatePredicatesForAttribute. It returns the SqlInfo without adding
     * any where restriction, and only a non-join-op table can claim the from list slot, and only
     * while that list is empty.
     */
    private SqlInfo generatePredicatesForAttributeDuringJoin(String path)
    {
        SqlInfo sqlInfo = m_pathToSqlInfo.getSqlInfo(path);
        if (sqlInfo == null)
        {
            return null;
        }

        SqlTableType tableType = sqlInfo.getTableType();
        // Star table types produce no table or predicate.
        if (tableType == SqlTableType.STAR)
        {
            // TBD - support *
            return null;
        }

        QueryAttributePath qap = new QueryAttributePath(path);
        // Special paths produce no table and return null.
        if (qap.isSpecial())
        {
            return null;
        }

        if (!sqlInfo.getAtomicAttribute().hasJoinOp())
        {
            String tableTypeAndName = tableType.getType() + " " + sqlInfo.getTableName();

            // Every table after the first is placed through the join text instead, so the from
            // list holds at most one entry from this method.
            if ( m_fromTables.size() == 0) 
                m_fromTables.add(tableTypeAndName);

        }

        return sqlInfo;
    }

    /**
     * Registers the tables of one path for the where-clause form of the query and ANDs each
     * table's additional restriction, such as a node id or an attribute name, into the where
     * clause. It returns the SqlInfo so the caller can add the parent join chain.
     */
    private SqlInfo generatePredicatesForAttribute(String path)
    {
        SqlInfo sqlInfo = m_pathToSqlInfo.getSqlInfo(path);
        if (sqlInfo == null)
        {
            return null;
        }

        SqlTableType tableType = sqlInfo.getTableType();
        if (tableType == SqlTableType.STAR)
        {
            //TBD - support *
            return null;
        }

        // Sticky flag. Once a category tree table is seen, later special paths under OR keep their
        // table.
        if (tableType == SqlTableType.CTR)
        {
            isCatTable = true;
        }

        QueryAttributePath qap = new QueryAttributePath(path);
        if (qap.isSpecial())
        {
            // A special path keeps its table only after a category tree table has appeared and the
            // where clause contains OR. The table is added unless one of the three lists already
            // holds it.
            if (isCatTable && m_isOrIncluded1)
            {
                String tableTypeAndName = getTableTypeAndName(sqlInfo);

                if (!m_fromTables.contains(tableTypeAndName) && !m_joinTables.contains(tableTypeAndName)
                        && (!m_fromTablesDuringJoin.contains(tableTypeAndName)))
                    m_fromTables.add(tableTypeAndName);

                return sqlInfo;
            }
            else
                return null;

        }

        // Null for a non SQL-based attribute unless an XML table is required or the table is a
        // lookup, link or relationship extension. Such attributes add nothing and return null.
        String tableTypeAndName = getTableTypeAndName(sqlInfo);
 	if (tableTypeAndName == null)
	    return null;

        if (!m_fromTables.contains(tableTypeAndName) && !m_joinTables.contains(tableTypeAndName))
        {
            // A table already placed in the join text stays out of the from list, but it still
            // gets its restriction below.
            if (!m_fromTablesDuringJoin.contains(tableTypeAndName))
                m_fromTables.add(tableTypeAndName);
            // Restrictions go to the where clause unless an explicit join clause exists while the
            // where clause is still empty. In that case they belong in the on clause.
            if ( (null != m_whereClause) || (m_joinClause == null ) )
	             m_whereClause = addNewPredicate(m_whereClause, sym.OP_AND, getAdditionalPredicate(sqlInfo));

            // A chained table, such as the item table behind a lookup value table, is registered
            // and restricted the same way. It is added only if it is in neither list.
            SqlInfo nextSqlInfo = sqlInfo.getNextSqlInfo();
            if (nextSqlInfo != null)
            {
                tableTypeAndName = nextSqlInfo.getTableType().getType() + " " + nextSqlInfo.getTableName();

                if (( (null != m_whereClause) || (m_joinClause == null ))
                        && (!m_fromTables.contains(tableTypeAndName) && !m_joinTables.contains(tableTypeAndName)))
                {
                    m_fromTables.add(tableTypeAndName);
                    m_whereClause = addNewPredicate(m_whereClause, sym.OP_AND, getAdditionalPredicate(nextSqlInfo));
                }
            }
        }

        // Ordering by a lookup attribute needs the lookup item table joined in
        if (sqlInfo.getTableType() == SqlTableType.ITA_FOR_LKP && !m_orderbyColumns.isEmpty()) { 
    
            // Applies only to the path being ordered by, and only when the order column is an
            // itmlkp expression rather than "itm2.itm_primary_key". populateOrderByColumnNames
            // sets both fields.
            if (lkpPath != null && path.equalsIgnoreCase( lkpPath) &&  lkpTableCol != null && !lkpTableCol.equalsIgnoreCase("itm2.itm_primary_key")) {

                String itaTableName = getTableTypeAndName(sqlInfo);
                // The base item table under the alias itm1 must be present for the left join to
                // attach to.
                String itmTable = "itm itm1";

                String fullColumnName = sqlInfo.getFullColumnName(false);
                // For a from entry "T A" and a value column C, the new entry is "T A left join itm
                // itmlkp on itmlkp.itm_id = C". The order by expression on itmlkp then resolves,
                // and rows without a lookup match are kept.
                String tableName = itaTableName + " left join itm itmlkp on itmlkp.itm_id = " + fullColumnName;

                // The plain entry is removed, because the same alias would otherwise be declared
                // twice: once alone and once inside the left join.
                m_fromTables.remove(itaTableName);

                if (!m_fromTables.contains(itmTable) && !m_joinTables.contains(itmTable) && !m_fromTablesDuringJoin.contains(itmTable))
                {
                    m_fromTables.add(itmTable);
                }
    
                if (!m_fromTables.contains(tableName) && !m_joinTables.contains(tableName) && !m_fromTablesDuringJoin.contains(tableName))
                {
                    m_fromTables.add(tableName);
                }

            } 
        } 

        return sqlInfo;
    }

    /**
     * Default form: no OR handling, and the version predicate is folded into the first result.
     */
    private ISqlPredicate[] getJoinPredicates(ISqlPredicate sqlPredicate, SqlInfo sqlInfo)
    {
        return getJoinPredicates(sqlPredicate, sqlInfo, false, false);
    }

    /**
     * Returns two predicates. The first combines the starting predicate or the parent join, the
     * version restriction and the joins of chained tables. The second holds the version
     * restriction when separateVersionPredicate is set. The result is null when there is no
     * parent, or when the parent uses the same table name, since the attribute then lives in the
     * parent's row.
     */
    private ISqlPredicate[] getJoinPredicates(ISqlPredicate sqlPredicate, SqlInfo sqlInfo, boolean isOrIncluded,
            boolean separateVersionPredicate)
    {
        ISqlPredicate[] result = new ISqlPredicate[2];

        SqlInfo parentSqlInfo = sqlInfo.getParentSqlInfo();

        if (parentSqlInfo == null || parentSqlInfo.getTableName().equals(sqlInfo.getTableName()))
        {
            return null;
        }
        else
        {
            // Climbs past consecutive ITX levels so an extension table joins to its first non-ITX
            // ancestor. For a chain ITM, ITX a, ITX b that starts at b, sqlInfo moves to a, the
            // parent becomes the ITM table, and a is joined to it.
            while (parentSqlInfo != null && parentSqlInfo.getTableType().equals(SqlTableType.ITX)
                    && sqlInfo.getTableType().equals(SqlTableType.ITX))
            {
                sqlInfo = parentSqlInfo;
                parentSqlInfo = sqlInfo.getParentSqlInfo();
            }
            if (parentSqlInfo == null)
                return null;
        }

        // Under OR, the parent join goes straight into m_whereClause rather than into the returned
        // predicate. It then stays outside the OR and constrains every branch.
        if (isOrIncluded)
        {
          if( (m_whereClause != null ) || (m_joinClause == null)  )
             m_whereClause = addNewPredicate(m_whereClause, sym.OP_AND, getObjectJoinPredicate(sqlInfo, parentSqlInfo));
        }
        else if ( (null == m_whereClause) || (null == m_joinClause))
        {
            sqlPredicate = getObjectJoinPredicate(sqlInfo, parentSqlInfo);
        }

        // populateAtomicPredicate asks for separation under OP_OR. populateCompoundPredicate then
        // ANDs the version restriction after the OR has been combined.
        if (separateVersionPredicate)
        {
            result[1] = getVersionPredicates(sqlInfo);
        }
        else
        {
            sqlPredicate = addNewPredicate(sqlPredicate, sym.OP_AND, getVersionPredicates(sqlInfo));
            result[1] = null;
        }

        // Adds the join chain of the next table, obtained recursively through getChildPredicate.
        sqlPredicate = addNewPredicate(sqlPredicate, sym.OP_AND, getChildPredicate(sqlPredicate, sqlInfo));

        result[0] = sqlPredicate;

        return result;
    }

    /**
     * Follows nextSqlInfo one level. Because getJoinPredicates calls this again for its own table,
     * a chain of any length gets its join predicates.
     */
    private ISqlPredicate getChildPredicate(ISqlPredicate sqlPredicate, SqlInfo sqlInfo)
    {
        SqlInfo nextSqlInfo = sqlInfo.getNextSqlInfo();
        if (nextSqlInfo != null)
        {
            return getJoinPredicates(sqlPredicate, nextSqlInfo)[0];
        }

        return null;
    }

    /**
     * Builds the restrictions for a table placed in an on clause or a per-value inner query: the
     * additional restriction, the current version, the container restriction and the joins of
     * chained tables.
     */
    private ISqlPredicate getSpecialPredicatesForJoinPredicate(SqlInfo sqlInfo)
    {
        ISqlPredicate sqlPredicate = null;

        sqlPredicate = addNewPredicate(sqlPredicate, sym.OP_AND, getAdditionalPredicate(sqlInfo));
        sqlPredicate = addNewPredicate(sqlPredicate, sym.OP_AND, getVersionPredicates(sqlInfo));
        // Adds the container or initializer restriction through m_fromClause, which
        // visit(SearchAST) must have set first.
        sqlPredicate = getContainerPredicateInfo(sqlInfo, sqlPredicate);

        SqlInfo nextSqlInfo = sqlInfo.getNextSqlInfo();
        if (nextSqlInfo != null)
        {
            sqlPredicate = addNewPredicate(sqlPredicate, sym.OP_AND, getJoinPredicates(sqlPredicate, nextSqlInfo)[0]);
        }

        return sqlPredicate;
    }

    /**
     * Builds the where body of the correlated subquery for an inner-query attribute: the parent
     * join, the version, the additional restriction, a value not-null check, occurrence
     * correlations and the joins of chained tables.
     */
    private ISqlPredicate getSpecialPredicates(SqlInfo sqlInfo)
    {
        SqlInfo parentSqlInfo = sqlInfo.getParentSqlInfo();

        ISqlPredicate joinPredicate = getObjectJoinPredicate(sqlInfo, parentSqlInfo);
        joinPredicate = addNewPredicate(joinPredicate, sym.OP_AND, getVersionPredicates(sqlInfo));

        joinPredicate = addNewPredicate(joinPredicate, sym.OP_AND, getAdditionalPredicate(sqlInfo));
        joinPredicate = addNewPredicate(joinPredicate, sym.OP_AND, getNotNullPredicates(sqlInfo));

        // The correlations are placed inside the subquery. The flag then stops visit(SearchAST)
        // from adding them again at the top level.
        ISqlPredicate sp = scanForAttributeConcurrence();
        if( (sp != null) )
        {
           isNotConCurrent = false;
           joinPredicate = addNewPredicate(joinPredicate, sym.OP_AND, sp);
        }

        SqlInfo nextSqlInfo = sqlInfo.getNextSqlInfo();
        if (nextSqlInfo != null)
        {
            // Starts from the current where predicate when joining the chained table.
            joinPredicate = addNewPredicate(joinPredicate, sym.OP_AND, getJoinPredicates(m_whereClause, nextSqlInfo)[0]);
        }

        return joinPredicate;
    }

    /**
     * Default form, which checks the equality against m_objectJoinPredicates and records it on
     * first use.
     */
    private ISqlPredicate getObjectJoinPredicate(SqlInfo sqlInfo, SqlInfo parentSqlInfo)
    {
        return getObjectJoinPredicate(sqlInfo, parentSqlInfo, true, false);
    }

    /**
     * Builds "child.column = parent.column", taking the column names from the two table types. It
     * returns null for the type pairs listed below, and for an equality that was already produced
     * unless the exception below applies.
     */
    private ISqlPredicate getObjectJoinPredicate(SqlInfo sqlInfo, SqlInfo parentSqlInfo, boolean accessObjectJoinPredicateInfo,
            boolean reverse)
    {
        if (null == sqlInfo)
            return null;

        // These pairs are not joined by a plain equality: extension tables under items, children
        // of CAX, and the lookup, link and relationship extension tables on either side. The
        // checks use sqlInfo's own parent, not the parentSqlInfo argument.
        if ( sqlInfo.getParentSqlInfo() != null &&
          ( ( (sqlInfo.getParentSqlInfo().getTableType() == SqlTableType.ITX && sqlInfo.getTableType() == SqlTableType.CTR)
                || (sqlInfo.getParentSqlInfo().getTableType() == SqlTableType.ITX && sqlInfo.getTableType() == SqlTableType.CFP)
                || ((sqlInfo.getParentSqlInfo().getTableType() == SqlTableType.ITX) && (sqlInfo.getTableType() == SqlTableType.CSA))
                || ((sqlInfo.getParentSqlInfo().getTableType() == SqlTableType.ITX) && (sqlInfo.getTableType() == SqlTableType.CAT))
                || ((sqlInfo.getParentSqlInfo().getTableType() == SqlTableType.CAX))
                || (sqlInfo.getTableType() == SqlTableType.ITX_FOR_LKP)
                || (sqlInfo.getTableType() == SqlTableType.ITX_FOR_LINK)
                || (sqlInfo.getTableType() == SqlTableType.ITX_FOR_REL)
                || (((sqlInfo.getParentSqlInfo().getTableType() == SqlTableType.ITX_FOR_LKP) || (sqlInfo.getParentSqlInfo()
                        .getTableType() == SqlTableType.ITX_FOR_LINK) || (sqlInfo.getParentSqlInfo().getTableType() == SqlTableType.ITX_FOR_REL)))) 
                  ) )
        {
            return null;
        }

        // Both sides are "alias.column". For example, a child aliased ita1 under a parent aliased
        // itm1 compares one ita1 column with one itm1 column, as named by their table types.
        // parentSqlInfo must not be null from here on.
        String lhs = sqlInfo.getTableName() + "." + sqlInfo.getTableType().getColumnNameJoinToParent(parentSqlInfo.getTableType());
        String rhs = parentSqlInfo.getTableName() + "." + parentSqlInfo.getTableType().getColumnNameJoinToChild(sqlInfo.getTableType());

        // An item id is never compared with a category extension entry id, in either order.
        if ((lhs.contains("itm_id") && rhs.contains("cax_entry_id")) || (rhs.contains("itm_id") && lhs.contains("cax_entry_id")))
        {
            return null;
        }

        // When the parent's join column is ule_table_name, the right side becomes the parent's
        // type as a quoted literal. A parent type xyz gives 'xyz'.
        if (parentSqlInfo.getTableType().getColumnNameJoinToChild(sqlInfo.getTableType()).equals("ule_table_name"))
            rhs = "'" + parentSqlInfo.getTableType().getType() + "'";
        // For an integer link the parent compares as a number, so the child column is wrapped by
        // DBConst.getCharToDecimal.
        if (parentSqlInfo.getColumnType() == SqlColumnType.LINK_INT_ITEM)
            lhs  = DBConst.getCharToDecimal(lhs); 
        String joinSql;

        if (!reverse)
            joinSql = lhs + " = " + rhs;
        else
            joinSql = rhs + " = " + rhs;

        // An already generated join predicate is skipped, except for an item joined to a lookup attribute table.
        if (accessObjectJoinPredicateInfo)
        {
            if (m_objectJoinPredicates.contains(joinSql))
            {
                if (!((sqlInfo.getTableType() == SqlTableType.ITM) && (parentSqlInfo.getTableType() == SqlTableType.ITA_FOR_LKP)))
                    return null;
            }
            else
            {
                // Recorded on first use, so the first caller gets the predicate and later callers
                // get null.
                m_objectJoinPredicates.add(joinSql);
            }
        }

        ISqlPredicate sqlPredicate = new AtomicSqlPredicate(joinSql);

        // A CEL child of a CAE parent also needs its entry id to match the parent's entry id.
        if ((sqlInfo.getTableType() == SqlTableType.CEL) && (parentSqlInfo.getTableType() == SqlTableType.CAE))
        {

            ISqlPredicate sqlPredicate2 = new AtomicSqlPredicate(sqlInfo.getTableName() + ".cel_entry_id = "
                        + parentSqlInfo.getTableName() + ".cae_entry_id");
            sqlPredicate = new CompoundSqlPredicate(sqlPredicate, sym.OP_AND, sqlPredicate2);
            
        }

        //Link id check to itm_container_id
        if ((sqlInfo.getTableType() == SqlTableType.ITM) && (parentSqlInfo.getTableType() == SqlTableType.ITA_FOR_LINK_STR || parentSqlInfo.getTableType() == SqlTableType.ITA_FOR_LINK_INT))
        {
            // A link attribute also restricts the item table to the container the link points to.
            INode node = parentSqlInfo.getNode();
            if (node != null && node.isLink())
            {
                ISqlPredicate sqlPredicate2 = new AtomicSqlPredicate(sqlInfo.getFinalSqlInfo().getTableName() + ".itm_container_id = "
                        + ((SpecDrivenAttribute)parentSqlInfo.getAtomicAttribute()).getLinkedContainerId());
                sqlPredicate = new CompoundSqlPredicate(sqlPredicate, sym.OP_AND, sqlPredicate2);
            } 
        }
        return sqlPredicate;
    }

    /**
     * Picks one restriction by table type. CFP gets the full path type, CSA gets the level
     * attribute name (tied to the category tree when one is present), and SPA gets the type
     * attribute. Relationship, link and lookup extensions ending in an item table get a container
     * check and a reversed join. Lookup value tables and the ITA, CAB, link and relationship value
     * tables get a node id. Every other type gets null.
     */
    private ISqlPredicate getAdditionalPredicate(SqlInfo sqlInfo)
    {
        if (sqlInfo == null)
            return null;

        SqlTableType tableType = sqlInfo.getTableType();

	// Last SqlInfo of the chain. The branches below require it whenever they read its type.
	SqlInfo finalSqlInfo = sqlInfo.getFinalSqlInfo();
        String tableName = sqlInfo.getTableName();
        INode node = sqlInfo.getNode();

        // This branch covers every type except the ITA, CAB, link value and relationship value
        // tables. Those are handled by the else at the end.
        if ((tableType != SqlTableType.ITA) && (tableType != SqlTableType.CAB)
                && tableType != SqlTableType.ITA_FOR_LINK_STR && tableType != SqlTableType.ITA_FOR_LINK_INT
                && tableType != SqlTableType.ITA_FOR_REL)
        {
        	// ITA_FOR_LKP and CAB_FOR_LKP are handled in the else further down.
        	if ((tableType != SqlTableType.ITA_FOR_LKP) && (tableType != SqlTableType.CAB_FOR_LKP)) 
            {
			    // A lookup extension, on this table or at the end of the chain, is handled in the
			    // else branch below.
			    if ((tableType != SqlTableType.ITX_FOR_LKP) && (tableType != SqlTableType.CAX_FOR_LKP) 
						&& (finalSqlInfo.getTableType() != SqlTableType.ITX_FOR_LKP) && (finalSqlInfo.getTableType() != SqlTableType.CAX_FOR_LKP))
 		    {
					if (tableType != SqlTableType.ITX_FOR_LINK) 
                    {
                        if (tableType != SqlTableType.ITX_FOR_REL) 
                        {
                            if (tableType == SqlTableType.CFP)
                            {
                                return (new AtomicSqlPredicate((tableName + ".cfp_full_path_type = '" 
                                    + CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db + "'")));
                            }
                            else if (tableType == SqlTableType.CSA)
                            {
                                // Looks the category tree table up among every path. If there is
                                // one, the level attribute row is tied to that tree.
                                SqlInfo sqlInfo2 = m_pathToSqlInfo.getSqlInfoForTableType(SqlTableType.CTR);
                                
                                ISqlPredicate atom1 = new AtomicSqlPredicate((tableName + ".csa_name = '" 
                                        + CategoryAttributeEnum.LEVEL_ENUM.db + "'"));
                                if (sqlInfo2 != null)
                                {
                                    String tableName2 = sqlInfo2.getTableName();

                                    ISqlPredicate atom2 = new AtomicSqlPredicate((tableName + ".csa_cat_tree_id = " + tableName2 + ".ctr_id"));
                                    return (new CompoundSqlPredicate(atom2, sym.OP_AND, atom1));
                                }
                                else
                                {
                                    return ( atom1 );          
                                }
                            }
                            else if (tableType == SqlTableType.SPA)
                            {
                                return(new AtomicSqlPredicate((tableName + ".spa_name = '" 
                                    + SpecAttributeEnum.TYPE_ENUM.db + "'")));
                            }
                        }
                        else
                        {
                            // A relationship ending in an item table is joined with the arguments
                            // reversed, treating the parent as the child.
                            SqlTableType tableType2 = finalSqlInfo.getTableType();
                            if (tableType2 == SqlTableType.ITM) 
                            {
                                // The parent SqlInfo is passed as the child here, so the equality
                                // runs from the parent's columns to this table's.
                                return (getObjectJoinPredicate(sqlInfo.getParentSqlInfo(), sqlInfo));
                            }
                        }

                    }
                    else
                    {
                        // A link ending in an item table requires the item to be in the linked
                        // container, and also requires the join to the parent.
                        SqlTableType tableType2 = finalSqlInfo.getTableType();
                        if (tableType2 == SqlTableType.ITM) 
                        {
		              
                            ISqlPredicate atom1 = new AtomicSqlPredicate(finalSqlInfo.getTableName() + "."
                                    + tableType2.getType() + "_container_id = "
                                    + ((SpecDrivenAttribute) finalSqlInfo.getAtomicAttribute()).getLinkedContainerId());
                            ISqlPredicate atome2 = getObjectJoinPredicate(sqlInfo.getParentSqlInfo(), sqlInfo);
                            return (new CompoundSqlPredicate(atom1, sym.OP_AND, atome2));
                        } 

			        }
		    	}
		    	else
                {
                    // The lookup table id comes from the node's schema facet and is used as the
                    // item container id. This restricts the rows to the lookup's own items.
                    String lkpId  = node.getAttributeValue( SchemaFacetEnum.LOOKUP_TABLE_ENUM.db);

		           	SqlTableType tableType2 = finalSqlInfo.getTableType();

				    if (tableType2 == SqlTableType.ITM) 
                    {
				    ISqlPredicate atom1 = new AtomicSqlPredicate(finalSqlInfo.getTableName() + "." + tableType2.getType()
								    + "_container_id = " + lkpId);
			        ISqlPredicate atome2 = getObjectJoinPredicate(sqlInfo.getParentSqlInfo(), sqlInfo);
				    return (new CompoundSqlPredicate(atom1, sym.OP_AND, atome2));
				    }

			    }

            }
			else
            {
	        	// Lookup value tables are restricted to the node id. When the chain ends in an
	        	// item table, the item must also belong to the lookup's container.
	        	String lkpId  = node.getAttributeValue( SchemaFacetEnum.LOOKUP_TABLE_ENUM.db);

				SqlTableType tableType2 = finalSqlInfo.getTableType();
				if(tableType2 == SqlTableType.ITM ) {
	            	ISqlPredicate nodePredicate = new AtomicSqlPredicate(tableName + "." + tableType.getColumnNameForNodeId() + " = "
                                + node.getId());
					ISqlPredicate ctgPredicate = new AtomicSqlPredicate(finalSqlInfo.getTableName() + "."
							+ tableType2.getType() + "_container_id = " + lkpId);
					return (new CompoundSqlPredicate(nodePredicate, sym.OP_AND, ctgPredicate));
                }
                return(new AtomicSqlPredicate((tableName + "." + tableType.getColumnNameForNodeId() + " = " + node.getId())));
        	}

        }       
        else 
        {
            // Value tables get a node id restriction only when the node has a spec.
            if (node != null) {
                // A secondary spec node under OR gets no restriction here. checkIfSecondarySpec
                // appends the node id to the predicate itself instead, so the restriction stays
                // inside its own OR branch.
                if (node.getSpec() == null || (node.getSpec().getType().equals(SpecTypeEnum.SECONDARY_SPEC_ENUM.db) && m_isOrIncluded))  
                {
                    return null;
                }
				return(new AtomicSqlPredicate((tableName + "." + tableType.getColumnNameForNodeId() + " = " + node.getId())));
            }
        }

        return null;
    }

    /**
     * Value tables must hold a numeric or a string value. ICM tables exclude category id -3. Every
     * other type returns null. The first three characters of the alias are used as the column
     * prefix, so "ita2" gives "ita_value_numeric".
     */
    private ISqlPredicate getNotNullPredicates(SqlInfo sqlInfo)
    {
        if (sqlInfo == null)
            return null;

        SqlTableType tableType = sqlInfo.getTableType();
        String tableName = sqlInfo.getTableName();

        if ((tableType != SqlTableType.ITA) && (tableType != SqlTableType.CAB)
                && tableType != SqlTableType.ITA_FOR_LINK_STR && tableType != SqlTableType.ITA_FOR_LINK_INT
                && tableType != SqlTableType.ITA_FOR_REL && tableType != SqlTableType.ITA_FOR_LKP
                && tableType != SqlTableType.CAB_FOR_LKP)
        {
            if (tableType == SqlTableType.ICM_FOR_CATEGORY || tableType == SqlTableType.ICM_FOR_ITEM)
            {
                return (new AtomicSqlPredicate("" +  tableName + "." + tableName.substring(0, 3) 
                  + "_category_id != " + -3 + ""));
            }
            return null;
        }
                 
        return (new AtomicSqlPredicate( "(" +  tableName + "." + tableName.substring(0, 3) 
             + "_value_numeric is not null or " + tableName + "." + tableName.substring(0, 3) + "_value_string is not null)" ) );
 
     }

    /**
     * For versioned table types, returns "version_id <= MAX and next_version_id >= MAX" with MAX =
     * Const.MAX_VERSION, which keeps the row version that contains MAX. The restriction is dropped
     * when any path in the map asks for versions, and the result is null for unversioned types or
     * when it is dropped.
     */
    private ISqlPredicate getVersionPredicates(SqlInfo sqlInfo)
    {
        ISqlPredicate versionPredicate = null;

        SqlTableType tableType = sqlInfo.getTableType();
        String tableName = sqlInfo.getTableName();
        String prefix = tableType.getType();

        boolean currentVersionRequired = tableType.isVersioned;
        if ( currentVersionRequired )
        {
            // The loop stops at the first path that turns the restriction off.
            Iterator it = m_pathToSqlInfo.entrySet().iterator();
            while (it.hasNext())
            {
                Map.Entry<String, SqlInfo> entry = (Map.Entry<String, SqlInfo>) it.next();
                String entryKey = entry.getKey();
                SqlInfo entrySqlInfo = entry.getValue();

                // A version path on a link, a relationship or a non spec driven attribute drops the current version restriction.
                AtomicAttribute attr = entrySqlInfo.getAtomicAttribute();
                // A spec-driven path turns the restriction off only if its node is a link or a
                // relationship and its path contains "version". Any other attribute turns it off
                // whenever its path contains "version".
                if ( attr instanceof SpecDrivenAttribute )
                {
                    SpecDrivenAttribute specAttr = (SpecDrivenAttribute)attr;
                    boolean isLink = specAttr.getNode().isLink();
                    boolean isRelnType = specAttr.getNode().getType().equals(BasicTypeEnum.RELATIONSHIP_ENUM.db);
                    
                    if ( isLink && entryKey.contains("version") )
                    {
                        currentVersionRequired = false;
                    }
                    if( isRelnType && entryKey.contains("version") )
                    {
                        currentVersionRequired = false;
                    }
                }
                else
                {
                    if ( entryKey.contains("version") )
                    {
                        currentVersionRequired = false;
                    } 
                }
                if ( !currentVersionRequired )
                {
                    break;
                }
            }
        }
        if ( currentVersionRequired )
        {
            // For alias itm1 of type itm this gives itm1.itm_version_id <= MAX and
            // itm1.itm_next_version_id >= MAX.
            ISqlPredicate a1 = new AtomicSqlPredicate(tableName + "." + prefix + "_version_id <= " +  Const.MAX_VERSION + "");
            ISqlPredicate a2 = new AtomicSqlPredicate(tableName + "." + prefix + "_next_version_id >= " + Const.MAX_VERSION + "");
            versionPredicate = new CompoundSqlPredicate(a1, sym.OP_AND, a2);
        }
        return versionPredicate;
    }


    /**
     * Join-clause conditions gathered when the where clause has OR. visit(SearchAST) merges them
     * into m_joinClause.
     */
    ISqlPredicate m_sqlJoinPredicate = null;
    /**
     * Where predicate gathered in OR mode before it is added to m_whereClause.
     * populateFromTablesDoJoin also passes it to getJoinPredicates as a starting predicate.
     */
    ISqlPredicate m_sqlWherePredicate = null;

    boolean m_hasJoinClause =  false;
    boolean m_hasWhereClause = false;

    /**
     * Read by getAdditionalPredicate to skip the node id restriction for secondary spec nodes.
     */
    boolean m_isOrIncluded = false;

    /**
     * Passed to the optimizer and to each predicate's getSql. It is true only on the non-OR where
     * path when XML indexing applies.
     */
    private boolean m_enableIndexableFormat =  false;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////  Public APIs  /////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////
    /* (non-Javadoc)
     * @see com.ibm.ccd.search.ast.visitors.AbstractSearchNodeVisitor#visit(com.ibm.ccd.search.ast.SearchAST)
     */
    @Override
    public void visit(SearchAST tree)
    {
        
        // Recomputed for each tree. It stays false on the OR path and when there is no where
        // clause.
        m_enableIndexableFormat = false;         
        
        SelectClause selectClause = tree.getSelectClause();
        GroupByClause groupByClause = tree.getGroupByClause();

        // When the select list has a function, the group by rules are checked. A group by clause
        // without any function in the select list is an error.
        if (selectClause.hasFunction())
            checkGroupByClauseDependency(selectClause, groupByClause);
        else if (groupByClause != null)
            throw new SearchException("invalid query - group by clause in a query is required by aggregate function in select clause",
                    ResourceList.SEARCH_ERROR_GROUP_BY_CLAUSE_REQUIRES_SELECT.getIndex(), new Object[] {}, null);

        boolean isOrIncluded = false;

        FromClause fromClause = tree.getFromClause();
        m_fromClause = fromClause;
        JoinClause joinClause = m_fromClause.getJoinClause();

        if ( joinClause != null )
            m_hasJoinClause = true;

        WhereClause whereClause = tree.getWhereClause();
        // Both OR flags copy the same value. They are read by different helpers.
        if ( whereClause != null ) {
            isOrIncluded = isOrIncluded(whereClause.getSearchPredicate());
      
            m_isOrIncluded = isOrIncluded;
            m_isOrIncluded1 = isOrIncluded;

            m_hasWhereClause = true;
        }
       
        if ( joinClause != null ) {
            // Without OR, the join clause is walked twice: first to pick the main and second join
            // predicates, then to generate the SQL.
            if( !isOrIncluded )
            {
                processConditionalJoinPredicate(joinClause.getSearchPredicate(), false);

                // Exactly one join-op predicate and no second one makes a single join clause. It
                // is rewritten as a plain where predicate below.
                if ((null != m_mainJoinAttrPath) && (null == m_secondJoinAttrPath))
                {
                    m_mainJoinPredicate.setAsSingleJoinClause(true);
                    m_singleJoinClause = true;
                }

                // With several join predicates, the conditions are converted and then every
                // attribute's table is placed through the join or comma-join passes.
                if (!m_singleJoinClause)
                {
                    ISqlPredicate sp = convertConditionalJoinPredicateToSqlPredicate(joinClause.getSearchPredicate(),
                            null, null);
                    if ( sp != null )
                        m_joinClause = addNewPredicate(m_joinClause, sym.OP_AND, sp);

                    populateJoinSelectablesAndFromTables();
                }
                else
                {
                    // Assumes the join predicate is a JoinCompoundPredicate whose left side is a
                    // JoinPredicate.
                    JoinCompoundPredicate ijcp = ((JoinCompoundPredicate) joinClause.getSearchPredicate());

                    JoinPredicate ip = ((JoinPredicate) ijcp.getLhs());

                    // Rebuilt as a SimplePredicate so the where pass treats the join condition
                    // like any other filter.
                    ISearchPredicate tempPredicate = new SimplePredicate(ip.getLhs(), ip.getOp(), ip.getRhs(), ip.isNot());

                    if (whereClause != null)
                    {
                        // The former join predicate is combined with OP_AND ahead of the existing
                        // where predicate.
                        tempPredicate = new CompoundPredicate(tempPredicate, sym.OP_AND, whereClause
                                .getSearchPredicate());
                    }

                    whereClause = new WhereClause(tempPredicate);
                    m_hasWhereClause = true;
                    // A fresh list, so every table is placed through the where-clause path.
                    m_joinTables = new ArrayList<String>();
                }
            }
            else
            {

                // With OR, the join predicate goes through the same compound conversion as an OR
                // where clause. Paths that do not occur in it still get their tables through the
                // join variant, which fills only the empty from list slot.
                Map<String, String> pathInWhereClause = new HashMap<String, String>();

                ISqlPredicate[] sqlPredicate = populateCompoundPredicate((CompoundPredicate) (joinClause.getSearchPredicate()),
                        pathInWhereClause);
                m_sqlJoinPredicate = addNewPredicate(m_sqlJoinPredicate, sym.OP_AND, sqlPredicate[0]);
            
                Iterator it = m_pathToSqlInfo.entrySet().iterator();
                while (it.hasNext())
                {
                    Map.Entry<String, SqlInfo> entry = (Map.Entry<String, SqlInfo>) it.next();
                    String path = entry.getKey();
                    if (!pathInWhereClause.containsKey(path))
                    {
                       generatePredicatesForAttributeDuringJoin(path);
                    }
                }
                if( m_sqlJoinPredicate != null )
               		m_joinClause = addNewPredicate(m_joinClause, sym.OP_AND, m_sqlJoinPredicate);

            }
        }


        // Runs after join processing and before the where pass. The base container and version
        // restriction go to the join clause when a join exists and the where clause is still
        // empty, and to the where clause otherwise.
        populateFromClause();

        boolean  isSearchScopeSelection  = tree.isSearchScopeSelection();

        if ( whereClause != null )
        {
            // The OR form is used only when the where clause has no XML attributes and the tree is
            // not a search scope selection. Every other case goes through the collapsed optimizer
            // path.
            if (isOrIncluded && !whereClause.getSearchPredicate().hasXMLAttributes() 
                                && !isSearchScopeSelection) 
            {
              
                Map<String, String> pathInWhereClause = new HashMap<String, String>();
                // The cast holds, because isOrIncluded is true only when some compound node has
                // OR, and so the root is not atomic.
                ISqlPredicate[] sqlPredicate = populateCompoundPredicate((CompoundPredicate) whereClause.getSearchPredicate(),
                        pathInWhereClause);
                m_sqlWherePredicate = addNewPredicate(m_sqlWherePredicate, sym.OP_AND, sqlPredicate[0]);
                if ( sqlPredicate[1] != null )
                {
                    m_sqlWherePredicate = addNewPredicate(m_sqlWherePredicate, sym.OP_AND, sqlPredicate[1]);
                }
                // Paths outside the where clause, such as select or order by paths, still need
                // their tables. Their parent joins are forced into m_whereClause outside the OR.
                Iterator it = m_pathToSqlInfo.entrySet().iterator();
                while (it.hasNext())
                {
                    Map.Entry<String, SqlInfo> entry = (Map.Entry<String, SqlInfo>) it.next();
                    String path = entry.getKey();
                    if (!pathInWhereClause.containsKey(path))
                    {
                        SqlInfo theSqlInfo = generatePredicatesForAttribute(path);
                        if( theSqlInfo != null)
                        {
                            ISqlPredicate[] joinPredicates = getJoinPredicates(null, theSqlInfo, true, false);
                            if (joinPredicates != null) {
                                m_sqlWherePredicate = addNewPredicate(m_sqlWherePredicate, sym.OP_AND, joinPredicates[0]);
                            }

                        }
                    }
                }
                if( m_sqlWherePredicate != null )
                {
                    // The whole OR structure becomes one AND term of the where clause.
                    m_whereClause = addNewPredicate(m_whereClause, sym.OP_AND, m_sqlWherePredicate);
                }
    
            }
            else
            {
                ISearchPredicate whereRoot = whereClause.getSearchPredicate();
				
                // Indexable format needs the enable_XML_indexing option and a where clause without
                // multi-occurrence or location attributes.
                m_enableIndexableFormat = (Configuration.isOptionTrue("enable_XML_indexing") && !whereRoot.hasMultiOccurrenceAttributes() && !whereRoot.hasLocationAttributes()); 
		 
                ISqlPredicate sp =  convertToCollapsedSqlPredicate(whereRoot,isOrIncluded);
                // A collapsed predicate with blank text adds nothing.
                if( sp != null && !sp.toString().trim().isEmpty() )
                {
                    m_whereClause = addNewPredicate(m_whereClause, sym.OP_AND, sp);
                }
                // Adds the table restrictions and join chains for every path after the filter
                // text.
                populateFromTablesDoJoin();
            }
        }
        else
        {
            // Without a where clause, the tables and joins for select and order paths are still
            // built, unless a join clause alone exists.
            if ((m_whereClause != null) || (null == m_joinClause))
                populateFromTablesDoJoin();
        }

        // Occurrence correlation is added at the top level only without a join clause, and only if
        // getSpecialPredicates has not already placed it in a subquery.
        if (null == m_joinClause) {
		if ( isNotConCurrent) {
            ISqlPredicate sp = scanForAttributeConcurrence();
            if ( sp != null )
                m_whereClause = addNewPredicate(m_whereClause, sym.OP_AND, sp);
		}
        }

    }

    /**
     * Without group by, every select attribute must be a function. With group by, no group
     * attribute may be a function, each must equal a select attribute, and the function count must
     * equal the select count minus the group count. For select a, b, count(c) with group by a, b:
     * 1 = 3 - 2 passes; group by a alone gives 1 against 2 and throws.
     */
    private void checkGroupByClauseDependency(SelectClause selectClause, GroupByClause groupByClause)
    {
        SearchAttribute[] selectAttributes = selectClause.getSelectables();

        int countFunctionAttributes = 0;
        for (int i = 0; i < selectAttributes.length; i++)
        {
            if (selectAttributes[i].hasFunction())
                countFunctionAttributes++;
        }

        if (groupByClause == null)
        {
            if (countFunctionAttributes < selectAttributes.length)
                throw new SearchException(
                        "invalid query - aggregate function in select clause requires group by clause in the query",
                        ResourceList.SEARCH_ERROR_SELECT_CLAUSE_REQUIRES_GROUP_BY.getIndex(),
                        new Object[] {}, null);
        }
        else
        {
            SearchAttribute[] groupbyAttributes = groupByClause.getSelectables();

            for (int i = 0; i < groupbyAttributes.length; i++)
            {
                if (groupbyAttributes[i].hasFunction())
                {
                    throw new SearchException("incorrect query - group by clause can not include any function",
                            ResourceList.SEARCH_ERROR_INVALID_GROUP_BY_ATTRIBUTE.getIndex(), new Object[] {}, null);
                }
                else
                {
                    boolean found = false;
                    for (int j = 0; j < selectAttributes.length; j++)
                    {
                        if (groupbyAttributes[i].equals(selectAttributes[j]))
                            found = true;
                    }
                    if (!found)
                        throw new SearchException("incorrect query - group by attribute must be included in select clause",
                                ResourceList.SEARCH_ERROR_UNSELECTED_GROUP_BY_ATTRIBUTE.getIndex(), new Object[] {}, null);
                }
            }

            if (countFunctionAttributes != selectAttributes.length - groupbyAttributes.length)
                throw new SearchException(
                        "invalid query - aggregate function in select clause requires group by clause in the query",
                        ResourceList.SEARCH_ERROR_UNGROUPED_SELECT_ATTRIBUTE.getIndex(), new Object[] {}, null);

        }
    }

    /**
     * Combines both operands with this node's op. Each atomic operand receives the op, so an
     * operand of OP_OR returns its version predicate separately. On return result[1] is always
     * null, because those predicates are folded into result[0] at each level.
     */
    private ISqlPredicate[] populateCompoundPredicate(CompoundPredicate searchPredicate, Map<String, String> pathInWhere)
    {
        ISqlPredicate[] result = new ISqlPredicate[2];
        int op = searchPredicate.getOp();

        ISqlPredicate[] lhsSql = new ISqlPredicate[2];
        ISearchPredicate lhs = searchPredicate.getLhs();
        if ( lhs != null )
        {
            if (lhs instanceof AtomicPredicate)
            {
                if (lhs instanceof SimplePredicate)
                {
                    // This node's operator is passed down, so an atomic child of an OR node
                    // returns its version restriction separately.
                    lhsSql = populateAtomicPredicate((SimplePredicate) lhs, op, pathInWhere);
                }
                else if (lhs instanceof DynamicPredicate)
                {
                    lhsSql = populateAtomicPredicate((DynamicPredicate) lhs, op, pathInWhere);
                }
            }
            else
            {
                lhsSql = populateCompoundPredicate((CompoundPredicate) lhs, pathInWhere);
            }
        }

        ISqlPredicate[] rhsSql = new ISqlPredicate[2];
        ISearchPredicate rhs = searchPredicate.getRhs();
        if ( rhs != null )
        {
            if (rhs instanceof AtomicPredicate)
            {
                if (rhs instanceof SimplePredicate)
                {
                    rhsSql = populateAtomicPredicate((SimplePredicate) rhs, op, pathInWhere);
                }
                else if (rhs instanceof DynamicPredicate)
                {
                    rhsSql = populateAtomicPredicate((DynamicPredicate) rhs, op, pathInWhere);
                }
                else if (rhs instanceof SubqueryPredicate)
                {
                    // Only the right operand may be a subquery predicate. An atomic operand of any
                    // other kind leaves its pair null.
                    rhsSql = populateAtomicPredicate((SubqueryPredicate) rhs, op, pathInWhere);
                }
            }
            else
            {
                rhsSql = populateCompoundPredicate((CompoundPredicate) rhs, pathInWhere);
            }
        }
        
        // addNewPredicate drops a null side, so if one operand produced nothing, the result is the
        // other operand alone without the operator.
        result[0] = addNewPredicate(lhsSql[0], op, rhsSql[0]);
        if ( lhsSql[1] != null && rhsSql[1] != null ) 
        {
            result[1] = addNewPredicate(lhsSql[1], sym.OP_AND, rhsSql[1]);
        }
        else if ( lhsSql[1] != null ) 
        {
            result[1] = lhsSql[1];
        }
        else if ( rhsSql[1] != null ) 
        {
            result[1] = rhsSql[1];
        }
	
        // Version predicates are ANDed after the combined operands. Example: operands a and b
        // under OP_OR with version predicate v give (a op b) AND v, not a op (b AND v).
        if (result[1] != null) {
            result[0] = addNewPredicate(result[0], sym.OP_AND, result[1]);
            result[1] =  null;
        }
	
        return result;
    }

    /**
     * Returns " and alias.node column = node id" for a node of a secondary spec stored in a value
     * table, and null otherwise. This covers the node restriction that getAdditionalPredicate
     * omits for such nodes under OR.
     */
    private String checkIfSecondarySpec(SqlInfo sqlInfo) {

        INode node = sqlInfo.getNode();
        String tableName = sqlInfo.getTableName();
        SqlTableType tableType = sqlInfo.getTableType();
        String appendedNodeId =  null;

        if (node != null && node.getSpec() != null && node.getSpec().getType().equals(SpecTypeEnum.SECONDARY_SPEC_ENUM.db)) {
            if  (tableType == SqlTableType.ITA
                   || (tableType == SqlTableType.CAB) 
                   || (tableType == SqlTableType.ITA_FOR_LINK_STR)
                   || (tableType == SqlTableType.ITA_FOR_LINK_INT) 
                   || (tableType == SqlTableType.ITA_FOR_REL) ) {
                    appendedNodeId = " and " + tableName + "." + tableType.getColumnNameForNodeId() + " = " + node.getId();
            }
        }
        return appendedNodeId;
    }

    /**
     * Converts one atomic predicate and records its path in pathInWhere so visit(SearchAST) does
     * not register it again. It registers the tables and ANDs the join chain onto the converted
     * predicate, with parent joins sent to m_whereClause.
     */
    private ISqlPredicate[] populateAtomicPredicate(AtomicPredicate ap, int op, Map<String, String> pathInWhere)
    {
        ISqlPredicate[] result = new ISqlPredicate[2];
        ISqlPredicate convertToSqlPredicate = convertToSqlPredicate(ap);
        SearchAttribute lhs = (SearchAttribute) ap.getLhs();
        // A predicate without an attribute on its left side needs no tables or joins.
        if (lhs == null)
        {
            result[0] = convertToSqlPredicate;
            result[1] = null;
            return result;
        }
        String path = lhs.getPath();
        pathInWhere.put(path, "");
        SqlInfo theSqlInfo = generatePredicatesForAttribute(path);

        if( theSqlInfo != null ) 
        {
            // The version restriction is returned separately only when this predicate sits
            // directly under an OR node.
            ISqlPredicate[] joinPredicates = getJoinPredicates(null, theSqlInfo, true, (op == sym.OP_OR) ? true : false);
          
            String appendedNodeIdStr = checkIfSecondarySpec(theSqlInfo);
 
            if (joinPredicates == null) 
            {
                result[0] = convertToSqlPredicate;
                if (appendedNodeIdStr != null) {
                     String sqlWithNodeId = result[0].toSQL() + appendedNodeIdStr;
                     result[0] = new AtomicSqlPredicate(sqlWithNodeId);
                }
                result[1] = null;
            }
            else
            {
                // The node id suffix is attached to the converted SQL before the join predicates
                // are ANDed, so it binds to the same term.
                if (joinPredicates[0] != null) {
                    String sqlWithNodeId = convertToSqlPredicate.toSQL();
                    if (appendedNodeIdStr != null) {
                        sqlWithNodeId = sqlWithNodeId + appendedNodeIdStr;
                        convertToSqlPredicate = new AtomicSqlPredicate(sqlWithNodeId);
	            }
                    result[0] = addNewPredicate(convertToSqlPredicate, sym.OP_AND, joinPredicates[0]);
		 } else {
                    result[0] = convertToSqlPredicate;
                    if (appendedNodeIdStr != null) {
                        String sqlWithNodeId = result[0].toSQL() + appendedNodeIdStr;
                        result[0] = new AtomicSqlPredicate(sqlWithNodeId);
	            }
	  	}
                    
                // The lookup attribute used for ordering is joined in the from clause instead
                if (theSqlInfo.getTableType() == SqlTableType.ITA_FOR_LKP && !m_orderbyColumns.isEmpty()) {
 
                    // For the lookup path being ordered by, the whole term is dropped. Its table
                    // is already placed as the left join built in generatePredicatesForAttribute.
                    if (lkpPath != null && path.equalsIgnoreCase( lkpPath) &&  lkpTableCol != null && !lkpTableCol.equalsIgnoreCase("itm2.itm_primary_key")) {
                        result[0] = null;
                    }
		        }                
		        // Carries the separated version restriction, or null, up to
		        // populateCompoundPredicate.
		        result[1] = joinPredicates[1];
            }
        } 
        return result;
    }

    /**
     * True when any compound node in the tree has OP_OR. Null and atomic predicates give false.
     * Every non-atomic predicate is expected to be a CompoundPredicate.
     */
    private boolean isOrIncluded(ISearchPredicate searchPredicate)
    {
        // For example, a and (b or c) gives true, while a and b gives false.
        if (searchPredicate != null && !(searchPredicate instanceof AtomicPredicate))
        {
            CompoundPredicate p = (CompoundPredicate) searchPredicate;

            if (p.getOp() == sym.OP_OR)
                return true;

            return (isOrIncluded(p.getLhs()) || isOrIncluded(p.getRhs()));
        }

        return false;
    }

    @Override
    public void visit(SelectClause selectClause)
    {
        SearchAttribute[] attrs = selectClause.getSelectables();

        // Every selected path must be in the map, because its SqlInfo is dereferenced to get the
        // column name.
        m_selectColumns = populateSelectColumnNames(attrs);
        // An empty column list is rejected. When the select clause has XML attributes, the error
        // explains which select forms are allowed with serialized search predicates.
        if (m_selectColumns.size() <= 0 && !selectClause.hasXMLAttributes())
        {
            throw new SearchException( "invalid select clause in query", ResourceList.SEARCH_ERROR_INVALID_SELECT_CLAUSE.getIndex(), new Object[] {}, null);
        }
        else if (m_selectColumns.size() <= 0 && selectClause.hasXMLAttributes())
        {
            throw new SearchQueryUnsupportedException("Invalid select clause for serialized search (including location searches):\n"
                    + this.toString()
                    + "\nIf your query contains any predicates for serialized search you can only use 'select item', 'select item, item.location' or 'select category' as select clauses", new Object[] { "[" + attrs[0] + "]" },
                    null,
                    false);
        }
    }

    /**
     * Restriction for a table placed in an on clause. Without an initializer, the column suffix is
     * container_id, catalog_id for ITA and ITA_FOR_LKP, or cat_tree_id for CAB, compared with the
     * container id of the from clause: alias ita2 of type ita and container 5 give
     * ita2.ita_catalog_id = 5.
     */
    private ISqlPredicate getContainerPredicateInfo(SqlInfo sqlInfo, ISqlPredicate sqlPredicate)
    {
        String initialJoinSql;

        if (null == m_sqlInitializer)
        {
            String columnName = "container_id";

            if (sqlInfo != null)
            {

                if (sqlInfo.getTableType() == SqlTableType.ITA || sqlInfo.getTableType() == SqlTableType.ITA_FOR_LKP)
                    columnName = "catalog_id";
                if (sqlInfo.getTableType() == SqlTableType.CAB)
                    columnName = "cat_tree_id";
            }

            initialJoinSql = columnName + " = " + m_fromClause.getContainer().getId();
        }
        else
        {
            // With an initializer, the argument is replaced by the base item or category SqlInfo
            // and the test becomes "<type>_item_id in (...)" for ITA, "<type>_category_id in
            // (...)" for CAB, and "<type>_id in (...)" for other types.
            if (m_fromClause.isItemClause())
                sqlInfo = m_pathToSqlInfo.getSqlInfo("item");
            else
                sqlInfo = m_pathToSqlInfo.getSqlInfo("category");

            String columnName = "id";
            
            if (sqlInfo != null)
            {
            
                if (sqlInfo.getTableType() == SqlTableType.ITA)
                    columnName = "item_id";
                if (sqlInfo.getTableType() == SqlTableType.CAB)
                    columnName = "category_id";
            }
            initialJoinSql = columnName + " in (" + m_sqlInitializer + ")";
        }

        if (sqlInfo != null)
        {
            String tableName = sqlInfo.getTableName();
            String tableType = sqlInfo.getTableType().getType();

            sqlPredicate = addNewPredicate(sqlPredicate, sym.OP_AND, new AtomicSqlPredicate(tableName + "." + tableType
                    + "_" + initialJoinSql));
        }

        return sqlPredicate;
    }

    /**
     * Restricts the query's base table, taken from getContainerSqlInfo or from the item or
     * category path, in the same way as getContainerPredicateInfo, except that ITA_FOR_LKP keeps
     * container_id. Nothing is added when the base table is already in the from or join lists.
     */
    private SqlInfo populateFromClause()
    {
        SqlInfo sqlInfo = null;
        String initialJoinSql;

        if (null == m_sqlInitializer)
        {
            sqlInfo = m_pathToSqlInfo.getContainerSqlInfo();

            String columnName = "container_id";

            if (sqlInfo != null)
            {
                if (sqlInfo.getTableType() == SqlTableType.ITA)
                    columnName = "catalog_id";
                if (sqlInfo.getTableType() == SqlTableType.CAB)
                    columnName = "cat_tree_id";
            }

            initialJoinSql = columnName + " = " + m_fromClause.getContainer().getId();
        }
        else
        {
            if (m_fromClause.isItemClause())
                sqlInfo = m_pathToSqlInfo.getSqlInfo("item");
            else
                sqlInfo = m_pathToSqlInfo.getSqlInfo("category");

            String columnName = "id";
            if (sqlInfo != null)
            {
            
                if (sqlInfo.getTableType() == SqlTableType.ITA)
                    columnName = "item_id";
                if (sqlInfo.getTableType() == SqlTableType.CAB)
                    columnName = "category_id";
            }
            initialJoinSql = columnName + " in (" + m_sqlInitializer + ")";
        }

        if (sqlInfo != null)
        {
            String tableName = sqlInfo.getTableName();
            String tableType = sqlInfo.getTableType().getType();
            String tableTypeAndName = tableType + " " + tableName;
            if (!m_joinTables.contains(tableTypeAndName) && !m_fromTables.contains(tableTypeAndName))
            {
                // With a join clause and no where clause, the restriction and version go into the
                // join text, and only if the base attribute has a join operator. Otherwise both
                // are ANDed into the where clause.
                if ( (null == m_whereClause) && (m_joinClause != null) )
                {
                    if (sqlInfo.getAtomicAttribute().hasJoinOp())
                    {
                        m_joinClause = addNewPredicate(m_joinClause, sym.OP_AND, new AtomicSqlPredicate(tableName + "."
                                + tableType + "_" + initialJoinSql));
                        m_joinClause = addNewPredicate(m_joinClause, sym.OP_AND, getVersionPredicates(sqlInfo));
                    }
                }
                else
                {
                    m_whereClause = addNewPredicate(m_whereClause, sym.OP_AND, new AtomicSqlPredicate(tableName + "." + tableType
                            + "_" + initialJoinSql));
                    m_whereClause = addNewPredicate(m_whereClause, sym.OP_AND, getVersionPredicates(sqlInfo));
                }
            }
        }

        return sqlInfo;
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.search.ast.visitors.AbstractSearchNodeVisitor#visit(com.ibm.ccd.search.ast.OrderByClause)
     */
    @Override
    public void visit(OrderByClause orderbyClause)
    {
        SearchAttribute[] attrs = orderbyClause.getOrderables();
        // Also sets lkpPath and lkpTableCol, which the later where pass reads.
        m_orderbyColumns = populateOrderByColumnNames(attrs);
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.search.ast.visitors.AbstractSearchNodeVisitor#visit(com.ibm.ccd.search.ast.GroupByClause)
     */
    @Override
    public void visit(GroupByClause groupbyClause)
    {
        SearchAttribute[] attrs = groupbyClause.getSelectables();

        m_groupbyColumns = populateGroupByColumnNames(attrs);
    }

    /**
     * Combines two predicates and treats null as absent. (null, p) gives p, (p, null) gives p, two
     * nulls give null, and only two non-null predicates become a compound with op.
     */
    private ISqlPredicate addNewPredicate(ISqlPredicate existingPredicate, int op, ISqlPredicate newPredicate)
    {
        if (existingPredicate == null)
            return newPredicate;

        if (newPredicate == null)
            return existingPredicate;

        return new CompoundSqlPredicate(existingPredicate, op, newPredicate);
    }

    private ISqlPredicate scanForAttributeConcurrence()
    {
        // group together all query paths that have identify the same occurrence variable (e.g. v1='big' and v1.v2='very'
        // both use v1 and should be correlated)
        Map<String, List<String>> occurNameToPathsMap = new HashMap<String, List<String>>();

        Iterator it = m_pathToSqlInfo.entrySet().iterator();
        ISqlPredicate sp = null;
        while (it.hasNext())
        {
            Map.Entry<String, SqlInfo> entry = (Map.Entry<String, SqlInfo>) it.next();
            String path = entry.getKey();

            SqlInfo sqlInfo = entry.getValue();
            AtomicAttribute atomicAttribute = sqlInfo.getAtomicAttribute();
            if (atomicAttribute instanceof SpecDrivenAttribute)
            {
                SpecDrivenAttribute sda = (SpecDrivenAttribute) atomicAttribute;
                String occurName = sda.getOccurrenceVariableName();
                if (occurName != null)
                {
                    List<String> relatedSDAs = occurNameToPathsMap.get(occurName);
                    if (relatedSDAs == null)
                    {
                        relatedSDAs = new ArrayList<String>();
                        occurNameToPathsMap.put(occurName, relatedSDAs);
                    }
                    relatedSDAs.add(path);
                }
            }
        }

        // For each occurrence variable shared by two or more paths, every later path is tied to
        // the first one. Paths x, y and z under v1 give y = x and z = x, ANDed together. Which
        // path is first follows the map's iteration order.
        for (String id: occurNameToPathsMap.keySet())
        {
            List<String> paths = occurNameToPathsMap.get(id);
            if (paths.size() > 1)
            {
                String first = paths.get(0);

                SqlInfo sqlInfo1 = m_pathToSqlInfo.getSqlInfo(first);

                int imax = paths.size();
                for (int i = 1; i < imax; i++)
                {
                    String next = paths.get(i);
                    SqlInfo sqlInfon = m_pathToSqlInfo.getSqlInfo(next);
                    // makeConCurrent returns null for a non SQL-based attribute, and
                    // addNewPredicate then drops that term.
                    ISqlPredicate pred = makeConCurrent(next, sqlInfon, first, sqlInfo1);
                    if (sp == null)
                    {
                        sp = pred;
                    }
                    else 
                    {
                        sp = addNewPredicate(sp, sym.OP_AND,pred);
                    }
                }
            }
        }
        return sp;
    }

    /**
     * Equates the occurrence ids of the two tables, for example "ita3.ita_occurrence_id =
     * ita1.ita_occurrence_id". Attributes that are not SQL-based give null.
     */
    private ISqlPredicate makeConCurrent(String path, SqlInfo sqlInfo, String path2, SqlInfo sqlInfo2)
    {
        AtomicSqlPredicate result = null;
        if (sqlInfo.getAtomicAttribute().isSqlBased())
        {
            String sqlStr = sqlInfo.getTableName() + "." + sqlInfo.getTableType().getType() + "_occurrence_id = "
                    + sqlInfo2.getTableName() + "." + sqlInfo2.getTableType().getType() + "_occurrence_id";
            result = new AtomicSqlPredicate(sqlStr);
        }
        return result;
    }

    /**
     * True for a plain AND or OR node inside a join clause, and false for the
     * JoinCompoundPredicate subclass and for atomic predicates.
     */
    private boolean isCompoundPredicateOnly(ISearchPredicate compoundPredicate)
    {
        if ((compoundPredicate instanceof CompoundPredicate) && !(compoundPredicate instanceof JoinCompoundPredicate))
        {
            return true;
        }
        return false;
    }

    /**
     * First walk of the join clause. The first predicate with a join operator becomes the main
     * one, and the next eligible predicate becomes the second one and gives the main predicate its
     * join table. Each predicate records whether it sits under a plain compound node. XML
     * predicates are skipped, and invalid ones throw.
     */
    private void processConditionalJoinPredicate(ISearchPredicate queryPredicate, boolean isIncludedInCompoundPredicate)
    {
        if (null == queryPredicate)
            return;

        if (queryPredicate instanceof JoinPredicate)
        {
            if (queryPredicate.hasXMLAttributes())
                return;

            JoinPredicate atomicPredicate = (JoinPredicate) queryPredicate;

            if (!atomicPredicate.isValid(m_pathToSqlInfo))
            {
                throw new SearchQueryGenerationException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.SEARCH_ERROR_INVALID_PREDICATE, new Object[] { atomicPredicate }), null, null);
            }

            SearchAttribute lhs = atomicPredicate.getLhs();
            // Predicates whose attribute uses an inner query are neither marked nor recorded.
            if ( !lhs.useInnerQuery() )
            {
                SqlInfo sqlInfo = m_pathToSqlInfo.getSqlInfo(lhs.getPath());

                if ((null == m_mainJoinAttrPath) && (atomicPredicate.hasJoinOp()))
                {
                    atomicPredicate.setAsMainJoinClause(true);
                    m_mainJoinPredicate = atomicPredicate;
                    m_mainJoinAttrPath = lhs.getPath();
                }
                else if (null == m_secondJoinAttrPath)
                {
                    atomicPredicate.setAsSecondJoinClause(true);
                    m_mainJoinPredicate.setJoinTableSqlInfo(sqlInfo);
                    m_secondJoinAttrPath = lhs.getPath();
                }

                atomicPredicate.setIsIncludedInCompoundPredicate(isIncludedInCompoundPredicate);
            }
        }
        else
        {
            CompoundPredicate compoundPredicate = (CompoundPredicate) queryPredicate;

            // Once a plain compound node is passed, the flag stays set for the whole subtree below
            // it.
            boolean isIncluded = isIncludedInCompoundPredicate;
	    if (isCompoundPredicateOnly(compoundPredicate)) 
            {
		 isIncluded = true;
	    }

            ISearchPredicate lhs = compoundPredicate.getLhs();
            processConditionalJoinPredicate(lhs, isIncluded);

            ISearchPredicate rhs = compoundPredicate.getRhs();
            processConditionalJoinPredicate(rhs, isIncluded);
        }
    }

    /**
     * Second walk of the join clause. It converts each join predicate to SQL, registers its table
     * in m_joinTables, stores the object join and special predicates on the predicate, and fills
     * the prefix and remaining predicates of the enclosing JoinCompoundPredicate. Returns the SQL
     * of this subtree, or null.
     */
    private ISqlPredicate convertConditionalJoinPredicateToSqlPredicate(ISearchPredicate queryPredicate,
            JoinCompoundPredicate parentPredicate, CompoundPredicate immediateParent)
    {
        ISqlPredicate sqlPredicate = null;

        if (null == queryPredicate)
            return null;

        if (queryPredicate instanceof JoinPredicate)
        {
            if (queryPredicate.hasXMLAttributes())
                return null;

            JoinPredicate atomicPredicate = (JoinPredicate) queryPredicate;

            if (!atomicPredicate.isValid(m_pathToSqlInfo))
            {
                throw new SearchQueryGenerationException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.SEARCH_ERROR_INVALID_PREDICATE, new Object[] { atomicPredicate }), null, null);
            }

            String sql = "";//no need to include any predicate having xml or multi attribute

            SearchAttribute lhs = atomicPredicate.getLhs();
            if ( !lhs.useInnerQuery() )
            {
                SqlInfo sqlInfo = m_pathToSqlInfo.getSqlInfo(lhs.getPath());

                // By default the table is joined to the main predicate's table. For the main
                // predicate itself, the parent becomes the join table chosen in the first walk,
                // and this table becomes the main original table.
                SqlInfo parentSqlInfo = m_mainJoinPredicate.getOriginalSqlInfo();

                if (atomicPredicate.isMainJoinClause())
                {
                    parentSqlInfo = m_mainJoinPredicate.getJoinTableSqlInfo();
                    m_mainJoinPredicate.setOriginalSqlInfo(sqlInfo);
                }

                if (atomicPredicate.hasJoinOp())
                {
                    atomicPredicate.setOriginalSqlInfo(sqlInfo);
                }

                // Stored on the predicate so its own getSql can include version, container and
                // additional restrictions.
                atomicPredicate.setSpecialPredicates(getSpecialPredicatesForJoinPredicate(sqlInfo));

                String tableTypeAndName = sqlInfo.getTableType().getType() + " " + sqlInfo.getTableName();
                // Only the first predicate for a table registers it and builds its object join and
                // prefix. Later predicates on the same table only produce their SQL text.
                if (!m_joinTables.contains(tableTypeAndName) && !m_fromTables.contains(tableTypeAndName))
                {
                    m_joinTables.add(tableTypeAndName);

                    ISqlPredicate joinPredicate = null;
                    // For the main predicate the arguments are swapped, so the join table acts as
                    // the child in the equality.
                    if (atomicPredicate.isMainJoinClause())
                    {
                        joinPredicate = getObjectJoinPredicate(parentSqlInfo, sqlInfo);
                    }
                    else
                    {
                        joinPredicate = getObjectJoinPredicate(sqlInfo, parentSqlInfo);
                    }
                    atomicPredicate.setObjectJoinPredicate(joinPredicate);

                    if (null != parentPredicate)
                    {
                        if (atomicPredicate.hasJoinOp())
                        {
                            String prefix = atomicPredicate.getJoinPrefix(m_pathToSqlInfo);
                            // A non-empty join prefix, such as the join keyword line, is stored on
                            // the parent.
                            if ((null != prefix) && (!prefix.equals("")))
                            {
                                ISqlPredicate prefixPredicate = new AtomicSqlPredicate(prefix);
                                parentPredicate.setJoinPrefixPredicate(prefixPredicate);
                            }
                        }
                        else
                        {
                            convertNonJoinOpJoinPredicateToSql(parentPredicate, atomicPredicate, sqlInfo);
                        }
                    }
                }
                sql = atomicPredicate.getSql(m_pathToSqlInfo, new Boolean(false));
            }

            sqlPredicate = new AtomicSqlPredicate(sql);
        }
        else
        {
            CompoundPredicate compoundPredicate = (CompoundPredicate) queryPredicate;

            ISearchPredicate lhs = compoundPredicate.getLhs();

            ISearchPredicate rhs = compoundPredicate.getRhs();

            JoinCompoundPredicate tempParent = parentPredicate;
            CompoundPredicate tempImmediateParent = immediateParent;
            // A JoinCompoundPredicate with a missing side becomes the parent for its subtree.
            if ((null == lhs || null == rhs) && (compoundPredicate instanceof JoinCompoundPredicate))
            {
                tempParent = (JoinCompoundPredicate)compoundPredicate;
            }
            if ( isCompoundPredicateOnly(compoundPredicate))
            {
                tempImmediateParent = compoundPredicate;
            }

            ISqlPredicate lhsSql = convertConditionalJoinPredicateToSqlPredicate(lhs, tempParent, tempImmediateParent);
            ISqlPredicate rhsSql = convertConditionalJoinPredicateToSqlPredicate(rhs, tempParent, tempImmediateParent);

            // A missing left side yields the right side or null. A missing right side keeps the
            // node's own SQL for a JoinCompoundPredicate, and yields null for a plain compound.
            if ((lhsSql == null) || (rhsSql == null))
            {
                if ( lhsSql == null )
                {
                    return (rhsSql != null) ? rhsSql : null;
                }
                else if (queryPredicate instanceof JoinCompoundPredicate)
                {
                    sqlPredicate = new AtomicSqlPredicate(((JoinCompoundPredicate) queryPredicate).toSQL());
                }
            }
            else if (queryPredicate instanceof JoinCompoundPredicate)
            {
                // Both sides are concatenated with no separator, so each side must carry its own
                // spacing.
                sqlPredicate = new AtomicSqlPredicate(lhsSql.toSQL() + "" + rhsSql.toSQL());
            }
            else
            {
                sqlPredicate = new CompoundSqlPredicate(lhsSql, compoundPredicate.getOp(), rhsSql);
            }            
        }

        // The SQL is appended to the parent's remaining predicate unless it sits inside a plain
        // compound node. That node contributes its whole text as a single term, so its parts are
        // not counted twice.
        if (null != parentPredicate)
        {
            boolean setValue = true;
            if (queryPredicate instanceof JoinPredicate)
            {
                setValue = !(((JoinPredicate) queryPredicate).isIncludedInCompoundPredicate());
            }
            else
            {
                if ( isCompoundPredicateOnly(queryPredicate) &&  isCompoundPredicateOnly(immediateParent))
                {
                    setValue = false;
                }
            }

            if (setValue)
            {
                ISqlPredicate tempSqlPredicate = parentPredicate.getJoinRestPredicate();
                if (null != tempSqlPredicate)
                {
                    tempSqlPredicate = addNewPredicate(tempSqlPredicate, sym.OP_AND, sqlPredicate);
                }
                else
                {
                    tempSqlPredicate = sqlPredicate;
                }

                parentPredicate.setJoinRestPredicate(tempSqlPredicate);
            }
        }

        return sqlPredicate;
    }

    /**
     * The first non-join-op predicate under a parent supplies the parent's object join text: " and
     * ..." for the second join clause, or a full join line prefixed by any existing join prefix.
     * Each later predicate is ANDed into the parent's remaining predicate.
     */
    private void convertNonJoinOpJoinPredicateToSql(JoinCompoundPredicate parentPredicate, JoinPredicate atomicPredicate,
            SqlInfo sqlInfo)
    {
        ISqlPredicate tempSqlPredicate = parentPredicate.getObjectJoinPredicates();
        if (null == tempSqlPredicate)
        {
            tempSqlPredicate = atomicPredicate.getObjectJoinPredicate();
            if (null != tempSqlPredicate)
            {
                if (atomicPredicate.isSecondJoinClause())
                {
                    tempSqlPredicate = new AtomicSqlPredicate(" and " + tempSqlPredicate.toSQL());
                    parentPredicate.setObjectJoinPredicates(tempSqlPredicate);
                }
                else
                {
                    JoinClauseTypeEnum joinClauseType = atomicPredicate.getJoinClauseType();
                    String sql = JoinPredicate.getJoinPrefixSpaces(joinClauseType) + joinClauseType.db + " "
                            + sqlInfo.getTableType().getType() + " " + sqlInfo.getTableName() + "\n      on "
                            + tempSqlPredicate.toSQL();

                    ISqlPredicate prefixPredicate = null;

                    String joinPredicateSql = "";
                    if (null != parentPredicate.getJoinPrefixPredicate())
                    {
                        joinPredicateSql = parentPredicate.getJoinPrefixPredicate().toSQL() + "\n";
                    }

                    prefixPredicate = new AtomicSqlPredicate(joinPredicateSql + "" + sql);
                    parentPredicate.setJoinPrefixPredicate(prefixPredicate);
                }
            }
        }
        else
        {
            tempSqlPredicate = parentPredicate.getJoinRestPredicate();
            tempSqlPredicate = addNewPredicate(tempSqlPredicate, sym.OP_AND, atomicPredicate.getObjectJoinPredicate());
            parentPredicate.setJoinRestPredicate(tempSqlPredicate);
        }
    }

    /**
     * Converts a predicate tree to SQL. An atomic predicate uses its own getSql, an inner-query
     * attribute becomes a correlated subquery, and a compound node is converted side by side. An
     * XML atomic predicate gives null, and a compound node with one null side gives the other
     * side.
     */
    private ISqlPredicate convertToSqlPredicate(ISearchPredicate queryPredicate)
    {
        ISqlPredicate sqlPredicate = null;

        if (queryPredicate instanceof AtomicPredicate)
        {
            if (queryPredicate.hasXMLAttributes())
                return null;

            AtomicPredicate atomicPredicate = (AtomicPredicate) queryPredicate;

            if (!atomicPredicate.isValid(m_pathToSqlInfo))
            {
                throw new SearchQueryGenerationException("invalid predicate", 
                        ResourceList.SEARCH_ERROR_INVALID_PREDICATE.getIndex(),
                        new Object[] { atomicPredicate }, null);
            }

            String sql;
            SearchAttribute lhs = (SearchAttribute) atomicPredicate.getLhs();
            if (lhs != null && lhs.useInnerQuery())
            {
                SqlInfo sqlInfo = m_pathToSqlInfo.getSqlInfo(lhs.getPath());
                ISqlPredicate joinSqlPredicate = getSpecialPredicates(sqlInfo);

                if (joinSqlPredicate == null)
                    throw new SearchQueryGenerationException("invalid special", 
                            ResourceList.SEARCH_ERROR_INVALID_SPECIAL.getIndex(), new Object[] { atomicPredicate }, null);

                joinSqlPredicate = addCorrelatedPredicate(lhs, sqlInfo, joinSqlPredicate);
                // The operator text built from the predicate's operator and negation precedes the
                // subquery.
                String unaryOpStr = SearchUtils.convertSpecialOpTypeToSqlString(atomicPredicate.getOp(), atomicPredicate.isNot());

                // The subquery's from list holds the attribute's table followed by every chained
                // table.
                List<String> fromTables = new ArrayList<String>();
                while (sqlInfo != null)
                {
                    String tableTypeAndName = sqlInfo.getTableType().getType() + " " + sqlInfo.getTableName();

                    fromTables.add(tableTypeAndName);
                    sqlInfo = sqlInfo.getNextSqlInfo();
                }
                sql = unaryOpStr + " (\n  select 1\n    from " + StringUtils.getCommaSeperatedList(fromTables) + "\n   where "
                        + joinSqlPredicate.toSQL() + "\n)";
            }
            else
            {
                if (lhs != null)
                {
                    String path = lhs.getPath();
                    SqlInfo sqlInfo = m_pathToSqlInfo.getSqlInfo(path);

                    // Only ITA and ITA_FOR_LKP value tables get the extra multi-value handling
                    // below.
                    if ((sqlInfo != null)
                            && ((sqlInfo.getTableType() == SqlTableType.ITA_FOR_LKP) || (sqlInfo.getTableType() == SqlTableType.ITA)))
                    {
                        List<ISearchPredicate> queryPredicatelist = new ArrayList<ISearchPredicate>();
                        queryPredicatelist.add(queryPredicate);
                        List<String> suffixPaths = new ArrayList<String>(queryPredicatelist.size());
                        for (int i = 0; i < queryPredicatelist.size(); i++)
                        {
                            suffixPaths.add(null);
                        }

                        for ( int i = 0; i < queryPredicatelist.size(); i++) {
                            if (atomicPredicate instanceof SimplePredicate) {
                                String lhsOptimizedPath = suffixPaths.get(i);
                                SimplePredicate simplePred = (SimplePredicate)atomicPredicate;
                                if ( lhsOptimizedPath != null )
                                    ((SimplePredicate)atomicPredicate).setLhsString(lhsOptimizedPath);
                                // call getSqlInfo with the path of the lhs attribute (via lhs.getPath())
                                // instead of passing in the "optimized" LHS string that was just set.
                                String attrPath = ((SimplePredicate)atomicPredicate).getLhs().getPath();
                                sqlInfo = m_pathToSqlInfo.getSqlInfo(attrPath);
                                // Link and relationship attributes are resolved to their link or
                                // relationship SqlInfo before aliases are changed.
                                if ( sqlInfo.hasLinkOrRelationSqlInfo(sqlInfo) )
                                    sqlInfo = sqlInfo.getLinkOrRelationSqlInfo(sqlInfo);
                                // For multi-value equality and inequality, the special predicates
                                // are built under a fresh alias taken from getNextTableVar, and
                                // the original name is then restored. Each value therefore gets
                                // its own table instance while the shared SqlInfo keeps its alias.
                                if ((atomicPredicate.getOp() == sym.OP_MEQ || atomicPredicate.getOp() == sym.OP_MNE)
                                        && !simplePred.hasXMLAttributes())
                                {
                                    // Since we can do an in predicate over multiple values for the same instance (for example
                                    // intField in (2,3)), we need to regenerate the where clause with new table usages
                                    // so the ita table generated are unique for each value.
                                    String tableName = sqlInfo.getTableName();
                                    sqlInfo.setTableName(getNextTableVar(sqlInfo.getTableType()));
                                    HashMap<String, Integer> tableTypeCounterMap = m_tableTypeToCounter.get();
                                    sqlInfo.setTableNameCount(tableTypeCounterMap.get(sqlInfo.getTableType().getType()).intValue());
                                    ((SimplePredicate)atomicPredicate).setSpecialPredicatesForMultiValue(getSpecialPredicatesForJoinPredicate(sqlInfo).toSQL());
                                    sqlInfo.setTableName(tableName);
                                }
                                // For multi-occurrence equality, each listed value gets its own
                                // inner query.
                                if (atomicPredicate.getOp() == sym.OP_EQM && !simplePred.hasXMLAttributes()) 
                                { 
                                    generateInnerQueryForMultiOccuringAttr(atomicPredicate, sqlInfo, simplePred);
                                }
                            }
                        }
                        
                    } 
                    atomicPredicate.getSql(m_pathToSqlInfo, new boolean[] { false }, m_enableIndexableFormat);
                }

                sql = atomicPredicate.getSql(m_pathToSqlInfo, new boolean[] { false }, m_enableIndexableFormat);
            }
            sqlPredicate = new AtomicSqlPredicate(sql);
        }
        else
        {
            CompoundPredicate compoundPredicate = (CompoundPredicate) queryPredicate;

            ISearchPredicate lhs = compoundPredicate.getLhs();
            ISqlPredicate lhsSql = convertToSqlPredicate(lhs);

            ISearchPredicate rhs = compoundPredicate.getRhs();

            ISqlPredicate rhsSql = convertToSqlPredicate(rhs);

            if ((lhsSql == null) || (rhsSql == null))
            {
                return (lhsSql != null) ? lhsSql : (rhsSql != null) ? rhsSql : null;
            }

            if (queryPredicate instanceof JoinCompoundPredicate)
            {
                // Join compound sides are joined by a newline, not by an operator.
                sqlPredicate = new AtomicSqlPredicate(lhsSql.toSQL() + "\n" + rhsSql.toSQL());
            }
            else
            {
                sqlPredicate = new CompoundSqlPredicate(lhsSql, compoundPredicate.getOp(), rhsSql);
            }
        }

        return sqlPredicate;
    }

    //This method maps column name (with full path) to column list
    private List<String> populateSelectColumnNames(SearchAttribute[] attrs)
    {
        // Also fills m_metaData in the same order as the columns. Function columns are typed
        // NUMBER whatever the attribute's own type.
        List<String> columns = new ArrayList<String>();
        List<SqlColumnType> metaDataList = new ArrayList<SqlColumnType>();

        for (int i = 0; i < attrs.length; i++)
        {
            String path = attrs[i].getPath();
            SqlInfo sqlInfo = m_pathToSqlInfo.getSqlInfo(path);
            String columnName = sqlInfo.getFullColumnName(false);
            columns.add(columnName);

            if (attrs[i].hasFunction())
            {
                metaDataList.add(SqlColumnType.NUMBER);
            }
            else
            {
                metaDataList.add(sqlInfo.getColumnType());
            }
        }

        m_metaData = metaDataList.toArray(new SqlColumnType[0]);

        return columns;
    }

    /**
     * Only SQL-based attributes are ordered. Case-insensitive columns use their predicate form.
     * lkpTableCol is overwritten on each pass, so after the loop it holds the last SQL-based order
     * column.
     */
    private List<OrderByColumnInfo> populateOrderByColumnNames(SearchAttribute[] attrs)
    {
        List<OrderByColumnInfo> columns = new ArrayList<OrderByColumnInfo>();

        for (int i = 0; i < attrs.length; i++)
        {
            if (attrs[i].isSqlBased()) {
                String path = attrs[i].getPath();
                boolean forPredicate = false;
                SqlInfo sqlInfo = m_pathToSqlInfo.getSqlInfo(path);
                if ( !sqlInfo.isCaseSensitive() )
                    forPredicate =  true;
                String columnName = sqlInfo.getFullColumnName(forPredicate);

                lkpTableCol = columnName;
                // A lookup attribute is ordered by its lookup item key through the itmlkp left
                // join. lkpPath marks the path so the where pass can build that join.
                if ((sqlInfo.getTableType() == SqlTableType.ITA_FOR_LKP) && (lkpTableCol != null) && !lkpTableCol.equalsIgnoreCase("itm2.itm_primary_key")) {

                    lkpPath = path;

                    INode node = sqlInfo.getNode();
                    // The node must name a lookup table whose spec has a primary key node, since
                    // each step is dereferenced.
                    ILookupTable lkp = PossibleValueValidator.getLookupTableFromNode(node);
                    ISpec lkpSpec = lkp.getSpec();
                    INode lkpNode = lkpSpec.getPrimaryKeyNode();
                    BasicTypeEnum lkpKeyType = lkpNode.getBasicType();

                    // A non-numeric key is ordered as stored. A numeric key is cast on oracle and
                    // db2 so it sorts by number; other databases keep the raw column. On db2 an
                    // Integer key gives int(itmlkp.itm_primary_key).
                    if (!(lkpKeyType.toString().equalsIgnoreCase("Integer") || lkpKeyType.toString().equalsIgnoreCase("Number") 
                            || lkpKeyType.toString().equalsIgnoreCase("Currency") 
                            || lkpKeyType.toString().equalsIgnoreCase("Number enumeration")
                            || lkpKeyType.toString().equalsIgnoreCase("Sequence"))) {

                        columnName = "itmlkp.itm_primary_key";
                        lkpTableCol = columnName;

                    } else {
                        // numeric lookup keys are converted so that they sort numerically
                        if (DBConst.DBNAME.equalsIgnoreCase("oracle")) {
                            columnName = "to_number(itmlkp.itm_primary_key)";
                            lkpTableCol = columnName;

                        } else if (DBConst.DBNAME.equalsIgnoreCase("db2")) {
                            columnName = "int(itmlkp.itm_primary_key)";
                            lkpTableCol = columnName;
                        }
                    }
                }
    
                columns.add(new OrderByColumnInfo(columnName, ((Orderable) attrs[i]).isAscending()));
            }
        } 

        return columns;
    }

    private List<String> populateGroupByColumnNames(SearchAttribute[] attrs)
    {
        List<String> columns = new ArrayList<String>();

        for (int i = 0; i < attrs.length; i++)
        {
            if (attrs[i].isSqlBased()) { 
                String path = attrs[i].getPath();
                SqlInfo sqlInfo = m_pathToSqlInfo.getSqlInfo(path);
                String columnName = sqlInfo.getFullColumnName(false);
    
                columns.add(columnName);
            }
        }

        return columns;
    }

    /**
     * Post-increments the counter, so successive calls return c1, c2, c3.
     */
    private String getNextColumnVarName()
    {
        return "c" + (m_selectColumnCount++);
    }

    /**
     * Aliases the select columns, then adds each order column that is not already selected as
     * "expr as cN", so the order by clause can always use an alias. Select A with order by B gives
     * "A as c1, B as c2".
     */
    private List<String> getSelectColumnNames(List<? extends Object> selects, List<OrderByColumnInfo> orderby)
    {
        String columnVarName = null;

        List<String> columnNames = getSelectColumnNames(selects);

        Iterator<OrderByColumnInfo> it = orderby.iterator();
        while (it.hasNext())
        {
            String columnName = (it.next()).columnName;
            if (!selects.contains(columnName))
            {
                columnVarName = getNextColumnVarName();

                m_selectColumnNamesAndVars.put(columnName, columnVarName);

                columnNames.add(columnName + " as " + columnVarName);
            }
        }

        return columnNames;
    }

    /**
     * Serves two uses. Plain select entries get a new alias and are written "expr as cN".
     * OrderByColumnInfo entries are written as their already assigned alias plus asc or desc, so
     * they must follow the select call.
     */
    private List<String> getSelectColumnNames(List<? extends Object> selects)
    {
        String columnVarName = null;

        List<String> columnNames = new ArrayList<String>();

        Iterator<? extends Object> it = selects.iterator();
        while (it.hasNext())
        {
            Object obj = it.next();
            if (obj instanceof OrderByColumnInfo)
            {
                OrderByColumnInfo orderByColumnInfo = (OrderByColumnInfo) obj;

                columnNames.add(m_selectColumnNamesAndVars.get(orderByColumnInfo.columnName)
                        + (orderByColumnInfo.isAscending ? " asc" : " desc"));
            }
            else
            {
                columnVarName = getNextColumnVarName();

                m_selectColumnNamesAndVars.put(obj.toString(), columnVarName);

                columnNames.add(obj + " as " + columnVarName);
            }

        }

        return columnNames;
    }

    /**
     * Writes select distinct, the from tables sorted alphabetically, the join text directly after
     * them, then where, group by and order by. Each call advances m_selectColumnCount, so a second
     * call numbers its aliases from where the first stopped.
     */
    public String toSQL()
    {
        StringBuffer buf = new StringBuffer();

        buf.append("  select distinct ");
        buf.append(StringUtils.getCommaSeperatedList(getSelectColumnNames(m_selectColumns, m_orderbyColumns)));

        // Sorting makes the from list order independent of the order in which tables were
        // registered.
        Collections.sort(m_fromTables);
        buf.append("\n    from ");
        buf.append(StringUtils.getCommaSeperatedList(m_fromTables));

        if (m_joinClause != null)
        {
            buf.append("" + m_joinClause.toSQL());
        }

        if (m_whereClause != null)
        {
            buf.append("\n   where ");
            buf.append(m_whereClause.toSQL());
        }

        if (!m_groupbyColumns.isEmpty())
        {
            buf.append("\ngroup by ");
            buf.append(StringUtils.getCommaSeperatedList(m_groupbyColumns));
        }

        if (!m_orderbyColumns.isEmpty())
        {
            buf.append("\norder by ");
            // Order by uses the aliases mapped while the select list was written just above.
            buf.append(StringUtils.getCommaSeperatedList(getSelectColumnNames(m_orderbyColumns)));
        } 

        return buf.toString();
    }

    /**
     * Null until visit(SelectClause) has run.
     */
    public SqlColumnType[] getMetaData()
    {
        return m_metaData;
    }

    /**
     * True when the list holds an aggregator marked as an XML aggregator.
     */
    private boolean needXMLTable(List<ISearchPredicate> searchPredList)
    {
        ISearchPredicate searchPredicate = null;
        for (int i = 0; i < searchPredList.size(); i++)
        {
            searchPredicate = searchPredList.get(i);
            if ((searchPredicate instanceof AggregatorPredicate) && (searchPredicate.isXAgg()))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * The optimizer returns the predicate as a flat list, which generateCollapsedSqlString
     * consumes as postfix. The XML-table flag is set before the string is built, so
     * getTableTypeAndName can see it.
     */
    private ISqlPredicate convertToCollapsedSqlPredicate(ISearchPredicate queryPredicate, boolean isOrIncluded)
    {
        SearchPredicateOptimizer optimizer = new SearchPredicateOptimizer(m_pathToSqlInfo, queryPredicate, m_enableIndexableFormat); 
        List<ISearchPredicate> collapsedSearchPredList = optimizer.generateOptimizedList();

        m_needXMLTable = needXMLTable(collapsedSearchPredList);

        String concatSqlPreds = generateCollapsedSqlString(collapsedSearchPredList,optimizer,isOrIncluded);
        ISqlPredicate sqlPredicate = new AtomicSqlPredicate(concatSqlPreds);
        return sqlPredicate;
    }
   
    /**
     * A SQL fragment on the evaluation stack, together with a flag saying its predicate needs a
     * closing parenthesis after a satisfies clause.
     */
    public static class MarkedString
    {
        public boolean m_needsParentheses;
        public String m_sql;

        MarkedString(boolean hasOpenParen, String sql)
        {
            m_needsParentheses = hasOpenParen;
            m_sql = sql;
        }
    }

    /**
     * Evaluates the postfix list with a stack. Atomic predicates push their SQL, compound
     * predicates pop two or three fragments and push the combination, and XML aggregators pop one
     * fragment and wrap it in an XQuery. The single fragment left at the end is the result.
     */
    private String generateCollapsedSqlString(List<ISearchPredicate> searchPredList, SearchPredicateOptimizer optimizer, boolean isOrIncluded)
    {
        SqlInfo sqlInfo = null;
        int xAggCount = 0;
        String tempStr[] = new String[3]; 
        boolean lkpEmpty = true;
        boolean linkEmpty = true;
        boolean refEmpty = true; 
        String sqlForPred = null;

        // Pre-sized with nulls so extractCommonPrefixes can set a shortened left-side path for
        // each predicate by index.
        List<String> suffixPaths = new ArrayList<String>(searchPredList.size());

        for (int i = 0; i < searchPredList.size(); i++)
        {
            suffixPaths.add(null);
        }
        List<String> commonPrefixes = optimizer.extractCommonPrefixes(searchPredList, suffixPaths);

        Stack<MarkedString> elem = new Stack<MarkedString>();

        for (int i = 0; i < searchPredList.size(); i++)
        {
            ISearchPredicate pred = searchPredList.get(i);

            if (pred instanceof AtomicPredicate)
            {

                AtomicPredicate atomicPredicate = (AtomicPredicate) pred;

                if (!atomicPredicate.isValid(m_pathToSqlInfo))
                {
                    throw new SearchQueryGenerationException("invalid predicate", 
                            ResourceList.SEARCH_ERROR_INVALID_PREDICATE.getIndex(), new Object[]
                            { atomicPredicate }, null);
                }

                String sql=null;
                boolean[] needsParentheses = new boolean[1];
                needsParentheses[0] = false;

                SearchAttribute lhs = (SearchAttribute) atomicPredicate.getLhs();
                if (lhs != null && lhs.useInnerQuery())
                {
                    // Same subquery form as in convertToSqlPredicate, except that table names come
                    // from getTableTypeAndName.
                    sqlInfo = m_pathToSqlInfo.getSqlInfo(lhs.getPath());
                    ISqlPredicate joinSqlPredicate = getSpecialPredicates(sqlInfo);
                    joinSqlPredicate = addCorrelatedPredicate(lhs, sqlInfo, joinSqlPredicate);

                    if (joinSqlPredicate == null)
                        throw new SearchQueryGenerationException("invalid special", 
                                ResourceList.SEARCH_ERROR_INVALID_SPECIAL.getIndex(), new Object[]
                                { atomicPredicate }, null);

                    String unaryOpStr = SearchUtils.convertSpecialOpTypeToSqlString(atomicPredicate.getOp(), atomicPredicate.isNot());

                    List<String> fromTables = new ArrayList<String>();
                    while (sqlInfo != null)
                    {
                        String tableTypeAndName = getTableTypeAndName(sqlInfo);

                        fromTables.add(tableTypeAndName);
                        sqlInfo = sqlInfo.getNextSqlInfo();
                    }

                    sql = unaryOpStr + " (\n  select 1\n    from " + StringUtils.getCommaSeperatedList(fromTables) + "\n   where "
                            + joinSqlPredicate.toSQL() + ")";
                } 
                else { 
                    if (atomicPredicate instanceof SimplePredicate) {
                        String lhsOptimizedPath = suffixPaths.get(i);
                        SimplePredicate simplePred = (SimplePredicate)atomicPredicate;
                        // A shortened path from the common prefix pass replaces the predicate's
                        // left side text. The SqlInfo is still looked up by the attribute's full
                        // path.
                        if ( lhsOptimizedPath != null )
                            ((SimplePredicate)atomicPredicate).setLhsString(lhsOptimizedPath);
                        if ( lhs != null ) {
                            // call getSqlInfo with the path of the lhs attribute (via lhs.getPath())
                            // instead of passing in the "optimized" LHS string that was just set.
                            String attrPath = ((SimplePredicate)atomicPredicate).getLhs().getPath();
                            sqlInfo = m_pathToSqlInfo.getSqlInfo(attrPath);
                            if ( sqlInfo.hasLinkOrRelationSqlInfo(sqlInfo) )
                                sqlInfo = sqlInfo.getLinkOrRelationSqlInfo(sqlInfo);
                            // Lookup, link and relationship extension tables add their own where
                            // term. Without a right side it joins the parent id to the entry id.
                            // With a right side it compares the final table's primary key and
                            // marks which kind had a value for the XQuery builder.
                            if (sqlInfo.getTableType() == SqlTableType.ITX_FOR_LKP || sqlInfo.getTableType() == SqlTableType.CAX_FOR_LKP ||
                                    sqlInfo.getTableType() == SqlTableType.ITX_FOR_LINK || sqlInfo.getTableType() == SqlTableType.ITX_FOR_REL) {
                            	sqlForPred = null;
                                if ( simplePred.getRhs() == null ) {
                                    sqlForPred = sqlInfo.getParentSqlInfo().getTableName() + "."
                                    + sqlInfo.getParentSqlInfo().getTableType().getType() + "_id = " + sqlInfo.getTableName() + "." +
                                    sqlInfo.getTableType().getType() + "_entry_id" ; 
                                }
                                else  { 
                                    if ((sqlInfo.getTableType() == SqlTableType.ITX_FOR_LKP)|| (sqlInfo.getTableType() == SqlTableType.CAX_FOR_LKP))  {
                                        lkpEmpty = false;
    
                                    } else if (sqlInfo.getTableType() == SqlTableType.ITX_FOR_LINK) {
                                        linkEmpty = false;
                                    } else if (sqlInfo.getTableType() == SqlTableType.ITX_FOR_REL) {
                                        refEmpty = false;
                                    }
                                    if( simplePred.getRhs() != null ) { 
                                        sqlForPred = sqlInfo.getFinalSqlInfo().getTableName() + "."
                                        + sqlInfo.getFinalSqlInfo().getTableType().getType() + "_primary_key" + simplePred.getSqlOp() + 
                                        simplePred.getRhs().toSql();
                                    }
                                }
                                if (sqlForPred != null) {
                                    
                                    ISqlPredicate sp = new AtomicSqlPredicate(sqlForPred);
                                    m_whereClause = addNewPredicate(m_whereClause, sym.OP_AND, sp);
                                }
                            }
                            // A category location predicate on "location/@catid" also compares the
                            // final table's primary key with the given value directly in SQL.
                            if (sqlInfo.getTableType() == SqlTableType.CAT && simplePred.hasXMLAttributes() && simplePred.getLhsString(m_pathToSqlInfo, simplePred.hasXMLAttributes()).equals("location/@catid") ) {
                                sqlForPred = null;
                                if ( simplePred.getRhs() != null ) { 
                                    sqlForPred = sqlInfo.getFinalSqlInfo().getTableName() + "."
                                    + sqlInfo.getFinalSqlInfo().getTableType().getType() + "_primary_key" + simplePred.getSqlOp() + 
                                    simplePred.getRhs().toSql();
                                }
                                if (sqlForPred != null) {
                                    ISqlPredicate sp = new AtomicSqlPredicate(sqlForPred);
                                    m_whereClause = addNewPredicate(m_whereClause, sym.OP_AND, sp);
                                }
                            }
                            // Same per-value alias handling as in convertToSqlPredicate: build the
                            // predicates under a fresh alias, then restore the original.
                            if ((atomicPredicate.getOp() == sym.OP_MEQ || atomicPredicate.getOp() == sym.OP_MNE) && !simplePred.hasXMLAttributes())
                            {
                                // Since we can do an in predicate over multiple values for the same instance (for example
                                // intField in (2,3)), we need to regenerate the where clause with new table usages
                                // so the ita table generated are unique for each value.
                                String tableName = sqlInfo.getTableName();
                                sqlInfo.setTableName(getNextTableVar(sqlInfo.getTableType()));
                                HashMap<String, Integer> tableTypeCounterMap = m_tableTypeToCounter.get();
                                sqlInfo.setTableNameCount(tableTypeCounterMap.get(sqlInfo.getTableType().getType()).intValue());
                                ((SimplePredicate)atomicPredicate).setSpecialPredicatesForMultiValue(getSpecialPredicatesForJoinPredicate(sqlInfo).toSQL());
                                sqlInfo.setTableName(tableName);
                            }
                            if (atomicPredicate.getOp() == sym.OP_EQM && !simplePred.hasXMLAttributes()) {
                                generateInnerQueryForMultiOccuringAttr(atomicPredicate, sqlInfo, simplePred); 
                            }
                        } 
                    }
                    sql = atomicPredicate.getSql(m_pathToSqlInfo, needsParentheses, m_enableIndexableFormat);
                    // With XQuery state 1, a second form of the predicate without the shortened
                    // path is pushed first. The following aggregator pops it and combines it with
                    // its wrapped result.
                    if (sqlInfo != null && sqlInfo.getXQueryState() == 1) {
                        ((SimplePredicate)atomicPredicate).setLhsString(null);
                        String sql2 = atomicPredicate.getSql(m_pathToSqlInfo, needsParentheses, m_enableIndexableFormat);
                        elem.push(new MarkedString(needsParentheses[0], sql2));
                    }
                }

                elem.push(new MarkedString(needsParentheses[0], sql));
            }
            else if (pred instanceof CompoundPredicate)
            {
                boolean xqueryIsDone = false;
                boolean needsParentheses = false;
                String elemStr3 = "";
                String elemStr2 = "";
                String elemStr1 = "";
                // Pops the right operand, then the left, plus a third fragment when one remains.
                // The list must therefore leave at least two fragments on the stack.
                MarkedString ms2 = elem.pop();
                MarkedString ms1 = elem.pop();
                tempStr[1] = ms2.m_sql;
                tempStr[0]= ms1.m_sql;
                tempStr[2] = "";
                if (elem.size() > 0) {
                    MarkedString ms3 = elem.pop();
                    tempStr[2] = ms3.m_sql;
                } 
                // Plain SQL or an already complete XMLEXIST fragment is combined with the two top
                // fragments, and the third is pushed back. Otherwise the fragment with "@" becomes
                // the left operand, the first quoted one is kept apart, and two quoted fragments
                // are first combined with this node's operator.
                if (!pred.hasXMLAttributes() || (pred.hasXMLAttributes() && hasCompleteXquery(tempStr))) {
                    xqueryIsDone = true;
                    elemStr1 = tempStr[0];
                    elemStr2 = tempStr[1];
                    if (!tempStr[2].equals("")) {
                        elem.push(new MarkedString(false, tempStr[2]));
                    } 
                } else if (pred.hasXMLAttributes() && hasPartialXquery(tempStr)) {
                    for (int x = 0; x < 3; x = x+1) {
                        if (tempStr[x].contains("@")) {
                            elemStr1 = tempStr[x];
                        } else if (elemStr3.equals("") && tempStr[x].contains("'")) {
                            elemStr3 = tempStr[x];
                        } else {
                            elemStr2 = tempStr[x];
                        }
                    }
                    if (elemStr2.contains("'") && elemStr3.contains("'")) {
                        int op = pred.getOp();
                        String opStr = (op == sym.OP_AND) ? "and " : " or ";
                        String sqlStr = elemStr2 + "\n     " + opStr + elemStr3;
                        elemStr2 = "";
                        elem.push(new MarkedString(false, sqlStr));
                    } else if (!elemStr3.equals("")) {
                        elem.push(new MarkedString(false, elemStr3));
                    }
                } else {
                    elemStr1 = tempStr[0];
                    elemStr2 = tempStr[1];
                    if (!tempStr[2].equals("")) {
                        elem.push(new MarkedString(false, tempStr[2]));
                    }
                    xqueryIsDone = true;
                }
                // A left fragment that needs a parenthesis gets it opened after satisfies and
                // closed after the right fragment.
                if( xqueryIsDone && ms1.m_needsParentheses)
                {
                    elemStr1 = elemStr1.replace("satisfies ", "satisfies(");
                    elemStr2 += ")";
                }
                // Quantified some and every expressions are wrapped in parentheses so the operator
                // joins whole expressions.
                if ((elemStr1.startsWith("some") || elemStr1.startsWith("every"))
                        && (elemStr2.startsWith("some") || elemStr2.startsWith("every")))
                {
                    elemStr1 = "(" + elemStr1 + ")";
                    elemStr2 = "(" + elemStr2 + ")";
                }
                else if (elemStr2.startsWith("some") || elemStr2.startsWith("every"))
                { 
                    elemStr2 = "(" + elemStr2 + ")";
                }
                int op = pred.getOp();
                String opStr = (op == sym.OP_AND) ? "and " : " or ";
                String sqlStr = "";
                if (elemStr2.equals("")) {
                    sqlStr = elemStr1;
                } else { 
                    // Two location steps are merged into a single location predicate,
                    // "location[s...", joined with and, instead of two separate paths.
                    if (elemStr1.contains("location/s") && elemStr2.startsWith("s") && elemStr2.contains("/n")) {
                        elemStr1 = elemStr1.replace("location/s", "location[s");
                        sqlStr = elemStr1 + " and " + elemStr2;
                    } else {
    
                        sqlStr = elemStr1 + "\n     " + opStr + elemStr2;
                    }
                }
                // Under OR, each combined SQL pair is parenthesised so an enclosing AND cannot
                // regroup it.
                if (isOrIncluded && xqueryIsDone) { 
                    sqlStr = "(" + sqlStr + ")";
                }
                elem.push(new MarkedString(false, sqlStr));
            }
            else if ((pred instanceof AggregatorPredicate) && (pred.isXAgg()))
            {

                // Pops one fragment. Fragments with XML markers are wrapped into an XQuery using
                // the next common prefix. When a category.level path exists, the cax1 entry id is
                // also tied to that table's category id.
                MarkedString ms1 = elem.pop();
                String elemStr1 = ms1.m_sql;

                String savedStr1 = elemStr1;
                if ( elemStr1.contains("@") || elemStr1.contains("\"") || elemStr1.contains("castable") || elemStr1.contains("fn:") ||
                        ((elemStr1.contains("some") || elemStr1.contains("every")) && elemStr1.contains("satisfies"))) {
                    elemStr1 = SearchUtils.getXQuery(commonPrefixes.get(xAggCount++), elemStr1, m_pathToSqlInfo, lkpEmpty, linkEmpty,  refEmpty);

                    SqlInfo sqlInfo1 = m_pathToSqlInfo.getSqlInfo("category.level");
                    if (sqlInfo1 != null) {
                        String catIdCond = "     and ";
                        catIdCond += "cax1.cax_entry_id = " + sqlInfo1.getTableName() + "." + sqlInfo1.getTableType().getType() + "_category_id" ;
                        elemStr1 += "\n" + catIdCond;
                    }
                }
                // Rewrites the location conditions into bracketed XPath predicates, so an "and
                // locationdata" or "and location/" step becomes a filter on the preceding step.
                if (elemStr1.contains(" and locationdata")) {
                    elemStr1 = elemStr1.replace("\n     and locationdata", "]");
                    if (elemStr1.contains("entry[locationdata")) {
                         elemStr1 = elemStr1.replace("entry[locationdata", "entry/locationdata");
                         elemStr1 = elemStr1.replace("locationdata/@", "locationdata[@");
                    } else { 
                         int idx = elemStr1.lastIndexOf('/');
                         elemStr1 = elemStr1.substring(0, idx) + '[' + elemStr1.substring(idx+1);
                    }
              } else if (elemStr1.contains("entry[locationdata")){
                  elemStr1 = elemStr1.replace("entry[locationdata", "entry/locationdata");
              } else if (elemStr1.contains(" and location/")){
                  elemStr1 = elemStr1.replace("\n     and location/", "]/location/");
                  int idx = elemStr1.lastIndexOf(']');
                  elemStr1 = elemStr1.substring(0, idx) + elemStr1.substring(idx+1);

              }  
              // The value flags describe one aggregator group, so they are reset for the next one.
              refEmpty = true; 
              linkEmpty = true;
              lkpEmpty  = true;
              if (sqlInfo != null) { 
                  // State 1 or higher pops the fragment pushed at the atomic step and combines it
                  // with this result. State -1 keeps the unwrapped original. Either way the state
                  // returns to 0.
                  if (sqlInfo.getXQueryState() >= 1) {
                      String elemStr2 = elem.pop().m_sql; 
                      int op = pred.getOp();
                      String opStr = (op == sym.OP_OR) ? " or " : "and ";
                      String sqlStr = elemStr1 + "\n     " + opStr + elemStr2;
                      elem.push(new MarkedString(false, sqlStr));
                      sqlInfo.setXQueryState(0);
                  } else if (sqlInfo.getXQueryState() == -1) { 
                      elemStr1 = savedStr1;
                      elem.push(new MarkedString(false, elemStr1));
                      sqlInfo.setXQueryState(0);
                  } else { 
                      elem.push(new MarkedString(false, elemStr1));
                  }
              } else { 
                  elem.push(new MarkedString(false, elemStr1));
              }
            }
        }
        // The list must reduce to exactly one fragment for the result to cover the whole
        // predicate.
        String elemStr = elem.pop().m_sql;

        return elemStr;

    }

    /**
     * Keeps one counter per table type in the map from m_tableTypeToCounter. With the counter for
     * ita at 3, it stores 4 and returns "ita4". With no counter, it starts at 1.
     */
    public String  getNextTableVar(SqlTableType tableType) {
        HashMap<String, Integer> tableTypeCounterMap = m_tableTypeToCounter.get();
        Integer counter = tableTypeCounterMap.get(tableType.getType());
        int i = (counter == null) ? 1 : (counter.intValue() + 1);
        tableTypeCounterMap.put(tableType.getType(), new Integer(i)); 
        return tableType.getType() + i;
    } 

    /**
     * SQL-based attributes always give "type alias". Other attributes give it only when an XML
     * table is required, which also clears that flag, or when the table is a lookup, link or
     * relationship extension. Otherwise the result is null.
     */
    private String getTableTypeAndName(SqlInfo sqlInfo) {
        String tableTypeAndName = null; 
        if (!sqlInfo.getAtomicAttribute().isSqlBased())
        { 
            if (m_needXMLTable || sqlInfo.getTableType() == SqlTableType.ITX_FOR_LKP ||  sqlInfo.getTableType() == SqlTableType.CAX_FOR_LKP ||
                sqlInfo.getTableType() == SqlTableType.ITX_FOR_LINK || sqlInfo.getTableType() == SqlTableType.ITX_FOR_REL) 
            {

                tableTypeAndName = sqlInfo.getTableType().getType() + " " + sqlInfo.getTableName();
                m_needXMLTable = false;
            } 
        } else { 
            tableTypeAndName = sqlInfo.getTableType().getType() + " " + sqlInfo.getTableName();

        } 
        
        return tableTypeAndName;
    }
 
    /**
     * A category attribute tested by an item-based query joins the item's category tree table into
     * the subquery, so the subquery is correlated to the outer item.
     */
    private ISqlPredicate addCorrelatedPredicate(SearchAttribute lhs, SqlInfo sqlInfo, ISqlPredicate joinSqlPredicate)
    {
        AtomicAttribute atomicAttribute = sqlInfo.getAtomicAttribute();
        if (atomicAttribute instanceof NamedAttribute)
        {
            NamedAttribute namedAttribute = (NamedAttribute) atomicAttribute;
            if ((namedAttribute.getType() == NamedAttributeType.CATEGORY) && lhs.isItemBased())
            {
                SqlInfo sqlInfo2 = m_pathToSqlInfo.getSqlInfo(SearchAttribute.ITEM_CATEGORY_TREE_NAME.getPath());
                if (sqlInfo2 != null)
                {
                    ISqlPredicate objectJoinPredicate = getObjectJoinPredicate(sqlInfo2, sqlInfo);
                    joinSqlPredicate = addNewPredicate(joinSqlPredicate, sym.OP_AND, objectJoinPredicate);
                }
            }
        }

        return joinSqlPredicate;
    }

    //Generating inner query that contains comma separated constants
    private void generateInnerQueryForMultiOccuringAttr(AtomicPredicate atomicPredicate,  SqlInfo sqlInfo, SimplePredicate simplePred) {
        // Takes the text between the first "(" and the first ")" of the right side and splits it
        // at commas. "(3,7)" gives "3" and "7".
        String list = ((SimplePredicate)atomicPredicate).getRhs().toSql();
        String predicateSql = "";
        int startI = list.indexOf("(");
        int lastI = list.indexOf(")");
        String[] constValues = list.substring(startI+"(".length(), lastI).split(",");
        if (constValues[0] != null) {
            // The first value becomes "lhs = 3". It is stored at once only when it is the sole
            // value; otherwise it becomes the start of the text for the second value.
            predicateSql += simplePred.getLhsString(m_pathToSqlInfo, false) + " = " + constValues[0];
            if (constValues.length == 1) {
                ((SimplePredicate)atomicPredicate).putSpecialPredicatesForMultiValue(predicateSql);
                predicateSql = "";
            }
        }

        // The item table alias behind a lookup is saved, because the loop gives it new aliases.
        String initialTableName= null;
        // Remember the lookup item table name so it can be restored after the inner queries are generated
        if (sqlInfo.getTableType() == SqlTableType.ITA_FOR_LKP) {
            
                SqlInfo nextSqlInfo =  sqlInfo.getNextSqlInfo();
                if (nextSqlInfo != null) {
                    initialTableName= nextSqlInfo.getTableName();
                }
            	
        } 

        // Every further value gets a fresh alias and its own "select distinct ... as c2" inner
        // query, restricted by the special predicates, and is stored as one multi-value predicate.
        // The original alias is restored after each value.
        for (int j=1; j<constValues.length; j++) {

            String tableName = sqlInfo.getTableName();
            sqlInfo.setTableName(getNextTableVar(sqlInfo.getTableType()));
            HashMap<String, Integer> tableTypeCounterMap = m_tableTypeToCounter.get();
            sqlInfo.setTableNameCount(tableTypeCounterMap.get(sqlInfo.getTableType().getType()).intValue());
	    
            // For a lookup, the item table also gets a fresh alias, and the value is compared with
            // its primary key.
            if (sqlInfo.getTableType() == SqlTableType.ITA_FOR_LKP) {
                
                SqlInfo nextSqlInfo =  sqlInfo.getNextSqlInfo();
                nextSqlInfo.setTableName(getNextTableVar(nextSqlInfo.getTableType()));
                nextSqlInfo.setTableNameCount(tableTypeCounterMap.get(nextSqlInfo.getTableType().getType()).intValue());
		   	
                predicateSql +=
                    "\n     and " + tableName + (m_pathToSqlInfo.isItemQuery() ?  ".ita_item_id" : ".cab_category_id")
                        + simplePred.getSqlOp()
                        + " (\n" + "  select distinct "
                        + sqlInfo.getTableType().getType() + sqlInfo.getTableNameCount() + (m_pathToSqlInfo.isItemQuery() ?  ".ita_item_id as c2\n" : ".cab_category_id as c2\n")
                        + "    from " + sqlInfo.getTableType().getType() + " " + sqlInfo.getTableType().getType() + sqlInfo.getTableNameCount() + ","
                        + nextSqlInfo.getTableType().getType() + " " + nextSqlInfo.getTableType().getType() + nextSqlInfo.getTableNameCount()
                        + "\n   where " + getSpecialPredicatesForJoinPredicate(sqlInfo).toSQL()
                        + "\n     and " + nextSqlInfo.getTableType().getType() + nextSqlInfo.getTableNameCount() +
                        ".itm_primary_key = " +constValues[j] 
                        + ")";
		    
	    } else {                   
                    // The value column is chosen from the node: numeric or string, with an
                    // _ignorecase suffix when not case sensitive. An item query with numeric,
                    // case-sensitive values at alias count 4 compares ita4.ita_value_numeric = 7.
                    predicateSql +=
                        "\n     and " + tableName + (m_pathToSqlInfo.isItemQuery() ?  ".ita_item_id" : ".cab_category_id")
                        + simplePred.getSqlOp()
                        + " (\n" + "  select distinct " 
                        + sqlInfo.getTableType().getType() + sqlInfo.getTableNameCount() + (m_pathToSqlInfo.isItemQuery() ? ".ita_item_id as c2\n" : ".cab_category_id as c2\n")
                        + "    from " + sqlInfo.getTableType().getType() + " " + sqlInfo.getTableType().getType() + sqlInfo.getTableNameCount() + "\n"
                        + "   where " + getSpecialPredicatesForJoinPredicate(sqlInfo).toSQL()
                        + "\n     and " + sqlInfo.getTableType().getType() + sqlInfo.getTableNameCount() 
                        + (m_pathToSqlInfo.isItemQuery() ? ".ita" : ".cab") 
                        + (SearchUtils.isNumericNode(sqlInfo.getNode())? "_value_numeric" : "_value_string")
                        + (sqlInfo.isCaseSensitive() ? "" : "_ignorecase")
                        + " = " + constValues[j] 
                        + ")";
               }
            ((SimplePredicate)atomicPredicate).putSpecialPredicatesForMultiValue(predicateSql);
            predicateSql = "";
            sqlInfo.setTableName(tableName);
        }
         
        // Restore the lookup item table name
        if (sqlInfo.getTableType() == SqlTableType.ITA_FOR_LKP) {
            // Restores the lookup item alias that the loop replaced.
            sqlInfo.getNextSqlInfo().setTableName(initialTableName);
        }
        
    }

}

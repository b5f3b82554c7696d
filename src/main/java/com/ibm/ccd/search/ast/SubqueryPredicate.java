package com.ibm.ccd.search.ast;

import com.ibm.ccd.search.ast.visitors.QueryAttributePathSqlInfoMap;
import com.ibm.ccd.search.sql.SqlColumnType;
import com.ibm.ccd.search.sql.SqlInfo;
import com.ibm.ccd.search.util.SearchUtils;

/**
 * Compares an attribute with the SQL of a nested search. The subquery's text is cached once
 * generated.
 */
public class SubqueryPredicate extends AtomicPredicate
{

    // String that represents the SearchAST (rhs) subquery
    private String m_rhsSql = null;
    
    /**
     * Creates a predicate comparing an attribute with a subquery.
     * @param lhs    the left hand side attribute.
     * @param op     the type of operator.
     * @param rhs    the subquery.
     * @param notOp  whether the predicate is negated.
     */
    public SubqueryPredicate(SearchAttribute lhs, int op, ISearchAST rhs, boolean notOp)
    {
        super(lhs,op,rhs,notOp);
    }
    
    /**
     * Returns the LHS of the operator.
     * @return  the LHS of the operator.
     */
    public SearchAttribute getLhs()
    {
        return (SearchAttribute)m_lhs;
    }

    /**
     * Returns the RHS of the operator.
     * @return  the RHS of the operator.
     */
    public ISearchAST getRhs()
    {
        return (ISearchAST)m_rhs;
    }
    
    /**
     * @return the SQL of the subquery, generated on first use.
     */
    public String getRhsSql()
    {
        // Generated lazily on first use and cached afterwards.
        if( m_rhsSql == null )
            // We go "straight" to generateSql since we already know what is in the Search AST. 
            m_rhsSql = getRhs().generateSql(SearchUtils.generateSearchDataSource(),null, true);
        return m_rhsSql;
    }

    /**
     * Generates and stores the SQL of the given subquery.
     */
    public void setRhsSql(ISearchAST ast)
    {
        // Always regenerates and overwrites any cached SQL.
        m_rhsSql = ast.generateSql( SearchUtils.generateSearchDataSource(), null, true );
    }
    
    /**
     * Visitor implementation
     */
    public void accept(ISearchNodeVisitor visitor)
    {
        // The rhs subquery is not visited; only the lhs and this node are.
        if( null != m_lhs ) { getLhs().accept(visitor); }
        visitor.visit(this);
    }
    
    public String getSql(QueryAttributePathSqlInfoMap pathToSqlInfo, boolean[] needsParentheses, boolean unused)
    {
        needsParentheses[0] = false;

        // Without an lhs the special operator form is used with no leading space. The third
        // argument is ignored.
        return 
            ""
            + (null == m_lhs ? "" : getLhs().getSql(pathToSqlInfo))
            + (null == m_lhs ? SearchUtils.convertSpecialOpTypeToSqlString(m_op,m_notOp) : " " + SearchUtils.convertOpTypeToSqlString(m_op,m_notOp) )
            + (null == m_rhs ? "" : " ("+"\n" + getRhsSql() + ")");
    }
    

    /**
     * Determine if this Subquery is valid.
     */
    public boolean isValid(QueryAttributePathSqlInfoMap pathToSqlInfo)
    {
        SqlInfo sqlInfo = null;
        SqlColumnType[] colTypes = null;
        if( null != getLhs() )
        {
            sqlInfo = pathToSqlInfo.getSqlInfo(getLhs().getPath());
            // Do we have a valid operator for this column?
            if( ! SearchUtils.isOperatorValidForColumnType(m_op,sqlInfo.getColumnType()) ) { return false; }
        }
        if( null != getRhs() )
        {
            // Validation also refreshes the cached subquery SQL as a side effect.
            setRhsSql(getRhs());
            colTypes = getRhs().getSqlColumnTypes();
            // A subquery returning more than one column is rejected.
            if( colTypes.length > 1 ) { return false; }
        }
        // Check that the left hand side is compatible with the right hand side,
        // if both exist.
        if( null != getLhs() 
            && null != getRhs() 
            && ! sqlInfo.getColumnType().isCompatible(colTypes[0]) ) { return false; }
        return true;
    }
    
    @Override
    public String toWQL()
    {
        // Has no WQL form and returns null.
        return null;
    }

}

/*
 * Represents a search predicate that also carries the state needed to emit a SQL join. This state
 * is the clause type, the main, second and single flags, the join-table and original SqlInfo, and
 * two prepared ISqlPredicate objects. Other code fills it through the setters before rendering.
 * getJoinPrefix builds the join keyword, table and on-condition, and getSql builds the condition
 * that follows. Both resolve the left-hand path through a QueryAttributePathSqlInfoMap.
 */
package com.ibm.ccd.search.ast;

import com.ibm.ccd.common.enums.gen.JoinClauseTypeEnum;
import com.ibm.ccd.search.ast.visitors.QueryAttributePathSqlInfoMap;
import com.ibm.ccd.search.parser.sym;
import com.ibm.ccd.search.sql.ISqlPredicate;
import com.ibm.ccd.search.sql.SqlInfo;
import com.ibm.ccd.search.util.SearchUtils;

public class JoinPredicate extends SimplePredicate {
    
    
    private ISqlPredicate m_objectJoinPredicate = null;
    /**
     * getSql renders this first, followed by a newline and "and". It is read without a null check,
     * so it must be set before getSql is called.
     */
    private ISqlPredicate m_specialPredicates = null;
    
    private boolean m_mainJoinClause = false;
    private boolean m_secondJoinClause = false;
    private boolean m_singleJoinClause = false;
    /**
     * getJoinPrefix uses this instead of the path lookup, but only for a main join clause.
     */
    private SqlInfo m_JoinTableSqlInfo;
    private SqlInfo m_originalSqlInfo; 
    /**
     * This flag gates the join prefix. Without it, getJoinPrefix returns an empty string, and
     * toString and toWQL omit the join type.
     */
    private boolean m_hasJoinOp = false;
    private JoinClauseTypeEnum m_joinClauseTypeEnum;
    private boolean m_isIncludedInCompoundPredicate = false;
    
    public JoinPredicate(SearchAttribute lhs, int op, ConstAttribute rhs, boolean notOp)
    {
        super(lhs, op, rhs, notOp);
    }
    
    public void setJoinClauseType(JoinClauseTypeEnum joinClauseEnum)
    {
        this.m_joinClauseTypeEnum = joinClauseEnum;
    }
    
    public JoinClauseTypeEnum getJoinClauseType()
    {
        return m_joinClauseTypeEnum;
    }
    
    public void setJoinOp(boolean bOp)
    {
        m_hasJoinOp = bOp;
    }
    
    public boolean hasJoinOp()
    {
        return m_hasJoinOp;
    }
    
    public void setObjectJoinPredicate(ISqlPredicate sqlPredicate)
    {
        m_objectJoinPredicate = sqlPredicate;
    }
    
    public ISqlPredicate getObjectJoinPredicate()
    {
        return m_objectJoinPredicate;
    }
    
    public void setSpecialPredicates(ISqlPredicate sqlPredicates)
    {
        m_specialPredicates = sqlPredicates;
    }
    
    public ISqlPredicate getSpecialPredicates()
    {
        return m_specialPredicates;
    }
    
    public void setAsMainJoinClause(boolean b)
    {
        m_mainJoinClause = b;
    }
    
    public boolean isMainJoinClause()
    {
        return m_mainJoinClause;
    }
    
    public void setAsSecondJoinClause(boolean b)
    {
        m_secondJoinClause = b;
    }
    
    public boolean isSecondJoinClause()
    {
        return m_secondJoinClause;
    }
    
    public void setIsIncludedInCompoundPredicate(boolean b)
    {
        m_isIncludedInCompoundPredicate = b;
    }
    
    public boolean isIncludedInCompoundPredicate()
    {
        return m_isIncludedInCompoundPredicate;
    }
    
    public void setAsSingleJoinClause(boolean b)
    {
        m_singleJoinClause = b;
    }
    
    public boolean isSingleJoinClause()
    {
        return m_singleJoinClause;
    }
    
    public void setJoinTableSqlInfo(SqlInfo sqlInfo)
    {
        m_JoinTableSqlInfo = sqlInfo;
    }
    
    public SqlInfo getJoinTableSqlInfo()
    {
        return m_JoinTableSqlInfo;
    }
    
    public void setOriginalSqlInfo(SqlInfo sqlInfo)
    {
        m_originalSqlInfo = sqlInfo;
    }
    
    public SqlInfo getOriginalSqlInfo()
    {
        return m_originalSqlInfo;
    }
    
    /**
     * Left and full outer joins get four spaces, and every other type gets three. A null argument
     * throws NullPointerException at the switch.
     */
    static public String getJoinPrefixSpaces(JoinClauseTypeEnum joinClauseType)
    {
        String spaces = "";
        switch(joinClauseType.num)
        {
            case JoinClauseTypeEnum.LEFT_OUTER_JOIN :
            case JoinClauseTypeEnum.FULL_OUTER_JOIN :
                spaces = "    ";
            break;
            
            default :
                spaces = "   ";
            
        }
        return spaces;
    }
    
    public String getJoinPrefixSpaces()
    {
        return getJoinPrefixSpaces(getJoinClauseType());
    }
    
    public String getJoinPrefix(QueryAttributePathSqlInfoMap pathToSqlInfo)
    {
        String attrPath = getLhs().getPath();
        SqlInfo sqlInfo = pathToSqlInfo.getSqlInfo(attrPath);
        
        // A main clause takes its table from the join-table SqlInfo when one was set. Otherwise it
        // keeps the info found by path.
        if (isMainJoinClause())
        {
            SqlInfo tempSqlInfo = getJoinTableSqlInfo();
            if (null != tempSqlInfo) 
            {
                sqlInfo = tempSqlInfo;
            }
        }
        String prefix = "";
        // If there is no SqlInfo or no join flag, the prefix is empty. Otherwise, for a left outer
        // join the prefix is four spaces, the enum's db text, the table type, the table name, a
        // newline, six spaces and "on ", then the object join predicate's SQL if that predicate is
        // set. A second join clause skips everything up to and including "on " and contributes
        // only that predicate.
        if (null != sqlInfo && hasJoinOp())
        {
            prefix = isSecondJoinClause() ? "" : (getJoinPrefixSpaces()+ getJoinClauseType().db +" " +
            sqlInfo.getTableType().getType()+" " + sqlInfo.getTableName() + "\n" + "      on ");
            prefix +=  null != getObjectJoinPredicate() ? "" + getObjectJoinPredicate().toSQL() + "" : "";
        }
        return prefix;
        
    }

   public String getSql(QueryAttributePathSqlInfoMap pathToSqlInfo, Boolean needsParentheses)
   {
       // The left-hand path must resolve to SqlInfo in the map, because its full column name is
       // read without a null check.
       String attrPath = getLhs().getPath();
       SqlInfo sqlInfo = pathToSqlInfo.getSqlInfo(attrPath);
       String fullColName = sqlInfo.getFullColumnName(true);
       
       String sql = "";
       
       String innerJoinInfo = "";
       innerJoinInfo += getSpecialPredicates().toSQL() + "\n     and ";
       // The result is the special predicates' SQL, a newline, "     and ", the column, and the
       // operator text for m_op and m_notOp. A space and the right-hand SQL are added only when a
       // right operand exists.
       sql = innerJoinInfo + fullColName 
             + " "+ SearchUtils.convertOpTypeToSqlString(m_op, m_notOp)          
             + ((null == m_rhs) ? "" : " " + getRhs().toSql());
        

      needsParentheses = false;
      return sql;
   }
   
    @Override
    public void accept(ISearchNodeVisitor visitor)
    {
        // Operands are visited before this node, so a visitor sees the column and the value before
        // the join predicate itself.
        m_lhs.accept(visitor);
        if (null != m_rhs)
        {
            m_rhs.accept(visitor);            
        }
        
        visitor.visit(this);
    }
    
    @Override
    public String toString()
    {
        String str = "JoinPredicate{ " + (hasJoinOp() ? getJoinClauseType().db : " ");
        str += (m_notOp ? " (not " : "")
            + "("
            + m_lhs
            + " "
            + SearchUtils.convertOpToString(m_op)
            + " "
            + m_rhs
            + " )"
            + (m_notOp ? ") " : "");
        return str;
    }

    @Override
    public String toWQL()
    {
        // Unlike toString, this writes no placeholder when the join flag is off. The casts require
        // the left operand to be a SearchAttribute and the right operand to be a non-null
        // ConstAttribute.
        String str = "" + (hasJoinOp() ? getJoinClauseType().db : "");
        str += (m_notOp ? " ( " + SearchUtils.convertOpToString(sym.OP_NOT) : "")
            + "("
            + ((SearchAttribute)m_lhs).toWQL()
            + " "
            + SearchUtils.convertOpToString(m_op)
            + " "
            + ((ConstAttribute)m_rhs).toWQL()
            + " )"
            + (m_notOp ? ") " : "");
        return str;
    }

}

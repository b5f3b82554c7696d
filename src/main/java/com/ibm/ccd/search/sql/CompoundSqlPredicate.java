/*
 * Renders a binary tree of predicates as one SQL condition by calling toSQL on each side
 * recursively. AND joins the two sides as they stand, while every other operator wraps each side
 * and the pair in parentheses. toString prints an indented outline instead, one operator per line,
 * with each child one level deeper.
 */
package com.ibm.ccd.search.sql;

import com.ibm.ccd.search.parser.sym;
import com.ibm.ccd.search.util.SearchUtils;

/**
 * Combines a lhs predicate and a rhs predicate
 * with a logical operator.
 */
public class CompoundSqlPredicate
    implements ISqlPredicate
{
    public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    int op;
    ISqlPredicate m_lhs;
    ISqlPredicate m_rhs;

    public CompoundSqlPredicate(ISqlPredicate lhs, int op, ISqlPredicate rhs)
    {
        m_lhs = lhs;
        this.op = op;
        m_rhs = rhs;
    }

    public String toSQL()
    {
        // OP_AND is the AND operator; anything else is rendered as OR
        if (op == sym.OP_AND)
        {
            return sqlForAndOperator();
        }

        return sqlForOrOperator();
    }

    private String sqlForAndOperator()
    {
        StringBuffer sb = new StringBuffer();
        sb.append( m_lhs.toSQL());
        // No parentheses are needed here: sides a=1 and b=2 give a=1, a newline, then "and b=2";
        // an OR child brings its own parentheses.
        sb.append( "\n     and ");
        sb.append( m_rhs.toSQL());
        return sb.toString();
    }

    private String sqlForOrOperator()
    {
        StringBuffer sb = new StringBuffer();
        // SQL binds AND tighter than OR, so these parentheses keep the OR grouped when it sits
        // inside an AND; a=1 and b=2 give ((a=1), a newline, then or (b=2)).
        sb.append( "((");
        sb.append( m_lhs.toSQL());
        sb.append( ")\n      or (");
        sb.append( m_rhs.toSQL());
        sb.append( "))");
        return sb.toString();
    }

    public String toString()
    {
        return toString(0);
    }

    private String toString(int iDepth)
    {
        String rc = SearchUtils.getToStringDepthOffset(iDepth) + SearchUtils.convertOpToString( op ) + '\n';

        if (m_lhs instanceof AtomicSqlPredicate)
        {
            rc += SearchUtils.getToStringDepthOffset(iDepth+1)
                + m_lhs.toString();
        }
        else
        {
            // A side that is not atomic is cast to CompoundSqlPredicate, so the outline expects
            // only these two kinds of child.
            rc += ((CompoundSqlPredicate) m_lhs).toString(iDepth+1);
        }

        if (m_rhs instanceof AtomicSqlPredicate)
        {
            rc += SearchUtils.getToStringDepthOffset(iDepth+1)
                + m_rhs.toString();
        }
        else
        {
            rc += ((CompoundSqlPredicate) m_rhs).toString(iDepth+1);
        }

        return rc;
    }
}

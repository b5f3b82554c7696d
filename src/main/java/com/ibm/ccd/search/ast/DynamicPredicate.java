/*
 * Represents a predicate that compares two search attributes with an operator, optionally negated,
 * using the operand, operator and negation fields inherited from AtomicPredicate. A visitor walks
 * the attributes before the predicate itself. validate rejects the predicate unless both sides are
 * SQL based. isValid checks operator and column types against a path-to-SqlInfo map. getSql uses
 * the same map to turn both attribute paths into column names joined by the SQL operator.
 */
package com.ibm.ccd.search.ast;

import com.ibm.ccd.search.ast.visitors.QueryAttributePathSqlInfoMap;
import com.ibm.ccd.search.exceptions.SearchQueryUnsupportedException;
import com.ibm.ccd.search.parser.sym;
import com.ibm.ccd.search.sql.SqlInfo;
import com.ibm.ccd.search.util.SearchUtils;

/**
 * Specialized atomic predicate for a dynamic expression
 */
public class DynamicPredicate extends AtomicPredicate
{

    /**
     * Creates a new predicate node of this type
     * @param lhs LHS Attribute value
     * @param op Operation type to apply
     * @param rhs RHS Attribute value
     * @param notOp Whether the predicate is negated
     */
    public DynamicPredicate(SearchAttribute lhs, int op, SearchAttribute rhs, boolean notOp)
    {
        super(lhs, op, rhs, notOp);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SearchAttribute getLhs()
    {
        return (SearchAttribute)m_lhs;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SearchAttribute getRhs()
    {
        return (SearchAttribute)m_rhs;
    }

    @Override
    public void accept(ISearchNodeVisitor visitor)
    {
        // Post-order traversal: both attributes are visited before this node, so a visitor
        // handling the predicate already sees its operands processed.
        m_lhs.accept(visitor);

        // The right-hand attribute is optional here and is skipped when absent.
        if (null != m_rhs)
            m_rhs.accept(visitor);

        visitor.visit(this);
    }

    @Override
    public String getSql(QueryAttributePathSqlInfoMap pathToSqlInfo, boolean[] needsParentheses, boolean isHierarchy)
    {
        String attrPath = getLhs().getPath();
        // Each side's path is looked up in the map, so both paths must already have SqlInfo
        // entries.
        SqlInfo sqlInfo = pathToSqlInfo.getSqlInfo(attrPath);

        attrPath = getRhs().getPath();
        SqlInfo sqlInfo2 = pathToSqlInfo.getSqlInfo(attrPath);

        // needsParentheses is a one-element out-parameter; a single column comparison needs no
        // wrapping, so it is cleared.
        needsParentheses[0] = false;

        // Result has the form "<lhs column> <op> <rhs column>"; the negation flag is folded into
        // the operator text by convertOpToSqlString rather than added as a separate prefix.
        return sqlInfo.getFullColumnName(true) + " " + SearchUtils.convertOpTypeToSqlString(m_op, m_notOp) + " " + sqlInfo2.getFullColumnName(true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isValid(QueryAttributePathSqlInfoMap pathToSqlInfo)
    {
        //validate LHS and RHS are compatible types
        SqlInfo sqlInfo = pathToSqlInfo.getSqlInfo(getLhs().getPath());

        // The operator must suit the left column type; when a right side exists, it must also suit
        // the right column type, and the two types must be compatible.
        if (!SearchUtils.isOperatorValidForColumnType(m_op, sqlInfo.getColumnType()))
            return false;

        if (null != getRhs())
        {
            SqlInfo sqlInfo2 = pathToSqlInfo.getSqlInfo(getRhs().getPath());

            if (!SearchUtils.isOperatorValidForColumnType(m_op, sqlInfo2.getColumnType()))
                return false;

            if (!sqlInfo.getColumnType().isCompatible(sqlInfo2.getColumnType()))
                return false;
        }

        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void validate()
    {
        // Both sides must be SQL based; otherwise a SearchQueryUnsupportedException is thrown
        // carrying this predicate's string form.
        if (getLhs().isSqlBased() && getRhs().isSqlBased())
        {
            m_lhs.validate();
            m_rhs.validate();
        }
        else
        {
            throw new SearchQueryUnsupportedException(
                "Invalid dynamic search predicate: The system does not support an dynamic search predicate that a non-indexed or location attribute appears in either side",
                toString(), null);
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean hasLocationAttributes()
    {
        // True when either side starts with the item location path or holds a spec location
        // attribute.
        return getLhs().startsWith(SearchAttribute.ITEM_LOCATION) ||
               getLhs().hasSpecLocationAttribute() ||
               getRhs().startsWith(SearchAttribute.ITEM_LOCATION) ||
               getRhs().hasSpecLocationAttribute();
    }

    @Override
    public boolean hasSpecLocationAttribute()
    {
        return getLhs().hasSpecLocationAttribute() || getRhs().hasSpecLocationAttribute();
    }

	/** {@inheritDoc} */
	@Override
	public boolean hasXMLAttributes()
	{
		// Here "XML" means either side is not SQL based.
		return (!getLhs().isSqlBased() || !getRhs().isSqlBased());
	}

	/** {@inheritDoc} */
	@Override
	public boolean hasMultiOccurrenceAttributes()
	{
		return (getLhs().hasMultiOccurrenceAttributes() || getRhs().hasMultiOccurrenceAttributes());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toWQL()
	{
		// OP_NOT is the operator code used as the negation prefix
		return (((this.m_notOp) ? (" ( " + SearchUtils.convertOpToString(sym.OP_NOT)) : ""))
        					+ "(" + ((SearchAttribute)m_lhs).toWQL() + " " + SearchUtils.convertOpToString(m_op) + " " + ((SearchAttribute)m_rhs).toWQL() + " )"
        + (((this.m_notOp) ? ") " : ""));
	}
}

package com.ibm.ccd.search.ast;

import com.ibm.ccd.common.enums.gen.JoinClauseTypeEnum;
import com.ibm.ccd.search.sql.ISqlPredicate;
import com.ibm.ccd.search.util.SearchUtils;

/**
 * Compound predicate used in join clauses, carrying the SQL predicates
 * needed to build the join.
 */
public class JoinCompoundPredicate extends CompoundPredicate
{
	public static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * SQL equivalent for join predicates based on object identity, if join
	 * criteria require this.
	 */
	private ISqlPredicate m_objectJoinPredicates = null;
	/**
	 * SQL predicate for prefix tables/aliases included in JOIN clause
	 */
	private ISqlPredicate m_JoinPrefixPredicate = null;
	/**
	 * SQL predicate for derived tables in JOIN clause
	 */
	private ISqlPredicate m_JoinRestPredicate = null;
	/**
	 * Type of this join clause.
	 */
	private JoinClauseTypeEnum m_joinClauseTypeEnum;

	/**
	 * Creates a join compound predicate.
	 *
	 * @param lhs
	 *            - the left side of this compound query.
	 * @param op
	 *            - operator
	 * @param rhs
	 *            - right side of this compound query
	 */
	public JoinCompoundPredicate(ISearchPredicate lhs, int op, ISearchPredicate rhs)
	{
		// The join clause type and the three SQL predicates start out null and are supplied
		// through the setters after construction.
		super(lhs, op, rhs);
	}

	/**
	 * Update the join clause enum for this object.
	 *
	 * @param joinClauseEnum
	 */
	public void setJoinClauseType(JoinClauseTypeEnum joinClauseEnum)
	{
		m_joinClauseTypeEnum = joinClauseEnum;
	}

	/**
	 * Returns the join clause type of this predicate.
	 *
	 * @return joinClauseEnum
	 */
	public JoinClauseTypeEnum getJoinClauseType()
	{
		return m_joinClauseTypeEnum;
	}

	/**
	 * Set the objectJoinPredicates
	 *
	 * @param sqlPredicate
	 *            the objectJoinPredicates to set
	 */
	public void setObjectJoinPredicates(ISqlPredicate sqlPredicate)
	{
		this.m_objectJoinPredicates = sqlPredicate;
	}

	/**
	 * Get the objectJoinPredicates
	 *
	 * @return the m_objectJoinPredicates retrieved
	 */
	public ISqlPredicate getObjectJoinPredicates()
	{
		return this.m_objectJoinPredicates;
	}

	/**
	 * Set the JoinPrefixPredicates
	 *
	 * @param sqlPredicate
	 *            the JoinPrefixPredicates to set
	 */
	public void setJoinPrefixPredicate(ISqlPredicate sqlPredicate)
	{
		this.m_JoinPrefixPredicate = sqlPredicate;
	}

	/**
	 * Get the m_JoinPrefixPredicate
	 *
	 * @return the m_JoinPrefixPredicate retrieved
	 */
	public ISqlPredicate getJoinPrefixPredicate()
	{
		return m_JoinPrefixPredicate;
	}

	/**
	 * Set the m_JoinRestPredicate
	 *
	 * @param sqlPredicate
	 *            the m_JoinRestPredicate to set
	 */
	public void setJoinRestPredicate(ISqlPredicate sqlPredicate)
	{
		this.m_JoinRestPredicate = sqlPredicate;
	}

	/**
	 * @return the m_JoinRestPredicate
	 */
	public ISqlPredicate getJoinRestPredicate()
	{
		return this.m_JoinRestPredicate;
	}

	/**
	 * Return the JoinPredicates as SQL.
	 *
	 * @return The join predicates as SQL, or an empty string if there are none
	 */
	public String toSQL()
	{
		// if no SQL, an empty string is returned
		StringBuffer sql = new StringBuffer("");

		// The fixed order is the prefix predicate, then the object join predicates, then the rest
		// predicate, each starting on a new line.
		if (m_JoinPrefixPredicate != null)
		{
			// add the JoinPrefixPredicate to the Sql
			sql.append("\n" + m_JoinPrefixPredicate.toSQL());
		}
		if (m_objectJoinPredicates != null)
		{
			// add the m_objectJoinPredicates to the Sql.
			sql.append("\n    " + m_objectJoinPredicates.toSQL());

		}
		// if this compound predicate is LHS only, then the RHS is null,
		// so we will use "standard and" to join the m_JoinRestPredicate
		// to the rest of the criteria, if any.
		if (null != m_lhs && m_rhs == null)
		{
			// The rest predicate is emitted only for an LHS-only predicate. When both sides are
			// present, it is left out of this output.
			if (null != m_JoinRestPredicate)
			{
				sql.append("\n     and " + m_JoinRestPredicate.toSQL());
			}
		}

		// For example, if only a prefix predicate "P" is set, the result is "\nP". If nothing is
		// set, the result is "".
		return sql.toString();

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void accept(ISearchNodeVisitor visitor)
	{
		// m_lhs must be non-null. The children are visited before this node.
		m_lhs.accept(visitor);

		if (null != m_rhs)
			m_rhs.accept(visitor);

		visitor.visit(this);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString()
	{
		return toString(0);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString(int depth)
	{
		// Line breaks are used only when a direct child is itself a JoinCompoundPredicate. Any
		// CompoundPredicate child is still rendered one depth deeper.
		boolean lhsOrRhsIsCompound = (m_lhs instanceof JoinCompoundPredicate
										|| m_rhs instanceof JoinCompoundPredicate);

		// A null RHS renders as nothing, so the output ends with the operator followed by " )".
		return
			SearchUtils.getToStringDepthOffset(depth) + "(" +
				((m_lhs instanceof CompoundPredicate) ? ((CompoundPredicate)m_lhs).toString(depth+1) : m_lhs.toString()) +
				((lhsOrRhsIsCompound) ? "\n" + SearchUtils.getToStringDepthOffset(depth) : " ") +
				SearchUtils.convertOpToString(m_op) +
				((lhsOrRhsIsCompound) ? "\n " + SearchUtils.getToStringDepthOffset(depth) : " ") +
				(null != m_rhs ?
				 (m_rhs instanceof CompoundPredicate ? ((CompoundPredicate)m_rhs).toString(depth+1) : m_rhs.toString()) :"") + ")";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toWQL()
	{
		return toWQL(0);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toWQL(int depth)
	{
		boolean lhsOrRhsIsCompound = (m_lhs instanceof JoinCompoundPredicate
										|| m_rhs instanceof JoinCompoundPredicate);

		// A child that is not a CompoundPredicate is cast to AtomicPredicate, so any other
		// predicate type here throws ClassCastException.
		return
			SearchUtils.getToStringDepthOffset(depth) + "(" +
					((m_lhs instanceof CompoundPredicate) ? ((CompoundPredicate)m_lhs).toWQL(depth+1) : ((AtomicPredicate)m_lhs).toWQL()) +
				((lhsOrRhsIsCompound) ? "\n" + SearchUtils.getToStringDepthOffset(depth) : " ") +
				SearchUtils.convertOpToString(m_op) +
				((lhsOrRhsIsCompound) ? "\n " + SearchUtils.getToStringDepthOffset(depth) : " ") +
				(null != m_rhs ?
				 (m_rhs instanceof CompoundPredicate ? ((CompoundPredicate)m_rhs).toWQL(depth+1) : ((AtomicPredicate)m_rhs).toWQL()) :"") + ")";
	}
}

package com.ibm.ccd.search.ast;

import com.ibm.ccd.common.error.AustinException;

/**
 * Join clause of a search query, wrapping the join predicate.
 */
public class JoinClause implements ISearchNode
{
	public static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	protected ISearchPredicate m_queryPredicate;

	/**
	 * @param queryPredicate The join predicate
	 */
	public JoinClause(ISearchPredicate queryPredicate)
	{
		// A null predicate makes accept, toString and validate throw NullPointerException.
		m_queryPredicate = queryPredicate;
	}

	/**
	 * @return The query predicate associated with this JOIN clause
	 */
	public ISearchPredicate getSearchPredicate()
	{
		return m_queryPredicate;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.ccd.search.ast.ISearchNode#accept(com.ibm.ccd.search.ast.ISearchNodeVisitor)
	 */
	@Override
	public void accept(ISearchNodeVisitor visitor) throws AustinException
	{
		// The join predicate is visited before the clause that holds it.
		m_queryPredicate.accept(visitor);
		visitor.visit(this);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString()
	{
		return m_queryPredicate.toString();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void validate()
	{
		// Validation is delegated entirely to the predicate, and any exception it throws
		// propagates unchanged.
		m_queryPredicate.validate();
	}
}

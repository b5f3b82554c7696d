/*
 * Base for a single comparison predicate. It adds a negation flag to the sides and operator of
 * AbstractPredicate, and subclasses supply the validity check, SQL and WQL.
 */
package com.ibm.ccd.search.ast;

import com.ibm.ccd.search.ast.visitors.QueryAttributePathSqlInfoMap;

public abstract class AtomicPredicate extends AbstractPredicate
{
	
	/**
	 * Fixed at construction; there is no setter.
	 */
	protected boolean	m_notOp;
	
	public AtomicPredicate(ISearchNode lhs, int op, ISearchNode rhs, boolean notOp)
	{
		super(lhs, op, rhs);
		m_notOp = notOp;
	}
	
	public boolean isNot()
	{
	  return(m_notOp);
	}

	public abstract boolean isValid(QueryAttributePathSqlInfoMap pathToSqlInfo);

	public abstract ISearchNode getLhs();
	public abstract ISearchNode getRhs();
	
	public abstract String getSql(QueryAttributePathSqlInfoMap pathToSqlInfo, boolean tableUsed[], boolean misLinkedNotPresent);

	public abstract String toWQL();
}

/*
 * Shared base for search predicates. It holds a left side, an integer operator and a right side,
 * plus a factorizable value. It supplies defaults so that subclasses override only what applies to
 * them: the attribute checks return false, and find, accept and validate do nothing. isSAgg and
 * isXAgg throw unless a subclass overrides them.
 */
package com.ibm.ccd.search.ast;

import java.util.List;

public abstract class AbstractPredicate implements ISearchPredicate
{

	
	public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office."; 
  
	protected ISearchNode m_lhs;
	protected ISearchNode m_rhs;
	protected int m_op;
	/**
	 * The constructor sets this to 0, and only setFactorizable changes it afterwards.
	 */
	protected int m_factorizable;
	
	public AbstractPredicate(ISearchNode lhs, int op, ISearchNode rhs)
	{
		m_lhs = lhs;
		m_op = op;
		m_rhs = rhs;
		m_factorizable = 0;
	}
	
	public int getOp()
	{
		return m_op;
	}

	/**
	 * By default nothing is added to results; CompoundPredicate overrides this to search both of
	 * its sides.
	 */
	public void find(SearchAttribute attr, List<ConstAttribute> results)
	{
	}

	public boolean hasXMLAttributes()
	{
		return false;
	}
	
	public boolean hasMultiOccurrenceAttributes()
	{
		return false;
	}
	
	public boolean hasSpecLocationAttribute()
	{
		return false;
	}
	
	/**
	 * By default nothing is visited, so a subclass has to override this for a visitor to reach it.
	 */
	public void accept(ISearchNodeVisitor visitor)
	{
	}

	/**
	 * Throws here; AggregatorPredicate overrides both this and isXAgg.
	 */
	public boolean isSAgg()
	{
		throw new UnsupportedOperationException("NO_IMPL");
	}

	public boolean isXAgg()
	{
		throw new UnsupportedOperationException("NO_IMPL");
	}

	public int factorizable()
	{
		return this.m_factorizable;
	}

	public void setFactorizable(int factorizable)
	{
		this.m_factorizable = factorizable;
	}

	public boolean hasLocationAttributes()
	{
		return false;
	}

	public void validate()
	{
	}
	
	public abstract String toWQL();

}

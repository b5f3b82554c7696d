/*
 * Predicate that carries only an indexed flag, with null sides and operator -1; its side getters
 * and toWQL throw.
 */
package com.ibm.ccd.search.ast;

public class AggregatorPredicate  extends AbstractPredicate implements
		ISearchPredicate
{
	private boolean isIndexed;

	public AggregatorPredicate(boolean isIndexed)
	{
		super(null, -1, null);
		this.isIndexed = isIndexed;

	}

	/**
	 * isSAgg and isXAgg are always opposite, both taken from isIndexed.
	 */
	public boolean isSAgg()
	{
		return this.isIndexed;
	}

	public boolean isXAgg()
	{
		return !this.isIndexed;
	}

	public ISearchNode getLhs()
	{
		throw new UnsupportedOperationException("NO_IMPL");
	}

	public ISearchNode getRhs()
	{
		throw new UnsupportedOperationException("NO_IMPL");
	}

	public String toWQL()
	{
		throw new UnsupportedOperationException("NO_IMPL");
	}
	
}

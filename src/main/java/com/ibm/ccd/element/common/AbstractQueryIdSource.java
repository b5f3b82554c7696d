package com.ibm.ccd.element.common;

import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.IIdSource;

/**
 * <p>
 * This abstract class allows instances to be constructed using an abstract query.
 * The primary function of this class is to ensure proper translation of the query
 * results. 
 * </p>
 */
public abstract class AbstractQueryIdSource
	implements IIdSource
{
	public static final String copyright = "Licensed Material - Property of Example Vendor , 0000-000. Copyright Example Vendor 2000 - All Rights Reserved.";

	public AbstractQueryIdSource()
	{
		super();
	}

	/**
	 * Return the id query for id list typecasted to int[]
	 *
	 * @return query
	 */
	public abstract IQuery getQuery();
		
	/**
	 * @return get query that returns the count of the results.
	 */
	public abstract IQuery getCountQuery();
	
	/**
	 * @return Get the total number of ids available.
	 * @throws AustinException
	 */		
	public int size() throws AustinException
	{
		IQuery cQuery = getCountQuery();	
		Int1DProcessor pro = (Int1DProcessor) Int1DProcessor.inst();
		Object obj = cQuery.execute(pro);	
		// The count query's result is cast to int[] and its first element is the total, so an
		// empty result throws ArrayIndexOutOfBoundsException.
		return ((int[])obj)[0];
	}	
	
	/**
	 * @param start
	 * @param end
	 * @return Get the ids from 'start' to 'end.'
	 * @throws AustinException
	 */		
	public int[] getIds(final int start, final int end) throws AustinException
	{
		// Bounds are checked before any query runs.
		if(start < 0)
		{
			throw new IndexOutOfBoundsException(
                    "[start: " + start + " end: " + end + "]");
		}
		// Only an end below start is rejected; equal bounds go through.
		if(end < start)
		{
			throw new IllegalArgumentException( "end must be > start [start: " +
            	start + " end:" + end + "]");
		}

		IQuery query = getQuery().getRangeQuery(start, end);
		Object obj = query.execute(Int1DProcessor.inst());
		
		return (int[])obj;
	}

	/**
	 * Retrieve all the ids.
	 * 
	 * @return int[]
	 * @throws AustinException
	 */		
	public int[] getIds() throws AustinException
	{
		// The total from size() becomes the end bound; a count of 0 gives getIds(0, 0), which
		// passes both checks.
		return getIds(0, size());
	}

}

package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.locale.ResourceList;

/**
 * This is a basic implementation of an <code>IQueryIdSource</code>. It takes an existing
 * <code>IQuery</code> to represent its "main" query. A count query is made by calling a
 * method on the encapsulated <code>IQuery</code>. 
 */
public class QueryIdSource extends AbstractQueryIdSource {

    /** {@value} */
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * Never null once constructed.
	 */
	private IQuery m_query;

    /**
     * Construct an <code>QueryIdSource</code> that wraps an existing <code>IQuery</code>.
     * @param query the query representing the main query for the <code>IQueryIdSource</code>
     */
    public QueryIdSource(IQuery query) {
        // Rejecting null here lets the getters use m_query without checks.
        if (query == null)
            throw new IllegalArgumentException(
            		AustinContext.getCurrentContext().getMessage(
            				ResourceList.ELEMENT_ERROR_QUERY_CANNOT_BE_NULL)
            		);
        m_query = query;
    }

    /**
     * Get the count query associated with the "main" query.
     * @return the count query
     */
    @Override
    public IQuery getCountQuery() {
        // Delegates on every call; nothing is cached in this class.
        return m_query.getCountQuery();
    }

    /**
     * Get the "main" query.
     * @return the "main" query
     */
    @Override
    public IQuery getQuery() {
        // Returns the same instance that was passed to the constructor.
        return m_query;
    }
}

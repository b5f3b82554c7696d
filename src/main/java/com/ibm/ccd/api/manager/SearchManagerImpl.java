/*
 * Builds search queries from their text, one new SearchQueryImpl on the context for each call. The
 * manager keeps no state but the context, so nothing is shared between queries.
 */
package com.ibm.ccd.api.manager;

import com.ibm.ccd.api.object.SearchQueryImpl;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.pim.interfaces.managers.SearchManager;
import com.ibm.pim.interfaces.search.SearchQuery;

/**
 * SearchManager implementation: queries in the query language of the program.
 */
public class SearchManagerImpl extends AbstractManagerImpl implements SearchManager
{
    public SearchManagerImpl(DefaultContextImpl context)
    {
        super(context);
    }

    public String getManagerName()
    {
        return SearchManager.class.getName();
    }

    /**
     * @param queryName the text of the query
     * @throws IllegalArgumentException if the query does not parse
     */
    public SearchQuery getSearchQuery(String queryName)
    {
        return new SearchQueryImpl(getContext(), queryName);
    }
}

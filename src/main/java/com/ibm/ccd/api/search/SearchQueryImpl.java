/*
 * Parses a search-language query once, when it is built, and keeps the parsed query for both
 * inspection and execution. getColumnTypes maps the selected columns' SQL types onto the API's
 * column types, and execute runs the query and hands the raw rows to a SearchResultSetImpl.
 * internalError turns the program's AustinException into the API's internal error, and
 * SearchResultSetImpl uses it too.
 */
package com.ibm.ccd.api.search;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.search.sql.SqlColumnType;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.search.SearchQuery;
import com.ibm.pim.search.SearchResultSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A query of the program's search language ("select item from catalog('C') where ...").
 */
public class SearchQueryImpl implements SearchQuery
{
    private final DefaultContextImpl m_context;

    private final com.ibm.ccd.search.query.SearchQuery m_query;

    /**
     * @throws IllegalArgumentException if the query can not be parsed
     */
    public SearchQueryImpl(DefaultContextImpl context, String queryString)
    {
        // Null or empty text is refused before any parsing is tried.
        APIUtils.checkParameterForNullOrEmpty(queryString, "queryString");
        m_context = context;
        try
        {
            m_query = new com.ibm.ccd.search.query.SearchQuery(queryString);
        }
        catch (AustinException ae)
        {
            // A parse failure is reported as a bad argument carrying the parser's own message, not
            // as an internal error.
            throw new IllegalArgumentException(ae.getMessage(), ae);
        }
    }

    /**
     * Shared with SearchResultSetImpl so that both report failures with the same
     * unexpected-internal-error message, keeping the cause.
     */
    static PIMInternalException internalError(AustinException ae)
    {
        return new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }

    public com.ibm.ccd.search.query.SearchQuery getBaseSearchQuery()
    {
        return m_query;
    }

    public boolean isItemQuery()
    {
        return m_query.isItemQuery();
    }

    /** The kinds of the selected columns; those the API does not name count as strings. */
    public List<ColumnType> getColumnTypes()
    {
        List<ColumnType> types = new ArrayList<ColumnType>();
        try
        {
            for (SqlColumnType type : m_query.getMetaData())
            {
                // A timestamp column is named "DATE"; every other type is upper-cased so it can be
                // compared with the ColumnType constant names.
                String name = SqlColumnType.TIMESTAMP.type.equals(type.type) ? "DATE" : type.type.toUpperCase();
                ColumnType columnType = ColumnType.STRING;
                // Stays STRING unless some constant has exactly that name; a type such as "foo",
                // with no matching constant, is reported as STRING.
                for (ColumnType candidate : ColumnType.values())
                {
                    if (candidate.name().equals(name))
                        columnType = candidate;
                }
                types.add(columnType);
            }
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        return types;
    }

    public SearchResultSet execute()
    {
        try
        {
            // Each call runs the query again and returns a new result set with its own cursor.
            return new SearchResultSetImpl(m_context, this, m_query.execute());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public String toString()
    {
        return m_query.getQueryString();
    }
}

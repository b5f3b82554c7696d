/*
 * Parses a query string once, at construction, into the program's search query. execute runs it
 * into a SearchResultSetImpl that keeps a link back to this query for its metadata. A parse
 * failure becomes IllegalArgumentException, and a run failure becomes PIMInternalException with
 * the generic localized message. getMetaData turns the program's column types into the API's type
 * numbers through the position of each type in COLUMN_TYPES.
 */
package com.ibm.ccd.api.object;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.ccd.search.sql.SqlColumnType;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.search.SearchColumnType;
import com.ibm.pim.interfaces.search.SearchQuery;
import com.ibm.pim.interfaces.search.SearchResultSet;

/**
 * SearchQuery implementation: a query of the program's query language, run by {@link #execute()}.
 */
public class SearchQueryImpl implements SearchQuery
{
    /** The column types of the program in the order of the API's numbers, from 1. */
    private static final SqlColumnType[] COLUMN_TYPES = { SqlColumnType.NUMBER, SqlColumnType.DATE,
            SqlColumnType.STRING, SqlColumnType.BOOL, SqlColumnType.ITEM, SqlColumnType.CATEGORY, SqlColumnType.SPEC,
            SqlColumnType.CATALOG, SqlColumnType.HIERARCHY, SqlColumnType.PK };

    /**
     * Gives the localized message for failures and is handed on to every result set.
     */
    private final DefaultContextImpl m_context;

    /**
     * The parsed form, built once, so every execute runs the same parsed query.
     */
    private final com.ibm.ccd.search.query.SearchQuery m_query;

    /**
     * @throws IllegalArgumentException if the query does not parse
     */
    public SearchQueryImpl(DefaultContextImpl context, String query)
    {
        m_context = context;
        try
        {
            // Parsing happens here, so a bad query fails when the object is built and never at
            // execute.
            m_query = new com.ibm.ccd.search.query.SearchQuery(query);
        }
        catch (AustinException ae)
        {
            throw new IllegalArgumentException(ae.getMessage(), ae);
        }
    }

    public SearchResultSet execute() throws PIMInternalException
    {
        try
        {
            // Each call runs the query again and wraps the outcome in a new result set that points
            // back to this query.
            return new SearchResultSetImpl(m_context, this, m_query.execute());
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(m_context.getBaseContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Times and entry dates count as dates and locations as categories; names, paths and the
     * other texts count as strings.
     */
    public SearchColumnType[] getMetaData()
    {
        SqlColumnType[] types = m_query.getMetaData();
        SearchColumnType[] result = new SearchColumnType[types.length];
        for (int i = 0; i < types.length; i++)
        {
            SqlColumnType type = types[i];
            if (SqlColumnType.TIMESTAMP.equals(type) || SqlColumnType.DATE_ENTERED.equals(type))
                type = SqlColumnType.DATE;
            else if (SqlColumnType.LOCATION.equals(type))
                type = SqlColumnType.CATEGORY;
            // Fallback for any type with no place in COLUMN_TYPES, such as name or path columns.
            int number = SearchColumnType.STRING;
            // Position plus one is the API number: CATEGORY sits at index 5 and so gives 6. Each
            // type appears once in the array, so at most one index matches.
            for (int j = 0; j < COLUMN_TYPES.length; j++)
            {
                if (COLUMN_TYPES[j].equals(type))
                    number = j + 1;
            }
            // Copied into a final local so the anonymous SearchColumnType can capture it.
            final int columnType = number;
            result[i] = new SearchColumnType()
            {
                public int getType()
                {
                    return columnType;
                }
            };
        }
        return result;
    }

    public boolean isItemQuery()
    {
        return m_query.isItemQuery();
    }
}

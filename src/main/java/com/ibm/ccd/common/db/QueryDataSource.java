package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;

/**
 * Pages the rows of an IQuery on demand. get(i) loads the fetch-size window that holds i and
 * serves later reads in that window from memory. Changing the search or the sort drops the cached
 * window.
 */
public class QueryDataSource implements IRowDataSource {
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private int m_startAt;
    private Object[] m_rows;
    /**
     * The processor's result must be an Object[] whose entries are Object[] rows, because _get
     * casts both.
     */
    private IRsProcessor m_rsProcessor = String2DProcessor.inst();
    private IQuery m_query;
    private int m_fetchSize = Integer.parseInt("20");

    private static final int INVALID_COLUMN = -1;

    //////////////////
    // Filtering attributes
    private String m_sortExpression = null ;
    private boolean m_sortOrder ;

    private String m_searchColumn = null;
    private boolean m_negateSearchFunction = false;
    private int m_searchFunction = -1;
    private String m_searchString = null;


    @Override
    public void searchFor(String searchColumn, boolean negateSearchFunction, int searchFunction, String searchString)
    {
        // A search needs a function other than -1 and a non-empty column. The search string may be
        // null.
        if (searchFunction == -1 || searchColumn == null || searchColumn.length() == 0) {
            throw new IllegalArgumentException(
                    AustinContext.getCurrentContext().getMessage(
                            ResourceList.COMMON_ERROR_GOT_INT_AS_FUNCTION,
                            new Object[] {searchColumn}));
        }
        this.m_searchColumn          = searchColumn;
        this.m_negateSearchFunction  = negateSearchFunction;
        this.m_searchFunction        = searchFunction;
        this.m_searchString          = searchString;
        // Dropping the cached rows makes the next get refetch with the new filter.
        m_rows = null;
    }

    public QueryDataSource(IQuery query) {
        m_query = query;
    }

    /**
     * Sets RsProcessor used to process row data.  The Objects returned by
     * RsProcessor's execute method are accessed via get method sequentially
     * (e.g. get(0) will return Object corresponding to the first row).
     * By default values are processed by String2DProcessor instance.
     * @param rsProcessor
     */
    public void setRsProcessor(IRsProcessor rsProcessor) {
        m_rsProcessor = rsProcessor;
    }

    /**
     * If the data is not previously fetched it will make attempt to fetch
     * fetchSize elements starting from i-th.  Then returns i-th element
     * of fetched data.
     */
    @Override
    public Object[] get(int i) throws AustinException {
        Object[] row = null;
        if (m_rows != null) {
            row = _get(i);
        }
        // A null row means i lies outside the cached window, so the window holding i is fetched
        // and read again. An index past the last row is still null after the fetch, and get
        // returns null.
        if (row == null) { // fetch
            fetch(i);
            row = _get(i);
        }
        return row;
    }

    /**
     * Specifies the sort column (by the way columns are specified in the
     * main query of IQuery instance).  If orderByColumn specified via this
     * call is less than zero IllegalArgumentException will be thrown.
     *
     * @param orderByColumn
     * @param isOrderByAscending if true data set will be sorted in ascending
     * order, otherwise data set will be sorted in descending order.
     * @throws IllegalArgumentException
     */
    @Override
    public void orderBy(int orderByColumn, boolean isOrderByAscending) {
        if (orderByColumn < 0) {
            throw new IllegalArgumentException(
                    AustinContext.getCurrentContext().getMessage(
                            ResourceList.COMMON_ERROR_GOT_INT_AS_COLUMN,
                            new Object[] {Integer.valueOf(orderByColumn)}));
        }
        this.m_sortExpression  = this.getSortExpression(orderByColumn);
        m_sortOrder = isOrderByAscending;
        m_rows = null;
    }

    protected String getSortExpression(int orderByColumn)
    {
        // Column indices here start at 0, but SQL ORDER BY positions start at 1, so column 0
        // becomes "1".
        return "" + (orderByColumn + 1);
    }

    /**
     * Specifies the sort expression explicitly.
     * If orderByExpression specified via this call is null or empty
     * IllegalArgumentException will be thrown.
     *
     * @param orderByExpression
     * @param isOrderByAscending if true data set will be sorted in ascending
     * order, otherwise data set will be sorted in descending order.
     * @throws IllegalArgumentException
     */
    public void orderBy(String orderByExpression, boolean isOrderByAscending) {
        if (orderByExpression == null || "".equals(orderByExpression)) {
            throw new IllegalArgumentException(
                    AustinContext.getCurrentContext().getMessage(
                            ResourceList.COMMON_ERROR_GOT_EMPTY_EXPRESSION_TO_SORT,
                            new Object[] {orderByExpression}));
        }
        this.m_sortExpression  = orderByExpression;
        m_sortOrder = isOrderByAscending;
        m_rows = null;
    }

    @Override
    public int size() throws AustinException {

        // The count applies the search filter but not the sort, which cannot change the number of
        // rows. Every call runs a new count query.
        IQuery q = m_query;
        if (m_searchColumn != null) {
            q = m_query.getSelectionQuery(this.m_searchColumn, this.m_negateSearchFunction, this.m_searchFunction, this.m_searchString);
        }
        IQuery countQuery = q.getCountQuery();
        return ((int[])countQuery.execute(Int1DProcessor.inst()))[0];
    }

    @Override
    public void setFetchSize(int fetchSize) {
        // The new size takes effect at the next fetch. The cached window is kept.
        m_fetchSize = fetchSize;
    }

    private void fetch(int i) throws AustinException {
        // Aligns the window start to a multiple of the fetch size. With size 20, i = 47 requests
        // the range 40 to 60. A fetch size of 0 makes this throw ArithmeticException.
        m_startAt = i - i % m_fetchSize;

        IQuery q = m_query;
        // Search and sort together need a combined query. Otherwise whichever one is set is
        // applied alone, or the base query is used when neither is set.
        if (m_sortExpression != null && m_searchColumn != null) {
            q = m_query.getSelectionOrderByQuery(this.m_searchColumn,
                                                 this.m_negateSearchFunction,
                                                 this.m_searchFunction,
                                                 this.m_searchString,
                                                 this.m_sortExpression,
                                                 this.m_sortOrder);
        } else if (m_sortExpression != null) {
            q = m_query.getOrderByQuery(this.m_sortExpression, this.m_sortOrder);
        } else if (m_searchColumn != null) {
            q = m_query.getSelectionQuery(this.m_searchColumn, this.m_negateSearchFunction, this.m_searchFunction, this.m_searchString);
        }
        q = q.getRangeQuery(m_startAt, m_startAt + m_fetchSize);
        m_rows = (Object[]) q.execute(m_rsProcessor);
        // A processor that also implements IPostProcessor gets its hook once after each fetch.
        if (m_rsProcessor instanceof IPostProcessor) {
            ((IPostProcessor)m_rsProcessor).postProcess();
        }
    }

    private Object[] _get(int i) {
        // Indices before m_startAt or beyond the rows returned are misses. m_rows must be non-null
        // when this runs.
        if (i >= m_startAt) {
            int index = i - m_startAt;
            if (index < m_rows.length) {
                return (Object[]) m_rows[index];
            }
        }
        return null;
    }
}

package com.ibm.ccd.search.sql;

public class SqlQuery {
    protected String m_query;

    public SqlQuery(String queryStr) {
        m_query = queryStr;
    }

    public String getSql() {
        return m_query;
    }

    /**
     * A query passes when it contains select and from and does not use group by without one of the
     * five aggregate calls. A null query fails.
     */
    public boolean isValid() {
        if (m_query == null || m_query.toLowerCase().indexOf("select") < 0 || m_query.toLowerCase().indexOf("from") < 0)
            return false;
        //no aggregation, but using group by will be regarded as invalid
        if (m_query.toLowerCase().indexOf("max(") < 0 && m_query.toLowerCase().indexOf("min(") < 0
                && m_query.toLowerCase().indexOf("count(") < 0 && m_query.toLowerCase().indexOf("avg(") < 0
                && m_query.toLowerCase().indexOf("sum(") < 0) {
            if (m_query.toLowerCase().indexOf("group by") >= 0)
                return false;
        }
        return true;
    }

    /**
     * <p>Verify the query has aggregation or not, and follow with specified group by setting, is the query valid or not.</p>
     *
     * @param existAggregation
     *            the query is with aggregation e.g. 'min', 'max', 'count', 'avg', 'sum'.
     * @param exisitGroupBy
     *            the query is with 'group by'.
     * @return Return whether the query is valid or not.
     **/
    public boolean validate(boolean existAggregation, boolean exisitGroupBy) {

        // Each handled combination requires the query text to agree with both flags, with
        // aggregates and group by matched as lowercase substrings.
        if (existAggregation && exisitGroupBy) {

            if (m_query.toLowerCase().indexOf("max(") < 0 && m_query.toLowerCase().indexOf("min(") < 0
                    && m_query.toLowerCase().indexOf("count(") < 0 && m_query.toLowerCase().indexOf("avg(") < 0
                    && m_query.toLowerCase().indexOf("sum(") < 0)
                return false;
            if (m_query.toLowerCase().indexOf("group by") < 0)
                return false;

        } else if (existAggregation && !exisitGroupBy) {

            if (m_query.toLowerCase().indexOf("max(") < 0 && m_query.toLowerCase().indexOf("min(") < 0
                    && m_query.toLowerCase().indexOf("count(") < 0 && m_query.toLowerCase().indexOf("avg(") < 0
                    && m_query.toLowerCase().indexOf("sum(") < 0)
                return false;
            if (m_query.toLowerCase().indexOf("group by") >= 0)
                return false;

        } else if (!existAggregation && !exisitGroupBy) {

            if (m_query.toLowerCase().indexOf("max(") >= 0 || m_query.toLowerCase().indexOf("min(") >= 0
                    || m_query.toLowerCase().indexOf("count(") >= 0 || m_query.toLowerCase().indexOf("avg(") >= 0
                    || m_query.toLowerCase().indexOf("sum(") >= 0)
                return false;
            if (m_query.toLowerCase().indexOf("group by") >= 0)
                return false;

        }
        // Aggregation false with group by true has no branch and reaches here without the query
        // being examined.
        return true;
    }
}

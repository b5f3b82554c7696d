package com.ibm.ccd.common.db;

import com.ibm.ccd.common.error.AustinException;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Each getXxxQuery method returns a new IQuery built around this one's SQL. Chaining them nests
 * this query as a subquery, as in "select ... from (calledIQuery)".
 */
public interface IQuery {
    public final static String copyright =
        "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * These are named values for the isAscending parameters: true sorts ascending, false
     * descending. Passing them reads better than a bare literal.
     */
    public static final boolean ORDER_BY_ASCENDING = true;
    public static final boolean ORDER_BY_DESCENDING = false;

    //------------------------------------------------------------------
    // Method for actual execution
    //------------------------------------------------------------------

    /**
     * Execute this IQuery. The value returned depends on the
     * IRsProcessor of this IQuery (default is RsProcessor
     * which returns a List of Objects[]; each row corresponds
     * to element of the List and within each row each column
     * corresponds to element of Object[]). In the case of RsProcessor,
     * the value returned will be a LinkedList of Object[].
     * For number types, the Object will hold the corresponding
     * wrapper object like
     * - java.lang.Long containing value of NUMBER field
     * - java.lang.Float containing value of FLOAT/REAL field
     * - java.lang.Double containing value of DATE field
     * For String, the Object will hold the java.lang.String type.
     */
    public Object execute() throws AustinException;
    /**
     * Unlike execute(), this overload and the other bReadOnlyResultSet variants declare
     * SQLException, so callers must handle it themselves.
     */
    public Object execute(boolean bReadOnlyResultSet)
        throws AustinException, SQLException;
    /**
     * The supplied processor decides the type of the returned Object, for example int[] from
     * Int1DProcessor or a Map from the HmStr processors. Cast to match the processor used.
     */
    public Object execute(IRsProcessor processor) throws AustinException;
    public Object executeUpdateableCursor(IRsProcessor processor, boolean scrollable, int fetchDir, int fetchSize)
    throws AustinException;

    // Connection-specific versions of the above
    public Object execute(Connection con, boolean bReadOnlyResultSet)
        throws AustinException, SQLException;
    /**
     * These overloads run on the connection passed in rather than obtaining their own, so several
     * queries can share one connection.
     */
    public Object execute(Connection con) throws AustinException;
    public Object execute(Connection con, IRsProcessor processor)
        throws AustinException;
    public Object execute(
        Connection con, IRsProcessor processor, boolean bReadOnlyResultSet)
    throws AustinException, SQLException;

    /** Method to set the Error message for failing IQuery
     */
    public void setErrMsg(String iniMsg);

    /** Method to set the fetch size on the statement
     * object referring to this IQuery.
     */
    public void setFetchSize(int size);

    /** Method to return the string representation of the
     * SQL statement associated with this IQuery object.
     */
    @Override
    public String toString();

    //------------------------------------------------------------------
    // Methods for creating new IQuery objects by using this one
    //------------------------------------------------------------------

    /** Method to return a new IQuery object which can be used
     * ONLY as SQL statement to order by a primary key.
     *
     * @param pkCol [in] the primary key column (1,3,4, etc)
     * @param isAscending [in] IQuery.ORDER_BY_ASCENDING (default) or
     *            IQuery.ORDER_BY_DESCENDING
     */
    public IQuery getOrderByQuery(int pkCol, boolean isAscending);

    /** Method to return a new IQuery object which can be used
     * ONLY as SQL statement to order by a set of columns
     *
     * @param columns [in] ordinals of the columns
     * @param isAscending [in] IQuery.ORDER_BY_ASCENDING (default) or
     *            IQuery.ORDER_BY_DESCENDING
     * @return return a new IQuerywith the new SQL statement
     */
    public IQuery getOrderByQuery(int[] columns, boolean isAscending);

    /** Method to return a new IQuery object which can be used
     * ONLY as SQL statement to order by a column specified by
     * the column name which must be designated by AS in the
     * select list
     */
    public IQuery getOrderByQuery(String colName, boolean isAscending);


    public IQuery getRangeQuery(int firstRow, int lastRow);
    /**
     * The flag here is isDescending: true means descending. This is the opposite sense of the
     * isAscending flags on the order-by methods, so ORDER_BY_ASCENDING passed here gives a
     * descending range.
     */
    public IQuery getRangeQuery(
        int firstRow, int lastRow, boolean isDescending);

    /** Method to return a IQuery with the SQL select list of
     *  "SELECT COUNT(*) FROM (called IQuery)".
     * In the above we ASSUME that
     * the called IQuery contains the SQL statement in the form:
     * "SELECT <selectList ...>  FROM <...> [WHERE <...>]"
     */
    public IQuery getCountQuery();

    /** Method to return a new IQuery of the type
     * "select <columns> from (calledIQuery) as tabName where colName = value"
     */
    public IQuery getSelectionQuery(String value, boolean caseSensitive,
        int colNum, String colName);

    /** Method to return a new IQuery of the type
     * "select <columns> from (calledIQuery) as tabName where colName = value"
     * ordered by the given column
     */
    public IQuery getSelectionOrderByQuery(String value, boolean caseSensitive,
        int colNumber, String colName, String orderByCol, boolean isAscending);

    /**
     * Get a query of the form
     *  SELECT ROWNUMBER() OVER(ORDER BY (col1,',col2)) as ROW_NUMBER, col1, col2
     * @param columns columns on which the result data will be ordered
     * @param orderBy
     * @return Query with new sql
     */
    public IQuery getRowNumberQuery(String[] columns, String orderBy);

    /** Method to return needed portion of the SQL statement associated
     * with this IQuery. This could be used to extend an existing SQL query.
     */
    public String getSQL();

    /** Method to return query based on the results of this
     * query.
     * @param firstRow [in] the position of the FIRST row in the result - ZERO
     *          based.
     * @param lastRow [in] position of the LAST row in result.
     * Note: Row 0 to 5 signifies range containing rows 0, 1, 2, 3, 4, 5
     * i.e. including the value at right, unlike the behaviour in Java
     * substring API (such as java.lang.String#substring(int, int)).
     */
    public IQuery getRangeQueryResult(int firstRow, int lastRow);
}

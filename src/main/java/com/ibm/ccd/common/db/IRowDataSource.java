package com.ibm.ccd.common.db;

import com.ibm.ccd.common.error.AustinException;

/**
 * This interface provides rows of query results.
 * Note when using this interface data will be accessed starting
 * from the first row in results returned by sql execution
 */
public interface IRowDataSource {
    /**
     * Rows are zero-based, counted from the first row the SQL returned, so get accepts 0 through
     * size() - 1. Only get and size declare AustinException. orderBy, searchFor and setFetchSize
     * declare no checked exception.
     */
    public final static String copyright =
        "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Returns the i'th row
     * @param i Row number (zero based)
     * @return i'th row of results
     */
    public Object[] get(int i) throws AustinException;

    /**
     * Returns the number of rows
     * @return number of rows
     */
    public int size() throws AustinException;

    /**
     * Orders results based on a column
     * @param columnNumber Column to order rows by
     * @param isAscending True to sort rows in ascending order
     */
    public void orderBy(int columnNumber, boolean isAscending);

    /**
     * Searches a column by value
     * @param value String value searched for
     * @param caseSensitive Check for case
     * @param columnNumber Column searched in
     * @param operator String operator used
     */
    public void searchFor(String value,
                          boolean caseSensitive,
                          int columnNumber,
                          String operator);
    /**
     * Set the fetch size on the underlying database resultset
     */
    public void setFetchSize(int fetchSize);
}

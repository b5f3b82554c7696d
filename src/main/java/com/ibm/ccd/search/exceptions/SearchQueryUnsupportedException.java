/*
 * Signals a query form that the search does not support; both constructors use the unsupported
 * query message index.
 */
package com.ibm.ccd.search.exceptions;

import com.ibm.ccd.common.locale.ResourceList;

public class SearchQueryUnsupportedException extends SearchException {

	public static final String copyright = "Northwind Confidential OCO Source Materials, 5725-E59. Copyright Northwind Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	public SearchQueryUnsupportedException(String msg, String query, Throwable t) {
		super(msg, ResourceList.SEARCH_ERROR_UNSUPPORTED_SEARCH_QUERY.getIndex(), query, t);
	}

    /**
     * Variant for callers that already hold an argument array instead of a single query string.
     */
    public SearchQueryUnsupportedException(String sMsg, Object[] args, Throwable t, boolean tmp) {
        super(sMsg, ResourceList.SEARCH_ERROR_UNSUPPORTED_SEARCH_QUERY.getIndex(), args, t);
    }
}

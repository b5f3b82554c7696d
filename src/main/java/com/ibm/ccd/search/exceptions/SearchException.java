/*
 * Base search exception that turns a message, a localized message index and arguments into a
 * LocalizedException; the shorter constructors chain down to the four-argument one.
 */
package com.ibm.ccd.search.exceptions;

import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.locale.ResourceList;

/**
 * All class specific root exceptions should derive from this class.
 * 
 */
public class SearchException extends LocalizedException {

	public static final String copyright = "Northwind Confidential OCO Source Materials, 5725-E59. Copyright Northwind Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    public SearchException(String sMsg, int msgId, Object[] args, Throwable t) {
        super(sMsg, msgId, args, t);
    }

    public SearchException(String sMsg, int msgId, String query, Throwable t) {
        // A single query string becomes a one-element argument array.
        this(sMsg, msgId, new Object[] { query }, t);
    }

    public SearchException(String msg, String query, Throwable t) {
        // With no explicit index, the general query error message SEARCH_INFO_ERROR_IN_QUERY is
        // used.
        this(msg, ResourceList.SEARCH_INFO_ERROR_IN_QUERY.getIndex(), query, t);
    }

}

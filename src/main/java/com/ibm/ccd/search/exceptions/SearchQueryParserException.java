/*
 * Signals a query that could not be parsed, using the parsing error message index.
 */
package com.ibm.ccd.search.exceptions;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

public class SearchQueryParserException extends SearchException {

	public static final String copyright = "Northwind Confidential OCO Source Materials, 5725-E59. Copyright Northwind Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";


	public SearchQueryParserException(String msg, String query, Throwable t) {
		// The query is HTML-escaped before it becomes the message argument; msg is passed
		// unchanged.
		super(msg, ResourceList.SEARCH_INFO_ERROR_PARSING_QUERY.getIndex(), StringUtils.escapeHtmlToPreventXSS(query), t);
	}

}

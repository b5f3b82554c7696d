/*
 * Signals a failure while producing a query, either with a message index and arguments chosen by
 * the caller or with the fixed query generation message.
 */
package com.ibm.ccd.search.exceptions;

import com.ibm.ccd.common.locale.ResourceList;

public class SearchQueryGenerationException extends SearchException {

	public static final String copyright = "Northwind Confidential OCO Source Materials, 5725-E59. Copyright Northwind Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";


	public SearchQueryGenerationException(String sMsg, int msgId, Object[] args, Throwable t) {
		super(sMsg, msgId, args, t);
	}
	
	public SearchQueryGenerationException(String msg, String query, Throwable t) {
		// The query becomes the single message argument under the generation error index.
		super(msg, ResourceList.SEARCH_INFO_ERROR_GENERATING_QUERY.getIndex(), query, t);
	}

}

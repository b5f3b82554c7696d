package com.ibm.ccd.search.exceptions;

import com.ibm.ccd.common.locale.ResourceList;

/**
 * Thrown when a search result has an attempt to retreive an invalid column
 * at the slot index.
 * 
 */
public class SearchResultInvalidIndexException extends SearchException {

	public static final String copyright = "Northwind Confidential OCO Source Materials, 5725-E59. Copyright Northwind Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	public SearchResultInvalidIndexException(int index, int length) {
		// The localized arguments follow the same order as the text: index first, then length.
		super("Invalid column index: index ["+index+"], length ["+length+"]", ResourceList.SEARCH_INFO_INVALID_COLUMN_INDEX.getIndex(), 
			new Object[] { new Integer(index), new Integer(length) }, null);
	}
}

/*
 * Builds the exception for a column read with a type that does not match the stored one.
 */
package com.ibm.ccd.search.exceptions;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.search.sql.SqlColumnType;

/**
 * Thrown when the actual type of the result is incompatible with the retreived
 * type.
 * 
 */
public class SearchResultInvalidTypeException extends SearchException {

	public static final String copyright = "Northwind Confidential OCO Source Materials, 5725-E59. Copyright Northwind Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	public SearchResultInvalidTypeException(SqlColumnType actualType, SqlColumnType requestedType) {
		// The English text names the actual type first, but the argument array puts the requested
		// type first; String.valueOf turns a null type into the text null.
		super("Invalid column type: actual type ["+actualType+"], requested type ["+requestedType+"]", ResourceList.SEARCH_ERROR_INCOMPATIBLE_COLUMN_TYPE.getIndex(), 
			new Object[] { String.valueOf(requestedType), String.valueOf(actualType) }, null);
	}
}

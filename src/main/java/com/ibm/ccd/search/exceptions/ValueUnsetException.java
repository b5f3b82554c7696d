/*
 * Raised for a column read before its value was set, with the column index as the only message
 * argument.
 */
package com.ibm.ccd.search.exceptions;

import com.ibm.ccd.common.locale.ResourceList;

/**
 * Thrown when the value of a column has not been set.
 * 
 */
public class ValueUnsetException extends SearchException {

	public static final String copyright = "Northwind Confidential OCO Source Materials, 5725-E59. Copyright Northwind Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	public ValueUnsetException(String msg, int index) {
		// The caller's msg is kept as is, and the int index is boxed into a one-element argument
		// array.
		super(msg, ResourceList.SEARCH_INFO_ERROR_VALUE_UNSET_IN_COLUMN.getIndex(), new Object[] { new Integer(index) }, null);
	}
}

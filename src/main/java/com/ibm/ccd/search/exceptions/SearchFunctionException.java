/*
 * Reports a bad function call in a search query, carrying a type code and the function name; the
 * message is the type's label followed by the name.
 */
package com.ibm.ccd.search.exceptions;

import com.ibm.ccd.search.parser.QuerySchemaFunction;

public class SearchFunctionException extends SearchException {

	public static final String copyright = "Northwind Confidential OCO Source Materials, 5725-E59. Copyright Northwind Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	/**
	 * Labels are looked up by the type codes below, so their order must match 0, 1 and 2; any
	 * other code fails with ArrayIndexOutOfBoundsException.
	 */
	private static final String[] TYPES = { "NO_SUCH_FUNCTION", "INVALID_ARGUMENT_COUNT", "INVALID_ARGUMENT" };

	public static final int NO_SUCH_FUNCTION = 0;
	public static final int INVALID_ARGUMENT_COUNT = 1;
	public static final int INVALID_ARGUMENT = 2;

	private int m_type;
	private String m_name;

	public SearchFunctionException(String name) {
		this(NO_SUCH_FUNCTION, name);
	}

	public SearchFunctionException(QuerySchemaFunction fct) {
		this(INVALID_ARGUMENT_COUNT, fct.getName());
	}

	public SearchFunctionException(int type, String name) {
		// For type 1 and the name concat, the message is INVALID_ARGUMENT_COUNT: concat. The null
		// query goes through the three-argument parent constructor, which uses the general query
		// error index.
		super(TYPES[type] + ": " + name, null, null);
		m_type = type;
		m_name = name;
	}
	
	public String getFunctionName() {
		return m_name;
	}
	
	public int getType() {
		return m_type;
	}
}

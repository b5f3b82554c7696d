package com.ibm.pim.search;

import java.util.List;

/**
 * execute() returns a SearchResultSet whose getSearchQuery() leads back to this query, and
 * getColumnTypes() lists the kinds of columns that result set returns.
 */
public interface SearchQuery {
	static String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft Inc. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";
	/**
	 * List of all supported column types
	 */
	static public enum ColumnType{NUMBER, DATE, STRING, BOOL, ITEM, CATEGORY, SPEC, CATALOG, HIERARCHY, PK};

	/**
	 * Get the list of all columns types that will be returned in the search result set
	 */
	List<SearchQuery.ColumnType> getColumnTypes();
	
	/**
	 * Returns true if this query searches for items or false if it looks for categories
	 */
	boolean isItemQuery();
	
	/**
	 * Execute this search query and return a result set
	 */
	SearchResultSet execute();
}

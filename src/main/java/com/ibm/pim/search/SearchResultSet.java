package com.ibm.pim.search;

import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.common.exceptions.PIMSearchException;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.spec.Spec;

import java.util.Date;

/**
 * The cursor starts before the first row, so next() must be called once before any getter. On an
 * empty set that first call returns false. Column indexes start at 0, unlike java.sql.ResultSet
 * where they start at 1, so code moved between the two must shift every index by one. moveCursor
 * counts from the current row: after three next() calls, moveCursor(-1) leaves the cursor on the
 * second row. resetCursor() goes back to before the first row, so next() is needed again before
 * reading.
 */
public interface SearchResultSet {
	static String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft Inc. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";
	/**
	 * Returns the search query that created this result set
	 */
	SearchQuery getSearchQuery();
	
	/**
	 * Advances the cursor to the next row.  Initially the cursor is positioned before the first row.
	 * @return false if there are no more rows in this ResultSet object
	 */
	boolean next();
	
	/**
	 * Return the number of search result rows.
	 */
	int size();
	
	/**
	 * Returns the value for the designated column and current row (starting at 0) as an int 
	 */
	public int getInt(int columnIndex) throws PIMSearchException;
	
	/**
	 * Returns the value for the designated column (starting at 0) and current row as a double 
	 */
	double getDouble(int columnIndex) throws PIMSearchException;
	
	/**
	 * Returns the value for the designated column and current row (starting at 0) as a float 
	 */
	float getFloat(int columnIndex) throws PIMSearchException;
	
	/**
	 * Returns the value for the designated column and current row (starting at 0) as a long 
	 */
	long getLong(int columnIndex) throws PIMSearchException;
	
	/**
	 * Returns the value for the designated column and current row (starting at 0) as a string 
	 */
	String getString(int columnIndex) throws PIMSearchException;
	
	/**
	 * Returns the value for the designated column and current row (starting at 0) as a boolean
	 */
	boolean getBoolean(int columnIndex) throws PIMSearchException;
	
	/**
	 * Returns the value for the designated column and current row (starting at 0) as a date 
	 */
	Date getDate(int columnIndex) throws PIMSearchException;
	
	/**
	 * Returns the value for the designated column and current row (starting at 0) as an item 
	 */
	Item getItem(int columnIndex) throws PIMSearchException;
	
	/**
	 * Returns the value for the designated column and current row (starting at 0) as a category 
	 */
	Category getCategory(int columnIndex) throws PIMSearchException;
	
	/**
	 * Returns the value for the designated column and current row (starting at 0) as a catalog 
	 */
	Catalog getCatalog(int columnIndex) throws PIMSearchException;
	
	/**
	 * Returns the value for the designated column and current row (starting at 0) as a hierarchy 
	 */
	Hierarchy getHierarchy(int columnIndex) throws PIMSearchException;
	
	/**
	 * Returns the value for the designated column and current row (starting at 0) as a specification 
	 */
	Spec getSpec(int columnIndex) throws PIMSearchException;
	
	/**
	 * Moves the cursor by the specified number of rows in the ResultSet object. 
	 * Calls to the method next are relative to the current position, not the original position (just before the first row).
	 * The value passed can be positive or negative or zero 
	 */
	public void moveCursor(int rows) throws PIMSearchException;
	
	/**
	 * Moves the cursor to the front of this ResultSet object, just before the first row.
	 */
	public void resetCursor() throws PIMSearchException;
}

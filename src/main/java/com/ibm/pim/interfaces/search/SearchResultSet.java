package com.ibm.pim.interfaces.search;

import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.exceptions.PIMSearchException;
import com.ibm.pim.interfaces.catalog.Catalog;
import com.ibm.pim.interfaces.category.Category;
import com.ibm.pim.interfaces.hierarchy.Hierarchy;
import com.ibm.pim.interfaces.item.Item;
import com.ibm.pim.interfaces.spec.Spec;

import java.util.Date;

/**
 * SearchResultSet is a container for row data from the database. 
 * <br>
 * <br>
 * Search result sets are created upon a query execution (returned by the query execution method). 
 * They contain all the rows that satisfy the parsed query's specifications. 
 * The next method is used to determine whether there are more rows available and 
 * to make the next row current.
 * <br>
 * <br>
 * SearchResultSet provides methods for column retrieval of data. 
 * Data is retrieved by specifying the column index.
 */
public interface SearchResultSet
{
    public static final String copyright = "Licensed Material - Property of Acme "
            + ", 5724-I68. "
            + "Copyright Acme Inc. 2000, 2007 - All Rights Reserved. "
            + "US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted by GSA ADP "
            + "Schedule Contract with Acme Inc.";


    /**
     * Returns the query that produced this result, so its metadata and item flag stay reachable
     * from the rows alone.
     */
    public SearchQuery getQuery() throws PIMInternalException,
            PIMAuthorizationException;

    /**
     * Read these types to choose the matching typed getter for each column, for example getDate
     * for a DATE column or getItem for an ITEM column.
     */
    public SearchColumnType[] getMetaData() throws PIMInternalException,
            PIMAuthorizationException;


    /**
     * Returns whether another row is available and makes it current. The typed getters read
     * whichever row this call last made current.
     */
    public boolean next() throws PIMInternalException,
            PIMAuthorizationException;

    /**
     * Number of rows the query produced.
     */
    public int size() throws PIMInternalException, PIMAuthorizationException;

	/**
	 * Only the column getters declare PIMSearchException; the navigation methods above do not.
	 * Failures reading a column are therefore reported apart from failures of the query itself.
	 */
	public int getInt(int columnIndex) throws PIMSearchException,
	        PIMInternalException, PIMAuthorizationException;
	 	
    public double getDouble(int columnIndex) throws PIMSearchException,
            PIMInternalException, PIMAuthorizationException;

	public float getFloat(int columnIndex) throws PIMSearchException,
	        PIMInternalException, PIMAuthorizationException;
	
	/**
	 * A long holds values past 2147483647, which getInt cannot return without overflow.
	 */
	public long getLong(int columnIndex) throws PIMSearchException,
	PIMInternalException, PIMAuthorizationException;
	
	public String getString(int columnIndex) throws PIMSearchException,
	        PIMInternalException, PIMAuthorizationException;
	        
	public boolean getBoolean(int columnIndex) throws PIMSearchException,
	        PIMInternalException, PIMAuthorizationException;
	        
	public Date getDate(int columnIndex) throws PIMSearchException,
            PIMInternalException, PIMAuthorizationException;

	
	/**
	 * The object getters correspond by name to the ITEM, CATEGORY, CATALOG, HIERARCHY and SPEC
	 * column types.
	 */
	public Item getItem(int columnIndex) throws PIMSearchException,
	        PIMInternalException, PIMAuthorizationException;

	public Category getCategory(int columnIndex) throws PIMSearchException,
	        PIMInternalException, PIMAuthorizationException;

	public Catalog getCatalog(int columnIndex) throws PIMSearchException,
	        PIMInternalException, PIMAuthorizationException;

	public Hierarchy getHierarchy(int columnIndex) throws PIMSearchException,
	        PIMInternalException, PIMAuthorizationException;
	
	public Spec getSpec(int columnIndex) throws PIMSearchException,
	        PIMInternalException, PIMAuthorizationException;

}

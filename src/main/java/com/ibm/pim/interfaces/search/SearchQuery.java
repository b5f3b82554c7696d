package com.ibm.pim.interfaces.search;

import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;

/**
 * This is the abstracted interface defining the query execution mechanism.
 */
public interface SearchQuery
{
    /**
     * Building a query does no work; the query runs only in execute. getMetaData and isItemQuery
     * are declared on the query itself, so column types can be inspected without holding a result
     * set.
     */
    public static final String copyright = "Licensed Material - Property of Acme "
            + ", 5724-I68. "
            + "Copyright Acme Inc. 2000, 2007 - All Rights Reserved. "
            + "US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted by GSA ADP "
            + "Schedule Contract with Acme Inc.";

    /**
     * The query itself is not actually executed until this method is called. 
     * The method returns the SearchResultSet that encompasses the results of the query.
     */
    public SearchResultSet execute() throws PIMInternalException,
            PIMAuthorizationException;

    /**
     * Provides a way to obtain the search column type of the query results.
     * @return SearchColumnType[]
     */
    public SearchColumnType[] getMetaData() throws PIMInternalException,
            PIMAuthorizationException;

    /**
     * The isItemQuery method returns a boolean value to denote 
     * whether the query is on Items.
     * 
     * @return boolean value which denotes whether the query is on item.
     */
    public boolean isItemQuery() throws PIMInternalException,
            PIMAuthorizationException;

}

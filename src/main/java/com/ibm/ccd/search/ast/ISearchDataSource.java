package com.ibm.ccd.search.ast;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.content.common.UserDefinedLog;
import com.ibm.ccd.content.interfaces.IDataSource;
import com.ibm.ccd.search.query.SearchQuery;
import com.ibm.ccd.search.query.SearchResultSet;
import com.ibm.ccd.serialized.interfaces.IEntryIterator;

/**
 * Interface representing a datasource
 */
public interface ISearchDataSource extends IDataSource
{
    /**
     * Result sets returned by getQueryResultSetForSqlOnly are closed by the caller, not by this
     * data source. getEntityIterator accepts only ENTITY_TYPE_ITM or ENTITY_TYPE_CAT as its
     * entityType.
     */
    public static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Entity type for items
     */
    public static final int ENTITY_TYPE_ITM = 1;

    /**
     * Entity type for catalogs
     */
    public static final int ENTITY_TYPE_CAT = 2;

    /**
     * @return current Context
     */
    public AustinContext getContext();

    /**
     * Returns IQuery object for the given SQL statement.
     * @param sql sql statement to execute
     * @return IQuery object
     */
    public IQuery getQuery(String sql);

    /**
     * Gets count.
     * @param query Count query.
     * @return Count.
     */
    public int getCount(IQuery query);

    /**
     * Executes a SQL only search query and returns its result set.
     * @param sqlQuery Search query to execute
     * @return SearchResultSet object. The object should be closed by query requester object.
     */
    public SearchResultSet getQueryResultSetForSqlOnly(SearchQuery sqlQuery);

    /**
     * Executes a SQL only search query and returns its result set.
     * @param sqlQuery Search query to execute
     * @param statusType Requested status types of the result cursor
     * @return SearchResultSet object. The object should be closed by query requester object.
     */
    public SearchResultSet getQueryResultSetForSqlOnly(SearchQuery sqlQuery, int[] statusType);

    /**
     * multi-entity iterator getter.
     *
     * @param containerName container name corresponding to the container containing the root level items
     * that constitute the root level items in the entries
     * @param entityType {ENTITY_TYPE_ITM | ENTITY_TYPE_CAT}
     * @return IEntryIterator object.
     */
    public IEntryIterator getEntityIterator(String containerName, int entityType);

    /**
     * @return The user defined log for the given name, scope and container type
     */
    public UserDefinedLog getUserDefinedLog(String logName, String scope, ContainerTypeEnum containerType);

}

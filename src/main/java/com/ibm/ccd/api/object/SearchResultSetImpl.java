/*
 * Wraps the program's search result as the API's result set. next moves the cursor. Each typed
 * getter first calls check, which confirms that the column exists, has the expected type and holds
 * a value in the current row. The getter then reads the value and wraps object values in the API's
 * implementation classes. Metadata comes from the query, not from the result, so both use the same
 * type mapping.
 */
package com.ibm.ccd.api.object;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.ccd.search.exceptions.SearchException;
import com.ibm.ccd.search.sql.SqlColumnType;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.exceptions.PIMSearchException;
import com.ibm.pim.exceptions.PIMUndefinedValueException;
import com.ibm.pim.interfaces.catalog.Catalog;
import com.ibm.pim.interfaces.category.Category;
import com.ibm.pim.interfaces.hierarchy.Hierarchy;
import com.ibm.pim.interfaces.item.Item;
import com.ibm.pim.interfaces.search.SearchColumnType;
import com.ibm.pim.interfaces.search.SearchQuery;
import com.ibm.pim.interfaces.search.SearchResultSet;
import com.ibm.pim.interfaces.spec.Spec;

import java.util.Date;

/**
 * SearchResultSet implementation. Columns count from 1; a column is read from the row that
 * {@link #next()} moved to.
 */
public class SearchResultSetImpl implements SearchResultSet
{
    /**
     * Supplies the localized error messages and the context that every wrapped object receives.
     */
    private final DefaultContextImpl m_context;

    /**
     * The query whose execute built this result set, kept for getQuery and getMetaData.
     */
    private final SearchQueryImpl m_query;

    private final com.ibm.ccd.search.query.SearchResultSet m_result;

    public SearchResultSetImpl(DefaultContextImpl context, SearchQueryImpl query,
            com.ibm.ccd.search.query.SearchResultSet result)
    {
        m_context = context;
        m_query = query;
        m_result = result;
    }

    public SearchQuery getQuery()
    {
        return m_query;
    }

    public SearchColumnType[] getMetaData()
    {
        return m_query.getMetaData();
    }

    public boolean next() throws PIMInternalException
    {
        try
        {
            // Base errors while moving the cursor become PIMInternalException with the generic
            // message.
            return m_result.next();
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(m_context.getBaseContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    public int size()
    {
        return m_result.size();
    }

    /**
     * @throws PIMSearchException if the column is not one of the result or not of the type
     * @throws PIMUndefinedValueException if the column has no value in the current row
     */
    private void check(SqlColumnType type, int column) throws PIMSearchException
    {
        try
        {
            // Index and type are validated before the value, so a bad column number or type is
            // reported as PIMSearchException and never reaches isDefined.
            m_result.validateTypeAndIndex(type, column);
        }
        catch (SearchException se)
        {
            throw new PIMSearchException(se.getMessage(), se);
        }
        // Reached only for a valid column of the right type. An empty cell in the current row
        // gives PIMUndefinedValueException, whose message includes the column number.
        if (!m_result.isDefined(column))
        {
            throw new PIMUndefinedValueException(m_context.getBaseContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNDEFINED_VALUE_FOR_COLUMN, new Object[] { Integer.valueOf(column) }));
        }
    }

    public int getInt(int column) throws PIMSearchException
    {
        // All four numeric getters check against NUMBER, so one number column can be read as int,
        // long, float or double; the conversion is left to the base result.
        check(SqlColumnType.NUMBER, column);
        return m_result.getInt(column);
    }

    public double getDouble(int column) throws PIMSearchException
    {
        check(SqlColumnType.NUMBER, column);
        return m_result.getDouble(column);
    }

    public float getFloat(int column) throws PIMSearchException
    {
        check(SqlColumnType.NUMBER, column);
        return m_result.getFloat(column);
    }

    public long getLong(int column) throws PIMSearchException
    {
        check(SqlColumnType.NUMBER, column);
        return m_result.getLong(column);
    }

    public String getString(int column) throws PIMSearchException
    {
        check(SqlColumnType.STRING, column);
        return m_result.getString(column);
    }

    public boolean getBoolean(int column) throws PIMSearchException
    {
        check(SqlColumnType.BOOL, column);
        return m_result.getBoolean(column);
    }

    public Date getDate(int column) throws PIMSearchException
    {
        check(SqlColumnType.DATE, column);
        return m_result.getDate(column);
    }

    public Item getItem(int column) throws PIMSearchException
    {
        check(SqlColumnType.ITEM, column);
        // Object getters build a new wrapper on each call, so two reads of one cell give distinct
        // objects around the same base value.
        return new ItemImpl(m_context, m_result.getItem(column));
    }

    public Category getCategory(int column) throws PIMSearchException
    {
        check(SqlColumnType.CATEGORY, column);
        return new CategoryImpl(m_context, m_result.getCategory(column));
    }

    public Catalog getCatalog(int column) throws PIMSearchException
    {
        check(SqlColumnType.CATALOG, column);
        return new CatalogImpl(m_context, m_result.getCatalog(column));
    }

    public Hierarchy getHierarchy(int column) throws PIMSearchException
    {
        check(SqlColumnType.HIERARCHY, column);
        return new HierarchyImpl(m_context, m_result.getHierarchy(column));
    }

    public Spec getSpec(int column) throws PIMSearchException
    {
        check(SqlColumnType.SPEC, column);
        // Specs go through SpecImpl.wrap, so the caller gets the subclass for the spec's kind, and
        // a null spec stays null.
        return SpecImpl.wrap(m_context, m_result.getSpec(column));
    }
}

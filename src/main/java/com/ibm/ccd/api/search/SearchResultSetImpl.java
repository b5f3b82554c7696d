/*
 * Adapts the raw rows of an executed search to the API's result set. next, moveCursor and
 * resetCursor move a cursor over the rows, and the typed getters read a column of the current row.
 * The getters for items, categories, catalogs, hierarchies and specs wrap the program's objects
 * into API objects, and a null column comes back as null.
 */
package com.ibm.ccd.api.search;

import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.catalog.item.ItemImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.hierarchy.category.CategoryImpl;
import com.ibm.ccd.api.spec.SpecImpl;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.search.SearchQuery;
import com.ibm.pim.search.SearchResultSet;
import com.ibm.pim.spec.Spec;

import java.util.Date;

/**
 * The rows a search query found, read one at a time through a cursor. Columns count from 1.
 */
public class SearchResultSetImpl implements SearchResultSet
{
    private final DefaultContextImpl m_context;

    private final SearchQueryImpl m_query;

    private final com.ibm.ccd.search.query.SearchResultSet m_result;

    public SearchResultSetImpl(DefaultContextImpl context, SearchQueryImpl query, com.ibm.ccd.search.query.SearchResultSet result)
    {
        m_context = context;
        m_query = query;
        m_result = result;
    }

    public SearchQuery getSearchQuery()
    {
        return m_query;
    }

    public int size()
    {
        return m_result.size();
    }

    public boolean next()
    {
        try
        {
            // The only call here that wraps an AustinException, using the query's shared internal
            // error.
            return m_result.next();
        }
        catch (AustinException ae)
        {
            throw SearchQueryImpl.internalError(ae);
        }
    }

    /**
     * @throws IndexOutOfBoundsException if the result has no row at the position
     */
    public void moveCursor(int position)
    {
        // Turns a false answer for a missing row into an exception whose message is the position
        // that was asked for.
        if (!m_result.moveCursor(position))
            throw new IndexOutOfBoundsException(String.valueOf(position));
    }

    public void resetCursor()
    {
        m_result.reset();
    }

    public int getInt(int column)
    {
        // The scalar getters pass the column number straight through with no checks or
        // conversions.
        return m_result.getInt(column);
    }

    public long getLong(int column)
    {
        return m_result.getLong(column);
    }

    public float getFloat(int column)
    {
        return m_result.getFloat(column);
    }

    public double getDouble(int column)
    {
        return m_result.getDouble(column);
    }

    public boolean getBoolean(int column)
    {
        return m_result.getBoolean(column);
    }

    public String getString(int column)
    {
        return m_result.getString(column);
    }

    public Date getDate(int column)
    {
        return m_result.getDate(column);
    }

    public Item getItem(int column)
    {
        IItem item = m_result.getItem(column);
        // Builds a new catalog wrapper from the item's own catalog on every call, so two items of
        // one catalog get separate wrapper objects.
        return item == null ? null : new ItemImpl(m_context, new CatalogImpl(m_context, item.getCatalog()), item);
    }

    public Category getCategory(int column)
    {
        ICategory category = m_result.getCategory(column);
        // The category's hierarchy wrapper is built from its category tree in the same way.
        return category == null ? null
                : new CategoryImpl(m_context, new HierarchyImpl(m_context, category.getCategoryTree()), category);
    }

    public Catalog getCatalog(int column)
    {
        ICatalog catalog = m_result.getCatalog(column);
        return catalog == null ? null : new CatalogImpl(m_context, catalog);
    }

    public Hierarchy getHierarchy(int column)
    {
        ICategoryTree tree = m_result.getHierarchy(column);
        return tree == null ? null : new HierarchyImpl(m_context, tree);
    }

    public Spec getSpec(int column)
    {
        ISpec spec = m_result.getSpec(column);
        // Specs go through SpecImpl.wrap rather than a constructor.
        return spec == null ? null : SpecImpl.wrap(m_context, spec);
    }
}

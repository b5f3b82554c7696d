/*
 * Gives a dynamic selection over a catalog the catalog-specific view: the catalog, its items and
 * the query that picks them. The catalog is the selection's container and is the object that
 * resolves the entry ids into items. Storing and deleting come from AbstractSelectionImpl.
 */
package com.ibm.ccd.api.selection;

import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.common.DynamicSelection;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.selection.DynamicItemSelection;

/**
 * A selection of the items of a catalog that a query finds.
 */
public class DynamicItemSelectionImpl extends AbstractSelectionImpl implements DynamicItemSelection
{
    public DynamicItemSelectionImpl(DefaultContextImpl context, DynamicSelection selection)
    {
        super(context, selection);
    }

    public Type getType()
    {
        return Type.DYNAMIC_ITEM_SELECTION;
    }

    public Catalog getCatalog()
    {
        // Casts the container to a catalog and wraps it anew on every call.
        return new CatalogImpl(getContext(), (ICatalog) getBaseSelection().getContainer());
    }

    public PIMCollection<Item> getItems()
    {
        // The catalog is the resolver that turns the entry ids into items.
        return new PIMCollectionImpl<Item>((CatalogImpl) getCatalog(), getEntryIds());
    }

    public String getQuery()
    {
        return ((DynamicSelection) getBaseSelection()).getQueryString();
    }

    public void setQuery(String query)
    {
        // Null or empty text is refused here; a query that fails in setQueryString surfaces as an
        // internal error, not as a bad argument.
        APIUtils.checkParameterForNullOrEmpty(query, "query");
        try
        {
            ((DynamicSelection) getBaseSelection()).setQueryString(query);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }
}

/*
 * Exposes a static selection of the program as an API object. Every read and change goes through
 * base(), which casts the selection held by the base class, so the catalog, the hierarchy and the
 * chosen IDs all live in that one StaticSelection. Wrappers for the catalog, the hierarchy and the
 * collections are built anew on each call. Adding or removing only changes the IDs the selection
 * holds.
 */
package com.ibm.ccd.api.selection;

import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.catalog.item.ItemImpl;
import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.hierarchy.category.CategoryImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.common.StaticSelection;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.selection.StaticItemSelection;

/**
 * A selection of chosen items and categories of a catalog.
 */
public class StaticItemSelectionImpl extends AbstractSelectionImpl implements StaticItemSelection
{
    public StaticItemSelectionImpl(DefaultContextImpl context, StaticSelection selection)
    {
        super(context, selection);
    }

    private StaticSelection base()
    {
        // The cast holds because the constructor only accepts a StaticSelection.
        return (StaticSelection) getBaseSelection();
    }

    public Type getType()
    {
        return Type.STATIC_ITEM_SELECTION;
    }

    public Catalog getCatalog()
    {
        // A new wrapper is built on each call from the container of the selection, which must be a
        // catalog.
        return new CatalogImpl(getContext(), (ICatalog) base().getContainer());
    }

    public Hierarchy getHierarchy()
    {
        try
        {
            return new HierarchyImpl(getContext(), base().getCategoryTree());
        }
        catch (AustinException ae)
        {
            // Failures of the program are rethrown through internalError, so callers see no
            // checked exception.
            throw internalError(ae);
        }
    }

    /** The items of the selection, with those of its categories. */
    public PIMCollection<Item> getItems()
    {
        // The cast holds since getCatalog always returns a CatalogImpl; the collection is given
        // the entry IDs kept by the base class.
        return new PIMCollectionImpl<Item>((CatalogImpl) getCatalog(), getEntryIds());
    }

    public PIMCollection<Category> getCategories()
    {
        return new PIMCollectionImpl<Category>((HierarchyImpl) getHierarchy(), base().getCategoryIds().toArrayInt());
    }

    public int getCategoryCount()
    {
        // Counts the stored category IDs without loading any category.
        return base().getCategoryIds().size();
    }

    public void addItem(Item item)
    {
        APIUtils.checkParameterForIllegalObjectState((ItemImpl) item, "item");
        // The item must be an ItemImpl in a usable state; only its ID goes into the selection.
        base().addItemId(((ItemImpl) item).getID());
    }

    public void removeItem(Item item)
    {
        APIUtils.checkParameterForIllegalObjectState((ItemImpl) item, "item");
        // The same state check applies to removal, and only the ID is passed on.
        base().removeItemId(((ItemImpl) item).getID());
    }

    public void addCategory(Category category)
    {
        APIUtils.checkParameterForNull(category, "category");
        // Only null is rejected here; any Category that is not a CategoryImpl fails at the cast.
        base().addCategoryId(((CategoryImpl) category).getID());
    }

    public void removeCategory(Category category)
    {
        APIUtils.checkParameterForNull(category, "category");
        base().removeCategoryId(((CategoryImpl) category).getID());
    }
}

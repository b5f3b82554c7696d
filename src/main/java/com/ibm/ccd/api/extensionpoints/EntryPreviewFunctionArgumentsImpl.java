/*
 * Gives a preview function the entries marked in the work list, as a lazy collection over their
 * ids, together with the view name. Forms are chosen by the work list's container and area rather
 * than by a single entry, because a preview covers several entries.
 */
package com.ibm.ccd.api.extensionpoints;

import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.collaboration.CollaborationAreaManagerImpl;
import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.extensionpoints.CategoryPreviewFunctionArguments;
import com.ibm.pim.extensionpoints.CollaborationCategoryPreviewFunctionArguments;
import com.ibm.pim.extensionpoints.CollaborationItemPreviewFunctionArguments;
import com.ibm.pim.extensionpoints.ItemPreviewFunctionArguments;
import com.ibm.pim.hierarchy.category.Category;

/**
 * The arguments of the preview script of a data entry screen: the entries marked in the work list,
 * of a catalog, a hierarchy or a collaboration area, and the view they are shown in.
 */
public class EntryPreviewFunctionArgumentsImpl extends EntryFunctionArgumentsImpl implements ItemPreviewFunctionArguments,
        CategoryPreviewFunctionArguments, CollaborationItemPreviewFunctionArguments,
        CollaborationCategoryPreviewFunctionArguments
{
    /** Picks the form of the function by the container of the work list, not by one entry. */
    protected boolean accepts(Class<?> argumentsType)
    {
        // Example: a category tree container inside an area gives Collaboration true and Item
        // false, so CollaborationCategoryPreviewFunctionArguments fits.
        String name = argumentsType.getSimpleName();
        return name.contains("Collaboration") == (getBaseArea() != null) && name.contains("Item") == (getContainer() instanceof ICatalog);
    }

    private Object getContainer()
    {
        return get(ScriptContextEnum.CURRENT_CONTAINER_ENUM.db);
    }

    private ICollaborationArea getBaseArea()
    {
        // A direct cast: unlike the parent's getArea, a context value that is not an area makes
        // this throw instead of returning null.
        return (ICollaborationArea) get(ScriptContextEnum.CURRENT_COLLABORATION_AREA_ENUM.db);
    }

    /** @return the ids of the marked entries */
    private int[] getIds()
    {
        IEntrySet entries = (IEntrySet) get(ScriptContextEnum.CURRENT_ENTRY_SET_ENUM.db);
        // With no entry set in the context the collections below are empty rather than null.
        return entries == null ? new int[0] : entries.getIdSource().getIds();
    }

    public PIMCollection<Item> getItems()
    {
        // The cast needs a catalog container; the collection holds the ids and resolves them
        // through the catalog wrapper.
        return new PIMCollectionImpl<Item>(new CatalogImpl(getApiContext(), (ICatalog) getContainer()), getIds());
    }

    public PIMCollection<Category> getCategories()
    {
        // The cast needs a category tree container.
        return new PIMCollectionImpl<Category>(new HierarchyImpl(getApiContext(), (ICategoryTree) getContainer()), getIds());
    }

    public PIMCollection<CollaborationItem> getCollaborationItems()
    {
        // Both collaboration collections wrap the same area; only their element type differs.
        return new PIMCollectionImpl<CollaborationItem>(CollaborationAreaManagerImpl.wrap(getApiContext(), getBaseArea()), getIds());
    }

    public PIMCollection<CollaborationCategory> getCollaborationCategories()
    {
        return new PIMCollectionImpl<CollaborationCategory>(CollaborationAreaManagerImpl.wrap(getApiContext(), getBaseArea()),
                getIds());
    }

    public String getViewName()
    {
        // Null when the context has no view name.
        return (String) get(ScriptContextEnum.CTG_VIEW_NAME_ENUM.db);
    }
}

/*
 * Wraps one catalog of the program for the API: creating and finding its items, listing its items
 * in whole or by category, and giving its hierarchies and specs. Item reads and item creation
 * first check a catalog permission of the context's user on the catalog's object group. They throw
 * PIMAuthorizationException before touching the program. Item collections hold ids and take this
 * catalog as their resolver, so each id becomes an ItemImpl through getByID; hierarchy collections
 * use a new HierarchyManagerImpl instead.
 */
package com.ibm.ccd.api.object;

import com.ibm.ccd.api.manager.HierarchyManagerImpl;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.oldapi.collection.PIMCollectionImpl;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.catalog.Catalog;
import com.ibm.pim.interfaces.category.Category;
import com.ibm.pim.interfaces.collection.PIMCollection;
import com.ibm.pim.interfaces.hierarchy.Hierarchy;
import com.ibm.pim.interfaces.item.Item;
import com.ibm.pim.interfaces.relationships.CatalogHierarchySpecificDetails;
import com.ibm.pim.interfaces.spec.PrimarySpec;
import com.ibm.pim.interfaces.spec.Spec;
import com.ibm.pim.organization.Permission;

import java.util.List;

/**
 * Catalog implementation
 */
public class CatalogImpl extends AbstractObjectImpl implements Catalog, PIMCollectionImpl.IDResolver
{
    private final ICatalog m_catalog;

    public CatalogImpl(DefaultContextImpl context, ICatalog catalog)
    {
        super(context, catalog.getId());
        m_catalog = catalog;
    }

    public ICatalog getBaseCatalog()
    {
        return m_catalog;
    }

    /** @return the item of the id, or null if the catalog has none */
    public Object getByID(int id) throws PIMInternalException
    {
        try
        {
            // Also called by both getItemByPrimaryKey methods after their access check, and by the
            // item collections of this catalog for each id they resolve.
            IItem item = m_catalog.getItemById(id);
            return (item == null) ? null : new ItemImpl(getContext(), item);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /**
     * Narrows the inherited check to this catalog's object group, which is read from the catalog
     * on every call.
     */
    private void checkAccess(Permission permission) throws PIMAuthorizationException
    {
        checkAccess(permission, m_catalog.getObjectGroupId());
    }

    /** A new item of the catalog, which its save stores. */
    public Item createItem() throws PIMInternalException, PIMAuthorizationException
    {
        // The check comes before the item is made, so a user without CATALOG_ADD_ITEMS gets
        // nothing, not even an unsaved item.
        checkAccess(Permission.CATALOG_ADD_ITEMS);
        try
        {
            return new ItemImpl(getContext(), m_catalog.newItem());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** The primary hierarchy and the secondary ones. */
    public PIMCollection getHierarchies() throws PIMInternalException
    {
        try
        {
            // One id per tree, in list order; the collection resolves them through a new
            // HierarchyManagerImpl on the same context.
            List trees = m_catalog.getCategoryTreeList();
            int[] ids = new int[trees.size()];
            for (int i = 0; i < ids.length; i++)
                ids[i] = ((ICategoryTree) trees.get(i)).getId();
            return new PIMCollectionImpl(new HierarchyManagerImpl(getContext()), ids);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public Hierarchy getPrimaryHierarchy() throws PIMInternalException
    {
        try
        {
            return new HierarchyImpl(getContext(), m_catalog.getPrimaryCategoryTree());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** @return the item of the primary key, or null if the catalog has none */
    public Item getItemByPrimaryKey(String primaryKey) throws PIMInternalException, PIMAuthorizationException
    {
        checkAccess(Permission.CATALOG_VIEW_ITEMS);
        try
        {
            // An id of 0 or less is taken to mean no item has that key, and null is returned
            // without a second lookup.
            int id = m_catalog.getItemIdByPrimaryKey(primaryKey);
            return (id <= 0) ? null : (Item) getByID(id);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** @return the item of the id, which identifies it uniquely, or null if the catalog has none */
    public Item getItemByPrimaryKey(int itemId) throws PIMInternalException, PIMAuthorizationException
    {
        checkAccess(Permission.CATALOG_VIEW_ITEMS);
        // Same access check as the lookup by key, then the id is used as given, with no key
        // lookup.
        return (Item) getByID(itemId);
    }

    public String getDisplayName()
    {
        return m_catalog.getName();
    }

    public PrimarySpec getPrimarySpec() throws PIMInternalException
    {
        try
        {
            // The cast requires wrap to give a PrimarySpec for the catalog's spec.
            return (PrimarySpec) SpecImpl.wrap(getContext(), m_catalog.getSpec());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public PIMCollection getItems() throws PIMInternalException, PIMAuthorizationException
    {
        checkAccess(Permission.CATALOG_VIEW_ITEMS);
        try
        {
            // The collection holds the ids taken at this call and resolves them through getByID.
            return new PIMCollectionImpl(this, m_catalog.getItemSet(true).getIdSource().getIds());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** The items of the catalog that are in the category itself. */
    public PIMCollection getItemsByCategory(Category category) throws PIMInternalException, PIMAuthorizationException
    {
        checkAccess(Permission.CATALOG_VIEW_ITEMS);
        try
        {
            // The category must be a CategoryImpl of this API; its base category goes to the
            // catalog manager together with this catalog.
            return new PIMCollectionImpl(this, getContext().getBaseContext().getCatalogMgr().getItemSet(m_catalog,
                    ((CategoryImpl) category).getBaseCategory(), true, true).getIdSource().getIds());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /**
     * The spec is the one of the location data the catalog keeps for the hierarchy, null if it
     * keeps none.
     */
    public CatalogHierarchySpecificDetails getCatalogHierarchySpecificDetails(final Hierarchy hierarchy)
            throws PIMInternalException
    {
        try
        {
            // The hierarchy must be a HierarchyImpl of this API; its id selects the location spec
            // the catalog keeps for it.
            int specId = m_catalog.getLocalAttrsSpecIdForHierarchy(((HierarchyImpl) hierarchy).getID());
            // An id of 0 or less means the catalog keeps no location data for that hierarchy, so
            // no spec lookup is made and getSpec gives null.
            final Spec spec = (specId > 0)
                    ? SpecImpl.wrap(getContext(), getContext().getBaseContext().getCatalogMgr().getSpecById(specId))
                    : null;
            // spec and hierarchy are final locals, so the returned object keeps the values of this
            // call and never looks them up again.
            return new CatalogHierarchySpecificDetails()
            {
                public Spec getSpec()
                {
                    return spec;
                }

                public Hierarchy getHierarchy()
                {
                    return hierarchy;
                }

                public Catalog getCatalog()
                {
                    // CatalogImpl.this names the enclosing catalog; a plain this would be the
                    // anonymous object.
                    return CatalogImpl.this;
                }
            };
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }
}

/*
 * Wraps a hierarchy node of the base content layer behind the public Category API. Every change
 * follows the same order: check the argument, check the permission, change the base category, turn
 * any AustinException into the error from internalError, and only then call save(). Reads check
 * the view permission and wrap the base results back into API objects. API arguments are cast to
 * their Impl classes to reach the base objects. Descendants and items are gathered as id sets in
 * first-seen order and handed to PIMCollectionImpl together with the owning hierarchy or catalog.
 */
package com.ibm.ccd.api.hierarchy.category;

import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.spec.SpecImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CategoryCollaborationArea;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.collaboration.CollaborationObject;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.spec.SecondarySpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A category of a hierarchy.
 */
public class CategoryImpl extends AbstractCategoryImpl implements Category
{
    public CategoryImpl(DefaultContextImpl context, HierarchyImpl hierarchy, ICategory category)
    {
        super(context, hierarchy, category);
    }

    public HierarchyImpl getParentHierarchy()
    {
        // Narrows the return type so methods here can reach HierarchyImpl members such as
        // getCollaborationAreas.
        return (HierarchyImpl) super.getParentHierarchy();
    }

    /** Wraps another category of the same hierarchy. */
    public CategoryImpl instantiate(ICategory category)
    {
        return (CategoryImpl) wrap(category);
    }

    private ICategory base(Category category)
    {
        // Reaches the base node behind an API category; a Category of any other implementation
        // fails here with ClassCastException.
        return ((CategoryImpl) category).getBaseCategory();
    }

    private static ISpec base(SecondarySpec spec)
    {
        // Static because it needs no category state; a spec that is not a SpecImpl fails with
        // ClassCastException.
        return ((SpecImpl) spec).getBaseSpec();
    }

    public void addChild(Category childCategory)
    {
        APIUtils.checkParameterForNull(childCategory, "childCategory");
        // Recategorising needs the permission on this category's object group only; the child's
        // own group is not checked.
        checkAccess(Permission.HIERARCHY_RECATEGORIZE_HIERARCHY_NODES, getObjectGroupId());
        try
        {
            getBaseCategory().addChild(base(childCategory));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        // Save runs only after the base change succeeded, because an exception from addChild
        // leaves the method before this line.
        save();
    }

    public void removeChild(Category childCategory)
    {
        APIUtils.checkParameterForNull(childCategory, "childCategory");
        // Same permission as adding, so whoever may attach a child may also detach it.
        checkAccess(Permission.HIERARCHY_RECATEGORIZE_HIERARCHY_NODES, getObjectGroupId());
        try
        {
            getBaseCategory().removeChild(base(childCategory));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        save();
    }

    /**
     * Makes the spec available to the items of this category in every catalog. The program keeps
     * no visibility or requiredness per category and item spec, so those two flags have no effect.
     */
    public void addItemSecondarySpec(SecondarySpec spec, boolean visible, boolean required)
    {
        addItemSecondarySpec(spec, null, visible, required);
    }

    /**
     * Makes the spec available to the items of this category in the given catalogs (in every
     * catalog for null or an empty collection). The program keeps no visibility or requiredness
     * per category and item spec, so those two flags have no effect.
     */
    public void addItemSecondarySpec(SecondarySpec itemSpec, Collection<Catalog> sharingCatalogs, boolean visible,
            boolean required)
    {
        // A null spec passes the cast and reaches the check, while a spec of another
        // implementation fails at the cast first.
        APIUtils.checkParameterForIllegalObjectState((SpecImpl) itemSpec, "itemSpec");
        checkEditAccess();
        // An empty list stands for every catalog, so null and an empty collection both reach the
        // base call as the same empty list. Example: catalogs with ids 12 and 40 become the
        // strings "12" and "40".
        List<String> catalogIds = new ArrayList<String>();
        if (sharingCatalogs != null)
        {
            for (Catalog catalog : sharingCatalogs)
                catalogIds.add(String.valueOf(((CatalogImpl) catalog).getID()));
        }
        try
        {
            getBaseCategory().addItemSpec(base(itemSpec), catalogIds);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        save();
    }

    public void removeItemSecondarySpec(SecondarySpec specToRemove)
    {
        // Removal only rejects null and skips the object-state check that adding uses.
        APIUtils.checkParameterForNull(specToRemove, "specToRemove");
        checkEditAccess();
        try
        {
            getBaseCategory().removeItemSpec(base(specToRemove));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        save();
    }

    public void addSecondarySpec(SecondarySpec spec)
    {
        APIUtils.checkParameterForIllegalObjectState((SpecImpl) spec, "spec");
        checkEditAccess();
        try
        {
            // Adds the spec to those defining this category's own attributes, not to the item
            // specs handled above.
            getBaseCategory().addSecondarySpecDefiningMyAttr(base(spec));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        save();
    }

    public void removeSecondarySpec(SecondarySpec specToRemove)
    {
        APIUtils.checkParameterForNull(specToRemove, "specToRemove");
        checkEditAccess();
        try
        {
            getBaseCategory().removeSecondarySpecDefiningMyAttrs(base(specToRemove));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        save();
    }

    /** @return the checked out version of this category in the area, or null */
    public CollaborationObject getCheckedOutCategory(CategoryCollaborationArea collaborationArea)
    {
        APIUtils.checkParameterForNull(collaborationArea, "collaborationArea");
        // The area looks the category up by this category's primary key and returns null when it
        // holds no checked out copy.
        return collaborationArea.getCheckedOutCategory(getPrimaryKey());
    }

    public Collection<Category> getChildren()
    {
        checkAccess(Permission.HIERARCHY_VIEW_HIERARCHY_NODES, getObjectGroupId());
        return getChildNodes();
    }

    /**
     * The children in the order the catalog keeps for this hierarchy. With visible, only those
     * whose subtree holds items of the catalog; the program keeps no deleted categories, so
     * asking for deleted ones gives none.
     */
    public Collection<Category> getChildren(Catalog catalog, boolean visible, boolean deleted)
    {
        APIUtils.checkParameterForNull(catalog, "catalog");
        checkAccess(Permission.HIERARCHY_VIEW_HIERARCHY_NODES, getObjectGroupId());
        // Returns before any base call, so a request for deleted children never touches the
        // catalog and always gets a new empty list.
        if (deleted)
            return new ArrayList<Category>();
        try
        {
            // The catalog is cast to CatalogImpl to reach its base catalog; the results are
            // wrapped as categories of this hierarchy.
            return wrapAll(getBaseCategory().getChildren(true, ((CatalogImpl) catalog).getBaseCatalog(), visible));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public Collection<CollaborationArea> getCollaborationAreas()
    {
        // Copies the hierarchy's areas into a new list, so changes to the returned list do not
        // reach the hierarchy.
        return new ArrayList<CollaborationArea>(getParentHierarchy().getCollaborationAreas());
    }

    public PIMCollection<Category> getDescendents()
    {
        checkAccess(Permission.HIERARCHY_VIEW_HIERARCHY_NODES, getObjectGroupId());
        // A LinkedHashSet keeps the order of discovery and holds a node reached by two paths only
        // once. Example: root→B→D and root→C→D give B, D, C when B comes first, with D listed
        // once.
        Set<Integer> ids = new LinkedHashSet<Integer>();
        collectDescendents(getBaseCategory(), ids);
        // Unboxes the ids into an int array in set order; the collection holds only ids, bound to
        // the parent hierarchy.
        int[] iids = new int[ids.size()];
        int i = 0;
        for (Integer id : ids)
            iids[i++] = id.intValue();
        return new PIMCollectionImpl<Category>(getParentHierarchy(), iids);
    }

    /**
     * A depth-first walk over the values of the getChildren() map. A child is recursed into only
     * when its id is new, so a shared subtree is visited once and a cycle cannot loop forever.
     */
    private static void collectDescendents(ICategory category, Set<Integer> ids)
    {
        for (Object child : category.getChildren().values())
        {
            if (ids.add(((ICategory) child).getId()))
                collectDescendents((ICategory) child, ids);
        }
    }

    public PIMCollection<Item> getItems(Catalog catalog)
    {
        return getItems(catalog, false);
    }

    public PIMCollection<Item> getItems(Catalog catalog, boolean includeDescendents)
    {
        APIUtils.checkParameterForNull(catalog, "catalog");
        CatalogImpl catalogImpl = (CatalogImpl) catalog;
        // Listing items needs the view permission of the catalog's object group, not the
        // hierarchy's.
        checkAccess(Permission.CATALOG_VIEW_ITEMS, catalogImpl.getBaseCatalog().getObjectGroupId());
        // Ids from several categories merge here; an item mapped to this category and to a
        // descendant appears once, at its first position.
        Set<Integer> ids = new LinkedHashSet<Integer>();
        try
        {
            addItemIds(catalogImpl.getBaseCatalog(), getBaseCategory(), ids);
            if (includeDescendents)
            {
                // getDescendents makes its own hierarchy view check, so including descendants also
                // needs that permission.
                for (Category descendent : getDescendents())
                    addItemIds(catalogImpl.getBaseCatalog(), base(descendent), ids);
            }
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        int[] iids = new int[ids.size()];
        int i = 0;
        for (Integer id : ids)
            iids[i++] = id.intValue();
        return new PIMCollectionImpl<Item>(catalogImpl, iids);
    }

    private static void addItemIds(ICatalog catalog, ICategory category, Set<Integer> ids)
    {
        // The two true flags are passed to getItemSet as they stand; ids are taken in the order
        // the id source returns them.
        IIdSource source = AustinContext.getCurrentContext().getCatalogMgr().getItemSet(catalog, category, true, true).getIdSource();
        for (int id : source.getIds())
            ids.add(Integer.valueOf(id));
    }

    /**
     * Base specs arrive as a raw collection, so each element is cast to ISpec and wrapped; a
     * wrapped spec that is not a SecondarySpec fails at the cast.
     */
    private Collection<SecondarySpec> wrapSpecs(Collection<?> specs)
    {
        Collection<SecondarySpec> result = new ArrayList<SecondarySpec>();
        for (Object spec : specs)
            result.add((SecondarySpec) SpecImpl.wrap(getContext(), (ISpec) spec));
        return result;
    }

    public Collection<SecondarySpec> getItemSecondarySpecs()
    {
        try
        {
            return wrapSpecs(getBaseCategory().getItemSpecs());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public Collection<SecondarySpec> getItemSecondarySpecs(Catalog catalog)
    {
        APIUtils.checkParameterForNull(catalog, "catalog");
        try
        {
            // Item specs limited to the given catalog; the catalog must be a CatalogImpl to reach
            // its base catalog.
            return wrapSpecs(getBaseCategory().getItemSpecs(((CatalogImpl) catalog).getBaseCatalog(), true));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public Collection<SecondarySpec> getSecondarySpecs()
    {
        try
        {
            return wrapSpecs(getBaseCategory().getSecondarySpecsDefiningMyAttrs());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** @return the first parent, or null for the root */
    public Category getParent()
    {
        // Goes through getParents, so it needs the same view permission; with several parents, the
        // first is whatever the collection yields first.
        Collection<Category> parents = getParents();
        return parents.isEmpty() ? null : parents.iterator().next();
    }

    public Collection<Category> getParents()
    {
        checkAccess(Permission.HIERARCHY_VIEW_HIERARCHY_NODES, getObjectGroupId());
        return getParentNodes();
    }

    public boolean isCheckedOut()
    {
        return getCheckedBaseEntry().isCheckedOut();
    }

    public Hierarchy getHierarchy()
    {
        return getParentHierarchy();
    }
}

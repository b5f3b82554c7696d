/*
 * Base class for API wrappers of catalog items. It holds the owning CatalogImpl and hands each
 * operation to the backend IItem, obtained through getCheckedBaseEntry, for location availability,
 * location attribute data, category membership, validation and change tracking. Before touching
 * the item, every change checks permission against the catalog's object group:
 * CATALOG_MODIFY_ITEMS for data, key and availability, and CATALOG_RECATEGORIZE_ITEMS for category
 * changes. Public Category arguments become backend ICategory objects through the location and
 * base helpers, which reject null and require CategoryImpl. Backend AustinException failures
 * become internal errors, except in setLocationAttributeValue, which reports them as an invalid
 * value.
 */
package com.ibm.ccd.api.catalog.item;

import com.ibm.ccd.api.attribute.ItemAttributeChangesImpl;
import com.ibm.ccd.api.attribute.LocationAttributeInstanceImpl;
import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.common.GenericEntryImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.hierarchy.category.CategoryImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.api.validation.ExtendedValidationErrorsImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.pim.attribute.ExtendedAttributeChanges;
import com.ibm.pim.attribute.ExtendedAttributeOwner;
import com.ibm.pim.attribute.LocationAttributeInstance;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.ExtendedValidationErrors;
import com.ibm.pim.common.exceptions.PIMInvalidOperationException;
import com.ibm.pim.common.exceptions.PIMInvalidPathException;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.organization.Permission;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What items and collaboration items share: an item of a catalog, with its data per location.
 */
public abstract class GenericItemImpl extends GenericEntryImpl implements ExtendedAttributeOwner
{
    /**
     * The catalog that owns the item; its object group drives the access checks, and its location
     * hierarchies are returned for the item.
     */
    private final CatalogImpl m_catalog;

    protected GenericItemImpl(DefaultContextImpl context, CatalogImpl catalog, IItem item)
    {
        super(context, item);
        m_catalog = catalog;
    }

    public IItem getBaseItem()
    {
        // Every backend call in this class goes through this accessor rather than a stored IItem.
        return (IItem) getCheckedBaseEntry();
    }

    public Catalog getCatalog()
    {
        return m_catalog;
    }

    protected int getObjectGroupId()
    {
        // Read from the backend catalog on each call, so access checks always use the catalog's
        // current group.
        return m_catalog.getBaseCatalog().getObjectGroupId();
    }

    protected void checkEditAccess()
    {
        // Used for data, key and availability edits; category changes check
        // CATALOG_RECATEGORIZE_ITEMS instead.
        checkAccess(Permission.CATALOG_MODIFY_ITEMS, getObjectGroupId());
    }

    private static ICategory location(Category location)
    {
        // A null location fails here; a Category that is not a CategoryImpl throws
        // ClassCastException.
        APIUtils.checkParameterForNull(location, "location");
        return ((CategoryImpl) location).getBaseCategory();
    }

    public boolean isAvailableInLocation(Category location)
    {
        // Reads need no access check; only the location's id is passed.
        return getBaseItem().isAvailableInLocation(location(location).getId());
    }

    public void makeAvailableInLocation(Category location)
    {
        checkEditAccess();
        ICategory loc = location(location);
        // The final false is the only difference from the recursive variant, which passes true.
        getBaseItem().makeAvailableInLocation(loc.getCategoryTreeId(), loc.getId(), false);
    }

    public void makeAvailableInLocationRecursively(Category location)
    {
        checkEditAccess();
        ICategory loc = location(location);
        getBaseItem().makeAvailableInLocation(loc.getCategoryTreeId(), loc.getId(), true);
    }

    public void makeUnavailableInLocation(Category location)
    {
        checkEditAccess();
        ICategory loc = location(location);
        // Same pairing as for availability: false here, true in
        // makeUnavailableInLocationRecursively.
        getBaseItem().makeUnavailableInLocation(loc.getCategoryTreeId(), loc.getId(), false);
    }

    public void makeUnavailableInLocationRecursively(Category location)
    {
        checkEditAccess();
        ICategory loc = location(location);
        getBaseItem().makeUnavailableInLocation(loc.getCategoryTreeId(), loc.getId(), true);
    }

    /** The location and its descendents for which the test holds. */
    private PIMCollection<Category> getLocations(Category location, boolean withData)
    {
        // The public callers check location for null first, because getDescendents is called
        // before location(candidate) could reject it.
        List<Category> candidates = new ArrayList<Category>();
        candidates.add(location);
        candidates.addAll(location.getDescendents());
        List<Integer> ids = new ArrayList<Integer>();
        for (Category candidate : candidates)
        {
            int id = location(candidate).getId();
            // withData chooses between the data test and the availability test. For example, if
            // location L has descendants A and B and the item has data only for L and B, withData
            // true gives ids [L, B] in candidate order.
            if (withData ? getBaseItem().hasDataForLocation(id) : getBaseItem().isAvailableInLocation(id))
                ids.add(Integer.valueOf(id));
        }
        int[] iids = new int[ids.size()];
        for (int i = 0; i < iids.length; i++)
            iids[i] = ids.get(i).intValue();
        // The collection holds ids resolved in the given location's hierarchy, which is also where
        // its descendants come from.
        return new PIMCollectionImpl<Category>(((CategoryImpl) location).getParentHierarchy(), iids);
    }

    /** @return the location and those of its descendents where the item is available */
    public PIMCollection<Category> getAvailableLocations(Category location)
    {
        APIUtils.checkParameterForNull(location, "location");
        return getLocations(location, false);
    }

    /** @return the location and those of its descendents where the item has data */
    public PIMCollection<Category> getLocationsHavingData(Category location)
    {
        APIUtils.checkParameterForNull(location, "location");
        return getLocations(location, true);
    }

    /** @return the instance at the path of the location data, or null if there is none */
    public LocationAttributeInstance getLocationAttributeInstance(Category location, String path)
    {
        APIUtils.checkParameterForNullOrEmpty(path, "path");
        try
        {
            // The path is checked before the location, so a call with both missing reports the
            // path.
            EntryNode node = getBaseItem().getLocationEntryNode(location(location), path, false);
            // The wrapper keeps this item and the caller's own Category object, not a new wrapper.
            return node == null ? null : new LocationAttributeInstanceImpl(getContext(), node, this, location);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public LocationAttributeInstance getRootLocationAttributeInstance(Category location)
    {
        try
        {
            // No path is taken, so only the location is validated.
            EntryNode node = getBaseItem().getLocationRootEntryNode(location(location), false);
            return node == null ? null : new LocationAttributeInstanceImpl(getContext(), node, this, location);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** The changes of this item (the newer side) compared to obj (the older side). */
    public ExtendedAttributeChanges getAttributeChangesComparedTo(ExtendedAttributeOwner obj)
    {
        APIUtils.checkParameterForNull(obj, "obj");
        // The cast on the return line assumes that any obj passing isComparable is a
        // GenericEntryImpl.
        if (!isComparable(obj))
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_THE_CLASS_CANNOT_BE_COMPARED_TO_OBJ, new Object[] { obj }));
        }
        return new ItemAttributeChangesImpl(this, obj, getEntryChangedData((GenericEntryImpl) obj));
    }

    public ExtendedAttributeChanges getAttributeChangesSinceLastSave()
    {
        // No other side is given; the backend supplies the changes made since the item was last
        // saved.
        return new ItemAttributeChangesImpl(this, getBaseItem().getEntryChangedDataSinceLastSave());
    }

    /**
     * @throws PIMInvalidPathException if the location data have no attribute at the path
     */
    public Object getLocationAttributeValue(Category location, String path)
    {
        LocationAttributeInstance instance = getLocationAttributeInstance(location, path);
        // A missing node turns into PIMInvalidPathException here, while
        // getLocationAttributeInstance itself returns null.
        if (instance == null)
        {
            throw new PIMInvalidPathException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_ATTRIBUTE_INSTANCE_DOES_NOT_EXIST_AT_PATH, new Object[] { path }));
        }
        return instance.getValue();
    }

    public void setLocationAttributeValue(Category location, String path, Object value)
    {
        APIUtils.checkParameterForNullOrEmpty(path, "path");
        // Order of checks: path first, then edit access, then the location inside
        // location(location).
        checkEditAccess();
        try
        {
            getBaseItem().setLocationAttribute(location(location), path, value);
        }
        catch (AustinException ae)
        {
            // Any backend failure is reported as an invalid value, naming the path and value and
            // keeping the original exception as the cause.
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_ATTRIBUTE_VALUE_NOT_VALID, new Object[] { path, value }), ae);
        }
    }

    /** Computes the values of the attributes that have a non-persisted attribute rule. */
    public void executeNonPersistedScript()
    {
        Map<String, Object> context = new HashMap<String, Object>();
        // Script output goes to this writer, which this method never reads afterwards; one map is
        // shared by all nodes.
        context.put(ScriptContextEnum.OUT_ENUM.db, new StringWriter());
        try
        {
            for (Object node : getBaseItem().getOrderedFlatEntryNodes())
            {
                EntryNode entryNode = (EntryNode) node;
                // Nodes without a schema node or without a non-persisted rule are skipped; the
                // rest are computed in the backend's flat order.
                if (entryNode.getNode() != null && entryNode.getNode().hasNonPersistedAttributeRule())
                    entryNode.populateNonPersistedForEntryNode(context);
            }
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    protected static ICategory base(Category category)
    {
        // Same conversion as location(), but reports the parameter as "category"; offered to
        // subclasses.
        APIUtils.checkParameterForNull(category, "category");
        return ((CategoryImpl) category).getBaseCategory();
    }

    protected static ArrayList<ICategory> base(Collection<Category> categories)
    {
        // Both the collection and each element are null-checked; order is kept, and an empty
        // collection gives an empty list.
        APIUtils.checkParameterForNull(categories, "categories");
        ArrayList<ICategory> result = new ArrayList<ICategory>();
        for (Category category : categories)
            result.add(base(category));
        return result;
    }

    /** Wraps a category of any hierarchy. */
    private Category wrap(ICategory category)
    {
        // A new HierarchyImpl is built from the category's own tree, so categories of any
        // hierarchy can be wrapped, not only those of the catalog.
        return new CategoryImpl(getContext(), new HierarchyImpl(getContext(), category.getCategoryTree()), category);
    }

    public void addToCategory(Category userCategory)
    {
        checkAccess(Permission.CATALOG_RECATEGORIZE_ITEMS, getObjectGroupId());
        try
        {
            // Unlike mapToCategory, this goes through addToCategoryMapAndCCMCategories and skips
            // the canRecategorize check.
            getBaseItem().addToCategoryMapAndCCMCategories(base(userCategory));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public void removeFromCategory(Category userCategory)
    {
        checkAccess(Permission.CATALOG_RECATEGORIZE_ITEMS, getObjectGroupId());
        try
        {
            getBaseItem().removeFromCategoryMap(base(userCategory));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** Maps the item to the category alone, without the categories mapped to that one. */
    public void mapToCategory(Category category) throws PIMInvalidOperationException
    {
        checkAccess(Permission.CATALOG_RECATEGORIZE_ITEMS, getObjectGroupId());
        // Only this method checks canRecategorize before it changes the categories.
        if (!getBaseItem().canRecategorize())
        {
            throw new PIMInvalidOperationException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_INVALID_OPERATION, new Object[] { getPrimaryKey() }));
        }
        try
        {
            getBaseItem().addToCategoryMap(base(category));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public void moveToCategories(Collection<Category> categories)
    {
        checkAccess(Permission.CATALOG_RECATEGORIZE_ITEMS, getObjectGroupId());
        try
        {
            // Passes only the given categories, without the mapping step that
            // moveToCategoriesWithMapping adds.
            getBaseItem().moveToCategories(base(categories));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** Sets the categories of the item to these and the categories mapped to them. */
    public void moveToCategoriesWithMapping(Collection<Category> categories)
    {
        checkAccess(Permission.CATALOG_RECATEGORIZE_ITEMS, getObjectGroupId());
        // Converted once, before the try block, so a null or non-CategoryImpl element fails before
        // the item changes.
        ArrayList<ICategory> baseCategories = base(categories);
        try
        {
            // The move sets the categories first; the second call then adds the mapped ones on top
            // of that set.
            getBaseItem().moveToCategories(baseCategories);
            getBaseItem().addToCategoryMapAndCCMCategories(baseCategories);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public Collection<Category> getCategories()
    {
        Collection<Category> categories = new ArrayList<Category>();
        try
        {
            for (Object category : getBaseItem().getCategories())
            {
                ICategory cat = (ICategory) category;
                // Categories from trees of any other type are left out of the result.
                if (cat.getCategoryTree().getCategoryTreeTypeEnum() == CategoryTreeTypeEnum.CATEGORY_TREE_ENUM)
                    categories.add(wrap(cat));
            }
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        return categories;
    }

    public ExtendedValidationErrors validate()
    {
        EntryValidationErrors errors = new EntryValidationErrors();
        try
        {
            // The backend fills the fresh errors object; a wrapper is returned even when no errors
            // were added.
            getBaseItem().validate(errors);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        return new ExtendedValidationErrorsImpl(this, errors);
    }

    public void setCategorySpecificAttributeProcessing(boolean enabled)
    {
        // The flag is inverted: enabled true sets ignore to false, and enabled false makes the
        // item ignore category-specific attributes.
        getBaseItem().setIgnoreCategorySpecificAttributes(!enabled);
    }

    public void setPrimaryKey(String primaryKey)
    {
        APIUtils.checkParameterForNullOrEmpty(primaryKey, "primaryKey");
        // The key is checked before access, so an empty key fails even for a caller without edit
        // permission.
        checkEditAccess();
        try
        {
            getBaseItem().setPrimaryKey(primaryKey);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public Collection<Hierarchy> getLocationHierarchies()
    {
        // Delegates to the catalog, so every item of the same catalog reports the same
        // hierarchies.
        return m_catalog.getLocationHierarchies();
    }
}

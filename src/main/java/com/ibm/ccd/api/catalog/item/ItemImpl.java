/*
 * Wraps an internal catalog item as an API Item, checks permissions before changes and turns
 * AustinException into the API's internal error through internalError. Reads go through
 * getBaseItem, and each related object is wrapped in its API class; wrap reuses this item's
 * CatalogImpl when a linked item has the same catalog id. Saving has two steps: save checks the
 * add or modify permission and may hand the item to its catalog's batch, while saveNow writes it
 * at once. getRelatedItems returns a PIMCollectionImpl that keeps only ids and builds items as it
 * is iterated.
 */
package com.ibm.ccd.api.catalog.item;

import com.ibm.ccd.api.attribute.AttributeCollectionImpl;
import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.hierarchy.category.CategoryImpl;
import com.ibm.ccd.api.organization.OrganizationImpl;
import com.ibm.ccd.api.spec.SpecImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.api.validation.ExtendedValidationErrorsImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.ItemCollaborationArea;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.ExtendedValidationErrors;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.organization.Organization;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.spec.Spec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * An item of a catalog.
 */
public class ItemImpl extends GenericItemImpl implements Item
{
    /**
     * The catalog is expected to be a CatalogImpl, since catalog() casts getCatalog() to that
     * type.
     */
    public ItemImpl(DefaultContextImpl context, CatalogImpl catalog, IItem item)
    {
        super(context, catalog, item);
    }

    private CatalogImpl catalog()
    {
        return (CatalogImpl) getCatalog();
    }

    public void delete()
    {
        // The permission is checked against the item's object group before the state check and
        // before anything is deleted.
        checkAccess(Permission.CATALOG_DELETE_ITEMS, getObjectGroupId());
        APIUtils.checkForIllegalObjectState(this, "item");
        try
        {
            EntryValidationErrors errors = new EntryValidationErrors();
            // Validation problems come back in errors rather than as an exception, so they are
            // checked explicitly below.
            getBaseItem().toDB(DatabaseActionEnum.DELETE_ENUM, errors, SaveEventTypeEnum.DELETE_ENUM);
            if (errors.hasErrors())
                throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_DELETE_FAILED, new Object[] { errors }));
            // Reached only when the delete reported no errors; a failed delete leaves the base
            // entry in place.
            clearBaseEntry();
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    private Item wrap(IItem item)
    {
        // Catalog ids are compared: an item of this catalog shares the existing CatalogImpl, and
        // any other item gets a new one built from its own catalog.
        CatalogImpl catalog = item.getCatalogId() == catalog().getID() ? catalog()
                : new CatalogImpl(getContext(), item.getCatalog());
        return new ItemImpl(getContext(), catalog, item);
    }

    public Collection<Item> getLinkedItems()
    {
        Collection<Item> items = new ArrayList<Item>();
        try
        {
            // Only the values of the linked-items map are used, and each is wrapped on its own, so
            // items from several catalogs can be mixed in the result.
            for (Object item : getBaseItem().getLinkedItems().values())
                items.add(wrap((IItem) item));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        return items;
    }

    /**
     * @param linkedCatalog the catalog of the related items, or null for every catalog
     * @param fromCategoriesOnly whether only relationships of the category specific attributes count
     */
    public PIMCollection<Item> getRelatedItems(Catalog linkedCatalog, boolean fromCategoriesOnly)
    {
        Set<Integer> categorySpecIds = new HashSet<Integer>();
        Set<Integer> ids = new LinkedHashSet<Integer>();
        // A linkedCatalog that is not a CatalogImpl fails this cast with ClassCastException.
        CatalogImpl relatedCatalog = (CatalogImpl) linkedCatalog;
        final Map<Integer, CatalogImpl> catalogs = new HashMap<Integer, CatalogImpl>();
        try
        {
            // These are the spec ids of the item's category specs; they matter only when
            // fromCategoriesOnly is true.
            for (Object spec : getBaseItem().getCategorySpecs())
                categorySpecIds.add(((ISpec) spec).getId());
            for (Map.Entry<SpecNodeId, Collection<IItem>> relation : getBaseItem().getAllRelatedItems().entrySet())
            {
                // A relation is kept when its attribute's spec id is one of the category spec ids;
                // with fromCategoriesOnly false, every relation is read.
                if (fromCategoriesOnly && !categorySpecIds.contains(relation.getKey().getSpecId()))
                    continue;
                for (IItem item : relation.getValue())
                {
                    // The catalog is recorded only when no catalog was given, since only the
                    // anonymous resolver below reads the map.
                    if (relatedCatalog == null)
                        catalogs.put(Integer.valueOf(item.getId()), (CatalogImpl) wrap(item).getCatalog());
                    // ids is a LinkedHashSet, so an item reached through several relations appears
                    // once, in first-seen order: relations giving 5,7 and then 7,9 produce 5,7,9.
                    if (relatedCatalog == null || item.getCatalogId() == relatedCatalog.getID())
                        ids.add(Integer.valueOf(item.getId()));
                }
            }
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        // The set is copied into an int array because PIMCollectionImpl holds only ids.
        int[] iids = new int[ids.size()];
        int i = 0;
        for (Integer id : ids)
            iids[i++] = id.intValue();
        // for every catalog, each id is built by the catalog of its item (by this item's, for one added later)
        return new PIMCollectionImpl<Item>(relatedCatalog != null ? relatedCatalog : new PIMIDResolver()
        {
            public PIMObject getByID(int id)
            {
                return catalogs.getOrDefault(Integer.valueOf(id), catalog()).getByID(id);
            }
        }, iids);
    }

    public Collection<Category> getCategories(Hierarchy userDefinedHierarchy)
    {
        // A null hierarchy is rejected before the cast to HierarchyImpl.
        APIUtils.checkParameterForNull(userDefinedHierarchy, "userDefinedHierarchy");
        HierarchyImpl hierarchy = (HierarchyImpl) userDefinedHierarchy;
        Collection<Category> categories = new ArrayList<Category>();
        try
        {
            // Only categories in the tree with the hierarchy's id are returned, and each is bound
            // to that same hierarchy.
            for (Object category : getBaseItem().getCategoriesForCategoryTreeId(hierarchy.getID()))
                categories.add(new CategoryImpl(getContext(), hierarchy, (ICategory) category));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        return categories;
    }

    /**
     * @param collaborationArea the area to look in, or null for every area of the catalog
     * @return the checked out version of this item, or null
     */
    public CollaborationItem getCheckedOutItem(ItemCollaborationArea collaborationArea)
    {
        // When an area is given, only that area is asked, and its answer is returned directly,
        // null included.
        if (collaborationArea != null)
            return collaborationArea.getCheckedOutItem(getPrimaryKey());
        // Areas are tried in the order the catalog returns them, and the first checked-out copy
        // found is returned.
        for (ItemCollaborationArea area : catalog().getCollaborationAreas())
        {
            CollaborationItem item = area.getCheckedOutItem(getPrimaryKey());
            if (item != null)
                return item;
        }
        return null;
    }

    /** @return the collaboration areas of the catalog in which this item is checked out */
    public Collection<CollaborationArea> getCollaborationAreas()
    {
        Collection<CollaborationArea> areas = new ArrayList<CollaborationArea>();
        for (ItemCollaborationArea area : catalog().getCollaborationAreas())
        {
            // An area is included when it holds a checked-out copy under this item's primary key.
            if (area.getCheckedOutItem(getPrimaryKey()) != null)
                areas.add(area);
        }
        return areas;
    }

    public Collection<Organization> getOrganizationsMappedTo()
    {
        Collection<Organization> organizations = new ArrayList<Organization>();
        try
        {
            // Each mapped category is turned into an Organization through
            // OrganizationImpl.instantiate.
            for (Object organization : getBaseItem().getOrganizations())
                organizations.add(OrganizationImpl.instantiate(getContext(), (ICategory) organization));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        return organizations;
    }

    public void mapToOrganization(Organization organization)
    {
        // The null check runs before the permission check, so a null organization fails without
        // any permission lookup.
        APIUtils.checkParameterForNull(organization, "organization");
        checkAccess(Permission.CATALOG_RECATEGORIZE_ITEMS, getObjectGroupId());
        try
        {
            // Adds the organization's base category to the item's category map; this method makes
            // no toDB call.
            getBaseItem().addToCategoryMap(((OrganizationImpl) organization).getBaseCategory());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public SaveResult getSaveResult()
    {
        // Any code other than ADDED, DELETED or MODIFIED maps to UNKNOWN.
        switch (getBaseItem().getSaveResult())
        {
            case IItem.ADDED:
                return SaveResult.ADDED;
            case IItem.DELETED:
                return SaveResult.DELETED;
            case IItem.MODIFIED:
                return SaveResult.MODIFIED;
            default:
                return SaveResult.UNKNOWN;
        }
    }

    public boolean isCheckedOut()
    {
        return getBaseItem().isCheckedOut();
    }

    /**
     * Saves the item. While its catalog processes a batch, the item is only queued and the result
     * comes with {@link CatalogImpl#flushBatch()}; null is returned then.
     */
    public ExtendedValidationErrors save()
    {
        // A new item needs the add permission and an existing one the modify permission; isNew
        // decides which.
        checkAccess(getBaseItem().isNew() ? Permission.CATALOG_ADD_ITEMS : Permission.CATALOG_MODIFY_ITEMS, getObjectGroupId());
        if (catalog().queueForBatch(this))
            return null;
        // The permission was checked above; saveNow adds no check of its own.
        return saveNow();
    }

    /** Writes the item to the database. */
    public ExtendedValidationErrors saveNow()
    {
        EntryValidationErrors errors = new EntryValidationErrors();
        try
        {
            // A new item is inserted and any other is updated. Validation failures land in errors,
            // while an AustinException becomes the internal error below.
            getBaseItem().toDB(getBaseItem().isNew() ? DatabaseActionEnum.INSERT_ENUM : DatabaseActionEnum.UPDATE_ENUM,
                    errors, SaveEventTypeEnum.SCRIPT_SAVE_ITEM_ENUM);
            // entrySaved is skipped when validation reported errors.
            if (!errors.hasErrors())
                entrySaved();
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        // Errors are wrapped even when empty, so callers always get an object and must check it
        // for errors.
        return new ExtendedValidationErrorsImpl(this, errors);
    }

    /**
     * The item as XML, its primary key included, limited to the locales and attribute collections
     * given (all for null). The program writes the attributes that have values and no linked
     * items, so showAttributesWithoutValue and serializeLinks have no effect.
     */
    public String getXMLRepresentation(Spec primarySpec, boolean showAttributesWithoutValue, boolean serializeLinks,
            Collection<Locale> locales, Collection<AttributeCollection> attributeCollections)
    {
        return getXML(primarySpec, locales, attributeCollections, false);
    }

    /** As the other form, with the output wrapped in a node of the program's name space. */
    public String getXMLRepresentation(Spec primarySpec, boolean showAttributesWithoutValue, boolean serializeLinks,
            Collection<Locale> locales, Collection<AttributeCollection> attributeCollections, String rootNodeNameNamespace)
    {
        return getXML(primarySpec, locales, attributeCollections, true);
    }

    private String getXML(Spec spec, Collection<Locale> locales, Collection<AttributeCollection> attributeCollections,
            boolean addNameSpace)
    {
        // spec is required, while locales may be null and is passed through as is.
        APIUtils.checkParameterForNull(spec, "spec");
        Collection<Object> groups = null;
        // A null attributeCollections leaves groups null, which covers the all-collections case;
        // otherwise each collection is replaced by its base attribute group.
        if (attributeCollections != null)
        {
            groups = new ArrayList<Object>();
            for (AttributeCollection collection : attributeCollections)
                groups.add(((AttributeCollectionImpl) collection).getBaseAttrGroup());
        }
        try
        {
            return getBaseItem().getEntryXMLRepresentation(((SpecImpl) spec).getBaseSpec(), true, addNameSpace, null,
                    locales, groups);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }
}

/*
 * Builds the addresses of user interface pages for API objects. Each public method checks its
 * arguments with APIUtils, casts the API object to its implementation to reach the internal ids,
 * and appends those ids as query parameters to the base address that Tools.getURL gives for one of
 * four menu entries. The two collaboration entry addresses share one base built from the step and
 * its area, then add the entry found by primary key in the area's container. Searches of
 * hierarchies, organization hierarchies and steps are not offered and throw
 * UnsupportedOperationException with a localized message.
 */
package com.ibm.ccd.api.system;

import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.catalog.item.ItemImpl;
import com.ibm.ccd.api.collaboration.CollaborationStepImpl;
import com.ibm.ccd.api.collaboration.EntryCollaborationAreaImpl;
import com.ibm.ccd.api.hierarchy.category.CategoryImpl;
import com.ibm.ccd.api.lookuptable.LookupTableImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.lookuptable.LookupTable;
import com.ibm.pim.organization.OrganizationHierarchy;
import com.ibm.pim.system.UIHelper;

/**
 * The addresses of the screens of the user interface, relative to the application.
 */
public class UIHelperImpl implements UIHelper
{
    /** The menu entries whose pages the addresses lead to. */
    private static final int DATA_ENTRY_PAGE = 122;

    private static final int CATEGORY_PAGE = 123;

    private static final int ITEM_LIST_PAGE = 149;

    private static final int COLLABORATION_AREA_PAGE = 269;

    public String getSingleEditURL(Item item)
    {
        // The item must be non-null and saved, since an unsaved item has no id to put in the
        // address; the cast means only ItemImpl items are accepted.
        APIUtils.checkParameterForIllegalObjectState((ItemImpl) item, "item");
        // Opens the item for editing in data entry, naming its catalog id and item id; the two
        // version parameters are fixed text.
        return Tools.getURL(DATA_ENTRY_PAGE) + "?doit=modify_item_in_data_entry&catalog_id="
                + ((CatalogImpl) item.getCatalog()).getID() + "&item_id=" + ((ItemImpl) item).getID()
                + "&version_id=999999999&ctg_version_id=0";
    }

    public String getSingleEditURL(Category category)
    {
        APIUtils.checkParameterForNull(category, "category");
        // The id, version and tree id all come from the internal category that the API object
        // wraps.
        ICategory base = ((CategoryImpl) category).getBaseCategory();
        return Tools.getURL(CATEGORY_PAGE) + "?name=popup_category&bStandAlone=true&doit=view_category&category_id="
                + base.getId() + "&version_id=" + base.getVersionId() + "&ctr_id=" + base.getCategoryTreeId();
    }

    public String getItemListURL(Catalog catalog, Category category)
    {
        APIUtils.checkParameterForNull(catalog, "catalog");
        APIUtils.checkParameterForNull(category, "category");
        ICategory base = ((CategoryImpl) category).getBaseCategory();
        // For example, catalog 5 and a category with id 42 in tree 7 give the base address
        // followed by "?ctg_id=5&ctr_id=7&cat_id=42".
        return Tools.getURL(ITEM_LIST_PAGE) + "?ctg_id=" + ((CatalogImpl) catalog).getID() + "&ctr_id="
                + base.getCategoryTreeId() + "&cat_id=" + base.getId();
    }

    public String getRichSearchURL(Catalog catalog)
    {
        APIUtils.checkParameterForNull(catalog, "catalog");
        return Tools.getURL(DATA_ENTRY_PAGE) + "?doit=search_catalog_in_data_entry&ctg_id=" + ((CatalogImpl) catalog).getID();
    }

    /** A lookup table is a catalog of the lookup kind, searched as catalogs are. */
    public String getRichSearchURL(LookupTable lookupTable)
    {
        APIUtils.checkParameterForNull(lookupTable, "lookupTable");
        // The internal lookup table's id goes into the same ctg_id parameter that a catalog search
        // uses.
        return Tools.getURL(DATA_ENTRY_PAGE) + "?doit=search_catalog_in_data_entry&ctg_id="
                + ((LookupTableImpl) lookupTable).getBaseLookupTable().getId();
    }

    /**
     * Returns the exception rather than throwing it, so that callers write "throw
     * notSupported(...)" and the compiler sees that the method ends there without a return value.
     */
    private static UnsupportedOperationException notSupported(String what)
    {
        return new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(
                ResourceList.JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED, new Object[] { what }));
    }

    /** The program has no page that searches a hierarchy by address. */
    public String getRichSearchURL(Hierarchy hierarchy)
    {
        throw notSupported("getRichSearchURL(Hierarchy)");
    }

    /** The program has no page that searches an organization hierarchy by address. */
    public String getRichSearchURL(OrganizationHierarchy organizationHierarchy)
    {
        throw notSupported("getRichSearchURL(OrganizationHierarchy)");
    }

    /** The program has no page that searches a step by address. */
    public String getRichSearchURL(CollaborationStep collaborationStep)
    {
        throw notSupported("getRichSearchURL(CollaborationStep)");
    }

    /**
     * Reaches the internal area behind the step; the cast requires the step's area to be an
     * EntryCollaborationAreaImpl.
     */
    private static ICollaborationArea area(CollaborationStep step)
    {
        return ((EntryCollaborationAreaImpl) step.getCollaborationArea()).getBaseCollaborationArea();
    }

    public String getCollaborationStepURL(CollaborationStep collaborationStep)
    {
        APIUtils.checkParameterForNull(collaborationStep, "collaborationStep");
        // Leads to the step's page listing its entries, identified by the internal step id and the
        // area id.
        return Tools.getURL(COLLABORATION_AREA_PAGE) + "?doit=edit_col_area_items&wfl_step_id="
                + ((CollaborationStepImpl) collaborationStep).getBaseCollaborationStep().getId() + "&ca_id="
                + area(collaborationStep).getId();
    }

    /** The entry of the area with the primary key of the item or category given. */
    private static String entryURL(CollaborationStep step, String primaryKey, String entryType)
    {
        // The entry is looked up in the area's container by the primary key of the item or
        // category.
        IEntry entry = area(step).getContainer().getEntryByPrimaryKey(primaryKey);
        // A key with no entry in the area fails with IllegalArgumentException naming the key,
        // instead of producing an address that leads nowhere.
        if (entry == null)
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_ENTRY_NOT_FOUND, new Object[] { primaryKey }));
        }
        // The entry id is sent under both entry_id and entryId, and entryType tells the page
        // whether the entry is an item or a category.
        return getCollaborationStepURLBase(step) + "&entry_id=" + entry.getId() + "&entryId=" + entry.getId()
                + "&entryType=" + entryType;
    }

    private static String getCollaborationStepURLBase(CollaborationStep step)
    {
        // The address ends on a parameter value with no trailing separator, because entryURL
        // appends its own "&" parameters to it.
        return Tools.getURL(COLLABORATION_AREA_PAGE) + "?doit=edit_col_area_item&wfl_step_id="
                + ((CollaborationStepImpl) step).getBaseCollaborationStep().getId() + "&ca_id=" + area(step).getId();
    }

    public String getCollaborationEntryURL(CollaborationStep collaborationStep, Item item)
    {
        APIUtils.checkParameterForNull(collaborationStep, "collaborationStep");
        APIUtils.checkParameterForNull(item, "item");
        // For example, an item with key "A1" whose entry has id 88 gives the base address plus
        // "&entry_id=88&entryId=88&entryType=WORKFLOW_ITEM".
        return entryURL(collaborationStep, item.getPrimaryKey(), "WORKFLOW_ITEM");
    }

    public String getCollaborationEntryURL(CollaborationStep collaborationStep, Category category)
    {
        APIUtils.checkParameterForNull(collaborationStep, "collaborationStep");
        APIUtils.checkParameterForNull(category, "category");
        // Same as for items, except that the category's key is used and the type is
        // WORKFLOW_CATEGORY.
        return entryURL(collaborationStep, category.getPrimaryKey(), "WORKFLOW_CATEGORY");
    }
}

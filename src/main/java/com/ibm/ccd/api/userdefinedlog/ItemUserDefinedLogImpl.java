/*
 * Resolves entries of a catalog's log. The item is found by entry id in the catalog whose id is
 * the log's container id, and the category by category id in that catalog's primary category tree.
 * A non-positive id or a missing category gives null, which the entry turns into
 * UnsupportedOperationException, and a failing lookup becomes PIMInternalException.
 */
package com.ibm.ccd.api.userdefinedlog;

import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry;
import com.ibm.ccd.content.common.UserDefinedLog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.hierarchy.category.CategoryImpl;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.userdefinedlog.ItemUserDefinedLog;

/**
 * A user defined log of a catalog: its entries refer to items, and may name a category too.
 */
public class ItemUserDefinedLogImpl extends AbstractUserDefinedLogImpl implements ItemUserDefinedLog
{
    public ItemUserDefinedLogImpl(DefaultContextImpl context, UserDefinedLog log)
    {
        super(context, log);
    }

    protected Item getTargetItem(GenCtgUleUserLogEntry entry)
    {
        try
        {
            // The catalog is looked up before the entry id is tested.
            CatalogImpl catalog = new CatalogImpl(getContext(),
                    AustinContext.getCurrentContext().getCatalogMgr().getCatalogById(getBaseLog().getContainerId()));
            return entry.getEntryId() <= 0 ? null : (Item) catalog.getByID(entry.getEntryId());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    protected Category getTargetCategory(GenCtgUleUserLogEntry entry)
    {
        // Returning early here skips the catalog lookup when the entry names no category.
        if (entry.getCategoryId() <= 0)
            return null;
        try
        {
            ICategory category = AustinContext.getCurrentContext().getCatalogMgr().getCatalogById(getBaseLog().getContainerId())
                    .getPrimaryCategoryTree().getCategory(entry.getCategoryId());
            return category == null ? null
                    : new CategoryImpl(getContext(), new HierarchyImpl(getContext(), category.getCategoryTree()), category);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }
}

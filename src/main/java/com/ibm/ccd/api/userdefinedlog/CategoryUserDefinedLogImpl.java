/*
 * Resolves the entries of a hierarchy's log to categories of that hierarchy; such an entry never
 * yields an item.
 */
package com.ibm.ccd.api.userdefinedlog;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry;
import com.ibm.ccd.content.common.UserDefinedLog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.userdefinedlog.CategoryUserDefinedLog;

/**
 * A user defined log of a hierarchy: its entries refer to categories and to no item.
 */
public class CategoryUserDefinedLogImpl extends AbstractUserDefinedLogImpl implements CategoryUserDefinedLog
{
    public CategoryUserDefinedLogImpl(DefaultContextImpl context, UserDefinedLog log)
    {
        super(context, log);
    }

    protected Item getTargetItem(GenCtgUleUserLogEntry entry)
    {
        // Always null, so UserDefinedLogEntryImpl.getTargetItem always throws
        // UnsupportedOperationException for entries of this log.
        return null;
    }

    protected Category getTargetCategory(GenCtgUleUserLogEntry entry)
    {
        // The entry id is used when positive, otherwise the category id: entry id 0 with category
        // id 12 gives 12, and two non-positive ids give null.
        int id = entry.getEntryId() > 0 ? entry.getEntryId() : entry.getCategoryId();
        return id <= 0 ? null : (Category) new HierarchyImpl(getContext(), getBaseLog().getContainerId()).getByID(id);
    }
}

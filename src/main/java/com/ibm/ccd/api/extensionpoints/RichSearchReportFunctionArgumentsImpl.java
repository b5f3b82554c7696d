/*
 * Gives a rich search report the searched container, the view, the document name and the result
 * set, all read from the script context. The container is one object that is either a catalog or a
 * category tree. getCatalog and getHierarchy test its type, so at most one of them is non-null,
 * and getReportSet uses whichever applies to resolve the found ids.
 */
package com.ibm.ccd.api.extensionpoints;

import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.extensionpoints.RichSearchReportFunctionArguments;
import com.ibm.pim.hierarchy.Hierarchy;

/**
 * The arguments of a report on the result of a rich search: the container searched, its view,
 * the entries found and the name of the report document.
 */
public class RichSearchReportFunctionArgumentsImpl extends AbstractFunctionArgumentsImpl implements
        RichSearchReportFunctionArguments
{
    /** @return the catalog searched, or null if a hierarchy was */
    public Catalog getCatalog()
    {
        Object container = get(ScriptContextEnum.CURRENT_CONTAINER_ENUM.db);
        // A new wrapper is made on every call, each over the same container in the context.
        return container instanceof ICatalog ? new CatalogImpl(getApiContext(), (ICatalog) container) : null;
    }

    /** @return the hierarchy searched, or null if a catalog was */
    public Hierarchy getHierarchy()
    {
        Object container = get(ScriptContextEnum.CURRENT_CONTAINER_ENUM.db);
        return container instanceof ICategoryTree ? new HierarchyImpl(getApiContext(), (ICategoryTree) container) : null;
    }

    public String getViewName()
    {
        return (String) get(ScriptContextEnum.CTG_VIEW_NAME_ENUM.db);
    }

    public String getDocName()
    {
        return (String) get(ScriptContextEnum.DOC_NAME_ENUM.db);
    }

    /** @return the items, or the categories, that the search found */
    public PIMCollection getReportSet()
    {
        IEntrySet entries = (IEntrySet) get(ScriptContextEnum.CURRENT_ENTRY_SET_ENUM.db);
        // With no entry set in the context, the id array is empty, so the report set comes back
        // empty rather than null.
        int[] ids = entries == null ? new int[0] : entries.getIdSource().getIds();
        Catalog catalog = getCatalog();
        // The collection keeps only the ids and resolves them through the wrapper; for example,
        // ids {12, 40} from a catalog search become a collection of those two items of the
        // catalog.
        return catalog != null ? new PIMCollectionImpl<Object>((CatalogImpl) catalog, ids)
                : new PIMCollectionImpl<Object>((HierarchyImpl) getHierarchy(), ids);
    }
}

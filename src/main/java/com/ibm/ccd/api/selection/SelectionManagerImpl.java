/*
 * Finds the company's selections and builds new ones, handing out the API wrapper that fits each
 * selection's kind. wrap decides that kind: static selections, dynamic selections over a
 * collaboration area, and all other dynamic selections. The create methods check that the name is
 * free and build the selection in memory only, and the lookups load selections through the catalog
 * manager. Failures while loading become internal errors, while a bad name or query becomes
 * IllegalArgumentException.
 */
package com.ibm.ccd.api.selection;

import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.DynamicSelection;
import com.ibm.ccd.content.common.StaticSelection;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.selection.DynamicCollaborationItemSelection;
import com.ibm.pim.selection.DynamicItemSelection;
import com.ibm.pim.selection.Selection;
import com.ibm.pim.selection.SelectionManager;
import com.ibm.pim.selection.StaticItemSelection;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Finds and makes the selections of the company. A selection made here is stored by its save().
 */
public class SelectionManagerImpl implements SelectionManager
{
    private final DefaultContextImpl m_context;

    public SelectionManagerImpl(DefaultContextImpl context)
    {
        m_context = context;
    }

    public String getManagerName()
    {
        return SelectionManager.class.getName();
    }

    /** Wraps a selection of the program into the API object of its kind. */
    public static AbstractSelectionImpl wrap(DefaultContextImpl context, ISelection selection)
    {
        // Lets a failed lookup by name come back as null instead of a wrapper.
        if (selection == null)
            return null;
        // Every selection that is not static is cast to DynamicSelection.
        if (selection instanceof StaticSelection)
            return new StaticItemSelectionImpl(context, (StaticSelection) selection);
        DynamicSelection dynamic = (DynamicSelection) selection;
        // Only a dynamic selection whose container is a collaboration area becomes the
        // collaboration kind; one with no container at all becomes a DynamicItemSelectionImpl.
        return dynamic.getContainer() != null && dynamic.getContainer().isCollaborationArea()
                ? new DynamicCollaborationItemSelectionImpl(context, dynamic) : new DynamicItemSelectionImpl(context, dynamic);
    }

    private static void checkNameUnused(String name)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        // Checked against the stored selections when the selection is created, not again at
        // save().
        if (com.ibm.ccd.content.common.Selection.hasSelectionWithName(name))
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_SELECTION_ALREADY_EXISTS, new Object[] { name }));
        }
    }

    public StaticItemSelection createStaticItemSelection(Catalog catalog, Hierarchy hierarchy, String name)
    {
        APIUtils.checkParameterForNull(catalog, "catalog");
        checkNameUnused(name);
        try
        {
            StaticSelection selection = AustinContext.getCurrentContext().getCatalogMgr()
                    .buildStaticSelection(((CatalogImpl) catalog).getBaseCatalog(), name);
            // The hierarchy is optional; with null the selection keeps no category tree.
            if (hierarchy != null)
                selection.setCategoryTree(((HierarchyImpl) hierarchy).getBaseCategoryTree());
            return new StaticItemSelectionImpl(m_context, selection);
        }
        catch (AustinException ae)
        {
            throw AbstractSelectionImpl.internalError(ae);
        }
    }

    private DynamicSelection buildDynamic(String name, String query)
    {
        checkNameUnused(name);
        APIUtils.checkParameterForNullOrEmpty(query, "query");
        try
        {
            return AustinContext.getCurrentContext().getCatalogMgr().buildDynamicSelection(name, query);
        }
        catch (AustinException ae)
        {
            // Errors from building the selection, such as a query that does not parse, count as a
            // bad argument that carries their own message.
            throw new IllegalArgumentException(ae.getMessage(), ae);
        }
    }

    /** @throws IllegalArgumentException if the query is not one on the items of a catalog */
    public DynamicItemSelection createDynamicItemSelection(String name, String query)
    {
        DynamicSelection selection = buildDynamic(name, query);
        // Refuses queries that yield no container or a collaboration area; the selection was
        // already built in memory but is dropped, as nothing stored it.
        if (selection.getContainer() == null || selection.getContainer().isCollaborationArea())
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED, new Object[] { query }));
        }
        return new DynamicItemSelectionImpl(m_context, selection);
    }

    /** @throws IllegalArgumentException if the query is not one on the steps of a collaboration area */
    public DynamicCollaborationItemSelection createDynamicCollaborationItemSelection(String name, String query)
    {
        DynamicSelection selection = buildDynamic(name, query);
        // Needs the opposite container from createDynamicItemSelection: a collaboration area.
        if (selection.getContainer() == null || !selection.getContainer().isCollaborationArea())
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED, new Object[] { query }));
        }
        return new DynamicCollaborationItemSelectionImpl(m_context, selection);
    }

    /** @return the selection of that name, or null if there is none */
    public Selection getSelection(String name)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        try
        {
            // wrap passes a null from the lookup through, which gives the documented null for an
            // unknown name.
            return wrap(m_context, AustinContext.getCurrentContext().getCatalogMgr().getSelectionByName(name));
        }
        catch (AustinException ae)
        {
            throw AbstractSelectionImpl.internalError(ae);
        }
    }

    public Collection<Selection> getSelections()
    {
        return getSelections(null);
    }

    /** @return the selections over the catalog (all for null) */
    public Collection<Selection> getSelections(Catalog catalog)
    {
        Collection<Selection> selections = new ArrayList<Selection>();
        try
        {
            // Reads the company's selection rows, then loads each selection by its id, one lookup
            // per row.
            for (GenCtgSelSelection row : GenCtgSelSelectionTable.getByCompany(
                    ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId()))
            {
                ISelection selection = AustinContext.getCurrentContext().getCatalogMgr().getSelectionById(row.getSelectionId());
                // Skips ids that load as null; with a catalog given, keeps only selections whose
                // container has that catalog's id, so selections with no container are left out.
                if (selection != null && (catalog == null
                        || (selection.getContainer() != null && selection.getContainer().getId() == ((CatalogImpl) catalog).getID())))
                    selections.add(wrap(m_context, selection));
            }
        }
        catch (AustinException ae)
        {
            throw AbstractSelectionImpl.internalError(ae);
        }
        return selections;
    }
}

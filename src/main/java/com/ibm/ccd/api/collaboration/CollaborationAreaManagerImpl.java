/*
 * Finds, lists and creates collaboration areas through the workflow and catalog managers of the
 * current AustinContext, and wraps each engine area as an item or category area according to its
 * container type. Lookup by name and the filtered lists apply the COLLABORATION_AREA_LIST
 * permission on each area's object group; getCollaborationAreasWithNoACGFilter skips that check.
 * Creation goes through create, which validates the name and workflow, refuses a duplicate name,
 * makes the calling user the only administrator, and inserts the area before it is wrapped. An
 * AustinException from the engine becomes unchecked through
 * EntryCollaborationAreaImpl.internalError.
 */
package com.ibm.ccd.api.collaboration;

import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.organization.AuthorizationHelper;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.api.utils.PIMStringValidator;
import com.ibm.ccd.api.workflow.WorkflowImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.workflow.common.WorkflowPerformer;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.collaboration.CategoryCollaborationArea;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.collaboration.CollaborationAreaManager;
import com.ibm.pim.collaboration.ItemCollaborationArea;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.Performer;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.workflow.Workflow;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Finds and creates the collaboration areas of the company.
 */
public class CollaborationAreaManagerImpl implements CollaborationAreaManager, PIMIDResolver
{
    /**
     * Handed to every area this manager wraps; the engine calls themselves reach the engine
     * through AustinContext.getCurrentContext() instead.
     */
    private final DefaultContextImpl m_context;

    public CollaborationAreaManagerImpl(DefaultContextImpl context)
    {
        m_context = context;
    }

    /** Wraps an area of the workflow engine into the API object of its kind. */
    public static EntryCollaborationAreaImpl wrap(DefaultContextImpl context, ICollaborationArea area)
    {
        if (area == null)
            return null;
        // Any area whose container is not a catalog becomes a category area, and
        // CategoryCollaborationAreaImpl then casts its container to a category tree.
        return area.isContainerTypeCatalog() ? new ItemCollaborationAreaImpl(context, area)
                : new CategoryCollaborationAreaImpl(context, area);
    }

    public String getManagerName()
    {
        // The name is the API interface's class name, not this implementation's.
        return CollaborationAreaManager.class.getName();
    }

    /** @return the area of the id */
    public PIMObject getByID(int id)
    {
        try
        {
            // No list permission is checked here, unlike getCollaborationArea(String). A null
            // result from the engine becomes null through wrap.
            return wrap(m_context, AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaById(id));
        }
        catch (AustinException ae)
        {
            throw EntryCollaborationAreaImpl.internalError(ae);
        }
    }

    /**
     * Shared by both create methods. The caller passes the engine container, a catalog or a
     * category tree, and that container decides what kind of area results.
     */
    private ICollaborationArea create(String name, Workflow workflow, IContainer source)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        // The workflow is cast to WorkflowImpl before the state check, so a workflow of another
        // implementation fails with ClassCastException.
        APIUtils.checkParameterForIllegalObjectState((WorkflowImpl) workflow, "workflow");
        // Checks run in order: null or empty, then the naming rules, and only then the name
        // lookup.
        PIMStringValidator.getInstance().checkNamingString(name);
        try
        {
            // A name already in use fails with IllegalArgumentException before anything is
            // created.
            if (AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaByName(name) != null)
            {
                throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_COLLABORATION_AREA_ALREADY_EXISTS, new Object[] { name }));
            }
            ICollaborationArea area = AustinContext.getCurrentContext().getWorkflowMgr().newCollaborationArea(name,
                    ((WorkflowImpl) workflow).getBaseWorkflow(), source);
            // The area is saved with an administrator: the user who creates it.
            ArrayList admins = new ArrayList();
            // The user id comes from the security context of the current context, so the
            // administrator is whoever is logged in when create runs.
            admins.add(new WorkflowPerformer(AustinContext.getCurrentContext().getSecurityContext().getUserId(),
                    WorkflowPerformerTypeEnum.USER_ENUM));
            // The performer type passed here matches the USER type of the single entry in the
            // list.
            area.setAdminPerformers(admins, WorkflowPerformerTypeEnum.USER_ENUM);
            // The area is inserted before it is returned, so both create methods only ever wrap an
            // area that is already stored.
            area.toDB(DatabaseActionEnum.INSERT);
            return area;
        }
        catch (AustinException ae)
        {
            throw EntryCollaborationAreaImpl.internalError(ae);
        }
    }

    /** Creates and stores an area of the item workflow for the items of the catalog. */
    public ItemCollaborationArea createItemCollaborationArea(String name, Workflow workflow, Catalog catalog)
    {
        APIUtils.checkParameterForNull(catalog, "catalog");
        // The catalog is unwrapped by a cast to CatalogImpl, and the result is built directly as
        // an item area rather than through wrap.
        return new ItemCollaborationAreaImpl(m_context, create(name, workflow, ((CatalogImpl) catalog).getBaseCatalog()));
    }

    /** Creates and stores an area of the category workflow for the categories of the hierarchy. */
    public CategoryCollaborationArea createCategoryCollaborationArea(String name, Workflow workflow, Hierarchy hierarchy)
    {
        APIUtils.checkParameterForNull(hierarchy, "hierarchy");
        // The hierarchy is unwrapped to its category tree, so create makes an area whose container
        // is not a catalog.
        return new CategoryCollaborationAreaImpl(m_context,
                create(name, workflow, ((HierarchyImpl) hierarchy).getBaseCategoryTree()));
    }

    /** @return the area of that name, or null if there is none or the user may not list it */
    public CollaborationArea getCollaborationArea(String name)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        try
        {
            ICollaborationArea area = AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaByName(name);
            // An area the user may not list is reported as null, exactly like a missing one, so
            // callers cannot tell the two cases apart.
            return area == null || !mayList(area) ? null : wrap(m_context, area);
        }
        catch (AustinException ae)
        {
            throw EntryCollaborationAreaImpl.internalError(ae);
        }
    }

    private static boolean mayList(ICollaborationArea area)
    {
        // Access is decided by the area's object group id, not by the area itself.
        return AuthorizationHelper.getInstance().hasAccess(Permission.COLLABORATION_AREA_LIST, area.getObjectGroupId());
    }

    /**
     * Walks every area the catalog manager returns, in that order; with filter false, every area
     * is kept.
     */
    private Collection<CollaborationArea> areas(boolean filter)
    {
        Collection<CollaborationArea> areas = new ArrayList<CollaborationArea>();
        try
        {
            for (ICollaborationArea area : AustinContext.getCurrentContext().getCatalogMgr().getCollaborationAreas())
            {
                if (!filter || mayList(area))
                    areas.add(wrap(m_context, area));
            }
        }
        catch (AustinException ae)
        {
            throw EntryCollaborationAreaImpl.internalError(ae);
        }
        return areas;
    }

    /** @return the areas the current user may list */
    public Collection<CollaborationArea> getCollaborationAreas()
    {
        return areas(true);
    }

    public Collection<CollaborationArea> getCollaborationAreasWithNoACGFilter()
    {
        return areas(false);
    }

    /** @return the areas in which the performer may work on a step */
    public Collection<CollaborationArea> getCollaborationAreas(Performer performer)
    {
        APIUtils.checkParameterForNull(performer, "performer");
        Collection<CollaborationArea> areas = new ArrayList<CollaborationArea>();
        for (CollaborationArea area : getCollaborationAreas())
        {
            // An area counts if the performer can reach at least one of its steps. The list being
            // walked is already filtered by the current user's list permission, not the
            // performer's.
            if (!area.getAccessibleSteps(performer).isEmpty())
                areas.add(area);
        }
        return areas;
    }

    /** @return the areas the current user may list that hold entries */
    public Collection<CollaborationArea> getNonEmptyCollaborationAreas()
    {
        Collection<CollaborationArea> areas = new ArrayList<CollaborationArea>();
        try
        {
            for (CollaborationArea area : getCollaborationAreas())
            {
                // The cast holds because wrap only builds EntryCollaborationAreaImpl subclasses;
                // hasEntries asks the engine and does not count entries.
                if (((EntryCollaborationAreaImpl) area).getBaseCollaborationArea().hasEntries())
                    areas.add(area);
            }
        }
        catch (AustinException ae)
        {
            throw EntryCollaborationAreaImpl.internalError(ae);
        }
        return areas;
    }
}

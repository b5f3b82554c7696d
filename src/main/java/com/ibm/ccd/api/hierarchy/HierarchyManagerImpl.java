/*
 * Looks up, lists and creates category trees of the hierarchy type through the catalog manager of
 * the current AustinContext, and wraps each one in a HierarchyImpl bound to the context given at
 * construction. Each call that reaches the catalog manager catches AustinException and rethrows it
 * as an unchecked PIMInternalException. The exception carries the localized unexpected-error
 * message. Name and view lookups pass trees through onlyHierarchy, so a tree of another type is
 * treated as absent. Version queries gather each tree's version list, newest first, and then
 * either return one tree's list as it is or cut a range by version id across all hierarchies.
 */
package com.ibm.ccd.api.hierarchy;

import com.ibm.ccd.api.attribute.AttributeDefinitionImpl;
import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.common.VersionInfoImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.organization.AccessControlGroupImpl;
import com.ibm.ccd.api.spec.SpecImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.api.utils.PIMStringValidator;
import com.ibm.ccd.api.view.ViewImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICategoryTreeMap;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.common.VersionInfo;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.HierarchyManager;
import com.ibm.pim.hierarchy.HierarchyMap;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.spec.PrimarySpec;
import com.ibm.pim.view.ScreenType;
import com.ibm.pim.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Finds and creates the hierarchies of the company.
 */
public class HierarchyManagerImpl implements HierarchyManager, PIMIDResolver
{
    /**
     * Handed to every HierarchyImpl this manager builds; the catalog manager itself is always
     * taken from AustinContext's current context, not from this field.
     */
    private final DefaultContextImpl m_context;

    public HierarchyManagerImpl(DefaultContextImpl context)
    {
        m_context = context;
    }

    /**
     * Keeps the AustinException as the cause, so its details stay reachable behind the generic
     * localized message.
     */
    private static PIMInternalException internalError(AustinException ae)
    {
        return new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }

    /**
     * Looked up on every call rather than cached, so each operation uses the catalog manager of
     * the context current at that moment.
     */
    private static ICatalogMgr catalogMgr()
    {
        return AustinContext.getCurrentContext().getCatalogMgr();
    }

    public String getManagerName()
    {
        return HierarchyManager.class.getName();
    }

    /** @return the hierarchy of the id */
    public PIMObject getByID(int id)
    {
        // The id is passed to HierarchyImpl as given; unlike the name and view lookups, no
        // tree-type filter is applied here.
        return new HierarchyImpl(m_context, id);
    }

    public Hierarchy createHierarchy(PrimarySpec spec, String name)
    {
        // Nulls for display attribute, access control group and path attribute make the full
        // overload pick its defaults.
        return createHierarchy(spec, name, null, null, null);
    }

    public Hierarchy createHierarchy(PrimarySpec primarySpec, String name, AttributeDefinition displayAttribute)
    {
        return createHierarchy(primarySpec, name, displayAttribute, null, null);
    }

    /**
     * Creates and stores a hierarchy with its root category. Without a display or path attribute
     * the primary key of the spec serves; without an access control group the default one does.
     */
    public Hierarchy createHierarchy(PrimarySpec ps, String name, AttributeDefinition displayAttribute,
            AccessControlGroup authGroup, AttributeDefinition pathAttribute)
    {
        // The cast comes before the state check, so a PrimarySpec that is not a SpecImpl fails
        // with ClassCastException.
        APIUtils.checkParameterForIllegalObjectState((SpecImpl) ps, "ps");
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        PIMStringValidator.getInstance().checkNamingString(name);
        try
        {
            // Runs before any tree is made, so a duplicate name throws IllegalArgumentException
            // and nothing is created or stored.
            if (catalogMgr().doesCategoryTreeDuplicateNameExist(name, CategoryTreeTypeEnum.CATEGORY_TREE_ENUM))
            {
                throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.CONTENT_ERROR_DUPLICATE_CATEGORY_TREE_NAME, new Object[] { name }));
            }
            ICategoryTree tree = catalogMgr().newCategoryTree();
            tree.setName(name);
            tree.setCategoryTreeTypeEnum(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM);
            // The tree is given the underlying spec behind the API wrapper, not the wrapper
            // itself.
            tree.setSpec(((SpecImpl) ps).getBaseSpec());
            // stored even when it is the primary key: the program's queries read it from the tree
            tree.setDisplayAttribute(displayAttribute == null ? tree.getDisplayAttribute()
                    : ((AttributeDefinitionImpl) displayAttribute).getBaseNode());
            // Without a path attribute nothing is set, and the tree keeps whatever path attribute
            // it starts with.
            if (pathAttribute != null)
                tree.setPathAttribute(((AttributeDefinitionImpl) pathAttribute).getBaseNode());
            // The object group id is what the nodes' permission checks run against; a null
            // authGroup falls back to the security context's default group.
            tree.setObjectGroupId(authGroup == null ? AustinContext.getCurrentContext().getSecurityContext().getDefaultObjectGroupId()
                    : ((AccessControlGroupImpl) authGroup).getID());
            // Gives the new tree its root category before it is first stored, so the returned
            // hierarchy always starts with a root.
            tree.setNewRootCategory();
            // Stores the new tree; only an AustinException from this call reaches the caller, as a
            // PIMInternalException.
            tree.toDB(0, new EntryValidationErrors());
            return new HierarchyImpl(m_context, tree);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /**
     * Returns a new list with a fresh wrapper per tree, in the catalog manager's order; with no
     * hierarchies it is empty, never null.
     */
    public Collection<Hierarchy> getHierarchies()
    {
        Collection<Hierarchy> hierarchies = new ArrayList<Hierarchy>();
        try
        {
            for (ICategoryTree tree : catalogMgr().getCategoryTreesByType(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM))
                hierarchies.add(new HierarchyImpl(m_context, tree));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        return hierarchies;
    }

    /**
     * Folds two cases into one: a missing tree and a tree of another type both become null, so
     * callers need a single null test.
     */
    private static ICategoryTree onlyHierarchy(ICategoryTree tree)
    {
        return tree != null && tree.getCategoryTreeTypeEnum() == CategoryTreeTypeEnum.CATEGORY_TREE_ENUM ? tree : null;
    }

    /** @return the hierarchy, or null if there is none of that name */
    public Hierarchy getHierarchy(String name)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        try
        {
            // A tree with this name but another type yields null, the same as no tree at all.
            ICategoryTree tree = onlyHierarchy(catalogMgr().getCategoryTreeByName(name));
            return tree == null ? null : new HierarchyImpl(m_context, tree);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** @return the hierarchy as it was at the version, or null if it does not exist */
    public Hierarchy getHierarchy(String name, VersionInfo versionInfo)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        APIUtils.checkParameterForNull(versionInfo, "versionInfo");
        try
        {
            // The version id comes from VersionInfoImpl, so a VersionInfo of any other class fails
            // with ClassCastException.
            ICategoryTree tree = onlyHierarchy(catalogMgr().getCategoryTreeByNameVersion(name,
                    ((VersionInfoImpl) versionInfo).getId()));
            return tree == null ? null : new HierarchyImpl(m_context, tree);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /**
     * Arrays.asList gives a fixed-size view over the manager's array; callers here only read it or
     * copy from it.
     */
    private static List<GenCtgVerVersion> versionsOf(ICategoryTree tree)
    {
        try
        {
            return Arrays.asList(catalogMgr().getDescOrderedVersionListForObject(tree));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /**
     * Copies into a new ArrayList in the same order, so the caller may change the returned list
     * freely.
     */
    private static List<VersionInfo> wrap(List<GenCtgVerVersion> versions)
    {
        List<VersionInfo> result = new ArrayList<VersionInfo>();
        for (GenCtgVerVersion version : versions)
            result.add(new VersionInfoImpl(version));
        return result;
    }

    /**
     * The versions of all hierarchies from the one named fromVersionName to the one named
     * toVersionName, both included, the oldest first.
     */
    public List<VersionInfo> getVersionInfo(String fromVersionName, String toVersionName)
    {
        APIUtils.checkParameterForNullOrEmpty(fromVersionName, "fromVersionName");
        APIUtils.checkParameterForNullOrEmpty(toVersionName, "toVersionName");
        // Holds the versions of every hierarchy one tree after another, each tree's block newest
        // first.
        List<GenCtgVerVersion> all = new ArrayList<GenCtgVerVersion>();
        try
        {
            for (ICategoryTree tree : catalogMgr().getCategoryTreesByType(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM))
                all.addAll(versionsOf(tree));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        // -1 means not yet found. The first version met with each name wins, which is the newest
        // version of that name in the first tree that has one.
        int from = -1;
        int to = -1;
        for (GenCtgVerVersion version : all)
        {
            if (from < 0 && fromVersionName.equals(version.getName()))
                from = version.getId();
            if (to < 0 && toVersionName.equals(version.getName()))
                to = version.getId();
        }
        // When both names are missing, the message names fromVersionName.
        if (from < 0 || to < 0)
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_VERSION_DOES_NOT_EXIST, new Object[] { from < 0 ? fromVersionName : toVersionName }));
        }
        // Keeps every version whose id lies between the two ids, both included, from any
        // hierarchy, whichever name came first; e.g. from id 12 and to id 7 keep ids 7 through 12.
        List<GenCtgVerVersion> range = new ArrayList<GenCtgVerVersion>();
        for (GenCtgVerVersion version : all)
        {
            if (version.getId() >= Math.min(from, to) && version.getId() <= Math.max(from, to))
                range.add(version);
        }
        // Sorts ascending by id, so ids 12, 9, 7 come back as 7, 9, 12.
        Collections.sort(range, new Comparator<GenCtgVerVersion>()
        {
            public int compare(GenCtgVerVersion a, GenCtgVerVersion b)
            {
                return Integer.compare(a.getId(), b.getId());
            }
        });
        return wrap(range);
    }

    /** @return the versions of the hierarchy, the latest first */
    public List<VersionInfo> getVersionInfo(String hierarchyName)
    {
        // Reuses the name lookup, so a null or empty name fails its check, and a tree of another
        // type is reported as not found.
        HierarchyImpl hierarchy = (HierarchyImpl) getHierarchy(hierarchyName);
        if (hierarchy == null)
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_HIERARCHY_NOT_FOUND, new Object[] { hierarchyName }));
        }
        // Returned in the catalog manager's order, newest first, unlike the range overload, which
        // sorts oldest first.
        return wrap(versionsOf(hierarchy.getBaseCategoryTree()));
    }

    /**
     * @throws IllegalArgumentException if the hierarchies have no map between them
     */
    public HierarchyMap getHierarchyMap(Hierarchy sourceHierarchy, Hierarchy destinationHierarchy)
    {
        APIUtils.checkParameterForNull(sourceHierarchy, "sourceHierarchy");
        APIUtils.checkParameterForNull(destinationHierarchy, "destinationHierarchy");
        try
        {
            // Both hierarchies must be HierarchyImpl; the source tree returns null when it has no
            // map to the destination tree.
            ICategoryTreeMap map = ((HierarchyImpl) sourceHierarchy).getBaseCategoryTree()
                    .getCategoryTreeMap(((HierarchyImpl) destinationHierarchy).getBaseCategoryTree());
            if (map == null)
            {
                throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_INVALID_CATEGORY_MAP, new Object[] { sourceHierarchy.getName(),
                                destinationHierarchy.getName() }));
            }
            // The wrapper keeps both hierarchies so the ids stored in the map can be resolved back
            // to categories on each side.
            return new HierarchyMapImpl((HierarchyImpl) sourceHierarchy, (HierarchyImpl) destinationHierarchy, map);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** @return the screens whose views a hierarchy can have */
    public Collection<ScreenType> getApplicableScreenTypes()
    {
        // Arrays.asList returns a fixed-size list, so callers cannot add or remove screen types.
        return Arrays.asList(ScreenType.CATEGORY_EDIT, ScreenType.CATEGORY_BULK_EDIT, ScreenType.HIERARCHY_RICH_SEARCH);
    }

    /**
     * @throws IllegalArgumentException if the view is not one of a hierarchy
     */
    public Hierarchy getHierarchy(View view)
    {
        APIUtils.checkParameterForNull(view, "view");
        // The container may be something other than a category tree, or a tree of another type;
        // both cases fail the test below.
        IContainer container = ((ViewImpl) view).getBaseCtgView().getContainer();
        if (!(container instanceof ICategoryTree) || onlyHierarchy((ICategoryTree) container) == null)
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_VIEW_IS_NOT_A_HIERARCHY_VIEW, new Object[] { view.getName() }));
        }
        return new HierarchyImpl(m_context, (ICategoryTree) container);
    }
}

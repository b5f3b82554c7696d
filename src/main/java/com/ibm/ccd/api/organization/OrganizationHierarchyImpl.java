/*
 * Wraps one organization category tree, loaded by id or given as a tree, and presents its nodes as
 * organizations. The base hierarchy class does the lookups and node creation, while this class
 * supplies the node factory and narrows the results to Organization types with casts.
 * getRootOrganization checks the view permission on the tree's access control group before
 * reading. getByID reads without a check and returns null for an unknown id.
 */
package com.ibm.ccd.api.organization;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.AbstractHierarchyImpl;
import com.ibm.ccd.api.hierarchy.category.AbstractCategoryImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.organization.Organization;
import com.ibm.pim.organization.OrganizationHierarchy;
import com.ibm.pim.organization.Permission;

import java.util.Collection;

/**
 * An organization hierarchy: a category tree of the organization kind.
 */
public class OrganizationHierarchyImpl extends AbstractHierarchyImpl implements OrganizationHierarchy
{
    public OrganizationHierarchyImpl(DefaultContextImpl context, int id)
    {
        super(context, id);
    }

    public OrganizationHierarchyImpl(DefaultContextImpl context, ICategoryTree categoryTree)
    {
        super(context, categoryTree);
    }

    /**
     * Every organization node of this hierarchy is built here, as an OrganizationImpl tied to this
     * hierarchy; the casts to Organization below depend on that.
     */
    public AbstractCategoryImpl instantiateAbstractCategoryImpl(ICategory baseCat)
    {
        return new OrganizationImpl(getContext(), this, baseCat);
    }

    /** @return the organization of the id, or null if the hierarchy has none */
    public PIMObject getByID(int id)
    {
        try
        {
            ICategory category = getBaseCategoryTree().getCategory(id);
            // A category missing from the tree gives null rather than an exception.
            return category == null ? null : instantiateAbstractCategoryImpl(category);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public Organization getRootOrganization()
    {
        // The check runs against the tree's own access control group before any read.
        checkAccess(Permission.HIERARCHY_VIEW_HIERARCHY_NODES, getBaseCategoryTree().getObjectGroupId());
        try
        {
            return (Organization) instantiateAbstractCategoryImpl(getBaseCategoryTree().getRootCategory());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public Organization createOrganization(String parentOrganizationPath, String delimiter, String pathValue,
            String primaryKeyValue)
    {
        APIUtils.checkParameterForNull(parentOrganizationPath, "parentOrganizationPath");
        // The primary key must be non-null and non-empty, while the parent path need only be
        // non-null, so an empty parent path is passed on.
        APIUtils.checkParameterForNullOrEmpty(primaryKeyValue, "primaryKeyValue");
        return (Organization) createHierarchyNode(parentOrganizationPath, delimiter, pathValue, primaryKeyValue);
    }

    public Organization createOrganization(String parentOrganizationPath, String delimiter, String pathValue)
    {
        APIUtils.checkParameterForNull(parentOrganizationPath, "parentOrganizationPath");
        // Without a primary key, only the parent path is checked here.
        return (Organization) createHierarchyNode(parentOrganizationPath, delimiter, pathValue);
    }

    public Organization getOrganizationByPath(String path, String delimiter)
    {
        return (Organization) getHierarchyNodeByPath(path, delimiter);
    }

    public Organization getOrganizationByPath(String path)
    {
        return (Organization) getHierarchyNodeByPath(path);
    }

    public Organization getOrganizationByPrimaryKey(String primaryKey)
    {
        return (Organization) getHierarchyNodeByPrimaryKey(primaryKey);
    }

    public PIMCollection<Organization> getOrganizations()
    {
        // The base class returns the nodes; the generic type only relabels them as organizations.
        return getAllHierarchyNodes();
    }

    public PIMCollection<Organization> getOrganizationsAtLevel(int level)
    {
        return getHierarchyNodesAtLevel(level);
    }

    public PIMCollection<Organization> getOrganizationsWithAttributeValue(String attributeInstancePath, Object attributeValue)
    {
        return getHierarchyNodesWithAttributeValue(attributeInstancePath, attributeValue);
    }

    public Collection<Organization> getOrganizationsByPaths(Collection<String> paths, String delimiter)
    {
        return getHierarchyNodesByPaths(paths, delimiter);
    }

    public Collection<Organization> getOrganizationsByPaths(Collection<String> paths)
    {
        return getHierarchyNodesByPaths(paths);
    }
}

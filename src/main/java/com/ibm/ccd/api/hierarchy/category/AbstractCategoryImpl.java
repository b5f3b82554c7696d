/*
 * Serves as a base for nodes of a category tree, wrapping an ICategory together with the hierarchy
 * wrapper that owns it. Reads go straight to the base category. Changes first check a permission
 * against the owning tree's object group, then store the whole tree with an UPDATE save.
 * Neighbouring nodes are wrapped through the owning hierarchy's instantiateAbstractCategoryImpl,
 * so they get whatever concrete node class that hierarchy builds. An AustinException from the
 * store always surfaces as an internal error.
 */
package com.ibm.ccd.api.hierarchy.category;

import com.ibm.ccd.api.common.GenericEntryImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.AbstractHierarchyImpl;
import com.ibm.ccd.api.organization.OrganizationImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.api.validation.ExtendedValidationErrorsImpl;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.pim.common.ValidationErrors;
import com.ibm.pim.organization.Organization;
import com.ibm.pim.organization.Permission;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * What categories and organizations share: a node of a category tree. Changes to a node are
 * stored by {@link #save()}, which the API methods that change the node call.
 */
public abstract class AbstractCategoryImpl extends GenericEntryImpl
{
    /**
     * Supplies the object group for permission checks and the factory for wrapping neighbouring
     * nodes.
     */
    private final AbstractHierarchyImpl m_hierarchy;

    protected AbstractCategoryImpl(DefaultContextImpl context, AbstractHierarchyImpl hierarchy, ICategory category)
    {
        super(context, category);
        m_hierarchy = hierarchy;
    }

    /**
     * Every other member reaches the category through this getter.
     */
    public ICategory getBaseCategory()
    {
        return (ICategory) getCheckedBaseEntry();
    }

    public AbstractHierarchyImpl getParentHierarchy()
    {
        return m_hierarchy;
    }

    /**
     * Permissions are checked against the tree's object group, so all nodes of one hierarchy share
     * the same access rules.
     */
    protected int getObjectGroupId()
    {
        return m_hierarchy.getBaseCategoryTree().getObjectGroupId();
    }

    protected void checkEditAccess()
    {
        checkAccess(Permission.HIERARCHY_MODIFY_HIERARCHY_NODE_ATTRIBUTES, getObjectGroupId());
    }

    /** Wraps another node of the same hierarchy. */
    protected AbstractCategoryImpl wrap(ICategory category)
    {
        // A null category stays null instead of producing an empty wrapper.
        return category == null ? null : m_hierarchy.instantiateAbstractCategoryImpl(category);
    }

    /** Stores the node and the other pending changes of its hierarchy. */
    public ValidationErrors save()
    {
        EntryValidationErrors errors = new EntryValidationErrors();
        try
        {
            // The whole tree is stored, not just this node, so pending changes to other nodes of
            // the same tree are written as well.
            getBaseCategory().getCategoryTree().toDB(DatabaseActionEnum.UPDATE, errors, SaveEventTypeEnum.SCRIPT_SAVE_CTR_ENUM);
            // entrySaved runs only on a clean save; validation errors are returned in the result,
            // not thrown.
            if (!errors.hasErrors())
                entrySaved();
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        return new ExtendedValidationErrorsImpl(this, errors);
    }

    public ValidationErrors validate()
    {
        EntryValidationErrors errors = new EntryValidationErrors();
        try
        {
            // Validates the node alone and stores nothing.
            getBaseCategory().validate(errors);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        return new ExtendedValidationErrorsImpl(this, errors);
    }

    public void delete()
    {
        checkAccess(Permission.HIERARCHY_DELETE_HIERARCHY_NODES, getObjectGroupId());
        // The delete permission is checked first, so a caller without it gets the access failure
        // even for the root.
        if (isRoot())
        {
            throw new UnsupportedOperationException(com.ibm.ccd.common.context.AustinContext.getCurrentContext().getMessage(
                    com.ibm.ccd.common.locale.ResourceList.JAVAAPI_ERROR_METHOD_NOT_SUPPORTED_ON_ROOT_CATEGORY));
        }
        try
        {
            ICategory category = getBaseCategory();
            // The category is marked deleted, and the tree store afterwards makes the deletion
            // take effect.
            category.delete();
            category.getCategoryTree().toDB(DatabaseActionEnum.UPDATE, new EntryValidationErrors(), SaveEventTypeEnum.SCRIPT_SAVE_CTR_ENUM);
            // Runs after the store succeeded, so this wrapper lets go of the deleted category only
            // once it is gone.
            clearBaseEntry();
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public boolean isRoot()
    {
        try
        {
            return getBaseCategory().isRoot();
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public boolean hasChildren()
    {
        try
        {
            return getBaseCategory().hasChildren();
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public int[] getLevels()
    {
        try
        {
            // Levels arrive as strings and are parsed one by one, e.g. "1" and "3" become {1, 3};
            // a non-numeric level throws NumberFormatException.
            java.util.List<String> levels = getBaseCategory().getLevels();
            int[] result = new int[levels.size()];
            for (int i = 0; i < result.length; i++)
                result[i] = Integer.parseInt(levels.get(i));
            return result;
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** The direct children, as nodes of this hierarchy. */
    protected <T> Collection<T> getChildNodes()
    {
        // Only the values of the children map are used; its keys are ignored.
        return wrapAll(getBaseCategory().getChildren().values());
    }

    /** The direct parents, as nodes of this hierarchy. */
    protected <T> Collection<T> getParentNodes()
    {
        return wrapAll(getBaseCategory().getParents().values());
    }

    @SuppressWarnings("unchecked")
    protected <T> Collection<T> wrapAll(Collection<?> categories)
    {
        Collection<T> nodes = new ArrayList<T>();
        // The cast to T is unchecked, so a caller asking for the wrong node type only gets a
        // ClassCastException when it uses an element.
        for (Object category : categories)
            nodes.add((T) wrap((ICategory) category));
        return nodes;
    }

    public Collection<String> getFullPaths(boolean includeRoot)
    {
        // Uses "/" as the separator.
        return getFullPaths("/", includeRoot);
    }

    @SuppressWarnings("unchecked")
    public Collection<String> getFullPaths(String separator, boolean includeRoot)
    {
        APIUtils.checkParameterForNullOrEmpty(separator, "separator");
        try
        {
            // Copied into a new list, so the caller may change it without touching the category.
            return new ArrayList<String>(getBaseCategory().getFullPaths(separator, includeRoot));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** @return the organizations this node is mapped to */
    public Collection<Organization> getOrganizationsMappedTo()
    {
        try
        {
            return wrapOrganizations(getBaseCategory().getOrganizations());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    protected Collection<Organization> wrapOrganizations(Collection<?> organizations)
    {
        Collection<Organization> result = new ArrayList<Organization>();
        for (Object organization : organizations)
            result.add(OrganizationImpl.instantiate(getContext(), (ICategory) organization));
        return result;
    }

    /** Maps this node to the organization, keeping its other mappings, and stores the node. */
    public void mapToOrganization(Organization organization)
    {
        APIUtils.checkParameterForNull(organization, "organization");
        // Checked before anything changes, so a caller without edit permission leaves the node as
        // it was.
        checkEditAccess();
        try
        {
            getBaseCategory().mapToCategories(Collections.singleton(((OrganizationImpl) organization).getBaseCategory()), false);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        // Runs outside the try, so the node is stored only after the mapping succeeded.
        save();
    }
}

package com.ibm.ccd.api.object;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.oldapi.collection.PIMCollectionImpl;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.category.Category;
import com.ibm.pim.interfaces.hierarchy.Hierarchy;
import com.ibm.pim.organization.Permission;

/**
 * Hierarchy implementation: a category tree of the program.
 */
public class HierarchyImpl extends AbstractObjectImpl implements Hierarchy, PIMCollectionImpl.IDResolver
{
    /** The delimiter of the category paths the API takes. */
    private static final String PATH_DELIMITER = "/";

    private final ICategoryTree m_tree;

    public HierarchyImpl(DefaultContextImpl context, ICategoryTree tree)
    {
        super(context, tree.getId());
        m_tree = tree;
    }

    public ICategoryTree getBaseCategoryTree()
    {
        return m_tree;
    }

    /** @return the category of the id, or null if the hierarchy has none */
    public Object getByID(int id) throws PIMInternalException
    {
        try
        {
            ICategory category = m_tree.getCategory(id);
            return (category == null) ? null : new CategoryImpl(getContext(), category);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** @throws PIMAuthorizationException if the user may not see the categories of the hierarchy */
    void checkViewAccess() throws PIMAuthorizationException
    {
        checkAccess(Permission.HIERARCHY_VIEW_HIERARCHY_NODES, m_tree.getObjectGroupId());
    }

    public Category getRootCategory() throws PIMInternalException, PIMAuthorizationException
    {
        checkViewAccess();
        try
        {
            return new CategoryImpl(getContext(), m_tree.getRootCategory());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public String getDisplayName()
    {
        return m_tree.getName();
    }

    /** @return the category at the path, delimited by "/", or null if there is none */
    public Category getCategoryByPath(String path) throws PIMInternalException, PIMAuthorizationException
    {
        checkViewAccess();
        try
        {
            ICategory category = m_tree.getCategoryByPath(path, PATH_DELIMITER);
            return (category == null) ? null : new CategoryImpl(getContext(), category);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }
}

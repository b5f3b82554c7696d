/*
 * Gives hierarchies, the category trees of the hierarchy kind, by id, by name or as a collection.
 * Each lookup goes through the catalog manager of the context. The manager passes itself to the
 * collection, so its ids become HierarchyImpl objects again through getByID. AustinExceptions come
 * out as internal errors of the API.
 */
package com.ibm.ccd.api.manager;

import com.ibm.ccd.api.object.HierarchyImpl;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.oldapi.collection.PIMCollectionImpl;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.collection.PIMCollection;
import com.ibm.pim.interfaces.hierarchy.Hierarchy;
import com.ibm.pim.interfaces.managers.HierarchyManager;

/**
 * HierarchyManager implementation. Only the category trees of the hierarchy kind count, not the
 * organization trees.
 */
public class HierarchyManagerImpl extends AbstractManagerImpl implements HierarchyManager, PIMCollectionImpl.IDResolver
{
    public HierarchyManagerImpl(DefaultContextImpl context)
    {
        super(context);
    }

    public String getManagerName()
    {
        return HierarchyManager.class.getName();
    }

    /** @return the hierarchy of the id, or null if there is none */
    public Object getByID(int id) throws PIMInternalException
    {
        try
        {
            ICategoryTree tree = getCatalogMgr().getCategoryTreeById(id);
            // Wraps the tree of the id whatever its kind; only the listing and the name lookup
            // keep to CATEGORY_TREE_ENUM.
            return (tree == null) ? null : new HierarchyImpl(getContext(), tree);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public PIMCollection getHierarchies() throws PIMInternalException
    {
        try
        {
            // The catalog manager already filters by kind here, so every tree becomes an id
            // without a test and the array can be sized up front.
            ICategoryTree[] trees = getCatalogMgr().getCategoryTreesByType(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM);
            int[] ids = new int[trees.length];
            for (int i = 0; i < ids.length; i++)
                ids[i] = trees[i].getId();
            return new PIMCollectionImpl(this, ids);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** @return the hierarchy of the name, or null if there is none */
    public Hierarchy getHierarchyByName(String name) throws PIMInternalException
    {
        try
        {
            ICategoryTree tree = getCatalogMgr().getCategoryTreeByName(name);
            // An organization tree of the same name gives null, as if no tree had the name.
            return (tree == null || tree.getCategoryTreeTypeEnum() != CategoryTreeTypeEnum.CATEGORY_TREE_ENUM) ? null
                    : new HierarchyImpl(getContext(), tree);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }
}

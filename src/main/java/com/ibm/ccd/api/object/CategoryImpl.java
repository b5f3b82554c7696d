/*
 * Wraps the program's ICategory as the API's Category. The base category goes to the entry
 * superclass and is also kept here for the calls only categories have. The hierarchy is built from
 * the category's tree. The child collection gets that hierarchy and the child ids, and is created
 * only after a view access check on the hierarchy.
 */
package com.ibm.ccd.api.object;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.oldapi.collection.PIMCollectionImpl;
import com.ibm.ccd.oldapi.context.DefaultContextImpl;
import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.category.Category;
import com.ibm.pim.interfaces.collection.PIMCollection;
import com.ibm.pim.interfaces.hierarchy.Hierarchy;

/**
 * Category implementation
 */
public class CategoryImpl extends AbstractEntryImpl implements Category
{
    /**
     * The same object handed to the superclass, kept here with its ICategory type so the
     * category-only calls need no cast.
     */
    private final ICategory m_category;

    public CategoryImpl(DefaultContextImpl context, ICategory category)
    {
        super(context, category);
        m_category = category;
    }

    public ICategory getBaseCategory()
    {
        return m_category;
    }

    public Hierarchy getHierarchy()
    {
        // A new wrapper on every call, so two calls give distinct Hierarchy objects around the
        // same tree.
        return new HierarchyImpl(getContext(), m_category.getCategoryTree());
    }

    public PIMCollection getChildCategories() throws PIMInternalException, PIMAuthorizationException
    {
        HierarchyImpl hierarchy = (HierarchyImpl) getHierarchy();
        // The access check runs before any child id is read, so a failing check returns no
        // collection at all.
        hierarchy.checkViewAccess();
        return new PIMCollectionImpl(hierarchy, m_category.getChildrenIds().toArrayInt());
    }

    public boolean isRoot() throws PIMInternalException
    {
        try
        {
            return m_category.isRoot();
        }
        catch (AustinException ae)
        {
            // Base-layer failures leave as the API's internal error, built by the inherited
            // internalError.
            throw internalError(ae);
        }
    }
}

/*
 * Treats a category of an organization tree as an organization: it changes its children, walks its
 * parents and descendants, and maps users to it. Structural changes check the recategorize
 * permission on the node's access control group, change the base category, then call save. Reads
 * of parents, children and descendants check the view permission first. User membership is kept on
 * the user side through mapToOrganization, and getUsers reads it back by scanning every user of
 * the company with isMappedTo.
 */
package com.ibm.ccd.api.organization;

import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.category.AbstractCategoryImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.security.SecurityUtils;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.organization.Organization;
import com.ibm.pim.organization.OrganizationHierarchy;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.organization.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * An organization: a node of an organization hierarchy, to which users belong.
 */
public class OrganizationImpl extends AbstractCategoryImpl implements Organization
{
    public OrganizationImpl(DefaultContextImpl context, OrganizationHierarchyImpl hierarchy, ICategory category)
    {
        super(context, hierarchy, category);
    }

    /** Wraps a category of an organization tree, with its hierarchy. */
    public static OrganizationImpl instantiate(DefaultContextImpl context, ICategory category)
    {
        // Builds a fresh hierarchy wrapper from the category's own tree, for callers that hold
        // only a category.
        return new OrganizationImpl(context, new OrganizationHierarchyImpl(context, category.getCategoryTree()), category);
    }

    public OrganizationHierarchyImpl getParentHierarchy()
    {
        return (OrganizationHierarchyImpl) super.getParentHierarchy();
    }

    private static ICategory base(Organization organization)
    {
        // Only OrganizationImpl instances are accepted; any other Organization implementation
        // fails the cast.
        return ((OrganizationImpl) organization).getBaseCategory();
    }

    public OrganizationHierarchy getHierarchy()
    {
        return getParentHierarchy();
    }

    public void addChild(Organization childOrganization)
    {
        APIUtils.checkParameterForNull(childOrganization, "childOrganization");
        checkAccess(Permission.HIERARCHY_RECATEGORIZE_HIERARCHY_NODES, getObjectGroupId());
        try
        {
            getBaseCategory().addChild(base(childOrganization));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        // Runs only when the change to the base category succeeded, since an exception leaves the
        // method first.
        save();
    }

    public void removeChild(Organization childOrganization)
    {
        APIUtils.checkParameterForNull(childOrganization, "childOrganization");
        checkAccess(Permission.HIERARCHY_RECATEGORIZE_HIERARCHY_NODES, getObjectGroupId());
        try
        {
            getBaseCategory().removeChild(base(childOrganization));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        save();
    }

    public Collection<Organization> getChildren()
    {
        checkAccess(Permission.HIERARCHY_VIEW_HIERARCHY_NODES, getObjectGroupId());
        return getChildNodes();
    }

    public PIMCollection<Organization> getDescendents()
    {
        checkAccess(Permission.HIERARCHY_VIEW_HIERARCHY_NODES, getObjectGroupId());
        // Holds the ids of visited nodes in discovery order; a node reached through several
        // parents is added once, and the set also stops the walk on a cycle.
        Set<Integer> ids = new LinkedHashSet<Integer>();
        List<ICategory> pending = new ArrayList<ICategory>();
        pending.add(getBaseCategory());
        while (!pending.isEmpty())
        {
            // Takes the last pending category, so the walk is depth-first; each child not seen
            // before is queued so its own children are read. The start node is not added unless it
            // is reached as a child.
            for (Object child : pending.remove(pending.size() - 1).getChildren().values())
            {
                if (ids.add(Integer.valueOf(((ICategory) child).getId())))
                    pending.add((ICategory) child);
            }
        }
        int[] iids = new int[ids.size()];
        int i = 0;
        for (Integer id : ids)
            iids[i++] = id.intValue();
        // The hierarchy turns each id back into an organization.
        return new PIMCollectionImpl<Organization>(getParentHierarchy(), iids);
    }

    /** @return the first parent, or null for the root */
    public Organization getParent()
    {
        Collection<Organization> parents = getParents();
        // When there are several parents, the first one returned by getParents is used.
        return parents.isEmpty() ? null : parents.iterator().next();
    }

    public Collection<Organization> getParents()
    {
        checkAccess(Permission.HIERARCHY_VIEW_HIERARCHY_NODES, getObjectGroupId());
        return getParentNodes();
    }

    /**
     * No permission is checked here; the mapping is set on the user, with true to add it and, in
     * disassociateUser, false to remove it.
     */
    public void associateUser(User user)
    {
        APIUtils.checkParameterForNull(user, "user");
        ((UserImpl) user).mapToOrganization(getBaseCategory(), true);
    }

    public void disassociateUser(User user)
    {
        APIUtils.checkParameterForNull(user, "user");
        ((UserImpl) user).mapToOrganization(getBaseCategory(), false);
    }

    /** @return the users of the company that belong to this organization */
    public PIMCollection<User> getUsers()
    {
        List<Integer> members = new ArrayList<Integer>();
        try
        {
            // Scans every user of the company, so the cost grows with the number of users; the
            // result follows the order of SecurityUtils.getUsers.
            for (GenSecScuUser user : SecurityUtils.getUsers())
            {
                if (UserImpl.isMappedTo(new com.ibm.ccd.common.security.common.User(user), getBaseCategory()))
                    members.add(Integer.valueOf(user.getUserId()));
            }
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        int[] ids = new int[members.size()];
        for (int i = 0; i < ids.length; i++)
            ids[i] = members.get(i).intValue();
        return new PIMCollectionImpl<User>(UserImpl.resolver(getContext()), ids);
    }
}

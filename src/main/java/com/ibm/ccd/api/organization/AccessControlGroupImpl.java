/*
 * Wraps one object-group record as an access control group, either loaded by id or given directly.
 * It reads and changes which permissions roles hold on the group through the current thread's
 * security context. Each Permission is mapped to an object action id with
 * AuthorizationHelper.getObjectActionId, so one enum value costs one security-context call. The
 * group's id lives both in the record and in the PIMObject base, and save keeps the two in step
 * when a new group is inserted. Database failures surface as PIMInternalException built by
 * internalError, which CompanyImpl reuses.
 */
package com.ibm.ccd.api.organization;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.organization.Role;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Set;

/**
 * An access control group: the object group whose permissions the roles hold.
 */
public class AccessControlGroupImpl extends PIMObject implements AccessControlGroup
{
    private final GenSecObgObjectGroup m_group;

    /**
     * The record is loaded before the other constructor runs, so an unknown id fails here with
     * IllegalArgumentException and no wrapper is made.
     */
    public AccessControlGroupImpl(DefaultContextImpl context, int objectGroupId)
    {
        this(context, load(objectGroupId));
    }

    /** A group as given; a new one has the id -1 until it is saved. */
    public AccessControlGroupImpl(DefaultContextImpl context, GenSecObgObjectGroup group)
    {
        super(context, group.getId());
        m_group = group;
    }

    /**
     * Package-visible so the other classes of this package wrap AustinException the same way: a
     * localized generic message with the original exception kept as the cause.
     */
    static PIMInternalException internalError(AustinException ae)
    {
        return new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }

    private static GenSecObgObjectGroup load(int objectGroupId)
    {
        try
        {
            GenSecObgObjectGroup group = GenSecObgObjectGroupTable.getById(
                    ThreadResource.getResourceForCurrentThread().getDBContext(), objectGroupId);
            // The table returns null for an unknown id, and that is reported as a bad argument
            // naming the id; database errors instead become internal errors.
            if (group == null)
            {
                throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_ACG_NOT_FOUND, new Object[] { Integer.valueOf(objectGroupId) }));
            }
            return group;
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    private static ISecurityContext security()
    {
        return AustinContext.getCurrentContext().getSecurityContext();
    }

    public String getName()
    {
        return m_group.getName();
    }

    public String getDescription()
    {
        return m_group.getDescription();
    }

    public Set<Permission> getPermissionList(Role role)
    {
        APIUtils.checkParameterForNull(role, "role");
        APIUtils.checkForIllegalObjectState(this, "accessControlGroup");
        // Starts empty and gains one entry per permission the role holds, so a role with none
        // yields an empty set, never null.
        Set<Permission> permissions = EnumSet.noneOf(Permission.class);
        int roleId = ((RoleImpl) role).getID();
        for (Permission permission : Permission.values())
        {
            // Makes one security-context query per Permission value on this group's id; getRoles
            // relies on the set being empty exactly when the role holds nothing here.
            if (security().hasAccessToObjectActionForRole(roleId, AuthorizationHelper.getObjectActionId(permission), getID()))
                permissions.add(permission);
        }
        return permissions;
    }

    public void save()
    {
        try
        {
            // An existing group updates its row in place; a new one is inserted for the current
            // company and only then gets a real id.
            if (persisted())
            {
                GenSecObgObjectGroupTable.updateObjectGroup(ThreadResource.getResourceForCurrentThread().getDBContext(), m_group);
            }
            else
            {
                int id = security().insertObjectGroup(m_group.getName(), m_group.getDescription(),
                        AustinContext.getCurrentContext().getCompanyId());
                // Both ids must change: the record needs it for later updates, and the base object
                // needs it for getID, which the permission methods pass to the security context.
                m_group.setId(id);
                updateID(id);
            }
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    /** @return the roles that hold any permission on this group */
    public Collection<Role> getRoles()
    {
        Collection<Role> roles = new ArrayList<Role>();
        try
        {
            // Calls getPermissionList for every role of the security context, so the cost is the
            // number of roles times the number of Permission values in queries.
            for (GenSecRolRole role : security().getAllRoles())
            {
                RoleImpl roleImpl = new RoleImpl(getContext(), role);
                if (!getPermissionList(roleImpl).isEmpty())
                    roles.add(roleImpl);
            }
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        return roles;
    }

    public void grantPermissions(Role role, Set<Permission> permissions)
    {
        APIUtils.checkParameterForNull(role, "role");
        APIUtils.checkParameterForNull(permissions, "permissions");
        APIUtils.checkForIllegalObjectState(this, "accessControlGroup");
        try
        {
            // Each permission in the set is granted by its own insert for the current company; an
            // empty set changes nothing.
            for (Permission permission : permissions)
                security().insertObjectActionForRole(AustinContext.getCurrentContext().getCompanyId(),
                        ((RoleImpl) role).getID(), AuthorizationHelper.getObjectActionId(permission), getID());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public void revokePermissions(Role role, Set<Permission> permissions)
    {
        APIUtils.checkParameterForNull(role, "role");
        APIUtils.checkParameterForNull(permissions, "permissions");
        APIUtils.checkForIllegalObjectState(this, "accessControlGroup");
        try
        {
            // Mirrors grantPermissions, removing one object action per permission in the set.
            for (Permission permission : permissions)
                security().removeObjectActionForRole(AustinContext.getCurrentContext().getCompanyId(),
                        ((RoleImpl) role).getID(), AuthorizationHelper.getObjectActionId(permission), getID());
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public String toString()
    {
        return getName();
    }
}

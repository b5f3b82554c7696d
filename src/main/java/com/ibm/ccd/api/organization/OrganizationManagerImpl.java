/*
 * Creates and looks up the security and organization objects of the current company: access
 * control groups, organization category trees, roles and users. Each create method validates its
 * arguments and checks for a duplicate by calling this class's own lookup method. It then builds a
 * generated database row or category tree, stores it through the engine's security or catalog
 * services, and wraps it in an API object bound to the shared API context. Engine state is read
 * from the current AustinContext on every call rather than kept in fields. Checked
 * AustinExceptions are rethrown as the unchecked exception that
 * AccessControlGroupImpl.internalError returns, while argument errors surface as
 * IllegalArgumentException with localized messages.
 */
package com.ibm.ccd.api.organization;

import com.ibm.ccd.api.attribute.AttributeDefinitionImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.spec.SpecImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.api.utils.PIMStringValidator;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.SecurityUtils;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.organization.Organization;
import com.ibm.pim.organization.OrganizationHierarchy;
import com.ibm.pim.organization.OrganizationManager;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.organization.Role;
import com.ibm.pim.organization.User;
import com.ibm.pim.spec.PrimarySpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

/**
 * Finds and creates the users, roles, access control groups and organization hierarchies of the
 * company.
 */
public class OrganizationManagerImpl implements OrganizationManager
{
    /**
     * API context handed to every wrapper this manager creates; it is the only state the manager
     * keeps.
     */
    private final DefaultContextImpl m_context;

    public OrganizationManagerImpl(DefaultContextImpl context)
    {
        m_context = context;
    }

    /**
     * Looked up on each call, so every method works in whatever AustinContext is current at that
     * moment, including its company id.
     */
    private static AustinContext ctx()
    {
        return AustinContext.getCurrentContext();
    }

    private static ICatalogMgr catalogMgr()
    {
        return ctx().getCatalogMgr();
    }

    public String getManagerName()
    {
        // Reports the interface name, not the name of this implementing class.
        return OrganizationManager.class.getName();
    }

    /** Creates and stores the group, and gives the role the permissions on it. */
    public AccessControlGroup createAccessControlGroup(String name, String description, Role role,
            EnumSet<Permission> permissions)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        // The duplicate check is an exact, case-sensitive name match, and a clash is rejected
        // before anything is stored.
        if (getAccessControlGroup(name) != null)
        {
            throw new IllegalArgumentException(ctx().getMessage(ResourceList.JAVAAPI_ERROR_ACG_ALREADY_EXISTS,
                    new Object[] { name }));
        }
        AccessControlGroupImpl group = new AccessControlGroupImpl(m_context,
                new GenSecObgObjectGroup(ctx().getCompanyId(), -1, name, description));
        // Saved before any grant, so the permissions attach to a stored group.
        group.save();
        // A grant happens only when both role and permissions are given; if either is null the
        // group is created with no permissions, while an empty set is still passed through to
        // grantPermissions.
        if (role != null && permissions != null)
            group.grantPermissions(role, permissions);
        return group;
    }

    /** @return the group of that name, or null if there is none */
    public AccessControlGroup getAccessControlGroup(String name)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        try
        {
            // Linear scan over every group that SecurityUtils returns; the first exact name match
            // wins, and null results when no name is equal.
            for (GenSecObgObjectGroup group : SecurityUtils.getAccessControlGroups())
            {
                if (name.equals(group.getName()))
                    return new AccessControlGroupImpl(m_context, group);
            }
        }
        catch (AustinException ae)
        {
            throw AccessControlGroupImpl.internalError(ae);
        }
        return null;
    }

    public OrganizationHierarchy createOrganizationHierarchy(PrimarySpec spec, String name)
    {
        return createOrganizationHierarchy(spec, name, null, null, null);
    }

    /**
     * Creates and stores an organization hierarchy with its root. Without a display or path
     * attribute the primary key of the spec serves; without an access control group the default
     * one does.
     */
    public OrganizationHierarchy createOrganizationHierarchy(PrimarySpec spec, String name,
            AttributeDefinition displayAttribute, AccessControlGroup accessControlGroup, AttributeDefinition pathAttribute)
    {
        // The cast means only SpecImpl specs are accepted; any other PrimarySpec implementation
        // fails with ClassCastException before the state check runs.
        APIUtils.checkParameterForIllegalObjectState((SpecImpl) spec, "spec");
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        // Besides being non-empty, the name must pass the naming-string rules before any database
        // work starts.
        PIMStringValidator.getInstance().checkNamingString(name);
        try
        {
            // Only organization trees are compared, so the name may equal that of a tree of
            // another type. This IllegalArgumentException is not caught by the AustinException
            // handler below and reaches the caller unchanged.
            if (catalogMgr().doesCategoryTreeDuplicateNameExist(name, CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM))
            {
                throw new IllegalArgumentException(ctx().getMessage(ResourceList.CONTENT_ERROR_DUPLICATE_CATEGORY_TREE_NAME,
                        new Object[] { name }));
            }
            ICategoryTree tree = catalogMgr().newCategoryTree();
            tree.setName(name);
            tree.setCategoryTreeTypeEnum(CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM);
            tree.setSpec(((SpecImpl) spec).getBaseSpec());
            if (displayAttribute != null)
                tree.setDisplayAttribute(((AttributeDefinitionImpl) displayAttribute).getBaseNode());
            if (pathAttribute != null)
                tree.setPathAttribute(((AttributeDefinitionImpl) pathAttribute).getBaseNode());
            // A null group falls back to the security context's default object group; a given
            // group must be an AccessControlGroupImpl, and its id is used.
            tree.setObjectGroupId(accessControlGroup == null ? ctx().getSecurityContext().getDefaultObjectGroupId()
                    : ((AccessControlGroupImpl) accessControlGroup).getID());
            // The root category is created on the in-memory tree before toDB writes the tree with
            // INSERT.
            tree.setNewRootCategory();
            tree.toDB(DatabaseActionEnum.INSERT, new EntryValidationErrors());
            return new OrganizationHierarchyImpl(m_context, tree);
        }
        catch (AustinException ae)
        {
            throw AccessControlGroupImpl.internalError(ae);
        }
    }

    public Collection<OrganizationHierarchy> getOrganizationHierarchies()
    {
        Collection<OrganizationHierarchy> hierarchies = new ArrayList<OrganizationHierarchy>();
        try
        {
            // Returns a new list on each call, empty when there are no organization trees; each
            // tree is wrapped without further checks.
            for (ICategoryTree tree : catalogMgr().getCategoryTreesByType(CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM))
                hierarchies.add(new OrganizationHierarchyImpl(m_context, tree));
        }
        catch (AustinException ae)
        {
            throw AccessControlGroupImpl.internalError(ae);
        }
        return hierarchies;
    }

    /** @return the organization hierarchy of that name, or null if there is none */
    public OrganizationHierarchy getOrganizationHierarchy(String name)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        try
        {
            ICategoryTree tree = catalogMgr().getCategoryTreeByName(name);
            // getCategoryTreeByName finds trees of every type, so a name that belongs to another
            // kind of tree also yields null here.
            if (tree == null || tree.getCategoryTreeTypeEnum() != CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM)
                return null;
            return new OrganizationHierarchyImpl(m_context, tree);
        }
        catch (AustinException ae)
        {
            throw AccessControlGroupImpl.internalError(ae);
        }
    }

    /** Creates and stores a role. */
    public Role createRole(String name, String description)
    {
        // Only null is checked here; an empty name is rejected by the checkParameterForNullOrEmpty
        // inside getRole, which runs next. An empty description is allowed.
        if (name == null)
            throw new IllegalArgumentException(ctx().getMessage(ResourceList.JAVAAPI_ERROR_ROLE_NAME_CANNOT_BE_NULL));
        if (description == null)
            throw new IllegalArgumentException(ctx().getMessage(ResourceList.JAVAAPI_ERROR_ROLE_DESCRIPTION_CANNOT_BE_NULL));
        if (getRole(name) != null)
        {
            throw new IllegalArgumentException(ctx().getMessage(ResourceList.JAVAAPI_ERROR_ROLE_ALREADY_EXISTS,
                    new Object[] { name }));
        }
        // The RoleImpl constructor turns the -1 role id into the wrapper id -1; save() then stores
        // the role and sets the new id.
        RoleImpl role = new RoleImpl(m_context, new GenSecRolRole(ctx().getCompanyId(), -1, name, description));
        role.save();
        return role;
    }

    /** @return the role of that name, or null if there is none */
    public Role getRole(String name)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        try
        {
            // The lookup is scoped to the current company id, so the same role name in another
            // company is not found.
            GenSecRolRole role = GenSecRolRoleTable.getByRoleName(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    name, ctx().getCompanyId());
            return role == null ? null : new RoleImpl(m_context, role);
        }
        catch (AustinException ae)
        {
            throw AccessControlGroupImpl.internalError(ae);
        }
    }

    /** Creates and stores a user of the organization with the roles. */
    public User createUser(String userName, String password, String firstName, String lastName, boolean enabled,
            String email, List<Role> roles, Organization organization, boolean setDefaultPreferences)
    {
        // Names are checked only for null here; getUser below rejects an empty user name.
        // firstName, lastName and email may be null.
        if (userName == null)
            throw new IllegalArgumentException(ctx().getMessage(ResourceList.JAVAAPI_ERROR_USER_NAME_CANNOT_BE_NULL));
        if (password == null)
            throw new IllegalArgumentException(ctx().getMessage(ResourceList.JAVAAPI_ERROR_USER_PASSWORD_CANNOT_BE_NULL));
        if (organization == null)
            throw new IllegalArgumentException(ctx().getMessage(ResourceList.JAVAAPI_ERROR_ORGANIZATION_CANNOT_BE_NULL));
        if (roles == null)
            throw new IllegalArgumentException(ctx().getMessage(ResourceList.JAVAAPI_ERROR_ROLES_CANNOT_BE_NULL));
        if (getUser(userName) != null)
        {
            throw new IllegalArgumentException(ctx().getMessage(ResourceList.JAVAAPI_ERROR_USER_ALREADY_EXISTS,
                    new Object[] { userName }));
        }
        // SecurityUtils takes roles by name, so each Role contributes only getName(); an empty
        // list passes an empty name list.
        ArrayList<String> roleNames = new ArrayList<String>();
        for (Role role : roles)
            roleNames.add(role.getName());
        // the password comes in clear and is stored encrypted; a new user has no settings of its own, so it has the defaults
        GenSecScuUser user = SecurityUtils.createUser(userName, password, firstName, lastName, email, null, null, null,
                enabled, false, null, null, ((OrganizationImpl) organization).getBaseCategory(), roleNames,
                true, true);
        // SecurityUtils.createUser signals a failed store by returning null, which becomes a
        // PIMInternalException naming the user.
        if (user == null)
        {
            throw new com.ibm.pim.common.exceptions.PIMInternalException(ctx().getMessage(
                    ResourceList.JAVAAPI_ERROR_SAVE_FAILED, new Object[] { userName }));
        }
        return new UserImpl(m_context, user);
    }

    /** @return the user of that name in the company, or null if there is none */
    public User getUser(String userName)
    {
        APIUtils.checkParameterForNullOrEmpty(userName, "userName");
        try
        {
            // Lookup by user name within the current company only.
            GenSecScuUser user = GenSecScuUserTable.getByUserCompany(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    userName, ctx().getCompanyId());
            return user == null ? null : new UserImpl(m_context, user);
        }
        catch (AustinException ae)
        {
            throw AccessControlGroupImpl.internalError(ae);
        }
    }
}

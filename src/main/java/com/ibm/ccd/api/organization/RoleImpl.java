/*
 * Wraps one stored role row and exposes what is attached to it: its users, its permissions on
 * access control groups, system-wide and screen privileges, attribute collection privileges per
 * catalog and hierarchy, and locales. Permission calls are delegated to the access control group.
 * Privileges become object-action ids granted or revoked one by one through the security context.
 * Attribute collection privileges are read from and rewritten into a CtgAccessPrv keyed by
 * attribute group id, and locales go through LocaleUtils. Almost every method first checks the
 * role's object state and then works with the id the role has after save().
 */
package com.ibm.ccd.api.organization;

import com.ibm.ccd.api.attribute.AttributeCollectionImpl;
import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecRatRoleAttributes;
import com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMap;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMapTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.SecurityUtils;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.element.common.AttrGroupHolder;
import com.ibm.ccd.content.common.CtgAccessPrv;
import com.ibm.ccd.content.interfaces.ICtgAccessPrv;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.organization.Role;
import com.ibm.pim.organization.ScreenPrivilege;
import com.ibm.pim.organization.SystemWideAccessPrivilege;
import com.ibm.pim.organization.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A role of the company. A role made by the organization manager has the id -1 until it is saved.
 */
public class RoleImpl extends PerformerImpl implements Role
{
    /**
     * The row behind the role; name and description are read from it, and save() writes the new id
     * back into it.
     */
    private final GenSecRolRole m_role;

    public RoleImpl(DefaultContextImpl context, GenSecRolRole role)
    {
        // Any id that is not positive, such as the -1 from createRole, becomes -1 for the base
        // object.
        super(context, role.getRoleId() > 0 ? role.getRoleId() : -1);
        m_role = role;
    }

    public RoleImpl(DefaultContextImpl context, int roleId)
    {
        // Loads the row first, so an unknown id fails with IllegalArgumentException before any
        // object is built.
        this(context, load(roleId));
    }

    private static GenSecRolRole load(int roleId)
    {
        GenSecRolRole role = GenSecRolRoleTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), roleId);
        if (role == null)
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_ROLE_NOT_FOUND, new Object[] { Integer.valueOf(roleId) }));
        }
        return role;
    }

    /** @return what builds the roles of a collection from their ids */
    public static PIMIDResolver resolver(final DefaultContextImpl context)
    {
        // Each id in a collection is turned into a RoleImpl by loading its row, so an id with no
        // row throws IllegalArgumentException at that point.
        return new PIMIDResolver()
        {
            public PIMObject getByID(int id)
            {
                return new RoleImpl(context, id);
            }
        };
    }

    private static ISecurityContext security()
    {
        // Read from the current context on every call rather than stored.
        return AustinContext.getCurrentContext().getSecurityContext();
    }

    public GenSecRolRole getBaseRole()
    {
        return m_role;
    }

    public WorkflowPerformerTypeEnum getPerformerType()
    {
        return WorkflowPerformerTypeEnum.ROLE_ENUM;
    }

    public String getName()
    {
        return m_role.getRoleName();
    }

    public String getDescription()
    {
        return m_role.getRoleDesc();
    }

    public void save()
    {
        try
        {
            // A stored role is updated from m_role. Otherwise the security context inserts it and
            // returns the new id, which is written both to the row and to the base object so later
            // calls use it.
            if (persisted())
            {
                GenSecRolRoleTable.updateRole(ThreadResource.getResourceForCurrentThread().getDBContext(), m_role);
            }
            else
            {
                int id = security().addRole(m_role.getRoleName(), m_role.getRoleDesc());
                m_role.setRoleId(id);
                updateID(id);
            }
        }
        catch (AustinException ae)
        {
            throw AccessControlGroupImpl.internalError(ae);
        }
    }

    public void delete()
    {
        APIUtils.checkForIllegalObjectState(this, "role");
        try
        {
            // deleteRole signals refusal by returning false, which becomes IllegalStateException
            // naming the role; the id is reset only after a successful delete.
            if (!security().deleteRole(getID()))
            {
                throw new IllegalStateException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_ROLE_CANNOT_BE_DELETED, new Object[] { getName() }));
            }
        }
        catch (AustinException ae)
        {
            throw AccessControlGroupImpl.internalError(ae);
        }
        // The wrapper's id becomes -1, the same value an unsaved role has.
        updateID(-1);
    }

    public Collection<AccessControlGroup> getAccessControlGroups()
    {
        APIUtils.checkForIllegalObjectState(this, "role");
        Collection<AccessControlGroup> groups = new ArrayList<AccessControlGroup>();
        try
        {
            // Each group row the role is linked to is wrapped; the list is empty when there are
            // none.
            for (GenSecObgObjectGroup group : SecurityUtils.getAccessControlGroupForRole(m_role))
                groups.add(new AccessControlGroupImpl(getContext(), group));
        }
        catch (AustinException ae)
        {
            throw AccessControlGroupImpl.internalError(ae);
        }
        return groups;
    }

    public Set<Permission> getPermissionList(AccessControlGroup accessControlGroup)
    {
        APIUtils.checkParameterForNull(accessControlGroup, "accessControlGroup");
        // The access control group holds the permission logic; this and the two methods below only
        // check the group and pass this role.
        return accessControlGroup.getPermissionList(this);
    }

    public void grantPermissions(AccessControlGroup accessControlGroup, Set<Permission> permissions)
    {
        APIUtils.checkParameterForNull(accessControlGroup, "accessControlGroup");
        accessControlGroup.grantPermissions(this, permissions);
    }

    public void revokePermissions(AccessControlGroup accessControlGroup, Set<Permission> permissions)
    {
        APIUtils.checkParameterForNull(accessControlGroup, "accessControlGroup");
        accessControlGroup.revokePermissions(this, permissions);
    }

    public PIMCollection<User> getUsers()
    {
        APIUtils.checkForIllegalObjectState(this, "role");
        try
        {
            GenSecUrmUserRoleMap[] maps = GenSecUrmUserRoleMapTable.getByRole(
                    ThreadResource.getResourceForCurrentThread().getDBContext(), getID());
            // Copies the user id of each user-role map row in the order the table returns them;
            // the collection builds users from these ids with UserImpl's resolver.
            int[] ids = new int[maps.length];
            for (int i = 0; i < ids.length; i++)
                ids[i] = maps[i].getUserId();
            return new PIMCollectionImpl<User>(UserImpl.resolver(getContext()), ids);
        }
        catch (AustinException ae)
        {
            throw AccessControlGroupImpl.internalError(ae);
        }
    }

    // --- system wide and screen privileges: object actions granted to the role ---

    private Set<Integer> getGrantedActionIds(GenSecOacObjectAction[] actions)
    {
        Set<Integer> ids = new HashSet<Integer>();
        // A null array from the security context yields an empty set.
        if (actions != null)
        {
            for (GenSecOacObjectAction action : actions)
                ids.add(Integer.valueOf(action.getId()));
        }
        return ids;
    }

    private void changeActions(Collection<Integer> actionIds, boolean grant)
    {
        APIUtils.checkForIllegalObjectState(this, "role");
        int companyId = AustinContext.getCurrentContext().getCompanyId();
        try
        {
            // The company id is read once before the loop, and each action id is written in its
            // own call, so if one call fails the ids before it stay written.
            for (Integer actionId : actionIds)
            {
                if (grant)
                    security().insertObjectActionForRole(companyId, getID(), actionId.intValue());
                else
                    security().removeObjectActionForRole(companyId, getID(), actionId.intValue());
            }
        }
        catch (AustinException ae)
        {
            throw AccessControlGroupImpl.internalError(ae);
        }
    }

    public Set<SystemWideAccessPrivilege> getSystemWideAccessPrivileges()
    {
        APIUtils.checkForIllegalObjectState(this, "role");
        Set<SystemWideAccessPrivilege> privileges = EnumSet.noneOf(SystemWideAccessPrivilege.class);
        // Asks the security context once per SystemWideAccessPrivilege value, mapping each value
        // to its object action id through AuthorizationHelper.
        for (SystemWideAccessPrivilege privilege : SystemWideAccessPrivilege.values())
        {
            if (security().hasAccessToObjectActionForRole(getID(), AuthorizationHelper.getObjectActionId(privilege)))
                privileges.add(privilege);
        }
        return privileges;
    }

    private static Collection<Integer> systemWideActionIds(Set<SystemWideAccessPrivilege> privileges)
    {
        // The parameter name matches that of the public grant and revoke methods, so error
        // messages name the caller's argument.
        APIUtils.checkParameterForNull(privileges, "privilegeSet");
        Collection<Integer> ids = new ArrayList<Integer>();
        for (SystemWideAccessPrivilege privilege : privileges)
            ids.add(Integer.valueOf(AuthorizationHelper.getObjectActionId(privilege)));
        return ids;
    }

    public void grantSystemWideAccessPrivileges(Set<SystemWideAccessPrivilege> privilegeSet)
    {
        changeActions(systemWideActionIds(privilegeSet), true);
    }

    public void revokeSystemWideAccessPrivileges(Set<SystemWideAccessPrivilege> privilegeSet)
    {
        changeActions(systemWideActionIds(privilegeSet), false);
    }

    /**
     * The page object action of a screen: VIEW_MY_HOME_SCREEN stands for PAGE_OBJ_MY_HOME__view.
     * @throws IllegalArgumentException for a screen that has no page object action of that name
     */
    private static int pageActionId(ScreenPrivilege privilege)
    {
        String name = privilege.name();
        // Strips the five-character prefix and the seven-character suffix: VIEW_MY_HOME_SCREEN has
        // length 19, and substring(5, 12) gives MY_HOME. A name shorter than twelve characters
        // would make substring throw StringIndexOutOfBoundsException.
        return ObjectActionInfo.getObjectActionId("PAGE_OBJ_"
                + name.substring("VIEW_".length(), name.length() - "_SCREEN".length()) + "__view");
    }

    private static int getScreenActionId(ScreenPrivilege privilege)
    {
        int id = pageActionId(privilege);
        // A negative id means no object action of the built name exists, so that screen cannot be
        // granted or revoked.
        if (id < 0)
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED, new Object[] { privilege.name() }));
        }
        return id;
    }

    public Set<ScreenPrivilege> getScreenPrivileges()
    {
        APIUtils.checkForIllegalObjectState(this, "role");
        Set<ScreenPrivilege> privileges = EnumSet.noneOf(ScreenPrivilege.class);
        try
        {
            // One call fetches all screen actions granted to the role, and each screen value is
            // then tested by set membership. Because pageActionId is used directly, an unsupported
            // screen does not throw here and is reported only if the granted set holds its id.
            Set<Integer> granted = getGrantedActionIds(security().getScreenObjectTypeActionsForRole(getID()));
            for (ScreenPrivilege privilege : ScreenPrivilege.values())
            {
                if (granted.contains(Integer.valueOf(pageActionId(privilege))))
                    privileges.add(privilege);
            }
        }
        catch (AustinException ae)
        {
            throw AccessControlGroupImpl.internalError(ae);
        }
        return privileges;
    }

    private static Collection<Integer> screenActionIds(Set<ScreenPrivilege> privileges)
    {
        APIUtils.checkParameterForNull(privileges, "privileges");
        Collection<Integer> ids = new ArrayList<Integer>();
        // Every id is resolved before anything changes, so one unsupported screen aborts the whole
        // grant or revoke with no action written.
        for (ScreenPrivilege privilege : privileges)
            ids.add(Integer.valueOf(getScreenActionId(privilege)));
        return ids;
    }

    public void grantScreenPrivileges(Set<ScreenPrivilege> privileges)
    {
        changeActions(screenActionIds(privileges), true);
    }

    public void revokeScreenPrivileges(Set<ScreenPrivilege> privileges)
    {
        changeActions(screenActionIds(privileges), false);
    }

    // --- attribute collection privileges of catalogs and hierarchies ---

    private static char privilegeFlag(Privilege privilege)
    {
        if (privilege == null)
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_PRIVILEGE_CANNOT_BE_NULL));
        }
        // Any non-null privilege other than EDIT maps to the view flag 'V'.
        return privilege == Privilege.EDIT ? 'E' : 'V';
    }

    private Collection<AttributeCollection> getAttributeCollections(IContainer container, Privilege privilege)
    {
        APIUtils.checkForIllegalObjectState(this, "role");
        char flag = privilegeFlag(privilege);
        Collection<AttributeCollection> collections = new ArrayList<AttributeCollection>();
        try
        {
            ICtgAccessPrv cap = AustinContext.getCurrentContext().getCtgViewMgr().getCAPByCtgRole(container, getID());
            // A missing CtgAccessPrv, or one whose holder map is a CtgAccessPrv.FullHashMap, gives
            // an empty list.
            if (cap == null || cap.getHmAttrGroupHolder() instanceof CtgAccessPrv.FullHashMap)
                return collections;
            for (Object holder : cap.getHmAttrGroupHolder().values())
            {
                // A holder matches only when its viewable flag equals the requested one; for
                // example, holders for group 10 with 'E' and group 11 with 'V' give only group 10
                // for EDIT.
                if (((AttrGroupHolder) holder).getViewable() == flag)
                {
                    collections.add(new AttributeCollectionImpl(getContext(), AustinContext.getCurrentContext()
                            .getCatalogMgr().getAttrGroupById(((AttrGroupHolder) holder).getAttrGroupId())));
                }
            }
        }
        catch (AustinException ae)
        {
            throw AccessControlGroupImpl.internalError(ae);
        }
        return collections;
    }

    /** Gives the role the privilege on exactly the collections listed, keeping those of the other kind. */
    @SuppressWarnings("unchecked")
    private void setAttributeCollections(IContainer container, Privilege privilege, Collection<AttributeCollection> list)
    {
        APIUtils.checkForIllegalObjectState(this, "role");
        APIUtils.checkParameterForNull(list, "list");
        char flag = privilegeFlag(privilege);
        try
        {
            ICtgAccessPrv cap = AustinContext.getCurrentContext().getCtgViewMgr().getCAPByCtgRole(container, getID());
            HashMap holders = new HashMap();
            // In the CtgAccessPrv.FullHashMap case nothing is kept, so the role ends up with only
            // the listed collections.
            if (cap != null && !(cap.getHmAttrGroupHolder() instanceof CtgAccessPrv.FullHashMap))
            {
                for (Object entry : cap.getHmAttrGroupHolder().entrySet())
                {
                    if (((AttrGroupHolder) ((Map.Entry) entry).getValue()).getViewable() != flag)
                        holders.put(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
                }
            }
            for (AttributeCollection collection : list)
            {
                int groupId = ((AttributeCollectionImpl) collection).getBaseAttrGroup().getId();
                // Keys are the group id as a string, so a listed group replaces a kept holder of
                // the same id. Example: existing "10" with E and "11" with V; setting VIEW to
                // group 12 gives "10" with E and "12" with V, and "11" is dropped. An empty list
                // removes every holder of the requested kind.
                holders.put(String.valueOf(groupId), new AttrGroupHolder(groupId, flag));
            }
            // A new CtgAccessPrv built from the merged map is written with
            // DatabaseActionEnum.UPDATE for this container and role.
            new CtgAccessPrv(container, getID(), holders, false).toDB(DatabaseActionEnum.UPDATE);
        }
        catch (AustinException ae)
        {
            throw AccessControlGroupImpl.internalError(ae);
        }
    }

    public Collection<AttributeCollection> getAttributeCollectionForPrivilegeType(Catalog sub, Privilege requestId)
    {
        APIUtils.checkParameterForNull(sub, "sub");
        // A catalog is identified by its base catalog and a hierarchy by its base category tree;
        // both serve as the IContainer the privileges are stored on.
        return getAttributeCollections(((CatalogImpl) sub).getBaseCatalog(), requestId);
    }

    public Collection<AttributeCollection> getAttributeCollectionForPrivilegeType(Hierarchy hier, Privilege requestId)
    {
        APIUtils.checkParameterForNull(hier, "hier");
        return getAttributeCollections(((HierarchyImpl) hier).getBaseCategoryTree(), requestId);
    }

    public void setAttributeCollectionPrivilege(Catalog sub, Privilege requestId, Collection<AttributeCollection> list)
    {
        APIUtils.checkParameterForNull(sub, "sub");
        setAttributeCollections(((CatalogImpl) sub).getBaseCatalog(), requestId, list);
    }

    public void setAttributeCollectionPrivilege(Hierarchy hier, Privilege requestId, Collection<AttributeCollection> list)
    {
        APIUtils.checkParameterForNull(hier, "hier");
        setAttributeCollections(((HierarchyImpl) hier).getBaseCategoryTree(), requestId, list);
    }

    // --- locales ---

    @SuppressWarnings("unchecked")
    private static List<Locale> toList(Set<?> locales)
    {
        // Copies the set into a new list ordered by the set's iteration order; the cast is
        // unchecked and expects the set to hold only Locale values.
        return new ArrayList<Locale>((Set<Locale>) locales);
    }

    /** The locales the role has where no catalog or hierarchy gives it others. */
    public List<Locale> getLocales()
    {
        APIUtils.checkForIllegalObjectState(this, "role");
        try
        {
            // Role-wide locales are stored as a role attribute named ROLE_LOCALES holding a
            // comma-separated locale string; a missing attribute passes null to the parser.
            GenSecRatRoleAttributes attribute = GenSecRatRoleAttributesTable.getByCompanyIdRoleIdName(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                    AustinContext.getCurrentContext().getCompanyId(), getID(), "ROLE_LOCALES");
            return toList(LocaleUtils.getLocalesFromCSVLocaleString(attribute == null ? null : attribute.getAttrValue()));
        }
        catch (AustinException ae)
        {
            throw AccessControlGroupImpl.internalError(ae);
        }
    }

    public List<Locale> getLocales(Catalog cat)
    {
        APIUtils.checkParameterForNull(cat, "cat");
        APIUtils.checkForIllegalObjectState(this, "role");
        try
        {
            // Catalog and hierarchy locales are looked up by the role id together with the
            // container's own id.
            return toList(LocaleUtils.getRoleLocalesForCatalog(getID(), ((CatalogImpl) cat).getID()));
        }
        catch (AustinException ae)
        {
            throw AccessControlGroupImpl.internalError(ae);
        }
    }

    public List<Locale> getLocales(Hierarchy hier)
    {
        APIUtils.checkParameterForNull(hier, "hier");
        APIUtils.checkForIllegalObjectState(this, "role");
        try
        {
            return toList(LocaleUtils.getRoleLocalesForCategoryTree(getID(), ((HierarchyImpl) hier).getID()));
        }
        catch (AustinException ae)
        {
            throw AccessControlGroupImpl.internalError(ae);
        }
    }

    /** Stores the locales of the role, for the container or for all (container null). */
    private void storeLocales(List<Locale> locales, IContainer container)
    {
        APIUtils.checkForIllegalObjectState(this, "role");
        if (locales == null)
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_LOCALES_CANNOT_BE_NULL));
        }
        try
        {
            Set<Locale> companyLocales = security().getCompanyLocales();
            // Every requested locale must be one of the company's locales, and an empty list
            // passes this check. The HashSet collapses duplicates before the comma-separated
            // string is built, and the string's order follows that set.
            if (!companyLocales.containsAll(locales))
            {
                throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_INVALID_LOCALES_FOR_ROLE, new Object[] { locales, getName() }));
            }
            // The locales are written through m_role for the given container, or with null for the
            // role-wide setting.
            LocaleUtils.setRoleLocalesAndPersist(m_role,
                    LocaleUtils.getCSVLocaleStringForLocales(new HashSet<Locale>(locales)), container);
        }
        catch (AustinException ae)
        {
            throw AccessControlGroupImpl.internalError(ae);
        }
    }

    public void setLocales(List<Locale> locales)
    {
        // A null container stores the role-wide locales that getLocales() reads.
        storeLocales(locales, null);
    }

    public void setLocales(Catalog cat, List<Locale> locales)
    {
        APIUtils.checkParameterForNull(cat, "cat");
        storeLocales(locales, ((CatalogImpl) cat).getBaseCatalog());
    }

    public void setLocales(Hierarchy hier, List<Locale> locales)
    {
        APIUtils.checkParameterForNull(hier, "hier");
        storeLocales(locales, ((HierarchyImpl) hier).getBaseCategoryTree());
    }

    public String toString()
    {
        return getName();
    }
}

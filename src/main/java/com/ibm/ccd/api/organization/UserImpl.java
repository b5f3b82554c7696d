/*
 * Wraps a stored user record so the API can read and change a user's profile, roles,
 * organizations, settings and password. Profile setters and setRoles only change the wrapped
 * record in memory, and the new password is only held in a field; save() checks the stored LDAP
 * flag, persists the record and then resets the password. mapToOrganization persists its own
 * change at once, and the per-user settings are read and written straight through the security
 * context without waiting for save(). Instances come from a user id, from a user table row, or
 * from resolver() when a collection turns ids into users.
 */
package com.ibm.ccd.api.organization;

import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.element.interfaces.IBaseObject;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.organization.Company;
import com.ibm.pim.organization.Organization;
import com.ibm.pim.organization.Role;
import com.ibm.pim.organization.User;
import com.ibm.pim.organization.UserSetting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A user of the company. Changes are written by {@link #save()}.
 */
public class UserImpl extends PerformerImpl implements User
{
    /**
     * Name of the mapping namespace that holds the user's roles on m_user; getRoles and setRoles
     * read and change only this namespace.
     */
    private static final String USER_TO_ROLE = BaseObject.MappingNameSpace.UserToRoleMap.toString();

    /**
     * Name of the mapping namespace that holds the user's organizations, each as a pair of
     * category tree id and category id.
     */
    private static final String USER_TO_ORG = BaseObject.MappingNameSpace.UserToOrgMap.toString();

    /** The instance under which the settings of a user are kept. */
    private static final String SETTING_INSTANCE = "DEFAULT_INSTANCE";

    /**
     * The record that every getter and setter goes through; changes made by the setters stay on it
     * until save() or mapToOrganization persists it.
     */
    private final com.ibm.ccd.common.security.common.User m_user;

    /** The new password, written at the next save. */
    private String m_password;

    /**
     * Loads the user first, so an id with no user throws IllegalArgumentException from load()
     * before the superclass is built.
     */
    public UserImpl(DefaultContextImpl context, int userId)
    {
        this(context, load(userId));
    }

    /**
     * Wraps a row already read from the user table without another lookup by id.
     */
    public UserImpl(DefaultContextImpl context, GenSecScuUser user)
    {
        this(context, new com.ibm.ccd.common.security.common.User(user));
    }

    private UserImpl(DefaultContextImpl context, com.ibm.ccd.common.security.common.User user)
    {
        super(context, user.getId());
        m_user = user;
    }

    /**
     * getById gives an IBaseObject, and null means there is no user with that id; the id goes into
     * the message. save() also calls this to read the stored LDAP flag.
     */
    private static com.ibm.ccd.common.security.common.User load(int userId)
    {
        IBaseObject user = com.ibm.ccd.common.security.common.User.getById(userId);
        if (user == null)
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_USER_NOT_FOUND, new Object[] { Integer.valueOf(userId) }));
        }
        return (com.ibm.ccd.common.security.common.User) user;
    }

    /** @return what builds the users of a collection from their ids */
    public static PIMIDResolver resolver(final DefaultContextImpl context)
    {
        // Each id becomes a new UserImpl through the loading constructor, so an id with no user
        // makes getByID throw IllegalArgumentException.
        return new PIMIDResolver()
        {
            public PIMObject getByID(int id)
            {
                return new UserImpl(context, id);
            }
        };
    }

    /**
     * The security context of the current context, used for the per-user settings and for
     * resetting the password.
     */
    private static ISecurityContext security()
    {
        return AustinContext.getCurrentContext().getSecurityContext();
    }

    public com.ibm.ccd.common.security.common.User getBaseUser()
    {
        return m_user;
    }

    public WorkflowPerformerTypeEnum getPerformerType()
    {
        return WorkflowPerformerTypeEnum.USER_ENUM;
    }

    public String getUserName()
    {
        return m_user.getUsername();
    }

    public void setUserName(String userName)
    {
        // Only the user name is refused when null or empty; the other profile setters pass any
        // value, null included, to the record.
        APIUtils.checkParameterForNullOrEmpty(userName, "userName");
        m_user.setUsername(userName);
    }

    public String getFirstName()
    {
        return m_user.getFirstName();
    }

    public void setFirstName(String firstName)
    {
        m_user.setFirstName(firstName);
    }

    public String getLastName()
    {
        return m_user.getLastName();
    }

    public void setLastName(String lastName)
    {
        m_user.setLastName(lastName);
    }

    public String getEmail()
    {
        return m_user.getUserEmail();
    }

    public void setEmail(String email)
    {
        m_user.setUserEmail(email);
    }

    public String getAddress()
    {
        return m_user.getUserAddress();
    }

    public void setAddress(String address)
    {
        m_user.setUserAddress(address);
    }

    public String getFax()
    {
        return m_user.getUserFax();
    }

    public void setFax(String fax)
    {
        m_user.setUserFax(fax);
    }

    public String getPhone()
    {
        return m_user.getUserPhone();
    }

    public void setPhone(String phone)
    {
        m_user.setUserPhone(phone);
    }

    public String getTitle()
    {
        return m_user.getUserTitle();
    }

    public void setTitle(String title)
    {
        m_user.setUserTitle(title);
    }

    /**
     * Only the exact flag "Y" counts as enabled; "N", any other value and null all give false.
     */
    public boolean isEnabled()
    {
        return "Y".equals(m_user.getActive());
    }

    public void setEnabled(boolean enabled)
    {
        // Written as "Y" or "N", the two values isEnabled reads back.
        m_user.setActive(enabled ? "Y" : "N");
    }

    public boolean isLdapEnabled()
    {
        // Same rule as isEnabled; save() refuses to write a user whose stored flag is "Y".
        return "Y".equals(m_user.getLdapFlag());
    }

    public void setLdapEnabled(boolean ldapEnabled)
    {
        m_user.setLdapFlag(ldapEnabled ? "Y" : "N");
    }

    public String getLdapEntryDn()
    {
        return m_user.getLdapEntryDn();
    }

    public void setLdapEntryDn(String ldapEntryDn)
    {
        m_user.setLdapEntryDn(ldapEntryDn);
    }

    public String getLdapServerUrl()
    {
        return m_user.getLdapSvrUrl();
    }

    public void setLdapServerUrl(String ldapServerUrl)
    {
        m_user.setLdapSvrUrl(ldapServerUrl);
    }

    public void setPassword(String password)
    {
        // Only null is refused; an empty string is kept and passed on at save().
        if (password == null)
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_USER_PASSWORD_CANNOT_BE_NULL));
        }
        // Held here rather than on m_user, so persisting the record never carries the password;
        // save() hands it to the security context separately.
        m_password = password;
    }

    public Company getCompany()
    {
        // Builds a new company wrapper from the stored company id on every call.
        return new CompanyImpl(getContext(), m_user.getCompanyId());
    }

    public Collection<Organization> getOrganizations()
    {
        Collection<Organization> organizations = new ArrayList<Organization>();
        try
        {
            // The organizations are the categories the user is mapped to in the catalog manager's
            // current version, each wrapped by OrganizationImpl.instantiate; a failure while
            // reading them surfaces as the API's internal error.
            for (Object category : com.ibm.ccd.common.security.common.User.getCategories(getID(),
                    AustinContext.getCurrentContext().getCatalogMgr().getCurrentVersion()))
                organizations.add(OrganizationImpl.instantiate(getContext(), (ICategory) category));
        }
        catch (AustinException ae)
        {
            throw AccessControlGroupImpl.internalError(ae);
        }
        return organizations;
    }

    /** @return true if the user is mapped to the organization */
    static boolean isMappedTo(com.ibm.ccd.common.security.common.User user, ICategory organization)
    {
        // Builds the same category tree id and category id pair that mapToOrganization stores, and
        // looks for it among the user's organization mappings.
        return user.getMappedTargetIds(USER_TO_ORG).contains(
                new BaseObject.IdPair(organization.getCategoryTreeId(), organization.getId()));
    }

    /** Maps the user to the organization or takes the mapping away, and stores the mapping. */
    void mapToOrganization(ICategory organization, boolean map)
    {
        APIUtils.checkForIllegalObjectState(this, "user");
        // Returns when the mapping is already as asked, so mapping twice or removing a mapping
        // that isn't there writes nothing.
        if (isMappedTo(m_user, organization) == map)
            return;
        BaseObject.IdPair ids = new BaseObject.IdPair(organization.getCategoryTreeId(), organization.getId());
        if (map)
            m_user.addMappingAsSource(USER_TO_ORG, ids);
        else
            m_user.removeMappingAsSource(USER_TO_ORG, ids);
        try
        {
            // Unlike setRoles, this change is stored at once rather than at save(), and without
            // the LDAP check that save() makes.
            AustinContext.getCurrentContext().getPersistenceMgr().persistObject(m_user, DatabaseActionEnum.UPDATE_ENUM, false);
        }
        catch (AustinException ae)
        {
            throw AccessControlGroupImpl.internalError(ae);
        }
    }

    public PIMCollection<Role> getRoles()
    {
        // Reads the in-memory mappings, so roles given by setRoles appear here before save().
        Collection<BaseObject.IdPair> roles = m_user.getMappedTargetIds(USER_TO_ROLE);
        int[] ids = new int[roles.size()];
        int i = 0;
        // The role id is the second half of each pair; three role mappings, for example, give an
        // array of three role ids, which the collection resolves through RoleImpl.resolver.
        for (BaseObject.IdPair role : roles)
            ids[i++] = role.second();
        return new PIMCollectionImpl<Role>(RoleImpl.resolver(getContext()), ids);
    }

    /** Gives the user exactly these roles; the next save writes them. */
    public void setRoles(List<Role> roles)
    {
        if (roles == null)
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_ROLES_CANNOT_BE_NULL));
        }
        // Removes every current role mapping first, walking a copy of the ids so the removals
        // don't disturb the loop; an empty list leaves the user with no roles.
        for (BaseObject.IdPair role : new ArrayList<BaseObject.IdPair>(m_user.getMappedTargetIds(USER_TO_ROLE)))
            m_user.removeMappingAsSource(USER_TO_ROLE, role);
        // Each role must be a RoleImpl that passes the state check; if one fails, the old roles
        // are already removed and the earlier roles of the list already added.
        for (Role role : roles)
        {
            APIUtils.checkParameterForIllegalObjectState((RoleImpl) role, "role");
            m_user.addMappingAsSource(USER_TO_ROLE, new BaseObject.IdPair(((RoleImpl) role).getID()));
        }
    }

    /** The setting of the program that an API setting stands for. */
    private static UserSettingEnum getSettingEnum(UserSetting setting)
    {
        // Checked first because a switch on a null enum value throws NullPointerException.
        APIUtils.checkParameterForNull(setting, "uSetting");
        String name;
        // Four API names differ from the stored names and are spelled out; TOOLBAR_POSITION, for
        // example, is looked up as "TOOLBAR_POS". Every other setting is looked up by its own enum
        // name.
        switch (setting)
        {
            case TOOLBAR_POSITION:
                name = "TOOLBAR_POS";
                break;
            case ATTRIBUTE_DISPLAY_TYPE:
                name = "ATTRIB_DISPLAY_TYPE";
                break;
            case SINGLE_EDIT_RENDER_ATTRIBUTE_OPTIONS_BUTTONS:
                name = "SINGLEEDIT_RENDER_ATTR_OPTIONS_BUTTONS";
                break;
            case SHOW_CATEGORY_SPECIFIC_ATTRIBUTES_MULTI_EDIT:
                name = "SHOW_CATEGORY_SPECS_MULTI_EDIT";
                break;
            default:
                name = setting.name();
        }
        UserSettingEnum settingEnum = UserSettingEnum.getEnumFromDbName(name);
        // A name with no stored setting is reported as an unsupported operation, naming the API
        // setting.
        if (settingEnum == null)
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_OPERATION_NOT_SUPPORTED, new Object[] { setting.name() }));
        }
        return settingEnum;
    }

    public String getUserSettingValue(UserSetting uSetting)
    {
        APIUtils.checkForIllegalObjectState(this, "user");
        try
        {
            // Reads straight from the security context under the fixed instance name, so a value
            // written by setUserSettingValue is seen without a save().
            return security().directGetUserSettingValue(getID(), getSettingEnum(uSetting).db, SETTING_INSTANCE);
        }
        catch (AustinException ae)
        {
            throw AccessControlGroupImpl.internalError(ae);
        }
    }

    public void setUserSettingValue(UserSetting uSetting, String value)
    {
        APIUtils.checkForIllegalObjectState(this, "user");
        try
        {
            // Writes at once, apart from save() and from any profile changes still pending on
            // m_user.
            security().directSetUserSettingValue(getID(), getSettingEnum(uSetting).db, SETTING_INSTANCE, value);
        }
        catch (AustinException ae)
        {
            throw AccessControlGroupImpl.internalError(ae);
        }
    }

    /**
     * Writes the profile, the roles and the organizations of the user, and the new password if one
     * was set.
     * @throws IllegalStateException for a user of a directory server, which can not be changed here
     */
    public void save()
    {
        try
        {
            // Reads the stored record afresh instead of m_user, so the stored flag decides: after
            // setLdapEnabled(true) on a stored non-LDAP user this save still goes through and only
            // the next one is refused. If the user no longer exists, load() throws
            // IllegalArgumentException, which the catch below does not wrap.
            if ("Y".equals(load(getID()).getLdapFlag()))
            {
                throw new IllegalStateException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_LDAP_USER_CANNOT_BE_MODIFIED, new Object[] { getUserName() }));
            }
            // The record is written before the password, so when this write fails the new password
            // stays pending for the next save().
            AustinContext.getCurrentContext().getPersistenceMgr().persistObject(m_user, DatabaseActionEnum.UPDATE_ENUM, false);
            if (m_password != null)
            {
                security().resetPasswordForUser(getID(), m_password);
                // Cleared once written, so a later save() does not reset the password again.
                m_password = null;
            }
        }
        catch (AustinException ae)
        {
            throw AccessControlGroupImpl.internalError(ae);
        }
    }

    public String toString()
    {
        return getUserName();
    }
}

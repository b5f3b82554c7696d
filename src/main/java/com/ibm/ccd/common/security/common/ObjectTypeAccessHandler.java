/*
 * Implements role-based security for object actions. Each role's rights within an access control
 * group are a bitmap with one bit per object action id, stored as a hexadecimal string split into
 * 4000-character rows per company, group and role. Writers read the current bitmap, set or clear
 * bits through setBit and unsetBit (which also handle dependent actions), then pass the hex string
 * to updateObjectAccess, which recomputes the screen-view bit, writes the rows, queues audit
 * events and refreshes the shared static access cache. Readers rebuild a bitmap from query rows
 * with getAccessHexString, or take it from the cache, and test bits with hasAccessToObjectAction.
 * Per-session state (the action set, admin flags, default group and locale caches) lives in
 * instance fields, and initializeSecurityAccessInfo must run before the checks that read the
 * action set.
 */
package com.ibm.ccd.common.security.common;

import com.ibm.ccd.cache.MdmCache;
import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.cache.CtgViewQueryCacheManager;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.gendb.GenSecOacObjectActionTable;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenSecObtObjectType;
import com.ibm.ccd.common.gendb.GenSecObtObjectTypeTable;
import com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMap;
import com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMapTable;
import com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMap;
import com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMapTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMap;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMapTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.ObjectTypeInfo;
import com.ibm.ccd.common.security.ObjectTypeSecurityEntity;
import com.ibm.ccd.common.security.SecurityUtils;
import com.ibm.ccd.common.security.interfaces.ISecurityAccessHandler;
import com.ibm.ccd.common.util.BitMapUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.Utils;
import com.ibm.ccd.console.role.RoleObject;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.element.common.SimpleCache;
import com.ibm.ccd.element.interfaces.IBaseObject;
import com.ibm.ccd.element.interfaces.ICache;
import com.ibm.ccd.element.interfaces.IPersistenceMgr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

public class ObjectTypeAccessHandler implements ISecurityAccessHandler
{
    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    private static Logger logger = Logger.getLogger(ObjectTypeAccessHandler.class.getName());
    /**
     * Set of object action ids granted to the current user, filled by
     * initializeSecurityAccessInfo. Only the keys are read; every value is the NULL_ACCESS
     * placeholder. The map stays null until that method runs, so hasAccess and
     * isAdminBySecurityEntities depend on it having been called first.
     */
    private HashMap                 m_hmSecurityEntities                           = null;
    /**
     * Cached id of the current company's default access control group; -1 means not fetched yet.
     * getDefaultObjectGroupId fetches it again while the id is invalid, or while default_obg
     * belongs to another company.
     */
    private int                     default_obg_id                                 = -1;
    /**
     * Last group returned by either getDefaultObjectGroup method. It is only used to detect that
     * the context company changed after default_obg_id was cached.
     */
    private GenSecObgObjectGroup    default_obg                                    = null;
    /**
     * Set by initializeSecurityAccessInfo. In company 1 it also makes isAdmin true and adds the
     * admin action to m_hmSecurityEntities.
     */
    private boolean                 isTrigoAdmin                                   = false;
    private boolean                 isAdmin                                        = false;
    /**
     * Placeholder value in m_hmSecurityEntities and the result of a cache miss in the per-user
     * access lookups. getByteArrayForObjectAccess turns an empty access string into a bitmap with
     * no bits set, so it grants nothing.
     */
    static final String             NULL_ACCESS                                    = "";
    /**
     * Static, so it is shared by every instance and invalidation in one session is seen by all. It
     * holds role access under "[r]role[o]group" keys, and user access under
     * "[u]user[c]company[o]group" keys, optionally followed by "[r]role".
     */
    private static SimpleCache      m_accessCache                                  = new SimpleCache("accessCache");
    /**
     * Role arrays per user and company, keyed by getRoleCacheKey. This class only reads and
     * removes its entries.
     */
    private static SimpleCache      m_roleCache                                    = new SimpleCache("roleCache");

    @Override
    public ICache getAccessCache()
    {
        return m_accessCache;
    }

	/**
	 * Removes the entry from the cache for given role_id and object_group_id.
     * @param role_id role_id
     * @param object_group_id object_group_id
	 */
    public static void removeFromAccessCache(int role_id, int object_group_id)
    {
        // The role/group entry is dropped first. The user-level entries are then removed below,
        // two per user who is mapped to the role in the current company.
        String sKey = ObjectTypeAccessHandler.getAccessCacheKeyForRoleObject(
                role_id, object_group_id);
        m_accessCache.remove(sKey);

        // now remove entries for each user.

        AustinContext currentContext = AustinContext.getCurrentContext();
        int company_id = currentContext.getCompanyId();
        // Only users mapped to this role in the current context company are visited, so user-level
        // entries stored under other company ids are not removed by this call.
        GenSecUrmUserRoleMap[] urms = GenSecUrmUserRoleMapTable.getByCompanyRole(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                role_id, company_id);
        for (int u = 0; u < urms.length; u++)
        {
            int user_id = urms[u].getUserId();
            // Remove the (user, company, object group, role) and the
            // (user, company, object group) entries.
            String sKey1 = getCacheKeyForUserCompanyObjectGroupRole(role_id,
                    object_group_id, company_id, user_id);
            String sKey2 = getCacheKeyForUserCompanyObjectGroup(
                    object_group_id, company_id, user_id);
            m_accessCache.remove(sKey1);
            m_accessCache.remove(sKey2);
        }

    }

	/**
	 * Removes the entry from the cache for given userId and company
     * @param userId user id
     * @param companyId company id
	 */
    public static void removeUserFromAccessCache(int userId, int companyId)
    {
        //Have to remove all entries from the cache for a given user and company.
        MdmCache backingCache = m_accessCache.getBackingCache();
        // Walks every key of the backing cache and removes each key that starts with
        // "[u]<userId>[c]<companyId>". This covers both the per-group and the per-group-role user
        // keys built by the two helpers below. Role keys start with "[r]" and are left alone.
        Collection cacheKeys = backingCache.getCacheKeys();
        // For user 7 in company 3 the prefix is "[u]7[c]3".
        String userCompany = "[u]" + userId + "[c]" + companyId;
        for(Iterator iterator = cacheKeys.iterator(); iterator.hasNext(); )
        {
            String key = (String)iterator.next();
            if( key.startsWith(userCompany) )
            {
                backingCache.remove(key);
            }
        }
    }

    private static String getCacheKeyForUserCompanyObjectGroup(
            int object_group_id, int company_id, int user_id)
    {
        // Example: group 12, company 3 and user 7 give "[u]7[c]3[o]12". The same text begins every
        // per-role key of that user and group, which lets removeUserFromAccessCache match both
        // kinds by prefix.
        String sKey2 = "[u]" + user_id + "[c]" + company_id
        + "[o]" + object_group_id;
        return sKey2;
    }

    private static String getCacheKeyForUserCompanyObjectGroupRole(
            int role_id, int object_group_id, int company_id, int user_id)
    {
        // Example: role 5, group 12, company 3 and user 7 give "[u]7[c]3[o]12[r]5".
        String sKey1 = "[u]" + user_id + "[c]" + company_id
        + "[o]" + object_group_id + "[r]" + role_id;
        return sKey1;
    }

    @Override
    public ICache getRoleCache()
    {
        return m_roleCache;
    }

    @Override
    public void initializeSecurityAccessInfo() throws AustinException
    {
        // Builds the per-session access state: the default group id, the set of actions granted by
        // the user's roles, and the isTrigoAdmin and isAdmin flags. hasAccess(int),
        // hasAccess(int,int) and isAdminBySecurityEntities read this state, so this method must
        // run before them.
        AustinContext currentContext = AustinContext.getCurrentContext();
        int user_id = currentContext.getSecurityContext().getUserId();
        // The earlier flag survives only if it was already true and the user id equals the fixed
        // id -100001. Every other case starts from false.
        isTrigoAdmin = isTrigoAdmin ? (user_id == -100001)  : false;

        int company_id = currentContext.getCompanyId();
        // Fetched first, so the default group of the current company is cached before any group
        // check in this session.
        default_obg_id = getDefaultObjectGroupId();

        // Union of the actions over all of the user's roles in the company. Each role's access is
        // read from the database through getObjectAccessForUserRole.
        GenSecOacObjectAction[] actions = getObjectTypeActionsForUser(user_id, company_id);
        m_hmSecurityEntities = new HashMap(actions.length);
        for (int i=0; i < actions.length; i++)
        {
            // Only the key matters; the map serves as a set of held action ids.
            m_hmSecurityEntities.put(new Integer(actions[i].getId()),NULL_ACCESS);
        }
        // Assign different access to admin depending on company. For example, if the user has admin access in company 1, we handle it differently
        // as compared to when user has admin access in some other company.
        if(company_id==1)
        {
            // In company 1, a user not yet flagged becomes isTrigoAdmin either through the fixed
            // id or by holding the admin action, and isAdmin copies that result.
            if(!isTrigoAdmin)
            {
                isTrigoAdmin=(user_id == -100001)?true:isAdminBySecurityEntities();
                isAdmin=isTrigoAdmin;
            }
            // In case of user is trigo admin
            if(isTrigoAdmin && !isAdminBySecurityEntities())
            {
                m_hmSecurityEntities.put(new Integer(ObjectActionInfo.Admin__access),NULL_ACCESS);
            }
        }
        else
        {
            // Outside company 1, isAdmin is true when isTrigoAdmin is already set or when the
            // roles grant the admin action. isTrigoAdmin keeps the value computed above.
            isAdmin = isTrigoAdmin?isTrigoAdmin:isAdminBySecurityEntities();
        }
    }

    @Override
    public boolean hasAccess(Object entity)
    {
        // Unwraps the entity into its action and group ids and delegates to the two-id check.
        ObjectTypeSecurityEntity obj = (ObjectTypeSecurityEntity)entity;
        return hasAccess(obj.getObjectActionId(), obj.getObjectGroupId());
    }

    @Override
    public boolean hasAccess(int objectActionId, int objectGroupId)
    {
        // Key in the session's short-term cache. For example, action 42 in group 7 gives
        // "ACCESS42:7". A hit skips every lookup below.
        String key = "ACCESS"+objectActionId+":"+objectGroupId;
        AustinContext currentContext = AustinContext.getCurrentContext();
        // null means nothing is cached for this key, or the entry is gone, so the answer must be
        // computed.
        Boolean ret = (Boolean) currentContext.getSessionContext().getFromShortTermCache(key);
        if (ret==null)
        {
            int user_id = currentContext.getSecurityContext().getUserId();
            int company_id = currentContext.getCompanyId();

            boolean isAdmin = isAdminBySecurityEntities();
            boolean defaultAccess = m_hmSecurityEntities.containsKey(new Integer(objectActionId));

            if(isAdmin || isTrigoAdmin())
            {
                ret = Boolean.TRUE;
            }
            if(objectGroupId==default_obg_id)
            {
                ret = defaultAccess;
            }
            // The value cached and returned is the result of this per-user group check. It returns
            // the full admin bitmap when the session holds the admin action, and otherwise reads
            // the user's access for the group from the shared access cache only.
            ret = hasAccessToObjectActionForUser(user_id, company_id, objectActionId, objectGroupId);
            // Repeated checks in the same session reuse this Boolean until the short-term cache
            // drops it.
            currentContext.getSessionContext().putInShortTermCache(key,ret);
        }
        return ret.booleanValue();
    }

    private boolean isAdminBySecurityEntities()
    {
        // Reads m_hmSecurityEntities, so it throws NullPointerException if
        // initializeSecurityAccessInfo has not run yet.
        return m_hmSecurityEntities.containsKey(new Integer(ObjectActionInfo.Admin__access));
    }

    @Override
    public boolean hasAccess(int objectActionId)
    {
        // Ignores groups: admins get true, and everyone else is answered from the action set
        // collected by initializeSecurityAccessInfo.
        boolean isAdmin = isAdminBySecurityEntities();
        if (isAdmin || isTrigoAdmin())
        {
            return true; // Admin/Trigo_Admin has access to everything.
        }
        return m_hmSecurityEntities.containsKey(new Integer(objectActionId));
    }

    @Override
    public boolean hasRole(int roleId)
    {
        // Uses the user id of the current security context.
        return hasRole(
                AustinContext.getCurrentContext().getSecurityContext().getUserId(),roleId);
    }

    @Override
    public boolean hasRole(int userId, int roleId)
    {
		GenSecScuUser user = null;
		AustinContext currentContext = AustinContext.getCurrentContext();
		try
		{
			// A lookup failure is logged and treated like a missing user, which gives false.
			user = GenSecScuUserTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), userId);
		}
		catch (Exception e)
		{
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_CREATING_USER_IN_DATABASE), e);
		}
		if (null == user)
		{
			return false;
		}

		GenSecRolRole role = null;
		try
		{
			role = Utils.getRoleById(roleId);
		}
		catch (Exception e)
		{
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_FETCHING_ROLES), e);
		}
		// A role that cannot be loaded, or whose lookup throws, also gives false.
		if (null == role)
		{
			return false;
		}

		// The user's roles are taken for the user's own company, not for the current context
		// company.
		GenSecRolRole[] userRoles = currentContext.getSecurityContext().getRolesForUser(user.getUserId(),user.getCompanyId());
		// Membership is decided by role name: the requested role's name is searched for in the
		// list of the user's role names.
		ArrayList al_userRoles = new ArrayList(userRoles.length);
		for (int r = 0; r < userRoles.length; r++)
		{
			// Null entries in the returned role array are skipped.
			if (null != userRoles[r])
			{
				al_userRoles.add(userRoles[r].getRoleName());
			}
		}
		return al_userRoles.contains(role.getRoleName());
    }

    @Override
    public boolean isTrigoAdmin()
    {
        return isTrigoAdmin;
    }

    @Override
    public boolean isAdmin()
    {
        return isAdmin;
    }
    @Override
    public boolean isAdminRole(int role_id)
    {
        // Asks the security context whether the role's access has the admin action bit set.
        return AustinContext.getCurrentContext().getSecurityContext().hasAccessToObjectActionForRole(role_id, ObjectActionInfo.Admin__access);
    }

    @Override
    public HashMap getSecurityAccessInfo()
    {
        // Returns the field itself, so callers see the session's live action set, and any change
        // they make to it changes that set.
        return m_hmSecurityEntities;
    }

    @Override
    public GenSecRolRole getRoleInfo(int roleId) throws AustinException
    {
        return Utils.getRoleById(roleId);
    }

    @Override
    public int addRole(String role_name, String role_desc) throws AustinException {
        // The name is checked within the current context company before any object is created; a
        // duplicate is rejected with the duplicate-name message.
        boolean roleExists = roleExists(role_name);
           AustinContext currentContext = AustinContext.getCurrentContext();
         if (roleExists)
         {
              throw new AustinException(currentContext.getErrorMessage(ResourceList.COMMON_ERROR_DUPLICATE_ROLENAME, new Object[] { role_name }));
        }

         try {
            IPersistenceMgr persistanceMgr = AustinContext.getCurrentContext().getPersistenceMgr();
            RoleObject role = (RoleObject)
            persistanceMgr.getNewObject(BaseObject.ObjectType.Role.toString());
            role.setName(role_name);
            role.setDesc(role_desc);

            // The new role receives every company locale, passed as one string that LocaleUtils
            // builds from the security context's company locales.
            String defaultLocalesForAllContainers =
            LocaleUtils.getCSVLocaleStringForLocales(currentContext.getSecurityContext().getCompanyLocales());

            LocaleUtils.setRoleLocales(role, defaultLocalesForAllContainers, null);

            // Inserted with the third argument false; the new id is read from the object after the
            // insert.
            persistanceMgr.persistObject(role, DatabaseActionEnum.INSERT_ENUM, false);
             return role.getId();
        }
         catch (Exception e)
         {
            // Any failure while building or persisting the role is reported with the generic
            // add-role message that names the role.
            throw new AustinException(currentContext.getErrorMessage(ResourceList.COMMON_ERROR_PROBLEM_ADDING_ROLE, new Object[] { role_name }));
        }
    }

    @Override
    public boolean roleExists(String roleName)
    {
        boolean roleExists = false;
        AustinContext currentContext = AustinContext.getCurrentContext();

        GenSecRolRole grole =
            GenSecRolRoleTable.getByRoleName(
                    ThreadResource.getResourceForCurrentThread().getDBContext(), roleName,
                    currentContext.getCompanyId());
        // A row is found only if its id also passes Checks.isRoleIdValid; otherwise the name
        // counts as free.
        if (grole != null && Checks.isRoleIdValid(grole.getRoleId()))
        {
            roleExists = true;
        }
        return roleExists;
    }

    @Override
    public boolean updateRole(GenSecRolRole role)
    {
        // Reloads the full role object by id and copies only the name and description from the
        // given row, so other fields keep their stored values.
        RoleObject roleObj = (RoleObject) AustinContext.getCurrentContext().getPersistenceMgr().
        	 getById(role.getRoleId(), BaseObject.ObjectType.Role.toString());

        roleObj.setName(role.getRoleName());
        roleObj.setDesc(role.getRoleDesc());

        // Delegates to the RoleObject overload, which persists with UPDATE.
        return updateRole(roleObj);
    }

    @Override
    public boolean updateRole(RoleObject roleObj) throws AustinException
    {
         AustinContext.getCurrentContext().getPersistenceMgr().persistObject(roleObj, DatabaseActionEnum.UPDATE_ENUM, false);
         // Returns true whenever persistObject returns without throwing.
         return true;
    }

    @Override
    public boolean deleteRole(int role_id) throws AustinException
    {
         // Loads the role object by id and deletes it through the overload below.
         IBaseObject roleObj = AustinContext.getCurrentContext().getPersistenceMgr().
        	 getById(role_id, BaseObject.ObjectType.Role.toString());

         return deleteRole(roleObj);
    }
    @Override
    public boolean deleteRole(IBaseObject roleObj) throws AustinException
    {

        // True when persistObject reports more than zero affected records.
        return AustinContext.getCurrentContext().getPersistenceMgr().persistObject(roleObj, DatabaseActionEnum.DELETE_ENUM, false)>0;
    }

    @Override
    public boolean deleteUserRole(int user_id, int role_id) throws AustinException {
          AustinContext currentContext = AustinContext.getCurrentContext();
           // The role mapping is removed on the user object and the whole user is persisted. The
           // result is true unless an exception is thrown.
           User user =
            (User)currentContext.getPersistenceMgr().getById(user_id, BaseObject.ObjectType.User.toString());

           user.removeMappingAsSource(BaseObject.MappingNameSpace.UserToRoleMap.toString(), new BaseObject.IdPair(role_id));
        currentContext.getPersistenceMgr().persistObject(user, DatabaseActionEnum.UPDATE_ENUM, false);

        return true;
    }

    @Override
    public GenSecRolRole[] getAllRoles() throws AustinException
    {
        // Roles of every company, unfiltered.
        return GenSecRolRoleTable.getAll(
               ThreadResource.getResourceForCurrentThread().getDBContext());
    }

    @Override
    public GenSecRolRole[] getAllRolesForCompany(int cmp_id) throws AustinException
    {
        // Only roles owned by the given company.
        return GenSecRolRoleTable.getByCompany(
                ThreadResource.getResourceForCurrentThread().getDBContext(), cmp_id);
    }

    @Override
    public void updateAllRolesForUser() throws AustinException
    {
        // Gives the current user every role the user lacks: all roles when the security context
        // company is 1, otherwise that company's roles.
        AustinContext currentContext = AustinContext.getCurrentContext();
        int user_id = currentContext.getSecurityContext().getUserId();
        int company_id = currentContext.getSecurityContext().getCompanyId();

        boolean isTrigoUser = (company_id == 1);

        // Starts as an empty array, so a failed query leaves nothing to grant instead of a null.
        GenSecRolRole[] roles=new GenSecRolRole[0];
        try
        {
            if ( isTrigoUser )
            {
                roles=getAllRoles();
            }
            else
            {
                roles=GenSecRolRoleTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), company_id);
            }
        }
        catch (Exception fe)
        {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_FETCHING_ROLES),fe);
        }
        int size = 0;
        // The user's existing role ids go into a set, so each candidate is checked in constant
        // time. A null result from getAllRolesForUser counts as no roles.
        GenSecRolRole[] uRoles = getAllRolesForUser(user_id);
        if ((null != uRoles) && (uRoles.length > 0)) {
            size = uRoles.length;
        }
        HashSet hm_uRoles = new HashSet(size);
        for (int i = 0; i < size; i++) {
             hm_uRoles.add(new Integer(uRoles[i].getRoleId()));
        }

        size = 0;
        if ((null != roles) && (roles.length > 0))
        {
            size = roles.length;
        }
        for (int i = 0; i < size; i++)
        {
            int role_id = roles[i].getRoleId();
            int role_cmp_id = roles[i].getCompanyId();
            // Each missing role is inserted with the role's own company id. A failure is logged,
            // and the loop continues with the next role.
            if (!hm_uRoles.contains(new Integer(role_id)))
            {
                try{
                     insertRoleForUser(role_id, role_cmp_id, user_id);
                }
                catch(Exception e){
                      logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_INSERTING_ROLES),e);

                }
            }
        }
    }

    @Override
    public void insertRoleForAllAdmins(int role_id, int company_id)
    {
        int size = 0;
        try
        {
            AustinContext currentContext = AustinContext.getCurrentContext();
            // First pass: users of the effective company who hold the admin action. Admin status
            // is tested against the current context company through hasAdminAccess.
            GenSecScuUser[] users = GenSecScuUserTable.getByCompanyOrderedLastName(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                    currentContext.getSecurityContext().getEffCmpId());
            if ((null != users) && (users.length > 0))
            {
                size = users.length;
            }
            for (int i = 0; i < size; i++)
            {
                if(users[i]!=null)
                {
                    int user_id = users[i].getUserId();
                    // hasAdminAccess reads the user's default-group access from the database, not
                    // from the session flags.
                    boolean isAdminUser = hasAdminAccess(user_id,currentContext.getCompanyId());
                    if(isAdminUser)
                    {
                        try
                        {
                             // insertRoleForUser skips users who already have the mapping, so a
                             // repeated call adds nothing twice.
                             insertRoleForUser(role_id, company_id, user_id);
                        }
                        catch (Exception e)
                        {
                            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_INSERTING_ROLES),e);
                        }
                    }
                }
            }
            // Outside company 1, users of company 1 who pass the same admin test also receive the
            // role.
            if(currentContext.getCompanyId()!=1)
            {
                users = GenSecScuUserTable.getByCompanyOrderedLastName(
                        ThreadResource.getResourceForCurrentThread().getDBContext(),
                        1);
                if ((null != users) && (users.length > 0))
                {
                    size = users.length;
                }
                for (int i = 0; i < size; i++)
                {
                    if(users[i]!=null)
                    {
                        int user_id = users[i].getUserId();
                        boolean isAdminUser = hasAdminAccess(user_id,currentContext.getCompanyId());
                        if(isAdminUser)
                        {
                            try
                            {
                                 insertRoleForUser(role_id, company_id, user_id);
                            }
                            catch (Exception e)
                            {
                                logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_INSERTING_ROLES),e);
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
               // Any failure outside the per-user inserts, such as a user query, is only logged.
               logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_INSERTING_ROLES),e);
        }
    }

    @Override
    public int insertRoleForUser(int role_id, int company_id, int user_id) throws AustinException
    {
        AustinContext currentContext = AustinContext.getCurrentContext();
        // Looks up an existing mapping for the user, company and role. The user is updated and an
        // audit event queued only when no mapping exists.
        GenSecUrmUserRoleMap urm = GenSecUrmUserRoleMapTable.getByCompanyRoleUser(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                user_id, company_id, role_id);
        int res = -1;
         if (null == urm)
         {
              // The mapping is added on the user object loaded through the persistence manager,
              // and the user is stored with UPDATE.
              User user =
            (User)currentContext.getPersistenceMgr().getById(user_id, BaseObject.ObjectType.User.toString());

            user.addMappingAsSource(BaseObject.MappingNameSpace.UserToRoleMap.toString(),
                          new BaseObject.IdPair(role_id));

            currentContext.getPersistenceMgr().persistObject(user, DatabaseActionEnum.UPDATE_ENUM, false);

            String user_name = user.getName();
            GenSecRolRole role = Utils.getRoleById(role_id);
            // A role that is not found leaves the audit name empty instead of failing the call.
            String role_name = ""; if(null != role) { role_name = role.getRoleName(); }
            Object[] args = {user_name, role_name};
            // The formatted audit message and the queued user-role-added event both carry the user
            // name and the role name.
            Enqueue.enQueueUserRoleAdded(AuditLog.getFormattedXMLForMessages("COMMON_INFO_USERROLEADDED", args), user_name, role_name);
         }
        // The result is -1 whether or not a mapping was added.
        return res;
    }

    @Override
    public int getNumberOfUsersForRole(int roleId) throws AustinException
    {
    	AustinContext currentContext = AustinContext.getCurrentContext();
        // Counts users mapped to the role, as seen from the current company. The user named
        // "trigo_root" is never counted, and outside company 1 only users of the current company
        // count.
        GenSecUrmUserRoleMap[] urms = GenSecUrmUserRoleMapTable.getByRole(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                roleId);
        int cur_user = 0;
        for (int u = 0; u < urms.length; u++)
        {
            int user_id = urms[u].getUserId();
            // Read again on each pass, although the value does not depend on the user.
            int cur_company_id = currentContext.getSecurityContext().getCompanyId();
            GenSecScuUser user = new GenSecScuUser();
        // A failed lookup is logged. The user is then skipped only if the variable ends up null.
        try { user = GenSecScuUserTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), user_id); } catch (Exception e) { logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_FETCHING_USER),e); }
        if ((null != user) && !(user.getUsername().equals("trigo_root"))) {
            int cur_user_company_id = user.getCompanyId();
            // From company 1, every mapped user except the excluded name is counted.
            if ((cur_user_company_id == cur_company_id) ||
                (cur_company_id == 1)
                ) {
                cur_user++;
            }
          }
        }
        return cur_user;
    }

    @Override
    public GenSecScuUser[] getUsersInCompany(int companyId) throws AustinException
    {
        // Users are ordered by last name, and SecurityUtils then adds directory data to them
        // before they are returned.
        GenSecScuUser[] users = GenSecScuUserTable.getByCompanyOrderedLastName(
                ThreadResource.getResourceForCurrentThread().getDBContext(), companyId);
        SecurityUtils.populateLDAPUserData(users);
        return users;
    }

    @Override
    public GenSecRolRole[] getRolesForUser(int userId, int companyId)
    {
        // Reads only the role cache. A miss returns null, and nothing here loads the roles.
        String sKey = getRoleCacheKey(userId, companyId);
        GenSecRolRole[] aRoles = (GenSecRolRole[])
            m_roleCache.get(sKey);
        return aRoles;
    }

    public static String getRoleCacheKey(int userId, int companyId)
    {
        // Example: user 7 and company 3 give "[u]7[c]3". This is also the prefix that
        // removeUserFromAccessCache uses in the access cache.
        return "[u]" + userId + "[c]" + companyId;
    }

    @Override
    public GenSecRolRole[] getRolesForUserCompany(int userId, int companyId)
    {
        return getRolesForUser(userId, companyId);
    }

    @Override
    public GenSecRolRole[] getAllRolesForUser(int userId) throws AustinException {
          try{
          // Any failure is printed and turned into null, so callers must check the result.
          IQuery query = QueryExec.rolesForUserIdQ(
          ThreadResource.getResourceForCurrentThread().getDBContext(), userId);
          return (GenSecRolRole[]) query.execute(GenSecRolRoleTable.inst());
      }catch(Exception e){e.printStackTrace();return null;}
    }

    @Override
    public String modifyUserRoles(int userID, String[] newRoles)
        throws AustinException
    {
        // Collects one HTML line per role added or removed. It is replaced by the nothing-modified
        // message when no requested state differed from the held one.
        String returnMessage = "";
        AustinContext currentContext = AustinContext.getCurrentContext();
        // The effective company decides which company's roles are offered in the first pass and
        // which cache keys the finally block clears.
        int companyID = currentContext.getSecurityContext().getEffCmpId();
        try{
        User cur_user = (User)currentContext.getPersistenceMgr().getById(userID, BaseObject.ObjectType.User.toString());
        if (null == cur_user)
        {
            throw new AustinException(currentContext.getErrorMessage(ResourceList.COMMON_ERROR_INVALID_USER, new Object[] { "" + userID }));
        }
        String user_name = cur_user.getUsername();
        int adminID = currentContext.getSecurityContext().getUserId();
        // Set of role ids, as strings, that the caller wants the user to hold. A null array gives
        // an empty set, so every held role the caller may manage is a removal candidate.
        Map ht_roles_in_chkboxes =
            new HashMap((null != newRoles) ? newRoles.length + 1 : 0);
        if (null != newRoles)
        {
            for (int rol = 0; rol < newRoles.length; rol++)
            {
                ht_roles_in_chkboxes.put(newRoles[rol], "");
            }
        }
        boolean anythingChanged = false;
        GenSecRolRole[] cRoles;

        try
        {
            // Roles owned by the effective company are the candidates of the first pass.
            cRoles = GenSecRolRoleTable.getByCompany(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                companyID);
        }
        catch (Exception e)
        {
            throw new AustinException(currentContext.getErrorMessage(ResourceList.COMMON_ERROR_RETRIEVING_ROLES_FOR_COMPANY, new Object[] { "" + companyID }));
        }
        GenSecRolRole[] uRoles;

        try
        {
            uRoles = getAllRolesForUser(userID);
        }
        catch (Exception e)
        {
            throw new AustinException(currentContext.getErrorMessage(ResourceList.COMMON_ERROR_RETRIEVING_ROLES_FOR_USER, new Object[] { "" + userID }));
        }
        GenSecRolRole[] aRoles;

        // Roles the caller may hand out: every role when the caller has the modify-roles action,
        // otherwise only the caller's own roles.
        if (currentContext.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_roles_access))
        {
            try
            {
                aRoles = getAllRoles();
            }
            catch (Exception e)
            {
                throw new AustinException(currentContext.getErrorMessage(ResourceList.COMMON_ERROR_RETRIEVING_ROLES_FOR_USER, new Object[] { "" + userID }));
            }
        }

        else
        {
            try
            {
                aRoles = getAllRolesForUser(adminID);
            }
            catch (Exception e)
            {
                throw new AustinException(currentContext.getErrorMessage(ResourceList.COMMON_ERROR_RETRIEVING_ROLES_FOR_USER, new Object[] { "" + adminID }));
            }
        }

        // Role id strings mapped to names, so they match the string keys of the requested set.
        Map ht_user = new HashMap(uRoles.length);
        for (int j = 0; j < uRoles.length; j++)
        {
            int role_id = uRoles[j].getRoleId();
            String role_name = uRoles[j].getRoleName();
            ht_user.put(Integer.toString(role_id), role_name);
        }
        Map ht_admin = new HashMap(aRoles.length);
        for (int j = 0; j < aRoles.length; j++)
        {
            int role_id = aRoles[j].getRoleId();
            String role_name = aRoles[j].getRoleName();
            ht_admin.put(Integer.toString(role_id), role_name);
        }
        try
        {
            boolean roleModified = false;
            //check in order
            for (int i = 0; i < cRoles.length; i++) //current company roles
            {
                int role_id = cRoles[i].getRoleId();
                String role_name = cRoles[i].getRoleName();
                int role_cmp_id = cRoles[i].getCompanyId();
               // Admin roles are skipped unless this handler's isAdmin flag is set, so a caller
               // without it can neither add nor remove them.
               boolean isAdminRole = hasAccessToObjectActionForRole(role_id, ObjectActionInfo.Admin__access);
                if (!isAdminRole || isAdmin)
               {
                   // Add case: the role is requested but not held. The mapping is added only when
                   // the caller holds the role or has the modify-roles action. anythingChanged is
                   // set whenever the requested and held states differ.
                   if (ht_roles_in_chkboxes.containsKey(
                       Integer.toString(role_id)) &&
                       !ht_user.containsKey(Integer.toString(role_id)))
                   {
                    if (ht_admin.containsKey(Integer.toString(role_id)) ||
                           currentContext.getSecurityContext().hasAccess(
                               ObjectActionInfo.Security__modify_roles_access))
                    {
                           try{
                           // The user's company id is set to the role's company before the mapping
                           // is added. The user is persisted only once, after both passes.
                           cur_user.setCompanyId(role_cmp_id);
                           cur_user.addMappingAsSource(BaseObject.MappingNameSpace.UserToRoleMap.toString(),
                              new BaseObject.IdPair(role_id));
                            roleModified = true;
                            Enqueue.enQueueUserRoleAdded(AuditLog.getFormattedXMLForMessages("COMMON_INFO_ADDED_ROLE", new Object[] {StringUtils.escapeForHTML(role_name),StringUtils.escapeForHTML(user_name)}), user_name, role_name);
                                // Role and user names are HTML-escaped because the message lines
                                // are joined with <br> tags.
                                returnMessage += currentContext.getMessage(ResourceList.COMMON_INFO_ADDED_ROLE, new Object[] {StringUtils.escapeForHTML(role_name),StringUtils.escapeForHTML(user_name) }) + "<br>";
                            }
                        catch(Exception e)
                        {
                               throw new AustinException(currentContext.getErrorMessage(ResourceList.COMMON_ERROR_ADDING_ROLE, new Object[] { role_name, user_name }));
                        }
                    }
                     anythingChanged = true;
                   }

                   else if (!ht_roles_in_chkboxes.containsKey(Integer.toString(role_id)) && ht_user.containsKey(Integer.toString(role_id)))
                   {
                       if (ht_admin.containsKey(Integer.toString(role_id)) || currentContext.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_roles_access))
                    {
                           try{
                       cur_user.removeMappingAsSource(BaseObject.MappingNameSpace.UserToRoleMap.toString(),
                         new BaseObject.IdPair(role_id));
                              roleModified = true;
                              // Dropping the role from the held map keeps the second pass from
                              // acting on it again.
                              ht_user.remove(Integer.toString(role_id));
                              returnMessage += currentContext.getMessage(ResourceList.COMMON_INFO_DELETED_ROLE, new Object[] {StringUtils.escapeForHTML(role_name),StringUtils.escapeForHTML(user_name)}) + "<br>";
                              Enqueue.enQueueUserRoleDeleted(AuditLog.getFormattedXMLForMessages("COMMON_INFO_DELETED_ROLE", new Object[] { role_name, user_name }), user_name, role_name);
                            }
                           catch(Exception e)
                           {
                                  throw new AustinException(currentContext.getErrorMessage(ResourceList.COMMON_ERROR_DELETING_ROLE, new Object[] { role_name, user_name }));
                           }
                    }
                     anythingChanged = true;
                   }
               }

            }
            //if login company is TRIGO, then check all other companies
            if (companyID == 1) {
                for (int i = 0; i < aRoles.length; i++) { //trigo admin roles
                    int role_id = aRoles[i].getRoleId();
                    String role_name = aRoles[i].getRoleName();
                    int role_cmp_id = aRoles[i].getCompanyId();
                    if (role_cmp_id != currentContext.getSecurityContext().getCompanyId())
                    {
                        if (ht_roles_in_chkboxes.containsKey(Integer.toString(role_id)) && !ht_user.containsKey(Integer.toString(role_id)))
                        {
                            try{
                            cur_user.addMappingAsSource(BaseObject.MappingNameSpace.UserToRoleMap.toString(),
                             new BaseObject.IdPair(role_id));
                            roleModified = true;
                            returnMessage +=currentContext.getMessage(ResourceList.COMMON_INFO_ADDED_ROLE, new Object[] {StringUtils.escapeForHTML(role_name),StringUtils.escapeForHTML(user_name)}) + "<br>";
                                Enqueue.enQueueUserRoleAdded(AuditLog.getFormattedXMLForMessages("COMMON_INFO_ADDED_ROLE", new Object[] { role_name, user_name }), user_name, role_name);
                                anythingChanged = true;
                            }
                            catch(Exception e)
                            {
                                   throw new AustinException(currentContext.getErrorMessage(ResourceList.COMMON_ERROR_ADDING_ROLE, new Object[] { role_name, user_name }));
                            }
                      }
                        else if (!ht_roles_in_chkboxes.containsKey(Integer.toString(role_id)) && ht_user.containsKey(Integer.toString(role_id)))
                        {
                            try{
                            cur_user.removeMappingAsSource(BaseObject.MappingNameSpace.UserToRoleMap.toString(),
                              new BaseObject.IdPair(role_id));
                              roleModified = true;
                           ht_user.remove(Integer.toString(role_id));
                           returnMessage += currentContext.getMessage(ResourceList.COMMON_INFO_DELETED_ROLE, new Object[] {StringUtils.escapeForHTML(role_name),StringUtils.escapeForHTML(user_name)}) + "<br>";
                              Enqueue.enQueueUserRoleDeleted(AuditLog.getFormattedXMLForMessages("COMMON_INFO_DELETED_ROLE", new Object[] { role_name, user_name }), user_name, role_name);
                            anythingChanged = true;
                            }
                            catch(Exception e)
                            {
                                   throw new AustinException(currentContext.getErrorMessage(ResourceList.COMMON_ERROR_DELETING_ROLE, new Object[] { role_name, user_name }));
                            }
                        }
                    }
                }
            }
            // A single UPDATE covers every mapping change of both passes. Nothing is written when
            // no mapping changed.
            if(roleModified)
             currentContext.getPersistenceMgr().persistObject(cur_user, DatabaseActionEnum.UPDATE_ENUM, false);
            }
            catch(Exception e)
            {
               // Any failure in either pass is reported with the generic modify-roles message for
               // the user.
               throw new AustinException(currentContext.getErrorMessage(ResourceList.COMMON_ERROR_MODIFYING_ROLES_FOR_USER, new Object[] { user_name }));
            }
            if (!anythingChanged)
            {
                returnMessage = currentContext.getMessage(ResourceList.COMMON_INFO_NOTHING_MODIFIED, null);
            }
         }
        finally
        {
            // Runs even after a failure. It clears the user's role cache entry and every access
            // cache entry of the user for the effective company, then resets the catalog view
            // query cache timestamp.
            String roleCacheKey = getRoleCacheKey(userID, companyID);
            m_roleCache.remove(roleCacheKey);
            ObjectTypeAccessHandler.removeUserFromAccessCache(userID, companyID);

            CtgViewQueryCacheManager ctgViewQueryCacheManager =
                CtgViewQueryCacheManager.getInstance();
            ctgViewQueryCacheManager.resetLastCacheFaultTimestamp();

        }
        return returnMessage;
    }

    @Override
    public ArrayList getAccessControlGroupNamesForRole(int roleId)
    {
        AustinContext currentContext = AustinContext.getCurrentContext();
        // Names of the groups in which the role has rows for the current company. The String array
        // is copied into a new modifiable list.
        IQuery query = QueryExec.getObgsByRoleIdQ(
        ThreadResource.getResourceForCurrentThread().getDBContext(), roleId, currentContext.getCompanyId());
        String[] acgs = (String[])query.execute(String1DProcessor.inst());
        return new ArrayList(Arrays.asList(acgs));
    }

    @Override
    public int insertObjectGroup(GenSecObgObjectGroup obg) throws AustinException {
        // Delegates with failIfExists false, so an existing group with the same name is updated
        // instead of being rejected.
        return insertObjectGroup(obg.getName(), obg.getDescription(), obg.getCompanyId(),false);
    }

    @Override
    public int insertObjectGroup(String name, String desc, int companyId) throws AustinException {
         // Same behaviour as above: an existing group with the same name is updated.
         return insertObjectGroup(name, desc, companyId,false);
    }

      @Override
      public int insertObjectGroupMap(int companyId, int objectGroupId, int objectTypeId) throws AustinException {
        // Inserts a mapping row without first checking for an existing one.
        // updateObjectTypeForObjectGroup is the variant that checks first.
        return GenSecOgmObjectGroupMapTable.insert(
          ThreadResource.getResourceForCurrentThread().getDBContext(),
           new GenSecOgmObjectGroupMap(companyId, objectGroupId, objectTypeId));
    }

       @Override
       public int insertObjectType(String name, String desc, String default_obg) throws AustinException {
        // Upsert by type name. A new type gets its id from the table sequence. For an existing
        // type only the name and description are rewritten, and its id is returned.
        GenSecObtObjectType res =
            GenSecObtObjectTypeTable.getByObjectTypeName(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                name);
        int obtId;
        if (res == null) {
            obtId =
                GenSecObtObjectTypeTable.getSequence(
                    ThreadResource.getResourceForCurrentThread().getDBContext());
            GenSecObtObjectTypeTable.insertAll(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                new GenSecObtObjectType(obtId, name, desc, default_obg));
        } else {
            obtId = res.getId();
            res.setName(name);
            res.setDesc(desc);
            GenSecObtObjectTypeTable.updateObjectType(
            ThreadResource.getResourceForCurrentThread().getDBContext(), res);
        }
        return obtId;
    }

    @Override
    public int updateObjectGroup(GenSecObgObjectGroup obg) throws AustinException {
        return GenSecObgObjectGroupTable.updateObjectGroup(ThreadResource.getResourceForCurrentThread().getDBContext(), obg);
    }

    @Override
    public boolean deleteObjectGroup(GenSecObgObjectGroup obg) throws AustinException {
        return deleteObjectGroup(obg.getId());
    }

    @Override
    public boolean deleteObjectGroup(int obg_id) throws AustinException {
        // Deletes only the group row. The result is true unless the delete throws.
        GenSecObgObjectGroupTable.delById(
            ThreadResource.getResourceForCurrentThread().getDBContext(), obg_id);
        return true;
    }

    @Override
    public int insertObjectAction(
        String name,
        String desc,
        int obj_type_id,
        String cmp_type,
        String default_obg)
        throws AustinException {
        // Upsert by action name, like insertObjectType. On update the default_obg argument is not
        // written; only the name, description, object type and company type change.
        GenSecOacObjectAction res =
            GenSecOacObjectActionTable.getByObjectActionName(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                name);
        int oacId;
        if (res == null) {
            oacId =
                GenSecOacObjectActionTable.getSequence(
                    ThreadResource.getResourceForCurrentThread().getDBContext());
            GenSecOacObjectActionTable.insertAll(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                new GenSecOacObjectAction(
                    oacId,
                    name,
                    desc,
                    obj_type_id,
                    cmp_type,
                    default_obg));
        } else {
            oacId = res.getId();
            res.setName(name);
            res.setDesc(desc);
            res.setObjectTypeId(obj_type_id);
            res.setCompanyType(cmp_type);
            GenSecOacObjectActionTable.updateObjectAction(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                res);
        }
        return oacId;
    }

    private static void setBit(byte[] current_ba, int oac_id)
    {
        // Sets the requested bit, then the actions it depends on. Only the first matching rule
        // below runs, and each rule sets its target through setBit again, so chains follow. For
        // example, Catalog__add_items sets Catalog__modify_items, which in turn sets
        // Catalog__view_items.
        BitMapUtils.setBit(current_ba, oac_id);

        GenSecOacObjectAction object_action = ObjectActionInfo.getObjectAction(oac_id);
        // Ids without a known action keep their bit but pull in no dependent actions.
        if (null == object_action) { return; } //not found

        if (oac_id == ObjectActionInfo.Screen__view)
        {
            // Screen view implies every known action whose name starts with PAGE_OBJ_.
            setAllScreenActions(current_ba, true);
        }
        else if ((oac_id == ObjectActionInfo.PAGE_OBJ_IMPORT_CENTER__view) && (!BitMapUtils.isBitSet(current_ba, ObjectActionInfo.PAGE_OBJ_FEEDS_MAIN__view)))
        {
            // Import center view and feeds main view imply each other. Checking the partner bit
            // first stops the mutual recursion after one step.
            setBit(current_ba, ObjectActionInfo.PAGE_OBJ_FEEDS_MAIN__view);
        }
        else if ((oac_id == ObjectActionInfo.PAGE_OBJ_FEEDS_MAIN__view) && (!BitMapUtils.isBitSet(current_ba, ObjectActionInfo.PAGE_OBJ_IMPORT_CENTER__view)))
        {
            setBit(current_ba, ObjectActionInfo.PAGE_OBJ_IMPORT_CENTER__view);
        }
        else if ((oac_id == ObjectActionInfo.PAGE_OBJ_EXPORT_CENTER__view) && (!BitMapUtils.isBitSet(current_ba, ObjectActionInfo.PAGE_OBJ_SYNDICATION_MAIN__view)))
        {
            // Export center view and syndication main view are paired the same way.
            setBit(current_ba, ObjectActionInfo.PAGE_OBJ_SYNDICATION_MAIN__view);
        }
        else if ((oac_id == ObjectActionInfo.PAGE_OBJ_SYNDICATION_MAIN__view) && (!BitMapUtils.isBitSet(current_ba, ObjectActionInfo.PAGE_OBJ_EXPORT_CENTER__view)))
        {
            setBit(current_ba, ObjectActionInfo.PAGE_OBJ_EXPORT_CENTER__view);
        }
        else if (((oac_id == ObjectActionInfo.Catalog__clone_items) || (oac_id == ObjectActionInfo.Catalog__add_items)) && (!BitMapUtils.isBitSet(current_ba, ObjectActionInfo.Catalog__modify_items)))
        {
            // Adding or cloning items needs modify items, and modify items in turn pulls in view
            // items through the next rule.
            setBit(current_ba, ObjectActionInfo.Catalog__modify_items);
        }
        else if (oac_id == ObjectActionInfo.Catalog__modify_items && (!BitMapUtils.isBitSet(current_ba, ObjectActionInfo.Catalog__view_items)))
        {
            setBit(current_ba, ObjectActionInfo.Catalog__view_items);
        }
        else if (oac_id == ObjectActionInfo.Catalog__differences)
        {
            // Differences always sets view items, whether or not it is already set.
            setBit(current_ba, ObjectActionInfo.Catalog__view_items);
        }
        else if ((oac_id == ObjectActionInfo.SelectionMembers__add_items) || (oac_id == ObjectActionInfo.SelectionMembers__clone_items))
        {
            // The selection member rules have no guard. The chain still ends, because the view
            // action has no rule of its own.
            setBit(current_ba, ObjectActionInfo.SelectionMembers__modify_items);
        }
        else if (oac_id == ObjectActionInfo.SelectionMembers__modify_items)
        {
            setBit(current_ba, ObjectActionInfo.SelectionMembers__view_items);
        }
        else if (((oac_id == ObjectActionInfo.SelectionMembers__add_hierarchy_nodes) || (oac_id == ObjectActionInfo.SelectionMembers__clone_hierarchy_nodes)) && (!BitMapUtils.isBitSet(current_ba, ObjectActionInfo.SelectionMembers__modify_hierarchy_node_attributes)))
        {
            setBit(current_ba, ObjectActionInfo.SelectionMembers__modify_hierarchy_node_attributes);
        }
        else if ((oac_id == ObjectActionInfo.SelectionMembers__modify_hierarchy_node_attributes) && (!BitMapUtils.isBitSet(current_ba, ObjectActionInfo.SelectionMembers__view_hierarchy_nodes)))
        {
            setBit(current_ba, ObjectActionInfo.SelectionMembers__view_hierarchy_nodes);
        }
        else if (((oac_id == ObjectActionInfo.Hierarchy__add_hierarchy_nodes) || (oac_id == ObjectActionInfo.Hierarchy__clone_hierarchy_nodes)) && (!BitMapUtils.isBitSet(current_ba, ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes)))
        {
            setBit(current_ba, ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes);
        }
        else if ((oac_id == ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes) && (!BitMapUtils.isBitSet(current_ba, ObjectActionInfo.Hierarchy__view_hierarchy_nodes)))
        {
            setBit(current_ba, ObjectActionInfo.Hierarchy__view_hierarchy_nodes);
        }
        else if (((oac_id == ObjectActionInfo.LookupTable__add_items) || (oac_id == ObjectActionInfo.LookupTable__modify_items) || (oac_id == ObjectActionInfo.LookupTable__delete_items)) && (!BitMapUtils.isBitSet(current_ba, ObjectActionInfo.LookupTable__view_items)))
        {
            // Any lookup table change implies view items. Because this rule is tested first, the
            // add-implies-modify rule below is reached only when the view bit is already set.
            setBit(current_ba, ObjectActionInfo.LookupTable__view_items);
        }
        else if ((oac_id == ObjectActionInfo.LookupTable__add_items) && (!BitMapUtils.isBitSet(current_ba, ObjectActionInfo.LookupTable__modify_items)))
        {
            setBit(current_ba, ObjectActionInfo.LookupTable__modify_items);
        }
    }

    private void unsetBit(byte[] current_ba, int oac_id)
    {
        // Clears only the given bit. Clearing any PAGE_OBJ_ action also clears Screen__view, since
        // that bit is tied to all screens being granted. Dependent actions set earlier by setBit
        // stay set.
        BitMapUtils.unsetBit(current_ba, oac_id);

        GenSecOacObjectAction object_action = ObjectActionInfo.getObjectAction(oac_id);
        // Ids without a known action lose their bit and nothing else.
        if (null == object_action) { return; } //not found

        String oac_name = object_action.getName();


        if (oac_name.indexOf("PAGE_OBJ_") == 0)
        {
            BitMapUtils.unsetBit(current_ba, ObjectActionInfo.Screen__view);
        }

    }
    private void unsetBit(byte[] current_ba, int oac_id, String oac_name)
    {
        // Same as the other overload, but the caller supplies the name, so no action lookup is
        // needed.
        BitMapUtils.unsetBit(current_ba, oac_id);

        if (oac_name.indexOf("PAGE_OBJ_") == 0)
        {
            BitMapUtils.unsetBit(current_ba, ObjectActionInfo.Screen__view);
        }
    }
      /**
       * Computed once, when the class is initialized. It holds every known action bit and is
       * returned as the access of any session that holds the admin action.
       */
      static String      ADMIN_ACCESS_PERMISSION_BIT_MAP  = computeAdminAccess();
    public static String computeAdminAccess()
    {
        // Starts from an empty bitmap and sets every known action through setBit; the dependent
        // rules then have nothing left to add.
        byte[] current_ba = getDefaultByteArray();
        ArrayList al_all_object_actions = ObjectActionInfo.getObjectActionIds();
        int size = al_all_object_actions.size();

        for (int i = 0; i < size; i++)
        {
            int oac_id = ( (Integer) (al_all_object_actions.get(i))).intValue();

            setBit(current_ba, oac_id);
        }
        String new_access = BitMapUtils.convertByteArrayToHexString(current_ba);
        return new_access;
    }
    @Override
    public void insertAllObjectActionsForRole(int cmp_id, int rol_id) throws
        AustinException
    {

        // Starts from the role's current default-group access, so existing bits are kept, then
        // sets every known action.
        byte[] current_ba = getCurrentByteArrayForRole(rol_id);

        ArrayList al_all_object_actions = ObjectActionInfo.getObjectActionIds();
        int size = al_all_object_actions.size();

        for (int i = 0; i < size; i++)
        {
            int oac_id = ( (Integer) (al_all_object_actions.
                                           get(i))).intValue();
            setBit(current_ba, oac_id);
            String new_access = BitMapUtils.convertByteArrayToHexString(current_ba);
            // The string is written only on the last pass, so an empty action list writes nothing.
            if (i == (size - 1))
            {
                updateObjectAccess(cmp_id, rol_id, new_access);
            }
        }
    }

    @Override
    public void insertAllObjectActionsForRole(int cmp_id, int rol_id, int object_group_id) throws
        AustinException
    {

        byte[] current_ba = getCurrentByteArrayForRole(rol_id);

        ArrayList al_all_object_actions = ObjectActionInfo.getObjectActionIds();
        int size = al_all_object_actions.size();

        for (int i = 0; i < size; i++)
        {
            int oac_id = ( (Integer) (al_all_object_actions.
                                           get(i))).intValue();
            setBit(current_ba, oac_id);
            String new_access = BitMapUtils.convertByteArrayToHexString(
                current_ba);

            // Writes the full set to the given group once, on the last pass.
            if (i == (size - 1))
            {
                updateObjectAccess(cmp_id, rol_id, new_access, object_group_id);
            }
        }
    }

    @Override
    public void updateObjectActionsForRole(int cmp_id, int rol_id,
                                           GenSecOacObjectAction[] oacs) throws
        AustinException
    {

        // Adds the given actions to the role's current default-group access. Nothing is cleared.
        byte[] current_ba = getCurrentByteArrayForRole(rol_id);

        int size = oacs.length;

        for (int i = 0; i < size; i++)
        {
            int oac_id = oacs[i].getId();
            setBit(current_ba, oac_id);
            String new_access = BitMapUtils.convertByteArrayToHexString(current_ba);
            // Written once after the last action, so an empty array writes nothing.
            if (i == size - 1)
            {
                updateObjectAccess(cmp_id, rol_id, new_access);
            }
        }
    }

    @Override
    public void replaceObjectActionsForRole(int cmp_id, int rol_id,
                                           GenSecOacObjectAction[] oacs, GenSecOacObjectAction[] noneOacs, boolean screenViewBeingRevoked) throws
        AustinException
    {

        // Clears the noneOacs first and then sets oacs, so an action present in both arrays ends
        // up set. Null entries in noneOacs are skipped.
        byte[] current_ba = getCurrentByteArrayForRole(rol_id);
        int size = noneOacs.length;
        for (int i = 0; i < size; i++)
        {
        	if(noneOacs[i]!=null)
        	{
        		int oac_id = noneOacs[i].getId();
        		unsetBit(current_ba, oac_id);
        	}
        }

        size = oacs.length;
        boolean screenViewOff = true;
        for (int i = 0; i < size; i++)
        {
        		int oac_id = oacs[i].getId();
        		setBit(current_ba, oac_id);
        }
        if (size >= 0)
        {
            String new_access = BitMapUtils.convertByteArrayToHexString(current_ba);
            // screenViewBeingRevoked is passed as doNotRefreshAccess. When it is true, the
            // Screen__view bit is stored as computed here instead of being recomputed from the
            // PAGE_OBJ_ bits.
            updateObjectAccess(cmp_id, rol_id, new_access, screenViewBeingRevoked);
        }
    }
    @Override
    public void replaceObjectActionsForRole(int cmp_id, int rol_id,
                                           GenSecOacObjectAction[] oacs) throws
        AustinException
    {
        // Starts from an empty bitmap, so every action not in oacs, and not pulled in by setBit,
        // is removed from the role's default-group access.
        byte[] current_ba = getDefaultByteArray();

        int size = oacs.length;

        for (int i = 0; i < size; i++)
        {
            int oac_id = oacs[i].getId();
            setBit(current_ba, oac_id);
        }
        if (size >= 0)
        {
            // Written even for an empty array, which stores a bitmap with no bits set.
            String new_access = BitMapUtils.convertByteArrayToHexString(current_ba);
            updateObjectAccess(cmp_id, rol_id, new_access);
        }
    }

    @Override
    public void updateObjectActionsForRole(int cmp_id, int rol_id,
                                           GenSecOacObjectAction[] oacs, int object_group_id) throws
        AustinException
    {

        // Merges the actions into the role's access for this group as held in the shared access
        // cache. A cache miss starts from an empty bitmap.
        byte[] current_ba = getCurrentByteArrayForRole(rol_id, object_group_id);

        int size = oacs.length;

        for (int i = 0; i < size; i++)
        {
            int oac_id = oacs[i].getId();
            setBit(current_ba, oac_id);
        }
        if (size >= 0)
        {
            String new_access = BitMapUtils.convertByteArrayToHexString(
                current_ba);
            updateObjectAccess(cmp_id, rol_id, new_access, object_group_id);
        }
    }
    @Override
    public void replaceObjectActionsForRole(int cmp_id, int rol_id,
                                           GenSecOacObjectAction[] oacs, int object_group_id) throws
        AustinException
    {

        // Replaces the group's access outright with only the given actions and their dependents.
        byte[] current_ba = getDefaultByteArray();

        int size = oacs.length;

        for (int i = 0; i < size; i++)
        {
            int oac_id = oacs[i].getId();
            setBit(current_ba, oac_id);
        }
        if (size >= 0)
        {
            String new_access = BitMapUtils.convertByteArrayToHexString(
                current_ba);
            updateObjectAccess(cmp_id, rol_id, new_access, object_group_id);
        }
    }

    @Override
    public void updateObjectTypesForObjectGroup(int cmp_id,
                                                GenSecOacObjectAction[] oacs, int object_group_id) throws
        AustinException
    {

        // Collects the distinct object type ids of the actions, using map keys as a set, and makes
        // sure each type is mapped to the group.
        HashMap hm_obts = new HashMap(oacs.length);
        for (int i = 0; i < oacs.length; i++)
        {
            int obt_id = oacs[i].getObjectTypeId();
            hm_obts.put(new Integer(obt_id), "");
        }

        Set keys = hm_obts.keySet();
        ArrayList al_obts = new ArrayList(keys);

        for (int i = 0; i < al_obts.size(); i++)
        {
            int obt_id = ( (Integer) (al_obts.get(i))).intValue();
            updateObjectTypeForObjectGroup(cmp_id, obt_id, object_group_id);
        }

    }

    @Override
    public void updateObjectTypeForObjectGroup(int cmp_id, int obt_id, int object_group_id) throws
        AustinException
    {

        IDBContext context = ThreadResource.getResourceForCurrentThread().getDBContext();

        GenSecOgmObjectGroupMap ogm = GenSecOgmObjectGroupMapTable.getByObjectGroupObjectType(context, object_group_id, obt_id);
        // Inserts the type-to-group mapping only when none exists. Existing mappings are left as
        // they are, and none are removed here.
        if (ogm == null)
        {
            ogm = new GenSecOgmObjectGroupMap();
            ogm.setCompanyId(cmp_id);
            ogm.setObjectGroupId(object_group_id);
            ogm.setObjectTypeId(obt_id);

            GenSecOgmObjectGroupMapTable.insert(context, ogm);
        }

    }
    public boolean isAllScreensSet(ArrayList al_oacs)
    {
        // True when every known PAGE_OBJ_ action is in the list, compared with equals on the
        // action objects. If no such action exists, the result stays true.
        boolean allScreensSet = true;

        ArrayList al_all_object_actions = ObjectActionInfo.getObjectActionIds();
        int size2 = al_all_object_actions.size();
        for (int j = 0; j < size2; j++)
        {
            int oac_id2 = ( (Integer) (al_all_object_actions.get(j))).intValue();
            GenSecOacObjectAction object_action = ObjectActionInfo.getObjectAction(oac_id2);

            if (null == object_action) { continue; } //not found

            String oac_name = object_action.getName();

            if (oac_name.indexOf("PAGE_OBJ_") == 0)
            {
                if (!al_oacs.contains(object_action))
                {
                    return false;
                }
            }
        }
        return allScreensSet;
    }
    public boolean isAllScreensSet(byte[] current_ba)
    {
        // Same test on a bitmap: the bit of every known PAGE_OBJ_ action must be set.
        boolean allScreensSet = true;

        ArrayList al_all_object_actions = ObjectActionInfo.getObjectActionIds();
        int size2 = al_all_object_actions.size();
        for (int j = 0; j < size2; j++)
        {
            int oac_id2 = ( (Integer) (al_all_object_actions.get(j))).intValue();
            GenSecOacObjectAction object_action = ObjectActionInfo.getObjectAction(oac_id2);

            if (null == object_action) { continue; } //not found

            String oac_name = object_action.getName();

            if (oac_name.indexOf("PAGE_OBJ_") == 0)
            {
                if (!BitMapUtils.isBitSet(current_ba, oac_id2))
                {
                    return false;
                }

            }
        }
        return allScreensSet;
    }
    public static void setAllScreenActions(byte[] current_ba, boolean flag)
    {
        // Sets or clears the bit of every known action whose name starts with PAGE_OBJ_. Other
        // bits are untouched, and no dependent rule runs.
        ArrayList al_all_object_actions = ObjectActionInfo.getObjectActionIds();
        int size2 = al_all_object_actions.size();
        for (int j = 0; j < size2; j++)
        {
            int oac_id2 = ( (Integer) (al_all_object_actions.get(j))).intValue();
            GenSecOacObjectAction object_action = ObjectActionInfo.getObjectAction(oac_id2);

            if (null == object_action) { continue; } //not found

            String oac_name = object_action.getName();

            if (oac_name.indexOf("PAGE_OBJ_") == 0)
            {
                if (flag)
                {
                    BitMapUtils.setBit(current_ba, oac_id2);
                }
                else
                {
                    BitMapUtils.unsetBit(current_ba, oac_id2);
                }

            }
        }
    }
    @Override
    public void insertObjectActionsForRole(int cmp_id, int rol_id,
                                           GenSecOacObjectAction[] oacs) throws
        AustinException
    {

        // Adds the actions to the role's default-group access and always writes, even for an empty
        // array.
        byte[] current_ba = getCurrentByteArrayForRole(rol_id);

        int size = oacs.length;

        for (int i = 0; i < size; i++)
        {
            int oac_id = oacs[i].getId();
            setBit(current_ba, oac_id);
        }
        String new_access = BitMapUtils.convertByteArrayToHexString(current_ba);
        updateObjectAccess(cmp_id, rol_id, new_access);
    }

    @Override
    public void insertObjectActionsForRole(int cmp_id, int rol_id,
                                           GenSecOacObjectAction[] oacs, int object_group_id) throws
        AustinException
    {

        // Group variant: starts from the cached access for the group, or from an empty bitmap on a
        // miss.
        byte[] current_ba = getCurrentByteArrayForRole(rol_id, object_group_id);

        int size = oacs.length;

        for (int i = 0; i < size; i++)
        {
            int oac_id = oacs[i].getId();
            setBit(current_ba, oac_id);
        }
        String new_access = BitMapUtils.convertByteArrayToHexString(current_ba);
        updateObjectAccess(cmp_id, rol_id, new_access, object_group_id);
    }

    @Override
    public boolean hasObjectActionForRole(int cmp_id, int rol_id, int oac_id) throws
        AustinException
    {
        // Tests the bit in the role's default-group access, which is read from the database.
        byte[] current_ba = getCurrentByteArrayForRole(rol_id);

        return BitMapUtils.isBitSet(current_ba, oac_id);
    }

    @Override
    public void insertObjectActionForRole(int cmp_id, int rol_id, int oac_id) throws
        AustinException
    {

        byte[] current_ba = getCurrentByteArrayForRole(rol_id);
        // Single-action form of insertObjectActionsForRole; setBit still adds the dependent
        // actions.
        setBit(current_ba, oac_id);
        String new_access = BitMapUtils.convertByteArrayToHexString(current_ba);
        updateObjectAccess(cmp_id, rol_id, new_access);
    }

    @Override
    public void insertObjectActionForRole(int cmp_id, int rol_id, int oac_id,
                                          int object_group_id) throws
        AustinException
    {

        byte[] current_ba = getCurrentByteArrayForRole(rol_id, object_group_id);
        // Same as above, with the group's access read from the shared cache.
        setBit(current_ba, oac_id);
        String new_access = BitMapUtils.convertByteArrayToHexString(current_ba);
        updateObjectAccess(cmp_id, rol_id, new_access, object_group_id);
    }

    @Override
    public void removeObjectActionsForRole(int cmp_id, int rol_id) throws
        AustinException
    {

        // Clears every known action bit from the role's default-group access and writes once, on
        // the last pass. The write goes through refreshAccess, which clears Screen__view when any
        // PAGE_OBJ_ bit is clear.
        byte[] current_ba = getCurrentByteArrayForRole(rol_id);

        ArrayList al_all_object_actions = ObjectActionInfo.getObjectActionIds();
        int size = al_all_object_actions.size();

        for (int i = 0; i < size; i++)
        {
            int oac_id = ( (Integer) (al_all_object_actions.
                                           get(i))).intValue();
            unsetBit(current_ba, oac_id);
            String new_access = BitMapUtils.convertByteArrayToHexString(current_ba);
            if (i == (size - 1))
            {
                updateObjectAccess(cmp_id, rol_id, new_access);
            }

        }
    }
    private int[] getAccessControlGroupIdsForRole(int company_id, int roleId)
    {
        // Parses the first column of each row as a group id; a non-numeric value throws
        // NumberFormatException.
        String[][] oacIds = QueryExec.objectGroupsForRoleId(
        ThreadResource.getResourceForCurrentThread().getDBContext(), company_id, roleId);
        int[] ids = new int[oacIds.length];
        for (int i = 0; i < oacIds.length; i++)
        {
             ids[i] = Integer.parseInt(oacIds[i][0]);
        }
        return ids;
    }

    @Override
    public void removeObjectActionsForRole(int cmp_id, int rol_id,
                                           GenSecOacObjectAction[] oacs) throws
        AustinException
    {
        int size = oacs.length;
        // Clears the actions in every group the role has rows for in cmp_id. Each group's access
        // is read from the shared cache and written back separately.
        int[] acgs = getAccessControlGroupIdsForRole(cmp_id, rol_id);

        for(int kk=0; kk<acgs.length; kk++)
        {
            byte[] current_ba = getCurrentByteArrayForRole(rol_id, acgs[kk]);


            for (int i = 0; i < size; i++)
            {
                int oac_id = oacs[i].getId();
                unsetBit(current_ba, oac_id);
            }

            String new_access = BitMapUtils.convertByteArrayToHexString(current_ba);
            updateObjectAccess(cmp_id, rol_id, new_access, acgs[kk]);
        }
    }

    @Override
    public void removeObjectActionsForRole(int cmp_id, int rol_id,
                                           GenSecOacObjectAction[] oacs,
                                           int object_group_id) throws
        AustinException
    {
        // Uses the names carried by the array, so no action lookup is needed per id.
        byte[] current_ba = getCurrentByteArrayForRole(rol_id, object_group_id);

        int size = oacs.length;

        for (int i = 0; i < size; i++)
        {
            int oac_id = oacs[i].getId();
            String oac_name = oacs[i].getName();
            unsetBit(current_ba, oac_id, oac_name);
        }
        String new_access = BitMapUtils.convertByteArrayToHexString(current_ba);
        updateObjectAccess(cmp_id, rol_id,
                           new_access, object_group_id);

    }

    @Override
    public void removeObjectActionForRole(int cmp_id, int rol_id, int oac_id) throws
        AustinException
    {

        byte[] current_ba = getCurrentByteArrayForRole(rol_id);
        // Clears one action. If its name starts with PAGE_OBJ_, Screen__view is cleared too.
        unsetBit(current_ba, oac_id);
        String new_access = BitMapUtils.convertByteArrayToHexString(current_ba);
        updateObjectAccess(cmp_id, rol_id, new_access);
    }

    @Override
    public void removeObjectActionForRole(int cmp_id, int rol_id, int oac_id,
                                          int object_group_id) throws
        AustinException
    {
        byte[] current_ba = getCurrentByteArrayForRole(rol_id, object_group_id);
        unsetBit(current_ba, oac_id);
        String new_access = BitMapUtils.convertByteArrayToHexString(current_ba);
        updateObjectAccess(cmp_id, rol_id, new_access,
                           object_group_id);
    }

    @Override
    public byte[] getCurrentByteArrayForRole(int rol_id)
    {
        // Reads the role's default-group access from the database. When nothing is stored, it
        // returns an empty bitmap sized for the highest action id.
        String current_access = getObjectAccessForRole(rol_id);
        byte[] current_ba;
        if ( (null == current_access) || (current_access.length() == 0))
        {
            int max_oac_id = ObjectActionInfo.getMaxObjectActionId();
            // Rounds up to whole bytes. A highest id of 17 gives 17/8 = 2, plus 1 for the
            // remainder, so 3 bytes; 16 gives exactly 2.
            int ba_length = ( (max_oac_id / 8) + ( (max_oac_id % 8 == 0) ? 0 : 1));
            current_ba = new byte[ba_length]; // Create a zero'd byte array
        }
        else // There is a current_access String.
        {
            // A stored string shorter than the full length is padded with zero bytes.
            current_ba = getByteArrayForObjectAccess(current_access);
        }

        return current_ba;
    }

    @Override
    public byte[] getCurrentByteArrayForRole(int rol_id, int object_group_id)
    {
        // Group variant: reads only the shared access cache, never the database.
        String current_access = getObjectAccessForRole(rol_id, object_group_id);
        byte[] current_ba;
        if ( (null == current_access) || (current_access.length() == 0))
        {
            int max_oac_id = ObjectActionInfo.getMaxObjectActionId();
            int ba_length = ( (max_oac_id / 8) + ( (max_oac_id % 8 == 0) ? 0 : 1));
            current_ba = new byte[ba_length]; // Create a zero'd byte array
        }
        else // There is a current_access String.
        {
            current_ba = getByteArrayForObjectAccess(current_access);
        }

        return current_ba;
    }

    @Override
    public ObjectTypeSecurityEntity getObjectTypeSecurityEntity(int object_action_id)
    {
        // Builds an entity for the action in the current company's default group, fetching that id
        // again if it is stale.
        ObjectTypeSecurityEntity securityEntity = new ObjectTypeSecurityEntity();
        int default_obg_id = getDefaultObjectGroupId();
        securityEntity.setObjectGroupId(default_obg_id);
        securityEntity.setObjectActionId(object_action_id);
        return securityEntity;
    }

    // Looks up the default group of the given company by its localized name.
    private GenSecObgObjectGroup getDefaultObjectGroup(int cmp_id)
    {
        // The caller receives this empty group object only when the lookup throws; the error is
        // just printed.
        GenSecObgObjectGroup obg = new GenSecObgObjectGroup();
        try
        {
            // The default group is found by its localized name, so the lookup depends on the name
            // that LocaleUtils reports.
            String message = LocaleUtils.getLocalizedNameForDefaultACG();
            obg = GenSecObgObjectGroupTable.getByName(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                    message, cmp_id);
            // Also updates default_obg, which getDefaultObjectGroupId uses to detect a change of
            // company.
            default_obg = obg;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return obg;
    }
    @Override
    public GenSecObgObjectGroup getDefaultObjectGroup()
    {
         AustinContext ctx = AustinContext.getCurrentContext();
        GenSecObgObjectGroup obg = new GenSecObgObjectGroup();
        int cmp_id = ctx.getCompanyId();
        try
        {
            String message;
            try
            {
                // Name of the default group in the default locale. If resolving it throws
                // NullPointerException, the name for Locale.US is used instead.
                message = ctx.getMessageByIdAndLocale(
                        ResourceList.OBJECTGROUPENUM_ENUM_STR_DEFAULT,
                        LocaleContext.getDefaultLocale());
            }
            catch (NullPointerException npe)
            {
                message = ctx.getMessageByIdAndLocale(
                        ResourceList.OBJECTGROUPENUM_ENUM_STR_DEFAULT,
                        Locale.US);
            }
            // Looked up in the current context company.
            obg = GenSecObgObjectGroupTable.getByName(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                    message, cmp_id);
            default_obg = obg;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return obg;
    }

    @Override
    public int getDefaultObjectGroupId()
    {
        // Because && binds tighter than ||, the test below refetches when the id is invalid, or
        // when a cached group exists whose company differs from the current one. With default_obg
        // null, a valid id is kept.
        AustinContext currentContext = AustinContext.getCurrentContext();

        // Re-fetch when the id is not valid yet or the cached group belongs to another company.
        if ( ! Checks.isObjectGroupIdValid(default_obg_id) ||
                (null != default_obg) &&
                 currentContext.getCompanyId() != default_obg.getCompanyId())
        {
            default_obg_id = fetchDefaultObjectGroupId();
        }

        return default_obg_id;
    }

    // Use getDefaultObjectGroupId() instead.
    private int fetchDefaultObjectGroupId()
    {
        // Stays -1 when no group is returned or the lookup throws.
        int default_obg_id = -1;

        try
        {
            GenSecObgObjectGroup obg = getDefaultObjectGroup();
            if(null != obg) {
               default_obg_id = obg.getId();
            }
        }
        catch (Exception e) { e.printStackTrace(); }
        return default_obg_id;
    }

    public static byte[] getDefaultByteArray()
    {
        // Empty bitmap with one bit per action id up to the highest, rounded up to whole bytes.
        int max_oac_id = ObjectActionInfo.getMaxObjectActionId();
        int ba_length  = ((max_oac_id / 8) + ((max_oac_id % 8 == 0) ? 0 : 1));
        byte[] current_ba = new byte[ba_length];
        return current_ba;
    }

          private String refreshAccess(String access)
    {
        // Keeps Screen__view in step with the screens: it is set when every PAGE_OBJ_ bit is set
        // and cleared otherwise, whatever the caller wrote. For example, granting the screens one
        // by one turns Screen__view on with the last one, and revoking any one turns it off.
        byte[] current_ba = ObjectTypeAccessHandler.getByteArrayForObjectAccess(access);
        if(isAllScreensSet(current_ba))
        {
            BitMapUtils.setBit(current_ba, ObjectActionInfo.Screen__view);
        }
        else
        {
            BitMapUtils.unsetBit(current_ba, ObjectActionInfo.Screen__view);
        }
        return BitMapUtils.convertByteArrayToHexString(current_ba);
    }

      @Override
      public void updateObjectAccess(int cmp_id, int rol_id, String new_access) throws
        AustinException
    {
        // Writes to the default group, with the screen bit recomputed.
        updateObjectAccess(cmp_id,rol_id,new_access,false);
    }

    @Override
    public void updateObjectAccess(int cmp_id,
    		                       int rol_id,
    		                       String new_access,
    		                       boolean doNotRefreshAccess) throws AustinException
    {

        // Resolves the current company's default group, fetching it again if the cached id is
        // stale.
        updateObjectAccess(cmp_id, rol_id, new_access, getDefaultObjectGroupId(),doNotRefreshAccess);

    }

    @Override
    public void updateObjectAccess(int cmp_id, int rol_id, String new_access,
                                   int object_group_id) throws
        AustinException
    {
        // Writes to the given group, with the screen bit recomputed.
        updateObjectAccess(cmp_id, rol_id, new_access, object_group_id,false);
    }

    public void updateObjectAccess(int cmp_id,
    		                       int rol_id,
    		                       String new_access,
    		                       int object_group_id,
    		                       boolean doNotRefreshAccess) throws
        AustinException


    {
        GenSecOrmObjectGroupRoleMap orm;

        // Unless the caller asks otherwise, Screen__view is recomputed from the PAGE_OBJ_ bits
        // before the string is stored.
        if ( ! doNotRefreshAccess )
        {
        	 String refreshedAccess = refreshAccess(new_access);
        	 new_access = refreshedAccess;
        }

        // Invalidate the cache for this role_id and object_group_id before we
        // update the database.
        removeFromAccessCache(rol_id, object_group_id);

        // The access string is stored in chunks of 4000 characters.
        int size = new_access.length();
        // The row count is the length divided by 4000, rounded up. For example, 9000 characters
        // give 2 plus 1, so 3 rows holding characters 0-4000, 4000-8000 and 8000-9000.
        int no_of_access_entries = size / 4000;

        if (size % 4000 != 0)
        {
            no_of_access_entries++;
        }

        int total_access_length = new_access.length();
        // Role and group names are only used in the audit messages. A role or group that is not
        // found gives an empty name.
        GenSecRolRole role = Utils.getRoleById(rol_id);

        String roleNameField = "";
        if (null != role)
        {
             roleNameField = role.getRoleName();
        }
        GenSecObgObjectGroup obg = GenSecObgObjectGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),object_group_id);

        String obgName = "";
        if (null != obg)
        {
          obgName = obg.getName();
        }
        for (int current_access_order = 0; current_access_order < no_of_access_entries; current_access_order++)
        {
            int start_index   = current_access_order * 4000;
            // The last chunk is cut off at the end of the string.
            int end_index     = start_index + 4000;

            if (end_index > total_access_length)
            {
                end_index = total_access_length;
            }

            String row_access = new_access.substring(start_index, end_index);
            // Each chunk is matched to the existing row with the same company, group, role and
            // order index.
            orm = GenSecOrmObjectGroupRoleMapTable.getByObjectGroupRoleAccessOrder(ThreadResource.getResourceForCurrentThread().getDBContext(), cmp_id, object_group_id, rol_id, current_access_order);

            //After retrieving, the data is getting modified, so the cache should be invalid
            removeFromAccessCache(rol_id, object_group_id);

            // A missing row is inserted with all its key fields, and an added event is queued. An
            // existing row only has its access text replaced, and a modified event is queued.
            if (null == orm)
            {
                orm = new GenSecOrmObjectGroupRoleMap();
                orm.setCompanyId(cmp_id);
                orm.setRoleId(rol_id);
                orm.setAccessOrder(current_access_order);
                orm.setAccess(row_access);
                orm.setObjectGroupId(object_group_id);

                GenSecOrmObjectGroupRoleMapTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), orm);
                Object[] args = {obgName, roleNameField};
                String obgAddedmsg = AuditLog.getFormattedXMLForMessages("COMMON_INFO_ROLEOBGADDED", args);
                Enqueue.enQueueRoleObgAdded(obgAddedmsg, roleNameField, obgName);
            }
            else
            {
                orm.setAccess(row_access);
                GenSecOrmObjectGroupRoleMapTable.updateAccess(ThreadResource.getResourceForCurrentThread().getDBContext(), orm);
                Object[] args = {obgName, roleNameField};
                String obgModifiedmsg = AuditLog.getFormattedXMLForMessages("COMMON_INFO_ROLEOBGMODIFIED", args);
                Enqueue.enQueueRoleObgModified(obgModifiedmsg, roleNameField, obgName);
            }

            String sKey = getAccessCacheKeyForRoleObject(rol_id, object_group_id);
            // The written chunk is put into the shared cache under the role/group key, so
            // getObjectAccessForRole for this role and group sees the new value.
            m_accessCache.put(sKey,row_access);
        }

        try
        {
            // Maps every object type that the new access touches to the group. Failures here,
            // including the cache rebuild, are rethrown wrapped in AustinException after the rows
            // have already been written.
            GenSecOacObjectAction[] oacs = getObjectTypeActionsForObjectAccess(new_access);
            updateObjectTypesForObjectGroup(cmp_id, oacs, object_group_id);
            // Rebuild the selections ACG cache so the privilege change takes effect.
            CtgView.rebuildSelectionsACGCache();
        }

        catch(Exception e)
        {
            throw new AustinException(e);
        }

    }
    @Override
    public GenSecOacObjectAction[] getObjectTypeActionsForCompany(int
        company_id) throws AustinException
    {
        String[][] res = null;
        int default_obg_id = -1;
        // The rows are selected with the default group of the current context company.
        GenSecObgObjectGroup obg = getDefaultObjectGroup();
        if(null != obg){
            default_obg_id = obg.getId();
        }
        try
        {
            res = QueryExec.objectAccessForCompany(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                company_id,
                default_obg_id);

        }

        catch (Exception e)
        {
            e.printStackTrace();
        }

        // A failed query leaves res null, which getAccessHexString turns into an empty string, and
        // so into no actions.
        String access = getAccessHexString(res);

        return getObjectTypeActionsForObjectAccess(access);
    }

    @Override
    public GenSecOacObjectAction[] getObjectTypeActionsForCompany(int
        company_id, int object_group_id)
    {
        String[][] res = null;

        try
        {
            res = QueryExec.objectAccessForCompany(
            ThreadResource.getResourceForCurrentThread().getDBContext(), company_id, object_group_id);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // The rows are merged into one hex string and decoded into actions, just as in the
        // overload above.
        String access = getAccessHexString(res);

        return getObjectTypeActionsForObjectAccess(access);
    }
    @Override
    public String getObjectAccessForRole(int role_id)
    {
        String[][] res = null;
        int default_obg_id = -1;
        try
        {
            AustinContext currentContext = AustinContext.getCurrentContext();
            // The role's own company decides which default group is read. If the role is not
            // found, the current context company is used.
            int cmp_id = currentContext.getCompanyId();
            GenSecRolRole rol = Utils.getRoleById(role_id);
            if(null != rol) {
                cmp_id = rol.getCompanyId();
            }
            GenSecObgObjectGroup obg = getDefaultObjectGroup(cmp_id);
            if(null != obg){
                default_obg_id = obg.getId();
            }
            res = QueryExec.objectAccessForRole(
            ThreadResource.getResourceForCurrentThread().getDBContext(), role_id, default_obg_id);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Rows are merged into one hex string; a failure gives an empty string.
        return getAccessHexString(res);
    }
    @Override
    public String getCombinedObjectAccessForRole(int role_id)
    {

        String[][] res = null;
        String full_access = "";
        AustinContext currentContext = AustinContext.getCurrentContext();
        int cmp_id = currentContext.getCompanyId();
        // Side effect: stores the current company's default group id in the default_obg_id field.
        GenSecObgObjectGroup obg = getDefaultObjectGroup(cmp_id);
        if(null != obg){
            default_obg_id = obg.getId();
        }
        String[][] acgs = null;
        try
        {
           // Each row names a group the role has rows for in the current company, with the group
           // id in the first column.
           acgs = QueryExec.getOrmByRoleId(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                    role_id,
                    currentContext.getCompanyId());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        for(int i=0; i < acgs.length; i++){
            res = null;
            try
            {
                res = QueryExec.objectAccessForRole(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                role_id, StringUtils.checkInt((acgs[i][0]), -1));//obj group id
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            // ORs this group's access into the running result. When the running result is empty,
            // the group's access is taken as is. If the decoded lengths differ, this group's
            // access replaces the running value.
            full_access = getCombinedAccess(getAccessHexString(res), full_access);
        }
        return full_access;
    }

    @Override
    public GenSecOacObjectAction[] getObjectTypeActionsForRole(int role_id)
    {
        String access = getObjectAccessForRole(role_id);

        return getObjectTypeActionsForObjectAccess(access);
    }

    @Override
    public String getObjectAccessForRole(int role_id, int object_group_id)
    {
        String sKey = getAccessCacheKeyForRoleObject(role_id, object_group_id);
        // Served only from the shared access cache; null when nothing is cached for this role and
        // group.
        return (String)m_accessCache.get(sKey);
    }

    private static String getAccessCacheKeyForRoleObject(int role_id, int object_group_id)
    {
        // Example: role 5 and group 12 give "[r]5[o]12".
        String sKey="[r]"+role_id + "[o]" + object_group_id;
        return sKey;
    }

    @Override
    public GenSecOacObjectAction[] getObjectTypeActionsForRole(int role_id, int object_group_id)
    {

        String access = getObjectAccessForRole(role_id, object_group_id);

        return getObjectTypeActionsForObjectAccess(access);
    }

    private String getObjectAccessForUser(int user_id, int company_id)
    {
        String[][] res = null;

        try
        {
            // Database read of the user's access in the current company's default group, merged
            // into one hex string. A failure gives an empty string.
            res = QueryExec.objectAccessForUserId(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                user_id, company_id, getDefaultObjectGroupId());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return getAccessHexString(res);
    }
    private String getObjectAccessForUserRole(int user_id, int role_id, int company_id)
    {
        String[][] res = null;

        try
        {
            // Reads the user's access through one role, across all groups of the company.
            res = QueryExec.objectAccessForUserRoleAllGroups(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                user_id, role_id, company_id);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return getAccessHexString(res);
    }

    @Override
    public GenSecOacObjectAction[] getObjectTypeActionsForUser(int user_id, int company_id)
    {
        // Union over the user's roles in the company. Each role's access is decoded, and actions
        // are keyed by id, so an action granted by several roles appears once. The result follows
        // HashMap iteration order and is not sorted.
        GenSecRolRole[] roles = AustinContext.getCurrentContext().getSecurityContext().getRolesForUser(user_id, company_id);

        HashMap hm_oacs = new HashMap();
        int size = 0;
        // A null or empty role array gives an empty result.
        if ( (null != roles) && (roles.length > 0))
        {
            size = roles.length;
        }
        for (int i = 0; i < size; i++)
        {

            int role_id = roles[i].getRoleId();
            String access = getObjectAccessForUserRole(user_id, role_id, company_id);
            GenSecOacObjectAction[] oacs = getObjectTypeActionsForObjectAccess(access);

            int size2 = 0;

            if ( (null != oacs) && (oacs.length > 0))
            {
                size2 = oacs.length;
            }

            for (int j = 0; j < size2; j++)
            {
                int oac_id = oacs[j].getId();

                hm_oacs.put(new Integer(oac_id), oacs[j]);
            }
        } //end of for i

        Collection c_oacs = hm_oacs.values();

        return ( (GenSecOacObjectAction[]) c_oacs.toArray(new GenSecOacObjectAction[0]));
    }
    @Override
    public ArrayList getObjectTypeActionIdListForObjectGroup(int object_type, int object_group_id) throws AustinException
    {
        //first get all the possible object actions for this object type.
        //then filter every action_id against current user for a given acg.
    	//returns ArrayList of Integers (oacIds)
        ArrayList al_object_actions_for_obt = ObjectTypeInfo.getObjectActionsForObjectType(object_type); //these are IDs
        ArrayList t_al_oacs = new ArrayList(al_object_actions_for_obt.size());

        for(Iterator iter = al_object_actions_for_obt.iterator(); iter.hasNext();)
        {
            Object entry = iter.next();
            int oac_id = ((Integer)entry).intValue();
            // Each candidate id is kept when the security context grants it in the group. Kept ids
            // stay in the order of the object type's action list.
            if( AustinContext.getCurrentContext().getSecurityContext().hasAccess(oac_id, object_group_id) )
            {
                t_al_oacs.add(entry);
            }
        }

        return t_al_oacs;
    }




    private String getObjectAccessForUserRole(int user_id, int role_id, int company_id, int object_group_id)
    {
		// A session that holds the admin action gets the precomputed all-actions bitmap, for every
		// role and group.
		boolean bAdminAccess =
			AustinContext.getCurrentContext().getSecurityContext().hasAccess(
					ObjectActionInfo.Admin__access);
		if (bAdminAccess)
		{
			return ADMIN_ACCESS_PERMISSION_BIT_MAP; //user with admin access gets access to everything.
		}

        String sKey = getCacheKeyForUserCompanyObjectGroupRole(role_id, object_group_id, company_id, user_id);
        // Otherwise only the shared access cache is consulted. A miss gives NULL_ACCESS, meaning
        // no actions, and there is no database read.
        String sAccess = (String) m_accessCache.get(sKey);
        if ( null == sAccess)
        {
            if ( logger.isDebugEnabled() ) {
                logger.debug("No value of sAccess found for key = " + sKey
				+ ". Returning NULL_ACCESS");
            }
            return NULL_ACCESS;
        }
        return sAccess;
    }

    private String getObjectAccessForUser(int user_id, int company_id, int object_group_id)
    {
		boolean bAdminAccess =
			AustinContext.getCurrentContext().getSecurityContext().hasAccess(
					ObjectActionInfo.Admin__access);
		if (bAdminAccess)
		{
			return ADMIN_ACCESS_PERMISSION_BIT_MAP; //user with admin access gets access to everything.
		}

        // Same cache-only lookup, keyed by user, company and group without the role part.
        String sKey = getCacheKeyForUserCompanyObjectGroup(object_group_id, company_id, user_id);
        String sAccess = (String) m_accessCache.get(sKey);
        if ( null == sAccess)
        {
            if ( logger.isDebugEnabled() ) {
                logger.debug("No value of sAccess found for key = " + sKey
				+ ". Returning NULL_ACCESS");
            }
            return NULL_ACCESS;
        }
        return sAccess;
    }
    @Override
    public GenSecOacObjectAction[] getObjectTypeActionsForUser(int user_id, int company_id, int object_group_id)
    {
        // Same union as the two-argument form, but each role's access comes from the cache-only
        // group lookup.
        GenSecRolRole[] roles = AustinContext.getCurrentContext().getSecurityContext().getRolesForUser(user_id, company_id);

        HashMap hm_oacs = new HashMap();
        int size = 0;
        if ( (null != roles) && (roles.length > 0))
        {
            size = roles.length;
        }
        for (int i = 0; i < size; i++)
        {

            int role_id = roles[i].getRoleId();
            String access = getObjectAccessForUserRole(user_id, role_id, company_id, object_group_id);
            GenSecOacObjectAction[] oacs = getObjectTypeActionsForObjectAccess(access);

            int size2 = 0;

            if ( (null != oacs) && (oacs.length > 0))
            {
                size2 = oacs.length;
            }

            for (int j = 0; j < size2; j++)
            {
                int oac_id = oacs[j].getId();

                hm_oacs.put(new Integer(oac_id), oacs[j]);
            }
        } //end of for i

        Collection c_oacs = hm_oacs.values();

        return ( (GenSecOacObjectAction[]) c_oacs.toArray(new GenSecOacObjectAction[0]));
    }

    public boolean hasAccess(int user_id, int company_id, int oacId)
    {
        // Tests the user's default-group access read from the database, independent of the
        // session's admin flags.
        String access = getObjectAccessForUser(user_id, company_id);
        return hasAccessToObjectAction(access, oacId);
    }

    @Override
    public boolean hasAdminAccess(int user_id, int company_id)
    {
        // Tests the admin action bit in the user's default-group access, which is read from the
        // database.
        int oacId = ObjectActionInfo.Admin__access;
        String access = getObjectAccessForUser(user_id, company_id);
        return hasAccessToObjectAction(access, oacId);
    }

    @Override
    public boolean hasAccessToObjectActionForUser(int user_id, int company_id, int oacId, int object_group_id)
    {
        // Group-level check, with the admin shortcut and the cache-only lookup of
        // getObjectAccessForUser(int,int,int).
        String access = getObjectAccessForUser(user_id, company_id, object_group_id);
        return hasAccessToObjectAction(access, oacId);
    }

    @Override
    public boolean hasAccessToObjectActionForRole(int role_id, int oacId)
    {
        // Uses the role's default-group access, which is read from the database.
        String access = getObjectAccessForRole(role_id);
        return hasAccessToObjectAction(access, oacId);
    }
    @Override
    public boolean hasCombinedAccessToObjectActionForRole(int role_id, int oacId)
    {
        // Uses the role's access ORed over every group it has rows for.
        String access = getCombinedObjectAccessForRole(role_id);
        return hasAccessToObjectAction(access, oacId);
    }

    @Override
    public boolean hasAccessToObjectActionForRole(int role_id, int oacId, int object_group_id)
    {
        // Uses the role's cache-only access in the group. A null string decodes to an empty
        // bitmap, so the answer is false.
        String access = getObjectAccessForRole(role_id, object_group_id);
        return hasAccessToObjectAction(access, oacId);
    }

    private static String getCombinedAccess(String access1, String access2)
    {
        // Bitwise OR of two hex access strings. If the second is empty or decodes to another
        // length, the first is returned unchanged; if the first is empty, the result is an empty
        // string. For example, bytes 0x0F,0x00 and 0xF0,0x01 give 0xFF,0x01.
        byte[] ba1 = new byte[0];
        if((null != access1) && (access1.length() != 0))
        {
            ba1 = getByteArrayForObjectAccess(access1);
        }
        byte[] ba2 = new byte[0];
        if((null != access2) && (access2.length() != 0))
        {
            ba2 = getByteArrayForObjectAccess(access2);
        }

        byte[] ba = new byte[0];
        if(ba1.length > 0)
        {
            // Both strings are padded to the same byte count by getByteArrayForObjectAccess, so
            // lengths differ only when one string is longer than that count.
            if((ba2.length > 0) &&(ba2.length == ba1.length))
            {
                ba = new byte[ba1.length];
                for (int i=0; i < ba1.length; i++)
                {
                    ba[i] = (byte)(ba1[i] | ba2[i]);
                }
            }
            else
            {
                ba = ba1;
            }
        }

        return BitMapUtils.convertByteArrayToHexString(ba);
    }

    static String getAccessHexString(String[][] res)
    {
    	// Each row holds an access chunk in column 0 and its order key in column 1. Consecutive
    	// rows with equal keys are ORed together; when the key changes, the finished chunk is put
    	// in front of the text built so far. For example, rows (A,0), (B,0), (C,1) give C followed
    	// by A|B. A null result gives an empty string.
    	String accessHexString = "";
    	if (null == res)
    	{
    		return accessHexString;
    	}
        String currentOrdersAccessString = "";
        for (int i = 0; i < res.length; i++)
        {
            if ( (i > 0) && (i < res.length) && (res[i][1].equals(res[i - 1][1])))
            {
                currentOrdersAccessString = getCombinedAccess(currentOrdersAccessString, res[i][0]);
            }
            else
            {
                accessHexString = currentOrdersAccessString + accessHexString;
                currentOrdersAccessString = res[i][0];
            }
            // After the last row, the open chunk is put in front as well.
            if (i == (res.length - 1)) {
                accessHexString = currentOrdersAccessString + accessHexString;
            }
        }
        return accessHexString;
    }

    private static byte[] getByteArrayForObjectAccess(String access)
    {
        int max_oac_id = ObjectActionInfo.getMaxObjectActionId();
        int ba_length = ((max_oac_id / 8) + ((max_oac_id % 8 == 0) ? 0 : 1));

        String sTag = "";
        byte[] ba;
        if ( (null == access) || (access.length() == 0))
        {
            ba = new byte[ba_length]; // Create a zero'd byte array
        }
        else // There is a current_access String.
        {
            // Pad the hex string with zero bytes up to the full length.
            if ( (access.length() / 2) < ba_length) {
                // Pads by whole bytes. For example, with 3 bytes needed and "ab" given (1 byte),
                // "0000" is appended, giving "ab0000".
                int i = ba_length - (access.length() / 2);
                for (int j = 0; j < i; j++)
                {
                    sTag += "00";
                }
            }
            // A string longer than the full length is converted as it is, giving a longer array.
            ba = BitMapUtils.convertHexStringToByteArray(access + sTag);
        }
        return ba;
    }


    /**
     * Returns the object actions whose bits are set in the given hex access string.
     * @param access hex
     * @return GenSecOacObjectAction[]
     */
    @Override
    public GenSecOacObjectAction[] getObjectTypeActionsForObjectAccess(
        String access)
    {

        // Tests every known action id against the decoded bitmap. Set bits without a known action
        // are ignored, and the result follows the order of ObjectActionInfo.getObjectActionIds.
        byte[] ba = getByteArrayForObjectAccess(access);

        ArrayList allObjectActionIds = ObjectActionInfo.getObjectActionIds();
        Vector v_objectActions = new Vector(allObjectActionIds.size());
        for (int i = 0; i < allObjectActionIds.size(); i++)
        {
            int oacId = ((Integer) allObjectActionIds.get(i)).intValue();
            if (BitMapUtils.isBitSet(ba, oacId))
            {
                GenSecOacObjectAction objectAction =
                    ObjectActionInfo.getObjectAction(oacId);
                if (null != objectAction)
                {
                    v_objectActions.add(objectAction);
                }
            }

        }

        return ( (
            GenSecOacObjectAction[]) v_objectActions.toArray(new GenSecOacObjectAction[0]));

    }
    /**
     * Returns the OCTs for the given role whose ACG = Default Group.
     */
    @Override
    public GenSecOacObjectAction[] getSystemWideObjectTypeActionsForRole(
            int roleId) throws AustinException
    {
        GenSecOacObjectAction[] allOacs = getObjectTypeActionsForRole(roleId);

        ArrayList alOacs = new ArrayList();

        for (int i = 0; i < allOacs.length; i++)
        {
            GenSecOacObjectAction oac = allOacs[i];
            // Keeps only actions whose default-group flag equals "Y".
            if (oac.getDefaultObg().equals("Y"))
            {
                alOacs.add(oac);
            }
        }
        return ( (
                GenSecOacObjectAction[]) alOacs.toArray(new GenSecOacObjectAction[0]));
    }

    /**
     * Returns the OCTs for screen only for given role
     */
    @Override
    public GenSecOacObjectAction[] getScreenObjectTypeActionsForRole(
            int roleId) throws AustinException
    {
        GenSecOacObjectAction[] allOacs = getObjectTypeActionsForRole(roleId);

        ArrayList alOacs = new ArrayList();

        for (int i = 0; i < allOacs.length; i++)
        {
            GenSecOacObjectAction oac = allOacs[i];
            // Keeps actions whose names start with PAGE_OBJ_, the same test setBit and unsetBit
            // use for screens.
            if (oac.getName().indexOf("PAGE_OBJ_") == 0)
            {
                alOacs.add(oac);
            }
        }
        return ( (
                GenSecOacObjectAction[]) alOacs.toArray(new GenSecOacObjectAction[0]));
    }

   /**
     * Returns the OCTs for the given role whose ACG != Default Group.
     */
    @Override
    public GenSecOacObjectAction[] getDefaultGroupSpecificObjectTypeActionsForRole(
            int roleId) throws AustinException
    {
        GenSecOacObjectAction[] allOacs = getObjectTypeActionsForRole(roleId);

        ArrayList alOacs = new ArrayList();

        for (int i = 0; i < allOacs.length; i++)
        {
            GenSecOacObjectAction oac = allOacs[i];
            // Complement of getSystemWideObjectTypeActionsForRole over the same role access.
            if (!oac.getDefaultObg().equals("Y"))
            {
                alOacs.add(oac);
            }
        }
        return ( (
                GenSecOacObjectAction[]) alOacs.toArray(new GenSecOacObjectAction[0]));
    }


    @Override
    public boolean hasAccessToObjectAction(String access, int oacId)
    {
        // Null or empty access decodes to an empty bitmap, so the answer is false.
        byte[] ba = getByteArrayForObjectAccess(access);
        return BitMapUtils.isBitSet(ba, oacId);
    }

    public boolean hasAccessToObjectAction(int user_id, int cmp_id, int object_group_id, int oacId)
    {
       // Uses the group lookup, with its admin shortcut and cache-only read.
       String access = getObjectAccessForUser(user_id, cmp_id, object_group_id);
       return hasAccessToObjectAction(access, oacId);
    }

    @Override
    public Object getSelectBeanSecurityObject(int object_action_id)
    {
        // The security object is just the boxed action id.
        return new Integer(object_action_id);
    }


    // Locales of the user per catalog and category tree, cached by key.
    private HashMap m_userCachedLocales = null;

    @Override
    public Set getValidLocalesForUserForCatalog(int ctg_id) throws
        AustinException
    {
        // The prefixes keep catalog and category tree ids apart in the shared map: catalog 5 is
        // "CTG5" and tree 5 is "CTR5".
        String key = "CTG" + ctg_id;
        Set s = null;
        // Created lazily. Computed sets are kept until resetLocaleCache clears them.
        if (null == m_userCachedLocales)
        {
            m_userCachedLocales = new HashMap();
        }
        else
        {
            s = (Set) m_userCachedLocales.get(key);
        }
        // A null set from LocaleUtils is stored, but it counts as a miss, so the next call
        // computes it again.
        if (null == s)
        {
            s = LocaleUtils.getLocalesForUserForCatalog(ctg_id);
            m_userCachedLocales.put(key, s);
        }
        return s;
    }

    @Override
    public Set getValidLocalesForUserForCategoryTree(int ctr_id) throws
        AustinException
    {
        String key = "CTR" + ctr_id;
        Set s = null;
        if (null == m_userCachedLocales)
        {
            m_userCachedLocales = new HashMap();
        }

        else
        {
            s = (Set) m_userCachedLocales.get(key);
        }
        if (null == s)
        {
            s = LocaleUtils.getLocalesForUserForCategoryTree(ctr_id);
            m_userCachedLocales.put(key, s);
        }
        return s;
    }

    // Cached locales of the company.
    private Set m_companyCachedLocales = null;

    @Override
    public Set getCompanyLocales() throws AustinException
    {
        // Loaded from the context on first use and kept until resetLocaleCache.
        if (m_companyCachedLocales == null)
        {
            m_companyCachedLocales = AustinContext.getCurrentContext().
                getCompanyLocales();
        }
        return m_companyCachedLocales;
    }

    // Reset the locale cache
    @Override
    public void resetLocaleCache()
    {
        // Both locale caches are dropped, so the next calls load them again.
        m_companyCachedLocales = null;
        m_userCachedLocales = null;
    }
     /**
     * Returns the list of Object Groups that have the given privilege and role.
     */
    @Override
    public MultiTypeList getObjectGroupsWithObjectActionForRole(int oac_id, int role_id)
            throws AustinException {
        String[][] res = null;
        try {
            AustinContext currentContext = AustinContext.getCurrentContext();
              // Groups the role has rows for in the current company.
              res =
                    QueryExec.objectGroupsForRoleId(
                        ThreadResource.getResourceForCurrentThread().getDBContext(),

                        currentContext.getCompanyId(), role_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int size = 0;
        if (null != res)
        {
            size = res.length;
        }
        MultiTypeList aObgs = new MultiTypeList();
        for (int i = 0; i < size; i++)
        {
            // Group ids are parsed from the first column; a non-numeric value throws
            // NumberFormatException.
            int iObgId = Integer.parseInt(res[i][0]);
            // Each group is kept when the two-id hasAccess check passes for the current session.
            if (hasAccess(oac_id, iObgId))
            {
                aObgs.addInt(iObgId);
            }
        }
        return aObgs;
    }
    /**
     * Returns the list of Object Groups that have the given privilege.
     */
    @Override
    public MultiTypeList getObjectGroupsWithObjectAction(int oac_id)
            throws AustinException {
        String[][] res = null;
        try {
            AustinContext currentContext = AustinContext.getCurrentContext();
              // Groups of the current user in the current company.
              res =
                    QueryExec.objectGroupsForUserId(
                        ThreadResource.getResourceForCurrentThread().getDBContext(),

                        currentContext.getSecurityContext().getUserId(), currentContext.getCompanyId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        int size = 0;
        if (null != res)
        {
            size = res.length;
        }
        MultiTypeList aObgs = new MultiTypeList();
        for (int i = 0; i < size; i++)
        {
            int iObgId = Integer.parseInt(res[i][0]);
            // Each group is kept when the two-id hasAccess check passes for the current session,
            // which uses the short-term cache.
            if (hasAccess(oac_id, iObgId))
            {
                aObgs.addInt(iObgId);
            }
        }
        return aObgs;
    }
    /*
       * Returns a two-d array which is used to populate the drop down for ACGs in Role Page.
       */
    public static String[][] getObjectGroupsDropDownArrayForRole(int role_id)
    {
        String[][] res = null;

        try
        {
            AustinContext ctx = AustinContext.getCurrentContext();
            res = QueryExec.getOrmByRoleId(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                role_id,
                ctx.getCompanyId());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        int size = 0;
        if (null != res)
        {
            size = res.length;
        }
        // Transposes the first two columns into two rows: row 0 holds the first column of every
        // result row, and row 1 holds the second. A failed query gives a 2 by 0 array.
        String[][] ddArray = new String[2][size];
        for (int i = 0; i < size; i++)
        {
            ddArray[0][i] = res[i][0];
            ddArray[1][i] = res[i][1];
        }

        return ddArray;
    }

     /* Generate warnings for privileges for Page Objects (Screen) and Dependent Privileges
       */
    @Override
    public String generatePrivilegeMessages(int roleId, int obgId, ArrayList al_oacs)
    {
        String displayMessage = "";
        // Builds warnings for actions that depend on other actions. Each missing prerequisite is
        // appended to al_oacs, so the caller's list changes in place and the same warning does not
        // come up twice.
        GenSecRolRole role = new GenSecRolRole();
        AustinContext currentContext = AustinContext.getCurrentContext();
        try {
                role = Utils.getRoleById(roleId);
        } catch (Exception e) {  logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_FETCHING_ROLES),e); }

        String role_name = role.getRoleName();
        GenSecObgObjectGroup obg = new GenSecObgObjectGroup();
        try {
            obg = GenSecObgObjectGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), obgId);
        } catch (Exception e) { logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_FETCHING_OBJGROUP),e); }

        String obg_name = obg.getName();
        ArrayList al_screen_privs =  new ArrayList();
        // The role's current screen actions, used to decide whether granting Screen__view needs a
        // warning. A failure leaves the list empty.
        try{ al_screen_privs = new ArrayList(Arrays.asList(getScreenObjectTypeActionsForRole(roleId))); }catch(Exception e){  logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_FETCHING_SCREEN_OBJ_TYPE_ACTIONS),e);}
        // The loop bound is read again on each pass, so prerequisites appended inside the loop are
        // visited too and can raise their own warnings. For example, an appended
        // Catalog__modify_items is later checked for Catalog__view_items.
        for(int a=0; a<al_oacs.size(); a++){
			int oac_id = ((GenSecOacObjectAction) al_oacs.get(a)).getId();
			// Screen view raises a warning when the role does not already hold every PAGE_OBJ_
			// action; nothing is appended for it.
			if(  oac_id == ObjectActionInfo.Screen__view
				    && !isAllScreensSet(al_screen_privs)  )
				{ displayMessage +=  currentContext.getMessage(ResourceList.COMMON_INFO_SCREEN_VIEW, new Object[] { role_name, obg_name});}
			// Paired screens raise a warning and add the partner, mirroring the pairs in setBit.
			if(  (oac_id == ObjectActionInfo.PAGE_OBJ_IMPORT_CENTER__view)
				    && !al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.PAGE_OBJ_FEEDS_MAIN__view))  ){
				displayMessage +=  currentContext.getMessage(ResourceList.COMMON_INFO_IMPORT_CENTER_VIEW, new Object[] { role_name, obg_name});
				al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.PAGE_OBJ_FEEDS_MAIN__view));
			}
			if(  (oac_id == ObjectActionInfo.PAGE_OBJ_FEEDS_MAIN__view)
				    && !al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.PAGE_OBJ_IMPORT_CENTER__view))  ){
				displayMessage +=  currentContext.getMessage(ResourceList.COMMON_INFO_FEEDS_MAIN_VIEW, new Object[] { role_name, obg_name});
				al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.PAGE_OBJ_IMPORT_CENTER__view));
		    }
		    if(  (oac_id == ObjectActionInfo.PAGE_OBJ_EXPORT_CENTER__view)
				    && !al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.PAGE_OBJ_SYNDICATION_MAIN__view))  ){
				displayMessage +=  currentContext.getMessage(ResourceList.COMMON_INFO_EXPORT_CENTER_VIEW, new Object[] { role_name, obg_name});
				al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.PAGE_OBJ_SYNDICATION_MAIN__view));
		    }
		    if(  (oac_id == ObjectActionInfo.PAGE_OBJ_SYNDICATION_MAIN__view)
				    && !al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.PAGE_OBJ_EXPORT_CENTER__view))  ){
				displayMessage +=  currentContext.getMessage(ResourceList.COMMON_INFO_SYNDICATION_MAIN_VIEW, new Object[] { role_name, obg_name});
				al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.PAGE_OBJ_EXPORT_CENTER__view));
		     }
		     if( (oac_id == ObjectActionInfo.Catalog__add_items )
				    && !al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__add_items))){
				displayMessage +=  currentContext.getMessage(ResourceList.COMMON_INFO_CATALOG_ADD_ITEMS, new Object[] { role_name, obg_name});
				al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__modify_items));
		     }
		     if( (oac_id == ObjectActionInfo.Catalog__clone_items )
				    && !al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__clone_items))){
				displayMessage +=  currentContext.getMessage(ResourceList.COMMON_INFO_CATALOG_CLONE_ITEMS, new Object[] { role_name, obg_name});
				al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__modify_items));
		     }
		     if( (oac_id == ObjectActionInfo.Hierarchy__add_hierarchy_nodes )
				    && !al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes))){
				displayMessage +=  currentContext.getMessage(ResourceList.COMMON_INFO_ADD_HIERARCHY_NODES, new Object[] { role_name, obg_name});
				al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes));
		     }
		     if( (oac_id == ObjectActionInfo.Hierarchy__clone_hierarchy_nodes )
				    && !al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes))){
				displayMessage +=  currentContext.getMessage(ResourceList.COMMON_INFO_CLONE_HIERARCHY_NODES, new Object[] { role_name, obg_name});
				al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes));
		     }
		     if( (oac_id == ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes )
				    && !al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Hierarchy__view_hierarchy_nodes))){
				displayMessage +=  currentContext.getMessage(ResourceList.COMMON_INFO_MODIFY_HIERARCHY_NODE_ATTRIBUTES, new Object[] { role_name, obg_name});
				al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.Hierarchy__view_hierarchy_nodes));
		     }
		     if( (oac_id == ObjectActionInfo.Catalog__add_items )
				    && !al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__modify_items))){
				displayMessage +=  currentContext.getMessage(ResourceList.COMMON_INFO_CATALOG_ADD_MODIFY_ITEMS, new Object[] { role_name, obg_name});
				al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__modify_items));
		     }
		     if( (oac_id == ObjectActionInfo.Catalog__clone_items )
				    && !al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__modify_items))){
				displayMessage +=  currentContext.getMessage(ResourceList.COMMON_INFO_CATALOG_CLONE_MODIFY_ITEMS, new Object[] { role_name, obg_name});
				al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__modify_items));
		     }
		     // Adding or cloning selection members needs both modify and view items; each one that
		     // is not held gets its own warning.
		     if( ((oac_id == ObjectActionInfo.SelectionMembers__add_items )||
		     	  (oac_id == ObjectActionInfo.SelectionMembers__clone_items ))
				    && !al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.SelectionMembers__modify_items))){
				displayMessage +=  currentContext.getMessage(ResourceList.COMMON_INFO_SELECTIONMEMBERS_ADD_ITEMS, new Object[] { role_name, obg_name});
				al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.SelectionMembers__modify_items));
		     }
		     if(((oac_id == ObjectActionInfo.SelectionMembers__add_items )||(oac_id == ObjectActionInfo.SelectionMembers__clone_items ))
				    && !al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.SelectionMembers__view_items))){
				displayMessage +=  currentContext.getMessage(ResourceList.COMMON_INFO_SELECTIONMEMBERS_ADD_VIEW_ITEMS, new Object[] { role_name, obg_name});
				al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.SelectionMembers__view_items));
		     }
		     if( (oac_id == ObjectActionInfo.SelectionMembers__modify_items )
				    && !al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.SelectionMembers__view_items))){
				displayMessage +=  currentContext.getMessage(ResourceList.COMMON_INFO_SELECTIONMEMBERS_MODIFY_VIEW_ITEMS, new Object[] { role_name, obg_name});
				al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.SelectionMembers__view_items));
		     }

		     if( (oac_id == ObjectActionInfo.Catalog__recategorize_items )
				    && (!al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__modify_items)))){
				displayMessage +=  currentContext.getMessage(ResourceList.COMMON_INFO_RECATEGORIZE_ITEMS, new Object[] { role_name, obg_name});
				al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__modify_items));
		     }
		     if( (oac_id == ObjectActionInfo.Catalog__modify_items )
				    && !al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__view_items))){
				displayMessage +=  currentContext.getMessage(ResourceList.COMMON_INFO_CATALOG_MODIFY_ITEMS, new Object[] { role_name, obg_name});
				al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__view_items));
		     }
		     if( (oac_id == ObjectActionInfo.Catalog__differences )
				    && !al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__view_items))){
				displayMessage +=  currentContext.getMessage(ResourceList.COMMON_INFO_CATALOG_DIFFERENCES, new Object[] { role_name, obg_name});
				al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__view_items));
		     }
		     // Lookup table rules pass numeric message ids instead of ResourceList constants.
		     if( (oac_id == ObjectActionInfo.LookupTable__modify_items )
				    && !al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.LookupTable__view_items))){
				displayMessage +=  currentContext.getMessage(2728, new Object[] { role_name, obg_name});
				al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.LookupTable__view_items));
		     }
		    // Adding lookup table items needs both view and modify; each is warned about and added
		    // separately.
		    if( (oac_id == ObjectActionInfo.LookupTable__add_items ))
		    {
		     if( !al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.LookupTable__view_items)))
		     {
				displayMessage +=  currentContext.getMessage(2728, new Object[] { role_name, obg_name});
				al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.LookupTable__view_items));
		     }
		     if( !al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.LookupTable__modify_items )))
		     {
				displayMessage +=  currentContext.getMessage(2732, new Object[] { role_name, obg_name});
				al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.LookupTable__modify_items));
		     }
		    }
		     if( (oac_id == ObjectActionInfo.LookupTable__delete_items ))
		     if( !al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.LookupTable__view_items)))
		     {
				displayMessage +=  currentContext.getMessage(2728, new Object[] { role_name, obg_name});
				al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.LookupTable__view_items));
		     }
        }

        // After the loop, a sweep over the whole list catches prerequisites that are still absent,
        // such as add or clone items without modify items.
        if((!al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__modify_items)))
				    && ( al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__add_items))
				       ||  al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__clone_items)) )){
				displayMessage +=  currentContext.getMessage(ResourceList.COMMON_INFO_CATALOG_MODIFY_ADD_CLONE_ITEMS, new Object[] { role_name, obg_name});
				al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__modify_items));
		}
		 if((!al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__modify_items)))
				    && ( al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__add_items ))
				       || al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__clone_items ))) )
				    {
				    	displayMessage +=  currentContext.getMessage(ResourceList.COMMON_INFO_CATALOG_MODIFY_ADD_CLONE_ITEMS_ANOTHER, new Object[] { role_name, obg_name});
				    	al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__modify_items));
				}
		 if((!al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes)))
				    && ( al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Hierarchy__add_hierarchy_nodes ))
				       || al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Hierarchy__clone_hierarchy_nodes ))) ){
				displayMessage +=  currentContext.getMessage(ResourceList.COMMON_INFO_HIERARCHY_MODIFY_HIERARCHY_NODE_ATTRIBUTES, new Object[] { role_name, obg_name});
				al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes));
		}
		 // View items is required by either modify items or differences.
		 if(( (!al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__view_items )))
				    && ( al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__modify_items))
				       || al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__differences))) )){
				displayMessage +=  currentContext.getMessage(ResourceList.COMMON_INFO_CATALOG_VIEW_MODIFY_DIFFERENCES, new Object[] { role_name, obg_name});
				al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__view_items));
		}
		 if(( (!al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Hierarchy__view_hierarchy_nodes)))
				    && al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes)) )){
				displayMessage +=  currentContext.getMessage(ResourceList.COMMON_INFO_VIEW_MODIFY_HIERARCHY_NODES, new Object[] { role_name, obg_name});
				al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.Hierarchy__view_hierarchy_nodes));
		}
		 if(( (!al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.LookupTable__view_items)))
				    && ( al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.LookupTable__modify_items))
				       || al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.LookupTable__add_items))
				       || al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.LookupTable__delete_items))) )){
				displayMessage +=  currentContext.getMessage(2728, new Object[] { role_name, obg_name});
				al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.LookupTable__view_items));
		}
		 if(( (!al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.LookupTable__modify_items)))
				    && al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.LookupTable__add_items)) )){
				displayMessage +=  currentContext.getMessage(2730, new Object[] { role_name, obg_name});
				al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.LookupTable__modify_items));
		}
		return displayMessage;
    }

    @Override
    public int insertObjectGroup(GenSecObgObjectGroup obg, boolean failIfExists) throws AustinException
    {
        return insertObjectGroup(obg.getName(), obg.getDescription(), obg.getCompanyId(),failIfExists);
    }

    @Override
    public int insertObjectGroup(String name, String desc, int companyId, boolean failIfExists) throws AustinException
    {
        // Upsert by name within the company. With failIfExists set, an existing group is reported
        // as an error instead of being updated.
        GenSecObgObjectGroup res = GenSecObgObjectGroupTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), name, companyId);
        int obgId;
        if (res == null)
        {
            // A new group id is taken from the table sequence before the insert.
            obgId = GenSecObgObjectGroupTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
            GenSecObgObjectGroupTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                  new GenSecObgObjectGroup(companyId,  obgId,   name,  desc));
        }
        else
        {
            if(failIfExists)
            {
                throw new AustinException(AustinContext.getCurrentContext().getInfoMessage(ResourceList.COMMON_INFO_CHOOSE_DIFFERENT_ACG_NAME, new Object[] { name }));
            }
            obgId = res.getId();
            res.setName(name);
            res.setDescription(desc);
            res.setCompanyId(companyId);
            // An existing group gets the given name, description and company written back, and its
            // id is returned.
            GenSecObgObjectGroupTable.updateObjectGroup(ThreadResource.getResourceForCurrentThread().getDBContext(), res);
        }
        return obgId;
    }


}

package com.ibm.ccd.common.security;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.gendb.GenSecRsmRoleToScriptMap;
import com.ibm.ccd.common.gendb.GenSecRsmRoleToScriptMapTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMap;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMapTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.common.User;
import com.ibm.ccd.common.security.interfaces.IUserData;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.common.BaseObject;

import java.util.ArrayList;
import java.util.List;

/**
 * For getting objects related to security features such as getting a user, getting roles for a user
 *
 *
 */
public class SecurityUtils
{
  public final static String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";



  /**
   * For getting a user
   *
   * @param sCmpCode for user's company's code
   * @param sUserName for user's username
   * @return GenSecScuUser of the user
   */
  public static GenSecScuUser getUserByName(String sCmpCode, String sUserName)
  {
    // Usernames are looked up within a company, so the company code is resolved to its id first
    // and the user is then found by name and that id.
    GenSecScuUser user = null;

    GenSecCmpCompany cmp = null;
    cmp = GenSecCmpCompanyTable.getByCode(ThreadResource.getResourceForCurrentThread().getDBContext(),
        sCmpCode);
    if(null == cmp)
      return null;

    user = GenSecScuUserTable.getByUserCompany(ThreadResource.getResourceForCurrentThread().getDBContext(),
        sUserName, cmp.getCompanyId());

    // Only users flagged "Y" as LDAP users get their extra data filled in from the LDAP manager; a
    // null user is returned as is.
    if(null != user && "Y".equals(user.getLdapFlag()))
    {
      AustinContext.getCurrentContext().getLDAPMgr().populateLDAPUserData(user);
    }

    return user;
  }



  /**
   * For creating a users
   *
   * @param m_userName name of the user
   * @param m_password user password
   * @param m_firstName user first name
   * @param m_lastName user last name
   * @param m_email user email
   * @param m_address user address
   * @param m_fax user fax number
   * @param m_phone user phone number
   * @param m_enabled true if the user is active, false otherwise
   * @param m_ldapEnabled true if the user is an LDAP user, false otherwise
   * @param m_entryDn user LDAP entry DN
   * @param m_svrUrl user ldap server url
   * @param m_organization user organizations
   * @param asRoleIds ids of the roles to assign to the user
   * @param m_encryptPassword not used
   * @return GenSecScuUser of the user, or null on failure
   */
  public static GenSecScuUser createUserFast(String m_userName, String m_password,
                                             String m_firstName, String m_lastName,
                                             String m_email, String m_address,
                                             String m_fax, String m_phone,
                                             boolean m_enabled,
                                             boolean m_ldapEnabled,
                                             String m_entryDn,
                                             String m_svrUrl,
                                             ICategory[] m_organization,
                                             String[] asRoleIds,
                                             boolean m_encryptPassword)
  {
    // Unlike createUser, this takes role ids rather than role names, maps every given organization
    // for a local user, and does not look for an existing username first.
    AustinContext ctx = AustinContext.getCurrentContext();
    User nuser = null;

    try
    {
      // The permission check comes before any write, so an unauthorized caller creates nothing.
      if(!ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_users))
        throw new AustinException(
            AustinContext.getCurrentContext().
            getErrorMessage(ResourceList.COMMON_ERROR_USER_NOT_AUTHORIZED_TO_CREATE));

      int effCmpId = ctx.getCompanyId();
      int iUserID = -1;
      // An LDAP user is added through the security context, which returns only an id. nuser stays
      // null here and is loaded by that id further down. m_organization must hold at least one
      // entry.
      if(m_ldapEnabled)
      {
        // Only the first organization is used for LDAP users
        iUserID = ctx.getSecurityContext().addLdapUser(m_userName, m_entryDn,
        m_svrUrl, m_organization[0].getId(), m_organization[0].getCategoryTreeId());
      }
      else
      {
        int success = -1;
        // A local user is built as one object and inserted together with all its organization
        // mappings in a single persist. Its active flag is "Y" or "N" from m_enabled.
        nuser = new User();
        nuser.setUsername(m_userName);
        nuser.setFirstName(m_firstName);
        nuser.setLastName(m_lastName);
        nuser.setCompanyId(effCmpId);
        nuser.setLdapFlag("N");
        nuser.setActive(m_enabled ? "Y" : "N");
        nuser.setUserEmail(m_email);
        nuser.setPassword(m_password);
        nuser.setLdapEntryDn(m_entryDn);
        nuser.setLdapSvrUrl(m_svrUrl);
        for (int i=0; i<m_organization.length; i++)
          nuser.addMappingAsSource(BaseObject.MappingNameSpace.UserToOrgMap.toString(), m_organization[i]);

        success = AustinContext.getCurrentContext().getPersistenceMgr().persistObject(nuser,
                                                         DatabaseActionEnum.INSERT_ENUM, false);
        // A result of 0 from the insert counts as failure and ends in a null return.
        if (0 == success)
          throw new AustinException();

        // The id exists only after the insert. The audit message is queued only once the insert
        // has succeeded.
        iUserID = nuser.getId();
        Enqueue.enQueueUserAdded(AuditLog.getFormattedXMLForMessages("COMMON_INFO_USER_ADDED", new Object[]{m_userName}));
      }

      // Loading the LDAP user as an object lets both branches add roles the same way.
      if (nuser == null)
        nuser = (User)ctx.getPersistenceMgr().getById(iUserID, BaseObject.ObjectType.User.toString());

      // Without role-access permission the user is still created and returned, just with no roles.
      if(ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_roles_access))
      {
        try
        {
          // Any failure while mapping roles becomes the adding-roles error, including a role id
          // that is not an integer. The outer handler turns that error into a null return even
          // though the user was already created.
          for (int j=0; j<asRoleIds.length; j++)
          {
            nuser.addMappingAsSource(BaseObject.MappingNameSpace.UserToRoleMap.toString(), new BaseObject.IdPair(Integer.valueOf(asRoleIds[j]).intValue()));
            nuser.setCompanyId(effCmpId);
          }
          ctx.getPersistenceMgr().persistObject(nuser, DatabaseActionEnum.UPDATE_ENUM, false);
        }
        catch(Exception e)
        {
          throw new AustinException(
            AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_ERROR_ADDING_ROLES_FOR, new Object[]{m_userName}));
        }
      }
      return nuser.getGenSecScuUser();

    } catch (Exception e) {e.printStackTrace();}
    // Every failure, whether from permission, insert or roles, is printed and reported only as
    // null.
    return null;
  }

  // Same as createUser with failIfExists set to false
  public static GenSecScuUser createUser(String m_userName, String m_password,
                                          String m_firstName, String m_lastName,
                                          String m_email, String m_address,
                                          String m_fax, String m_phone,
                                          boolean m_enabled, boolean m_ldapEnabled,
                                          String m_entryDn, String m_svrUrl,
                                          ICategory m_organization, ArrayList m_alRoles,
                                          boolean m_encryptPassword)
  {
    // With failIfExists false, an existing username gives null instead of an exception.
    return createUser(m_userName, m_password, m_firstName, m_lastName, m_email, m_address,  m_fax,  m_phone,
        m_enabled, m_ldapEnabled, m_entryDn,  m_svrUrl,  m_organization,  m_alRoles,  m_encryptPassword, false);
  }

  /**
   * For creating a users
   *
   * @param m_userName name of the user
   * @param m_password user password
   * @param m_firstName user first name
   * @param m_lastName user last name
   * @param m_email user email
   * @param m_address user address
   * @param m_fax user fax number
   * @param m_phone user phone number
   * @param m_enabled true if the user is active, false otherwise
   * @param m_ldapEnabled true if the user is an LDAP user, false otherwise
   * @param m_entryDn user LDAP entry DN
   * @param m_svrUrl user ldap server url
   * @param m_organization user organization
   * @param m_alRoles list of roles to assign to the user
   * @param m_encryptPassword true to encrypt the password, false if it is already encrypted
   * @param failIfExists true to throw an exception if the user already exists
   * @return GenSecScuUser of the user, or null on failure
   */
  public static GenSecScuUser createUser(String m_userName, String m_password,
                                          String m_firstName, String m_lastName,
                                          String m_email, String m_address,
                                          String m_fax, String m_phone,
                                          boolean m_enabled, boolean m_ldapEnabled,
                                          String m_entryDn, String m_svrUrl,
    ICategory m_organization, ArrayList m_alRoles, boolean m_encryptPassword, boolean failIfExists)
  {
    AustinContext ctx = AustinContext.getCurrentContext();

    GenSecScuUser user = null;
    try
    {

      // Does the user exist?
      user = GenSecScuUserTable.getByUserCompany(ThreadResource.getResourceForCurrentThread().getDBContext(),
          m_userName, ctx.getCompanyId());
      // The duplicate check runs in the effective company, and it runs before the permission
      // check.
      if(null != user)
      {
        System.out.println("--- User EXISTS!!! <" + m_userName + ">");
        if(failIfExists)
        {
          throw new AustinException(
            ctx.getErrorMessage(ResourceList.COMMON_ERROR_DUPLICATE_USERNAME,new Object[] {m_userName}));
      }
        return null;
      }

      if(!ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_users))
        throw new AustinException(
            AustinContext.getCurrentContext().
            getErrorMessage(ResourceList.COMMON_ERROR_USER_NOT_AUTHORIZED_TO_CREATE));

      int iUserId = -1;
      int effCmpId = ctx.getCompanyId();

      if(m_ldapEnabled)
      {
        iUserId = ctx.getSecurityContext().addLdapUser(m_userName, m_entryDn,
          m_svrUrl, m_organization.getId(), m_organization.getCategoryTreeId());
      }
      else
      {
        // A local user is added first. Its email is then written through the profile and its
        // password set, since addUser takes neither.
        iUserId = ctx.getSecurityContext().addUser(m_userName, m_firstName,
        m_lastName, m_organization.getId(), m_organization.getCategoryTreeId());
        IUserData userData = ctx.getSecurityContext().getUserProfile(iUserId);
        userData.setUserId(iUserId);
        userData.setUserEmail(m_email);
        ctx.getSecurityContext().updateUserProfile(userData);
        if(m_encryptPassword)
          ctx.getSecurityContext().resetPasswordForUser(iUserId, m_password);
        else
          ctx.getSecurityContext().resetEncryptedPasswordForUser(iUserId, m_password);
      }

      // resolve the role names to role ids
      ArrayList alRoleNames = m_alRoles;
      String[] asRoleIds    = new String[alRoleNames.size()];
      ArrayList alRoleIds   = new ArrayList(alRoleNames.size());
      // Role names are resolved in the effective company. A name with no match there is skipped,
      // so the user may end up with fewer roles than listed, or none.
      for (int i=0; i<alRoleNames.size(); i++)
      {
        // the list may contain both role names and GenSecRolRole objects
        String roleName   = "";
        // Any element that is neither a String nor a GenSecRolRole fails the cast and ends in a
        // null return.
        if (alRoleNames.get(i) instanceof String)
          roleName  = (String)alRoleNames.get(i);
        else
          roleName  = ((GenSecRolRole)alRoleNames.get(i)).getRoleName();

        GenSecRolRole role  = GenSecRolRoleTable.getByRoleName(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                  roleName, effCmpId);
        if (null != role)
        {
          int role_id = role.getRoleId();
          alRoleIds.add(Integer.toString(role_id));
        }
      }
      asRoleIds   = (String[])alRoleIds.toArray(new String[0]);

      ctx.getSecurityContext().modifyUserRoles(iUserId, asRoleIds);

      // Active and LDAP flags are written after creation and roles. The row is re-read below so
      // the returned user carries them.
      ctx.getSecurityContext().setActiveForUser(iUserId, m_enabled ? "Y" : "N");
      ctx.getSecurityContext().setLdapFlag(iUserId, m_ldapEnabled ? "Y" : "N");

      user = GenSecScuUserTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
          iUserId);
      return user;
    }
    catch (AustinException e)
    {
      e.printStackTrace();
      // user is non-null here only when the duplicate check found the user. So only the
      // duplicate-username error is rethrown, and only with failIfExists; every other
      // AustinException ends in null.
      if (user != null && failIfExists)
        throw e;
      return null;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return null;
    }
  }


  /**
    Get the company associated with a user

    @param user user object GenSecScuUser

    @return the user's company object
  */
  public static GenSecCmpCompany getUserCompany(GenSecScuUser user)
  {
   int company_id = user.getCompanyId();
   return GenSecCmpCompanyTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
       company_id);
  }

  /**
   * Get the list of organizations in which the user is involved.
   * @param user user object GenSecScuUser
   * @param versionId version id
   * @return categories .
   */
  public static List getUserOrganizations(GenSecScuUser user, int versionId)
  {
    return User.getCategories(user.getUserId(), versionId);
  }

  /**
   * Get the list of organization paths for the user.
   * @param user user object GenSecScuUser
   * @param versionId version id
   * @return categories
   */
  public static List getUserOrganizationPaths(GenSecScuUser user, int versionId)
  {
    return User.getParentPathsForUser(user.getUserId(), versionId);
  }


  /**
    Get a String array containing all the roles that the user is allowed to act in

    @param user user object GenSecScuUser

    @return array of role names
  */
  public static String[] getUserRoles(GenSecScuUser user)
  {
   user.getCompanyId();
   int user_id = user.getUserId();
   GenSecUrmUserRoleMap[] urms = GenSecUrmUserRoleMapTable.getByUser(ThreadResource.getResourceForCurrentThread().getDBContext(),
       user_id);
   // The array has one slot per role mapping of the user. A slot stays null when the role lookup
   // returns null. When the lookup throws, the blank role created here stays in place and its name
   // is used.
   String roleNames[] = new String[urms.length];
   for(int u = 0; u < urms.length;u++)
   {
    int role_id = urms[u].getRoleId();
    GenSecRolRole role = new GenSecRolRole();
    try
    {
     role = GenSecRolRoleTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), role_id);
    }catch(Exception e){}
    if(null != role)
     roleNames[u] = role.getRoleName();
   }
   return roleNames;
  }


  /**
    Get a list of all users that the effective user is allowed to manage

    @return list of all user objects
  */
  public static GenSecScuUser[] getUsers()
  {
   GenSecScuUser[] users = null;

   AustinContext ctx = AustinContext.getCurrentContext();

   int effCmpId = ctx.getCompanyId();
   // Only users of the effective company are listed, ordered by last name, with LDAP data filled
   // in for LDAP users.
   users = GenSecScuUserTable.getByCompanyOrderedLastName(ThreadResource.getResourceForCurrentThread().getDBContext(),
       effCmpId);

   populateLDAPUserData(users);

   return users;
  }


  /**
    Get a list of all roles that the effective user can manage

    @return list of all role objects
  */
  public static GenSecRolRole[] getRoles()
  {
   GenSecRolRole[] roles = null;

   AustinContext ctx = AustinContext.getCurrentContext();
   int effCmpId = ctx.getCompanyId();

   roles = GenSecRolRoleTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(),
       effCmpId);
   return roles;
  }



    /**
        Get a list of all the access control groups in effect company

        @return list of all access control group objects in efftive company
    */
    public static GenSecObgObjectGroup[] getAccessControlGroups()
    {
     GenSecObgObjectGroup[] acgs = null;

     AustinContext ctx = AustinContext.getCurrentContext();
     int effCmpId = ctx.getCompanyId();

     acgs = GenSecObgObjectGroupTable.getAll(ThreadResource.getResourceForCurrentThread().getDBContext(),
         effCmpId);

     return acgs;
    }



    /**
        Get a list of all the access control groups mapped to a role in effective company

        @return list of all access control group objects in efftive company
    */
    public static GenSecObgObjectGroup[] getAccessControlGroupForRole(GenSecRolRole role)
    {
     GenSecObgObjectGroup[] acgs = null;

     AustinContext ctx = AustinContext.getCurrentContext();
     // The order of these values must match the parameters of the query: role id first, then
     // company id.
     int[] aiParams    = new int[] {role.getRoleId(), ctx.getCompanyId()};
     String[] asParams = null;
     String error      = "Failed to execute 'getAccessControlGroupForRole' on 'SecurityUtils.java'.";

     IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().
          newQuery(QueryXML.GET_ACCESS_CONTROL_GROUP_FOR_ROLE, aiParams, asParams);
      // This message is attached to the query for use when it fails.
      q.setErrMsg(error);

     acgs = (GenSecObgObjectGroup[])q.execute(GenSecObgObjectGroupTable.inst());

     return acgs;
    }


    /**
        For custom maps for roles.

        @return list of all custom maps to roles
    */
    public static GenSecRsmRoleToScriptMap[] getCustomToolMapsForRole(int role_Id)
    {
     GenSecRsmRoleToScriptMap[] rsm = null;

     AustinContext ctx = AustinContext.getCurrentContext();
     int cmp_Id = ctx.getCompanyId();
     // get all custom maps for the role
     rsm = GenSecRsmRoleToScriptMapTable.getByRoleId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                               cmp_Id, role_Id);
     return rsm;
    }

    /**
        For custom tools maps for roles.

        @param role_Id ID of the role to map the tool to
        @param script_Name name of the tool to map to the role
    */
    public static void updateCustomToolMapToRole(int role_Id, String script_Name)
    {
     AustinContext ctx = AustinContext.getCurrentContext();
     int cmp_Id = ctx.getCompanyId();

     boolean flag = true;
     // An existing map is found by an exact, case-sensitive script name match within the role and
     // company. A null result counts as no maps.
     GenSecRsmRoleToScriptMap[] rsm_current = GenSecRsmRoleToScriptMapTable.getByRoleId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                               cmp_Id, role_Id);

     // Check if map to role with roleId already exists
     if(rsm_current != null)
     {
       for(int i=0; i<rsm_current.length; i++)
       {
         if( script_Name.equals(rsm_current[i].getScriptName()) )
         {
           flag = false;
           break;
         }
       }
     }

     // Insert new map to role
     GenSecRsmRoleToScriptMap rsm = new GenSecRsmRoleToScriptMap();
     rsm.setCompanyId(cmp_Id);
     rsm.setRoleId(role_Id);
     rsm.setScriptName(script_Name);
     // The map is inserted only when none matched, so repeating a call adds no duplicate.
     if(flag)
       GenSecRsmRoleToScriptMapTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(),
           rsm);
    }

    public static boolean isBefore(String version1, String version2)
    {
      boolean earlierVersion = false;

      // The dot-separated parts are compared as whole numbers from the left, a missing part
      // counting as 0. For example, "1.2.3" is before "1.3.0", and "6.0.1" before "6.1". Equal
      // versions give false, and anything non-numeric throws NumberFormatException.
      String[] v1 = version1.trim().split("\\.");
      String[] v2 = version2.trim().split("\\.");

      for(int i = 0; i < Math.max(v1.length, v2.length); i++)
      {
        int p1 = (i < v1.length) ? new Integer(v1[i].trim()).intValue() : 0;
        int p2 = (i < v2.length) ? new Integer(v2[i].trim()).intValue() : 0;
        if(p1 != p2)
        {
          earlierVersion = (p1 < p2);
          break;
        }
      }
      return earlierVersion;
    }


    /**
     * Populate the LDAP user data into the user object
     * @param users users to populate
     * @return the same users array
     */
    public static GenSecScuUser[] populateLDAPUserData(GenSecScuUser[] users)
    {
     // A null or empty array is returned unchanged and null entries are skipped. Entries are
     // filled in place, so the returned array is the one passed in.
     if(null != users && users.length > 0)
     {
       for(int i=0; i<users.length; i++)
       {
         GenSecScuUser user = users[i];
         if(null != user && "Y".equals(user.getLdapFlag()))
         {
           AustinContext.getCurrentContext().getLDAPMgr().populateLDAPUserData(user);
         }

       }
     }
     return users;
    }

}

/*
 * Provides a single security facade that forwards each call to one of three collaborators built in
 * the constructor. An authentication handler covers login checks, single sign-on, the current
 * user's fields, passwords, profiles and the effective company. An access handler covers roles,
 * object actions, object groups, access strings, locales and the access and role caches. A user
 * setting manager covers per-user settings, left navigation and console settings. Nearly every
 * method is a one-line delegation; the exceptions are the two effective-company switches that
 * reload access info after the change, the default-group form of hasAccessToObjectActionForUser,
 * getCtx, which reads the thread's current context, and a static main used for a manual check.
 */
package com.ibm.ccd.common.context.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenPerLftLeftnav;
import com.ibm.ccd.common.gendb.GenPerUcsUserConsoleSetting;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectTypeSecurityEntity;
import com.ibm.ccd.common.security.common.DefaultAuthenticationHandler;
import com.ibm.ccd.common.security.common.ObjectTypeAccessHandler;
import com.ibm.ccd.common.security.common.UserData;
import com.ibm.ccd.common.security.common.UserSettingMgr;
import com.ibm.ccd.common.security.interfaces.ISecurityAccessHandler;
import com.ibm.ccd.common.security.interfaces.ISecurityAuthenticationHandler;
import com.ibm.ccd.common.security.interfaces.IUserData;
import com.ibm.ccd.common.security.interfaces.IUserSetting;
import com.ibm.ccd.common.security.interfaces.IUserSettingMgr;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.console.role.RoleObject;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.interfaces.IBaseObject;
import com.ibm.ccd.element.interfaces.ICache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.naming.ldap.InitialLdapContext;

/**
 * Security context that delegates to the authentication handler, the access
 * handler and the user setting manager.
 */
 
public class SecurityContext implements ISecurityContext
{
    public static final String copyright =
     "Acme Software Confidential OCO Source Materials, 5725-E59. " +
     "Copyright Acme Software Ltd. 2000, 2020 All Rights Reserved. " +
     "The source code for this program is not published or otherwise "+
     "divested of its trade secrets, irrespective of what has been "+
     "deposited with the U.S. Copyright Office.";


    /**
     * Static, so every SecurityContext shares this one logger, keyed by this class's fully
     * qualified name.
     */
    private static Logger logger = Logger.getLogger(SecurityContext.class.getName());

    /** The object to hold the user information */
    private IUserData userData = null;
    /** The object to handle the user authentication */
    private ISecurityAuthenticationHandler authenticationHandler = null;
    /** The object to handle the user access and roles */
    private ISecurityAccessHandler accessHandler = null;

    /** The object to manage user settings */
    protected IUserSettingMgr userSettingMgr = null;


    /** The default constructor. */
    public SecurityContext()
    {
        // This object is the one getUserData() returns. The per-field getters and setters below
        // read and write authenticationHandler.getUserData() instead of this field.
        this.userData = new UserData();
        // All four collaborators come from no-argument constructors and none is handed to another
        // here, so their creation order has no effect on how they behave.
        this.userSettingMgr = new UserSettingMgr();
        // Each SecurityContext builds its own handlers, so none are shared between instances. The
        // three private fields have no setters and stay fixed after construction, while
        // userSettingMgr is protected and a subclass may replace it.
        this.authenticationHandler = new DefaultAuthenticationHandler();
        // Being an ObjectTypeAccessHandler, this object receives every role, object action, object
        // group, locale and cache call further down.
        this.accessHandler = new ObjectTypeAccessHandler();
    }

    /**
     * Plain login check that passes username, password and company code unchanged and returns the
     * handler's boolean. No checked exception is declared, so a failed check can only reach the
     * caller as false or as an unchecked exception.
     */
    public boolean validate(String user_name, String password, String company_code)
    {
        return this.authenticationHandler.validate(user_name, password, company_code);
    }

    /**
     * ldap_login_mode is forwarded without being read here, so the effect of the flag is decided
     * entirely inside the authentication handler.
     */
    public boolean validate(String user_name, String password, String company_code, boolean ldap_login_mode)
    {
        return this.authenticationHandler.validate(user_name, password, company_code, ldap_login_mode);
    }

    /**
     * Four String arguments bind to this overload, with user_id first. The LDAP variant above
     * needs a boolean as its fourth argument.
     */
    public boolean validate(String user_id, String user_name, String password,
                            String company_code)
    {
        // Forwards the four strings in the order they arrived; nothing is trimmed or checked for
        // null first.
        return this.authenticationHandler.validate(user_id, user_name, password, company_code);
    }

    /**
     * Overload that takes only the user row; the four-argument form below also passes a list of
     * user names, an LDAP context and an organization category.
     */
    public AustinContext populateSecurityContext(GenSecScuUser user)
    {
    // Returns whatever AustinContext the authentication handler builds for the given user. This
    // class adds nothing to it.
    return this.authenticationHandler.populateSecurityContext(user);
    }

    /**
     * Single sign-on check keyed by the LDAP entry DN alone, with no password parameter; the
     * handler's boolean is returned unchanged.
     */
    public boolean validateSSO(String ldapEntryDn)
    {
        return this.authenticationHandler.validateSSO(ldapEntryDn);
    }

    /**
     * allUserNames, ldapCtx and orgCat go straight to the handler; this class neither reads them
     * nor checks them for null.
     */
    public AustinContext populateSecurityContext(GenSecScuUser user,
                                 List allUserNames,
                 InitialLdapContext ldapCtx,
                 ICategory orgCat)
    {
    return this.authenticationHandler.populateSecurityContext(user, allUserNames, ldapCtx, orgCat);
    }

    /**
     * No user id is passed, so which user is checked is decided inside the access handler; the
     * two-argument overload below names the user explicitly.
     */
    public boolean hasRole(int role_id)
    {
        return this.accessHandler.hasRole(role_id);
    }

    public boolean hasRole(int role_id, int user_id)
    {
        return this.accessHandler.hasRole(role_id, user_id);
    }

    /**
     * Only role_id is passed, so the answer depends on that role and the access handler's own
     * state, not on a user supplied here.
     */
    public boolean isAdminRole(int role_id)
    {
        return this.accessHandler.isAdminRole(role_id);
    }

    /**
     * isTrigoAdmin and isAdmin below are separate handler calls; this class does not derive either
     * answer from the other.
     */
    public boolean isTrigoAdmin()
    {
        return this.accessHandler.isTrigoAdmin();
    }

    public boolean isAdmin()
    {
        return this.accessHandler.isAdmin();
    }

    /**
     * Returns the user row kept by the authentication handler, a different source from the
     * userData field that getUserData() returns.
     */
    public GenSecScuUser getUser()
    {
        return this.authenticationHandler.getUser();
    }

    public IUserData getUserData()
    {
        // Returns the field built in the constructor without calling authenticationHandler, unlike
        // the getUserData overloads below that take a user id.
        return this.userData;
    }

    /**
     * Looks the user up by id through the authentication handler; an AustinException from that
     * lookup propagates to the caller.
     */
    public IUserData getUserData(int user_id) throws AustinException
    {
        return this.authenticationHandler.getUserData(user_id);
    }

    /**
     * eff_cmp_id travels with the user id to the handler; main below calls this overload with a
     * fixed pair of ids.
     */
    public IUserData getUserData(int user_id, int eff_cmp_id) throws AustinException
    {
        return this.authenticationHandler.getUserData(user_id, eff_cmp_id);
    }

    /**
     * Takes any object, so a boxed Integer argument lands here rather than on hasAccess(int). A
     * plain int argument picks the int overload.
     */
    public boolean hasAccess(Object bo) {
        // A null argument also lands on this overload, because null can match Object but never the
        // primitive int of hasAccess(int).
        return this.accessHandler.hasAccess(bo);
    }


    /**
     * Two int arguments select this overload; a call with one int goes to hasAccess(int) below
     * instead.
     */
    public boolean hasAccess(int object_action_id, int object_group_id) {
        return this.accessHandler.hasAccess(object_action_id, object_group_id);
    }

    public boolean hasAccess(int object_action_id) {
        // Only the action id is passed, so any object group used for the check is chosen inside
        // the access handler.
        return this.accessHandler.hasAccess(object_action_id);
    }

    /**
     * Takes no company id; getAllRolesForCompany below narrows the list by cmp_id. Both let
     * AustinException propagate.
     */
    public GenSecRolRole[] getAllRoles() throws AustinException
    {
        return this.accessHandler.getAllRoles();
    }

    public GenSecRolRole[] getAllRolesForCompany(int cmp_id) throws AustinException
    {
        return this.accessHandler.getAllRolesForCompany(cmp_id);
    }

    /**
     * Fetches one role by id; errors from the lookup surface as AustinException.
     */
    public GenSecRolRole getRoleInfo(int role_id) throws AustinException
    {
        return this.accessHandler.getRoleInfo(role_id);
    }

    /**
     * Returns the handler's int result for the new role unchanged; name and description are not
     * validated here.
     */
    public int addRole(String role_name, String role_desc) throws AustinException
    {
        return this.accessHandler.addRole(role_name, role_desc);
    }

    /**
     * This form takes the generated role row and declares no checked exception, while the
     * RoleObject form below may throw AustinException.
     */
    public boolean updateRole(GenSecRolRole role)
    {
        return this.accessHandler.updateRole(role);
    }

    public boolean updateRole(RoleObject role) throws AustinException
    {
        return this.accessHandler.updateRole(role);
    }

    /**
     * deleteRole accepts either the role object or its id, and each form reaches the handler
     * overload with the same argument type.
     */
    public boolean deleteRole(IBaseObject role) throws AustinException
    {
        return this.accessHandler.deleteRole(role);
    }

    public boolean deleteRole(int role_id) throws AustinException
    {
        return this.accessHandler.deleteRole(role_id);
    }

    /**
     * Removes one user-to-role link, passing user_id first and role_id second exactly as received.
     */
    public boolean deleteUserRole(int user_id, int role_id) throws AustinException
    {
        return this.accessHandler.deleteUserRole(user_id, role_id);
    }

    /**
     * Takes no arguments, so which user's roles are refreshed is left to the access handler.
     */
    public void updateAllRolesForUser() throws AustinException
    {
        this.accessHandler.updateAllRolesForUser();
    }

    /**
     * Declares no checked exception and returns nothing, so the caller gets no result from this
     * call.
     */
    public void insertRoleForAllAdmins(int cmp_id, int role_id)
    {
        this.accessHandler.insertRoleForAllAdmins(cmp_id, role_id);
    }

    public int insertRoleForUser(int cmp_id, int role_id,
                                 int user_id) throws AustinException
    {
        return this.accessHandler.insertRoleForUser(role_id, cmp_id, user_id);
    }

    /**
     * Returns the handler's count for role_id unchanged.
     */
    public int getNumberOfUsersForRole(int role_id) throws AustinException
    {
        return this.accessHandler.getNumberOfUsersForRole(role_id);
    }

    /**
     * Returns user rows for cmp_id as an array built by the access handler.
     */
    public GenSecScuUser[] getUsersInCompany(int cmp_id) throws AustinException
    {
        return this.accessHandler.getUsersInCompany(cmp_id);
    }

    /**
     * Parameter order is company then user. getRolesForUserCompany below takes user then company.
     */
    public GenSecRolRole[] getRolesForUser(int cmpId, int user_id)
    {
        return this.accessHandler.getRolesForUser(cmpId, user_id);
    }

    /**
     * Parameter order is user then company, the reverse of getRolesForUser above.
     */
    public GenSecRolRole[] getRolesForUserCompany(int userId, int cmpId)
    {
        return this.accessHandler.getRolesForUserCompany(userId, cmpId);
    }


    /**
     * Takes only user_id, unlike getRolesForUser and getRolesForUserCompany above, which also take
     * a company id.
     */
    public GenSecRolRole[] getAllRolesForUser(int user_id) throws AustinException
    {
        return this.accessHandler.getAllRolesForUser(user_id);
    }

    /**
     * new_roles is passed on as received and the handler's String result is returned without being
     * read here.
     */
    public String modifyUserRoles(int cmp_id, String[] new_roles) throws AustinException
    {
        return this.accessHandler.modifyUserRoles(cmp_id, new_roles);
    }

    /**
     * Raw ArrayList, so the element type is fixed by the access handler and callers must cast what
     * they take out.
     */
    public ArrayList getAccessControlGroupNamesForRole(int role_id)
    {
        return this.accessHandler.getAccessControlGroupNamesForRole(role_id);
    }

    /**
     * Two forms: a ready group row, or name, description and company id in the next overload; the
     * forms with failIfExists are at the end of the class.
     */
    public int insertObjectGroup(GenSecObgObjectGroup obg) throws AustinException
    {
        return this.accessHandler.insertObjectGroup(obg);
    }

    public int insertObjectGroup(String obg_name, String obg_desc,
                                 int obg_cmp_id) throws AustinException
    {
        return this.accessHandler.insertObjectGroup(obg_name, obg_desc, obg_cmp_id);
    }

    /**
     * Returns the handler's int result for the update unchanged.
     */
    public int updateObjectGroup(GenSecObgObjectGroup obg) throws AustinException
    {
        return this.accessHandler.updateObjectGroup(obg);
    }

    /**
     * Deletion by row object; the next overload deletes by group id.
     */
    public boolean deleteObjectGroup(GenSecObgObjectGroup obg) throws AustinException
    {
        return this.accessHandler.deleteObjectGroup(obg);
    }

    public boolean deleteObjectGroup(int obg_id) throws AustinException
    {
        return this.accessHandler.deleteObjectGroup(obg_id);
    }

    /**
     * Maps object type ogm_obt_id into object group ogm_obg_id for cmp_id; the arguments keep
     * their order.
     */
    public int insertObjectGroupMap(int cmp_id, int ogm_obt_id,
              int ogm_obg_id) throws AustinException
    {
        return this.accessHandler.insertObjectGroupMap(cmp_id, ogm_obt_id, ogm_obg_id);
    }

    /**
     * Returns the handler's int result for the new object type; jsp_page is forwarded as given.
     */
    public int insertObjectType(String obt_name, String obt_desc,
              String jsp_page) throws AustinException
    {
        return this.accessHandler.insertObjectType(obt_name, obt_desc, jsp_page);
    }

    /**
     * oac_obt_id ties the new action to an object type; all five values are forwarded in order.
     */
    public int insertObjectAction(String oac_name, String oac_desc,
              int oac_obt_id, String oac_screen_view,
              String oac_jsp_page) throws AustinException
    {
        return this.accessHandler.insertObjectAction(oac_name, oac_desc, oac_obt_id, oac_screen_view, oac_jsp_page);
    }

    /**
     * This form has no company id; the three-argument overload below puts cmp_id in front of the
     * same two values.
     */
    public void insertAllObjectActionsForRole(int rol_id, int obt_id) throws AustinException
    {
        this.accessHandler.insertAllObjectActionsForRole(rol_id, obt_id);
    }

    public void insertAllObjectActionsForRole(int cmp_id, int rol_id, int obt_id) throws AustinException
    {
        this.accessHandler.insertAllObjectActionsForRole(cmp_id, rol_id, obt_id);
    }

    /**
     * The update family takes cmp_id first, while the replace family below takes role_id first and
     * has no company id.
     */
    public void updateObjectActionsForRole(int cmp_id, int role_id, GenSecOacObjectAction[] object_actions) throws AustinException
    {
        this.accessHandler.updateObjectActionsForRole(cmp_id, role_id, object_actions);
    }

    /**
     * Takes role_id and the action array; the related forms below add disabled actions and a flag,
     * or an object type id.
     */
    public void replaceObjectActionsForRole(int role_id, int noUse, GenSecOacObjectAction[] object_actions) throws AustinException
    {
        this.accessHandler.replaceObjectActionsForRole(role_id, noUse, object_actions);
    }

    /**
     * noUse is passed through unchanged, as in the other replaceObjectActionsForRole overloads.
     */
    public void replaceObjectActionsForRole(int role_id, int noUse, GenSecOacObjectAction[] object_actions, GenSecOacObjectAction[] disabled_oacs, boolean includeNone) throws AustinException
    {
        this.accessHandler.replaceObjectActionsForRole(role_id, noUse, object_actions, disabled_oacs, includeNone);
    }

    /**
     * A trailing obt_id selects the per-object-type version of the update.
     */
    public void updateObjectActionsForRole(int cmp_id, int role_id, GenSecOacObjectAction[] object_actions, int obt_id) throws AustinException
    {
        this.accessHandler.updateObjectActionsForRole(cmp_id, role_id, object_actions, obt_id);
    }

    public void replaceObjectActionsForRole(int role_id, int noUse, GenSecOacObjectAction[] object_actions, int obt_id) throws AustinException
    {
        this.accessHandler.replaceObjectActionsForRole(role_id, noUse, object_actions, obt_id);
    }

    /**
     * Plural form that takes an array of actions for one group; the next method takes a single
     * object type id instead.
     */
    public void updateObjectTypesForObjectGroup(int obg_cmp_id, GenSecOacObjectAction[] object_actions, int obg_id) throws AustinException
    {
        this.accessHandler.updateObjectTypesForObjectGroup(obg_cmp_id, object_actions, obg_id);
    }

    public void updateObjectTypeForObjectGroup(int ogm_cmp_id, int ogm_obt_id, int ogm_obg_id) throws AustinException
    {
        this.accessHandler.updateObjectTypeForObjectGroup(ogm_cmp_id, ogm_obt_id, ogm_obg_id);
    }

    /**
     * Adds the given actions; the overload below also limits them to object type obt_id.
     */
    public void insertObjectActionsForRole(int cmp_id, int role_id, GenSecOacObjectAction[] object_actions) throws AustinException
    {
        this.accessHandler.insertObjectActionsForRole(cmp_id, role_id, object_actions);
    }

    public void insertObjectActionsForRole(int cmp_id, int role_id, GenSecOacObjectAction[] object_actions, int obt_id) throws AustinException
    {
        this.accessHandler.insertObjectActionsForRole(cmp_id, role_id, object_actions, obt_id);
    }

    /**
     * Returns the handler's boolean for one company, role and action; AustinException propagates.
     */
    public boolean hasObjectActionForRole(int cmp_id, int role_id, int object_action_id) throws AustinException
    {
        return this.accessHandler.hasObjectActionForRole(cmp_id, role_id, object_action_id);
    }

    /**
     * Single-action insert; the next overload adds obt_id at the end.
     */
    public void insertObjectActionForRole(int cmp_id, int role_id, int object_action_id) throws AustinException
    {
        this.accessHandler.insertObjectActionForRole(cmp_id, role_id, object_action_id);
    }

    public void insertObjectActionForRole(int cmp_id, int role_id, int object_action_id, int obt_id) throws AustinException
    {
        this.accessHandler.insertObjectActionForRole(cmp_id, role_id, object_action_id, obt_id);
    }

    /**
     * With no action array, the handler receives only the company and role; the overloads below
     * name the actions, and optionally the object type, to remove.
     */
    public void removeObjectActionsForRole(int cmp_id, int role_id) throws AustinException {
        this.accessHandler.removeObjectActionsForRole(cmp_id, role_id);
    }

    public void removeObjectActionsForRole(int cmp_id, int role_id, GenSecOacObjectAction[] object_actions) throws AustinException
    {
        this.accessHandler.removeObjectActionsForRole(cmp_id, role_id, object_actions);
    }

    public void removeObjectActionsForRole(int cmp_id, int role_id, GenSecOacObjectAction[] object_actions, int obt_id) throws AustinException
    {
        this.accessHandler.removeObjectActionsForRole(cmp_id, role_id, object_actions, obt_id);
    }

    /**
     * Single-action removal; the next overload adds obt_id at the end.
     */
    public void removeObjectActionForRole(int cmp_id, int role_id,
                  int object_action_id) throws AustinException
    {
        this.accessHandler.removeObjectActionForRole(cmp_id, role_id, object_action_id);
    }

    public void removeObjectActionForRole(int cmp_id, int role_id,int object_action_id, int obt_id) throws AustinException
    {
        this.accessHandler.removeObjectActionForRole(cmp_id, role_id, object_action_id, obt_id);
    }

    /**
     * Returns the byte array the access handler produces for the role; the two-argument form below
     * puts cmp_id before Role_id.
     */
    public byte[] getCurrentByteArrayForRole(int Role_id)
    {
        return this.accessHandler.getCurrentByteArrayForRole(Role_id);
    }

    public byte[] getCurrentByteArrayForRole(int cmp_id, int Role_id)
    {
        return this.accessHandler.getCurrentByteArrayForRole(cmp_id, Role_id);
    }

    /**
     * Returns the handler's security entity for one action id; no checked exception is declared.
     */
    public ObjectTypeSecurityEntity getObjectTypeSecurityEntity(int object_action_id)
    {
        return this.accessHandler.getObjectTypeSecurityEntity(object_action_id);
    }

    /**
     * The id form below is what the three-argument hasAccessToObjectActionForUser fills in as the
     * group.
     */
    public GenSecObgObjectGroup getDefaultObjectGroup()
    {
        return this.accessHandler.getDefaultObjectGroup();
    }

    public int getDefaultObjectGroupId()
    {
        return this.accessHandler.getDefaultObjectGroupId();
    }

    /**
     * object_access is a string passed as is; its format is defined by the access handler, not
     * here.
     */
    public void updateObjectAccess(int role_id, int noUse, String object_access) throws AustinException
    {
        this.accessHandler.updateObjectAccess(role_id, noUse, object_access);
    }

    /**
     * Same as the form above with obt_id appended.
     */
    public void updateObjectAccess(int role_id, int noUse, String object_access, int obt_id) throws AustinException
    {
        this.accessHandler.updateObjectAccess(role_id, noUse, object_access, obt_id);
    }

    /**
     * The first argument is role_id in the two overloads above but cmp_id here. The boolean fourth
     * argument is what selects this form.
     */
    public void updateObjectAccess(int cmp_id, int role_id, String object_access, boolean for_peer) throws AustinException
    {
        this.accessHandler.updateObjectAccess(cmp_id, role_id, object_access, for_peer);
    }

    /**
     * The one-argument form declares AustinException, while the form with obt_id below declares
     * none.
     */
    public GenSecOacObjectAction[] getObjectTypeActionsForCompany(int cmp_id) throws AustinException
    {
        return this.accessHandler.getObjectTypeActionsForCompany(cmp_id);
    }

    public GenSecOacObjectAction[] getObjectTypeActionsForCompany(int cmp_id, int obt_id)
    {
        return this.accessHandler.getObjectTypeActionsForCompany(cmp_id, obt_id);
    }

    /**
     * getObjectAccessForRole and getCombinedObjectAccessForRole are separate handler calls; this
     * class combines nothing itself.
     */
    public String getObjectAccessForRole(int role_id)
    {
        return this.accessHandler.getObjectAccessForRole(role_id);
    }

    public String getCombinedObjectAccessForRole(int role_id)
    {
        return this.accessHandler.getCombinedObjectAccessForRole(role_id);
    }

    /**
     * The one-argument form takes only role_id; the overloads below add cmp_id in front.
     */
    public GenSecOacObjectAction[] getObjectTypeActionsForRole(int role_id)
    {
        return this.accessHandler.getObjectTypeActionsForRole(role_id);
    }

    public String getObjectAccessForRole(int cmp_id, int role_id)
    {
        return this.accessHandler.getObjectAccessForRole(cmp_id, role_id);
    }

    public GenSecOacObjectAction[] getObjectTypeActionsForRole(int cmp_id, int role_id)
    {
        return this.accessHandler.getObjectTypeActionsForRole(cmp_id, role_id);
    }

    /**
     * Actions for a user, company first; the next overload also narrows by obt_id.
     */
    public GenSecOacObjectAction[] getObjectTypeActionsForUser(int cmp_id, int user_id)
    {
        return this.accessHandler.getObjectTypeActionsForUser(cmp_id, user_id);
    }

    public GenSecOacObjectAction[] getObjectTypeActionsForUser(int cmp_id, int user_id, int obt_id)
    {
        return this.accessHandler.getObjectTypeActionsForUser(cmp_id, user_id, obt_id);
    }

    /**
     * Raw ArrayList of ids for one object group in one company; AustinException propagates.
     */
    public ArrayList getObjectTypeActionIdListForObjectGroup(int cmp_id, int obg_id) throws AustinException
    {
        return this.accessHandler.getObjectTypeActionIdListForObjectGroup(cmp_id, obg_id);
    }

    /**
     * cmp_id comes before user_id here, the reverse of hasAccessToObjectActionForUser below.
     */
    public boolean hasAdminAccess(int cmp_id, int user_id)
    {
        return this.accessHandler.hasAdminAccess(cmp_id, user_id);
    }

    /**
     * Access in the default object group.
     */
    public boolean hasAccessToObjectActionForUser(int user_id, int cmp_id, int oac_id) {
        // For user 7, company 3 and action 12 this becomes hasAccessToObjectActionForUser(7, 3,
        // 12, g) with g from getDefaultObjectGroupId(), fetched afresh on each call, so a change
        // to the handler's default group shows up on the next check.
        return hasAccessToObjectActionForUser(user_id, cmp_id, oac_id, getDefaultObjectGroupId());
    }

    /**
     * user_id comes before cmp_id here, the reverse of hasAdminAccess above.
     */
    public boolean hasAccessToObjectActionForUser(int user_id, int cmp_id, int oac_id, int obg_id) {
        // Every user-level action check ends here, since the three-argument overload funnels into
        // this one.
        return this.accessHandler.hasAccessToObjectActionForUser(user_id, cmp_id, oac_id, obg_id);
    }

    /**
     * No group is named here; the three-argument overload below passes obg_id explicitly.
     */
    public boolean hasAccessToObjectActionForRole(int role_id, int oac_id) {
        return this.accessHandler.hasAccessToObjectActionForRole(role_id, oac_id);
    }

    /**
     * The combined check is its own handler call and is not built from
     * hasAccessToObjectActionForRole.
     */
    public boolean hasCombinedAccessToObjectActionForRole(int role_id, int oac_id) {
        return this.accessHandler.hasCombinedAccessToObjectActionForRole(role_id, oac_id);
    }

    public boolean hasAccessToObjectActionForRole(int role_id, int oac_id, int obg_id) {
        return this.accessHandler.hasAccessToObjectActionForRole(role_id, oac_id, obg_id);
    }

    /**
     * Turns an access string into action rows; a string from getObjectAccessForRole is one such
     * input.
     */
    public GenSecOacObjectAction[] getObjectTypeActionsForObjectAccess(String object_access) {
        return this.accessHandler.getObjectTypeActionsForObjectAccess(object_access);
    }

    /**
     * The system-wide, screen and default-group queries below are three separate handler calls,
     * each for role_id.
     */
    public GenSecOacObjectAction[] getSystemWideObjectTypeActionsForRole(int role_id) throws AustinException {
        return this.accessHandler.getSystemWideObjectTypeActionsForRole(role_id);
    }

    public GenSecOacObjectAction[] getScreenObjectTypeActionsForRole(int role_id) throws AustinException {
        return this.accessHandler.getScreenObjectTypeActionsForRole(role_id);
    }

    public GenSecOacObjectAction[] getDefaultGroupSpecificObjectTypeActionsForRole(int role_id) throws AustinException {
        return this.accessHandler.getDefaultGroupSpecificObjectTypeActionsForRole(role_id);
    }

    /**
     * Tests an access string rather than a role, so no role lookup happens at this level.
     */
    public boolean hasAccessToObjectAction(String object_access, int oac_id) {
        return this.accessHandler.hasAccessToObjectAction(object_access, oac_id);
    }

    /**
     * Returned as Object; the concrete type comes from the access handler and callers must cast
     * it.
     */
    public Object getSelectBeanSecurityObject(int role_id)
    {
        return this.accessHandler.getSelectBeanSecurityObject(role_id);
    }

    /**
     * Also invoked by setEffCmpUsingId and setEffCmpUsingCode after a company change; calling it
     * directly reloads access info without any switch.
     */
    public void initializeSecurityAccessInfo() throws AustinException
    {
        this.accessHandler.initializeSecurityAccessInfo();
    }

    /**
     * Raw HashMap from the access handler; key and value types are set there.
     */
    public HashMap getSecurityAccessInfo()
    {
        return this.accessHandler.getSecurityAccessInfo();
    }

    /**
     * obgIdList is forwarded as received; the message text is built by the handler.
     */
    public String generatePrivilegeMessages(int cmp_id, int role_id, ArrayList obgIdList) {
        return this.accessHandler.generatePrivilegeMessages(cmp_id, role_id, obgIdList);
    }

    /**
     * Each getter from here on fetches authenticationHandler.getUserData() on every call, so it
     * reflects whatever object the handler holds at that moment, not the userData field.
     */
    public int getLogFlag()
    {
        return this.authenticationHandler.getUserData().getLogFlag();
    }

    public String getLdapFlag()
    {
        return this.authenticationHandler.getUserData().getLdapFlag();
    }

    public int getUserId()
    {
        // None of these getters checks authenticationHandler.getUserData() for null, so a null
        // there makes each of them throw NullPointerException.
        return this.authenticationHandler.getUserData().getUserId();
    }

    public String getUserEmail()
    {
        return this.authenticationHandler.getUserData().getUserEmail();
    }

    public String getUserTitle()
    {
        return this.authenticationHandler.getUserData().getUserTitle();
    }

    public String getUserPhone()
    {
        return this.authenticationHandler.getUserData().getUserPhone();
    }

    public String getUserFax()
    {
        return this.authenticationHandler.getUserData().getUserFax();
    }

    public String getUserAddress()
    {
        return this.authenticationHandler.getUserData().getUserAddress();
    }

    public String getUsername()
    {
        return this.authenticationHandler.getUserData().getUsername();
    }

    public String getPassword()
    {
        return this.authenticationHandler.getUserData().getPassword();
    }

    public String getFirstName()
    {
        return this.authenticationHandler.getUserData().getFirstName();
    }

    public String getLastName()
    {
        return this.authenticationHandler.getUserData().getLastName();
    }

    public int getCompanyId()
    {
        // getCompanyId and getEffCmpId read separate values from the user data; setCompanyId and
        // setEffCmpId below change them independently.
        return this.authenticationHandler.getUserData().getCompanyId();
    }

    public String getCompanyName()
    {
        return this.authenticationHandler.getUserData().getCompanyName();
    }

    public String getCompanyCode()
    {
        return this.authenticationHandler.getUserData().getCompanyCode();
    }

    public String getCompanyDir()
    {
        return this.authenticationHandler.getUserData().getCompanyDir();
    }

    public int getEffCmpId()
    {
        return this.authenticationHandler.getUserData().getEffCmpId();
    }                    
                                                                                
    public String getEffCmpName()
    {
        return this.authenticationHandler.getUserData().getEffCmpName();
    }                    
                                                                                
    public String getEffCmpCode()
    {
        return this.authenticationHandler.getUserData().getEffCmpCode();
    }                    
                                                                                
    public String getEffCompanyDir()
    {
        // The getter is named getEffCompanyDir while its setter is setEffCmpDir.
        return this.authenticationHandler.getUserData().getEffCompanyDir();
    }
    		    
    public String getNotifyEmail()
    {
        return this.authenticationHandler.getUserData().getNotifyEmail();
    }

    public String getLdapEntryDn() 
    {
        return this.authenticationHandler.getUserData().getLdapEntryDn();
    }
    
    public String getLdapServerUrl()
    {
        return this.authenticationHandler.getUserData().getLdapServerUrl();
    }

    /**
     * appId goes to the user data object and the raw List it returns is passed back, so element
     * types are set there.
     */
    public List getOrganizationIdsAndTrees(int appId)
    {
        return this.authenticationHandler.getUserData().getOrganizationIdsAndTrees(appId);
    }

    /**
     * Setters from here on change the user data object held by authenticationHandler. Methods
     * further down that take a user_id, such as setActiveForUser, target a user by id instead.
     */
    public void setUserId(int userId)
    {
        this.authenticationHandler.getUserData().setUserId(userId);
    }

    /**
     * active is a String, the same type setActiveForUser takes when targeting a user by id.
     */
    public void setActive(String active)
    {
        this.authenticationHandler.getUserData().setActive(active);
    }

    public void setUsername(String Username)
    {
        this.authenticationHandler.getUserData().setUsername(Username);
    }    

    public void setPassword(String Password)
    {
        this.authenticationHandler.getUserData().setPassword(Password);
    }
                        
    public void setFirstName(String First_Name)
    {
        this.authenticationHandler.getUserData().setFirstName(First_Name);
    }

    public void setLastName(String Last_Name)
    {
        this.authenticationHandler.getUserData().setLastName(Last_Name);
    }       

    public void setCompanyId(int CmpId)
    {
        this.authenticationHandler.getUserData().setCompanyId(CmpId);
    }
                                                        
    public void setCompanyName(String CmpName)
    {
        this.authenticationHandler.getUserData().setCompanyName(CmpName);
    }    

    public void setCompanyCode(String CmpCode)
    {
        this.authenticationHandler.getUserData().setCompanyCode(CmpCode);
    }    
                                                        
    public void setCompanyDir(String CmpDir)
    {
        this.authenticationHandler.getUserData().setCompanyDir(CmpDir);
    }
      
    /**
     * getLogFlag reads this value back from the same handler-held user data object.
     */
    public void setLogFlag(int logFlag)
    {
        this.authenticationHandler.getUserData().setLogFlag(logFlag);
    }

    public void setLdapFlag(String sLdapflag)
    {
        this.authenticationHandler.getUserData().setLdapFlag(sLdapflag);
    }
            
    public void setUserEmail(String UsrEmail)
    {
        this.authenticationHandler.getUserData().setUserEmail(UsrEmail);
    }

    public void setUserTitle(String UsrTitle)
    {
        this.authenticationHandler.getUserData().setUserTitle(UsrTitle);
    }

    public void setUserPhone(String UsrPhone)
    {
        this.authenticationHandler.getUserData().setUserPhone(UsrPhone);
    }

    public void setUserFax(String UsrFax)
    {
        this.authenticationHandler.getUserData().setUserFax(UsrFax);
    }

    public void setUserAddress(String UsrAddress)
    {
        this.authenticationHandler.getUserData().setUserAddress(UsrAddress);
    }

    public void setNotifyEmail(String notifyEmail)
    {
        this.authenticationHandler.getUserData().setNotifyEmail(notifyEmail);
    }
        
    public void setLdapEntryDn(String LdapEntryDn)
    {
        this.authenticationHandler.getUserData().setLdapEntryDn(LdapEntryDn);
    }
        
    public void setLdapServerUrl(String ldapSvrUrl)
    {
        this.authenticationHandler.getUserData().setLdapServerUrl(ldapSvrUrl);
    }
        	      	
    /**
     * This only sets the value on the user data; reallySetEffCmpId, setEffCmpUsingId and
     * setEffCmpUsingCode go through the authentication handler instead.
     */
    public void setEffCmpId(int EffCmpId)
    {
        this.authenticationHandler.getUserData().setEffCmpId(EffCmpId);
    }                        
                                                        
    public void setEffCmpName(String EffCmpName)
    {
        this.authenticationHandler.getUserData().setEffCmpName(EffCmpName);
    }                        
      
    public void setEffCmpCode(String EffCmpCode)
    {
        this.authenticationHandler.getUserData().setEffCmpCode(EffCmpCode);
    }                        
                                                        
    public void setEffCmpDir(String EffCmpDir)
    {
        this.authenticationHandler.getUserData().setEffCmpDir(EffCmpDir);
    }

    /**
     * Unlike setEffCmpUsingId and setEffCmpUsingCode, this does not call
     * initializeSecurityAccessInfo afterwards.
     */
    public boolean reallySetEffCmpId(int eff_cmp_id) throws AustinException
    {
        return this.authenticationHandler.reallySetEffCmpId(eff_cmp_id);
    }
    
    public boolean setEffCmpUsingId(int eff_cmp_id) throws AustinException
    {
       // The company switch runs before the access info reload so that the reload happens after
       // it. The boolean from this first call is dropped, and both calls pass the same eff_cmp_id.
       this.authenticationHandler.setEffCmpUsingId(eff_cmp_id);
    	// If this throws, the company set on the line above stays in effect and the second
    	// setEffCmpUsingId call never runs.
    	this.accessHandler.initializeSecurityAccessInfo();
       // the company is set once more after the access info is reloaded; that result is returned
       return this.authenticationHandler.setEffCmpUsingId(eff_cmp_id);
    }   
    	
    public boolean setEffCmpUsingCode(String eff_cmp_code) throws AustinException
    {
        // The result is held rather than returned at once, so the access info reload below runs
        // whether the switch reported true or false.
        boolean return_value = this.authenticationHandler.setEffCmpUsingCode(eff_cmp_code);
    	// An exception here escapes after the company switch has already been made, and
    	// return_value is lost.
    	this.accessHandler.initializeSecurityAccessInfo();
    	return return_value;
    }
  

    /**
     * The two reset methods reach different handler methods; this class neither encrypts nor
     * checks either string.
     */
    public int resetPasswordForUser(int user_id, String nPassword)
     throws AustinException
    {
        return this.authenticationHandler.resetPasswordForUser(user_id, nPassword);
    }

    public int resetEncryptedPasswordForUser(int user_id, String nEncryptPwd)
    throws AustinException
    {
        return this.authenticationHandler.resetEncryptedPasswordForUser(user_id, nEncryptPwd);
    }
    
    /**
     * Returns the handler's int result; the user data held for the current session is not touched
     * here.
     */
    public int setActiveForUser(int user_id, String active)
     throws AustinException
    {
        return this.authenticationHandler.setActiveForUser(user_id, active);
    }

    /**
     * Shares its name with setLdapFlag(String) above, but this overload targets a user by id and
     * returns the handler's int result.
     */
    public int setLdapFlag(int user_id, String sEnabled)
     throws AustinException
    {
        return this.authenticationHandler.setLdapFlag(user_id, sEnabled);
    }

    /**
     * eOldPwd and eNewPwd are forwarded without being compared here.
     */
    public int changePasswordForUser(int user_id, String eOldPwd, String eNewPwd)
     throws AustinException
    {
        return this.authenticationHandler.changePasswordForUser(user_id, eOldPwd, eNewPwd);
    }
    
    /**
     * modUserInfo is passed whole; this class does not copy it into the userData field or into the
     * handler's user data.
     */
    public int updateUserProfile(IUserData modUserInfo)
     throws AustinException
    {
        return this.authenticationHandler.updateUserProfile(modUserInfo);
    }

    /**
     * Returns a user data object for user_id from the handler; it does not replace what
     * getUserData() returns.
     */
    public IUserData getUserProfile(int user_id) throws AustinException
    {
        return this.authenticationHandler.getUserProfile(user_id);
    }

    /**
     * Adds a user from LDAP entry and server values plus organization ids; the next method takes
     * first and last names instead.
     */
    public int addLdapUser(String nUsername, String nLdapEntry, String nLdapServer,
                 int nOrgId, int nOrgTreeId)
        throws AustinException
    {
        return this.authenticationHandler.addLdapUser(nUsername, nLdapEntry, nLdapServer, nOrgId, nOrgTreeId);
    }

    public int addUser(String nUsername, String nFirstName, String nLastName,
                 int nOrgId, int nOrgTreeId)
        throws AustinException
    {
        return this.authenticationHandler.addUser(nUsername, nFirstName, nLastName, nOrgId, nOrgTreeId);
    }

    /**
     * hasARole is answered by the authentication handler, not by the access handler that serves
     * hasRole.
     */
    public boolean hasARole(int user_id)
    {
        return this.authenticationHandler.hasARole(user_id);
    }
    
    /**
     * The result is the handler's String, not a boolean or count.
     */
    public String deleteUser(int user_id) throws AustinException
    {
        return this.authenticationHandler.deleteUser(user_id);
    }
    
    /**
     * isValid and setValid use the handler's current user data, like the field getters and setters
     * above.
     */
    public boolean isValid()
    { return this.authenticationHandler.getUserData().isValid(); }
    
    public void setValid( boolean valid )
    {
        this.authenticationHandler.getUserData().setValid(valid);
    }       

    /**
    * Get set of Locales that this user is allowed to see
    * for the given catalog ID.
    *      
    * @param ctg_id -  the given Catalog ID
    */
    public Set getValidLocalesForUserForCatalog(int ctg_id)
    throws AustinException
    {
        // ctg_id goes to the access handler unchanged; the raw Set's element type is set there.
        return this.accessHandler.getValidLocalesForUserForCatalog(ctg_id);
    }

    /**
    * Get set of Locales that this user is allowed to see
    * for the given category tree ID.
    *      
    * @param ctr_id -  the given Category Tree ID
    */
    public Set getValidLocalesForUserForCategoryTree(int ctr_id)
    throws AustinException
    {
        return this.accessHandler.getValidLocalesForUserForCategoryTree(ctr_id);
    }

    /**
    * Get set of locales for current company.
    *      
    */
    public Set getCompanyLocales()
    throws AustinException
    {
        // No company id is passed, so which company counts as current is resolved inside the
        // access handler.
        return this.accessHandler.getCompanyLocales();
    }

    public void resetLocaleCache()
    {
        // Clears only the access handler's locale cache. User settings and their cache are not
        // affected.
        this.accessHandler.resetLocaleCache();
    }

    

    /**
     * Both lookups return a MultiTypeList; the ForRole form takes oac_id first and role_id second.
     */
    public MultiTypeList getObjectGroupsWithObjectAction(int oac_id) throws AustinException {
        return this.accessHandler.getObjectGroupsWithObjectAction(oac_id);
    }

    
    public MultiTypeList getObjectGroupsWithObjectActionForRole(int oac_id, int role_id)
    throws AustinException {
        return this.accessHandler.getObjectGroupsWithObjectActionForRole(oac_id, role_id);
    }

    ////////////////////////////////////////////////////////////////////////////
    //
    // Method Name:    isNotificationOn
    // Description:    check notification flags
    // Input Params:   flagValue
    // Output Params:  boolean (true for flag is turned on, otherwise, false)
    //
    ////////////////////////////////////////////////////////////////////////////     
    public boolean isNotificationOn(int flagValue){
        // Each call reads the handler's current user data; this class does no bit or range test on
        // flagValue itself.
        return this.authenticationHandler.getUserData().isNotificationOn(flagValue);
    }       
        
    ////////////////////////////////////////////////////////////////////////////
    //
    //             User Setting and User Console Methods
    //
    ////////////////////////////////////////////////////////////////////////////
    
    
    ////////////////////////////////////////////////////////////////////////////
    //
    // Outside Context Call Methods
    //
    ////////////////////////////////////////////////////////////////////////////
    
    public IUserSetting directGetUserSetting( int user_id, String module_id, String setting_name )
    throws AustinException {
        // The direct* methods take the user id explicitly. The methods after the Self Contained
        // banner take none and leave the choice of user to userSettingMgr.
        return this.userSettingMgr.directGetUserSetting( user_id, module_id, setting_name );
    }
    
    /**
     * Returns the value as a String, where directGetUserSetting above returns the setting object.
     */
    public String directGetUserSettingValue( int user_id, String module_id, String setting_name )
    throws AustinException {
        return this.userSettingMgr.directGetUserSettingValue( user_id, module_id, setting_name );
    }
    
    /**
     * All settings of one module for the given user; the next method drops the module filter.
     */
    public IUserSetting[] directGetUserSettingSet( int user_id, String module_id )
    throws AustinException  {
        return this.userSettingMgr.directGetUserSettingSet( user_id, module_id );
    }
    
    public IUserSetting[] directGetUserSettingAll( int user_id )
    throws AustinException {
        return this.userSettingMgr.directGetUserSettingAll( user_id );
    }
    
    /**
     * The leftnav lookups below filter by module moniker or by the next or previous window id.
     */
    public GenPerLftLeftnav[] directGetLeftnavSettingAll( int user_id )
    throws AustinException {
        return this.userSettingMgr.directGetLeftnavSettingAll( user_id );
    }
    
    public GenPerLftLeftnav[] directGetLeftnavSettingByUserMoniker(int user_id, String module_moniker)
    throws AustinException {
        return this.userSettingMgr.directGetLeftnavSettingByUserMoniker( user_id, module_moniker );
    }

    public GenPerLftLeftnav directGetLeftnavSettingByUserNextWin(int user_id, int window_next)
    throws AustinException {
        return this.userSettingMgr.directGetLeftnavSettingByUserNextWin( user_id, window_next );
    }

    public GenPerLftLeftnav directGetLeftnavSettingByUserPrevWin(int user_id, int window_prev)
    throws AustinException {
        return this.userSettingMgr.directGetLeftnavSettingByUserPrevWin( user_id, window_prev );
    }
        
    public GenPerUcsUserConsoleSetting[] directGetUserConsoleSettingAll( int user_id )
    throws AustinException {
        return this.userSettingMgr.directGetUserConsoleSettingAll( user_id );
    }
    
    /**
     * Writes one value for user, module and name; a null setting_value is passed through
     * unchanged.
     */
    public void directSetUserSettingValue( int user_id, String module_id, String setting_name, String setting_value )
    throws AustinException  {
        this.userSettingMgr.directSetUserSettingValue( user_id, module_id, setting_name, setting_value );
    }
    
    /**
     * All seven values go to the manager in order; window_prev and window_next are plain ints with
     * no range check here.
     */
    public void directSetLeftnavSettingValue(int user_id, int window_id, String module_moniker, String module_state, String window_maximized, int window_prev, int window_next)
    throws AustinException {
        this.userSettingMgr.directSetLeftnavSettingValue( user_id, window_id, module_moniker, module_state, window_maximized, window_prev, window_next );
    }

    /**
     * Takes a whole leftnav row; only the manager decides which of its fields are written.
     */
    public void directUpdateLeftnavSettingPrevNextWin(GenPerLftLeftnav targetSetting )
    throws AustinException {
        this.userSettingMgr.directUpdateLeftnavSettingPrevNextWin( targetSetting );
    }
    
    /**
     * page_size is an int passed as is; the three data strings are not parsed here.
     */
    public void directSetUserConsoleSettingValue( int user_id, String console_name, int page_size, 
                                           String sorting_data, String searching_data, String hide_columns_data )
    throws AustinException {
        this.userSettingMgr.directSetUserConsoleSettingValue( user_id, console_name, page_size, sorting_data, searching_data, hide_columns_data );
    }
    
    /**
     * The delete methods narrow from one named setting, to a module's set, to every setting of the
     * user.
     */
    public void directDeleteUserSetting( int user_id, String module_id, String setting_name )
    throws AustinException {
        this.userSettingMgr.directDeleteUserSetting( user_id, module_id, setting_name );
    }
    
    public void directDeleteUserSettingSet( int user_id, String module_id )
    throws AustinException {
        this.userSettingMgr.directDeleteUserSettingSet( user_id, module_id );
    }
    
    public void directDeleteUserSettingAll( int user_id )
    throws AustinException {
        this.userSettingMgr.directDeleteUserSettingAll( user_id );
    }
    
    public void directDeleteLeftnavSetting( int user_id, String module_moniker )
    throws AustinException {
        this.userSettingMgr.directDeleteLeftnavSetting( user_id, module_moniker );
    }

    public void directDeleteUserConsoleSetting( int user_id, String console_name )
    throws AustinException {
        this.userSettingMgr.directDeleteUserConsoleSetting( user_id, console_name );
    }

    /**
     * Declares no checked exception and returns the manager's boolean; include_leftnav is
     * forwarded as received.
     */
    public boolean initializeUserSetting( int user_id, boolean include_leftnav )
    {
        return this.userSettingMgr.initializeUserSetting( user_id, include_leftnav );
    }

    ////////////////////////////////////////////////////////////////////////////
    //
    // Self Contained Methods
    //
    ////////////////////////////////////////////////////////////////////////////
    
    
    public void dropCache()
    throws AustinException {
        // Only the user setting cache is dropped. The access and role caches held by accessHandler
        // are untouched.
        this.userSettingMgr.dropCache();
    }
    
    

    public IUserSetting getUserSetting( String module_id, String setting_name )
    throws AustinException {
        // No user id is given here, so the user whose settings are read is decided inside
        // userSettingMgr.
        return this.userSettingMgr.getUserSetting( module_id, setting_name );
    }
    
    
    /**
     * String form of getUserSetting above; the user is again chosen inside the manager.
     */
    public String getUserSettingValue( String module_id, String setting_name )
    throws AustinException {
        return this.userSettingMgr.getUserSettingValue( module_id, setting_name );
    }
    
    public IUserSetting[] getUserSettingSet( String module_id )
    throws AustinException {
        return this.userSettingMgr.getUserSettingSet( module_id );
    }
    
    public IUserSetting[] getUserSettingAll()
    throws AustinException {
        return this.userSettingMgr.getUserSettingAll();
    }
    
    /**
     * Writes for the user the manager selects, not one named by the caller.
     */
    public void setUserSettingValue( String module_id, String setting_name, String setting_value )
    throws AustinException {
        this.userSettingMgr.setUserSettingValue( module_id, setting_name, setting_value );
    }

    public void deleteUserSetting( String module_id, String setting_name )
    throws AustinException {
        this.userSettingMgr.deleteUserSetting( module_id, setting_name );
    }
    
    public void deleteUserSettingSet( String module_id )
    throws AustinException {
        this.userSettingMgr.deleteUserSettingSet( module_id );
    }

    /**
     * Deletes every setting of that manager-selected user.
     */
    public void deleteUserSettingAll()
    throws AustinException {
        this.userSettingMgr.deleteUserSettingAll();
    }

    /**
     * Manual check that loads user data inside a database transaction on the current thread and
     * prints the username.
     */
    public static void main(String[] s) throws AustinException
    {
        // Runs outside the try, so a failure here or in the transaction setup below skips the
        // rollback path and leaves main at once.
        AustinContext ctx = AustinContext.getCurrentContext();
        
        // The transaction opens before any lookup so that the commit and rollback below act on it.
        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();    
        
        // The catch takes any Exception, unchecked ones included, so a NullPointerException from
        // the lookups also leads to rollback.
        try
        {
            
            // Progress messages go to standard error, as does the username printed below.
            System.err.println("gonna get user data");    
                    
            // The returned object is discarded, and the name printed below is read from
            // authenticationHandler.getUserData().
            ctx.getSecurityContext().getUserData(40011, 40001);
            
            System.err.println("done getting user data");    
            
            
            // Uses the security context held by ctx, which is not necessarily this instance, since
            // main is static and creates none.
            System.err.println(" user info = " + ctx.getSecurityContext().getUsername());
            
    
            // Reached only if every step above succeeded. Any Exception goes to the rollback
            // instead.
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        }
        catch( Exception e )
        {
            // If rollback itself throws, that exception leaves main and the System.exit call below
            // is never reached.
            e.printStackTrace();
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
        }
        
        // Runs on both the commit and the rollback path, so the exit status is 1 either way.
        System.exit(1);
    }

    /**
    * Get the cache instance for access control
    */
    public ICache getAccessCache() {
        // dropCache above does not touch this cache or the role cache below; both are reached only
        // through accessHandler.
        return this.accessHandler.getAccessCache();
    }

    /**
     * Get the cache instance for roles
     */
    public ICache getRoleCache() {
        return this.accessHandler.getRoleCache();
    }

    public boolean roleExists(String role_name) {
        // Looks a role up by name rather than id; accessHandler without this. is the same field.
        return accessHandler.roleExists(role_name);
    }


    public AustinContext getCtx()
    {
        // Reads the current context on each call, and nothing is stored in this object. A call
        // from another thread returns that thread's context.
        return AustinContext.getCurrentContext();
    }

    public int insertObjectGroup(GenSecObgObjectGroup obg, boolean failIfExists) throws AustinException
	{
		// failIfExists is passed on as is. The insertObjectGroup overloads without it leave that
		// choice to the handler.
		return this.accessHandler.insertObjectGroup(obg, failIfExists);
	}
	
	/**
	 * Same as the name, description and company form above with failIfExists appended.
	 */
	public int insertObjectGroup(String obg_name, String obg_desc, int obg_cmp_id, boolean failIfExists) throws AustinException
	{
		return this.accessHandler.insertObjectGroup(obg_name, obg_desc, obg_cmp_id, failIfExists);
	}
	
	
	
}

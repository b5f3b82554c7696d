package com.ibm.ccd.common.security.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.security.ObjectTypeSecurityEntity;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.console.role.RoleObject;
import com.ibm.ccd.element.interfaces.IBaseObject;
import com.ibm.ccd.element.interfaces.ICache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * Interface to the SecurityAccess Handler Object. <p>
 * The SecurityAccessHandler validates the user's access to objects.
 * The ISecurityAccessHandler is the interface to the SecurityAccessHandler.
 */
public interface ISecurityAccessHandler {

	/**
	 * Interface fields are implicitly public, static and final, so every implementing class
	 * inherits this constant.
	 */
	final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * Initialize the Hashtable for the SecurityAccessInfo
	 */
	public void initializeSecurityAccessInfo() throws AustinException;

	/**
	 * See if a user has access to an object
	 * @param obj     The object to see if access is available
	 * @return <code>true</code> if the user can access that object
	 *         <code>false</code> otherwise
	 * 
	 */
	public boolean hasAccess(Object obj);

	
	/**
	 * See if a user has access to an object
	 * 
	 * @param userID
	 *            The user ID
	 * @param companyID
	 *            The Company ID
	 * @return <code>true</code> if the user can access that object
	 *         <code>false</code> otherwise
	 */
	public boolean hasAccess(int userID, int companyID);

	/**
	 * See if a user has access to this role.  It may be the role
	 * they're assigned or an administrator role
	 * @param roleID     The ID of this role
	 * @return <code>true</code> if the user can access that object
	 *         <code>false</code> otherwise
	 */
	public boolean hasAccess(int roleID);

	/**
	 * Get all of the roles in this system
	 * @return     An array off all of the roles in the system
	 * @exception AustinException an unexpected exception has occurred
	 */
	public GenSecRolRole[] getAllRoles() throws AustinException;

	/**
	 * Get all of the roles in this system for a specific company
	 * @param companyId     The company id to get the roles for
	 * @return     An array off all of the roles in the system for this company
	 * @exception AustinException an unexpected exception has occurred
	 * 
	 */
	public GenSecRolRole[] getAllRolesForCompany(int companyId) throws AustinException;

	/**
	 * Get the information on a role
	 * @param roleID  Role ID to get information on
	 * @return The role
	 * @exception AustinException an unexpected exception has occurred
	 * 
	 */
	public GenSecRolRole getRoleInfo(int roleID) throws AustinException;

	/**
	 * Add a new role
	 * @param roleName     Role Name
	 * @param roleDesc     Role Description
	 * @return Id of the new role
	 * @exception AustinException an unexpected exception has occurred
	 * 
	 */
	public int addRole(String roleName, String roleDesc) throws AustinException;

	/**
	 * Update a role 
	 * @param role   The role to update 
	 * @return <code>true</code> if the role was updated
	 *         <code>false</code> if the role couldn't be updated
	 */
	public boolean updateRole(GenSecRolRole role);

	/**
	 * Update a role
	 * @param role   The role to update
	 * @return <code>true</code> if the role was updated
	 *         <code>false</code> if the role couldn't be updated
	 * @exception AustinException an unexpected exception has occurred
	 */
	public boolean updateRole(RoleObject role) throws AustinException;

	/**
	 * Delete a role
	 * @param role The role to delete
	 * @return    <code>true</code> if the role was deleted
	 *            <code>false</code> if the role couldn't be deleted
	 * @exception AustinException an unexpected exception has occurred
	 */
	public boolean deleteRole(IBaseObject role) throws AustinException;

	/**
	 * Delete a role
	 * @param roleID The ID of the role to delete
	 * @return    <code>true</code> if the role was deleted
	 *            <code>false</code> if the role couldn't be deleted
	 * @exception AustinException an unexpected exception has occurred
	 */
	public boolean deleteRole(int roleID) throws AustinException;

	/**
	 * Delete a role from a user
	 * @param userId The ID of the user to delete the role from
	 * @param roleId The ID of the role to delete
	 * @return    <code>true</code> if the role was deleted
	 *            <code>false</code> if the role couldn't be deleted
	 * @exception AustinException an unexpected exception has occurred
	 */
	public boolean deleteUserRole(int userId, int roleId) throws AustinException;

	/**
	 * Put all roles for a user into the cache
	 * @exception AustinException an unexpected exception has occurred
	 */
	public void updateAllRolesForUser() throws AustinException;

	/**
	 * Insert an access record for each of the Administrators
	 * @param companyID in which the role that access is given to is associated
	 * @param roleID Id of the role that access should be given to
	 */
	public void insertRoleForAllAdmins(int companyID, int roleID);

	/**
	 * Add a role to a user
	 * @param userId The id of the user to add a role to
	 * @param roleId The id of the role to add
	 * @param companyId The company Id of the user to add a role to
	 * @exception AustinException an unexpected exception has occurred
	 */
	public int insertRoleForUser(int userId, int roleId, int companyId) throws AustinException;

	/**
	 * Get a count of the number of users a role is assigned to
	 * @param roleID Id of the role to get the user count for
	 * @return Number of users
	 * @exception AustinException an unexpected exception has occurred
	 */
	public int getNumberOfUsersForRole(int roleID) throws AustinException;

	/**
	 * Get the users in a company
	 * @param company_id Company Id of users to get
	 * @return An array of users in the company
	 * 
	 */
	public GenSecScuUser[] getUsersInCompany(int company_id) throws AustinException;

	/**
	 * Get the roles for a company
	 * @param user_id     The user Id to get the roles for
	 * 
	 */
	public GenSecRolRole[] getRolesForUser(int user_id, int company_id);

	/**
	 * Get the roles for a User
	 * @param user_id     The user Id to get the roles for
	 * 
	 */
	public GenSecRolRole[] getRolesForUserCompany(int user_id, int catalog_id);

	/**
	 * Get all of the roles for a user
	 * 
	 */
	public GenSecRolRole[] getAllRolesForUser(int userID) throws AustinException;

	/**
	 * Validate and update users roles
	 * @param user_id The user who's roles we're updating and validating
	 * @param asRoles The roles the user is requesting to have
	 * @return An error message
	 * @exception AustinException an unexpected exception has occurred
	 */
	public String modifyUserRoles(int user_id, String asRoles[])
			throws AustinException;

	/**
	 * Find out if a user has a role
	 * @param roleID Role ID to test on
	 * @return <code>true</code> if a user has the role
	 *         <code>false</code> otherwise
	 * 
	 */
	public boolean hasRole(int roleID);

	/**
	 * Find out if a user has a role
	 * @param roleID Role ID to test on
	 * @param _companyId company ID to test on
	 * @return <code>true</code> if a user has the role
	 *         <code>false</code> otherwise
	 * 
	 */
	public boolean hasRole(int roleID, int _companyId);

	/**
	 * Find out if a user is an administrator
	 * @return <code>true</code> if a user is an administrator
	 *         <code>false</code> otherwise
	 * 
	 */
	public boolean isAdmin();

	/**
	 * Find out if a user is an Trigo administrator
	 * @return <code>true</code> if a user is an TrigoAdmin
	 *         <code>false</code> otherwise
	 * 
	 */
	public boolean isTrigoAdmin();

	/**
	 * Is this an administrative role
	 * @param roleID of the administrative role to test
	 * @return <code>true</code> if this administrative role
	 *         <code>false</code> otherwise
	 * 
	 */
	public boolean isAdminRole(int roleID);

	/**
	 * Returns a hashtable of the security access information
	 * @return Security Access Information
	 * 
	 */
	public HashMap getSecurityAccessInfo();

	/**
	 * Returns a list of Access Control Group Names for Role
	 * @param roleID of role to test
	 * @return ArrayList of the names
	 * 
	 */
	public ArrayList getAccessControlGroupNamesForRole(int roleID);

	/**
	 * Insert an GenSecObgObjectGroup into the database
	 * @param objectGroup the GenSecObgObjectGroup to insert into the database
	 * @return   Id of added objectGroup
	 * @exception AustinException an unexpected exception has occurred
	 * 
	 */
	public int insertObjectGroup(GenSecObgObjectGroup objectGroup) throws AustinException;

	/**
	 * Insert an GenSecObgObjectGroup into the database
	 * @param name the name of the GenSecObgObjectGroup to insert
	 * @param desc the desc of the GenSecObgObjectGroup to insert
	 * @param companyId the company id of the GenSecObgObjectGroup to insert
	 * @return   Id of added objectGroup
	 * @exception AustinException an unexpected exception has occurred
	 * 
	 */
	public int insertObjectGroup(String name, String desc, int companyId) throws AustinException;

	/**
	 * Insert an GenSecObgObjectGroup into the database
	 * @param objectGroup the GenSecObgObjectGroup to insert into the database
	 * @param isDefault is this the default object group for a company
	 * @return   Id of added objectGroup
	 * @exception AustinException an unexpected exception has occurred
	 * 
	 */
	public int insertObjectGroup(GenSecObgObjectGroup objectGroup,
			boolean isDefault) throws AustinException;

	/**
	 * Insert an GenSecObgObjectGroup into the database
	 * @param name the name of the GenSecObgObjectGroup to insert
	 * @param desc the desc of the GenSecObgObjectGroup to insert
	 * @param companyId the company id of the GenSecObgObjectGroup to insert
	 * @param isDefault is this the default object group for a company
	 * @return   Id of added objectGroup
	 * @exception AustinException an unexpected exception has occurred
	 * 
	 */
	public int insertObjectGroup(String name, String desc, int companyId,
			boolean isDefault) throws AustinException;

	/**
	 * Update an objectGroup in the database
	 * 
	 * @param objectGroup
	 *            the objectGroup to update
	 * @return Id of modified objectGroup
	 * @exception AustinException
	 *                an unexpected exception has occurred
	 */
	public int updateObjectGroup(GenSecObgObjectGroup objectGroup)
			throws AustinException;

	/**
	 * Delete a objectGroup from the database
	 * @param objectGroup the objectGroup to delete
	 * @return <code>true</code> if a objectGroup was deleted 
	 *         <code>false</code> otherwise
	 * @exception AustinException an unexpected exception has occurred
	 * 
	 */
	public boolean deleteObjectGroup(GenSecObgObjectGroup objectGroup)
			throws AustinException;

	/**
	 * Delete a objectGroup from the database
	 * @param objectGroupId the objectGroupId to delete an objectGroup for
	 * @return <code>true</code> if a objectGroup was deleted 
	 *         <code>false</code> otherwise
	 * @exception AustinException an unexpected exception has occurred
	 * 
	 */
	public boolean deleteObjectGroup(int objectGroupId) throws AustinException;

	/**
	 * Takes an object group id, an object type id and a company id, in that order. All three are
	 * ints, so swapped arguments still compile. It returns an int and throws AustinException on
	 * failure.
	 */
	public int insertObjectGroupMap(int objectGroupId, int objectTypeId,
			int companyId) throws AustinException;

	/**
	 * Insert an object type into the database
	 * @param name the name of the object type to insert
	 * @param desc the desc of the object type to insert
	 * @param subType the sub type of the object type to insert
	 * @return   Id of added object type
	 * @exception AustinException an unexpected exception has occurred
	 * 
	 */
	public int insertObjectType(String name, String desc, String subType)
			throws AustinException;

	/**
	 * Insert an GenSecOacObjectAction into the database
	 * @param name the name of the GenSecOacObjectAction to insert
	 * @param desc the desc of the GenSecOacObjectAction to insert
	 * @param objectTypeId the obt id of the GenSecOacObjectAction to insert
	 * @param logFlag the log flag of the GenSecOacObjectAction to insert
	 * @param readOnlyFlag the readonly flag of the GenSecOacObjectAction to insert
	 * @return   Id of added objectAction
	 * @exception AustinException an unexpected exception has occurred
	 * 
	 */
	public int insertObjectAction(String name, String desc, int objectTypeId,
			String logFlag, String readOnlyFlag) throws AustinException;

	/**
	 * Add all object actions to the role
	 * @param roleID Role ID to add all objects to
	 * @param companyID Company ID to add all objects to
	 * @exception AustinException an unexpected exception has occurred
	 */
	public void insertAllObjectActionsForRole(int roleID, int companyID)
			throws AustinException;

	/**
	 * Add all object actions to the role
	 * @param roleID Role ID to add all objects to
	 * @param companyID Company ID to add all objects to
	 * @param objectGroupId objectGroupId add all objects to
	 * @exception AustinException an unexpected exception has occurred
	 */
	public void insertAllObjectActionsForRole(int roleID, int companyID,
			int objectGroupId) throws AustinException;

	/**
	 * Update the object actions in the database
	 * @param oac     Object action
	 * @exception AustinException an unexpected exception has occurred
	 * 
	 */
	public void updateObjectActionsForRole(int roleID, int companyID,
			GenSecOacObjectAction oac[]) throws AustinException;

	/**
	 * Add a list of object actions to a role, deleting the old record if it existed
	 * @param roleID Role ID to add all objects to
	 * @param companyID Company ID to add all objects to
	 * @param objectActions_to_add Object Actions to add to the role
	 * @exception AustinException an unexpected exception has occurred
	 */
	public void replaceObjectActionsForRole(int roleID, int companyID,
			GenSecOacObjectAction objectActions_to_add[])
			throws AustinException;

	/**
	 * Add a list of object actions to a role, deleting the old record if it existed
	 * @param roleID Role ID to add all objects to
	 * @param companyID Company ID to add all objects to
	 * @param objectActions_to_add Object Actions to add to the role
	 * @param objectActions_to_remove Object Actions to remove from the role
	 * @param isDefaultGroup is the object group the default group for the company
	 * @exception AustinException an unexpected exception has occurred
	 */
	public void replaceObjectActionsForRole(int roleID, int companyID,
			GenSecOacObjectAction objectActions_to_add[],
			GenSecOacObjectAction objectActions_to_remove[],
			boolean isDefaultGroup) throws AustinException;

	/**
	 * Update the object actions in the database
	 * @param oac     Object action
	 * @param objectGroupId  Object Group ID
	 * @exception AustinException an unexpected exception has occurred
	 * 
	 */
	public void updateObjectActionsForRole(int roleID, int companyID,
			GenSecOacObjectAction oac[], int objectGroupId)
			throws AustinException;

	/**
	 * Add a list of object actions to a role, deleting the old record if it existed
	 * @param roleID Role ID to add all objects to
	 * @param companyID Company ID to add all objects to
	 * @param objectActions_to_add Object Actions to add to the role
	 * @param objectGroupId  Object Group ID
	 * @exception AustinException an unexpected exception has occurred
	 */
	public void replaceObjectActionsForRole(int roleID, int companyID,
			GenSecOacObjectAction objectActions_to_add[],
			int objectGroupId) throws AustinException;

	/**
	 * Add an object count to a role
	 * @param objectGroupId Object Group ID to add all objects to
	 * @param objecttypeId Object Type to add to the role
	 * @param companyID Company ID to add all objects to
	 * @exception AustinException an unexpected exception has occurred
	 */
	public void updateObjectTypeForObjectGroup(int objectGroupId,
			int objecttypeId, int companyID) throws AustinException;

	/**
	 * Add an object count to a role
	 * @param objectGroupId Object Group ID to add all objects to
	 * @param objectActions_to_add Object Actions to add to the role
	 * @param companyID Company ID to add all objects to
	 * @exception AustinException an unexpected exception has occurred
	 */
	public void updateObjectTypesForObjectGroup(int objectGroupId,
			GenSecOacObjectAction objectActions_to_add[], int companyID)
			throws AustinException;

	/**
	 * Add an object count to a role
	 * @param roleID Role ID to add all objects to
	 * @param companyID Company ID to add all objects to
	 * @param objectActions_to_add Object Actions to add to the role
	 * @exception AustinException an unexpected exception has occurred
	 */
	public void insertObjectActionsForRole(int roleID, int companyID,
			GenSecOacObjectAction objectActions_to_add[])
			throws AustinException;

	/**
	 * Add an object count to a role
	 * @param roleID Role ID to add all objects to
	 * @param companyID Company ID to add all objects to
	 * @param objectActions_to_add Object Actions to add to the role
	 * @param objectGroupId Object Group ID
	 * @exception AustinException an unexpected exception has occurred
	 */
	public void insertObjectActionsForRole(int roleID, int companyID,
			GenSecOacObjectAction objectActions_to_add[], int objectGroupId)
			throws AustinException;

	/**
	 * Tests if an object exists for a role or not
	 * @param roleID Role ID to test on
	 * @param companyID Company ID to test on
	 * @param oac_id to test
	 * @return <code>true</code> if the object is associated with that role
	 *         <code>false</code> id the object is not associated with that user
	 * @exception AustinException an unexpected exception has occurred
	 */
	public boolean hasObjectActionForRole(int roleID, int companyID, int oac_id)
			throws AustinException;

	/**
	 * Add an object count to a role
	 * @param roleID Role ID to add all objects to
	 * @param companyID Company ID to add all objects to
	 * @param objectActionId Object Action to add to the role
	 * @exception AustinException an unexpected exception has occurred
	 */
	public void insertObjectActionForRole(int roleID, int companyID,
			int objectActionId) throws AustinException;

	/**
	 * Add an object count to a role
	 * @param roleID Role ID to add all objects to
	 * @param companyID Company ID to add all objects to
	 * @param objectActionId Object Action to add to the role
	 * @param objectGroupId Object Group ID
	 * @exception AustinException an unexpected exception has occurred
	 */
	public void insertObjectActionForRole(int roleID, int companyID,
			int objectActionId, int objectGroupId) throws AustinException;

	/**
	 * Delete the object actions in the database
	 * @exception AustinException an unexpected exception has occurred
	 * 
	 */
	public void removeObjectActionsForRole(int roleID, int companyID)
			throws AustinException;

	/**
	 * Delete the object actions in the database
	 * @param oac     Object action
	 * @exception AustinException an unexpected exception has occurred
	 * 
	 */
	public void removeObjectActionsForRole(int roleID, int companyID,
			GenSecOacObjectAction oac[]) throws AustinException;

	/**
	 * Delete the object actions in the database
	 * @param oac     Object action
	 * @param objectGroupId Object Group ID
	 * @exception AustinException an unexpected exception has occurred
	 * 
	 */
	public void removeObjectActionsForRole(int roleID, int companyID,
			GenSecOacObjectAction oac[], int objectGroupId)
			throws AustinException;

	/**
	 * Delete an object count from the role
	 * @param roleID Role ID to remove the object action from
	 * @param companyID Company ID to remove the object action from
	 * @param objectActionId Object Action to remove from the role
	 * @exception AustinException an unexpected exception has occurred
	 */
	public void removeObjectActionForRole(int roleID, int companyID,
			int objectActionId) throws AustinException;

	/**
	 * Delete an object count from the role
	 * @param roleID Role ID to remove the object action from
	 * @param companyID Company ID to remove the object action from
	 * @param objectActionId Object Action to remove from the role
	 * @param objectGroupId Object Group ID
	 * @exception AustinException an unexpected exception has occurred
	 */
	public void removeObjectActionForRole(int roleID, int companyID,
			int objectActionId, int objectGroupId) throws AustinException;

	/**
	 * Gets the current byte array position in the bytemapfor a role
	 * @param role_id Role ID
	 * 
	 */
	public byte[] getCurrentByteArrayForRole(int role_id);

	/**
	 * Gets the current byte array position in the bytemapfor a role
	 * @param role_id Role ID
	 * @param company_id Company ID
	 * 
	 */
	public byte[] getCurrentByteArrayForRole(int role_id, int company_id);

	/**
	 * Gets the default object group in the purview cache
	 * 
	 */
	public GenSecObgObjectGroup getDefaultObjectGroup();

	/**
	 * Gets the object type information from the object type id
	 * 
	 */
	public ObjectTypeSecurityEntity getObjectTypeSecurityEntity(int objectTypeId);

	/**
	 * Gets the default object group id of the current company in the purview cache
	 * 
	 */
	public int getDefaultObjectGroupId();

	/**
	 * Sets an object access record for a role
	 * @param object_type_id ID of the access type to update
	 * @param roleId ID of the role to test
	 * @param new_access_type New access type to set
	 * @exception AustinException an unexpected exception has occurred
	 * 
	 */
	public void updateObjectAccess(int object_type_id, int roleId,
			String new_access_type) throws AustinException;

	/**
	 * Sets an object access record for a role
	 * @param object_type_id ID of the access type to update
	 * @param roleId ID of the role to test
	 * @param new_access_type New access type to set
	 * @param objectGroupId  Object Group ID
	 * @exception AustinException an unexpected exception has occurred
	 * 
	 */
	public void updateObjectAccess(int object_type_id, int roleId,
			String new_access_type, int objectGroupId) throws AustinException;

	/**
	 * Sets an object access record for a role
	 * @param object_type_id ID of the access type to update
	 * @param roleId ID of the role to test
	 * @param new_access_type New access type to set
	 * @exception AustinException an unexpected exception has occurred
	 * 
	 */
	public void updateObjectAccess(int object_type_id, int roleId,
			String new_access_type, boolean isDefault) throws AustinException;

	/**
	 * Gets the array of actions for a company
	 * @param company_id Company ID to test for
	 * @exception AustinException an unexpected exception has occurred
	 * 
	 */
	public GenSecOacObjectAction[] getObjectTypeActionsForCompany(int company_id)
			throws AustinException;

	/**
	 * Gets the array of actions for a company
	 * @param company_id Company ID to test for
	 * @param object_group_id Object Group ID
	 * 
	 */
	public GenSecOacObjectAction[] getObjectTypeActionsForCompany(
			int company_id, int object_group_id);

	/**
	 * Gets the Object Access for a Role 
	 * @param role_id Role to get the Object Access for
	 * 
	 */
	public String getObjectAccessForRole(int role_id);

	/**
	 * Gets the Combined Object Access for a Role 
	 * @param role_id Role to get the Object Access for
	 * 
	 */
	public String getCombinedObjectAccessForRole(int role_id);

	/**
	 * Get's the list of object types that a role has access to
	 * @param role_id Role ID
	 * 
	 */
	public GenSecOacObjectAction[] getObjectTypeActionsForRole(int role_id);

	/**
	 * Gets the array indexes of the OAC's to query the byte map
	 * @param company_id Company ID to test for
	 * 
	 */
	public GenSecOacObjectAction[] getObjectTypeActionsForUser(int user_id,
			int company_id);

	/**
	 * Gets the array indexes of the OAC's to query the byte map
	 * @param company_id Company ID to test for
	 * @param object_group_id Object Group ID
	 * 
	 */
	public GenSecOacObjectAction[] getObjectTypeActionsForUser(int user_id,
			int company_id, int object_group_id);

	/**
	 * Get the object type action ID's for an object group
	 * 
	 */
	public ArrayList getObjectTypeActionIdListForObjectGroup(int object_group_id, int company_id)
			throws AustinException;

	/**
	 * Gets the Object Access for a Role 
	 * @param role_id Role to get the Object Access for
	 * @param company_id Company ID of role to get the object access for
	 * 
	 */
	public String getObjectAccessForRole(int role_id, int company_id);

	/**
	 * Get's the list of object types that a role has access to
	 * @param role_id Role ID
	 * @param company_id Company ID
	 * 
	 */
	public GenSecOacObjectAction[] getObjectTypeActionsForRole(int role_id,
			int company_id);

	/**
	 * Does the role have admin access
	 * @param role_id Role ID to test
	 * @param company_id Company ID to test
	 * @return <code>true</code> if the Object Type can be administered by the user
	 *         <code>false</code> otherwise
	 * 
	 */
	public boolean hasAdminAccess(int role_id, int company_id);

	/**
	 * Does user have Object Level access to an object?
	 * @param user_id User ID to test the object access for
	 * @param company_id Company ID to test the object access for
	 * @param oac_id Object Action ID to test the object access for
	 * @param object_group_id Object Group ID to test the object access for
	 * @return <code>true</code> if the Object Type can be administered by the user
	 *         <code>false</code> otherwise
	 * 
	 */
	public boolean hasAccessToObjectActionForUser(int user_id,
			int company_id, int oac_id, int object_group_id);

	/**
	 * See if a user has access to an object action with the 
	 * associated role
	 * @param roleID The role ID 
	 * @param oac_id The Object Action to check access for
	 * @return <code>true</code> if the Object Type can be administered by the user
	 *         <code>false</code> otherwise
	 * 
	 */
	public boolean hasAccessToObjectActionForRole(int roleID, int oac_id);
	
	/**
	 * See if a user has access to an object action with the 
	 * associated role
	 * @param roleID The role ID 
	 * @param oac_id The Object Action to check access for
	 * @return <code>true</code> if the Object Type can be administered by the user
	 *         <code>false</code> otherwise
	 * 
	 */
	public boolean hasAccessToObjectActionForRole(int roleID, int oac_id, int object_group_id);

	/**
	 * See if a user has combined access to an object action with the 
	 * associated role
	 * @param roleID The role ID 
	 * @param oac_id The Object Action to check access for
	 * @return <code>true</code> if the Object Type can be administered by the user
	 *         <code>false</code> otherwise
	 * 
	 */
	public boolean hasCombinedAccessToObjectActionForRole(int roleID, int oac_id);
	
	/**
	 * Get's all of the object actions that have an object access of "char_check"
	 * @param char_check Character representing the object access
	 * @return  The list of Object Actions
	 */
	public GenSecOacObjectAction[] getObjectTypeActionsForObjectAccess(
			String char_check);

	/**
	 * Get the array of system wide actions for a role
	 * @param roleID Role ID used to get the object actions
	 * @exception AustinException an unexpected exception has occurred
	 * 
	 */
	public GenSecOacObjectAction[] getSystemWideObjectTypeActionsForRole(
			int roleID) throws AustinException;

	/**
	 * Get the array of screen actions for a role
	 * @param roleID Role ID used to get the object actions
	 * @exception AustinException an unexpected exception has occurred
	 * 
	 */
	public GenSecOacObjectAction[] getScreenObjectTypeActionsForRole(int roleID)
			throws AustinException;

	/** 
	 * Get the array of class based actions for a role from the default object group
	 * @param roleID Role ID used to get the object actions
	 * @exception AustinException an unexpected exception has occurred
	 * 
	 */
	public GenSecOacObjectAction[] getDefaultGroupSpecificObjectTypeActionsForRole(
			int roleID) throws AustinException;

	/**
	 * See if a user has access to an object action with the 
	 * associated role
	 * @param oac_name The Object Action name to check
	 * @param roleID The role id to use 
	 * @return <code>true</code> if the Object Type can be administered by the user
	 *         <code>false</code> otherwise
	 * 
	 */
	public boolean hasAccessToObjectAction(String oac_name, int roleID);

	/**
	 * Get the Select Bean securty object
	 * @param roleID The role id to use to get the select bean role security subTypes
	 * 
	 */
	public Object getSelectBeanSecurityObject(int roleID);

	/**
	 * Generate the users privileges message at login
	 * 
	 */
	public String generatePrivilegeMessages(int role_id, int object_group_id,
			ArrayList new_oacs);

	/**
	 * Get a list of locales that a user can see.  Currently used for search only
	 * @param roleID Role ID of the User
	 * @exception AustinException an unexpected exception has occurred
	 * 
	 */
	public Set getValidLocalesForUserForCatalog(int roleID)
			throws AustinException;

	/**
	 * Get a list of locales that a user can see.  Currently used for CategoryTree only
	 * @param roleID Role ID of the User
	 * @exception AustinException an unexpected exception has occurred
	 * 
	 */
	public Set getValidLocalesForUserForCategoryTree(int roleID)
			throws AustinException;

	/**
	 * Get a list of locales that all can see.
	 * @exception AustinException an unexpected exception has occurred
	 * 
	 */
	public Set getCompanyLocales() throws AustinException;

	/**
	 * Reset the locale cache so that the next time it is needed the data is rebuilt
	 * 
	 */
	public void resetLocaleCache();

	/**
	 * Get the object groups associated to an object action
	 * @param oac_id Object Action ID to test
	 * @exception AustinException an unexpected exception has occurred
	 * 
	 */
	public MultiTypeList getObjectGroupsWithObjectAction(int oac_id)
			throws AustinException;

	/**
	 * Get the object groups associated to an object action
	 * 
	 */
	public MultiTypeList getObjectGroupsWithObjectActionForRole(int roleID,
			int oac_id) throws AustinException;

	/** 
	 * Get the Role Cache
	 * 
	 */
	public ICache getRoleCache();


	/** 
	 * Get the Access Cache
	 * 
	 */
	public ICache getAccessCache();

	/**
	 * Check if a certain role exists.
	 * Use the cache to check if the role exists
	 * 
	 */	
	public boolean roleExists(String roleName);
	
}

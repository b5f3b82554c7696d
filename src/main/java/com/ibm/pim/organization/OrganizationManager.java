package com.ibm.pim.organization;

import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.common.Manager;
import com.ibm.pim.spec.PrimarySpec;

import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

/**
 * the OrganizationManager class manages settings for the PIM Organizations and
 * the Role and Users defined in this Company.
 * 
 *
 */
public interface OrganizationManager extends Manager {
	
	String copyright = "Licensed Material - Property of Example Software Ltd , 5724-I68. Copyright Example Software Ltd 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Ltd.";


	/**
	 * Create an accessControlGroup for this company, granting the given
	 * permissions to the given role.
	 * 
	 * @param name  name of the accessControlGroup.
	 * @param description
	 *             description for this accessControlGroup
	 * @param role role for which permissions are defined
	 * @param permissions permissions to grant for this accessControlgroup
	 * @return new accessControlGroup
	 */
	public AccessControlGroup createAccessControlGroup(String name, String description, Role role, EnumSet<Permission> permissions);

	/**
	 * Creates a new organization hierarchy.
	 * 
	 * @param spec primarySpec for this hierarchy
	 * @param name string naming this hierarchy, e.g. "Organizational Chart" or
	 *                   "Customer".
	 * 
	 * @return new PIMOrganizationHierarchy.
	 */
	public OrganizationHierarchy createOrganizationHierarchy(PrimarySpec spec, String name);

	/**
	 * Creates a new organization hierarchy.
	 * 
	 * @param spec  primarySpec for this hierarchy 
	 * @param name  string naming this hierarchy, e.g. "Organizational Chart" or
	 *                     "Customer".
	 * @param displayAttribute  attributeDef to use for display of node identifier
	 * @param accessControlGroup accessControlGroup of the hierarchy
	 * @param pathAttribute  attributeDef to use as PathAttribute of this OrgHierarchy
	 * @return new PIMOrganizationHierarchy.
	 */
	public OrganizationHierarchy createOrganizationHierarchy(PrimarySpec spec, String name,
			AttributeDefinition displayAttribute, AccessControlGroup accessControlGroup, AttributeDefinition pathAttribute);

	/**
	 * Create a new role in this company with the specified name.
	 * 
	 * @param name name of new role
	 * @param description description of new role
	 * 
	 * @return new PIMRole
	 * 
	 */
	public Role createRole(String name, String description);

	/**
	 * Create a user with primary key name.
	 * 
	 * @param userName
	 *             userid for this user, this is a primary key and must be
	 *             unique
	 * @param password String password for this user
	 * @param firstName String first name of user
	 * @param lastName String last name of the user
	 * @param active boolean true to activate the user
	 * @param email valid email for this user
	 * @param roleList list of roles
	 * @param org Organization for this user
	 * @param setDefaultPreferences if true, sets the user's preferences to the
	 *            configured defaults.
	 * @return User
	 */
	public User createUser(String userName, String password, String firstName, String lastName, boolean active,
			String email, List<Role> roleList, Organization org, boolean setDefaultPreferences);

	/**
	 * Retrieves a pim accessControlGroup by its name.
	 * 
	 * @param name string, unique name of the accessControlGroup to retrieve
	 * @return PIMAccessControlGroup, if it exists, else null
	 */
	public AccessControlGroup getAccessControlGroup(String name);

	/**
	 * Collection of orgHierarchy objects in this company.
	 * 
	 * @return collection of organizationHierarchies attached to this
	 *         company.
	 */
	public Collection<OrganizationHierarchy> getOrganizationHierarchies();

	/**
	 * Find the hierarchy with a name matching the string.
	 * 
	 * @param hierarchyName to find
	 * @return orgHierarchy associated with this company
	 */
	public OrganizationHierarchy getOrganizationHierarchy(String hierarchyName);

	/**
	 * unique role by name.
	 * 
	 * @param name primary key of the role to retrieve
	 * @return PIMRole with matching name if exists null otherwise
	 */
	public Role getRole(String name);

	/**
	 * Get a PIMUser for this company with specified userid.
	 * If no user found return null
	 * 
	 * @param userId PK of the user
	 * @return PIMUser corresponding to userid if user exists. If no
	 *             user, this is null.
	 */
	public User getUser(String userId);

}

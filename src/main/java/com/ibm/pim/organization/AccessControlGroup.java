package com.ibm.pim.organization;

import java.util.Collection;
import java.util.Set;

/**
 * An AccessControlGroup collects roles together for control of a collection of permissions.
 * For example, an AccessControlGroup for "Gold" products could grant
 * "Administrator" modify permissions and "Buyer" view permissions.
 */
public interface AccessControlGroup {
	
	/**
	 * Compile-time constant, implicitly public static final, so callers read it without an
	 * AccessControlGroup instance. Classes that read it hold an inlined copy and need recompiling
	 * to pick up a changed value.
	 */
	String copyright = "Licensed Material - Property of Example Software Ltd , 5724-I68. Copyright Example Software Ltd 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Ltd.";

	/**
	 * @return name of this accessControlGroup
	 */
	public String getName();

	/**
	 * 
	 * @return description of this accessControlGroup
	 */
	public String  getDescription();  

     /** This should return a set of permission names assigned for the given role
      * @param role role assigned to this accessControlGroup
      * @return set of permissions for this role
      */
 	public Set<Permission> getPermissionList(Role role);
	
    /** Save changes to this accessControlGroup.
     */
    public void save();

    /**
     * returns Roles currently associated with this accessControlGroup
     * @return roles associated with this accessControlGroup
     */
    public Collection<Role> getRoles();

    /** Grant the permissions in the provided Set to the role given.
     * @param role role being setup.
     * @param permissions set of permissions to grant for this accessControlGroup
     */
	public void  grantPermissions(Role role, Set<Permission> permissions);

	 /** Revoke the permissions in the provided Set from a Role.
     * @param role role being setup.
     * @param permissions set of permissions to revoke for this accessControlGroup
     */
    public void revokePermissions(Role role, Set<Permission> permissions);
}

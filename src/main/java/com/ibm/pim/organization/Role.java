package com.ibm.pim.organization;

import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.hierarchy.Hierarchy;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * A Role is a performer that holds permissions and privileges.
 * 
 *
 * 
 */
public interface Role extends Performer {

	String copyright = "Licensed Material - Property of Example Software Ltd , 5724-I68. Copyright Example Software Ltd 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Ltd.";
	
	/**
	 * The type passed as requestId to getAttributeCollectionForPrivilegeType and
	 * setAttributeCollectionPrivilege. It selects the privilege type the attribute collections are
	 * read or set for. Nested enums are implicitly static, and the trailing semicolon is an empty
	 * member declaration.
	 */
	public static enum Privilege {EDIT, VIEW};



	/**
	 * Delete this role.
	 */ 
	public void delete();

	/**
	 * @return accessControlGroups this role appears in.
	 */
	public Collection<AccessControlGroup> getAccessControlGroups();


	/** 
	 * Returns the AttributeCollections for the requestId. 
	 * 
	 * @param sub catalog
	 * @param requestId privilege type
	 * @return attribute collections.
	 */
	public  Collection<AttributeCollection> getAttributeCollectionForPrivilegeType(Catalog sub, Privilege requestId);				

	/** 
	 * Returns the AttributeCollections for the requestId. 
	 * 
	 * @param hier hierarchy
	 * @param requestId privilege type
	 * @return attribute collections.
	 */
	public  Collection<AttributeCollection>  getAttributeCollectionForPrivilegeType(Hierarchy hier, Privilege requestId);

	/**
	 * @return description of this role.
	 */
	public String  getDescription();

	/**
	 * Returns a list of predefined list of locales available to this role object.
	 * 
	 * @return list of Locale Objects
	 */
	public List<Locale>  getLocales();

	/**
	 * Returns a predefined list of locales available to catalog.
	 * @param cat catalog
	 * 
	 * @return list of locale objects
	 */
	public List<Locale>  getLocales(Catalog cat);


	/**
	 * Returns a predefined list of locales available to this hierarchy.
	 * @param hier Hierarchy
	 * @return List of locale objects
	 */
	public  List<Locale>  getLocales(Hierarchy hier);

	/**
	 * @return name of this role.
	 */
	public String getName();

	/**
	 * Returns a list of all users for this role in company.
	 * @return collection of users for role
	 */
	public  PIMCollection<User> getUsers();

	/** Saves a role object. This saves all of the latest changes made to the 
	 * object.
	 */
	public void save();


	/** 
	 * Set a list of attribute collections onto this role for requestId
	 * 
	 * @param sub catalog
	 * @param requestId privilege type
	 * @param list attribute collections.
	 */
	public void  setAttributeCollectionPrivilege(Catalog sub, Privilege requestId, Collection<AttributeCollection> list);

	/** 
	 * Set a list of attribute collections onto this role for requestId
	 * 
	 * @param hier hierarchy
	 * @param requestId privilege type
	 * @param list attribute collections.
	 */
	public void  setAttributeCollectionPrivilege(Hierarchy hier, Privilege requestId, Collection<AttributeCollection> list);	


	/**
	 * Set the default locales for the role.
	 * @param list List of locales
	 */
	void setLocales(List<Locale> list);

	/**
	 * Set the default predefined locales for the catalog for this role.
	 * @param cat catalog
	 * @param locales List of locales
	 */
	public void setLocales(Catalog cat, List<Locale> locales);


	/**
	 * Set the default predefined locales for the hierarchy for this role.
	 * @param hier Hierarchy
	 * @param locales List of locale objects
	 */
	public void setLocales(Hierarchy hier, List<Locale> locales);

	/**
	 * Grants privileges that are not tied to any AccessControlGroup, unlike grantPermissions,
	 * which always takes the group the permissions apply under.
	 */
	public void grantSystemWideAccessPrivileges(Set<SystemWideAccessPrivilege> privilegeSet);
	/**
	 * Inverse of grantSystemWideAccessPrivileges. It takes the same kind of set.
	 */
	public void revokeSystemWideAccessPrivileges(Set<SystemWideAccessPrivilege> privilegeSet);
	
	/**
	 * Read side of the system-wide grant and revoke pair above.
	 */
	public Set<SystemWideAccessPrivilege> getSystemWideAccessPrivileges();

	/** This should return a set of permission names assigned to this role
	 * @param accessControlGroup accessControlGroup the permissions are defined in
	 * @return set of permissions for this role
	 */
	public Set<Permission> getPermissionList(AccessControlGroup accessControlGroup);

	/** Grants the specified permissions to this role under the specified 
	 * <code>AccessControlGroup</code>.
	 * @param accessControlGroup The accessControlGroup.
	 * @param permissions Set of Permission constants.
	 */
	public void grantPermissions(AccessControlGroup accessControlGroup, Set<Permission> permissions);

	 /** Revoke the permissions in the provided Set from this role under the specified
     * <code>AccessControlGroup</code>.
     * @param accessControlGroup The accessControlGroup.
     * @param permissions set of permissions to revoke
     */
	public void revokePermissions(AccessControlGroup accessControlGroup, Set<Permission> permissions);


    /** Get the <code>ScreenPrivilege</code> objects associated with this
     * role.
     */
    public Set<ScreenPrivilege> getScreenPrivileges();

	/**
	 * Grant ScreenPrivilege objects to this role.
	 * @param privileges screen privileges to grant.
	 */
    public void grantScreenPrivileges(Set<ScreenPrivilege> privileges);

	/**
	 * Revoke ScreenPrivilege objects from this role.
	 * @param privileges screen privileges to revoke.
	 */
    public void revokeScreenPrivileges(Set<ScreenPrivilege> privileges);
}

package com.ibm.pim.organization;

import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.ValidationErrors;
import com.ibm.pim.common.exceptions.PIMInternalException;

import java.util.Collection;

/**
 * The Organization interface represents PIM Organizations
 * These Organization objects are members of an OrganizationHierarchy and may
 * have children.
 *
 */
public interface Organization extends AttributeOwner {
	
	String copyright = "Licensed Material - Property of Example Software Ltd , 5724-I68. Copyright Example Software Ltd 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Ltd.";

	/**
	 * Associate a user with this organization.
	 * 
	 * @param user add this user to this PIMOrganization
	 * 
	 * @see #disassociateUser(User)
	 */
	void associateUser(User user);

	/**
	 * disassociate user with this organization.
	 * 
	 * @param user disassociate user from this PIMOrganization
	 * 
	 * @see #associateUser(User)
	 */
	void disassociateUser(User user);

	/**
	 * Get list of user objects that are associated with a organization.
	 * 
	 * @return PIMCollection of PIMUsers
	 */
	public PIMCollection<User> getUsers();

	/**
	 * get the name attribute usually used for display.
	 * 
	 * @return display name of this organization
	 * @throws PIMInternalException
	 *             if errors in internal management of data.
	 */
	public String getDisplayName() throws PIMInternalException;

	/**
	 * Add a child organization to this PIMOrganization.
	 * 
	 * @param child
	 *            PIMOrganization to be added as a child of this organization
	 * 
	 * @see #removeChild(Organization)
	 */
	public void addChild(Organization child);

	/**
	 * Delete this organization.
	 */
	public void delete();

	/**
	 * @return collection of children for this organization
	 */
	public Collection<Organization> getChildren();

	/**
	 * Get PIMCollection containing descendents of this Organization
	 * 
	 * @return PIMCollection of descendents of this organization
	 */
	public PIMCollection<Organization> getDescendents();

	/**
	 * Method returns the paths from this organization to the root of the
	 * organization hierarchy.
	 * 
	 * @param includeRoot whether the root organization is included in the paths
	 * @return paths to ROOT organization
	 */
	Collection<String> getFullPaths(boolean includeRoot);
	
	/**
	 * Method returns the paths from this organization to the root of the
	 * organization hierarchy, using the given delimiter.
	 * @param delimiter delimiter between the path members
	 * @param includeRoot whether the root organization is included in the paths
	 * @return paths to ROOT organization
	 */
	Collection<String> getFullPaths(String delimiter, boolean includeRoot);

	/**Get the organization hierarchy this organization belongs to
	 * @return The organization hierarchy 
	 */
	public OrganizationHierarchy getHierarchy();

	/**
	 * @return the levels assigned to this organization
	 */
	public int[] getLevels();

	/**
	 * Get the parent of this organization, if any. May return null if this org
	 * is a root node.
	 * 
	 * @return parent of this organization. May be null, if a root node
	 */
	Organization getParent();

	/**
	 * Get collection of parent organizations for this organization.
	 * 
	 * @return collection of parent organizations.
	 */
	public Collection<Organization> getParents();

	/**
	 * query if this Organization has any children.
	 * 
	 * @return
	 * 		true if this node has children
	 */
	public boolean hasChildren();

	/**
	 * Differentiates between root organizations and children.
	 * 
	 * @return true if this Organization is a root and false if not, i.e. a child.
	 */
	public boolean isRoot();


	/** Run validation against this organization.
     * 
     * @return validation errors found
     */
    public ValidationErrors validate();

	/**
	 * remove a child from this organization.
	 * @param org organization in children to remove
	 */
	void removeChild(Organization org);
}

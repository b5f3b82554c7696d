package com.ibm.pim.organization;

import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.attribute.Sequence;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.ValidationErrors;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.job.Schedule;
import com.ibm.pim.spec.PrimarySpec;

import java.util.Collection;
import java.util.List;

/**
 * Implementations of the OrganizationHierarchy interface represent organizational hierarchies in the catalog. An OrganizationHierarchy is a hierarchically organized set of Organization entities, each of which represents a node in the hierarchy. Organization hierarchies are base objects which reside as far up in the catalog as the user's authorizations allow. Their purpose is to store authorization-related hierarchical organization information.
 */
public interface OrganizationHierarchy {
	/** Copyright notice.
 *	 */
	public static final String copyright =
	    "Licensed Material - Property of IBM "
	    + ", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government "
	    + "Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP"
	    + " Schedule Contract with IBM Corp.";
	/**
	 * Creates a new organization in the hierarchy.
	 * @param name Name of the new organization. Must be a valid, unique string.
	 * @param displayVal Value to be used within a user interface context. Must be a valid string.
	 * @param parentPrimaryKey New organization's parent OrganizationKey.
	 * @return Organization
	 */
	public Organization createOrganization(String name, String displayVal, String parentPrimaryKey);
	/**
	 * Creates a new organization in the hierarchy.
	 * @param name Name of the new organization. Must be a valid, unique string.
	 * @param displayVal Value to be used within a user interface context. Must be a valid string.
	 * @param primaryKey
	 * @param parentPrimaryKey New organization's parent OrganizationKey.
	 * @return Organization
	 */
	public Organization createOrganization(String name, String displayVal, String primaryKey, String parentPrimaryKey);
	/**
	 * Deletes this organization hierarchy.
	 * @return Schedule
	 */
	public Schedule deleteAsynchronous();
	/**
	 * Gets the access control group to use with this OrganizationHierarchy.

	 * @return  The access control group object.
	 */
	public AccessControlGroup getAccessControlGroup();
	/**
	 * Gets all of the organizations associated with this hierarchy. This method flattens the hierarchy.
	 * @return PIMCollection collection of Organization objects (could be empty if no organizations found).
	 */
	public PIMCollection<Organization> getOrganizations(); 
	/**
	 * Gets all of the organizations associated with this hierarchy that match the given attribute name and value. This method flattens the hierarchy.
	 * @param attributeName The name of the attribute.
	 * @param value The value of the attribute.
	 * @return PIMCollection collection of Organization objects (could be empty if no organizations found).
	 */
	public  PIMCollection<Organization> getOrganizationsWithAttributeValue(String attributeName, Object value); 
	/**
	 * Gets all the organizations associated with this hierarchy at the given level. This method flattens the hierarchy.
	 * @param level level is an integer value >= 0. Level 0 is the top level i.e. root
	 * @return PIMCollection collection of Organization objects (could be empty if no organizations found).
	 */
	public PIMCollection<Organization> getOrganizationsAtLevel(int level);
	/**
	 * Gets a collection of Organization objects based on the supplied collection of full paths.
	 * @param organizationPaths
	 * @return Collection collection of Organization objects (could be empty if no organizations found).
	 */
	public Collection<Organization> getOrganizationsByPaths(Collection<String> organizationPaths);
	/**
	 * Gets the list of Organizations based on the list of fullPaths, and uses the supplied display value delimiter for parsing the path. 
	 * @param fullPaths
	 * @param delimiter
	 * @return Collection collection of Organization objects (could be empty if no organizations found).
	 */
	public Collection<Organization> getOrganizationsByPaths(Collection<String> fullPaths, String delimiter);
	/**
	 * Gets an organization based on the supplied path to the organization in the hierarchy. 
	 * @param organizationPath The organizationPath parameter must be supplied in the following format:
	Attribute Display Value:Attribute Display Value
	(for example, root:parentOrg:myOrg) 
	The call parses the path and returns the requested organization.
	The default path delimiter is ':'.
	One special case is that of any keywords contained in the organization path. If one of the organizations in the hierarchy requires a delimiter (for example, ":") to be used in its name, the organization path must be quoted using the same delimiter.
	Example:
	root:"my in:terface":super
	 * @return Organization
	 */
	public Organization getOrganizationByPath(String organizationPath);
	/**
	 * Gets an organization based on the supplied path to the organization in the hierarchy. 
	 * @param organizationPath The organizationPath parameter must be supplied in the following format:
	Attribute Display Value:Attribute Display Value
	(for example, root:parentOrg:myOrg) 
	The call parses the path and returns the requested organization.
	The default path delimiter is ':'.
	One special case is that of any keywords contained in the organization path. If one of the organizations in the hierarchy requires a delimiter (for example, ":") to be used in its name, the organization path must be quoted using the same delimiter.
	Example:
	root:"my in:terface":super
	 * @param delimiter optional path delimiter. If not supplied the default value of ':' is used.
	 * @return Organization
	 */
	public Organization getOrganizationByPath(String organizationPath, String delimiter);
	/**
	 * Gets an organization based on the supplied primary key.
	 * @param organizationPrimaryKey The organization primary key.
	 * @return Organization
	 */
	public Organization getOrganizationByPrimaryKey(String organizationPrimaryKey);
	/**
	 * Gets an AttributeDefinition representing the user-defined MLString attribute that is
	 * used by the system as a display attribute.
	 * @return The display attribute definition object.
	 */
	public AttributeDefinition getDisplayAttribute();
	/**
	 * Returns the display value of the hierarchy.
	 * @return The hierarchy display value string.
	 */
	public String getName();
	/**
	 * Gets AttributeDefinition representing the user defined VRString attribute that represents the path to
	 * an organization.
	 * @return The path attribute definition object.
	 */
	public AttributeDefinition getPathAttribute();
	/**
	 * Returns the Organization specification object associated with this OrganizationHierarchy object.
	 * @return The PrimarySpec object.
	 */
	public PrimarySpec getPrimarySpec();
	/**
	 * Gets the root organization of this hierarchy.
	 * @return Organization The orgnaization defined as the root.
	 */
	public Organization getRootOrganization();
	/**
	 * Returns the AttributeCollection facade that can be used to address the user defined portion of this business object.
	 * @return Returns the AttributeCollection for accessing the user defined portion of this object.
	 * @throws PIMInternalException 
	 * @throws PIMAuthorizationException 
	 */
	public  AttributeCollection getUserDefinedAttributeCollection() throws PIMInternalException, PIMAuthorizationException;
	/**
	 * Gets the sequence for the given OrganizationHierarchy and attribute definition. The Sequence could be used
	 * to generate a sequence for the given parent and attribute definition.
	 * @param attributeDefinition attribute definition is needed in order to generate appropriate sequence
	 * @return appropriate sequence
	 */
	public Sequence getSequence(AttributeDefinition attributeDefinition);
	/**
	 * Saves the this organization hierarchy to the catalog.
	 * @return 
	 */
	public List<ValidationErrors> save();
	/**
	 * Sets the access control group to use with this OrganizationHierarchy.
	 * @param accessControlGroup The access control group object to associate with this organization hierarchy.
	 */
	public void setAccessControlGroup(AccessControlGroup accessControlGroup);
	/**
	 * Sets the displayAttribute value. Note that the AttributeDefinition parameter specifies the user-defined MLString
	 * attribute that is used by the system as a display attribute.
	 * @param displayAttribute
	 */
	public void setDisplayAttribute(AttributeDefinition displayAttribute);
	/**
	 * Sets the UserDefinedAttributeCollection owned by this organization hierarchy object.
	 * @param userDefinedAttributes The user defined AttributeCollection object.
	 */
	public void setUserDefinedAttributeCollection(AttributeCollection userDefinedAttributes);

}

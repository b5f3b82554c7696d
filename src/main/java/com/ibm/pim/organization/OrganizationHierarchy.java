package com.ibm.pim.organization;

import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.ValidationErrors;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.job.Schedule;
import com.ibm.pim.spec.PrimarySpec;

import java.util.Collection;
import java.util.List;

/**
 * Interface to get and manage hierarchies in an OrganizationManager.
 * 
 *
 */
public interface OrganizationHierarchy {

	/**
	 * Implicitly public static final compile-time constant, read through the type without an
	 * instance. Classes that reference it keep the value inlined at their own compile time, so
	 * changing it here needs those classes recompiled.
	 */
	String copyright = "Licensed Material - Property of Example Software Ltd , 5724-I68. Copyright Example Software Ltd 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Ltd.";

	/**
	 * Create an PIMOrganization object.
	 * @param name the name which will be used for the new Organization
	 * @param code the code for the new Organization
	 * @param path Path string value for this organization
	 * @return new PIMOrganization
	 */
	public Organization createOrganization(String name, String code, String path);

	/**
	 * Create an organization.
	 * @param name the name which will be used for the new Organization
	 * @param code the code for the new Organization
	 * @param path Path string value for this organization
	 * @param rootDisplayName the display name for the root node
	 * @return new PIMOrganization
	 */
	public Organization createOrganization(String name, String code, String path, String rootDisplayName);

	
	/**
	 * Submits a job to delete this hierarchy.
	 * @return Schedule of the delete job.
	 */
	public Schedule deleteAsynchronous();

	/**
	 * Get the accessControlGroup for this hierarchy.
	 * 
	 * @return PIMAccessControlGroup of this hierarchy
	 */
	public AccessControlGroup getAccessControlGroup();


	/**
	 * Get the PIMCollection of all of the Organizations in this PIMOrgHierarchy.
	 * 
	 * @return PIMCollection of PIMOrganizations
	 */
	public PIMCollection<Organization> getOrganizations();
	
	/**
	 * Get the organizations whose attribute has the given value.
	 * @param userAttributeName name of the attribute
	 * @param value value of the attribute
	 * @return PIMCollection of matching organizations
	 */
	public PIMCollection<Organization> getOrganizationsWithAttributeValue(String userAttributeName, Object value);

	/**
	 * Returns all organizations that exist at the numbered level.
	 *
	 * @param level, the level requested
	 * @return PIMCollection<Organizations> at the requested level
	 */
	public PIMCollection<Organization> getOrganizationsAtLevel(int level);

	/**
	 * Provide collection of organizations under the specified paths.
	 * 
	 * @param paths paths to organizations
	 * @return collection of organizations matching the paths
	 */
	public Collection<Organization> getOrganizationsByPaths(Collection<String> paths);

	/**
	 * Provide collection of organizations under the specified paths, where the path
	 * members are separated by the given delimiter.
	 *
	 * @param paths paths to organizations
	 * @param delimiter the delimiter that separates organization paths. example: A/B/C, delimiter = /
	 * @return collection of organizations matching the paths
	 */
	public Collection<Organization> getOrganizationsByPaths(Collection<String> paths, String delimiter);

	
	/**
	 * Provide organization identified by its fully qualified path.
	 * 
	 * @param fullyQualifedPath full path of the organization
	 * @return PIMOrganization with specified path
	 */
	public Organization getOrganizationByPath(String fullyQualifedPath);
	
	/**
	 * Looks up a single organization by a path whose members are separated by the given delimiter,
	 * as in the getOrganizationsByPaths example: "A/B/C" with delimiter "/". The one-argument form
	 * takes no delimiter.
	 */
	public Organization getOrganizationByPath(String path, String delimiter);

	/**
	 * Get organization for this PIMOrgHierarchy identified by requested primaryKey
	 * field.
	 * 
	 * @param primaryKey primary key of the organization.
	 * @return PIMOrganization
	 */
	public Organization getOrganizationByPrimaryKey(String primaryKey);

	/**
	 * Get organization attribute used for display of nodes.
	 * 
	 * @return display attribute for this organizationHierarchy
	 */
	public AttributeDefinition getDisplayAttribute();

	 /**
     * method to get the name of the OrganizationHierarchy
     * @return a string containing the name of the organization hierarchy
     */
    String getName();
    
    /**
     * Getter to return the definition for the path attribute associated to this hierarchy.
     * @return AttributeDefinition an AttributeDefinition for this hierarchy's path attribute
     */
    public AttributeDefinition getPathAttribute();
    
    /**
     * @return The primary spec associated with the organization hierarchy
     */
    public PrimarySpec getPrimarySpec();
    
    /**
     * @return the rootOrganization
     */
    public Organization getRootOrganization();
	
	/**
     * Method returns the user defined AttributeCollection of this hierarchy.
     * 
     * @return the user defined attribute collection.
     * @throws PIMInternalException on internal errors
     * @throws PIMAuthorizationException if permissions are missing
     */
    public AttributeCollection getUserDefinedAttributeCollection() throws PIMInternalException, PIMAuthorizationException;

	/**
	 * Save hierarchy changes and accumulate errors.
	 * 
	 * @return List of Validation results
	 * 
	 */
	public List<ValidationErrors> save();

	/**
	 * Set accessControlGroup for an organizationHierarchy.
	 * 
	 * @param accessControlGroup
	 *             associated with this hierarchy
	 */
	public void setAccessControlGroup(AccessControlGroup accessControlGroup);

	/**
	 * Set attribute for display of nodes.
	 * 
	 * @param attrDef attribute definition used for display
	 */
	public void setDisplayAttribute(AttributeDefinition attrDef);
	
	/**
	 * Update the user defined attribute collection of this hierarchy.
	 *
	 * @param ruleProperties
	 *             new attribute collection associated with the orgHierarchy
	 */
	public void setUserDefinedAttributeCollection(AttributeCollection ruleProperties);

}

package com.ibm.pim.catalog;

import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.ItemCollaborationArea;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.Batchable;
import com.ibm.pim.common.ProcessingOptions;
import com.ibm.pim.common.VersionInfo;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.job.Schedule;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.organization.OrganizationHierarchy;
import com.ibm.pim.spec.PrimarySpec;
import com.ibm.pim.spec.SecondarySpec;
import com.ibm.pim.userdefinedlog.ItemUserDefinedLog;
import com.ibm.pim.view.View;

import java.util.Collection;
import java.util.List;

/**
 *
 * A catalog holding items.
 *
 */
public interface Catalog extends Batchable
{


	/**
	 * 
	 * Adds a location hierarchy with its location specific data to this catalog.
	 * Will initialize the specific configuration with the given SecondarySpec.
	 * 
	 * @param hierarchy the location hierarchy
	 * @param spec the secondary spec of the location data
	 * @return LocationDataConfiguration
	 * 
	 */
	LocationDataConfiguration addLocationDataConfiguration(Hierarchy hierarchy, SecondarySpec spec);


	/**
	 * Adds a Secondary Hierarchy to this Catalog so categories from
	 * that Hierarchy can be mapped to items of this Catalog.
	 * 
	 * @param secondaryHierarchy the secondary Hierarchy
	 */
	void addSecondaryHierarchy(Hierarchy secondaryHierarchy);


	/**
	 * Adds an Organization Hierarchy to this Catalog so organizations from
	 * that Hierarchy can be mapped to items of this Catalog.
	 * 
	 * @param organizationHierarchy the secondary Hierarchy
	 */
	void addSecondaryHierarchy(OrganizationHierarchy organizationHierarchy);


	/**
	 *
	 * Checks, if the catalog contains an item with the given primaryKey.
	 *
	 * @param primaryKey
	 *
	 * @return boolean
	 */
	boolean containsItem(String primaryKey);

	/**
	 * Creates an Item on this Catalog.
	 * 
	 * @return the created Item
	 */
	Item createItem();

	/**
	 *
	 * Creates a new version of the catalog with the given name.
	 *
	 * @param versionName
	 *
	 * @return VersionInfo
	 */
	VersionInfo createVersion(String versionName);

	/**
	 * Delete this Catalog including all Categories and Items.
	 * 
	 * @return Schedule Definition
	 */
	Schedule deleteAsynchronous();

	/**
	 * Delete a custom parameter.
	 * @param name custom parameter name
	 */
	void deleteCustomParameter(String name);

	/**
	 * Get the AccessControlGroup of this object.
	 * 
	 * @return the AccessControlGroup of this object
	 */
	AccessControlGroup getAccessControlGroup();

	/**
	 * Returns the category specs available for this Catalog.
	 * 
	 * @return list with category specific attributes as PIMCollection
	 */
	PIMCollection<SecondarySpec> getCategorySpecs();

	/**
	 *
	 * Gets a list with all items of this catalog.
	 *
	 * @return PIMCollection<Item>
	 *
	 */
	PIMCollection<Item> getItems();

	/**
	 * Gets all PIM CollaborationArea objects defined on this Catalog or
	 * any category of this catalog.
	 * 
	 * @return the collection of collaboration areas
	 */
	Collection<ItemCollaborationArea> getCollaborationAreas();

	/**
	 * Get the value of a custom parameter.
	 * 
	 * @param name the name of the custom parameter
	 * @return the values of the custom parameter, eventually <code>null</code> if the custom parameter is not found or does not have any values
	 */
	List<String> getCustomParameterValues(String name);

	/**
	 * Get the names of all custom parameter defined on this object.
	 * 
	 * @return the names of all custom parameter
	 */
	List<String> getCustomParameterNames();

	/**
	 * Returns the Catalog Display Attribute Definition for this Catalog.
	 * 
	 * @return display attribute for the Catalog
	 */
	AttributeDefinition getDisplayAttribute();

	/**
	 * Gets the document as the item build script.
	 * 
	 * @return the build script for insert, update or delete of an item.
	 */
	Document getItemBuildScript();

	/**
	 * Returns the Item with the given primaryKey of this catalog.
	 *
	 * @param primaryKey
	 *
	 * @return Item
	 */
	Item getItemByPrimaryKey(String primaryKey);

	/**
	 * Returns a collection of items which primaryKeys have to be given.
	 *
	 * @param primaryKeys
	 *
	 * @return List<Item>
	 */
	List<Item> getItemsByPrimaryKeys(List<String> primaryKeys);

	/**
	 * Get all items with a given value for a defined attributeName.
	 * 
	 * @param attributeName the name of the attribute
	 * @param value the value of the attribute
	 * @return the items, do not delete the items in the collection
	 */
	PIMCollection<Item> getItemsWithAttributeValue(String attributeName, Object value);

	/**
	 * Returns the collection of LocationDataConfigurations defined on this catalog.
	 * 
	 * @return LocationDataConfigurations defined on this Catalog
	 */
	List<LocationDataConfiguration> getLocationDataConfigurations();

	/**
	 * Returns a collection of LocationHierarchies assigned to this Catalog.
	 * 
	 * @return LocationHierarchies assigned to this Catalog
	 */
	Collection<Hierarchy> getLocationHierarchies();

	/**
	 * Returns the name of this catalog.
	 * 
	 * @return name of this catalog
	 */
	String getName();

	/**
	 * Gets the document as the post save script.
	 *
	 * @return the post save build script.
	 */
	Document getPostSaveScript();

	/**
	 * Gets the document as the post build script.
	 *
	 * @return the post build script.
	 */
	Document getPostScript();

	/**
	 * Gets the document as the pre build script.
	 *
	 * @return the pre build script.
	 */
	Document getPreScript();

	/**
	 * Gets the PrimaryHierarchy that is associated with this Catalog.
	 * 
	 * @return assigned PrimaryHierarchy
	 */
	Hierarchy getPrimaryHierarchy();
	
	/**
	 * get the ProcessingOptions set on this Object
	 * 
	 * @return ProcessingOptions
	 */
	ProcessingOptions getProcessingOptions();

	/**
	 * Returns all secondary hierarchies attached to this Catalog.
	 * 
	 * @return the secondary hierarchies
	 */
	Collection<Hierarchy> getSecondaryHierarchies();

	/**
	 * Get all connected secondary organization hierarchies.
	 * 
	 * @return the secondary organization hierarchies
	 */
	Collection<OrganizationHierarchy> getSecondaryOrganizationHierarchies();

	/**
	 * Returns the Specification for this Catalog.
	 * 
	 * @return specification for this Catalog
	 */
	PrimarySpec getSpec();

	/**
	 *
	 * Gets all unassigned items of the given user defined hierarchy.
	 *
	 * @param userHierarchy
	 *
	 * @return PIMCollection<Item>
	 */
	PIMCollection<Item> getUnassignedItems(Hierarchy userHierarchy);

	/**
	 * Gets the user defined attribute collection.
	 * 
	 * @return the user defined attribute collection or null
	 */
	AttributeCollection getUserDefinedAttributeCollection();

	/**
	 *
	 * Gets the version information of this catalog.
	 *
	 * @return VersionInfo
	 */
	VersionInfo getVersionInfo();

	/**
	 *
	 * Returns true, if the given primary key exists as item in this catalog and
	 * this item is checked out.
	 *
	 * @param primaryKey
	 *
	 * @return boolean
	 */
	boolean isItemCheckedOut(String primaryKey);

	/**
	 * Returns whether the order of root categories is preserved.
	 * 
	 * @return true, if the order of root categories is preserved.
	 */
	boolean isOrdered();

	/**
	 * 
	 * Links the given source catalog with this catalog (target).
	 * 
	 * @param sourceCatalog
	 *            the catalog to be linked with this catalog
	 * @param targetAttributeDefinition
	 *            the attribute of this catalog that holds the links
	 * @param targetLinkingAttribute
	 *            the attribute which is the link value
	 */
	void link(Catalog sourceCatalog, AttributeDefinition targetAttributeDefinition, AttributeDefinition targetLinkingAttribute);

	/**
	 * Removes all items links of the given (target) attribute. All
	 * existing links will be deleted.
	 * 
	 * @param targetAttributeDefinition
	 *            the target attribute the links shall be removed from
	 */
	void removeLink(AttributeDefinition targetAttributeDefinition);

	/**
	 * Removes the secondary organization hierarchy. Only the link between this
	 * catalog and the organization hierarchy will be deleted. All items and all
	 * organizations will be fully maintained.
	 * 
	 * @param organizationHierarchy the secondary organization hierarchy
	 */
	void removeSecondaryHierarchy(OrganizationHierarchy organizationHierarchy);

	/**
	 * Removes the given Secondary Hierarchy from this Catalog.
	 * All items and all categories will be fully maintained.
	 * Only the link between this catalog and the user hierarchy
	 * will be deleted.
	 * 
	 * @param secondaryHierarchy
	 * 
	 */
	void removeSecondaryHierarchy(Hierarchy secondaryHierarchy);

	/**
	 *
	 * Rolls back the whole catalog to the given versionInfo.
	 *
	 * @param versionInfo
	 *
	 * @return Schedule Definition
	 * 
	 */
	Schedule rollbackAsynchronous(VersionInfo versionInfo);

	/**
	 * Set the AccessControlGroup of this object.
	 * 
	 * @param accessControlGroup the new AccessControlGroup for this object
	 */
	void setAccessControlGroup(AccessControlGroup accessControlGroup);

	/**
	 * Save changes of the catalog.
	 * 
	 * @return true, if save was successful
	 */
	boolean save();

	/**
	 * Used to add arbitrary key value pairs that contain additional internal information.
	 *
	 * @param parameterName name of parameter
	 * @param parameterValue value of parameter
	 */
	void addCustomParameterValue(String parameterName, String parameterValue);

	/**
	 * Set the Catalog Display Attribute Definition for this Catalog.
	 * @param displayAttribute the new Catalog Display Attribute Definition
	 */
	void setDisplayAttribute(AttributeDefinition displayAttribute);
	
	/**
	 * Sets the document as the item build script.
	 *
	 * @param itemBuildScript The document for the build script
	 */
	void setItemBuildScript(Document itemBuildScript);

	/**
	 * Sets the processing whether the the order of root categories is preserved.
	 * 
	 * @param orderedRootCategories true, if the order of root categories is preserved.
	 */
	void setOrdered(boolean orderedRootCategories);

	/**
	 * Sets the document as the post save script.
	 *
	 * @param buildScript The document for the post save build script
	 */
	void setPostSaveScript(Document buildScript);

	/**
	 * Sets the document as the post script.
	 *
	 * @param postScript The document for the build script
	 */
	void setPostScript(Document postScript);

	/**
	 * Sets the document as the pre script.
	 *
	 * @param preScript The document for the build script
	 */
	void setPreScript(Document preScript);

	/**
	 * Sets the user defined attribute collection.
	 * 
	 * @param attributeCollection the user defined attribute collection or null
	 */
	void setUserDefinedAttributeCollection(AttributeCollection attributeCollection);

	/**
	 * Create a view on the given catalog.
	 * Views contain screens for items.
	 * 
	 * @param viewName the name of the view
	 * @return the created view
	 */
	View createView(String viewName);

	/**
	 * Get the view with the given name for this catalog.
	 * 
	 * @param viewName the name of the view
	 * @return the view with the given name
	 */
	View getView(String viewName);

	/**
	 * Get all views of this catalog.
	 * 
	 * @return the views of this catalog
	 */
	Collection<View> getViews();

	/**
	 * Create a user-defined log on this catalog.
	 * 
	 * @param name the user-defined Log's name
	 * @param shared <code>true</code> if this user-defined log can be used by other objects (same catalog or secondary hierarchies) as well
	 * @return the created user-defined log
	 */
	ItemUserDefinedLog createUserDefinedLog(String name, boolean shared);

	/**
	 * Get all user-defined log connected with this object.
	 * 
	 * @return the connected user-defined log
	 */
	Collection<ItemUserDefinedLog> getUserDefinedLogs();

	/**
	 * Get a user-defined log connected with this object.
	 * 
	 * @param logName the name of the user-defined log
	 * @return the user-defined log or <code>null</code> if the user-defined log is not connected or does not exist
	 */
	ItemUserDefinedLog getUserDefinedLog(String logName);

}

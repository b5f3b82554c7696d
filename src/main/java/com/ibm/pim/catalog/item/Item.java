package com.ibm.pim.catalog.item;

import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.attribute.ExtendedAttributeOwner;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.ItemCollaborationArea;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.ExtendedValidationErrors;
import com.ibm.pim.common.exceptions.PIMInvalidOperationException;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.organization.Organization;
import com.ibm.pim.spec.Spec;

import java.util.Collection;
import java.util.Locale;

/**
 *
 * An item of a catalog.
 *
 */
public interface Item extends ExtendedAttributeOwner
{

   String                    copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Defines the result state of the item for the save()
	 * method.
	 */
	enum SaveResult
	{
		/**
		 * These are the values returned by getSaveResult. Ordinals follow declaration order: ADDED
		 * 0, DELETED 1, MODIFIED 2, UNKNOWN 3. Inserting or reordering constants changes ordinal()
		 * and compareTo() results, and breaks anything that stored an ordinal. This nested enum is
		 * implicitly static, and it is a separate type from CollaborationItem.SaveResult even
		 * though both list the same constants. A value of one cannot be assigned to the other, so
		 * converting goes through the name, for example
		 * CollaborationItem.SaveResult.valueOf(result.name()). That conversion only works while
		 * both enums keep identical constant names.
		 */
		ADDED, DELETED, MODIFIED, UNKNOWN
	};


	/**
	 * Adds this item to the given category.
	 * 
	 * @param userCategory the user category [not null]
	 */
	void addToCategory(Category userCategory);

	/**
	 *
	 * Deletes this item.
	 *
	 */
	void delete();

	/**
	 * Returns a collection with all `Item` objects linked with the current `Item`.
	 * 
	 * @return a `Collection` with all `Item` objects linked with the current `Item`
	 */
	Collection<Item> getLinkedItems();

	/**
	 * Gets all related items.
	 * 
	 * @param linkedCatalog
	 *            the linked catalog from where the related items will be fetched.<br>
	 *            If null, all related items of all catalogs will be returned.
	 * @param fromCategoriesOnly
	 *            if <code>true</code>, only items that are on categories of this item are allowed as related items; if <code>false</code>, all items of the catalog can be related.
	 * @return the related items
	 */
	PIMCollection<Item> getRelatedItems(Catalog linkedCatalog, boolean fromCategoriesOnly);

	/**
	 *
	 * Gets the catalog which this item belongs to.
	 *
	 * @return Catalog
	 */
	Catalog getCatalog();

	/**
	 * Returns the list of all parent category objects
	 * to locate this item in the catalog tree.
	 * 
	 * @return List of zero or more parent category objects
	 */
	Collection<Category> getCategories();

	/**
	 * Returns the set of all associated categories in a specified user defined hierarchy.
	 * 
	 * @param userDefinedHierarchy the hierarchy of the categories
	 * @return set of zero or more categories of the given user defined hierarchy
	 */
	Collection<Category> getCategories(Hierarchy userDefinedHierarchy);

	/**
	 * Get the checked out item from a collaboration area of the actual user.
	 * @param collaborationArea or null, if all collaboration areas connected with this item will be searched.
	 * @return the item from the given collaboration area or null
	 */
	CollaborationItem getCheckedOutItem(ItemCollaborationArea collaborationArea);

	/**
	 * Gets all PIM CollaborationArea objects defined on this Item or any category
	 * the item is associated with.
	 * 
	 * @return {@link Collection} containing the CollaborationAreas of this item
	 */
	Collection<CollaborationArea> getCollaborationAreas();

	/**
	 * Gets the "display name" by which this object is known.
	 * 
	 * @return display name of object
	 */
	String getDisplayName();

	/**
	 * Returns all organization mapped to the current item.
	 * 
	 * @return all organization mapped to the current item.
	 */
	Collection<Organization> getOrganizationsMappedTo();

	/**
	 * Returns the primary key.
	 * 
	 * @return the primaryKey.
	 */
	String getPrimaryKey();

	/**
	 * Returns the result of the last item.save() method call.
	 * 
	 * @return status as <code>UNKNOWN</code>, <code>ADDED</code>, <code>MODIFIED</code>, or <code>DELETED</code>
	 */
	SaveResult getSaveResult();

	/**
	 *
	 * Gets whether this item is checked out (at least one attribute).
	 *
	 * @return boolean
	 */
	boolean isCheckedOut();

	/**
	 * Validate the attributes of this item according the definitions.
	 * The result contains all validation errors including the referenced
	 * attribute definition.
	 * 
	 * @return validation result
	 */
	ExtendedValidationErrors validate();

	/**
	 * Maps this item to the given category.
	 * 
	 * @param category
	 *            the category to be mapped to [not null]
	 * @throws PIMInvalidOperationException
	 *             thrown if the item cannot be mapped to the category
	 */
	void mapToCategory(Category category) throws PIMInvalidOperationException;

	/**
	 * Maps this item to the given organization.
	 * 
	 * @param organization the organization this item will be assigned to
	 */
	void mapToOrganization(Organization organization);

	/**
	 * Associates the list of parent categories specified to
	 * this item. The list of parents
	 * is simply set to the given list...not appended to the old list.
	 * Make sure to get the full list of old parent first and
	 * then add that list to the collection you pass in if you
	 * want to "append" for example.
	 * 
	 * @param categories list of parent categories [not null]
	 */
	void moveToCategories(Collection<Category> categories);

	/**
	 * Associates the list of parent categories and new mapped specified to
	 * this item. The list of parents
	 * is simply set to the given list...not appended to the old list.
	 * Make sure to get the full list of old parent first and
	 * then add that list to the collection you pass in if you
	 * want to "append" for example.
	 * 
	 * @param categories list of parent categories [not null]
	 */
	void moveToCategoriesWithMapping(Collection<Category> categories);

	/**
	 * Removes the given category from the category list
	 * for this item. If the category does not exist in the
	 * list, or if it otherwise cannot be removed, this
	 * method will simply return with no Exception thrown.
	 * 
	 * @param userCategory user category to be removed [not null]
	 */
	void removeFromCategory(Category userCategory);

	/**
	 *
	 * Saves the changes on this item.
	 *
	 *
	 * @return result of the save action
	 */
	ExtendedValidationErrors save();

	/**
	 * Sets the processing whether the category based attributes and specific configurations will be respected.
	 * 
	 * @param enabled <code>true</code>, if category based attributes and specific configurations should be processed
	 */
	void setCategorySpecificAttributeProcessing(boolean enabled);
	

	/**
	 * Sets the primaryKey.
	 * 
	 * @param primaryKey the primaryKey to set
	 */
	void setPrimaryKey(String primaryKey);


	/**
	 * Returns a collection of LocationHierarchyAttribute Hierarchies assigned to this Item.
	 * 
	 * @return The collection of LocationHierarchyAttribute hierarchies
	 */
	Collection<Hierarchy> getLocationHierarchies();

	/**
	 * Get the XML representation for this Item.
	 * @param primarySpec the primary specification defining all possible attributes
	 * @param showAttributesWithoutValue show, if attributes without value should be included (just the attribute names with all configurations, but without the values)
	 * @param serializeLinks show, if item links should be shown as separate object
	 * @param locales locales to be included, if null all locales will be serialized
	 * @param attributeCollections only the given attribute collections will be serialized. If null, all attribute collections of the item will be considered.
	 * @return the XML representation
	 */
	String getXMLRepresentation(Spec primarySpec, boolean showAttributesWithoutValue, boolean serializeLinks, Collection<Locale> locales, Collection<AttributeCollection> attributeCollections);

	/**
	 * Get the XML representation for this Item.
	 * @param primarySpec the primary specification defining all possible attributes
	 * @param showAttributesWithoutValue show, if attributes without value should be included (just the attribute names with all configurations, but without the values)
	 * @param serializeLinks show, if item links should be shown as separate object
	 * @param locales locales to be included, if null all locales will be serialized
	 * @param attributeCollections only the given attribute collections will be serialized. If null, all attribute collections of the item will be considered.
	 * @param rootNodeNameNamespace an optional name space added to the Item-node
	 * @return the XML representation
	 */
	String getXMLRepresentation(Spec primarySpec, boolean showAttributesWithoutValue, boolean serializeLinks, Collection<Locale> locales, Collection<AttributeCollection> attributeCollections, String rootNodeNameNamespace);

}

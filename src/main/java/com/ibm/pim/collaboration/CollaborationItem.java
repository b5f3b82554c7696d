package com.ibm.pim.collaboration;

import com.ibm.pim.attribute.ExtendedAttributeOwner;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.common.ExtendedValidationErrors;
import com.ibm.pim.common.exceptions.PIMInvalidOperationException;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;

import java.util.Collection;

/**
 *
 * An item in a collaboration area.
 *
 */
public interface CollaborationItem extends ExtendedAttributeOwner, CollaborationObject
{


	/**
	 * Defines the result state of the item for the save()
	 * method.
	 */
	enum SaveResult
	{
		/**
		 * These are the values returned by getSaveResult on a collaboration item, with ordinals
		 * ADDED 0, DELETED 1, MODIFIED 2, UNKNOWN 3 in declaration order. Reordering or inserting
		 * constants changes ordinal() and compareTo() results. This is a distinct type from
		 * Item.SaveResult despite the identical constant list. A switch over this type must use
		 * its own constants, and converting from the item enum needs valueOf on the name. That
		 * only works while both enums keep the same names.
		 */
		ADDED, DELETED, MODIFIED, UNKNOWN
	};

	/**
	 * Get the source item of this collaboration item
	 * 
	 * @return the existing item or null if this collaboration item does not map to an existing item
	 */
	Item getSourceItem();

	/**
	 * Adds this item to the given category.
	 * 
	 * @param category
	 *            the category [not null]
	 */
	void addToCategory(Category category);

	/**
	 *
	 * Deletes this item.
	 *
	 */
	void delete();

	/**
	 * Returns all categories this item is associated with.
	 * 
	 * @return set of zero or more categories
	 */
	Collection<Category> getCategories();

	/**
	 * Gets the "display name" by which this object is known.
	 * 
	 * @return displayName display name of this Attribute Owner
	 */
	String getDisplayName();

	/**
	 * Returns a collection of LocationHierarchyAttribute Hierarchies assigned to this Item.
	 * 
	 * @return The collection of LocationHierarchyAttribute hierarchies
	 */
	Collection<Hierarchy> getLocationHierarchies();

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
	 * Validate the attributes of this object according the definitions.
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
	 * Associates the list of parent categories specified to
	 * this item. The list of parents
	 * is simply set to the given list...not appended to the old list.
	 * Make sure to get the full list of old parent first and
	 * then add that list to the collection you pass in if you
	 * want to "append" for example.
	 * 
	 * @param categories
	 *            list of parent categories [not null]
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
	 * @param guidedCategories
	 *            list of parent categories [not null]
	 */
	void moveToCategoriesWithMapping(Collection<Category> guidedCategories);

	/**
	 * Removes the given category from the category list
	 * for this item. If the category does not exist in the
	 * list, or if it otherwise cannot be removed, this
	 * method will simply return with no Exception thrown.
	 * 
	 * @param category
	 *            category to be removed [not null]
	 */
	void removeFromCategory(Category category);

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
	 * @param enabled
	 *            <code>true</code>, if category based attributes and specific configurations should be processed
	 */
	void setCategorySpecificAttributeProcessing(boolean enabled);

	/**
	 * Sets the primaryKey.
	 * 
	 * @param primaryKey
	 *            the primaryKey to set
	 */
	void setPrimaryKey(String primaryKey);

}

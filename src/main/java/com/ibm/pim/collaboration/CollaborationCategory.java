package com.ibm.pim.collaboration;

import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.ValidationErrors;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.spec.SecondarySpec;

import java.util.Collection;

/**
 *
 * A category in a collaboration area.
 *
 */
public interface CollaborationCategory extends AttributeOwner, CollaborationObject
{

	/**
	 * Get the source category of this collaboration category
	 * 
	 * @return the existing category or null if this collaboration category does not map to an existing category
	 */
	Category getSourceCategory();

	/**
	 * Associates the given category as "child" of this category (meaning a
	 * "sub-category" relationship): e.g. if a child is added to dept 22 (parent),
	 * that child becomes a subdepartment/sub-category to dept 22.
	 * 
	 * @param child child category of this parent
	 */
	void addChild(CollaborationCategory child);

	/**
	 *
	 * Deletes this category.
	 *
	 */
	void delete();

	/**
	 * Returns the list of "children" "sub-categories" of this category.
	 * 
	 * @return List of children or sub-categories
	 */
	Collection<CollaborationCategory> getChildren();

	/**
	 * Returns the list of "children" "sub-categories" of this category
	 * which are attached to the given catalog.
	 * 
	 * @param catalog the catalog
	 * @param includeChildren
	 * @param includeDescendants
	 * @return List of children or sub-categories
	 */
	Collection<CollaborationCategory> getChildren(Catalog catalog, boolean includeChildren, boolean includeDescendants);

	/**
	 * Returns all children, grand-children, etc.
	 * 
	 * @return a list of all sub-categories
	 */
	PIMCollection<CollaborationCategory> getDescendents();

	/**
	 * Returns the full hierarchies of this category in a collection of strings.
	 * Each string represents the full hierarchy of this category and terminates with
	 * this category’s display name. The names in the hierarchy are separated by the
	 * default separator "/"
	 * 
	 * @param prependHierarchyName
	 * @return the paths
	 */
	Collection<String> getFullPaths(boolean prependHierarchyName);

	/**
	 * Returns the full path of this category in a collection of strings.
	 * Each string represents the full path of this category
	 * that contains every ancestor category name separated by the given separator.
	 * 
	 * @param separator
	 * @param prependHierarchyName
	 * @return the paths
	 */
	Collection<String> getFullPaths(String separator, boolean prependHierarchyName);

	/**
	 * Returns a list giving in the format of the catalog its level and path/location in the
	 * catalog hierarchy tree
	 * 
	 * @return list of ints representing level and location of this category
	 */
	int[] getLevels();

	/**
	 * Returns the "parent" (or "super") category of this category.
	 * Note while there may be more than one parent for a category (i.e. as returned by the
	 * getParents method), a category may explicitly have only ONE "parent" category
	 * which is the category "above" in the catalog tree.
	 * 
	 * @return (attribute) parent to this category (in the (attribute) catalog tree)
	 */
	CollaborationCategory getParent();

	/**
	 * Returns the parent categories of this category
	 * may span one or more (user defined type) hierarchy trees.
	 * 
	 * @return list of 0 or more parent categories
	 */
	Collection<CollaborationCategory> getParents();

	/**
	 * Get the secondary specs this category defined specific Attributes.
	 * 
	 * @return the secondary specs of this category
	 */
	Collection<SecondarySpec> getSecondarySpecs();

	/**
	 * Returns true, if the category has children, false otherwise.
	 * 
	 * @return true, if the category has children
	 */
	boolean hasChildren();

	/**
	 * Validate the attributes of this object according the definitions.
	 * The result contains all validation errors including the referenced
	 * attribute definition.
	 * 
	 * @return validation result
	 */
	ValidationErrors validate();

	/**
	 * Remove the given category from this parent category.
	 * 
	 * @param child child category to be removed
	 */
	void removeChild(CollaborationCategory child);

	/**
	 * Removes a secondary spec from this category.
	 * 
	 * @param spec spec to be removed
	 */
	void removeSecondarySpec(SecondarySpec spec);

    /**
     * Gets the "display name" by which this object is known.
     * 
     * @return displayName display name of this Attribute Owner
     */
    public String getDisplayName();

    /**
     * Returns whether this category is a root category.
     * 
     * @return true, if this category is a root category
     */
    public boolean isRoot();

    /**
     * Get the primary key of this category.
     * 
     * @return the primary key of this category.
     */
	String getPrimaryKey();

}

package com.ibm.pim.hierarchy.category;

import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CategoryCollaborationArea;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.collaboration.CollaborationObject;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.ValidationErrors;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.Organization;
import com.ibm.pim.spec.SecondarySpec;

import java.util.Collection;

/**
 * <p>Categories in a hierarchy are like a family tree of the hierarchy. There is one category, the 
 * root category, which has no parent. The remaining categories in the hierarchy are either 
 * parents or children of another category.</p>
 * 
 * <p>Categories in the hierarchy are identified by the hierarchy. This means that a
 * category can have parents and children that belong to the same category.</p>
 * 
 * <p>Categories own the association between themselves and specs. Categories may use specs
 * and item specs but do not do so implicitly through their relationship with the hierarchy.</p> 
 * 
 */
public interface Category extends AttributeOwner {
	/** Essential copyright information. */
	final static String copyright = "Licensed Material - Property of IBM " +
		", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or " +
		"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	

	/**
	 * Adds a child to the list of children for this category.
	 * @param childCategory the child to add
	 * @throws IllegalArgumentException if adding this child creates a cycle
	 * or it would have two categories with the same display name
	 */
	public void addChild(
	    Category childCategory);

	/**
   * Link a spec to the category.
   * Note the side effect in that it creates catalog versions of this item spec
   * for every catalog that exists, mapped to the merge catalog that this
   * category is associated with.
   * @param spec An item secondary spec to link.
   * @param visible configure whether spec is included in user interface.
   * @param required configure whether spec is required for navigating this category. The selected categories determine which secondary specs and attributes are required for the item.
   */
   public void addItemSecondarySpec(
		   SecondarySpec spec, 
           boolean visible, 
           boolean required);

   /**
    * Link an item secondary spec to the category and specify the catalogs that share the definitions of this spec.
    * Note the side effect in that it creates catalog versions of this item spec
    * for every catalog specified that exists. Any catalogs being added must already be
    * identified in the itemCatalogs.
    * @param itemSpec The secondary spec to link.
    * @param sharingCatalogs The collection of catalogs that are sharing the definitions of this spec.
    * @param visible configure whether spec is included in user interface.
    * @param required configure whether spec is required for navigating this category.
    */
    public void addItemSecondarySpec(
    		SecondarySpec itemSpec,
			Collection<Catalog> sharingCatalogs,
			boolean visible, 
			boolean required);

    /**
   * A less intrusive usage of addItemSecondarySpec is to link plain secondary spec to category.
   * Note the side effect in that it creates catalog versions of this item spec
   * for every catalog that has its item spec mapped to this merge catalog.
   * @param spec A plain secondary spec to link.
   * @throws IllegalArgumentException if category belongs to Hierarchy
   * that does not have an item
   * specification.
   */
  public void addSecondarySpec(
	  SecondarySpec spec);

   /**
   * Marks the category as deleted and flags the children categories for deletion
   */
  public void delete();

  /**
   * Get the checked out version of this category
   * in the given collaboration area.
   * @param collaborationArea The current CollaborationArea.
   * @return the collaboration object holding the checked out category.
   */
	public CollaborationObject
	getCheckedOutCategory(CategoryCollaborationArea collaborationArea);
	/**
		   * The category cannot be modified when creating a view so the item secondary spec and child categories
		   * containing lists shown below are just collections (Not PIMCollections, which can be live).
	     * @return A collection of categories who are children of this one.
	*/
	public Collection<Category>
	getChildren();

   /**
   * Get the subset of direct children of this category with a given visibility and deleted status.
   * @param catalog the catalog to consider.
   * @param visible indicates whether only visible, hidden or both sets of children should be returned.
   * @param deleted indicates whether only deleted, non-deleted or both sets of children should be returned.
   * @return A collection of categories that are children of this category and match the criteria.
   */
  public Collection<Category>
  getChildren(
	  com.ibm.pim.catalog.Catalog catalog,
	  boolean visible,
	  boolean deleted);

  /**
   * Get the collaboration areas attached to this category
   * @return The collaboration areas
   */
  public Collection<CollaborationArea> getCollaborationAreas();
  
	/**
   * Returns a collection of descendents from this category.
   * @return A collection of categories.
   */
  public PIMCollection<Category> getDescendents();
  
  /**
   * Get the full paths of this category.
   * The root node is included in the full path if 'includeRoot' is TRUE.
   * @param includeRoot whether the root category of the hierarchy should be included in the path.
   * @return a list containing the possible full paths from the root to this node.
   */
  public Collection<String>
  getFullPaths(boolean includeRoot);
  /**
   * Get the full paths of this category.
   * The root node is included in the full path if 'includeRoot' is TRUE.
   * @param includeRoot whether the root category of the hierarchy should be included in the path.
   * @param separator String to put between components of a full path.
   * @return a list containing the possible full paths from the root to this node.
   */
  public Collection<String>
  getFullPaths(String separator, boolean includeRoot);

  /**
   * Return a collection of items for this category, for a particular catalog.
   * @return A collection of Item objects for that category.
   */
  public PIMCollection<Item>
  getItems(com.ibm.pim.catalog.Catalog catalog);
  /**
   * Return a collection of items for this category, for a particular catalog.
   * Optionally include items assigned to descendent categories.
   * @param includeDescendents if descendent items should be counted.
   * @return A collection of Item objects for that category.
   */
  public PIMCollection<Item>
  getItems(com.ibm.pim.catalog.Catalog catalog, boolean includeDescendents);


	/**
	   * @return The collection of item secondary specs owned by the category.
	   * @see #getSecondarySpecs()
	   */
  public Collection<SecondarySpec> getItemSecondarySpecs();

  /**
   * The item secondary specs of the category that are associated with a catalog.
   * @param catalog the catalog referenced by the item secondary spec
   * @return The collection of item secondary specs owned by the category associated with the catalog.
   */
  public Collection<SecondarySpec> getItemSecondarySpecs(com.ibm.pim.catalog.Catalog catalog);

  /**
	  * @return The levels (from root node) that this category is used at in the hierarchy. The
	  * returned array may have more than one element if the category has more than
	  * one parent or if several of the parents occupy different levels in the hierarchy.
	  */
    public int[] getLevels();

	/**
	  * @return the parent of this category, return null
	  * if this is the root.
	  */
	 public Category getParent();

	/**
	  * @return A collection of parents for this category, return null
	  * if this is the root.
	  */
	 public Collection<Category> getParents();

	/**
	   * Get specs linked to this category. 
	   * This method will never return an item secondary spec.
	   * However a stand alone secondary spec may be returned.
	   * @return Collection of specs that is linked to this category.
	   * @see PrimarySpec
	   * @see SecondarySpec
	   */
	 public Collection<SecondarySpec> getSecondarySpecs();

 	 /**
	   * A leaf node may still have children. This could be because all of the children
	   * have been deleted or if there just are not any objects mapped there yet.
	   * @return whether this node has any child nodes.
     */
	 public boolean hasChildren();

	 /**
	   * This category is checked out if any version that is visible to the user
	   * is checked out. A category version will be visible if it is saved and owned
	   * by the collaboration area determined by 1) the collaboration object matches the area
	   * or 2) the collaboration object is null, but the userID matches the collaboration
	   * object user.
	   * @return whether this category is checked out.
     */
    public boolean isCheckedOut();

    /**
	   * Run validation for this category on the collaboration object representing 
	   * the checked out category. If no exceptions are thrown
	   * then the category passes validation. ValidationErrors contains
	   * collection of exceptions. 
       * @see ValidationErrors
	   * @return ValidationErrors describing any problems on save
     */
    public ValidationErrors validate();

    /**
     * Remove a child node.
     * @param childCategory the child to remove.
     */
   public void removeChild(
	   Category childCategory);

   /**
	  * Remove an item secondary spec from this category. This method will
	  * remove the spec for every item catalog version associated with the given spec.
    * @param specToRemove this spec should be removed
    */
	public void removeItemSecondarySpec( SecondarySpec specToRemove);

   /**
	  * Remove a spec from this category. Automatically removes the merge catalog
    * from all the specs underneath this category.
    * @param specToRemove this spec should be removed
    */
	public void removeSecondarySpec(SecondarySpec specToRemove);
	
	/**
	 * Read-side counterpart of mapToOrganization below.
	 */
	public Collection<Organization> getOrganizationsMappedTo();
	
	/**
	 * Records an association between this category and the given organization.
	 * getOrganizationsMappedTo returns the organizations associated this way.
	 */
	public void mapToOrganization(Organization organization);
	/**
	 * getter for the display name of the category
	 * @return the display name (the value in the mandatory display attribute
	 * for the owning hierarchy)
	 */
	public String getDisplayName();
	
	/**
	 * getter for the internal Hierarchy object to which this category belongs
	 * @return the hierarchy object owning this category
	 */
	public Hierarchy getHierarchy();
	
	/**
	 * says whether or not this category is the root in its hierarchy
	 * In hierarchies where only one parent is allowed, this would mean
	 * that it has no parents.
	 *
	 * @return boolean indicating whether or not this category is the root in its hierarchy
	 */
	public boolean isRoot();
	
	/** Gets the primary key of this category.
	 * @return the primary key as associated with this object in the database
	 */
	public String getPrimaryKey();
}

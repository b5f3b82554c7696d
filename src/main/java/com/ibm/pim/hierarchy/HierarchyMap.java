package com.ibm.pim.hierarchy;

import com.ibm.pim.hierarchy.category.Category;

import java.util.Collection;

/**
   * A mapping between hierarchies may be used to specify that categories
   * in a source hierarchy whose items may be exported to categories in a destination hierarchy. 
   * The categories in the source hierarchy, therefore may be viewed as subcategories for export 
   * purposes. Each mapping is used between two hierarchy objects.
   * @see SpecMap
 */
public interface HierarchyMap {
	final static String copyright = "Licensed Material - Property of IBM " +
		", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or " +
		"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
    /**
   * Add a Mapping between a source category and a destination category
   * @param sourceCategory The category in the source hierarchy (subcategory for export purpose)
   * @param destinationCategory The category in the destination hierarchy referenced by the 
   * source category (top category).
   */
  public void addMapping(
	  Category sourceCategory,
	  Category destinationCategory);

  /**
   * Get destination categories for a source category.
   * @param sourceCategory The source category.
   * @return Collection of Category objects.
   */
  public Collection<Category>
  getDestinationCategories(
    Category sourceCategory);

  /**
     * Get source categories that are mapped to something.
     * @return Collection of source categories that map to
     * some destination category.
     */
	public Collection<Category> getSourceCategories();

	/**
   * Get the destination hierarchy for these mappings.
   * @return the destination hierarchy
   */
  public Hierarchy getDestinationHierarchy();
  /**
   * Get the source hierarchy for these mappings.
   * @return the source hierarchy
   */
  public Hierarchy getSourceHierarchy();
  
  /**
     * Remove the mapping.
     * @param sourceCategory Source category to remove from mapping.
     * @param destinationCategory Destination category to remove from mapping.
     */
	public void removeMapping(
			Category sourceCategory,
			Category destinationCategory);
	
	  /**
     * Remove all the mappings of this hierarchy map.
     */
    public void removeAllMappings();
	
    /**
	 * Saves the hierarchy map.
	 */
	public void save();
  
}

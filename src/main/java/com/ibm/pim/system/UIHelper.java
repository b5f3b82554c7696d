package com.ibm.pim.system;

import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.lookuptable.LookupTable;
import com.ibm.pim.organization.OrganizationHierarchy;

/**
 * Builds URL strings for user-interface screens. getSingleEditURL and getRichSearchURL are
 * overloaded by argument type, so the static type of the argument picks the method at compile
 * time. A Category held in an Object variable will not compile against them, since there is no
 * Object overload. Passing a literal null needs a cast to choose an overload.
 * getCollaborationEntryURL likewise has one form for a Category and one for an Item within a
 * CollaborationStep.
 */
public interface UIHelper {
	/** 
	 * com.ibm.pim.system.UIHelper
	 * 
	 * The UIHelper interface allows for helper methods related
	 * to the User Interface and administration of the system.
	 * An instance of this class can be retrieved by issuing the 
	 * following line of code:
	 * <br>{@code UIHelper uiHelper = getPimEnvironment().getLookupManager().getUIHelper() ;}
	 *
	 */
	/**
	 * attribute contains copyright statement
	 */
	static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

	/**
	 * Get  the URL for the item list UI.
	 * 
	 * @param catalog	the catalog
	 * @param category	the category
	 * 
	 * @return the URL for the item list UI.
	 */
	public String getItemListURL(Catalog catalog, Category category);
	
	/**
	 * Get the URL for the item edit UI.
	 * 
	 * @param item the item
	 */
	public String getSingleEditURL(Item item);
	
	/**
	 * Get the single edit URL for a category.
	 * 
	 */
	public String getSingleEditURL(Category category);

	/**
	 * Get the rich search URL for catalog_hierarchies.
	 * 
	 * @param h the hierarchy containing the catalog_hierarchies
	 * 
	 * @return the rich search URL for catalog_hierarchies.
	 */
	public String getRichSearchURL(Hierarchy h);

	/**
	 * Get the rich search URL for Organization_hierarchies.
	 * 
	 * @param orgHierarchy the organization hierarchy
	 * 
	 * @return the rich search URL for Organization_hierarchies.
	 */
	public String getRichSearchURL(OrganizationHierarchy orgHierarchy);

	/**
	 * Get the rich search URL for items from cross reference catalog.
	 * 
	 * @param c the catalog
	 * 
	 * @return the rich search URL for items from cross reference catalog.
	 */
	public String getRichSearchURL(Catalog c);

	/**
	 * Get the rich search URL for lookup table.
	 * 
	 * @param t the lookup table
	 * 
	 * @return the rich search URL for lookup table.
	 */
	public String getRichSearchURL(LookupTable t);

	/**
	 * Get the rich search URL for categories in CollaborationArea Tree
	 * 
	 * @param step the CollaborationArea Step
	 * 
	 * @return the rich search URL for categories in CollaborationArea Tree.
	 */
	public String getRichSearchURL(CollaborationStep step);
	
	/**
	 * Get the URL for Collaboration Step
	 * 
	 * @param c
	 * 
	 * @return the URL for items from Collaboration table.
	 */
	public String getCollaborationStepURL(CollaborationStep c);
	
	/**
	 * Get the URL for Collaboration Entry
	 * 
	 * @param c
	 * @param cat
	 * 
	 * @return the URL for Entry from collaboration table.
	 */
	public String getCollaborationEntryURL(CollaborationStep c, Category cat);
	
	/**
	 * Get the URL for Collaboration Entry
	 * 
	 * @param c
	 * @param item
	 * 
	 * @return the URL for Entry from Collaboration table.
	 */
	public String getCollaborationEntryURL(CollaborationStep c, Item item);
	
}

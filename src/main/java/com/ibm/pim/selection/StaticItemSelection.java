package com.ibm.pim.selection;

import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;

public interface StaticItemSelection extends StaticSelection
{
	/**
	 * Content changes only through addItem, removeItem, addCategory and removeCategory, never
	 * through a query. Categories have their own count in getCategoryCount(), separate from
	 * Selection.getCount(), whose contract covers items.
	 */
	static String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft Inc. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";

	/**
	 * Adds a CatalogItem to this CatalogItemSelection
	 * @param item The CatalogItem to be added to this CatalogItemSelection
	 */
	public void addItem(Item item);

	/**
	 * Removes a CatalogItem from this CatalogItemSelection
	 * @param item The CatalogItem to be removed from this CatalogItemSelection
	 */
	public void removeItem(Item item);

	/**
	 * Adds a Category to this Selection
	 */
	public void addCategory(Category category);

	/**
	 * Removes a Category from this Selection
	 */
	public void removeCategory(Category category);

	/**
	 * Gets the hierarchy that has the associated categories
	 * @return
	 */
	public Hierarchy getHierarchy();

	/**
	 * Gets a <code>PIMCollection</code> of all categories associated with this Selection
	 */
	public PIMCollection<Category> getCategories();

	/**
	 * Gets the number of categories associated with this StaticItemSelection
	 */
	public int getCategoryCount();
	
	/**
	 * Gets a <code>PIMCollection</code> of all items associated with this Selection
	 */
	public PIMCollection<Item> getItems();

	/**
	 * Gets the catalog associated with this StaticItemSelection
	 */
	public Catalog getCatalog();
}

package com.ibm.pim.selection;

import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collection.PIMCollection;

/**
 * Interface that defines methods for a dynamic item selection
 */
public interface DynamicItemSelection extends DynamicSelection
{
	static String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft Inc. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";

	/**
	 * Returns the catalog to which the dynamic item selection belongs to
	 */
	Catalog getCatalog();
	
	/**
	 * Returns collection of catalogitems that satisfy the search criteria
	 */
	PIMCollection<Item> getItems();

	/**
	 * DynamicSelection only declares getQuery(), so each dynamic subtype declares its own setter.
	 * Code holding a plain DynamicSelection cannot change the query.
	 */
	void setQuery(String query);
}

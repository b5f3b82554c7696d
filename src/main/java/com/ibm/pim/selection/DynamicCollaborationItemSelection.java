package com.ibm.pim.selection;

import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.ItemCollaborationArea;
import com.ibm.pim.collection.PIMCollection;

/**
 * Interface that defines methods for a dynamic item collaboration selection
 */
public interface DynamicCollaborationItemSelection extends DynamicSelection
{
	/**
	 * getCollaborationItems() follows the query given through setQuery, not a stored list. The
	 * same selection can return different collaboration items over time, as Selection.getCount()
	 * allows for dynamic selections.
	 */
	static String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft Inc. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";
	/**
	 * Returns the ItemCollaborationArea that defines the set of collaboration items
	 */
	ItemCollaborationArea getCollaborationArea();
	
	/**
	 * Sets the search query of the dynamic selection
	 * @param query
	 */
    public void setQuery(String query);
	
	/**
	 * Returns collection of collaboration items that satisfy the search criteria
	 */
	PIMCollection<CollaborationItem> getCollaborationItems();	
}

package com.ibm.pim.selection;

import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.common.Manager;
import com.ibm.pim.hierarchy.Hierarchy;

import java.util.Collection;

/**
 * Interface that defines methods for Managing things used for item or collaboration item selections
 * 
 */
public interface SelectionManager extends Manager
{
	/**
	 * getSelection(name) returns null rather than throwing when the name is unknown, so check the
	 * result before calling into it. Dynamic selections are built from a name and a query string
	 * alone. A static item selection is tied at creation to a catalog and a hierarchy, which
	 * StaticItemSelection reports through getCatalog() and getHierarchy().
	 */
	static String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft Inc. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";

	/**
	 * Creates a StaticItemSelection
	 * @param catalog The Catalog that is associated withe the StaticItemSelection
	 * @param name The name of the StaticItemSelection 
	 */
	StaticItemSelection createStaticItemSelection(Catalog catalog, Hierarchy hierarchy, String name);

	/**
	 * Creates a DynamicItemSelection
	 * @param name The name of the DynamicItemSelection
	 * @param query The SQL-like query string that is used to find the selection of items
	 */
	DynamicItemSelection createDynamicItemSelection(String name, String query);
	
	/**
	 * Creates a DynamicCollaborationItemSelection
	 * @param name The name for this collaboration item selection
	 * @param query The collaboration item query String that is used to find the selection of collaboration items
	 * @return
	 */
	DynamicCollaborationItemSelection createDynamicCollaborationItemSelection(String name, String query);

	/**
	 * Returns a collection that contains all selected within the context of a catalog
	 * @param catalog The catalog for which to return selections
	 * @return A collection of all selections for the specified catalog
	 */
	Collection<Selection> getSelections(Catalog catalog);
	
	/**
	 * Returns a collection that contains all selected
	 * @return A collection of all selections 
	 */
	Collection<Selection> getSelections();
	
	/**
	 * Returns the selection of the specified name 
	 * @return The selection of the specified name or null if not found
	 */
	Selection getSelection(String name);
}

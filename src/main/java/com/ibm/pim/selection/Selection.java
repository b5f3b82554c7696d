package com.ibm.pim.selection;

import com.ibm.pim.organization.AccessControlGroup;

/**
 * Interface that defines basic methods of selections.
 * A selection (item selection or collaboration item selection) allows you to create something
 *  that basically looks like a list of things (e.g. items, collaboration items)
 */
public interface Selection
{
	static String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft Inc. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";

	/**
	 * Enumeration that defines the types of selections available.
	 */
	public static enum Type {STATIC_ITEM_SELECTION, DYNAMIC_ITEM_SELECTION, DYNAMIC_COLLABORATION_ITEM_SELECTION};

	/**
	 * Returns the name of this Selection
	 */
	public String getName();
	
	/**
	 * Returns the access control group that has the right to view and edit this Selection
	 */
	public AccessControlGroup getAccessControlGroup();
	
	/**
	 * Returns the Type of this Selection
	 */
	public Type getType();
	
	/**
	 * Returns the number of items or collaboration items in the selection at this time.
	 * For static selections, the number will never change. e.g. the Count will always be exactly equal to the number of items 
	 * For dynamic selections, the number of things set will change as different things are added and removed (over time).
	 * For example, if the search query looks for items that have (FeatureCode,=,ABC)
	 * Over time, more items may be associated that will have FeatureCode set to ABC, so the search result sets will grow.
	 */
	public int getCount();

	/**
	 * Sets the name of this Selection
	 */
	public void setName(String name);

	/**
	 * Sets the access control group for this Selection
	 */
	public void setAccessControlGroup(AccessControlGroup accessControlGroup);

	/**
	 * Saves this Selection in the database
	 */
	public void save();

	/**
	 * Deletes this Selection from the data store
	 */
	public void delete();
}

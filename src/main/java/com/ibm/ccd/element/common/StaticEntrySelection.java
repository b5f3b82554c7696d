package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgScaSelectedCategoryTable;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenCtgSitSelectedItemTable;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.util.MultiTypeLinkedHashSet;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IEntrySet;

import java.util.Iterator;

/**
 *  StaticEntrySelection abstract superclass of entrySelection classes and represents set of item_ids and category_ids.
 */
abstract public class StaticEntrySelection extends AbstractEntrySelection
{
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
    /**
    * Set to store item_ids. 
    */
	private MultiTypeLinkedHashSet m_item_ids;
    /**
    * Set to store category_ids. 
    */
	private MultiTypeLinkedHashSet m_category_ids;
    /**
    * CategoryTree to store data about categories. 
    */
	protected ICategoryTree m_ctr; 

	/**
	 *  Instantiates new StaticEntrySelection object
	 */
	public StaticEntrySelection()
	{
		m_item_ids = new MultiTypeLinkedHashSet();
		m_category_ids = new MultiTypeLinkedHashSet();
	}
		
	/**
	 * Adds an itemId directly to the item id set.
	 */
	protected void _addItemId(Integer item_id) 
	{
		// Writes straight to the field and skips checkSelectionInitializedWithEntries, so a
		// subclass can fill the set from inside that hook without re-entering it.
		m_item_ids.addInt(item_id);
	}
	
	/**
	 * Adds an itemId directly to the item id set.
	 */
	protected void _addItemId(int item_id)
	{
		m_item_ids.addInt(item_id);	
	}
	
	/**
	 * Adds a categoryId directly to the category id set.
	 */
	protected void _addCategoryId(int category_id)
	{
		m_category_ids.addInt(category_id);
	}
	
	/**
	 * Adds a categoryId directly to the category id set.
	 */
	protected void _addCategoryId(Integer category_id)
	{
		m_category_ids.addInt(category_id);
	}

	/**
	 * Adds an itemId to the set of itemIds held in memory by the object.
     * @param item_id itemId.
	 */
	public void addItemId(int item_id)
	{
		// Goes through the getter, so the subclass hook runs before the id is added.
		getItem_ids().addInt(item_id);
	}

	/**
	 * Adds an itemId to the set of itemIds held in memory by the object.
     * @param item_id itemId (Integer object type).
	 */
	public void addItemId(Integer item_id)
	{
		getItem_ids().addInt(item_id); 
	}
		

	/**
	 * Adds a set of itemIds to the set of itemIds held in memory by the object.
     * @param itemIds The set of itemIds to be added.
	 */
	public void addItemIds(MultiTypeLinkedHashSet itemIds)
	{
		Iterator itemIdIterator = itemIds.iterator();
		while(itemIdIterator.hasNext())
		{
			// Each element must be an Integer or the cast throws ClassCastException. Every element
			// passes through addItemId, so the hook runs once per element.
			addItemId((Integer)itemIdIterator.next());
		}
	}

	/**
	 * Adds a categoryId to the set of categoryIds held in memory by the object.
     * @param category_id categoryId.
	 */
	public void addCategoryId(int category_id)
	{
		getCategory_ids().addInt(category_id); 
	}

	/**
	 * Adds a categoryId to the set of categoryIds held in memory by the object.
     * @param category_id categoryId (Integer object type).
	 */
	public void addCategoryId(Integer category_id)
	{
		getCategory_ids().addInt(category_id);
	}
	
	/**
	 * Adds a set of categoryIds to the set of categoryIds held in memory by the object.
     * @param category_ids The set of categoryIds to be added.
	 */
	public void addCategoryIds(MultiTypeLinkedHashSet category_ids)
	{
		Iterator categoryIdIterator = category_ids.iterator();
		while(categoryIdIterator.hasNext())
		{
			// Same rule as addItemIds: elements must be Integer, and the hook runs per element.
			addCategoryId((Integer)categoryIdIterator.next());
		}
	}

	/**
	 * Returns the set of category_ids.
	 * @return MultiTypeLinkedHashSet containing category_ids.
	 */
	public MultiTypeLinkedHashSet getCategoryIds()
	{
		return getCategory_ids();
	}
	
	/**
	 * Returns the set of item_ids.
	 * @return MultiTypeLinkedHashSet containing item_ids.
	 */
	public MultiTypeLinkedHashSet getItemIds()
	{
		return getItem_ids();
	}
	
	/**
	 * Gets id of categoryTree associated with entrySelection.
	 * @return catTreeId.
	 * @throws AustinException
	 */
	public int getCatTreeId() throws AustinException
	{
		// m_ctr stays null until setCategoryTree is called, so this throws NullPointerException
		// before then.
		return m_ctr.getId();
	}
	
	/**
	 * Gets categoryTree.
	 */
	public ICategoryTree getCategoryTree() throws AustinException
	{
		return m_ctr;
	}
	
	/**
	 * Sets the category tree representing the categories.
     * @param ctr CategoryTree.
	 */
	public void setCategoryTree(ICategoryTree ctr)
	{
		m_ctr = ctr;
	}
	
	/**
	 * Deletes entrySelection from database.
	 * @return number of deleted rows.
	 * @throws AustinException
	 */
	protected int delete() throws AustinException
	{
		// Sums the row counts from every table deleted from, so the result is not the number of
		// selections removed.
		int result = 0;
		IDBContext dbConn = ThreadResource.getResourceForCurrentThread().getDBContext();
		AustinContext context = AustinContext.getCurrentContext();
		result += GenCtgSelSelectionTable.delById(dbConn, context.getCompanyId(), getId());
		result += GenCtgSitSelectedItemTable.delBySelection(dbConn, context.getCompanyId(), getId());
		result += GenCtgScaSelectedCategoryTable.delBySelection(dbConn, context.getCompanyId(), getId());
		// Syndication rows are only deleted for an id other than -1. The three deletes above run
		// for any id.
		if ( getId() != -1 )
		{
			result += GenCtgSynSyndicationTable.delBySelectionId(dbConn, context.getCompanyId(), getId());
		}
		return result;
	}

	public abstract IEntrySet getEntrytSet(boolean force_db) throws AustinException;

	/**
	 * Runs before every read of the id sets through the getters. Subclasses override it to make
	 * sure the sets are loaded first.
	 */
	protected void checkSelectionInitializedWithEntries()
	{
		// no-op here; subclasses may override
	}
	
	public MultiTypeLinkedHashSet getItem_ids()
	{
		checkSelectionInitializedWithEntries();
		// Returns the stored set itself, so changes made through it change this selection.
		return m_item_ids;
	}

	public MultiTypeLinkedHashSet getCategory_ids()
	{
		checkSelectionInitializedWithEntries();
		return m_category_ids;
	}
}

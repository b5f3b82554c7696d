/*
 * Pairs a catalog item with a string id, both null until set.
 */
package com.ibm.ccd.ui.portlets.massupdate;

import com.ibm.ccd.ui.dataobjects.items.ICatalogItem;

/**
 * Holds a catalog item together with its item id.
 * 
 */
public class ItemViewBean{
	
	private ICatalogItem  catalogItem = null;
	private String itemId = null;
	
	public ICatalogItem getCatalogItem() {
		return catalogItem;
	}
	
	/**
	 * Returns the length of the item's attribute array, or 0 while no item has been set.
	 */
	public int getAttributeCount() {
		if(catalogItem != null) {
			return catalogItem.getAttributes().length;
		}
		return 0;
	}
	
	public void setCatalogItem(ICatalogItem catalogItem) {
		this.catalogItem = catalogItem;
	}
	
	public String getItemId() {
		return itemId;
	}
	
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}	
}

package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.interpreter.operation.generated.GenSaveCtgItemOperation;
import com.ibm.ccd.common.interpreter.operation.generated.GenSetCtgItemRelationshipAttribOperation;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.HashMap;

/**
 *
 * This class is to store information about an element which in turn is a content of a catalog.
 *	This element supports a relational attribute which is linked to some content attribute of the 
 *	catalog whose name retained.
 */

public class RelationshipInfo {
	
	IItem item;
	String attr_name;
	String relatedCatalogName;
	String relatedItemPrimaryKey;
	
	/**
	 *
	 * Returns item object
	 * @return item object
	 */

	public IItem getItem() {
		return item;
	}
	
	/**
	 *
	 * Sets item object
	 * @param item item object
	 */
	public void setItem(IItem item) {
		this.item = item;
	}
	
	/**
	 *
	 * Returns atrribute name
	 * @return attribute name
	 */

	public String getAttr_name() {
		return attr_name;
	}
	
	/**
	 *
	 * Sets attribute name
	 * @param attr_name attribute name
	 */
	public void setAttr_name(String attr_name) {
		this.attr_name = attr_name;
	}

	/**
	 *
	 * Returns related catalog name
	 * @return related catalog name
	 */
	public String  getRelatedCatalogName() {
		return relatedCatalogName;
	}
	
	/**
	 *
	 * Sets related catalog name
	 * @param relatedCatalogName related catalog name
	 */

	public void setRelatedCatalog(String relatedCatalogName) {
		this.relatedCatalogName = relatedCatalogName;
	}
	
	/**
	 *
	 * Returns primary key string for the related item.
	 * @return primary key string.
	 */
	public String getRelatedItemPrimaryKey() {
		return relatedItemPrimaryKey;
	}

	/**
	 *
	 * Sets primary key string for the related item.
	 * @param relatedItemPrimaryKey primary key string for the related item.
	 */
	public void setRelatedItemPrimaryKey(String relatedItemPrimaryKey) {
		this.relatedItemPrimaryKey = relatedItemPrimaryKey;
	}
	
	/**
	 *
	 * This method sets relational attribute data to the element which has retained earlier.
	 * @param hmContext context
	 * @return true if relational attribute set successfully; false otherwise. false has to retain the item.
	 */
	public Boolean setRelationshipInformation(HashMap<String, Object>hmContext)
	{
		// Stays false unless the related catalog and the related item are both found. False tells
		// the caller to keep this entry for a retry.
		Boolean relationshipSet = false;
		AustinContext ctx = AustinContext.getCurrentContext();
		// The catalog is looked up by name at call time, so a catalog created after this object
		// was stored is found.
		ICatalog relatedCatalog = ctx.getCatalogMgr().getCatalogByName(relatedCatalogName);
		if (
				null != relatedCatalog &&
				null != relatedItemPrimaryKey
			)
		{
			IEntry relatedItem = relatedCatalog.getEntryByPrimaryKey(relatedItemPrimaryKey);
			if (null != relatedItem)
			{
				// The attribute is set and then the item is saved in the same context. True is
				// returned only after both calls.
				GenSetCtgItemRelationshipAttribOperation.execute(
						hmContext,
						item,
						attr_name,
						relatedCatalog,
						relatedItemPrimaryKey);
				relationshipSet = true;
				GenSaveCtgItemOperation.execute(hmContext, item);
			}
		}
		return relationshipSet;
	}
}

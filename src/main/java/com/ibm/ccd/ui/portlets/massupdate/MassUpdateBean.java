/*
 * Carries the values a mass update JSP view reads: form URIs, the items and their attribute lists,
 * limits, mode, primary key, catalog and collaboration names and request attributes. Callers fill
 * it through the setters before rendering, and every field starts null and stays null until set.
 * Getters return the stored references as they are, so collections given to a setter are shared
 * with the caller, not copied.
 */
package com.ibm.ccd.ui.portlets.massupdate;

import com.ibm.ccd.ui.dataobjects.attributes.Attribute;
import com.ibm.ccd.ui.dataobjects.items.ICatalogItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * MassUpdateBean holds the data objects passed to the JSP views of the mass update portlets.
 * 
 */
public class MassUpdateBean implements Serializable  {
	
	private String formActionURI = null;
	private String formSaveUpdateURI = null;
	private String formDeleteURI = null;
	/**
	 * Raw Map and List types whose element types this class neither fixes nor checks; since the
	 * bean is Serializable, writing it out fails unless these collections and their contents are
	 * serializable too.
	 */
	private Map    itemMap = null;
	private ArrayList itemAttributeList = null;
	private ICatalogItem catalogItemSkeleton = null;
	private List   itemAttributeListForHeader = null;
	
	/**
	 * Limits are kept as strings and are never parsed or validated here.
	 */
	private String maxAttributes = null;
	private String maxRows = null;
	private String mode = null;
	/**
	 * Source of both primary key getters; it must be set before either is called, or they throw
	 * NullPointerException.
	 */
	private Attribute primaryKeyAttribute  = null;
	private String primaryCatalogName = null;
	private String collabName = null;
	/**
	 * Stored as one string, not a collection; this class does not define its format.
	 */
	private String itemsSetforWorkflow = null;
	private Map    portletRequestAttributes = null;
	
	public MassUpdateBean(){
	}

	/* --- Getters and Setters start --- */
	
	public String getFormActionURI() {
		return formActionURI;
	}
		
	public void setFormActionURI(String formActionURI) {
		this.formActionURI = formActionURI;
	}
	
	public ArrayList getItemAttributeList() {
		return itemAttributeList;
	}

	public void setItemAttributeList(ArrayList itemAttributeList) {
		this.itemAttributeList = itemAttributeList;
	}

	public Map getItemMap() {
		return itemMap;
	}

	public void setItemMap(Map itemMap) {
		this.itemMap = itemMap;
	}
	
	public List getItemAttributeListForHeader() {
		return itemAttributeListForHeader;
	}
	
	public void setItemAttributeListForHeader(List itemAttributeListForHeader) {
		this.itemAttributeListForHeader = itemAttributeListForHeader;
	}
	
	public String getMaxAttributes()
	{
		return maxAttributes;
	}	
	public String getMaxRows()
	{
		return maxRows;
	}

	public void setMaxAttributes(String  maxAttributes)
	{
		this.maxAttributes = maxAttributes;
	}

	public void setMaxRows(String maxRows)
	{
		this.maxRows = maxRows;
	}

	public String getFormSaveUpdateURI() {
		return formSaveUpdateURI;
	}

	public void setFormSaveUpdateURI(String formSaveUpdateURI) {
		this.formSaveUpdateURI = formSaveUpdateURI;
	}
	
	public String getFormDeleteURI() {
        return formDeleteURI;
    }
	
	public void setFormDeleteURI(String formDeleteURI) {
        this.formDeleteURI = formDeleteURI;
    }
	
	public String getMode() {
        return mode;
    }

	public void setMode(String mode) {
        this.mode = mode;
    }
	
	/**
	 * Reads the name straight from the primary key attribute on each call; no value is cached.
	 */
	public String getPrimaryKeyName() {
        return primaryKeyAttribute.getName();
    }
		
	/**
	 * Same precondition as getPrimaryKeyName: setPrimaryKeyAttribute must come first.
	 */
	public String getPrimaryKeyLable() {
        return primaryKeyAttribute.getDisplayLabelName();
    }
	
	public void setPrimaryKeyAttribute(Attribute primaryKeyAttribute) {
        this.primaryKeyAttribute = primaryKeyAttribute;
    }
	
	public String getPrimaryCatalogName() {
        return primaryCatalogName;
    }
	
	public void setPrimaryCatalogName(String primaryCatalogName) {
        this.primaryCatalogName = primaryCatalogName;
    }
	
	public String getCollabName() {
		return collabName;
	}

	public void setCollabName(String collabName) {
		this.collabName = collabName;
	}

	public String getItemsSetforWorkflow() {
		return itemsSetforWorkflow;
	}

	public void setItemsSetforWorkflow(String itemsSetforWorkflow) {
		this.itemsSetforWorkflow = itemsSetforWorkflow;
	}
	
	public Map getPortletRequestAttributes() {
        return portletRequestAttributes;
    }
	
	public void setPortletRequestAttributes(Map portletRequestAttributes) {	
        this.portletRequestAttributes = portletRequestAttributes;
    }
	
	public ICatalogItem getCatalogItemSkeleton() {
		return catalogItemSkeleton;
	}

	/**
	 * Stored separately from the item map; the bean does not relate the two.
	 */
	public void setCatalogItemSkeleton(ICatalogItem catalogItemSkeleton) {
		this.catalogItemSkeleton = catalogItemSkeleton;
	}

}

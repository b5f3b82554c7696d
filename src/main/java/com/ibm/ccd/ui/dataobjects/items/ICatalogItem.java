/*
 * Describes a catalog's item attributes as an array, as maps by name, and through primary key
 * lookup.
 */
package com.ibm.ccd.ui.dataobjects.items;

import com.ibm.ccd.ui.dataobjects.attributes.Attribute;

import java.util.HashMap;
import java.util.Map;

/**
 * The shape of the items of a catalog: the attributes they have.
 */
public interface ICatalogItem {

	/** The name of the catalog. */
	public String getCatalogID();

	public Attribute[] getAttributes();

	/** The primary key among the attributes given. */
	public Attribute getPrimaryKeyAttr(Attribute[] attributes);

	/** Every attribute, by name. */
	public HashMap getFlatAttributeMap();

	/** The attributes that may be downloaded, by name. */
	public Map getDownloadAttributeMap();
}

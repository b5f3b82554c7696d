package com.ibm.pim.attribute;

import com.ibm.pim.hierarchy.category.Category;

/**
 * An attribute instance of the location data of an item at one location.
 */
public interface LocationAttributeInstance extends AttributeInstance {

	/**
	 * @return the location this instance belongs to
	 */
	public Category getLocation();
}

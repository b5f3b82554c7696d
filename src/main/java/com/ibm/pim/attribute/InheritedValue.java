package com.ibm.pim.attribute;

import com.ibm.pim.hierarchy.category.Category;

/**
 * Represents an inherited value and the (ancestor) location
 * that the value is inherited from.
 */
public interface InheritedValue 
{
    /**
     * Implicitly public static final, and inherited by every InheritedValue implementation.
     */
    static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * Returns the location the value is inherited from.
	 */
	public Category getLocation();
	
	/**
	 * Returns the inherited value.
	 */
	public Object getValue();

}

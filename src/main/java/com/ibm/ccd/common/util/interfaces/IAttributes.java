package com.ibm.ccd.common.util.interfaces;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 *
 * An Interface to the Attribute classes...
 */
public interface IAttributes {

	/**
	 * Interface fields are implicitly static and final, so every implementation shares this one
	 * value.
	 */
	public final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. "
			+ "Copyright IBM Corp. 2000, 2020 "
			+ "All Rights Reserved. "
			+ "The source code for this program is not published or otherwise "
			+ "divested of its trade secrets, "
			+ "irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * Saves the holder instance.
	 */
	public void setHolder(Object holder);

	/**
	 * Returns the object last passed to setHolder.
	 */
	public Object getHolder();

	/**
	 * Sets the attribute name value pair.
	 *
	 * @param attributeName Name of the Attribute
	 * @param attributeValue Value of the Attribute
	 */
	public void setValue(String attributeName,String attributeValue);

	/**
	 * Adds a value to the attribute's values.
	 */
	public void addToValues(String attributeName, String value);

	/**
	 * Adds an integer value to the attribute's values.
	 */
	public void addToValues(String attributeName, int attrValue);

	public void setValues(String attributeName, ArrayList attributeValues);

	public void setAll(HashMap newAttributes);

	public ArrayList deleteAttribute(String attributeName);

	public int deleteValue(String attributeName, String value);

	public void deleteValueForAll(String value);

	public HashMap getAll();

	public Set getAllNames();

	/**
	 * getValue returns a single String for the name, and getValues returns the list of values.
	 */
	public String getValue(String attributeName);

	public ArrayList getValues(String attributeName);

	/**
	 * Redeclared so toString is part of this contract; Object already supplies an implementation.
	 */
	@Override
	public String toString();

	public String flatten();

	public String flatten(boolean skipEmpty);

}

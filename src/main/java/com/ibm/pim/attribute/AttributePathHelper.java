package com.ibm.pim.attribute;

import java.util.ArrayList;
import java.util.List;

/**
 * The AttributePathHelper is intended to make it easier to deal
 * with the hierarchical paths for attributes.
 */
public interface AttributePathHelper
{
    /**
     * Implicitly public static final, like any interface field, so every implementation of
     * AttributePathHelper inherits this compile-time constant.
     */
    static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * Tests if the specified string is a valid attribute instance
     * path.
     * @param path The path string to validate
	 */
	public boolean isValidPath(String path);

	/**
	 * Retrieves the Spec name for the passed in attribute path.
	 * For instance, "/ElectronicsSpec/Components/Cable" returns "ElectronicsSpec".
	 * @param path The path string.
	 */
	public String getSpecName(String path);

	/**
	 * Retrieves the attribute names from the specified valid attribute path.
	 * For instance, "/ElectronicsSpec/Components/Cable#1/Connector" returns "Components", "Cable", and "Connector"
	 * @param path The path string.
     * @param qualified Whether or not to return the qualified names, or just
     * the name of the attribute
     * @return List<String> The list of attribute names.
	 */
	public List<String> getAttributeNames(String path, boolean qualified);
	
	/**
	 * Retrieves the leaf attribute name from the specified valid
     * attribute path.
	 * For instance, "/ElectronicsSpec/Components/Cable#1/Connector" returns "Connector".
     * @param path The attribute path.
     * @return the leaf attribute name.
	 */
	public String getAttributeName(String path);

	/**
	 * Combines the Spec name and occurrences of Attributes to form
     * a valid attribute path.
     * @param specName The name of the attribute spec.
     * @param attrNames The simple names for the attributes.
     * @return The full attribute path.
	 */
	public String createAttributePath(String specName, ArrayList<String> attrNames);

	/**
	 * Retrieves the primary attribute name of the AttributeDefinition
     * from the qualified name.
	 * For instance, "Component#1" returns "Component".
     * @param attrName The AttributeDefinition name to strip.
     * @return The stripped name.
	 */
	public String stripAttributeName(String attrName);

	/**
	 * Creates a qualified AttributeDefinition name.
     * For instance, Component and occurrence 1 returns "Component#1".
     * @param attrName The AttributeDefinition name.
     * @param occurrence The occurrence for the attribute.
     * @return qualifiedName The qualified AttributeDefinition name.
	 */
	public String qualifyAttributeName(String attrName, int occurrence);
}

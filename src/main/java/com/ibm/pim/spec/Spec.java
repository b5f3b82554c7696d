package com.ibm.pim.spec;

import com.ibm.pim.attribute.AttributeDefinition;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Interface that defines a Specification.
 * PLEASE NOTE THESE SPEC TYPES ARE SOMEWHAT NESTED AND INTERRELATED IN THE SENSE THAT
 * A TOP LEVEL SPEC (E.G. DESTINATION) CAN HAVE A SELECTION OF SUBSPECS. SO, IF YOU WANT TO CREATE A DESTINATION SPEC, YOU MUST ADD
 * A SUBSPEC TO ITS SET OF SUBSPECS
 */
public interface Spec
{
	/**
	 * Each Type constant shares its name with one subinterface in this package. Type-specific
	 * methods such as setPrimaryKey or setDelimiter need a cast to that subinterface, since Spec
	 * does not declare them. Attribute definitions created here reach the data store only on
	 * save(), so a spec dropped before save() loses them. attributeType is a plain int, so the
	 * compiler accepts any value; pass the constants from AttributeDefinition. replaceLocales
	 * swaps the whole locale set in one call, while addLocale and removeLocale change one entry
	 * each.
	 */
	static String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft Inc. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";

	/**
	 * Enumeration that lists the different kinds of specs.
	 */
	public enum Type {PRIMARY_SPEC, SECONDARY_SPEC, LOOKUP_SPEC,  FILE_SPEC, DESTINATION_SPEC, SUB_SPEC, SCRIPT_INPUT_SPEC};
	
	/**
	 * Get the Spec Type
	 */
	public Spec.Type getType();

	/**
	 * Gets the identification code (name) for this specification.
	 * 
	 * @return the identification code (name) for this specification
	 */
	String getName();
	
	/**
	 * Get the list of AttributeDefinitions for this spec
	 * @return
	 */
	List<AttributeDefinition> getAttributeDefinitions();
	
	/**
	 * Get the requested AttributeDefinition for this spec
	 * @param name
	 * @return
	 */
	AttributeDefinition getAttributeDefinition(String name);
	
	/**
	 * Get the root AttributeDefinition for this spec.  This will be the only
	 * AttributeDefinition with a null parent.
	 * 
	 * @return AttributeDefinition
	 */
	AttributeDefinition getRootAttributeDefinition();
	
	/**
	 * Returns true if content of this Spec will be localized
	 * @return true if content of this Spec will be localized
	 */
	boolean isLocalized();
	
	/**
	 * Returns the collection of  PIM Locale that's assigned to this Spec
	 */
	Collection<Locale> getLocales();

	/**
	 * Creates an instance of an AttributeDefinition for this Spec and adds it to the spec
	 * 
	 * IMPORTANT NOTE: this Spec does NOT need to be persisted/saved for an attribute to be added to it.
	 * So, if you want to create 5 simple attributes in one Spec, for example, you can create 1, 2, 3, 4, 5 etc
	 * and later on, when the spec is saved, all attributes and associated stuff will be saved as well
	 * Such attributes are persisted when Spec.save() is called.
	 * 
	 * @param name Name of AttributeDefinition to be added to this Spec
	 * @param attributeType Type of the AttributeDefinition to be added. ({@link com.ibm.pim.attribute.AttributeDefinition})
	 * @return Newly created AttributeDefinition
	 */
	AttributeDefinition createAttributeDefinition(String name, int attributeType);

	
	/**
	 * Persists this Spec to the data store
	 */
	void save();

	
	/**
	 * Adds the specified Locale to the set of Locales of this Spec
	 */
	void addLocale(Locale newobj);
	
	/**
	 * Replaces the current collection of locales this spec is localized to
	 * with a new one
	 * @param collection
	 */
	void replaceLocales(Collection<Locale> collection);
	
	/**
	 * Removes the specified Locale from this Spec
	 */
	void removeLocale(Locale newobj);
	
	/**
	 * Sets a value that determines if the Spec is Localized
	 */
	void setLocalized(boolean localized);
	
	/**
	 * Removes the specified attribute definition from this Spec
	 */
	void removeAttributeDefinition(String name);
	
	/**
	 * Deletes this Spec
	 */
	void delete();
}

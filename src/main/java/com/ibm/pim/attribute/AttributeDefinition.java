package com.ibm.pim.attribute;

import com.ibm.pim.spec.Spec;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The AttributeDefinition object represents a type of attribute
 * on a Spec.  It can be thought of as the object that defines
 * the name, datatype, and additional properties for the attribute.  The
 * AttributeInstance object represents additional information about
 * the attribute (such as the value for an Item) that is based
 * on this definition.
 * @see AttributeInstance
 */
public interface AttributeDefinition 
{
	/**
	 * Implicitly public static final, like any interface field, so every implementation of
	 * AttributeDefinition inherits it.
	 */
	static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * The enumeration of the possible attribute Types.
	 */
	public enum Type
	{
		//
		// whenever a new datatype is added, the following classes should be
		// updated:
		//
		//    AttributeInstanceImpl.createObject
		//    AttributeDefinition.Type
		//    AttributeInstanceImpl.getDatatypeHandler
		//    AttributeDefinitionImpl.Datatype
		//    AttributeDatatype
		//    RFC_SpecImpl.specToInternalDatatype
		//    RFC_SpecImpl.internalDatatypeToSpec
		//    To create the instance of the new datatype, add a create method for
		//    it in the AttributeDatatypeHandlerFactory class in the method
		//    getDatatypeHandler.
		//    Create a new class that implements AttributeDatatypeHandler interface under attribute package.
		//    Some reference or default implementations of the AttributeDatatypeHandler are :
		//    StringHandler, StringEnumerationHandler, NumberHandler, NumberEnumerationHandler, 
		//    IntegerHandler, SequenceHandler, DateHandler, FlagHandler and FileHandler.
		//

		BINARY,
		/** A Category reference.
		 * <p>This datatype makes it easy to create a CategoryReference attribute.
		 */
		CATEGORY,
		/**
		 * <p>This datatype makes it easy to create a currency attribute.
		 */
		CURRENCY,
		/**
		 * <p>This datatype makes it easy to create a date attribute.
		 */
		DATE,
		/**
		 * <p>This datatype makes it easy to create a Timezone attribute.
		 */
		TIMEZONE,
		/**
		 * <p>This datatype makes it easy to create a simple Boolean attribute.
		 */
		FLAG,
		/** Indicates the attribute is a grouping.
		 * There are no associated values.
		 */
		GROUPING,
		/**
		 * <p>This datatype makes it easy to create an image attribute.
		 */
		IMAGE,
		/**
		 * For storing a url that refers to an image in the business client.  
		 * Content is limited to approximately 4000 character.
		 */
		IMAGE_URL,
		/** A basic integer attribute.
		 *  For quickly creating an integer attribute. 
		 */
		INTEGER,
		/**
		 * Allows users with the correct permissions to create and update lookup table value instances from
		 * the business client; however Business Client users can not edit configurable
		 * lookup table values.  
		*/
		LOOKUP_TABLE,
		/**
		 * For storing floating point numbers.
		 * In the business client, you can set the precision for the attribute.
		 */
		NUMBER,
		/**
		 * For storing floating point numbers.
		 * Displayed as a drop-down list in the business client.
		 */
		NUMBER_ENUMERATION,
		
		/**
		 * For storing a password.
		 * Content is limited to 255 character.
		 */
		PASSWORD,
		/** RelatedItem reference. 
		 * <p>This datatype makes it easy to create a RelatedItemReference attribute.
		 */
		RELATIONSHIP,
		
		/**
		 * Adding, removing or reordering constants in Type changes ordinal() and the order of
		 * values(). Any stored or compared ordinal would then point at a different type. A switch
		 * on Type without a default branch silently skips constants added later.
		 */
		SEQUENCE,

		/**
		 * For storing attribute values as strings.
		 * Strings are limited to 100 characters,
		 * but the Maxlength property can be used to reduce the length.
		 */
		STRING,
		/**
		 * For storing string values. 
		 * Strings are limited to 100 characters,
		 * but the Maxlength property can be used to reduce the length.
		 * Displayed as a drop-down list in the business client.
		 */
		STRING_ENUMERATION,
		
		/**
		 * For storing a binary large object (BLOB) type that is used to display a binary image. 
		 * The business client shows a small preview window when you hover over a thumbnail image associated with the BLOB. 
		 * Thumbnail images are converted to this type when imported from XML.
		 */
		THUMBNAIL_IMAGE, 
		/**
		 * For storing a binary URL. Examples include a URL to an image
		 * or a video link.
		 * The business client shows a preview window when you
		 * hover over a thumbnail image associated with this attribute.
		 * Content is limited to approximately 4000 character.
		 */
		THUMBNAIL_IMAGE_URL,
		  
		/**
		 * <p>This datatype makes it easy to create a URL attribute.
		 */
		URL,
		
		/**
		 * LONG_TEXT is the last constant. Appending new ones after it, before the semicolon, keeps
		 * the ordinals of all existing constants unchanged.
		 */
		LONG_TEXT;
	}
	
	/**
	 * Returns one of the Type constants above. Code that switches on the result needs a branch or
	 * a default for each of them, including any added through the checklist inside Type.
	 */
	public Type getType();
	
	/**
	 * Returns a List of attribute children.
	 * If there are no children, a zero-sized List is returned.
	 * If there are children, all of them are returned.
	 */
	public List<AttributeDefinition> getChildren();

	/**
	 * Returns the parent of the current attribute, or null if
	 * this is a root attribute.
	 */
	public AttributeDefinition getParent();
	
	/**
	 * Returns the Name attribute value of the AttributeDefinition.
	 * This is not the same as the AttributeDefinitionName, which is a
	 * full path to the attribute (in addition to the name).
	 */
	public String getName();

	/**
	 * Returns the localized name for the attribute.
	 */
	public String getLocalizedName();
	
	/**
	 * Returns the localized names for the attribute.
	 * @return A map of locales to names.
	 */
	public Map<Locale, String> getLocalizedNames();
	
	/**
	 * Returns the localized name of the attribute for the given locale.
	 * @return The localized name for the given locale (could be null)
	 */
	public String getLocalizedNameforLocale(Locale locale);
	
	/**
	 * Returns the full path to the AttributeDefinition, starting at
	 * the root.
	 */
	public String getPath();
	
	/**
     * Retrieve the maxOccurance of this definition
	 * @return int
	 */
	public int getMaxOccurrence();
	
	/**
     * Retrieve the minOccurance of this definition
	 * @return int
	 */
	public int getMinOccurrence();
	
	/**
	 * If this is a grouping attribute.
	 */
	public boolean isGrouping();
	
	/**
	 * If this is a Leaf item.
	 * @return boolean
	 */
	public boolean isLeaf();
	
	/**
	   Checks if the current AttributeDefinition defintion is a primary key.
	 */
	public boolean isPrimaryKey();
	
	/**
	 * Checks to see if this is a subspec attribute or not.
	 */
	public boolean isSubSpecAttribute();

	/**
	 * Returns a Collection of AttributeDefinitionProperty objects on the definition.
	 * If there are no properties, a zero-sized collection is returned.
	 * If there are properties, all of them are returned.
	 * @return The properties for this attribute.
	 */
	public Collection<AttributeDefinitionProperty> getProperties();

	/**
	 * Returns all of the set required
	 * properties for this attribute.
	 */
	public Collection<AttributeDefinitionProperty> getRequiredProperties();

	/**
	 * Returns all of the set optional
	 * properties for this attribute.
	 */
	public Collection<AttributeDefinitionProperty> getOptionalProperties();

	/**
	 * Creates a new AttributeDefinitionProperty object, of the
	 * given name, for this AttributeDefinition.  Note that the 
	 * AttributeDefinitionProperty is not applied to this 
	 * AttributeDefinition until the save method is called.
	 * @param name The name of the property to add.
	 * @return The created AttributeDefinitionProperty object.
	 */
	public AttributeDefinitionProperty createProperty(AttributeDefinitionProperty.Name name);
	
	/**
	 * Returns a AttributeDefinition object localized to the locale passed in.
	 * @param locale The Locale that you want to retrieve the object for.
	 * @return The localized AttributeDefinition (could be null).
	 */
	public AttributeDefinition getLocalized(Locale locale);
	
	/**
	 * Returns the locales in which this attribute is localized.
	 */
	public Collection<Locale> getLocales();

	/**
	 * Whether this is the root of a spec.
	 */
	public boolean isSpecRoot();
	
	/**
	 * Gets the {@link Spec Spec} containing this attribute definition.
	 */
	public Spec getSpec();

	/**
	 * Gets the property with the specified name for this attribute definition.
	 * 
	 * @param name Name of the property to return
	 * @return The attribute definition property
	 */
	public AttributeDefinitionProperty getProperty(AttributeDefinitionProperty.Name name);
}

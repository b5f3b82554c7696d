package com.ibm.pim.attribute;

import java.util.Collection;
import java.util.List;

/**
 * An AttributeDefinitionProperty object represents a property
 * on an AttributeDefinition.  This really represents a name-value
 * pair.  Some examples of AttributeDefinitionProperty objects:
 * Maxlength=50; Type=currency.
 * @see AttributeDefinition
 */
public interface AttributeDefinitionProperty
{
    /**
     * Implicitly public static final, like any interface field, and inherited by every
     * implementation.
     */
    static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * The enumeration that specifies the available property name.
	 */
    public enum Name
    {
    	/**
    	 * The constants are grouped by theme, not sorted by name, so values() does not return
    	 * alphabetical order. Appending at the end keeps existing ordinals.
    	 */
    	CATEGORY_DELIMITER,
    	DEFAULT_VALUE,
    	DEFAULT_VALUE_RULE,
    	LINK_TO_CATALOG,
    	MAXLENGTH,
    	MAX_OCCURRENCE,
    	MINLENGTH,
    	MIN_OCCURRENCE,
    	GROUP,
    	/**
    	 * NUMBER_ENUMERATION, STRING_ENUMERATION, LOOKUP_TABLE and CURRENCY reuse names from
    	 * AttributeDefinition.Type. The two enums are distinct types, so their constants are never
    	 * equal even when name() matches.
    	 */
    	NUMBER_ENUMERATION,
    	PATTERN,
    	PRECISION,
    	STRING_ENUMERATION,
    	TYPE,
    	VALIDATION_RULE,
    	VALUE_RULE,
    	NON_PERSISTED_ATTRIBUTE_RULE,
    	STRING_ENUMERATION_RULE,
    	EDITABLE,
    	/* Unique - turns on Unique validation */
    	UNIQUE,
    	//
    	// Lookup and LookupTable
    	//
    	LOOKUP_TABLE,
    	//
    	// Sequence
    	//
    	SEQUENCE_INCREMENT,
    	/**
    	 * SEQUENCE_START sits beside SEQUENCE_INCREMENT. SEQUENCE_NAME, the third sequence
    	 * property, is declared at the very end of the list.
    	 */
    	SEQUENCE_START,
    	//
    	// Date
    	//
    	DATE_FORMAT,
    	//
    	// Timezone
    	//
    	TIMEZONE_DEFAULT,
    	//
    	// Bidi Qualities
    	//
    	BIDI_TYPEOFTEXT,
    	BIDI_ORIENTATION,
    	BIDI_SWAP,
    	BIDI_NUMSHAPES,
    	BIDI_TEXTSHAPES,
    	
    	//
    	// Locale quality.
    	//
    	LOCALE,
    	
    	//
    	// Localized Property.
    	//
    	LOCALIZED,
		//
		// Further attribute qualities.
		//
		HELP_URL,
		HIDDEN,
		NON_PERSISTED,
		OCCURRENCES_TO_DISPLAY,
		CASCADE,
		INDEXED,
		CURRENCY,
		DATEONLY,
		SINGLE_LINE_STRING,
		//
		// Format of the number, currency and date attributes.
		//
		NUMBER_FORMAT,

		EXCEL_DATE_FORMAT,

		//
		//  Fields to represent the Number Format Locale
		//
		LOCALE_IDENTIFIER,
		LOCALE_NODE,

		LANGUAGE_CODE,
		COUNTRY_CODE,

		//
		// Sequence Properties
		//
		SEQUENCE_NAME,
    }

    // methods to get the different amounts of information
    // from this definition property
    
    /**
     * Returns the value for this attribute property.
     */
	public String getValue();
	
	/** 
	 * Returns the values for this attribute property.
	 */
	public Collection<String> getValues();
	
	/**
	 * If this is single valued property or not.
	 * A multi-valued property is one that has a selection of values.
	 */
	public boolean isSingleValued();
	
	/**
	 * Returns the Name attribute's value of the property.
	 */
	public Name getName();
	
	// methods to allow updates to the property

	/**
	 * Sets the value for a single valued property.
	 * @param newValue The new value for the property.
	 */
	public void setValue(Object newValue);	
	
	/**
	 * Sets the value for a multi-valued property.
	 * @param newValues The new value for the property.
	 */
	public void setValues(List<Object> newValues);

}

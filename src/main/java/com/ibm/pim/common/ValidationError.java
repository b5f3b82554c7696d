package com.ibm.pim.common;

import com.ibm.pim.attribute.AttributeInstance;

/**
 * 
 * Describes a single validation error, optionally tied to the
 * attribute instance that caused it.
 */
public interface ValidationError 
{
    public final static String copyright = 
		"Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
	
	/**
	 * getType returns one of these values so callers can tell errors apart. Reordering the
	 * constants changes their ordinal() values. Adding a constant means updating every place that
	 * switches on this type.
	 */
	public enum Type
	{
		LENGTH,
		TYPE,
		INVALID_SEQUENCE,
		MIN_OCCURRENCE,
		ATTRIBUTE_CHECKED_OUT,
		PATTERN,
		VALIDATION_RULE,
		INVALID_VALUE_FOR_TYPE,
		LOOKUP_KEY_RANGE_OVERLAP,
		UNIQUENESS,
		VALUE_RULE,
		DEFAULT_VALUE,
		DEFAULT_VALUE_RULE,
		NON_PERSISTED_ATTRIBUTE_RULE, //This error is thrown when the item contains one or more failed rules for 'non-persisted' attributes, such as documents.
		RELATIONSHIP, //This error is thrown when the saveRelationships method encounters a failed rule.
		INVALID_PERIOD, //This error is thrown when the one of the start/end periods are incomplete.
		MISSING_PRIMARY_KEY //This error is thrown when one or more lookup table's primary key are missing.
	}

	   /**
     * Returns the descriptive message for this validation error
     */
    String getMessage();
    
    /**
     * Returns the attribute instance (if any) that is causing the
     * error.  Will return null if the error is not associated with
     * a specific AttributeInstance.
     */
    AttributeInstance getAttributeInstance();
    
    /**
     * Returns the ValidationError type.  This allows the UI to distinguish
     * the type of ValidationError that was encountered.
     */
    Type getType();
 
}

package com.ibm.pim.interfaces.specnode;

import java.util.Collection;

/**
 *
 * This interface of <code>SpecNodeAttribute</code> represents the meta data of
 * a spec node. The attribute here can be the optional or required attribute. The
 * spec node attribute types available are defined as convenience static
 * fields in this interface. The method "getAttributeType" returns the
 * attribute type's identifier.
 *
 * The attributes can be multi valued as in case of value rule attribute. An
 * attribute like length rule can have only one value. For the multi valued
 * attributes the method <code>isSingleValued</code> will return "false" and
 * the values can be obtained with <code>getAttributeValues</code>.
 */
public interface SpecNodeAttribute {
    /**
     * Attribute type codes run from 0 to 56, but no constant uses 47: LOCALE through LOCALE_NODE
     * take 41 to 46, and HELP_URL resumes at 48. Any loop over the range, or any array indexed by
     * code, must allow for that gap. The codes are a separate numbering from SpecNode node types;
     * for example, 16 is PATTERN here but STRING_SPECNODE in SpecNode, so never compare the two
     * families directly. Use isSingleValued to choose how to read a value. Single-valued
     * attributes such as maxLength come back through getAttributeValue. Multi-valued ones such as
     * valueRule come back through getAttributeValues, whose members are Strings. None of these
     * methods declares a checked exception.
     */
    public static final String copyright = 
		"Licensed Material - Property of Acme " +
        ", 5724-I68. " +
		"Copyright Acme Inc. 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP " +
        "Schedule Contract with Acme Inc.";
	
	/** Indicates the attribute to be a Category Delimiter */
	public final static int CATEGORY_DELIMITER = 0;

	/** Indicates the attribute is a default value */
	public final static int DEFAULT_VALUE = 1;

	/** Indicates the attribute is a default value rule */
	public final static int DEFAULT_VALUE_RULE = 2;

	/** Indicates the attribute is a duration. */
	public final static int DURATION = 3;

	/** Indicates the attribute is an encoding */
	public final static int ENCODING = 4;

	/** Indicates the attribute is a LinkToCatalog indicator */
	public final static int LINK_TO_CATALOG = 5;
	
	/** Indicates the attribute is a maxLength */
	public final static int MAXLENGTH = 6;
	
	/** Indicates the attribute is a maxExclusive */
	public final static int MAX_EXCLUSIVE = 7;
	
	/** Indicates the attribute is a maxInclusive */
	public final static int MAX_INCLUSIVE = 8;
	
	/** Indicates the attribute is a maxOccurrence */
	public final static int MAX_OCCURRENCE = 9;
	
	/** Indicates the attribute is a minLength */
	public final static int MINLENGTH = 10;
	
	/** Indicates the attribute is a minExclusive */
	public final static int MIN_EXCLUSIVE = 11;

	/** Indicates the attribute is a minInclusive */
	public final static int MIN_INCLUSIVE = 12;
	
	/** Indicates the attribute is a minOccurrence */
	public final static int MIN_OCCURRENCE = 13;
	
	/** Indicates the attribute is a spec node name*/
	public final static int NAME = 14;
	
	/** Indicates the attribute is a number enumeration */
	public final static int NUMBER_ENUMERATION = 15;
	
	/** Indicates the attribute is a pattern of regular 
	 * expressions
	 */
	public final static int PATTERN = 16;
	
	/** Indicates the attribute is a precision. */
	public final static int PRECISION = 17;
	
	/** Indicates the attribute is a scale indicator */
	public final static int SCALE = 18;
	
	/** Indicates the attribute is a String enumeration. */
	public final static int STRING_ENUMERATION = 19;
	
	/** Indicates the attribute is a validation type */
	public final static int TYPE = 20;

	/** Indicates the attribute is a white space */
	public final static int WHITESPACE = 21;
	
	/** Indicates the attribute is a validation rule */
	public final static int VALIDATION_RULE = 22;
	
	/** Indicates the attribute is a value rule */
	public final static int VALUE_RULE = 23;
	
	/** Indicates the attribute is a non persisted attribute rule */
	public final static int NON_PERSISTED_ATTRIBUTE_RULE = 24;
	
	/** Indicates the attribute is a string enumeration rule */
	public final static int STRING_ENUMERATION_RULE = 25;
	
	/** Indicates the attribute is editable */
	public final static int EDITABLE = 26;
	
	/** Indicates the attribute is unique */
	public final static int UNIQUE = 27;
	
	/** Indicates the attribute is a look up table */
	public final static int LOOKUP_TABLE = 28;
	
	/** Indicates the attribute is a sequence name */
	public final static int SEQUENCE_NAME = 29;

	/** Indicates the attribute is a sequence increment */
	public final static int SEQUENCE_INCREMENT = 30;

	/** Indicates the attribute is a sequence start */
	public final static int SEQUENCE_START = 31;

	/** Indicates the attribute is a group */
	public final static int GROUP = 32;

	/** Indicates the attribute is a date format */
	public final static int DATE_FORMAT = 33;

	/** Indicates the attribute is a time zone default */
	public final static int TIMEZONE_DEFAULT = 34;

	/** Indicates the attribute is a number format */
	public final static int NUMBER_FORMAT = 35;

	/** Indicates the attribute is a bidi type of text */
	public final static int BIDI_TYPEOFTEXT = 36;

	/** Indicates the attribute is a bidi orientation */
	public final static int BIDI_ORIENTATION = 37;

	/** Indicates the attribute is a bidi swap */
	public final static int BIDI_SWAP = 38;

	/** Indicates the attribute is a bidi NumShapes */
	public final static int BIDI_NUMSHAPES = 39;

	/** Indicates the attribute is a bidi text shapes */
	public final static int BIDI_TEXTSHAPES = 40;

  /** Indicates the attribute is a locale */
  public final static int LOCALE = 41;

  /** Indicates the attribute is a language code */
  public final static int LANGUAGE_CODE = 42;

  /** Indicates the attribute is a country code */
  public final static int COUNTRY_CODE = 43;
 
  /** Indicates the attribute is a localized */
  public final static int LOCALIZED = 44;
 
  /** Indicates the attribute is a locale identifier */
  public final static int LOCALE_IDENTIFIER = 45;
 
  /** Indicates the attribute is a locale node */
  public final static int LOCALE_NODE = 46;

  /** Indicates the attribute is a help url */
  public final static int HELP_URL = 48;

  /** Indicates the attribute is a hidden */
  public final static int HIDDEN = 49;

  /** Indicates the attribute is a non persisted */
  public final static int NON_PERSISTED = 50;

  /** Indicates the attribute is a occurrences to display */
  public final static int OCCURRENCES_TO_DISPLAY = 51;
  
  /** Indicates the attribute is a cascade delete */
  public final static int CASCADE = 52;
  
  /** Indicates the attribute is an indexed attribute */
  public final static int INDEXED = 53;
  
  /** Indicates the attribute is a currency */
  public final static int CURRENCY = 54;
  
  /** Indicates the attribute is date only node */
  public final static int DATEONLY = 55;
  
  /** Indicates the attribute is excel date format */
  public final static int EXCEL_DATE_FORMAT = 56;
  
	/**
	 *
	 * The <code>getAttributeValues</code> method returns a
	 * <code>Collection</code> of valid values for this attribute.
	 * The attribute here should be a multi valued attribute. The valid values
	 * for the attribute are always of <code>String</code> when
	 * returned by this methods call.
	 *
	 * @return The collection of attribute values.
	 * @see SpecNodeAttribute#isSingleValued
	 */
	public Collection getAttributeValues();
	
	/**
	 * The <code>getAttributeValue</code> returns the value of this
	 * attribute as a <code>String</code>.
	 *
	 * @return The attribute value.
	 * @see SpecNodeAttribute#getAttributeValues
	 */
	public String getAttributeValue();
	
	/**
	 * The <code>isSingleValued</code> returns if the specified attribute
	 * type is a single valued spec node attribute or not. The current
	 * spec node attributes like maxLength, minLength returns a true,
	 * while the attributes like the <code>valueRule</code> will return
	 * false since an attribute like the <code>valueRule</code> can be a
	 * multi valued attribute.  A boolean "false" value for
	 * this attribute specifies that this spec node attribute can have more
	 * than one value. In case of a multi valued attribute like
	 * <code>valueRule</code> are always represented with a
	 * <code>Collection</code> containing more than one <code>String</code>
	 * type.
	 * 
	 * @return boolean Whether or not a specified Spec Node type is
	 *         single-valued.
	 */
	public boolean isSingleValued();

	/**
	 * The <code>getAttributeType</code> will return the type of
	 * attribute for this SpecNodeAttribute.  The return type of the
	 * attribute will be a <code>int</code>.
	 *
	 * @return int  The int value of the attribute type.
	 */
	public int getAttributeType();
}

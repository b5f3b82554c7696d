/*
 * Defines a closed set of 75 schema facet values and converts between the forms each one takes: a
 * stored name, a message key for its localized label, and an integer code. It also builds a
 * drop-down control from them. Three public parallel arrays hold the raw data by position. The
 * private enums array turns position i of each array into one instance, and the int constants and
 * _ENUM fields give names to those positions. A static block then fills two maps for lookup by
 * stored name and by integer code. Labels are never cached: getStrValues and getEnumFromStrValue
 * ask the current context for each message on every call, so their results follow whichever
 * context is current.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * An enum for possible schema facets values.
 * 
 * Facets of Schemas
 */
public final class SchemaFacetEnum extends com.ibm.ccd.common.enums.Enum {
	/**
	 * Private, so the only instances of this final class are the ones built into the enums array
	 * below. All three values are handed unchanged to the superclass, which stores and exposes
	 * them.
	 */
	private SchemaFacetEnum(String dbName, int strIndex, int intValue) {
		super(dbName,strIndex,intValue);
	}

	/**
	 * Get a drop down with a blank default
	 */
	final public static SelectInputCtrl newDropDown(String name) {
		// Passing null as the default makes the two-argument overload skip setValue, so the
		// control keeps whatever initial selection it gives itself.
		return newDropDown(name, null);
	}

	/**
	 * Get a drop down with a given default value. The default is the dbName.
	 */
	public static final SelectInputCtrl newDropDown(String name, String value) {
		// Labels and option values come from getStrValues and getDbNames, and both are ordered by
		// the same position. The option at position i therefore shows the localized label for the
		// facet whose stored name is dbNames[i]; for example, position 14 pairs the message under
		// key 8558 with "NAME". Labels are resolved through the context current at this call, so a
		// control built under one context keeps that context's text.
		SelectInputCtrl ctrl = new SelectInputCtrl(name,getStrValues(),getDbNames());
		// The value must be a stored name such as "PATTERN", not a localized label, because stored
		// names are what the options carry as values. Null leaves the control as constructed.
		if (value != null) { ctrl.setValue(value); }
		return ctrl;
	}

	/**
	 * Stored names, one per facet. Position i here, in strIndices, in intValues and in enums
	 * describes the same facet, so an entry may only be added, removed or moved together with the
	 * matching entries in the other arrays. The static block keys dbNameToEnum by these strings,
	 * so they must stay distinct; otherwise a later entry silently replaces an earlier one in the
	 * map. Replacing an element after class loading changes getDbNames and the drop-down, but not
	 * the instances or the map, which captured the strings at load.
	 */
	public static final String[] dbNames = new String[] {
		"CATEGORY_DELIMITER",	// CATEGORY_DELIMITER
		"DEFAULT_VALUE",	// DEFAULT_VALUE
		"DEFAULT_VALUE_RULE",	// DEFAULT_VALUE_RULE
		"DURATION",	// DURATION
		"ENCODING",	// ENCODING
		"LINK_TO_CATALOG",	// LINK_TO_CATALOG
		"MAXLENGTH",	// MAXLENGTH
		"MAX_EXCLUSIVE",	// MAX_EXCLUSIVE
		"MAX_INCLUSIVE",	// MAX_INCLUSIVE
		"MAX_OCCURRENCE",	// MAX_OCCURRENCE
		"MINLENGTH",	// MINLENGTH
		"MIN_EXCLUSIVE",	// MIN_EXCLUSIVE
		"MIN_INCLUSIVE",	// MIN_INCLUSIVE
		"MIN_OCCURRENCE",	// MIN_OCCURRENCE
		"NAME",	// NAME
		"NUMBER_ENUMERATION",	// NUMBER_ENUMERATION
		"PATTERN",	// PATTERN
		"PRECISION",	// PRECISION
		"SCALE",	// SCALE
		"STRING_ENUMERATION",	// STRING_ENUMERATION
		"TYPE",	// TYPE
		"WHITESPACE",	// WHITESPACE
		"VALIDATION_RULE",	// VALIDATION_RULE
		"VALUE_RULE",	// VALUE_RULE
		"NON_PERSISTED_ATTRIBUTE_RULE",	// NON_PERSISTED_ATTRIBUTE_RULE
		"STRING_ENUMERATION_RULE",	// STRING_ENUMERATION_RULE
		"EDITABLE",	// EDITABLE
		"UNIQUE",	// UNIQUE
		"LOOKUP_TABLE",	// LOOKUP_TABLE
		"SEQUENCE_NAME",	// SEQUENCE_NAME
		"SEQUENCE_INCREMENT",	// SEQUENCE_INCREMENT
		"SEQUENCE_START",	// SEQUENCE_START
		"GROUP",	// GROUP
		"DATE_FORMAT",	// DATE_FORMAT
		"TIMEZONE_DEFAULT",	// TIMEZONE_DEFAULT
		"NUMBER_FORMAT",	// NUMBER_FORMAT
		"BIDI_TYPEOFTEXT",	// BIDI_TYPEOFTEXT
		"BIDI_ORIENTATION",	// BIDI_ORIENTATION
		"BIDI_SWAP",	// BIDI_SWAP
		"BIDI_NUMSHAPES",	// BIDI_NUMSHAPES
		"BIDI_TEXTSHAPES",	// BIDI_TEXTSHAPES
		"LOCALE",	// LOCALE
		"LANGUAGE_CODE",	// LANGUAGE_CODE
		"COUNTRY_CODE",	// COUNTRY_CODE
		"VARIANT_CODE",	// VARIANT_CODE
		"LOCALIZED",	// LOCALIZED
		"LOCALE_IDENTIFIER",	// LOCALE_IDENTIFIER
		"LOCALE_NODE",	// LOCALE_NODE
		"DISPLAY_NAME",	// DISPLAY_NAME
		"HELP_URL",	// HELP_URL
		"HIDDEN",	// HIDDEN
		"NON_PERSISTED",	// NON_PERSISTED
		"OCCURRENCES_TO_DISPLAY",	// OCCURRENCES_TO_DISPLAY
		"CASCADE",	// CASCADE
		"INDEXED",	// INDEXED
		"CURRENCY",	// CURRENCY
		"DATEONLY",	// DATEONLY
		"EXCEL_DATE_FORMAT",	// EXCEL_DATE_FORMAT
		"SINGLE_LINE_STRING",	// SINGLE_LINE_STRING
		"RICH_TEXT",	// RICH_TEXT
		"TOTAL_DIGITS",	// TOTAL_DIGITS
		"FRACTION_DIGITS",	// FRACTION_DIGITS
		"SEQUENCE_SEQUENTIAL",	// SEQUENCE_SEQUENTIAL
		"RELATIONSHIP_DESTINATION_CATALOGS",	// RELATIONSHIP_DESTINATION_CATALOGS
		"RELATIONSHIP_DEFAULT_CATALOG",	// RELATIONSHIP_DEFAULT_CATALOG
		"RELATIONSHIP_DEFAULT_HIERARCHY",	// RELATIONSHIP_DEFAULT_HIERARCHY
		"LOOKUP_TABLE_VALUE_DISPLAY_FORMAT",	// LOOKUP_TABLE_VALUE_DISPLAY_FORMAT
		"LOOKUP_TABLE_VALUE_DISPLAY_ATTRIBUTE",	// LOOKUP_TABLE_VALUE_DISPLAY_ATTRIBUTE
		"RELATIONSHIP_VALUE_DISPLAY_FORMAT",	// RELATIONSHIP_VALUE_DISPLAY_FORMAT
		"MULTI_OCCURRENCE_GROUP_LABEL",	// MULTI_OCCURRENCE_GROUP_LABEL
		"EXCLUDED_FROM_FREE_TEXT_SEARCH",	// EXCLUDED_FROM_FREE_TEXT_SEARCH
		"NEW_LINE_BEFORE",	// NEW_LINE_BEFORE
		"NEW_LINE_AFTER",	// NEW_LINE_AFTER
		"SHOW_AS_DROPDOWN",	// SHOW_AS_DROPDOWN
		"LOOKUP_TABLE_SEARCH_OPTIONS",	// LOOKUP_TABLE_SEARCH_OPTIONS
	};
	/**
	 * Message keys passed to the current context's getMessage to produce each facet's localized
	 * label, in the same positions as dbNames. They are mostly consecutive but not strictly.
	 * EDITABLE holds 8571 and UNIQUE 8570, and RICH_TEXT holds 8605 ahead of TOTAL_DIGITS 8603 and
	 * FRACTION_DIGITS 8604. A key therefore cannot be computed as 8544 plus the position and must
	 * always be read from this array.
	 */
	public static final int[] strIndices = new int[] {
		8544,	// CATEGORY_DELIMITER
		8545,	// DEFAULT_VALUE
		8546,	// DEFAULT_VALUE_RULE
		8547,	// DURATION
		8548,	// ENCODING
		8549,	// LINK_TO_CATALOG
		8550,	// MAXLENGTH
		8551,	// MAX_EXCLUSIVE
		8552,	// MAX_INCLUSIVE
		8553,	// MAX_OCCURRENCE
		8554,	// MINLENGTH
		8555,	// MIN_EXCLUSIVE
		8556,	// MIN_INCLUSIVE
		8557,	// MIN_OCCURRENCE
		8558,	// NAME
		8559,	// NUMBER_ENUMERATION
		8560,	// PATTERN
		8561,	// PRECISION
		8562,	// SCALE
		8563,	// STRING_ENUMERATION
		8564,	// TYPE
		8565,	// WHITESPACE
		8566,	// VALIDATION_RULE
		8567,	// VALUE_RULE
		8568,	// NON_PERSISTED_ATTRIBUTE_RULE
		8569,	// STRING_ENUMERATION_RULE
		8571,	// EDITABLE
		8570,	// UNIQUE
		8572,	// LOOKUP_TABLE
		8573,	// SEQUENCE_NAME
		8574,	// SEQUENCE_INCREMENT
		8575,	// SEQUENCE_START
		8576,	// GROUP
		8577,	// DATE_FORMAT
		8578,	// TIMEZONE_DEFAULT
		8579,	// NUMBER_FORMAT
		8580,	// BIDI_TYPEOFTEXT
		8581,	// BIDI_ORIENTATION
		8582,	// BIDI_SWAP
		8583,	// BIDI_NUMSHAPES
		8584,	// BIDI_TEXTSHAPES
		8585,	// LOCALE
		8586,	// LANGUAGE_CODE
		8587,	// COUNTRY_CODE
		8588,	// VARIANT_CODE
		8589,	// LOCALIZED
		8590,	// LOCALE_IDENTIFIER
		8591,	// LOCALE_NODE
		8592,	// DISPLAY_NAME
		8593,	// HELP_URL
		8594,	// HIDDEN
		8595,	// NON_PERSISTED
		8596,	// OCCURRENCES_TO_DISPLAY
		8597,	// CASCADE
		8598,	// INDEXED
		8599,	// CURRENCY
		8600,	// DATEONLY
		8601,	// EXCEL_DATE_FORMAT
		8602,	// SINGLE_LINE_STRING
		8605,	// RICH_TEXT
		8603,	// TOTAL_DIGITS
		8604,	// FRACTION_DIGITS
		8606,	// SEQUENCE_SEQUENTIAL
		8607,	// RELATIONSHIP_DESTINATION_CATALOGS
		8608,	// RELATIONSHIP_DEFAULT_CATALOG
		8609,	// RELATIONSHIP_DEFAULT_HIERARCHY
		8610,	// LOOKUP_TABLE_VALUE_DISPLAY_FORMAT
		8611,	// LOOKUP_TABLE_VALUE_DISPLAY_ATTRIBUTE
		8612,	// RELATIONSHIP_VALUE_DISPLAY_FORMAT
		8613,	// MULTI_OCCURRENCE_GROUP_LABEL
		8614,	// EXCLUDED_FROM_FREE_TEXT_SEARCH
		8615,	// NEW_LINE_BEFORE
		8616,	// NEW_LINE_AFTER
		8617,	// SHOW_AS_DROPDOWN
		8618,	// LOOKUP_TABLE_SEARCH_OPTIONS
	};
	/**
	 * Integer codes, each equal to its own position from 0 to 74 and to the matching int constant
	 * below. intValueToEnum is keyed by their decimal text, so every code must stay unique to
	 * remain reachable through getEnumFromIntValue.
	 */
	public static final int[] intValues  = new int[] {
		0,	// CATEGORY_DELIMITER
		1,	// DEFAULT_VALUE
		2,	// DEFAULT_VALUE_RULE
		3,	// DURATION
		4,	// ENCODING
		5,	// LINK_TO_CATALOG
		6,	// MAXLENGTH
		7,	// MAX_EXCLUSIVE
		8,	// MAX_INCLUSIVE
		9,	// MAX_OCCURRENCE
		10,	// MINLENGTH
		11,	// MIN_EXCLUSIVE
		12,	// MIN_INCLUSIVE
		13,	// MIN_OCCURRENCE
		14,	// NAME
		15,	// NUMBER_ENUMERATION
		16,	// PATTERN
		17,	// PRECISION
		18,	// SCALE
		19,	// STRING_ENUMERATION
		20,	// TYPE
		21,	// WHITESPACE
		22,	// VALIDATION_RULE
		23,	// VALUE_RULE
		24,	// NON_PERSISTED_ATTRIBUTE_RULE
		25,	// STRING_ENUMERATION_RULE
		26,	// EDITABLE
		27,	// UNIQUE
		28,	// LOOKUP_TABLE
		29,	// SEQUENCE_NAME
		30,	// SEQUENCE_INCREMENT
		31,	// SEQUENCE_START
		32,	// GROUP
		33,	// DATE_FORMAT
		34,	// TIMEZONE_DEFAULT
		35,	// NUMBER_FORMAT
		36,	// BIDI_TYPEOFTEXT
		37,	// BIDI_ORIENTATION
		38,	// BIDI_SWAP
		39,	// BIDI_NUMSHAPES
		40,	// BIDI_TEXTSHAPES
		41,	// LOCALE
		42,	// LANGUAGE_CODE
		43,	// COUNTRY_CODE
		44,	// VARIANT_CODE
		45,	// LOCALIZED
		46,	// LOCALE_IDENTIFIER
		47,	// LOCALE_NODE
		48,	// DISPLAY_NAME
		49,	// HELP_URL
		50,	// HIDDEN
		51,	// NON_PERSISTED
		52,	// OCCURRENCES_TO_DISPLAY
		53,	// CASCADE
		54,	// INDEXED
		55,	// CURRENCY
		56,	// DATEONLY
		57,	// EXCEL_DATE_FORMAT
		58,	// SINGLE_LINE_STRING
		59,	// RICH_TEXT
		60,	// TOTAL_DIGITS
		61,	// FRACTION_DIGITS
		62,	// SEQUENCE_SEQUENTIAL
		63,	// RELATIONSHIP_DESTINATION_CATALOGS
		64,	// RELATIONSHIP_DEFAULT_CATALOG
		65,	// RELATIONSHIP_DEFAULT_HIERARCHY
		66,	// LOOKUP_TABLE_VALUE_DISPLAY_FORMAT
		67,	// LOOKUP_TABLE_VALUE_DISPLAY_ATTRIBUTE
		68,	// RELATIONSHIP_VALUE_DISPLAY_FORMAT
		69,	// MULTI_OCCURRENCE_GROUP_LABEL
		70,	// EXCLUDED_FROM_FREE_TEXT_SEARCH
		71,	// NEW_LINE_BEFORE
		72,	// NEW_LINE_AFTER
		73,	// SHOW_AS_DROPDOWN
		74,	// LOOKUP_TABLE_SEARCH_OPTIONS
	};

	/**
	 * Built during class initialization from position i of the three arrays above, which is why
	 * this field must stay textually after them. Java runs static initializers in source order, so
	 * moving this field earlier would read the arrays while they are still null and fail with a
	 * NullPointerException during class loading. The trailing comments only repeat names; the
	 * bracketed index is what binds each instance to its data.
	 */
	private static final SchemaFacetEnum[] enums = new SchemaFacetEnum[] {
		new SchemaFacetEnum(dbNames[0],strIndices[0],intValues[0]),	// CATEGORY_DELIMITER =  CATEGORY_DELIMITER
		new SchemaFacetEnum(dbNames[1],strIndices[1],intValues[1]),	// DEFAULT_VALUE =  DEFAULT_VALUE
		new SchemaFacetEnum(dbNames[2],strIndices[2],intValues[2]),	// DEFAULT_VALUE_RULE =  DEFAULT_VALUE_RULE
		new SchemaFacetEnum(dbNames[3],strIndices[3],intValues[3]),	// DURATION =  DURATION
		new SchemaFacetEnum(dbNames[4],strIndices[4],intValues[4]),	// ENCODING =  ENCODING
		new SchemaFacetEnum(dbNames[5],strIndices[5],intValues[5]),	// LINK_TO_CATALOG =  LINK_TO_CATALOG
		new SchemaFacetEnum(dbNames[6],strIndices[6],intValues[6]),	// MAXLENGTH =  MAXLENGTH
		new SchemaFacetEnum(dbNames[7],strIndices[7],intValues[7]),	// MAX_EXCLUSIVE =  MAX_EXCLUSIVE
		new SchemaFacetEnum(dbNames[8],strIndices[8],intValues[8]),	// MAX_INCLUSIVE =  MAX_INCLUSIVE
		new SchemaFacetEnum(dbNames[9],strIndices[9],intValues[9]),	// MAX_OCCURRENCE =  MAX_OCCURRENCE
		new SchemaFacetEnum(dbNames[10],strIndices[10],intValues[10]),	// MINLENGTH =  MINLENGTH
		new SchemaFacetEnum(dbNames[11],strIndices[11],intValues[11]),	// MIN_EXCLUSIVE =  MIN_EXCLUSIVE
		new SchemaFacetEnum(dbNames[12],strIndices[12],intValues[12]),	// MIN_INCLUSIVE =  MIN_INCLUSIVE
		new SchemaFacetEnum(dbNames[13],strIndices[13],intValues[13]),	// MIN_OCCURRENCE =  MIN_OCCURRENCE
		new SchemaFacetEnum(dbNames[14],strIndices[14],intValues[14]),	// NAME =  NAME
		new SchemaFacetEnum(dbNames[15],strIndices[15],intValues[15]),	// NUMBER_ENUMERATION =  NUMBER_ENUMERATION
		new SchemaFacetEnum(dbNames[16],strIndices[16],intValues[16]),	// PATTERN =  PATTERN
		new SchemaFacetEnum(dbNames[17],strIndices[17],intValues[17]),	// PRECISION =  PRECISION
		new SchemaFacetEnum(dbNames[18],strIndices[18],intValues[18]),	// SCALE =  SCALE
		new SchemaFacetEnum(dbNames[19],strIndices[19],intValues[19]),	// STRING_ENUMERATION =  STRING_ENUMERATION
		new SchemaFacetEnum(dbNames[20],strIndices[20],intValues[20]),	// TYPE =  TYPE
		new SchemaFacetEnum(dbNames[21],strIndices[21],intValues[21]),	// WHITESPACE =  WHITESPACE
		new SchemaFacetEnum(dbNames[22],strIndices[22],intValues[22]),	// VALIDATION_RULE =  VALIDATION_RULE
		new SchemaFacetEnum(dbNames[23],strIndices[23],intValues[23]),	// VALUE_RULE =  VALUE_RULE
		new SchemaFacetEnum(dbNames[24],strIndices[24],intValues[24]),	// NON_PERSISTED_ATTRIBUTE_RULE =  NON_PERSISTED_ATTRIBUTE_RULE
		new SchemaFacetEnum(dbNames[25],strIndices[25],intValues[25]),	// STRING_ENUMERATION_RULE =  STRING_ENUMERATION_RULE
		new SchemaFacetEnum(dbNames[26],strIndices[26],intValues[26]),	// EDITABLE =  EDITABLE
		new SchemaFacetEnum(dbNames[27],strIndices[27],intValues[27]),	// UNIQUE =  UNIQUE
		new SchemaFacetEnum(dbNames[28],strIndices[28],intValues[28]),	// LOOKUP_TABLE =  LOOKUP_TABLE
		new SchemaFacetEnum(dbNames[29],strIndices[29],intValues[29]),	// SEQUENCE_NAME =  SEQUENCE_NAME
		new SchemaFacetEnum(dbNames[30],strIndices[30],intValues[30]),	// SEQUENCE_INCREMENT =  SEQUENCE_INCREMENT
		new SchemaFacetEnum(dbNames[31],strIndices[31],intValues[31]),	// SEQUENCE_START =  SEQUENCE_START
		new SchemaFacetEnum(dbNames[32],strIndices[32],intValues[32]),	// GROUP =  GROUP
		new SchemaFacetEnum(dbNames[33],strIndices[33],intValues[33]),	// DATE_FORMAT =  DATE_FORMAT
		new SchemaFacetEnum(dbNames[34],strIndices[34],intValues[34]),	// TIMEZONE_DEFAULT =  TIMEZONE_DEFAULT
		new SchemaFacetEnum(dbNames[35],strIndices[35],intValues[35]),	// NUMBER_FORMAT =  NUMBER_FORMAT
		new SchemaFacetEnum(dbNames[36],strIndices[36],intValues[36]),	// BIDI_TYPEOFTEXT =  BIDI_TYPEOFTEXT
		new SchemaFacetEnum(dbNames[37],strIndices[37],intValues[37]),	// BIDI_ORIENTATION =  BIDI_ORIENTATION
		new SchemaFacetEnum(dbNames[38],strIndices[38],intValues[38]),	// BIDI_SWAP =  BIDI_SWAP
		new SchemaFacetEnum(dbNames[39],strIndices[39],intValues[39]),	// BIDI_NUMSHAPES =  BIDI_NUMSHAPES
		new SchemaFacetEnum(dbNames[40],strIndices[40],intValues[40]),	// BIDI_TEXTSHAPES =  BIDI_TEXTSHAPES
		new SchemaFacetEnum(dbNames[41],strIndices[41],intValues[41]),	// LOCALE =  LOCALE
		new SchemaFacetEnum(dbNames[42],strIndices[42],intValues[42]),	// LANGUAGE_CODE =  LANGUAGE_CODE
		new SchemaFacetEnum(dbNames[43],strIndices[43],intValues[43]),	// COUNTRY_CODE =  COUNTRY_CODE
		new SchemaFacetEnum(dbNames[44],strIndices[44],intValues[44]),	// VARIANT_CODE =  VARIANT_CODE
		new SchemaFacetEnum(dbNames[45],strIndices[45],intValues[45]),	// LOCALIZED =  LOCALIZED
		new SchemaFacetEnum(dbNames[46],strIndices[46],intValues[46]),	// LOCALE_IDENTIFIER =  LOCALE_IDENTIFIER
		new SchemaFacetEnum(dbNames[47],strIndices[47],intValues[47]),	// LOCALE_NODE =  LOCALE_NODE
		new SchemaFacetEnum(dbNames[48],strIndices[48],intValues[48]),	// DISPLAY_NAME =  DISPLAY_NAME
		new SchemaFacetEnum(dbNames[49],strIndices[49],intValues[49]),	// HELP_URL =  HELP_URL
		new SchemaFacetEnum(dbNames[50],strIndices[50],intValues[50]),	// HIDDEN =  HIDDEN
		new SchemaFacetEnum(dbNames[51],strIndices[51],intValues[51]),	// NON_PERSISTED =  NON_PERSISTED
		new SchemaFacetEnum(dbNames[52],strIndices[52],intValues[52]),	// OCCURRENCES_TO_DISPLAY =  OCCURRENCES_TO_DISPLAY
		new SchemaFacetEnum(dbNames[53],strIndices[53],intValues[53]),	// CASCADE =  CASCADE
		new SchemaFacetEnum(dbNames[54],strIndices[54],intValues[54]),	// INDEXED =  INDEXED
		new SchemaFacetEnum(dbNames[55],strIndices[55],intValues[55]),	// CURRENCY =  CURRENCY
		new SchemaFacetEnum(dbNames[56],strIndices[56],intValues[56]),	// DATEONLY =  DATEONLY
		new SchemaFacetEnum(dbNames[57],strIndices[57],intValues[57]),	// EXCEL_DATE_FORMAT =  EXCEL_DATE_FORMAT
		new SchemaFacetEnum(dbNames[58],strIndices[58],intValues[58]),	// SINGLE_LINE_STRING =  SINGLE_LINE_STRING
		new SchemaFacetEnum(dbNames[59],strIndices[59],intValues[59]),	// RICH_TEXT =  RICH_TEXT
		new SchemaFacetEnum(dbNames[60],strIndices[60],intValues[60]),	// TOTAL_DIGITS =  TOTAL_DIGITS
		new SchemaFacetEnum(dbNames[61],strIndices[61],intValues[61]),	// FRACTION_DIGITS =  FRACTION_DIGITS
		new SchemaFacetEnum(dbNames[62],strIndices[62],intValues[62]),	// SEQUENCE_SEQUENTIAL =  SEQUENCE_SEQUENTIAL
		new SchemaFacetEnum(dbNames[63],strIndices[63],intValues[63]),	// RELATIONSHIP_DESTINATION_CATALOGS =  RELATIONSHIP_DESTINATION_CATALOGS
		new SchemaFacetEnum(dbNames[64],strIndices[64],intValues[64]),	// RELATIONSHIP_DEFAULT_CATALOG =  RELATIONSHIP_DEFAULT_CATALOG
		new SchemaFacetEnum(dbNames[65],strIndices[65],intValues[65]),	// RELATIONSHIP_DEFAULT_HIERARCHY =  RELATIONSHIP_DEFAULT_HIERARCHY
		new SchemaFacetEnum(dbNames[66],strIndices[66],intValues[66]),	// LOOKUP_TABLE_VALUE_DISPLAY_FORMAT =  LOOKUP_TABLE_VALUE_DISPLAY_FORMAT
		new SchemaFacetEnum(dbNames[67],strIndices[67],intValues[67]),	// LOOKUP_TABLE_VALUE_DISPLAY_ATTRIBUTE =  LOOKUP_TABLE_VALUE_DISPLAY_ATTRIBUTE
		new SchemaFacetEnum(dbNames[68],strIndices[68],intValues[68]),	// RELATIONSHIP_VALUE_DISPLAY_FORMAT =  RELATIONSHIP_VALUE_DISPLAY_FORMAT
		new SchemaFacetEnum(dbNames[69],strIndices[69],intValues[69]),	// MULTI_OCCURRENCE_GROUP_LABEL =  MULTI_OCCURRENCE_GROUP_LABEL
		new SchemaFacetEnum(dbNames[70],strIndices[70],intValues[70]),	// EXCLUDED_FROM_FREE_TEXT_SEARCH =  EXCLUDED_FROM_FREE_TEXT_SEARCH
		new SchemaFacetEnum(dbNames[71],strIndices[71],intValues[71]),	// NEW_LINE_BEFORE =  NEW_LINE_BEFORE
		new SchemaFacetEnum(dbNames[72],strIndices[72],intValues[72]),	// NEW_LINE_AFTER =  NEW_LINE_AFTER
		new SchemaFacetEnum(dbNames[73],strIndices[73],intValues[73]),	// SHOW_AS_DROPDOWN =  SHOW_AS_DROPDOWN
		new SchemaFacetEnum(dbNames[74],strIndices[74],intValues[74]),	// LOOKUP_TABLE_SEARCH_OPTIONS =  LOOKUP_TABLE_SEARCH_OPTIONS
	};

	/**
	 * Each constant equals both the facet's intValues entry and its position in enums. For
	 * example, UNIQUE = 27 matches intValues[27] and UNIQUE_ENUM = enums[27]. Adding a facet needs
	 * a new constant, new array entries and a new _ENUM field, all kept at the same number.
	 */
	public static final int CATEGORY_DELIMITER = 0;
	public static final int DEFAULT_VALUE = 1;
	public static final int DEFAULT_VALUE_RULE = 2;
	public static final int DURATION = 3;
	public static final int ENCODING = 4;
	public static final int LINK_TO_CATALOG = 5;
	public static final int MAXLENGTH = 6;
	public static final int MAX_EXCLUSIVE = 7;
	public static final int MAX_INCLUSIVE = 8;
	public static final int MAX_OCCURRENCE = 9;
	public static final int MINLENGTH = 10;
	public static final int MIN_EXCLUSIVE = 11;
	public static final int MIN_INCLUSIVE = 12;
	public static final int MIN_OCCURRENCE = 13;
	public static final int NAME = 14;
	public static final int NUMBER_ENUMERATION = 15;
	public static final int PATTERN = 16;
	public static final int PRECISION = 17;
	public static final int SCALE = 18;
	public static final int STRING_ENUMERATION = 19;
	public static final int TYPE = 20;
	public static final int WHITESPACE = 21;
	public static final int VALIDATION_RULE = 22;
	public static final int VALUE_RULE = 23;
	public static final int NON_PERSISTED_ATTRIBUTE_RULE = 24;
	public static final int STRING_ENUMERATION_RULE = 25;
	public static final int EDITABLE = 26;
	public static final int UNIQUE = 27;
	public static final int LOOKUP_TABLE = 28;
	public static final int SEQUENCE_NAME = 29;
	public static final int SEQUENCE_INCREMENT = 30;
	public static final int SEQUENCE_START = 31;
	public static final int GROUP = 32;
	public static final int DATE_FORMAT = 33;
	public static final int TIMEZONE_DEFAULT = 34;
	public static final int NUMBER_FORMAT = 35;
	public static final int BIDI_TYPEOFTEXT = 36;
	public static final int BIDI_ORIENTATION = 37;
	public static final int BIDI_SWAP = 38;
	public static final int BIDI_NUMSHAPES = 39;
	public static final int BIDI_TEXTSHAPES = 40;
	public static final int LOCALE = 41;
	public static final int LANGUAGE_CODE = 42;
	public static final int COUNTRY_CODE = 43;
	public static final int VARIANT_CODE = 44;
	public static final int LOCALIZED = 45;
	public static final int LOCALE_IDENTIFIER = 46;
	public static final int LOCALE_NODE = 47;
	public static final int DISPLAY_NAME = 48;
	public static final int HELP_URL = 49;
	public static final int HIDDEN = 50;
	public static final int NON_PERSISTED = 51;
	public static final int OCCURRENCES_TO_DISPLAY = 52;
	public static final int CASCADE = 53;
	public static final int INDEXED = 54;
	public static final int CURRENCY = 55;
	public static final int DATEONLY = 56;
	public static final int EXCEL_DATE_FORMAT = 57;
	public static final int SINGLE_LINE_STRING = 58;
	public static final int RICH_TEXT = 59;
	public static final int TOTAL_DIGITS = 60;
	public static final int FRACTION_DIGITS = 61;
	public static final int SEQUENCE_SEQUENTIAL = 62;
	public static final int RELATIONSHIP_DESTINATION_CATALOGS = 63;
	public static final int RELATIONSHIP_DEFAULT_CATALOG = 64;
	public static final int RELATIONSHIP_DEFAULT_HIERARCHY = 65;
	public static final int LOOKUP_TABLE_VALUE_DISPLAY_FORMAT = 66;
	public static final int LOOKUP_TABLE_VALUE_DISPLAY_ATTRIBUTE = 67;
	public static final int RELATIONSHIP_VALUE_DISPLAY_FORMAT = 68;
	public static final int MULTI_OCCURRENCE_GROUP_LABEL = 69;
	public static final int EXCLUDED_FROM_FREE_TEXT_SEARCH = 70;
	public static final int NEW_LINE_BEFORE = 71;
	public static final int NEW_LINE_AFTER = 72;
	public static final int SHOW_AS_DROPDOWN = 73;
	public static final int LOOKUP_TABLE_SEARCH_OPTIONS = 74;
	/**
	 * These fields read from enums during class initialization and so must stay after its
	 * declaration. Each refers to the very instance the lookup methods return; for example,
	 * getEnumFromDbName("SCALE") gives SCALE_ENUM.
	 */
	public static final SchemaFacetEnum CATEGORY_DELIMITER_ENUM = enums[0];
	public static final SchemaFacetEnum DEFAULT_VALUE_ENUM = enums[1];
	public static final SchemaFacetEnum DEFAULT_VALUE_RULE_ENUM = enums[2];
	public static final SchemaFacetEnum DURATION_ENUM = enums[3];
	public static final SchemaFacetEnum ENCODING_ENUM = enums[4];
	public static final SchemaFacetEnum LINK_TO_CATALOG_ENUM = enums[5];
	public static final SchemaFacetEnum MAXLENGTH_ENUM = enums[6];
	public static final SchemaFacetEnum MAX_EXCLUSIVE_ENUM = enums[7];
	public static final SchemaFacetEnum MAX_INCLUSIVE_ENUM = enums[8];
	public static final SchemaFacetEnum MAX_OCCURRENCE_ENUM = enums[9];
	public static final SchemaFacetEnum MINLENGTH_ENUM = enums[10];
	public static final SchemaFacetEnum MIN_EXCLUSIVE_ENUM = enums[11];
	public static final SchemaFacetEnum MIN_INCLUSIVE_ENUM = enums[12];
	public static final SchemaFacetEnum MIN_OCCURRENCE_ENUM = enums[13];
	public static final SchemaFacetEnum NAME_ENUM = enums[14];
	public static final SchemaFacetEnum NUMBER_ENUMERATION_ENUM = enums[15];
	public static final SchemaFacetEnum PATTERN_ENUM = enums[16];
	public static final SchemaFacetEnum PRECISION_ENUM = enums[17];
	public static final SchemaFacetEnum SCALE_ENUM = enums[18];
	public static final SchemaFacetEnum STRING_ENUMERATION_ENUM = enums[19];
	public static final SchemaFacetEnum TYPE_ENUM = enums[20];
	public static final SchemaFacetEnum WHITESPACE_ENUM = enums[21];
	public static final SchemaFacetEnum VALIDATION_RULE_ENUM = enums[22];
	public static final SchemaFacetEnum VALUE_RULE_ENUM = enums[23];
	public static final SchemaFacetEnum NON_PERSISTED_ATTRIBUTE_RULE_ENUM = enums[24];
	public static final SchemaFacetEnum STRING_ENUMERATION_RULE_ENUM = enums[25];
	public static final SchemaFacetEnum EDITABLE_ENUM = enums[26];
	public static final SchemaFacetEnum UNIQUE_ENUM = enums[27];
	public static final SchemaFacetEnum LOOKUP_TABLE_ENUM = enums[28];
	public static final SchemaFacetEnum SEQUENCE_NAME_ENUM = enums[29];
	public static final SchemaFacetEnum SEQUENCE_INCREMENT_ENUM = enums[30];
	public static final SchemaFacetEnum SEQUENCE_START_ENUM = enums[31];
	public static final SchemaFacetEnum GROUP_ENUM = enums[32];
	public static final SchemaFacetEnum DATE_FORMAT_ENUM = enums[33];
	public static final SchemaFacetEnum TIMEZONE_DEFAULT_ENUM = enums[34];
	public static final SchemaFacetEnum NUMBER_FORMAT_ENUM = enums[35];
	public static final SchemaFacetEnum BIDI_TYPEOFTEXT_ENUM = enums[36];
	public static final SchemaFacetEnum BIDI_ORIENTATION_ENUM = enums[37];
	public static final SchemaFacetEnum BIDI_SWAP_ENUM = enums[38];
	public static final SchemaFacetEnum BIDI_NUMSHAPES_ENUM = enums[39];
	public static final SchemaFacetEnum BIDI_TEXTSHAPES_ENUM = enums[40];
	public static final SchemaFacetEnum LOCALE_ENUM = enums[41];
	public static final SchemaFacetEnum LANGUAGE_CODE_ENUM = enums[42];
	public static final SchemaFacetEnum COUNTRY_CODE_ENUM = enums[43];
	public static final SchemaFacetEnum VARIANT_CODE_ENUM = enums[44];
	public static final SchemaFacetEnum LOCALIZED_ENUM = enums[45];
	public static final SchemaFacetEnum LOCALE_IDENTIFIER_ENUM = enums[46];
	public static final SchemaFacetEnum LOCALE_NODE_ENUM = enums[47];
	public static final SchemaFacetEnum DISPLAY_NAME_ENUM = enums[48];
	public static final SchemaFacetEnum HELP_URL_ENUM = enums[49];
	public static final SchemaFacetEnum HIDDEN_ENUM = enums[50];
	public static final SchemaFacetEnum NON_PERSISTED_ENUM = enums[51];
	public static final SchemaFacetEnum OCCURRENCES_TO_DISPLAY_ENUM = enums[52];
	public static final SchemaFacetEnum CASCADE_ENUM = enums[53];
	public static final SchemaFacetEnum INDEXED_ENUM = enums[54];
	public static final SchemaFacetEnum CURRENCY_ENUM = enums[55];
	public static final SchemaFacetEnum DATEONLY_ENUM = enums[56];
	public static final SchemaFacetEnum EXCEL_DATE_FORMAT_ENUM = enums[57];
	public static final SchemaFacetEnum SINGLE_LINE_STRING_ENUM = enums[58];
	public static final SchemaFacetEnum RICH_TEXT_ENUM = enums[59];
	public static final SchemaFacetEnum TOTAL_DIGITS_ENUM = enums[60];
	public static final SchemaFacetEnum FRACTION_DIGITS_ENUM = enums[61];
	public static final SchemaFacetEnum SEQUENCE_SEQUENTIAL_ENUM = enums[62];
	public static final SchemaFacetEnum RELATIONSHIP_DESTINATION_CATALOGS_ENUM = enums[63];
	public static final SchemaFacetEnum RELATIONSHIP_DEFAULT_CATALOG_ENUM = enums[64];
	public static final SchemaFacetEnum RELATIONSHIP_DEFAULT_HIERARCHY_ENUM = enums[65];
	public static final SchemaFacetEnum LOOKUP_TABLE_VALUE_DISPLAY_FORMAT_ENUM = enums[66];
	public static final SchemaFacetEnum LOOKUP_TABLE_VALUE_DISPLAY_ATTRIBUTE_ENUM = enums[67];
	public static final SchemaFacetEnum RELATIONSHIP_VALUE_DISPLAY_FORMAT_ENUM = enums[68];
	public static final SchemaFacetEnum MULTI_OCCURRENCE_GROUP_LABEL_ENUM = enums[69];
	public static final SchemaFacetEnum EXCLUDED_FROM_FREE_TEXT_SEARCH_ENUM = enums[70];
	public static final SchemaFacetEnum NEW_LINE_BEFORE_ENUM = enums[71];
	public static final SchemaFacetEnum NEW_LINE_AFTER_ENUM = enums[72];
	public static final SchemaFacetEnum SHOW_AS_DROPDOWN_ENUM = enums[73];
	public static final SchemaFacetEnum LOOKUP_TABLE_SEARCH_OPTIONS_ENUM = enums[74];
	/**
	 * Keyed by stored name, filled once in the static block below, and read only by
	 * getEnumFromDbName. Its initializer must run before that block, which is why it is declared
	 * above it. Declared after, the block would call put on a null field.
	 */
	private static Map dbNameToEnum = new HashMap();
	/**
	 * Keyed by the decimal text of each integer code rather than by the int itself. Every lookup
	 * must build its key the same way, as getEnumFromIntValue does with intValue+"".
	 */
	private static Map intValueToEnum = new HashMap();
	// create the db map
	static {
		// Walks dbNames by its length and indexes enums and intValues with the same i, relying on
		// all three having the same 75 entries. A shorter enums or intValues array would throw
		// ArrayIndexOutOfBoundsException while the class loads.
		for (int i=0; i< dbNames.length; i++) {
			dbNameToEnum.put(dbNames[i],enums[i]);
			// Turns the code into a string key, so 27 becomes "27" and maps to UNIQUE_ENUM.
			intValueToEnum.put(""+intValues[i],enums[i]);
		}
	}
	/**
	 * These three getters return the class's own arrays, not copies. Writing into a returned array
	 * changes what every later caller, getStrValues' partner getDbNames and newDropDown see. It
	 * does not change the _ENUM fields or the two maps, which took their values at load.
	 */
	public static final SchemaFacetEnum[] getEnums() { return enums; }
	public static final String[] getDbNames() { return dbNames; }
	public static final int[] getIntValues() { return intValues; }
	/**
	 * Exact, case-sensitive map lookup on the stored name. An unknown name, or null, yields null
	 * rather than an exception, so callers must check the result before use.
	 */
	public static final SchemaFacetEnum getEnumFromDbName(String dbName) { return (SchemaFacetEnum)dbNameToEnum.get(dbName); }
	/**
	 * Builds the same decimal-text key the static block used, so 5 looks up "5" and returns
	 * LINK_TO_CATALOG_ENUM. A code outside 0 to 74, or a negative one, returns null.
	 */
	public static final SchemaFacetEnum getEnumFromIntValue(int intValue) { return (SchemaFacetEnum)intValueToEnum.get(intValue+""); }
	/**
	 * Convert the strIndex values to a localized string array
	 */
	public static final String[] getStrValues() {
		// Fetched once per call so that every label in the returned array comes from the same
		// context.
		AustinContext ctx = AustinContext.getCurrentContext();
		// Sized from strIndices so that result position i lines up with dbNames[i] and enums[i];
		// newDropDown relies on this alignment to pair labels with values.
		String[] strValues = new String[strIndices.length];
		for (int i=0; i<strIndices.length; i++) {
			// Each element is requested from the context on every call, so a fresh array is built
			// each time and nothing is cached between calls or contexts.
			strValues[i] =  ctx.getMessage(strIndices[i],null);
		}
		return strValues;
	}
	/**
	 * Reverse of getStrValues: finds the facet whose localized label in the current context equals
	 * strName. The same text may therefore resolve under one context and throw under another.
	 */
	public static final SchemaFacetEnum getEnumFromStrValue(String strName) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		// Linear scan in array order that looks up every message again on each call. If two facets
		// shared the same label text, the one at the lower position would always win.
		for (int i=0; i<strIndices.length; i++) {
			// equals is exact and case-sensitive, so a string differing from a label only in
			// letter case or surrounding spaces does not match. A null strName never matches and
			// ends in the exception below.
			if (ctx.getMessage(strIndices[i],null).equals(strName)) {
				return enums[i];
			}
		}
		// Reached only after every label has been compared without a match. The error text comes
		// from the COMMON_ERROR_NO_STRING_FOUND message with strName as its only argument, so the
		// caller can report which input was not found.
		throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] {strName}));
	}

}

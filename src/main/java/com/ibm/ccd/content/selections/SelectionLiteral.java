/*
 * Holds a constant operand of a selection expression, tagged by one of five int type codes. NULL,
 * TRUE and FALSE carry no value and print using the enum's non-localized keywords. String
 * constants keep a String and print single-quoted, and number constants keep a Double. Instances
 * come only from the static factories, whose overload decides which value field is filled.
 */
package com.ibm.ccd.content.selections;

import com.ibm.ccd.common.enums.gen.SelectionExprEnum;

/**
 * Literal used in selection expression. Technically it isn't a literal, but rather an actual constant.
 */
class SelectionLiteral {
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * Type codes stored in _type and switched on in toString; any other value prints "invalid
	 * selection literal".
	 */
	public static final int NULL = 0;
	public static final int TRUE = 1;
	public static final int FALSE = 2;
	public static final int STRING_CST = 3;
	public static final int NUMBER_CST = 4;

	//  instance data --------------------------------------------------------------

	private int _type;

	//  if the selection literal is a string
	private String _strValue;

	//  if the selection literal is of type number
	private Double _doubleValue;

	//  structors ------------------------------------------------------------------
	private SelectionLiteral(int type) {
		// Valueless literals get "" as their string value, so getStrValue returns non-null for
		// them while getDoubleValue returns null.
		this(type, "");
	}

	private SelectionLiteral(int type, String value) {
		_type = type;
		_strValue = value;
	}

	/**
	 * Only _doubleValue is set, so getStrValue returns null for number literals.
	 */
	private SelectionLiteral(int type, Double value) {
		_type = type;
		_doubleValue = value;
	}

	//  current methods -------------------------------------------------------------
	public static SelectionLiteral newSelectionLiteral(int type) {
		return new SelectionLiteral(type);
	}

	/**
	 * The type code is stored exactly as given; the argument's static type alone decides which
	 * field holds the value.
	 */
	public static SelectionLiteral newSelectionLiteral(int type, String value) {
		return new SelectionLiteral(type, value);
	}

	public static SelectionLiteral newSelectionLiteral(int type, Double value) {
		return new SelectionLiteral(type, value);
	}

	public int getType() {
		return _type;
	}

	public String getStrValue() {
		return _strValue;
	}

	public Double getDoubleValue() {
		return _doubleValue;
	}

	//  overrides -----------------------------------------------------------------
	public String toString() {
		switch (_type) {
		case NULL:
			return SelectionExprEnum.NULL_ENUM.getNonLocalizedString();
		case TRUE:
			return SelectionExprEnum.TRUE_ENUM.getNonLocalizedString();
		case FALSE:
			return SelectionExprEnum.FALSE_ENUM.getNonLocalizedString();
		case STRING_CST:
			// The value is wrapped in single quotes, e.g. abc prints as 'abc'.
			return "'" + getStrValue() + "'";
		case NUMBER_CST:
			// Uses Double's string form, so a value of 5 prints as "5.0".
			return getDoubleValue() + "";
		default:
			return "invalid selection literal";
		}
	} //  end of toString ---------------------------------------------------------

}

package com.ibm.ccd.content.selections;

import com.ibm.ccd.common.enums.gen.SelectionExprEnum;
import com.ibm.ccd.element.common.AttrPath;

/**
 * Simple selection expression -
 * e.g.: ([REV_DATE] <= '20001212 8:30.000000 GMT+0000')
 */
class SimpleSelectionExpr extends SelectionExpr {
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * Passing !NEGATE reads as "not negated".
	 */
	public static final boolean NEGATE = true;

	//  instance data --------------------------------------------------------------

	private AttrPath _path;

	private SelectionExprEnum _op;

	private SelectionLiteral _literal;

	private boolean _negate = false; //  e.g.: for NOT PREDICATE(..)

	//  structors ------------------------------------------------------------------
	SimpleSelectionExpr(SelectionExprEnum op, AttrPath path, SelectionLiteral literal) {
		// Defaults to a non-negated predicate.
		this(op, path, literal, !NEGATE);
	}

	/**
	 * Constructor
	 * @param op
	 * @param path
	 * @param literal
	 * @param negate  if true, the expression is false when it evaluates to true, and true when it evaluates to false.
	 */
	SimpleSelectionExpr(SelectionExprEnum op, AttrPath path, SelectionLiteral literal, boolean negate) {
		_op = op;
		_path = path;
		_literal = literal;
		_negate = negate;
	}

	//  current methods -------------------------------------------------------------
	AttrPath getAttrPath() {
		return _path;
	}

	SelectionExprEnum getOperator() {
		return _op;
	}

	SelectionLiteral getLiteral() {
		return _literal;
	}

	//  overrides -------------------------------------------------------------------
	public void accept(ISelectionExprVisitor visitor) {
		// Double dispatch to visit(SimpleSelectionExpr). The negate flag has no getter and shows
		// up only in toString.
		visitor.visit(this);
	}

	public String toString() {
		// Format: ([path] NOT op literal). NOT appears only when negated, and it comes after the
		// path. The literal is left out when null, e.g. for operators that take no operand.
		return "([" + _path + "] "
				+ (_negate ? "NOT " : "") + _op.getNonLocalizedString() + (_literal != null ? " " + _literal.toString() : "") + ")";
	}

} //  end of class SimpleSelectionExpr ------------------------------

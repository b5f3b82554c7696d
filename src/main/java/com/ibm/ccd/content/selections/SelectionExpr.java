/*
 * Root type of the selection expression tree and the entry point for building one. newExpr runs a
 * Lexer over the string, feeds it to a Parser that carries the context, and returns the parser's
 * result. The base instance, shared as EMPTY, prints as an empty string and ignores visitors,
 * while subclasses override both.
 */
package com.ibm.ccd.content.selections;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;

import java.io.StringReader;

/**
 * Base class for the selection expressions -
 */
public class SelectionExpr {
	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	//  structors ------------------------------------------------------------------
	protected SelectionExpr() {
	}

	//  overrides -------------------------------------------------------------------
	public String toString() {
		return "";
	}

	//  current methods -------------------------------------------------------------
	public static SelectionExpr newExpr(AustinContext ctx, String expr) throws AustinException {
		// Null is rejected before the try, so it surfaces as an IllegalArgumentException rather
		// than being wrapped as a parse failure.
		if (expr == null)
			throw new IllegalArgumentException("got null for newExpr");

		// Any exception from lexing or parsing, checked or unchecked, is rethrown as an
		// AustinException with the original as its cause.
		try {
			Lexer lex = new Lexer(new StringReader(expr));
			Parser parser = new Parser(lex);
			parser.setContext(ctx);
			parser.parse();

			return parser.getSelectionExpr();
		} catch (Exception e) {
			throw new AustinException("failed to parse selection expression", e);
		}
	}

	/**
	 * Shared instance of the base class for an expression with no content: it prints as "" and its
	 * accept does nothing.
	 */
	public static SelectionExpr EMPTY = new SelectionExpr();

	//  overrides -------------------------------------------------------------------
	public void accept(ISelectionExprVisitor visitor) {
	}
} //  end of class SelectionExpr -----------------------------------

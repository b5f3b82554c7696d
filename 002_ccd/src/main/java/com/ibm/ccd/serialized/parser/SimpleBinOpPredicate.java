/*
 * Holds one parsed comparison: a text path, an integer operator code, a constant right-hand
 * expression, and negation and override flags. It renders them back to text in the form "{path} op
 * expr".
 */
package com.ibm.ccd.serialized.parser;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.serialized.interfaces.ISimplePredicate;

public class SimpleBinOpPredicate implements ISimplePredicate {
	/**
	 * Fields are package-visible and PosPathBinOpPredicate reads them directly, so changing their
	 * meaning affects its evaluation and SQL.
	 */
	TextPath m_path;
	int m_iOp;
	ConstExpr m_expr;
	boolean m_bNegated;
	boolean m_bOverride;

	public SimpleBinOpPredicate(
		TextPath path,
		boolean bNegate,
		int iOp,
		ConstExpr expr,
		boolean bOverride) {
		m_path = path;
		m_iOp = iOp;
		m_expr = expr;
		m_bNegated = bNegate;
		m_bOverride = bOverride;
	}

	public String toString() {
		// 12 is the isempty operator, which has no right-hand expression
		String sRightExpr = 12 == m_iOp ? "" : " " + m_expr;
		String sOverride = m_bOverride ? " (override)" : "";
		return "{" + m_path + "} " + opToStr() + sRightExpr + sOverride;
	}

	/**
	 * Maps the operator code to its symbol and prefixes "!" when negated, so code 4 negated gives
	 * "!<="; an unknown code throws.
	 */
	public String opToStr() {
		String sOp = null;
		switch (m_iOp) {
			case 2 :
				sOp = "<";
				break;
			case 3 :
				sOp = ">";
				break;
			case 4 :
				sOp = "<=";
				break;
			case 5 :
				sOp = ">=";
				break;
			case 8 :
				sOp = "==";
				break;
			case 12 :
				sOp = "isempty";
				break;
			case 9 :
				sOp = "contains";
				break;
			case 10 :
				sOp = "startswith";
				break;
			case 11 :
				sOp = "endswith";
				break;
			default :
				throw new AustinException("Invalid operator.");
		}
		sOp = (m_bNegated ? "!" : "") + sOp;

		return sOp;
	}

}

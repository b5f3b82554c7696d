/*
 * Evaluates a SimpleBinOpPredicate against a value tree, or turns it into a database query. The
 * constructor resolves the text path to a position path and rejects mismatched expression and
 * attribute types or invalid operators. evaluate calls evaluateWithNull, which expands each
 * wildcard position into every child index recursively and is satisfied by the first matching
 * leaf. evaluateLeafPredicateWithNull classifies the leaf value and passes it to the typed
 * comparison for the expression's type code. getSql instead builds a query over the itm or ita
 * tables, for predicates of type 2 only.
 */
package com.ibm.ccd.serialized.parser;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.console.common.AbstractSearchCriteria;
import com.ibm.ccd.serialized.common.NullOverrideObject;
import com.ibm.ccd.serialized.common.PosPath;
import com.ibm.ccd.serialized.common.SerializedTreeMissingObject;
import com.ibm.ccd.serialized.common.UnsetObject;
import com.ibm.ccd.serialized.interfaces.IPosPathPredicate;
import com.ibm.ccd.serialized.interfaces.IValueTree;

import java.math.BigDecimal;
import java.util.Date;

public class PosPathBinOpPredicate implements IPosPathPredicate {
	SimpleBinOpPredicate m_simplePredicate;
	PosPath m_posPath;

	public PosPathBinOpPredicate(
		AustinContext ctx,
		SimpleBinOpPredicate simplePredicate) {
		m_simplePredicate = simplePredicate;

		m_posPath = simplePredicate.m_path.getPosPath(ctx);
		int iOperator = m_simplePredicate.m_iOp;
		// 12 is the isempty operator, which has no right-hand expression
		if (12 != iOperator) {
			// Types must match exactly, because leaf evaluation casts both the stored value and
			// the constant to the class of the expression's type; a mismatch fails here rather
			// than as a ClassCastException later.
			int iExprType = m_simplePredicate.m_expr.m_iType;
			int iAttrType = m_simplePredicate.m_path.m_iAttrType;
			if (iExprType != iAttrType)
				throw new AustinException(
					"Incompatible types for predicate '" + m_simplePredicate + "'");
			if (!SearchUtils.isSymOperatorValidForSymType(iOperator, iExprType)) {
				throw new AustinException(
					"Incompatible operator for predicate '" + m_simplePredicate + "'");
			}
		}
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return m_simplePredicate + " (pp: " + m_posPath + "}";
	}

	/**
	 * Identity comparison works because every path returns the Boolean.TRUE or Boolean.FALSE
	 * constants; with inheritance off the leaf step never returns null.
	 */
	public boolean evaluate(IValueTree vt) {
		return 
			Boolean.TRUE == evaluateWithNull(vt, m_posPath, 0, false);
	}

	public int getType() {
		return m_simplePredicate.m_path.m_iPredicateType;
	}

	/**
	 * Evaluates the predicate but tolerates the 'UnsetObject's
	 */
	public Boolean evaluateWithNull(
		IValueTree vt,
		PosPath posPath,
		int iStartIndex,
		boolean bCanInherit) {
		// Finds the first position at or after iStartIndex that holds Integer.MAX_VALUE, which
		// this code treats as a wildcard to expand.
		boolean bFoundStar = false;

		int iEnd = posPath.length();
		int iIndex;
		for (iIndex = iStartIndex; iIndex < iEnd; iIndex++) {
			if (posPath.posAt(iIndex) == Integer.MAX_VALUE) {
				bFoundStar = true;
				break;
			}
		}
		if (bFoundStar) {
			int[] iChildrenIds = vt.getChildrenIds(posPath, iIndex, 0);
			// No children under the wildcard: a plain isempty predicate (no override, path not
			// multi-with-occurrence) treats this as empty and holds, or fails when negated; every
			// other case fails.
			if ((null == iChildrenIds) || (iChildrenIds.length == 0)) {
				if (12 == m_simplePredicate.m_iOp &&
					!m_simplePredicate.m_bOverride && 
					!m_simplePredicate.m_path.m_bIsMultiWithOcc) {
						return m_simplePredicate.m_bNegated ? Boolean.FALSE : Boolean.TRUE;
				}
				return Boolean.FALSE;
			}

			// Substitutes each child position 0..n-1 for the wildcard and recurses past it, so
			// later wildcards expand too. For example, two wildcards with 2 and 3 children try up
			// to 6 leaves and stop at the first TRUE.
			for (int i = 0; i < iChildrenIds.length; i++) {
				posPath = posPath.replacePos(iIndex, i);
				Boolean bRet = evaluateWithNull(vt, posPath, iIndex + 1, bCanInherit);
				if (Boolean.TRUE == bRet) {
					return Boolean.TRUE;
				}
			 }
			
		}
		return evaluateLeafPredicateWithNull(vt, posPath, bCanInherit);
	}

	/**
	 * Evaluates the predicate but tolerates the 'UnsetObject's
	 */
	private Boolean evaluateLeafPredicateWithNull(
		IValueTree vt,
		PosPath posPath,
		boolean bCanInherit) {
		Object o1 = vt.get(posPath);

		boolean unsetValue = SerializedTreeMissingObject.COLLAPSED_SUB_TREE == o1 ||
		o1 instanceof UnsetObject;

		// Missing values fail outright, before negation is applied, so even a negated predicate is
		// FALSE on them.
		if (null == o1
			|| SerializedTreeMissingObject.MULTIPLE_OCCURRENCE_VALUE_NOT_FOUND == o1
			|| SerializedTreeMissingObject.NON_EXISTENT_VALUE_SINGLE_OCCURRENCE == o1) {
			return Boolean.FALSE;
		}
		// When inheritance is allowed, an unset value is left undecided and reported as null
		// rather than TRUE or FALSE.
		if (bCanInherit && unsetValue) {
			return null;
		}
		// With inheritance, only an explicit NullOverrideObject counts as empty; without it, unset
		// values are empty too.
		boolean bEmpty = 
			bCanInherit ? 
				o1 instanceof NullOverrideObject
					: 
				unsetValue || o1 instanceof NullOverrideObject;
				
		boolean bRes;

		/* Special processing for empty predicate */
		if (12 == m_simplePredicate.m_iOp) {
			bRes = bEmpty;
		} else {
			// An empty value fails every operator other than isempty and returns before negation,
			// so "!==" on an empty value is still FALSE.
			if (bEmpty)
				return Boolean.FALSE;
			Object o2 = m_simplePredicate.m_expr.m_o;
			// Casts follow the expression's type code: 35 is String, 34 is Number, 28 is Date and
			// 36 is Boolean. They rely on the constructor's check that the attribute has the same
			// code.
			switch (m_simplePredicate.m_expr.m_iType) {
				case 35 :
					bRes = evaluateString((String) o1, (String) o2);
					break;
				case 34 :
					bRes = evaluateNumber((Number) o1, (Number) o2);
					break;
				case 28 :
					bRes = evaluateDate((Date) o1, (Date) o2);
					break;
				case 36 :
					bRes = evaluateBoolean((Boolean) o1, (Boolean) o2);
					break;
				default :
					throw new AustinException("Invalid type.");
			}
		}
		// Negation is applied after the comparison, so a negated isempty holds for non-empty
		// values.
		if (m_simplePredicate.m_bNegated)
			bRes = !bRes;
		return bRes ? Boolean.TRUE : Boolean.FALSE;
	}

	/**
	 * String comparisons ignore case: ordering uses compareToIgnoreCase, while contains,
	 * startswith and endswith upper-case both sides first. Codes with no string meaning return
	 * false.
	 */
	public boolean evaluateString(String s1, String s2) {
		switch (m_simplePredicate.m_iOp) {
			case 2 : {
				if (s1.compareToIgnoreCase(s2) < 0)
					return true;
				return false;
			}
			case 3 : {
				if (s1.compareToIgnoreCase(s2) > 0)
					return true;
				return false;
			}
			case 4 : {
				if (s1.compareToIgnoreCase(s2) <= 0)
					return true;
				return false;
			}
			case 5 : {
				if (s1.compareToIgnoreCase(s2) >= 0)
					return true;
				return false;
			}
			case 8 : {
				return s1.equalsIgnoreCase(s2);
			}
			case 9 : {
				return (s1.toUpperCase().indexOf(s2.toUpperCase()) >= 0);

			}
			case 10 : {
				return s1.toUpperCase().startsWith(s2.toUpperCase());
			}
			case 11 : {
				return s1.toUpperCase().endsWith(s2.toUpperCase());
			}
			default :
				return false;
		}
	}

	public boolean evaluateNumber(Number number1, Number number2) {
		// Going through the string form compares mixed Number classes by value. Integer 5 and
		// Double 5.0 become "5" and "5.0", whose compareTo is 0, so == holds.
		BigDecimal b1 = new BigDecimal(number1 + "");
		BigDecimal b2 = new BigDecimal(number2 + "");

		switch (m_simplePredicate.m_iOp) {
			case 2 : {
				if (b1.compareTo(b2) < 0)
					return true;
				return false;
			}
			case 3 : {
				if (b1.compareTo(b2) > 0)
					return true;
				return false;
			}
			case 4 : {
				if (b1.compareTo(b2) <= 0)
					return true;
				return false;
			}
			case 5 : {
				if (b1.compareTo(b2) >= 0)
					return true;
				return false;
			}
			case 8 : {
				if (b1.compareTo(b2) == 0)
					return true;
				return false;
			}
			default :
				return false;
		}
	}

	public boolean evaluateDate(Date date1, Date date2) {
		long time1 = date1.getTime();
		long time2 = date2.getTime();

		switch (m_simplePredicate.m_iOp) {
			case 2 : {
				if (time1 < time2)
					return true;
				return false;
			}
			case 3 : {
				if (time1 > time2)
					return true;
				return false;
			}
			case 4 : {
				if (time1 <= time2)
					return true;
				return false;
			}
			case 5 : {
				if (time1 >= time2)
					return true;
				return false;
			}
			case 8 : {
				if (time1 == time2)
					return true;
				return false;
			}
			default :
				return false;
		}
	}

	public boolean evaluateBoolean(Boolean bool1, Boolean bool2) {
		boolean b1 = bool1.booleanValue();
		boolean b2 = bool2.booleanValue();

		// Booleans support only equality (code 8); any other code returns false.
		switch (m_simplePredicate.m_iOp) {
			case 8 : {
				if (b1 == b2)
					return true;
				return false;
			}
			default :
				return false;
		}
	}
	
	public String getSql(AustinContext ctx, int iCtgId) {
		if (2 != getType()) {
			throw new AustinException("Database query not supported by predicate '" + m_simplePredicate + "'");
		}
		boolean bPrimaryKey = m_simplePredicate.m_path.m_bPrimaryKey;
		int iOperator = m_simplePredicate.m_iOp;
		boolean bOpIsEmpty = 12 == iOperator;
		boolean bNegated = m_simplePredicate.m_bNegated;
		
		SearchPredicateEnum  searchPredicateEnum = SearchUtils.convertSymOperatorToSearchPredicate(iOperator);
		
		String sPath, sColumnName;
		boolean bNumeric;
		String sSearchData;
		String sSqlForCondition;
		
		int iAttrType = m_simplePredicate.m_path.m_iAttrType;
		// String and boolean attributes are matched against upper(ita_value_string), while dates
		// and numbers are matched against ita_value_numeric.
		switch (iAttrType) {
			case 35 :
			case 36 :
				sColumnName = "upper(ita_value_string)";
				bNumeric = false;
				break;
			case 28 :
			case 34 :
				sColumnName = "ita_value_numeric";
				bNumeric = true;
				break;
			default :
				throw new AustinException("Invalid type for predicate '" + m_simplePredicate + "'");
		}
		// The constant is upper-cased to match the upper() column; isempty passes empty search
		// data.
		sSearchData = 
			bOpIsEmpty ? "" : m_simplePredicate.m_expr.toDbString().toUpperCase();
			
		sSqlForCondition = AbstractSearchCriteria.getSQLForCondition(
			searchPredicateEnum.num, sSearchData, bNegated, bNumeric);

		String sQuery;
		// A string primary-key path is matched on upper(itm_primary_key). All other paths use ita
		// rows whose node id is the last id of the position path.
		if (bPrimaryKey && !bNumeric) {
			sQuery = "select itm_id itm_id from itm" +
			"\n where itm_company_id = " + ctx.getCompanyId() +
			"\n   and itm_container_id = " + iCtgId +
			"\n   and itm_version_id <= " + 999999999 +
			"\n   and itm_next_version_id >= " + 999999999 +
			"\n   and upper(itm_primary_key) " + sSqlForCondition;
		} else {
			sPath = m_posPath.idAt(m_posPath.length()-1) + "";
			sQuery =
				"select distinct ita_item_id itm_id from ita" + 
				"\n where ita_company_id = " + ctx.getCompanyId() +
				"\n   and ita_catalog_id = " + iCtgId +
				"\n   and ita_node_id = " + sPath +
				"\n   and ita_version_id <= " + 999999999 +
				"\n   and ita_next_version_id >= " + 999999999 +
				"\n   and " + sColumnName + " " + sSqlForCondition;
		}
		return sQuery;
	}

}

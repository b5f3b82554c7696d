/*
 * Maps basic attribute types to symbolic expression types (28, 34, 35, 36), lists the operators
 * each symbolic type allows, and translates operator codes to SearchPredicateEnum values and
 * predicates back to operator text. getSearchPredicatesValidForBasicType chains
 * convertBasicTypeToSymType, getSymOperatorsValidForSymType and
 * convertSymOperatorToSearchPredicate, so a code unknown to any step throws AustinException.
 * isSymOperatorValidForSymType checks against the same operator lists. The int-array helpers
 * compare nested or flat arrays, optionally ignoring order, and merge two arrays into a sorted set
 * without duplicates. All methods are static and share no state.
 */
package com.ibm.ccd.serialized.parser;

import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SearchPredicateEnum;
import com.ibm.ccd.common.error.AustinException;

import java.util.Arrays;

public class SearchUtils {

	/**
	 * Basic type 9 is limited to equality and isempty, although convertBasicTypeToSymType maps it
	 * to 34, which would allow more. Other types keep the order of getSymOperatorsValidForSymType.
	 */
	public static SearchPredicateEnum[] getSearchPredicatesValidForBasicType(
		BasicTypeEnum basicType) {
		SearchPredicateEnum[] aValidSearchPredicates;

		// A null basicType fails here on .num with a NullPointerException, before
		// convertBasicTypeToSymType's own null check is reached.
		if (BasicTypeEnum.INTEGER == basicType.num) {
			aValidSearchPredicates =
				new SearchPredicateEnum[] {
					SearchPredicateEnum.EQ_ENUM,
					SearchPredicateEnum.EMPTY_ENUM };
		} else {
			int iSymType = SearchUtils.convertBasicTypeToSymType(basicType);
			// The predicates come out in the same order as these operators, so the order of the
			// lists below sets the order callers see.
			int[] aValidSymOperators =
				SearchUtils.getSymOperatorsValidForSymType(iSymType);

			aValidSearchPredicates =
				new SearchPredicateEnum[aValidSymOperators.length];
			for (int i = 0; i < aValidSymOperators.length; i++) {
				int symOperator = aValidSymOperators[i];
				aValidSearchPredicates[i] =
					convertSymOperatorToSearchPredicate(symOperator);
			}
		}

		return aValidSearchPredicates;
	}

	/**
	 * A new array is returned on every call, so callers may sort or change it.
	 */
	public static int[] getSymOperatorsValidForSymType(int iExprType) {
		switch (iExprType) {
			case 28 :
			case 34 :
				// Dates and numbers allow equality, the four ordering comparisons and isempty, but
				// no text-matching operators.
				return new int[] { sym.OP_EQEQ, sym.OP_GEQ, sym.OP_LEQ, sym.OP_GT, sym.OP_LT, sym.OP_ISEMPTY };
			case 35 :
				// Strings allow everything numbers do, plus the three substring operators.
				return new int[] { sym.OP_EQEQ, sym.OP_GEQ, sym.OP_LEQ, sym.OP_GT, sym.OP_LT, sym.OP_CONTAINS, sym.OP_STARTSWITH, sym.OP_ENDSWITH, sym.OP_ISEMPTY };
			case 36 :
				return new int[] { sym.OP_EQEQ, sym.OP_ISEMPTY };
			default :
				throw new AustinException("Invalid type.");
		}
	}

	public static boolean isSymOperatorValidForSymType(
		int iOperator,
		int iExprType) {
		// Sorting in place does not disturb other callers, because each call builds a new array.
		int[] aOperators = getSymOperatorsValidForSymType(iExprType);
		// binarySearch needs a sorted array. The lists above are not in ascending order.
		Arrays.sort(aOperators);
		return Arrays.binarySearch(aOperators, iOperator) >= 0;
	}

	public static SearchPredicateEnum convertSymOperatorToSearchPredicate(int iOperator) {
		SearchPredicateEnum predicate;

		switch(iOperator) {
			case sym.OP_CONTAINS :
				predicate = SearchPredicateEnum.CONTAINS_ENUM;
				break;
			case sym.OP_STARTSWITH :
				predicate = SearchPredicateEnum.BEGINS_WITH_ENUM;
				break;
			case sym.OP_ENDSWITH :
				predicate = SearchPredicateEnum.ENDS_WITH_ENUM;
				break;
			case sym.OP_ISEMPTY :
				predicate = SearchPredicateEnum.EMPTY_ENUM;
				break;
			case sym.OP_GEQ :
				predicate = SearchPredicateEnum.GE_ENUM;
				break;
			case sym.OP_LEQ :
				predicate = SearchPredicateEnum.LE_ENUM;
				break;
			case sym.OP_GT :
				predicate = SearchPredicateEnum.GT_ENUM;
				break;
			case sym.OP_LT :
				predicate = SearchPredicateEnum.LT_ENUM;
				break;
			case sym.OP_EQEQ :
				predicate = SearchPredicateEnum.EQ_ENUM;
				break;
			default :
				// Only the nine operators listed here map to a predicate. Any other code throws.
				throw new AustinException("Invalid operator.");
		}
		return predicate;
	}
	
	
	/**
	 * This maps SearchPredicateEnum numbers, not operator codes. For example, predicate 8 gives
	 * "<", while operator code 8 means "==".
	 */
	public static String convertSearchPredicateToOperatorString(SearchPredicateEnum predicate) {
		String sOperator;

		switch(predicate.num) {
			case SearchPredicateEnum.CONTAINS :
				sOperator = "contains";
				break;
			case SearchPredicateEnum.BEGINS_WITH :
				sOperator = "startswith";
				break;
			case SearchPredicateEnum.ENDS_WITH :
				sOperator = "endswith";
				break;
			case SearchPredicateEnum.EMPTY :
				sOperator = "isempty";
				break;
			case SearchPredicateEnum.GE :
				sOperator = ">=";
				break;
			case SearchPredicateEnum.LE :
				sOperator = "<=";
				break;
			case SearchPredicateEnum.GT :
				sOperator = ">";
				break;
			case SearchPredicateEnum.LT :
				sOperator = "<";
				break;
			case SearchPredicateEnum.EQ :
				sOperator = "==";
				break;
			default :
				throw new AustinException("Invalid operator.");
		}
		return sOperator;
	}

	/**
	 * A null type throws instead of defaulting. Every code not listed also throws.
	 */
	public static int convertBasicTypeToSymType(BasicTypeEnum basicType) {
		int iType;

		if (basicType == null) {
			throw new AustinException("Invalid node type.");
		}
		switch(basicType.num) {
			// FLAG maps to the string type 35, not to 36. For example, a FLAG attribute is offered
			// all nine string operators.
			case BasicTypeEnum.BINARY :
			case BasicTypeEnum.CATEGORY :
			case BasicTypeEnum.FLAG :
			case BasicTypeEnum.GROUPING :
			case BasicTypeEnum.IMAGE :
			case BasicTypeEnum.NUMBER_ENUMERATION :
			case BasicTypeEnum.PASSWORD :
			case BasicTypeEnum.SEQUENCE :
			case BasicTypeEnum.STRING :
			case BasicTypeEnum.STRING_ENUMERATION :
			case BasicTypeEnum.THUMBNAIL_IMAGE :
			case BasicTypeEnum.THUMBNAIL_IMAGE_URL :
				iType = 35;
				break;
			case BasicTypeEnum.DATE :
				iType = 28;
				break;
			case BasicTypeEnum.TIMEZONE :
				// TIMEZONE is the only basic type mapped to 36, which allows just equality and
				// isempty.
				iType = 36;
				break;
			case BasicTypeEnum.CURRENCY :
			case BasicTypeEnum.IMAGE_URL :
			case BasicTypeEnum.INTEGER :
			case BasicTypeEnum.LOOKUP_TABLE :
			case BasicTypeEnum.NUMBER :
			case BasicTypeEnum.RELATIONSHIP :
				iType = 34;
				break;
			default :
				throw new AustinException("Invalid type.");
		}
		return iType;
	}


	/**
	 * Compares two int[][] for equality.
	 */
	public static boolean areArraysEqual(int[][] arrays1, int[][] arrays2) {
		if (arrays1 == arrays2)
			return true;
		if (null == arrays1 || null == arrays2)
			return false;
		if (arrays1.length != arrays2.length)
			return false;
		for (int i = 0; i < arrays1.length; i++) {
			// Rows are compared position by position and never sorted. Two null rows at the same
			// index count as equal through the reference check in the called method.
			if (!SearchUtils.areArraysEqual(arrays1[i], arrays2[i], false))
				return false;
		}
		return true;
	}

	/**
	 * Compares two int[] for equality.
	 */
	public static boolean areArraysEqual(int[] array1, int[] array2, boolean sort) {
		if (array1 == array2)
			return true;
		if (null == array1 || null == array2)
			return false;
		if (array1.length != array2.length)
			return false;
		int[] sorted1 = array1;
		int[] sorted2 = array2;
		// Sorting works on copies, so the caller's arrays keep their order. For example, {2,1} and
		// {1,2} are equal with sort true and unequal with it false.
		if (sort) {
			sorted1 = new int[array1.length];
			sorted2 = new int[array2.length];
			System.arraycopy(array1, 0, sorted1, 0, array1.length);
			System.arraycopy(array2, 0, sorted2, 0, array2.length);
			Arrays.sort(sorted1, 0, sorted1.length);
			Arrays.sort(sorted2, 0, sorted2.length);
		}
		for (int i = 0; i < sorted1.length; i++) {
			if (sorted1[i] != sorted2[i])
				return false;
		}

		return true;
	}

	/**
	 * The result is sorted with duplicates removed, including duplicates inside one input. For
	 * example, {3,1,3} and {1,2} give {1,2,3}.
	 */
	public static int[] mergeArrays(int[] array1, int[] array2) {
		// When both arguments are the same array, or one is null, the other array is returned as
		// it is: not copied, sorted or de-duplicated.
		if (array1 == array2)
			return array1;
		if (null == array1)
			return array2;
		if (null == array2)
			return array1;
		// Two empty arrays give a zero-length buffer. The loop below is skipped, and the empty
		// buffer is returned.
		int[] merged = new int[array1.length + array2.length];
		System.arraycopy(array1, 0, merged, 0, array1.length);
		System.arraycopy(array2, 0, merged, array1.length, array2.length);
		Arrays.sort(merged);

		// Uniqueness
		int uniqueLength = 0;
		int[] uniqueMerged = new int[merged.length];
		for (int i = 0; i < merged.length; ) {
			// Tracing {3,1,3} and {1,2}: merged sorts to {1,1,2,3,3}. The loop copies 1 and skips
			// the second 1, copies 2, then copies 3 and skips the second 3, leaving uniqueLength
			// 3.
			uniqueMerged[uniqueLength++] = merged[i++];

			// Discard repeating value of i
			for (; i < merged.length && merged[i - 1] == merged[i]; i++);
		}

		// The buffer is returned directly when nothing was removed, which avoids a second copy.
		if (uniqueLength == merged.length) {
			return uniqueMerged;
		} else {
			// Only the first uniqueLength slots hold values. The rest of the buffer is unused
			// zeros, so it is trimmed here.
			int[] res = new int[uniqueLength];
			System.arraycopy(uniqueMerged, 0, res, 0, uniqueLength);
			return res;
		}
	}
}

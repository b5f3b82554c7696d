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

		if (9 == basicType.num) {
			aValidSearchPredicates =
				new SearchPredicateEnum[] {
					SearchPredicateEnum.EQ_ENUM,
					SearchPredicateEnum.EMPTY_ENUM };
		} else {
			int iSymType = SearchUtils.convertBasicTypeToSymType(basicType);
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
				return new int[] { 8, 5, 4, 3, 2, 12 };
			case 35 :
				return new int[] { 8, 5, 4, 3, 2, 9, 10, 11, 12 };
			case 36 :
				return new int[] { 8, 12 };
			default :
				throw new AustinException("Invalid type.");
		}
	}

	public static boolean isSymOperatorValidForSymType(
		int iOperator,
		int iExprType) {
		int[] aOperators = getSymOperatorsValidForSymType(iExprType);
		// binarySearch needs a sorted array. The lists above are not in ascending order.
		Arrays.sort(aOperators);
		return Arrays.binarySearch(aOperators, iOperator) >= 0;
	}

	public static SearchPredicateEnum convertSymOperatorToSearchPredicate(int iOperator) {
		SearchPredicateEnum predicate;

		switch(iOperator) {
			case 9 :
				predicate = SearchPredicateEnum.CONTAINS_ENUM;
				break;
			case 10 :
				predicate = SearchPredicateEnum.BEGINS_WITH_ENUM;
				break;
			case 11 :
				predicate = SearchPredicateEnum.ENDS_WITH_ENUM;
				break;
			case 12 :
				predicate = SearchPredicateEnum.EMPTY_ENUM;
				break;
			case 5 :
				predicate = SearchPredicateEnum.GE_ENUM;
				break;
			case 4 :
				predicate = SearchPredicateEnum.LE_ENUM;
				break;
			case 3 :
				predicate = SearchPredicateEnum.GT_ENUM;
				break;
			case 2 :
				predicate = SearchPredicateEnum.LT_ENUM;
				break;
			case 8 :
				predicate = SearchPredicateEnum.EQ_ENUM;
				break;
			default :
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
			case 1 :
				sOperator = "contains";
				break;
			case 2 :
				sOperator = "startswith";
				break;
			case 3 :
				sOperator = "endswith";
				break;
			case 4 :
				sOperator = "isempty";
				break;
			case 5 :
				sOperator = ">=";
				break;
			case 6 :
				sOperator = "<=";
				break;
			case 7 :
				sOperator = ">";
				break;
			case 8 :
				sOperator = "<";
				break;
			case 9 :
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
			case 0 :
			case 1 :
			case 5 :
			case 6 :
			case 7 :
			case 12 :
			case 13 :
			case 15 :
			case 16 :
			case 17 :
			case 18 :
			case 19 :
				iType = 35;
				break;
			case 3 :
				iType = 28;
				break;
			case 4 :
				iType = 36;
				break;
			case 2 :
			case 8 :
			case 9 :
			case 10 :
			case 11 :
			case 14 :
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
		if (array1 == array2)
			return array1;
		if (null == array1)
			return array2;
		if (null == array2)
			return array1;
		int[] merged = new int[array1.length + array2.length];
		System.arraycopy(array1, 0, merged, 0, array1.length);
		System.arraycopy(array2, 0, merged, array1.length, array2.length);
		Arrays.sort(merged);

		// Uniqueness
		int uniqueLength = 0;
		int[] uniqueMerged = new int[merged.length];
		for (int i = 0; i < merged.length; ) {
			uniqueMerged[uniqueLength++] = merged[i++];

			// Discard repeating value of i
			for (; i < merged.length && merged[i - 1] == merged[i]; i++);
		}

		// The buffer is returned directly when nothing was removed, which avoids a second copy.
		if (uniqueLength == merged.length) {
			return uniqueMerged;
		} else {
			int[] res = new int[uniqueLength];
			System.arraycopy(uniqueMerged, 0, res, 0, uniqueLength);
			return res;
		}
	}
}

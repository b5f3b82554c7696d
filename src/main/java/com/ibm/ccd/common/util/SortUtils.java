/*
 * Sorts string arrays in place according to a basic data type, and tests whether a string begins
 * with a given letter or digit under a locale-sensitive ICU Collator. Number-typed arrays are
 * compared as doubles; all other types use a collator for the current context's locale.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.globalization.SortingHelper;
import com.ibm.icu.text.Collator;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

/**
 * @exclude
 */

/**
 * Utility service class that comprises sorting helpers.
 */
public class SortUtils {
	/**
	 * <p>
	 * Sorts the values according to their datatype: numeric values are
	 * sorted numerically, all others by locale-aware collation.
	 * 
	 * @param values
	 *            the String[] values.
	 * @param type
	 *            the {@link BasicTypeEnum} format to use when sorting.
	 */
	public static void sortValuesAsType(String[] values, BasicTypeEnum type) {
		// Only NUMBER_ENUMERATION gets numeric ordering; every other type value falls through to
		// the collation sort.
		switch (type.num) {
		case BasicTypeEnum.NUMBER_ENUMERATION: // numeric type
			sortNumeric(values);
			break;
		default:
			sortGeneric(values);
		}
	}

	private static void sortNumeric(String[] values) {
		Arrays.sort(values, new Comparator() {

			@Override
			public int compare(Object o1, Object o2) {
				String s1 = (String) o1;
				String s2 = (String) o2;
				try {
					// Both strings must parse; if either does not, this pair is compared as plain
					// strings instead. For example, "9" and "10" give 9.0 < 10.0, so "9" sorts
					// first, while "9" and "x" fall back to compareTo.
					double d1 = Double.parseDouble(s1);
					double d2 = Double.parseDouble(s2);
					return d1 < d2 ? -1 : (d1 == d2 ? 0 : 1);
				} catch (NumberFormatException e) {
					// just do string compare
					return s1.compareTo(s2);
				}
			}

			@Override
			public boolean equals(Object obj) {
				return obj == this;
			}
		});
	}

	private static void sortGeneric(String[] values) {
		Arrays.sort(values, new Comparator() {

			@Override
			public int compare(Object o1, Object o2) {
				String s1 = (String) o1;
				String s2 = (String) o2;
				// The collator is looked up on every comparison from the current context's locale,
				// so the order follows the caller's locale.
				Collator collator = SortingHelper.getCollator(AustinContext.getCurrentContext().getLocaleContext().getLocale());
                // Both sides are upper-cased first, so "apple" and "APPLE" compare equal whatever
                // the collator strength.
                return collator.compare(s1.toUpperCase(), s2.toUpperCase());
			}

			@Override
			public boolean equals(Object obj) {
				return obj == this;
			}
		});
	}
	
	public static boolean startsWith(String str, char ch, Locale locale, int strength) {
		Collator collator = Collator.getInstance(locale);
		collator.setStrength(strength);
		String chStr = new String(new char[] { ch });
		// Null or empty input returns false without any comparison.
		if (null != str && str.length() != 0) 
		{
			String substr1 = str.substring(0, 1);
			if(collator.compare(substr1, chStr) == 0)
				return true;
			
			// The two-character prefix is also compared, so a letter followed by a combining
			// accent can match ch when the strength ignores accents.
			String substr2 = null;
			if(str.length()>1)
				substr2 = str.substring(0, 2);
			
			if(null != substr2)
				if(collator.compare(substr2, chStr) == 0)
					return true;
			
			return false;
		} 
		else
		{
			return false;
		}

	}
	
	public static boolean startsWithAlphanumeric(String str, Locale locale, int strength){
		//Sanity check
		if(null == str || str.length()==0){
			return false;
		}
		// Character.isDigit accepts any Unicode decimal digit, not only 0 to 9, and this returns
		// true without using the collator.
		if (Character.isDigit(str.charAt(0))) {
	           return true;
	       }
		char[] upperCaseAlphabets = new char[]{ 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 
				                                'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 
				                                'U', 'V', 'W', 'X', 'Y', 'Z'
				                              };

		// Each of the 26 letters gets its own startsWith call, which builds a new collator; with a
		// strength that ignores case, lowercase first letters also match.
		for (int i = 0; i < upperCaseAlphabets.length; i++){
			if(startsWith(str, upperCaseAlphabets[i], locale, strength))
			{
				return true;
			}
		}
		return false;
	}
}

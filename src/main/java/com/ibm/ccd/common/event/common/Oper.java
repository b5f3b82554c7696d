/*
 * Decides whether an alert condition holds by applying a numbered comparison to two strings, and
 * loads the localized label of each comparison. Codes 0 to 5 index LABELS, MSGS and Operations in
 * parallel, so all three must keep one order. IntOper and StringOper list which codes suit which
 * parameter type.
 */
package com.ibm.ccd.common.event.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.resource.InfoResource;

/**
 * The comparisons an alert condition makes between an event parameter and a given value. An
 * operation code is an index into Operations and MSGS.
 */
public class Oper {

	/** Codes for int parameters: greater than, less than, equal to, not equal to. */
	public static final int[] IntOper = { 0, 1, 2, 3 };

	/** Codes for string parameters: contains, equals. */
	public static final int[] StringOper = { 4, 5 };

	/**
	 * Ordered by code; the constructor resolves each entry into the same slot of Operations.
	 */
	private static final InfoResource[] LABELS = {
		ResourceList.COMMON_INFO_GREATER_THAN,
		ResourceList.COMMON_INFO_LESS_THAN,
		ResourceList.COMMON_INFO_EQUAL_TO,
		ResourceList.COMMON_INFO_NOT_EQUAL_TO,
		ResourceList.COMMON_INFO_CONTAINS,
		ResourceList.COMMON_INFO_EQUALS };

	/** The same comparisons as sentences, taking the parameter as {0} and the value as {1}. */
	public static final InfoResource[] MSGS = {
		ResourceList.COMMON_INFO_GREATER_THAN_MSG,
		ResourceList.COMMON_INFO_LESS_THAN_MSG,
		ResourceList.COMMON_INFO_EQUAL_TO_MSG,
		ResourceList.COMMON_INFO_NOT_EQUAL_TO_MSG,
		ResourceList.COMMON_INFO_CONTAINS_MSG,
		ResourceList.COMMON_INFO_EQUALS_MSG };

	/** Localized label of each operation, indexed by code. */
	public String[] Operations;

	public Oper(AustinContext ctx) {
		Operations = new String[LABELS.length];
		for (int i = 0; i < LABELS.length; i++) {
			Operations[i] = ctx.getMessage(LABELS[i]);
		}
	}

	/**
	 * Applies operation oper to a parameter value and the given value. The int operations compare
	 * whole numbers and are false when either side is not one; contains and equals compare text.
	 */
	public static boolean isTrue(int oper, String value, String given) {
		// The text codes return before any parsing is tried; contains is case-sensitive, and an
		// empty given value is found in every value.
		if (oper == 4)
			return value.indexOf(given) >= 0;
		if (oper == 5)
			return value.equals(given);
		long a;
		long b;
		try {
			// trim lets " 15" compare as 15, but "1.5" fails to parse, so even not-equal is false
			// for it.
			a = Long.parseLong(value.trim());
			b = Long.parseLong(given.trim());
		}
		catch (NumberFormatException e) {
			return false;
		}
		// Codes other than 0 to 3 reach this line only when both sides parse, and then yield
		// false.
		return oper == 0 ? a > b : oper == 1 ? a < b : oper == 2 ? a == b : oper == 3 && a != b;
	}
}

/*
 * Two static lookups support usage counting: one maps a 0-based month number to its name, and the
 * other finds an event's count direction in UsageXML.evtAttMap.
 */
package com.ibm.ccd.common.event;

/**
 * Helpers for counting usages per month.
 */
public class CountUsage {

	private static final String[] MONTHS = {
		"JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC"};

	/**
	 * @param month 0-based, as Calendar.MONTH
	 * @return the three-letter English name, e.g. "JAN" for 0
	 */
	public static String getMonth(int month) {
		return MONTHS[month];
	}

	/**
	 * @return "increment" or "decrement" as UsageXML.evtAttMap gives for the event, or "" if it
	 *         gives nothing
	 */
	public static String getAttForEvent(String eventName) {
		for (int i = 0; i < UsageXML.evtAttMap.length; i++) {
			// Appending "|" makes the match exact on the whole event name, so "CATALOG" does not
			// match the entry "CATALOG_ADDED|increment".
			if (UsageXML.evtAttMap[i].startsWith(eventName + "|"))
				return UsageXML.evtAttMap[i].substring(eventName.length() + 1);
		}
		return "";
	}
}

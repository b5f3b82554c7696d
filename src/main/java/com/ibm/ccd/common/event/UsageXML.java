/*
 * Usage counting is driven by plain-string tables: names by id, how each usage is driven and
 * reset, which events move which usage, and in which direction. The pair entries are split on '|',
 * so usage and event names must match exactly and may not hold '|'.
 */
package com.ibm.ccd.common.event;

/**
 * Static lookup tables of the usage counts kept per company and month. A usage id is the index of
 * its name in usageName and of its slot in drivenByArray and resetArray.
 */
public class UsageXML {

	/**
	 * Adding a usage needs an entry at the same position in drivenByArray and resetArray, or
	 * lookups there by id go out of bounds.
	 */
	public static String[] usageName = {
		"CATALOGS",
		"SYNDICATIONS",
		"CATALOG_TO_CATALOG_EXPORTS"};

	/**
	 * "multiple" when several events move the count; only such usages are counted from events.
	 */
	public static String[] drivenByArray = {
		"multiple",
		"multiple",
		"multiple"};

	/**
	 * true when a usage starts each month at 1 instead of going on from last month's count.
	 */
	public static boolean[] resetArray = {
		false,
		false,
		false};

	/**
	 * "usage|event" pairs: the event moves the usage's count.
	 */
	public static String[] usgEvtMap = {
		"CATALOGS|CATALOG_ADDED",
		"CATALOGS|CATALOG_DELETED",
		"SYNDICATIONS|SYNDICATION_ADDED",
		"SYNDICATIONS|SYNDICATION_DELETED",
		"CATALOG_TO_CATALOG_EXPORTS|CATALOG_TO_CATALOG_EXPORT_ADDED",
		"CATALOG_TO_CATALOG_EXPORTS|CATALOG_TO_CATALOG_EXPORT_DELETED"};

	/**
	 * "event|attribute" pairs: whether the event increments or decrements its usage's count.
	 */
	public static String[] evtAttMap = {
		"CATALOG_ADDED|increment",
		"CATALOG_DELETED|decrement",
		"SYNDICATION_ADDED|increment",
		"SYNDICATION_DELETED|decrement",
		"CATALOG_TO_CATALOG_EXPORT_ADDED|increment",
		"CATALOG_TO_CATALOG_EXPORT_DELETED|decrement"};

	/**
	 * Maps a usage name to its id by exact match against usageName, or -1.
	 */
	public static int getUsageId(String name) {
		// equals is called on the table entry, so a null name matches nothing and gives -1.
		for (int i = 0; i < usageName.length; i++) {
			if (usageName[i].equals(name))
				return i;
		}
		return -1;
	}
}

package com.ibm.ccd.search.widgets;

/**
 * The search criteria on the attributes of a lookup table, in the lookup table entry picker.
 */
public class SearchLkpEntryNodeWidget extends SearchEntryNodeWidget
{
	public static final String copyright = "Proprietary source materials. All rights reserved.";
}

package com.ibm.ccd.content.widgets;

/**
 * The grid of the category multi edit pane: one row per category of the window of the work list,
 * as in the item grid.
 */
public class CategoryMultiEditGrid extends ItemMultiEditGrid
{
	public static final String copyright = "Proprietary source materials. All rights reserved.";
}

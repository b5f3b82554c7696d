/*
 * Enumerates the item, category, bulk-edit and search screens for which a view defines attribute
 * collections.
 */
package com.ibm.pim.view;

/**
 * The screens for which a view can define its attribute collections.
 */
public enum ScreenType {
	ITEM_EDIT,
	ITEM_LIST,
	ITEM_POPUP,
	ITEM_LOCATION,
	BULK_EDIT,
	CATEGORY_EDIT,
	CATEGORY_BULK_EDIT,
	ITEM_RICH_SEARCH,
	NEW_DYNAMIC_SELECTION,
	HIERARCHY_RICH_SEARCH
}

/*
 * Overrides only pullView, so PROPERTY_VIEW is bound to the work entry holder's
 * PROPERTY_SEARCH_VIEW; every other part of the tab strip is inherited.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.content.widgets.EntryNodeTabsWidget;
import com.ibm.ccd.content.widgets.WorkEntryHolder;

/**
 * Tab strip over the tabs of the search view of the search entry holder.
 */
public class SearchEntryNodeTabsWidget extends EntryNodeTabsWidget
{
	public static final String copyright = "Proprietary source materials. All rights reserved.";

	@Override
	protected void pullView()
	{
		pullPropertyFromWidget(PROPERTY_VIEW, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_SEARCH_VIEW);
	}
}

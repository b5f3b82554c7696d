/*
 * Entry tabs widget whose view comes from the multi view of a work list holder widget; setting the
 * holder passes it on to the view search widget and invalidates this widget, while all other
 * properties fall through to the parent.
 */
package com.ibm.ccd.content.widgets;

public class MultiEntryNodeTabsWidget extends EntryNodeTabsWidget {
	/**
	 * Copyright notice
	 */
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	public static final IPropertyName PROPERTY_WORKLIST_HOLDER = new PropertyName("workListHolder");
	
	/**
	 * Pulls the view from the multi view of the WorkListHolder
	 */
	@Override
	protected void pullView() {
		pullPropertyFromWidget(PROPERTY_VIEW, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_MULTI_VIEW);
	}

	@Override
	protected void _setProperty(IPropertyName pn, Object oValue,ISetPropertyFlag f) throws Exception {
		// The holder goes only to wViewSearch and is not handed to the parent; invalidate marks
		// this widget so the new holder is picked up.
		if (pn.equals(PROPERTY_WORKLIST_HOLDER)) {
			wViewSearch.setProperty(wViewSearch.PROPERTY_WORKLIST_HOLDER, oValue);
			invalidate();
		} else {
			super._setProperty(pn, oValue, f);
		}
	}

}

/*
 * Specializes the item data-entry widget for a workflow step by overriding its hook methods. It
 * supplies its own rich-search and bottom-bar widget names. It also supplies the JavaScript height
 * expressions that size the area below the top bar in search, single-edit and multi-edit modes.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.logger.Logger;

public class ItemWorkflowStepWidget extends ItemDataEntryWidget {
	public static final String copyright =
		"IBM Confidential OCO Source Materials, 5725-E59. "
			+ "Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
			+ "The source code for this program is not published or otherwise divested of its trade secrets, "
			+ "irrespective of what has been deposited with the U.S. Copyright Office.";
	private static Logger logger = Logger.getLogger(ItemWorkflowStepWidget.class.getName());
	
	public static final IWidgetName WIDGET_WWORKFLOWSTEP_RICHSEARCH = new WidgetName("wWflStepRichSearch", "WRS", "search/ItemWorkflowStepRichSearch");
	public static final IWidgetName WIDGET_WWORKFLOWSTEPBOTTOMBAR = new WidgetName("wWorkflowStepBottomBar", "WSB", "content/WorkflowStepBottomBar");

	protected IWidgetName getRichSearchWN()
	{
		return WIDGET_WWORKFLOWSTEP_RICHSEARCH;
	}
	
	protected IWidgetName getDataEntryBottomBarWN()
	{
		return WIDGET_WWORKFLOWSTEPBOTTOMBAR;
	}
	
	/**
	 * Each height hook returns a JavaScript expression as text, to be evaluated in the browser,
	 * not a number. Search and single edit subtract 152 from the body height, while multi edit
	 * subtracts 150.
	 */
	protected String getHeightBelowTopBarForSearch()
	{
		return "document.body.clientHeight-152";
	}
	
	protected String getHeightBelowTopBarForSingleEdit()
	{
		return "document.body.clientHeight-152";
	}
	
	protected String getHeightBelowTopBarForMultiEdit()
	{
		return "document.body.clientHeight-150";
	}
		
}

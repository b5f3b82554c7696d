/*
 * Adapts the clone action to category work lists. The clone control offers to retain or drop
 * categorized items, validation adds a check that the marked entries are clonable, and the
 * privilege check targets hierarchy node cloning. applyAction clones the marked entries with the
 * chosen option.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.rendering.interfaces.IActionWidget;

import java.util.HashMap;

public class CategoryCloneWidget  extends CloneWidget
{
    public final static String copyright = "Example Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	private static Logger logger = Logger.getLogger(CategoryCloneWidget.class.getName());
	
	/**
	 * Init: create the widgets 
	 */
	protected void _init() throws Exception
	{
		super._init();
		
		// The keys "true" and "false" are read back as a boolean in applyAction. The labels are
		// HTML-escaped.
		HashMap<String,String> hmOptions = new HashMap<String,String>();
		hmOptions.put("true",StringUtils.escapeForHTML(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ITEM_RETAIN_CATEGORIZED_ITEMS)));
		hmOptions.put("false",StringUtils.escapeForHTML(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_DO_NOT_RETAIN_CATEGORIZED_ITEMS)));
		wClone.setProperty(IActionWidget.PROPERTY_OPTIONS, hmOptions);
	}

	protected String buildAlertMsgForInvalidWorkList() throws Exception
	{
		String sMsg  = super.buildAlertMsgForInvalidWorkList();
		// Any message from the parent's validation takes precedence over the clonability check.
		if (null != sMsg) return sMsg;

		// check that the marked entries can be cloned
		WorkListHolder wWorkListHolder = getWorkListHolder();
        // Without a holder, the marked entries are not checked.
        if (wWorkListHolder != null && !wWorkListHolder.areMarkedClonable())
        {
        	return AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_CATEGORY_CANNOT_BE_CLONED);
        }
		return null;
	}
	
	protected String checkCloneForEntityType()
	{
		// Check if user has privileges to clone everything
		WorkListHolder wWorkListHolder = getWorkListHolder();
		if (wWorkListHolder != null)
		{
            IContainer container = wWorkListHolder.getContainer();
			// The message is returned only when the container is not a lookup table, the user
			// lacks hierarchy clone rights on its object group, and the actionable entries do not
			// allow cloning. Unlike bulk add, collaboration areas are not exempt.
			if (!container.isLookupTable() &&
				!AustinContext.getCurrentContext().getSecurityContext().hasAccess(
					ObjectActionInfo.Hierarchy__clone_hierarchy_nodes,
					container.getObjectGroupId()
                ) && !wWorkListHolder.isActionAllowedForActionableEntries(ObjectActionInfo.SelectionMembers__clone_hierarchy_nodes))
			{
				return AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_INSUFFICIENT_PRIVILEGES_TO_CLONE);
			}
		}
		return null;
	}
    
	protected void applyAction() throws Exception
	{
    	// The option selected on the clone control decides whether categorized items are retained.
    	boolean bRetainCategorizedItems = wClone.getPropertyAsBoolean(IActionWidget.PROPERTY_SELECTED_VALUE);
    	
		// Clone the marked entries
		WorkListHolder wWorkListHolder = getWorkListHolder();
        
		if (wWorkListHolder != null)
		{
			wWorkListHolder.cloneMarked(bRetainCategorizedItems);
		}
	}
}

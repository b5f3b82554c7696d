/*
 * Configures the category data entry widget for a workflow step. It swaps in the workflow-step
 * rich search and the category workflow-step bottom bar through the widget-name hooks. It also
 * supplies JavaScript height expressions for the search, single edit and multi edit layouts.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;

public class CategoryWorkflowStepWidget extends CategoryDataEntryWidget
{
  
  public static final String copyright = 
      "Example Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. " +
      "The source code for this program is not published or otherwise " +
      "divested of its trade secrets, irrespective of what has been deposited " +
      "with the U.S. Copyright Office.";
  
  private static Logger logger = Logger.getLogger(CategoryWorkflowStepWidget.class.getName());
  
  // widget names
  public static final IWidgetName WIDGET_WWORKFLOWSTEP_RICHSEARCH = new WidgetName("wWflStepRichSearch", "WRS", "search/CategoryWorkflowStepRichSearch");
  public static final IWidgetName WIDGET_WWORKFLOWSTEPBOTTOMBAR = new WidgetName("wCategoryWorkflowStepBottomBar", "CSB", "content/CategoryWorkflowStepBottomBar");

  // methods to derive runtime widget names
  protected IWidgetName getRichSearchWN(){ return WIDGET_WWORKFLOWSTEP_RICHSEARCH; }
  protected IWidgetName getDataEntryBottomBarWN() { return WIDGET_WWORKFLOWSTEPBOTTOMBAR; }

  @Override
  protected String getHeightBelowTopBarForSearch()
  {
    // These methods return JavaScript expressions for the browser to evaluate, not numbers. For
    // example, a body 800 pixels high gives 648 here and in single edit, and 653 in multi edit.
    return "document.body.clientHeight-152";
  }

  @Override
  protected String getHeightBelowTopBarForSingleEdit()
  {
    return "document.body.clientHeight-152";
  }

  @Override
  protected String getHeightBelowTopBarForMultiEdit()
  {
    return "document.body.clientHeight-147";
  }
}

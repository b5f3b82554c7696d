/*
 * Supplies the category version of the workflow-step bottom toolbar. The bulk add, clone and
 * delete widget names are swapped for category widgets through the getXxxWN hooks, and a spec
 * picker button is added to the inherited button list. The first toolbar row is written as an HTML
 * table. Delete, recategorize, summary and modify all follow shouldEnableButtons; clone has its
 * own privilege rules, and no report button is drawn. The spec picker's enabled state is
 * re-evaluated whenever a property that affects editing changes.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;

public class CategoryWorkflowStepBottomBar extends WorkflowStepBottomBar
{

  public static final String copyright = 
      "Example Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. " +
      "The source code for this program is not published or otherwise " +
      "divested of its trade secrets, irrespective of what has been deposited " +
      "with the U.S. Copyright Office.";
  
  private static Logger logger = Logger.getLogger(CategoryWorkflowStepBottomBar.class.getName());

  // widget names
  public static final IWidgetName WIDGET_WBULKADD = new WidgetName("wBulkAdd", "BAD", "content/CategoryBulkAddWidget");
  public static final IWidgetName WIDGET_WCLONE = new WidgetName("wClone", "CLO", "content/CloneWidget");
  public static final IWidgetName WIDGET_WDELETE = new WidgetName("wDelete", "DEL", "content/CategoryDeleteWidget");
  public static final IWidgetName WIDGET_WSPECPICKERBUTTON = new WidgetName("wSpecPickerButton", "SPB", "content/SpecPickerButton");

  // sub-widgets
  protected SpecPickerButton wSpecPickerButton;

  protected IWidgetName getBulkAddWN(){ return WIDGET_WBULKADD; }
  protected IWidgetName getCloneWN() { return WIDGET_WCLONE; }
  protected IWidgetName getDeleteWN() { return WIDGET_WDELETE; }

  @Override
  protected void _init() throws Exception 
  { 
    wSpecPickerButton = (SpecPickerButton) buildWidget(WIDGET_WSPECPICKERBUTTON);
    // The spec picker joins m_alButtons before super._init() runs, so it is already listed when
    // the inherited initialization runs.
    m_alButtons.add(wSpecPickerButton);
    
    super._init();
  }

  @Override
  protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception 
  {
    // Inherited handling runs first so its state is current. For any of the five listed
    // properties, the spec picker then follows the same rule as modify.
    super._setProperty(pn, oValue, f);
    if (pn.equals(PROPERTY_ACTIVE_PANE) ||
        pn.equals(PROPERTY_WORKENTRY_STATE) ||
        pn.equals(PROPERTY_WORKLIST_SIZE) ||
        pn.equals(PROPERTY_CONTAINER) ||
        pn.equals(PROPERTY_ACTIVE_INDEX))
    {
      wSpecPickerButton.setProperty(SpecPickerButton.PROPERTY_ENABLED,shouldEnableModify());
    }
  }

  // first row of toolbar
  protected void renderFirstRow(Writer out) throws Exception 
  { 
    // first Row
    // exit button, spec picker, macro button, preview button, check box
    //
    out.write("<table height=26 border=0 width=\"100%\" cellspacing=0 cellpadding=0>");
    out.write("<tr bgcolor=\"#cccccc\" valign=\"center\">");
    
    // exit button
    out.write("<td nowrap>");
    // The first row holds, in order: exit, spec picker, macro, a grey separator, preview, and
    // optionally the check box pair.
    wExit.render(out, this);
    out.write("</td>");
    
    // spec picker
    out.write("<td nowrap>");
    out.write("<td>");
    wSpecPickerButton.render(out, this);
    out.write("</td>");
    
    // macro button
    out.write("<td>");
    wMacro.render(out, this);
    out.write("</td>");

    renderGreySeparator(out);

    // preview button
    out.write("<td>");
    wPreview.render(out, this);
    out.write("</td>");

    // check box, only while the bulk update pane is active
    if (m_showCheckBox && m_iActivePane == 2)
    {
      out.write("<td nowrap bgcolor='#9BA4B3'>");
      wLabelCheckBox.render(out, this);
      out.write("</td>");
      
      out.write("<td nowrap bgcolor='#9BA4B3'>");
      wCheckBox.render(out, this);
      out.write("</td>");
    }
    
    // This full-width filler cell takes the remaining space, so the buttons stay packed at the
    // left.
    out.write("<td width=\"100%\" nowrap>&nbsp;</td>");
    out.write("</tr>");
    out.write("</table>");
  }

  /**
   * The method is left empty, so no report button is written for categories.
   */
  protected void renderReportButton(Writer out) throws Exception 
  {
    // Category does not have reporting
  }

  protected boolean shouldEnableAdd() throws AustinException
  { 
     // Add is allowed outside rich search and when the work list size passes the check against -1.
     boolean enable = (!isInRichSearch() && isWorkListSizeLargerThan(-1));
     return enable;
  }

  // in single edit mode the clone may also be allowed by the actionable entries of the work list holder
  protected boolean shouldEnableClone() throws AustinException
  {
    // True only when a holder exists and it allows cloning hierarchy nodes for its actionable
    // entries.
    boolean isActionAllowedForActionableEntries = null != m_wWorkListHolder && 
                                                  m_wWorkListHolder.isActionAllowedForActionableEntries(ObjectActionInfo.SelectionMembers__clone_hierarchy_nodes);
    
    // && binds tighter than ||, so the last clause reads: in single edit, the clone privilege or
    // the holder's actionable-entry allowance is enough; otherwise the clone privilege is
    // required. For example, in single edit without the privilege, a holder that allows it still
    // enables clone, provided there is no rich search, the size check passes and the entry is the
    // latest version.
    boolean enable  = (   !isInRichSearch() 
                       && isWorkListSizeLargerThan(-1) 
                       && isLatestVersion()
                       && (isInSingleEdit() && (hasContainerPrivilege(ObjectActionInfo.Hierarchy__clone_hierarchy_nodes) || (null != m_wWorkListHolder && isActionAllowedForActionableEntries))||
                           !isInSingleEdit() && hasContainerPrivilege(ObjectActionInfo.Hierarchy__clone_hierarchy_nodes))
                       );
    return enable;
  }

  protected boolean shouldEnableCloneButton() throws AustinException
  {
    // This stays false unless the holder is a WorkflowWorkListHolder; a null holder or any other
    // holder type leaves the clone button disabled.
    boolean bEnable = false;

    // override the default implementation
    if (m_wWorkListHolder instanceof WorkflowWorkListHolder)
    {
      bEnable = ((WorkflowWorkListHolder) m_wWorkListHolder).shouldEnableCloneButton();
    }
    
    return bEnable;
  }

  protected boolean shouldEnableDelete() throws AustinException
  { 
    // Delete, recategorize, summary and modify all share one rule.
    return shouldEnableButtons();
  }

  protected boolean shouldEnableRecategorize() throws AustinException
  { 
    return shouldEnableButtons();
  }
  
  protected boolean shouldEnableSummary() throws AustinException
  { 
    return shouldEnableButtons();
  }

  protected boolean shouldEnableModify() throws AustinException
  { 
    return shouldEnableButtons();
  }
  
  // use on a normal singleEdit mode only. In multi edit selection, searchpad simple search, the privilege of the active entry should be checked.
  protected boolean hasCategoryTreePrivilege(int priv) throws AustinException
  {
    IContainer container = (IContainer) getProperty(PROPERTY_CONTAINER);
    // The && chain short-circuits: a null container or one that is not a category tree returns
    // false before the ICategoryTree cast. Access is checked against the tree's object group id.
    boolean bRet =    (container != null)
                   && (container.getContainerType().num == ContainerTypeEnum.CATEGORY_TREE) 
                   && AustinContext.getCurrentContext().getSecurityContext().hasAccess(priv, ((ICategoryTree)container).getObjectGroupId());
    return bRet;
  }
}

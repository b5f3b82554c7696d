/*
 * Provides a button that releases the reservations on the marked entries of a workflow work list.
 * Before acting, buildAlertMsgForInvalidWorkList returns an alert when the holder has a non-null
 * count summary. _buildConfirmMsg asks for confirmation when some marked entries are not reserved
 * or are reserved by another user. applyAction then passes the holder's collaboration area,
 * workflow step and this widget's comment property to releaseLock.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

/**
 * Button with an onclick event that will release the selected entries of the work list holder
 *
 * Determines the associated CollaborationArea 
 * Releases the Locks on any selected WorkEntries 
 */
public class ReleaseWidget extends WorkListActionWidget {
  public static final String copyright = "Confidential source materials. Copyright Sample Vendor 2000, 2020. All Rights Reserved.";
  private static Logger logger = Logger.getLogger(com.ibm.ccd.content.widgets.ReleaseWidget.class.getName());

  public static final IWidget.IWidgetName WIDGET_WRELEASE = new IWidget.WidgetName("wRelease", "RSV", "rendering/ButtonWidget");

  public static final IWidget.IPropertyName PROPERTY_COLLABORATION_AREA = new IWidget.PropertyName("collaborationArea");
  public static final IWidget.IPropertyName PROPERTY_WORKFLOW_STEP      = new IWidget.PropertyName("workflowStep");
  // the comment to be added when unreserving entries
  public static final IWidget.IPropertyName PROPERTY_COMMENT            = new IWidget.PropertyName("comment");
  

  protected ICollaborationArea      m_collaborationArea         = null;
  protected IStepAtPath             m_workflowStep              = null;

  private ButtonWidget              wRelease;

  @Override
  protected void _init() throws Exception {
    wRelease = (ButtonWidget) buildWidget(WIDGET_WRELEASE);
    wRelease.setProperty(ButtonWidget.PROPERTY_LABEL,
                         AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_RELEASE_ENTRIES_LABEL));
    wRelease.setProperty(ButtonWidget.PROPERTY_TOOLTIP,
                         AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_RELEASE_ENTRIES_TOOLTIP));
    wRelease.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, "E");
    wRelease.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
    wRelease.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);
    wRelease.setProperty(ButtonWidget.PROPERTY_PAR_NAME, "WflRelWidget");
    setWorkListActionWidget(wRelease);
    super._init();
  }

  /**
   * set the alert message
   * @return String - the alert to be used
   * @throws Exception
   */
  @Override
  protected String buildAlertMsgForInvalidWorkList() throws Exception {
    // The parent's alert takes priority; only when it is null is the holder's count summary
    // checked, and a non-null summary gets the cannot-release-while-unsaved text appended.
    String sRet = super.buildAlertMsgForInvalidWorkList();
    if (sRet != null) {
      return sRet;
    }

    sRet = getWorkListHolder().summarizeCounts();
    return null != sRet ? sRet + AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CANNOT_RELEASE_WHILE_UNSAVED)
        : null;
  }

  /**
   * builds the confirm message
   * @return String - the confirm message text
   * @throws Exception
   */
  @Override
  protected String _buildConfirmMsg() throws Exception {
    WorkListHolder wWorkListHolder = getWorkListHolder();
    if (wWorkListHolder == null)
      return null;
    IWorkEntryList workList = wWorkListHolder.getWorkList();
        
    if (null == workList)
      return null;
        
    int        i            = 0;
    int        cReleaseFailed     = 0;
    int        cAlreadyReserved    = 0;
    // Only entries in the holder's action window are examined, from start inclusive to end
    // exclusive and never past the list size.
    int[]      aActionWindow = wWorkListHolder.computeActionStartEnd();
    int        nActionStart  = aActionWindow[0];
    int        nActionEnd    = aActionWindow[1];
    IWorkEntry workEntry     = null;

    // Assumes the holder is a WorkflowWorkListHolder; any other holder type makes these casts
    // throw ClassCastException.
    ICollaborationArea colArea = ((WorkflowWorkListHolder) wWorkListHolder).getCollaborationArea();
    IStepAtPath        wflStep = ((WorkflowWorkListHolder) wWorkListHolder).getWorkflowStep();
    for (i = nActionStart; i < nActionEnd && i < workList.size(); ++i) {
      workEntry = workList.shallowGet(i);
      // Unmarked entries are skipped, and a missing area or step skips every entry, which leads to
      // a null result.
      if (!workEntry.isMarked() || null == colArea || null == wflStep)
        continue;
      
      // One entry can add to both counters.
      if (!colArea.isEntryReserved(workEntry.getId(), wflStep)){
        cReleaseFailed++;
      }
      
      if (colArea.isEntryReservedByAnotherUser(workEntry.getId(), wflStep, AustinContext.getCurrentContext().getSecurityContext().getUserId()))
      {
        cAlreadyReserved++;
      }
    }

    // With no problem entries, no confirmation is asked.
    if (cReleaseFailed + cAlreadyReserved == 0)
      return null;

    String sConfirm = "";
    // Compared with the size of the whole list, not the window: with 3 entries, all marked and
    // none reserved, 3 == 3 gives the single no-entry message without the are-you-sure line.
    if (cReleaseFailed == workList.size()) {
      sConfirm += AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_NO_ENTRY_RESERVED);
    } else  {
        
      // Plural messages take the count as their argument; a count of 1 uses the singular message
      // and 0 adds nothing.
      if (cReleaseFailed > 1)
        sConfirm += AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ENTRIES_NOT_RESERVED, new Object[]{cReleaseFailed + ""});
      else if (cReleaseFailed == 1)
        sConfirm += AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ENTRY_NOT_RESERVED );
      
      if (sConfirm.length() > 0)        
        sConfirm += "\n";
        
      if (cAlreadyReserved > 1)  
        sConfirm += AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ENTRIES_RESERVED_BY_ANOTHER_USER, new Object[]{cAlreadyReserved + ""});
      else if (cAlreadyReserved == 1)
        sConfirm += AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ENTRY_RESERVED_BY_ANOTHER_USER );
      
      sConfirm += "\n" + AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SURE_YOU_WANT_TO_RELEASE_THEM);
      
    }
        
    return sConfirm;
  }

  /**
   * attempts to release any selected WorkEntries 
   * @throws Exception
   */
  @Override
  protected void applyAction() throws Exception {

    WorkListHolder wWorkListHolder = getWorkListHolder();
    
    if (wWorkListHolder != null && wWorkListHolder instanceof WorkflowWorkListHolder){
      WorkflowWorkListHolder wWorkflowWorkListHolder = (WorkflowWorkListHolder) wWorkListHolder;
      // Releases using the holder's own area and step plus this widget's comment property; a
      // holder of any other type is left untouched.
      wWorkflowWorkListHolder.releaseLock( wWorkflowWorkListHolder.getCollaborationArea(), wWorkflowWorkListHolder.getWorkflowStep(), getPropertyAsString(PROPERTY_COMMENT) );
    }
    
  }
}

package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractButtonWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.rendering.widgets.ButtonWithPopupWidget;
import com.ibm.ccd.workflow.common.CollaborationArea;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.io.Writer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/*
 * This is used as a work list action widget to
 * checkout selected action entries to the specific collaboration area or newly created collaboration area.
 */

public class CheckoutWidget extends WorkListActionWidget
{
  
  public static final String copyright = 
      "Example Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. " +
      "The source code for this program is not published or otherwise " +
      "divested of its trade secrets, irrespective of what has been deposited " +
      "with the U.S. Copyright Office.";
  
  private static Logger logger = Logger.getLogger(CheckoutWidget.class.getName());
  
  // property names
  public static final IPropertyName PROPERTY_CONTAINER            = new PropertyName("container");
  // if false the button will be disabled
  public static final IPropertyName PROPERTY_ENABLED              = new PropertyName("enabled");
  // The collaboration area to be used; as input parameter, its name is used.
  public static final IPropertyName PROPERTY_COLLABORATION_AREA   = new PropertyName("sourceCatalog");
  // refreshCalled property is pulled from listholder
  public static final IPropertyName PROPERTY_REFRESH_CALLED = new PropertyName("refreshCalled");

  // widget names
  public static final IWidgetName WIDGET_WBUTTON = new WidgetName("wButton", "BUT", "rendering/ButtonWithPopupWidget");

  // sub-widgets
  private ICollaborationArea m_collaborationArea;
  /**
   * A button with a drop-down of the user's collaboration areas for the container, plus an
   * optional new-area entry.
   */
  private ButtonWithPopupWidget wButton;

  /**
   * NO_SELECTION makes applyAction do nothing. NEW_SELECTION opens the creation popup instead of
   * checking out.
   */
  private static final String NO_SELECTION = "NO SELECTION";
  public static final String NEW_SELECTION = "... New ...";

  @Override
  protected void _init() throws Exception 
  { 
    wButton = (ButtonWithPopupWidget) buildWidget(WIDGET_WBUTTON);
    wButton.setProperty(ButtonWidget.PROPERTY_LABEL,  AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CHECKOUT_LABEL));
    wButton.setProperty(ButtonWidget.PROPERTY_TOOLTIP,AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CHECKOUT_TOOLTIP));
    wButton.setProperty(IActionWidget.PROPERTY_ACCESSKEY, "C");
    // For example, a font size of 10 gives "10pt".
    wButton.setProperty(ButtonWidget.PROPERTY_FONTSIZE,""+ WorkListHolder.m_fontSize + "pt");
    wButton.setProperty(AbstractButtonWidget.PROPERTY_PAR_NAME, "CheckoutWidget");
    
    wButton.addAsyncListenerForProperty(this,IActionWidget.PROPERTY_CLICKED);
    
    // This popup script runs only after applyAction sets PROPERTY_SHOWPOPUP for NEW_SELECTION.
    wButton.setProperty(ButtonWithPopupWidget.PROPERTY_POPUP, "openTrigoPopupWin(\""+ Tools.getURL(272)+"?doit=new_col_area\", 423, 574);");
    setWorkListActionWidget(wButton);
    setProperty(PROPERTY_ENABLED, true);
    // A null area is ignored by _setProperty, so m_collaborationArea stays null until a name is
    // set.
    setProperty(PROPERTY_COLLABORATION_AREA, null);
    
    // setProperty on refreshed container
    pullPropertyFromWidget(PROPERTY_CONTAINER, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_CONTAINER);
    // Pulling the container and the refresh flag makes either change rebuild the drop-down through
    // _setProperty.
    pullPropertyFromWidget(PROPERTY_REFRESH_CALLED, PROPERTY_WORKLIST_HOLDER,WorkListHolder.PROPERTY_REFRESH_CALLED);

    super._init();
  }

  @Override
  protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception 
  {
    if (pn.equals(PROPERTY_ENABLED))
    {
      wButton.setProperty(IActionWidget.PROPERTY_ENABLED, oValue);
    } 
    else if (pn.equals(PROPERTY_COLLABORATION_AREA))
    {
      // A null value neither clears the stored area nor updates the holder.
      if (null != oValue)
      {
        m_collaborationArea = AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaByName((String)oValue);
        if (null != getWorkListHolder())
        {
          getWorkListHolder().setProperty(WorkListHolder.PROPERTY_COLLABORATION_AREA, m_collaborationArea);
        }
      }
    }
    else if (pn.equals(PROPERTY_CONTAINER) || pn.equals(PROPERTY_REFRESH_CALLED))
    {
      // Rebuilt on a container change and on a refresh, so the options follow the current
      // collaboration areas.
      buildDropDown();
    }
    else {
      super._setProperty(pn, oValue, f);
    }
  }

  @Override
  protected void _render(Writer out) throws Exception 
  {
    wButton.render(out, this);
  }

  //
  // overwrite methods
  // ----------------------------------------------------------------------
  
  
  // for bulk checkout, there is no need to popup a confirmation dialog.
  protected String _buildConfirmMsg() throws Exception
  {
    // null means no confirmation dialog is shown.
    return null;
  }
  
  
  
  // not necessary to disable this button if there is no mark in listholder;
  // but if the selection is not NEW_SELECTION, it needs selected items to be marked in listholder,
  // otherwise a message should be displayed.
  protected String buildAlertMsgForInvalidWorkList () throws Exception
  {

    String selection = wButton.getPropertyAsString(IActionWidget.PROPERTY_SELECTED_VALUE);
    WorkListHolder wWorkListHolder = getWorkListHolder();
    // The alert needs a holder, zero marked entries, and a selection other than NEW_SELECTION.
    // Creating a new area does not need marked entries.
    if(    (null != wWorkListHolder) 
        && (0 == wWorkListHolder.countMarked()) 
        && !NEW_SELECTION.equals(selection))
    {
      return AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SELECT_ONE_ENTRY);
    }
    
    // summary of the entries that cannot be checked out because they are unsaved
    String sConfirm  = summarizeCounts();
    // With no unsaved-entry summary there is no alert message.
    return null != sConfirm ? sConfirm + AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CANNOT_CHECKOUT_UNSAVED_ENTRIES) : null;
  }

  protected void applyAction() throws Exception
  {
    String selection = wButton.getPropertyAsString(IActionWidget.PROPERTY_SELECTED_VALUE);

    // selection is NEW_SELECTION -> show the popup to create a collaboration area
    if (NEW_SELECTION.equals(selection))
    {
      wButton.setProperty(ButtonWithPopupWidget.PROPERTY_SHOWPOPUP, "true");
    }
    // if a collaboration area is selected, check out to it
    else if (!NO_SELECTION.equals(selection))
    {
      // update property so that the work list holder gets the collaboration area object
      setProperty(PROPERTY_COLLABORATION_AREA, selection);
      
      // directly call checkout() here
      WorkListHolder wWorkListHolder = getWorkListHolder();
      if (null != wWorkListHolder)
      {
        wWorkListHolder.checkout();
      }
    }
    
  }

  //This method is to fill popup drop down of collaboration areas for checkout.
  public void buildDropDown() throws AustinException
  {
    // Without a container the existing options are left unchanged.
    if (getProperty(PROPERTY_CONTAINER) == null)
    {
      return;
    }
    
    IContainer container = (IContainer) getProperty(PROPERTY_CONTAINER);
    Set<?> cas = CollaborationArea.getNamesBySrcContainerForUser(container);
    // This is a HashMap, so the options have no fixed order.
    Map<String,String> hmOptions = new HashMap<String,String>();
    

    Iterator<?> it = cas.iterator();   
    while(it.hasNext())
    {
      String caName = (String)it.next();
      // Keys are the raw names, which come back as the selected value and are looked up by name.
      // Only the labels are HTML-escaped.
      hmOptions.put(caName, StringUtils.escapeForHTML(caName));
    }
    
    String defaultSelectionName = NEW_SELECTION;
    
    // check access to create a new collaboration area
    if (AustinContext.getCurrentContext().getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_COLLABORATION_AREA_SETUP__view))
    {
      // The new-area option is offered only to users with view access to the collaboration area
      // setup page.
      hmOptions.put(NEW_SELECTION, StringUtils.escapeForHTML(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_NEW_SELECTION)));
    }
    
    wButton.setProperty(IActionWidget.PROPERTY_OPTIONS, hmOptions);
    wButton.setProperty(IActionWidget.PROPERTY_SELECTED_VALUE, defaultSelectionName);
  }

}

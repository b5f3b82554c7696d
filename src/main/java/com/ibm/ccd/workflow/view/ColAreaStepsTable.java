package com.ibm.ccd.workflow.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.EditColAreaItemsWA;
import com.ibm.ccd.content.domains.DomainEntityInfo;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

/**
 * Builds the HTML step grid for one collaboration area, two steps per row. While doing so it
 * gathers the matching script declarations in jsBuf. Read getJSForTable only after getView,
 * because the declarations are added as each cell is built.
 */
public class ColAreaStepsTable {

  /**
   * A static final constant; it plays no part in rendering.
   */
  public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
  "The source code for this " + "program is not published or otherwise divested of its trade secrets, " +
  "irrespective of what has been deposited with the U.S. Copyright Office.";

  //instance fields
  protected int _colAreaId = -1;
  /**
   * This flag is ORed into every per-step performer check. When it is true, every step renders as
   * if the user performs it.
   */
  protected boolean _isUserPerformerForColArea = false;
  /**
   * Only dereferenced for steps rendered with a context menu. It must be non-null whenever such a
   * step can occur.
   */
  protected BackLink _backLink = null;
  /**
   * Holds one colAreaItems<areaId>_<stepPathId> declaration per linked step. The div handlers
   * built below call those names, so the page must emit this script.
   */
  private StringBuffer jsBuf = new StringBuffer("");
  
  /**
   * Constructor
   */
  public ColAreaStepsTable (int theColAreaId, boolean isUserPerformerForColArea, BackLink theBackLink){
    _colAreaId = theColAreaId;
    _isUserPerformerForColArea = isUserPerformerForColArea;
    _backLink = theBackLink;
  }
    
   /**
    * Shows the enum's display text when the name is a known DB name, and otherwise the raw name
    * unchanged.
    */
   private String getDefaultStepName(String stepName) {
     WorkflowStepExitValueEnum step = WorkflowStepExitValueEnum.getEnumFromDbName(stepName);
     if(step != null) {
       return step.toString();
     } else {
       return stepName;
     }
   }
   
   /**
    * Same fallback as getDefaultStepName, applied to the step type DB name.
    */
   private String getStepType(String stepType) {
     WorkflowStepTypeEnum type = WorkflowStepTypeEnum.getEnumFromDbName(stepType);
     if(type != null) {
       return type.toString();
     } else {
       return stepType;
     }
     
   }

   /**
    * This method builds the table column for a step, showing the count of entries in the step
    * and whether the user is a performer for the step.
    * 
    * @param info - the step information.
    */
  private String getStepInfoColumn(String[] info)
  {
    // Row layout: 0 step path id, 1 name, 2 step id, 3 type, 4 description, 5 add flag, 6 entry
    // count, 7 reserve flag.
    String sStepPathId = info[0];
    String stepName = this.getDefaultStepName(info[1]);
    String sStepId = info[2];
    // An empty description falls back to the display name.
    String stepDesc = StringUtils.checkString(info[4],stepName);
    String addEntriesFlag = info[5];
    int entry_count = StringUtils.checkInt(info[6], 0);
    String allowReserveEntriesFlag = StringUtils.checkString(info[7], "N");
    
    int stepId = Checks.checkStepId(sStepId);
    // Only an exact, case-sensitive "Y" enables adding or reserving.
    boolean bCanAddEntries = addEntriesFlag.equals("Y");
    boolean bCanReserveEntries = allowReserveEntriesFlag.equals("Y");
    int stepPathId = Checks.checkStepId(sStepPathId);
    boolean isUserPerformer = false;
    
    //find out if the person logged in is a performer for this step
    AustinContext currentContext = AustinContext.getCurrentContext();
    // If the performer check fails, the whole cell is dropped and the row gets one td fewer.
    try
    {
      isUserPerformer = AbstractStep.isUserPerformer(currentContext.getSecurityContext().getUsername(), stepId) ||
                        _isUserPerformerForColArea;
    } catch(Exception e)
    {
      e.printStackTrace();
      return "";
    }
    
    //To indicate if the step has any items or lets items be added.
    String start = "";
    // start and end are set under the same condition, so the bold or font tags always pair up.
    boolean bHasEntries = false;
    if( entry_count > 0 || bCanAddEntries )
    {
      bHasEntries = true;
      //bold if user is a performer, red otherwise
      start = (isUserPerformer ? "<b>" : "<font color=red>"); 
    }
      
    String end = "";
    if (bHasEntries)
    {
      end = (isUserPerformer ? "</b>" : "</font>");
    }

    EditColAreaItemsWA editItemsWA = new EditColAreaItemsWA(_colAreaId, stepPathId, "VIEW_ALL_RECORDS_IN_STEP");
    String displayEntryCountStr =  start + entry_count + end; 

    String desc = null;
    ICollaborationArea colArea = currentContext.getWorkflowMgr().getCollaborationAreaById(_colAreaId);
    DomainEntityInfo domainEntityInfo = colArea.getDomainEntityInfo();
    String itemString = domainEntityInfo.getSingularNameAllLower();
    String itemsString = domainEntityInfo.getPluralNameAllLower();
    // Plural text is used for 0 and for counts above 1, and singular only for exactly 1. For
    // example, 0 gives "0 items" and 1 gives "1 item".
    if (entry_count > 1 || entry_count == 0) {
        desc =  currentContext.getMessage(ResourceList.WORKFLOW_INFO_VIEW_ITEMS, new Object[]{entry_count + "", itemsString, stepName + ""});
    } else {
        desc =  currentContext.getMessage(ResourceList.WORKFLOW_INFO_VIEW_ITEM, new Object[]{entry_count + "", itemString, stepName + ""});
    }

    // Only performers get the link and the context menu. Everyone else gets the plain escaped
    // name.
    if (isUserPerformer && (bHasEntries || bCanAddEntries)) {
      displayEntryCountStr = editItemsWA.getSubmit(displayEntryCountStr) ;

      //Js for showing the context menu when right clicked on the entity. This is not full js, further js is created in html view page.
      jsBuf.append("var colAreaItems" + _colAreaId + "_" + stepPathId + " = new ColAreaItems(" + _colAreaId + ", " + stepPathId + ", '" + 
                      StringUtils.escapeForJS(stepName) + "', " + 
                      bCanReserveEntries + ", '" + StringUtils.escapeForJS(_backLink.getCurrent()) + "');");
      // The element id and the variable name both use areaId_stepPathId, so each step's menu finds
      // its own div.
      StringBuffer js = new StringBuffer("");
      String colAreaItemsString = "(new ColAreaItems(" + _colAreaId + ", " + stepPathId + ", '" + StringUtils.escapeForJS(stepName) + "', " + 
                                  bCanReserveEntries + ", '" + StringUtils.escapeForJS(_backLink.getCurrent()) + "'))";
      String elementId = _colAreaId + "_" + stepPathId + "_" + "elt_id";
      js.append("<div id='" + elementId + "' width='100%'");
      js.append(" onmousedown='colAreaItems" + _colAreaId + "_" + stepPathId + ".showMenu(event, \"" + elementId + "\");'"); //display context menu
      js.append(" oncontextmenu='colAreaItems" + _colAreaId + "_" + stepPathId + ".showMenu(event, \"" + elementId + "\");'"); //display context menu
      js.append(">" + StringUtils.escapeForHTML(stepName) + "</div>");
      js.append("");
      // From here on stepName holds markup, so it must not be escaped again.
      stepName = "<b>" + js.toString() + "</b>" ;
      editItemsWA.setContextMenu("findCellParent(this)");
      stepName = editItemsWA.getSubmit(stepName);
    } else {
      stepName = StringUtils.escapeForHTML(stepName);
    }

    displayEntryCountStr = "<map title=\"" + StringUtils.escapeForHTML(desc) + "\">" + displayEntryCountStr + "</map>";
    StringBuffer mapStr = new StringBuffer("");
    // The name is re-derived from info[1] because stepName now contains HTML.
    mapStr.append(currentContext.getMessage(ResourceList.WORKFLOW_INFO_PATH_COLON, new Object[] {this.getDefaultStepName(info[1])}));
    mapStr.append("\n").append(currentContext.getMessage(ResourceList.WORKFLOW_INFO_DESCRIPT, new Object[]{stepDesc}));
    mapStr.append("\n").append(currentContext.getMessage(ResourceList.WORKFLOW_INFO_TYPE_COLON, new Object[]{this.getStepType(info[3])}));
    stepName = "<map title='" + StringUtils.escapeForHTML(mapStr.toString()) +  "'>" + stepName + "</map>";
    
    String displayItemStrTable = "<table style='table-layout:fixed' width='100%' border=0 cellpadding=2 cellspacing=0 oncontextmenu='findCellParent(this)'>" +
                            "<tr><td class='step-name-container' oncontextmenu='findCellParent(this)' align='left' valign='top'>" + stepName + "</td>" +
                            "<td oncontextmenu='findCellParent(this)' align='right' valign='top' nowrap>" + displayEntryCountStr + "&nbsp;&nbsp;</td><tr></table>";
    
    return "<td align=left style='border-right:1px solid #646464' width='50%'>" + displayItemStrTable + "</td>\n";
    
  }
  
  /*
   * Method for getting an empty column that is styled like a normal column.
   */
  private String getEmptyStepInfoColumn() {
    // Fills the second column of the last row when the step count is odd.
    return "<td nowrap align=middle style='width=50%'>-</td>\n";
  }

  /**
   * This method builds the VIEW for this collaboration area. It returns an empty string if there are no steps.
   * 
   * @param res  - A Two-dimensional array of String containing the step information.
   */
  public String getView (String res[][]){

    // A null or empty result set gives an empty string rather than an empty table.
    if((null != res) && (res.length != 0)) {
      int steps_count = res.length;
      boolean bEven = false;
      int n_times = 0;
      // The first column takes rows 0 to n_times-1 and the second takes the rest. For example, 5
      // steps give n_times 3 and the pairs (0,3), (1,4), (2,empty). 4 steps give the pairs (0,2)
      // and (1,3).
      if(steps_count % 2 == 0) {
        n_times = steps_count / 2;
        bEven = true;
      } else
        n_times = (steps_count / 2) + 1;
      String stepsTable = "";
      stepsTable = "<table style='table-layout:fixed; border:1px solid #646464;' border=0 cellpadding=0 cellspacing=0 width=300 bgcolor='f2f2f2'>";
      for (int j=0; j<n_times; j++) {
        String col1_info = getStepInfoColumn(res[j]);
        String col2_info = (j == (n_times-1) && !bEven) ? getEmptyStepInfoColumn() : getStepInfoColumn(res[j + n_times]);
        
        stepsTable = stepsTable + "<tr>" + col1_info + col2_info + "</tr>\n";
      }
      
      stepsTable = stepsTable + "</table>";
      return stepsTable;
    }
    return "";  
  }
  
  /**
   * Method for returning the js-string for the table, which may have multiple context menu.
   * @return the js-string for the table
   */
  public String getJSForTable() {
    // jsBuf is never reset, so this returns the declarations from every getView call on this
    // instance.
    return this.jsBuf.toString();
  }
}

/*
 * Renders a drop-down of the event groups defined in EventXML and loads the chosen group into an
 * EventGroupBean. Option values are array positions in EventXML.groups, and labels are localized
 * through groupsIndex with the raw group name as fallback. doSelect reads sel_group_id, and "-1"
 * is used when the parameter is absent.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.EventGroupBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * JSPTool to select an event group from a drop down menu.
 */
public class SelectEventGroup extends DropDownSelectBean {
  public static final String copyright =
      "Licensed Material - Property of Example Corp. All Rights Reserved.";

  private static final String cvsHeader =
      "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/selectBeans/SelectEventGroup.java#1 $";
  private static final String cvsTagName =
      "$Name$";

  /**
   * Constructor
   */
  public SelectEventGroup (AustinContext ctx, EventGroupBean egb) throws AustinException {
    super (ctx, egb);
    prefix = "event_group";
  }

  /**
   * Constructor
   */
  public SelectEventGroup (AustinContext ctx, EventGroupBean egb, String dispname) throws AustinException {
    super (ctx, egb, dispname);
    prefix = "event_group";
  }


  /**
   * Gets the HTML for the selection form
   */
  @Override
  public StringBuffer getCurrent (HttpServletRequest request) throws AustinException {
    // Preselects the group the bean already holds, or nothing when groupId is empty.
    initialValue = StringUtils.checkString (((EventGroupBean)bean).groupId,"");
    sort = false;

    // sel_group_id is the request field doSelect reads back.
    fmSelect = new FormMapping (url, getSelectBeanString (), nextSequence, new String[]{"", "sel_group_id"});

    fmEdit = null;
    fmView = null;
    fmNew = null;


    // Both arrays follow EventXML.groups. If groupsIndex is shorter, the index error is caught
    // below and the raw name is used.
    selectTxts  = new String[EventXML.groups.length];
    selectValues  = new String[EventXML.groups.length];

    for ( int i = 0; i < EventXML.groups.length; i++) {
      String groupName = "";
      try {
        String msgName = EventXML.groupsIndex[i];
        groupName = ctx.getMessage (ResourceList.getId (msgName)).toString ();
      } catch (Exception e) {
        groupName = EventXML.groups[i];
      }
      selectTxts[i] = groupName;
      // The value is the position, so the third group is sent as "2". SelectEventType parses this
      // id as an int to index EventXML.groups.
      selectValues[i] = "" + i;
    }

    // Call base method
    return super.getCurrent (request);
  }

  /**
   * Do selection
   */
  @Override
  public void doSelect (HttpServletRequest request) throws AustinException {
    setRequest (request);
    ((EventGroupBean)bean).getById (StringUtils.checkString (request.getParameter ("sel_group_id"),"-1"));
  }
}

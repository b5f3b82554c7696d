/*
 * Renders a drop-down of the alertable event types in the group held by egb and loads the choice
 * into an EventTypeBean. The group id is parsed as an index into EventXML.groups. Each event index
 * i is kept only when eventAlertable[i] is true and its eventGroup matches that group's name. The
 * option values are those event indexes, which SelectEventConditions later uses to look up
 * parameters.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.EventGroupBean;
import com.ibm.ccd.common.austinBeans.EventTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

/**
 * JSPTool to select an event from a drop down menu.
 */
public class SelectEventType extends DropDownSelectBean {
  public static final String copyright =
    "Licensed Material - Property of Example Corp. All Rights Reserved.";

  private static final String cvsHeader =
      "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/selectBeans/SelectEventType.java#1 $";
  private static final String cvsTagName =
      "$Name$";

  /**
   * Must already hold a numeric group id when getCurrent runs; the constructors only store it.
   */
  EventGroupBean egb;

  /**
   * Constructor
   */
  public SelectEventType (AustinContext ctx, EventTypeBean etb, EventGroupBean egb) throws AustinException {
    super (ctx,etb);
    prefix = "event_type";
    this.egb = egb;
  }

  /**
   * Constructor
   */
  public SelectEventType (AustinContext ctx, EventTypeBean etb, EventGroupBean egb, String dispname) throws AustinException {
    super (ctx,etb,dispname);
    prefix = "event_type";
    this.egb = egb;
  }


  /**
   * Gets the HTML for the selection form
   */
  @Override
  public StringBuffer getCurrent (HttpServletRequest request) throws AustinException {
    // Preselects the bean's current event type, or nothing if it has none.
    initialValue = StringUtils.checkString (((EventTypeBean)bean).eventTypeId,"");

    fmSelect = new FormMapping (url, getSelectBeanString (), nextSequence, new String[]{"", "sel_event_type_id"});

    fmEdit = null;
    fmView = null;
    fmNew = null;

    ArrayList events = new ArrayList ();
    ArrayList events_id = new ArrayList ();

    // A non-numeric id throws NumberFormatException, and an id outside EventXML.groups fails at
    // the index below.
    int j = Integer.parseInt (egb.getId ());

    for ( int i = 0; i < EventXML.eventAlertable.length; i++) {
      // Events are matched to the group by name string, not by index. Only alertable ones are
      // listed, so the option values are indexes with gaps, such as "0", "4", "7".
      if (EventXML.eventAlertable[i] && EventXML.eventGroup[i].equals (EventXML.groups[j])) {
        events.add (ctx.getMessage (ResourceList.getId (EventXML.eventDesc[i])).toString ());
        events_id.add ("" + i);
      }
    }

    // The typed empty array makes toArray return String[]; a group with no matching events gives
    // empty option arrays.
    selectTxts = (String[]) events.toArray (Const.JAVA_LANG_STRING_EMPTY_ARRAY);
    selectValues = (String[]) events_id.toArray (Const.JAVA_LANG_STRING_EMPTY_ARRAY);

    // Call base method
    return super.getCurrent (request);
  }

  /**
   * Do selection
   */
  @Override
  public void doSelect (HttpServletRequest request) throws AustinException {
    setRequest (request);

    ((EventTypeBean)bean).getById (StringUtils.checkString (request.getParameter ("sel_event_type_id"),"-1"));
  }
}

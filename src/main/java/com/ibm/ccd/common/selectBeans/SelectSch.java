/*
 * Shows the schedule's current description in a one-row table with two button forms. The Select
 * form posts back to this select bean's url, and the Edit form posts to the update schedule page.
 * getCurrent returns the form scripts followed by the table, while getBefore and getAfter add a
 * title row and a description row. doSelect only stores the request and changes nothing on the
 * schedule.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.scheduler.common.Schedule;

import javax.servlet.http.HttpServletRequest;

/**
   Select Schedule from a pre defined list of schedules!
*/
public class SelectSch extends ISelectBeanAdapter {

    public static final String copyright =
    "Northwind Confidential OCO Source Materials, 5725-E59. Copyright Northwind Systems 2000, 2020 All Rights Reserved. " +
    "The source code for this program is not published or otherwise divested of its " +
    "trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

   /**
    * Schedule being described; getCurrent shows "-" in place of a description when it is null.
    */
   private Schedule m_schedule = null;
   private boolean editOnly = false;

    public SelectSch(Schedule sch, boolean editOnly) {
       setAustinContext();
       m_schedule = sch;
       this.editOnly = false;
       prefix = "sch";
    }

    //with tablerows.
    @Override
    public StringBuffer getBefore() {
       StringBuffer table = new StringBuffer("\n<table> <tr>\n");
       table.append("<td>Select Schedule</td>\n");
       table.append("</tr></table>\n");
       return table;
    }

    //with tablerows.
    @Override
    public StringBuffer getAfter() {
       StringBuffer table = new StringBuffer("\n<table> <tr>\n");
       table.append("<td>Schedule Information: <b>"+ m_schedule.explainSchedule()+"</b></td>\n");
       table.append("</tr></table>\n");
       return table;
    }

    //with an edit button on the end
    @Override
    public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
       StringBuffer table = new StringBuffer("\n<table> <tr>\n");
       StringBuffer js = new StringBuffer("<script language=\"JavaScript\">\n");
       String selectFormName = "select_schedule";
       String editScheduleFormName = "edit_schedule";

       FormMapping fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence, null);
       String curreSch = m_schedule!=null?m_schedule.explainSchedule():"-";
       table.append("<td nowrap>Schedule Information: <b>"+ curreSch +"</b></td>\n");

       //generate the select button!
        String altEdit = "";
        // The output of newBackLinks.getIntoForm is written inside the Select form, ahead of the
        // cell holding its button.
        String selectAdd = "" + newBackLinks.getIntoForm()
        + "<td>" + UtilBean.getSubmitButton(AustinContext.getCurrentContext().getImage(ResourceList.SELECTBEANS_IMAGE_SELECT_BUTTON), altEdit, selectFormName, true,
                AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_BUTTON_STRING_SELECT)) + "</td>\n";

       table.append(fmSelect.getHTMLFrom(selectFormName,selectAdd));
       js.append(fmSelect.getJS(selectFormName, selectFormName));

       //width filler
       table.append("<td width=100%></td>\n");

       //EDIT BUTTON!
        FormMapping fmEdit =  new FormMapping(Tools.getURL(ResourceList.PAGE_OBJ_UPDATE_SCHEDULE), editScheduleFormName, -1, null);

        altEdit = "Edit Schedule";
        String editAdd = "" + newBackLinks.getIntoForm()
        + "<td>" + UtilBean.getSubmitButton(AustinContext.getCurrentContext().getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON), altEdit,
                editScheduleFormName, true, (String)null) +"</td>\n";

        table.append(fmEdit.getHTMLFrom(editScheduleFormName,editAdd));
        // The Edit form's script is generated with the select form's name as its second argument,
        // the same as the Select form's script.
        js.append(fmEdit.getJS(editScheduleFormName, selectFormName));



       table.append("</tr></table>\n");
       js.append("</script>\n");
       // The table is appended after the closing script tag, so the returned buffer holds the
       // script first and the markup second.
       js.append(table);
       return js;
    }

    @Override
    public void doSelect(HttpServletRequest request) throws AustinException {
       setRequest(request);
       //only records the request, nothing is selected here
    }
}

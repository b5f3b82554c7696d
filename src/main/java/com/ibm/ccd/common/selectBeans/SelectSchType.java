/*
 * Offers the schedule types as a drop-down in enum order, with the schedule's current type
 * preselected by its database name. doSelect turns the posted sch_type value back into a
 * ScheduleTypeEnum and stores it on the schedule. getAfter shows the chosen type in a localized
 * message.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.scheduler.common.Schedule;

import javax.servlet.http.HttpServletRequest;

/**
   SelectBean for the %Schedule Type% Selection Box.
*/
public class SelectSchType extends DropDownSelectBean {

    public static final String copyright =
    "Northwind Confidential OCO Source Materials, 5725-E59. Copyright Northwind Systems 2000, 2020 All Rights Reserved. " +
    "The source code for this program is not published or otherwise divested of its " +
    "trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

   /**
    * Serves as the prefix, the mapped form field and the request parameter that doSelect reads.
    */
   private static final String SEL_SCH_TYPE = "sch_type";
   private Schedule m_schedule;

    /**
    Constructor.
    **/
    public SelectSchType(Schedule sch) throws AustinException {
       super(sch);
       m_schedule = sch;
       prefix = SEL_SCH_TYPE;
    }

    @Override
    public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
        initialValue = StringUtils.checkString(m_schedule.getSchTypeEnum().db,"");
        //keep the enum order
        sort = false;

        // Only sch_type is named in the mapping, and it is the field that doSelect reads back.
        fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence, new String[] {"", SEL_SCH_TYPE});

        //ids
        selectValues = ScheduleTypeEnum.getDbNames();

        //display texts
        selectTxts = ScheduleTypeEnum.getStrValues();

        return super.getCurrent(request);
    }

    @Override
    public void doSelect(HttpServletRequest request) throws AustinException {
       setRequest(request);
       m_schedule.setSchType(ScheduleTypeEnum.getEnumFromDbName(request.getParameter(SEL_SCH_TYPE)));
    }

    @Override
    public StringBuffer getAfter() {
        StringBuffer sb = new StringBuffer("<table> <tr>\n");
        sb.append("<td>" + AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SELECTED_PARAM,
                  new Object[]{m_schedule.getSchTypeEnum().toString()}) + "</td>\n");
        sb.append("</tr></table>\n");
        return sb;
    }
}

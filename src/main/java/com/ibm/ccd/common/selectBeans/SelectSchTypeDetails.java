/*
 * Renders and reads the form for a schedule's time details, choosing which fields to show from the
 * schedule's type. getCurrent fills each drop-down from the schedule's stored time, or from now
 * when none is stored, in the user's time zone. It lays out year, month and day in the locale's
 * order and adds a client-side day-of-month check for one-time and yearly schedules. doSelect
 * reads the posted fields into a calendar, where fields that were not posted keep their
 * current-time values. It stores the result, or for recurring types the next running time, as the
 * schedule's time info.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.enums.gen.TimezoneEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.DateUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.scheduler.common.Schedule;
import com.ibm.icu.util.Calendar;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

/**
   Select the time details of a schedule.
*/
public class SelectSchTypeDetails extends ISelectBeanAdapter {

    public static final String copyright =
    "Northwind Confidential OCO Source Materials, 5725-E59. Copyright Northwind Systems 2000, 2020 All Rights Reserved. " +
    "The source code for this program is not published or otherwise divested of its " +
    "trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

   /**
    * Its type picks which fields are shown; its time info supplies the initial values and is
    * overwritten by doSelect.
    */
   private Schedule m_schedule = null;
   private boolean editOnly = false;

    public SelectSchTypeDetails(Schedule sch, boolean editOnly) {
       setAustinContext();
       m_schedule = sch;
       this.editOnly = false;
       prefix = "sch_details";
    }

    //with tablerows.
    @Override
    public StringBuffer getBefore() {
       StringBuffer table = new StringBuffer("\n<table> <tr>\n");
       table.append("<td>" + AustinContext.getCurrentContext().getMessage(ResourceList.SCHEDULER_INFO_SELECT_SCHEDULE_DETAILS) + "</td>\n");
       table.append("</tr></table>\n");
       return table;
    }

    /**
     * Gives 55 entries, from 5 to 59, used as the minute choices for minute schedules instead of
     * DateUtils.getMinuteNumbers.
     */
    private static String[] getMinuteList() {
        String[] MINUTE = new String[55];
        for (int i=0; i<MINUTE.length; i++)
            MINUTE[i] = "" + (i+5);
        return MINUTE;
    }

    @Override
    public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {

        // The calendar is put into the user's time zone before the time is set, so every initial
        // field value is shown in that zone.
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(ThreadResource.getResourceForCurrentThread().getDateContext().getUserJavaTimezone());
        // A schedule without time info starts from the present moment.
        Date curDate = m_schedule.getTimeInfo()==null?new Date():m_schedule.getTimeInfo();
        cal.setTime(curDate);

        StringBuffer table = new StringBuffer(200);

        // JS to check if date is correct
        table.append("<script language=\"JavaScript\">");
          // The script rejects a submit whose selected day is past the month's length; when year
          // is null it reads the year drop-down instead.
          table.append("function checkIfDateCorrect(year) { ");
            table.append("    var f = document.sel_sch_details_form;");
            table.append("    var month = getSelectedValue(f.elements[\"sel_month\"]).value;");
            table.append("    var day = getSelectedValue(f.elements[\"sel_day\"]).value;");
            table.append("    if (year == null) { ");
            table.append("       year = getSelectedValue(f.elements[\"sel_year\"]).value;");
            table.append("    }");

            table.append("    var maxDays = getCurMaxDays(month, year);");
            table.append("    if (day > maxDays)");
            table.append("        {");
            table.append("         alert(\"Selected Date Invalid: There are only \" + maxDays + \" days in this month.\");");
            table.append("            return false;");
            table.append("        }");
            table.append("    return true;");
          table.append("}");

          // Months here are zero-based like Calendar.MONTH, which feeds the month drop-down: 1 is
          // February, and 3, 5, 8 and 10 are the 30-day months. Example: month 1 with year 2024
          // returns 29, with 2023 it returns 28, and month 0 returns 31.
          table.append("function getCurMaxDays(month, year) {");
            table.append("    if (month == 3 || month == 5 || month == 8 || month == 10)");
            table.append("        return 30;");
            table.append("    if (month != 1)");
            table.append("        return 31;");
            table.append("    if ((year % 4) == 0)");
            table.append("        return 29;");
            table.append("    return 28;");
          table.append("}");
        table.append("</script>");

        ScheduleTypeEnum schType = m_schedule.getSchTypeEnum();

        // Only one-time and yearly schedules validate on submit. A one-time schedule reads its
        // year from the form; a yearly one has no year drop-down, so the stored time's year is
        // written into the call, e.g. checkIfDateCorrect("2024").
        String jsCheck = "return true;";
        if (ScheduleTypeEnum.ONE_TIME_ENUM.equals(schType)) { jsCheck = "return checkIfDateCorrect(null);"; }
        if (ScheduleTypeEnum.YEARLY_ENUM.equals(schType)) { jsCheck = "return checkIfDateCorrect(\"" + cal.get(Calendar.YEAR) + "\");"; }

        //table POSTS A FORM.
        table.append("\n<table>\n");

        // form starts here
        table.append("<form method=post name=\"sel_sch_details_form\" action=\"" + url+"\" onsubmit='" + jsCheck + "'>\n");
        // Hidden fields carry this bean's select string and the next sequence number with the
        // post.
        table.append("<input type=hidden name=\"doit\" value=\"" + getSelectBeanString() +"\">\n");
        table.append("<input type=hidden name=\"sequence\" value=\"" + nextSequence +"\">\n");
        // Back links are written inside the form so that they are submitted with it.
        table.append(currentBackLinks.getIntoForm() + "\n");
        //table row.
        AustinContext currentContext = AustinContext.getCurrentContext();
        table.append("<tr> <td>\n " + currentContext.getMessage(ResourceList.SCHEDULER_INFO_SELECT_TIME) + "</td> <td> <table> <tr> ");
        // Only weekly schedules get a day-of-week choice, preselected with Calendar.DAY_OF_WEEK of
        // the start time.
        if(ScheduleTypeEnum.WEEKLY_ENUM.equals(schType)) {
            table.append("<td>" +
                currentContext.getMessage(
                    ResourceList.SCHEDULER_INFO_DAY_OF_WEEK) + "</td> \n<td> <td> "+
                    UtilBean.dropDown(
                        "sel_dayofweek",
                        DateUtils.dayIds,
                    		new DateUtils().days,
                        cal.get(Calendar.DAY_OF_WEEK)+"",
                        "",
                        false)+
                     "</td>\n");
        }

        // Date span goes here
        // want to print Y, M, D here in correct locale order
        String ymdSequence = DateGlobalizationHelper.getYMDSeq(currentContext.getLocaleContext().getLocale());
		// 3 elements: Y, M, D in correct order
        for (int i = 0; i < 3; i++) {
            // The locale's year-month-day order string is read one character at a time; any
            // character other than Y or M is taken as the day.
            if (ymdSequence.charAt(i) == 'Y') {
        		// Only one-time schedules choose a year; the recurring types have no year field.
        		if (ScheduleTypeEnum.ONE_TIME_ENUM.equals(schType)) {
        			table.append("<td>" +
		                    currentContext.getMessage(
        					   ResourceList.SCHEDULER_INFO_YEAR) + "</td> \n<td> "+
		                    UtilBean.dropDown("sel_year", DateUtils.getYearNumbers(),
		                                      DateUtils.getYearNumbers(),
		                                      cal.get(Calendar.YEAR) + "", "") +
		                                    		  "</td>\n");
        		}

      		} else if (ymdSequence.charAt(i) == 'M') {
        		// Month is shown for yearly and one-time schedules and preselects the zero-based
        		// Calendar.MONTH value.
        		if(ScheduleTypeEnum.YEARLY_ENUM.equals(schType) || ScheduleTypeEnum.ONE_TIME_ENUM.equals(schType)) {
            		table.append("<td>" +
                    		currentContext.getMessage(
                        		ResourceList.SCHEDULER_INFO_MONTH) + "</td> \n<td> "+
                    		UtilBean.dropDown(
                        		"sel_month",
                        		DateUtils.monthIds,
                        		DateUtils.getMonthNames(),
                        		cal.get(Calendar.MONTH)+"",
                        		"",
                        		false)+
                     		      "</td>\n");
      			}
      		} else {
        		// Day of month is shown for yearly, one-time and monthly schedules.
        		if (ScheduleTypeEnum.YEARLY_ENUM.equals(schType)
        			|| ScheduleTypeEnum.ONE_TIME_ENUM.equals(schType)
                    || ScheduleTypeEnum.MONTHLY_ENUM.equals(schType)) {
            		table.append("<td>" +
                    		currentContext.getMessage(
                        		ResourceList.SCHEDULER_INFO_DATE) + "</td> \n<td> "+
                    		UtilBean.dropDown(
                        		"sel_day",
                        		DateUtils.getDayNumbers(),
                        		DateUtils.getDayNumbers(),
                        		cal.get(Calendar.DAY_OF_MONTH)+"", "",
                        		false)+
                      		 	  "</td>\n");
      			}

            }
		}

        //hour selection
        if(   ScheduleTypeEnum.YEARLY_ENUM.equals(schType)
        	|| ScheduleTypeEnum.MONTHLY_ENUM.equals(schType)
            || ScheduleTypeEnum.ONE_TIME_ENUM.equals(schType)
            || ScheduleTypeEnum.DAILY_ENUM.equals(schType)
            || ScheduleTypeEnum.WEEKLY_ENUM.equals(schType)
          ) {
                // Hours are in 24-hour form from HOUR_OF_DAY and are offered to yearly, monthly,
                // one-time, daily and weekly schedules.
                table.append("<td>" +
                currentContext.getMessage(
                    ResourceList.SCHEDULER_INFO_SELECT_HOUR) + " </td> \n<td> " + UtilBean.dropDown("sel_hour", DateUtils.getHourNumbers(), DateUtils.getHourNumbers(), cal.get(Calendar.HOUR_OF_DAY) + "", "", false)+ "</td>\n");
        }

        //minute selection
        if(
            ScheduleTypeEnum.YEARLY_ENUM.equals(schType)
            || ScheduleTypeEnum.MONTHLY_ENUM.equals(schType)
            || ScheduleTypeEnum.ONE_TIME_ENUM.equals(schType)
            || ScheduleTypeEnum.DAILY_ENUM.equals(schType)
            || ScheduleTypeEnum.MINUTE_ENUM.equals(schType)
            || ScheduleTypeEnum.HOURLY_ENUM.equals(schType)
            || ScheduleTypeEnum.WEEKLY_ENUM.equals(schType)
          ) {
                // Minute schedules choose from 5 to 59 through getMinuteList; the other listed
                // types use DateUtils' minute numbers. Both lists preselect the stored minute.
                if(ScheduleTypeEnum.MINUTE_ENUM.equals(schType)) {
                        table.append("<td>" +
                        currentContext.getMessage(
                            ResourceList.SCHEDULER_INFO_SELECT_MINUTE) + "</td> \n<td> "+
                        UtilBean.dropDown(
                            "sel_minute",
                            getMinuteList(),
                            getMinuteList(),
                            cal.get(Calendar.MINUTE)+"", "",
                            false)+
                          "</td>\n");
                } else {
                        table.append("<td>" +
                        currentContext.getMessage(
                            ResourceList.SCHEDULER_INFO_SELECT_MINUTE) + "</td> \n<td> "+
                        UtilBean.dropDown(
                            "sel_minute",
                            DateUtils.getMinuteNumbers(),
                            DateUtils.getMinuteNumbers(),
                            cal.get(Calendar.MINUTE)+"", "",
                            false)+
                          "</td>\n");
                }
        }


        // The time zone is only displayed, not posted. The user's setting, read with
        // "DEFAULT_INSTANCE" as its fallback, is shown as its TimezoneEnum text.
        String timezone = StringUtils.checkString(
                currentContext.getSecurityContext().getUserSettingValue(
                    UserSettingEnum.TIMEZONE_ENUM.db, "DEFAULT_INSTANCE"), "");
        String desTimezone = TimezoneEnum.getEnumFromDbName(timezone).toString();
        String timezoneName = currentContext.getMessage(ResourceList.COMMON_INFO_TIMEZONE);
        table.append("<td>" + timezoneName + "</td> \n<td> "+desTimezone +"</td>\n");

        // Closes the inner field table and puts the Select submit button for sel_sch_details_form
        // in the outer row.
        table.append("</td> </tr> </table> \n</td> \n<td>" + UtilBean.getSubmitButton(currentContext.getImage(1664), "sel_sch_details_form", true,
        currentContext.getMessage(ResourceList.CONTENT_INFO_BUTTON_STRING_SELECT)) +"</td>");
        //end of table row.
        table.append(" </tr>");
        table.append("\n </form>");
        table.append("</table>\n");
        return table;
    }


    //standard table.
    @Override
    public StringBuffer getAfter() {
        // Shows the schedule's own explanation of its timing.
        StringBuffer table = new StringBuffer("\n<table> <tr><td>\n");
        table.append(m_schedule.explainSchedule());
        table.append("</td></tr></table>\n");
        return table;
    }

    @Override
    public void doSelect(HttpServletRequest request) throws AustinException {
        setRequest(request);

        // The calendar starts at the current moment in the user's time zone, so any field that was
        // not posted keeps today's value.
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(ThreadResource.getResourceForCurrentThread().getDateContext().getUserJavaTimezone());


        // A missing or non-numeric field becomes -1, which the steps below treat as not posted.
        int hour = StringUtils.checkInt(request.getParameter("sel_hour"),-1);
        int minute = StringUtils.checkInt(request.getParameter("sel_minute"),-1);
        int date = StringUtils.checkInt(request.getParameter("sel_day"),-1);
        int month = StringUtils.checkInt(request.getParameter("sel_month"),-1);
        int year = StringUtils.checkInt(request.getParameter("sel_year"),-1);
        int dayofweek = StringUtils.checkInt(request.getParameter("sel_dayofweek"),-1);

        
        // Example: a monthly post with sel_day 15, sel_hour 9 and sel_minute 30 keeps the current
        // year and month and sets the 15th at 09:30 in the user's zone.
        if (-1!=year)      cal.set(Calendar.YEAR, year);
        if (-1!=month )    cal.set(Calendar.MONTH, month);
        if (-1!=date )     cal.set(Calendar.DATE, date);
        if (-1!=hour )     cal.set(Calendar.HOUR_OF_DAY,hour);
        if (-1!=minute )   cal.set(Calendar.MINUTE, minute);
        // Only the weekly form has a sel_dayofweek field, so for other types this step is normally
        // skipped.
        if (-1!=dayofweek) cal.set(Calendar.DAY_OF_WEEK, dayofweek);

        m_schedule.setTimeInfo(cal.getTime());

        //for the following schedule types, we want to have the next running
        //time set, not cal (this happens after a recurrence selected:)
        ScheduleTypeEnum schType = m_schedule.getSchTypeEnum();
        // Yearly, monthly, daily and weekly schedules replace the time just stored with the next
        // running time after now. One-time, hourly and minute schedules keep the calendar time
        // itself.
        if (    ScheduleTypeEnum.YEARLY_ENUM.equals(schType)
             || ScheduleTypeEnum.MONTHLY_ENUM.equals(schType)
             || ScheduleTypeEnum.DAILY_ENUM.equals(schType)
             || ScheduleTypeEnum.WEEKLY_ENUM.equals(schType)
            ) {
                Date dFirst = m_schedule.nextRunningTime(new Date());
                m_schedule.setTimeInfo(dFirst);
        } else {
            m_schedule.setTimeInfo(cal.getTime());
        }
    }
}
